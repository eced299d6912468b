/*
 * Models one step of a property path: a direct property (function) followed from a source class,
 * optionally indexed into an ordered multivalued target, and optionally casted at the source or
 * the target. The direct property, source class, casted source class and casted target class are
 * stored as metadata values through setSingleMDValue; the direct property, source class and casted
 * target are also kept in fields that act as caches. The constructor sets these values in a fixed
 * order and then, unless invalid steps are allowed, throws when the source class cannot be
 * reconciled with the function's source class. After dependize, and while the owning path is
 * canonized, the step is a transient dependent of the concepts it references, and it forwards
 * their remove and edit events to its owning path. Static comparators, mappers, filters and
 * presenters let collection utilities sort, map and display steps.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Specifies a (possibly invalid) step of a <code>PropertyPath</code>.
 */
public final class PropertyPathStep extends MDObject implements Ontological {

    /**
     * Used to warn when a remove event arrives from a concept this step does not reference.
     */
    private static final Logger LOGGER = ULog.getLogger(PropertyPathStep.class);

    /**
     * Sentinel meaning the step is not indexed; it sits at the bottom of the int range so it
     * cannot clash with real positions or with negative indexes counted from the end.
     */
    public static final int NO_INDEX = Integer.MIN_VALUE;
    /**
     * Marks an index given by a formula; isIndexed treats it as indexed, but isValidTransiently
     * skips the numeric range check for it.
     */
    public static final int INDEX_AS_FORMULA = NO_INDEX + 1;
    /**
     * NO_INDEX, INDEX_AS_FORMULA, or a position where a negative value counts back from the
     * target's max cardinality.
     */
    private int fIndex;
    /**
     * Whether source casting is permitted; isCasted reports this flag, not whether a casted source
     * class was actually computed.
     */
    private boolean fAllowCasting;
    /**
     * Kept after construction so that getTargetInheritancePath builds its InheritancePath strictly
     * only when invalid steps are not allowed.
     */
    private boolean fAllowInvalid;
    /**
     * Set by dependize; once true, setSourceClass moves transient dependency registrations from
     * the old source classes to the new ones.
     */
    private boolean fIsDependized;
    /**
     * Cached container for a casted target, built lazily by getTarget; cleared on a target change
     * of the direct property or when the casted target class is detached.
     */
    private ContainerClass fCastedTargetContainerClass;
    /**
     * Null for steps reached only through composition; getOwningPPByCompositionIfNeeded then falls
     * back to the composer.
     */
    private PropertyPath fOwningPropertyPath;
    /**
     * Volatile lazy caches of metadata values; nulled when the referenced concept is detached, so
     * the next getter call reloads from metadata.
     */
    private volatile OMFunction fDirectProperty;
    private volatile OMSimpleClass fSourceClass;
    /**
     * Unlike the other references, this field is the only store the getter reads; the metadata
     * value is written alongside it.
     */
    private OMSimpleClass fCastedTargetClass;
    
