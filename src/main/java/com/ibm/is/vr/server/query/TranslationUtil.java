/*
 * Singleton of predicates over VRQL parse nodes and property paths, used to decide XMQL handling,
 * negated comparisons and null or empty existence checks. The three existence-check methods share
 * one helper that returns a three-way Boolean. It gives null when the node is not an existence
 * check, true for a positive check and false for a negative one.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_EQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFICATIONVARIABLE;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;

public class TranslationUtil {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private static TranslationUtil fInstance = new TranslationUtil();

  public static TranslationUtil getInstance() {
    return fInstance;
  }

  private TranslationUtil() {}

  /**
   * Returns true iff the expr can be handled for xmql conversion
   */
  public boolean isHandledForXmql(PropertyPath pp) {
    // Only a one-step path whose single step is DYNAMIC mapped qualifies; longer paths return
    // false.
    if (pp.size() == 1 && pp.getFirst().getMappingType() == PropMappingType.DYNAMIC) {
      return true;
    }
    return false;
  }

  public boolean isNegatedComparison(Node node) {
    // Any node that is not a comparison returns false.
    if (node instanceof VRQLComparison) {
      VRQLComparison opNode = (VRQLComparison) node;
      // Negated IN, MEMBER OF, BETWEEN, EQUALS and LIKE return true; other negated operators, such
      // as IS NULL, fall through to false.
      if (opNode.isNot()) {
        // check whether optimisation should be applied
        if (opNode instanceof VRQL_IN ||
            opNode instanceof VRQL_MEMBEROF ||
            opNode instanceof VRQL_BETWEEN ||
            opNode instanceof VRQL_EQUALS ||
            opNode instanceof VRQL_LIKE) {
          return true;
        }
      } else {
        // Only special case for optimization should be for the null case
        if (opNode instanceof VRQL_NOTEQUALS) {
          Node rightChildNode = opNode.jjtGetChild(1);
          // Only cond to optimise is isNotNull()
          if (rightChildNode instanceof VRQL_IDENTIFICATIONVARIABLE) {
            VRQL_IDENTIFICATIONVARIABLE idVarNode = (VRQL_IDENTIFICATIONVARIABLE) rightChildNode;
            if ("null".equals(idVarNode.getTokenImage())) {
              return false;
            }
          }
          return true;
        }
      }
    }
    return false;
  }

  public boolean isExistenceCheck(VRQLComparison opNode) {
    return isExistenceCheckInternal(opNode) != null;
  }

  public boolean isPositiveExistenceCheck(VRQLComparison opNode) {
    Boolean isExistCheck = isExistenceCheckInternal(opNode);
    // The Boolean is unboxed only after the null check, so non-existence comparisons give false
    // rather than a NullPointerException.
    return isExistCheck != null && isExistCheck;
  }

  public boolean isNegativeExistenceCheck(VRQLComparison opNode) {
    Boolean isExistCheck = isExistenceCheckInternal(opNode);
    return isExistCheck != null && !isExistCheck;
  }

  private Boolean isExistenceCheckInternal(VRQLComparison opNode) {
    boolean negated = opNode.isNot();
    if (opNode instanceof VRQL_ISNULL || opNode instanceof VRQL_ISEMPTY) {
      // "x is null" returns false (a negative check) and "x is not null" returns true (a positive
      // check).
      return negated;

    } else if (opNode instanceof VRQL_NOTEQUALS || opNode instanceof VRQL_EQUALS) {
      Node rightChildNode = opNode.jjtGetChild(1);
      if (rightChildNode instanceof VRQL_IDENTIFICATIONVARIABLE) {
        VRQL_IDENTIFICATIONVARIABLE idVarNode = (VRQL_IDENTIFICATIONVARIABLE) rightChildNode;
        if ("null".equals(idVarNode.getTokenImage())) {
          // "x = null" gives false and "x != null" gives true; a NOT prefix flips either result.
          return (opNode instanceof VRQL_EQUALS) ? negated : !negated;
        }
      }
    }
    // Null covers every other comparison, including equality against anything but the null
    // identifier.
    return null;
  }

}
