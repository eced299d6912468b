/*
 * Leaf condition rendered as the alias followed by the operator, with no value and no upper()
 * wrapping; for example, alias a0 and operator "is null" give "a0 is null".
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.util.VRStrings;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VRPostfixLeafCondition extends VRLeafConditionImpl {

   public VRPostfixLeafCondition(EStructuralFeature feature, String operator) {
      super(feature, operator, false);
  }
   
   protected String getVRQL(String alias, QueryImpl query) {
      return VRStrings.concat( alias, " ", getOperator());
   }
}
