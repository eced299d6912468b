package com.ibm.bg.api.v2.service.impl;

import org.apache.log4j.Logger;

/**
 * This class is used to get instances of Loggers for the application. 
 */
public class BGAPILogger {

	/**
	 * Returns the applicable logger based on the class.
	 * @param clazz - The class
	 * @return Logger
	 */
	public static Logger getLogger (Class clazz) {
		// Prefixing every name with "BGAPI_V2." puts all these loggers under one parent category
		// that can be configured in one place.
		return Logger.getLogger ("BGAPI_V2."+clazz.getName());
	}
}
