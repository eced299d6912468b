package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * The workflow state of an asset, as the literal of its change request's current state.
 */
@ValueObject
public class WorkflowState implements Serializable {
	private static final long serialVersionUID = 1272046453904318592L;

	private String state;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
