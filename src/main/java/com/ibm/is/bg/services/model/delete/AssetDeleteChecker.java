package com.ibm.is.bg.services.model.delete;

import com.ibm.is.vr.client.VRID;

import java.util.List;
import java.util.Set;

/**
 * Base checker that approves every delete and performs no other check.
 */
public class AssetDeleteChecker implements DeleteChecker {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + // $NON-NLS-1$
		"© Copyright Sample Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

	
	
	private Set<String> objectsToBeDeleted;
	
	private boolean forceWorkflowMode = false;
	
	AssetDeleteChecker() {
		//blocking access outside the package
	}
		
	@Override
	public AssetDeletionCheck check(List<VRID> assetVrids) {
		AssetDeletionCheck deletionCheck = new AssetDeletionCheck();
		checkUserAuthorized(assetVrids, deletionCheck);
		
		
		return deletionCheck;
	}

	/**
	 * Keeps the names for subclasses and then runs the single-argument check. The stored set
	 * remains for later calls that omit it.
	 */
	public AssetDeletionCheck check(List<VRID> assetVrids, Set<String> objectsToBeDeleted) {
		this.objectsToBeDeleted = objectsToBeDeleted;
		return check(assetVrids);
	}

	protected void checkUserAuthorized(List<VRID> assetVrids, AssetDeletionCheck deletionCheck) {
		// Every user is treated as authorized here; subclasses can override this step.
		deletionCheck.setUserAuthorizedToDelete(true);
		
	}

	protected Set<String> getObjectsToBeDeleted() {
		return objectsToBeDeleted;
	}

	protected boolean isForceWorkflowMode() {
		return forceWorkflowMode;
	}
	
	/**
	 * To be used in scenarios when workflow should work as if it was turned on,
	 * irregardless of whether it is actually turned on for currently edited object types
	 */
	public void setForceWorkflowMode(boolean value) {
		// Read only through isForceWorkflowMode, and false unless set.
		forceWorkflowMode = value;
	}
		
}
