/*
 * Plain data holder for a note. Label and comment are set at construction; authorization, author
 * and creation date stay null until their setters run. Getters and setters store and return the
 * same references, so a Date passed to setCreatedOn and later changed by the caller also changes
 * the note.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Note;
import com.ibm.bg.api.v1.model.User;

import java.util.Date;

/**
 * A note of a glossary object or principal, written as the note element.
 */
public class NoteImpl implements Note {

	private static final long serialVersionUID = -7719315866041839757L;

	private String label;
	private String comment;
	private String authorization;
	private User createdBy;
	/**
	 * XStreamSerializer writes and reads this date only in the pattern yyyy-MM-dd HH:mm:ss z.
	 */
	private Date createdOn;

	public NoteImpl(final String label, final String comment) {
		this.label = label;
		this.comment = comment;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	public String getAuthorization() {
		return this.authorization;
	}

	public void setAuthorization(final String authorization) {
		this.authorization = authorization;
	}

	public User getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(final User createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedOn() {
		return this.createdOn;
	}

	public void setCreatedOn(final Date createdOn) {
		this.createdOn = createdOn;
	}
}
