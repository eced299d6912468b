package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.AutocompleteResultItem;
import com.ibm.bg.api.v2.model.GlossaryObject;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The implementation of the business glossary autocomplete result item
 **/

public final class AutocompleteResultItemImpl extends Resource implements AutocompleteResultItem {

	private static final long serialVersionUID = 6924164994324528443L;
	/**
	 * The glossary object associated with the found item.
	 */
	private GlossaryObject glossaryObject;
	
	/** The matching field values; the name field comes first and the additional abbreviation last.
	 */
	private LinkedList foundInFields;
	
	/**
	 * A bit mask of the kinds of fields found for this item
	 */
	private int fieldsMask = 0;
	 
	public AutocompleteResultItemImpl(){
		foundInFields = new LinkedList();
	}

	/**
	 * Add a value to the autocompleted resource attributes and values
	 * @param fieldName The field name of the attribute
	 * @param value The value of the attribute
	 */
	public void addFieldValue(String fieldName, String value) {
		
		FieldValue newFieldValue = new FieldValue(fieldName, value);
		
		// This keeps the order name, other fields, additional abbreviation. Adding abbreviation,
		// name, additionalAbbreviation and then x gives [name, x, abbreviation,
		// additionalAbbreviation], so later other fields come before earlier ones. A null
		// fieldName throws NullPointerException.
		if (fieldName.equals(NAME_FIELD)) {
			foundInFields.addFirst(newFieldValue);
		} else if (fieldName.equals(ADD_ABBR_FIELD)){
			foundInFields.addLast(newFieldValue);
		} else {
			if (foundInFields.size() > 0) {
				// Entries are cast to FieldValue, so any list given to setFoundInFields must hold
				// only FieldValue objects.
				String firstField = ((FieldValue)foundInFields.get(0)).name;
				if (firstField.equals(NAME_FIELD)) {
					// add at the second place
					foundInFields.add(1, newFieldValue);	
				} else {
					foundInFields.addFirst(newFieldValue);
				}
			} else {
				foundInFields.add(newFieldValue);
			}
		}
	}
	
	public void updateFieldsMask(int mask) {
		// Bits are only ever added here; nothing clears them.
		this.fieldsMask |= mask;
	}

	public int getFieldsMask() {
		return fieldsMask;
	}
	
	
	public String getFieldValue(String fieldName) {
		
		Iterator it = foundInFields.iterator();
		
		while (it.hasNext()) {
			FieldValue f = (FieldValue)it.next();
			// Duplicate names are kept, and the first match in list order wins.
			if (fieldName.equals(f.name)) {
				return f.value;
			}	
		}
		
		// A missing field throws an exception instead of returning null; use getFieldNames to
		// check first.
		throw new NoSuchElementException("A field with name '" + fieldName + "' is not found");
	}
			
	/**
	 * Returns glossary object associated with the found item.
	 * @return The glossary object associated with the found item.
	 */
	public GlossaryObject getGlossaryObject(){
		return this.glossaryObject;
	}
	
	/**
	 * Sets the glossary object for this auto completed item
	 * @param object The glossary object associated with the auto completed item
	 */
	public void setGlossaryObject(GlossaryObject object){
		this.glossaryObject = object;
	}

	public void preSerialization() {
	}

	public List getFieldNames() {
		// Returns a new list, so changing it does not affect this item.
		List ret = new LinkedList();
		Iterator it = foundInFields.iterator();
		while (it.hasNext()) {
			ret.add(((FieldValue)it.next()).name);
		}
		return ret;
	}
	
	public List getFoundInFields() {
		// Returns the internal list itself, not a copy.
		return this.foundInFields;
	}

	public void setFoundInFields(List foundInFields) {
		// The list is copied, and a null argument throws NullPointerException.
		this.foundInFields = new LinkedList(foundInFields);
	}	
	
}
