package com.ibm.is.bg.services.model;

import java.io.Serializable;
import java.util.List;

/**
 * This class is responsible for determining if the requested batch edit operation is authorized, or what properties
 * can be edited (if the user has only partial access to the set of assets) that the user can execute.
 *
 * Properties in this object's editableProperties list should be used to update the UI of what properties can be edited.
 */
public class AssetBatchEditCheck implements Serializable
{
	/**
	 * Fixed serial version so serialized checks stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = -3085443890565106473L;

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	// overall authorization to execute this batch edit
	private boolean userAuthorized;
	
	// subset of properties that are individually authorized/valid
	private List<Property> editableProperties;

	/**
	 * @return true if the current user is authorized to execute this batch change
	 */
	public boolean isUserAuthorized()
	{
		// Defaults to false, so a check that was never filled in reports the user as not
		// authorized.
		return userAuthorized;
	}
	
	/**
	 * Set if the current user is authorized to execute this batch change
	 * 
	 * @param userAuthorized set true to indicate the current user is authorized to execute this batch change
	 */
	public void setUserAuthorized(boolean userAuthorized)
	{
		this.userAuthorized = userAuthorized;
	}
	
	/**
	 * @return list of properties in the original request that are valid to be edited in this batch
	 */
	public List<Property> getEditableProperties()
	{
		// Null if setEditableProperties was never called. The list is returned by reference, not
		// copied.
		return editableProperties;
	}
	
	/**
	 * Set list of properties in the original request that are valid to be edited in this batch.
	 * Should be a subset of properties from the request.
	 * 
	 * @param editableProperties subset of properties from the request that are currently editable
	 */
	public void setEditableProperties(List<Property> editableProperties)
	{
		this.editableProperties = editableProperties;
	}
}
