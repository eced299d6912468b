/*
 * Base for ontology concepts: it keeps a concept's name, description, timestamps and ID as
 * metadata values, and links the concept to its manager and to its physical and logical Ecore
 * elements. The constructor registers a concept below the top meta level with the load manager one
 * level down and stores its name and serialized ID. Full names are built from the folder's full
 * name and cached. A shared static counter, raised on every rename, makes each concept rebuild its
 * cached full name on next read. Physical packages swapped in the EMF registry are tracked by
 * per-concept update counters, so concepts re-resolve their Ecore elements lazily.
 */
package com.evdalio.ontology.model;

import com.evdalio.NamedConceptUtil;
import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueEcoreID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.marker.GlobalModelConceptMarker;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;

/** 
 * Base concept in the Ontology Model.
 */
public abstract class OMConcept extends MDObject implements Ontological {

    private static final Logger LOGGER = ULog.getLogger(OMConcept.class);

/* 
 * Shared by all concepts; each concept compares its own sync counter against it
 * to find out whether its cached full name is out of date.
 */
static private volatile long fGlobalDirtyCacheCounter = 0;

/**
 * Starts one below the global counter so that a new concept's first full-name check sees it as
 * stale.
 */
private long fCacheSyncCounter = fGlobalDirtyCacheCounter - 1;

/**
 * How many times this concept has re-resolved its physical element; for a namespace it rises on
 * each registry swap, for other concepts it copies the folder's value, which drives the comparison
 * in getPhysicalEConcept.
 */
private int fPhysPackageUpdateCounter = 0;
/** Ontology element manager. */
private volatile OMConceptManager fManager;
/** Cached full name. */
private volatile String fCachedFullName;
/**
 * Filled on first getName and kept in step by setName; other writes to the name metadata would not
 * refresh it.
 */
private volatile String fCachedName;

/**
 * Set by detach and never cleared here.
 */
private volatile boolean fDetached;

protected OMConcept(OMConceptManager manager, String name, UniqueID id) {
    super(id, manager.getMetaLevel(), false);

    Ontology metamodel = manager.getOntology().getMetamodel();

    // A non-null metamodel means the concept sits below the top level, so it gets a metaclass and
    // is registered with the metamodel's load manager before its name and ID are stored.
    if (metamodel != null) {
        // concept not at m3 level (Infinity Model)
        assert getMetaLevel() == Ontology.METAMODEL; // Infinity Model concept
        UPALoadMDManager UPALoadMdManager = metamodel.getMDManagerOneMetaLevelDown();
        assert UPALoadMdManager != null;
        setUPALoadMDManager(UPALoadMdManager); 

        OMSimpleClass metaClass;
        // Namespaces take their metaclass from MetaMetaModelApi; every other concept asks its
        // subclass via getMetaClass with the metamodel's API.
        if (this instanceof OMNameSpace)
            metaClass = MetaMetaModelApi.get_metamodel_basic_concepts_Package(3);
        else
            metaClass = getMetaClass(metamodel.getInfinityApi());

        setMetaClass(metaClass);
        UPALoadMdManager.internalAddInstance(this, false); // register the MDObject with UPALoadMdManager's lookup
    }  

    fManager = manager;
    setName(name);
    UniqueID uid = getID();
    assert uid != null : "No ID at the end of OMConcept creation.";
    setMetamodeledID(uid);

    // At the metamodel level a concept may receive a marker feature, which getMark can later find
    // by its prefix; a null mark adds nothing.
    if (getMetaLevel() == Ontology.METAMODEL) {
        String mark = GlobalModelConceptMarker.getNextMark();
        if (mark != null) {
            addFeature(mark);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Creating "+getMetaClass().getLocalName()+" '"+name+"', marker: "+mark);
            }
        }
    }
}

/** Whether this concept was generated from a physical model that no longer has a source. */
public abstract boolean isFromMissingPhysicalModel();

/**
 * Returns the first feature that starts with the given prefix, or null when there are no features
 * or none match; every feature is cast to String, so a non-string feature would throw
 * ClassCastException.
 */
