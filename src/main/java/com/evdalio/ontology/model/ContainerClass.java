package com.evdalio.ontology.model;

import com.evdalio.id.Identifiable;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.SimpleDatatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.containertypes.AnyContainer;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class represents all sorts of "containers" (lists, sets, bags, sequences)
 * for values in the ontology metamodel, their syntactical and semantical 
 * properties.
 * 
 */
public abstract class ContainerClass extends OMComplexClass implements ContainerDatatype, Cloneable, Ontological {

    /**
     * The value used when the maximum cardinality of the container is not stated
     */
    public static final int UNBOUND_MAX_CARDINALITY = Integer.MAX_VALUE;

    /**
     * The defaults give an optional single value, [0..1]. The old-model maximum equals
     * UNBOUND_MAX_CARDINALITY, so old models default to [0..unbounded].
     */
    public static final int DEFAULT_MIN_CARDINALITY = 0;

    public static final int DEFAULT_MAX_CARDINALITY = 1;

    public static final int DEFAULT_MIN_CARDINALITY_FOR_OLD_MODELS = 0;

    public static final int DEFAULT_MAX_CARDINALITY_FOR_OLD_MODELS = Integer.MAX_VALUE;

    public static final char CARDINALITY_OPEN = '[';

    public static final char CARDINALITY_CLOSE = ']';

    public static final String CARDINALITY_RANGE = "..";

