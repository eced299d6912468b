package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * A custom attribute that can be assigned to a term or category.
 */

public interface CustomAttribute extends BaseObject {
	/** 
	 * Defines the allowed value for the property used to denote that the custom attribute is applicable to terms.
	 */
	public static final String APPLIES_TO_TERM = "term";
	/** 
	 * Defines the allowed value for the property used to denote that the custom attribute is applicable to categories.
	 */	
	public static final String APPLIES_TO_CATEGORY = "category";

	/** 
	 * Sets the custom attribute name
	 *
	 * @param name The custom attribute name
	 */
	void setName(String name);

	/**
	 * The valid values for the custom attribute.
	 * 
	 * @return A List where each item represents a valid value.
     * @throws IllegalStateException if this object state is DEFLATED 
	 */
	List getValidValues() throws IllegalStateException;

	/**
	 * Sets the valid values for the custom attribute.
	 * 
	 * @param validValues Sets the list of valid values for a customAttribute's value property
	 */
	void setValidValues(List validValues);
	
	/** 
	 * Gets the description of the custom attribute.
	 *  
	 * @return The description of the custom attribute
     * @throws IllegalStateException if this object state is DEFLATED 
	 * 
	 */
	String getDescription() throws IllegalStateException;

	/** 
	 * Sets the description of the custom attribute.
	 * 
	 * @param description The description of the value.
	 */
	void setDescription(String description);

	/** 
	 * States whether this custom attribute can be used for a term or a category.
	 * 
	 * @return The "term" value is returned if the attribute can be applied to a term, and 
	 * the "category" value is returned if the attribute can be applied to a category. 
     * @throws IllegalStateException if this object state is DEFLATED 
	 * 
	 */
	String getAppliesTo() throws IllegalStateException;

	/** 
	 * Sets the property that states whether this custom attribute can be used for a term or a category.
	 * 
	 * @param appliesTo The object type applicable for this custom attribute.
	 */
	void setAppliesTo(String appliesTo);
}
