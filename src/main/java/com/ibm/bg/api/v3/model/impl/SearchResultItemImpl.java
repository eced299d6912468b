/*
 * One search hit: the glossary object, its rank, and FieldValue pairs for the fields it matched
 * in, built from parallel name and value lists.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.GlossaryObject;
import com.ibm.bg.api.v3.model.SearchResultItem;

import java.util.LinkedList;
import java.util.List;

/**
 * A class that implements SearchResultItem interface.
 *
 */
public final class SearchResultItemImpl extends Resource implements SearchResultItem {
	
	private static final long serialVersionUID = -6112200230989605530L;
	private GlossaryObject glossaryObject;
	private List foundInFields;
	private int rank;
	public SearchResultItemImpl() {
	}

	public List getFoundInFields() {
		return foundInFields;
	}

	/**
	 * Pairs names and values by index, so names [a, b] with values [x, y] give FieldValue(a, x)
	 * and FieldValue(b, y). Null names clear the list; values must have at least as many entries
	 * as names, and extra ones are ignored.
	 */
	public void setFoundInFields(List foundInFieldsNames, List foundInFieldsValues) {
		if (foundInFieldsNames==null) {
			foundInFields=null;
			return;
		}
		List ret = new LinkedList();
		for (int i=0; i<foundInFieldsNames.size(); ++i) {
			ret.add(new FieldValue((String)foundInFieldsNames.get(i),(String)foundInFieldsValues.get(i)));
		}
		foundInFields=ret;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public GlossaryObject getGlossaryObject() {
		return glossaryObject;
	}

	public void setGlossaryObject(GlossaryObject glossaryObject) {
		this.glossaryObject = glossaryObject;
	}

	@Override
	public void preSerialization() {
	}
}
