/*
 * Manages the constraints (business rules) of one ontology. It builds constraints from small
 * parameter objects, checks their names, removes and purges them, and keeps lookup caches over
 * them. At the metamodel and metametamodel levels it indexes each constraint under the ID of every
 * function used in its property paths. There are three such indexes: one for all constraints, and
 * one for each solving mode for converters. It also memoises sub-property constraints per
 * function, and every cache add or remove clears that memo. addConcept passes each new constraint
 * to the superclass and then to addToCache. removeFromCache undoes those entries. Type restriction
 * IDs are tracked at every level.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.Identifiable;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.metadataobjects.solver.ConversionConstraintASTCache;
import com.evdalio.ontology.metadataobjects.solver.RelevantPPGetter;
import com.evdalio.ontology.metadataobjects.solver.SolvingMode;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyException;
import com.evdalio.ontology.model.PropertyDoesNotBelongToClassException;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.ConstraintNameQuerier;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.namegen.UniqueNameGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concept manager for constraints. createNew and checkName(String, Object) dispatch on the
 * parameter object that the add methods pass to the inherited add.
 */
public class OMConstraintManager extends OMConceptManager {


	
	/**
	 * Comparator for sorting constraints by constraint type, with type
	 * restrictions first, then by owner and finally by ID.
	 */
	public static final Comparator fTypeRestrictionFirstComparator = new Comparator() {
		
		// Sorts first by the position of the constraint's type in the array below. Ties are broken
		// by type-specific keys, then by owner name, then by ID.
		public int compare (Object o1, Object o2) {
			// Same reference: return at once and skip the type, name and ID comparisons.
			if (o1 == o2) {
				return 0;
			}
			// The order of this array is the sort order by type, so reordering it reorders every
			// sorted constraint list.
			final Class[] constraintTypeOrder = new Class[] {
				TypeRestrictionConstraint.class,
				EnumeratedValueConstraint.class,
				ConversionConstraint.class,
				EquivalentConstraint.class,
				UniqueConstraint.class,
				LookupTableConstraint.class,
				SubPropertyConstraint.class};
			final Comparator constraintTypeComparator = 
				ComparatorUtil.getInstanceOfComparator(constraintTypeOrder);
			// A nonzero result here means the two constraints rank differently by type, and
			// nothing else is compared.
			int result = constraintTypeComparator.compare(o1, o2);
			if (result != 0) {
				return result;
			}
			if (o1 instanceof TypeRestrictionConstraint) {
				final TypeRestrictionConstraint tr1 = (TypeRestrictionConstraint)o1;
				final TypeRestrictionConstraint tr2 = (TypeRestrictionConstraint)o2;
				// Shorter property paths sort first. Example: path sizes 1 and 3 give 1 - 3 = -2,
				// so the size-1 restriction comes first.
				result = tr1.getProperty().size() - tr2.getProperty().size();
				if (result != 0) {
					return result;
				}
			}
            else if (o1 instanceof SubPropertyConstraint) {
                // Compare analysis class first (if any), then owner, sub property and super property
                final SubPropertyConstraint c1 = (SubPropertyConstraint)o1;
                final SubPropertyConstraint c2 = (SubPropertyConstraint)o2;
                final OMSimpleClass analysisClass1 = c1.getAnalysisClass();
                final OMSimpleClass analysisClass2 = c2.getAnalysisClass();
                // The branch below tests only analysisClass1. It relies on a zero result here
                // meaning that both analysis classes are set or both are null.
                result = ComparatorUtil.compareNonNull(analysisClass1, analysisClass2);
                if (result != 0) {
                    return result;
                }
                if (analysisClass1 != null) {
                    result = ConceptNameComparator.instance.compare(analysisClass1, analysisClass2);
                    if (result != 0) {
                        return result;
                    }
                    result = ConceptNameComparator.instance.compare(c1.getOwner(), c2.getOwner());
                    if (result != 0) {
                        return result;
                    }
                    result = ConceptNameComparator.instance.compare(c1.getSubProperty(), c2.getSubProperty());
                    if (result != 0) {
                        return result;
                    }
                    // With an analysis class, only the first element of the super property is
                    // compared. Without one (the else branch), the whole super property is
                    // compared.
                    result = ConceptNameComparator.instance.compare(c1.getSuperProperty().getFirst(), c2.getSuperProperty().getFirst());
                    if (result != 0) {
                        return result;
                    }
                }
                else {
                    result = ConceptNameComparator.instance.compare(c1.getOwner(), c2.getOwner());
                    if (result != 0) {
                        return result;
                    }
                    result = ConceptNameComparator.instance.compare(c1.getSubProperty(), c2.getSubProperty());
                    if (result != 0) {
                        return result;
                    }
                    result = ConceptNameComparator.instance.compare(c1.getSuperProperty(), c2.getSuperProperty());
                    if (result != 0) {
                        return result;
                    }
                }
            }
            // Every constraint kind ends here. SubPropertyConstraints reach this point with their
            // owners already equal when any earlier key differed.
            result = ConceptNameComparator.instance.compare(((OMClassConstraint)o1).getOwner(), ((OMClassConstraint)o2).getOwner());
            if (result != 0) {
                return result;
            }
			// The unique ID is the last tie-breaker, so two distinct constraints compare as 0 only
			// if their IDs are equal.
			return ((Identifiable)o1).getID().compareTo(((Identifiable)o2).getID());
		}//compare
	};
	/** Converters by ID of the functions they populate in PUSH mode. */
	private MultiMap fRhsFunction2ConvertersMap;
	/** Converters by ID of the functions they populate in PULL mode. */
	private MultiMap fLhsFunction2ConvertersMap;
	    /**
	     * Map from functions appearing in property paths of constraints
	     * to the constraints owning those property paths.
     */
    private MultiMap fFunction2ConstraintsMap;
    /**
     * Memo from function ID to the wrapped SubPropertyConstraints that getSubPPConstraintsDown
     * found for it. It is created only at caching levels and cleared whenever any constraint
     * enters or leaves the caches.
     */
    private Map fOMFunctionID2SubPPConstraintsDownMap;

