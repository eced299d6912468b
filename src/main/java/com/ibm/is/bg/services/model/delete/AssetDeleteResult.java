/*
 * Serializable value object returned by delete operations, holding a status string plus an
 * optional list of per-asset failures. Each DeletionFailure pairs an asset id with a cause code.
 * AssetDeleteService.deleteAssets sets the status to SUCCESS even when it also records failures
 * for ids that were not found.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * The object is used to hold the result of the delete operation.
 * 
 */


@ValueObject
public class AssetDeleteResult implements Serializable {

    private static final long serialVersionUID = 2994026840395309673L;

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + // $NON-NLS-1$
		"© Copyright Sample Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Status values; deleteAssets and deleteOrphanSynonymSets only ever set SUCCESS.
	 */
	public static final String SUCCESS = "SUCCESS";

	public static final String FAILURE = "FAILURE";

    private String status;
    /**
     * Stays null unless failures are set; deleteAssets sets it only when some requested ids were
     * not fetched.
     */
    private List<DeletionFailure> failures;

	public AssetDeleteResult() {
		//no code here
	}
	
	public AssetDeleteResult(String status) {
		this.status = status;
	}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DeletionFailure> getFailures() {
        return failures;
    }

    public void setFailures(List<DeletionFailure> failures) {
        this.failures = failures;
    }

    /**
     * Of these cause codes, deleteAssets sets only REMOVED_ASSET_DO_NOT_EXIST.
     */
    public static class DeletionFailure {
        public static final String REMOVED_ASSET_DO_NOT_EXIST = "REMOVED_ASSET_DO_NOT_EXIST";
        public static final String TARGET_ASSET_DO_NOT_EXIST = "TARGET_ASSET_DO_NOT_EXIST";
        public static final String OBJECT_LOCKED = "OBJECT_LOCKED";
        public static final String SESSION_LOCKED = "SESSION_LOCKED";
        public static final String OTHER = "OTHER";

        private String cause;
        private String assetId;

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }
    }
}
