package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.BGASearchResultItem;
import com.ibm.bg.api.v2.model.GlossaryObject;

/**
 * The implementation of the business glossary assets search result item
 **/

public class BGASearchResultItemImpl implements BGASearchResultItem {

	private static final long serialVersionUID = -2694523035234305926L;

	private GlossaryObject glossaryObject;
	
		 
	/**
	 * Unlike the other result classes, this one does not extend Resource, so it has no
	 * preSerialization step. The glossary object stays null until it is set.
	 */
	public BGASearchResultItemImpl() {
	}

	/**
	 * Returns glossary object associated with the found item.
	 * @return The glossary object associated with the found item.
	 */
	public GlossaryObject getGlossaryObject(){
		return this.glossaryObject;
	}
	
	/**
	 * Sets the glossary object for this search result item
	 * @param object The glossary object associated with the search result item
	 */
	public void setGlossaryObject(GlossaryObject object){
		this.glossaryObject = object;
	}


}
