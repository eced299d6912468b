package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.model.FilterCondition;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.util.Interval;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.debug.DebugCodeReport;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * A class containing a state for evaluation of one leaf of possibly complex
 * PropertyPath. isComplete() means that all steps of the queryable path
 * are evaluated.
 */
public final class SubPathState {

  public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

  private final static Logger LOGGER = ULog.getLogger(SubPathState.class);

  private final SubPath fSubPath;

  /**
   * Starts at 0 and grows by one per stateByAddingStep; it equals the queryable path size once the
   * state is complete.
   */
  private final int fQueryableStepIdx;

  /**
   * This path grows only on queryable steps that complete a step of the original path, so it can
   * be shorter than fFullValuePath.
   */
  private final MDValuePath fAnalysisValuePath;

  private final MDValuePath fFullValuePath;

  /**
   * Mutable, and each state holds its own copy. It is compared in EquivalenceHasher.equals but
   * left out of its hash.
   */
  private PathContext fTargetContext;

  // lazily created
  private EquivalenceHasher fEquivalenceHasher;

  // used as ElementMapper for map getter
  public static final ElementMapper CURRENT_METAPROP_FOR_QUERY_GETTER = new ElementMapper() {
    public Object map(Object object) {
      SubPathState subPathState = (SubPathState)object;
      return subPathState.getCurrentMetapropForQuery();
    }
  };

  // used as ElementMapper for map getter
  public static final ElementMapper EQUIVALENCE_HASHER_GETTER = new ElementMapper() {
    // Lets hash collections treat equivalent states as one entry instead of comparing them by
    // identity.
    public Object map(Object object) {
      SubPathState subPathState = (SubPathState)object;
      return subPathState.getEquivalenceHasher();
    }
  };

  // ............................. constructors .............................

  SubPathState(BaseMDObject srcMDO, GroupedPath groupedPath,
      PropertyPathQueryFormat ppQueryFormat, PathContext srcContext) {
    fSubPath = new SubPath(srcMDO, groupedPath, ppQueryFormat, srcContext);
    fQueryableStepIdx = 0;
    fFullValuePath = MDValuePath.getInitialPath(ppQueryFormat, true);
    fAnalysisValuePath = MDValuePath.getInitialPath(ppQueryFormat, false);

    if (srcContext != null) {
      // The copy keeps later edits of this state's context away from the caller's srcContext. A
      // null context stays null until getContextCreateIfNone.
      fTargetContext = srcContext.createCopy();
    }

    incrementInstCount();
  }

  private SubPathState(SubPath subPath, int fromIdx, MDValuePath valuePath,
      MDValuePath analysisValuePath) {
    fSubPath = subPath;
    fQueryableStepIdx = fromIdx;
    fFullValuePath = valuePath;
    fAnalysisValuePath = analysisValuePath;

    // This constructor leaves fTargetContext null; stateByAddingStep copies the context in
    // afterwards.
    incrementInstCount();
  }

  private void incrementInstCount() {
    // instance count only for testing
    if (MDAnalyzer.isTracing()) {
      DebugCodeReport.incrementInstanceCount(this.getClass());
    }
  }

  // ............................. equals, hashCode .............................

  public EquivalenceHasher getEquivalenceHasher() {
    if (fEquivalenceHasher == null) {
      // Created once per state and cached, so repeated lookups reuse the same key object.
      fEquivalenceHasher = new EquivalenceHasher(this);
    }
    return fEquivalenceHasher;
  }

  // ............................. public methods .............................

  @Override
  public String toString() {

    String s = "SubPathState: subPath=" + getSubPath() + ", Idx=" + getQueryableStepIdx()
        + ", fFullValuePath=" + getFullValuePath();

    if (!getAnalysisValuePath().equals(getFullValuePath())) {
      // different!
      s += ", fAnalysisValuePath=" + getAnalysisValuePath();
    }

    if (fTargetContext != null) {
      s += ", fContext=" + fTargetContext;
    }

    return s;
  }

  /**
   * Never return null.
   * 
   * @return the target PathContext, created if there is none yet.
   */
  public PathContext getContextCreateIfNone() {
    if (fTargetContext == null) {
      fTargetContext = new PathContext();
    }
    return fTargetContext;
  }

  /**
   * Same as {@link #getContextCreateIfNone()} but never return an empty context, but null instead.
   */
  public PathContext getContextOrNullIfEmpty() {
    // Both a missing context and an empty context give null.
    if (PathContext.isEmpty(fTargetContext)) {
      return null;
    }
    return fTargetContext;
  }

  public void setTargetContext(PathContext targetContext) {
    fTargetContext = targetContext;
  }

  /**
   * @return the source MDO of the sub path.
   */
  BaseMDObject getSourceMDO() {
    return fSubPath.getSourceMDO();
  }

  /**
   * @return OMFunction the metaprop of the queryable path at the current step.
   */
  OMFunction getCurrentMetapropForQuery() {
    return getQueriablePP().getDirectProperty(getQueryableStepIdx());
  }

  /**
   * @return true when all steps of the queryable path are evaluated.
   */
  boolean isComplete() {
    // A queryable path of size 0 is complete right from construction.
    return getQueryableStepIdx() == getQueriedPPSize();
  }

