/*
 * Serializable value object that holds the outcome of delete checks: whether the user may delete,
 * whether the assets are of mixed types, and a removed asset. addCheck folds another check into
 * this one.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.iis.services.annotations.ValueObject;
import com.ibm.is.bg.services.model.Asset;

import java.io.Serializable;

/**
 * The object is used to hold the result of the delete checks operation.
 * 
 */

@ValueObject
public class AssetDeletionCheck implements Serializable {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + // $NON-NLS-1$
	"© Copyright Sample Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = 3395596233551954311L;
	
	protected boolean userAuthorizedToDelete;
	
	protected boolean mixedAssetsType;
	
	protected Asset removedAsset;

	public boolean isUserAuthorizedToDelete() {
		return userAuthorizedToDelete;
	}

	public void setUserAuthorizedToDelete(boolean userAuthorizedToDelete) {
		this.userAuthorizedToDelete = userAuthorizedToDelete;
	}

	public boolean isMixedAssetsType() {
		return mixedAssetsType;
	}

	public void setMixedAssetsType(boolean mixedAssetsType) {
		this.mixedAssetsType = mixedAssetsType;
	}
	
	public Asset getRemovedAsset() {
		return removedAsset;
	}

	public void setRemovedAsset(Asset removedAsset) {
		this.removedAsset = removedAsset;
	}

	
	/**
	 * Both flags are combined with AND, so the result is authorized only if both checks are; for
	 * example, true and false give false. mixedAssetsType is likewise true only when both report
	 * it, and removedAsset is left as it was.
	 */
	public void addCheck(AssetDeletionCheck other) {
		setUserAuthorizedToDelete(isUserAuthorizedToDelete() && other.isUserAuthorizedToDelete());
		setMixedAssetsType(isMixedAssetsType() && other.isMixedAssetsType());
	}
}
