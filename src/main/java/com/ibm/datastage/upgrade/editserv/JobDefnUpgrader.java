package com.ibm.datastage.upgrade.editserv;

import EditServ.ContainerStage;
import EditServ.ContainerView;
import EditServ.JobDefn;
import EditServ.JobStage;

import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.upgrade.UpgradeHelper;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Upgrader to lift Job objects.
 * <p>
 * Upgrades are performed directly on the contained objects such that
 * for every upgrade the container object within which the attribute 
 * being upgraded exists is known, e.g. the JobDefn for a JobStage.
 * <P>
 * 
 * @see EditServ.JobDefn
 */
public class JobDefnUpgrader extends ViewUpgrader {

	/**
	 * Constructor
	 * @param ugHelper   Common upgrade helper 
	 */
	public JobDefnUpgrader(UpgradeHelper ugHelper) {
		super(ugHelper, "Job");
	}

	public void upgrade(JobDefn jobDefn) throws UpgradeNotSupportedException {
		if (!needsUpgrading(jobDefn.getJobVersion())) {
			return; // at current version
		}
		if (upgradeSupported(jobDefn.getName(), jobDefn.getDSNameSpace())) {
			setCurrentViewObject(jobDefn);
			doUpgrade(jobDefn);
			jobDefn.setJobVersion(upgradeVersionToCurrent());
		} else {
			upgradeNotSupported(); // will throw exception
		}
	}
	
	private void doUpgrade(JobDefn jobDefn) throws UpgradeNotSupportedException {
		upgradeStarted();
		
		int jobType = MappingHandler.safelyGet(jobDefn.getJobType()).intValue();
		
		if (m_objectVersionNumber < 20) {
			doRemoveServerPlatformType(jobDefn);
		}

		if (m_objectVersionNumber < 35) {
			doRemoveCollationSequenceFile(jobDefn);
			doSetDefaultCopyLibPrefix(jobDefn, jobType);
		}
		
		JobStageUpgrader jobStageUpgrader = new JobStageUpgrader(this);
		
		Iterator iter = jobDefn.eAllContents();
		while (iter.hasNext()) {
			EObject jobObject = (EObject) iter.next();
			
			if (jobObject instanceof ContainerView) {
				convertContainerViewStageTypes((ContainerView)jobObject);
				
			} else
			if (jobObject instanceof ContainerStage) {
				if (m_objectVersionNumber < 20) {
					doUpdateContainerType((ContainerStage)jobObject);
				}
			} else
			if (jobObject instanceof JobStage) {
				// Ok to cast - we know!
				jobStageUpgrader.upgrade((JobStage)jobObject);
			}
		}
	}
	
	/**
	 * Convert the ContainerView stage type list from the numeric stage type IDs to the
	 * stage type names
	 * 
	 * @param containerView  The ContainerView containing the stage type list to convert
	 */
	private void convertContainerViewStageTypes(ContainerView containerView) {
		String stageTypeList = 
			MappingHandler.safelyGet(containerView.getStageTypes());
		String newStageTypeList = "";
		if (! stageTypeList.equals("")) {
			String[] stageTypes = stageTypeList.split("\\|", -1);
			
			for (int n=0; n < stageTypes.length; n++) {
				if (n > 0) {
					newStageTypeList += "|";
				}
				String stageType = stageTypes[n];
				if (stageType.equals("601")) {
					newStageTypeList += "IDPALETTELINK";
				} else
				if (stageType.equals("602")) {
					newStageTypeList += "ID_PALETTECONTAINER";
				} else
				if (stageType.equals("603")) {
					newStageTypeList += "CTransformerStage";
				} else
				if (stageType.equals("604")) {
					newStageTypeList += "CCustomStage";
				} else
				if (stageType.equals("605")) {
					newStageTypeList += "";
				} else
				if (stageType.equals("606")) {
					newStageTypeList += "CHashedFileStage";
				} else
				if (stageType.equals("607")) {
					newStageTypeList += "CSeqFileStage";
				} else
				if (stageType.equals("608")) {
					newStageTypeList += "ID_PALETTELABEL";
				} else
				if (stageType.equals("609")) {
					newStageTypeList += "ID_PALETTEINPUT";
				} else
				if (stageType.equals("610")) {
					newStageTypeList += "ID_PALETTEOUTPUT";
				} else
				if (stageType.equals("611")) {
					newStageTypeList += "CCustomStage";
				} else
				if (stageType.equals("612")) {
					newStageTypeList += "CUvStage";
				} else
				if (stageType.equals("613")) {
					newStageTypeList += "CUniDataStage";
				} else {
					newStageTypeList += stageType;
				}
			}
			containerView.setStageTypes(newStageTypeList);
			m_upgradeLogger.logAttributeChange(
				containerView, 
				containerView.getName(), 
				m_esPackage.getContainerView_StageTypes(), 
				stageTypeList,
				newStageTypeList);
		}
	}

	/**
	 * Set the container stage's container type to the integer value 1
	 *
	 */
	private void doUpdateContainerType(ContainerStage containerStage) {
		containerStage.setContainerType(new Integer(1));
		m_upgradeLogger.logAttributeSet(containerStage, containerStage.getID(), 
			m_esPackage.getContainerStage_ContainerType(), containerStage.getContainerType().intValue());
		}


	/**
	 * Remove the old 'server platform type' attribute from the job definition.
	 */
	private void doRemoveServerPlatformType(JobDefn jobDefn) {
		
		int jobType = MappingHandler.safelyGet(jobDefn.getJobType()).intValue();
		String platformType = MappingHandler.safelyGet(jobDefn.getPlatformType());

		if (jobType != 1 && // not a server job
			!platformType.equals("")) { // but has a platform type
			jobDefn.setPlatformType("");
			m_upgradeLogger.logAttributeSet(
				jobDefn, 
				jobDefn.getID(), 
				m_esPackage.getJobDefn_PlatformType(), 
				jobDefn.getPlatformType());
		}
	}
	
	
	/**
	 * Clear the 'OSH collation sequence' attribute, which holds a path
	 * to the collating sequence file.
	 */
	private void doRemoveCollationSequenceFile(JobDefn jobDefn) {
		
			jobDefn.setOSHCollatingSequence("");
			m_upgradeLogger.logAttributeSet(
				jobDefn, 
				jobDefn.getID(), 
				m_esPackage.getJobDefn_OSHCollatingSequence(), 
				jobDefn.getOSHCollatingSequence());
	}

	
	/**
	 * Default the CopyLibPrefix for all server jobs to "ARDT".
	 */
	private void doSetDefaultCopyLibPrefix(JobDefn jobDefn, int jobType) {
		
		if (jobType != 1) { // not a server job
			return;
		}
		
		jobDefn.setCopyLibPrefix("ARDT");
		m_upgradeLogger.logAttributeSet(
			jobDefn, 
			jobDefn.getID(), 
			m_esPackage.getJobDefn_CopyLibPrefix(), 
			jobDefn.getCopyLibPrefix());
	}
}
