package com.ibm.bg.api.v2.model.impl;

/**
 * Special type of ResourceArray used to deserialize the array of all custom attributes
 */
public final class AllCustomAttributesArray extends ResourceArray {

	/**
	 * The inflated flag is cleared before the inherited post-processing runs, so that step already
	 * sees it as false.
	 */
	public void postDeserialization() {
		this.setInflated(false);
		super.postDeserialization();
	}

	/**
	 * Nothing is prepared and the inherited preparation is skipped.
	 */
	public void preSerialization() {
		// no-op
	}
}
