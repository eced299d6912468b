package com.evdalio.persistence.hib.query;

import com.evdalio.ontology.model.OMSimpleClass;

/**
 * overrides to return instance objects.
 */
public class MDSMdoQuery extends MDSBaseMdoQuery {


	public MDSMdoQuery(OMSimpleClass originalClass) {
		super(originalClass);
	}
	/**
	 * overrides to get the instances of the node property
	 */
	protected String getSelect() {
		// Selects the target0 node itself, so rows hold instances rather than the rid strings
		// MDSRidQuery selects.
		return "target0";
	}

	/**
	 * overriding to return instances instead of rids.
	 */
	protected boolean getInstances() {
		return true;
	}
	@Override
	protected boolean isRowQuery() {
		return false;
	}
}
