package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * A class that represents a single autocompleted item.
 **/

public interface AutocompleteResultItem extends Serializable {
	/** 
	 * Defines a term glossary object type
	 */
	public static final String TERM_TYPE = "term";
	/** 
	 * Defines a category glossary object type
	 */
	public static final String CATEGORY_TYPE = "category";
	/** 
	 * Defines a name field for a term or category
	 */
	public static final String NAME_FIELD = "name";
	/**
	 * Defines an abbreviation field for a term. Not applicable for a category.
	 */
	public static final String ABBR_FIELD = "abbreviation";
	/** 
	 * Defines an additional abbreviation field for a term. Not applicable for a category. 
	 */
	public static final String ADD_ABBR_FIELD = "additionalAbbreviation";
	
	/**
	 * Returns names of the fields, in which a matching value was found
	 * @return Field names of the values involved in matching the given prefix
	 */
	public List getFieldNames();
	
	/**
	 * Returns value for the given field name
	 * @param fieldName The name of the field the value associated with
	 * @return Value of the field name
	 */
	public String getFieldValue(String fieldName);
	
	/**
	 * Returns glossary object associated with the found item.
	 * @return The glossary object associated with the found item.
	 */
	public GlossaryObject getGlossaryObject();
}
