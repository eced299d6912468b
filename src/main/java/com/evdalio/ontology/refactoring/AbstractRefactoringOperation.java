/*
 * Base for refactorings that fold doomed ontology classes and functions into master concepts and
 * then repair whatever depended on them. ensureImpactAnalyzerInit must run first: it builds the
 * impact analyzer and makes fDependentsOfDoomed the analyzer's own dependent set, so edits to that
 * set steer what analyze() later reports. rememberInvalidDependents must then snapshot the
 * dependents that are already invalid, before any change. adjustDependents redirects dependent
 * functions and rebuilds or moves dependent constraints, recording each replacement through
 * rememberNewConcept. checkImpact finally merges those replacements into the dependent set, runs
 * the analysis and logs deleted and newly invalid concepts.
 */
package com.evdalio.ontology.refactoring;

import com.evdalio.NamedConceptUtil;
import com.evdalio.UConcept;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.InheritanceException;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.AddEquivalentConstraint;
import com.evdalio.ontology.model.constraints.AddLookupTableConstraint;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.AddTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.SetTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.Impact;
import com.evdalio.ontology.util.ImpactAnalyzerOldDontUseExceptForCodeMining;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Concrete operations supply getConceptsToBeAffected, perform and createDynamicImpactAnalyzer, and
 * override isDoomed and getMasterClassIfDoomed. With the defaults nothing counts as doomed, so
 * every adjustment below leaves concepts unchanged.
 */
public abstract class AbstractRefactoringOperation {

    private static final Logger LOGGER = ULog.getLogger(
            AbstractRefactoringOperation.class);

    private WorkSpace fWorkSpace;

    
    /**
     * Dependent types that adjustDependents skips silently. Matching uses the exact runtime class
     * through getClass(), so a subclass of one of these types is not matched and gets the debug
     * log instead.
     */
    private static final Set IGNORED_DEPENDENT_CLASSES = new HashSet(Arrays.asList(
            new Class[] {PropertyPath.class, PropertyPathStep.class,
            InheritancePath.class, LookupTable.class}));
    
    
    /**
     * Maps a doomed function to the master function that replaces it. This class only reads it:
     * getMasterFunctionIfDoomed falls back to the function itself when there is no entry, and
     * redirectPointingFunction drops mapped functions from the dependents.
     */
    protected Map fDoomed2MasterFunctionMap = new HashMap(50);
    
  
    
    /**
     * Dependents that were already invalid before the operation. It is null until
     * rememberInvalidDependents runs, so rememberNewConcept and checkImpact both need that call
     * first.
     */
    private Set fOldInvalidConcepts;
    /**
     * Replacement concepts created by this operation, split by whether the concept they replace
     * was valid before the operation. checkImpact adds the valid group to the analyzed dependents
     * and adds only the retired members of the invalid group.
     */
    private Set fNewValidConcepts = new IdentityHashSet(200);
    private Set fNewInvalidConcepts = new IdentityHashSet(100);
    
   
    /**
     * After ensureImpactAnalyzerInit this is the analyzer's internal set itself, so adding or
     * removing entries changes the input of fImpactAnalyzer.analyze().
     */
    protected Set fDependentsOfDoomed;
  
    protected DynamicImpactAnalyzer fImpactAnalyzer;
    
    
    
    /**
     * Impact analyzer whose filter keeps top-level concepts whether valid or not, and which
     * exposes its internal dependent set for direct editing.
     */
    protected static class DynamicImpactAnalyzer extends ImpactAnalyzerOldDontUseExceptForCodeMining {
        private static final Filter ACCEPTING_TOP_LEVEL_INCLUDING_INVALID_FILTER = new Filter() {
                public boolean accepts(Object object) {
                    // MDVal and MDObject concepts are rejected even when top-level. Objects that
                    // are not UConcepts are logged at debug level and rejected.
                    if (object instanceof UConcept) {
                        UConcept dependent = (UConcept)object;
                        return dependent.isTopLevel() && !(dependent instanceof MDVal) && !(dependent instanceof MDObject);
                    } else {
                        LOGGER.debug("analyze: dependent = " + object + "Dependent type unhandled by Impact Analyzer!");
                    }
                    return false;
                }
            };
        
        
        
