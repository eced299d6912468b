/*
 * Mutable bean behind DataFieldAnalysis. Callers fill the two counters and the list of valid-value
 * definitions through setters, and the getters return them as stored. The counts are independent
 * longs that default to 0, so nothing keeps numValidValues at or below numValues. The definitions
 * list is stored by reference, not copied.
 */
package com.ibm.bg.api.v3.model.analysis.impl;

import com.ibm.bg.api.v3.model.analysis.DataFieldAnalysis;
import com.ibm.bg.api.v3.model.analysis.ValidValueDefinition;
import com.ibm.bg.api.v3.model.impl.Resource;

import java.util.List;

public class DataFieldAnalysisImpl extends Resource implements
		DataFieldAnalysis {

	private static final long serialVersionUID = 5843156499638756672L;
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";

	private long numValidValues;
	private long numValues;
	private List<ValidValueDefinition> validValueDefinitions;

	public List<ValidValueDefinition> getValidValueDefinitions() {
		return validValueDefinitions;
	}

	public void setValidValueDefinitions(
			List<ValidValueDefinition> validValueDefinitions) {
		this.validValueDefinitions = validValueDefinitions;
	}

	public long getNumValidValues() {
		return numValidValues;
	}

	public void setNumValidValues(long numValidValues) {
		this.numValidValues = numValidValues;
	}

	public long getNumValues() {
		return numValues;
	}

	public void setNumValues(long numValues) {
		this.numValues = numValues;
	}

	/**
	 * Nothing is normalized before serialization, so a null definitions list stays null.
	 */
	@Override
	public void preSerialization() {		
	}
}
