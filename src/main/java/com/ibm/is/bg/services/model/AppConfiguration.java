package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the application configuration of an application.
 */
@ValueObject
public class AppConfiguration implements Serializable
{
	/**
	 * Fixed serial version so serialized instances stay compatible across builds of this class.
	 * Changing it makes previously serialized forms unreadable.
	 */
	private static final long serialVersionUID = 4321867601494798753L;

	/**
	 * The class lists below are kept by reference. Setters store the caller's list and getters
	 * return that same list, so changes made on either side are seen by the other. Each list is
	 * null until its setter is called.
	 */
	private List<MetaClass> biClasses;

	/**
	 * Set separately from biClasses. Nothing here relates the two lists or keeps them disjoint.
	 */
	private List<MetaClass> biClassesForStewardship;

	private List<MetaClass> ldmClasses;

	private List<MetaClass> pdmClasses;

	private List<MetaClass> idrClasses;

	private List<MetaClass> etlClasses;

	private List<MetaClass> extensionClasses;

	private List<MetaClass> glossaryClasses;

	/**
	 * Set separately from glossaryClasses. Nothing here requires one list to be a subset of the
	 * other.
	 */
	private List<MetaClass> searchableGlossaryClasses;

	/**
	 * Roles and workflow roles are plain strings. They are not checked against each other or
	 * against workflowEnabled.
	 */
	private List<String> roles;

	private List<String> workflowRoles;

	/**
	 * Defaults to false until setWorkflowEnabled is called.
	 */
	private boolean workflowEnabled;

	/**
	 * The user fields are independent of each other. userFullName is stored as given and is never
	 * built from the first and last names.
	 */
	private String userId;

	private String userFirstName;

	private String userLastName;

	private String userFullName;

	/**
	 * Null until setGlossarySetting is called. The getter returns whatever was last set, without a
	 * copy.
	 */
	private GlossarySettings glossarySetting;

	/**
	 * Sets glossary settings to the specified glossary settigns.
	 * 
	 * @param glossarySetting Glossary settigns.
	 */
	public void setGlossarySetting(GlossarySettings glossarySetting)
	{
		this.glossarySetting = glossarySetting;
	}

	/**
	 * Returns glossary settings.
	 * 
	 * @return Glossary settings.
	 */
	public GlossarySettings getGlossarySetting()
	{
		return glossarySetting;
	}

	/**
	 * Gets a list of business intelligence classes (reports, data items, etc.).
	 * 
	 * @return list of business intelligence classes
	 */
	public List<MetaClass> getBiClasses()
	{
		return biClasses;
	}

	/**
	 * Sets a list of business intelligence classes (reports, data items, etc.).
	 * 
	 * @param biClasses list of business intelligence classes
	 */
	public void setBiClasses(List<MetaClass> biClasses)
	{
		this.biClasses = biClasses;
	}

	/**
	 * Gets a list of business intelligence classes that need to be handled during stewardship (ex: dashboard) 
	 * 
	 * @return list of business intelligence classes for stewardship
	 */
	public List<MetaClass> getBiClassesForStewardship()
	{
		return biClassesForStewardship;
	}

	/**
	 * Sets a list of business intelligence {@link MetaClass} that need to be handled during stewardship (ex: dashboard) 
	 * 
	 * @param biClassesForStewardship list of business intelligence classes for stewardship
	 */
	public void setBiClassesForStewardship(List<MetaClass> biClassesForStewardship)
	{
		this.biClassesForStewardship = biClassesForStewardship;
	}

	/**
	 * Sets a list of business glossary related classes
	 * 
	 * @param glossaryClasses business glossary related classes
	 */
	public void setGlossaryClasses(List<MetaClass> glossaryClasses)
	{
		this.glossaryClasses = glossaryClasses;
	}

	/**
	 * Gets a list of business glossary related classes
	 * 
	 * @return glossaryClasses business glossary related classes
	 */
	public List<MetaClass> getGlossaryClasses()
	{
		return glossaryClasses;
	}

	/**
	 * Sets a list of term-searchable asset classes
	 * 
	 * @param searchableGlossaryClasses term-searchable asset classes
	 */
	public void setSearchableGlossaryClasses(List<MetaClass> searchableGlossaryClasses)
	{
		this.searchableGlossaryClasses = searchableGlossaryClasses;
	}

	/**
	 * Gets a list of term-searchable asset classes
	 * 
	 * @return searchableGlossaryClasses term-searchable asset classes
	 */
	public List<MetaClass> getSearchableGlossaryClasses()
	{
		return searchableGlossaryClasses;
	}

	/**
	 * Gets a list of logical data model classes (e.g., CDM, LDM, logical table).
	 * 
	 * @return list of logical data model classes
	 */
	public List<MetaClass> getLdmClasses()
	{
		return ldmClasses;
	}

