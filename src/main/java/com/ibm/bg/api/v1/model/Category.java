package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * A category in a business glossary.
 * 
 * Name, long description, short description, notes, steward and parent category properties are inherited from GlossaryObject. Category also inherits 
 * the assigned terms property from the Asset interface.
 * 
 * Interface provides getters and setters.
 */
public interface Category extends GlossaryObject {
		
	/** 
	 * Gets the terms contained in the category 
	 * 
	 * @return A List that contains the terms directly contained in the category
	 * @throws IllegalStateException if this object state is DEFLATED
	 */
	public List getContainedTerms() throws IllegalStateException;
	
	
	/**
	 * Sets the list of contained terms of the object.
	 * 
	 * @param containedTerms The terms that should be contained by the object.
	 */
	public void setContainedTerms(List containedTerms);

	/** 
	 * Gets the referenced terms associated with the category 
	 * 
	 * @return A List that contains the referenced terms associated with the category
	 * @throws IllegalStateException if this object state is DEFLATED
	 */
	public List getReferencedTerms() throws IllegalStateException;
	
	
	/**
	 * Sets the list of referenced terms of the object.
	 * 
	 * @param referencedTerms The terms that should be referenced by the object.
	 */
	public void setReferencedTerms(List referencedTerms);

	
	/** 
	 * Gets the subcategories associated with this category 
	 * 
	 * @return A List that contains the subcategories associated with this category
	 * @throws IllegalStateException if this object state is DEFLATED
	 */
	public List getSubcategories() throws IllegalStateException;
	
	
	/**
	 * Sets the list of subcategories for the object.
	 * 
	 * @param subcategories The subcategories that should be contained by the object.
	 */
	public void setSubcategories(List subcategories);

}
