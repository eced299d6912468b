/*
 * Adds a user's personal and name details to the shared principal fields of ISFPrincipal; like its
 * parent it is a serializable holder whose fields start null and are set through the accessors.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * A user of the directory.
 */
@ValueObject
public class ISFUser extends ISFPrincipal {
	private static final long serialVersionUID = -809180270418390571L;

	private String firstName;

	private String lastName;

	/**
	 * Stored apart from jobTitle; the two are never derived from each other.
	 */
	private String title;

	private String jobTitle;

	private String homePhoneNumber;

	/**
	 * Stored as given, with no format check.
	 */
	private String imName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public String getImName() {
		return imName;
	}

	public void setImName(String imName) {
		this.imName = imName;
	}
}
