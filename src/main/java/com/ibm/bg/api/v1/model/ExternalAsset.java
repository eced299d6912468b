package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.Date;

/**
 * An external asset that can be assigned to a term.
 **/
public interface ExternalAsset extends Serializable {
	
	/**
	 * Returns the external asset name.
	 * 
	 * @return The external asset's name.
	 * 
	 */
	public String getName();
	
	/**
	 * Sets the external asset name.
	 *
	 * @param name The external asset name
	 */
	public void setName(String name);
	
	/**
	 * Returns the external asset type.
	 * 
	 * @return The external asset's type.
	 * 
	 */
	public String getType();
	
	/**
	 * Sets the external asset type.
	 *
	 * @param type The external asset type.
	 */
	public void setType(String type);
	
	
	/**
	 * Returns the URL of the asset corresponding to this external asset object.
	 * 
	 * @return The URL of this object.
	 * 
	 */
	public String getUrl();
	
	/**
	 * Sets the URL of this external asset.
	 * @param url The external asset URL to set
	 * 
	 */
	public void setUrl(String url);


	/**
	 * Returns the location of the external asset.
	 * 
	 * @return the external asset's location
	 * 
	 */
	public String getLocation();
	
	/**
	 * Sets the location of the external asset.
	 *
	 * @param location The external asset's location
	 * 
	 */
	public void setLocation(String location);
	
	/**
	 * Returns the ID that uniquely identifies this asset in the external system the asset is defined in.
	 * 
	 * @return The external system id
	 * 
	 */
	public String getExternalIdentifier();
	
	/**
	 * Sets the ID that uniquely identifies this asset in the external system. 
	 *
	 * @param eid The external asset's id
	 * 
	 */
	public void setExternalIdentifier(String eid);
	
	/**
	 * Returns the asset description.
	 * 
	 * @return The description.
	 * 
	 */
	public String getDescription();
	
	/**
	 * Sets the asset description.
	 *
	 * @param description The asset description
	 * 
	 */
	public void setDescription(String description);
	
	/**
	 * Returns the asset context. 
	 * 
	 * @return The context.
	 * 
	 */
	public String getContext();
	
	/**
	 * Sets the context for the asset.
	 *
	 * @param context The asset context
	 * 
	 */
	public void setContext(String context);
	
	/**
	 * Returns the user who created the external asset.
	 * 
	 * @return The asset's user who created it.
	 * 
	 */
	public User getCreatedBy();
	
	/**
	 * Sets the user who created the asset.
	 *
	 * @param user The external asset's user who created it
	 * 
	 */
	public void setCreatedBy(User user);
	
	/**
	 * Returns the external asset's creation time.
	 * 
	 * @return The creation time of the external asset.
	 * 
	 */
	public Date getCreatedOn();
	
	/**
	 * Sets the external asset's creation time.
	 *
	 * @param date The external asset's creation time
	 * 
	 */
	public void setCreatedOn(Date date);

}
