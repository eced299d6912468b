package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * The base interface of all assets that can be found in a Glossary.
 * 
 * Rid, name, uri and context properties are inherited from BaseObject.
 */
public interface Asset extends BaseObject {
	
	/**
	 * Returns the type of the asset.
	 * 
	 * @return The type of the asset.
	 * 
	 */
	public String getAssetType();
	
	/**
	 * Returns the terms that are assigned to this asset.
	 * 
	 * @return A List where each item represents a term assigned to this asset.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */	
	public List getAssignedTerms() throws IllegalStateException;
}
