/*
 * Leaf condition with a lower and an upper bound, rendered in the form "<lhs> <operator> <min> and
 * <max>".
 */
package com.ibm.is.vr.client.impl;

import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VRBetweenCondition extends VRLeafConditionImpl {
   
   private Object fMin;
   private Object fMax;

   public VRBetweenCondition(EStructuralFeature feature, String operator, Object min, Object max) {
      super(feature, operator, false);
      fMax = max;
      fMin = min;
   }
   
   public Object getMin() {
      return fMin;
   }

   public Object getMax() {
      return fMax;
   }
   
   /**
    * Both bounds are formatted by getValueVRQL under the quoting rules of the same feature. For
    * example, alias a0, operator "between" and bounds 1 and 5 on a numeric, case-sensitive feature
    * give "a0 between 1 and 5".
    */
   protected String getVRQL(String alias, QueryImpl query) {
      return StringUtil.concat( new String[] {
            wrapByUpperOpIfNeeded(alias, query),
            " ", 
            getOperator(), 
            " ", 
            getValueVRQL(fMin, query),
            " and ",
            getValueVRQL(fMax, query)});
   }
}
