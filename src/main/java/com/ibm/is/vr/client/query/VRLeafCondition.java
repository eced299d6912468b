package com.ibm.is.vr.client.query;

import org.eclipse.emf.ecore.EStructuralFeature;

/** 
 * A VR condition without subconditions, i.e. one of the following forms
 * <ul>
 * <li> <code>X</code> conditions like <code> a = 17 </code> 
 * <li> <code>X</code> conditions like <code> b <> 'hallo'</code>
 * </ul>
 * <p>
 * Here, <code>X</code> is the value to check the versioned attribute against
 *
 * @see VRCondition
 * @see VRConditions
 * @see VRCompositeCondition
 */
public interface VRLeafCondition extends VRCondition
{
    /** 
     * Whether the search value is to be matched or not. 
     * (An additional <code>NOT</code> is written in front of the condition
     * in a VRQL representation of the query.)
     */
    public boolean isNegated();

    /**
     * Return the feature that this condition applies to.
     * @return the feature that this condition applies to
     */
    public EStructuralFeature getFeature();

    /**
     * Sets whether string matching should be done ignoring case
     * (case-insensitive) or not (case-sensitive).
     * @param caseSensitive Boolean value to set this property to use
     * @return this VRLeafCondition to maximize re-use
     */
    public VRLeafCondition setCaseSensitive(boolean caseSensitive);
    /**
     * Gets whether string matching is done ignoring case
     * (case-insensitive) or not (case-sensitive).
     * @return Whether or not this property is set 
     */
    public boolean isCaseSensitive();
    
    
}
