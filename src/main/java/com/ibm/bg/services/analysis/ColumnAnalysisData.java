/*
 * Holds the results that ColumnAnalysisProvider copies out of the latest data field analysis of
 * one column; it only stores and returns values and checks nothing. The provider calls every
 * setter once per new instance. It takes counts through getLong, which turns an unset or
 * non-numeric value into 0, so the Long counts it fills are never null. Text values come from
 * getString and stay null when the model has no value.
 */
package com.ibm.bg.services.analysis;

/**
 * Analysis results of a column.
 */
public class ColumnAnalysisData {

	/**
	 * Unlike the other fields, this one is not read from the analysis object but found by separate
	 * queries on the column itself.
	 */
	private ColumnValidityCriteria validityCriteria;

	private boolean uniqueFlag;

	/**
	 * The provider's getLong also accepts numeric text: "42" gives 42, while "12.7" fails as a
	 * long, is parsed as a double and truncated to 12, and "n/a" gives 0.
	 */
	private Long numberValues;

	private Long numberCompleteValues;

	private Long numberValidValues;

	private Long numberEmptyValues;

	private Long numberNullValues;

	private Long numberDistinctValues;

	private Long numberPatterns;

	private Long numberFormats;

	private String inferredDataType;

	private String inferredFormat;

	/**
	 * This is a boxed Long, whereas scale and precision below are primitive long; the provider
	 * unboxes those with longValue(), which cannot fail because getLong never returns null.
	 */
	private Long inferredLength;

	private long inferredScale;

	private long inferredPrecision;

	/**
	 * If the model stores a Date here, getString formats it with a medium date and a short time in
	 * the presentation locale; any other value is stored as its toString().
	 */
	private String minimumValue;

	private String maximumValue;

	/**
	 * This is read from the feature that all analysis objects share, not from one specific to data
	 * field analyses.
	 */
	private String projectName;

	/**
	 * @return how the valid values were inferred, or null if they were not
	 */
	public ColumnValidityCriteria getValidityCriteria() {
		return validityCriteria;
	}

	public void setValidityCriteria(ColumnValidityCriteria validityCriteria) {
		this.validityCriteria = validityCriteria;
	}

	/**
	 * @return true if the column's values must be unique
	 */
	public boolean getUniqueFlag() {
		return uniqueFlag;
	}

	public void setUniqueFlag(boolean uniqueFlag) {
		this.uniqueFlag = uniqueFlag;
	}

	/**
	 * @return the number of values (rows) analyzed
	 */
	public Long getNumberValues() {
		return numberValues;
	}

	public void setNumberValues(Long numberValues) {
		this.numberValues = numberValues;
	}

	public Long getNumberCompleteValues() {
		return numberCompleteValues;
	}

	public void setNumberCompleteValues(Long numberCompleteValues) {
		this.numberCompleteValues = numberCompleteValues;
	}

	public Long getNumberValidValues() {
		return numberValidValues;
	}

	public void setNumberValidValues(Long numberValidValues) {
		this.numberValidValues = numberValidValues;
	}

	public Long getNumberEmptyValues() {
		return numberEmptyValues;
	}

	public void setNumberEmptyValues(Long numberEmptyValues) {
		this.numberEmptyValues = numberEmptyValues;
	}

	public Long getNumberNullValues() {
		return numberNullValues;
	}

	public void setNumberNullValues(Long numberNullValues) {
		this.numberNullValues = numberNullValues;
	}

	public Long getNumberDistinctValues() {
		return numberDistinctValues;
	}

	public void setNumberDistinctValues(Long numberDistinctValues) {
		this.numberDistinctValues = numberDistinctValues;
	}

	public Long getNumberPatterns() {
		return numberPatterns;
	}

	public void setNumberPatterns(Long numberPatterns) {
		this.numberPatterns = numberPatterns;
	}

	public Long getNumberFormats() {
		return numberFormats;
	}

	public void setNumberFormats(Long numberFormats) {
		this.numberFormats = numberFormats;
	}

	public String getInferredDataType() {
		return inferredDataType;
	}

	public void setInferredDataType(String inferredDataType) {
		this.inferredDataType = inferredDataType;
	}

	public String getInferredFormat() {
		return inferredFormat;
	}

	public void setInferredFormat(String inferredFormat) {
		this.inferredFormat = inferredFormat;
	}

	public Long getInferredLength() {
		return inferredLength;
	}

	public void setInferredLength(Long inferredLength) {
		this.inferredLength = inferredLength;
	}

	public long getInferredScale() {
		return inferredScale;
	}

	public void setInferredScale(long inferredScale) {
		this.inferredScale = inferredScale;
	}

	public long getInferredPrecision() {
		return inferredPrecision;
	}

	public void setInferredPrecision(long inferredPrecision) {
		this.inferredPrecision = inferredPrecision;
	}

	public String getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(String minimumValue) {
		this.minimumValue = minimumValue;
	}

	public String getMaximumValue() {
		return maximumValue;
	}

	public void setMaximumValue(String maximumValue) {
		this.maximumValue = maximumValue;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
}
