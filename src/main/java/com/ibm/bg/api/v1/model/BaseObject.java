package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The base interface for objects in Business Glossary.
 **/

public interface BaseObject extends Serializable {
	
	/** 
	 * Denotes the state of the object (Deflated). Some properties of deflated objects cannot be used.
	 */
	public static final String DEFLATED = "Deflated";
	/** 
	 * Denotes the state of the object (Inflated). Some properties of deflated objects cannot be used.
	 */	
	public static final String INFLATED = "Inflated";

	/**
	 * Returns the name of the object described by this BaseObject.
	 * 
	 * @return The object's name.
	 * 
	 */
	public abstract String getName();

	/**
	 * 
	 * Returns the unique ID of the object described by this BaseObject.
	 * 
	 * @return The unique identifier of the object.
	 * 
	 */
	public abstract String getRid();	

	/**
	 * 
	 * Returns the Uniform Resource Identifier (URI) of the object described by this BaseObject.
	 * 
	 * @return The URI of this object.
	 * 
	 */
	public abstract String getUri();	

	
	/**
	 * Returns if and how this resource can be accessed.
	 * 
	 * @return If R, this resource can be accessed with a GET method. If RU, this 
	 * resource can be accessed with a GET, PUT, and PATCH methods. If RUD, this 
	 * resource can be accessed with a GET, PUT, PATCH, and DELETE methods.
	 * 
	 */
	public abstract String getAuthorization();

	
	
	/**
	 * Get links to the objects that are defined as context in this object. 
	 * 
	 * @return A List of BaseObject objects that represent the resources defined as context of this object
	 * 
	 */
	public abstract List getContext();
	

	/**
	 * Returns the user who modified the object.
	 * 
	 * @return A User object that represents the user that modified the object.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public abstract User getModifiedBy() throws IllegalStateException;

	/**
	 * Returns the date on which the object was modified.
	 * 
	 * @return A Date object that represents the last time the object was modified.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public abstract Date getModifiedOn() throws IllegalStateException;


	/**
	 * Returns the user who created the object.
	 * 
	 * @return A User object that represents the user who created the object.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public abstract User getCreatedBy() throws IllegalStateException;

	/**
	 * 
	 * Returns the date on which the object was created.
	 * 
	 * @return A Date object that represents the date on which the object was created.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public abstract Date getCreatedOn() throws IllegalStateException;

	
	/**
	 * 
	 * Returns the object state.
	 * 
	 * @return The object state, DEFLATED or INFLATED
	 */
	public abstract String getState();
}
