/*
 * Read-only counts of a field's values and valid values, with the definitions that decide
 * validity.
 */
package com.ibm.bg.api.v3.model.analysis;

import java.io.Serializable;
import java.util.List;

public interface DataFieldAnalysis extends Serializable {
	
	long getNumValues();
	long getNumValidValues();
	
	List<ValidValueDefinition> getValidValueDefinitions();

}
