/*
 * Derives a feature whose values are the union of the values reached along one or more member
 * paths, for references and attributes alike. fillDefinition parses the parameter into paths and
 * types the feature as their common supertype. For references, it also defines an opposite whose
 * parameter lists the opposite paths. fillFromFetchedPathValues receives the member paths for each
 * feature and, for each object and feature, collects values from every path that applies to the
 * object's class.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides the union of references, or even attributes.
 */
public class UnionFeatureProvider extends AbstractPathListBasedProvider {

  /**
   * copyright notice
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

  /**
   * Default ctor.
   */
  public UnionFeatureProvider() {
    super(new Interval(1, Integer.MAX_VALUE)); // at least one input
  }

  public String getInstructionText() {
    return "Union of References, Attributes, or even Paths\n" + 
            "------------------------------------------------------------------------\n" + 
            "* As parameter, expects a list of 'readable exchange format' strings of member VRPaths, separated by space characters such as blank or newline.\n" + 
            "* Example: \n" + 
            "    DBModel.DBA.adminFor_DB2s \n" + 
            "    DBModel.DBA.adminFor_OracleDBs\n" + 
            "    DBModel.DBA.adminFor_InhouseDBs.beeDBs\n" + 
            "* If the members are references, their common super type becomes the type of the union reference.\n" + 
            "* If the members are attributes, they all must be of the same type.";
  }

  public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
         throws VRCustomDefinitionException {

    // An empty parameter is rejected before any path parsing.
    if (StringUtil.isEmpty(param, true)) {
      throw new VRCustomDefinitionException("A list of member references or attributes is required.");
    }
    List memberPaths = getMemberPaths(param);

    EClassifier commonSupertype = getCommonSupertype(memberPaths);
    // Only a class type gets an opposite; attribute unions end at a datatype and have no reverse
    // navigation.
    boolean isDataType = commonSupertype instanceof EDataType;

    // both: make sure they're computable
    typeDefinition.setLowerBound(0);
    // Bounds of 0 to unbounded, unordered and unique, fit a union of any size, including an empty
    // one.
    typeDefinition.setUpperBound(-1);
    typeDefinition.setEType(commonSupertype);
    typeDefinition.setOrdered(false);
    typeDefinition.setUnique(true);
    if (!isDataType) {
      // for references: compute a sensible opposite
      List oppositePaths = getOppositePaths(memberPaths);
      oppositeDefinition.setAdaptedParameter(serializePaths(oppositePaths));
      oppositeDefinition.setLowerBound(0);
      oppositeDefinition.setUpperBound(-1);
      // The opposite's type is computed the same way, over the end types of the opposite paths.
      oppositeDefinition.setEType(getCommonSupertype(oppositePaths));
      oppositeDefinition.setOrdered(false);
      oppositeDefinition.setUnique(true);
    }
  }

  private EClassifier getCommonSupertype(List memberPaths) throws VRCustomDefinitionException {

    // The first path sets the type and each later path widens it. For example, paths ending at
    // classes A and B yield their common superclass if VRModelUtil finds one; otherwise an
    // exception names both types. An empty list returns null.
    EClassifier commonType = null;
    for (int i = 0; i < memberPaths.size(); i++) {
      VRPath vrPath = (VRPath) memberPaths.get(i);
      EClassifier eType = vrPath.getEType();
      if (commonType == null) {
        commonType = eType;
      }
      else {
        EClassifier newCommonType = VRModelUtil.getCommonSuperclass(commonType, eType);
        if (newCommonType == null) {
          throw new VRCustomDefinitionException("Incompatible types: '" + commonType.getName() + "', '" + eType.getName() + "'");
        }
        commonType = newCommonType;
      }
    }
    return commonType;
  }

  @Override
  protected void fillFromFetchedPathValues(List eObjects, List eFeatures, List memberPathsPerFeature) {
    // Each object is filled for every feature, using that feature's own list of member paths at
    // the same index.
    for (int i = 0; i < eObjects.size(); i++) {
      EObject srcEObj = (EObject) eObjects.get(i);
      for (int j = 0; j < eFeatures.size(); j++) {
        EStructuralFeature feature = (EStructuralFeature) eFeatures.get(j);
        List memberPaths = (List) memberPathsPerFeature.get(j);
        List valueUnion = getUnionOfValues(srcEObj, memberPaths);
        // An empty union leaves an unset feature untouched, and clears one that holds values.
        if (!valueUnion.isEmpty() || srcEObj.eIsSet(feature)) {
          srcEObj.eSet(feature, valueUnion);
        }
      }
    }
  }

  private List getUnionOfValues(EObject srcEObj, List memberPaths) {
    EClass srcEObjClass = srcEObj.eClass();
    List valueUnion = new ArrayListWithHashSetSequence();
    for (int j = 0; j < memberPaths.size(); j++) {
      VRPath path = (VRPath) memberPaths.get(j);
      // A path applies only when its first feature is declared on the object's class or a
      // supertype. For example, a path starting at DBA contributes nothing for an object that is
      // not a DBA.
      EClass classWithPathDef = path.getEStructuralFeature(0).getEContainingClass();
      if (classWithPathDef.isSuperTypeOf(srcEObjClass)) {
        valueUnion.addAll(VRObjects.eGetByNavigating(srcEObj, path));
      }
    }
    return valueUnion;
  }

}