    /**
     * Orders steps by naming without regard to their source class, delegating to
     * compareByNamingIgnoreSource.
     */
    static final Comparator FullNameComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            assert o1 instanceof PropertyPathStep && o2 instanceof PropertyPathStep;
            return ((PropertyPathStep)o1).compareByNamingIgnoreSource(((PropertyPathStep)o2));
        }
    };
    /**
     * Maps a step to its direct property and any other object to null.
     */
    static final ElementMapper DirectPropertyGetter = new ElementMapper() {
        public Object map(Object o) {
            return o instanceof PropertyPathStep ? ((PropertyPathStep)o).getDirectProperty() : null;
        }
    };
    /**
     * Casts unconditionally, so a non-step input throws ClassCastException.
     */
    public static final ElementMapper OWNING_TRANSIENT_PATH_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((PropertyPathStep)o).getOwningPropertyPath();
        }
    };
    /**
     * Accepts only steps whose target is casted; non-steps are rejected.
     */
    static final Filter IsTargetCastedFilter = new Filter() {
        public boolean accepts(Object o) {
            return o instanceof PropertyPathStep && ((PropertyPathStep)o).isTargetCasted();
        }
    };
    /**
     * Presents the function's metadata display name as seen from the step's source class.
     */
    static final ElementPresenter MD_DISPLAY_NAME_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            PropertyPathStep step = (PropertyPathStep)obj;
            OMSimpleClass srcCls = step.getSourceClass();
            OMFunction func = step.getDirectProperty();
            return func.getMDDisplayName(srcCls);
        }
    };
    /**
     * Presents the name from the function's presentation resource, with no fallback when that name
     * is null.
     */
    static final ElementPresenter EXPLICIT_DISPLAY_NAME_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            PropertyPathStep step = (PropertyPathStep)obj;
            OMSimpleClass srcCls = step.getSourceClass();
            OMFunction func = step.getDirectProperty();
            return func.getDisplayNameFromPresentationResource(srcCls);
        }
    };
    /**
     * Test models, recognised by the function's folder name, use the metadata display name; other
     * models use the presentation resource name and fall back to the plain model name when it is
     * null.
     */
    static final ElementPresenter DISPLAY_OR_ELSE_MODEL_NAME_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            PropertyPathStep step = (PropertyPathStep)obj;
            OMSimpleClass srcCls = step.getSourceClass();
            OMFunction func = step.getDirectProperty();
            String displayName;
            if (ProjectTestCase.isTestModel(func.getFolder().getName())) {
                displayName = func.getMDDisplayName(srcCls);
            } else {
                displayName = func.getDisplayNameFromPresentationResource(srcCls);
                if (displayName == null) {
                    displayName = func.getName();
                }
            }
            
            return displayName;
        }
    };

    /**
     * Creates a new step from an existing one (clone).
     * @param original the step to copy
     * @param allowInvalid if <code>true</code> an invalid
     * step will be created instead of throwing an exception.
     */
    PropertyPathStep(PropertyPathStep original, boolean allowInvalid) throws IncompatiblePropertyException {
        // Copies the direct property, source, casted target, index and casting flag; validity is
        // checked again under the new allowInvalid, so copying an invalid step with allowInvalid
        // false throws.
        this(
            original.getDirectProperty(), original.getSourceClass(), original.getCastedTargetSimpleClass(),
            original.getIndex(), original.isCasted(), allowInvalid);
    }

    /**
     * Initializes an uncasted step.
     * @param directProperty property to follow
     * @param sourceClass
     * @throws IncompatiblePropertyException if the step is invalid and invalid steps are not allowed.
     */
    public PropertyPathStep(OMFunction directProperty, OMSimpleClass sourceClass,
                            int index, boolean allowInvalid) throws IncompatiblePropertyException {
        // Delegates with isCasted false, so source casting is not permitted for this step.
        this(directProperty, sourceClass, index, false, allowInvalid);
    }
    
    /**
     * Initializes a step without a casted target.
     * @param directProperty property to follow
     * @param sourceClass
     * @param isCasted
     * @throws IncompatiblePropertyException if the step is invalid and invalid steps are not allowed.
     */
    public PropertyPathStep(OMFunction directProperty, OMSimpleClass sourceClass,
                            int index, boolean isCasted, boolean allowInvalid) throws IncompatiblePropertyException {
        // Delegates with a null casted target, leaving the target uncasted.
        this(directProperty, sourceClass, null, index, isCasted, allowInvalid);
    }

    /**
     * Initializes the step.
     * @param directProperty property to follow
     * @param sourceClass
     * @param isCasted
     * @throws IncompatiblePropertyException if the step is invalid and invalid steps are not allowed.
     */
    public PropertyPathStep(OMFunction directProperty, OMSimpleClass sourceClass, OMSimpleClass castedTargetClass,
                            int index, boolean isCasted, boolean allowInvalid) throws IncompatiblePropertyException {
        // The step lives at the direct property's meta level; its meta class is looked up one
        // level above.
        super(null, directProperty.getMetaLevel(), true);
        assert sourceClass == null || directProperty.getMetaLevel() == sourceClass.getMetaLevel();
        
        // The metamodel of the function's ontology supplies the PropertyPathStep meta class; it is
        // null only at the top meta level.
        Ontology metaModel = directProperty.getManager().getOntology().getMetamodel();
        setMetaClassIfNotMTop(metaModel);
        
        // When invalid steps are allowed, a missing source falls back to the function's own source
        // class; otherwise a null source trips the assertion below.
        if (allowInvalid && sourceClass == null) {
            sourceClass = directProperty.getSourceClass();
        }

        assert sourceClass != null;
        
        // Set initial values
        setAllowCasting(isCasted);
        // The casting flag and direct property must be set before setSourceClass(sourceClass,
        // allowInvalid), which reads both to decide whether and how to compute a casted source
        // class.
        setDirectProperty(directProperty);
        fAllowInvalid = allowInvalid; 
        setIndex(index);
        // Kept false during construction so setSourceClass does not try to move dependency
        // registrations; dependize registers them later.
        fIsDependized = false;
        setCastedTargetSimpleClass(castedTargetClass);
        
        // Set real values:
        setSourceClass(sourceClass, allowInvalid);
        
        // Check validity if needed:
        if (!allowInvalid) {
            // A casted step is rejected when the function's source class and the step source have
            // no common subclass; an uncasted step is rejected when the source is not a subclass
            // of the function's source. Example: a function on Vehicle with step source Car (a
            // subclass) passes uncasted, while a source sharing no subclass with Vehicle fails
            // either way.
            if ((isAllowCasting() && !directProperty.getSourceClass().hasCommonSubclass(sourceClass)) ||
                (!isAllowCasting() && needsCasting())) {
                // The message text depends on isCasted; placeholders {0} to {3} are filled with
                // function source, function, function target and attempted source.
                String pattern = isCasted ?
                    "Tried creating an invalid PropertyPathStep:\n" +
                    "Function: {0}.{1} : {2}\n" +
                    "Attempted step source: {3}\n" +
                    "The step is casted, but the function source class and the attempted step source have no subclass in common." :
                    "Tried creating an invalid PropertyPathStep:\n" +
                    "Function: {0}.{1} : {2}\n" +
                    "Attempted step source: {3}\n" +
                    "The step is not casted, and the attempted source class is not a subclass of the function source class.";
                String msg = StringUtil.applyPattern(pattern, new String[]  { 
                                directProperty.getSourceClass().getLocalName(),
                                directProperty.getLocalName(),
                                directProperty.getSimpleTargetOf().getLocalName(),
                                sourceClass.getLocalName() }
                            );
                throw new IncompatiblePropertyException(msg);
            }
        }
    }

    /**
     * Asserts that a missing meta class occurs only at the top meta level, and that an existing
     * one sits exactly one level above this step.
     */
    private void setMetaClassIfNotMTop(Ontology metaModel) {
        OMSimpleClass metaCls = metaModel == null ? null : 
            metaModel.getInfinityApi().get_metamodel_information_model_PropertyPathStep();
        assert (metaCls == null && isMTop()) || (metaCls != null && metaCls.getMetaLevel() == getMetaLevel() + 1);
        setMetaClass(metaCls);
    }

    /**
     * Replaces the source and recomputes the casted source: the broadest common subclass of the
     * function's source and the new source when casting is allowed and needed, otherwise null. The
     * previous values are captured first so that a dependized step can move its registrations from
     * them.
     */
    void setSourceClass(OMSimpleClass sourceClass, boolean allowInvalid) {
        assert(sourceClass != null);
        OMSimpleClass prevSourceClass = getSourceClass();
        OMSimpleClass prevCastedToSourceClass = getCastedSourceClass();
                        
        setSourceClass(sourceClass);
        
        final OMFunction directProperty = getDirectProperty();
        final OMSimpleClass directPropertySourceClass = directProperty.getSourceClass();
        setCastedSourceClass(
                isAllowCasting() && needsCasting() ? 
                directPropertySourceClass.getBroadestCommonSubclass(sourceClass) :
                    null);
        // A casted source equal to the source itself would be redundant; needsCasting guarantees
        // the two differ whenever one is set.
        assert getCastedSourceClass() != getSourceClass();
        if (fIsDependized) {
            redependizeSourceClasses(prevSourceClass, prevCastedToSourceClass, directPropertySourceClass);
        }        
    }
    
    /**
     * @return <code>true</code> if this step's source is not a subclass of
     * {@link #getDirectProperty()} <code>.</code>{@link OMFunction#getSourceClass() getSourceClass()}
     */
    private boolean needsCasting() {
        // Decides both the validity check in the constructor and whether setSourceClass computes a
        // casted source.
        return !getSourceClass().isSubclassOf(getDirectProperty().getSourceClass());
    }

    /**
     * Moves registrations for the source and the casted source. A new source is registered only
     * when it differs from the function's source class and the casted target; the casted target is
     * registered by dependize. A new casted source is additionally skipped when it equals the
     * source.
     */
    private void redependizeSourceClasses(OMSimpleClass prevSourceClass,
            OMSimpleClass prevCastedToSourceClass, final OMSimpleClass directPropertySourceClass) {
        // Redependize changed source classes:
        redependize(prevSourceClass, 
            getSourceClass(),
            getSourceClass() != directPropertySourceClass &&
            getSourceClass() != getCastedTargetSimpleClass());
        redependize(prevCastedToSourceClass,
                getCastedSourceClass(),
                getCastedSourceClass() != directPropertySourceClass &&
                getCastedSourceClass() != getSourceClass() &&
                getCastedSourceClass() != getCastedTargetSimpleClass());
    }

    /**
     * Acts only when the owning path is canonized and the dependee actually changed; the old
     * dependee is always released, and the new one is added only when dependizeNew holds. It
     * requires a non-null owning property path.
     */
    private void redependize(OMSimpleClass oldDependee, OMSimpleClass newDependee, boolean dependizeNew) {
        if (getOwningPropertyPath().isCanonized() && newDependee != oldDependee) {
            if (oldDependee != null) {
                oldDependee.removeTransientDependent(this);
            }
            if (newDependee != null && dependizeNew) {
                newDependee.addTransientDependent(this);
            }
        }
    }

    /**
     * Alias of getCastedSourceClass, exposed publicly.
     */
    public OMSimpleClass getSourceAsCasted() {
        return getCastedSourceClass();
    }

    public OMFunction getDirectProperty() {
        // Lazy reload from metadata, needed after nullOutRefsToDiscardedConcept cleared the cache.
        if (fDirectProperty == null) {
            fDirectProperty = (OMFunction)getSingleMDObjectValue(
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_DIRECT_PROPERTY_INF_PROP_NAME));
        }
        return fDirectProperty;
    }

    public OMSimpleClass getSourceClass() {
        // Lazy reload from metadata, needed after nullOutRefsToDiscardedConcept cleared the cache.
        if (fSourceClass == null) {
            fSourceClass = (OMSimpleClass)getSingleMDObjectValue(
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_SOURCE_CLASS_INF_PROP_NAME));
        }
        return fSourceClass;
    }

    /**
     * 
     * @return the target of the direct property (with the casted simple class if the target is casted), or a
     * single-valued container of the simple target if this step is indexed.
     */
    public ContainerClass getTarget() {
        // Once built, the casted container is reused until the casted target class is detached or
        // the direct property's target changes.
        if (fCastedTargetContainerClass != null) {
            return fCastedTargetContainerClass;
        }
        // An indexed step returns a fresh container of exactly one unordered element of the simple
        // target each call, since the index selects a single value; it is not cached.
        if (!isIndexed()) {
            ContainerClass defaultTarget = getDirectProperty().getTarget();
            if (isTargetCasted()) {
                // The casted container keeps the cardinality, ordering and repetition of the
                // function's target and only swaps the element class. Example: an ordered 0..5
                // target of Vehicle casted to Car yields an ordered 0..5 container of Car.
                fCastedTargetContainerClass = ContainerClass.createContainer(
                    getCastedTargetSimpleClass(),
                    defaultTarget.getMinCardinality(), 
                    defaultTarget.getMaxCardinality(), 
                    defaultTarget.isOrdered(), 
                    defaultTarget.isRepetitionAllowed());
                return fCastedTargetContainerClass;
            } else {
                return defaultTarget;
            }
        } else {
            return ContainerClass.createContainer(getSimpleTargetOf(), 1, 1, false, false);
        }
    }
    
    /**
     * 
     * @return the casted simple target of this step
     */
    public OMSimpleClass getSimpleTargetOf() {
        // A casted target class takes precedence over the function's own simple target.
        return getCastedTargetSimpleClass() == null ? 
                    getDirectProperty().getSimpleTargetOf() : getCastedTargetSimpleClass();
    }

    public int getIndex() {
        return fIndex;
    }

    void setIndex(int index) {
        fIndex = index;
    }
    
    public boolean isIndexed() {
        // INDEX_AS_FORMULA also counts as indexed here.
        return getIndex() != NO_INDEX;
    }
    
    public boolean isTargetCasted() {
        return getCastedTargetSimpleClass() != null;
    }

    /**
     * Not cached; each call reads the metadata value.
     */
    OMSimpleClass getCastedSourceClass() {
        return (OMSimpleClass)getSingleMDObjectValue(
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_CASTED_SOURCE_CLASS_INF_PROP_NAME));
    }

    /**
     * 
     * @param o an object
     * @return <code>true</code> if o is a step with the same direct property, index, casting flag,
     * source class and casted target, comparing concepts by ID.
     */
    public boolean equalsByID(Object o) {
        
        if (!(o instanceof PropertyPathStep)) {
            return false;
        }

        PropertyPathStep otherPPS = (PropertyPathStep)o;

        // Concepts are compared by ID rather than reference, in this order: direct property,
        // index, casting flag, source class, casted target presence, then casted target ID.
        if (!getDirectProperty().getID().equals(otherPPS.getDirectProperty().getID())) {
            return false;
        }
        if (getIndex() != otherPPS.getIndex()) {
            return false;
        }
        if (isAllowCasting() != otherPPS.isAllowCasting()) {
            return false;
        }
        if (!getSourceClass().getID().equals(otherPPS.getSourceClass().getID())) {
            return false;
        }
        if (isTargetCasted() != otherPPS.isTargetCasted() ) {
            return false;
        }
        // The casted target IDs are compared only when both steps are casted, as established by
        // the check just above.
        if (isTargetCasted() && 
            !getCastedTargetSimpleClass().getID().equals(otherPPS.getCastedTargetSimpleClass().getID())) {
            return false;
        }
        
        return true;
    
    }
    
    @Override
    public void removeEvent(RemoveEvent event) {
        Object eventSource = event.getSource();
        // Only remove events from the source class, direct property or casted target are expected;
        // those are forwarded to the owning path, or to the composing image when there is no
        // owner. Any other source is logged and asserted.
        if (eventSource.equals(getSourceClass()) ||
            eventSource.equals(getDirectProperty()) ||
            eventSource.equals(getCastedTargetSimpleClass())) {
                getOwningPPByCompositionIfNeeded().removeEvent(event);
        } else {
            String msg = "PPS " + StringUtil.toStringWithClassName(this) + 
                            " received removeEvent from unrecognized source: " + 
                            StringUtil.toStringWithClassName(eventSource); 
            LOGGER.warn(msg);
            assert false : msg;
        }
        
        // Runs after forwarding, so the getters still return the removed concept while the event
        // is being forwarded; it runs for unrecognised sources as well.
        nullOutRefsToDiscardedConcept(eventSource);
    }

    private void nullOutRefsToDiscardedConcept(Object eventSource) {
        // Only detached concepts are cleared. Clearing the source or property cache makes the
        // getters reload from metadata; for the casted target the field is the only store, so it
        // and the cached container are both dropped.
        if (eventSource instanceof OMConcept) {
            OMConcept concept = (OMConcept)eventSource;
            if (concept.isDetached()) {
                if (eventSource == getSourceClass()) {
                    fSourceClass = null;
                } else if (eventSource == getDirectProperty()) {
                    fDirectProperty = null;
                } else if (eventSource == fCastedTargetClass) {
                    fCastedTargetClass = null;
                    fCastedTargetContainerClass = null;
                }
            }
        }
    }
    
    /**
     * Called when elements this step refers to have been changed.
     * <ol>
     * <li> On a target change of the direct property the event is forwarded.
     * <li> On a source change of the direct property the source class is reset and the event is forwarded.
     * <li> Superclass additions/removals and type-restriction or enumerated-value constraint changes are forwarded.
     * </ol>
     */
    @Override
    public void editEvent(EditEvent evt) {
        Object eventId = evt.getID();
        Object evtSrc = evt.getSource();
        // Events from the direct property are distinguished by their ID: a target change or a
        // source change.
        if (evtSrc.equals(getDirectProperty())) {
            if (eventId == "OMFunction.TargetChange") {
                // The cached casted container copies the old target's cardinality and ordering, so
                // it must be rebuilt after a target change.
                fCastedTargetContainerClass = null;
                fireEditEvent(evt);
            } else if (eventId == "OMFunction.SourceChange") {
                // Re-applies the current source, with invalid allowed, to recompute the casted
                // source against the function's new source class and, if dependized, to move the
                // registrations.
                setSourceClass(getSourceClass(), true);
                fireEditEvent(evt);
            } else {
                assert false : 
                    "An unknown type (" + eventId + ")of change happened " +
                        "to the OMFunction " + getDirectProperty() + " of this P.P.S. "
                        + this;
            }
        } else if (eventId == OMSimpleClass.SUPER_CLASS_ADDED_EDIT_EVENT ||
                   eventId == OMSimpleClass.SUPER_CLASS_REMOVED_EDIT_EVENT) {
            // Superclass changes on a referenced class alter the subclass tests behind casting and
            // validity, so the event is forwarded.
            assert evtSrc instanceof OMSimpleClass;
            fireEditEvent(evt);
        } else {
            // Constraint edits are forwarded unchanged; any other event is unexpected and
            // asserted.
            if (evtSrc instanceof TypeRestrictionConstraint) {
                fireEditEvent(evt);
            } else if (evtSrc instanceof EnumeratedValueConstraint) {
                fireEditEvent(evt);
            } else {
                assert false : "Unknown event " + evt + " for PropertyPathStep";
            }
        }
    }
    
    /**
     * Property path steps do not persist a valid flag.
     * 
     * @return <code>false</code>
     * 
     * @see com.evdalio.ontology.model.Ontological#isPersistingValidity()
     */
    @Override
    public boolean isPersistingValidity() {
        return false;
    }

    @Override
    protected boolean isValidTransiently() {
        // Validity requires, in order: a valid direct property, a reachable step, a casted target
        // within the function's target, and an index that fits the target.
        if (!getDirectProperty().isValid()) {
            return false;
        }
        
        if (!isReachable()) {
            return false;
        }

        // checking the casting validity
        if (isTargetCasted() && !getCastedTargetSimpleClass().isSubclassOf(getDirectProperty().getSimpleTargetOf())) {
            return false;
        }
        
        // checking the index
        boolean isValid = true;
        final ContainerClass target = getDirectProperty().getTarget();
        int index = getIndex();
        if (index != NO_INDEX) {
            // step is indexed: checking target (must be ordered AND multivalued)
            isValid = target.isOrdered() && target.isMultiValued();
            
            if (isValid && index != INDEX_AS_FORMULA) {
                // step is indexed with number: checking range
                int max = target.getMaxCardinality();
                // index can be < 0
                if (index < 0) {
                    // A negative index counts from the max cardinality. Example: with max 5, index
                    // -1 becomes 4 (valid), index -6 becomes -1 (invalid), and index 5 is out of
                    // range.
                    index = max + index;
                }
                isValid = index >= 0 && index < max;
            } 
        }

        return isValid;
    }

    boolean isReachable() {
        // Reachability requires an unretired source class, a compatible source subclass and an
        // unretired direct property.
        if (getSourceClass().isRetired()) {
            return false;
        }
        if (!hasCompatibleSourceClass()) {
            return false;
        }
        if (getDirectProperty().isRetired()) {
            return false;
        }
        return true;
    }

    /**
     * @return <code>true</code> if the subclass of the source class present in this step is in fact a subclass of the 
     * source class for {@link #getDirectProperty()}.
     */
    public boolean hasCompatibleSourceClass() {
        // Uses the casted source when present, otherwise the source. Example: with casting, the
        // casted source is the broadest common subclass of both sources and is therefore within
        // the function's source, even if the step source is not.
        final OMSimpleClass subClass = getSourceSubClass();
        if (subClass == null) {
            return false;
        }
        return !subClass.isRetired() && subClass.isSubclassOf(getDirectProperty().getSourceClass());
    }
    
    /**
     * @see com.evdalio.ontology.model.Ontological#isTopLevel()
     */
    @Override
    public boolean isTopLevel() {
        return false;
    }

    /**
     * @see com.evdalio.ontology.model.Ontological#getTerminology()
     */
    @Override
    public Terminology getTerminology() {
        // Steps have no terminology of their own.
        return null;
    }

    /**
     * Prints the PPS in the following format:
     * <pre>
     *      PPS:&lt;source&gt;.&lt;property&gt;[&lt;index&gt;](-cast-&gt;&lt;type&gt;)
     *      PPS:&lt;source&gt;.&lt;property&gt;-cast-&gt;&lt;type&gt;
     * </pre>
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PPS:" + getSourceClass() +
                '.' + getDirectProperty().getName() + 
                (isIndexed() ? "[" + getIndex() + ']' : "") + 
                (isTargetCasted() ? "-cast->" + getCastedTargetSimpleClass() : "");
    }

    /**
     * Compares the source class by reference and the remaining fields through
     * equalsByValueIgnoreSource; unlike equalsByID, no IDs are used.
     */
    public boolean equalsByValue(PropertyPathStep otherStep) {
        if (this == otherStep) {
            return true;
        }

        return getSourceClass() == otherStep.getSourceClass() &&
            equalsByValueIgnoreSource(otherStep);
    }

    public boolean equalsByValueIgnoreSource(PropertyPathStep otherStep) {
        if (this == otherStep) {
            return true;
        }
        
        return equalsByValueIgnoreSource(otherStep.getDirectProperty(), otherStep.getCastedTargetSimpleClass(), 
            otherStep.getIndex(), otherStep.isAllowCasting());
    }

    /**
     * Concepts are compared by reference, so two null casted targets count as equal.
     */
    public boolean equalsByValueIgnoreSource(OMFunction otherFunction,
            OMSimpleClass otherCastedTargetClass, int otherIndex, boolean otherAllowCasting) {
        return otherFunction == getDirectProperty() &&
            otherCastedTargetClass == getCastedTargetSimpleClass() &&
            otherIndex == getIndex() &&
            otherAllowCasting == isAllowCasting();
    }
    

    /**
     * Non-steps are never equal; steps are compared with equalsByValue, which includes the source
     * class.
     */
    public boolean equalsByContent(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PropertyPathStep)) {
            return false;
        }

        return equalsByValue((PropertyPathStep)o);
    }
    
    /**
     * Sort keys in order: function name, function source name, that source's namespace full name,
     * index, casted-ness, casted target name, casting flag, function retirement. The step's own
     * source class is not among them, so steps that differ only in source compare as 0.
     */
    public int compareByNamingIgnoreSource(PropertyPathStep otherStep) {
        if (this == otherStep) {
            return 0;
        }

        int c = 
            getDirectProperty().getName().compareTo(otherStep.getDirectProperty().getName());
        if (c != 0) {
            return c;
        } 
        c = getDirectProperty().getSourceClass().getName().compareTo(
                otherStep.getDirectProperty().getSourceClass().getName());
        if (c != 0) {
            return c;
        } 
        c = getDirectProperty().getSourceClass().getNameSpace().getFullName().compareTo(
                otherStep.getDirectProperty().getSourceClass().getNameSpace().getFullName());
        if (c != 0) {
            return c;
        }
        
        // compared without subtraction, which overflows for NO_INDEX
        c = getIndex() < otherStep.getIndex() ? -1 : (getIndex() == otherStep.getIndex() ? 0 : 1);
        if (c != 0) {
            return c;
        }

        c = ComparatorUtil.compareBooleans(isTargetCasted(), otherStep.isTargetCasted());
        if (c != 0) {
            return c;
        } else if (isTargetCasted()) {
            // Reached only when both steps are casted, because the casted-ness comparison above
            // returned 0.
            c = getCastedTargetSimpleClass().getName().compareTo(otherStep.getCastedTargetSimpleClass().getName());
            if (c != 0) {
                return c;
            }
        }
        
        c = ComparatorUtil.compareBooleans(isAllowCasting(), otherStep.isAllowCasting());
        if (c != 0) {
            return c;
        }

        c = ComparatorUtil.compareBooleans(
                getDirectProperty().isRetired(), 
                otherStep.getDirectProperty().isRetired());
        if (c != 0) {
            return c;
        }

        return 0;
    }
    
    /**
     * The hash uses the direct property, the casted target when present, the index and the casting
     * flag, the same fields equalsByValueIgnoreSource compares. It starts at 17 and multiplies by
     * 37 before each addition.
     */
    public int hashCodeByContent() {
        int result = 17;
        
        result = 37 * result + getDirectProperty().hashCode();
        if (isTargetCasted()) {
            result = 37 * result + getCastedTargetSimpleClass().hashCode();
        }
        result = 37 * result + getIndex();
        result = 37 * result + (isAllowCasting() ? 1 : 0);
        
        return result;
    }
    
    @Override
    public void discard() {
        // After the superclass discard, clears each reference through its setter, so both the
        // metadata values and the cached fields become null.
        super.discard();
        setDirectProperty(null);
        setSourceClass(null);
        setCastedSourceClass(null);
        setCastedTargetSimpleClass(null);
    }

    public boolean isCasted() {
        // Reports only that casting is permitted; isReallyCasted tells whether a casted source was
        // actually computed.
        return isAllowCasting();
    }
    
    public boolean isReallyCasted() {
        // A casted source can exist only if casting was allowed and the source is not already
        // within the function's source class.
        final boolean result = getCastedSourceClass() != null;
        assert !result || (isAllowCasting() && needsCasting());
        return result;
    }

    /**
     * Registers this step as transient dependent of the concepts it refers to,
     * if the owning property path is canonized.
     */
    void dependize() {
        // Registers with the direct property, the casted target when present, and the source
        // classes, passing no previous values. The flag is set even when the path is not
        // canonized, so later source changes reach redependize, which checks canonization itself.
        if (getOwningPropertyPath().isCanonized()) {
            getDirectProperty().addTransientDependent(this);
            if (isTargetCasted()) {
                getCastedTargetSimpleClass().addTransientDependent(this);
            }
            redependizeSourceClasses(null, null, getDirectProperty().getSourceClass());
        }
        fIsDependized = true;
    }

    /**
     * 
     * @param superClass must be a superclass of fCastedTargetClass
     * @return the shortest inheritancePath that connects the superClass and this step's target simple class,
     * or <code>null</code> if it cannot be created.
     */
    public InheritancePath getTargetInheritancePath(OMSimpleClass superClass) {
        // Requires a casted target that is a strict subclass of superClass; the path is built
        // strictly unless invalid steps are allowed, and an InheritanceException is reported
        // through failOrLogError, producing null.
        assert this.isTargetCasted();
        assert(getCastedTargetSimpleClass().isNonEqualSubclassOf(superClass)) : "Not subclass: fCastedTargetClass=" + getCastedTargetSimpleClass() + "; superClass=" + superClass;
        try {
            return new InheritancePath(getCastedTargetSimpleClass(), superClass, !fAllowInvalid);
        } catch (InheritanceException e) {
            AssertionUtil.failOrLogError(e);
            return null;
        }
    }

    private OMSimpleClass getSourceSubClass() {
        // The casted source, when present, stands in for the source in compatibility checks.
        return getCastedSourceClass() == null ?
                getSourceClass() : getCastedSourceClass();
    }
    
    /**
     * @return the owning property path (or composing PPI) as the only known dependent.
     */
    @Override
    protected List getKnownDependents() {
        // The owning path, or the composing image when there is none, is the single dependent.
        final PropertyPath owningPP = getOwningPPByCompositionIfNeeded();
        assert owningPP != null;
        return Collections.singletonList(owningPP);
    }


    /**
     * 
     * @return the owning PP or the composing PPI if {@link #getOwningPropertyPath()} returns <code>null</code>
     */
    public PropertyPath getOwningPPByCompositionIfNeeded() {
        // Steps that are not directly owned are reached through composition.
        PropertyPath owningPP = getOwningPropertyPath();
        if (owningPP == null) {
            owningPP = getComposingPropertyPathImage();
        }
        return owningPP;
    }

    /**
     * @return the nearest PropertyPathImage in the composition branch.
     */
    public PropertyPathImage getComposingPropertyPathImage() {
        // Casts the composer, so a composer of another type throws ClassCastException.
        final PropertyPathImage owningPP = (PropertyPathImage)getComposer();
        return owningPP;
    }

    /**
     * Writes both the cache and the metadata value without recomputing the casted source; the
     * package-private overload taking allowInvalid does that recomputation.
     */
    private void setSourceClass(OMSimpleClass sourceClass) {
        fSourceClass = sourceClass;
        setSingleMDValue(sourceClass, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_SOURCE_CLASS_INF_PROP_NAME));
    }

    /**
     * The casted source is kept only in metadata; getCastedSourceClass reads it each time.
     */
    private void setCastedSourceClass(OMSimpleClass castedSourceClass) {
        setSingleMDValue(castedSourceClass, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_CASTED_SOURCE_CLASS_INF_PROP_NAME));
    }

    /**
     * Writes the cache and the metadata value but does not recompute the casted source or any
     * registrations.
     */
    void setDirectProperty(OMFunction directProperty) {
        fDirectProperty = directProperty;
        setSingleMDValue(directProperty, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_DIRECT_PROPERTY_INF_PROP_NAME));
    }

    public OMSimpleClass getCastedTargetSimpleClass() {
        return fCastedTargetClass;
    }

    /**
     * Writes the metadata value first and then the field that the getter reads.
     */
    private void setCastedTargetSimpleClass(OMSimpleClass castedTargetSimpleClass) {
        setSingleMDValue(castedTargetSimpleClass, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEP_CASTED_TARGET_CLASS_INF_PROP_NAME));
        fCastedTargetClass = castedTargetSimpleClass;
    }

    boolean isAllowCasting() {
        return fAllowCasting;
    }

    void setAllowCasting(boolean allowCasting) {
        fAllowCasting = allowCasting;
    }
    
    PropertyPath getOwningPropertyPath() {
        return fOwningPropertyPath;
    }

    /**
     * Must be set before dependize or a source change on a dependized step, since both read the
     * owner's canonized state.
     */
    void setOwningPropertyPath(PropertyPath owningPropertyPath) {
        fOwningPropertyPath = owningPropertyPath;
    }

}
