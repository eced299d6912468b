/*
 * Read-only view of one search condition: the feature or custom attribute, an operator, its
 * values, and flags for negation and case sensitivity.
 */
package com.ibm.bg.api.v3.model.advsearch;

import java.io.Serializable;
import java.util.List;

public interface Condition extends Serializable {

	public String getFeatureName();
	public String getCustomAttribute();
	public String getOperator();
	public List<String> getValues();
	public Boolean getNegated();
	public Boolean getCaseSensitive();

}
