package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.List;

/**
 * Combines its sub-conditions with AND (the default) or OR.
 */
@ValueObject
public class CompositeCondition extends Condition {
	private static final long serialVersionUID = -3254040947412355930L;

	private List<Condition> conditions;

	private boolean and = true;

	public List<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}

	/**
	 * @return true if all sub-conditions must hold, false if one is enough
	 */
	public boolean isAnd() {
		return and;
	}

	public void setAnd(boolean and) {
		this.and = and;
	}
}
