/*
 * Result item that holds only the matched glossary object. Unlike the autocomplete item, it does
 * not extend Resource and has no serialization hook.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.BGASearchResultItem;
import com.ibm.bg.api.v3.model.GlossaryObject;

public class BGASearchResultItemImpl implements BGASearchResultItem {

	private static final long serialVersionUID = -2694523035234305926L;

	private GlossaryObject glossaryObject;

	public GlossaryObject getGlossaryObject() {
		return this.glossaryObject;
	}

	public void setGlossaryObject(GlossaryObject object) {
		this.glossaryObject = object;
	}

}
