package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a change request object.
 * 
 */
@ValueObject
public class ChangeRequest implements Serializable
{
	public static final String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * Fixed serial version so serialized change requests stay compatible across builds of this
	 * class.
	 */
	private static final long serialVersionUID = 2524665300571324841L;
	
	private String id;
	
	private String label;
	
	private String message;
	
	/**
	 * Statuses and changeType are free strings. No allowed values or transitions are enforced
	 * here.
	 */
	private String currentStatus;
	
	private String previousStatus;
	
	private String lastModifiedBy;
	
	/**
	 * Date is mutable and is stored by reference. Changing the caller's Date after setLastModified
	 * also changes this request.
	 */
	private Date lastModified;
	
	private String changeType;
	
	/**
	 * Gets the change request ID
	 * @return The change request ID 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the ID of the change request.
	 * 
	 * @param id The change request ID
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Gets the label of the change request.
	 * 
	 * @return The change request label
	 */
	public String getLabel()
	{
		return label;
	}
	
	/**
	 * Sets the label of the change request.
	 * 
	 * @param label The change request label
	 */
	public void setLabel(String label)
	{
		this.label = label;
	}
	
	/**
	 * Gets the message of the change request.
	 * 
	 * @return The change request message
	 */
	public String getMessage()
	{
		return message;
	}
	
	/**
	 * Sets the message of the change request.
	 * 
	 * @param message The change request message
	 */
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	/**
	 * Sets the current status of the change request.
	 * 
	 * @param currentStatus The current status of the change request
	 */
	public void setCurrentStatus(String currentStatus)
	{
		// This only replaces currentStatus. Callers that track history must set previousStatus
		// themselves, because the old value is not moved there.
		this.currentStatus = currentStatus;
	}
	
	/**
	 * Gets the current status of the change request.
	 * 
	 * @return The current status of the change request
	 */
	public String getCurrentStatus()
	{
		return currentStatus;
	}

	/**
	 * Sets the user who last modified the change request.
	 * 
	 * @param lastModifiedBy The user who last modified the change request.
	 */
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.lastModifiedBy = lastModifiedBy;
	}
	
	/**
	 * Gets the user who last modified the change request.
	 * 
	 * @return The user who last modified the change request.
	 */
	public String getLastModifiedBy()
	{
		return lastModifiedBy;
	}
	
	/**
	 * Sets the date when the change request was last modified.
	 * 
	 * @param lastModified The date when the change request was last modified
	 */
	public void setLastModified(Date lastModified)
	{
		this.lastModified = lastModified;
	}
	/**
	 * Gets the date when the change request was last modified.
	 * 
	 * @return The date when the change request was last modified
	 */
	public Date getLastModified()
	{
		return lastModified;
	}
	
	/**
	 * Sets the change type of the change request.
	 * 
	 * @param changeType The "change type" of the change request, showing whether it is published,
	 * once published, update, delete, etc.
	 */
	public void setChangeType(String changeType)
	{
		this.changeType = changeType;
	}
	
	/**
	 * Gets the change type of the change request
	 * @return The change type of the change request
	 */
	public String getChangeType()
	{
		return changeType;
	}
	
	/**
	 * Sets the previous status of the change request.
	 * 
	 * @param previousStatus The status prior to the current status
	 */
	public void setPreviousStatus(String previousStatus)
	{
		this.previousStatus = previousStatus;
	}
	
	/**
	 * Gets the previous status of the change request.
	 * 
	 * @return The previous status of the change request
	 */
	public String getPreviousStatus()
	{
		return previousStatus;
	}

}
