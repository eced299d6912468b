/*
 * Resolves seven name-based links on each DSStage: shared container, data connection, quality spec
 * rule assemblies, job definition, machine profile, IMS viewset and stage type. Each link has a
 * reference, a main cache of targets and a saved previous name. The base class fixupRefs calls
 * primeRef to save all seven current names, then setRef, which resolves each link through the
 * inherited helpers and empties each saved name. After the stage type link, setRef derives the
 * stage's StageTypeIsActive flag from the linked stage type if the flag is unset. The shared
 * container link is handled last.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSStage;
import DataStageX.DSStageType;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSStageReferencer extends ForwardReferencerBase 
{
	private EReference	m_hasContainerDef = asPackage.getStage_Has_ContainerDef();
	private ReferencerCache m_dsSharedContainerDefTargets = getMainCache(dsPackage.getDSSharedContainerDef());
	private String	m_prevContainerName = "";

	private EReference	m_usesDataConnection = dsPackage.getDSStage_Uses_DSDataConnection();
	private ReferencerCache m_dsDataConnectionTargets = getMainCache(dsPackage.getDSDataConnection());
	private String	m_prevDataConnectionName = "";

	private EReference m_usesDataQualitySpec = asPackage.getStage_Uses_DataQualitySpec();
	private ReferencerCache m_dsDataQualitySpecTargets = getMainCache(dsPackage.getDSDataQualitySpec());
	private String m_prevQualitySpecNames = "";

	private EReference m_runsDSJobDef = dsPackage.getDSStage_Runs_DSJobDef();
	private ReferencerCache m_dsJobDefTargets = getMainCache(dsPackage.getDSJobDef());
	private String m_prevJobDefName = "";

	private EReference m_usesDSMachineProfile = dsPackage.getDSStage_Uses_DSMachineProfile();
	private ReferencerCache m_dsMachineProfileTargets = getMainCache(dsPackage.getDSMachineProfile());
	private String m_prevMachineProfileName = "";

	private EReference m_usesDSIMSViewset = dsPackage.getDSStage_Uses_DSIMSViewset();
	private ReferencerCache m_dsIMSViewsetTargets = getMainCache(dsPackage.getDSIMSViewset());
	private String m_prevViewsetName = "";

	private EReference m_ofStageType = asPackage.getStage_Of_StageType();
	private ReferencerCache m_dsStageTypeTargets = getMainCache(dsPackage.getDSStageType());
	private String	m_prevStageTypeName = "";

	/**
	 * QSRuleAssemblies may hold several spec names in one string; this separator splits them, for
	 * example "A|B" names two specs.
	 */
	private static final String QSNAME_SEPARATOR = "|";

	/**
	 * DSStageReferencer constructor
	 * @param referencerManager ReferencerManager
	 * @throws DSException
	 */
	public DSStageReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSStage(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		// Seven definitions, one per link resolved in setRef.
		DanglingRefDef[] refDefs = new DanglingRefDef[7];
		refDefs[0] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_ContainerName(), 
					m_hasContainerDef, 
					dsPackage.getDSSharedContainerDef(), 
					asPackage.getMainObject_Name()
				);
		refDefs[1] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_DataConnection(), 
					m_usesDataConnection, 
					dsPackage.getDSDataConnection(), 
					asPackage.getMainObject_Name()
				);
		// The only stage definition given a separator, since its attribute can name several data
		// quality specs.
		refDefs[2] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_QSRuleAssemblies(),  
					m_usesDataQualitySpec, 
					dsPackage.getDSDataQualitySpec(), 
					asPackage.getMainObject_Name(), 
					QSNAME_SEPARATOR                                                                                                                                                         
				);
		refDefs[3] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_Jobname(),   
					m_runsDSJobDef, 
					dsPackage.getDSJobDef(), 
					asPackage.getMainObject_Name()
				);
		refDefs[4] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_MachineProfile(),   
					m_usesDSMachineProfile, 
					dsPackage.getDSMachineProfile(), 
					asPackage.getMainObject_Name()
				);
		refDefs[5] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_Viewset(),   
					m_usesDSIMSViewset, 
					dsPackage.getDSIMSViewset(), 
					asPackage.getMainObject_Name()
				);
		refDefs[6] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStage(), 
					dsPackage.getDSStage_StageType(),  
					m_ofStageType, 
					dsPackage.getDSStageType(), 
					asPackage.getMainObject_Name()
				);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSStage dsStage = (DSStage) fromObj;
		// All seven names are saved so the following setRef can pass each link its earlier value.
		m_prevContainerName = MappingHandler.safelyGet(dsStage.getContainerName());
		m_prevDataConnectionName = MappingHandler.safelyGet(dsStage.getDataConnection());
		m_prevQualitySpecNames = MappingHandler.safelyGet(dsStage.getQSRuleAssemblies());
		m_prevJobDefName = MappingHandler.safelyGet(dsStage.getJobname());
		m_prevMachineProfileName = MappingHandler.safelyGet(dsStage.getMachineProfile());
		m_prevViewsetName = MappingHandler.safelyGet(dsStage.getViewset());
		m_prevStageTypeName = MappingHandler.safelyGet(dsStage.getStageType());
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSStage dsStage = (DSStage) fromObj;

		String dataConnectionName = MappingHandler.safelyGet(dsStage.getDataConnection()); 
		setRef(dsStage, m_usesDataConnection, m_dsDataConnectionTargets, dataConnectionName, m_prevDataConnectionName);
		m_prevDataConnectionName = "";

		// setRefs rather than setRef, because the attribute is split on QSNAME_SEPARATOR into
		// several spec names.
		String dataQualitySpecNames = MappingHandler.safelyGet(dsStage.getQSRuleAssemblies()); 
		setRefs(dsStage, m_usesDataQualitySpec, m_dsDataQualitySpecTargets, dataQualitySpecNames, QSNAME_SEPARATOR, m_prevQualitySpecNames);
		m_prevQualitySpecNames = "";

		String jobDefName = MappingHandler.safelyGet(dsStage.getJobname()); 
		setRef(dsStage, m_runsDSJobDef, m_dsJobDefTargets, jobDefName, m_prevJobDefName);
		m_prevJobDefName = "";

		String machineProfileName = MappingHandler.safelyGet(dsStage.getMachineProfile()); 
		setRef(dsStage, m_usesDSMachineProfile, m_dsMachineProfileTargets, machineProfileName, m_prevMachineProfileName);
		m_prevMachineProfileName = "";

		String viewsetName = MappingHandler.safelyGet(dsStage.getViewset());  
		setRef(dsStage, m_usesDSIMSViewset, m_dsIMSViewsetTargets, viewsetName, m_prevViewsetName);
		m_prevViewsetName = "";

		String stageTypeName = MappingHandler.safelyGet(dsStage.getStageType()); 
		setRef(dsStage, m_ofStageType, m_dsStageTypeTargets, stageTypeName, m_prevStageTypeName);
		m_prevStageTypeName = "";

		// Runs after the stage type link is handled, so it reads the stage type that setRef may
		// have just linked.
		setStageTypeActiveFlag(dsStage);

		//The shared container reference is only set when the stage names a container.
		String containerName = MappingHandler.safelyGet(dsStage.getContainerName()); 
		if (!containerName.equals("") )
		{
			setRef(dsStage, m_hasContainerDef, m_dsSharedContainerDefTargets, containerName, m_prevContainerName);
		}
		// Cleared even when no container was named, so a stale name cannot carry over to the next
		// stage.
		m_prevContainerName = "";
	}
	
	/**
	 * Sets StageTypeIsActive only when it is still null, keeping any value already there. With no
	 * linked stage type, it stays null.
	 */
	private void setStageTypeActiveFlag(DSStage dsStage) 
	{
		if (dsStage.getStageTypeIsActive() == null)
		{
			//flag not set yet, so derive it from the referenced stage type
			DSStageType dsStageType = (DSStageType) dsStage.getOf_StageType();
			if (dsStageType != null)
			{
				// For example, an Active value of 1 gives true, and 0 or any other value gives
				// false.
				int active = MappingHandler.safelyGet(dsStageType.getActive());
				//the stage type counts as active when its Active value is 1
				dsStage.setStageTypeIsActive( new Boolean(active == 1) );
			}
		}	
	}

}
