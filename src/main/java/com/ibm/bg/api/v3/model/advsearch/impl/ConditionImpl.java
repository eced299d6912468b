package com.ibm.bg.api.v3.model.advsearch.impl;

import com.ibm.bg.api.v3.model.advsearch.Condition;

import java.util.List;

/**
 * Mutable bean for one search condition; every field starts null and is filled through the
 * setters.
 */
public class ConditionImpl implements Condition {

	private static final long serialVersionUID = 7564846988163288941L;

	private String featureName;
	private String customAttribute;
	private String operator;
	private List<String> values;
	/**
	 * Boolean rather than boolean, so callers must handle null for negated and caseSensitive.
	 */
	private Boolean negated;
	private Boolean caseSensitive;

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public void setCustomAttribute(String customAttribute) {
		this.customAttribute = customAttribute;
	}

	public String getCustomAttribute() {
		return customAttribute;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getFeatureName() {
		return featureName;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * No-argument constructor so an empty condition can be created and filled by setters.
	 */
	public ConditionImpl() {
	}

	/**
	 * 
	 * @param negated
	 *            true if this is a Condition whose MatchCriteria needs to be
	 *            negated
	 */
	public void setNegated(Boolean negated) {
		this.negated = negated;
	}

	/**
	 * 
	 * @return true if this is a Condition whose MatchCriteria needs to be
	 *         negated
	 */
	public Boolean getNegated() {
		return negated;
	}

	/**
	 * 
	 * @param caseSensitive
	 *            true if the Match for this condition must be case sensitive
	 */
	public void setCaseSensitive(Boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public Boolean getCaseSensitive() {
		return caseSensitive;
	}

}