public String getMark(String markNameBase) {
    assert markNameBase != null;
    List features = getFeatures();
    if (features != null) {
        for (int i = 0; i < features.size(); i++) {
            String feature = (String)features.get(i);
            if (feature != null && feature.startsWith(markNameBase)) {
                return feature;
            }
        }
    }
    return null;
}

public int getPhysPackageUpdateCounter() {
    return fPhysPackageUpdateCounter;
}

/**
 * Identity equality, paired with identityHashCode below, so two concept objects with the same name
 * or ID stay distinct in hash collections.
 */
public boolean equals(Object o) {
    return o == this;
}

public int hashCode() {
    return System.identityHashCode(this);
}

public boolean isResident() {
    return ! isTransient();
}

/**
 * At the top meta level nothing is stored; otherwise the serialized ID, or null, goes into the uid
 * function of the API one level up.
 */
public void setMetamodeledID(UniqueID uid) {
    if (isMTop()) {
        return;
    }
    String uidRepr = uid == null ? null : uid.serialize();
    setSingleMDValue(uidRepr, ((InfinityModelApi)getFundamentalApiOneMetaLevelUp()).get_metamodel_basic_concepts_UIDConcept_uid());
}

/**
 * Besides the parent's revival, the manager is told to undo any deletion of this concept.
 */
protected void makeLive() {
    super.makeLive();
    getManager().ensureUndeleted(this);
}

/**
 * Removes the concept from its manager and from the project's physical and logical
 * EConcept-to-concept maps, so later lookups by Ecore element no longer find it.
 */
protected void makeUnLive() {
    super.makeUnLive();
    getManager().delete(this);

    if (isWrappingEObject()) {
        PersistenceUtil.getProjectModel().getPhysicalEConceptToOMConceptMap().removeConcept(getPhysicalEConcept());
    }

    EObject logicalEObject = getLogicalEObject();
    if (logicalEObject != null) {
        EConceptToOMConceptMap logicalEConceptToOMConceptMap = PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
        logicalEConceptToOMConceptMap.removeConcept((ENamedElement)logicalEObject);
    }
}

public String getPhysicalEcoreNameIfWrapperOrOwn() {
    return isWrappingEObject() ? getPhysicalEConcept().getName() : getName();
}
public String getPhysicalName() {
	ENamedElement physicalEConcept = getPhysicalEConcept();
	assert physicalEConcept != null : this;
	return physicalEConcept.getName();
}
public ENamedElement getLogicalEConcept() {
	return (ENamedElement)getLogicalEObject();
}
public void setLogicalEConcept(ENamedElement logicalEConcept) {
    setLogicalEObjectInternal((InternalEObject)logicalEConcept);
}
/**
 * Reads the name metadata only while the cache is null; afterwards the cached value is returned.
 */
public String getName() {
    if (fCachedName == null) {
        fCachedName = getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME));
    }
    return fCachedName;
}
/**
 * Writes the metadata and the cache together; this plain setter does no validity or permission
 * check and fires no rename events.
 */
public void setName(String name) {
    setSingleMDValue(name, getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME));
    fCachedName = name;
}

protected void setName(String name, boolean check)
    throws OntologyException {
    setName(name, check, null);
}

/**
 * Checked rename: unchanged names return early with no events; otherwise it checks permission,
 * optionally validates with the manager, then sets the name, drops this concept's cached full name
 * and fires nameChanged.
 */
protected void setName(String name, boolean check, Object param)
    throws OntologyException {
    assert getName() != null;
    assert name != null;

    if (getName().equals(name)) {
        return;
    }

    if (!isEditable()) {
        throw new PermissionException("rename", this);
    }

    // A DuplicateNameException is logged and then ignored when the new name equals the old one
    // apart from case, for example renaming "order" to "Order"; any other duplicate is rethrown.
    if (check) {
        try {
            getManager().checkName(name, param);
        } catch (DuplicateNameException dne) {
			LOGGER.error("setName: concept name is  = " + getName() + ", id is "+getID().toString());
			if (getName().equalsIgnoreCase(name)) {
					// the names are only different in terms of casing, so that is okay.
			}
			else throw dne;
        }
    }

    String prevName = getName();
    setName(name);
    nameOfDependentChanged();
    nameChanged(prevName);
}

