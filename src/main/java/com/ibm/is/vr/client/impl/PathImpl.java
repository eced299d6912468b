package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Implementation of {@link VRPath}.
 */
public final class PathImpl extends EStructuralFeatureImplStub implements VRPath {

  /**
   * This is the source class of the first step (not: this path). 
   */
  private final EClass fSourceClass;
  
  /**
   * List of {@link PathStep}.
   */
  private final List fSteps; 
  
  /**
   * A size of zero or less installs the shared immutable empty list, so addStep on such a path
   * throws UnsupportedOperationException. Callers that add steps must pass a positive size.
   */
  private PathImpl(final EClass sourceClass, final int expectedSize) {
    if (sourceClass == null)
      throw new VRBadPathException("sourceClass is null - not allowed");
    fSourceClass = sourceClass;
    
    // Do not waste heap of empty paths
    fSteps = expectedSize > 0
           ? new ArrayList(expectedSize)
           : Collections.EMPTY_LIST;
  }

  public static PathImpl createEmpty(final EClass sourceClass) {
    return new PathImpl(sourceClass, 0);
  }
  
  /**
   * A null or zero-length array gives an empty path. Each feature goes through addStep, so the
   * first one must be defined at sourceClass and each later one at the type of the one before it.
   */
  public static PathImpl createFrom(final EClass sourceClass, final EStructuralFeature[] steps) {
    final PathImpl path = new PathImpl(sourceClass, steps != null ? steps.length : 0);
    if (steps != null) {
      for (int i = 0; i < steps.length; i++) {
        final EStructuralFeature stepFeat = steps[i];
        // Only checked when assertions are enabled; otherwise a nested path is added as an
        // ordinary feature.
        assert !(stepFeat instanceof VRPath) : "Tried nesting a path: " + stepFeat;
        path.addStep(new PathStep(stepFeat, null));
      }
    }
    return path;
  }

  /** See abstract jdoc. */
  protected final void defaultOp() {
    throw new UnsupportedOperationException(
        "VRPath is extending EStructuralFeature for convenience of its usage in VR API. " +
        "It lacks support for most of its inherited specification.");
  }

  //
  // VRPath API
  //

  public int size() {
    return fSteps.size();
  }
  
  public boolean isEmpty() {
    return size() == 0;
  }
  
  /**
   * @return Source class of the first step.
   */
  public EClass getEContainingClass() {
    return fSourceClass;
  }
  
  /**
   * type of the last <em>terminal</em> step, i.e. of the step which has not more following steps.<br>
   * Returns this path's source class if it's empty.
   */
  public EClassifier getEType() {
    // For an empty path this makes addStep check the first step against the source class.
    return isEmpty()
         ? fSourceClass
         : getLastStep().getEType();
  }

  /**
   * Returns the structural feature of the step at the index.
   */
  public EStructuralFeature getEStructuralFeature(final int stepIndex) {
    return getStep(stepIndex).getEStructuralFeature();
  }

  /**
   * Returns the type of the step at the index. This is the restricted type if the step is restricted
   * - otherwise the type of the structural feature.
   */
  public EClassifier getEType(final int stepIndex) {
    return getStep(stepIndex).getEType();
  }
  
  public boolean isTypeRestricted(final int stepIndex) {
    return getStep(stepIndex).isTypeRestricted();
  }

  /**
   * @return Lower bound of the path, i.e. the minimum cardinality. 
   * @see EStructuralFeature
   */
  public int getLowerBound() {
    
    if (isEmpty()) {
      // -2 for an empty path matches EMF's unspecified multiplicity.
      return -2;
    }
    else {
      // Multiplies the step lower bounds, e.g. 1 and 2 give 2; any optional step makes the whole
      // path optional.
      int min = 1;
      final int pathSize = size();
      for (int i = 0; i < pathSize; i++) {
        final PathStep step = getStep(i);
        final int stepMin = step.getEStructuralFeature().getLowerBound();
        if (stepMin == 0) {
          min = 0;
          break;
        }
        else {
          min = min * stepMin;
        }
      }
      return min;
    }
  }
  
