/*
 * Holds the analysis results of one table as plain values with no checks: counts as boxed Long,
 * which stay null until set, and the inferred keys and review date as ready-made text.
 */
package com.ibm.bg.services.analysis;

/**
 * Analysis results of a table.
 */
public class TableAnalysisData {

	private Long fieldCount;

	private Long rowCount;

	private String inferredPrimaryKeys;

	private String inferredForeignKeys;

	/**
	 * The getter and setter spell this PKDuplicateCount, so JavaBeans introspection names the
	 * property PKDuplicateCount, not pkDuplicateCount; code that binds properties by name must use
	 * that spelling.
	 */
	private Long pkDuplicateCount;

	/**
	 * Number of foreign key violations over all inferred foreign keys of the table.
	 */
	private Long aggregatedFKViolationCount;

	private String projectName;

	/**
	 * Stored as text, not as a Date, so once set it cannot be compared or sorted as a date.
	 */
	private String reviewDate;

	public Long getFieldCount() {
		return fieldCount;
	}

	public void setFieldCount(Long fieldCount) {
		this.fieldCount = fieldCount;
	}

	public Long getRowCount() {
		return rowCount;
	}

	public void setRowCount(Long rowCount) {
		this.rowCount = rowCount;
	}

	public String getInferredPrimaryKeys() {
		return inferredPrimaryKeys;
	}

	public void setInferredPrimaryKeys(String inferredPrimaryKeys) {
		this.inferredPrimaryKeys = inferredPrimaryKeys;
	}

	public String getInferredForeignKeys() {
		return inferredForeignKeys;
	}

	public void setInferredForeignKeys(String inferredForeignKeys) {
		this.inferredForeignKeys = inferredForeignKeys;
	}

	public Long getPKDuplicateCount() {
		return pkDuplicateCount;
	}

	public void setPKDuplicateCount(Long pkDuplicateCount) {
		this.pkDuplicateCount = pkDuplicateCount;
	}

	public Long getAggregatedFKViolationCount() {
		return aggregatedFKViolationCount;
	}

	public void setAggregatedFKViolationCount(Long aggregatedFKViolationCount) {
		this.aggregatedFKViolationCount = aggregatedFKViolationCount;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * @return the date of the analysis review, formatted for the user's locale
	 */
	public String getReviewDate() {
		return reviewDate;
	}

	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}
}
