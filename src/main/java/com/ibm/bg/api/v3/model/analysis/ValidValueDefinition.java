/*
 * Describes one rule for which values of a field are valid: a minimum and maximum with inclusive
 * flags, or a reference table name. Two constants name the criteria kinds.
 */
package com.ibm.bg.api.v3.model.analysis;

import java.io.Serializable;

public interface ValidValueDefinition extends Serializable {

	public static final String RANGE_CRITERIA = "Range";
	public static final String TABLE_CRITERIA = "Table";

	String getValidityCriteria();

	String getMinValue();

	String getMaxValue();

	Boolean isMinInclusive();

	Boolean isMaxInclusive();

	String getReferenceTableName();
}
