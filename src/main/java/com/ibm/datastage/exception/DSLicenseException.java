package com.ibm.datastage.exception;

/**
 * Thrown by the licence checks. Each failure carries a numeric code; the message names the code
 * and what it means.
 */
public class DSLicenseException extends DSException
{
	private static final long serialVersionUID = 1L;

	/** No engine connection was given to read the licence details from. */
	public static final int NO_ENGINE_CONNECTION = 1;
	/** The licensing service could not be reached. */
	public static final int NO_LICENSING_SERVICE = 2;
	/** A job type code is not known. */
	public static final int UNKNOWN_JOB_TYPE = 3;
	/** The expiry date of the licence could not be read. */
	public static final int EXPIRY_NOT_READ = 4;
	/** The licensed features could not be read. */
	public static final int FEATURES_NOT_READ = 5;
	/** The licensed job types could not be read. */
	public static final int JOB_TYPES_NOT_READ = 6;
	/** The platform list could not be read from the engine. */
	public static final int PLATFORMS_NOT_READ = 7;
	/** The engine could not say whether IMS access is enabled. */
	public static final int IMS_NOT_READ = 8;
	/** The licence details string is not valid. */
	public static final int INVALID_LICENSE_INFO = 9;
	/** The class name is not known to the licence checks. */
	public static final int UNKNOWN_CLASS = 10;
	/** The product is not licensed. */
	public static final int NOT_LICENSED = 11;
	/** The licence has expired. */
	public static final int EXPIRED = 13;

	private final int m_errorCode;

	public DSLicenseException(int errorCode)
	{
		super(describe(errorCode));
		m_errorCode = errorCode;
	}

	public DSLicenseException(int errorCode, Throwable cause)
	{
		super(describe(errorCode), cause);
		m_errorCode = errorCode;
	}

	/**
	 * @return the numeric code of the licence failure
	 */
	public int getErrorCode()
	{
		return m_errorCode;
	}

	private static String describe(int errorCode)
	{
		String text;
		switch (errorCode)
		{
			case NO_ENGINE_CONNECTION: text = "no engine connection to read the licence from"; break;
			case NO_LICENSING_SERVICE: text = "the licensing service is not available"; break;
			case UNKNOWN_JOB_TYPE: text = "unknown job type"; break;
			case EXPIRY_NOT_READ: text = "unable to read the licence expiry date"; break;
			case FEATURES_NOT_READ: text = "unable to read the licensed features"; break;
			case JOB_TYPES_NOT_READ: text = "unable to read the licensed job types"; break;
			case PLATFORMS_NOT_READ: text = "unable to read the platform list"; break;
			case IMS_NOT_READ: text = "unable to read whether IMS access is enabled"; break;
			case INVALID_LICENSE_INFO: text = "the licence details are not valid"; break;
			case UNKNOWN_CLASS: text = "the class is not known to the licence check"; break;
			case NOT_LICENSED: text = "the product is not licensed"; break;
			case EXPIRED: text = "the licence has expired"; break;
			default: text = "licence check failed"; break;
		}
		return "Licence error " + errorCode + ": " + text;
	}
}
