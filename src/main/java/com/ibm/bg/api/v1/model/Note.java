package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A note that can be attached to a business glossary object, such as a 
 * category or term. Notes are identified by a label.
 **/
public interface Note extends Serializable{

	/**
	 * Returns a label for the note.
	 * 
	 * @return The note's label.
	 * 
	 */
	public String getLabel();
	
	/**
	 * Sets the note's label.
	 *
	 * @param label The note label
	 */
	public void setLabel(String label);
	
	/**
	 * Returns the text of the note.
	 * 
	 * @return The note's text.
	 * 
	 */
	public String getComment();

	/**
	 * Sets the text of the note.
	 *
	 * @param comment The note's text
	 */
	public void setComment(String comment);

	/**
	 * Returns if and how this resource can be accessed.
	 * 
	 * @return If R, this resource can be accessed with a GET method. If RU, this 
	 * resource can be accessed with a GET, PUT, and PATCH methods. If RUD, this 
	 * resource can be accessed with a GET, PUT, PATCH, and DELETE methods.
	 * 
	 */
	public String getAuthorization();


    /**
     * Returns the user who created the note.
     * 
     * @return A User object that represents the user who created the note.
     * 
     */
    public User getCreatedBy();

    /**
     * Returns the date on which the note was created.
     * 
     * @return A Date object that represents the date on which the note was created.
     * 
     */
    public Date getCreatedOn();
  
}
