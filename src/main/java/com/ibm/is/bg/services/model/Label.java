/*
 * Describes one label by id, name and description as a serializable holder, with no checks or
 * derived values.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * A label that can be assigned to assets.
 */
@ValueObject
public class Label implements Serializable {
	private static final long serialVersionUID = 8862001746257183420L;

	/**
	 * Null until set; nothing here enforces that it is unique or present.
	 */
	private String id;

	private String name;

	private String description;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
