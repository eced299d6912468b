package com.ibm.is.vr.client.query;

/**
 * An expression, mainly to be used in a WHERE clause.
 * There are
 * <ul>
 * <li> <code>X</code> conditions like <code> a = 17 </code> or <code> STRING_ATT is null</code>. Here, <code>X</code> is <code> a</code> resp. <code>STRING_ATT</code>
 * <li> <code>X</code> (conditions like <code> b <> 'hallo'</code> or <code> not c between 5 and 10</code>. Here, <code>X</code> is <code> b</code> resp. <code>c</code>
 * <li> <code> X AND Y AND Z</code> conditions like <code> a = 17 and c between 5 and 10</code>. Here, <code>X</code> is <code> a</code> and <code>Z</code> is <code>c between 5 and 10</code>.
 * (<code>Y</code> would be the empty condition, which never occurs in a composite.)
 * <li> <code>X</code> OR <code>Y</code> or <code>Z</code>
 * conditions like <code> a = 17 or b <> 'hallo' or c not between 5 and 10</code>
 * </ul>
 *
 * @see VRLeafCondition
 * @see VRCompositeCondition
 */
public interface VRCondition
{

  /**
   * Returns the operator of this condition.
   */
  public abstract String getOperator();

  /**
   * Writes a textual representation of this condition into the given buffer.
   */
  public void dump(StringBuffer b, int i, VRQuery query);

}
