package com.ibm.datastage.upgrade.editserv;

import EditServ.EditServFactory;
import EditServ.EditServPackage;

import com.ibm.datastage.g11n.Messages;

import java.text.MessageFormat;

/**
 * Generic upgrade processing for project top-level objects such as Job,
 * Routine, SharedContainer. Provides common initialization, upgradability
 * checking, pre/post-upgrade logging. The upgradeVersionToCurrent() method
 * is normally called at the end of a subclass upgrade to update the object's
 * version attribute.
 * <ul>
 * <li>Initialize upgrader
 * <li>needsUpgrading() indicates whether upgrade is necessary
 * <li>upgradeSupported() indicates whether upgrade is supported
 * <li>upgradeStarted() logs that upgrade has started and identifies object
 * <li>upgradeVersionToCurrent() returns the new current version for the object
 * </ul>
 * 
 */
public class ProjectObjectUpgrader {
	
	protected UpgradeLogger m_upgradeLogger;
	protected EditServPackage m_esPackage;
	protected EditServFactory m_esFactory;
	private int m_currentSupportedVersion; // current supported version number, if version != this we might upgrade, version == this we know we are at this level
	private int m_minimumSupportedVersion; // the minimum supported version - no upgrade available below this level
	
	private String m_objectTypeName; // name of object e.g. Job, Routine, SharedContainer
	private String m_objectFullName; // full name of the object e.g. SharedContainer MySharedContainer in project dstage
	private String m_objectFullVersion; // Full version e.g. 1.100 or 2
	protected int m_objectVersionNumber; // Component before '.' only. e.g 0,1,3
	
	
	protected ProjectObjectUpgrader(String objectTypeName, int currentVersion, int minimumSupportedVersion) {
		
		m_esPackage = EditServPackage.eINSTANCE;
		m_esFactory = EditServFactory.eINSTANCE;

		m_upgradeLogger = new UpgradeLogger();
		
		m_objectTypeName = objectTypeName;
		m_currentSupportedVersion = currentVersion;
		m_minimumSupportedVersion = minimumSupportedVersion;
	}

	/**
	 * Determine whether the supplied version is upgradable or not. If it 
	 * is not currently at the current supported level then it needs upgrading.
	 * 
	 * @param fullVersion  The current version of the object being checked
	 * @return true if the object might need upgrading else false if not
	 */
	protected final boolean needsUpgrading(String fullVersion) {
		parseVersionNumber(fullVersion);
		return m_objectVersionNumber != m_currentSupportedVersion;
	}

	
	/**
	 * Determine whether the supplied version is upgradable. 
	 * 
	 * @param objectName        The object name e.g. RTN001
	 * @param objectNamespace   The project name containing the object e.g. dstage8
	 * @return true if the object is upgrade capable else false if it is not supported
	 */
	protected final boolean upgradeSupported(String objectName, String objectNamespace) {
		
		String[] msgArgs = new String[4];
		
		msgArgs[0] = m_objectTypeName;
		msgArgs[1] = objectName;
		msgArgs[2] = objectNamespace;
		msgArgs[3] = new Integer(m_objectVersionNumber).toString();

		m_objectFullName = MessageFormat.format(Messages.getString("ProjectObjectUpgrader_VERSION"), msgArgs);

		return m_objectVersionNumber >= m_minimumSupportedVersion; 
	}

	
	/**
	 * Log that an upgrade is starting on this object.
	 */
	protected final void upgradeStarted() {
		
		m_upgradeLogger.logStarted(m_objectFullName);
	}


	/**
	 * Signal the caller that upgrade is not supported. The warning is logged
	 * before the exception is thrown.
	 * 
	 * @exception UpgradeNotSupportedException raised containing details for an 'upgrade not supported' message for the log.
	 */
	protected final void upgradeNotSupported() throws UpgradeNotSupportedException {
	  UpgradeNotSupportedException unsException = new UpgradeNotSupportedException(m_objectFullName, m_minimumSupportedVersion);
		unsException.setReason(1);
		m_upgradeLogger.logWarning(unsException.getMessage(), m_objectFullName);
		throw unsException;
	}

	
	/**
	 * Upgrade the object version number to the current supported version with
	 * same minor version as before. 
	 * 
	 * @return a new String containing the updated version number for the object 
	 */
	protected final String upgradeVersionToCurrent() {
		
		String newVersion = String.valueOf(m_currentSupportedVersion);
		
		int pos = m_objectFullVersion.indexOf(".");

		if (pos >= 0) {
			newVersion += m_objectFullVersion.substring(pos);
		}
		return newVersion;
	}
	
	
	/**
	 * Return the object full name. Supplied by subclass via upgradeSupported() call.
	 * If it has not been set (initialized), null will be returned.
	 * 
	 * @return the objectFullName
	 */
	protected final String getObjectFullName() {
		return m_objectFullName;
	}

	
	/**
	 * Get the object version number (first component of the two ('.') 
	 * component version e.g. 0 in "0.79").
	 * 
	 * @return the objectVersionNumber
	 */
	protected final int getObjectVersionNumber() {
		return m_objectVersionNumber;
	}

	
	/**
	 * Parse the object version into its integer major version. The full
	 * version is also stored as a String.
	 * 
	 * @param fullVersion   The object's full version e.g. 1.87 or 3
	 */
	private void parseVersionNumber(String fullVersion) {
		
	  String versionNumberString = "0";
		
		if (fullVersion != null) {

			m_objectFullVersion = fullVersion;
			
		  int pos = fullVersion.indexOf(".");
		  if (pos < 0) {
		  	versionNumberString = fullVersion;
		  } else {
		  	versionNumberString = fullVersion.substring(0, pos);
		  }
		} else {
			m_objectFullVersion = versionNumberString;
		}
		try {
			m_objectVersionNumber = Integer.parseInt(versionNumberString);
		} catch (NumberFormatException e)
		{
			m_objectVersionNumber = -1;
		}
	}
}
