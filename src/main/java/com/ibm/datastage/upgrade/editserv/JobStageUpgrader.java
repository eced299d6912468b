/*
 * Walks a custom stage's property list through EMF reflection and re-encrypts the values that its
 * stage type marks as encrypted. upgrade looks up the stage type in the helper's
 * encrypted-property map, which is loaded on first use, and passes each property object to
 * upgradeProperty. The helper comes from whichever job or container upgrader built this instance.
 * Any missing piece (type, helper, map entry or feature) makes the call return without changing
 * anything.
 */
package com.ibm.datastage.upgrade.editserv;

import EditServ.CustomStage;
import EditServ.JobStage;

import com.ibm.datastage.upgrade.UpgradeHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Upgrades the stages of a job or shared container: the values of the properties that the
 * stage's type marks as encrypted are re-encrypted with the current algorithm when they are still
 * in the old form (no longer than UpgradeHelper.OLDENCRYPT_OK_MAXLEN). A value that cannot be
 * converted is left as it is and a warning is logged.
 */
public class JobStageUpgrader
{
	private static final String PROPERTIES_FEATURE = "Properties";
	private static final String NAME_FEATURE = "Name";
	private static final String VALUE_FEATURE = "Value";

	private final ViewUpgrader m_viewUpgrader;
	private final Logger m_logger = Logger.getLogger(getClass());

	public JobStageUpgrader(JobDefnUpgrader jobDefnUpgrader)
	{
		m_viewUpgrader = jobDefnUpgrader;
	}

	public JobStageUpgrader(ContainerDefnUpgrader containerDefnUpgrader)
	{
		m_viewUpgrader = containerDefnUpgrader;
	}

	public void upgrade(JobStage jobStage)
	{
		// Only custom stages have a stage type to look up, so every other stage is left as it is.
		if (!(jobStage instanceof CustomStage))
		{
			return;
		}
		String stageType = ((CustomStage) jobStage).getStageType();
		UpgradeHelper helper = m_viewUpgrader.getUpgradeHelper();
		if (stageType == null || helper == null)
		{
			return;
		}
		HashMap encryptedProps = helper.getEncryptedPropsMap(true);
		if (encryptedProps == null)
		{
			return;
		}
		Object names = encryptedProps.get(stageType);
		if (names == null)
		{
			return;
		}
		EStructuralFeature propertiesFeature = jobStage.eClass().getEStructuralFeature(PROPERTIES_FEATURE);
		// The properties are read as a list, so a feature that is absent or single-valued makes
		// the stage count as having none.
		if (propertiesFeature == null || !propertiesFeature.isMany())
		{
			return;
		}
		// The map value is used as one string, and names are found in it below by a substring
		// search.
		String encryptedNames = names.toString();
		for (Iterator it = ((List) jobStage.eGet(propertiesFeature)).iterator(); it.hasNext();)
		{
			Object next = it.next();
			if (next instanceof EObject)
			{
				upgradeProperty(jobStage, (EObject) next, encryptedNames, helper);
			}
		}
	}

	private void upgradeProperty(JobStage jobStage, EObject property, String encryptedNames, UpgradeHelper helper)
	{
		EStructuralFeature nameFeature = property.eClass().getEStructuralFeature(NAME_FEATURE);
		EStructuralFeature valueFeature = property.eClass().getEStructuralFeature(VALUE_FEATURE);
		if (nameFeature == null || valueFeature == null)
		{
			return;
		}
		Object name = property.eGet(nameFeature);
		Object value = property.eGet(valueFeature);
		if (name == null || !(value instanceof String))
		{
			return;
		}
		// Putting the separator on both sides of the name means only a whole entry matches.
		// Without it, "Pwd" would also match inside an entry "OldPwd".
		String marked = UpgradeHelper.ENCPROPMAP_NAME_SEP + name.toString() + UpgradeHelper.ENCPROPMAP_NAME_SEP;
		String oldValue = (String) value;
		// Empty values are skipped. So are values longer than the old-form limit, which are taken
		// to be in the current form already.
		if (encryptedNames.indexOf(marked) < 0 || oldValue.length() == 0
				|| oldValue.length() > UpgradeHelper.OLDENCRYPT_OK_MAXLEN)
		{
			return;
		}
		try
		{
			String newValue = helper.upgradeEncryption(oldValue);
			property.eSet(valueFeature, newValue);
			m_logger.info("Re-encrypted property " + name + " of stage " + jobStage.getID());
		}
		catch (RuntimeException e)
		{
			// Only a runtime failure is caught here. The value stays unchanged and the loop in
			// upgrade goes on to the next property.
			m_logger.warn("Unable to re-encrypt property " + name + " of stage " + jobStage.getID(), e);
		}
	}
}
