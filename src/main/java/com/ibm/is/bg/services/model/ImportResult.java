/*
 * Serializable tally of an import run: counts of created, updated and deleted categories and
 * terms, plus a count of permission updates. Every count is an int starting at zero. Each setter
 * overwrites the count rather than adding to it, so the caller must supply final totals.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * The result of an import action.
 */
@ValueObject
public class ImportResult implements Serializable {
	
	@SuppressWarnings("unused")
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = 8822738629909005381L;
	
	/**
	 * Categories and terms are counted separately for each of create, update and delete, so six
	 * counters cover the three operations.
	 */
	private int createdCategoriesCount;
	private int createdTermsCount;
	private int updatedCategoriesCount;
	private int updatedTermsCount;
	private int deletedCategoriesCount;
	private int deletedTermsCount;

	/**
	 * Kept apart from the six create, update and delete counters; nothing here sums them.
	 */
	private int permissionUpdatedCount;
	
	public int getCreatedCategoriesCount() {
		return createdCategoriesCount;
	}

	public void setCreatedCategoriesCount(int categoriesCount) {
		this.createdCategoriesCount = categoriesCount;
	}

	public int getCreatedTermsCount() {
		return createdTermsCount;
	}

	public void setCreatedTermsCount(int createdTermsCount) {
		this.createdTermsCount = createdTermsCount;
	}

	public int getUpdatedCategoriesCount() {
		return updatedCategoriesCount;
	}

	public void setUpdatedCategoriesCount(int updatedCategoriesCount) {
		this.updatedCategoriesCount = updatedCategoriesCount;
	}

	public int getUpdatedTermsCount() {
		return updatedTermsCount;
	}

	public void setUpdatedTermsCount(int updatedTermsCount) {
		this.updatedTermsCount = updatedTermsCount;
	}

	public int getDeletedCategoriesCount() {
		return deletedCategoriesCount;
	}

	public void setDeletedCategoriesCount(int deletedCategoriesCount) {
		this.deletedCategoriesCount = deletedCategoriesCount;
	}

	public int getDeletedTermsCount() {
		return deletedTermsCount;
	}

	public void setDeletedTermsCount(int deletedTermsCount) {
		this.deletedTermsCount = deletedTermsCount;
	}

	public int getPermissionUpdatedCount()  {
		return permissionUpdatedCount;
	}

	public void setPermissionUpdatedCount(int count)  {
		permissionUpdatedCount = count;
	}
}
