package com.evdalio.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * The date formats of the application. Each call gives a new format, as formats are not
 * thread safe.
 */
public final class UDateFormat {

	/** XMI date-time, local time without zone. */
	public static final String XMI_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	/** XMI date-time with the zone offset. */
	public static final String XMI_WITH_TIME_ZONE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	/** Time stamp usable in file names. */
	public static final String FORMAT_3_PATTERN = "yyyy-MM-dd_HH-mm-ss";

	private UDateFormat() {
	}

	public static DateFormat getMediumDateShortTimeFormat() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
	}

	public static DateFormat getUDateTimeFormat_3() {
		return new SimpleDateFormat(FORMAT_3_PATTERN);
	}

	public static DateFormat getUDateTimeFormat_XMIFormat() {
		return new SimpleDateFormat(XMI_PATTERN);
	}

	public static DateFormat getUDateTimeFormat_XMIFormat_WithTimeZone() {
		return new SimpleDateFormat(XMI_WITH_TIME_ZONE_PATTERN);
	}
}
