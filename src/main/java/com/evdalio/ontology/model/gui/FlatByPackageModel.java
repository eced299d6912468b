/*
 * Caches, per meta level, the sorted flat metadata objects in each folder for each metaclass,
 * together with a per-folder count of those children. Lookups go through
 * getFlatsByPackageAndMetaClassUID, which returns the cached list or fetches it with M2FlatFinder
 * and stores registered, sorted copies via putByPackageAndMetaClassUID. objectCommitted keeps the
 * caches in step: a retired name space drops every entry for it, a folder property change moves
 * the owner between cached lists, and a representation change re-sorts the owner's list.
 * onSetProject clears both caches, sets the root to the root name space and preloads one entry.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.M2FlatFinder;
import com.evdalio.util.UTimer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Contains caches for fast retrieval of flat metadata objects given their folder (package).
 */
public class FlatByPackageModel extends FlatModel {

    /**
     * Per-folder child counts by metaclass, kept equal to the cached list sizes whenever a list is
     * stored or changed in place.
     */
    private FolderToNumChildrenCache fFolderToNumOfChildrenPerMClassCache = new FolderToNumChildrenCache();

    /**
     * Two-key map from folder UID and metaclass UID to a sorted List of FlatMDObject;
     * removeByFirstKey drops every metaclass entry of one folder.
     */
    private TwoWaysLookup fPkgAndMetaClassToMdos = TwoWaysLookupFactory.createTwoWaysLookup();

    private FlatByPackageModel(int mLevel) {
        // Private, so instances come from getInstance, and the caches are built immediately.
        super(mLevel);
        onSetProject();
    }

