package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * The base interface for business glossary principals.
 * 
 * Rid, name and uri properties are inherited from BaseObject.
 * 
 * Interface provides getters.
 */
public interface Principal extends BaseObject {

	/** 
	 * Returns the list of assets for which the principal is a steward.
	 * 
	 * @return
	 * The list of managed assets
	 */	
	public List getManagedAssets();

	
	/** 
	 * Returns the e-mail address of the user.
	 * 
	 * @return
	 * The e-mail address of the user
	 */	
	public String getEmailAddress();

	
	/** 
	 * Returns the organization associated with the user.
	 * 
	 * @return
	 * The organization of the user
	 */	
	public String getOrganization();
	
	
	/** 
	 * Returns the office phone number of the user.
	 * 
	 * @return
	 * The office phone number of the user
	 */	
	public String getOfficePhoneNumber();
	
	
	/** 
	 * Returns the cell phone number of the user.
	 * 
	 * @return
	 * The cell phone number of the user
	 */	
	public String getCellPhoneNumber();
	
	
	/**
	 * Returns the fax number of the user.
	 * 
	 * @return
	 * The fax number of the user
	 */	
	public String getFaxNumber();
	
	
	/**
	 * Returns the physical location of the user.
	 * 
	 * @return
	 * The physical location of the user
	 */	
	public String getLocation();
	
	
	/**
	 * Returns the business address for the user.
	 * 
	 * @return
	 * The business address of the user
	 */	
	public String getBusinessAddress(); 
	
	
	/**
	 * Returns true if this principal is a steward for any objects. 
	 * 
	 * @return
	 * True if this principal is a steward, false otherwise
	 */	
	public boolean isSteward();	
	
	
	/**
	 * Returns true if this principal is a user. 
	 * 
	 * @return
	 * True if this principal is a user, false if the principal represents a user group
	 */	
	public boolean isUser();

	
	/**
	 * Returns the principal's identifier. 
	 * 
	 * @return
	 * The principal's identifier.
	 */	
	public String getId();
	
}
