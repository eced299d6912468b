package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * A class that defines the assignment of an asset to list of terms. Used for batch
 * assignment of multiple assets to their terms.
 */
public interface AssetAssignment extends Serializable{

	/**
	 * Gets the RID of the asset.
	 * 
	 * @return The RID of the asset.
	 */
	public String getAssetRid();

	/**
	 * Returns the RIDs of the terms that should be assigned to the given asset.
	 * 
	 * @return The list of RIDs to be assigned to the asset.
	 */
	public List<String> getAssignedToTermsRids();

	/**
	 * Sets the RID of the asset.

	 * @param assetRid The new RID of the asset.
	 */
	public void setAssetRid(String assetRid);

	/**
	 * Sets the RIDs that will be assigned to this asset.

	 * @param termsRids The list of RIDs for the assigned terms.
	 */
	public void setAssignedToTermsRids(List<String> termsRids);

}
