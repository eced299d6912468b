package com.ibm.bg.api.v1.model;

import java.util.List;
import java.util.Map;

/**
 * The base interface for objects that can be found in a business glossary.
 *
 * This interface is used as the base interface for both Terms and Categories. As a result, it should be used when generically referencing objects that can be found in business glossary.
 * 
 * Rid, name and uri properties are inherited from BaseObject. GlossaryObject also inherits the asset type and assigned terms properties from the Asset interface.
 * 
 * Interface provides getters and setters.
 */
public interface GlossaryObject extends Asset {
	/**
	 * Sets the name of the object - term or category
	 *
	 * @param name The name to be set
	 */
	void setName(String name);

	/**
	 * Gets the long description of the object.
	 * 
	 * @return The long description for the glossary object
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getLongDescription() throws IllegalStateException;
	
	
	/**
	 * Sets the long description of the object.
	 * 
	 * @param longDescription The long description for the object - term or category.
	 */
	public void setLongDescription(String longDescription);
	

	/**
	 * Returns the value of custom attribute of the object
	 * 
	 * @param customAttribute The custom attribute whose value is requested
	 * @return The value of the custom attribute for the glossary object
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getValue(CustomAttribute customAttribute) throws IllegalStateException;
	
	
	/**
	 * Adds a custom attribute to the object
	 * 
	 * @param customAttribute The custom attribute to be added to the object
	 * @param value The value to be set for the object's attribute.
	 */
	public void setValue(CustomAttribute customAttribute, String value);
	
	/**
	 * Removes custom attribute from the object
	 * 
	 * @param customAttribute The custom attribute to be removed
	 * @return The value that was removed for the removed custom attribute, null if the value was not set.
	 */
	public String removeValue(CustomAttribute customAttribute);
	
	/**
	 * Returns the mapping between assigned custom attributes and their corresponding values.
	 * 
	 * @return The assigned custom attribute objects that are assigned to this object mapped to their values.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public Map getCustomAttributeMap() throws IllegalStateException;
	
	
	/**
	 * Returns a list of the notes that are defined for this glossary object.
	 * 
	 * @return A list of the notes assigned to this glossary object.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getNotes() throws IllegalStateException;
	
	
	/**
	 * Returns the note object assigned to this glossary object based on the note label.
	 * 
	 * @param label The label of the note.
	 * 
	 * @return The Note object assigned to this glossary object matching the given label.
	 * 
	 */
	public Note getNote(String label);
	
	
	/**
	 * Sets the given note object for the given label.
	 * 
	 * A note with a specified label will be created if it doesn't exist
	 * already. If it exists, it will be updated.
	 * 
	 * @param label The label of the note.
	 * @param comment The contents of this note.
	 * 
	 */
	public void setNote(String label, String comment);
	
	
	/**
	 * Removes the assigned note with the given label from this business glossary object.
	 * 
	 * @param label The label for the note to be removed.
	 * @return The note object that was removed from this business glossary object.
	 * 
	 */
	public Note removeNote(String label);
	
	
	
	/**
	 * Gets the short description of the object.
	 * 
	 * @return The short description for the glossary object
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getShortDescription() throws IllegalStateException;
	
	
	/**
	 * Sets the short description of the object.
	 * 
	 * @param shortDescription The short description for the glossary object - term or category
	 */
	public void setShortDescription(String shortDescription);
	
	/**
	 * Gets the parent category of the object
	 * 
	 * @return The parent category for the glossary object
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public Category getParentCategory() throws IllegalStateException;
	
	
	/**
	 * Sets the parent category for the object.
	 * 
	 * @param parentCategory The parent category for the object - term or category
	 */
	public void setParentCategory(Category parentCategory);	
	
	
	/**
	 * Gets the steward of the object
	 * 
	 * @return The principal that is a steward of the object
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public Principal getSteward() throws IllegalStateException;
	
	
	/**
	 * Sets the steward for the object.
	 * 
	 * @param steward The steward for the object - term or category
	 */
	public void setSteward(Principal steward);	
	
}
