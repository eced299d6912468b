package com.ibm.bg.api.v1.model;

/**
 * A user who is a principal in a business glossary.
 * 
 * Email address, organization, office phone number, cell phone number, fax number, location and business address properties are inherited from Principal.
 * A user also inherits rid, name, uri, context, authorization, createdBy, createdOn, modifiedBy, and modifiedOn from BaseObject.
 */
public interface User extends Principal {
	
		
	/**
	 * Returns the job title for the user.
	 * 
	 * @return
	 * The job title of the user
	 */	
	public String getJobTitle();
	
	
	/**
	 * Returns the title of the user.
	 * 
	 * @return
	 * The title of the user
	 */	
	public String getTitle();
	
	/**
	 * Returns the first name of the user.
	 * 
	 * @return
	 * The first name of the user
	 */	
	public String getFirstName();
	
	
	/**
	 * Returns the last name of the user
	 * 
	 * @return
	 * The last name of the user
	 */	
	public String getLastName();
}
