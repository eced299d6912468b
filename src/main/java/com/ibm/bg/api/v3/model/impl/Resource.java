package com.ibm.bg.api.v3.model.impl;

/**
 * 
 * Abstract Class for all the other resource classes that get serialized/deserialized   
 *
 */

public abstract class Resource {
	public abstract void preSerialization();
	/*
	 * postDeserialization is an optional method, because only SOME objects need to post process. 
	 * Those objects need to override this method.
	 */
	public void postDeserialization()
	{}
}
