/* Stand-in for the services backbone's directory user. */
package com.ascential.acs.security.directory;

public class User extends Principal {
	private static final long serialVersionUID = 1L;

	private String fFirstName;
	private String fLastName;
	private String fTitle;
	private String fJobTitle;
	private String fHomePhoneNumber;
	private String fImName;

	public User() {
	}

	public String getFirstName() { return fFirstName; }
	public void setFirstName(String firstName) { fFirstName = firstName; }
	public String getLastName() { return fLastName; }
	public void setLastName(String lastName) { fLastName = lastName; }
	public String getTitle() { return fTitle; }
	public void setTitle(String title) { fTitle = title; }
	public String getJobTitle() { return fJobTitle; }
	public void setJobTitle(String jobTitle) { fJobTitle = jobTitle; }
	public String getHomePhoneNumber() { return fHomePhoneNumber; }
	public void setHomePhoneNumber(String homePhoneNumber) { fHomePhoneNumber = homePhoneNumber; }
	public String getImName() { return fImName; }
	public void setImName(String imName) { fImName = imName; }
}
