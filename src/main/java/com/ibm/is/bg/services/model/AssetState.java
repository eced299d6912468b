package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.Map;

/**
 * One state in the history of an asset: when it was made, by whom, with which comment, and the
 * properties it changed, keyed by property id.
 */
@ValueObject
public class AssetState implements Serializable {
	private static final long serialVersionUID = -1960873466281307905L;

	private DateTimeProperty date;

	private String editedBy;

	private String comment;

	private Map<String, Property> properties;

	public DateTimeProperty getDate() {
		return date;
	}

	public void setDate(DateTimeProperty date) {
		this.date = date;
	}

	public String getEditedBy() {
		return editedBy;
	}

	public void setEditedBy(String editedBy) {
		this.editedBy = editedBy;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Map<String, Property> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, Property> properties) {
		this.properties = properties;
	}
}
