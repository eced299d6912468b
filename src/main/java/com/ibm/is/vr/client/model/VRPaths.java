package com.ibm.is.vr.client.model;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.PathAdapterImpl;
import com.ibm.is.vr.client.impl.PathImpl;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.query.VRVrqlIdentifierException;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.evdalio.util.StringUtil;

import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates VRPaths from classes and features of the VR-registered metamodel,
 * from serialized handles, and from readable exchange forms.
 */
public class VRPaths {
  
  /**
   * Gets a new one-step VRPath starting at the containing class of the given feature.
   * 
   * @param firstStepFeat The feature of the single step of the path.
   * 
   * @return A new VRPath traversing the given EStructuralFeature.
   */
  public static VRPath asPath(EStructuralFeature firstStepFeat) {
    // The path starts at the class that declares the feature, not at any subclass.
    return PathImpl.createFrom(firstStepFeat.getEContainingClass(), 
        new EStructuralFeature[] { firstStepFeat });
  }
  
  /**
   * Gets a new empty VRPath starting and ending at the given class.
   * 
   * @param sourceClass The starting EClass to use from which to create a path.
   * 
   * @return A new empty VRPath.
   */
  public static VRPath asEmptyPath(EClass sourceClass) {
    return PathImpl.createEmpty(sourceClass);
  }

  /**
   * Gets a new one-step VRPath starting at the given class and traversing the given feature.
   * 
   * @param sourceClass The starting point to use to create a path.
   * 
   * @param firstStepFeat The EStructuralFeature from which the path should be evaluated. 
   * 
   * @return A new VRPath containing the traversal information of the given EStructuralFeature.
   */
  public static VRPath asPath(EClass sourceClass, EStructuralFeature firstStepFeat) {
    // The source class may be a subclass that inherits the feature.
    return PathImpl.createFrom(sourceClass, new EStructuralFeature[] { firstStepFeat });
  }
  
  /**
   * Gets a new VRPath starting from the specified EClass and traversing the given
   * EStructuralFeatures. 
   * 
   * @param sourceClass The starting point to use to create a path.
   * 
   * @param steps The EStructuralFeatures to traverse from this EClass.
   * 
   * @return A new VRPath containing the traversal information of the given EStructuralFeatures in
   *         the order of the input parameters.
   */
  public static VRPath asPath(EClass sourceClass, EStructuralFeature[] steps) {
    return PathImpl.createFrom(sourceClass, steps);
  }
  
  /**
   * Restores a VRPath from its serialized handle.
   * 
   * @param serializedHandle A handle by which the requested path was serialized.
   * 
   * @return The VRPath for the given serialized handle.
   * 
   * @see VRPath#getSerializedHandle
   */
  public static VRPath fromSerializedHandle(String serializedHandle) {
    return (VRPath)SerializeUtil.deserializePathHandle(
        serializedHandle, PathAdapterImpl.getInstance());
  }
  
