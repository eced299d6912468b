/*
 * Holds one labelled comment on a glossary object, with an authorization string and the user and
 * date of creation. The public constructor sets only the label and the comment, so the other
 * fields stay null until their setters run. GlossaryObjectImpl finds notes by label and, before
 * serialization, replaces a null label or comment with an empty string.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Note;
import com.ibm.bg.api.v2.model.User;

import java.util.Date;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.Note for details
 */
public class NoteImpl implements Note {
	private static final long serialVersionUID = -4473102853937524706L;

	private String label;
	private String comment;
	private String authorization;
	private User createdBy;
	private Date createdOn;

	/**
	 * Used when a note is read from XML.
	 */
	private NoteImpl() {
	}

	public NoteImpl(String label, String comment) {
		this.label = label;
		this.comment = comment;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAuthorization() {
		return authorization;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	public User getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(User createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}
}
