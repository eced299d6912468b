package com.ibm.is.vr.client.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Contains VRPath calculations.
 */
public class VRPathMath {
  
  // STATIC PUBLIC FIELDS
  public static final String IBM_COPYRIGHT = 
    "Licensed Materials – " +
    "Property of Examplesoft © Copyright Examplesoft Ltd. 2006, 2008 " +
    " All Rights Reserved.";
  
  /**
   * Selects the comparison isPrefix uses. With false, type restrictions and the source class must
   * match step for step.
   */
  private static final boolean ALIGNING_TYPERESTRICTED_PATHS = false;
  
  public static boolean isAligningTyperestrictedPaths() {
    return ALIGNING_TYPERESTRICTED_PATHS;
  }
  
  // STATIC PUBLIC METHODS
  
  /**
   * Gets whether one path is a proper prefix of another.
   * 
   * @param prefixPath The prefix path to test. 
   * @param fullPath The path to check for the prefix prefixPath.
   *    
   * @return Whether prefixPath is a proper prefix of fullPath; false if the paths are equal.
   */
  public static boolean isPrefix(VRPath prefixPath, VRPath fullPath) {
    // Equal paths are never proper prefixes of each other.
    if (prefixPath.equals(fullPath)) {
      return false;
    }
    // Also guarantees that fullPath is long enough for every subPath call in the loop.
    if (prefixPath.size() >= fullPath.size()) {
      return false;
    }
    
    if (! ALIGNING_TYPERESTRICTED_PATHS) {
      return isPrefixBySteps(prefixPath, fullPath); 
    } else {
      return isPrefixByFeats(prefixPath, fullPath);
    }
  }
  
  // INNER PRIVATE METHODS
  
  /**
   * Compares the paths feature by feature, failing on a differing
   * step type only where the prefix step is type-restricted.
   */
  private static boolean isPrefixByFeats(VRPath prefixPath, VRPath fullPath) {
    for (int i = 0; i < prefixPath.size(); i++) {

      EStructuralFeature prefixFeat = prefixPath.getEStructuralFeature(i);
      EStructuralFeature fullPathFeat = fullPath.getEStructuralFeature(i);
      if (! prefixFeat.equals(fullPathFeat)) {
        return false; 
      }

      EClassifier prefixStepType = prefixPath.getEType(i);
      if (prefixStepType instanceof EClass) {
        EClass prefixStepTypeClass = (EClass) prefixStepType;
        if ( (! prefixStepTypeClass.equals((EClass) fullPath.getEType(i))) && 
                prefixPath.isTypeRestricted(i)) {
          return false; 
        }        
      }
    }
    return true;
  }
  
  private static boolean isPrefixBySteps(VRPath prefixPath, VRPath fullPath) {
    for (int i = 0; i < prefixPath.size(); i++) {
      // Compares cumulative sub-paths, not single features. For a prefix a.b against a.b.c, "a" is
      // compared with "a", then "a.b" with "a.b".
      VRPath pathToStep = prefixPath.subPath(0, (i + 1));
      VRPath pathToStepOfFullPath = fullPath.subPath(0, (i + 1));
      if (! pathToStep.equals(pathToStepOfFullPath)) {
        return false; 
      }
    }
    return true;
  }
  
}
