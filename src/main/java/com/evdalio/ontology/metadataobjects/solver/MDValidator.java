package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDRequiredConflict;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.Discardable;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Owns the solver, the conflict report, the visited unique constraints and a per-class constraint
 * cache; discard releases all of them.
 */
public class MDValidator implements Discardable {

    private static final Logger LOGGER = ULog.getLogger(MDValidator.class);

    private MDTotalSolver fSolver;

    private MDConflictReport fConflictReport;
    private IdentityHashSet fVisitedUniqueConstraints;
    //caches the Class => list of valid constraints
    private MultiListHashMap fClass2ConstraintsMap;

    // Production of KBSolverErrors
    class KBValidatorException extends ExtendedException {
        public KBValidatorException(Throwable cause) {
            // The message carries the class name of MDTotalSolver.KBSolverException, not of this
            // class.
            super(MDTotalSolver.KBSolverException.class.getName(), cause);
        }
    }

    public MDValidator(UPALoadMDManager UPALoadMdManager) {
        fSolver = new MDTotalSolver(UPALoadMdManager);
        Ontology metamodel = UPALoadMdManager.getMetamodel();
        fClass2ConstraintsMap =
            new MultiListHashMap(metamodel.getClassManager().size());
        fVisitedUniqueConstraints =
            new IdentityHashSet(metamodel.getConstraintManager().size() / 3);
        // A report exists from construction, so getters and isValid work before the first prepare.
        fConflictReport = new MDConflictReport(this);
    }

    /**
   * Compute all values and report possible conflicts.
   */
    public boolean solveAndValidate() {

        prepare();

        // start solving recursively from mds in the system
        getSolver().evaluate();

        // Always returns true; conflicts must be read from the report.
        return true;
    }

    /**
   * Only checks for mandatory and all constraint validity
   * and reports possible conflicts.
   */
    public boolean validate() {

        try {

            prepare();

            // For each instance, constraints are checked first, then required properties.
            Iterator iter = getSolver().getMDManager().getInstancesIterator();
            while (iter.hasNext()) {
                MDObject inst = (MDObject) iter.next();
                validateConstraints(inst);
                validateTargets(inst);
            }
            if (LOGGER.isDebugEnabled()) {
                String msg = "" + (isValid() ? "Validation: no conflicts!" : "Report:\n" + getConflictReport());
                LOGGER.debug(msg);
            }

        } catch (Throwable e) {
            // Any exception is handled fatal
            handleThrowablesAtTopLevel(e);
        } finally {
          // Value caches are dismissed even after a failure. A failure while dismissing is also
          // only handled, so the method still returns.
          try {
            fSolver.dismissValueCaches();
          } catch (Throwable e) {
              handleThrowablesAtTopLevel(e);
          }
        }

        // After a handled failure, this reflects only the conflicts gathered before it.
        return isValid();
    }

    /**
   * Return conflict, if available, for this markup description.
   * @param mdValue markup description to test.
   */
    public MDConflict getConflict(MDVal mdValue) {
        return fConflictReport.getConflict(mdValue);
    }

    /**
   * Return conflict, if available, for this instance/property pair.
   * @param md      source instance.
   * @param metaProp    property.
   */
    public MDConflict getConflict(MDObject md, OMFunction metaProp) {
        return fConflictReport.getConflict(md, metaProp);
    }

    /**
   * Return the set of InstanceLinks that comprise any invalidated item linkage path
   */
    public Set getInvalidInstanceLinks() {
        return fConflictReport.getAllInstanceLinks();
    }

    private void validateConstraints(MDObject inst) {
      // Every constraint check runs with the value table switched off. Nothing here switches it
      // back on.
      fSolver.setUsingValueTable(false);
      OMSimpleClass instClass = inst.getMetaClass();
      List/*<OMConstraint>*/ constraints = getConstraints(instClass);
      for (int i = 0, size = constraints.size(); i < size; i++) {
        OMConstraint constraint = (OMConstraint) constraints.get(i);
        MDConstraintUtil.validate(this, inst, constraint);
      }
    }

    private List/*<OMConstraint>*/ getConstraints(OMSimpleClass instClass) {
      // Filled once per class. Validity is filtered only at that time, so later validity changes
      // are not seen until discard.
      if (!fClass2ConstraintsMap.containsKey(instClass)) {
          List/*<OMConstraint>*/ constraints =
              CollectionUtil.getAllMatching(instClass.getConstraints(true), UConceptUtil.IS_VALID_FILTER);
          fClass2ConstraintsMap.putValues(instClass, constraints);
      }
      return fClass2ConstraintsMap.getValueList(instClass);
    }

    private void validateTargets(MDObject inst) {
      List properties = fSolver.getProperties(inst);
      for (int i = 0; i < properties.size(); i++) {
        //for every property of the instance
        OMFunction prop = (OMFunction) properties.get(i);
        ContainerClass target = prop.getTarget();
        PropertyPath propPath = prop.getPropertyPath();
        MDVal value = inst.getValue(prop);
        checkRequired(inst, propPath, target, value);
      }
    }

    private void checkRequired(MDObject inst, PropertyPath propPath,
                               ContainerClass target, MDVal value) {
      // A required conflict needs a positive minimum cardinality, no value, and a datatype other
      // than UBoolean; boolean targets are always exempt.
      if (target.getMinCardinality() > 0 && value == null
          && target.getImmediateDatatype() != UBoolean.TYPE
          ) {
        MDRequiredConflict reqConflict =
            new MDRequiredConflict(inst, propPath);
        getConflictReport().addConflict(reqConflict);
      }
    }

    /**
   * Resets the visited constraints and the conflict report before solving or validating.
   */
    protected void prepare() {

        // The report is replaced, not cleared, so report objects already handed out keep their old
        // conflicts. The class constraint cache is kept.
        fVisitedUniqueConstraints.clear();
        fConflictReport = new MDConflictReport(this);

        if (LOGGER.isDebugEnabled()) {
        }
    }

    /**
   * Used for catching all types (Throwables) of exceptions if tester context failed.
   * @param unexpectedEx unexpectedEx.
   */
    protected void handleThrowablesAtTopLevel(Throwable unexpectedEx) {

        KBValidatorException topLevelEx = new KBValidatorException(unexpectedEx);

        // Production of KBSolverErrors
        ExceptionHandler.handle(topLevelEx);
    }

    /**
   * Get solver.
   * @return solver.
   */
    public MDTotalSolver getSolver() {
        return fSolver;
    }

    /**
   * Whether the instance registered in the MDM is valid; true if no conflicts are found.
   */
    public boolean isValid() {
        return getConflictReport().getConflicts().isEmpty();
    }

    /**
   * Gives access to setting/getting of invalidation status.
   * @return the current conflict report
   */
    public MDConflictReport getConflictReport() {
        return fConflictReport;
    }

    public IdentityHashSet getVisitedUniqueConstraints() {
        return fVisitedUniqueConstraints;
    }

  public void discard() {
    // Safe to call repeatedly. Afterwards most other methods dereference null fields.
    if (isDiscarded()) return;
    fSolver.discard();
    fSolver = null;
    fConflictReport.discard();
    fConflictReport = null;
    fVisitedUniqueConstraints.clear();
    fVisitedUniqueConstraints = null;
      fClass2ConstraintsMap.clear();
      fClass2ConstraintsMap = null;
  }

  public boolean isDiscarded() {
    // Discarded state is tied to fSolver being null.
    return fSolver == null;
  }

}
