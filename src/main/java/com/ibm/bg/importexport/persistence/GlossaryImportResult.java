package com.ibm.bg.importexport.persistence;

import com.evdalio.util.collections.CollectionUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the result of the import operation.
 */
public class GlossaryImportResult implements Serializable {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = -6503086605383129490L;
	/**
	 * Category results are kept as RID lists and their counts are derived from list size. Term and
	 * deletion counts are stored as plain numbers.
	 */
	private List<String> fCreatedCategoryRids;
	private List<String> fUpdatedCategoryRids;
	private int fCreatedTermsCount;
	private int fUpdatedTermsCount;

	private int fDeletedCategoriesCount;

	private int fDeletedTermsCount;

	/**
	 * Constructor.
	 * 
	 * @param createdCategoryRids
	 * @param updatedCategoriesCount
	 * @param createdTermsCount
	 * @param updatedTermsCount
	 * @param deletedCategoriesCount
	 * @param deletedTermsCount
	 */
	GlossaryImportResult(List<String> createdCategoryRids, List<String> updatedCategoriesCount, int createdTermsCount, int updatedTermsCount,
			int deletedCategoriesCount, int deletedTermsCount) {
		this.fCreatedCategoryRids = createdCategoryRids;
		this.fUpdatedCategoryRids = updatedCategoriesCount;
		this.fCreatedTermsCount = createdTermsCount;
		this.fUpdatedTermsCount = updatedTermsCount;
		this.fDeletedCategoriesCount = deletedCategoriesCount;
		this.fDeletedTermsCount = deletedTermsCount;
	}

	/**
	 * @return number of created categories
	 */
	public int getCreatedCategoriesCount() {
		// Derived from the RID list, so it always matches getCreatedCategoryRids.
		return CollectionUtil.size(fCreatedCategoryRids);
	}

	/**
	 * @return number of created terms
	 */
	public int getCreatedTermsCount() {
		return fCreatedTermsCount;
	}

	/**
	 * @return number of deleted categories
	 */
	public int getDeletedCategoriesCount() {
		return fDeletedCategoriesCount;
	}

	/**
	 * @return number of deleted terms
	 */
	public int getDeletedTermsCount() {
		return fDeletedTermsCount;
	}

	/**
	 * @return number of updated categories
	 */
	public int getUpdatedCategoriesCount() {
		return CollectionUtil.size(fUpdatedCategoryRids);
	}

	/**
	 * @return number of updated terms
	 */
	public int getUpdatedTermsCount() {
		return fUpdatedTermsCount;
	}

	/**
	 * @return the fCreatedCategoryRids
	 */
	public List<String> getCreatedCategoryRids() {
		// Returns the stored list itself, so changes made by a caller show in this result.
		return fCreatedCategoryRids;
	}

	/**
	 * @return the fUpdatedCategoryRids
	 */
	public List<String> getUpdatedCategoryRids() {
		return fUpdatedCategoryRids;
	}
}
