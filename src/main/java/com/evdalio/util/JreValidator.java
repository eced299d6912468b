/*
 * Reads the runtime's specification version from a system property, reduces it to a major number
 * and compares that with the minimum; validateSupportedJRE logs and throws when it is lower.
 */
package com.evdalio.util;

import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Checks that the application runs on a Java runtime it supports: Java
 * {@value #MIN_SPECIFICATION_VERSION} or later.
 */
public final class JreValidator {

	private static final Logger LOGGER = ULog.getLogger(JreValidator.class);

	public static final int MIN_SPECIFICATION_VERSION = 17;

	private JreValidator() {
	}

	public static boolean isSupportedJRE() {
		return getSpecificationVersion() >= MIN_SPECIFICATION_VERSION;
	}

	/**
	 * @throws IllegalStateException if the runtime is not supported
	 */
	public static void validateSupportedJRE() {
		if (!isSupportedJRE()) {
			String msg = "Unsupported Java runtime " + System.getProperty("java.version") + " ("
			    + System.getProperty("java.vendor") + "); Java " + MIN_SPECIFICATION_VERSION + " or later is required";
			LOGGER.error(msg);
			throw new IllegalStateException(msg);
		}
	}

	private static int getSpecificationVersion() {
		String version = System.getProperty("java.specification.version", "0");
		try {
			// Old-style versions such as "1.8" carry the major number after "1.", so this gives 8.
			if (version.startsWith("1.")) {
				return Integer.parseInt(version.substring(2));
			}
			int dot = version.indexOf('.');
			// Newer versions such as "17" or "17.0" use the part before the first dot, giving 17.
			return Integer.parseInt(dot > 0 ? version.substring(0, dot) : version);
		}
		catch (NumberFormatException e) {
			// An unreadable version counts as 0, so the runtime is reported unsupported.
			return 0;
		}
	}
}
