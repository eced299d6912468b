package com.ibm.datastage.upgrade.editserv;

import EditServ.ContainerDefn;
import EditServ.JobStage;

import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.upgrade.UpgradeHelper;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Upgrader to lift Server/Master Server Shared Container objects.
 * <p>
 * Upgrades are performed directly on the contained objects such that
 * for every upgrade the container object within which the attribute 
 * being upgraded exists is known, e.g. the ContainerDefn for a JobStage.
 * <P>
 * 
 * @see EditServ.ContainerDefn
 */
public class ContainerDefnUpgrader extends ViewUpgrader {

	/**
	 * Constructor
	 * @param ugHelper   Common upgrade helper 
	 */
	public ContainerDefnUpgrader(UpgradeHelper ugHelper) {
		super(ugHelper, "SharedContainer");
	}

	public void upgrade(ContainerDefn containerDefn) throws UpgradeNotSupportedException {
		if (!needsUpgrading(containerDefn.getVersion())) {
			return; // at current version
		}
		if (upgradeSupported(containerDefn.getName(), containerDefn.getDSNameSpace())) {
			setCurrentViewObject(containerDefn);
			doUpgrade(containerDefn);
			containerDefn.setVersion(upgradeVersionToCurrent());
		} else {
			upgradeNotSupported(); // will throw exception
		}
	}
	
	private void doUpgrade(ContainerDefn containerDefn) throws UpgradeNotSupportedException {
		upgradeStarted();

		MappingHandler.safelyGet(containerDefn.getJobType()).intValue();

		JobStageUpgrader jobStageUpgrader = new JobStageUpgrader(this);
		
		Iterator iter = containerDefn.eAllContents();
		while (iter.hasNext()) {
			EObject jobObject = (EObject) iter.next();
			EClass jobObjectClass;
			
			jobObjectClass = jobObject.eClass();
				
			if (jobObjectClass == m_esPackage.getJobStage()) {
				// Ok to cast - we know!
				jobStageUpgrader.upgrade((JobStage)jobObject);
			}
		}
	}
}
