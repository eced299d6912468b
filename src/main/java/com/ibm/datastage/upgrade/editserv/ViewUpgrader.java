package com.ibm.datastage.upgrade.editserv;

import EditServ.ContainerDefn;

import com.ibm.datastage.upgrade.UpgradeHelper;

/**
 * Common part of the upgraders of objects with a design view (jobs and shared containers): the
 * versions they support, the upgrade helper and the object being upgraded, which the stage
 * upgrader reads.
 */
public class ViewUpgrader extends ProjectObjectUpgrader
{
	/** The major version written by the current design tool. */
	public static final int CURRENT_VERSION = 56;

	/** Every older major version can be upgraded. */
	public static final int MINIMUM_SUPPORTED_VERSION = 0;

	protected UpgradeHelper m_upgradeHelper;

	private ContainerDefn m_currentViewObject = null;

	/**
	 * @param ugHelper the common upgrade helper
	 * @param objectTypeName the kind of object, e.g. "Job"
	 */
	protected ViewUpgrader(UpgradeHelper ugHelper, String objectTypeName)
	{
		super(objectTypeName, CURRENT_VERSION, MINIMUM_SUPPORTED_VERSION);
		m_upgradeHelper = ugHelper;
	}

	/**
	 * @param viewObject the job or shared container being upgraded
	 */
	protected void setCurrentViewObject(ContainerDefn viewObject)
	{
		m_currentViewObject = viewObject;
	}

	/**
	 * @return the job or shared container being upgraded, or null
	 */
	public ContainerDefn getCurrentViewObject()
	{
		return m_currentViewObject;
	}

	public UpgradeHelper getUpgradeHelper()
	{
		return m_upgradeHelper;
	}

	/**
	 * @return the major version of the object being upgraded
	 */
	public int getVersionNumber()
	{
		return m_objectVersionNumber;
	}
}
