/*
 * Models one class of the ontology: a named concept in a namespace folder. Its superclasses,
 * subclasses, direct properties, constraints, GUI definitions and descriptor flags are stored as
 * metadata values under meta-functions of the level above. Derived values are cached lazily under
 * one lock and all reset together by nullOutTransientStateForMDOSubclass; these are the lookup-key
 * property map, mapping type, datatype, representation and sort-by property, and string form.
 * Inheritance queries either walk direct superclass lists recursively or go through the class
 * manager's caches, and superclass changes clear those caches and pass edit events down to
 * subclasses. Mapping types pick derivation base classes, and lookup-table constraints on a base
 * class map code values to inferred subclasses.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.PrimitiveTypeFilter;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UDatum;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.BinaryItemInfo;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.constraints.ClassConstraintHolder;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.ClassNameQuerier;
import com.evdalio.ontology.model.util.ClassPointerPath;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.model.util.OMFunctionIterator;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.query.Queries;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.AggregatedIterator;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.PeekAheadIterator;
import com.evdalio.util.dependency.DependeeDelegateeOfTransients;
import com.evdalio.util.dependency.DependeeOfTransients;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.functors.ReduceFunctor;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.Icon;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class OMSimpleClass extends OMConcept implements MDRMetaClass, OMClass, DependeeOfTransients,
        ClassPointerPath, OMUsageObject {

    private static final Logger LOGGER = ULog.getLogger(OMSimpleClass.class);

    /**
     * Edit event ID used by addSuperclass and passed down the subclass tree by superClassAdded,
     * which asserts it. The event's new value is the superclass that was added, and
     * superClassAdded reads it to skip firing for the root class.
     */
    public static final Object SUPER_CLASS_ADDED_EDIT_EVENT = "SuperClassAddedEvent";

    /**
     * Edit event ID built by removeSuperclass and removeEvent and passed down by
     * superClassRemoved. The event's new value is the removed superclass, not null, so receivers
     * can still tell which ancestor went away.
     */
    public static final Object SUPER_CLASS_REMOVED_EDIT_EVENT = "SuperClassRemovedEvent";

    public static final OMSimpleClass IGNORED_INSTANCE = null;

    /**
     * Casts both arguments to OMSimpleClass, so any other element type raises ClassCastException.
     * At the metamodel level getDisplayName may report a missing display name to the project model
     * before the fallback name is compared.
     */
    public static final Comparator DISPLAY_NAME_COMPARATOR_IGNORE_CASE = new Comparator() {
        public int compare(Object o1, Object o2) {
            return StringUtil.compareIgnoreCase(((OMSimpleClass) o1).getDisplayName(), ((OMSimpleClass) o2).getDisplayName());
        }
    };

    /**
     * Element mapper for CollectionUtil.mapElements and similar helpers: turns each OMSimpleClass
     * into its cached ClassMappingType.
     */
    public static final ElementMapper TO_MAPPING_TYPE_MAPPER = new ElementMapper() {
        public Object map(Object o) {
            return ((OMSimpleClass) o).getMappingType();
        }
    };

    public static final ElementMapper DISPLAY_NAME_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((OMSimpleClass) o).getDisplayName();
        }
    };

    /**
     * Accepts classes whose accessibility is ENTRY_POINT and which are not hidden; hidden also
     * covers a hidden namespace. Both checks assert the metamodel level, so only metamodel classes
     * should be filtered with it.
     */
    public static Filter BROWSEABLE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            if (metaClass.isEntryPoint() && !metaClass.isHidden()) {
                return true;
            }
            return false;
        }
    };

    /**
     * isSearchable also holds for entry points, so this accepts every visible class that is either
     * searchable-only or an entry point.
     */
    public static Filter SEARCHABLE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            if (metaClass.isSearchable() && !metaClass.isHidden()) {
                return true;
            }
            return false;
        }
    };

    /**
     * isCreatable already returns false for mapping types in NON_INSTANTIABLE_MAPPING_TYPES, so
     * views, union superclasses and similar classes are rejected here even if their creatable flag
     * is set.
     */
    public static Filter CREATEABLE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            if (metaClass.isCreatable() && !metaClass.isHidden()) {
                return true;
            }
            return false;
        }
    };

    /**
     * isFirstClass and isEntryPoint both test for the ENTRY_POINT accessibility constant, so this
     * filter accepts the same classes as BROWSEABLE_CLASS_FILTER.
     */
    public static Filter FIRST_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            if (metaClass.isFirstClass() && !metaClass.isHidden()) {
                return true;
            }
            return false;
        }
    };

    /**
     * Accepts only classes whose wrapped physical object is an EClass that is neither an interface
     * nor abstract; classes with no physical EObject are rejected.
     */
    public static Filter PHYSICAL_CONCRETE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass cls = (OMSimpleClass) o;
            return cls.isPhysical();
        }
    };

    public static Filter PRIMITIVE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            return metaClass.isPrimitive();
        }
    };

    public static Filter NONPRIMITIVE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            return !metaClass.isPrimitive();
        }
    };

    /**
     * A class passes only when it is part of business lineage, by its own flag or inherited along
     * primary superclasses, and is also searchable. isSearchable asserts the metamodel level,
     * which isIncludedInBusinessLineage already requires for a true result.
     */
    public static Filter BUSINESS_LINEAGE_CLASS_FILTER = new Filter() {
        public boolean accepts(Object o) {
            OMSimpleClass metaClass = (OMSimpleClass) o;
            return metaClass.isIncludedInBusinessLineage() && metaClass.isSearchable();
        }
    };

    /**
     * Used with CollectionUtil.reduce to fold a collection pairwise. Only direct superclasses are
     * intersected, so for two unrelated classes sharing just a grandparent the fold yields the
     * root class.
     */
    public static final ReduceFunctor NARROWEST_SUPERCLASS_GETTER = new ReduceFunctor() {
        public Object getResultFor(Object o1, Object o2) {
            return ((OMSimpleClass) o1).getNarrowestCommonSuperclass((OMSimpleClass) o2);
        }
    };

    /**
     * Mapping types whose classes have no physical instances of their own.
     * isPhysicallyInstantiable tests membership here, and isCreatable returns false for all of
     * them. LinkedHashSet keeps the listed order for iteration.
     */
    public static final Set NON_INSTANTIABLE_MAPPING_TYPES = new LinkedHashSet(CollectionUtil.asList(new ClassMappingType[]{
            ClassMappingType.ANALYSIS_FLAVOR,
            ClassMappingType.GUIDEF_HOLDER,
            ClassMappingType.SUBCLASS_BY_NON_NULL_PROP,
            ClassMappingType.UNION_SUPERCLASS,
            ClassMappingType.VIEW}));

    /**
     * Package-private constructor; the namespace becomes the class's folder through this class's
     * own setFolder override.
     */
    OMSimpleClass(OMClassManager cm, OMNameSpace namespace, String name, UniqueID id) {
        super(cm, name, id);
        // setFolder here runs the override, which bumps the dirty counter, checks editability and
        // name clashes in the folder and refreshes name-derived state. A failure is routed to
        // AssertionUtil rather than aborting construction.
        assert namespace != null;
        try {
            setFolder(namespace);
        } catch (ExtendedException e) {
            AssertionUtil.failOrLogError(e);
        }
        // Set last, so events stay off until addSuperclass sees a superclass other than the root
        // class; until then superclass additions fire no edit events.
        fUnderConstructionDontFireEvents = true;
    }

    /**
     * @param fullName The full name of the class.
     * @return The OMSimpleClass that represents the class.
     */
    public static OMSimpleClass fromVRForm(String fullName) {
        // Resolves the EClass by full name in the VR model and converts it back to its concept.
        // The cast fails if that concept is not a simple class.
        EClass eclass = VRModelUtil.getEClassByFullName(fullName);
        return (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eclass);
    }


    /**
     * Cache of property path to subclass, filled and read by code outside this class.
     * nullOutTransientStateForMDOSubclass does not reset it, so whoever sets it decides when it is
     * refreshed.
     */
    Map getCachedPP2SubclassMap() {
        return fCachedPP2SubclassMap;
    }

    public void setCachedPP2SubclassMap(Map cachedPP2SubclassMap) {
        fCachedPP2SubclassMap = cachedPP2SubclassMap;
    }

    public boolean isPrimitive() {
        return DatatypeManager.isPrimitiveClass(this);
    }

    /**
     * Built once under fCacheSyncObject and then kept. addProperty, removeProperty and
     * updateNameToPropertyCache change this same map, and nullOutTransientStateForMDOSubclass
     * drops it so the next call rebuilds it from metadata.
     */
    public Map getPropertiesMap() {
        synchronized (fCacheSyncObject) {
            if (fPropertiesMap == null) {
                fPropertiesMap = buildPropertiesMap();
            }
            return fPropertiesMap;
        }
    }

    /**
     * Keys come from asLookupKey, so lookups must use the same key function. If two properties
     * give the same key, the later one in the metadata list replaces the earlier. When no property
     * list is stored, the shared empty map is returned.
     */
    private Map buildPropertiesMap() {
        List propertiesInternal = getPropertiesInternal();
        final Map map;
        if (propertiesInternal != null) {
            map = new HashMap(CollectionUtil.getOptimizedHashMapSize(propertiesInternal.size()));
            for (Iterator iterator = propertiesInternal.iterator(); iterator.hasNext();) {
                OMFunction omFunction = (OMFunction) iterator.next();
                map.put(asLookupKey(omFunction.getName()), omFunction);
            }
        } else {
            map = Collections.EMPTY_MAP;
        }

        return map;
    }

    /**
     * Direct properties are the multi-valued metadata stored under the class's direct-properties
     * meta-function; the list keeps the stored order.
     */
    private List getPropertiesInternal() {
        return getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.CLASS_DIRECT_PROPERTIES_INF_PROP_NAME));
    }

    /**
     * @return This class wrapped in a container with cardinality 0..1.
     */
    public ContainerClass getInDefaultContainer() {
        // Builds a new container around this class each call with minimum 0 and maximum 1.
        return ContainerClass.createContainer(this, 0, 1, false, false);
    }

    /**
     * Each ClassMappingType decides what the derivation base class is, so the result depends
     * entirely on getMappingType. The debug guard keeps the string concatenation off the normal
     * path.
     */
    public OMSimpleClass getDerivationBaseClass() {
        final ClassMappingType mappingType = getMappingType();
        final OMSimpleClass cls = mappingType.getDerivationBaseClass(this);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Derivation Base Class for " + this + ", type=" + mappingType.getName() + " is: " + cls);
        }
        return cls;
    }

    /**
     * Like getDerivationBaseClass, the mapping type chooses which direct or indirect superclass
     * counts as primary.
     */
    public OMSimpleClass getPrimarySuperclass() {
        ClassMappingType mappingType = getMappingType();
        OMSimpleClass cls = mappingType.getPrimarySuperclass(this);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Primary superclass for " + this + ", type=" + mappingType.getName() + " is: " + cls);
        }
        return cls;
    }

    /**
     * @return Direct superclasses, sorted by name.
     * @see #getSuperClassesUnsorted()
     */
    public SortedSet getSuperclassesSortedByName() {
        return getSuperclasses(ConceptNameComparator.instance);
    }

    private SortedSet getSuperclasses(Comparator comp) {
        final SortedSet superClassesSorted = new TreeSet(comp);
        superClassesSorted.addAll(getSuperClassesUnsorted());
        return superClassesSorted;
    }

    /**
     * @return Direct superclasses (one level up only), unsorted.
     * @see #getSuperclassesSortedByName()
     */
    public List getSuperClassesUnsorted() {
        OMFunctionInterface omInfMetaFunction;
        if (!isMTop()) {
            omInfMetaFunction = InfinityModelApi.get_metamodel_information_model_Class_superClasses(getMetaLevel() + 1);
        } else {
            omInfMetaFunction = getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME);
        }
        return getMultiMDValue(omInfMetaFunction);
    }

    /**
     * @return All superclasses, recursively.
     * @see #getSubclassesSortedByName()
     */
    public List getAllSuperclasses() {
        // Served from the class manager's cache, which addSuperclass and removeSuperclass clear.
        return getClassManager().getAllSuperclassesFor(this);
    }

    /**
     * Uncached form: direct superclasses come first in stored order, then each one's own
     * ancestors. LinkedHashSet keeps the first position of a class reached twice. Example: C
     * extends A and B, both extending R, gives [A, B, R]. Each ancestor list comes from the cached
     * getAllSuperclasses of the direct superclass.
     */
    Set getAllSuperclassesNoCache() {
        Set allSuperClasses = new LinkedHashSet();
        List directSuperclasses = getSuperClassesUnsorted();
        allSuperClasses.addAll(directSuperclasses); // preserve order!!!
        for (Iterator iter = directSuperclasses.iterator(); iter.hasNext();) {
            OMSimpleClass directSuperclass = (OMSimpleClass) iter.next();
            List superClassSuperClasses = directSuperclass.getAllSuperclasses();
            allSuperClasses.addAll(superClassSuperClasses);

        }
        return allSuperClasses;
    }


    /**
     * @return All subclasses, recursively.
     */
    public List getAllSubclasses() {
        // Served from the class manager's cache; direct and indirect subclasses, not including
        // this class.
        return getClassManager().getAllSubclassesFor(this);
    }

    Set getAllSubclassesNoCache() {
        // A HashSet, so the result has no defined order; a subclass reached through two parents
        // appears once.
        Set allSubClasses = new HashSet();
        Set directSubclasses = getSubclassesSortedByName();
        allSubClasses.addAll(directSubclasses);
        for (Iterator iter = directSubclasses.iterator(); iter.hasNext();) {
            OMSimpleClass directSubclass = (OMSimpleClass) iter.next();
            List subClassSubClasses = directSubclass.getAllSubclasses();
            allSubClasses.addAll(subClassSubClasses);
        }
        return allSubClasses;
    }

    public List getAllPhysicalSubclasses() {
        return getClassManager().getAllPhysicalSubclassesFor(this);
    }

    /**
     * The argument must be an OMSimpleClass. Equality counts, so a class is "same or subclass" of
     * itself.
     */
    public boolean isSameOrSubclassOf(MDRMetaClass otherMetaClass) {
        return isSubclassOf((OMSimpleClass) otherMetaClass);
    }

    // MDRMetaClass methods

    public Set getDirectProperties() {
        return getDirectProperties(true);
    }

    public Set getAllProperties() {
        return getAllProperties(true);
    }

    /**
     * Rejects null and properties whose source class is not this class or one of its superclasses
     * with MDRBadApiUsageException. Otherwise the property's path is rebased onto this class
     * through getPropertyPath(OMFunction).
     */
    public MDRMetaPropertyPath getPropertyPath(MDRMetaProperty firstPathStep) {
        if (firstPathStep == null) {
            throw new MDRBadApiUsageException("Supplied parameter 'firstPathStep' is null.");
        }
        if (!isSameOrSubclassOf(firstPathStep.getSourceMetaClass())) {
            throw new MDRBadApiUsageException("This meta class " + toString() + " \nis not a subclass of the class that defines the meta property "
                                              + firstPathStep);
        }

        return getPropertyPath((OMFunction) firstPathStep);
    }

    /**
     * The first step goes through the checked single-step overload; each later step is appended
     * with pathByAdding. An empty array fails on index 0, and a null first step raises
     * MDRBadApiUsageException.
     */
    public MDRMetaPropertyPath getPropertyPath(MDRMetaProperty[] stepProperties) {
        MDRMetaPropertyPath pp = getPropertyPath(stepProperties[0]);
        for (int i = 1; i < stepProperties.length; i++) {
            MDRMetaProperty property = stepProperties[i];
            pp = pp.pathByAdding(property);
        }
        return pp;
    }

    public boolean canBeDeleted() {
        return isDeletable();
    }

    public boolean canBeCreated() {
        return isCreatable();
    }

    private volatile ClassMappingType fCachedMappingType;

    /**
     * Lazily computed under fCacheSyncObject; nullOutTransientStateForMDOSubclass resets it to
     * null so it is recomputed.
     */
    public ClassMappingType getMappingType() {
        synchronized (fCacheSyncObject) {
            if (fCachedMappingType == null) {
                fCachedMappingType = getMappingTypeNoCache();
            }
            return fCachedMappingType;
        }
    }

    /**
     * An explicit descriptor value wins. Otherwise the checks run in order: an EObject-wrapping
     * class is DIRECT, then a class with a view query is VIEW, then a lineage flavor is
     * ANALYSIS_FLAVOR, else NONE. Because of this order, an EObject-wrapping class with a view
     * query is still DIRECT.
     */
    private ClassMappingType getMappingTypeNoCache() {
        ClassMappingType mappingType = getExplicitMappingType();
        if (mappingType == null) {
            if (isWrappingEObject()) {
                return ClassMappingType.DIRECT;
            }
            if (hasViewQL()) {
                return ClassMappingType.VIEW;
            }
            if (LineageUtil.isLineageFlavor(this)) {
                return ClassMappingType.ANALYSIS_FLAVOR;
            }
            return ClassMappingType.NONE;
        }
        return mappingType;
    }

    private ClassMappingType getExplicitMappingType() {
        // The top meta level has no descriptor for this, so its classes are always DIRECT.
        if (isMTop()) {
            return ClassMappingType.DIRECT;
        }
        final String typeString = getDescriptorString(getM3Api().get_metamodel_information_model_Class_mappingType());
        // A missing descriptor gives null, which lets getMappingTypeNoCache fall back to
        // inference; a present string is mapped to its ClassMappingType constant.
        ClassMappingType mappingType = typeString == null ? null
                                      : (ClassMappingType) ClassMappingType.getConstant(ClassMappingType.class, typeString);
        return mappingType;
    }

    /**
     * Stores the type's name as a descriptor; null clears it, so the inferred type applies again.
     * Instance-class types are added to the manager's instance-class list only if that list
     * already exists; otherwise it will pick this class up when built.
     */
    public void setMappingType(ClassMappingType mappingType) {
        setDescriptorSingleValue(getM3Api().get_metamodel_information_model_Class_mappingType(),
                                 mappingType == null ? null : mappingType.getName());
        if (mappingType != null && mappingType.isInstanceClassType()) {
            final OMClassManager classManager = getClassManager();
            if (classManager != null && classManager.isInstanceClassListCreated()) {
                classManager.addToInstanceClassList(this);
            }
        }
    }

    public boolean isDerivedSubclass() {
        final ClassMappingType mappingType = getMappingType();
        return mappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP
               || mappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE;
    }

    /**
     * Walks up the derivation base classes until one wraps an EObject, starting with this class.
     * Returns null if the chain ends first. Example: a by-attribute-value subclass whose base
     * wraps an EObject returns that base.
     */
    public OMSimpleClass getBackedSelfOrDerivationBaseClass() {
        OMSimpleClass cls = this;
        while (!cls.isWrappingEObject()) {
            cls = cls.getDerivationBaseClass();
            if (cls == null) {
                return null;
            }
        }
        return cls.isWrappingEObject() ? cls : null;
    }

    /**
     * Asserts a derivation base class exists, then looks in that base class's lookup tables for
     * the one listing this class's current name.
     */
    public LookupTableConstraint getInferringLUT() {
        OMSimpleClass baseClass = getDerivationBaseClass();
        assert baseClass != null : this;
        return getInferringLUT(baseClass);
    }

    /**
     * Searches this class's own lookup tables. It returns the first inferred-subclass table whose
     * value column is the given property path, or null.
     */
    public LookupTableConstraint getSubclassInferringLUT(PropertyPath prop) {
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint constraint = (LookupTableConstraint) it.next();
            if (constraint.isInferredSubclassTable()) {
                PropertyPath valProp = constraint.getValuePropForInferring();
                if (valProp.equalPath(prop)) {
                    return constraint;
                }
            }
        }
        return null;
    }

    /**
     * Same search as getSubclassInferringLUT but only reports whether such a table exists.
     */
    public boolean isSubclassInferringProperty(PropertyPath prop) {
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint constraint = (LookupTableConstraint) it.next();
            if (constraint.isInferredSubclassTable()) {
                PropertyPath path = constraint.getValuePropForInferring();
                if (path.equalPath(prop)) {
                    return true;
                }
            }
        }
        return false;
    }

    private LookupTableConstraint getInferringLUT(OMSimpleClass derivationBaseClass) {
        return getInferringLUT(derivationBaseClass, getName());
    }

    /* Takes the subclass name explicitly, because the current name may not be the one stored in the table. */
    private LookupTableConstraint getInferringLUT(OMSimpleClass derivationBaseClass, String subClassName) {
        // First match wins. A table matches when it is an inferred-subclass table and its subclass
        // column contains the given name; names are compared with contains, so case must match.
        final List luts = derivationBaseClass.getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint constraint = (LookupTableConstraint) it.next();
            if (constraint.isInferredSubclassTable()) {
                PropertyPath subclassProp = constraint.getSubclassPropForInferring();
                if (constraint.getValues(subclassProp).contains(subClassName)) {
                    return constraint;
                }
            }
        }
        return null;
    }


    public boolean hasNonInferredSubclasses() {
        // Only an EObject-backed class is considered; it qualifies if at least one direct subclass
        // wraps an EObject too. Subclasses that are inferred and not EObject-backed do not count.
        if (!isWrappingEObject()) {
            return false;          // Can't have non-eobject-backed subclasses.
        }
        final List subClasses = getDirectSubclasses();
        for (int i = 0; i < subClasses.size(); i++) {
            OMSimpleClass cls = (OMSimpleClass) subClasses.get(i);
            if (cls.isWrappingEObject()) {    // May be direct...
                return true;
            }
        }
        return false;
    }

    public boolean hasInferredSubclassesByAttrValue() {
        // True as soon as any of this class's lookup-table constraints is flagged as an
        // inferred-subclass table.
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (int i = 0; i < luts.size(); i++) {
            LookupTableConstraint constraint = (LookupTableConstraint) luts.get(i);
            if (constraint.isInferredSubclassTable()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasInferredSubclassesByDerivedProperty() {
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint constraint = (LookupTableConstraint) it.next();
            if (constraint.isInferredSubclassTable()) {
                // A table counts here when the plain property behind its value column is not a
                // physical attribute, so the subclass is inferred from a derived value.
                if (!constraint.getValuePropForInferring().
                        getPlainPropertyIfExists().isPhysicalAttribute()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List getDerivedPropsForByAttrValueSubclassDerivations() {
        // Maps each derived path to its first property.
        return CollectionUtil.mapElements(getDerivedPPsForByAttrValueSubclassDerivations(),
                                          PropertyPath.FIRST_PROPERTY_GETTER);
    }

    public List getDerivedPPsForByAttrValueSubclassDerivations() {
        // Keeps the paths used by by-attribute-value derivations whose values are not physical
        // attributes.
        final List allPPs = ClassMappingType.SUBCLASS_BY_ATTR_VALUE.getPPs(this);
        return CollectionUtil.getAllNonMatching(allPPs.iterator(), PropertyPath.IS_PHYSICAL_ATTRIBUTE);
    }

    public List getDirectPropsForByAttrValueSubclassDerivations() {
        // Keeps the physical-attribute paths and maps each to its first property in the same pass.
        final List allPPs = ClassMappingType.SUBCLASS_BY_ATTR_VALUE.getPPs(this);
        return CollectionUtil.getAllMatching(allPPs.iterator(), PropertyPath.IS_PHYSICAL_ATTRIBUTE,
                                             PropertyPath.FIRST_PROPERTY_GETTER);
    }


    public PropertyPath getInferringProperty() {
        // Null when this class is not listed in any inferring table of its derivation base class.
        LookupTableConstraint inferringLUT = getInferringLUT();
        if (inferringLUT == null) {
            return null;
        }
        return inferringLUT.getValuePropForInferring();
    }

    public Object getInferringValue() {
        LookupTableConstraint inferringLUT = getInferringLUT();
        if (inferringLUT == null) {
            return null;
        }
        final PropertyPath valProp = inferringLUT.getValuePropForInferring();
        PropertyPath subclassProp = inferringLUT.getSubclassPropForInferring();
        final LookupTable lut = inferringLUT.getLookupTable();
        final List values = lut.getValues(subclassProp);
        // The index i advances in the loop header, so it follows the row of the subclass column
        // being checked. The value comes from the same row of the value column. Example: subclass
        // column [Gold, Silver] and value column ["G", ""] give "G" for Gold and null for Silver.
        int i = 0;
        String clsName = getName();
        for (Iterator vals = values.iterator(); vals.hasNext(); i++) {
            String name = (String) vals.next();
            if (name.equals(clsName)) {
                Object value = lut.getTypedValueAt(valProp, i);
                return "".equals(value) ? null : value;         // means it is the user code's responsibility to assign it
            }
        }
        return null;
    }

    /**
     * Returns the OMSimpleClass of the subclass inferred from the leaf nodes's property values.
     *
     * @param codePP2CodeValueMapper A mapping from {@link PropertyPath} to a code value (typically a { @link String }
     * @return an <code>OMSimpleClass</code> which is the inferred subclass for this leaf node.
     */
    public OMSimpleClass getInferredSubclass(ElementMapper codePP2CodeValueMapper) {
        // Goes through inferred-subclass tables in constraint order. For each, the code value is
        // taken by full path, then by the plain property, else the empty string. A looked-up name
        // that matches a direct subclass returns it; an unknown name logs a warning and the next
        // table is tried. If no table gives a subclass, this class itself is returned.
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint inferringLUT = (LookupTableConstraint) it.next();
            if (inferringLUT.isInferredSubclassTable()) {
                final PropertyPath valProp = inferringLUT.getValuePropForInferring();
                final PropertyPath subclsProp = inferringLUT.getSubclassPropForInferring();
                // The mapper may return null for a path it does not know, which triggers the
                // plain-property retry on the next step.
                Object codeValue = codePP2CodeValueMapper.map(valProp);

                if (codeValue == null) {
                    codeValue = codePP2CodeValueMapper.map(valProp.getPlainPropertyIfExists());
                }

                if (codeValue == null) {
                    // An absent code value is looked up as "", so a table row keyed by the empty
                    // string acts as the default subclass.
                    codeValue = "";
                }

                if (codeValue != null) {
                    String subclsName = (String) inferringLUT.lookupValue(valProp, codeValue, subclsProp);
                    if (!StringUtil.isEmpty(subclsName)) {

                        OMSimpleClass subClass = getSubClass(subclsName);
                        if (subClass != null) {
                            /* only need to check the first inferred value since there should be a single match
                               within the LUT */
                            return subClass;
                        } else {
                            String msg = "Ignoring subclass lookup, since no subclass with name '" + subclsName
                                         + "' in class '" + this + "', lookup table: \n\t" + inferringLUT.getLookupTable().toString();
                            LOGGER.warn(msg);

                        }
                    }
                }
            }
        }

        return this;
    }

    /**
     * @return A map from property path to the allowed values.
     */
    public MultiMap getSubclassInferringValues() {
        // Keys are the value-column paths of each inferred-subclass table; each key collects every
        // value of that column. Tables of other kinds are skipped.
        MultiMap allValues = new MultiListHashMap(1, 5);    // We don't know how many LUTs for subclass inferring there are, so just start with capacity=1
        final List luts = getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
        for (Iterator it = luts.iterator(); it.hasNext();) {
            LookupTableConstraint inferringLUT = (LookupTableConstraint) it.next();
            if (inferringLUT.isInferredSubclassTable()) {
                final PropertyPath valProp = inferringLUT.getValuePropForInferring();
                allValues.addAll(valProp, inferringLUT.getValues(valProp));
            }
        }
        return allValues;
    }

    public Iterator displayedPropertiesIterator() {
        // Null when the class has no GUI definition, so callers must check before iterating.
        if (getGuiDef() == null) {
            return null;
        }
        return getGuiDef().getOrderedPropIterator();
    }


    /**
     * Assumes a GUI definition exists and that prop is an OMFunction with a property GUI
     * definition in it.
     */
    public String getDisplayedPropertyComponentType(MDRMetaProperty prop) {
        // Identify same property and grab the component type.
        return getGuiDef().getPropertyGUIDef((OMFunction) prop).getGuiComponentType();
    }


    /**
     * Related classes trivially share a subclass, the more specific one of the pair. Otherwise the
     * full subclass sets are intersected, and any shared descendant gives true.
     */
    public boolean hasCommonSubclass(OMSimpleClass other) {
        if (isSubclassOf(other) || other.isSubclassOf(this)) {
            return true;
        }
        Set commonSubclasses = new TreeSet(getAllSubclasses());
        commonSubclasses.retainAll(other.getAllSubclasses());

        return !commonSubclasses.isEmpty();
    }

    /**
     * For related classes the more specific one is returned. Otherwise it returns the first
     * broadest common subclass in the TreeSet's order, or null when none exists.
     */
    public OMSimpleClass getBroadestCommonSubclass(OMSimpleClass other) {
        OMSimpleClass result;
        if (isSubclassOf(other)) {
            result = this;
        } else if (other.isSubclassOf(this)) {
            result = other;
        } else {
            final List broadestCommonSubclasses = getBroadestCommonSubclasses(other);
            result = CollectionUtil.isEmpty(broadestCommonSubclasses)
                     ? null : (OMSimpleClass) broadestCommonSubclasses.get(0);
        }

        return result;
    }

    public List getBroadestCommonSubclasses(OMSimpleClass other) {
        // Starts with the intersection of both subclass sets, then marks every member that has
        // another member as superclass. Only the most general shared subclasses remain. Example:
        // common {X, Y, Z} with X a superclass of Z leaves [X, Y]; the identity check stops a
        // class removing itself.
        final Set commonSubclasses = new TreeSet(getAllSubclasses());
        commonSubclasses.retainAll(other.getAllSubclasses());

        final List obsoleteSubclasses = new ArrayList(commonSubclasses.size());
        Iterator iter = commonSubclasses.iterator();
        while (iter.hasNext()) {
            OMSimpleClass subClass = (OMSimpleClass) iter.next();
            Iterator iter2 = commonSubclasses.iterator();
            while (iter2.hasNext()) {
                OMSimpleClass potentialSubClass = (OMSimpleClass) iter2.next();
                if (subClass != potentialSubClass && subClass.isSuperclassOf(potentialSubClass)) {
                    obsoleteSubclasses.add(potentialSubClass);
                }
            }
        }
        commonSubclasses.removeAll(obsoleteSubclasses);
        return new ArrayList(commonSubclasses);
    }



        /**
         * A null argument returns this class. For related classes the more general one is
         * returned. Otherwise the first direct superclass of this class that the other also has
         * directly is used; with none, the root class. Example: A and B with direct superclasses
         * [P, Q] and [Q] give Q.
         */
        public OMSimpleClass getNarrowestCommonSuperclass(OMSimpleClass other) {
        if (other == null) {
            return this;
        }
        OMSimpleClass result;
        if (isSuperclassOf(other)) {
            result = this;
        } else if (other.isSuperclassOf(this)) {
            result = other;
        } else {
            List superClassSection = new ArrayList(getSuperClassesUnsorted());
            superClassSection.retainAll(other.getSuperClassesUnsorted());
            if (!superClassSection.isEmpty()) {
                result = (OMSimpleClass) superClassSection.get(0);
            } else {
                result = getClassManager().getRootClass();
            }
        }
        return result;
    }

    /**
     * Sorted by ConceptNameComparator; subclasses that compare equal by name collapse to one.
     */
    public Set getSubclassesSortedByName() {
        return getSubclasses(ConceptNameComparator.instance);
    }


    /**
     * @return Direct subclasses (one level down only), unsorted.
     * @see #getSuperclassesSortedByName()
     */
    public List getSubClassesUnsorted() {
        // Mirrors getSuperClassesUnsorted, reading the subClasses meta-function one level up, or
        // the own lookup at the top level.
        OMFunctionInterface omInfMetaFunction;
        if (!isMTop()) {
            omInfMetaFunction = InfinityModelApi.get_metamodel_information_model_Class_subClasses(getMetaLevel() + 1);
        } else {
            omInfMetaFunction = getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUB_CLASSES_INF_PROP_NAME);
        }
        return getMultiMDValue(omInfMetaFunction);
    }

    /**
     * @return Direct subclasses, typically used when you need to sort them by some criterion...
     * @see #getSubclassesSortedByName()
     */
    public SortedSet getSubclasses(Comparator comp) {
        // Subclasses the comparator considers equal are merged, so the set size can be smaller
        // than the direct-subclass count.
        final SortedSet subClasses = new TreeSet(comp);
        subClasses.addAll(getSubClassesUnsorted());
        return subClasses;
    }

    /**
     * @param recursing
     * @return Number of subclasses.
     * @see #getSubclassesSortedByName
     * @see #getSuperclassesSortedByName
     */
    public int getSubclassCount(boolean recursing) {
        // The recursive count uses the manager's cached all-subclasses list; the direct count
        // reads the metadata list.
        return recursing ? getAllSubclasses().size() //return true number of subclasses
                         : getSubClassesUnsorted().size();        // return number of direct subclasses
    }

    public int getSuperclassCount(boolean recursing) {
        // Same split as getSubclassCount, for ancestors.
        return recursing ? getAllSuperclasses().size() : getSuperClassesUnsorted().size();
    }

    /**
     * Is this class a superclass of <code>c</code>?
     *
     * @param c
     * @return
     */
    public boolean isSuperclassOf(OMSimpleClass c) {
        // Equality counts, so a class is its own superclass here.
        return c.isSubclassOf(this);
    }

    /**
     * Reflexive: identity or equals give true before the cached ancestor list is searched.
     */
    public boolean isSubclassOf(OMSimpleClass c) {

        if (c == this) {
            return true;
        }
        if (equals(c)) {    // This should be impossible, but trusting just == may be a bit crude
            return true;
        }

        return getAllSuperclasses().contains(c);
    }

    public boolean isNonEqualSubclassOf(OMSimpleClass c) {
        // Only the same instance gives false; an equal but distinct instance still passes
        // isSubclassOf's equals check and yields true.
        if (c == this) {
            return false;
        }
        return isSubclassOf(c);

    }

    public boolean isSubOrSuperclassOf(OMSimpleClass c) {
        // Null-safe, unlike isSubclassOf, which would call equals and search the ancestor list for
        // null.
        if (c == null) {
            return false;
        }
        return isSubclassOf(c) || c.isSubclassOf(this);
    }

    /**
     * @param validOnly
     * @return
     * @see #getAllProperties
     */
    public Iterator getDirectProperties(boolean validOnly, boolean excludeAnalysisPhantoms) {
        // Filtering materializes the matching properties into a list first, so the returned
        // iterator does not see later changes to the properties map.
        if (excludeAnalysisPhantoms) {
            return CollectionUtil.getAllMatching(getDirectPropertiesIter(validOnly), OMFunction.NO_ANALYSIS_PHANTOMS).iterator();
        }
        return getDirectPropertiesIter(validOnly);
    }

    public Set/*<OMFunction>*/getDirectProperties(boolean validOnly) {
        // Sorted by ConceptNameComparator; the iterator underneath already drops invalid
        // properties when validOnly is set.
        final SortedSet/*<OMFunction>*/ properties = new TreeSet/*<OMFunction>*/(ConceptNameComparator.instance);
        for (Iterator it = getDirectPropertiesIter(validOnly); it.hasNext();) {
            properties.add(it.next());
        }
        return properties;
    }

    public OMFunctionIterator getDirectPropertiesIter(boolean onlyValid) {
        // Iterates the cached map's values directly, so the map must not change during iteration.
        // PropertyIterator skips invalid entries on demand and refuses remove.
        return new PropertyIterator(getPropertiesMap().values().iterator(), onlyValid);
    }

    public List getPossibleProperties(String name) {
        return getPossibleProperties(name, null);
    }

    /**
     * Direct matches come first, then matches from each ancestor in getAllSuperclasses order. A
     * null class name matches every class, so one name can return several redefinitions. Initial
     * capacity 5 is only a sizing hint.
     */
    private List getPossibleProperties(String nameOfProperty, String nameOfDefiningClass) {
        List props = new ArrayList(5);

        // add direct properties
        addMatchingProperty(nameOfDefiningClass, nameOfProperty, props);

        // add inherited properties
        List allSuperclasses = getAllSuperclasses();
        for (int i = 0; i < allSuperclasses.size(); i++) {
            OMSimpleClass supercls = (OMSimpleClass) allSuperclasses.get(i);
            supercls.addMatchingProperty(nameOfDefiningClass, nameOfProperty, props);
        }

        return props;
    }

    private void addMatchingProperty(String nameOfDefiningClass, String nameOfProperty, List found) {
        // The defining-class name is compared case-insensitively against the local name; the
        // property itself is found by lookup key.
        if (nameOfDefiningClass == null || getName().equalsIgnoreCase(nameOfDefiningClass)) {
            OMFunction prop = getDirectProperty(nameOfProperty);
            if (prop != null) {
                found.add(prop);
            }
        }
    }

    /**
     * Returns the functions of this class matching the given names.
     *
     * @param nameOfProperty       functions local name
     * @param nameOfDefiningClass  function will be defined in this class (its local name)
     * @param nameOfDefiningPackage function will be defined in this class (its package as full name)
     * @return a list of all functions matching the given name and defining class/package
     */
    public List getPossibleProperties(String nameOfProperty, String nameOfDefiningClass, String nameOfDefiningPackage) {
        // With both class and package given, the full name is built as "package.Class" and only
        // that class is checked. The result is an empty list if this is not its subclass,
        // including when that class is not found with assertions off. It is null if the class
        // lacks the property. Otherwise the search by name runs over this class and all ancestors.
        assert nameOfProperty != null;
        assert nameOfProperty.length() > 0;

        List result = null;
        if (nameOfDefiningClass != null && nameOfDefiningPackage != null) {
            String fullClassName = StringUtil.concat(
                    new String[]{nameOfDefiningPackage, ".", nameOfDefiningClass});
            OMSimpleClass defClass = getManager().getOntology().getClassManager().getSimpleClass(fullClassName);
            assert defClass != null : "cannot find " + fullClassName;

            if (!isSubclassOf(defClass)) {
                return Collections.EMPTY_LIST;
            }
            OMFunction prop = defClass.getDirectProperty(nameOfProperty);
            if (prop != null) {
                result = new ArrayList(1);
                result.add(prop);
            }
        } else {
            result = getPossibleProperties(nameOfProperty, nameOfDefiningClass);
        }
        return result;
    }

    public OMFunction getDirectProperty(String name) {
        // Uses the same lookup key as the map was built with, so spelling variations the key
        // function merges resolve to the same property.
        return (OMFunction) getPropertiesMap().get(asLookupKey(name));
    }

    public boolean isValueClass() {
        // The stored flag counts only for classes that do not wrap an EObject.
        return !isWrappingEObject() &&
               getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.CLASS_VALUE_CLASS_INF_PROP_NAME));
    }

    public void setValueClass(boolean valueClass) {
        // Stores the flag as a Boolean metadata value; isValueClass still ignores it for
        // EObject-wrapping classes.
        setSingleMDValue(Boolean.valueOf(valueClass), getOMInfMetaFunction(OMInfFunctionLookup.CLASS_VALUE_CLASS_INF_PROP_NAME));
    }

    private String asLookupKey(String functionName) {
        // The class manager defines the key form; buildPropertiesMap, getDirectProperty,
        // addProperty, removeProperty and updateNameToPropertyCache all key through here so they
        // stay consistent.
        return getClassManager().getAsLookupKey(this, functionName);
    }

    /**
     * Depth-first through direct superclasses in stored order; the first match wins. This order
     * can differ from getAllSuperclasses, so with redefinitions the nearer class along the first
     * branch is chosen.
     */
    public OMFunction getPropertyDirectOrInherited(String name) {
        OMFunction prop = getDirectProperty(name);
        if (prop != null) {
            return prop;
        }
        final List directSuperclassesUnsorted = getSuperClassesUnsorted(); // get *direct* superclasses
        for (int i = 0; i < directSuperclassesUnsorted.size() && prop == null; i++) {
            OMSimpleClass cls = (OMSimpleClass) directSuperclassesUnsorted.get(i);
            prop = cls.getPropertyDirectOrInherited(name);
        }
        return prop;
    }


    /**
     * Null and empty paths are not properties of any class. Otherwise the property belongs to this
     * class when its source class is this class or an ancestor.
     */
    public boolean hasProperty(Property prop) {
        if (prop == null) {
            return false;
        }
        if (prop instanceof PropertyPath) {
            final PropertyPath pp = (PropertyPath) prop;
            if (pp.size() == 0) {
                return false;
            }
        }
        final OMSimpleClass source = prop.getSourceClass();
        if (this == source || isSubclassOf(source)) {
            return true;
        }
        return false;
    }

    // Access to class and property constraints

    public boolean hasUniqueNameInOntology() {
        // Delegates to the manager, which decides whether the plain name is unique across the
        // ontology.
        return getClassManager().hasUnambigousNameInOntology(this);
    }

    /**
     * @return <code>Iterator</code> of {@link OMClassConstraint}s explicitly defined for this class.
     */
    public Iterator getConstraints() {
        // Only the constraints held directly by this class; see getConstraints(boolean) for
        // inherited ones.
        return fConstraintHolder.getAll();
    }

    public int getConstraintsCount() {
        return fConstraintHolder.size();
    }

    /**
     * Moves this retired class into the given folder, which must have the same name as the current one.
     *
     * @param replacingFolder
     * @throws ExtendedException
     */
    public void replaceFolderInDeletedClassOfImportedModel(Folder replacingFolder) throws ExtendedException {
        // Both conditions are checked only by assertions; with assertions off the folder is
        // replaced unconditionally.
        assert isRetired();
        assert getFolder().getName().equalsIgnoreCase(replacingFolder.getName());    // only replace if old and new folder have the same name
        setFolder(replacingFolder);
    }

    /**
     * Returns the class constraint specified by <code>constraintName</code> that is explicitly
     * defined for this class; if no constraint is explicitly defined here,
     * <code>null</code> is returned.
     *
     * @param constraintName
     * @return An <code>OMClassConstraint</code> or <code>null</code> if it doesn't exist in this class.
     */
    public OMClassConstraint getConstraint(String constraintName) {
        return getConstraint(constraintName, false);
    }

    /**
     * @return An <code>OMClassConstraint</code> or <code>null</code> if it doesn't exist in this class. Optional check constraints inherited from superclasses.
     */
    public OMClassConstraint getConstraint(String constraintName,
                                           boolean includeInheritedConstraints) {
        // Names are compared case-insensitively and the first match is returned. With inheritance
        // the candidates come from a HashSet, so which of two same-named constraints wins is not
        // fixed.
        final Iterator i = getConstraints(includeInheritedConstraints);
        while (i.hasNext()) {
            OMClassConstraint c = (OMClassConstraint) i.next();
            assert c.getName() != null;
            if (c.getName().equalsIgnoreCase(constraintName)) {
                return c;
            }
        }
        return null;
    }

    /**
     * @param includeInheritedConstraints
     * @return <code>Iterator</code> of {@link OMClassConstraint}s defined for this class, optionally including all inherited constraints.
     */
    public Iterator getConstraints(boolean includeInheritedConstraints) {
        if (!includeInheritedConstraints) {
            return getConstraints();
        }
        // Make sure not to show duplicate constraints with redefined subclasses
        final Set constraints = new HashSet();
        CollectionUtil.addAllFromIter(constraints, fConstraintHolder.getAll());

        List directSuperclassesUnsorted = getSuperClassesUnsorted();
        for (int i = 0; i < directSuperclassesUnsorted.size(); i++) {
            OMSimpleClass superClazz = (OMSimpleClass) directSuperclassesUnsorted.get(i);
            // Recursion asks each direct superclass for its own plus inherited constraints, so all
            // ancestors are covered.
            CollectionUtil.addAllFromIter(constraints, superClazz.getConstraints(true));
        }
        return constraints.iterator();
    }

    /**
     * @param constraintType
     * @see OMClassConstraint#getTypeCode
     * @return <code>Iterator</code> of {@link OMClassConstraint}s with the
     *         given constraint type explicitly defined for this class.
     */
    public Iterator getConstraints(int constraintType) {
        // Only this class's constraints of that type code; the holder groups them by type.
        return fConstraintHolder.getConstraintList(constraintType).iterator();
    }

    public List getConstraintList(int constraintType) {
        return fConstraintHolder.getConstraintList(constraintType);
    }

    public Iterator getConstraints(PropertyPath property,
                                   int constraintType,
                                   boolean checkFullPropertyPath) {
        return fConstraintHolder.getConstraints(constraintType,
                                                property, checkFullPropertyPath);
    }

    /**
     * @param constraintType
     * @param includeInheritedConstraints
     * @return <code>Iterator</code> of {@link OMClassConstraint}s with the
     *         given constraint type defined for this class, optionally
     *         including inherited constraints.
     */
    public Iterator getConstraints(int constraintType,
                                   boolean includeInheritedConstraints) {
        // Unlike the set-based overloads, the aggregated iterator does not merge duplicates. A
        // diamond yields the shared ancestor's constraints once per path, in order: own first,
        // then each superclass branch.
        final List iteratorList = new ArrayList();
        iteratorList.add(fConstraintHolder.getConstraintList(constraintType).iterator());

        if (includeInheritedConstraints) {
            List directSuperclassesUnsorted = getSuperClassesUnsorted();
            for (int i = 0; i < directSuperclassesUnsorted.size(); i++) {
                OMSimpleClass superClass = (OMSimpleClass) directSuperclassesUnsorted.get(i);
                iteratorList.add(superClass.getConstraints(constraintType, true));
            }
        }
        final AggregatedIterator aggregatedIterator = new AggregatedIterator(iteratorList);
        return aggregatedIterator;
    }

    /**
     * Same union as getConstraints(boolean) but restricted to one type and property path;
     * duplicates from diamond inheritance are merged by the set.
     */
    public Iterator getConstraints(PropertyPath property, int constraintType,
                                   boolean includeInheritedConstraints,
                                   boolean checkFullPropertyPath) {
        // Make sure not to show duplicate constraints with redefined subclasses
        final Set constraints = new HashSet();
        Iterator thisConstraints = fConstraintHolder.getConstraints(constraintType,
                                   property,
                                   checkFullPropertyPath);
        CollectionUtil.addAllFromIter(constraints, thisConstraints);

        if (includeInheritedConstraints) {
            List directSuperclassesUnsorted = getSuperClassesUnsorted();
            for (int i = 0; i < directSuperclassesUnsorted.size(); i++) {
                OMSimpleClass superClass = (OMSimpleClass) directSuperclassesUnsorted.get(i);
                Iterator hisConstraints = superClass.getConstraints(property,
                                          constraintType, true, checkFullPropertyPath);
                CollectionUtil.addAllFromIter(constraints, hisConstraints);
            }
        }
        return constraints.iterator();
    }

    /**
     * @param property
     * @param includeInheritedConstraints
     * @return Iterator with constraints for the given property
     */
    public Iterator getConstraints(PropertyPath property,
                                   boolean includeInheritedConstraints, boolean checkFullPropertyPath) {
        // Make sure not to show duplicate constraints with redefined subclasses
        final Set constraints = new HashSet();
        Iterator thisConstraints = fConstraintHolder.getConstraints(property,
                                   checkFullPropertyPath);
        CollectionUtil.addAllFromIter(constraints, thisConstraints);

        if (includeInheritedConstraints) {
            List directSuperclassesUnsorted = getSuperClassesUnsorted();
            for (int i = 0; i < directSuperclassesUnsorted.size(); i++) {
                OMSimpleClass superClass = (OMSimpleClass) directSuperclassesUnsorted.get(i);
                Iterator hisConstraints = superClass.getConstraints(property,
                                          true, checkFullPropertyPath);
                CollectionUtil.addAllFromIter(constraints, hisConstraints);
            }
        }
        return constraints.iterator();
    }

    /**
     * @param propertyToLookFor
     * @return Iterator of all constraints defined for the given property, including constraints of superclasses.
     */
    public Iterator getConstraints(PropertyPath propertyToLookFor, boolean checkFullPropertyPath) {
        // Make sure not to show duplicate constraints with redefined subclasses
        final Set constraints = new HashSet();
        Iterator thisConstraints = fConstraintHolder.getConstraints(propertyToLookFor, checkFullPropertyPath);
        CollectionUtil.addAllFromIter(constraints, thisConstraints);

        List directSuperclassesUnsorted = getSuperClassesUnsorted();
        for (int i = 0; i < directSuperclassesUnsorted.size(); i++) {
            OMSimpleClass superClass = (OMSimpleClass) directSuperclassesUnsorted.get(i);
            Iterator hisConstraints = superClass.getConstraints(propertyToLookFor, checkFullPropertyPath);
            CollectionUtil.addAllFromIter(constraints, hisConstraints);
        }
        return constraints.iterator();
    }

    public boolean isSimple() {
        // A simple class is always simple; expands and reduces rely on this to allow the cast.
        return true;
    }

    public boolean isRootClass() {
        // Identified by the manager's fixed root ID rather than by name.
        return getID().equals(OMClassManager.ROOT_CLASS_ID);
    }

    public void addConstraint(OMClassConstraint constraint) {
        // The type code picks the meta-function list the constraint is stored in; an unknown code
        // yields null from getOMFunctionInterfaceForConstraintsOfType.
        int typeCode = constraint.getTypeCode();
        final OMFunctionInterface omFunctionInterface = getOMFunctionInterfaceForConstraintsOfType(typeCode);
        addToMDValue(constraint, omFunctionInterface);
    }

    public void removeConstraint(OMClassConstraint constraint) {
        int typeCode = constraint.getTypeCode();
        final OMFunctionInterface omFunctionInterface = getOMFunctionInterfaceForConstraintsOfType(typeCode);
        removeFromMDValue(constraint, omFunctionInterface);
    }

    /**
     * The root class accepts superclasses only when the system property
     * com.evdalio.ontology.editfundamentals is set to true.
     */
    public boolean isAllowsSuperclassing() {
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        return !isRootClass() ||
               Boolean.getBoolean("com.evdalio.ontology.editfundamentals");
    }

    /**
     * @see com.evdalio.ontology.model.OMClass#expands(com.evdalio.ontology.model.OMClass)
     */
    public boolean expands(OMClass c) {
        // Only simple classes can be compared; a composite class is never expanded.
        if (!c.isSimple()) {
            return false;
        }
        return isSuperclassOf((OMSimpleClass) c);
    }

    /**
     * @see com.evdalio.ontology.model.OMClass#reduces(com.evdalio.ontology.model.OMClass)
     */
    public boolean reduces(OMClass c) {
        // Mirror of expands: this class reduces c when it is c or one of its subclasses.
        if (!c.isSimple()) {
            return false;
        }
        return isSubclassOf((OMSimpleClass) c);
    }

    public int compareToByContent(Object other) {
        // Non-class objects sort before any class. Classes are compared by name and then by folder
        // full name. Example: pkg.a.X before pkg.b.X, and any Y after both X.
        if (!(other instanceof OMSimpleClass)) {
            return 1;
        }

        final OMSimpleClass c = (OMSimpleClass) other;
        final int nameCompare = getName().compareTo(c.getName());
        if (nameCompare != 0) {
            return nameCompare;
        }

        return getFolder().getFullName().compareTo(c.getFolder().getFullName());
    }

    protected List getOMDependencyPointers(InfinityModelApi api) {
        // Two one-step property paths on PropertyPathStep, through sourceClass and through
        // castedTargetClass. They are the pointers by which path steps depend on a class.
        PropertyPath/*<OMInfPropertyPathStep>*/ fromPPStepsAsSrcCls =
                api.get_metamodel_information_model_PropertyPathStep().getEmptyPropertyPath().
                pathByAdding(api.get_metamodel_information_model_PropertyPathStep_sourceClass());
        PropertyPath/*<OMInfPropertyPathStep>*/ fromPPStepsAsCastedTrgCls =
                api.get_metamodel_information_model_PropertyPathStep().getEmptyPropertyPath().
                pathByAdding(api.get_metamodel_information_model_PropertyPathStep_castedTargetClass());

        List totalList = CollectionUtil.asList(new PropertyPath[]{fromPPStepsAsSrcCls, fromPPStepsAsCastedTrgCls});
        return totalList;
    }

    protected ENamedElement getPhysicalEConceptFrom(EPackage currentPhysPkg, ENamedElement cachedPhys) {
        // Looks up the class with the same name in the current physical package; the cast assumes
        // the classifier is an EClass.
        final EClass curPhysECls = (EClass) currentPhysPkg.getEClassifier(cachedPhys.getName());
        assert curPhysECls != null : "No class in current package for: " + StringUtil.toStringWithClassName(cachedPhys);
        return curPhysECls;
    }

    // methods for class and property notifications

    void addSuperclass(OMSimpleClass superCls) throws OntologyException {
        // Order matters. Permission is checked first, then the manager's superclass cache is
        // cleared so later ancestor lookups see the new link. The link is then stored and events
        // may be fired.
        if (!isAllowsSuperclassing()) {
            throw new InheritanceException("Attempt to add superclass to " + toString());
        }
        assert !isDirectSubclassOf(superCls);
        clearSuperclassCache();
        addToMDValue(superCls, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME));
        // No event while under construction or in incremental construction mode; otherwise the
        // event is passed down the whole subclass tree.
        if (!fUnderConstructionDontFireEvents && !getOntology().isIncrementalConstructionMode()) {
            EditEvent evt = new EditEvent(this, SUPER_CLASS_ADDED_EDIT_EVENT, null, superCls);
            superClassAdded(evt);
        }

        // Events are fired from now on once a superclass other than the root class has been added.
        if (superCls != superCls.getOntology().getRootClass()) {
            fUnderConstructionDontFireEvents = false;
        }

        synchronized (fCacheSyncObject) {
            // The datatype is cached; clearing it makes the next getDatatype call recompute it
            // after the inheritance change.
            fCachedDatatype = null;
        }
    }


    private void clearSuperclassCache() {
        // Clears the manager-wide cache, since a new link changes the ancestors of every subclass
        // too.
        getClassManager().clearSuperclassCache();
    }

    /**
     * Is called after a new superclass has been added to this class or any of its superclasses (recursively).
     * Passes the information on to all subclasses.
     */
    private void superClassAdded(EditEvent evt) {
        // Passed recursively to each direct subclass with the same event object. A class reached
        // through two parents receives it twice, as no visited set is kept.
        assert evt.getID().equals(SUPER_CLASS_ADDED_EDIT_EVENT);
        // Adding the root class as superclass fires no edit event.
        final OMSimpleClass newValue = (OMSimpleClass) evt.getNewValue();

        if (!newValue.isRootClass()) {
            fireEditEvent(evt);
        }

        for (Iterator it = getSubClassesUnsorted().iterator(); it.hasNext();) {
            final OMSimpleClass aClass = (OMSimpleClass) it.next();
            aClass.superClassAdded(evt);
        }
    }

    /**
     * Removes the given direct superclass of this class.
     *
     * @param superclass
     */
    void removeSuperclass(OMSimpleClass superclass) {
        // The link must exist; the manager cache is cleared before the metadata value is removed
        // so cached ancestor lists do not outlive the change.
        assert isDirectSubclassOf(superclass) : "I'm: " + this + " not even a direct subclass of: " + superclass;
        clearSuperclassCache();
        removeFromMDValue(superclass, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME));

        // Detaching from the root class is not announced, matching superClassAdded, which also
        // skips root additions.
        if (!superclass.isRootClass()) {
            EditEvent myEvt = new EditEvent(this, SUPER_CLASS_REMOVED_EDIT_EVENT, null, superclass);
            superClassRemoved(myEvt);
        }
    }

    /**
     * This method should not be used externally!
     *
     * @param subclass
     */
    void removeSubclass(OMSimpleClass subclass) {
        // Removes only this side of the link; the subclass's own superclass list is not touched
        // here.
        removeFromMDValue(subclass, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUB_CLASSES_INF_PROP_NAME));
    }

    /**
     * @param f
     * @see OMFunction#setSourceClass
     */
    void addProperty(OMFunction f) {
        // getPropertiesMap builds the map from metadata first if needed. The put therefore lands
        // in the built map before the new metadata value is stored, and the property is not added
        // twice.
        getPropertiesMap().put(asLookupKey(f.getName()), f);
        addToMDValue(f, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_DIRECT_PROPERTIES_INF_PROP_NAME));
    }

    /**
     * @param f property to be removed
     * @see OMFunction#setSourceClass
     */
    void removeProperty(OMFunction f) {
        // The map is only updated if it was already built; otherwise the next build reads metadata
        // after the removal below. The assertions check the map and the removed entry agree.
        assert f.getSourceClass() != null;
        final String key = asLookupKey(f.getName());
        assert fPropertiesMap == null || getPropertiesMap().containsKey(key) : getPropertiesMap().size();
        if (fPropertiesMap != null) {
            OMFunction omFunction = (OMFunction) getPropertiesMap().remove(key);
            assert omFunction != null;
            assert f.equals(omFunction);
        }
        removeFromMDValue(f, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_DIRECT_PROPERTIES_INF_PROP_NAME));
    }

    public boolean isDirectSubclassOf(OMSimpleClass maybeSuperCls) {
        return getSuperClassesUnsorted().contains(maybeSuperCls);
    }

    /**
     * @return true if a direct superclass has the same ID as the given class.
     */
    public boolean isDirectSubclassByIdOf(OMSimpleClass maybeSuperCls) {
        // Compares IDs instead of identity, so it also matches an equivalent class object holding
        // the same ID.
        for (Iterator it = getSuperClassesUnsorted().iterator(); it.hasNext();) {
            OMSimpleClass superCls = (OMSimpleClass) it.next();
            if (superCls.getID().equals(maybeSuperCls.getID())) {
                return true;
            }
        }
        return false;
    }

    public int getAllPropertiesCount(boolean validOnly) {
        // Counts by running the full lazy iterator, so the cost grows with the number of reachable
        // properties.
        int total = 0;
        for (Iterator iterator = getAllPropertiesIterator(validOnly); iterator.hasNext();) {
            total++;
            iterator.next();
        }
        return total;
    }

    /**
     * Returns an iterator over all properties of this class and superclasses in an unspecified order.
     *
     * @param validOnly
     * @return
     * @see #getAllProperties
     */
    public Iterator getAllPropertiesIterator(boolean validOnly) {
        // A fresh visited set is created, so each class's properties are reached once even with
        // diamond inheritance.
        return new AllPropertiesIterator(null, validOnly);
    }

    private Iterator getAllPropertiesIterator(Set alreadyVisited, boolean validOnly) {
        return new AllPropertiesIterator(alreadyVisited, validOnly);
    }

    /**
     * @param validOnly
     * @return All the properties directly or indirectly owned by this class.
     * @see #getAllProperties
     */
    public Set/*<OMFunction>*/getAllProperties(boolean validOnly) {
        return getAllProperties(null, validOnly);
    }

    public Set/*<OMFunction>*/getAllProperties(Comparator c, boolean validOnly) {
        // Without a comparator the TreeSet uses natural ordering; with one, properties it treats
        // as equal are merged.
        final Set/*<OMFunction>*/ props = c != null ? new TreeSet/*<OMFunction>*/(c) : new TreeSet/*<OMFunction>*/();
        fillAllProperties(props, validOnly);
        return props;
    }

    /**
     * Recursive over direct superclasses with no visited set; a shared ancestor is walked again,
     * but the set keeps each property once.
     */
    private void fillAllProperties(Set/*<OMFunction>*/ s, boolean validOnly) {
        s.addAll(getDirectProperties(validOnly));

        final Iterator it = getSuperClassesUnsorted().iterator();
        while (it.hasNext()) {
            OMSimpleClass superClass = (OMSimpleClass) it.next();
            superClass.fillAllProperties(s, validOnly);
        }
    }

    /**
     * @param superclass
     * @return A list of classes that form a path between this class (first in list) and the given superclass.
     * Null if the give superclass is not a superclass of this class. This method returns only one of possibly
     * several paths if the given superclass could be reached along different paths.
     */
    public List getAnInheritancePathListTo(OMSimpleClass superclass) {
        // The base case returns a one-element list; recursion then prepends each class on the way
        // back. Example: C extends B extends A gives [C, B, A]. Direct superclasses are tried in
        // stored order, so the first path found is returned, not necessarily the shortest.
        if (superclass == this) {
            List l = new ArrayList(2);
            l.add(this);
            return l;
        }

        /* do not modify the original class order! */
        List /*<OMSimpleClass>*/ directSuperClasses = getSuperClassesUnsorted();
        for (int i = 0; i < directSuperClasses.size(); i++) {
            OMSimpleClass superClass = (OMSimpleClass) directSuperClasses.get(i);
            List l = superClass.getAnInheritancePathListTo(superclass);
            if (l != null) {
                l.add(0, this);
                return l;
            }
        }
        return null;
    }

    public Datatype getDatatype() {
        // Cached under fCacheSyncObject; addSuperclass and nullOutTransientStateForMDOSubclass
        // reset it.
        synchronized (fCacheSyncObject) {
            if (fCachedDatatype == null) {
                fCachedDatatype = DatatypeManager.getTypeFor(this);
            }
            return fCachedDatatype;
        }
    }


    public boolean isDatatype() {
        // A class whose datatype resolves to Unsupported.TYPE is not a datatype.
        return getDatatype() != Unsupported.TYPE;
    }


    /**
     * Carries a single message for the validity rule that failed; callers turn it into a message
     * or a false result.
     */
    private static class InvalidAnalyzableException extends ExtendedException {

        public InvalidAnalyzableException(String specificIssueMsg) {
            super(null, new String[]{specificIssueMsg}, null);
        }

        @Override
        protected boolean shouldLogOnCreation() {
            return false;           // because we reuse this exception for expected branching in #isValidIfAnalyzable
        }
    }


    /**
     * @return The full qualified name (package + class name)
     */
    public String toString() {
        // The cached string is rebuilt when missing or when the class is retired, so a retired
        // class shows its current folder. Example: folder "a.b" and name "C" give "a.b", the
        // separator, then "C".
        String fullName;
        synchronized (fCacheSyncObject) {
            if (fStringRep == null || isRetired()) {
                final Folder folder = getFolder();
                // A missing folder gives a placeholder prefix instead of failing.
                fullName = folder == null ? "OMSimpleClass:<UNDEFINED_FOLDER>" : folder.getFullName();
                StringBuffer sb = new StringBuffer(fullName);
                // An empty folder name gives the plain class name with no leading separator.
                if (sb.length() > 0) {
                    sb.append(OMNameSpace.NameSpaceSep);
                }
                sb.append(getName());
                fStringRep = sb.toString();
            }
            return fStringRep;
        }
    }

    /**
     * @return A string representation of this class including its mapping type specifics.
     */
    public String toLongString() {
        
        // Starts with the full name, then the mapping type, then the type-specific details
        // indented beneath it.
        TreeStringBuffer buf = new TreeStringBuffer(200);

        buf.append(toString());

        final ClassMappingType mappingType = getMappingType();
        buf.append("Mapping type: " + mappingType.getName());
        buf.indent();
        mappingType.dumpSpecifics(this, buf);

        return buf.toString();
    }

    /**
     * If no displayname explicitly has been set, the full name is returned with a note.
     */
    public String toStringWithDisplayName() {
        // A missing explicit display name is flagged in the text rather than replaced by the name.
        final String explicitDisplayName = getDisplayNameNoFallbackOnName();
        if (explicitDisplayName == null) {
            return StringUtil.concat(new String[]{getFullName(), " (no display name)"});
        }
        return StringUtil.concat(new String[]{getFullName(), " \"", explicitDisplayName, "\""});
    }

    public boolean isFromMissingPhysicalModel() {
        return getNameSpace().isFromMissingPhysicalModel();
    }

    protected void setName(String name, boolean check) throws OntologyException {
        super.setName(name, check, getFolder());
    }

    public int getLevelOfInheritance(OMSimpleClass superClass) {
        // 0 when equal and -1 when not a subclass. Otherwise the step count of the first
        // inheritance path found, which may not be the shortest. Example: C extends B extends A
        // gives 2.
        if (equals(superClass)) {
            return 0;
        }
        if (!isSubclassOf(superClass)) {
            return -1;
        }
        final List path = getAnInheritancePathListTo(superClass);
        return path.size() - 1;
    }


    /**
     * A class removal event is turned into a superclass-removed edit event and passed down the
     * subclass tree, unless the removed class is the root.
     */
    public void removeEvent(RemoveEvent evt) {

        if (evt.getSource() instanceof OMSimpleClass) {
            OMSimpleClass superclass = (OMSimpleClass) evt.getSource();
            if (!superclass.isRootClass()) {
                final EditEvent myEvt = new EditEvent(this, SUPER_CLASS_REMOVED_EDIT_EVENT, null, superclass);
                superClassRemoved(myEvt);
            }
        } else {
            assert false :
                    "This assertion is just here to help figure out what is happening. What is"
                    + " firing a removeEvent that causes this class " + this + " to be retired? "
                    + evt.getSource();
        }
    }

    /**
     * Is called after a superclass has been removed from this class or one of its superclasses (recursively).
     */
    private void superClassRemoved(EditEvent evt) {
        // Same propagation as superClassAdded: fire unless the removed class is the root, then
        // recurse into each direct subclass.
        OMSimpleClass newValue = (OMSimpleClass) evt.getNewValue();

        if (!newValue.isRootClass()) {
            fireEditEvent(evt);
        }

        for (Iterator it = getSubClassesUnsorted().iterator(); it.hasNext();) {
            final OMSimpleClass subclass = (OMSimpleClass) it.next();
            subclass.superClassRemoved(evt);
        }
    }

    public Set getSimpleClasses() {
        // A simple class consists of just itself.
        return Collections.singleton(this);
    }

    protected void nameChangedEvent(String prevName) {
        // The cached string form is always dropped. The remaining work runs only at the metamodel
        // level and only when the name really changed, since setFolder calls this with the current
        // name.
        fStringRep = null;
        if (prevName != null && getMetaLevel() == Ontology.METAMODEL && !prevName.equals(getName())) {
            final Presentation presentation = getPresentation();
            if (presentation != null) {
                presentation.updateKeys(this, prevName, getName());
            }

            // For a by-attribute-value subclass, the base class's lookup table still lists the old
            // name. The row is found by prevName and overwritten with the new name, then the
            // constraint's cached state is reset. Example: row "OldName" becomes "NewName".
            if (getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
                OMSimpleClass derivationBaseClass = getDerivationBaseClass();
                LookupTableConstraint inferringLUT = getInferringLUT(derivationBaseClass, prevName);
                assert inferringLUT != null;
                LookupTable table = inferringLUT.getLookupTable();
                PropertyPath classNameProp = inferringLUT.getSubclassPropForInferring();
                int subclsNameIdx = table.getValues(classNameProp).indexOf(prevName);
                table.setValueAtIndex(classNameProp, subclsNameIdx, getName());
                inferringLUT.nullOutTransientState();        // reset the cached state of the constraint
            }
        }
    }

    public Terminology getTerminology() {
        return fTerminology;
    }

    public synchronized Icon getInstanceIcon() {
        // The icon is for instances, so it is looked up one meta level below this class.
        if (fIconByMetaClass == null) {
            fIconByMetaClass = IconUtil.getIcon(this, getMetaLevel() - 1);
        }
        return fIconByMetaClass;
    }

    public String getInstanceIconPath() {
        // Also for instances one level down; computed once and then kept.
        if (fIconFilePath == null) {
            fIconFilePath = IconUtil.getIconPath(this, getMetaLevel() - 1);
        }
        return fIconFilePath;
    }

    public OMNameSpace getNameSpace() {
        // The namespace and the folder are the same object.
        return getFolder();
    }

    public void setFolder(Folder folder) throws ExtendedException {

        // The dirty counter is bumped even when the folder does not change.
        incrementGlobalDirtyCounter();

        if (folder.equals(getFolder())) {
            return;
        }

        // Checked after the same-folder test, so a no-op move works on a class that cannot be
        // edited.
        if (!isEditable()) {
            throw new PermissionException("rename", this);
        }

        Ontology ontology = getManager().getOntology();
        // The root class skips the name check. Others fail with DuplicateNameException when the
        // target folder already uses the name for this meta class and checking is on.
        if (!isRootClass() && ontology.isCheckingNameValidity() && folder.isNameInUse(getName(), getMetaClass())) {
            throw new DuplicateNameException(getName());
        }

        super.setFolder(folder);
        // The move changes the full name, so the string form and the names of dependents and
        // properties are refreshed.
        nameChangedEvent(getName());
        nameOfDependentChanged();
    }

    // Contrary to MDRMetaClass.getPropertyPath(), this method can be called with a function beloging to a superclass.
    public PropertyPath getPropertyPath(OMFunction firstFunction) {
        // Rebases the property's own path onto this class, so the path starts here even for a
        // property defined higher up.
        return firstFunction.getPropertyPath().pathWithSourceClass(this);
    }

    public void nameOfDependentChanged() {
        // Each direct property is told too, as its qualified name includes this class's name.
        super.nameOfDependentChanged();
        for (Iterator iterator = getPropertiesMap().values().iterator(); iterator.hasNext();) {
            OMFunction omFunction = (OMFunction) iterator.next();
            omFunction.nameOfDependentChanged();
        }
    }

    public Object accept(OMConceptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    public Object accept(OMUsageObjectVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    /**
     * Removes this class by executing a RemoveSimpleClass command.
     *
     * @throws com.evdalio.util.ExtendedException
     *
     */
    public void removeByCommand() throws ExtendedException {
        // Removal goes through a command object rather than calling retirement methods directly.
        new RemoveSimpleClass(this).execute();
    }

    protected void preRetire() {

        // Presentation keys for this class are dropped before inheritance links are cut.
        final Presentation presentation = getPresentation();
        if (presentation != null) // the project may have no presentation
            presentation.removeKeys(this);

        final List subclasses = getDirectSubclasses();
        final OMInheritanceManager inheritanceManager = getOntology().getInheritanceManager();
        // Each direct subclass is detached from this class through the inheritance manager.
        // Failures are logged by AssertionUtil so the remaining links are still removed.
        for (int i = 0; i < subclasses.size(); i++) {
            final OMSimpleClass subcls = (OMSimpleClass) subclasses.get(i);
            try {
                inheritanceManager.removeInheritance(subcls, this);
            } catch (ExtendedException e) {
                AssertionUtil.failOrLogError("", e);
            }
        }

        final List superclasses = getDirectSuperclasses();
        for (int i = 0; i < superclasses.size(); i++) {
            final OMSimpleClass supercls = (OMSimpleClass) superclasses.get(i);
            // The root class as superclass is expected to be the only one and is detached through
            // its own method.
            if (supercls.isRootClass()) {
                assert superclasses.size() == 1 : superclasses;
                inheritanceManager.removeInheritanceFromRootClass(this);
            } else {
                try {
                    inheritanceManager.removeInheritance(this, supercls);
                } catch (ExtendedException e) {
                    AssertionUtil.failOrLogError("", e);
                }
            }
        }

    }

    /**
     * Property path nodes are detached first, then the base concept, then every GUI definition of
     * this class and its holders is retired.
     */
    public void detach() {
        // Detach property paths first.
        getEmptyPropertyPath().getPPNode().detach(true);

        super.detach();

        // Retire all GUI definitions of this class
        List allGuiDefs = getAllGuiDefs();
        for (Iterator iterator = allGuiDefs.iterator(); iterator.hasNext();) {
            ClassMDGUIDef guidef = (ClassMDGUIDef) iterator.next();
            guidef.retire();
        }
    }

    protected void detachLogicalConcept() {
        // Ensure that ECore class is correctly detached

        final EClass logicalEClass = getLogicalEClass();
        if (logicalEClass != null) {
            final EList superTypes = logicalEClass.getESuperTypes();
            if (superTypes != null) {
                // Iterates over a copy of the supertypes list because the loop removes from the
                // live list.
                for (Iterator iterator = new ArrayList(superTypes).iterator(); iterator.hasNext();) {
                    EClass superECls = (EClass) iterator.next();
                    superTypes.remove(superECls);
                }
            }

            // Features and operations are cleared and the class is removed from its package, so
            // the logical model no longer refers to it.
            logicalEClass.getEStructuralFeatures().clear();
            logicalEClass.getEOperations().clear();
            final EPackage ePackage = logicalEClass.getEPackage();
            if (ePackage != null) {
                ePackage.getEClassifiers().remove(logicalEClass);
            }
        }

    }


    protected void detachKnownDependents() {
        // Discards the lazily created delegate and forgets it; a later call to
        // getDependeeDelegateeOfTransients creates a fresh one.
        if (fDependeeDelegateeOfTransients != null) {
            fDependeeDelegateeOfTransients.discard();
            fDependeeDelegateeOfTransients = null;
        }
    }

    public OMSimpleClass copyToOtherOntology(Ontology targetOntol) throws ExtendedException {
        // Only across ontologies; the target must already contain this class's namespace, found by
        // the same ID. The copy keeps the name and ID.
        assert targetOntol != getManager().getOntology() : "Cannot copyNew " + this + " to its own ontology";
        final String name = getName();
        final UniqueID id = getID();
        final UniqueID nsId = getNameSpace().getID();
        final OMNameSpace nsInTargetOntol = (OMNameSpace) targetOntol.getNameSpaceManager().getByID(nsId);
        assert nsInTargetOntol != null : ("must add package of concept " + name + " before adding concept");
        final OMSimpleClass sc = (OMSimpleClass) new AddSimpleClass(nsInTargetOntol, name, id).execute();
        return sc;
    }

    void updateNameToPropertyCache(String prevName, OMFunction function) {
        // Re-keys the property after a rename: the old key is removed and the new one added, both
        // through asLookupKey.
        getPropertiesMap().remove(asLookupKey(prevName));
        getPropertiesMap().put(asLookupKey(function.getName()), function);
    }

    public PropertyPath getPropertyPath(String ppAsString) throws CannotParsePropertyPathException {
        // Parses a textual path relative to this class; a malformed string raises
        // CannotParsePropertyPathException.
        return PropertyPath.parsePropertyPathString(this, ppAsString);
    }


    public List getConstraintsOfType(int typeCode) {
        // Reads stored metadata, not the constraint holder.
        final OMFunctionInterface omFunctionInterface = getOMFunctionInterfaceForConstraintsOfType(typeCode);
        return getMultiMDValue(omFunctionInterface);
    }

    private OMFunctionInterface getOMFunctionInterfaceForConstraintsOfType(int nTypeCode) {
        // Each constraint type is stored under its own meta-function. Unknown type codes fail the
        // assertion and fall through to null.
        switch (nTypeCode) {
            case OMClassConstraint.CONVERSION_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_CONVERSION_BRS_INF_PROP_NAME);
            case OMClassConstraint.EQUIVALENT_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_EQUIVALENT_BRS_INF_PROP_NAME);
            case OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_ENUMERATED_BRS_INF_PROP_NAME);
            case OMClassConstraint.LOOKUP_TABLE_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_LUT_BRS_INF_PROP_NAME);
            case OMClassConstraint.UNIQUE_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_UNIQUE_BRS_INF_PROP_NAME);
            case OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_TYPE_RESTRICTION_BRS_INF_PROP_NAME);
            case OMClassConstraint.SUBPROPERTY_CONSTRAINT:
                return getOMInfMetaFunction(OMInfFunctionLookup.CLASS_SUBPROPERTY_BRS_INF_PROP_NAME);
            default:
                assert false : nTypeCode;
                // should never happen.
        }
        return null;
    }

    public ClassMDGUIDef getGuiDef() {
        return getGuiDef(false);
    }

    private ClassMDGUIDef getGuiDef(boolean createDefaultIfNone) {

        // A missing definition is created and stored on first access, so later calls find it.
        ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef) getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.CLASS_GUIDEF_INF_PROP_NAME));
        if (classMDGUIDef == null) {
            // Remembers that no definition existed at all, so a later request for defaults may
            // fill in the empty one created here.
            if (!createDefaultIfNone) {
                // guidef is truly null, not just empty.
                fGuidefWasNullWhenFirstInitialized = true;
            }
            // The new definition is created under the user source scope with the scope locked
            // during creation.
            classMDGUIDef = (ClassMDGUIDef) SrcManager.setSrcScopeAndLock(Source.USER_SOURCE, new Command() {
                public Object execute() {
                    return createGuiDef(createDefaultIfNone);
                }
            });

            setSingleMDValue(classMDGUIDef, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_GUIDEF_INF_PROP_NAME));
        } else if (fGuidefWasNullWhenFirstInitialized && createDefaultIfNone && classMDGUIDef.isEmpty()) {
            final ClassMDGUIDef guidef = classMDGUIDef;
            try {
                ApiAction.execute(new Command() {
                    public Object execute() {
                        guidef.createDefaultClassGuiDef();
                        return null;
                    }
                });
            } catch (ExtendedException e) {
                AssertionUtil.failOrLogError("", e);
            }
        }
        return classMDGUIDef;
    }

    /*
     * @return The context PP. If none defined, go on up the chain of derivation base classes.
     */
    public PropertyPath getContext() {
        // Own context first; otherwise up the derivation base classes, returning the first context
        // found, or null.
        final PropertyPath pp = getContextInternal();
        if (pp == null) {
            OMSimpleClass superCls = getDerivationBaseClass();
            while (superCls != null) {
                final PropertyPath contextInternal = superCls.getContextInternal();
                if (contextInternal != null) {
                    return contextInternal;
                }
                superCls = superCls.getDerivationBaseClass();
            }
        }

        return pp;
    }

    public PropertyPath getContextInternal() {
        // Only this class's stored context, without searching base classes.
        final PropertyPath pp = (PropertyPath) getSingleMDObjectValue(
                                    getOMInfMetaFunction(
                                            OMInfFunctionLookup.CLASS_CONTEXT_INF_PROP_NAME));
        return pp;

    }

    public void setContext(PropertyPath pp) {
        setSingleMDValue(pp,
                         getOMInfMetaFunction(
                                 OMInfFunctionLookup.CLASS_CONTEXT_INF_PROP_NAME));
        // The class manager caches context data, so it is cleared after every change.
        getClassManager().clearContextCache();
    }

    public List getContextPPChainUp(boolean drillDownUnionsTakingFirstWhenStuck) {
        final List contextChain = new ArrayList(6);
        PropertyPath contextPP = getContext();

        // The contains check guards against infinite loops in case of loops in the context references.
        while (contextPP != null && !contextChain.contains(contextPP)) {
            // Union drilling happens only when the current path's target has no context, so the
            // chain can continue through the first union member.
            if (drillDownUnionsTakingFirstWhenStuck
                    && contextPP.getSimpleTargetOf().getContext() == null) {
                contextPP = getFirstMemberIfUnionProp(contextPP);
            }
            contextChain.add(contextPP);
            contextPP = contextPP.getSimpleTargetOf().getContext();
        }
        return contextChain;
    }

    public static PropertyPath getFirstMemberIfUnionProp(PropertyPath pp) {
        // If the path is a single union property, we take the first union member instead.
        if (pp.size() == 1) {
            final OMFunction contextProp = pp.getFirst();
            if (contextProp.isUnionProp()) {
                final List memberProps = PropMappingType.CUSTOM.getUsedConcepts(
                                             contextProp);
                final PropertyPath firstMemberPP = (PropertyPath) memberProps.get(0);
                pp = firstMemberPP;
            }
        }
        return pp;
    }

    /**
     * @return <code>true</code> if instances of this class typically have an image.
     */
    public boolean canHaveImage() {
        // Reads the stored flag directly; nothing is inherited.
        return getSingleBooleanValue(getOMInfMetaFunction(
                                         OMInfFunctionLookup.CLASS_CAN_HAVE_IMAGE_INF_PROP_NAME));
    }

    private ClassMDGUIDef createGuiDef(final boolean createDefault) {
        try {
            // Runs inside ApiAction. A failure is logged by AssertionUtil and null is returned, so
            // callers may receive null.
            return (ClassMDGUIDef) ApiAction.execute(new Command() {
                public Object execute() {
                    ClassMDGUIDef newDef = new ClassMDGUIDef(OMSimpleClass.this);
                    if (createDefault) {
                        newDef.createDefaultClassGuiDef();
                    }
                    return newDef;
                }
            });
        } catch (ExtendedException e) {
            AssertionUtil.failOrLogError("", e);
        }
        return null;
    }

    public void resetGuiDef() {
        // Stores null, so the next getGuiDef creates a fresh definition.
        setGuiDef(null);
    }

    public void setGuiDef(ClassMDGUIDef guiDef) {
        if (guiDef != null) {
            assert Utilities.isCalledFrom(ClassMDGUIDef.class) :
                    "OMSimpleClass.setGUIDef() is always called in the ctor of ClassMDGUIDef and therefore there should be no reason to call it anywhere else";
        }
        if (guiDef != null) {
            assert guiDef.getOntology() == getOntology();
        }
        try {
            // Special SAX handling is switched on only while the value is stored; finally turns it
            // off even if storing fails.
            PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(true);
            setSingleMDValue(guiDef, getOMInfMetaFunction(OMInfFunctionLookup.CLASS_GUIDEF_INF_PROP_NAME));
        }
        finally {
            PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(false);
        }
    }

    public static String getDisplayName(OMSimpleClass metaclass) {
        // At the metamodel level the explicit display name wins. Otherwise the default name is
        // reported to the project model, which returns the name to use; lineage flavors skip the
        // report. At other levels the plain name is used.
        if (metaclass.getMetaLevel() == Ontology.METAMODEL) {
            final String name = metaclass.getDisplayNameNoFallbackOnName();
            if (name != null) {
                return name;
            }
            String defaultDisplayName = metaclass.getDefaultDisplayName();
            if (!LineageUtil.isLineageFlavor(metaclass)) {
                defaultDisplayName = PersistenceUtil.
                                     getProjectModel().
                                     reportMissingDisplayName(metaclass, metaclass.getNameSpace(), "class", metaclass.toString(),
                                                              defaultDisplayName);
            }
            return defaultDisplayName;
        }
        return metaclass.getName();
    }

    public String getDefaultDisplayName() {
        // The class name itself serves as the default display name.
        return getName();
    }


    public static Terminology getStaticTerminology() {
        return fTerminology;
    }

    public String getDisplayName() {
        return getDisplayName(this);
    }


    public List getDirectSuperclasses() {
        return getSuperClassesUnsorted();
    }

    public List getDirectSubclasses() {
        return getSubClassesUnsorted();
    }

    public String getDisplayNameNoFallbackOnName() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // Display names exist only at the metamodel level and may be null here.
        return getDescriptorString(MetaMetaModelApi.get_metamodel_information_model_Class_displayname());
    }

    public void setDisplayName(String displayName) {
        assert getMetaLevel() == Ontology.METAMODEL;
        setDescriptorSingleValue(MetaMetaModelApi.get_metamodel_information_model_Class_displayname(), displayName);
    }

    /**
     * @see #isFirstClass()
     */
    public void setFirstClass(boolean b) {
        assert getMetaLevel() == Ontology.METAMODEL;
        // false does not hide the class; it sets SEARCHABLE, which still allows search.
        setAccessibility(b ? MetaclassAccessibility.ENTRY_POINT : MetaclassAccessibility.SEARCHABLE);
    }

    /**
     * @return true if this class is marked with accessibility "Entry point".
     */
    public boolean isFirstClass() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // Compares by identity with the singleton constant; a missing accessibility gives false.
        return getAccessibility() == MetaclassAccessibility.ENTRY_POINT;
    }

    /**
     * @return <code>true</code> if this class has atleast one property which can be edited.
     */
    public boolean containsEditableProperties() {
        final ClassMDGUIDef guiDef = getGuiDef();
        // Assumes a GUI definition exists.
        return guiDef.containsEditableProperties();
    }


    /*
     * Uses the icons set on the meta class, if any, for the instances; otherwise the default instance terminology.
    */
    public synchronized Terminology getInstanceTerminology() {
        // Created once and kept; nullOutTransientStateForMDOSubclass does not reset it, so icon
        // changes are not picked up by this instance later.
        if (fInstanceTerminology == null) {
            fInstanceTerminology = createInstanceTerminology();
        }

        return fInstanceTerminology;
    }

    private Terminology createInstanceTerminology() {
        Terminology instanceTerminology = fDefaultInstanceTerminology;
        // Only metamodel classes have icons set. When either the small or the big icon is set, a
        // terminology is built from them with the class terminology.
        if (getMetaLevel() == Ontology.METAMODEL) {
            final ImageHolder image = (ImageHolder) getSingleMDObjectValue(MetaMetaModelApi.get_metamodel_information_model_Class_icon(3));
            final ImageHolder bigImage = (ImageHolder) getSingleMDObjectValue(MetaMetaModelApi.get_metamodel_information_model_Class_bigIcon(3));
            if (image != null || bigImage != null) {
                instanceTerminology = Terminology.createTerminology(image, bigImage, fTerminology);
            }
        }

        return instanceTerminology;
    }

    /**
     * @param image
     * @return The image data of the given image, or null if there is no image.
     */
    public static BinaryItemInfo getImageDataItem(ImageHolder image) {
        if (image == null) {
            return null;
        }
        // Prefers the image's own data item and falls back to its stored data metadata value; a
        // missing value gives null.
        BinaryItemInfo imageDataItem = image.getImageDataItem();
        if (imageDataItem == null) {
            final MDVal imageVal = image.getValue(
                                           InfinityModelApi.get_metamodel_basic_concepts_Image_data(3));
            if (imageVal != null) {
                imageDataItem = (BinaryItemInfo) imageVal.getSingleItem();
            }
        }
        return imageDataItem;
    }

    public OMSimpleClass getSubClass(String name) {
        // Direct subclasses only, with a case-sensitive name match; null if none.
        final List subClassesUnsorted = getSubClassesUnsorted();
        for (final Iterator sc = subClassesUnsorted.iterator(); sc.hasNext();) {
            final OMSimpleClass subcls = (OMSimpleClass) sc.next();
            if (subcls.getName().equals(name)) {
                return subcls;
            }
        }
        return null;
    }

    /*
     * Whether the representation property maps to the repository object id attribute.
     */
    public boolean hasRIDAsRepProp() {
        // The representation property must exist. The result is true only when its physical
        // feature has the fixed name tested below.
        OMFunction rep = getRepresentationProperty();
        if (rep.getPhysicalEStructuralFeature() != null &&
            rep.getPhysicalEStructuralFeature().
            getName().equals("_xmeta_repos_object_id")) {
            return true;
        }
        return false;
    }


    public boolean isViewClass() {
        // A view is either explicitly typed VIEW or lives in the namespace named "logical_views".
        return getExplicitMappingType() == ClassMappingType.VIEW ||
               getNameSpace().getName().equals("logical_views");
    }

    private boolean hasViewQL() {
        // Only metamodel classes can carry a view query.
        return getMetaLevel() == Ontology.METAMODEL && getViewQL() != null;
    }

    public OMSimpleClass getNonViewBaseClassIfView() {
        return isViewClass() ? getNonViewBaseClassOfView() : this;
    }

    public OMSimpleClass getNonViewBaseClassOfView() {
        // Steps up through base classes while the current class is still a view. A view with no
        // suitable base class throws from getBaseClassOfView.
        OMSimpleClass cls = this;
        while (cls.isViewClass()) {
            cls = cls.getBaseClassOfView();
        }
        return cls;
    }

    public OMSimpleClass getBaseClassOfView() {
        // Only views have a base class; a non-view throws VRRuntimeException.
        if (!isViewClass()) {
            throw new VRRuntimeException("Not a view class: " + this);
        }
        final List directSuperclasses = getDirectSuperclasses();
        // The first direct superclass whose mapping type accepts it as a view base is returned;
        // with none a VRRuntimeException lists the candidates.
        for (int i = 0; i < directSuperclasses.size(); i++) {
            OMSimpleClass superCls = (OMSimpleClass) directSuperclasses.get(i);
            if (superCls.getMappingType().canBeBaseClassOfView(superCls)) {
                return superCls;
            }
        }
        throw new VRRuntimeException("No base class found for: " + this + ", direct superclasses: " + directSuperclasses);
    }

    public Presentation getPresentation() {
        // Views use a separate presentation of the project model.
        Presentation presentation = isViewClass() ? PersistenceUtil.getProjectModel().getViewClassPresentation() :
                                    PersistenceUtil.getProjectModel().getPresentation();
        return presentation;
    }

    public boolean hasDerivedSubclasses() {
        // Derived subclasses exist only at the metamodel level; either mapping type having
        // subclasses for this class is enough.
        if (getMetaLevel() != Ontology.METAMODEL) {
            return false;
        }
        return ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.hasSubclasses(this) ||
               ClassMappingType.SUBCLASS_BY_ATTR_VALUE.hasSubclasses(this);
    }

    public boolean hasInstantiableSubclasses() {
        // Only direct subclasses are checked, by whether their mapping type is an instance-class
        // type.
        final List directSubclasses = getDirectSubclasses();
        for (int i = 0; i < directSubclasses.size(); i++) {
            final OMSimpleClass subcls = (OMSimpleClass) directSubclasses.get(i);
            if (subcls.getMappingType().isInstanceClassType()) {
                return true;
            }
        }
        return false;
    }

    public List getAllGuiDefs() {
        // The holders' definitions come first and this class's own definition is appended last.
        final List allHolders = ClassMappingType.GUIDEF_HOLDER.getAllHolders(this);
        final List extraGuiDefs = CollectionUtil.mapElements(allHolders,
                                  new ElementMapper() {
                                      public Object map(Object o) {
                                          return ((OMSimpleClass) o).getGuiDef();
                                      }
                                  });

        final List allGuiDefs = CollectionUtil.getByAppending(extraGuiDefs, getGuiDef());
        return allGuiDefs;
    }

    public ClassMDGUIDef getExtraGuiDef(String key) {
        // A null key means the main definition; otherwise the first definition with an equal key,
        // or null.
        if (key == null) {
            return getGuiDef();
        }
        final List allGuiDefs = getAllGuiDefs();
        for (int i = 0; i < allGuiDefs.size(); i++) {
            ClassMDGUIDef mdguiDef = (ClassMDGUIDef) allGuiDefs.get(i);
            if (key.equals(mdguiDef.getKey())) {
                return mdguiDef;
            }
        }
        return null;
    }


    public static OMSimpleClass getCommonPrimarySuperclass(Collection classes) {
        // Reduced pairwise, so one pair without a common primary superclass throws for the whole
        // collection.
        final OMSimpleClass commonSupercls = (OMSimpleClass) CollectionUtil.reduce(classes, COMMON_PRIMARY_SUPERCLASS_GETTER);
        return commonSupercls;
    }

    private static final ReduceFunctor COMMON_PRIMARY_SUPERCLASS_GETTER = new ReduceFunctor() {
                public Object getResultFor(Object o1, Object o2) {
                    return getCommonPrimarySuperclass((OMSimpleClass) o1, (OMSimpleClass) o2);
                }
            };


    public static OMSimpleClass getCommonPrimarySuperclass(OMSimpleClass c1, OMSimpleClass c2) {
        // Related classes give the more general one. Otherwise the first entry of c1's derivation
        // chain that also lies in c2's chain is taken. Example: chains [B, R] and [D, B, R] give
        // B. Empty overlap throws RuntimeException.
        OMSimpleClass result;
        if (c1.isSuperclassOf(c2)) {
            result = c1;
        } else if (c2.isSuperclassOf(c1)) {
            result = c2;
        } else {
            List superClassSection = getPrimarySuperclassPath(c1);
            superClassSection.retainAll(getPrimarySuperclassPath(c2));

            if (superClassSection.isEmpty()) {
                throw new RuntimeException("No common primary superclass found for " + c1 + " and " + c2);
            }

            result = (OMSimpleClass) superClassSection.get(0);
        }
        return result;
    }

    private static List getPrimarySuperclassPath(OMSimpleClass subcls) {
        // The chain excludes the class itself, starts with its derivation base class and ends
        // where no further base exists.
        final List path = new ArrayList(5);
        OMSimpleClass supercls = subcls.getDerivationBaseClass();
        while (supercls != null) {
            path.add(supercls);
            supercls = supercls.getDerivationBaseClass();
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getPrimarySuperclassPath for " + subcls + ": " + path);
        }
        return path;
    }

    private static Terminology fTerminology =
            new Terminology(CoherenceConstants.terminology_model_class_label,
                            "/resources/images/class16.gif", null);

    /**
     * Filled on first use by getRepresentationlessTypes.
     */
    private static Datatype[] REPRESENTATIONLESS_TYPES;

    private static Terminology fDefaultInstanceTerminology =
            new Terminology(CoherenceConstants.terminology_generalasset_label,
                            null,
                            "/resources/images/generalassets/generalAssetInstance.gif",
                            "/resources/images/generalassets/generalasset-big.gif",
                            null);

    public List getDerivingAttrs() {
        // Delegated to the class manager, which works out the attributes.
        return getClassManager().getDerivingAttrs(this);
    }

    public OMFunction getSortByProperty() {
        // Cached under fCacheSyncObject and reset by nullOutTransientStateForMDOSubclass.
        synchronized (fCacheSyncObject) {
            if (fCachedSortByProp == null) {
                fCachedSortByProp = getSortByProperty_NoCache();
            }
            return fCachedSortByProp;
        }
    }

    private OMFunction getSortByProperty_NoCache() {
        // The top meta level has no sort-by descriptor. Without an explicit sort-by property the
        // representation property is used.
        OMFunction prop = getMetaLevel() == Ontology.METAMETAMODEL ? null :
                          (OMFunction) getDescriptorSingleValue(MetaMetaModelApi.get_metamodel_information_model_Class_sortByProperty());
        return prop == null ? getRepresentationProperty() : prop;
    }

    public void setSortByProperty(OMFunction prop) {
        // The cache takes the new value directly, so a null here is recomputed on the next read
        // from the representation property.
        fCachedSortByProp = prop;
        setDescriptorSingleValue(MetaMetaModelApi.get_metamodel_information_model_Class_sortByProperty(), prop);
    }

    public boolean isSortDescending() {
        // Cached as a Boolean so null can mean "not computed yet".
        synchronized (fCacheSyncObject) {
            if (fCachedSortDescending == null) {
                fCachedSortDescending = isSortDescending_NoCache();
            }
            return fCachedSortDescending.booleanValue();
        }
    }

    private boolean isSortDescending_NoCache() {
        // The top meta level is never sorted descending.
        return getMetaLevel() == Ontology.METAMETAMODEL ? false :
               getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_sortDescending());
    }

    public void setSortDescending(boolean b) {
        fCachedSortDescending = Boolean.valueOf(b);
        setDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_sortDescending(), b);
    }

    public boolean isSortedByRepresentation() {
        // Identity comparison; also true when no explicit sort-by property is set, since the
        // fallback is the representation property.
        return getSortByProperty() == getRepresentationProperty();
    }

    public static OMSimpleClass getForLogical(EClassifier logicalEClass) {
        return (OMSimpleClass) OM2VRConverterUtil.toOMConcept(logicalEClass);
    }

    /**
     * @param prop
     * @return If the given property isn't defined by this class, this method will return the direct superclass which defines the given property. Otherwise, this method will return null.
     */
    public OMSimpleClass getDirectSuperclassWithProp(OMFunction prop) {
        // Might be directly defined.
        if (prop.getSourceClass() == this) {
            // A property defined directly here needs no superclass.
            return null;
        }
        final OMSimpleClass primarySuperclass = getPrimarySuperclass();

        // The primary superclass is checked first, so it wins over other direct superclasses that
        // also define the property.
        if (primarySuperclass != null && prop.isDefinedIn(primarySuperclass)) {
            return primarySuperclass;
        }

        final List directSuperclasses = getDirectSuperclasses();
        for (int i = 0; i < directSuperclasses.size(); i++) {
            final OMSimpleClass superCls = (OMSimpleClass) directSuperclasses.get(i);
            if (prop.isDefinedIn(superCls)) {
                final ClassMappingType mappingType = superCls.getMappingType();
                // Any other defining direct superclass is expected to be a union superclass or a
                // lineage flavor.
                assert mappingType == ClassMappingType.UNION_SUPERCLASS || LineageUtil.isLineageFlavor(superCls) :
                        "\n\tSubclass: " + this +  "\n\tSuperclass: " + superCls + "\n\tProperty: " + prop;
                return superCls;
            }
        }

        return null;
    }

    public ClassMDGUIDef getGuiDefCreateDefaultIfNone() {
        return getGuiDef(true);
    }


    /**
     * @return true if the concept is of M2 and either it or one of the superclasses above it are marked for business lineage inclusion.
     */
    public boolean isIncludedInBusinessLineage() {
        // Metamodel classes other than the root only. A class's own include flag wins; without it,
        // the flag is inherited from the primary superclass unless the exclude flag is set.
        // Example: parent included, child excluded gives false, and a grandchild of it is also
        // false.
        return getMetaLevel() == Ontology.METAMODEL && !isRootClass()
               && (includeInBusinessLineageInternal()
                   || (!excludeFromBusinessLineageInternal()
                       && getPrimarySuperclass() != null
                       && getPrimarySuperclass().isIncludedInBusinessLineage()));
    }

    private boolean includeInBusinessLineageInternal() {
        return getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_includeInBusinessLineage());
    }

    public void setIncludeInBusinessLineage(boolean b) {
        setDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_includeInBusinessLineage(), b);
    }

    private boolean excludeFromBusinessLineageInternal() {
        return getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_excludeFromBusinessLineageEvenIfParentIncluded());
    }

    public void setExcludeFromBusinessLineage(boolean b) {
        setDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_excludeFromBusinessLineageEvenIfParentIncluded(), b);
    }

    /**
     * Position of this class in the class manager, set by the manager through the package-private
     * setter.
     */
    private short fIndexInManager;

    public short getIndexInManager() {
        return fIndexInManager;
    }

    void setIndexInManager(short indexInManager) {
        fIndexInManager = indexInManager;
    }


    public boolean isDeflatable() {
        // Deflatable exactly when the manager names a provider class for it.
        return getDeflationProviderJavaClass() != null;
    }

    public VRDeflatedObjectProvider getDeflationProvider() {
        // A new provider is created on each call through the no-argument constructor; reflection
        // failures are wrapped in VRRuntimeException with the class name.
        final Class providerClass = getDeflationProviderJavaClass();
        if (providerClass != null) {
            try {
                return (VRDeflatedObjectProvider) providerClass.newInstance();
            } catch (IllegalAccessException e) {
                throw new VRRuntimeException(providerClass.getName(), e);
            } catch (InstantiationException e) {
                throw new VRRuntimeException(providerClass.getName(), e);
            }
        }

        return null;
    }

    public Class getDeflationProviderJavaClass() {
        final Class providerClass = getClassManager().getDeflationProviderJavaClass(this);
        return providerClass;
    }


    public Filter getInstanceFilter() {
        // Accepts metadata objects whose meta class is this class or one of its subclasses; other
        // objects fail the cast.
        return new Filter() {
            public boolean accepts(Object o) {
                BaseMDObject mdo = (BaseMDObject) o;
                return isSuperclassOf(mdo.getMetaClass());
            }
        };
    }

    public boolean isIgnoringCustomAttrsInGuidefs() {
        // The stored flag is read only for non-root metamodel classes; all others never ignore
        // custom attributes.
        if (getMetaLevel() == Ontology.METAMODEL && !isRootClass()) {
            return getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_ignoreCustomAttributesInGuidef());
        }
        return false;
    }

    /**
     * @return The empty property path of this class from the ontology's property path pool.
     */
    public PropertyPath getEmptyPropertyPath() {

        // Property path pool lookup; each link on the way is checked by assertion only.
        final OMConceptManager mgr = getManager();
        assert mgr != null : "OMClassManager is null for this class:" + this;

        final Ontology onto = mgr.getOntology();
        assert onto != null : "Ontology in Manager " + mgr + " is null";

        final PropertyPathPool pool = onto.getPropertyPathPool();
        assert pool != null;

        final PropertyPath pp = pool.get(this);
        assert pp != null;

        return pp;
    }


    /**
     * Copies this class into the given namespace (or its own, if null), under a generated unique name.
     * In the process, it copies all inheritances (links to its super classes), the values for
     * all attributes of the class, all properties and all constraints.
     * @param nameSpace The namespace of the copy; if null, the namespace of this class
     * @return the copied class
     * @throws ExtendedException
     */
    protected OMSimpleClass createCopy(OMNameSpace nameSpace) throws ExtendedException {
        // A null namespace means the copy goes into this class's own namespace.
        OMClassManager man = getClassManager();
        if (nameSpace == null) {
            nameSpace = getNameSpace();
        }

        // Generates a name not yet used in the namespace, built from this class's name with the
        // configured copy prefix.
        final UniqueNameGenerator packageNameGen =
                new UniqueNameGenerator(new ClassNameQuerier(man, nameSpace),
                                        null, CoherenceConstants.ontology_model_CopyPrefix);

        final String name = packageNameGen.generateBasedOn(getName());
        final OMSimpleClass copyClass = (OMSimpleClass) new AddSimpleClass(nameSpace, name, null).execute();

        final InfinityModelApi infinityApi = copyClass.getMetaClass().getOntology().getInfinityApi();
        // copy all attribute values except those handled separately
        Set/*< OMFunctionInterface >*/ handledProps = new HashSet/*< OMFunctionInterface >*/();
        // Name, package, properties, GUI definition, each business-rule list and superclasses are
        // handled separately below or not copied, so their values are filtered out of the generic
        // copy.
        handledProps.add(infinityApi.get_metamodel_basic_concepts_NamedConcept_name());
        handledProps.add(infinityApi.get_metamodel_basic_concepts_PackageConcept_package());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_properties());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_guiDef());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_enumeratedValuesBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_conversionBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_equivalentBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_lookupTableBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_subPropertyBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_typeRestrictionBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_uniqueBusinessRules());
        handledProps.add(infinityApi.get_metamodel_information_model_Class_superClasses());

        final Collection/*< MDVal >*/ mdVals = getMDVals();
        final List/*< MDVal >*/ valuesCopy = MDVal.copyMDVs(mdVals);
        for (Iterator iterator = valuesCopy.iterator(); iterator.hasNext();) {
            MDVal val = (MDVal) iterator.next();
            final OMFunctionInterface metaProp = val.getMetaProp();
            if (handledProps.contains(metaProp)) {
                iterator.remove();
            }
        }
        new SetMetadataValues(copyClass, valuesCopy).execute();

        // create all properties
        for (Iterator it = getPropertiesMap().values().iterator(); it.hasNext();) {
            // Each property is recreated by name and target; its other metadata is copied without
            // source class, target class and name, which the new property already has.
            OMFunction function = (OMFunction) it.next();
            final OMFunction copyFunc = (OMFunction) new AddFunction(copyClass, function.getName()).execute();
            new SetTarget(copyFunc, function.getTarget()).execute();
            final Collection/*< MDVal >*/ mdvsForFunc = function.getMDVals();
            final List/*< MDVal >*/ mdvCopyForFunc = MDVal.copyMDVs(mdvsForFunc);
            final List dontCopy = new ArrayList();
            dontCopy.add(infinityApi.get_metamodel_information_model_Property_sourceClass());
            dontCopy.add(infinityApi.get_metamodel_information_model_Property_targetClass());
            dontCopy.add(infinityApi.get_metamodel_basic_concepts_NamedConcept_name());
            for (Iterator/*< MDVal >*/ vals = mdvCopyForFunc.iterator(); vals.hasNext();) {
                MDVal val = (MDVal) vals.next();
                if (dontCopy.contains(val.getMetaProp())) {
                    vals.remove();
                }
            }

            new SetMetadataValues(copyFunc, mdvCopyForFunc).execute();
        }

        // add all inheritances (except to RootClass)
        for (Iterator it = getSuperClassesUnsorted().iterator(); it.hasNext();) {
            OMSimpleClass superClass = (OMSimpleClass) it.next();
            // The root-class link is left out, as the new class presumably has it from creation;
            // only real superclasses are linked.
            if (!superClass.isRootClass()) {
                new AddInheritance(copyClass, superClass).execute();
            }
        }

        // copy constraints
        for (final Iterator it = getConstraints(false); it.hasNext();) {
            final OMClassConstraint constraint = (OMClassConstraint) it.next();
            constraint.createCopyForNewClass(copyClass);
        }

        assert copyClass.getFolder().equals(nameSpace);
        assert copyClass.getName().equals(name);

        return copyClass;
    }

    public OMSimpleClass getMetaClass(InfinityModelApi api) {
        // The meta class is the Class concept of the given model API, regardless of this instance.
        final OMSimpleClass metaCls = api.get_metamodel_information_model_Class();
        assert metaCls != null;
        return metaCls;
    }

    /*
     * Methods from ClassPointerPath
     */

    public OMSimpleClass getSimpleTargetOf() {
        // As a class pointer path this class is an empty path: it starts and ends at itself, has
        // size 0 and no steps.
        return this;
    }

    public OMSimpleClass getSourceClass() {
        return this;
    }

    public PropertyPathStep getStep(int index) {
        return null;
    }

    public int size() {
        return 0;
    }

    public boolean endsWithPath(ClassPointerPath path) {
        // Only the same instance counts as a matching end path.
        return path == this;
    }

    @Override
    public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
        // Only metamodel classes are checked, in order: analyzable rules, then GUI definitions for
        // required properties, then representation and sort-by properties. The first two stop at
        // the first failure.
        if (getMetaLevel() == Ontology.METAMODEL) {
            if (!isValidIfAnalyzable(messageBuilder)) {
                return false;
            }
            if (!hasGuidefsForRequiredProps(messageBuilder)) {
                return false;
            }
            // Classes of these datatypes need no representation or sort-by property
            if (!CollectionUtil.contains(getRepresentationlessTypes(), getDatatype())) {
                checkRepresentationProperty(messageBuilder);
                checkSortByProperty(messageBuilder);
            }
            return true;
        }
        return true;
    }

    private boolean hasGuidefsForRequiredProps(ValidityMessageBuilder messageBuilder) {
        // Only creatable, visible classes need GUI definitions for required EObject-backed
        // properties.
        if (isCreatable() && !isHidden()) {
            final Set props = getAllProperties();
            for (Iterator iterator = props.iterator(); iterator.hasNext();) {
                final OMFunction prop = (OMFunction) iterator.next();
                if (prop.isRequired() && prop.isWrappingEObject()) {
                    // The required property counts as shown if it or one of its phantoms or restrictions has a guidef
                    final List requiredProps = new ArrayList(10);
                    // A required property counts as shown when a property GUI definition exists
                    // for it, for one of its phantoms or for one of its restrictions.
                    requiredProps.add(prop);
                    requiredProps.addAll(getResidentObjectsLookup().getPointingItems(prop,
                            getM3Api().get_metamodel_information_model_Property_attributePhantom()));
                    requiredProps.addAll(getResidentObjectsLookup().getPointingItems(prop,
                            getM3Api().get_metamodel_information_model_Property_restrictedProperty()));
                    final Collection propertyGUIDefs = getGuiDef().getPropertyGUIDefs(true);
                    final List propsWithGuiDefs = CollectionUtil.mapElements(propertyGUIDefs,
                                                                            PropertyMDGUIDef.PROPERTY_GETTER);
                    if (!CollectionUtil.areIntersecting(requiredProps, propsWithGuiDefs)) {
                        if (messageBuilder != null) {
                            messageBuilder.setPattern("Missing GUI definition for required property '"
                                                      + prop.getLocalName(this) + "'.");
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void checkRepresentationProperty(ValidityMessageBuilder messageBuilder) {
        final OMFunction metaPropForReprProp = MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty();
        final boolean currentValidity = isValid(metaPropForReprProp);
        final boolean newValidity = hasValidRepresentationProperty(messageBuilder);
        // Without a message builder the check is silent and writes the validity flag when it has
        // changed. With a builder it only reports and leaves the stored flag alone.
        final boolean silent = messageBuilder == null;
        if (silent && currentValidity != newValidity) {
            setValid(newValidity, metaPropForReprProp);
        }
    }

    private void checkSortByProperty(ValidityMessageBuilder messageBuilder) {
        final OMFunction metaPropForSortByProp = MetaMetaModelApi.get_metamodel_information_model_Class_sortByProperty();
        final boolean currentValidity = isValid(metaPropForSortByProp);
        final boolean newValidity = hasValidSortByProperty(messageBuilder);
        // Same silent rule as checkRepresentationProperty, for the sort-by property.
        final boolean silent = messageBuilder == null;
        if (silent && currentValidity != newValidity) {
            setValid(newValidity, metaPropForSortByProp);
        }
    }

    private boolean isValidIfAnalyzable(ValidityMessageBuilder messageBuilder) {
        final boolean silent = messageBuilder == null;
        try {
            if (isValidIfAnalyzable(silent)) {
                return true;
            }
            return false;
        } catch (InvalidAnalyzableException e) {
            // A thrown exception implies a message builder was given, so its message can be stored
            // there.
            assert !silent : "isValidIfAnalyzable(true) Should not have thrown an exception, was called with silent==true: \n"
                             + e.getLocalizedMessage();
            messageBuilder.setPattern(e.getLocalizedMessage());
            return false;
        }
    }

    private boolean hasValidRepresentationProperty(ValidityMessageBuilder messageBuilder) {
        // A missing representation property is only a problem for non-abstract classes. A present
        // one must be in this class or an ancestor, primitive but not binary, and single-valued.
        final OMFunction representationProperty = getRepresentationProperty();
        if (representationProperty == null) {
            if (!isAbstract()) {
                if (messageBuilder != null) {
                    messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_missing);
                }
                return false;
            }
        } else {
            if (!isSubclassOf(representationProperty.getSourceClass())) {
                if (messageBuilder != null) {
                    messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_notInClass);
                }
                return false;
            }
            final Datatype datatype = representationProperty.getSimpleTargetOf().getDatatype();
            if (!representationProperty.isPrimitive() || datatype == UBinaryBlock.TYPE) {
                if (messageBuilder != null) {
                    messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_notString);
                }
                return false;
            }
            if (representationProperty.getMaxCardinality() > 1) {
                if (messageBuilder != null) {
                    messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_badMaxCard);
                }
                return false;
            }
        }
        return true;
    }

    private boolean hasValidSortByProperty(ValidityMessageBuilder messageBuilder) {
        final OMFunction sortByProp = getSortByProperty();
        // Nothing is checked when the sort-by property is absent or the representation property
        // itself. Otherwise it must be in this class or an ancestor and primitive, non-binary and
        // single-valued.
        if (sortByProp != null && sortByProp != getRepresentationProperty()) {
            if (!isSubclassOf(sortByProp.getSourceClass())) {
                if (messageBuilder != null) {
                    messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_notInClass);
                }
                return false;
            }
            final Datatype datatype = sortByProp.getSimpleTargetOf().getDatatype();
            if (sortByProp.isPrimitive() && datatype != UBinaryBlock.TYPE) {
                if (sortByProp.getMaxCardinality() > 1) {
                    if (messageBuilder != null) {
                        messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_badMaxCard);
                    }
                    return false;
                }
                return true;
            }
            if (messageBuilder != null) {
                messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_class_reprProp_notString);
            }
            return false;
        }
        return true;
    }

    public OMFunction getRepresentationProperty() {
        // Cached under fCacheSyncObject; setRepresentationProperty updates the cache and
        // nullOutTransientStateForMDOSubclass resets it.
        synchronized (fCacheSyncObject) {
            if (fCachedRepresentationProperty == null) {
                fCachedRepresentationProperty = getRepresentationPropertyNoCache();
            }
            return fCachedRepresentationProperty;
        }
    }

    private OMFunction getRepresentationPropertyNoCache() {
        // Metamodel classes store it; top-level classes use the NamedConcept name property when
        // they inherit from NamedConcept, else null.
        if (getMetaLevel() == Ontology.METAMODEL) {
            return (OMFunction) getSingleMDObjectValue(MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty());
        }
        if (getMetaLevel() == Ontology.METAMETAMODEL) {
            return isSubclassOf(InfinityModelApi.get_metamodel_basic_concepts_NamedConcept(getMetaLevel()))
                   ? InfinityModelApi.get_metamodel_basic_concepts_NamedConcept_name(getMetaLevel()) : null;
        }
        assert false;
        return null;
    }

    public void setRepresentationProperty(OMFunction omFunction) {
        setRepresentationProperty(omFunction, false);
        // Besides the metadata, the logical EClass's representation attribute is set, or cleared
        // when the property is null. This only happens when the logical feature exists.
        final EClass logicalEClass = getLogicalEClass();
        if (logicalEClass != null) {
            if (omFunction != null) {
                final EStructuralFeature logicalFeat = omFunction.getLogicalEStructuralFeature();
                if (logicalFeat != null) {
                    InternalModelUtil.setSpecificRepresentationEAttribute(logicalEClass, (EAttribute) logicalFeat);
                }
            } else {
                InternalModelUtil.setSpecificRepresentationEAttribute(logicalEClass, null);
            }
        }
    }

    public void setRepresentationProperty(OMFunction omFunction, boolean allowInvalid) {
        assert omFunction == null || omFunction.getMetaLevel() == getMetaLevel();
        // Unless invalid values are allowed, the property must be single-valued, except for
        // fundamental concepts.
        assert allowInvalid || omFunction == null || isFundamentalConcept() || omFunction.getMaxCardinality() == 1 :
                "rep props need to have max-card = 1 because otherwise the queries will not fetch their instance value: "
                + omFunction;
        if (getMetaLevel() == Ontology.METAMODEL) {
            setSingleMDValue(omFunction, MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty());
            fCachedRepresentationProperty = omFunction;
            // Subclasses without a representation property of their own inherit this one
            for (Iterator iter = getDirectSubclasses().iterator(); iter.hasNext();) {
                final OMSimpleClass subClass = (OMSimpleClass) iter.next();
                if (subClass.getRepresentationProperty() == null) {
                    subClass.setRepresentationProperty(omFunction);
                }
            }
        } else {
            assert false;
        }
    }

    public boolean isValidIfAnalyzable() {
        try {
            // Silent check. If it throws anyway, the assertion flags it and the class is treated
            // as valid.
            if (isValidIfAnalyzable(true)) {
                return true;
            }
            return false;
        } catch (InvalidAnalyzableException e) {
            assert false : "isValidIfAnalyzable(true) Should not have thrown an exception, was called with silent==true: \n"
                           + e.getLocalizedMessage();
            return true;
        }
    }

    @Override
    public void nullOutTransientStateForMDOSubclass() {
        // May be called before the instance fields are initialized.
        if (fCacheSyncObject == null) {
            return;
        }
        synchronized (fCacheSyncObject) {
            // Only these caches are reset. fCachedPP2SubclassMap, the icon fields and the instance
            // terminology keep their values.
            fPropertiesMap = null;
            fStringRep = null;
            fCachedDatatype = null;
            fCachedRepresentationProperty = null;
            fCachedSortByProp = null;
            fCachedSortDescending = null;
            fCachedMappingType = null;
        }
    }

    private static Datatype[] getRepresentationlessTypes() {
        // Built on first call; these datatypes are exempt from the representation and sort-by
        // checks.
        if (REPRESENTATIONLESS_TYPES == null) {
            REPRESENTATIONLESS_TYPES = new Datatype[]{UString.TYPE, UBoolean.TYPE, URealNumber.TYPE, UInteger.TYPE,
                                                      UDateTime.TYPE, UBinaryBlock.TYPE, UDatum.TYPE, UBeing.TYPE};
        }
        return REPRESENTATIONLESS_TYPES;
    }

    public String getInvalidityMessageAsHTML() {
        try {
            // Non-silent check: null when valid, otherwise the message of the first rule that
            // failed.
            isValidIfAnalyzable(false);
            return null;
        } catch (InvalidAnalyzableException e) {
            return e.getLocalizedMessage();
        }
    }

    /**
     * Checks the rules for direct subclasses of the analyzable class.
     *
     * @param silent if true, returns false instead of throwing
     * @return true if valid
     * @throws InvalidAnalyzableException describing the violated rule, if not silent
     */
    private boolean isValidIfAnalyzable(boolean silent) throws InvalidAnalyzableException {
        // Rules apply only to direct subclasses of the analyzable class. They must be abstract,
        // not an entry point, have a display name and have exactly two direct properties, one
        // transitive and one not. Both targets must be unbounded and typed as this class, with the
        // non-transitive property a direct subproperty of the transitive one.
        final OMSimpleClass analyzableClass = getClassManager().getAnalyzableClass();
        if (analyzableClass != null && getSuperClassesUnsorted().contains(analyzableClass)) {
            if (!isAbstract()) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustBeAbstract);
            }
            if (isFirstClass()) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustBeNonCore);
            }
            if (StringUtil.isEmpty(getDisplayNameNoFallbackOnName(), true)) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHaveDisplayName);
            }
            // Counts all direct properties, valid or not, so exactly two must exist.
            final Set validDirectFuncs = getDirectProperties(false);
            if (validDirectFuncs.size() != 2) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHaveTwoProperties);
            }
            final OMFunction transitiveFunc = (OMFunction) CollectionUtil.getFirstMatching(validDirectFuncs.iterator(),
                                                                                          OMFunction.IS_TRANSITIVE_FILTER);
            if (transitiveFunc == null) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHaveTransitiveProperty);
            }
            final OMFunction nonTransitiveFunc = (OMFunction) CollectionUtil.getFirstNonMatching(validDirectFuncs.iterator(),
                                                                                                OMFunction.IS_TRANSITIVE_FILTER);
            if (nonTransitiveFunc == null) {
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHaveNonTransitiveProperty);
            }
            // Integer.MAX_VALUE is the unbounded maximum cardinality.
            if (transitiveFunc.getTarget().getMaxCardinality() == Integer.MAX_VALUE
                    && nonTransitiveFunc.getTarget().getMaxCardinality() == Integer.MAX_VALUE) {
                if (transitiveFunc.getSimpleTargetOf() == this && nonTransitiveFunc.getSimpleTargetOf() == this) {
                    if (!nonTransitiveFunc.getPropertyPath().getDirectSuperproperties()
                            .contains(transitiveFunc.getPropertyPath())) {
                        if (silent) {
                            return false;
                        }
                        throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHaveSubpropConstraint);
                    }
                    return true;
                }
                if (silent) {
                    return false;
                }
                throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHavePropertiesWithSameType);
            }
            if (silent) {
                return false;
            }
            throw new InvalidAnalyzableException(CoherenceConstants.ontology_validity_class_Analyzable_mustHavePropertiesWithUnboundMaxCard);
        }
        return true;
    }

    public boolean isPhysical() {
        // True only for a physical EClass that is neither an interface nor abstract.
        final EObject wrappedEConcept = getPhysicalEObject();
        if (wrappedEConcept instanceof EClass) {
            final EClass eClass = (EClass) wrappedEConcept;
            return !eClass.isInterface() && !eClass.isAbstract();
        }
        return false;
    }

    public boolean isAbstract() {
        // Outside the metamodel level nothing is abstract.
        if (getMetaLevel() != Ontology.METAMODEL) {
            return false;
        }
        return getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_abstract());
    }

    public void setAbstract(boolean b) {
        assert getMetaLevel() == Ontology.METAMODEL;
        setDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_abstract(), b);
        // The assertion rereads the flag to confirm it was stored.
        assert AssertionUtil.assertEquals(b, isAbstract());
    }

    public OMClassManager getClassManager() {
        return (OMClassManager) getManager();
    }

    /**
     * Holds this class's constraints grouped by type; created with the class and never replaced.
     */
    private final ClassConstraintHolder fConstraintHolder = new ClassConstraintHolder(this);
    private volatile DependeeDelegateeOfTransients fDependeeDelegateeOfTransients;
    /**
     * Single lock guarding all lazily cached fields; nullOutTransientStateForMDOSubclass also
     * locks it.
     */
    private final Object fCacheSyncObject = new Object();

    private volatile Terminology fInstanceTerminology;
    private volatile Map/*<String, OMFunction>*/ fPropertiesMap; // Populated lazily only
    private volatile String fStringRep;
    private volatile Datatype fCachedDatatype;
    private volatile OMFunction fCachedRepresentationProperty;
    private volatile OMFunction fCachedSortByProp;
    private volatile Boolean fCachedSortDescending;
    private volatile Map fCachedPP2SubclassMap;
    private volatile Icon fIconByMetaClass;
    private volatile String fIconFilePath;
    /**
     * True after construction until a superclass other than the root class is added; while true,
     * addSuperclass fires no edit events.
     */
    private boolean fUnderConstructionDontFireEvents;

    /**
     * Set when the guidef was missing on first access; an empty guidef is then filled with defaults on demand.
     */
    private boolean fGuidefWasNullWhenFirstInitialized;


    /**
     * Three fixed accessibility levels, stored in metadata by their descriptive text and read back
     * by comparing that text exactly.
     */
    public static class MetaclassAccessibility {
        public static final MetaclassAccessibility HIDDEN = new MetaclassAccessibility("Exclude this class from Search and Browse");
        public static final MetaclassAccessibility ENTRY_POINT = new MetaclassAccessibility("Include this class in Search and Browse");
        public static final MetaclassAccessibility SEARCHABLE = new MetaclassAccessibility("Include this class in Search only (not included in Browse)");
        private final String myName;

        private MetaclassAccessibility(String name) {
            myName = name;
        }

        /**
         * An unknown string fails the assertion and gives null.
         */
        public static MetaclassAccessibility deserialize(String str) {
            if (str.equals(HIDDEN.myName)) {
                return HIDDEN;
            }
            if (str.equals(ENTRY_POINT.myName)) {
                return ENTRY_POINT;
            }
            if (str.equals(SEARCHABLE.myName)) {
                return SEARCHABLE;
            }
            assert false : "must have a valid string for deserialize:" + str;
            return null;
        }



        public String toString() {
            return myName;
        }
    }

    /**
     * Wraps the values of a properties map and can skip invalid functions by peeking ahead.
     */
    static class PropertyIterator extends PeekAheadIterator implements OMFunctionIterator {
        private final boolean fValidOnly;

        PropertyIterator(Iterator it, boolean validOnly) {
            super(it);
            fValidOnly = validOnly;
        }

        public OMFunction nextFunction() {
            return (OMFunction) next();
        }

        /**
         * hasNext has already skipped invalid entries, so the peeked element is valid when
         * validOnly is set.
         */
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            assert (!fValidOnly || ((OMFunction) peek()).isValid());
            return super.next();
        }

        public boolean hasNext() {
            // Invalid functions are consumed and dropped until a valid one is at the head or the
            // source ends.
            if (fValidOnly) {
                while (super.hasNext()) {
                    final OMFunction f = (OMFunction) peek();
                    if (f.isValid()) {
                        break;
                    }
                    super.next();
                }
            }
            return super.hasNext();
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Yields this class's direct properties, then each direct superclass's properties in stored
     * order, depth-first. Nested iterators share one visited set, so each class's properties are
     * yielded once.
     */
    private class AllPropertiesIterator implements Iterator {
        private final boolean fValidOnly;
        private final Iterator fDirectSuperclassesIter;
        private final Set fVisited;
        private Iterator fCurrIter;

        private AllPropertiesIterator(Set alreadyVisited, boolean validOnly) {
            fValidOnly = validOnly;
            fCurrIter = getDirectPropertiesIter(fValidOnly);
            fDirectSuperclassesIter = getSuperClassesUnsorted().iterator();
            // "alreadyVisited" is used to avoid infinite loops in case of cyclic structures
            if (alreadyVisited == null) {
                fVisited = new HashSet();
            } else {
                fVisited = alreadyVisited;
            }
            // Marked before any superclass is visited, so a cycle back to this class is skipped.
            fVisited.add(OMSimpleClass.this);
        }

        /**
         * Recursion moves to the next superclass when the current iterator is exhausted; already
         * visited superclasses are skipped without creating an iterator.
         */
        public boolean hasNext() {
            if (fCurrIter.hasNext()) {
                return true;
            }
            if (!fDirectSuperclassesIter.hasNext()) {
                return false;
            }

            OMSimpleClass directSuperclass = (OMSimpleClass) fDirectSuperclassesIter.next();
            if (fVisited.contains(directSuperclass)) {
                return hasNext();
            }
            fCurrIter = directSuperclass.getAllPropertiesIterator(fVisited, fValidOnly);


            return hasNext();
        }

        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return (OMFunction) fCurrIter.next();
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

    }


    protected List getKnownDependents() {
        // No delegate means no dependents; this avoids creating one just to read.
        return fDependeeDelegateeOfTransients == null ? Collections.EMPTY_LIST : getDependeeDelegateeOfTransients().getDependents();
    }


    private DependeeDelegateeOfTransients getDependeeDelegateeOfTransients() {
        // Created on first use and discarded by detachKnownDependents.
        if (fDependeeDelegateeOfTransients == null) {
            fDependeeDelegateeOfTransients = new DependeeDelegateeOfTransients();
        }
        return fDependeeDelegateeOfTransients;
    }

    public void addTransientDependent(Dependent dependant) {
        getDependeeDelegateeOfTransients().addTransientDependent(dependant);
    }

    public void removeTransientDependent(Dependent dependant) {
        getDependeeDelegateeOfTransients().removeTransientDependent(dependant);
    }

    public List getTransientDependents() {
        return getDependeeDelegateeOfTransients().getTransientDependents();
    }


    public EClassifier getPhysicalEClassifier() {
        return (EClassifier) getPhysicalEConcept();
    }

    public EClass getPhysicalEClass() {
        // Derived subclasses have no physical class of their own and use that of their
        // EObject-backed base class.
        assert !PrimitiveTypeFilter.fTypes.accepts(this);
        if (isDerivedSubclass()) {
            return (EClass) getBackedSelfOrDerivationBaseClass().getPhysicalEClassifier();
        }
        return (EClass) getPhysicalEClassifier();
    }

    public EDataType getPhysicalEDataType() {
        assert isPrimitive();
        return (EDataType) getPhysicalEClassifier();
    }

    public EPackage getPhysicalEPackage() {
        return getFolder().getPhysicalEPackage();
    }


    public EObject getLogicalEObject() {
        // Primitive classes get their logical classifier on demand from the datatype package, by
        // local name.
        if (super.getLogicalEObject() == null && isPrimitive()) {
            setLogicalEConcept(VRModelUtil.getDataTypeEPackage().getEClassifier(getLocalName()));
        }
        final EObject logicalEObject = super.getLogicalEObject();
        return logicalEObject;
    }

    public EClassifier getLogicalEClassifier() {
        return (EClassifier) getLogicalEConcept();
    }

    public EClass getLogicalEClass() {
        assert !isPrimitive();
        return (EClass) getLogicalEConcept();
    }

    public EDataType getLogicalEDataType() {
        assert isPrimitive();
        return (EDataType) getLogicalEConcept();
    }

    public boolean isPhysicallyInstantiable() {
        // Instantiable unless the mapping type is listed in NON_INSTANTIABLE_MAPPING_TYPES.
        return !NON_INSTANTIABLE_MAPPING_TYPES.contains(getMappingType());
    }

    public boolean isCreatable() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // Non-instantiable mapping types override the stored creatable flag.
        if (!isPhysicallyInstantiable()) {
            return false;
        }
        return getSingleBooleanValue(MetaMetaModelApi.get_metamodel_information_model_Class_creatable());
    }

    public void setCreatable(boolean creatable) {
        assert getMetaLevel() == Ontology.METAMODEL;
        setSingleBooleanValue(creatable, MetaMetaModelApi.get_metamodel_information_model_Class_creatable());
    }

    public boolean isDeletable() {
        assert getMetaLevel() == Ontology.METAMODEL;
        return getSingleBooleanValue(MetaMetaModelApi.get_metamodel_information_model_Class_deletable());
    }

    public void setDeletable(boolean deletable) {
        assert getMetaLevel() == Ontology.METAMODEL;
        setSingleBooleanValue(deletable, MetaMetaModelApi.get_metamodel_information_model_Class_deletable());
    }

    public boolean isEntryPoint() {
        assert getMetaLevel() == Ontology.METAMODEL;
        final MetaclassAccessibility accessibility = getAccessibility();
        return accessibility != null && accessibility.equals(MetaclassAccessibility.ENTRY_POINT);
    }

    public boolean isHidden() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // A hidden namespace hides every class in it, whatever its own accessibility.
        if (getNameSpace().isHidden()) {
            return true;
        }
        final MetaclassAccessibility accessibility = getAccessibility();
        return accessibility != null && accessibility.equals(MetaclassAccessibility.HIDDEN);
    }

    public boolean isSearchable() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // Entry points are searchable too.
        if (isEntryPoint()) {
            return true;
        }
        final MetaclassAccessibility accessibility = getAccessibility();
        return accessibility != null && accessibility.equals(MetaclassAccessibility.SEARCHABLE);
    }

    public MetaclassAccessibility getAccessibility() {
        assert getMetaLevel() == Ontology.METAMODEL;
        // A missing value gives null. A value that cannot be deserialized is printed with the
        // class's full name, and null is returned.
        String strVal = getSingleStringValue(MetaMetaModelApi.get_metamodel_information_model_Class_navigationOptions());
        if (strVal == null) {
            return null;
        }
        MetaclassAccessibility metaclassAccessibility = null;
        try {
            metaclassAccessibility = MetaclassAccessibility.deserialize(strVal);
        } catch (Throwable e) {
            System.out.println("this.getFullName() = " + this.getFullName());
            e.printStackTrace();
        }
        return metaclassAccessibility;
    }


    public void setAccessibility(MetaclassAccessibility accessibility) {
        assert getMetaLevel() == Ontology.METAMODEL;
        // Stored as the level's descriptive text, which deserialize reads back; a null
        // accessibility fails here.
        setSingleMDValue(accessibility.myName, MetaMetaModelApi.get_metamodel_information_model_Class_navigationOptions());
    }

    public void setViewQL(String vrql) {
        setDescriptorSingleValue(getM3Api().get_metamodel_information_model_Class_viewQL(), vrql);
    }

    public String getViewQL() {
        // Trailing parameter data is stripped from the stored query before it is returned.
        String vrql = (String) getDescriptorSingleValue(getM3Api().get_metamodel_information_model_Class_viewQL());
        vrql = Queries.removeTrailingParamData(vrql);
        return vrql;
    }

    public void setViewParameters(String paramXML) {
        setDescriptorSingleValue(getM3Api().get_metamodel_information_model_Class_viewParameters(), paramXML);
    }

    public String getViewParameters() {
        return (String) getDescriptorSingleValue(getM3Api().get_metamodel_information_model_Class_viewParameters());
    }

    public MDRMetaProperty getPropertyByName(String name) {
        return getPropertyDirectOrInherited(name);
    }

    public boolean hasEmptyGuidef() {
        return getGuiDef().isEmpty();
    }

    public Map<String,String> getTags() {
        // The tags are read as a list from the meta level above and parsed into a key-value map by
        // MetaTaggingUtil.
        List<String> tags = getDescriptorList(getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_Class_tags());
        return MetaTaggingUtil.parse(tags);
    }

}