/**
 * @param prevName old name of concept
 */
public void nameChanged(String prevName) {
    // Raising the shared counter invalidates every concept's cached full name, since a renamed
    // folder changes the full names of everything under it.
    incrementGlobalDirtyCounter();
    nameChangedEvent(prevName);
}

/**
 * The counter is static, so the increment takes the class lock; the instance lock from the method
 * modifier alone would not serialize increments from different concepts.
 */
protected synchronized void incrementGlobalDirtyCounter() {
    synchronized (OMConcept.class) {
        ++fGlobalDirtyCacheCounter;
    }
}
/** Hook called after a rename.
 * @param prevName  old name
 */
protected void nameChangedEvent(String prevName) {
}
/**
 * Blank or whitespace-free-of-content text is stored as null; only meta level 2 is handled, other
 * levels trip the assertion.
 */
public void setDescription(String desc) {
    if (isMTop()) {
        return;
    }

    if (! StringUtil.somethingIn(desc)) {
        desc = null;
    }

    switch (getMetaLevel()) {
        case 2:
            OMFunction descMetaProp =
                getM3Api().get_metamodel_basic_concepts_NamedConcept_description();
            setSingleMDValue(desc, descMetaProp);
            break;
        default:
            assert false:"Unexpected metalevel: " + getMetaLevel();
    }
}

/**
 * Timestamps are stored as decimal strings; a missing value yields -1.
 */
public long getCreatedTimeMillisecs() {
    String millisStr =
        getSingleStringValue(getM3Api().get_metamodel_basic_concepts_NamedConcept_createdTimeMillisecs());
    return getMillisecsOrMinusOne(millisStr);
}
public void setCreatedTimeMillisecs(long millisecs) {
    setSingleMDValue("" + millisecs, getM3Api().get_metamodel_basic_concepts_NamedConcept_createdTimeMillisecs());
}
public long getModifiedTimeMillisecs() {
    String millisStr =
        getSingleStringValue(getM3Api().get_metamodel_basic_concepts_NamedConcept_modifiedTimeMillisecs());
    return getMillisecsOrMinusOne(millisStr);
}
public void setModifiedTimeMillisecs(long millisecs) {
    setSingleMDValue("" + millisecs, getM3Api().get_metamodel_basic_concepts_NamedConcept_modifiedTimeMillisecs());
}
/**
 * Null maps to -1; a non-numeric string makes Long.parseLong throw NumberFormatException.
 */
private long getMillisecsOrMinusOne(String millisStr) {
    if (millisStr == null) {
        return -1;
    }
    return Long.parseLong(millisStr);
}

/**
 * A manager may be set once, or reset to the same one; switching to a different manager trips the
 * assertion.
 */
public void setManager(OMConceptManager manager) {
    assert fManager == null || fManager == manager;
    fManager = manager;
}

void nullOutManager() {
    fManager = null;
}

/** Returns the manager, looking it up in the project's ontology if none is set. */
public OMConceptManager getManager() {
    // A missing manager, for example after discard or nullOutManager, is looked up again from the
    // project's ontology at this meta level by concrete class.
    if (fManager == null) {
        fManager = PersistenceUtil.getProjectModel().getOntology(getMetaLevel()).getConceptManager(getClass());
    }
    assert fManager != null;
    return fManager;
}
/** Returns the cached full name or null if not cached; only the root folder may have an empty full name. */
public String getCachedFullName() {
    assert this instanceof OMNameSpace && ((OMNameSpace)this).isRootFolder()
            || fCachedFullName == null
            || ! fCachedFullName.equals("");
    return fCachedFullName;
}

/**
 * Only the root folder may cache an empty full name; everything else needs at least one character.
 */
private void setCachedFullName(String cachedFullName) {
    assert cachedFullName != null;
    assert this instanceof OMNameSpace && ((OMNameSpace)this).isRootFolder()
            || cachedFullName.length() > 0;
    fCachedFullName = cachedFullName;
}

