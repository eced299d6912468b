/*
 * Groups child conditions under a single operator string. add appends children in order and
 * returns this, so calls can be chained. dump writes the operator on its own line, then dumps each
 * child one indent level deeper.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRQuery;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VRCompositeConditionImpl implements VRCompositeCondition {
   
   private final String fOperator;
   /**
    * getConditions hands out this list itself, so any change made through it shows up in later
    * dump output.
    */
   private List fConditions; 

   public VRCompositeConditionImpl(String operator) {
      fConditions = new ArrayList(2);
      fOperator = operator;
   }

   public String getOperator() {
      return fOperator;
   }

   public void dump(StringBuffer buf, int indentLevel, VRQuery q) {
      buf.append(StringUtil.indent(indentLevel));
      buf.append(fOperator);
      buf.append("\n");      
      for (int i = 0; i < fConditions.size(); i++) {
         VRCondition condition = (VRCondition) fConditions.get(i);
         condition.dump(buf, indentLevel + 1, q);
      }
   }

   public VRCompositeCondition add(VRCondition condition) {
      fConditions.add(condition);
      return this;
   }

   public List getConditions() {
      return fConditions;
   }

}
