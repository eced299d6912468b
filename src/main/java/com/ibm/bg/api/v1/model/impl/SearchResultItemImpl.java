/*
 * Holds one search hit: the glossary object found, its rank, and the fields where the match
 * occurred as name/value pairs. The serializer writes it as a searchResultItem element, with each
 * pair as a field element, and preSerialization leaves every field untouched.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.GlossaryObject;
import com.ibm.bg.api.v1.model.SearchResultItem;

import java.util.LinkedList;
import java.util.List;

public final class SearchResultItemImpl extends Resource implements SearchResultItem {

	private static final long serialVersionUID = -6112200230989605530L;
	private GlossaryObject glossaryObject;
	/**
	 * Holds the FieldValue objects built by setFoundInFields, or null when no names list was
	 * given.
	 */
	private List /* FieldValue */foundInFields;
	private int rank;

	public SearchResultItemImpl() {
		super();
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	@Override
	public void preSerialization() {
	}

	/**
	 * @see com.ibm.bg.api.v1.model.SearchResultItem#getFoundInFields()
	 */
	public List /* FieldValue */getFoundInFields() {
		return foundInFields;
	}

	/**
	 * 
	 * @param foundInFieldsNames List(String)
	 * @param foundInFieldsValues List(String)
	 */
	public void setFoundInFields(List foundInFieldsNames, List foundInFieldsValues) {
		if (foundInFieldsNames == null) {
			foundInFields = null;
			return;
		}

		List ret = new LinkedList();
		for (int i = 0; i < foundInFieldsNames.size(); i++)
			ret.add(new FieldValue((String) foundInFieldsNames.get(i), (String) foundInFieldsValues.get(i)));

		foundInFields = ret;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.SearchResultItem#getRank()
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * 
	 * @param rank The rank to set.
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.SearchResultItem#getGlossaryObject()
	 */
	public GlossaryObject getGlossaryObject() {
		return glossaryObject;
	}

	/**
	 * 
	 * @param object The glossaryObject to set.
	 */
	public void setGlossaryObject(GlossaryObject object) {
		this.glossaryObject = object;
	}

}