  /**
   * @return Upper bound of the path, i.e. the maximum cardinality. 
   * @see EStructuralFeature
   */
  public int getUpperBound() {
    
    if (isEmpty()) {
      return -2;
    }
    else {
      // Multiplies the step upper bounds, e.g. 3 and 2 give 6. The first -1 (unbounded) or -2
      // (unspecified) ends the loop and wins, so 3, -1, -2 gives -1.
      int max = 1;
      final int pathSize = size();
      for (int i = 0; i < pathSize; i++) {
        final PathStep step = getStep(i);
        final int stepMax = step.getEStructuralFeature().getUpperBound();
        if (stepMax == -1) {
          max = -1;
          break;
        }
        else if (stepMax == -2) {
          max = -2;
          break;
        }
        else {
          max = max * stepMax;
        }
      } // for
      return max;
    } // if (explicit path)
  }
  
  /**
   * @return <code>true</code> if path is pointing to multiple values (maximum cardinality is &gt; 1 or infinite).
   * @see EStructuralFeature
   */
  public boolean isMany() {
    final int upperBound = getUpperBound();
    // An unspecified bound (-2), including that of an empty path, counts as single-valued.
    return upperBound > 1  ||  upperBound == -1;
  }

  /**
   * @return <code>true</code> if none of the steps is unordered.
   */
  public boolean isOrdered() {
    // An empty path is ordered.
    final int ppSize = size();
    for (int i = 0; i < ppSize; i++) {
      final PathStep step = getStep(i);
      if (! step.getEStructuralFeature().isOrdered()) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * @return <code>true</code> always.
   */
  public boolean isUnique() {
    // Holds regardless of the steps' own uniqueness.
    return true;
  }
  
  /**
   * Returns a new path which extends this one with the passed new last element. If the parameter is an instance of
   * {@link VRPath} then this path is extended with the steps of this parameter. Otherwise a new step with this
   * feature is appended.
   * 
   * @param nextPathStep Must not be <code>null</code>.
   * 
   * @return The derived path as a new object.
   * 
   * @exception VRBadPathException
   *                Thrown when the type of <code>nextPathStep</code> does not fit the type defined at the end of
   *                this path.
   */
  public VRPath pathByAdding(final EStructuralFeature nextPathStep) {
    if (nextPathStep == null) {
      throw new NullPointerException("nextPathStep cannot be null! So far: " + this);
    }
    
    // The capacity is only a hint, since an added path may bring several steps. Being at least 1,
    // it also keeps the list mutable when this path is empty.
    final PathImpl newPath = createCopy(fSourceClass, size() + 1);
    
    if (nextPathStep instanceof VRPath) {
      // Any VRPath that is not a PathImpl fails here with ClassCastException. The added path's
      // source class is ignored; only its steps are appended and re-validated against this path's
      // type.
      final PathImpl addedPath = (PathImpl) nextPathStep;
      addedPath.copyAddingTo(newPath);
    }
    else {
      newPath.addStep(new PathStep(nextPathStep, null));
    }
    
    return newPath;
  }
  
  /**
   * @param subtype Must be an actual subtype of {@link #getEType()}.
   */
  public VRPath pathByRestrictingType(final EClass subtype) {
    
    if (isEmpty()) {
      throw new VRBadPathException("Cannot restrict the type of an empty path. \n" + dumpRestrictingType(subtype));
    }

    if (! (getEType() instanceof EClass)) {
      throw new VRBadPathException("Only types that are classes can be restricted. \n" + dumpRestrictingType(subtype));
    }
      
    // Check for supertypeship new <-> old
    final EClass origTypeClass = (EClass) getEType();
    // EMF also accepts the current type itself, so restricting to the same class passes.
    if (! origTypeClass.isSuperTypeOf(subtype)) {
      throw new VRBadPathException("Restricting type is not a subtype of the original type. \n" +
                                    dumpRestrictingType(subtype) + "\n" +
                                   "Actual supertypes: " + subtype.getESuperTypes());
    }

    final PathImpl newPath = createCopy(fSourceClass, size());
    
    // Substitute last step
    final EStructuralFeature lastFeat = getLastStep().getEStructuralFeature();
    final PathStep restrictedStep = new PathStep(lastFeat, subtype);
    // Remove before adding so addStep validates the replacement against the type of the preceding
    // step, not the old last step.
    newPath.fSteps.remove(size() - 1);
    newPath.addStep(restrictedStep);
    
    return newPath;
  }
  
  public VRPath pathByDroppingLastTypeRestriction() {
    
    // Returns this same instance when there is nothing to drop.
    if (isEmpty()  ||  ! isTypeRestricted(size() - 1))
      return this;
    
    final PathImpl newPath = createCopy(fSourceClass, size());
    
    // Substitute last step
    final EStructuralFeature lastFeat = getLastStep().getEStructuralFeature();
    final PathStep unrestrictedStep = new PathStep(lastFeat, null);
    newPath.fSteps.remove(size() - 1);
    newPath.addStep(unrestrictedStep);
    
    return newPath;
  }
  
  PathStep getLastStep() {
    return getStep(size() - 1);
  }

  public VRPath pathWithSourceClass(final EClass sourceClass) {
    if (size() == 0) {
      // An empty path accepts any source class.
      return createEmpty(sourceClass);
    }
    else {
      if (! getEStructuralFeature(0).getEContainingClass().isSuperTypeOf(sourceClass)) {
        throw new VRBadPathException("Attempted source class is not a subtype of the containing class of the first step. \n" +
                                    dumpSettingSource(sourceClass));  
      }
      // The copy re-adds every step, so all steps are checked against the new source class, not
      // just the first.
      final PathImpl newPath = createCopy(sourceClass, size());
      return newPath;
    }
  }
  
  /**
   * Serialized form: <code>pp~2~source_class_id</code> followed by <code>~step_feature_id</code> for each step,
   * with an additional <code>~restricted_type_id</code> for type-restricted steps.
   */
  public String getSerializedHandle() {
    final EClass sourceClass = getEContainingClass();
    final String srcClsUidStr = SerializeUtil.getSerializedVRID(sourceClass);  
    // The capacity is only an estimate, e.g. 3 steps and 10-character ids give 4 * 12 + 5 = 53.
    final StringBuffer buf = new StringBuffer((size() + 1) * (srcClsUidStr.length() + 2) + 5);
    buf.append("pp");
    buf.append("~");
    // The literal 2 is part of the handle prefix documented above; changing it changes every
    // handle.
    buf.append(2);
    buf.append("~");
    buf.append(srcClsUidStr);
    
    final int ppSize = size();
    for (int i = 0; i < ppSize; i++) {
      final PathStep step = getStep(i);
      buf.append("~");
      buf.append(SerializeUtil.getSerializedVRID(step.getEStructuralFeature()));
      
      // Append ID of the restriction type of the step if it is typeRestricted 
      if (step.isTypeRestricted()) {
        buf.append("~");
        buf.append(SerializeUtil.getSerializedVRID(step.getRestrictedType()));
      }
    }
    return buf.toString();
  }
  
  /**
   * Returns an exchange form of this path, suitable for import and exchange with the model MeX.
   */
  public String getReadableExchangeForm() {
    final StringBuffer buf = new StringBuffer(50);
    final EClass srcCls = getEContainingClass();
    // Gives "package.Class.step.step"; an empty path ends with a trailing dot.
    buf.append(srcCls.getEPackage().getName()).append(".");
    buf.append(srcCls.getName()).append(".");
    final int pathSize = size();
    for (int i = 0; i < pathSize; i++) {
      if (i > 0)
        buf.append(".");
      QuerySerializer.appendPathStep(this, i, buf);
    }
    return buf.toString();
  }
  
  public VRPath subPath(final int fromIdx, final int toIdxExcl) {
    // A sub path starting after 0 uses the type of the preceding step as its source, including any
    // restriction. That type must be an EClass or the cast fails. Equal indexes give an empty
    // path.
    final EClass srcCls = fromIdx == 0 ? getEContainingClass() : (EClass)getEType(fromIdx-1);
    final PathImpl newPath = new PathImpl(srcCls, toIdxExcl - fromIdx);
    for (int i = fromIdx; i < toIdxExcl; i++) {
      final PathStep origStep = getStep(i);
      newPath.addStep(origStep);
    }
    return newPath;
  }
  
  //
  // Properties (getter jdoc in API)
  //  
  
  List getSteps() {
    // The internal list, not a copy; changes made through it bypass addStep's checks.
    return fSteps; 
  }
  
  public String getStepsAsString() {
    return CollectionUtil.asString(fSteps, null, "", "", ".");
  }
  
  public String getName() {
    return getStepsAsString();
  }
  
  public String toString() {
    return DebugUtil.dump(this);  
  }
  
  /**
   * Compares the current path with the passed one. Two paths are considered equal if and only if
   * <ul>
   *   <li>The <code>other</code> is an instance of {@link PathImpl}</li>
   *   <li>{@link #getEContainingClass()} is equal</li>
   *   <li>{@link #getSteps()} produces {@link List#equals(Object)}</li>
   * </ul>
   **/
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (! (o instanceof PathImpl)) {
      return false;
    }

    final PathImpl path = (PathImpl) o;

    if (! fSourceClass.equals(path.fSourceClass)) {
      return false;
    }
    else if (! fSteps.equals(path.fSteps)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result = fSourceClass.hashCode();
    // Uses the same fields as equals, keeping equal paths at equal hash codes.
    result = 29 * result + fSteps.hashCode();
    return result;
  }
  
  //
  // (Private part)
  //

  private PathImpl createCopy(final EClass newSourceClass, final int expectedSize) {
    // PathStep instances are shared, not copied; they never change after construction.
    final PathImpl newPath = new PathImpl(newSourceClass, expectedSize);
    copyAddingTo(newPath);
    return newPath;
  }

  private void copyAddingTo(final PathImpl newPath) {
    final int ppSize = size();
    for (int i = 0; i < ppSize; i++) {
      final PathStep origStep = getStep(i);
      newPath.addStep(origStep);
    }
  }
  
  /** 
   * Checks for correctness and adds the new step to {@link #fSteps}. 
   * 
   * @exception VRBadPathException The new step is not defined at the type of this path.
   */
  private void addStep(final PathStep nextStep) {
    final EStructuralFeature nextFeat = nextStep.getEStructuralFeature();
    final EClass srcClsOfNextStep = nextFeat.getEContainingClass();
    // The path type is the source class when the path is empty, otherwise the last step's type,
    // including any restriction.
    final EClassifier pathType = getEType();
    
    if (pathType instanceof EClass) {
      final EClass pathTypeClass = (EClass)pathType;
      
      // The containing class of the next step must be a supertype of this path's type
      if (! srcClsOfNextStep.isSuperTypeOf(pathTypeClass)) {
        throw new VRBadPathException("Trying to create an incoherent path. \n" +
                                      dumpAddingStep(nextFeat) + "\n" +
                                     "The attempted next " + nextFeat.getClass().getName() + " is not defined at " +
                                      pathType);
      }
      
      fSteps.add(nextStep);
    }
    else {
      // A path ending in a non-class type, such as a data type, cannot be extended.
      throw new VRBadPathException("Trying to append a step, but this path has a primitive type.\n" +
                                   dumpAddingStep(nextFeat));
    }
  }
  
  private String dumpAddingStep(final EStructuralFeature nextFeat) {
    return "Path so far: " + DebugUtil.dump(this) + "\n" +
           "Attempted next step: " + DebugUtil.dump(nextFeat);
  }

  private String dumpRestrictingType(final EClass restrictedType) {
    return "Path so far: " + DebugUtil.dump(this) + "\n" +
           "Attemted to restrict to: " + DebugUtil.dump(restrictedType);
  }

  private String dumpSettingSource(final EClass sourceClass) {
    return "Path so far: " + DebugUtil.dump(this) + "\n" +
           "Source class of first step: " + DebugUtil.dump(getEStructuralFeature(0).getEContainingClass()) + "\n" +
           "Attemted new source class: " + DebugUtil.dump(sourceClass);    
  }
  
  private PathStep getStep(final int index) {
    // A bad index throws IndexOutOfBoundsException from the list.
    return (PathStep)fSteps.get(index);
  }

}