    /**
     * Maps a container to its bottom simple class. This yields null for containers built from a
     * plain datatype.
     */
    public static final ElementMapper FLAT_ELEMENT_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((ContainerClass) o).getBottomNestedSimpleClass();
        }
    };

    /**
     * Only 0 signals a match, and unequal pairs give -1 in both directions. This comparator is
     * therefore usable for equality lookups but not for sorting.
     */
    public static final Comparator BY_CONTENT_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            boolean equalsByContent = ((ContainerClass) o1).equalsByContent((ContainerClass) o2);
            return equalsByContent ? 0 : -1;
        }
    };

    public static final String UNBOUND_MAX_CARDINALITY_SYMBOL =
        CoherenceConstants.ontology_stringformat_Container_unbound_symbol.toString();

    /**
     * Chooses where the structure lives. When true, the nested type is held only in
     * fImmediateDatatype. When false, the nested and bottom classes are held as metadata values on
     * this class.
     */
    private final boolean fDatatypeOnly;
    private final Interval fCardinality;
    private volatile Collection fDisjunctTypeRestrictions = Collections.EMPTY_LIST;
    private volatile OMSimpleClass fCachedBottomClass;
    /** Caching is used for performance reasons if this ContainerClass is in fact a plain datatype. */
    private volatile Datatype fImmediateDatatype;

    /**
     * The datatype-only form sets no metadata values. Cardinality and element type exist only in
     * the fields, which equals and hashCode rely on.
     */
    ContainerClass(Datatype dt, int minCardinality, int maxCardinality) {
        super(3);
        fDatatypeOnly = true;
        fCardinality = new Interval(minCardinality, maxCardinality);
        setImmediateDatatype(dt);
    }

    /**
     * Creates a new Container of Class using the arguments given.
     * 
     * @param immediatelyNestedClass the class nested directly in this container
     * @param minCardinality the minimum cardinality
     * @param maxCardinality the maximum cardinality
     */
    ContainerClass(OMClass immediatelyNestedClass, int minCardinality, int maxCardinality) {
        super(immediatelyNestedClass);
        fDatatypeOnly = false;

        fCardinality = new Interval(minCardinality, maxCardinality);
        // Cardinality is kept both in the field, which the getters read, and as metadata values on
        // the ontology class.
        setSingleMDValue(new Integer(minCardinality), getOMInfMetaFunction(OMInfFunctionLookup.CONTAINER_CLASS_MIN_CARDINALITY_INF_PROP_NAME));
        setSingleMDValue(new Integer(maxCardinality), getOMInfMetaFunction(OMInfFunctionLookup.CONTAINER_CLASS_MAX_CARDINALITY_INF_PROP_NAME));
        // Must follow the metadata setup above. setImmediatelyNestedClass reads the nested class
        // back through metadata to find the bottom class.
        setImmediatelyNestedClass(immediatelyNestedClass);
    }

    /**
     * Returns a deep copy of this container datatype.
     * 
     * @return the deep copy of this container datatype.
     */
    public ContainerClass getDeepCopy() {
        return getDeepCopyWithSameStructureAndDifferentBottomClass(getBottomNestedSimpleClass());
    }

    /**
     * Creates a copy of this container class and applies the specified simple bottom class to that copy.
     * 
     * @param newBottomClass
     *            the specified simple bottom class which shall be applied to the copy of this container class.
     * @return a copy of this container class with the specified simple bottom class.
     */
    public ContainerClass getDeepCopyWithSameStructureAndDifferentBottomClass(OMSimpleClass newBottomClass) {
        // Rebuilds every level with the same cardinality, ordering and repetition and swaps only
        // the bottom class. For example, List[0..5](Set[1..3](A)) with B gives
        // List[0..5](Set[1..3](B)).
        assert getImmediatelyNestedClass() != null;

        OMClass newImmediatelyNestedClass;
        if (getImmediatelyNestedClass().isSimple()) {
            newImmediatelyNestedClass = newBottomClass;
        } else {
            newImmediatelyNestedClass = getImmediatelyNestedContainerClass().getDeepCopyWithSameStructureAndDifferentBottomClass(newBottomClass);
        }

        return createContainer(newImmediatelyNestedClass, getMinCardinality(), getMaxCardinality(), isOrdered(), isRepetitionAllowed());
    }

    /**
     * Returns the container class which is immediately nested in this container class.
     * 
     * @return the immediately nested container class or <tt>null</tt> if this container class is not nested.
     */
    public ContainerClass getImmediatelyNestedContainerClass() {
        // Caching Datatype is needed for performance reasons only.
        if (isDatatypeOnly()) {
            // For a datatype-only container, a nested container exists only if the cached datatype
            // is itself a ContainerClass.
            Datatype nestedDatatype = getImmediateDatatype();

            return nestedDatatype instanceof ContainerClass ? (ContainerClass) nestedDatatype : null;
        }

        ContainerClass containerClass = (ContainerClass) getSingleMDObjectValue(getOMInfMetaFunction(
            OMInfFunctionLookup.CONTAINER_CLASS_IMMEDIATELY_NESTED_CONTAINER_CLASS_INF_PROP_NAME));
        return containerClass;
    }

    private void setImmediatelyNestedContainerClass(ContainerClass elementClass) {
        setSingleMDValue(elementClass, getOMInfMetaFunction(
            OMInfFunctionLookup.CONTAINER_CLASS_IMMEDIATELY_NESTED_CONTAINER_CLASS_INF_PROP_NAME));
    }

    /**
     * Returns the immediately nested class.
     * 
     * @return the immediately nested OM class.
     */
    public OMClass getImmediatelyNestedClass() {
        ContainerClass containerClass = getImmediatelyNestedContainerClass();
        // With no nested container, the element is the bottom simple class. This is null for a
        // datatype-only container.
        if (containerClass == null) {
            OMSimpleClass flatElementClass = getBottomNestedSimpleClass();
            return flatElementClass;
        }
        return containerClass;
    }

    private void setImmediatelyNestedClass(OMClass immedNestedClass) {
        OMSimpleClass bottomNestedSimpleCls;

        if (immedNestedClass instanceof ContainerClass) {
            ContainerClass cc = (ContainerClass) immedNestedClass;
            // The nested container must be stored before the loop below, because the loop starts
            // from getImmediatelyNestedClass(), which reads that stored value.
            setImmediatelyNestedContainerClass(cc);
            OMClass nestedCls;
            // Walks down through any depth of nested containers to reach the innermost element.
            for (nestedCls = getImmediatelyNestedClass(); nestedCls instanceof ContainerClass;) {
                nestedCls = ((ContainerClass) nestedCls).getImmediatelyNestedClass();
            }
            if (nestedCls instanceof OMSimpleClass) {
                bottomNestedSimpleCls = (OMSimpleClass) nestedCls;
            } else {
                // If we get here the used ontology is incorrect.
                bottomNestedSimpleCls = null;
            }
        } else {
            // Anything that is not a container must be a non-null simple class.
            assert AssertionUtil.assertNonNullInstanceOf(OMSimpleClass.class, immedNestedClass);
            bottomNestedSimpleCls = (OMSimpleClass) immedNestedClass;
        }
        setBottomNestedSimpleClass(bottomNestedSimpleCls);
    }

    /**
     * Returns the simple class which is nested in all the deeper nested container classes.
     * 
     * @return the bottom <code>SimpleClass</code>, or <tt>null</tt> if this container is only a datatype.
     * @see #isDatatypeOnly()
     */
    public OMSimpleClass getBottomNestedSimpleClass() {
        // Caching Datatype is needed for performance reasons only.
        if (isDatatypeOnly()) {
            return null;
        }
        // Lazily filled from metadata. The field is volatile, so a concurrent first read at worst
        // repeats the lookup and stores the same value.
        if (fCachedBottomClass == null) {
            fCachedBottomClass = (OMSimpleClass) getSingleMDObjectValue(getOMInfMetaFunction(
                OMInfFunctionLookup.CONTAINER_CLASS_BOTTOM_NESTED_SIMPLE_CLASS_INF_PROP_NAME));
            assert fCachedBottomClass != null;
        }

        return fCachedBottomClass;
    }

    private void setBottomNestedSimpleClass(OMSimpleClass bottomNested) {
        setSingleMDValue(bottomNested, getOMInfMetaFunction(
            OMInfFunctionLookup.CONTAINER_CLASS_BOTTOM_NESTED_SIMPLE_CLASS_INF_PROP_NAME));
        // Keeps the cache in step with the metadata value just written, so later reads see the new
        // bottom class.
        fCachedBottomClass = bottomNested;
    }

    @Override
    public boolean isPersistingValidity() {
        return false;
    }

    /**
     * {@inheritDoc}<br>
     * <p>
     * Valid if the bottom class is valid and there are no type restriction conflicts.
     * </p>
     */
    @Override
    protected boolean isValidTransiently() {
        // A container is valid only if its bottom class is valid and no conflicting type
        // restrictions were attached.
        return isValidIgnoreTargetRestrictionConflicts() && ! hasTypeRestrictionConflicts();
    }

    /**
     * Checks if there are type restriction conflicts
     * 
     * @return boolean
     * @see #getDisjunctTypeRestrictions()
     */
    public final boolean hasTypeRestrictionConflicts() {
        // Any stored restriction counts as a conflict. The default empty list means none.
        return ! fDisjunctTypeRestrictions.isEmpty();
    }

    /**
     * Returns <tt>true</tt> if this container class is valid disregarding type restrictions.
     * 
     * @return <tt>true</tt> if this container class is valid regardless of type restrictions.
     * @see #isValid()
     */
    public final boolean isValidIgnoreTargetRestrictionConflicts() {
        OMSimpleClass bottomClass = getBottomNestedSimpleClass();
        return bottomClass == null || bottomClass.isValid();
    }


    /**
     * Checks if 2 ranges of OMClasses are equal by flat element ID.
     * 
     * @param other the container to compare with
     */
    public boolean isEqualByFlatElementID(ContainerClass other) {
        if (ComparatorUtil.compareNonNull(getImmediatelyNestedClass(), other.getImmediatelyNestedClass()) != 0) {
            return false;
        }
        if (! getCardinality().equals(other.getCardinality())) {
            return false;
        }

        // We do not have to compare flat elements if this Container is just a DataType.
        if (! isDatatypeOnly()) {
            if (getImmediatelyNestedClass().isSimple()) {
                OMSimpleClass cls = (OMSimpleClass) getImmediatelyNestedClass();
                return cls.isEqualByID((Identifiable) other.getImmediatelyNestedClass());
            } else if (other.getImmediatelyNestedClass().isSimple()) {
                return false;
            } else {
                ContainerClass cls = (ContainerClass) getImmediatelyNestedClass();
                return cls.isEqualByFlatElementID((ContainerClass) other.getImmediatelyNestedClass());
            }
        } else {
            // Datatype-only containers compare cached datatypes, recursing only when both sides
            // are multi-valued.
            if (! getImmediateDatatype().isMultiValued()) {
                return getImmediateDatatype().equals(other.getImmediateDatatype());
            } else if (other.getImmediateDatatype().isMultiValued()) {
                ContainerClass dtype = (ContainerClass) getImmediateDatatype();
                return dtype.isEqualByFlatElementID((ContainerClass) other.getImmediateDatatype());
            } else {
                return false;
            }
        }
    }

    /**
     * Indicates whether the range is a represented as multi-value range or not.
     * 
     * @return <code>true</code> if the range is multi-valued, <code>false</code> otherwise
     */
    public boolean isMultiValued() {
        // Only a maximum above 1 is multi-valued, so [0..1] and [1..1] count as single-valued.
        return getMaxCardinality() > 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List getComponents() {
        return Collections.singletonList(getImmediatelyNestedClass());
    }

    @Override
    public String toString() {
        return getFullName();
    }

    protected abstract String getTypeString();

    public boolean equalsByContent(ContainerClass cc) {
        if (cc == this) {
            return true;
        }
        if (cc == null) {
            return false;
        }
        // Same concrete class (list, bag, sequence or set), same cardinality and same flags are
        // required before the elements are compared.
        if (getClass() == cc.getClass()
            && getCardinality().equals(cc.getCardinality())
            && (isRepetitionAllowed() == cc.isRepetitionAllowed())
            && (isOrdered() == cc.isOrdered())) {
            Object nestedChild;
            Object otherNestedChild;
            // Cannot use isNested() - what if this Container is just a DataType?
            if (isDatatypeOnly()) {
                nestedChild = getImmediateDatatype();
                otherNestedChild = cc.getImmediateDatatype();
            } else {
                nestedChild = getImmediatelyNestedClass();
                otherNestedChild = cc.getImmediatelyNestedClass();
            }
            if ((nestedChild instanceof ContainerClass) && (otherNestedChild instanceof ContainerClass)) {
                ContainerClass immediateContainerClass = (ContainerClass) nestedChild;
                return immediateContainerClass.equalsByContent((ContainerClass) otherNestedChild);
            } else {
                return nestedChild.equals(otherNestedChild);
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContainerClass)) {
            return false;
        }

        ContainerClass aClass = (ContainerClass) o;

        // We have to distinguish here if this is a ContainerClass or just a ContainerDatatype!
        if (isDatatypeOnly() != aClass.isDatatypeOnly()) {
            return false;
        }

        if (! isDatatypeOnly()) {
            return super.equals(o);
        } else {
            if (fCardinality != null ? !fCardinality.equals(aClass.fCardinality) : aClass.fCardinality != null) {
                return false;
            }
            if (fImmediateDatatype != null ? !fImmediateDatatype.equals(aClass.fImmediateDatatype) : aClass.fImmediateDatatype != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        if (! isDatatypeOnly()) {
            return super.hashCode();
        }

        // Uses the same two fields as the datatype-only branch of equals. The result is 29 *
        // datatypeHash + cardinalityHash.
        int result = 0;
        result = 29 * result + (fImmediateDatatype != null ? fImmediateDatatype.hashCode() : 0);
        result = 29 * result + (fCardinality != null ? fCardinality.hashCode() : 0);
        return result;
    }

    private boolean isDatatypeOnly() {
        return fDatatypeOnly;
    }

    public boolean equalsByContainerAndCardinality(ContainerClass otherContainer) {
        // Walks both chains in lockstep and checks only cardinality, ordering and repetition at
        // each level. It returns true only when both chains run out at the same depth; element
        // classes are never compared.
        for (ContainerClass thisContainer = this; thisContainer.getCardinality().equals(otherContainer.getCardinality())
            && (thisContainer.isRepetitionAllowed() == otherContainer.isRepetitionAllowed())
            && (thisContainer.isOrdered() == otherContainer.isOrdered()); ) {

            thisContainer = thisContainer.getImmediatelyNestedContainerClass();
            otherContainer = otherContainer.getImmediatelyNestedContainerClass();
            if ((thisContainer == null) != (otherContainer == null)) {
                return false;
            } else if (thisContainer == null) {
                return true;
            }
        }
        return false;
    }

    public int getMaxCardinality() {
        return fCardinality.getMax();
    }

    public int getMinCardinality() {
        return fCardinality.getMin();
    }

    public String getContainerLabel() {
        return getTypeString();
    }

    public void setImmediateDatatype(Datatype elementDatatype) {
        fImmediateDatatype = elementDatatype;
    }

    public Datatype getImmediateDatatype() {
        // Falls back to the datatype of the immediately nested class if nothing is cached yet.
        if (fImmediateDatatype == null) {
            // Caches the nested class's datatype on first use. Later changes to the nested class
            // are not picked up unless setImmediateDatatype is called.
            fImmediateDatatype = getImmediatelyNestedClass() == null ? null : getImmediatelyNestedClass().getDatatype();
        }
        return fImmediateDatatype;
    }

    public SimpleDatatype getBottomDatatype() {
        Datatype elemType = getImmediateDatatype();

        // Recurses through nested containers until a simple datatype is reached.
        if (elemType instanceof ContainerDatatype) {
            return ((ContainerDatatype) elemType).getBottomDatatype();
        }
        return (SimpleDatatype) elemType;
    }

    public Datatype getDatatype() {
        // A maximum of exactly 1 collapses the container to its element datatype. Unsupported
        // element types stay Unsupported rather than being wrapped.
        if (getMaxCardinality() == 1) {
            return getImmediateDatatype();
        } else if (getImmediateDatatype() == Unsupported.TYPE) {
            return Unsupported.TYPE;
        } else {
            return this;
        }
    }

    public void setBottomElementDatatype(Datatype type) {
        Datatype elemType = getImmediateDatatype();

        // Only the innermost cached datatype is replaced. Metadata on class-backed containers is
        // left as it was.
        if (elemType instanceof ContainerDatatype) {
            ((ContainerDatatype) elemType).setBottomElementDatatype(type);
        } else {
            setImmediateDatatype(type);
        }
    }

    public Interval getCardinality() {
        // Returns a new Interval on each call, so the field itself is never handed out.
        return new Interval(getMinCardinality(), getMaxCardinality());
    }

    public Datatype getNarrowestCommonSuperType(Datatype type) {
        // Unrelated types, or containers that differ in ordering, have no common supertype and
        // yield Invalid.
        Datatype result = Invalid.TYPE;

        if (equals(type)) {
            result = this;
        } else if (type instanceof ContainerDatatype) {
            ContainerDatatype otherType = (ContainerDatatype) type;

            if (isOrdered() == otherType.isOrdered()) {
                // Widens on every axis. For example, Set[1..3](X) and Bag[0..2](Y) give an
                // unordered container that allows repetition, with cardinality [0..3] and the
                // common supertype of X and Y: a Bag.
                boolean allowsRepetition = isRepetitionAllowed() || otherType.isRepetitionAllowed();
                Interval commonInterval = getCardinality().union(otherType.getCardinality());
                Datatype commonElemType = getImmediateDatatype().getNarrowestCommonSuperType(otherType.getImmediateDatatype());

                result = createContainer(commonElemType, commonInterval.getMin(), commonInterval.getMax(), isOrdered(),
                    allowsRepetition);
            }
        }

        return result;
    }

    public String getMaxCardinalityString() {
        return getMaxCardinalityString(getMaxCardinality());
    }

    public static String getMaxCardinalityString(int max) {
        // Unbound maxima print as the configured symbol instead of the numeric Integer.MAX_VALUE.
        return (max == UNBOUND_MAX_CARDINALITY) ? ContainerClass.UNBOUND_MAX_CARDINALITY_SYMBOL
            : Integer.toString(max);
    }

    public String getClassName(String elementType) {
        String result = getCardinalityString() + "(" + elementType + ")";
        return result;
    }

    public String getCardinalityString() {
        // The type string is prefixed only when multi-valued. Min 2 and max 5 give the type string
        // followed by "[2..5]", while [0..1] gets no prefix.
        return (isMultiValued() ? getTypeString() : "") + getCardinalityRange();
    }

    public String getCardinalityRange() {
        return getCardinalityRange(getMinCardinality(), getMaxCardinality());
    }

    public static String getCardinalityRange(int min, int max) {
        return StringUtil.concat(new String[] {
            Character.toString(CARDINALITY_OPEN), Integer.toString(min), CARDINALITY_RANGE,
            getMaxCardinalityString(max), Character.toString(CARDINALITY_CLOSE) });
    }

    public String getOntologyClassName() {
        return getClassName(getImmediateDatatype().getOntologyClassName());
    }

    public String getShortOntologyClassName() {
        return getClassName(getImmediateDatatype().getShortOntologyClassName());
    }

    /**
     * @return Always returns "filename.fullname" syntax
     */
    public String getFullName() {
        String result = null;

        // Prefers the nested class's name. A datatype-only container falls back to its datatype's
        // ontology name.
        if (getImmediatelyNestedClass() != null) {
            return getClassName(getImmediatelyNestedClass().getFullName());
        } else {
            result = getOntologyClassName();
        }
        return result;
    }

    /**
     * @return Always returns "fullname" syntax
     */
    public String getLocalName() {
        String result = null;

        if (getImmediatelyNestedClass() != null) {
            return getClassName(getImmediatelyNestedClass().getLocalName());
        } else {
            result = getShortOntologyClassName();
        }
        return result;
    }

    public boolean isA(Datatype type) {
        return equals(type) || isSubtypeOf(type);
    }

    public boolean isAssignableFrom(Datatype type) {
        return equals(type) || isSupertypeOf(type);
    }

    @Override
    public boolean expands(OMClass c) {
        boolean result = false;

        if (c instanceof ContainerClass) {
            ContainerClass otherCls = (ContainerClass) c;

            if (isOrdered() == otherCls.isOrdered()) {
                // This container expands the other only if ordering matches, the other's
                // repetition is allowed here, the other's cardinality fits inside this one and the
                // elements expand. A non-container argument is checked against the element alone,
                // regardless of cardinality.
                result = (!otherCls.isRepetitionAllowed() || isRepetitionAllowed())
                    && otherCls.getCardinality().isSubintervalOf(getCardinality())
                    && getImmediatelyNestedClass().expands(otherCls.getImmediatelyNestedClass());
            }
        } else {
            result = getImmediatelyNestedClass().expands(c);
        }

        return result;
    }

    public boolean isInstance(UInstance value) {
        // A null value is never an instance.
        return (value != null) ? value.getType().isA(this) : false;
    }

    public boolean isSubtypeOf(Datatype type) {
        boolean result = false;

        // The check is strict: an equal type returns false, and isA adds the equal case.
        if (!equals(type)) {
            if (type == Any.TYPE) {
                result = true;
            } else if (type instanceof AnyContainer) {
                // AnyContainer accepts any container whose element type fits, ignoring cardinality
                // and flags.
                result = getImmediateDatatype().isA(((ContainerDatatype) type).getImmediateDatatype());
            } else if (type instanceof ContainerDatatype) {
                ContainerDatatype otherType = (ContainerDatatype) type;

                if (isOrdered() == otherType.isOrdered()) {
                    result = (!isRepetitionAllowed() || otherType.isRepetitionAllowed())
                        && getCardinality().isSubintervalOf(otherType.getCardinality())
                        && getImmediateDatatype().isA(otherType.getImmediateDatatype());
                }
            } else if (type != null) { // Otherwise it is a simple type
                // A container is a subtype of a simple type only when it holds at most one value
                // of a fitting element type.
                result = !isMultiValued() && getImmediateDatatype().isA(type);
            }
        }

        return result;
    }

    public boolean isSupertypeOf(Datatype type) {
        // Delegates to the other type's subtype rules, so both directions use the same logic.
        return (type != null) ? type.isSubtypeOf(this) : false;
    }

    public boolean mapsTo(OMClass ontoClass) {
        return equals(ontoClass);
    }

    public UInstance newInstance(InstanceFactory factory) {
        UInstance inst = factory.newInstance((Datatype) this);

        return inst;
    }

    public Collection getDisjunctRestrictedClasses() {
        return CollectionUtil.mapElements(fDisjunctTypeRestrictions, TypeRestrictionConstraint.TargetSubClassGetter);
    }

    /**
     * Returns the <code>Collection</code> of conflicting type restrictions.
     * 
     * @return the type restriction conflicts.
     */
    public Collection getDisjunctTypeRestrictions() {
        return fDisjunctTypeRestrictions;
    }

    /**
     * Returns an instance of OMClass from a copy of this object by using the given ontology.
     * 
     * @param onto the ontology to use
     * @return the new ontological representation of this object
     * @see com.evdalio.ontology.model.Ontological#toOntologyClass(com.evdalio.ontology.model.Ontology)
     */
    public OMClass toOntologyClass(Ontology onto) {
        // Datatype-only containers are rebuilt around the ontology class of their element type.
        // Class-backed ones are already ontological.
        if (getImmediatelyNestedClass() == null) {
            return createContainer(
                getImmediateDatatype().toOntologyClass(onto),
                getMinCardinality(),
                getMaxCardinality(),
                isOrdered(),
                isRepetitionAllowed());
        } else {
            return this;
        }
    }
    
    /**
     * Returns a container built from the given unrestricted class that carries the given type
     * restriction conflicts. A deep copy is used if the unrestricted class already has a composer.
     * 
     * @param unrestrictedClass the given unrestricted class, from which the result will be built.
     * @param disjunctTypeRestrictions the conflicting type restrictions to store.
     * @return the container class carrying the given restrictions.
     */
    public static ContainerClass createContainer(ContainerClass unrestrictedClass, Collection disjunctTypeRestrictions) {
        ContainerClass result = unrestrictedClass;
        // A container that already has a composer is copied so it keeps its own restrictions.
        // Otherwise the given container is changed in place and returned.
        if (result.getComposer() != null) {
            result = unrestrictedClass.getDeepCopy();
        }
        result.fDisjunctTypeRestrictions = disjunctTypeRestrictions;
        return result;
    }
    
    /**
     * Creates a new container based on the information whether it is ordered and repetition.
     * 
     * @param c the OMCLass which should be stored in the container. 
     * @param min minimum cardinality of the container class.
     * @param max maximum cardinality of the container class.
     * @param isOrdered whether the container is ordered
     * @param isRepetitionAllowed whether repetition in the container is allowed
     * @return the created container class
     */
    public static ContainerClass createContainer(OMClass c, int min, int max, boolean isOrdered, boolean isRepetitionAllowed) {
        // The two flags select the kind: ordered with repetition is a list, repetition only is a
        // bag, ordered only is a sequence, and neither is a set.
        if (isOrdered && isRepetitionAllowed) {
            return new CCList(c, min, max);
        } else if (!isOrdered && isRepetitionAllowed) {
            return new CCBag(c, min, max);
        } else if (isOrdered && !isRepetitionAllowed) {
            return new CCSequence(c, min, max);
        } else {
            return new CCSet(c, min, max);
        }
    }

    /**
     * Creates a new container based on the information whether it is ordered and repetition.
     * 
     * @param dt the Datatype which should be stored in the container. 
     * @param min minimum cardinality of the container class.
     * @param max maximum cardinality of the container class.
     * @param isOrdered whether the container is ordered
     * @param isRepetitionAllowed whether repetition in the container is allowed
     * @return the created container class
     */
    public static ContainerClass createContainer(Datatype dt, int min, int max, boolean isOrdered, boolean isRepetitionAllowed) {
        if (isOrdered && isRepetitionAllowed) {
            return new CCList(dt, min, max);
        } else if (!isOrdered && isRepetitionAllowed) {
            return new CCBag(dt, min, max);
        } else if (isOrdered && !isRepetitionAllowed) {
            return new CCSequence(dt, min, max);
        } else {
            return new CCSet(dt, min, max);
        }
    }

    public ContainerClass getFlattenedContainer() {
        if (! isNested()) {
            return this;
        }

        int min = getMinCardinality();
        int max = getMaxCardinality();
        boolean ordered = isOrdered();
        boolean repetition = isRepetitionAllowed();

        // Minima multiply across levels and maxima multiply unless a level is unbound, which makes
        // the result unbound. For example, List[1..3](Set[2..4](A)) flattens to min 2, max 12.
        for (ContainerClass cc = getImmediatelyNestedContainerClass(); cc != null; cc = cc.getImmediatelyNestedContainerClass()) {
            min *= cc.getMinCardinality();

            if (max != UNBOUND_MAX_CARDINALITY) {
                int innerMax = cc.getMaxCardinality();

                max = (innerMax == UNBOUND_MAX_CARDINALITY) ? innerMax : (max * innerMax);
            }

            // We might have a container nested in a list but not being ordered.
            ordered = ordered && cc.isOrdered();
            // Repetition is allowed if any level allows it, since flattening nested sets can yield
            // duplicates. In the example above the result is Bag[2..12](A).
            repetition = repetition || cc.isRepetitionAllowed();
        }

        OMSimpleClass trgCls = getBottomNestedSimpleClass();
        // Flattening needs a bottom class, so it applies only to class-backed containers.
        assert trgCls != null : this;

        return createContainer(trgCls, min, max, ordered, repetition);
    }

    public boolean isNested() {
        return getImmediatelyNestedContainerClass() != null;
    }
}
