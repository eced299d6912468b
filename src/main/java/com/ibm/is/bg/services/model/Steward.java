/*
 * Describes one steward, a user or a group as its type says, with its ids, name and email address.
 * It is a serializable holder whose fields start null and are set through the accessors with no
 * checks.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * A steward: a user or a user group that can be responsible for assets.
 */
@ValueObject
public class Steward implements Serializable {
	private static final long serialVersionUID = -3962716154830546618L;

	/**
	 * Kind of principal a steward is.
	 */
	public enum Type {
		USER, GROUP
	}

	private String id;

	private String name;

	/**
	 * Held apart from id; neither value is derived from the other here.
	 */
	private String principalId;

	private String emailAddress;

	/**
	 * Null until set, so a steward can have neither kind until one is assigned.
	 */
	private Type type;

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

	public String getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(String principalId) {
		this.principalId = principalId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}
}
