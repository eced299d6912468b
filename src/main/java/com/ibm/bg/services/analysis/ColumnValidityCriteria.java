package com.ibm.bg.services.analysis;

/**
 * How the valid values of a column were inferred: a range of values ("ValidityRange", with its
 * minimum and maximum) or a reference table ("ValidityTable", with the table's name).
 */
public class ColumnValidityCriteria {

	public static final String VALIDITY_RANGE_TYPE = "ValidityRange"; //$NON-NLS-1$

	public static final String VALIDITY_TABLE_TYPE = "ValidityTable"; //$NON-NLS-1$

	private String validityType;

	private String minimumValidValue;

	private String maximumValidValue;

	private String validityTable;

	public String getValidityType() {
		return validityType;
	}

	public void setValidityType(String validityType) {
		this.validityType = validityType;
	}

	public String getMinimumValidValue() {
		return minimumValidValue;
	}

	public void setMinimumValidValue(String minimumValidValue) {
		this.minimumValidValue = minimumValidValue;
	}

	public String getMaximumValidValue() {
		return maximumValidValue;
	}

	public void setMaximumValidValue(String maximumValidValue) {
		this.maximumValidValue = maximumValidValue;
	}

	public String getValidityTable() {
		return validityTable;
	}

	public void setValidityTable(String validityTable) {
		this.validityTable = validityTable;
	}
}
