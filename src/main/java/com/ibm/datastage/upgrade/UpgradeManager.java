package com.ibm.datastage.upgrade;

import EditServ.ContainerDefn;
import EditServ.JobDefn;
import EditServ.ProjectObject;

import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.upgrade.editserv.ContainerDefnUpgrader;
import com.ibm.datastage.upgrade.editserv.JobDefnUpgrader;
import com.ibm.datastage.upgrade.editserv.UpgradeNotSupportedException;

import java.util.HashMap;

/**
 * Brings design objects saved by older versions of the design tool up to the current version
 * before they are mapped: jobs through the job upgrader, shared containers through the container
 * upgrader. Other project objects need no upgrade.
 */
public class UpgradeManager
{
	private final UpgradeHelper m_upgradeHelper;
	private JobDefnUpgrader m_jobDefnUpgrader = null;
	private ContainerDefnUpgrader m_containerDefnUpgrader = null;

	public UpgradeManager(IDSAccess dsAccess)
	{
		m_upgradeHelper = new UpgradeHelper(dsAccess);
	}

	/**
	 * Upgrades the object in place when it is older than the current version.
	 *
	 * @throws UpgradeNotSupportedException when the object is too old to be upgraded
	 */
	public void upgrade(ProjectObject projectObject) throws UpgradeNotSupportedException
	{
		// a job is also a container definition, so it is tested first
		if (projectObject instanceof JobDefn)
		{
			if (m_jobDefnUpgrader == null)
			{
				m_jobDefnUpgrader = new JobDefnUpgrader(m_upgradeHelper);
			}
			m_jobDefnUpgrader.upgrade((JobDefn) projectObject);
		}
		else if (projectObject instanceof ContainerDefn)
		{
			if (m_containerDefnUpgrader == null)
			{
				m_containerDefnUpgrader = new ContainerDefnUpgrader(m_upgradeHelper);
			}
			m_containerDefnUpgrader.upgrade((ContainerDefn) projectObject);
		}
	}

	/**
	 * @return the stage type names mapped to their encrypted property names, built from the
	 *         repository on first use
	 */
	public HashMap getEncryptedPropsMap()
	{
		return m_upgradeHelper.getEncryptedPropsMap(true);
	}

	public void setEncryptedPropsMap(HashMap encryptedPropsMap)
	{
		m_upgradeHelper.setEncryptedPropsMap(encryptedPropsMap);
	}

	public UpgradeHelper getUpgradeHelper()
	{
		return m_upgradeHelper;
	}
}