  int getQueriedPPSize() {
    return getQueriablePP().size();
  }

  PropertyPath getQueriablePP() {
    return getSubPath().getPPQueryFormat().getQueryablePP();
  }

  /**
   * @return true if the current step is the last one of the queryable path
   */
  boolean isLastStep() {
    // With size 3, index 2 is the last step and index 1 the second last; a complete state is
    // neither.
    return getQueryableStepIdx() == getQueriedPPSize() - 1;
  }

  /**
   * @return true when the current step is the second last one of the
   *         queryable path.
   */
  boolean isSecondLastStep() {
    return getQueryableStepIdx() == getQueriedPPSize() - 2;
  }

  /**
   * <b>Copy-method:</b> returns new SubPathState instance by adding the
   * source and target. A new valuePath is created in add-method,
   * because value paths are immutable.
   * 
   * @param mdValue MDTransientValue at queriable index idx - might be simple or complex.
   * @param trgValue Object target value - might be null when mdValue is complex
   */
  SubPathState stateByAddingStep(MDTransientValue mdValue, Object trgValue) {
    // The assertion only runs with assertions enabled; without them, nothing stops stepping past
    // the end.
    assert !isComplete();

    // Value paths are immutable, so this state stays unchanged and can branch into several
    // successors.
    MDValuePath newFullValuePath = getFullValuePath().pathByAdding(mdValue, trgValue);
    MDValuePath newAnalysisValuePath = getNewAnalysisValuePath(newFullValuePath, mdValue);

    SubPathState newSubPathState = new SubPathState(getSubPath(), getQueryableStepIdx() + 1,
        newFullValuePath, newAnalysisValuePath);

    if (fTargetContext != null) {
      // Each successor gets its own copy of the context, so sibling branches do not share edits.
      newSubPathState.fTargetContext = fTargetContext.createCopy();
    }

    return newSubPathState;
  }

  private MDValuePath getNewAnalysisValuePath(MDValuePath newFullValuePath,
      MDTransientValue mdValue) {

    MDValuePath newAnalysisValuePath = getAnalysisValuePath();
    // A result of -1 means this queryable step adds no step of the original path, so the analysis
    // path is returned unchanged.
    int newOriginalStepIndex = getSubPath().getPPQueryFormat().getNewOriginalStepIndexOrMinusOne(
        getQueryableStepIdx());
    if (newOriginalStepIndex != -1) {
      OMFunction analysisProp = getSubPath().getPPQueryFormat().getOriginalPP()
          .getDirectProperty(newOriginalStepIndex);

      // The first analysis step starts at the first MDO of the full path; later ones start at the
      // previous analysis target, which the cast requires to be a BaseMDObject.
      BaseMDObject srcMDO = getAnalysisValuePath().isEmpty() ? newFullValuePath.getFirst()
          : (BaseMDObject)getAnalysisValuePath().getLast();

      MDTransientValue analysisMDValue = new MDTransientValue(srcMDO, analysisProp, mdValue
          .getItemsUnwrapped());

      // The new analysis step ends at the current target of the full path, so several queryable
      // steps can collapse into one original step.
      newAnalysisValuePath = newAnalysisValuePath.pathByAdding(analysisMDValue, newFullValuePath
          .getLast());

    }
    return newAnalysisValuePath;
  }

  /**
   * @return OMSimpleClass the target class at queriable step idx.
   */
  OMSimpleClass getExpectedTargetClass() {
    return getQueriablePP().getStep(getQueryableStepIdx()).getSimpleTargetOf();
  }

  /**
   * @return {@link GroupedPath} of the sub path.
   */
  GroupedPath getGroupedPath() {
    return getSubPath().getGroupedPath();
  }

  /**
   * @return MDValuePath along the original path.
   */
  MDValuePath getAnalysisValuePath() {
    return fAnalysisValuePath;
  }

  /**
   * @return the filter conditions at the query step
   *         {@link #getQueryableStepIdx()} - 1, i.e. at the previous query
   *         step.
   */
  List getFilterConditionsAtCurrentStep() {
    return getSubPath().getPPQueryFormat().getFilterConditions(getQueryableStepIdx() - 1);
  }

  SubPath getSubPath() {
    return fSubPath;
  }

  int getQueryableStepIdx() {
    return fQueryableStepIdx;
  }

  /**
   * @return MDValuePath along the queryable path.
   */
  MDValuePath getFullValuePath() {
    return fFullValuePath;
  }

  /**
   * @return the last MDO of the full value path, or the source MDO if that path is empty.
   */
  public BaseMDObject getLastMDO() {
    // A null or empty full path falls back to the source MDO.
    return (fFullValuePath == null || fFullValuePath.isEmpty()) ? getSourceMDO() : fFullValuePath
        .getLastMDO();
  }

