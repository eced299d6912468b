/*
 * Represents one metadata object at meta-level 1, 2 or 3 and keeps its property values as MDVals
 * in an identity map keyed by each meta-property's key. Reads go through getValue, which tries the
 * map, then an external value source, then (at model level) the wrapped physical EObject. Writes
 * go through editSingleMDValue or editMultiMDValue, which run an MDVCommand on the MDVal and then
 * push the new state to the physical EObject and to any external source. Static factories build
 * resident objects or wrap new or existing EObjects, refining the metaclass to an inferred
 * subclass where one applies. Validity records, composition, dependents and path navigation all
 * build on this value access.
 */
package com.evdalio.ontology.metadataobjects;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.server.MDBackedVRObjectImpl;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.UConcept;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.folders.Folder;
import com.evdalio.id.IdUtil;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLCustomAttribute;
import com.evdalio.ontology.genapi.wb.OMWB_Insight;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.InferredMetaclassAdjuster;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.finding.MDFinderPPBased;
import com.evdalio.ontology.metadataobjects.solver.MDFastNavigator;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.ExternalValueSource;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathImage;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.AdditiveConverter;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.customattr.BGCustomAttributeAccess;
import com.evdalio.ontology.model.customattr.CommonCustomAttributeAccess;
import com.evdalio.ontology.model.customattr.CustomAttributeAccess;
import com.evdalio.ontology.project.converter.BackwardsCompatibility;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.UIDSessionSafeWrapper;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.publicapiimpl.MDRUsageCheckUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.ReflectUtil;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * A metadata object at some meta-level.
 * 
 * At M1 an MDObject may wrap a physical EObject and read and write its values
 * through it. Without a physical EObject, the MDObject is called "resident".
 */

