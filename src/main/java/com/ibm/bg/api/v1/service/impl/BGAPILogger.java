package com.ibm.bg.api.v1.service.impl;

import org.apache.log4j.Logger;

/**
 * Returns a <code>Logger</code> for the corresponding class, named
 * with the <code>BGAPI_V1.</code> prefix.
 * 
 */
public class BGAPILogger {
	/**
	 * @param clazz
	 * @return Logger
	 */
	public static Logger getLogger(Class clazz) {
		// Log4j treats dots as a hierarchy, so one BGAPI_V1 setting covers every class.
		return Logger.getLogger("BGAPI_V1." + clazz.getName());
	}
}