  /**
   * <p> Converts a string of the format 
   *    &quot;&lt;EPackage name&gt;.&lt;EClass name&gt;.(attr-or-ref)*&quot; into a VRPath.
   * A string ending right after the EClass name yields an empty path. Steps containing
   * parentheses are parsed as a query path expression.
   * 
   * @param readableExchangeForm The readable exchange form of the path.
   * 
   * @return The VRPath described by the given string.
   * 
   * @throws VRBadPathException If the package, class, or features are not recognized,
   *         or if the string does not have the expected format.
   */
  public static VRPath fromReadableExchangeForm(String readableExchangeForm) {
    // Surrounding whitespace is dropped. Whitespace inside names is kept and will fail the
    // lookups.
    readableExchangeForm = readableExchangeForm.trim();
    
    // Parse it the old-fashioned way into EPackage name and EClass name:
    int pkgNameEndIdx = readableExchangeForm.indexOf('.');
    if (pkgNameEndIdx == -1) {
      throw new VRBadPathException(getReadableExchangeFormatMessage());
    }
    String pkgName = readableExchangeForm.substring(0, pkgNameEndIdx);
    // Packages are looked up by name in the VR registry, not by namespace URI.
    EPackage ePackage = VRFactories.getFactory().getModelRegistry().getEPackageByName(pkgName);
    if (ePackage == null) {
      throw new VRBadPathException("No EPackage named '" + pkgName + "'; form: " + 
          readableExchangeForm);
    }

    int clsNameStartIdx = pkgNameEndIdx + 1;
    // A second dot is required even for an empty path. "Pkg.Cls" is rejected and "Pkg.Cls." is
    // accepted.
    int clsNameEndIdx = readableExchangeForm.indexOf('.', clsNameStartIdx);
    if (clsNameEndIdx == -1) {
      throw new VRBadPathException(getReadableExchangeFormatMessage());
    }
    String clsName = readableExchangeForm.substring(clsNameStartIdx, clsNameEndIdx);
    EClassifier srcClassifier = ePackage.getEClassifier(clsName);
    EClass srcEClass = srcClassifier instanceof EClass ? (EClass)srcClassifier : null;
    if (srcEClass == null) {
      throw new VRBadPathException("No EClass named '" + clsName + "' in EPackage '" + pkgName + 
          "'.");
    }

    int stepsStartIdx = clsNameEndIdx + 1;
    // Nothing after the class's dot means an empty path.
    if (readableExchangeForm.length() > stepsStartIdx) {
      String stepsStr = readableExchangeForm.substring(stepsStartIdx);
      
      // Steps with parentheses need the full query parser;
      // plain dotted steps are tokenized directly.
      if (stepsStr.indexOf("(") == -1) {
        return getFromFormByFastSimpleTokenizing(srcEClass, stepsStr, readableExchangeForm);
      }
      else { 
        return getFromFormByFullParsing(srcEClass, stepsStr);
      }
    } else {
      // The entire string is the EClass.
      return asEmptyPath(srcEClass);
    }
  }

  // INNER PRIVATE METHODS
  
  private static VRPath getFromFormByFullParsing(EClass srcEClass, String stepsStr) {
    try {
      return QueryPlot.constructPath(srcEClass, stepsStr);
    } catch (VRVrqlIdentifierException e) {
      // Only the message is kept, so callers see a VRBadPathException without the parser's cause.
      throw new VRBadPathException(e.getMessage());
    }
  }

  private static VRPath getFromFormByFastSimpleTokenizing(
      EClass srcEClass, String stepsStr, String readableExchangeForm) {
    VRPath path = VRPaths.asEmptyPath(srcEClass);
    // StringTokenizer merges consecutive dots and ignores a trailing dot, so "a..b." is read as
    // the steps a and b.
    StringTokenizer stringTokenizer = new StringTokenizer(stepsStr, ".", false);
    while (stringTokenizer.hasMoreTokens()) {
      String stepStr = stringTokenizer.nextToken();
      // Each step is resolved against the type reached so far, starting from the source class.
      EClassifier eType = path.getEType();
      // A data-typed step ends the path. Any further token is an error.
      if (! (eType instanceof EClass)) {
        // The first placeholder is the path parsed so far, not just the failing step name.
        String msg = StringUtil.applyPattern(
            "Attribute \"{0}\" is a non-last step in path \"{1}\".",
            new String[] { path.getReadableExchangeForm(), readableExchangeForm });
        throw new VRBadPathException(msg);
      }
      EClass stepSrc = (EClass)eType;
      EStructuralFeature feat = stepSrc.getEStructuralFeature(stepStr);
      if (feat == null) {
        String msg = StringUtil.applyPattern("No feature \"{0}\" in path \"{1}\".",
            new String[] { stepStr, readableExchangeForm });
        throw new VRBadPathException(msg);
      }
      // Paths are immutable, so each step rebinds path to a new, longer one.
      path = path.pathByAdding(feat);
    }
    return path;
  }
  
  private static String getReadableExchangeFormatMessage() {
    // The trailing group may be empty, which gives an empty path.
    return "Expected format: <EPackage-name>.<EClass-name>.(<EStructuralFeature-name>)*";
  }

}