private void clearFullNameCache() {
    fCachedFullName = null;
}
public String toString() {
    return getFullName();
}

/**
 * Prefixes the folder's full name and the namespace separator; an empty folder full name, as for
 * the root, leaves just the local name, so "Order" in folder "Sales" becomes "Sales", the
 * separator, then "Order".
 */
protected String buildFullName() {
    String name = getName();

    Folder folder = getFolder();
    assert folder != null;

    String folderName = folder.getFullName();

    if (StringUtil.somethingIn(folderName)) {
        StringBuffer nameBuf = new StringBuffer(folderName);
        nameBuf.append(OMNameSpace.NameSpaceSep).append(name);
        name = nameBuf.toString();
    }
    return name;
}

/**
 * Discarded concepts report an empty full name instead of touching their folder.
 */
public synchronized String getFullName() {
    if (isDiscarded()) {
        return "";
    }
    if (isFullNameOutOfDate()) {
        // The global counter is read before building, so a rename that happens during the build
        // raises the counter past the stored value and forces another rebuild next time; for
        // example, with the counter at 5, the cache is stamped 5, a rename makes it 6, and the
        // next call rebuilds.
        long syncCounter = fGlobalDirtyCacheCounter;
        setCachedFullName(buildFullName());
        fCacheSyncCounter = syncCounter;
    }
    String cachedFullName = getCachedFullName();
    assert cachedFullName != null;
    return cachedFullName;
}
private synchronized boolean isFullNameOutOfDate() {
    if (getCachedFullName() == null) {
        return true;
    }
    // Stale when the stamp lags the counter, for example 4 against 5.
    return fCacheSyncCounter < fGlobalDirtyCacheCounter;
}

public String getLocalName() {
    return getName();
}

public abstract Object accept(OMConceptVisitor aVisitor, Object arg);

public abstract void removeByCommand()
    throws ExtendedException;

public void nameOfDependentChanged() {
    clearFullNameCache();
}

/**
 * Repeated calls do nothing; the manager and full-name cache are cleared before the parent
 * discards the rest, so a later getManager looks the manager up afresh.
 */
public void discard() {
    if (isDiscarded()) {
        return;
    }
    fManager = null;
    fCachedFullName = null; // ensure we do not use outdated cache
    super.discard();
}

public boolean isDetached() {
    return fDetached;
}

/**
 * The flag is set and the remove event fired first, then dependents and the logical link are
 * handled, and only after that is the transient and persistent state nulled out.
 */
public void detach() {
    fDetached = true;
    fireRemoveEvent();
    detachKnownDependents();
    detachLogicalConcept();
    setLogicalEObjectInternal(null);

    nullOutTransientState();

    /*
    * Null out the values so that the already removed persistent state
    * is no longer accessed.
    */
    nullOutForDetachment();
}

protected void detachLogicalConcept() {
    // NULL_OP;
}

protected void detachKnownDependents() {
    // NULL_OP;
}

public abstract OMSimpleClass getMetaClass(InfinityModelApi fapi);

/**
 * Returns true so it can be used inside an assert statement; the check itself runs only with
 * assertions enabled.
 */
public boolean assertIsMetaConcept() {
    assert getMetaLevel() > 1;
    return true;
}

public boolean isValueObject() {
    return false;
}

/**
 * The top meta level has no dependency pointers; other levels delegate to getOMDependencyPointers
 * with the API one level up, which subclasses override.
 */
protected List getDependencyPointers() {
    Ontology ontology = getOntology();
    if (ontology.getMetaLevel() == Ontology.METAMETAMODEL) {
        return Collections.EMPTY_LIST;
    }
    return getOMDependencyPointers(ontology.getInfinityApiOneMetaLevelUp());
}

protected List getOMDependencyPointers(InfinityModelApi fapi) {
    return Collections.EMPTY_LIST;
}

/**
 * The element must be the very one held by this concept's UniqueEcoreID; both conditions are
 * asserted only.
 */