	/**
	 * Sets a list of logical data model classes (e.g., CDM, LDM, logical table).
	 * 
	 * @param ldmClasses list of logical data model classes
	 */
	public void setLdmClasses(List<MetaClass> ldmClasses)
	{
		this.ldmClasses = ldmClasses;
	}

	/**
	 * Gets a list of physical data model classes (e.g., schema, table, column).
	 * 
	 * @return list of physical data model classes 
	 */
	public List<MetaClass> getPdmClasses()
	{
		return pdmClasses;
	}

	/**
	 * Sets a list of physical data model classes (e.g., schema, table, column).
	 * 
	 * @param pdmClasses list of physical data model classes 
	 */
	public void setPdmClasses(List<MetaClass> pdmClasses)
	{
		this.pdmClasses = pdmClasses;
	}

	/**
	 * Gets a list of information analyzer classes (e.g., table, column).
	 * 
	 * @return list of information analyzer classes
	 */
	public List<MetaClass> getIdrClasses()
	{
		return idrClasses;
	}

	/**
	 * Sets a list of information analyzer classes (e.g., table, column).
	 * 
	 * @param idrClasses list of information analyzer classes
	 */
	public void setIdrClasses(List<MetaClass> idrClasses)
	{
		this.idrClasses = idrClasses;
	}

	/**
	 * Gets a list of ETL classes (e.g., job, flow, activity).
	 * 
	 * @return list of ETL classes 
	 */
	public List<MetaClass> getEtlClasses()
	{
		return etlClasses;
	}

	/**
	 * Sets a list of ETL classes (e.g., job, flow, activity).
	 * 
	 * @param etlClasses list of ETL classes 
	 */
	public void setEtlClasses(List<MetaClass> etlClasses)
	{
		this.etlClasses = etlClasses;
	}

	/**
	 * Gets a list of extension classes (e.g., Dimension).
	 * 
	 * @return list of extension classes 
	 */
	public List<MetaClass> getExtensionClasses()
	{
		return extensionClasses;
	}

	/**
	 * Sets a list of extension classes (e.g., Dimension).
	 * 
	 * @param extensionClasses list of extension classes
	 */
	public void setExtensionClasses(List<MetaClass> extensionClasses)
	{
		this.extensionClasses = extensionClasses;
	}

	/**
	 * Gets a list of roles assigned to a user.
	 * 
	 * @return list of roles
	 */
	public List<String> getRoles()
	{
		return roles;
	}

	/**
	 * Set a list of roles assigned to a user.
	 * @param roles list of roles
	 */
	public void setRoles(List<String> roles)
	{
		this.roles = roles;
	}

	/**
	 * Gets a list of workflow roles
	 * 
	 * @return list of workflow-related roles
	 */
	public List<String> getWorkflowRoles()
	{
		return workflowRoles;
	}

	/**
	 * Sets a list of workflow-related roles
	 * 
	 * @param workflowRoles list of workflow-related roles
	 */
	public void setWorkflowRoles(List<String> workflowRoles)
	{
		this.workflowRoles = workflowRoles;
	}

	/**
	 * Gets the current setting for workflow.
	 * 
	 * @return <b>true</b> if workflow is enabled; <b>false</b> if it is disabled
	 */
	public boolean isWorkflowEnabled()
	{
		return workflowEnabled;
	}

	/**
	 * Sets the current setting for workflow.
	 *
	 * @param workflowEnabled specifies whether to enable or disable workflow.
	 */
	public void setWorkflowEnabled(boolean workflowEnabled)
	{
		this.workflowEnabled = workflowEnabled;
	}

	/**
	 * Gets the id of the user that is logged on.
	 * 
	 * @return user id
	 */
	public String getUserId()
	{
		return userId;
	}

	/**
	 * Sets the id of the user that is logged on.
	 * 
	 * @param userId user id
	 */
	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	/**
	 * Gets user's first name
	 * 
	 * @return user's first name
	 */
	public String getUserFirstName()
	{
		return userFirstName;
	}

	/**
	 * Sets user's first name
	 * 
	 * @param userFirstName user's first name
	 */
	public void setUserFirstName(String userFirstName)
	{
		this.userFirstName = userFirstName;
	}

	/**
	 * Gets user's last name
	 * 
	 * @return user's last name
	 */
	public String getUserLastName()
	{
		return userLastName;
	}

	/**
	 * Sets user's last name
	 * 
	 * @param userLastName user's last name
	 */
	public void setUserLastName(String userLastName)
	{
		this.userLastName = userLastName;
	}

	/**
	 * Gets user's full name
	 * 
	 * @return user's full name
	 */
	public String getUserFullName()
	{
		return userFullName;
	}

	/**
	 * Sets user's full name
	 * 
	 * @param userFullName  user's full name
	 */
	public void setUserFullName(String userFullName)
	{
		this.userFullName = userFullName;
	}

}
