/*
 * Autocomplete match for one glossary object. It records which fields matched, with their values,
 * in a LinkedList whose order addFieldValue controls. It also keeps a bit mask that
 * updateFieldsMask only ever ORs into. getFieldValue and getFieldNames walk the same list, so they
 * see matches in that order.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.AutocompleteResultItem;
import com.ibm.bg.api.v3.model.GlossaryObject;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public final class AutocompleteResultItemImpl extends Resource implements
		AutocompleteResultItem {

	private static final long serialVersionUID = 6924164994324528443L;

	private GlossaryObject glossaryObject;
	private LinkedList foundInFields;
	/**
	 * Starts at 0, and bits are only added, never cleared.
	 */
	private int fieldsMask = 0;
	
	
	public AutocompleteResultItemImpl() {
		this.foundInFields = new LinkedList();
	}

	/**
	 * Keeps "name" first and "additionalAbbreviation" last, and puts other fields just after a
	 * leading name. Example: add shortDescription, then name, then additionalAbbreviation, then
	 * abbreviation. The list goes [shortDescription], then [name, shortDescription], then [name,
	 * shortDescription, additionalAbbreviation], and ends as [name, abbreviation,
	 * shortDescription, additionalAbbreviation]. A null fieldName throws NullPointerException, and
	 * duplicates are not rejected.
	 */
	public void addFieldValue(String fieldName, String value) {
		FieldValue newFieldValue = new FieldValue(fieldName,value);
		if(fieldName.equals("name")) {
			this.foundInFields.addFirst(newFieldValue);
		} else if(fieldName.equals("additionalAbbreviation")) {
			this.foundInFields.addLast(newFieldValue);
		} else {
			if(this.foundInFields.size()>0) {
				String firstField = ((FieldValue)this.foundInFields.get(0)).name;
				if(firstField.equals("name"))
					this.foundInFields.add(1, newFieldValue);
				else
					this.foundInFields.addFirst(newFieldValue);
			} else {
				this.foundInFields.add(newFieldValue);
			}
		}
	}

	public void updateFieldsMask(int mask) {
		// Example: a mask of 0b01 ORed with 0b10 gives 0b11.
		this.fieldsMask = this.fieldsMask | mask;
	}
	
	public int getFieldsMask() {
		return fieldsMask;
	}
	
	/**
	 * Returns the first match in list order, so a duplicate field yields the value nearest the
	 * front. A missing field throws NoSuchElementException rather than returning null.
	 */
	public String getFieldValue(String fieldName) {
		Iterator it = foundInFields.iterator();
		FieldValue f;
		while(it.hasNext()) {
			f = (FieldValue)it.next();
			if(fieldName.equals(f.name))
				return f.value;
		}
		throw new NoSuchElementException("A field with name '"+fieldName+"' is not found");
	}

	public GlossaryObject getGlossaryObject() {
		return this.glossaryObject;
	}

	public void setGlossaryObject(GlossaryObject object) {
		this.glossaryObject = object;
	}

	public List getFieldNames() {
		List ret = new LinkedList();
		Iterator it = this.foundInFields.iterator();
		while(it.hasNext()) {
			ret.add(((FieldValue)it.next()).name);			
		}
		return ret;
	}
	
	public List getFoundInFields() {
		// Returns the live list, so changes made by callers reorder or alter this item's fields.
		return	foundInFields;
	}

	public void setFoundInFields(List foundInFields) {
		// Copies into a new LinkedList so addFirst and addLast keep working. A null argument
		// throws NullPointerException, and any element that is not a FieldValue fails later at the
		// casts.
		this.foundInFields = new LinkedList(foundInFields);
	}

	@Override
	public void preSerialization() {		
	}	
}
