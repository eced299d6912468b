/*
 * Hands out log4j loggers named with a shared BGAPI_V3 prefix followed by the class name.
 */
package com.ibm.bg.api.v3.service.impl;

import org.apache.log4j.Logger;

public class BGAPILogger {
	public static Logger getLogger(Class cls) {
		return Logger.getLogger("BGAPI_V3." + cls.getName());
	}
}