  /**
   * Method returns a StartMDO for the given nested property path of a FilterCondition
   * given the current SubPathState.
   * The StartMDO is taken from fFullValuePath at the index of the condition in the main path.
   * 
   * @param condition
   * @param forSourcePP
   * @return BaseMDObject the start MDO
   */
  public BaseMDObject getStartMdoForConditionPP(FilterCondition condition, boolean forSourcePP) {
    MDValuePath fullValuePath = getFullValuePath();
    int idxInMainPP = condition.getIdxInMainPP(forSourcePP);
    BaseMDObject mdo = forSourcePP ? fullValuePath.getSource(idxInMainPP)
        : (BaseMDObject)fullValuePath.getTarget(idxInMainPP);

    // The helper returns true so that the whole check runs only when assertions are enabled.
    assert assertCompatible(mdo, condition, forSourcePP);
    return mdo;
  }

  private boolean assertCompatible(BaseMDObject mdo, FilterCondition condition, boolean forSourcePP) {
    assert condition.getAdaptedPP(forSourcePP).getSourceClass().isSuperclassOf(mdo.getMetaClass());
    return true;
  }

  // =========================== inner classes ===========================

  public static class EquivalenceHasher {

    private SubPathState fSubPathState;

    EquivalenceHasher(SubPathState subPathState) {
      fSubPathState = subPathState;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof EquivalenceHasher)) {
        return false;
      }

      EquivalenceHasher hasher = (EquivalenceHasher)o;

      SubPathState mine = fSubPathState;
      SubPathState other = hasher.fSubPathState;

      if (mine == other) {
        return true;
      }

      // The cheap checks come first; value paths are compared only after the index and the SubPath
      // match.
      if (mine.fQueryableStepIdx != other.fQueryableStepIdx) {
        return false;
      }

      if (!mine.fSubPath.equals(other.fSubPath)) {
        return false;
      }

      if (!needFullPathComparison()) {
        // Only the endpoints are compared, not the values in between.
        if (!Utilities.areEqual(mine.fFullValuePath.getLast(), other.fFullValuePath.getLast())) {
          return false;
        }

        // loops are possible in property paths
        if (!Utilities.areEqual(mine.fFullValuePath.getFirst(), other.fFullValuePath.getFirst())) {
          return false;
        }

        // compare "limbo" sources:
        List limboRanges = mine.getSubPath().getPPQueryFormat().getLimboRanges();
        for (int i = 0; i < limboRanges.size(); i++) {
          Interval range = (Interval)limboRanges.get(i);

          if (isInLimboRange(range)) {
            // compare only the LEFT source: this is start of filter
            int startIdxOfFilter = range.getMin();
            // Inside an active limbo range, the filter path still depends on its start source, so
            // states with different starts must stay apart.
            if (!Utilities.areEqual(mine.fFullValuePath.getSource(startIdxOfFilter),
                other.fFullValuePath.getSource(startIdxOfFilter))) {
              return false;
            }
          } // if is in range, i.e. filter path is active
        } // for ranges
      }
      else {
        if (mine.fFullValuePath != null ? !mine.fFullValuePath.equalsFully(other.fFullValuePath)
            : other.fFullValuePath != null) {
          return false;
        }
      }

      // Contexts take part in equality but not in the hash. This stays consistent because equal
      // states always share every hashed field.
      if (mine.fTargetContext != null ? !mine.fTargetContext.equals(other.fTargetContext)
          : other.fTargetContext != null) {
        return false;
      }

      // A toString difference is expected here, since intermediate values are ignored.
      if (LOGGER.isDebugEnabled()) {
        boolean areEqualByToString = mine.toString().equals(other.toString());
        LOGGER.debug("Treated as equal: " + (areEqualByToString ? "" : " (different by toString()!!!)")
            + "\n\t" + mine + "\n\t" + other);
      }

      return true;
    }

    // full path comparison is currently never used
    private boolean needFullPathComparison()
    {
        return false;
    }

    @Override
    public int hashCode() {
      // The hash must use only fields that equals also compares. Any change to the equality rules
      // has to be mirrored here.
      int result = fSubPathState.fSubPath.hashCode();
      result = 29 * result + fSubPathState.fQueryableStepIdx;

      if (!needFullPathComparison()) {
        result = 29 * result
            + ((fSubPathState.fFullValuePath.getFirst() != null) ? fSubPathState.fFullValuePath
                .getFirst().hashCode() : 0);
        result = 29 * result
            + ((fSubPathState.fFullValuePath.getLast() != null) ? fSubPathState.fFullValuePath
                .getLast().hashCode() : 0);

        // add hashes of limbo sources
        List limboRanges = fSubPathState.getSubPath().getPPQueryFormat().getLimboRanges();
        for (int i = 0; i < limboRanges.size(); i++) {
          Interval range = (Interval)limboRanges.get(i);

          if (isInLimboRange(range)) {
            int startIdxOfFilter = range.getMin();
            result = 29 * result + fSubPathState.fFullValuePath.getSource(startIdxOfFilter).hashCode();

          } // if is in range, i.e. filter path is active
        } // for ranges
      }
      else {
        result = 29 * result + fSubPathState.fFullValuePath.fullHashCode();
      }

      // context is not considered in the hash
      return result;
    }

    private boolean isInLimboRange(Interval range) {
      return range.contains(fSubPathState.fQueryableStepIdx, true);
    }
  }

}
