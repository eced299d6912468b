package com.ibm.is.vr.client.query;

import java.util.List;

/**
 * An AND or OR expression, representing a composite of one or more conditions
 * that have a certain logical operator AND or OR.  For example, 
 * <code> (a = 13 and (b < 4 or b > 'foo'))</code> is a composite condition with operator <code>AND</code>,
 * and subconditions <code> (a = 13) </code> and <code> (b < 4 or b > 'foo')</code>.  
 */
public interface VRCompositeCondition extends VRCondition
{
	/** 
	 * Add a sub-condition to this condition.
	 * 
	 * @param condition the sub-condition 
	 */
	public VRCompositeCondition add(VRCondition condition);

	/**
     * Returns the logical operator of this composite condition. (See also
     * {@link VRCondition#getOperator()}.)
     */
    public String getOperator();
    
    /**
     * Returns a <b>copy</b> of the list of conditions of this composite condition.
     * The returned <code>List</code> object is independent from the state of this condition,
     * i.e. future changes are not reflected in it.
     */
    public List getConditions();

}