	/**
	 * Parsed formula trees for conversion constraints. removeFromCache empties it whenever a
	 * conversion constraint is removed.
	 */
	private ConversionConstraintASTCache fASTCache = new ConversionConstraintASTCache(10);
	/** IDs of the cached type restriction constraints. */
	private final Set fTypeRestrictionIDs = new HashSet();

    
    
    
    /**
     * The caches exist only at caching levels. Elsewhere the maps stay null, so the cache lookups
     * must only be called where isCachingConstraints is true.
     */
    public OMConstraintManager(Ontology ontology) {
        super(ontology);
        if (isCachingConstraints()) {
            fRhsFunction2ConvertersMap = new MultiSetHashMap(101, 3);
            fLhsFunction2ConvertersMap = new MultiSetHashMap(101, 3);
            fFunction2ConstraintsMap = new MultiSetHashMap(101, 3);
            fOMFunctionID2SubPPConstraintsDownMap = new HashMap(89);
        }
    }
    

	
	/**
	 * Read-only view: callers cannot add or remove constraints through it.
	 */
	public Collection getConstraints() {
        return Collections.unmodifiableCollection(getConcepts());
    }
	
	/**
	 * Rebuilds the function indexes from all constraints, one addToCache call each. At non-caching
	 * levels it returns early, so type restriction IDs there are gathered only through addConcept.
	 */
	public void buildCaches() {
        if (! isCachingConstraints()) {
            return;
        }
        final DebugTimer timer = new DebugTimer("Building constraint caches for M" + getOntology().getMetaLevel());
        timer.start();
        final Collection allConstraints = getConceptsSorted();
		timer.checkpoint("After getting all Constraints.");
		final Iterator iterator = allConstraints.iterator();
		while (iterator.hasNext()) {
			final OMClassConstraint constraint = (OMClassConstraint)iterator.next();
			addToCache(constraint);
		}
        timer.end();
    }


