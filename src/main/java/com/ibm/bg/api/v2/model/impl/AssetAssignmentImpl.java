/*
 * Asset-to-term assignment that keeps no state of its own: it stores the asset's rid and its
 * terms' rids in the inherited fields.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.AssetAssignment;

import java.util.List;

public class AssetAssignmentImpl extends AbstractAssignmentImpl implements
		AssetAssignment {
	private static final long serialVersionUID = -8778620340123445662L;

	public String getAssetRid() {
		return getRid();
	}

	public void setAssetRid(String assetRid) {
		setRid(assetRid);
	}

	/**
	 * Reads and writes the same list as getObjectsRids and setObjectsRids.
	 */
	public List<String> getAssignedToTermsRids() {
		return getObjectsRids();
	}

	public void setAssignedToTermsRids(List<String> assignedToTermsRids) {
		setObjectsRids(assignedToTermsRids);
	}

}
