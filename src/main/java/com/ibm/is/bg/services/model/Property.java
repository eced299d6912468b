package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of all properties of an asset: the property's id (the readable exchange form of its
 * feature), its display name, its tags and cardinality, and the flags the UI reads. Each concrete
 * subclass holds its own typed value.
 */
@ValueObject
public abstract class Property implements Serializable {
	private static final long serialVersionUID = -2302751409937655127L;

	private String id;

	private String name;

	private Map<String, String> tags;

	private boolean editable;

	private int lowerBound;

	/**
	 * -1 stands for an unbounded number of values.
	 */
	private int upperBound = 1;

	private boolean changed;

	private boolean customAttribute;

	private boolean deleted;

	/**
	 * Returns the value of this property; each subclass narrows the type.
	 * 
	 * @return the value, or null if none is set
	 */
	public abstract Object getValue();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<String, String> getTags() {
		return tags;
	}

	public void setTags(Map<String, String> tags) {
		this.tags = tags;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public int getLowerBound() {
		return lowerBound;
	}

	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
	}

	public int getUpperBound() {
		return upperBound;
	}

	public void setUpperBound(int upperBound) {
		this.upperBound = upperBound;
	}

	/**
	 * @return true if the property was changed in the history state it belongs to
	 */
	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public boolean isCustomAttribute() {
		return customAttribute;
	}

	public void setCustomAttribute(boolean customAttribute) {
		this.customAttribute = customAttribute;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
}