    /**
     * Indexes one constraint. An invalid constraint is skipped entirely: no map entries, no type
     * restriction ID and no event. A valid converter gets entries in all three function maps.
     */
    public void addToCache(OMClassConstraint constraint) {
		// If the constraint is invalid, i.e. not fully defined, don't
		// cache it.
		if (!constraint.isValid()) {
			return;
        }
        if (isCachingConstraints()) {
			if (constraint instanceof Converter) {
				final Converter converter = (Converter)constraint;
				List pushingPPs = RelevantPPGetter.getRelevantPPs(null, converter, SolvingMode.PUSH);
                addToCache(fRhsFunction2ConvertersMap, constraint, pushingPPs);
				List pullingPPs = RelevantPPGetter.getRelevantPPs(null, converter, SolvingMode.PULL);
                addToCache(fLhsFunction2ConvertersMap, constraint, pullingPPs);
			}
			List allConstraintProps = constraint.getProperties();
			// Formula arguments are indexed too, so a function that only feeds the conversion
			// formula still leads back to this constraint.
			if (constraint instanceof ConversionConstraint) {
				ConversionConstraint conv = (ConversionConstraint)constraint;
				allConstraintProps = CollectionUtil.concat(allConstraintProps, conv.getConversionFormula().getArguments());
			}
            addToCache(fFunction2ConstraintsMap, constraint, allConstraintProps);
            // The memo is derived from the PULL converter map, so it is discarded rather than
            // patched.
            fOMFunctionID2SubPPConstraintsDownMap.clear();
        }
        // The IDs are kept even at meta levels that build no caches, so hasTypeRestrictions
        // works at every level.
        if (constraint instanceof TypeRestrictionConstraint) {
			// The set ignores a repeated add of the same ID.
			fTypeRestrictionIDs.add(constraint.getID());
            // now that the manager knows the new type restriction, fire its event
            ((TypeRestrictionConstraint)constraint).fireEventNowThatManagerChanged();
        }
    }//addToCache


    /**
     * Registers the constraint under the function of every step of every path. Example: a path
     * a.b.c adds three entries, under the IDs of a, b and c. Entries are stored wrapped and
     * unwrapped on lookup by getConstraintsByFunc.
     */
    private void addToCache(MultiMap multiMap, OMClassConstraint constraint, List relevantPPs) {
        for (int i = 0; i < relevantPPs.size(); i++) {
			final PropertyPath pp = (PropertyPath) relevantPPs.get(i);
			int ppSize = pp.size();
			for (int j = 0; j < ppSize; j++) {
				final PropertyPathStep step = pp.getStep(j);
				final OMFunction func = step.getDirectProperty();
				// Every step of an indexed path must have a direct property.
				assert func != null;
				multiMap.add(func.getID(), new SessionSafeWrapper(constraint));
            }
        }
    }


    /**
     * Recomputes the paths from the constraint's current state, so it removes exactly what
     * addToCache added only while those paths are unchanged. Unlike addToCache, it does not test
     * isValid.
     */
    public void removeFromCache(OMClassConstraint constraint) {
		if (isCachingConstraints()) {
			if (constraint instanceof Converter) {
				final Converter converter = (Converter)constraint;
				List pushingPPs = RelevantPPGetter.getRelevantPPs(null, converter, SolvingMode.PUSH);
                removeFromCache(fRhsFunction2ConvertersMap, constraint, pushingPPs);
				List pullingPPs = RelevantPPGetter.getRelevantPPs(null, converter, SolvingMode.PULL);
                removeFromCache(fLhsFunction2ConvertersMap, constraint, pullingPPs);
			}
			List allConstraintProps = constraint.getProperties();
			if (constraint instanceof ConversionConstraint) {
				ConversionConstraint conv = (ConversionConstraint)constraint;
				allConstraintProps = CollectionUtil.concat(allConstraintProps, conv.getConversionFormula().getArguments());
			}
            removeFromCache(fFunction2ConstraintsMap, constraint, allConstraintProps);
            fOMFunctionID2SubPPConstraintsDownMap.clear();
        }
		if (constraint instanceof TypeRestrictionConstraint) {
			// Only a constraint counted by addToCache is taken out, even when it has just turned
			// invalid.
			fTypeRestrictionIDs.remove(constraint.getID());
		}
		// The whole AST cache is dropped, not only the entry for this constraint.
		if (constraint instanceof ConversionConstraint) {
			fASTCache.clear();
		}
	}


    /**
     * Removes by a fresh wrapper, so it relies on that wrapper matching the one stored by
     * addToCache.
     */
    private void removeFromCache(MultiMap multiMap, OMClassConstraint constraint, List relevantPPs) {
        for (int i = 0; i < relevantPPs.size(); i++) {
			final PropertyPath pp = (PropertyPath) relevantPPs.get(i);
			int ppSize = pp.size();
			for (int j = 0; j < ppSize; j++) {
				final PropertyPathStep step = pp.getStep(j);
				final OMFunction func = step.getDirectProperty();
                multiMap.remove(func.getID(), new SessionSafeWrapper(constraint));
            }
		}
	}