    public static FlatByPackageModel getInstance(int metaLevel) {
        // Per-meta-level singleton held in the FlatModels registry; it is created and registered
        // only on a miss.
        FlatByPackageModel instance = FlatModels.getFlatByPackageModel(metaLevel);
        if (instance == null) {
            instance = new FlatByPackageModel(metaLevel);
            FlatModels.addFlatByPackageModel(metaLevel, instance);
        }
        return instance;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // METHODS WHICH IMPLEMENT METHODS in FlatModel
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onSetProject() {
        fPkgAndMetaClassToMdos.clear();
        fFolderToNumOfChildrenPerMClassCache.clear();
        buildInitialModel();
    }

    private void buildInitialModel() {
        UniqueID timerId = UniqueID.createResidentID();
        UTimer.start(timerId, "start build by package flat model");
        assert ((getMetaLevel() == Ontology.MODEL) || (getMetaLevel() == Ontology.METAMODEL));
        Ontology ontol = getOntol();
        OMNameSpace rootFolder = ontol.getRootNameSpace();
        assert (getMetaLevel() == rootFolder.getMetaLevel());
        // The root is the registered flat object of the ontology's root name space.
        setRoot(getOrCreateByUID(rootFolder));
        // preload the basic concepts
        getFlatsByPackageAndMetaClassUID(rootFolder,
                InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID);
        UTimer.end(timerId);
        UTimer.print(timerId, "end build package flat model: ");
    }

    /**
     * Returns a list of actual registered flat metadata objects with guaranteed uniqueness for their pairs [Mdo.ID,
     * Mdo.MetaLevel].
     */
    private List putByPackageAndMetaClassUID(UniqueID folderID, UniqueID metaClassUID, List flatFolderItems) {
        List registeredFlatItems = new ArrayList();
        // In the shown callers this runs only after a lookup miss, so items is null and every
        // registered candidate is kept.
        List items = (List) fPkgAndMetaClassToMdos.lookup(folderID, metaClassUID);
        // make sure that each item has a registered unique flat metadata object
        for (Iterator iterator = flatFolderItems.iterator(); iterator.hasNext();) {
            FlatMDObject flatMDObject = (FlatMDObject) iterator.next();
            assert (flatMDObject.getMetaLevel() == getMetaLevel());
            // Each candidate is replaced by the registered object with the same ID and meta level;
            // candidates that are not registered are skipped.
            FlatMDObject registerdFlatMDObject = getFlatMDObjectsByUID().getByUID(flatMDObject.getID(),
                    flatMDObject.getMetaLevel());
            // register the flat item only if it is not already registered
            if (registerdFlatMDObject != null && (items == null || items.contains(registerdFlatMDObject) == false)) {
                registeredFlatItems.add(registerdFlatMDObject);
            }
        }
        CollectionUtil.safeSort(registeredFlatItems);
        // Overwrites any entry for the pair; the count cache is then set from the stored list's
        // size.
        fPkgAndMetaClassToMdos.put(folderID, metaClassUID, registeredFlatItems);
        List itemsAfterAdd = (List) fPkgAndMetaClassToMdos.lookup(folderID, metaClassUID);
        fFolderToNumOfChildrenPerMClassCache.setNum(folderID, CollectionUtil.singleSet(metaClassUID), itemsAfterAdd
                .size());
        return registeredFlatItems;
    }

    /**
     * Determines if our model depends on the given committed object.
     */
    @Override
    public boolean objectCommitted(AbstractHibUConcept o, Set handledMDOs) {
        if (o instanceof MDObject) {
            MDObject mdo = (MDObject) o;
            // A retired name space loses all its folder lists and counts, for every metaclass.
            if (mdo instanceof OMNameSpace && mdo.isRetired()) {
                fPkgAndMetaClassToMdos.removeByFirstKey(mdo.getID());
                fFolderToNumOfChildrenPerMClassCache.remove(mdo.getID());
                return true;
            }
            // Every other metadata object commit is still reported as a dependency without
            // touching the caches.
            return true;
        } else if (o instanceof Item) {
            Item item = (Item) o;
            MDObject mdo = item.getMdObjectOwner();
            // here we listen for folder property change
            OMFunctionInterface packageProp = OMInfFunctionLookup.getOMFunctionInterface(
                    OMInfFunctionLookup.FOLDER_INF_PROP_NAME, mdo.getMetamodel());
            // Compared by identity with the folder property; a retired item's value is the folder
            // being left, and a live item's value is the folder being entered.
            if (item.getMetaProp() == packageProp) {
                if (item.isRetired()) {
                    removeFromPackage(mdo, (MDObject) item.getValueAsObject());
                } else {
                    addToPackage(mdo, (MDObject) item.getValueAsObject());
                }
            }
            // here we listen for representation property change of non composed mdos
            OMFunction repProp = mdo.getMetaClass().getRepresentationProperty();
            // Composed objects are skipped; for the others, the list in the current folder is
            // re-sorted in place if it is cached.
            if (item.getMetaProp() == repProp && mdo.isComposed() == false) {
                List mdos = (List) fPkgAndMetaClassToMdos.lookup(mdo.getFolder().getID(), mdo.getMetaClass().getID());
                if (mdos != null) {
                    CollectionUtil.safeSort(mdos);
                }
            }
            return true;
        } else {
            // With assertions disabled, this case just reports no dependency.
            assert false : "Should be MDO or Item: " + o;
            return false;
        }
    }

    private void removeFromPackage(MDObject mdObject, MDObject oldPackage) {
        UniqueID metaClassId = mdObject.getMetaClass().getID();
        List mdos = (List) fPkgAndMetaClassToMdos.lookup(oldPackage.getID(), metaClassId);
        // The old folder is not cached, so there is no list or count to adjust.
        if (mdos == null) {
            return;
        }
        boolean removed = mdos.remove(FlatMDObject.getFlatMdo(mdObject));
        // The count drops only if the object was really in the list, so it stays equal to the list
        // size.
        if (removed) {
            fFolderToNumOfChildrenPerMClassCache.decNum(oldPackage.getID(), metaClassId);
        }
    }

    private void addToPackage(MDObject mdObject, MDObject newPackage) {
        UniqueID metaClassId = mdObject.getMetaClass().getID();
        List flatMdos = (List) fPkgAndMetaClassToMdos.lookup(newPackage.getID(), metaClassId);
        if (flatMdos == null) {
            // the newPackage is not cached so the fFolderToNumOfChildrenPerMClassCache could be outdated
            fFolderToNumOfChildrenPerMClassCache.clearForMetaClass(newPackage.getID(), metaClassId);
            return;
        }
        FlatMDObject flatMdo = FlatMDObject.getFlatMdo(mdObject);
        // Duplicates are not added; a new member is inserted, the list is re-sorted and the count
        // is raised by one.
        if (flatMdos.contains(flatMdo) == false) {
            flatMdos.add(flatMdo);
            CollectionUtil.safeSort(flatMdos);
            fFolderToNumOfChildrenPerMClassCache.incNum(newPackage.getID(), metaClassId);
        } else {
            System.out.println("flatMdo = " + flatMdo);
        }
    }

    @Override
    protected void updateModel(FlatMDObject flatMDObject, boolean toDelete) {
        // do nothing, is handled in objectCommitted
    }

    // ////////////////////////////////////////////////////////////////////
    //
    // DISPATCHING METHODS
    //
    // ////////////////////////////////////////////////////////////////////
    public List getFlatsByPackageAndMetaClassUID(BaseMDObject folder, UniqueID metaClassUID) {
        // first, see if we don't have the data in the live model
        List flatMdos = (List) fPkgAndMetaClassToMdos.lookup(folder.getID(), metaClassUID);
        // The cached list itself is returned, so callers share it with the model.
        if (flatMdos != null) {
            // we have, so just return the cached flat mdos.
            return flatMdos;
        }
        // we haven't so we have to fetch the data.
        Set set = M2FlatFinder.getFlatMdosByPackage(folder, getMetaModel().getSimpleClassByUID(metaClassUID), false);
        flatMdos = new ArrayList(set);
        return putByPackageAndMetaClassUID(folder.getID(), metaClassUID, flatMdos);
    }

    /*
     * Returns the name space manager appropriate to the metalevel.
     */
    public OMNameSpaceManager getNameSpaceManager() {
        Ontology ontol = getOntol();
        // Both meta levels get the name space manager of the current ontology.
        return (getMetaLevel() == Ontology.MODEL) ? ontol.getNameSpaceManager() : ontol.getNameSpaceManager();
    }
}
