/*
 * Serializable, mutable description of an asset outside the glossary, with name, type, url,
 * location, external identifier, description, context and creation data. It does not extend
 * BaseObject, so it has no rid, uri or state, and every property here has a setter.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.Date;

public interface ExternalAsset extends Serializable {
	public String getName();
	
	public void setName(String name);

	
	public String getType();
	
	public void setType(String type);

	public String getUrl();
	
	public void setUrl(String url);

	public String getLocation();
	
	public void setLocation(String location);

	public String getExternalIdentifier();
	
	public void setExternalIdentifier(String externalIdentifier);

	public String getDescription();
	
	public void setDescription(String description);
	
    /**
     * Context is a single String here, unlike the List returned by BaseObject.getContext.
     */
    public String getContext();
	
	public void setContext(String context);

    public User getCreatedBy();

    public void setCreatedBy(User createdBy);

    public Date getCreatedOn();
    
    public void setCreatedOn(Date date);
}