	/**
	 * True once any valid type restriction has been added and not yet removed.
	 */
	public boolean hasTypeRestrictions() {
        return !fTypeRestrictionIDs.isEmpty();
	}


    /**
     * Finds every cached constraint whose own paths or formula arguments use func in any step. It
     * needs the caching maps.
     */
    public List getConstraintsWith(OMFunction func) {
        return getConstraintsByFunc(fFunction2ConstraintsMap, func);
	}


	/**
	 * Returns the converters cached for the given function under the
	 * given solving mode.
	 */
	public List getPopulatingConverters(OMFunction func,
										SolvingMode solvingMode) {
		// Any mode other than PUSH selects the PULL map.
		MultiMap multiMap =
			solvingMode == SolvingMode.PUSH
			? fRhsFunction2ConvertersMap
			: fLhsFunction2ConvertersMap;
		return getConstraintsByFunc(multiMap, func);
	}


	public Node getASTRootNode(ConversionConstraint conv) {
		return fASTCache.getRootNode(conv);
	}


    /**
     * Looks up the wrappers under the function's ID and unwraps each one into its constraint.
     */
    private List getConstraintsByFunc(MultiMap map, OMFunction func) {
        assert map != null : "Uninitialized converter cache!";
        final Collection sessionSafeConverters = map.getValues(func.getID());
        return CollectionUtil.mapElements(sessionSafeConverters, SessionSafeWrapper.HIB_CONCEPT_GETTER);
    }


	/**
	 * Returns the SubPropertyConstraints among the converters populating
	 * the given function in PULL mode; the result is cached per function
	 * when constraints are cached.
     */
    public List getSubPPConstraintsDown(/*in*/ OMFunction currentFunc) {
        // The memo holds wrappers, not constraints. The first call for a function computes and
        // stores the list, and later calls unwrap the stored list.
        if (isCachingConstraints()) {
            final UniqueID funcUID = currentFunc.getID();
            List subPPConsDownSSW = (List)fOMFunctionID2SubPPConstraintsDownMap.get(funcUID);
            List subPPConsDown;
            if (subPPConsDownSSW == null) {
                subPPConsDown = getSubPPConstraintsDownUncached(currentFunc);
                // A null result is stored as an empty list. The map's get returns null for a
                // missing key, so this keeps "computed, none found" apart from "not yet computed".
                if (subPPConsDown == null) {
                    subPPConsDownSSW = Collections.EMPTY_LIST;
                    subPPConsDown = Collections.EMPTY_LIST;
                }
                else {
                    subPPConsDownSSW = CollectionUtil.mapElements(subPPConsDown, SessionSafeWrapper.MDO_TO_SSW_MAPPER);
                }
                fOMFunctionID2SubPPConstraintsDownMap.put(funcUID, subPPConsDownSSW);
            }
            else {
                subPPConsDown = CollectionUtil.mapElements(subPPConsDownSSW, SessionSafeWrapper.HIB_CONCEPT_GETTER);
            }
            return subPPConsDown;
        }
        else {
            return getSubPPConstraintsDownUncached(currentFunc);
        }
    }


    /**
     * Keeps only the SubPropertyConstraint instances among the PULL-mode converters of the
     * function.
     */
    private List getSubPPConstraintsDownUncached(OMFunction currentFunc) {
        final List populatingConverters = getPopulatingConverters(currentFunc, SolvingMode.PULL);
        final Filter subPpConsFilter = FilterStore.getClassFilter(SubPropertyConstraint.class);
        return CollectionUtil.getAllMatching(populatingConverters.iterator(), subPpConsFilter);
    }


