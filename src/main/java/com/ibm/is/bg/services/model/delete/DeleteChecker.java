/*
 * Contract for building an AssetDeletionCheck from VRIDs, optionally given the asset types to
 * delete, with a switch forcing workflow mode.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.vr.client.VRID;

import java.util.List;
import java.util.Set;

/**
 * Interface for generating delete check
 * 
 */
public interface DeleteChecker {
	
	AssetDeletionCheck check(List<VRID> vrids);

	AssetDeletionCheck check(List<VRID> vrids, Set<String> assetTypesToDelete);

	void setForceWorkflowMode(boolean forceWorkflowMode);

}
