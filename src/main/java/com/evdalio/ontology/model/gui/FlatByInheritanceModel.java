/*
 * Caches, per meta level, the sorted flat subclass lists of each class, keyed by the super class
 * UID. Lists are filled lazily by getSubclasses from the parent's visible subclasses and hold the
 * canonical flat objects registered in the base model. A committed change to any class's super
 * classes empties the whole cache and resets the class icon cache, so later lookups rebuild from
 * scratch. One instance per meta level is kept in the FlatModels registry, and its root is the
 * flat object of the ontology's root class.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptIconStore;
import com.evdalio.ontology.model.gui.conceptviewer.InheritanceTreeModel;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Flat model of classes, cached by their super class.
 */
public class FlatByInheritanceModel extends FlatModel {

    private static final Logger LOGGER = ULog.getLogger(FlatByInheritanceModel.class);

    /**
     * Maps a super class UID to a sorted List of FlatMDObject; an absent key means not yet
     * computed, while an empty list means a leaf.
     */
    private Map fSuperClassToListOfSubclasses = new HashMap(23);

    /**
     * Private, so instances come from getInstance; onSetProject runs here so the root is set
     * before first use.
     */
    private FlatByInheritanceModel(int mLevel) {
        super(mLevel);
        onSetProject();
        LOGGER.info("Creating FlatByInheritanceModel - meta level: " + getMetaLevel());
    }

    public static FlatByInheritanceModel getInstance(int metaLevel) {
        // Reuses the instance registered for this meta level and creates and registers one only on
        // a miss.
        FlatByInheritanceModel instance = FlatModels.getFlatByInheritenceModel(metaLevel);
        if (instance == null) {
            instance = new FlatByInheritanceModel(metaLevel);
            FlatModels.addFlatByInheritenceModel(metaLevel, instance);
        }
        return instance;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // MISC USED METHODS
    // ///////////////////////////////////////////////////////////////////////////

    private List putBySuperClassUID(UniqueID superClassUID, List flatSubClasses) {
        List registeredFlatItems = new ArrayList();
        // Within this class the method is called only after a lookup miss, so items is null and
        // the put below adds a fresh entry, as the assertion expects.
        List items = (List) fSuperClassToListOfSubclasses.get(superClassUID);
        // make sure that each item has a registered unique flat metadata object
        for (Iterator iterator = flatSubClasses.iterator(); iterator.hasNext();) {
            FlatMDObject flatMDObject = (FlatMDObject) iterator.next();
            assert (flatMDObject.getMetaLevel() == getMetaLevel());
            // Each candidate is replaced by the object registered under the same ID and meta
            // level; candidates with no registered counterpart are dropped.
            FlatMDObject registerdFlatMDObject = getFlatMDObjectsByUID().getByUID(flatMDObject.getID(),
                    flatMDObject.getMetaLevel());
            // register the sub class only if it is not already registered
            if (registerdFlatMDObject != null && (items == null || items.contains(registerdFlatMDObject) == false)) {
                registeredFlatItems.add(registerdFlatMDObject);
            }
        }
        CollectionUtil.safeSort(registeredFlatItems);
        // The stored list is the same object that is returned, so callers share it with the cache.
        Object o = fSuperClassToListOfSubclasses.put(superClassUID, registeredFlatItems);
        assert (o == null) : "the entry should be only updated not replaced";
        return registeredFlatItems;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Implementation of methods in base class FlatModel
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onSetProject() {
        // The previous project's subclass lists are discarded before the root is replaced.
        fSuperClassToListOfSubclasses.clear();
        FlatMDObject rootFlatPackage = null;
        assert getMetaLevel() == Ontology.METAMODEL || getMetaLevel() == Ontology.MODEL;
        Ontology ontol = getOntol();
        OMSimpleClass rootClass = ontol.getRootClass();
        assert rootClass != null : this.getMetaLevel();
        rootFlatPackage = FlatMDObject.getFlatMdo(rootClass);
        setRoot(rootFlatPackage);
    }

    /**
     * Determines if our model depends on the given committed object.
     */
    @Override
    public boolean objectCommitted(AbstractHibUConcept o, Set handledMDOs) {
        if (o instanceof Item && ((Item) o).getMdObjectOwner() instanceof OMSimpleClass) {
            // here we listen to inheritance changes
            Item item = (Item) o;
            OMSimpleClass cls = (OMSimpleClass) item.getMdObjectOwner();
            OMFunctionInterface superclassesProp = OMInfFunctionLookup.getOMFunctionInterface(
                    OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME, cls.getMetamodel());
            // Any super class change can move classes between lists, so all entries are cleared
            // rather than patched and are rebuilt lazily.
            if (item.getMetaProp().equals(superclassesProp)) {
                fSuperClassToListOfSubclasses.clear();
                ConceptIconStore.getInstance().resetClassIconCache();
                return true;
            }
            // here we listen for representation property change
            OMFunction repProp = cls.getMetaClass().getRepresentationProperty();
            // Representation changes leave the lists alone but are still reported as a dependency.
            if (item.getMetaProp() == repProp) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void updateModel(FlatMDObject flatClass, boolean toDelete) {
        // do nothing, is handled in objectCommitted
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Public methods
    // ///////////////////////////////////////////////////////////////////////////

    public boolean getIsLeaf(UniqueID superClassUID) {
        // True when the class has no visible subclasses; the call also fills the cache entry as a
        // side effect.
        return getSubclasses(superClassUID).isEmpty();
    }

    public List getSubclasses(UniqueID superClassUID) {
        List flatsBySuperClassReg = (List) fSuperClassToListOfSubclasses.get(superClassUID);
        if (flatsBySuperClassReg == null) {
            FlatMDObject flatSuper = getByUID(superClassUID, getMetaLevel());
            if (flatSuper == null) {
                // For an unknown or unregistered super class, the shared immutable empty list is
                // returned and nothing is cached.
                return Collections.EMPTY_LIST;
            }
            OMSimpleClass parent = (OMSimpleClass) flatSuper.getMDObject();
            Collection visibleSubclasses = InheritanceTreeModel.getVisibleSubclasses(parent);
            flatsBySuperClassReg = putBySuperClassUID(superClassUID, FlatMDObject.getFlatMdos(visibleSubclasses));
        }
        assert (flatsBySuperClassReg != null);
        CollectionUtil.allMembersAreInstances(flatsBySuperClassReg, FlatMDObject.class);
        return flatsBySuperClassReg;
    }

}
