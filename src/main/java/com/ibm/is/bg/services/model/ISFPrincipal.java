/*
 * Holds the principal id and contact fields that the user and group subclasses share, so code
 * handling either kind can read them through this one abstract type. It cannot be created on its
 * own; a caller makes an ISFUser or ISFGroup and fills both the shared fields here and its own. It
 * is serializable, so all of its state moves with each subclass instance. No field is validated or
 * derived.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * The details that users and groups of the directory share, as shown and searched in the
 * principal search.
 */
@ValueObject
public abstract class ISFPrincipal implements Serializable {
	/**
	 * Fixed so that serialized users and groups stay compatible across builds; change it only when
	 * the serialized form of these fields changes in an incompatible way.
	 */
	private static final long serialVersionUID = 5024431990781412331L;

	/**
	 * Null until set; nothing here checks that it is present, unique or matches a directory entry.
	 */
	private String principalId;

	private String businessAddress;

	private String cellPhoneNumber;

	/**
	 * Kept as the given string, with no format check, like every other contact field below.
	 */
	private String emailAddress;

	private String faxNumber;

	private String location;

	private String officePhoneNumber;

	private String organization;

	private String pagerNumber;

	public String getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(String principalId) {
		this.principalId = principalId;
	}

	public String getBusinessAddress() {
		return businessAddress;
	}

	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}

	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOfficePhoneNumber() {
		return officePhoneNumber;
	}

	public void setOfficePhoneNumber(String officePhoneNumber) {
		this.officePhoneNumber = officePhoneNumber;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getPagerNumber() {
		return pagerNumber;
	}

	public void setPagerNumber(String pagerNumber) {
		this.pagerNumber = pagerNumber;
	}
}