public void setPhysicalEConcept(ENamedElement physEConcept) {
    assert AssertionUtil.assertNonNullInstanceOf(UniqueEcoreID.class, getID());
    assert AssertionUtil.assertEquals(((UniqueEcoreID)getID()).getEConcept(), physEConcept);
    setPhysicalEObject(physEConcept);
}

/** Recheck the links because a package might have been swapped in the physical registry. */
final protected ENamedElement getPhysicalEConcept() {
    ENamedElement cachedPhys = (ENamedElement)getPhysicalEObject();
    if (cachedPhys == null) {
        return null;
    }

    // A namespace is re-resolved by its nsURI in the global EMF registry; a different registered
    // instance replaces the cached one unless the project marks the cached package as missing.
    if (this instanceof OMNameSpace) {
        EPackage cachedPhysPkg = (EPackage)cachedPhys;
        EPackage currentPhysPkg = EPackage.Registry.INSTANCE.getEPackage(cachedPhysPkg.getNsURI());
        if (currentPhysPkg != null && currentPhysPkg != cachedPhysPkg &&
                ! PersistenceUtil.getProjectModel().isMissing(cachedPhysPkg)) {
            assert currentPhysPkg.getName().equals(cachedPhysPkg.getName());
            if (LOGGER.isInfoEnabled()) {
                LOGGER.info("Swapped out package in registry: "+currentPhysPkg);
            }
            ++fPhysPackageUpdateCounter;
            setPhysicalEObject(currentPhysPkg);
        }
    } else {
        // Other concepts compare their counter with their folder's; for example, folder 2 against
        // own 1 re-resolves the element from the folder's current package and copies 2 so the next
        // call skips the work.
        EPackage currentPhysPkg = getFolder().getPhysicalEPackage();
        int folderCounter = getFolder().getPhysPackageUpdateCounter();
        if (folderCounter > getPhysPackageUpdateCounter()) {
            ENamedElement currentPhys = getPhysicalEConceptFrom(currentPhysPkg, cachedPhys);
            setPhysicalEObject(currentPhys);
            fPhysPackageUpdateCounter = folderCounter;
        }
    }
    return (ENamedElement)getPhysicalEObject();
}
protected abstract ENamedElement getPhysicalEConceptFrom(EPackage physicalPackage, ENamedElement physicalConcept);

public PropertyPath getNullPPMarker() {
    return getOntology().getNullPPMarker();
}

public abstract Presentation getPresentation();

/** Presents convenient and consistent way of using fullName for visual presentation and comparison ordering. */
static public final ElementPresenter FULL_NAME_PRESENTER = new ElementPresenter() {
        // Concepts present their full name; any other object falls back to NamedConceptUtil.
        public String present(Object o) {
            if (o instanceof OMConcept) {
                return ((OMConcept)o).getFullName();
            }
            return NamedConceptUtil.getName(o);
        }
    };
/**
 * Same as the full-name presenter but with the local name, which here equals getName.
 */
static public final ElementPresenter LOCAL_NAME_PRESENTER = new ElementPresenter() {
        public String present(Object o) {
            if (o instanceof OMConcept) {
                return ((OMConcept)o).getLocalName();
            }
            return NamedConceptUtil.getName(o);
        }
    };

/** Comparator to sort OMConcepts by their fullName. */
static public final Comparator FULL_NAME_COMPARATOR = new Comparator() {
        // When ComparatorUtil reports both as OMConcept instances, full names are compared
        // ignoring case; otherwise the objects are compared through ComparatorUtil's toString
        // comparator.
        public int compare(Object o1, Object o2) {
            int result;
            if (ComparatorUtil.areInstanceOf(o1, o2, OMConcept.class)) {
                OMConcept c1 = (OMConcept)o1;
                OMConcept c2 = (OMConcept)o2;
                result = StringUtil.compareIgnoreCase(c1.getFullName(),c2.getFullName());
            } else {
                result = ComparatorUtil.toStringComparator.compare(o1, o2);
            }
            return result;
        }
    };

private static final boolean USING_CACHE_FOR_FULL_NAME = true;

public static final String EDIT_FUNDAMENTALS = "com.evdalio.ontology.editfundamentals";

}
