package com.evdalio.ontology.model.constraints;

import com.evdalio.NamedConceptUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concreate class for Unique constraint
 */
public class UniqueConstraint extends OMPropertyGroupConstraint {
	/** name of constraint */
    private static final String CONSTRAINT_NAME = CoherenceConstants.ontology_model_UniqueConstraint_StringRepresentation;
    /** terminology  */
    private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_model_constraint_unique_label, "/resources/images/model/busRule16.gif", null);
    /**
     *constructor
     */
    UniqueConstraint(OMConstraintManager manager, OMSimpleClass cls, String name,
                      List properties, UniqueID id) {
        // The superclass must be set up before setProperties runs, so the paths are stored on an
        // initialised constraint.
        super(manager, name, cls, id);
        setProperties(properties);
    }

    /**
     *@return Terminology
     */
    @Override
    public Terminology getTerminology() {
        return fTerminology;
    }
    /**
     * get String representetion for constraint
     * @return  String
     */
    @Override
    public String getStringRepresentationOfFormula() {
        return getStringRepresentationOfFormula(getOwner());
    }
    /**
     * get String representetion for constraint
     * @param inClass - OSimpleClass 
     * @return  String
     */
    @Override
    public String getStringRepresentationOfFormula(OMSimpleClass inClass) {
       return  CONSTRAINT_NAME + ": " + CollectionUtil.asString(getProperties(), NamedConceptUtil.NAME_PRESENTER, "", "", ", ");
    }
    /**
     * Gets a unique, int value for the type of this concept.
     * @return int
     */
    @Override
    public int getTypeCode() {
        // The same code is passed to getConstraints in checkUniqueCombinationFor to fetch unique
        // constraints, so both places must change together.
        return UNIQUE_CONSTRAINT;
    }

    @Override
    public Object accept(OMConceptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    /**
     * check property
     * @param path - a chain of properties to check, from the class on which the unique constraint is defined to the property to check.
     * @param checkFullPropertyPath - boolean
     * @return boolean - true is successful checking
     */
    public boolean includesProperty(PropertyPath path, boolean checkFullPropertyPath) {
        // With checkFullPropertyPath false only the first step is compared, so a.x matches a.y.
        // With true the whole path must match, ignoring the source class.
        Collection props = getProperties();
        Iterator iter = props.iterator();
        boolean foundMatch = false;
        while (iter.hasNext()) {

            PropertyPath item = (PropertyPath) iter.next();
            if (checkFullPropertyPath) {
                if (item.equalsIgnoreSource(path)) {
                    foundMatch = true;
                    break;
                }
            } else {
                if (item.getFirst().equals(path.getFirst())) {
                    foundMatch = true;
                    break;
                }
            }
        }
        return foundMatch;
    }

    /**
     *  The reslut of the checking if 
     * @param pps - the property paths to check (getting from any source sourceClass and ending in a single-value Function OMFunction),
     * @param uniqueConstraints - is Collection of unique constraints
     * @return true - iff pps represents a unique combination of values as specified in uniqueConstraints.
     */
    public static boolean checkUniqueCombination(Collection pps, Collection uniqueConstraints) {
        return checkUniqueCombination(pps, uniqueConstraints.iterator());
    }

    /**
     *  The reslut of the checking if 
     * @param pps - the property paths to check (getting from any source sourceClass and ending in a single-value Function OMFunction),
     * @param uniqueConstraintIter - an Iterator over unique constraints.
     * @return - true iff pps represents a unique combination of values as specified in uniqueConstraints.
     */
    public static boolean checkUniqueCombination(Collection pps, Iterator uniqueConstraintIter) {
    	
        // This is an OR: one constraint covering pps is enough. It returns false for an empty
        // iterator.
        while (uniqueConstraintIter.hasNext()) {
        	
            UniqueConstraint uc = (UniqueConstraint) uniqueConstraintIter.next();
            if (uc.checkUniqueCombination(pps)) {
                return true;
            }
        }
        return false;
    }

    /**
	 * Returns true if the set of property paths contains all of the uniquely determining properties
	 * specified by this constraint, possibly by starting at common prefixes and checking the
	 * remaining paths for the constraint combinations.
	 * @param pps - Collection
	 * @return true, if is unique combination okay
	 */
	public boolean checkUniqueCombination(Collection pps) {
		
		// An empty or null set of paths can never determine a unique value.
		if (CollectionUtil.isEmpty(pps)) {
			return false;
		}
		
		// Check the full paths first.
		if (checkUniqueCombinationFor(pps)) {
			return true;
		}
		
		// Test for the existence of a prefix.  If none exists then just return false.
		PropertyPath prefix = getGeneralPrefix(pps);
		if ((prefix == null) || (prefix.size() == 0)) {
			return false;
		}
				
		// Build a new collection of paths beginning after the general prefix exists.
		for (int prefixSize = 1; prefixSize <= prefix.size(); prefixSize++) {
			if (checkUniqueCombinationFor(getSuffixes(pps, prefixSize))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a set of property paths representing the full paths with the first (prefixSize) numbers of
	 * property steps removed.  This provides the after paths after a target is found.
	 * @param pps - Collection
	 * @param prefixSize - int
	 * @return Collection
	 */
	private Collection getSuffixes(Collection pps, int prefixSize) {
		
		// Zero drops nothing, so the caller's own collection is returned, not a copy.
		if (prefixSize == 0) {
			return pps;
		}
		
		Collection suffixes = new ArrayList(pps.size());
		for (Iterator it = pps.iterator(); it.hasNext();) {
			PropertyPath pp = (PropertyPath) it.next();
			suffixes.add(pp.tail(prefixSize));
		}
		return suffixes;
	}

	/**
	 * Returns the deepest PropertyPath such that every other PropertyPath in the Collection has the same prefix.  This assumes that the
	 * sourceClass of each component of the collection is the same.
	 * @param pps - Collection
	 * @return PropertyPath
	 */
	private PropertyPath getGeneralPrefix(Collection pps) {
		
		OMSimpleClass cls = getMinimalSourceClass(pps);
		if (cls == null) {
			return null;
		}
		
		// Special case, if the collection only has one component then we need to work off the length of that component
		// unless the component is the same as the the class.
		if (pps.size() == 1) {
			PropertyPath pp = (PropertyPath) pps.iterator().next();
			OMSimpleClass sourceClass = pp.getSourceClass();
			if (sourceClass == null) {
				return null;
			}
			return pp.size() <= 1 ? sourceClass.getEmptyPropertyPath() : pp.head(pp.size() - 1);
		}
		
		// Grow the prefix one step at a time while all paths share the same head of that length.
		PropertyPath prefix = cls.getEmptyPropertyPath();
		for (int i = 1; ; i++) {
			PropertyPath prevPartialPrefix = null;
			boolean bExit = false;
			for (Iterator it = pps.iterator(); it.hasNext();) {
				PropertyPath pp = (PropertyPath) it.next();
				// The loop stops at the first path no longer than i, so the prefix is always
				// shorter than the shortest path and never includes a last step.
				if (pp.size() <= i) {
					bExit = true;
					break;
				}
				PropertyPath partialPrefix = pp.head(i);
				if ((pp.size() <= i)  || ((prevPartialPrefix != null) && (prevPartialPrefix != partialPrefix))) {
					bExit = true;
					break;
				}
				prevPartialPrefix = partialPrefix;
			}
			
			if (bExit) {
				return prefix;
			}
			prefix = prevPartialPrefix;
		}
	}

	/**
	 * Returns the common superclass of all property paths in the Collection.  If there is no common superclass
	 * null is returned.
	 * @param pps - Collection 
	 * @return OMSimpleClass
	 */
	private OMSimpleClass getMinimalSourceClass(Collection pps) {
		
		// The result is null for an empty collection, or when a later source class is not at or
		// below the current one.
		if (CollectionUtil.isEmpty(pps)) {
			return null;
		}
		OMSimpleClass cls = ((PropertyPath) pps.iterator().next()).getSourceClass();
		if (pps.size() == 1) {
			return cls;
		}
		for (Iterator it = pps.iterator(); it.hasNext();) {
			PropertyPath pp = (PropertyPath) it.next();
			OMSimpleClass sourceClass = pp.getSourceClass();
			if (sourceClass.isSubclassOf(cls)) {
				cls = sourceClass;
			} else if (cls.isSuperclassOf(sourceClass)) {
				continue;
			} else {
				return null;
			}
		}
		return cls;
	}

	/**
	 * Returns true if the set of property paths contains all of the uniquely determining properties
	 * specified by this constraint.
	 * The pps must have the same root superclass,
	 * The pps will be used as a guidance through the constraint
	 * @param pps - Collection
	 * @return true, if is unique combination for
	 */
	private boolean checkUniqueCombinationFor(Collection pps) {
		
		boolean allConstraintPP_AreFound = true;
		Map tailMap = new HashMap();
		
		// Every constraint path must be matched exactly, or appear as a proper prefix of some
		// given path. Otherwise the combination fails at once.
		for (Iterator it = getProperties().iterator(); it.hasNext();) {
			
            PropertyPath constraintPP = (PropertyPath) it.next();
            
            boolean isFound = false;
            boolean mayBeFound = false;
            for (Iterator ppIt = pps.iterator(); ppIt.hasNext();) {
            	
                PropertyPath pp = (PropertyPath) ppIt.next();
                // Paths starting on a class outside the constraint's source hierarchy cannot
                // satisfy it and are ignored.
                if (! constraintPP.getSourceClass().isSuperclassOf(pp.getSourceClass())) {
                    continue;
                }
                if (constraintPP.equalsIgnoreSource(pp)) {
                    isFound = true;
                    break;
                } else if (pp.startsWith(constraintPP, true)) {
                    mayBeFound = true;
                    // The part after the constraint path is kept per head. It is then checked
                    // against unique constraints on the head's target class.
                    PropertyPath tail = pp.tail(constraintPP.size());                    
                    List tails = (List) tailMap.get(constraintPP);
                    if (tails == null) {
                    	tails = new ArrayList();
                    	tailMap.put(constraintPP, tails);
                    }
                    tails.add(tail);
                }
            }
            if ((! isFound) && (! mayBeFound)) {
                return false;
            }
            // One prefix-only match means the exact-match shortcut cannot be taken, even if the
            // other paths matched exactly.
            allConstraintPP_AreFound = allConstraintPP_AreFound && isFound;
        }
        
        // Check for the case that all required properties were found.
        if (allConstraintPP_AreFound) {
            return true;
        }

        // Case that not all required properties were near the top level.  Check for constraints below.
        Set headPPS = tailMap.keySet();
        for (Iterator headIt = headPPS.iterator(); headIt.hasNext();) {
        	
        	PropertyPath headPP = (PropertyPath) headIt.next();
        	ContainerClass target = headPP.getTarget();
        	List tails = (List) tailMap.get(headPP);
        	
        	// Below, we check to see the target of the path is multi-valued.  If so, then we need to make sure that the 
        	// property paths aren't multi valued.  If they all are single-valued then uniqueness can be tested for because
        	// only one of the head value can satisfy the remaining unique constraint test.  Otherwise, all of the multiple
        	// head values may support the non-unique constraint combination.
        	
        	if (target.isMultiValued()) {
        		
        		for (Iterator tailIt = tails.iterator(); tailIt.hasNext();) {
        			PropertyPath pp = (PropertyPath) tailIt.next();
        			if (pp.isMultiValued()) {
        				return false;
        			}
        		}
        	}
        	
        	// This recurses into the unique constraints of the head's target class, including
        	// inherited ones, one level deeper each time.
        	if (! checkUniqueCombination(tails, headPP.getSimpleTargetOf().getConstraints(UNIQUE_CONSTRAINT, true))) {
        		return false;
        	}
        }
        return true;
	}

	/**
	 * Create a unique constraint with the same name in the newClass, using the property paths
	 * copied for the new class.
	 * @param newClass -  the class for the new constraint
	 * @throws ExtendedException
	 */
    @Override
    public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException {
    	List newProps = getCopyOfPropertyPaths(newClass);
    	// The copy is made through the AddUniqueConstraint command, with the same name and paths
    	// rebuilt for newClass, not by sharing this constraint's paths.
    	new AddUniqueConstraint(getName(), newClass, newProps).execute();	        
    }
   
	/**
     * Checks that a single one-step property does not have an inverse with maximum cardinality above 1.
	 * @param messageBuilder - a builder for messages
	 * @return  true, if the constraint is valid.
	 */
	@Override
	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
		// A null messageBuilder is allowed. The result is still false, but no explanation is
		// recorded.
		boolean valid = isInversenessValid();
		if (!valid) {
			if (messageBuilder != null) {
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_unique_inverseCardMismatch);
			}
			return false;
		}
		return true;
	}
	
	/**
	 * check if valid: in cases where there is a single property, and it has inverse with cardinality >1, reteurn false.
	 * @return boolean, is inversness valid
	 */
	private boolean isInversenessValid() {
		
		PropertyPath property = this.getProperty(0);
		// This assert only runs when assertions are enabled. Otherwise a zero-length path reaches
		// getFirst unchecked.
		assert (property.size() >= 1);
		
		OMFunction inverse = (OMFunction)property.getFirst().getInverse();
		// Only a constraint on exactly one one-step property is restricted. Longer paths or
		// several properties are never rejected here.
		if (this.getPropertyCount() == 1 && property.size() == 1 && inverse != null && inverse.getTarget().getCardinality().getMax() > 1) {
			return false;
		}
		return true;		
	}

	/**
	 * if is valid, return super result; otherwise - return CoherenceConstants.Constraint_Invalid_inidcator_Uniq_Inverse_confilict.
	 * @return String
	 */
	@Override
	public String getInvalidTextPrefix() {
		// The inverse-cardinality conflict takes precedence over any prefix the superclass would
		// give.
		if (!isInversenessValid()) {
			return CoherenceConstants.Constraint_Invalid_inidcator_Uniq_Inverse_confilict;
		}
		return super.getInvalidTextPrefix();
	}		
	
	/**
	 * OVERRIDE FOR Unique metamodel class.
	 * @param api - InfinityModelApi 
	 * @return OMSimpleClass
	 */
	@Override
	public OMSimpleClass getMetaClass (InfinityModelApi api){
		return api.get_metamodel_information_model_Unique();		
	}
}
