package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * A search condition on one property: the property's id, the operator, the value compared with
 * and whether the condition is negated. Subclasses say how the operator is placed
 * ({@link InfixCondition}, {@link PostfixCondition}, {@link BetweenCondition}) or combine other
 * conditions ({@link CompositeCondition}).
 */
@ValueObject
public abstract class Condition implements Serializable {
	private static final long serialVersionUID = 1843605536270164207L;

	private String propertyId;

	private String operator;

	private Object value;

	private boolean negated;

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isNegated() {
		return negated;
	}

	public void setNegated(boolean negated) {
		this.negated = negated;
	}
}