        public DynamicImpactAnalyzer(Dependee d) {
            super(d, ACCEPTING_TOP_LEVEL_INCLUDING_INVALID_FILTER);
        }
        
        /**
         * Returns the superclass's internal dependents set rather than a detached collection.
         * ensureImpactAnalyzerInit relies on that to alias fDependentsOfDoomed.
         */
        Set getInternalDependents() {
            return getInternalAccessToDependents();
        }
    }
    
    
    /**
     * Formats a concept for the warning logs as its terminology title label, its toString and its
     * Java class name. Objects that are not UConcepts fall back to StringUtil's class-qualified
     * form.
     */
    private static final ElementPresenter fInvalidConceptPresenter = new ElementPresenter() {
        public String present(Object object) {
            if (object instanceof UConcept) {
                UConcept concept = (UConcept)object;
                return concept.getTerminology().getTitleLabel() + " " 
                       + object + " (Java class: " + object.getClass().getName() + ")";
            }
            return StringUtil.toStringWithClassName(object);
        }        
    };
    
    
    protected AbstractRefactoringOperation(WorkSpace workSpace) {
        fWorkSpace = workSpace;
    }
    
    protected final WorkSpace getWorkSpace() {
        return fWorkSpace;
    }
    
    /**
     * Ensures that none of the passed argument concepts are system concepts.
     * @param concepts - the concepts to be affected
     * 
     * @throws IllegalSystemConceptException
     */
    protected void checkIfSystemParameters(OMConcept[] concepts) throws IllegalSystemConceptException {
        // Collects every system concept before throwing, so the exception lists all offenders and
        // not just the first. An empty array yields an empty list and no exception.
        List sysConcepts = CollectionUtil.getAllMatching(concepts, UConceptUtil.IS_SYSTEM_CONCEPT_FILTER);
        if (!sysConcepts.isEmpty()) {
            throw new IllegalSystemConceptException(sysConcepts);
        }
    }
    
    public abstract Collection getConceptsToBeAffected();
    
    /**
     * The method to actually perform the template operation implementing the GOF Template pattern.
     * This abstract class only presents a skeleton of code defining the general structure
     * of an operation, individual operations then implement the actual details 
     * 
     * @return Impact -  the Impact of the operation
     * @throws ExtendedException
     */
    public abstract Impact perform() throws ExtendedException;
    
    /**
     * Remembers existing invalid dependents before the actual operation 
     * to later be able to detect what are the newly invalidated concepts.
     */
    protected void rememberInvalidDependents() {
        // fDependentsOfDoomed must already be set by ensureImpactAnalyzerInit, otherwise this line
        // throws. The snapshot is taken before any change, so later validity checks compare
        // against the pre-operation state.
        fOldInvalidConcepts = new IdentityHashSet(fDependentsOfDoomed.size());
        Filter invalidConceptFilter = FilterStore.getNegatedFilter(UConceptUtil.IS_VALID_FILTER);
        CollectionUtil.addAllMatching(fDependentsOfDoomed.iterator(), invalidConceptFilter, fOldInvalidConcepts);
    }

    protected void checkImpact() {
        //internal access to fDependentsOfDoomed so that subsequent analyze() will work
        fDependentsOfDoomed.addAll(fNewValidConcepts);
        // Retired replacements of concepts that were already invalid are added back, so their
        // deletion still shows up in the analysis.
        addDeletedSubstitutesOfPreviouslyInvalidConcepts();
        // Concepts that were invalid before and still exist are removed, so they are not reported
        // as newly invalid. Both adjustments must come before analyze(), which reads the set as it
        // stands.
        forgetNonDeletedPreviouslyInvalidConcepts();
        fImpactAnalyzer.analyze();
        
        // Deleted and newly invalid concepts are only logged as warnings here. The operation is
        // not stopped.
        if (!CollectionUtil.isEmpty(fImpactAnalyzer.getDeleted())) {
            LOGGER.warn(CollectionUtil.asString(fImpactAnalyzer.getDeleted(), fInvalidConceptPresenter,
                    "Deleted concepts: \n\t", "", "\n\t"));
        }

        if (!CollectionUtil.isEmpty(fImpactAnalyzer.getInvalid())) {
            LOGGER.warn(CollectionUtil.asString(fImpactAnalyzer.getInvalid(), fInvalidConceptPresenter,
                    "Newly invalid concepts: \n\t", "", "\n\t"));
        }
    }


