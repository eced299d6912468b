package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One step of a {@link PathImpl}: a structural feature, optionally restricted to a type.
 */
class PathStep {

  /**
   * Steps are immutable and shared between paths, so several paths may hold the same instance.
   */
  private final EStructuralFeature fStructuralFeature;
  
  /**
   * <code>null</code> if no restriction
   * Must be an {@link EClass}.
   */
  private final EClassifier fRestrictedType;
  
  /**
   * No validation here; PathImpl.addStep checks the feature, and toString casts the restricted
   * type to EClass.
   */
  PathStep(final EStructuralFeature structuralFeature, final EClassifier restrictedType) {
    fRestrictedType = restrictedType;
    fStructuralFeature = structuralFeature;
  }
  
  public EClassifier getRestrictedType() {
    return fRestrictedType;
  }

  public EStructuralFeature getEStructuralFeature() {
    return fStructuralFeature;
  }

  /**
   * A restricted and an unrestricted step on the same feature are not equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (! (o instanceof PathStep)) {
      return false;
    }

    final PathStep pathStep = (PathStep) o;

    if (! fStructuralFeature.equals(pathStep.fStructuralFeature)) {
      return false;
    }
    else if (fRestrictedType != null
        ? ! fRestrictedType.equals(pathStep.fRestrictedType)
        : pathStep.fRestrictedType != null) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result = fStructuralFeature.hashCode();
    result = 29 * result + (fRestrictedType != null ? fRestrictedType.hashCode() : 0);
    return result;
  }
  
  /**
   * Returns the restricted type if this step is restricted. Otherwise, the type of the structural
   * feature of this step is returned.
   */
  public EClassifier getEType() {
    // The restriction, if present, replaces the feature's declared type for the following step's
    // checks.
    return fRestrictedType != null
         ? fRestrictedType
         : fStructuralFeature.getEType();    
  }
  
  public boolean isTypeRestricted() {
    return fRestrictedType != null;
  }
  
  public String toString() {
    final StringBuffer buf = new StringBuffer(fStructuralFeature.getName());
    
    if (isTypeRestricted()) {
      buf.append("(");
      buf.append(VRModelUtil.getFullName((EClass)fRestrictedType));
      buf.append(")");
    }
    return buf.toString();
  }
  
}