    /**
     * Returns all constraints, sorted with
     * {@link #fTypeRestrictionFirstComparator}.
     * @return iterator over the sorted constraints
     */
    @Override
    public Iterator getIteratorForAllConceptsDependencyFirst() {
        // Sorts a copy, so the manager's own collection keeps its order.
        List result = new ArrayList(getConcepts());
        CollectionUtil.safeSort(result, fTypeRestrictionFirstComparator);
        return result.iterator();
    }

	
	/** Checks, if the given name would be valid (or conflicting) as a name of
	 *  an OMClassConstraint for the the given OMSimpleClass.
	 */
	public void checkName(OMSimpleClass sourceClass, String name)
			throws IllegalNameException, DuplicateNameException {
		// Is name valid?
		if (isInvalid(name)) {
			throw new IllegalNameException(name);
		}
		if (!isValidInClass(sourceClass, name)) {
			throw new DuplicateNameException(name);
		}
	}


    @Override
    protected OMSimpleClass getMetaClass(InfinityModelApi api) {
        // Constraints of this manager are instances of the metamodel's BusinessRule class.
        return api.get_metamodel_information_model_BusinessRule();
	}

	
	@Override
	protected Class getJavaClass() {
		return OMClassConstraint.class;
	}


	/**
	 * Boolean form of checkName(OMSimpleClass, String), with the same two checks in the same
	 * order.
	 */
	public boolean isLegalName(OMSimpleClass sourceClass, String name) {
		if (isInvalid(name)) {
			return false;
        }
        return isValidInClass(sourceClass, name);
	}
	
	private boolean isValidInClass (OMSimpleClass sourceClass, String name) {
		// A name clashes only if the given class already owns a constraint with that name. A null
		// class never clashes.
		if ((sourceClass != null) && (sourceClass.getConstraint(name) != null)) {
			return false;
		}
		return true;
    }


    private boolean isInvalid(String name) {
        // When the ontology has name checking turned off, every name counts as valid here.
        return getOntology().isCheckingNameValidity() && (! Names.isValid(name));
    }


    /**
     * A helper method for users of this manager, to generate a default name for
     * this concept prior to the user entering a name.
     * @param clazz the class of which the generated name must be
     *        a unique name for a constraint, also see {@link #checkName(OMSimpleClass, String)}
     * @return a unique name based on "New_Rule"
     */
    public String generateUniqueName(OMSimpleClass clazz) {
        final String constantName = "New_Rule";
        // The querier checks candidates against the constraints of clazz, so the generated name
        // passes the duplicate check for that class.
        return new UniqueNameGenerator(new ConstraintNameQuerier(this, clazz)).generateBasedOn(constantName);
    }


    void removeConstraint(OMClassConstraint c) throws OntologyException {
		removeSingleConstraint(c);
	}


    /**
     * The constraint is passed to addToCache whatever the superclass returns.
     */
    @Override
    public boolean addConcept(OMConcept concept) {
        boolean result = super.addConcept(concept);
        addToCache((OMClassConstraint)concept);
        return result;
    }


    /**
     * Only the metamodel and metametamodel levels build function caches.
     */
    public boolean isCachingConstraints() {
        int metaLevel = getMetaLevel();
        return (metaLevel == Ontology.METAMODEL) || (metaLevel == Ontology.METAMETAMODEL);
    }


    ConversionConstraint addConversionConstraint ( /*in*/ String name, /*in*/ OMSimpleClass clazz,
			/*in*/ PropertyPath property, /*in*/ ConversionFormula formula, /*in*/ UniqueID id)
    throws ExtendedException {
		// The property path must belong to the class before a parameter object is built. The
		// exception carries the path's full name and the class.
		if (!clazz.hasProperty (property)) {
		    final String args[] = {property.getFullName (), clazz.toString ()};
			throw new PropertyDoesNotBelongToClassException (args);
		}
        ConversionParams param = new ConversionParams(clazz, property, formula);
        return (ConversionConstraint)add(name, param, id);
	}


	LookupTableConstraint addLookupTableConstraint(String name, OMSimpleClass clazz, LookupTable lookuptable, UniqueID id)
			throws ExtendedException {
		LookupTableParams param = new LookupTableParams(clazz, lookuptable);
		LookupTableConstraint constraint = (LookupTableConstraint)add(name, param, id);
		// The lookup table's owner can be set only after add has produced the constraint.
		lookuptable.setOwner(constraint);
		return constraint;
	}


	EnumeratedValueConstraint addEnumeratedValueConstraint(String name, OMSimpleClass clazz, PropertyPath property, List values, UniqueID id)
			throws ExtendedException {
		EnumeratedConstraintParam param = new EnumeratedConstraintParam(clazz, property, values);
		return (EnumeratedValueConstraint)add(name, param, id);
	}