    /**
     * Adds the retired replacements of previously invalid concepts back to the
     * analyzed dependents, so that they are included in the impact analysis.
     */
    private void addDeletedSubstitutesOfPreviouslyInvalidConcepts() {
        Iterator itNewInvalids = fNewInvalidConcepts.iterator();
        while (itNewInvalids.hasNext()) {
            UConcept newInvalid = (UConcept)itNewInvalids.next();
            // Only retired members are added. Replacements that are invalid but still present stay
            // out of the analysis.
            if (newInvalid.isRetired()) {
                fDependentsOfDoomed.add(newInvalid);
            }
        }
    }
    
    private void forgetNonDeletedPreviouslyInvalidConcepts() {
        Iterator itOldInvalids = fOldInvalidConcepts.iterator();
        while (itOldInvalids.hasNext()) {
            UConcept oldInvalid = (UConcept)itOldInvalids.next();
            // A retired old invalid concept is kept in the set, so its deletion is still reported.
            // Only the surviving ones are forgotten.
            if (fDependentsOfDoomed.contains(oldInvalid) && !oldInvalid.isRetired()) {
                fDependentsOfDoomed.remove(oldInvalid);
            }
        }
    }

    /**
     * Adjusts the dependents of doomed concepts.
     */
    protected void adjustDependents() throws ExtendedException {
        // Constraints are collected here and handled after the loop, so they can be sorted and
        // processed as one ordered batch.
        List dependentConstraints = new ArrayList(20);
        // The loop runs over a copy because redirectPointingFunction removes entries from
        // fDependentsOfDoomed while the loop is still running.
        Iterator itDepOfDoomed = new ArrayList(fDependentsOfDoomed).iterator();
        while (itDepOfDoomed.hasNext()) {
            Dependent dep = (Dependent)itDepOfDoomed.next();
            // Functions are redirected at once, while constraints wait until every function has
            // been handled.
            if (dep instanceof OMFunction) {
                OMFunction pointingFunction = (OMFunction)dep;
                redirectPointingFunction(pointingFunction);

            } else if (dep instanceof OMClassConstraint) {
                OMClassConstraint constraint = (OMClassConstraint) dep;
                dependentConstraints.add(constraint);

            } else if (IGNORED_DEPENDENT_CLASSES.contains(dep.getClass())) {
                // Ignore these dependents
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Unexpected dependent concept, ignoring: " + 
                            StringUtil.toStringWithClassName(dep));
                }
            }
        }

        adjustConstraints(dependentConstraints);
    }

    
    private void adjustConstraints(List dependentConstraints)
            throws ExtendedException {
        
        // Sorting with the manager's comparator fixes the processing order, instead of leaving it
        // to the order of the dependent set.
        CollectionUtil.safeSort(dependentConstraints, OMConstraintManager.fTypeRestrictionFirstComparator);
        OMConstraintManager constraintManager = getWorkSpace().getOntology().getConstraintManager();
        for (int i = 0; i < dependentConstraints.size(); i++) {
            OMClassConstraint constraint = (OMClassConstraint) dependentConstraints.get(i);
            OMSimpleClass srcClass = constraint.getOwner();
            // A constraint owned by a doomed class, or one already retired, is recreated on the
            // owner's master class. Any other constraint is only rebuilt when needsChange finds a
            // doomed reference in it.
            if (isDoomed(srcClass) || constraint.isRetired()) {
                // Move the constraint to the master class if needed
                moveConstraint(getMasterClassIfDoomed(srcClass),
                        constraint, constraintManager);
            } else {
                if (needsChange(constraint)) {
                    adjustConstraint(constraint, constraintManager);
                } 
            }
        }
    }

    
    /**
     * Decides whether a surviving constraint refers to anything doomed. For a conversion
     * constraint the formula argument paths are checked along with the constraint's own paths. A
     * type restriction also counts as changed when its restricting subclass is doomed, even if its
     * path is untouched.
     */
    private boolean needsChange(OMClassConstraint constraint) {
        List props = constraint.getProperties();
        if (constraint instanceof ConversionConstraint) {
            ConversionConstraint conversionConstraint = (ConversionConstraint) constraint;
            props = CollectionUtil.concat(props, conversionConstraint.getConversionFormula().getArguments());
        }
        if (containsAffectedProperty(props)) {
            return true;
        }
        if (constraint instanceof TypeRestrictionConstraint) {
            TypeRestrictionConstraint tr = (TypeRestrictionConstraint) constraint;
            if (isDoomed(tr.getSimpleTargetSubClass())) {
                return true;
            }
        }
        return false;
    }

    
    private boolean containsAffectedProperty(List props) {
        return CollectionUtil.contains(props, new Filter() {
            public boolean accepts(Object o) {
                PropertyPath prop = (PropertyPath) o;
                // Every step is checked, so a doomed concept anywhere in a long path marks the
                // whole path as affected.
                for (int i = 0; i < prop.size(); i++) {
                    PropertyPathStep step = prop.getStep(i);
                    OMFunction func = step.getDirectProperty();
                    // A path is affected if, at any step, the function, the function's source
                    // class, the step's source class or the step's cast target class is doomed.
                    if (isDoomed(func.getSourceClass())
                            || isDoomed(step.getSourceClass())
                            || isDoomed(step.getCastedTargetSimpleClass())
                            || isDoomed(func)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    
    private OMClassConstraint adjustConstraint(
            OMClassConstraint constraint, OMConstraintManager constraintManager)
            throws ExtendedException {
        // The name is captured before renaming, so the replacement can take the original name once
        // the old constraint has been moved aside.
        String origName = constraint.getName();
        // Type restrictions are not renamed because createAdjustedConstraint may update them in
        // place and does not use the name for them.
        if (!(constraint instanceof TypeRestrictionConstraint)) {
            // rename the original constraint to avoid name clash of the
            // replacement
            renameDoomedConstraint(constraint);
        }
        OMClassConstraint newConstraint = createAdjustedConstraint(constraint,
                constraintManager, constraint.getOwner(), origName);
        // When the constraint was updated in place it is kept as it is. Otherwise the replacement,
        // which may be null when the adjusted constraint would be invalid or a duplicate, takes
        // over the tracking and the original is removed.
        if (newConstraint != constraint) {
            replaceRememberedDependent(constraint, newConstraint);
            ensureRemoved(constraint);
        }
        return newConstraint;
    }

   
    private void renameDoomedConstraint(OMClassConstraint constraint)
            throws ExtendedException {
        // Version suffixes are stripped and "_temp" is appended. For example "uniqueKey" becomes
        // "uniqueKey_temp", made unique among the owner's constraints so that repeated renames in
        // one class do not clash.
        String tempNameBase = Names.removeAllVersionSuffixes(constraint
                .getName())
                + "_temp";
        String tempName = createUniqueConstraintName(constraint.getOwner(),
                tempNameBase);
        new SetConceptName(constraint, tempName).execute();
    }

  
    private OMClassConstraint moveConstraint(OMSimpleClass newSrcClass, OMClassConstraint constraint, 
            OMConstraintManager constraintManager)
            throws ExtendedException {
        // Precondition matching the branch in adjustConstraints: the owner is doomed or the
        // constraint is already retired.
        assert isDoomed(constraint.getOwner()) || constraint.isRetired();
        String origName = Names.removeAllVersionSuffixes(constraint.getName());
        // Type restrictions keep their name, since it is unused when they are created. Other
        // constraints get a name that is unique within the class they move to.
        String newName = (constraint instanceof TypeRestrictionConstraint) ? 
                origName : createUniqueConstraintName(newSrcClass, origName);
        OMClassConstraint newConstraint = createAdjustedConstraint(constraint, 
                constraintManager, newSrcClass, newName);
        assert newConstraint != constraint;
        replaceRememberedDependent(constraint, newConstraint);
        ensureRemoved(constraint);
        return newConstraint;
    }

    
    protected void replaceRememberedDependent(UConcept original, UConcept replacing) {
        // The original leaves the tracked dependents. The replacement goes into the valid or the
        // invalid group according to the original's validity in the pre-operation snapshot.
        fDependentsOfDoomed.remove(original);

        if (replacing != null) {
            // New constraint could be null in case it duplicates an existing
            // one:
            rememberNewConcept(replacing, original);
        }
    }
    
   
    
    private void ensureRemoved(OMClassConstraint constraint)
            throws ExtendedException {
        // The retired check keeps a constraint that was already retired from being removed a
        // second time.
        if (!constraint.isRetired()) {
            new RemoveConstraint(constraint).execute();
        }
    }

    
    
    private String createUniqueConstraintName(OMSimpleClass srcClass, String nameBase) {
        // Uniqueness is checked only against the constraints of srcClass.
        String newName = NamedConceptUtil.createNewDefaultConceptName(
                CollectionUtil.asList(srcClass.getConstraints()),
                Names.removeAllVersionSuffixes(nameBase));
        return newName;
    }

 
    /**
     * Builds the equivalent of a constraint with every path mapped onto master concepts and owned
     * by srcClass. It returns null when the mapped constraint would be meaningless, for example a
     * restriction that is no longer narrower, a formula that uses its own left-hand path, or an
     * equivalence of a path with itself. Callers must accept null.
     */
    private OMClassConstraint createAdjustedConstraint(OMClassConstraint constraint,
            OMConstraintManager constraintManager, OMSimpleClass srcClass, String name)
            throws ExtendedException {
        OMClassConstraint newConstraint = null;
        if (constraint instanceof TypeRestrictionConstraint) {
            TypeRestrictionConstraint tr = (TypeRestrictionConstraint) constraint;
            PropertyPath prop = tr.getProperty();
            PropertyPath newProp = pathByReplacingFunction(prop);
            OMSimpleClass newRestrictingTarget = getMasterClassIfDoomed(tr.getSimpleTargetSubClass());
            OMSimpleClass newTargetOfNewProp = getMasterClassIfDoomed(newProp.getSimpleTargetIgnoreTypeRestriction(tr));
            // A type restriction survives only if the mapped path is continuous and the mapped
            // restricting class is still a proper subclass of the path's target. Otherwise nothing
            // is created and the restriction is dropped.
            if (newProp.isContinuous() && 
                    newRestrictingTarget.isNonEqualSubclassOf(newTargetOfNewProp)) {
                
                // Paths are compared by identity here. If the owner and the path object are both
                // unchanged, only the restricting class is updated and the same constraint object
                // is returned.
                if (srcClass == tr.getOwner() && newProp == prop) {
                    new SetTypeRestrictionConstraint(tr, newRestrictingTarget).execute();
                    newConstraint = constraint;
                } else {
                    Iterator existingTypeRestrictionsOnNewProp =
                            srcClass.getConstraints(newProp, 7, false, true);
                    if (!existingTypeRestrictionsOnNewProp.hasNext()) {
                        TypeRestrictionConstraint newTR = new TypeRestrictionConstraint(
                                constraintManager, srcClass, newProp, newRestrictingTarget, null);
                        newConstraint = (OMClassConstraint)
                            (new AddTypeRestrictionConstraint(newTR)).execute();
                    }
                }
            }
        } else if (constraint instanceof EnumeratedValueConstraint) {
            EnumeratedValueConstraint enumConstraint = (EnumeratedValueConstraint) constraint;
            newConstraint = (OMClassConstraint)
                (new AddEnumeratedValueConstraint(name, srcClass,
                        pathByReplacingFunction(enumConstraint.getProperty()),
                        enumConstraint.getEnumeratedValues())).execute();

        } else if (constraint instanceof ConversionConstraint) {
            ConversionConstraint conv = (ConversionConstraint) constraint;
            ConversionFormula formula = conv.getConversionFormula();
            PropertyPath newLhsProp = pathByReplacingFunction(conv.getProperty());
            List newArgs = getPropertyPathsWithReplacedFunction(formula.getArguments());
            // If merging makes the left-hand path one of the formula's own arguments, the
            // conversion would depend on itself, so null is returned.
            if (newArgs.contains(newLhsProp)) {
                // This constraint is invalid and should not be added.
            } else {
                ConversionFormula newFormula = new ConversionFormula(srcClass, 
                        formula.getMessageFormat(), newArgs, formula.getDataType());
                newConstraint = (OMClassConstraint)
                    (new AddConversionConstraint(name, srcClass, newLhsProp,
                            newFormula)).execute();
            }
        } else if (constraint instanceof UniqueConstraint) {
            UniqueConstraint unique = (UniqueConstraint) constraint;
            List newProps = getPropertyPathsWithReplacedFunction(unique.getProperties());
            
            // Merging functions can turn two distinct paths into the same path. Passing them
            // through the set removes the duplicates, and the list order then follows the set's
            // iteration order.
            List newPropsNoDuplicates = new ArrayList(new IdentityHashSet(newProps));
            newConstraint = 
                    (OMClassConstraint) (new AddUniqueConstraint(name, srcClass, newPropsNoDuplicates)).execute();
        } else if (constraint instanceof LookupTableConstraint) {
            LookupTableConstraint luc = (LookupTableConstraint) constraint;
            LookupTable table = luc.getLookupTable();
            LookupTable newTable = new LookupTable(table.getName());
            Set lucProps = new IdentityHashSet(luc.getProperties());
            Iterator itPP = lucProps.iterator();
            while (itPP.hasNext()) {
                PropertyPath pp = (PropertyPath)itPP.next();
                List values = table.getValues(pp);
                PropertyPath newPP = pathByReplacingFunction(pp);
                // A path is skipped when its mapped path differs and the original table already
                // holds that mapped path. For example, if g merges into f, the column for a.g is
                // dropped because a.f already has its own values.
                if (pp != newPP && table.getProperties().contains(newPP)) { //invalid
                    continue;
                }
                newTable.addPropertyAndValues(newPP, values);
            }

            newConstraint = (OMClassConstraint) (new AddLookupTableConstraint(name, srcClass, newTable)).execute();
        } else if (constraint instanceof EquivalentConstraint) {
            EquivalentConstraint eq = (EquivalentConstraint)constraint;
            PropertyPath newFirst = pathByReplacingFunction(eq.getFirstProperty());
            PropertyPath newSecond = pathByReplacingFunction(eq.getSecondProperty());
            // An equivalence whose two sides map to the same path object would be trivial, so null
            // is returned.
            if (newFirst != newSecond) {
                newConstraint = 
                        (OMClassConstraint)(new AddEquivalentConstraint(name, srcClass, newFirst, newSecond)).execute();
            }
        } else if (constraint instanceof SubPropertyConstraint) {
            SubPropertyConstraint subPropConstraint = (SubPropertyConstraint) constraint;
            PropertyPath newSubProp = pathByReplacingFunction(subPropConstraint.getSubProperty());
            PropertyPath newSuperProp = pathByReplacingFunction(subPropConstraint.getSuperProperty());
            // Created through constructAndAdd without the name or srcClass. Ownership follows from
            // the mapped paths, and a sub-property of itself is skipped.
            if (newSubProp != newSuperProp) {
                newConstraint = AddSubPropertyConstraint.constructAndAdd(newSubProp, newSuperProp, null);
            }
        } else {
            // With assertions disabled an unknown constraint type falls through and null is
            // returned.
            assert false : "unexpected constraint: " + StringUtil.toStringWithClassName(constraint);
        }
        return newConstraint;
    }

    private List getPropertyPathsWithReplacedFunction(List ppList) {
        // pull propertyPaths onto common function
        List newArgs = CollectionUtil.mapElements(ppList, new ElementMapper() {
            public Object map(Object o) {
                PropertyPath arg = (PropertyPath) o;
                return pathByReplacingFunction(arg);
            }
        });
        return newArgs;
    }

    
    
    /**
     * Property paths are mapped through pathByReplacingFunction. Inheritance paths are rebuilt on
     * master classes, keeping validity and direction, unless the new subclass is a superclass of
     * the new superclass. That path cannot exist, so null is returned. Any other concept is
     * returned unchanged.
     */
    private UConcept getAdjustedOntologicalConcept(UConcept oldConcept) throws InheritanceException {
        UConcept newConcept = oldConcept;
        if (oldConcept instanceof PropertyPath) {
            PropertyPath mappedPPwithSubFunc = (PropertyPath) oldConcept;
            newConcept = pathByReplacingFunction(mappedPPwithSubFunc);
        } else if (oldConcept instanceof InheritancePath) {
            InheritancePath inhPath = (InheritancePath) oldConcept;
            OMSimpleClass subCls = inhPath.getSubClass();
            OMSimpleClass superCls = inhPath.getSuperClass();
            if (isDoomed(subCls) || isDoomed(superCls)) {
                OMSimpleClass newSubCls = getMasterClassIfDoomed(subCls);
                OMSimpleClass newSuperCls = getMasterClassIfDoomed(superCls);
                if (newSubCls.isSuperclassOf(newSuperCls)) {
                    // drop impossible inheritance paths
                    newConcept = null;
                } else {
                    newConcept = new InheritancePath(newSubCls, newSuperCls,
                            inhPath.isValid());
                    ((InheritancePath) newConcept).setUpward(inhPath.isUpward());
                }
            }
        }
        return newConcept;
    }
    
    
    /**
     * Rebuilds a path step by step, starting from the empty path of the master source class. A
     * step is recreated only if its function, source class or cast target maps to something else.
     * Unchanged steps are reused as they are.
     */
    private PropertyPath pathByReplacingFunction(PropertyPath prop) {
        OMSimpleClass ppSrcCls = getMasterClassIfDoomed(prop.getSourceClass());
        PropertyPath growingPP = ppSrcCls.getEmptyPropertyPath();
        for (int i = 0; i < prop.size(); i++) {
            PropertyPathStep step = prop.getStep(i);
            OMFunction func = step.getDirectProperty();
            OMFunction newFunction = getMasterFunctionIfDoomed(func);
            OMSimpleClass newSrcClass = getMasterClassIfDoomed(step.getSourceClass());
            OMSimpleClass newCastedTargetClass = getMasterClassIfDoomed(step.getCastedTargetSimpleClass());
            if (newFunction != func || newSrcClass != step.getSourceClass() 
                    || newCastedTargetClass != step.getCastedTargetSimpleClass()) {
                // After merging, a cast must still narrow to a proper subclass of the new
                // function's target. Otherwise the cast is dropped and the step is uncast.
                if (newCastedTargetClass != null 
                        && !newCastedTargetClass.isNonEqualSubclassOf(newFunction.getSimpleTargetOf())) {
                    //drop impossible cast to class other than subclass of function target
                    newCastedTargetClass = null;
                }
                step = new PropertyPathStep(newFunction, newSrcClass, newCastedTargetClass,
                        step.getIndex(), false, true);
            }
            growingPP = growingPP.pathByAdding(step, true);
            // Normalization runs only on valid partial paths, so each step that extends a valid
            // prefix gets any redundant cast on its end removed.
            if (growingPP.isValid()) {
                // drop a target cast on the last step that has become redundant
                growingPP = normalizeLastStep(growingPP);                
            }
        }
        return growingPP;
    }

    
    /**
     * Removes the last step's target cast when the uncast target is already a subclass of the cast
     * class. For example, a cast to Vehicle on a function whose target is Car is dropped.
     * Otherwise the path is returned unchanged.
     */
    private PropertyPath normalizeLastStep(PropertyPath growingPP) {
        PropertyPathStep lastStep = growingPP.getLastStep();
        if (lastStep.isTargetCasted()) {
            PropertyPath withoutCast = growingPP.pathByRemovingTargetCast();
            OMSimpleClass plainTarget = withoutCast.getSimpleTargetOf();
            OMSimpleClass castedTarget = lastStep.getSimpleTargetOf();
            if (plainTarget != null && plainTarget.isSubclassOf(castedTarget)) {
                growingPP = withoutCast;
            }
        }
        return growingPP;
    }

    
    /**
     * Subclasses should override to indicate that the argument func is a doomed concept
     * @param func
     * @return - boolean - default constant - false
     */
    protected boolean isDoomed(OMFunction func) {
        return false;
    }
    
    /**
     * Subclasses should override to indicate that the argument cls is a doomed concept
     * @param cls - OMSimpleClass
     * @return - boolean - default constant - false
     */
    protected boolean isDoomed(OMSimpleClass cls) {
        return false;
    }

    /**
     * Default mapping is the identity. Operations that doom classes return the master class for
     * those classes.
     */
    protected OMSimpleClass getMasterClassIfDoomed(OMSimpleClass cls) {
        return cls;
    }
    
    
    private void redirectPointingFunction(OMFunction pointingFunction) throws ExtendedException {
        // a doomed function that has a master is no longer a dependent of doomed concepts
        if (fDoomed2MasterFunctionMap.get(pointingFunction) != null) {
            fDependentsOfDoomed.remove(pointingFunction);
        }
        // Only functions whose simple target class is doomed need redirecting. The rest stop here.
        if (!isDoomed(pointingFunction.getSimpleTargetOf())) {
            return;
        }
        
        ContainerClass doomedTarget = pointingFunction.getTarget();
        // The inverse is read from the original function before the variable is switched to its
        // master. The later SetInverse then links the master to the master of that original
        // inverse.
        OMFunction doomedInverseFunction = (OMFunction) pointingFunction.getInverse();
        pointingFunction = getMasterFunctionIfDoomed(pointingFunction);
        
        // The change is applied to the master function when the pointing function is itself
        // doomed, so a merged function is never edited.
        new SetTarget(pointingFunction, getMasterTargetIfDoomed(doomedTarget)).execute();
        
        if (doomedInverseFunction != null) {
            OMFunction masterInverseFunction = getMasterFunctionIfDoomed(doomedInverseFunction);
            new SetInverse(pointingFunction, masterInverseFunction).execute();
        }
    }
 
    
    private OMFunction getMasterFunctionIfDoomed(OMFunction function) {
         // A missing key or a null value both yield the function itself.
         OMFunction masterFunction = (OMFunction) fDoomed2MasterFunctionMap.get(function);
         return masterFunction == null ? function : masterFunction;
    }
    
    
    /**
     * Whether a target counts as doomed depends on its innermost simple class. A doomed one is
     * wrapped in a new container around the master class that keeps the same min and max
     * cardinality, ordering and repetition flags.
     */
    protected ContainerClass getMasterTargetIfDoomed(ContainerClass target) {
        OMSimpleClass cls = target.getBottomNestedSimpleClass();
        if (!isDoomed(cls)) {
            return target;
        }
        return ContainerClass.createContainer(getMasterClassIfDoomed(cls), 
                target.getMinCardinality(), target.getMaxCardinality(), 
                target.isOrdered(), target.isRepetitionAllowed());
    }
    
    protected void rememberNewConcept(UConcept newConcept, UConcept oldConcept) {
        // An old concept that is not in the snapshot counts as valid, including one that was never
        // a dependent at all.
        boolean wasOldConceptValid = !fOldInvalidConcepts.contains(oldConcept);
        Set newConceptsToRemember = wasOldConceptValid ? fNewValidConcepts : fNewInvalidConcepts; 
        newConceptsToRemember.add(newConcept);
    }

    /**
     * Initializes only once, so later calls do nothing. createDynamicImpactAnalyzer must assign
     * fImpactAnalyzer, since the next line reads it right after the call.
     */
    protected void ensureImpactAnalyzerInit() {
        if (fImpactAnalyzer == null) {
            createDynamicImpactAnalyzer();
            fDependentsOfDoomed = fImpactAnalyzer.getInternalDependents();
        }
    }
    
    protected abstract void createDynamicImpactAnalyzer();

    
    /**
     * Hook for a UI step after the operation. The default does nothing.
     */
    public void postOperationGuiAction(ProjectController projectController) {
        // no-op by default
    }

    
}
