package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * A representation of a Glossary instance.
 **/
public interface Glossary extends Serializable {
	
	/**
	 * Gets the header of an instance.
	 * 
	 * @return The header of this object.
	 * 
	 */
	public String getHeader();
	
	/**
	 * Returns the welcome text for the glossary instance.
	 * 
	 * @return The welcome text.
	 * 
	 */
	public String getWelcomeText();
	
	/**
	 * Returns the list of top-level categories in the instance.
	 * 
	 * @return A List where each item is a Category that is located at the 
	 * highest hierarchical level of the glossary instance.
	 * 
	 */
	public List getTopLevelCategories();
	
	/**
	 * Returns the glossary's number of terms.
	 * 
	 * @return The number of terms in the glossary.
	 * 
	 */
	public Integer getNumberOfTerms();
	
	/**
	 * Returns the glossary's number of categories.
	 * 
	 * @return The number of categories in the glossary.
	 * 
	 */
	public Integer getNumberOfCategories();
}