	EquivalentConstraint addEquivalentConstraint(String name, OMSimpleClass clazz, PropertyPath firstProperty, PropertyPath secondProperty, UniqueID id)
			throws ExtendedException {
		EquivalentParams param = new EquivalentParams(clazz, firstProperty, secondProperty);
		return (EquivalentConstraint)add(name, param, id);
	}


	UniqueConstraint addUniqueConstraint(String name, OMSimpleClass cls, List properties, UniqueID id)
			throws ExtendedException {
		UniqueParams param = new UniqueParams(cls, properties);
		return (UniqueConstraint)add(name, param, id);
	}


	/**
	 * The ready-made constraint is its own parameter, and createNew returns it unchanged.
	 */
	TypeRestrictionConstraint addTypeRestrictionConstraint(TypeRestrictionConstraint constraint)
    throws ExtendedException {
        return (TypeRestrictionConstraint)add(constraint.getName(), constraint, constraint.getID());
	}


    SubPropertyConstraint addSubPropertyConstraint(SubPropertyConstraint constraint) throws ExtendedException {
        return (SubPropertyConstraint)add(constraint.getName(), constraint, constraint.getID());
    }
    
    
    @Override
    public void checkName(String name, Object param) throws IllegalNameException, DuplicateNameException {
        // Parameter objects are checked against their class, and ready constraints against their
        // owner. A TrivialNameConstraint or any other object is checked with a null class, which
        // tests only name validity.
        if (param instanceof ConstraintParam) {
            checkName(((ConstraintParam)param).getClazz(), name);
        }
        else if (param instanceof OMClassConstraint) {
            if (! (param instanceof TrivialNameConstraint)) {
                checkName(((OMClassConstraint)param).getOwner(), name);
            }
            else {
                checkName((OMSimpleClass)null, name);
            }
        }
        else {
            checkName((OMSimpleClass)null, name);
        }
    }
    
    
    @Override
    protected OMConcept createNew(String name, Object param, UniqueID id) {
        final OMConstraint constraint;
        // Turns each parameter type into its constraint kind. Note that every kind except
        // ConversionConstraint takes the class before the name.
        if (param instanceof ConversionParams) {
            constraint = new ConversionConstraint(
                        this,
                        name,
                        ((ConversionParams) param).getClazz(),
                        ((ConversionParams) param).getProperty(),
                        ((ConversionParams) param).getFormula(),
                        id);
        }
        else if (param instanceof LookupTableParams) {
            constraint = new LookupTableConstraint(
                        this,
                        ((LookupTableParams) param).getClazz(),
                        name,
                        ((LookupTableParams) param).getLookupTable(),
                        id);
        }
        else if (param instanceof UniqueParams) {
            constraint = new UniqueConstraint(
                        this,
                        ((UniqueParams) param).getClazz(),
                        name,
                        ((UniqueParams) param).getProperties(),
                        id);
        }
        else if (param instanceof EnumeratedConstraintParam) {
            constraint = new EnumeratedValueConstraint(
                        this,
                        ((EnumeratedConstraintParam) param).getClazz(),
                        name,
                        ((EnumeratedConstraintParam) param).getProperty(),
                        ((EnumeratedConstraintParam) param).getValues(),
                        id);
        }
        else if (param instanceof EquivalentParams) {
            constraint = new EquivalentConstraint(
                        this,
                        ((EquivalentParams) param).getClazz(),
                        name,
                        ((EquivalentParams) param).getProperty(),
                        ((EquivalentParams) param).getSecondProperty(),
                        id);
        }
        else if (param instanceof OMConstraint) {
            // An already-built constraint (type restriction or sub-property) is used as it is.
            constraint = (OMConstraint)param;
        }
        else {
            // An unrecognised parameter yields no concept.
            return null;
        }
        return constraint;
    }


	/**
	 * Looks up a constraint by its toString form through the inherited get.
	 */
	public OMConstraint getConstraint_byToStringForm(String toStringName) {
		return (OMConstraint)get(toStringName);
	}


	/**
	 * A null constraint is ignored. Otherwise it is detached from its owning class and then
	 * retired.
	 */
	private void removeSingleConstraint (OMClassConstraint c) {
		if (c != null) {
			c.getOwner().removeConstraint(c);
			c.retire();
		}
	}


