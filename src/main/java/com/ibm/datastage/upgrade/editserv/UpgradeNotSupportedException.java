package com.ibm.datastage.upgrade.editserv;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a design object is older than the oldest version that can still be upgraded.
 */
public class UpgradeNotSupportedException extends DSException
{
	private static final long serialVersionUID = 1L;

	/** The object version is below the minimum supported version. */
	public static final int REASON_VERSION_TOO_OLD = 1;

	private final String m_objectFullName;
	private final int m_minimumSupportedVersion;
	private int m_reason = 0;

	/**
	 * @param objectFullName the object, e.g. "Job J1 in project p1 (version 3)"
	 * @param minimumSupportedVersion the oldest version that can be upgraded
	 */
	public UpgradeNotSupportedException(String objectFullName, int minimumSupportedVersion)
	{
		super("Upgrade is not supported for " + objectFullName
				+ ": the oldest version that can be upgraded is " + minimumSupportedVersion);
		m_objectFullName = objectFullName;
		m_minimumSupportedVersion = minimumSupportedVersion;
	}

	public void setReason(int reason)
	{
		m_reason = reason;
	}

	public int getReason()
	{
		return m_reason;
	}

	public String getObjectFullName()
	{
		return m_objectFullName;
	}

	public int getMinimumSupportedVersion()
	{
		return m_minimumSupportedVersion;
	}
}