public class MDObject extends LockableConcept implements BaseMDObject,
        MDRObject, Dependee, Serializable, Comparable, MetaModeled {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(MDObject.class);

    public static final String NO_NAME = VRObjects.NO_NAME;
    public static final String UNRESOLVED_NAME = "<Unresolved Name>";
    /**
     * Rejects anything that is not an MDObjectItem. For an MDObjectItem, the item's value is cast
     * to MDObject and asserted non-null, and the item is accepted only when that object reports
     * that its values are not initialized.
     */
    static final Filter NOT_INITIALIZED_ITEM_FILTER = new Filter() {
        public boolean accepts(Object o) {
            if (!(o instanceof MDObjectItem)) {
                return false;
            }
            MDObject nextMdo = (MDObject)((MDObjectItem)o).getValueAsObject();
            assert nextMdo != null;
            return !nextMdo.areValuesInitialized();
        }
    };

    public static Comparator REPRESENTATION_COMPARATOR = new Comparator() {
        /**
         * Compares logical representations, then the metaclass names, then
         * the IDs.
         */
        public int compare(Object o1, Object o2) {

            if (o1 instanceof BaseMDObject && o2 instanceof BaseMDObject) {
                BaseMDObject mdo1 = (BaseMDObject)o1;
                BaseMDObject mdo2 = (BaseMDObject)o2;
                int c = MDComparatorStore.compareLogicalRepresentation(mdo1,
                        mdo2);
                if (c != 0) {
                    return c;
                }
                // Objects at level 3 skip the metaclass step; the constructor puts objects built
                // without a metaclass at level 3. Example: two level-1 objects both represented as
                // 'ORDERS', one of metaclass 'Table' and one of 'View', sort Table first because
                // 'Table' precedes 'View' ignoring case.
                int m1 = mdo1.getMetaLevel();
                if (m1 < 3) {
                    c = mdo1.getMetaClass().getLocalName().compareToIgnoreCase(
                            mdo2.getMetaClass().getLocalName());
                    if (c != 0) {
                        return c;
                    }
                }
                // Final tie-breaker on the serialized IDs, compared ignoring case, so two distinct
                // objects with equal representation and metaclass still get an order and a sorted
                // set keeps both.
                c = mdo1.getID().serialize().compareToIgnoreCase(
                        mdo2.getID().serialize());
                return c;
            }
            // Reached when either argument is not a BaseMDObject, such as a primitive value;
            // MDComparatorStore decides that order.
            return MDComparatorStore.compareWhenOneOrBothPrimitive(o1, o2);
        }
    };

    /**
     * First compare by String representation. Next, use the context paths; then
     * break ties using the metaclass name.
     */
    public static Comparator TO_STRING_THEN_CONTEXT_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof BaseMDObject && o2 instanceof BaseMDObject) {
                BaseMDObject mdo1 = (BaseMDObject)o1;
                BaseMDObject mdo2 = (BaseMDObject)o2;
                // The primary key is the text that joins the metaclass and the representation,
                // compared ignoring case.
                int c = mdo1.toStringAsClassAndRepresentation()
                        .compareToIgnoreCase(
                                mdo2.toStringAsClassAndRepresentation());
                if (c != 0) {
                    return c;
                }
                // Same String representation: compare the context paths.
                MDAnalysisPath contextPath1 = mdo1.getContextPath();
                MDAnalysisPath contextPath2 = mdo2.getContextPath();
                // compareNonNull decides when exactly one path is null. Past this check both paths
                // are null or both are non-null, which is why only contextPath1 is tested below.
                c = ComparatorUtil.compareNonNull(contextPath1, contextPath2);
                if (c != 0) {
                    return c;
                }
                if (contextPath1 != null) {
                    int ctxSize1 = contextPath1.size();
                    int ctxSize2 = contextPath2.size();
                    int minSize = Math.min(ctxSize1, ctxSize2);
                    // Compares the parents position by position on their logical representation.
                    // Example: paths [Schema A, Table T] and [Schema A, Table U] first differ at
                    // index 1, and the order of T and U decides.
                    for (int i = 0; i < minSize; i++) {
                        BaseMDObject parent1 = (BaseMDObject)contextPath1
                                .getTarget(i);
                        BaseMDObject parent2 = (BaseMDObject)contextPath2
                                .getTarget(i);
                        c = MDComparatorStore.compareLogicalRepresentation(
                                parent1, parent2);
                        if (c != 0) {
                            return c;
                        }
                    }
                    // The path with more parents (thus being "more nested"),
                    // comes last:
                    c = ctxSize1 - ctxSize2;
                    // Example: paths of size 2 and 3 that agree on their first two parents give 2
                    // - 3 = -1, so the less nested object sorts first.
                    if (c != 0) {
                        return c;
                    }
                } // both paths not null

                int m1 = mdo1.getMetaLevel();
                // Metaclass names break ties only below level 3, the same way as in
                // REPRESENTATION_COMPARATOR.
                if (m1 < 3) {
                    c = mdo1.getMetaClass().getLocalName().compareToIgnoreCase(
                            mdo2.getMetaClass().getLocalName());
                    if (c != 0) {
                        return c;
                    }
                }
                // Reached with c equal to 0 when text, context paths and metaclass names all tie,
                // or at level 3; unlike REPRESENTATION_COMPARATOR, IDs are never consulted, so
                // such objects compare as equal.
                return c;
            }

            return MDComparatorStore.compareWhenOneOrBothPrimitive(o1, o2);
        }
    };

    public static final ElementPresenter REPRESENTATION_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            // Casts without a check, so only BaseMDObjects may be passed.
            BaseMDObject mdObject = (BaseMDObject)obj;
            return mdObject.getRepresentation();
        }
    };

    public static final ElementPresenter CLASS_AND_REPRESENTATION_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            if (!(obj instanceof BaseMDObject)) {
                // Anything that is not a metadata object falls back to string concatenation, which
                // also turns null into the text 'null'.
                return obj + "";
            }
            BaseMDObject mdo = (BaseMDObject)obj;
            return mdo.toStringAsClassAndRepresentation();
        }
    };

    public static final ElementPresenter REPRESENTATION_AND_CONTEXT_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            BaseMDObject mdObject = (BaseMDObject)obj;
            // Calls getContextPath, which may fill the context lazily and so run an analysis while
            // presenting; a null path is printed as 'null'.
            return mdObject.getRepresentation() + " in "
                    + mdObject.getContextPath();
        }
    };

    public static final ElementPresenter REPRESENTATION_AND_INVALIDITY_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            MDObject mdObject = (MDObject)obj;
            // getInvalidityDebugString lists this object's validity explanations sorted by
            // meta-property, each on its own tab-indented line.
            return mdObject.getRepresentation() + ": "
                    + mdObject.getInvalidityDebugString();
        }
    };

    public static final Comparator RID_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            BaseMDObject mdo1 = (BaseMDObject)o1;
            BaseMDObject mdo2 = (BaseMDObject)o2;
            // The assertion requires both objects to be at the same meta-level; the order itself
            // comes from UniqueID.compareTo.
            assert mdo2.getMetaLevel() == mdo1.getMetaLevel();

            return mdo1.getID().compareTo(mdo2.getID());
        }
    };

    public static final Filter MDO_FILTER = FilterStore
            .getClassFilter(MDObject.class);

    public static final ElementMapper SELF_IN_CURRENT_SESSION_GETTER = new ElementMapper() {
        public Object map(Object o) {
            // Gives the instance of the same object in the current read session, as
            // MDFinder.reloadConceptIfNeeded returns it.
            return ((MDObject)o).getSelfInCurrentSession();
        }
    };

    public static final ElementMapper METACLASS_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((BaseMDObject)o).getMetaClass();
        }
    };

    public static final ElementMapper BACKED_METACLASS_GETTER = new ElementMapper() {
        public Object map(Object o) {
            // Maps to what getBackedSelfOrDerivationBaseClass returns for the object's metaclass,
            // so objects can be grouped by that class instead of by a derived subclass.
            return ((BaseMDObject)o).getMetaClass()
                    .getBackedSelfOrDerivationBaseClass();
        }
    };

    public static final ElementMapper MDOBJECT_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((BaseMDObject)o).getMDObject();
        }
    };

    public static final ElementMapper FOLDER_GETTER = new ElementMapper() {
        public Object map(Object o) {
            // The folder here is the namespace of the metaclass, not the per-object folder from
            // getFolder; loadFullMDOs uses it to group finder calls.
            return ((BaseMDObject)o).getMetaClass().getNameSpace();
        }
    };

    public static final ElementMapper<BaseMDObject, String> RID_GETTER = new ElementMapper<BaseMDObject, String>() {
        public String map(BaseMDObject mdo) {
            // Uses the current ID only; getRepositoryID() is not called here.
            UniqueID uid = mdo.getID();
            // Only the ID the object holds now is used. The deflated check comes first, so an ID
            // matching both types is serialized; a plain repository ID yields its bare RID through
            // getRID, and every other ID kind yields its serialized form.
            if (uid instanceof UniqueDeflatedRepositoryID) {
                return uid.serialize();
            }
            if (uid instanceof UniqueRepositoryID) {
                UniqueRepositoryID uniqueRepositoryID = (UniqueRepositoryID)uid;
                return uniqueRepositoryID.getRID();
            }
            return uid.serialize();
        }
    };

    public static final ElementMapper PHYSICAL_EOBJECT_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((MDObject)o).getPhysicalEObject();
        }
    };

    public static final ElementMapper LOGICAL_EOBJECT_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((BaseMDObject)o).getLogicalEObject();
        }
    };

    /**
     * Object that holds this one through a composition property; null for top-level objects.
     * isTransient, getFolder and getRootComposer walk this chain, and getComposer reloads it when
     * it belongs to another session.
     */
    private MDObject fComposer;

    /**
     * Lazy map from owner meta-property to its validity record, built by
     * ensureInitMetaprop2ValidityMap; the key is null for the record on the object as a whole.
     * Cleared by nullOutTransientValidityCache, nullOutForDetachment and nullOutTransientState.
     */
    private Map fMetaProp2ValidityMap; // __TRANSIENT_CACHE__

    private OMSimpleClass fMetaClass;

    /**
     * Stored as a byte by setMetaLevel; setMetaClass asserts it lies between 1 and 3.
     */
    private byte fMetaLevel;

    /**
     * Only the flag of the root composer counts; isTransient walks up to it.
     */
    private boolean fTransient;

    /**
     * When set, hasValueDependents returns true without inspecting dependents.
     */
    private boolean fPreserveForMergedInDependents;

    /**
     * Map from meta-property key to MDVal, compared by identity. Above level 1 the constructor
     * creates it; at level 1 getFuncId2Values creates it on first access. discard and uncreate set
     * it back to null.
     */
    private volatile Map fValues;

    /**
     * EMF object whose features hold this object's values at model level; null for resident
     * objects. readValuesFromEObject reads from it and propagateStateToPhys writes into it.
     */
    private volatile EObject fPhysicalEObject;

    /**
     * Logical EObject created lazily by getLogicalEObject; setMetaClass swaps its EClass when the
     * metaclass is refined.
     */
    private volatile EObject fLogicalEObj;

    /**
     * Cached representation; getRepresentation fills it from the representation property and
     * setRepresentation overwrites it.
     */
    private volatile String fRepresentation; // __TRANSIENT_CACHE__

    /**
     * Cached analysis path of parent objects; getContextPath fills it lazily,
     * getContextPathNoLazyFilling returns it as it is.
     */
    private MDAnalysisPath fContextPath; // __TRANSIENT_CACHE__

    /**
     * Static, so one setting is shared by every MDObject; createNewMDO(OMSimpleClass, boolean)
     * passes it on.
     */
    private static boolean fIgnorePermissions;

    /**
     * When false, readMDValue still creates an empty MDVal for a wrapped model-level object but
     * does not fill it from the EObject.
     */
    private boolean fAutoReadingFromWrappedObject = true;

    private int fPreloadLevel;

    private boolean fPendingExactMetaclass = false;

    private boolean fPendingExactRepresentation = false;

    protected MDObject(OMSimpleClass metaCls, boolean transientMDO) {
        // The meta-level is one below the metaclass's; without a metaclass the object is placed at
        // level 3. Example: a metaclass at level 2 gives a level-1 object.
        this(metaCls, null, metaCls == null ? 3 : metaCls.getMetaLevel() - 1,
                transientMDO, null, null);
    }

    /**
     * 
     * @param metaLevel
     *            either 1 or 3.
     * @param transientMDO
     */
    protected MDObject(UniqueID uid, int metaLevel, boolean transientMDO) {
        this(null, uid, metaLevel, transientMDO, null, null);
    }
 
    private MDObject(OMSimpleClass metaCls, UniqueID uid, int metaLevel,
            boolean transientMDO, EObject eObj, String src) {
        super(uid);
        // Persistent objects may only be built inside an open read session; transient ones may be
        // built without one.
        assert transientMDO || PersistenceUtil.isReadSessionOpen() : "No read session open.";

        // The EObject and the level are set first because setMetaClass, called further down,
        // asserts on the level and may write the ID into the uid property.
        setPhysicalEObject(eObj);
        setMetaLevel(metaLevel);
        // Level-1 objects start without a value map; getFuncId2Values creates it on first access.
        if (metaLevel > 1) {
            fValues = new IdentityHashMap(5);
        }

        // Without an explicit source the object takes the SrcManager's current source; the EObject
        // wrappers pass 'User' instead.
        if (src == null) {
            src = PersistenceUtil.getSrcManager().getSrc();
        }
        setSrc(src);
        setTransient(transientMDO);
        if (metaCls != null) {
            setMetaClass(metaCls);
        }

        // Only objects without a physical EObject register themselves for creation here;
        // createNewMDO registers its new wrappers itself, and wrappers of existing EObjects are
        // not registered.
        if (eObj == null) {
            PersistenceUtil.addMDObjectForCreate(this);
        }
    }

    public static MDObject createResidentMdoForDeserializationOnly(
            OMSimpleClass metaClass, boolean transientMDO, UniqueID uid) {
        // Builds a resident object with the caller's ID at one level below the metaclass;
        // createNewMDO also uses it, with a fresh resident ID, for classes that wrap no EObject.
        assert metaClass != null;
        return new MDObject(metaClass, uid, metaClass.getMetaLevel() - 1,
                transientMDO, null, null);
    }

    public static MDObject createAsWrapperForExistingEObject(EObject eobj) {
        // Requires an EObject that already carries a repository ID; the wrapper is persistent, not
        // transient.
        assert MDSUtils.getRepositoryID(eobj) != null;
        return createAsWrapperForEObject(eobj, false);
    }

    /**
     * Creates a new MDObject of the given metaclass. Classes that do not wrap
     * an EObject get a resident MDObject; otherwise a new EObject is created
     * and wrapped.
     * 
     * @param metaClass
     * @param transientMDO
     * @return
     */
    public static MDObject createNewMDO(OMSimpleClass metaClass,
            boolean transientMDO) throws PermissionException {
        // Delegates with the shared static permission flag.
        return createNewMDO(metaClass, transientMDO, isIgnorePermissions());
    }

    public static MDObject createNewMDO(OMSimpleClass metaClass,
            boolean transientMDO, boolean ignorePermissions)
            throws PermissionException {
        // Classes whose mapping type cannot be instantiated are rejected with a runtime exception
        // before anything is created.
        if (!metaClass.isPhysicallyInstantiable()) {
            throw new VRRuntimeException(
                    "Attempt to create an instance of class: "
                            + metaClass.getFullName() + ", mapping type: "
                            + metaClass.getMappingType().getName()
                            + "\n\tCannot instantiate classes of following mapping types: "
                            + OMSimpleClass.NON_INSTANTIABLE_MAPPING_TYPES);
        }
        boolean hasInferredMetaSubclass = metaClass.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE;

        // Classes that infer a subclass from an attribute value always get a physical EObject, so
        // that the discriminator value can be written into it; other classes without an EObject
        // get a resident object.
        if (!metaClass.isWrappingEObject() && !hasInferredMetaSubclass) {
            return createResidentMdoForDeserializationOnly(metaClass,
                    transientMDO, UniqueID.createResidentID());
        }
        EClass eClass = metaClass.getPhysicalEClass();
        assert eClass != null;
        // The EObject is created through its own package's factory for the metaclass's physical
        // EClass.
        EObject eObj = eClass.getEPackage().getEFactoryInstance().create(eClass);

        if (hasInferredMetaSubclass) {
            // Writes the metaclass's inferring value into the new EObject before wrapping, so
            // determineMetaClass in createAsWrapperForEObject infers this same subclass back from
            // the EObject.
            setCodeValuesByMetaClass(metaClass, eObj);
        }

        // Only persistent objects join the repository change set of the read session's MDS
        // session.
        if (!transientMDO) {
            PersistenceUtil.getReadSession().getMDSSession()
                    .addToRepositoryChangeSet(eObj);
        }
        MDObject mdo = createAsWrapperForEObject(eObj, transientMDO);
        // Registered here because the constructor skips registration when an EObject is given.
        PersistenceUtil.addMDObjectForCreate(mdo);

        return mdo;
    }

    public static MDObject createAsWrapperForEObject(EObject eobj,
            boolean transientMDO) {
        // An EObject that has not been stored has no repository ID and gets a temporary repository
        // ID based on its EPackage instead.
        String rid = MDSUtils.getRepositoryID(eobj);
        UniqueID uid = rid == null ? UniqueID.createTempRepositoryID(eobj
                .eClass().getEPackage()) : UniqueID.createRepositoryID(rid);

        // The metaclass is first chosen from the EClass and, for inferred subclasses, from
        // discriminator values read off the EObject itself.
        OMSimpleClass metaCls = determineMetaClass(eobj, uid);
        MDObject mdo = new MDObject(metaCls, uid, 1, transientMDO, eobj, "User");

        // Post-process again for inferred subclasses, using the FLAT MDO:
        if (uid instanceof UniqueRepositoryID && metaCls.hasDerivedSubclasses()) {
            // For stored objects whose metaclass has derived subclasses, a flat MDO from the
            // session cache is run through InferredMetaclassAdjuster; a narrower result replaces
            // the first choice, which the assertion requires to be a proper subclass.
            OMSimpleClass newMetacls = getExactMetaclassViaFlatMDO(mdo);
            if (newMetacls != metaCls) {
                assert newMetacls.isNonEqualSubclassOf(metaCls);
                mdo.setMetaClass(newMetacls);
            }
        }
        return mdo;
    }

    public static MDObject createAsWrapperForDeflatedEObject(EObject eobj,
            UniqueID uid, OMSimpleClass metaCls) {
        // Always transient and always at level 1; the caller supplies both ID and metaclass, so no
        // inference runs.
        MDObject mdo = new MDObject(metaCls, uid, 1, true, eobj, "User");
        return mdo;
    }

    private static OMSimpleClass getExactMetaclassViaFlatMDO(MDObject mdo) {
        FlatMdoCache flatMdoCache = PersistenceUtil.getReadSession()
                .getFlatMdoCache();
        // Uses the read session's flat MDO cache, so one flat MDO per object is adjusted and its
        // resulting metaclass read back.
        FlatBaseMDObject flatMDO = flatMdoCache.getOrCreateUniqueFlatFor(mdo);
        InferredMetaclassAdjuster.adjust(Collections.singletonList(flatMDO));
        OMSimpleClass newMetacls = flatMDO.getMetaClass();
        return newMetacls;
    }

    private static OMSimpleClass determineMetaClass(final EObject eobj,
            final UniqueID uid) {
        EClass eCls = eobj.eClass();
        // Starts from the OM class mapped to the EClass by the project's physical concept map;
        // classes without subclasses inferred by attribute value are returned unchanged.
        final OMSimpleClass defaultMetaclass = MDObject.getEtoOMConceptMap()
                .getOMSimpleClass(eCls);
        if (defaultMetaclass.hasInferredSubclassesByAttrValue()) {
            // The mapper turns each discriminator property path into this instance's value for it;
            // getInferredSubclass uses those values to pick the subclass.
            ElementMapper codePP2InstValueMapper = new ElementMapper() {
                public Object map(Object o) {
                    PropertyPath valProp = (PropertyPath)o;
                    return getDiscriminatorValueForDerivedSubclass(
                            defaultMetaclass, valProp, eobj, uid);
                }
            };
            return defaultMetaclass.getInferredSubclass(codePP2InstValueMapper);
        }
        return defaultMetaclass;
    }

    /**
     * Reads the discriminator value directly from the EObject for physical
     * attributes; otherwise navigates the path from a helper flat MDO.
     */
    private static Object getDiscriminatorValueForDerivedSubclass(
            OMSimpleClass defaultMetaclass, PropertyPath valProp, EObject eobj,
            UniqueID uid) {
        Object codeValue = null;
        // Works on the plain property when one exists. Physical attributes are read straight from
        // the EObject with eGet.
        valProp = valProp.getPlainPropertyIfExists();
        if (valProp.isPhysicalAttribute()) {
            EStructuralFeature feat = valProp.getLast()
                    .getPhysicalEStructuralFeature();
            codeValue = eobj.eGet(feat);
        } else {
            // Have to do a "ghost database load":
            if (!(uid instanceof UniqueTempRepositoryID)) {
                // For non-physical paths a FlexibleFlatMDObject with the same ID is navigated
                // through MDAnalyzer, a read against stored data; objects with a temporary ID are
                // skipped and yield null.
                FlexibleFlatMDObject flatMDO = new FlexibleFlatMDObject(uid,
                        1, defaultMetaclass);
                MultiMap mdo2ValuesMap = MDAnalyzer.navigateM2PP(Collections
                        .singletonList(flatMDO), valProp, false, false, false);
                // At most one source object is asserted, and the first reached value is taken.
                // Example: a navigation reaching values [X, Y] returns X; reaching nothing returns
                // null.
                if (!mdo2ValuesMap.isEmpty()) {
                    assert mdo2ValuesMap.getKeyCount() == 1 : mdo2ValuesMap;
                    codeValue = CollectionUtil.getFirst(mdo2ValuesMap
                            .getValues(flatMDO));
                }
            }
        }
        return codeValue;
    }

    private static void setCodeValuesByMetaClass(OMSimpleClass metaClass,
            EObject eobj) {
        // Only a physical attribute can be written; for any other inferring path nothing is
        // written.
        PropertyPath codePP = metaClass.getInferringProperty();
        codePP = codePP.getPlainPropertyIfExists();
        if (codePP.isPhysicalAttribute()) {
            EStructuralFeature feat = codePP.getLast()
                    .getPhysicalEStructuralFeature();
            // The value is first converted to the attribute's EMF type, so enum literals and other
            // typed values reach eSet in the form the feature holds.
            Object codeValue = adaptEValueIfNeeded(feat, metaClass
                    .getInferringValue());
            eobj.eSet(feat, codeValue);
        }
    }

    public final UniqueRepositoryID getRepositoryID() {
        // A repository ID on the object is returned as is. Otherwise the object must wrap an
        // EObject that already has a repository ID, and a new UniqueRepositoryID is built from it
        // on each call.
        if (getID() instanceof UniqueRepositoryID) {
            return (UniqueRepositoryID)getID();
        }
        EObject eObj = getPhysicalEObject();
        assert eObj != null;
        String newID = MDSUtils.getRepositoryID(eObj);
        assert newID != null : this + ", id="
                + StringUtil.toStringWithClassName(getID());
        return UniqueID.createRepositoryID(newID);
    }

    public final List getValues(OMFunction metaProperty) {
        MDVal mdval = getValue(metaProperty);
        // Returns null, not an empty list, when the property has no MDVal.
        return mdval == null ? null : mdval.getItemsUnwrapped();
    }

    public final boolean isPendingExactMetaclass() {
        return fPendingExactMetaclass;
    }

    public final void setPendingExactMetaclass(boolean pendingExactMetaclass) {
        fPendingExactMetaclass = pendingExactMetaclass;
    }

    public final boolean isPendingExactRepresentation() {
        return fPendingExactRepresentation;
    }

    public final void setPendingExactRepresentation(boolean b) {
        fPendingExactRepresentation = b;
    }

    public void adjustMetaclassByPreloadedAttrValues() {
        assert false : "Not tested yet - " + this;
        ElementMapper codePP2CodeValueMapper = new ElementMapper() {
            public Object map(Object o) {
                PropertyPath pp = (PropertyPath)o;
                assert pp.size() == 1 : pp;
                pp = pp.getPlainPropertyIfExists();
                OMFunction prop = pp.getFirst();
                List values = getValues(prop);
                return CollectionUtil.isEmpty(values) ? null : values.get(0);
            }
        };
        // Repeatedly asks the metaclass for an inferred subclass, feeding it the first preloaded
        // value of each single-step discriminator path, until the class stops changing. Example: A
        // infers B, B infers C, C infers C, so C is stored. The field is written directly, so
        // setMetaClass's assertions and logical EObject update are not run.
        OMSimpleClass currentCls = getMetaClass();
        OMSimpleClass inferredSubcls = currentCls
                .getInferredSubclass(codePP2CodeValueMapper);
        while (inferredSubcls != currentCls) {
            currentCls = inferredSubcls;
            inferredSubcls = currentCls
                    .getInferredSubclass(codePP2CodeValueMapper);
        }
        fMetaClass = currentCls;
    }

    @Override
    public final boolean isTransient() {
        // Transience belongs to the root composer. Example: a composed object whose own flag is
        // false but whose root composer is transient reports true.
        MDObject rootComposer = this;
        while (rootComposer.fComposer != null) {
            rootComposer = rootComposer.fComposer;
        }
        return rootComposer.fTransient;
    }

    public final boolean isWrappingEObject() {
        return getPhysicalEObject() != null;
    }

    private boolean assertConsistentPersistMode() {
        // At model level an object wrapping an EObject must not be resident, and one without an
        // EObject must be resident; transient objects are exempt. A wrapped EObject's class must
        // match the metaclass's physical EClass.
        assert ((isWrappingEObject() && getMetaLevel() == Ontology.MODEL) ^ isResident())
                || isTransient() : "1";
        if (isWrappingEObject() && getMetaLevel() == Ontology.MODEL) {
            assert AssertionUtil.assertSame(fPhysicalEObject.eClass(), getMetaClass()
                    .getPhysicalEClass());
        }
        return true;
    }

    private static EConceptToOMConceptMap getEtoOMConceptMap() {
        return PersistenceUtil.getProjectModel()
                .getPhysicalEConceptToOMConceptMap();
    }

    @Override
    protected void postRecreate_internal() {
        // After recreation the composer may still belong to an older session, so a persisted
        // composer is reloaded by UID.
        if (fComposer != null && fComposer.isPersisted()) {
            fComposer = (MDObject)MDFinder.reloadByUID(fComposer);
        }
    }

    private void setTransient(boolean isTransient) {
        fTransient = isTransient;
    }

    public final void makePersistent() {
        // Besides clearing the flag, the object is registered for creation with PersistenceUtil.
        setTransient(false);
        PersistenceUtil.addMDObjectForCreate(this);
    }

    public void setMetaClass(OMSimpleClass newMetaclass) {
        // The metaclass may be set once, repeated with an equal class, or narrowed to a derived
        // subclass. The object's level must be one below the metaclass's and within 1 to 3, and
        // only level-3 objects may have no metaclass.
        assert fMetaClass == null || getMetaClass().equals(newMetaclass)
                || (newMetaclass.isDerivedSubclass() && newMetaclass
                        .isSubclassOf(fMetaClass)) : "meta class is immutable";
        assert newMetaclass == null
                || getMetaLevel() == newMetaclass.getMetaLevel() - 1;
        assert getMetaLevel() >= 1;
        assert getMetaLevel() <= 3;
        assert getMetaLevel() == Ontology.METAMETAMODEL && newMetaclass == null
                || newMetaclass != null;
        fMetaClass = newMetaclass;

        // Meta-level objects whose class extends the UID concept mirror their ID in the uid
        // property: the property is marked read-only and the serialized ID is written, so setting
        // the metaclass also writes a value.
        if (getMetaLevel() == Ontology.METAMODEL) {
            OMSimpleClass uidMetaClass = InfinityModelApi
                    .get_metamodel_basic_concepts_UIDConcept(getMetaLevel() + 1);
            if (getMetaClass().isSubclassOf(uidMetaClass)) {
                OMFunction uidProp = InfinityModelApi
                        .get_metamodel_basic_concepts_UIDConcept_uid(getMetaLevel() + 1);
                uidProp.setReadOnly(true);
                setSingleMDValue(getID().serialize(), uidProp);
            }
        }
        // An existing logical EObject at model level keeps pace with a refined metaclass by having
        // its EClass swapped in place.
        if (this.fLogicalEObj != null && this.fMetaLevel == Ontology.MODEL) {
            InternalEObject internal = (InternalEObject)fLogicalEObj;
            internal.eSetClass((EClass)newMetaclass.getLogicalEConcept());
        }
    }

    @Override
    protected final List getCascadees() {
        // Repository objects cascade to nothing.
        if (isRepositoryObject()) {
            return Collections.EMPTY_LIST;
        }
        Sequence cascadees = new ArrayListSequence();

        // Active items are added in reverse order.
        List activeItemsReverseCopy = CollectionUtil
                .reverse(getAllActiveItems());
        // Cascadees are the active items in reverse order, then the composer's items that hold
        // this object unless the composing property targets a value class, then this object's
        // validities.
        cascadees.addAll(activeItemsReverseCopy);
        if (getComposer() != null) {
            MDVal composerMdv = getComposer().getComposerMdv(this);
            if (composerMdv != null) {
                if (!composerMdv.getMetaProp().isValueClass()) {
                    List items = composerMdv.getItemsWithValue(this);
                    cascadees.addAll(items);
                }
            }
        }
        cascadees.addAll(getValidityList());
        return cascadees;
    }

    @Override
    public final boolean isValid() {
        // Objects that keep validity persistently check the record on the object as a whole,
        // passing a null meta-property; others compute it with isValidTransiently.
        if (isPersistingValidity()) {
            return isValid(null /* metaProperty */);
        }
        return isValidTransiently();
    }

    public final boolean isValid(MDRMetaProperty metaProperty) {
        return isValid((OMFunction)metaProperty);
    }

    public final boolean isEditable(MDRMetaProperty metaProperty) {
        return isEditable((OMFunction)metaProperty);
    }

    public final List getInvalidValues(MDRMetaProperty metaProperty) {
        MDVal mdVal = getValue((OMFunction)metaProperty);
        if (!MDVal.isEmpty(mdVal)) {
            return CollectionUtil.getAllMatching(mdVal.getActiveItems()
                    .iterator(), Item.IS_VALID_FILTER, true);
        }
        return Collections.EMPTY_LIST;
    }

    public final List getValuesPopulatedByRules(MDRMetaProperty metaProperty) {
        MDVal mdVal = getValue((OMFunction)metaProperty);
        if (!MDVal.isEmpty(mdVal)) {
            return CollectionUtil.getAllMatching(mdVal.getActiveItems()
                    .iterator(), Item.USED_CONVERTER_GETTER,
                    FilterStore.REJECTS_NULL_OBJECTS_FILTER);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * A user MDObject subclass can override this to return false and opt for
     * transient validity, then calculated by isValidTransiently().
     */
    public /*hook*/boolean isPersistingValidity() {
        return true;
    }

    protected boolean isValidTransiently() {
        assert false : "The Java class of this instance overrides hasPersistentValidity() to return false, \n"
                +
                "but did not override isValidTransiently() or called super.isValidTransiently(): \n\t" + 
                StringUtil.toStringWithClassName(this);
        // Reached only when a subclass turned off persistent validity and calls this base version;
        // it asserts and otherwise reports valid.
        return true;
    }

    public final boolean isValid(OMFunction metaProp) {
        return isValid(metaProp, null /* constraint */);
    }
    
    /**
     * Validity persisted for a different constraint is ignored.
     */
    public final boolean isValid(OMFunction metaProp, OMClassConstraint constraint) {
        OMSimpleClass metaCls = getMetaClass();
        // A given meta-property must be declared on this object's metaclass or one of its
        // superclasses; only top-level objects may lack a metaclass.
        assert metaProp == null
                || metaCls.isSubclassOf(metaProp.getSourceClass()) : "Validity requested on a metaproperty that does not exist in this MDO's metaclass.\n"
                + "this: "
                + toShortString()
                + "\nmetaprop: "
                + metaProp.toStringWithTarget();
        assert metaCls != null || isMTop();

        // Retired objects, invalid or abstract metaclasses and invalid meta-properties make the
        // object invalid regardless of validity records.
        if (isRetired()) {
            return false;
        }

        if (metaCls != null) {
            if (!metaCls.isValid()) {
                return false;
            }
            if (metaCls.isAbstract()) {
                 return false;
            }
        }
        if (metaProp != null && !metaProp.isValid()) {
            return false;
        }
        // Example: a record made for constraint A, queried with constraint B, gives true; queried
        // with A, or with no constraint, gives false; no record gives true.
        Validity validity = getValidity(metaProp);
        // return true if there's no validity, OR
        // validity is for a different constraint:
        return validity == null || constraint != null && validity.getViolatedConstraint() != constraint;
    }

    public void setValid(boolean valid) {
        setValid(valid, null);
    }

    public void setValid(boolean valid, OMFunction metaProp) {
        setValid(valid, metaProp, null);
    }

    public void setValid(boolean valid, OMFunction metaProp, OMClassConstraint violatedConstraint) {
        // Only objects that keep validity persistently may record it.
        assert isPersistingValidity();
        Validity oldValidity = getValidity(metaProp);
        
        // Constraints are compared by identity. Marking valid retires the record only when it
        // names the same constraint; a record for another constraint stays.
        if (valid) {
            if (oldValidity != null && oldValidity.getViolatedConstraint() == violatedConstraint) {
                oldValidity.retire();
            }
        } else {
            // A new record is made only when none exists or the existing one names another
            // constraint, which is retired first, so each meta-property keeps at most one record.
            // Example: invalid for A, then invalid for B, leaves one record for B.
            if (oldValidity == null || oldValidity.getViolatedConstraint() != violatedConstraint) {
                if (oldValidity != null) {
	                oldValidity.retire(); // replacing old validity with new one, with a different constraint object
                }
                Validity.createMDOValidity(this, metaProp, violatedConstraint);
                // The cached meta-property map is dropped so the next getValidity rebuilds it with
                // the new record.
                nullOutTransientValidityCache();
            }
        }
    }

    /**
     * Clears the cached map from meta-properties to validities.
     */
    public void nullOutTransientValidityCache() {
        fMetaProp2ValidityMap = null;
    }

    //
    // --- Validity maintenance:
    //
    public String getInvalidityDebugString() {
        List invalidities = getValiditiesSortedByMetapropName();
        // Each validity is shown by its plain-text explanation; the list is the one sorted by
        // meta-property.
        ElementPresenter presenter = ElementPresenterStore
                .newAccessedConceptPresenter(
                        Validity.EXPLANATION_AS_PLAIN_TEXT_GETTER,
                        null /* ontology */);
        return CollectionUtil.asString(invalidities, presenter, "\n\t", "",
                "\n\t");
    }

    /*
     * Default implementation: asserts that a message builder is given and
     * returns true.
     */
    public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
        // isSpecificallyValid calls this with null, so through that path the base version fails
        // when assertions are enabled; a subclass used that way has to override it.
        assert messageBuilder != null : "Validity dependency points to this instance, but its Java class \n" +
                "does not override calculateSpecificValidity(), or it's a direct subclass of MDObject\n" +
                "and calls super.calculateSpecificValidity(): \n\t" + 
                StringUtil.toStringWithClassName(this);
        return true;
    }

    public final boolean isSpecificallyValid() {
        return calculateSpecificValidity(null);
    }

    /**
     * Walks up the composition hierarchy recursively.
     * 
     * @return the top-most composer, or null if this MDO is not composed
     */
    public final MDObject getRootComposer() {
        // Recurses through getComposer, which reloads each composer into the current session.
        // Example: C composed by B composed by A gives A for C and for B; A itself gives null.
        MDObject composer = getComposer();
        if (composer == null) {
            return null;
        }
        if (composer.getComposer() == null) {
            return composer;
        }
        return composer.getRootComposer();
    }

    public final boolean isComposed() {
        return getComposer() != null;
    }

    /**
     * Collects the unwrapped values of every composition property; canonize is passed to
     * getItemsUnwrapped, and every result is asserted to be an MDObject.
     */
    public final List getComposedMDOs(boolean canonize) {
        List retVal = new ArrayList();
        Iterator iterator = this.getMDVals().iterator();
        while (iterator.hasNext()) {
            MDVal mdv = (MDVal)iterator.next();
            if (mdv.getMetaProp().isComposition()) {
                retVal.addAll(mdv.getItemsUnwrapped(canonize));
            }
        }
        assert CollectionUtil.allMembersAreInstances(retVal, MDObject.class);
        return retVal;
    }

    /**
     * CAUTION: This method walks over sessions, as it uses the composer
     * field directly without reloading it.
     */
    public final boolean isComposedByEvenIndirectlyIgnoreSession(
            MDObject otherMDO) {
        // Walks the raw composer field at each step, so objects from other sessions are compared
        // by identity as they stand.
        if (fComposer == null) {
            return false;
        }
        if (fComposer == otherMDO) {
            return true;
        }
        return fComposer.isComposedByEvenIndirectlyIgnoreSession(otherMDO);
    }

    /**
     * Like getRootComposer(), but returns this MDO when it is not composed, and
     * does not reload the composer in the current session.
     * 
     * @return
     */
    public final MDObject getRootComposerOrSelfIgnoreSession() {
        if (fComposer == null) {
            return this;
        }
        return fComposer.getRootComposerOrSelfIgnoreSession();
    }

    public void setUPALoadMDManager(UPALoadMDManager mdManager) {
        // No-op; subclasses may override this.
    }

    public UPALoadMDManager getMDManager() {
        // Level-3 objects have no manager; below that the ontology's manager for its own level is
        // used.
        return getMetaLevel() < 3 ? getOntology().getMDManagerThisMetaLevel()
                : null;
    }

    public final boolean isCalculatedValue(OMFunctionInterface metaProp) {
        // Derivation is decided by the first active item only; no value or an empty one counts as
        // not calculated.
        MDVal value = getValue(metaProp);
        if (MDVal.isEmpty(value)) {
            return false;
        }
        List items = value.getActiveItems();
        assert items.size() > 0;
        Item item = (Item)items.get(0);
        return item.isDerived();
    }

    public String toShortString() {
        return StringUtil.concat(new String[] { getRepresentation(), "(",
                getMetaClass().getLocalName(), ")" });
    }

    public boolean equalsByContent(MDObject other) {
        assert other != null;
        if (this == other) {
            return true;
        }

        // Metaclasses are compared by identity, then the number of MDVals, then each MDVal against
        // the other object's value for the same meta-property.
        if (this.getMetaClass() != other.getMetaClass()) {
            return false;
        }

        if (this.getMDVals().size() != other.getMDVals().size()) {
            return false;
        }

        Iterator iterator = this.getMDVals().iterator();
        while (iterator.hasNext()) {
            MDVal mdValue = (MDVal)iterator.next();
            MDVal otherMdValue = other.getValue(mdValue.getMetaProp());
            boolean result = mdValue.equalsByContent(otherMdValue);
            if (!result) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares IDs, metaclasses, folders and the values of all properties of
     * the metaclass.
     * 
     * @param other
     * @return
     */
    public final boolean equalsByIdAndContentIds(MDObject other) {
        if (this == other) {
            return true;
        }
        // A null other or an unequal ID gives false; equal IDs lead to comparing metaclass and
        // folder by ID, then values.
        if (other != null && getID().equals(other.getID())) {

            if (!IdUtil.areEqual(other.getMetaClass(), this.getMetaClass())) {
                return false;
            }
            if (!IdUtil.areEqual(other.getFolder(), this.getFolder())) {
                return false;
            }

            if (this.getMDVals().size() != other.getMDVals().size()) {
                return false;
            }

            // Each property is looked up in the other object's ontology by ID, so objects whose
            // metaclasses live in different ontology instances can still be compared.
            OMFunctionManager otherFunctionManager = other.getMetaClass().getManager().getOntology().getFunctionManager();
            Iterator it = this.getMetaClass().getAllPropertiesIterator(false);
            while (it.hasNext()) {
                OMFunction func = (OMFunction)it.next();
                MDVal myVal = this.getValue(func);
                OMFunction otherFunction = (OMFunction)otherFunctionManager.getByID(func.getID());
                MDVal otherVal = other.getValue(otherFunction);
                // Both values must be present or both absent before contents are compared.
                boolean result = (myVal == null) == (otherVal == null);
                if (!result)
                    return false;

                if (otherVal != null && !otherVal.equalsByContent(myVal)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean isTopLevel() {
        return true;
    }

    public final OMSimpleClass getMetaClass() {
        return fMetaClass;
    }

    public final MDObject getSelfInCurrentSession() {
        return MDFinder.reloadConceptIfNeeded(this);
    }

    private void reloadComposerIfNeeded() {
        // A composer from another session is replaced by the object with the same ID and level in
        // the current session.
        if (fComposer != null && !fComposer.isSessionKosher()) {
            Object o = MDFinder.getMDObjectByUID(fComposer.getID(), fComposer
                    .getMetaLevel());
            fComposer = (MDObject)o;
        }
    }

    final Map getFuncId2Values() {
        // Creates the identity map on demand; every internal value lookup goes through here.
        if (fValues == null) {
            fValues = new IdentityHashMap(5);
        }
        return fValues;
    }

    public final Collection getMDVals() {
        // Above level 1 this is the live values view of the map, so changes to the map show
        // through it.
        if (getMetaLevel() > 1) {
            return getFuncId2Values().values();
        }
        // M1 MDOs collect the values of all properties of their metaclass
        ArrayList mdVals = new ArrayList();
        // At level 1 a new list is built by calling getValue on each non-phantom property, which
        // may create MDVals by reading the wrapped EObject; properties without a value are left
        // out.
        List properties = CollectionUtil.getAllMatching(getMetaClass().getAllProperties()
                .iterator(), OMFunction.NO_ANALYSIS_PHANTOMS);
        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            OMFunction omFunction = (OMFunction)iterator.next();

            MDVal value = getValue(omFunction);
            if (value != null) {
                mdVals.add(value);
            }
        }
        return mdVals;
    }

    /**
     * Tells whether this MDO has a repository ID or a deflated repository ID.
     */
    public final boolean isInRepository() {
        // Temporary and resident IDs are not in the repository.
        return getID() instanceof UniqueRepositoryID
                || getID() instanceof UniqueDeflatedRepositoryID;
    }

    public EObject getLogicalEObject() {
        // Created only at model level; at other levels the field stays null unless set through
        // setLogicalEObjectInternal.
        if (fLogicalEObj == null && getMetaLevel() == Ontology.MODEL) {
            OMSimpleClass metaClass = getMetaClass();
            EClass eClass = (EClass)metaClass.getLogicalEConcept();
            if (eClass == null) {
                throw new VRCoreException("No logical EClass for: "
                        + metaClass, null);
            }
            // The anonymous logical object answers getMDO with this MDObject, which ties the two
            // views together.
            MDBackedVRObjectImpl logicalEObj = new MDBackedVRObjectImpl() {
                @Override
                public BaseMDObject getMDO() {
                    return MDObject.this;
                }
            };
            setLogicalEObjectInternal(logicalEObj);
        }
        return fLogicalEObj;
    }

    public boolean isSetAt(OMFunction prop) {
        return true;
    }

    public boolean hasClippedValues() {
        return false;
    }

    public String toStringAsClassAndRepresentation() {
        assert !isDiscarded();
        return MDEditUtilLogger.getFullRepresentation(this);
    }

    public boolean isDeflated() {
        return getID() instanceof UniqueDeflatedRepositoryID;
    }

    /**
     * Single point of access for the value of a meta-property.
     */
    public final MDVal getValue(OMFunctionInterface metaProp) {
        assert assertSessionKosher();
        assert assertConsistentPersistMode();
        assert metaProp != null;
        assert assertCompatibleMetaProp(metaProp);
        assert isMTop() || metaProp instanceof OMFunction;
        assert !metaProp.isAnalysisPhantom();

        // Lookup order: the value map; then an external value source when the map has nothing or
        // the value was last set from that source, so such values are fetched again on every read;
        // then the wrapped EObject.
        MDVal mdv = getInternalMDValue(metaProp);
        if (mdv == null || mdv.isSetFromExternalSource()) {
            mdv = fetchValueFromExternalSource(metaProp, mdv);
        }
        // readMDValue returns null except for level-1 objects wrapping an EObject, so other
        // objects report null for properties never set.
        if (mdv == null) {
            mdv = readMDValue(metaProp);
        }
        return mdv;
    }

    /**
     * Minimal access to the internal function=>value map. Does NOT access the
     * physical EObject.
     */
    private MDVal getInternalMDValue(OMFunctionInterface metaProp) {
        // Keys are compared by identity, so the meta-property must yield the same key object on
        // each call.
        MDVal mdv = (MDVal)getFuncId2Values().get(metaProp.getKey());
        return mdv;
    }

    /**
     * For M1 MDOs that wrap an EObject, creates a new MDVal and reads its
     * values from the physical EObject.
     */
    private MDVal readMDValue(OMFunctionInterface metaPropIfc) {
        // Runs only when the map has no entry, since createMDValue adds one.
        assert getFuncId2Values().get(metaPropIfc.getKey()) == null;
        MDVal newMDVal = null;
        if (getMetaLevel() == Ontology.MODEL && isWrappingEObject()) {
            newMDVal = (MDFunctionValue)createMDValue(metaPropIfc);
            // With auto reading off, the new MDVal stays empty.
            if (fAutoReadingFromWrappedObject) {
                readFromWrappedEObject((MDFunctionValue)newMDVal,
                        (OMFunction)metaPropIfc);
            }
        }
        return newMDVal;
    }

    private MDVal fetchValueFromExternalSource(
            OMFunctionInterface metaPropIfc, MDVal mdv) {
        // Transient objects never consult external sources, and a value already being read from
        // one is returned unchanged, which stops recursion.
        if (isTransient() || mdv != null && mdv.isReadingFromExternalSource()) {
            return mdv;
        }
        ExternalValueSource externalValueSource = getExternalValueSource(metaPropIfc);
        if (externalValueSource != null) {
            final Object externalValue = externalValueSource.getExternalValue(this);
            // No MDVal yet: a new one is built holding one item with the external value; a null
            // external value leaves the result null.
            if (mdv == null) {
                if (externalValue != null) {
                    mdv = new MDFunctionValue(this, (OMFunction)metaPropIfc);
                    mdv.setReadingFromExternalSource(true);
                    mdv.setItems(Collections.singletonList(Item.createItem(mdv,
                            externalValue, 0, false)));
                    mdv.setReadingFromExternalSource(false);
                }
            } else {
                // Existing MDVal: the external value is written through the normal setters inside
                // a transient action while the reading flag is on, which stops setSingleMDValue
                // from writing it back and propagateStateToPhys from touching the EObject;
                // afterwards the value is marked as set from the external source.
                mdv.setReadingFromExternalSource(true);
                try {
                    ApiAction.executeTransient(new Command() {
                        public Object execute() {

                            // Multi-valued properties expect a Collection from the source;
                            // single-valued ones a single object.
                            if (metaPropIfc.getMaxCardinality() > 1) {
                                setMultiMDValue((Collection)externalValue,
                                        metaPropIfc);
                            } else {
                                setSingleMDValue(externalValue, metaPropIfc);
                            }
                            return null;
                        }
                    });
                } catch (ExtendedException e) {
                    // A failing action is reported through failOrLogError; the finally block still
                    // resets the flags.
                    AssertionUtil.failOrLogError("", e);
                } finally {
                    mdv.setReadingFromExternalSource(false);
                    mdv.setSetFromExternalSource(true);
                }
            }
        }
        return mdv;
    }

    private ExternalValueSource getExternalValueSource(
            OMFunctionInterface metaPropIfc) {
        // Objects without an ontology have no external sources.
        if (getOntology() == null) {
            return null;
        }
        return getOntology().getExternalValueSource(metaPropIfc, getMetaClass());
    }

    private void readFromWrappedEObject(MDFunctionValue mdfv, OMFunction metaProp) {
        // The reading flag makes propagateStateToPhys return early, so values read from the
        // EObject are not written back into it.
        mdfv.setReadingFromExternalSource(true);
        try {
            EStructuralFeature feat = metaProp.getPhysicalEStructuralFeature();
            if (feat != null) {
                readValuesFromEObject(metaProp);
            } else if (isInRepository()) {
                // No physical feature: navigate the property path of the
                // metaclass for this property.
                PropertyPath derivedPP = getMetaClass().getPropertyPath(
                        metaProp);
                // Without a physical feature, stored objects derive the value by navigating the
                // metaclass's property path for this property; objects not in the repository get
                // nothing.
                Set values = navigateDown(derivedPP);
                if (!CollectionUtil.isEmpty(values)) {
                   setMDValue(values, metaProp);
                }
            }
        } finally {
            mdfv.setReadingFromExternalSource(false);
        }
    }

    /**
     * Reads the value of the physical feature of the meta-property from the
     * wrapped EObject and sets it on this MDO.
     */
    private void readValuesFromEObject(OMFunctionInterface metaProp) {
        assert !metaProp.isPhantom();
        OMFunction metaOMFunc = (OMFunction)metaProp;
        // Properties that do not wrap an EObject feature leave the value empty.
        if (!metaOMFunc.isWrappingEObject()) {
            return;
        }
        EStructuralFeature feat = metaOMFunc.getPhysicalEStructuralFeature();
        assert feat != null;
        // The feature must agree with the property: many-valued exactly when max-cardinality is
        // above 1, an attribute for primitive targets and a reference otherwise.
        assert AssertionUtil.assertEquals(feat.isMany(), metaOMFunc.getMaxCardinality() > 1);
        assert AssertionUtil.assertEquals(feat instanceof EAttribute, metaOMFunc
                .getSimpleTargetOf().isPrimitive());
        assert AssertionUtil.assertEquals(feat instanceof EReference, !metaOMFunc
                .getSimpleTargetOf().isPrimitive());
        Object value = getPhysicalEObject().eGet(feat);
        if (value == null) {
            return;
        }
        // The read session maps raw EMF values into the form items hold; transience is passed
        // along.
        value = PersistenceUtil.getReadSession().mapEMFValue(value, isTransient());

        if (feat.isMany()) {
            assert value instanceof Collection;
            Collection itemVals = (Collection)value;
            // Empty lists and null single values add nothing, so the property keeps no items.
            if (!CollectionUtil.isEmpty(itemVals)) {
                setMultiMDValue(itemVals, metaProp);
            }
        } else {
            if (value == null) {
                return;
            }
            assert !(value instanceof Collection);
            setSingleMDValue(value, metaProp);
        }
    }

    public final MDVal getComposerMdv(MDObject composedMdo) {
        // Scans the composition properties for one holding composedMdo; returns null when none
        // does.
        Iterator it = getMDVals().iterator();
        MDVal mdv = null;
        while (it.hasNext()) {
            mdv = (MDVal)it.next();
            if (mdv.getMetaProp().isComposition()) {
                if (mdv.getItemsUnwrapped().contains(composedMdo)) {
                    return mdv;
                }
            }
        }
        return null;
    }

    public final MDVal getMDValueByFunctionName(String functionName)
            throws FunctionNotFoundException {
        // Top-level objects and unknown names raise FunctionNotFoundException; a known property
        // without items gives null.
        if (!isMTop()) {
            OMFunction prop = getMetaClass().getPropertyDirectOrInherited(
                    functionName);
            if (prop != null) {
                MDVal mdVal = getValue(prop);
                if (MDVal.isEmpty(mdVal)) {
                    return null;
                }
                return mdVal;
            }
        }
        throw new FunctionNotFoundException(this, functionName);
    }

    public final boolean isEditable(OMFunction metaProperty) {
        // Not editable as soon as one active item is not editable; a property without a value
        // counts as editable.
        MDVal mdv = getValue(metaProperty);

        if (null != mdv) {
            List activeItems = mdv.getActiveItems();
            for (int i = 0; i < activeItems.size(); i++) {
                Item item = (Item)activeItems.get(i);
                if (!item.isEditable()) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean hasMetaProp(String functionName) {
        if (getMetaClass() == null) {
            return false;
        }
        return (getMetaClass().getPropertyDirectOrInherited(functionName) != null);
    }

    //
    // --- Public methods:
    //

    public final MDAnalysisPath getContextPath() {
        // Filled lazily through MDAnalysisFacade.fillContext; whatever the field then holds is
        // returned.
        if (fContextPath == null) {
            MDAnalysisFacade.fillContext(Collections.singletonList(this));
        }
        return fContextPath;
    }

    public final MDAnalysisPath getContextPathNoLazyFilling() {
        return fContextPath;
    }

    public final void setContextPath(MDAnalysisPath contextPath) {
        fContextPath = contextPath;
    }

    public final OMFunctionInterface getRepresentationPropertyOfMetaclass() {
        // Top-level objects have no metaclass and use the name infrastructure property instead.
        if (isMTop()) {
            return getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME);
        }
        return getMetaClass().getRepresentationProperty();
    }

    /**
     * Sets the cached representation and, if a write session is open, the
     * value of the representation property.
     */
    public final void setRepresentation(String name) {
        // The cache is set first; the property itself is written only while a write session is
        // open, so outside one only the cached representation changes.
        setRepresentationInternal(name);
        if (PersistenceUtil.isWriteSessionOpen()) {
            setSingleMDValue(name, getMetaClass()
                    .getRepresentationProperty());
        }
    }

    private void setRepresentationInternal(String name) {
        // Only model-level representations are clipped.
        fRepresentation = getMetaLevel() == Ontology.MODEL ? clipForRepresentation(name)
                : name;
    }

    public static String clipForRepresentation(String repr) {
        // Clips to the heuristic maximum number of characters, ending the text with the configured
        // truncation ellipse.
        return StringUtil.clip(repr,
                MDHeuristics.getMaxRepresentationChars(),
                MDHeuristics.getTruncationEllipse());
    }

    public MDRCrossSessionObjectHandle getCrossSessionHandle() {
        return new UIDSessionSafeWrapper(this);
    }

    public String getRepresentation() {
        // An empty representation MDVal returns NO_NAME without caching; blank text caches
        // NO_NAME; anything else is cached, clipped at model level.
        if (fRepresentation == null) {
            OMFunctionInterface representationProperty = getRepresentationPropertyOfMetaclass();
            String rep = "";
            if (representationProperty != null) {
                MDVal value = getValue(representationProperty);
                if (value != null) {
                    if (value.isEmpty()) {
                        return NO_NAME;
                    }
                    rep = value.getRepresentation();
                }
            }
            if (StringUtil.somethingIn(rep, true)) { 
                setRepresentationInternal(rep);
            } else {
                fRepresentation = NO_NAME;
            }
        }
        return fRepresentation;
    }

    public final MDRMetaClass getMetaclass() {
        return getMetaClass();
    }

    /**
     * This defensive check may slow us down. If not wanted, just call
     * getSingleValue() directly.
     */
    public final Object getDescriptorSingleValue(MDRMetaProperty metaProperty) {
        // Throws MDRBadApiUsageException for a multi-valued property before reading.
        checkSingleValue(metaProperty, true /* mustBeSingle */);
        return getSingleValue((OMFunction)metaProperty);
    }

    public final static void checkSingleValue(MDRMetaProperty metaProperty,
            boolean mustBeSingle) {
        OMFunction func = (OMFunction)metaProperty;
        int maxCardinality = func.getMaxCardinality();
        // Example: max-cardinality 5 with mustBeSingle throws; max-cardinality 1 with mustBeSingle
        // false throws; max-cardinality 5 without mustBeSingle and 1 with it pass.
        if (mustBeSingle && maxCardinality > 1) {
            throw new MDRBadApiUsageException(
                    "Expected meta-property with max-cardinality = 1.\n"
                            + "Supplied property: "
                            + func.toStringWithTarget());
        }
        if (!mustBeSingle && maxCardinality == 1) {
            throw new MDRBadApiUsageException(
                    "Expected meta-property with max-cardinality > 1.\n"
                            + "Supplied property: "
                            + func.toStringWithTarget());
        }
    }

    private void checkPermissions(MDRMetaProperty metaProperty) {
    }

    public final MDRObject getDescriptorMDRObject(MDRMetaProperty metaProperty) {
        return (MDRObject)getDescriptorSingleValueCheckJavaClass(
                metaProperty, MDRObject.class);
    }

    private Object getDescriptorSingleValueCheckJavaClass(
            MDRMetaProperty metaProperty, Class javaClass) {
        // null results pass; otherwise the value's class must be assignable to javaClass. Example:
        // an Integer asked for as a String throws.
        Object result = getDescriptorSingleValue(metaProperty);
        if (result != null
                && !(javaClass.isAssignableFrom(result.getClass()))) {
            // The {0} placeholder receives the expected class name.
            String pattern = "The result is of type {0}. \nIt is: ";
            String msg = StringUtil.applyPattern(pattern, new String[] { javaClass.getName() })
                    + StringUtil.toStringWithClassName(result);
            throw new MDRBadApiUsageException(msg);
        }
        return result;
    }

    public final String getDescriptorString(MDRMetaProperty metaProperty) {
        return (String)getDescriptorSingleValueCheckJavaClass(metaProperty,
                String.class);
    }

    public final Integer getDescriptorInteger(MDRMetaProperty metaProperty) {
        return (Integer)getDescriptorSingleValueCheckJavaClass(
                metaProperty, Integer.class);
    }

    public void setDescriptorInteger(MDRMetaProperty metaProperty, int value) {
        checkPermissions(metaProperty);
        checkSingleValue(metaProperty, true /* mustBeSingle */);
        // Only single-valued properties are accepted before the value is set.
        setSingleMDValue(new Integer(value), (OMFunction)metaProperty);
    }

    public Double getDescriptorRealNumber(MDRMetaProperty metaProperty) {
        return (Double)getDescriptorSingleValueCheckJavaClass(metaProperty,
                Double.class);
    }

    public void setDescriptorRealNumber(MDRMetaProperty metaProperty,
            double value) {
        checkPermissions(metaProperty);
        checkSingleValue(metaProperty, true /* mustBeSingle */);
        setSingleMDValue(new Double(value), (OMFunction)metaProperty);
    }

    public Date getDescriptorDateTime(MDRMetaProperty metaProperty) {
        return (Date)getDescriptorSingleValueCheckJavaClass(metaProperty,
                Date.class);
    }

    public boolean getDescriptorBoolean(MDRMetaProperty metaProperty) {
        Boolean boo = (Boolean)getDescriptorSingleValueCheckJavaClass(metaProperty,
                Boolean.class);
        // A missing value reads as false.
        return boo != null && boo.booleanValue();
    }

    public void setDescriptorBoolean(MDRMetaProperty metaProperty, boolean value) {
        checkPermissions(metaProperty);
        // Goes straight to setSingleBooleanValue, without the single-value check the other setters
        // make.
        setSingleBooleanValue(value, (OMFunction)metaProperty);
    }

    public byte[] getDescriptorBinary(MDRMetaProperty metaProperty) {
        return (byte[])getDescriptorSingleValueCheckJavaClass(metaProperty,
                byte[].class);
    }

    public void setDescriptorBinary(MDRMetaProperty metaProperty, byte[] value) {
        checkPermissions(metaProperty);
        checkSingleValue(metaProperty, true /* mustBeSingle */);
        setSingleMDValue(value, (OMFunction)metaProperty);
    }

    public void setDescriptorSingleValue(MDRMetaProperty metaProperty,
            Object singleValue) {
        checkPermissions(metaProperty);
        checkSingleValue(metaProperty, true /* mustBeSingle */);
        checkValueType(metaProperty, singleValue);
        setSingleMDValue(singleValue, (OMFunction)metaProperty);
    }

    private void checkValueType(MDRMetaProperty metaProperty, Object singleValue) {
        // When the property is declared on another class than this metaclass, the type check uses
        // this metaclass's property path for it.
        if (metaProperty.getSourceMetaClass() == getMetaClass()) {
            MDRUsageCheckUtil.checkLegalDescriptorValueClass(metaProperty,
                    singleValue);
        } else {
            MDRUsageCheckUtil.checkLegalDescriptorValueClass(getMetaClass()
                    .getPropertyPath(metaProperty), singleValue);
        }
    }

    public final List getDescriptorList(MDRMetaProperty metaProperty) {
        return getMultiMDValue((OMFunction)metaProperty);
    }

    public void setDescriptorList(MDRMetaProperty metaProperty,
            Collection values) {
        // null is treated as an empty list; more than one value requires a multi-valued property.
        if (values == null) {
            values = Collections.EMPTY_LIST;
        }
        if (values != null && values.size() > 1) {
            checkSingleValue(metaProperty, false /* mustBeSingle */);
        }
        checkValueTypes(metaProperty, values);
        OMFunction metaProp = (OMFunction)metaProperty;
        // A target-restriction phantom stands for part of another reference: its current values
        // are removed from that reference and the new ones added to it.
        if (metaProp.isTargetRestrictionPhantom()) {
            MDVal restrictedVal = getValue(metaProp);
            removeFromDescriptorList(metaProp.getTargetRestrictedReference(), restrictedVal.getItemsUnwrapped());
            if (!values.isEmpty()) {
                addToDescriptorList(metaProp.getTargetRestrictedReference(), values);
            }
        } else {
           setMDValue(values, metaProp);
        }
    }

    private void checkValueTypes(MDRMetaProperty metaProperty,
            Collection values) {
        if (metaProperty.getSourceMetaClass() == getMetaClass()) {
            MDRUsageCheckUtil.checkLegalDescriptorValueClass(metaProperty,
                    values);
        } else {
            MDRUsageCheckUtil.checkLegalDescriptorValueClass(getMetaClass()
                    .getPropertyPath(metaProperty), values);
        }
    }

    public final void addToDescriptorList(MDRMetaProperty metaProperty,
            Object additionalValue) {
        // Requires a multi-valued property and a value of a legal type.
        checkSingleValue(metaProperty, false /* mustBeSingle */);
        checkValueType(metaProperty, additionalValue);

        addToMDValue(additionalValue, (OMFunction)metaProperty);
    }

    public final void addToDescriptorList(MDRMetaProperty metaProperty,
            Collection additionalValues) {
        // null adds nothing; the cardinality and type checks still run.
        if (additionalValues == null) {
            additionalValues = Collections.EMPTY_LIST;
        }
        checkSingleValue(metaProperty, false /* mustBeSingle */);
        checkValueTypes(metaProperty, additionalValues);

        addToMDValue(additionalValues, (OMFunction)metaProperty);
    }

    public final void removeFromDescriptorList(MDRMetaProperty metaProperty,
            Object valueToRemove) {
        checkSingleValue(metaProperty, false /* mustBeSingle */);
        removeFromMDValue(valueToRemove, (OMFunction)metaProperty);
    }

    public final void removeFromDescriptorList(MDRMetaProperty metaProperty,
            Collection valuesToRemove) {
        checkSingleValue(metaProperty, false /* mustBeSingle */);
        removeFromMDValue(valuesToRemove, (OMFunction)metaProperty);
    }

    public final Set navigateDown(MDRMetaPropertyPath metaPropertyPath) {
        // Same as navigateDownToItemsUnwrapped.
        return navigateDownToItemsUnwrapped(metaPropertyPath);
    }

    public final Set navigateDownToItemsUnwrapped(
            MDRMetaPropertyPath metaPropertyPath) {
        // Above level 1 the values are walked in memory.
        if (getMetaLevel() > 1) {
            return navigateDownInternal(metaPropertyPath,
                    89 /* initResultSetCapacity */,
                    MDVal.ITEMS_UNWRAPPED_GETTER);
        }
        // At level 1 the path is navigated by MDAnalyzer; nothing reached gives null rather than
        // an empty set.
        MultiMap srcMdo2TrgMDOsMap = MDAnalyzer.navigateM2PP(Collections
                .singletonList(this), (PropertyPath)metaPropertyPath,
                false, false, false, false);
        if (srcMdo2TrgMDOsMap.isEmpty()) {
            return null;
        }
        assert srcMdo2TrgMDOsMap.getKeyCount() == 1 : srcMdo2TrgMDOsMap;
        Collection baseMDOs = srcMdo2TrgMDOsMap.getValues(this);
        int initSize = CollectionUtil
                .getOptimizedHashMapSize(baseMDOs.size());
        Set result = new LinkedHashSet(initSize);
        // Primitive targets are returned as reached; object targets are reloaded as full MDOs
        // through loadFullMDOs, one finder call per folder.
        if (metaPropertyPath.getTargetMetaClass().isPrimitive()) {
            result.addAll(baseMDOs);
        } else {
            loadFullMDOs(baseMDOs, result);
        }
        return result;
    }

    /**
     * Loads the full MDOs for the given flat MDOs, grouped by folder.
     */
    public static void loadFullMDOs(Collection flatMDOs, Collection fullMDOsOut) {
        // Example: three flat MDOs, two whose metaclass sits in folder F and one in G, become F ->
        // {rid1, rid2} and G -> {rid3}, then two finder calls fetch the full objects.
        MultiMap folder2UIDsMap = new MultiSetHashMap(3, flatMDOs.size());
        CollectionUtil.classify(flatMDOs, folder2UIDsMap, FOLDER_GETTER,
                RID_GETTER);
        for (Iterator iterator = folder2UIDsMap.keySet().iterator(); iterator
                .hasNext();) {
            OMNameSpace folder = (OMNameSpace)iterator.next();
            Collection rids = folder2UIDsMap.getValues(folder);
            List mdos = MDSFinder.INSTANCE
                    .getRepositoryObjectsForIDs(folder, rids);
            fullMDOsOut.addAll(mdos);
        }
    }
    
    /**
     * Loads the full MDOs for the given RID strings or VRIDs, grouped by
     * folder.
     */
    public static List loadFullMDOs(Collection ridsOrVrids) {
        List fullMDOs = new ArrayList(ridsOrVrids.size());
        MultiMap folder2UIDsMap = new MultiSetHashMap(3, ridsOrVrids.size());
        // The folder comes from the class the class manager derives from the instance RID; VRIDs
        // are serialized first.
        ElementMapper folderGetter = new ElementMapper() {
            public Object map(Object o) {
                String rid;
                if (o instanceof VRID) {
                   VRID vrid = (VRID)o; 
                   rid = vrid.serialize();
                } else {
                   rid = (String)o;
                }
                OMClassManager classManager =
                                    PersistenceUtil.getProjectModel().getMetaModel()
                                                    .getClassManager();
                OMSimpleClass physCls = classManager.getClassFromInstanceRID(rid);
                return physCls.getNameSpace();
            }
        };
        // OM2VRConverterUtil.RID_GETTER maps each element to the RID used in the lookup.
        CollectionUtil.classify(ridsOrVrids, folder2UIDsMap, folderGetter,
                OM2VRConverterUtil.RID_GETTER);
        for (Iterator iterator = folder2UIDsMap.keySet().iterator(); iterator
                .hasNext();) {
            OMNameSpace folder = (OMNameSpace)iterator.next();
            Collection rids = folder2UIDsMap.getValues(folder);
            List mdos = MDSFinder.INSTANCE
                    .getRepositoryObjectsForIDs(folder, rids);
            fullMDOs.addAll(mdos);
        }
        return fullMDOs;
    }    
    
    public final Set navigateDownToMDVs(MDRMetaPropertyPath metaPropertyPath) {
        // Keeps the MDVals reached at the last step, unmapped.
        return navigateDownInternal(metaPropertyPath,
                11 /* initResultSetCapacity */,
                ElementMapperStore.IDENTITY_MAPPER);
    }

    public final Set navigateDownToItems(MDRMetaPropertyPath metaPropertyPath) {
        return navigateDownInternal(metaPropertyPath,
                89 /* initResultSetCapacity */,
                MDVal.ITEMS_GETTER);
    }

    public final Set navigateDownToUInstances(MDRMetaPropertyPath metaPropertyPath) {
        return navigateDownInternal(metaPropertyPath,
                89 /* initResultSetCapacity */,
                MDVal.ITEMS_AS_UINSTANCES_GETTER);
    }

    /**
     * Navigates the path step by step over the values of this MDO and maps
     * the MDVals of the last step with the given mapper.
     */
    private Set navigateDownInternal(MDRMetaPropertyPath metaPropertyPath,
            int initialResultSetCapacity, ElementMapper tailMdvMapper) {
        // A LinkedHashSet keeps first-reach order and drops values reached along several paths.
        Set allReachedValues = new LinkedHashSet(initialResultSetCapacity);
        navigateDown((PropertyPath)metaPropertyPath, 0 /* stepIndex */, this,
                allReachedValues, tailMdvMapper);
        return allReachedValues;
    }

    private void navigateDown(PropertyPath fullPath, int stepIndex,
            MDObject currentSource, Set gatheredValues,
            ElementMapper tailMdvMapper) {
        // Stops past the end of the path and on steps with no value.
        if (stepIndex >= fullPath.size()) {
            return;
        }
        MDVal mdValue = currentSource.getValue(fullPath.getDirectProperty(stepIndex));
        if (mdValue == null) {
            return;
        }
        PropertyPathStep currentStep = fullPath.getStep(stepIndex);
        assert AssertionUtil.assertSame(currentStep.getDirectProperty(), mdValue
                .getProperty());
        // Indexed steps pick one element by position, which needs an ordered target.
        boolean hasSelectingIndex = currentStep.isIndexed();
        assert !hasSelectingIndex || mdValue.getProperty().getTarget()
                .isOrdered();
        int selectingIndex = currentStep.getIndex();
        // Last step: the MDVal is mapped and gathered. Earlier steps: recurse into every reached
        // MDObject, or only the indexed one. Example: for path a[1].b on an object whose a holds
        // [X, Y], the walk continues with Y only.
        if (stepIndex == fullPath.size() - 1) {
            addToGatheredValues(mdValue, tailMdvMapper, hasSelectingIndex,
                    selectingIndex, gatheredValues);
        } else {
            List nextMDOs = mdValue.getItemsUnwrapped();
            if (hasSelectingIndex) {
                MDObject nextMDO = (MDObject)nextMDOs
                        .get(selectingIndex);
                navigateDown(fullPath, stepIndex + 1, nextMDO, gatheredValues,
                        tailMdvMapper);
            } else {
                for (Iterator iterator = nextMDOs.iterator(); iterator
                        .hasNext();) {
                    MDObject nextMDO = (MDObject)iterator.next();
                    navigateDown(fullPath, stepIndex + 1, nextMDO,
                            gatheredValues, tailMdvMapper);
                }
            }
        }
    }

    private void addToGatheredValues(MDVal mdValue, ElementMapper tailMdvMapper,
            boolean hasSelectingIndex, int selectingIndex, Set gatheredValues) {
        // A null mapper gathers the MDVal itself.
        Object tailObj = tailMdvMapper == null ? mdValue : tailMdvMapper
                .map(mdValue);
        // tailMdvMapper doesn't have to return a collection
        if (tailObj instanceof Collection) {
            // A collection result on an indexed step contributes only the element at that index;
            // otherwise all elements are added.
            Collection tailValues = (Collection)tailObj;
            if (hasSelectingIndex) {
                assert AssertionUtil.assertNonNullInstanceOf(List.class, tailValues);
                List tailValueList = (List)tailValues;
                Object selectedElemValue = tailValueList.get(selectingIndex);
                gatheredValues.add(selectedElemValue);
            } else {
                gatheredValues.addAll(tailValues);
            }
        } else {
            // A non-collection result must be an MDVal, as the identity mapper returns.
            assert AssertionUtil.assertNonNullInstanceOf(MDVal.class, tailObj);
            gatheredValues.add(tailObj);
        }
    }

    public final List navigateUp(MDRMetaPropertyPath metaPropertyPath,
            boolean useQueryWhenNeeded) {
        // Finds objects that point to this one along the path; useQueryWhenNeeded is handed to
        // MDFastNavigator.
        return MDFastNavigator.getPointingMDOs(this, (PropertyPath)metaPropertyPath,
                useQueryWhenNeeded);
    }

    protected String getSerializedHandleNoComment() {
        String metaLevelString = Integer.toString(getMetaLevel());
        // Resident objects use their own ID, others their repository ID. Resident IDs are prefixed
        // with the level and a tilde. Example: a resident object at level 2 gives '2~' followed by
        // its serialized ID.
        UniqueID id = isResident() ? getID() : getRepositoryID();
        String handle = id instanceof UniqueResidentID ? StringUtil.concat(new String[] { metaLevelString, "~",
                id.serialize() }) : id.serialize();
        return handle;
    }

    public final String getSerializedHandle() {
        return getSerializedHandleNoComment();
    }

    public final String getSerializedHandleWithComment() {
        return StringUtil.concat(new String[] { getSerializedHandleNoComment(), makeSerializedHandleComment() });
    }

    private String makeSerializedHandleComment() {
        String type = getMetaClassName();
        if (getMetaLevel() == Ontology.METAMODEL) {
            type = "Meta-" + type;
        }
        String repr = StringUtil.clip(getRepresentation(), 20, "...");
        // Example: a meta-level object of metaclass 'Column' represented as 'CUSTOMER_ID' gives
        // '~**Meta-Column~CUSTOMER_ID'; representations longer than 20 characters are clipped with
        // '...'.
        String comment = StringUtil.concat(new String[] { "~", "**", type, "~", repr });
        return comment;
    }

    private String getMetaClassName() {
        // Top-level objects have no metaclass and use the short name of their Java class.
        if (isMTop()) {
            return Utilities.getShortName(getClass());
        }
        return getMetaClass().getLocalName();
    }

    /**
     * Ignored for MTop objects and null IDs.
     */
    @Override
    public final void setID(UniqueID id) {
        // Top-level objects keep their ID, and null never replaces one.
        if (!isMTop() && id != null) {
            super.setID(id);
        }
    }

    public final MDVal safe_getMDValueBySystemMetaModeledFunctionName(
            String functionName) {
        try {
            return getMDValueByFunctionName(functionName);
        } catch (FunctionNotFoundException e) {
            // Only top-level objects may lack the function; then null is returned.
            assert isMTop() : e + "This shouldn't happen ";
            return null;
        }
    }

    public final boolean isDirectInstanceOf(OMSimpleClass cls) {
        // Compares the metaclass by equals, without looking at superclasses.
        return getMetaClass().equals(cls);
    }

    public final boolean isInstanceOf(OMSimpleClass cls) {
        if (cls == null) {
            return false;
        }
        // A null class never matches.
        return isDirectInstanceOf(cls) || getMetaClass().isSubclassOf(cls);
    }

    @Override
    public String toString() {
        assert !isDiscarded();
        return MDEditUtilLogger.getFullRepresentation(this);
    }

    public void undestroy() {
    }

    public Terminology getTerminology() {
        return getMetaClass().getInstanceTerminology();
    }

    /**
     * @return the ontology of the metaclass
     */
    public final Ontology getMetamodel() {
        assert !isMTop();
        return getMetaClass().getOntology();
    }

    public final OMFunctionInterface getOMInfMetaFunction(String typeCode) {
        return OMInfFunctionLookup.getOMFunctionInterface(typeCode, getMetaModelOrNull());
    }

    public final Ontology getMetaModelOrNull() {
        // Level 0 means the meta-level was never set.
        assert getMetaLevel() != 0 : "MDO may be uninitialized";
        if (isMTop()) {
            return null;
        }
        
        assert getMetaClass() != null;
        return getMetaClass().getManager().getOntology();
    }

    // --- Convenience methods to manipulate values:
    public final void setCalculatedMDValue(Collection collection,
            OMFunctionInterface metaProp, Converter usedConverter) {
        // Existing items must be absent or come from the same converter. After setting, every
        // active item is tagged with the converter, and the assertion requires one item per
        // collection element.
        assert getValue(metaProp) == null
                || getValue(metaProp).getSize() == 0
                || getValue(metaProp).getItemAt(0).getUsedConverter() == usedConverter;
        assert usedConverter != null;
        setMDValue(collection, metaProp);
        List items = getValue(metaProp).getActiveItems();
        assert AssertionUtil.assertEquals(collection.size(), items.size()); // very strong constraint
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item)items.get(i);
            item.setUsedConverter(usedConverter);
        }
    }

    /**
     * Utility operating on top of MDVal's raw
     * {@link Item#getUsedConverter()} property.
     */
    public final List addCalculatedItems(List itemValuesToAdd,
            OMFunctionInterface metaProp, Converter usedConverter) {
        assert AssertionUtil.assertNonNullInstanceOf(AdditiveConverter.class, usedConverter);
        // Items from other sources or other converters are kept; items this converter made earlier
        // are replaced. The caller's list loses the values already among the kept ones.
        List remainingItemValues = getRemainingItemValues(metaProp,
                (AdditiveConverter)usedConverter);
        itemValuesToAdd.removeAll(remainingItemValues);

        MDVal mdVal = getValue(metaProp);
        List prevItems = mdVal == null ? Collections.EMPTY_LIST
                : new ArrayList(mdVal.getItemsUnwrapped());
        // Example: items x (user) and y (converter C); adding [y, z] with C keeps [x], leaves [y,
        // z], and as z is new sets [x, y, z] and tags each item setMDValue returns with C. Adding
        // only [y] changes nothing and returns an empty list.
        if (!itemValuesToAdd.isEmpty()
                && !prevItems.containsAll(itemValuesToAdd)) {
            List allItemValues = CollectionUtil.concat(remainingItemValues,
                    itemValuesToAdd);
            List newItems = setMDValue(allItemValues, metaProp);
            assert !newItems.isEmpty();
            for (int i = 0; i < newItems.size(); i++) {
                Item item = (Item)newItems.get(i);
                item.setUsedConverter(usedConverter);
            }
            return newItems;
        }
        return Collections.EMPTY_LIST; // unchanged set of items
    }

    private List getRemainingItemValues(OMFunctionInterface metaProp,
            AdditiveConverter usedConverter) {
        List prevItems = getValue(metaProp).getActiveItems();
        List remainingItemValues = new ArrayList(prevItems.size());
        for (int i = 0; i < prevItems.size(); i++) {
            Item prevItem = (Item)prevItems.get(i);
            Converter prevConv = prevItem.getUsedConverter();
            // Keeps values of items that are not derived or whose converter differs from the given
            // one.
            if (!prevItem.isDerived() || !prevConv.equals(usedConverter)) {
                remainingItemValues.add(prevItem.getValueAsObject());
            }
        }
        return remainingItemValues;
    }

    /**
     * Works for single- and multi-valued properties. For multi-valued
     * properties it delegates to
     * {@link MDObject#setMultiMDValue(Collection, OMFunctionInterface)}.
     * 
     * @return the new items for multi-valued properties, otherwise an empty
     *         list
     */
    public final List setMDValue(Collection collection, OMFunctionInterface metaProp) {
        // null clears the property like an empty collection.
        if (collection == null) {
            collection = Collections.EMPTY_LIST;
        }
        assert collection.isEmpty()
                || !(collection.iterator().next() instanceof Collection);
        // Multi-valued properties return the new items; single-valued ones always return an empty
        // list.
        if (metaProp.getMaxCardinality() > 1) {
            return setMultiMDValue(collection, metaProp);
        }
        if (collection.isEmpty()) {
            setSingleMDValue(null, metaProp);
        } else {
            // More than one value for a single-valued property is asserted against except while
            // reading older projects; only the first element is used.
            assert collection.size() == 1 || BackwardsCompatibility.getInstance()
                    .isReadingPreFgpProject() : collection;
            setSingleMDValue(collection.iterator().next(), metaProp);
        }
        return Collections.EMPTY_LIST;
    }

    public final List setMultiMDValue(Collection itemValuesOrNull,
            OMFunctionInterface metaProp) {
        // prevent duplicates where repetition is not allowed
        if (itemValuesOrNull != null && !metaProp.isRepetitionAllowed()) {
            // Example: [a, b, a] for a property that does not allow repetition becomes [a, b],
            // keeping first occurrences in order.
            itemValuesOrNull = new LinkedHashSet(itemValuesOrNull);
        }
        assert assertValueCollectionAllowed(metaProp);
        final Collection itemValues = itemValuesOrNull == null ? Collections.EMPTY_LIST
                : itemValuesOrNull;
        return (List)editMultiMDValue(metaProp, new MDVCommand() {
            @Override
            public Object execute(MDVal mdValue) {
                
                // PropertyPath values are turned into images only for value-class properties.
                final List itemValuesList = uncanonizeIfNeeded(metaProp, CollectionUtil.toListByCastOrCopy(itemValues));
                return mdValue.setItems(itemValuesList);
            }
        });
    }

    public final void setSingleMDValue(Object valueForItem,
            OMFunctionInterface metaProp) {
        setSingleMDValue(valueForItem, metaProp, false);
    }

    public final void setSingleMDValue(Object valueForItem,
                                       OMFunctionInterface metaProp, final boolean forInverse) {
        assert assertValueAllowed(metaProp, valueForItem);
        // Canonic PropertyPaths are stored as PropertyPathImage copies; the unconverted value is
        // what an external source receives.
        final Object adaptedValueForItem = uncanonizeIfNeeded(valueForItem);

        editSingleMDValue(metaProp, new MDVCommand() {
            @Override
            public Object execute(MDVal mdv) {
                // An empty property given a value the comparator treats as equal to no item is
                // left alone.
                Item oldItem = mdv.getSingleItem();

                // Don't add null items
                if (oldItem == null
                        && Item.COMPARATOR.compare(oldItem, adaptedValueForItem) == 0) {
                    return null;
                }

                // Setting the same value again is a no-op when the old item came from the current
                // source or is not editable; any other old item is retired before the new one is
                // created.
                if (oldItem != null
                        && adaptedValueForItem != null
                        && Item.COMPARATOR.compare(oldItem,
                                adaptedValueForItem) == 0
                        && (oldItem.getSrc().equals(
                                PersistenceUtil.getSrcManager().getSrc()) || !oldItem
                                .isEditable())) {
                    return null;
                } else if (oldItem != null) {
                    oldItem.retire();
                }

                // Make sure that the old item was indeed retired by the source
                // validation callback.
                // If not, make sure we don't add the item we wanted to set.
                if (oldItem != null && !oldItem.isRetired()) {
                    // The retire may be refused by the source validation callback; the old item
                    // then stays and the new value is dropped.
                    LOGGER.debug("SrcCallBack did not validate the retire; we will not  "
                            + "add item for "
                            + adaptedValueForItem
                            + " to "
                            + this + " either");
                    return null;
                }

                if (adaptedValueForItem != null) {
                    // A null value only retires; -1 appends.
                    mdv.createItem(adaptedValueForItem, -1, forInverse);
                }

                // External sources are written only when the value did not come from them.
                if (!mdv.isReadingFromExternalSource()) {
                    ExternalValueSource externalValueSource = MDObject.this
                            .getExternalValueSource(metaProp);
                    if (externalValueSource != null) {
                        externalValueSource.setExternalValue(mdv.getOwner(),
                                valueForItem);
                    }
                }

                return null;
            }
        });
    }

    private boolean assertValueCollectionAllowed(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        return true;
    }

    private boolean assertValueAllowed(OMFunctionInterface metaProp,
            Object val) {
        // Infrastructure functions and collections may not be stored as single values, and an
        // MDObject value must sit one level below the meta-property.
        assert !(val instanceof OMInfFunction) : "val " + val + "; metaprop"
                + metaProp;
        assert !(val instanceof Collection);
        // ASSERT: prop meta level = val meta level + 1 for MDObject values:
        assert !(metaProp instanceof OMFunction)
                || !(val instanceof MDObject)
                || ((OMFunction)metaProp).getMetaLevel() == ((MDObject)val)
                        .getMetaLevel() + 1;
        // metaprop must come from THIS object:
        assert assertCompatibleMetaProp(metaProp);
        return true;
    }

    private boolean assertCompatibleMetaProp(OMFunctionInterface metaProp) {
        assert metaProp != null : "metaProp is null";
        assert getMetaLevel() == Ontology.METAMETAMODEL || getMetaClass() != null : "getMetaClass() is null";
        // ASSERT the metaProp either was previously used or its source class is
        // the meta-class of this MDO:
        if (fValues != null && fValues.containsKey(metaProp.getKey())) {
            // A meta-property already used as a key is accepted without further checks.
            return true;
        }
        // Otherwise the property must be at the metaclass's level and, unless it is an
        // infrastructure function, declared on a superclass of the metaclass.
        assert getMetaLevel() == Ontology.METAMETAMODEL
                || getMetaClass().getMetaLevel() == ((OMFunction)metaProp)
                        .getMetaLevel() : "Meta-level mismatch! Metaclass of this MDO: "
                + getMetaClass()
                + " is at M"
                + getMetaClass().getMetaLevel()
                + "\n\t"
                + "but the meta-level of the meta-property "
                + metaProp
                + " is at M"
                + ((OMFunction)metaProp).getMetaLevel();
        assert metaProp instanceof OMInfFunction
                || getMetaClass().isSubclassOf(
                        ((OMFunction)metaProp).getSourceClass()) : "Non-accessible meta-property: "
                + ((OMFunction)metaProp).toStringWithTarget()
                + "\n"
                + "The meta-class of this MDO: "
                + getMetaClass()
                + "\n"
                + "is not a subclass of " + ((OMFunction)metaProp).getSourceClass();
        return true;
    }

    private Object uncanonizeIfNeeded(Object valueForItem) {
        // PropertyPath values are converted with PropertyPathImage.fromCanonic; images must not be
        // passed in.
        if (valueForItem instanceof PropertyPath) {
            PropertyPath pp = (PropertyPath)valueForItem;
            assert !(pp instanceof PropertyPathImage);
            return PropertyPathImage.fromCanonic(pp);
        } else {
            return valueForItem;
        }
    }

    public final void addToMDValue(Object val, String propName) {
        // An unknown name raises a RuntimeException; the value is appended.
        OMFunction prop = getMetaClass().getPropertyDirectOrInherited(propName);
        if (prop == null)
            throw new RuntimeException("Can not find meta prop with propName " + propName);
        addToMDValue(val, -1, prop);
    }

    public final int addToMDValue(Object val, OMFunctionInterface prop) {
        return addToMDValue(val, -1, prop);
    }

    public final List getAllActiveItems() {
        List retVal = new ArrayList();
        // Collects the active items of every non-empty MDVal, in the order getMDVals yields them.
        Iterator iterator = getMDVals().iterator();
        while (iterator.hasNext()) {
            MDVal mdv = (MDVal)iterator.next();
            if (!mdv.isEmpty()) {
                retVal.addAll(mdv.getActiveItems());
            }
        }
        return retVal;
    }

    public boolean isValueObject() {
        // Top-level objects are never value objects.
        return !isMTop() && getMetaClass().isValueClass();
    }

    /**
     * Deserializes a value of the given meta-property from a String.
     */
    public static List createInstanceValueDeserializing(MDObject mdo,
            String value, OMFunctionInterface metaProp,
            boolean wasStoredAsPrimitive) throws IllegalValueException {
        try {
            assert metaProp instanceof OMFunction;
            assert mdo.getMDManager() != null;
            // Any failure while parsing is wrapped in an IllegalValueException naming the value
            // and the property.
            return MDFunctionValue.fromString(mdo.getMDManager(), (OMFunction)metaProp, value, wasStoredAsPrimitive);
        } catch (Exception e) {
            throw new IllegalValueException((Datatype)null, value + metaProp.toString(), e);
        }
    }

    /**
     * Always returns true for MDObjects.
     */
    public final boolean areValuesInitialized() {
        return true;
    }

    public final MetaModelApi getM2Api() {
        return getOntology().getMetaModelApi();
    }

    public final MetaMetaModelApi getM3Api() {
        return getOntology().getMetaMetaModelApi();
    }

    //    
    // --- Validity callbacks:
    //
    public final Validity getValidity(OMFunction metaProp) {
        // With no validities the map is not built.
        Set validityList = getValidityList();
        if (validityList.isEmpty()) {
            return null;
        }
        
        ensureInitMetaprop2ValidityMap();

        // The map keeps at most one validity per meta-property; a null key finds the record on the
        // object as a whole.
        Validity validity = (Validity)fMetaProp2ValidityMap.get(metaProp);
        assert validity == null || AssertionUtil.assertSame(this, validity.getOwner());
        assert validity == null
                || AssertionUtil.assertSame(metaProp, validity.getOwnerMetaProp());
        return validity;
    }

    private void ensureInitMetaprop2ValidityMap() {
        Set validityList = getValidityList();
        if (fMetaProp2ValidityMap == null) {
            // The map is sized from the number of validities and keyed by each record's owner
            // meta-property, after the list is filtered with Validity.IS_ON_ITEM_FILTER.
            fMetaProp2ValidityMap = new HashMap(
                    (int)(validityList.size() * 1.3));
            List nonItemValidity = CollectionUtil
                    .getAllMatching(validityList.iterator(),
                            Validity.IS_ON_ITEM_FILTER, true);
            CollectionUtil.fillMap(nonItemValidity,
                    fMetaProp2ValidityMap, Validity.OWNER_META_PROP_GETTER, null, false);
        }
    }

    public final Set getValiditiesUnsorted() {
        return getValidityList();
    }

    public final List getValiditiesSortedByMetapropName() {
        if (getValidityList().isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // ensure init, if needed:
        ensureInitMetaprop2ValidityMap();
        List sortedValidities = new ArrayList(fMetaProp2ValidityMap.values());
        final OMSimpleClass metaCls = getMetaClass();
        CollectionUtil.safeSort(sortedValidities, new Comparator() {
            public int compare(Object o1, Object o2) {
                Validity v1 = (Validity)o1;
                Validity v2 = (Validity)o2;
                OMFunction prop1 = v1.getOwnerMetaProp();
                OMFunction prop2 = v2.getOwnerMetaProp();
                // Orders by meta-property with the comparison reversed, then by display name
                // within this metaclass.
                int c = -ComparatorUtil.compareNonNull(prop1, prop2);
                if (c != 0) {
                    return c;
                }
                return prop1.getMDDisplayName(metaCls).compareTo(
                        prop2.getMDDisplayName(metaCls));
            }
        });
        return sortedValidities;
    }

    @Override
    protected final boolean assertConsistentInvalidityBeforeAdding(
            Validity newValidity) {
        // Adding a second validity for the same meta-property is an error; the old one has to be
        // retired first.
        OMFunction metaProp = newValidity.getOwnerMetaProp();
        Validity existingValidity = getValidity(metaProp);
        assert existingValidity == null : makeMessageForRedundantValidity(
                existingValidity, newValidity);
        Set validityList = getValidityList();
        for (Iterator iterator = validityList.iterator(); iterator.hasNext();) {
            existingValidity = (Validity)iterator.next();
            assert existingValidity.getOwnerMetaProp() != metaProp : makeMessageForRedundantValidity(
                    existingValidity, newValidity);
        }
        return true;
    }

    private String makeMessageForRedundantValidity(Validity existingValidity,
            Validity newValidity) {
        return "This metaProp already has validity. Need to retire it first." +
               "\nThis MDO: " + toShortString() + 
               "\nmetaProp: " + existingValidity.getOwnerMetaProp() +
               "\nExisting validity: " + existingValidity +
               "\nNew validity: " + newValidity;
    }

    public final boolean hasInvalidityOnPropagatingMetaProp() {
        return getPropagatingMetaPropWithInvalidity() != null;
    }

    public final OMFunction getPropagatingMetaPropWithInvalidity() {
        // First pass: a validity record on a property that requires validity. Second pass: an
        // invalid active item on such a property.
        Set validities = getValiditiesUnsorted();
        Iterator iterator = validities.iterator();
        while (iterator.hasNext()) {
            Validity validity = (Validity)iterator.next();
             OMFunction metaProp = validity.getOwnerMetaProp();
             if (metaProp != null && metaProp.isValidityRequired()) {
                 return metaProp;
             }
        }
        
        // check for invalid items per propagating metaProps:
        List items = getAllActiveItems();
        for (Iterator iterator1 = items.iterator(); iterator1.hasNext();) {
            Item item = (Item)iterator1.next();
            OMFunction metaProp = (OMFunction)item.getMetaProp();
            if (metaProp.isValidityRequired() && !item.isValid()) {
                return metaProp;
            }
        }
        return null;
    }

    public final int getItemCount(OMFunctionInterface metaProp) {
        MDVal mdVal = getValue(metaProp);
        // No MDVal counts as zero items.
        return mdVal == null ? 0 : mdVal.getSize();
    }

    /**
     * Registers the given MDVal under its meta-property while recreating.
     * 
     * @param mdVal
     */
    void ensureHasMDValueForRecreateOnly(MDVal mdVal) {
        // Adds the MDVal under its key if missing; a different MDVal already there is replaced,
        // with an assertion failure when assertions are on.
        Object key = mdVal.getMetaProp().getKey();
        MDVal existingVal = (MDVal)getFuncId2Values().get(key);
        if (existingVal == null) {
            getFuncId2Values().put(key, mdVal);
        } else if (existingVal != mdVal) {
            assert false;
            // Assign the new value.
            getFuncId2Values().put(key, mdVal);
        }
    }

    public static void setIgnorePermissions(boolean ignorePermissions) {
        // Affects every MDObject, since the field is static.
        MDObject.fIgnorePermissions = ignorePermissions;
    }

    public static boolean isIgnorePermissions() {
        return fIgnorePermissions;
    }

    /**
     * When true, values are read from the wrapped EObject as needed.
     */
    public void setAutoReadingFromWrappedObject(boolean b) {
        fAutoReadingFromWrappedObject = b;
    }

    public final int getPreloadLevel() {
        return fPreloadLevel;
    }
    
    public void setPreloadLevel(int preloadLevel) {
        fPreloadLevel = preloadLevel;
    }
    
    public final boolean isOriginalSession() {
        ReadSession readSession = PersistenceUtil.getReadSession();
        // True only when a read session is open and its token is this object's session token.
        return readSession != null && getSessionToken() == readSession.getSessionToken();
    }
    
    /**
     * Only methods in this hierarchy may access this member directly.
     */
    protected final void setLogicalEObjectInternal(EObject logicalEObj) {
        fLogicalEObj = logicalEObj;
    }

    protected final int addToMDValue(Object val, OMFunction prop) {
        return addToMDValue(val, -1, prop);
    }

    public final MDVal getOrCreateMDValue(OMFunctionInterface metaProp) {
        assert !metaProp.isAnalysisPhantom();
        MDVal mdValue = getValue(metaProp);
        if (mdValue == null) {
            // A missing value here means no entry in the map, so creating one cannot duplicate.
            assert getFuncId2Values().get(metaProp.getKey()) == null : "Trying to add a second mdv for "
                    + metaProp + "  to the same MDO " + this;
            mdValue = createMDValue(metaProp);
        }
        return mdValue;
    }

    private MDVal createMDValue(OMFunctionInterface metaProp) {
        assert !metaProp.isAnalysisPhantom();
        MDVal mdv;
        // OMFunction properties get MDFunctionValues below level 3; other property interfaces are
        // allowed only at level 3 and get MInfFunctionValues.
        if (metaProp instanceof OMFunction) {
            assert getMetaLevel() < 3;
            assert getFuncId2Values().get(metaProp.getKey()) == null : "Trying to add a second mdv for "
                    + metaProp + "  to the same MDO " + this;
            mdv = new MDFunctionValue(this, (OMFunction)metaProp);
        } else {
            assert getMetaLevel() == Ontology.METAMETAMODEL;
            mdv = new MInfFunctionValue(this, metaProp);
        }
        // fValues is non-null here: both callers run after getValue, whose map lookup creates the
        // map.
        fValues.put(metaProp.getKey(), mdv);
        return mdv;
    }

    private Object editMultiMDValue(OMFunctionInterface metaProp, MDVCommand cmd) {
        AssertionUtil.assertNotDiscarded(this);
        assert assertConsistentPersistMode();
        assert !isRetired() : "retired: " + this
                + ", when trying to modify value of: " + metaProp;

        // The property must belong to the metaclass and be multi-valued.
        assert isMTop() || !(metaProp instanceof OMFunction)
                || getMetaClass() != null
                && getMetaClass().isSubclassOf(
                        ((OMFunction)metaProp).getSourceClass()) : "For metaprop " + metaProp + ", " 
                + getMetaClass() + " is not a subclass of " + 
                        ((OMFunction)metaProp).getSourceClass();
        assert metaProp.getMaxCardinality() > 1 : "max-card="
                + metaProp.getMaxCardinality();
        MDVal mdValue = getOrCreateMDValue(metaProp);
        assert mdValue.getMetaProp().equals(metaProp) : "unequal metaprops";
        assert mdValue.getOwner().equals(this) : "bad owner";
        // Order: get or create the MDVal, run the edit, push the result to the physical EObject,
        // then send the whole list to any external source.
        Object result = cmd.execute(mdValue);
        propagateStateToPhys(metaProp);
        
        ExternalValueSource externalValueSource = getExternalValueSource(metaProp);
        if (externalValueSource != null) {
            MDVal mdv = getInternalMDValue(metaProp);
            // An MDVal missing from the map sends null to the external source.
            List items = mdv == null ? null : mdv.getItemsUnwrapped();
            externalValueSource.setExternalValue(this, items);
        }
        
        return result;
    }

    private Object editSingleMDValue(OMFunctionInterface metaProp, MDVCommand cmd) {
        AssertionUtil.assertNotDiscarded(this);
        assert assertConsistentPersistMode();
        assert !isRetired() : "Retired: " + StringUtil.toStringWithClassName(this);
        assert assertOMFunctionHasConsistentSourceClass(metaProp);
        assert metaProp.getMaxCardinality() < 2 : "Max-card > 1: "
                + metaProp.toString();
        MDVal mdValue = getOrCreateMDValue(metaProp);
        assert AssertionUtil.assertEquals(mdValue.getMetaProp(), metaProp);
        assert AssertionUtil.assertEquals(mdValue.getOwner(), this);

        Object result = cmd.execute(mdValue);

        // A single-valued property never holds more than one active item after an edit.
        assert mdValue.getSize() <= 1 : "Size > 1: " + mdValue.getSize();

        propagateStateToPhys(metaProp);
        return result;
    }

    /**
     * Pushes the values of the property down to the physical layer.
     * 
     * @param metaProp
     */
    private void propagateStateToPhys(OMFunctionInterface metaProp) {
        // Only model-level wrappers with OMFunction properties have a physical side.
        if (getMetaLevel() == Ontology.MODEL && isWrappingEObject()
                && metaProp instanceof OMFunction) {
            OMFunction metaOMProp = (OMFunction)metaProp;
            MDFunctionValue mdVal = (MDFunctionValue)getValue(metaProp);
            // A value being read in from outside is not pushed back.
            if (mdVal.isReadingFromExternalSource()) {
                return; // avoid recursion
            }
            List itemVals = mdVal.getItemsUnwrapped();
            PropMappingType mappingType = metaOMProp.getMappingType();
            // Dispatch by mapping type; a derived mapping type not handled here throws
            // VRRuntimeException.
            if (mappingType == PropMappingType.DIRECT) {
                propagateDirectPropToPhys(metaOMProp,itemVals);
            } else if (mappingType == PropMappingType.INVERSE_OF_DIRECT) {
                propagateInverseOfDirectToPhys(metaOMProp,itemVals);
            } else if (mappingType == PropMappingType.REF_BY_RID_ATTR) {
                propagateRefByRidToPhys(metaOMProp,mappingType, itemVals);
            } else if (mappingType == PropMappingType.DYNAMIC) {
                propagateDynamicCustAttrToPhys(metaOMProp,itemVals);
            } else {
                throw new VRRuntimeException(
                        "Tried setting value(s) for a derived property whose " +
                        "derivation logic cannot be pushed down to the physical layer." +
                        "\n\tAt object: " + this +
                        "\n\tProperty: " + metaOMProp.toLongString() +
                        "\n\tValues: " + itemVals);
            }
        }
    }

    private void propagateDynamicCustAttrToPhys(OMFunction metaOMProp,
                                                List itemVals) {
        assert metaOMProp.getMappingType() == PropMappingType.DYNAMIC : metaOMProp.getMappingType();
        // The package of the class at the end of the key path decides which custom-attribute
        // access writes the values; unknown packages throw.
        PropertyPath pathToKey = PropMappingType.DYNAMIC.getPathToKey(metaOMProp);
        OMNameSpace pkg = pathToKey.getLastStep().getSourceClass().getNameSpace();

        CustomAttributeAccess access;
        if (OMWB_ASCLCustomAttribute.INSTANCE.eNAME.equals(pkg.getName()))  {
            access = new CommonCustomAttributeAccess();
        } else if (OMWB_Insight.INSTANCE.eNAME.equals(pkg.getName()))  {
            access = new BGCustomAttributeAccess();
        } else {
            throw new VRRuntimeException("No custom attribute known for: " + metaOMProp.toLongString());
        }

        access.propagateToPhysical(this, metaOMProp, itemVals);
    }

    private void propagateDirectPropToPhys(OMFunction metaOMProp,
                                          List itemVals) {
        EStructuralFeature feat = metaOMProp
            .getPhysicalEStructuralFeature();
        assert feat != null : "Phantom props are unexpected here: " + metaOMProp;
        Object itemEVal;
        // Multi-valued features get a fresh EList of converted values; single-valued ones take the
        // first value. No value unsets the feature.
        if (feat.isMany()) {
            itemEVal = adaptEValuesIfNeeded(itemVals, feat);
        } else {
            if (!itemVals.isEmpty()) {
                itemEVal = itemVals.get(0);
                itemEVal = adaptEValueIfNeeded(feat,itemEVal);
            } else {
                itemEVal = null;
            }
        }
        if (itemEVal == null) {
            fPhysicalEObject.eUnset(feat);
        } else {
            fPhysicalEObject.eSet(feat, itemEVal);
        }
        addToSessionIfNeeded(fPhysicalEObject);
    }

    private void addToSessionIfNeeded(EObject physicalEObject) {
        // Skipped while a cascade retire is in progress.
        if (!isInMiddleOfCascadeRetire()) {
            PersistenceUtil.getReadSession().getMDSSession()
                    .addToRepositoryChangeSet(physicalEObject);
        }
    }

    /**
     * Sets this MDO as the value of the inverse property on each value MDO.
     * @param metaOMProp
     * @param itemVals
     */
    private void propagateInverseOfDirectToPhys(OMFunction metaOMProp,
                                                List itemVals) {
        // Each value object gets this object set (single) or added (multi) on the inverse
        // property, which writes the value object's own EObject.
        OMFunction inverseProp = metaOMProp
            .getInverseProperty();
        assert inverseProp.isWrappingEObject();
        for (int i = 0; i < itemVals.size(); i++) {
            MDObject valueMDO = (MDObject)itemVals
                .get(i);
            if (inverseProp.getMaxCardinality() == 1) {
                valueMDO.setDescriptorSingleValue(inverseProp, 
                                                  this);
            } else {
                valueMDO.addToDescriptorList(inverseProp, 
                                                  this);
            }
            addToSessionIfNeeded(valueMDO.getPhysicalEObject());
        }
    }

    private void propagateRefByRidToPhys(OMFunction metaOMProp, 
                                         PropMappingType mappingType,
                                         List itemVals) {
        final OMFunction ridAttr = PropMappingType.REF_BY_RID_ATTR.getRidAttr(metaOMProp);
        assert ridAttr.isWrappingEObject();
        // On the inverse side each value object's RID attribute points to this object; otherwise
        // this object's RID attribute points to the single target or is cleared.
        if (mappingType.isInverseOfDefinition(metaOMProp)) {
            final MDObject srcMDO = this;
            for (int i = 0; i < itemVals.size(); i++) {
                final MDObject valueMDO = (MDObject)itemVals.get(i);
                setRidWhenSetByXmeta(valueMDO, srcMDO, ridAttr);
                addToSessionIfNeeded(valueMDO.getPhysicalEObject());
            }
        } else {
            assert metaOMProp.getMaxCardinality() == 1;
            if (CollectionUtil.isEmpty(itemVals)) {
                this.setDescriptorSingleValue(ridAttr, null);
            } else {
                assert itemVals.size() == 1 : itemVals;
                final MDObject trgMDO = (MDObject)itemVals.get(0);
                setRidWhenSetByXmeta(this, trgMDO, ridAttr);
            }
            addToSessionIfNeeded(this.getPhysicalEObject());
        }
    }

    /**
     * Sets the RID attribute of srcMDO to the RID of trgMDO. For a temporary
     * repository ID of trgMDO, this is deferred until after the commit.
     * @param srcMDO
     * @param trgMDO
     * @param ridAttr
     */
    private void setRidWhenSetByXmeta(final MDObject srcMDO, final MDObject trgMDO, 
                                      final OMFunction ridAttr) {
        // A target with a temporary ID has no RID yet, so the write is deferred to a new action
        // after the commit, which then reads the RID from the target's EObject.
        if (trgMDO.getID() instanceof UniqueTempRepositoryID) {
            PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
                public Object execute() throws ExtendedException {
                    ApiAction.execute(new Command() {
                        public Object execute() {
                                EObject eObj = trgMDO.getPhysicalEObject();
                                assert AssertionUtil.assertEquals(trgMDO.getMetaClass().getPhysicalEClass(), eObj.eClass());
                                String physRID = MDSUtils.getRepositoryID(eObj);
                                assert physRID != null;
                                srcMDO.setDescriptorSingleValue(ridAttr, physRID);
                            return null;
                        }
                    });
                    return null;
                }
            });
        } else {
            // Stored targets provide their RID at once.
            UniqueRepositoryID repositoryID = trgMDO.getRepositoryID();
            assert repositoryID != null : trgMDO;
            srcMDO.setDescriptorSingleValue(ridAttr, repositoryID.getRID());
        }
    }

    private Object adaptEValuesIfNeeded(List itemVals, final EStructuralFeature feat) {
        // Builds a new EList of the same size, converting each value.
        BasicEList list = new BasicEList(itemVals.size());
        CollectionUtil.mapElementsAdding(itemVals, list, new ElementMapper() {
            public Object map(Object o) {
                return adaptEValueIfNeeded(feat, o);
            }
        });
        return list;
    }

    private static Object adaptEValueIfNeeded(EStructuralFeature feat, Object itemEVal) {
        // References store the value MDO's wrapped EObject; attributes are converted to the
        // attribute's type.
        if (feat instanceof EReference) {
            itemEVal = ((MDObject)itemEVal).getPhysicalEObject();
        } else if (feat instanceof EAttribute) {
            EAttribute eAttribute = (EAttribute)feat;
            itemEVal = convertToAttrValue(eAttribute, itemEVal);
        }
        return itemEVal;
    }

    public static Object convertToAttrValue(EAttribute eAttribute, Object itemEVal) {
        EDataType type = eAttribute.getEAttributeType();
        return convertToAttrValue(type, itemEVal);
    }

    public static Object convertToAttrValue(EDataType type, Object inputItemEVal) {
        Object outputItemEVal = inputItemEVal;
        // Enum literals are resolved by Integer value or by String name, through the static get
        // method of the generated enum class when there is one, otherwise through the EEnum.
        if (type instanceof EEnum) {
            EEnum eEnum = (EEnum)type;
            Class enumAPIClass = type.getInstanceClass();
            if (inputItemEVal instanceof Integer) {
                Integer  intVal = (Integer)inputItemEVal;
                int enumIdx = intVal;
                outputItemEVal = enumAPIClass == null ? eEnum.getEEnumLiteral(enumIdx) : ReflectUtil.uncheckedInvoke(enumAPIClass, null,
                               "get", new Class[] { Integer.class }, new Integer[] { intVal });
            } else if (inputItemEVal instanceof String) {
                String enumName = (String)inputItemEVal;
                outputItemEVal = enumAPIClass == null ? eEnum.getEEnumLiteral(enumName) : ReflectUtil.uncheckedInvoke(enumAPIClass, null,
                         "get", new Class[] { String.class }, new String[] { enumName } );
            }
            // An unresolved value throws for static enums; dynamic enums keep the raw value.
            if (outputItemEVal == null && inputItemEVal != null) {
                if (!InternalModelUtil.isDynamic(eEnum)) {
                    throw new VRCoreException("No literal [" + inputItemEVal +
                            "] in enum class " + eEnum.getName() +
                            "\n\tExisting literals: " + eEnum.getELiterals(), null);
                }
                // Dynamic enums keep the unconverted value.
                outputItemEVal = inputItemEVal;
            }
        } else {
            // Non-enum values are converted to the data type's instance class when needed.
            outputItemEVal = MDSUtils.convertIfNeeded(type.getInstanceClass(), inputItemEVal);
        }
        return outputItemEVal;
    }

    private boolean assertOMFunctionHasConsistentSourceClass(
            OMFunctionInterface metaPropIfc) {

        if (metaPropIfc instanceof OMFunction) {
            OMFunction metaProp = (OMFunction)metaPropIfc;
            // The property must be one level above this object and declared on a superclass of its
            // metaclass.
            assert this.getMetaLevel() == metaProp.getMetaLevel() - 1 : "Metalevel confusion" +
                    " getMetaLevel() = " + getMetaLevel() + 
                    ", metaProp.getMetaLevel() = " + metaProp.getMetaLevel();
            OMSimpleClass metaCls = getMetaClass();
            OMSimpleClass srcClass = metaProp.getSourceClass();
            assert metaCls.isSubclassOf(srcClass) : metaCls + "(M"
                    + srcClass.getMetaLevel() + ") not subclass of "
                    + srcClass + " (M" + srcClass.getMetaLevel() + ")"
                    + ";  its supers are "
                    + metaCls.getAllSuperclasses();
        }
        return true;
    }

    protected final int addToMDValue(Object val, int index,
                                     OMFunctionInterface metaProp) {
        return addToMDValue(val, index, metaProp, false);
    }
    /**
     * Adds a single value at the given index (-1 appends).
     * @param val
     * @param index
     * @param metaProp
     * @param forInverse passed on to the created item
     * @return the index of the new item, or -1 if the value was not added
     */
    int addToMDValue(final Object val, final int index, 
                      OMFunctionInterface metaProp, final boolean forInverse) {
        
        // An explicit index needs an ordered property; -1 appends; null values are not allowed.
        assert index == -1 || metaProp.isOrdered();
        assert val != null;
        assert assertValueAllowed(metaProp, val);
        
        // Target-restriction phantoms are redirected to the reference they restrict.
        if (metaProp.isTargetRestrictionPhantom()) {
            OMFunction origProp = ((OMFunction)metaProp).getTargetRestrictedReference();
            return addToMDValue(val, index, origProp, forInverse);
        }
        
        MDVal mdVal = getValue(metaProp);
        // A value already present in a property without repetition is not added and -1 is
        // returned.
        if (!metaProp.isRepetitionAllowed() && mdVal != null && mdVal.contains(val)) {
            return -1;
        }
        final Object adaptedVal = uncanonizeIfNeeded(val);
        Integer integer = (Integer)editMultiMDValue(metaProp, new MDVCommand() {
            @Override
            public Object execute(MDVal mdValue) {
                assert index == -1 || index <= mdValue.getSize(): index;
                Item item = mdValue.createItem(adaptedVal, index, forInverse);
                // Returns the new item's position among the active items.
                return new Integer(mdValue.getActiveItems().indexOf(item));
            }
        });
        return integer.intValue();
    }

    private void addToMDValue(final Collection additionalValues, final OMFunction metaProp) {
        assert additionalValues != null;
        assert assertValueCollectionAllowed(metaProp);
        editMultiMDValue(metaProp, new MDVCommand() {
            @Override
            public Object execute(MDVal mdValue) {
                Collection objs = additionalValues;
                // PropertyPaths are converted to images only for value-class properties.
                if (metaProp.isValueClass()) {
                    objs = uncanonizeIfNeeded(CollectionUtil.toListByCastOrCopy(additionalValues));
                }
                mdValue.addItems(objs);
                return null;
            }
        });
    }

    public final void removeFromMDValue(Collection valuesToRemove,
                                        OMFunction metaProp) {
        // Removes by equality from the current values and sets the rest through setMDValue, so the
        // physical side is rewritten once.
        List oldVals = getValue(metaProp).getItemsUnwrapped();
        oldVals.removeAll(valuesToRemove);
        setMDValue(oldVals, metaProp);
    }

    private List uncanonizeIfNeeded(OMFunctionInterface prop,
            List itemValues) {
        if (prop.isValueClass()) {
            List uncanonizedItemValues = new ArrayList(itemValues.size());
            for (int i = 0; i < itemValues.size(); i++) {
                Object o = itemValues.get(i);
                uncanonizedItemValues.add(uncanonizeIfNeeded(o));
            }
            return uncanonizedItemValues;
        } else {
            return itemValues;
        }
    }
    
    private List uncanonizeIfNeeded(List itemValues) {
        List uncanonizedItemValues = new ArrayList(itemValues.size());
        for (int i = 0; i < itemValues.size(); i++) {
            Object o = itemValues.get(i);
            uncanonizedItemValues.add(uncanonizeIfNeeded(o));
        }
        return uncanonizedItemValues;
    }

    public final void removeFromMDValue(final Object valueForItem,
            OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        
        // Target-restriction phantoms are redirected to the reference they restrict.
        if (metaProp.isTargetRestrictionPhantom()) {
            removeFromMDValue(valueForItem, ((OMFunction)metaProp).getTargetRestrictedReference());
            return;
        }
        // Multi-valued: items with that value are retired. Single-valued: the value is unset
        // whatever valueForItem is.
        if (metaProp.getMaxCardinality() > 1) {
            editMultiMDValue(metaProp, new MDVCommand() {
                @Override
                public Object execute(MDVal mdValue) {
                    mdValue.retireItemsWithValue(valueForItem);
                    return null;
                }
            });
        } else {
            setSingleMDValue(null, metaProp);
        }
    }

    protected final void removeFromMDValue(final int index,
                                           final OMFunction metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        assert metaProp.getTarget().isOrdered();
        editMultiMDValue(metaProp, new MDVCommand() {
            @Override
            public Object execute(MDVal mdValue) {
                // The index must point at an existing item.
                assert index >= 0 && index < mdValue.getSize();
                mdValue.retireItemWithIndex(index);
                return null;
            }
        });
    }

    /**
     * @return the unwrapped items, or an empty list if there is no value
     */
    public final List getMultiMDValue(OMFunctionInterface prop) {
        assert assertCompatibleMetaProp(prop);
        MDVal value = getValue(prop);
        // No value gives an immutable empty list.
        return !MDVal.isEmpty(value) ? value.getItemsUnwrapped(true) : Collections.EMPTY_LIST;
    }
    
    public final List getMultiMDValue(String propName) {
        if (hasMetaProp(propName)) {
            OMFunction prop = getMetaClass()
                    .getPropertyDirectOrInherited(propName);
            return getMultiMDValue(prop);
        }
        // An unknown name gives an empty list.
        return Collections.EMPTY_LIST;
    }
    
    public final boolean getSingleBooleanValue(OMFunctionInterface prop) {
        MDVal value = getValue(prop);
        // A missing value reads as false.
        return (value != null) && value.isTrueBooleanValue();
    }
    
    public final Object getSingleValue(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        MDVal value = getValue(metaProp);
        // No value and an empty value both give null.
        return value == null || value.isEmpty() ? null : value
            .getSingleItemUnwrapped();
    }

    /**
     * @return null indicates no value. Use getRepresentation() for the MDO's
     *         representation.
     */
    public final String getSingleStringValue(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        MDVal value = getValue(metaProp);
        if (value == null || value.isEmpty()) {
            return null;
        }
        String retval;
        Object itemUnwrapped = value.getSingleItemUnwrapped();
        assert itemUnwrapped instanceof String : 
            "expect string but was " + Utilities.getLocalClassName(itemUnwrapped)
                + "; metaprop is " + metaProp + " of type " + metaProp.getDatatype()
                + (metaProp instanceof OMFunction ? "("+((OMFunction)metaProp).getTarget()+')' : "");
        retval = (String) itemUnwrapped;
        return retval;
    }

    public final Date getSingleDateTimeValue(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        MDVal value = getValue(metaProp);
        if (value == null || value.isEmpty()) {
            return null;
        }
        Date retval;
        Object itemUnwrapped = value.getSingleItemUnwrapped();
        assert itemUnwrapped instanceof Date : 
            "expect Date but was " + Utilities.getLocalClassName(itemUnwrapped)
                + "; metaprop is " + metaProp + " of type " + metaProp.getDatatype()
                + (metaProp instanceof OMFunction ? "("+((OMFunction)metaProp).getTarget()+')' : "");
        retval = (Date) itemUnwrapped;
        return retval;
    }
    
    public final String getSingleStringValue(String propName) {
        if (hasMetaProp(propName)) {
            OMFunction prop = getMetaClass()
                    .getPropertyDirectOrInherited(propName);
            return getSingleStringValue(prop);
        }
        // An unknown name gives an empty string, while the OMFunctionInterface overload gives null
        // for a missing value.
        return "";
    }
    
    public final Integer getSingleIntValue(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        MDVal value = getValue(metaProp);
        // The cast throws ClassCastException if the item is not an Integer.
        return value == null || value.isEmpty() ? null : (Integer)value
                .getSingleItemUnwrapped();
    }

    public final int getSingleIntValueZeroIfNull(OMFunctionInterface metaProp) {
        Integer val = getSingleIntValue(metaProp);
        return val == null ? 0 : val.intValue();
    }

    public final Double getSingleDoubleValue(OMFunctionInterface metaProp) {
        assert assertCompatibleMetaProp(metaProp);
        MDVal value = getValue(metaProp);
        return value == null || value.isEmpty() ? null : (Double)value
                .getSingleItemUnwrapped();
    }

    public final double getSingleDoubleValueZeroIfNull(
            OMFunctionInterface metaProp) {
        Double val = getSingleDoubleValue(metaProp);
        return val == null ? 0 : val.doubleValue();
    }

    public final byte[] getSingleByteArrayValue(OMFunctionInterface metaProp) {
        MDVal value = getValue(metaProp);
        return value == null || value.isEmpty() ? null : (byte[])value
                .getSingleItemUnwrapped();
    }

    public final MDObject getSingleMDObjectValue(OMFunctionInterface metaProp) {
        MDVal value = getValue(metaProp);
        if (value == null || value.isEmpty()) {
            return null;
        }
        MDObject valObj = (MDObject)value.getSingleItemUnwrapped();
        // PropertyPathImages are returned as their canonic PropertyPath, reversing
        // uncanonizeIfNeeded.
        return canonizeIfNeeded(valObj);
    }

    static MDObject canonizeIfNeeded(MDObject mdObject) {
        if (mdObject instanceof PropertyPathImage) {
            PropertyPathImage ppImage = (PropertyPathImage)mdObject; 
            return ppImage.getCanonicPP();
        } else {
            return mdObject;
        }
    }

    /**
     * Walks the path through single MDObject values.
     * 
     * @return null if no value exists at some step
     */
    public final MDObject getSingleMDObjectValue(PropertyPath pp) {
        MDObject currentMdo = this;
        // Each step must yield one MDObject; the walk stops with null at the first step without
        // one.
        for (int i = 0; i < pp.size(); i++) {
            PropertyPathStep step = pp.getStep(i);
            OMFunction metaProp = step.getDirectProperty();
            currentMdo = currentMdo.getSingleMDObjectValue(metaProp);
            if (currentMdo == null) {
                return null;                
            }
        }
        return currentMdo;
    }

    /**
     * Walks the path through single MDObject values and returns the single
     * value of the last step. All steps but the last must be single-valued.
     * 
     * @return null if no value exists at some step
     */
    public final Object getSingleValue(PropertyPath pp) {
        // Example: for owner.name, ppSize is 1: step 0 is checked to be single-valued (throwing
        // otherwise), the walk reaches the owner, and the owner's name is returned.
        int ppSize = pp.size() - 1;
            for (int i = 0; i < ppSize ; i++) {
                checkSingleValue( pp.getStep(i).getDirectProperty(), true);
            }
        MDObject currentMdo = this;
        for (int i = 0; i < ppSize; i++) {
            OMFunction metaProp = pp.getStep(i).getDirectProperty();
            currentMdo = currentMdo.getSingleMDObjectValue(metaProp);
            if (currentMdo == null) {
                return null;
            }
        }
        return currentMdo.getSingleValue(pp.getStep(ppSize).getDirectProperty());
    }

    protected final List getMDStringListValue(OMFunctionInterface metaProp) {
        return getMultiMDValue(metaProp);
    }

    public final boolean isTrueValue(String propertyName) {
        if (isMTop()) {
            return false;
        }
        OMFunction prop = getMetaClass().getPropertyDirectOrInherited(propertyName);
        if (prop != null) {
            return getSingleBooleanValue(prop);
        }
        return false;
    }

    public final boolean isTrueValue(OMFunction metaProp) {
        return getSingleBooleanValue(metaProp);
    }

    @Override
    public final OMNameSpace getFolder() {
        // Composed objects take their root composer's folder; others read the folder
        // infrastructure property.
        assert getMetaLevel() != Ontology.MODEL : "M1 objects do not have folders";
        if (isComposed()) {
            assert !hasFolder();
            return getRootComposer().getFolder();
        }
        return (OMNameSpace)getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.FOLDER_INF_PROP_NAME));
    }

    public void setFolder(Folder folder) throws ExtendedException {
        assert folder != null;
        assert !isComposed() : "You should not be setting a folder for composed MDObjects ( type "
                + ((Object)this).getClass().getName() + ')';
        assert folder instanceof OMNameSpace;
        assert ((OMNameSpace)folder).getMetaLevel() == getMetaLevel();
        // The folder must be an OMNameSpace at this object's level, and composed objects may not
        // set one.
        setSingleMDValue(folder, getOMInfMetaFunction(OMInfFunctionLookup.FOLDER_INF_PROP_NAME));
    }

    public final ClassMDGUIDef getMetaclassGUIDef() {
        return getMetaClass().getGuiDef();
    }

    public int compareTo(Object o) {
        MDObject other = (MDObject)o;
        // Both objects must be at the same level; order is by ID.
        assert other.getMetaLevel() == getMetaLevel();
        return getID().compareTo(other.getID());
    }

    public static UInstance translateString(OMFunction prop, String s) {
        // Parses the string into a new instance of the target's immediate datatype.
        UInstance inst = prop.getTarget().getImmediateDatatype().newInstance(MemFactory.getInstance());
        inst.readFrom(s);
        return inst;
    }

    public final Collection getPrimitiveListPropertyValue(String mdKey) throws FunctionNotFoundException {
        // Returns null when the property has no items; unknown names throw.
        MDVal mdValue = getMDValueByFunctionName(mdKey);
        if (mdValue == null) {
            return null;
        }
        return mdValue.getItemsAsUInstances();
    }

    public final void populateEmptyValues() {
    }

    public final void validate() {
    }

    public final String getDescription() {
        assert getMetaLevel() != Ontology.MODEL;
        // Description, native description and name use NamedConcept properties; a missing property
        // gives null.
        OMFunctionInterface func = getDescriptionMetaProp();
        return func == null ? null : getSingleStringValue(func);
    }

    public void setDescription(String description) {
        assert getMetaLevel() != Ontology.MODEL;
        OMFunctionInterface func = getDescriptionMetaProp();
        if (func != null) {
            setSingleMDValue(description, func);
        }
    }

    public final String getNativeDescription() {
        assert getMetaLevel() == Ontology.METAMODEL;
        OMFunctionInterface func = getNativeDescriptionMetaProp();
        return func == null ? null : getSingleStringValue(func);
    }

    public void setNativeDescription(String description) {
        assert getMetaLevel() == Ontology.METAMODEL;
        OMFunctionInterface func = getNativeDescriptionMetaProp();
        if (func != null) {
            setSingleMDValue(description, func);
        }
    }

    private static OMFunctionInterface getNativeDescriptionMetaProp() {
        OMFunctionInterface func = MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_nativeDescription();
        return func;
    }

    OMFunction getDescriptionMetaProp() {
        assert getMetaLevel() != Ontology.MODEL;
        return MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_description(3);
    }

    private OMFunctionInterface getNameMetaProp() {
        assert getMetaLevel() != Ontology.MODEL;
        return MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3);
    }

    @Override
    public String getName() {
        assert getMetaLevel() != Ontology.MODEL;
        return getSingleStringValue(getNameMetaProp());
    }

    public void setName(String name) {
        assert getMetaLevel() != Ontology.MODEL;
        setSingleMDValue(name, getNameMetaProp());
    }

    public final boolean isMTop() {
        return getMetaLevel() == Ontology.METAMETAMODEL;
    }

    public final MDObject getComposer() {
        reloadComposerIfNeeded();
        return fComposer;
    }

    void setComposer(MDObject composer) {
        fComposer = composer;
    }

    public final void setComposer_internal(MDObject composer) {
        // Above model level a composed object may not have its own folder, the composer may not
        // change once set, and canonic pooled PropertyPaths cannot be composed.
        assert composer == null || composer.getMetaLevel() == Ontology.MODEL || !hasFolder() : "Composed objects should not have their own folder. this= "
                + this + "; composer = " + composer + "; folder ="
                + getValue(getOMInfMetaFunction(OMInfFunctionLookup.FOLDER_INF_PROP_NAME));
        assert getComposer() == null || getComposer().equals(composer) : "Composer should be immutable. this= "
                + this + "; composer  = " + composer;
        assert ((Object)this).getClass() != PropertyPath.class : "Canonic, pooled PPs cannot be composed. At this stage in persistence workflow, expecting an instance of "
                + Utilities.getShortName(PropertyPathImage.class);
        // Composer and composed object must then agree on transience, except for top-level and
        // value objects.
        setComposer(composer);
        // composer and composed MDO must agree on transience
        assert composer == null || isMTop() || isValueObject()
                || isTransient() == composer.isTransient();
    }

    protected void nullOutForDetachment() {
        // Drops the composer link and the validity cache.
        setComposer(null);
        fMetaProp2ValidityMap = null;
    }

    private boolean hasFolder() {
        assert getMetaLevel() != Ontology.MODEL : "M1 objects do not have folders";
        // Only package subclasses with a folder value count.
        return !isMTop() && getMetaClass().isSubclassOf(MetaMetaModelApi.get_metamodel_basic_concepts_Package(3))
                && getValue(getOMInfMetaFunction(OMInfFunctionLookup.FOLDER_INF_PROP_NAME)) != null;
    }

    public final FundamentalModelApi getFundamentalApiOneMetaLevelUp() {
        assert getMetaLevel() != Ontology.METAMETAMODEL;
        return getMetamodel().getApiThisMetaLevel();
    }

    public final List getDependents() {
        // Dependents known to the subclass plus those found by queries over dependency pointer
        // paths; duplicates between the two lists are asserted against.
        List knownDependents = getKnownDependents();
        List pointingMDOs = getDependentsByMetaQueries();
        assert CollectionUtil.allMembersAreInstances(knownDependents, Dependent.class);
        List allDependents = CollectionUtil.concatEnsureCopy(knownDependents, pointingMDOs);
        assert !CollectionUtil.hasRepetitions(allDependents) : "The list of all dependents has repetitions.\nKnown dependents: "
                + knownDependents + "\nDependents by query: " + pointingMDOs;
        return allDependents;
    }

    private List getDependentsByMetaQueries() {
        // Unpersisted non-resident objects only get a debug message here; whether the query runs
        // is decided below.
        if (!isPersisted() && !isResident()) {
            LOGGER.debug("Will not attempt to find dependents by query for " + this
                    + " since it has not been persisted; "
                    + "it may be part of a temporary object created for convenience in the GUI.");
        }
        // Queries run below level 3 and only for persistent or resident objects; transient
        // non-resident ones get none.
        if (getMetaLevel() != Ontology.METAMETAMODEL && (!isTransient() || isResident())) {
            List dependencyPointerPPs = getDependencyPointers();
            assert assertDependencyPointersTargetCorrectness(dependencyPointerPPs);
            Set pointingMDOs = MDFinderPPBased.findSourceMDOs(dependencyPointerPPs, this);
            assert CollectionUtil.allMembersAreInstances(pointingMDOs, Dependent.class);
            return CollectionUtil.toArrayListWithSameCapacity(pointingMDOs);
        }
        return Collections.EMPTY_LIST;
    }

    protected List getKnownDependents() {
        return Collections.EMPTY_LIST;
    }

    protected final void fireEditEvent(Object id, Object oldValue, Object newValue) {
        EditEvent evt = new EditEvent(this, id, oldValue, newValue);
        fireEditEvent(evt);
    }

    protected final void fireEditEvent(EditEvent evt) {
        List dependents = getDependents();
        int size = dependents.size();
        for (int i = 0; i < size; i++) {
            Dependent dependent = (Dependent)dependents.get(i);
            // Retired dependents are skipped.
            if (isActive(dependent)) {
                dependent.editEvent(evt);
            }
        }
    }

    private boolean isActive(Dependent dependent) {
        if (dependent instanceof UConcept) {
            UConcept dependentConcept = (UConcept)dependent;
            return !dependentConcept.isRetired();
        }
        return true;
    }

    @Override
    protected final void fireRemoveEvent() {
        // Objects retired by their owner send no remove event.
        if (isRetiredByOwner()) {
            return;
        }
        // Retire validation is disabled while dependents handle the event.
        SrcManager.disableValidateRetire(new SafeCommand() {
            public Object execute() {
                RemoveEvent evt = new RemoveEvent(MDObject.this);
                List dependents = MDObject.this.getDependents();
                for (int i = 0; i < dependents.size(); i++) {
                    Dependent dependent = (Dependent)dependents.get(i);
                    if (MDObject.this.isActive(dependent)) {
                        dependent.removeEvent(evt);
                    }
                }
                return null;
            }
        });
    }

    private boolean assertDependencyPointersTargetCorrectness(List dependencyPointerPPs) {
        OMSimpleClass myMetaClass = getMetaClass();
        for (int i = 0; i < dependencyPointerPPs.size(); i++) {
            PropertyPath pp = (PropertyPath)dependencyPointerPPs.get(i);
            OMSimpleClass pointedToMC = pp.getSimpleTargetOf();
            // Each dependency pointer path must target a superclass of this object's metaclass.
            assert pointedToMC != null && pointedToMC.isSuperclassOf(myMetaClass) : "\n\tDependency pointer PP "
                    + pp + " : " + pointedToMC
                    + "\n\tdoes not point to a super class of mine, which is: " + myMetaClass + "\n\tI'm: " + this
                    + "\n\tAll my dependency pointers: " + dependencyPointerPPs;
        }
        return true;
    }

    protected List getDependencyPointers() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Finds the values whose representation contains the expression. Values of
     * password properties are never reported.
     * 
     * @return the matching MDVals, or null if there are none
     */
    public final List findValuesContaining(String expr, boolean ignoreCase) {
        List results = null;
        Iterator it = getMDVals().iterator();
        while (it.hasNext()) {
            MDVal value = (MDVal)it.next();
            String valString = value.getRepresentation();
            boolean found = false;
            // Each MDVal's representation is searched as a substring. With ignoreCase, expr must
            // already be lower case and the value is lowered here.
            if (StringUtil.somethingIn(valString)) {
                if (ignoreCase) {
                    assert expr.equals(expr.toLowerCase()) : "Search expression must  be converted (only once) at beging of search";
                    valString = valString.toLowerCase();
                }
                if (valString.indexOf(expr) > -1) {
                    found = true;
                }
                if (found) {
                    // A hit counts only if the property has a GUI definition that is not a
                    // password field, or, without a GUI definition, if it is named 'name' or is
                    // the representation property.
                    PropertyMDGUIDef propertyMDGuiDef = PropertyMDGUIDef.getPropertyMDGuiDef((OMFunction)value.getMetaProp(),
                            getMetaClass());
                    if (propertyMDGuiDef == null) {
                        if (!value.getMetaProp().getName().equals("name")) {
                            OMFunctionInterface representationProperty = getRepresentationPropertyOfMetaclass();
                            if (value.getMetaProp() != representationProperty) {
                                found = false;
                            }
                        }
                    } else if ("password".equals(propertyMDGuiDef.getGuiComponentType())) {
                        found = false;
                    }
                }
            }
            if (found) {
                if (results == null) {
                    results = new LinkedList();
                }
                results.add(value);
            }
        }
        // null when nothing matched.
        return results;
    }

    public final void setSingleBooleanValue(boolean value, OMFunctionInterface metaProperty) {
        setSingleMDValue(Boolean.valueOf(value), metaProperty);
    }

    /**
     * Same as setPrimitivePropertyValue(String, String).
     */
    public final void setSingleMDValue(String metaPropertyName, String valStr) {
        setPrimitivePropertyValue(metaPropertyName, valStr);
    }

    /**
     * Sets a String or number value for a property known by name. If valStr
     * is null, the value will be unset.
     */
    public final void setPrimitivePropertyValue(String metaPropertyName, String valStr) {
        OMFunction property = getMetaClass()
                .getPropertyDirectOrInherited(metaPropertyName);
        assert property != null : "Could not load metaclass property "
                + metaPropertyName;

        setPrimitivePropertyValue(property, valStr);
    }

    /**
     * Assumes that the target metaclass is a primitive class. If valStr is
     * null, the value will be unset. Unchanged values are not set again.
     */
    public final void setPrimitivePropertyValue(OMFunction property, String valStr) {
        String currValStr = null;
        MDVal currValue = getValue(property);
        if (currValue != null) {
            currValStr = currValue.getRepresentation();
        }
        // Blank to blank and unchanged text are no-ops; null unsets; other text is parsed through
        // MDValueFactory into the property's Java value. Example: current '5' and new '5' does
        // nothing; new '7' sets one item.
        if (!StringUtil.somethingIn(valStr) 
                && !StringUtil.somethingIn(currValStr)) {
            return;
        }
        if (valStr != null && valStr.equals(currValStr)) {
            return; // ignore
        }
        Collection itemsCollection;
        if (valStr == null) {
            itemsCollection = Collections.EMPTY_LIST;
        } else {
            UInstance uInstance = MDValueFactory.makeUInstanceFromString(property, valStr);
            Object o = uInstance.getDefaultJavaWrapper();
            assert !(o instanceof Collection);
            itemsCollection = Collections.singletonList(o);
        }
        setMDValue(itemsCollection, property);
    }

    public final void setStringListPropertyValue(String metaPropertyName, List values) {
        OMFunction property = getMetaClass()
                .getPropertyDirectOrInherited(metaPropertyName);
        // The property is looked up by name and the list set through setMultiMDValue.
        setMultiMDValue(values, property);
    }

    public final void setListPropertyValue(String metaPropertyName,
            List targetInstances) {
        OMFunction property = getMetaClass().getPropertyDirectOrInherited(
                metaPropertyName);
        // An unknown name is reported through failOrLogError and nothing is set.
        if (property == null) {
            AssertionUtil.failOrLogError(
                    "Cannot perform method setListPropertyValue, the property is null: " + metaPropertyName, null);
            return;
        }
        setMDValue(targetInstances, property);
    }

    public final void setLastKnownImplicitFolder(Folder lastKnownImplicitFolder) {
    }
    
    /**
     * Retires this MDO.
     */
    public final void remove() {
        retire();
    }

    @Override
    protected void makeUnLive() {
        super.makeUnLive();
        // Resident objects leave the resident lookup when they stop being live.
        if (isResident()) {
            getResidentObjectsLookup().removeFromByID(this);
        }
    }
    
    /**
     * Callback to trigger specific actions
     */
    public void nameOfDependentChanged() {
    }
    
    /**
     * Discards all its MDVals.
     */
    @Override
    public void discard() {
        // Nothing is discarded if already discarded, if the manager is discarded, or if the
        // manager keeps this object among deleted dependents.
        if (isDiscarded()) {
            return;
        }

        if (getMDManager() != null) {
            if (getMDManager().isDiscarded()) {
                return;
            }
            if (getMDManager().getDependentDeleted().contains(this)) {
                return;
            }
            assert !getMDManager().getDependentDeleted().contains(this) : 
                "we are saving this for future use it shouldn't be discarded";
        }

        // Each MDVal is discarded before the map is cleared and released.
        if (fValues != null) {
            Iterator iterator = getMDVals().iterator();
            while (iterator.hasNext()) {
                MDVal mdVal = (MDVal)iterator.next();
                mdVal.discard();
            }
            fValues.clear();
            fValues = null;
        }
        super.discard();
    }
    
    /**
     * Return this concept's icon
     */
    public /*hook*/ final String getIconPath() {
        return getTerminology().getIconKey();
    }

    public final boolean hasValueDependents() {
        // Otherwise true only when some non-primitive MDVal of another, non-retired owner still
        // contains this object.
        if (fPreserveForMergedInDependents) {
            return true;
        }
        List dependents = this.getDependents();
        for (int j = 0, size = dependents.size(); j < size; j++) {
            Dependent dependent = (Dependent)dependents.get(j);
            // A non-primitive MDVal of another owner that still holds this MDO.
            if (dependent instanceof MDVal
                    && ((MDVal)dependent).getOwner() != this
                    && !((MDVal)dependent).isPrimitive()) {
                MDVal val = (MDVal)dependent;
                final MDObject owner = val.getOwner();
                if (owner != null && !owner.isRetired()
                        && val.getItemsUnwrapped().contains(this)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * When true, hasValueDependents() always returns true.
     * 
     * @param preserveForMergedInDependents
     */
    public final void setPreserveForMergedInDependents(
            boolean preserveForMergedInDependents) {
        // Calls getFolder, which asserts the object is not at model level.
        fPreserveForMergedInDependents = preserveForMergedInDependents;
        setLastKnownImplicitFolder(getFolder());
    }
    
    public String toDebugString() {
        // getFolder asserts the object is above model level.
        return ";\n fFolder=" + getFolder() + ";\n fMetaClass=" + getMetaClass() 
            + ";\n fPreserveForMergedInDependents=" + fPreserveForMergedInDependents 
            + "; \nValues: " + CollectionUtil.asString(getFuncId2Values(), "\n\t", "", "\n\t", ": ", null, null);
    }

    @Override
    public final void uncreate() {
        // After uncreate the value map and the transient caches are gone.
        super.uncreate();        
        fValues = null;
        nullOutTransientState();
    }
    
    protected void nullOutTransientStateForMDOSubclass() {
    }

    @Override
    public final void nullOutTransientState() {
        fMetaProp2ValidityMap = null;
        nullOutTransientStateForMDOSubclass();        
    }

    @Override
    public final int getMetaLevel() {
        return fMetaLevel;
    }

    public final MDObject getMDObject() {
        return this;
    }

    protected final void setMetaLevel(int metaLevel) {
        // Narrowed to a byte.
        fMetaLevel = (byte)metaLevel;
    }

    /**
     * Sets the current source on the MDO and its transient flag.
     * 
     * @param isTransient
     */
    void copySrcAndTransience(boolean isTransient) {
        // Takes the current source from the SrcManager.
        setSrc(PersistenceUtil.getSrcManager().getSrc());
        setTransient(isTransient);
    }

    /**
     * Creates a copy of an {@link MDObject} for the current session copying the
     * composed mdos
     * 
     * @return of an {@link MDObject}
     */
    public MDObject createCopyDeepWhenComposition(boolean isTransient) {
        return createCopyDeepWhenComposition(isTransient, new DeepCopyCallBack());
    }
    
    public MDObject createCopyDeepWhenComposition(boolean isTransient, DeepCopyCallBack callBack) {
        // Copying is done by MDObjectCopier; the callback can replace each value set on the copy.
        MDObjectCopier mdObjectCopier = new MDObjectCopier();
        return mdObjectCopier.createCopyDeepWhenComposition(this, isTransient, callBack);
    }

    public boolean isCanonized() {
        return false;
    }

    /**
     * @return false, not yet supported for MDObjects. 
     */
    public final boolean hasProjectChanged() {
        return false;
    }
    
    /**
     * The default callback passes each value through unchanged; override getValue to substitute
     * values during a deep copy.
     */
    public static class DeepCopyCallBack {
        
         /**
          * Allows to intercept the value that will be setted into the newly created object
          *   
          * @param newMdo object being created
          * @param metaProp metapropery of the attribute being set
          * @param srcValue the original value
          * @return  the value to set into the object being created.
          */
        public Object getValue(MDObject newMdo, OMFunction metaProp, Object srcValue) {
            return srcValue;
        }
        
    }

    public final EObject getPhysicalEObject() {
        return fPhysicalEObject;
    }

    protected final void setPhysicalEObject(EObject physicalEObject) {
        fPhysicalEObject = physicalEObject;
    }
    
    
    public static class FunctionNotFoundException extends ExtendedException {
        
        public FunctionNotFoundException(MDObject md, String functionName) {
            super("No function '" + functionName + "' in meta class '"
                    + EditorUtil.toFormattedString(md.getMetaClass(), true)
                    + "' for concept '" + md + "'.");
        }
    }

    /**
     * Edit step run by editSingleMDValue and editMultiMDValue on the MDVal they get or create.
     */
    private static abstract class MDVCommand {
        abstract Object execute(MDVal mdValue);
    }
    
    public final List getFeatures() {
        // Feature names live in the features infrastructure property; null when it has no MDVal.
        return getValues((OMFunction)getOMInfMetaFunction(OMInfFunctionLookup.FEATURES_INF_PROP_NAME));
    }
    
    public final void addFeature(String featureName) {
        List features = getFeatures();
        // Names already present are not added again.
        if (features != null && features.contains(featureName)) {
            return;
        }
        addToMDValue(featureName, (OMFunction)getOMInfMetaFunction(OMInfFunctionLookup.FEATURES_INF_PROP_NAME));
    }
    
    public final void removeFeature(String featureName) {
        List features = getFeatures();
        // Nothing to remove when the list is null or empty.
        if (features == null || features.isEmpty()) {
            return;
        }
        removeFromMDValue(featureName, (OMFunction)getOMInfMetaFunction(OMInfFunctionLookup.FEATURES_INF_PROP_NAME));
    }
}