	public void purgeUnreachableConstraints() {
		// Iterates over a copy, so the loop is unaffected if removal changes the manager's
		// collection.
		final List constraints = CollectionUtil.toArrayListWithSameCapacity(getConcepts());
		final Iterator iterator = constraints.iterator();
		while (iterator.hasNext()) {
			final OMClassConstraint c = (OMClassConstraint)iterator.next();
            // System constraints are kept even when unreachable.
            if (! (c.isSystemConcept() || c.isReachable())) {
				try {
					removeConstraint(c);
				}
				catch (OntologyException e) {
                    // A failed removal is reported through AssertionUtil, and the loop goes on
                    // with the next constraint.
                    AssertionUtil.failOrLogError("Unreachable constraint could not be removed: " + c, e);
				}
			}
		}
	}


	// nested classes  ////////////////////////////////////////////////////////
	

	private static abstract class ConstraintParam {
		/**
		 * Class that the constraint will belong to. checkName(String, Object) checks names against
		 * it.
		 */
		private OMSimpleClass mClazz;
		
		/**
		 * <p>Meant for subclasses only.</p>
		 */
		ConstraintParam (OMSimpleClass clazz) {
			setClazz(clazz);
		}
		
		OMSimpleClass getClazz () {
			return mClazz;
		}
		
		private void setClazz (OMSimpleClass clazz) {
			mClazz = clazz;
		}
	}
	
	
	/**
	 * Parameter holding class and property arguments.
	 * <p>Meant for subclasses only.</p>
	 */
	private static abstract class ClassPropertyConstraintParam extends ConstraintParam {
		private PropertyPath mProperty;
		
		ClassPropertyConstraintParam(OMSimpleClass clazz, PropertyPath prop) {
			super (clazz);
			setProperty(prop);
		}
		
		PropertyPath getProperty () {
			return mProperty;
		}
		
		private void setProperty (PropertyPath property) {
			mProperty = property;
		}
	}

	
	private static class EnumeratedConstraintParam extends ClassPropertyConstraintParam {
		/**
		 * Values are copied into this list, so later changes to the caller's list do not reach the
		 * parameter.
		 */
		private List mValues = new ArrayList();
		
		EnumeratedConstraintParam (OMSimpleClass clazz, PropertyPath property, List values) {
			super (clazz, property);
			mValues.addAll(values);
		}
		
		public List getValues() {
			return mValues;
		}
	}
	
	
	private static class LookupTableParams extends ConstraintParam {

		private LookupTable fTable;

		public LookupTableParams(OMSimpleClass clazz, LookupTable table) {
			super(clazz);
			setLookupTable(table);
		}

		public LookupTable getLookupTable() {
			return fTable;
		}
		
		private void setLookupTable (LookupTable table) {
			fTable = table;
		}
	}
	
	 
	private static class UniqueParams extends ConstraintParam {
		private List fProperties;
		
		UniqueParams(OMSimpleClass cls, List properties) {
			super(cls);
			// Unlike the enumerated values, the property list is kept by reference.
			fProperties = properties;
		}
		
		List getProperties () {
			return fProperties;
		}
	}
	
	
	private static class ConversionParams extends ClassPropertyConstraintParam {
		private ConversionFormula mFormula;
		
		ConversionParams(OMSimpleClass clazz, PropertyPath property, ConversionFormula formula) {
			super(clazz, property);
			setFormula(formula);
		}
		
		ConversionFormula getFormula () {
			return mFormula;
		}
		
		private void setFormula (ConversionFormula formula) {
			mFormula = formula;
		}
	}
	
	
	private static class EquivalentParams extends ClassPropertyConstraintParam {
		/**
		 * The property that EquivalentConstraint pairs with the first one held by the superclass.
		 */
		private PropertyPath fSecondProperty;
		
		
		EquivalentParams (OMSimpleClass clazz, PropertyPath firstProperty, PropertyPath secondProperty) {
			super(clazz, firstProperty);
			setSecondProperty(secondProperty);
		}
		
		PropertyPath getSecondProperty () {
			return fSecondProperty;
		}
		
		private void setSecondProperty (PropertyPath property) {
			fSecondProperty = property;
		}
	}
	
}//end of class OMConstraintManager
