package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Each accessor looks up a metamodel element by name through VRModelUtil on every call. It passes
 * eNAME as the model key, plus a class name and often a feature name, all as plain strings.
 * Nothing is cached here, so a misspelt or renamed class or feature is not caught at compile time;
 * it shows up only when that accessor is called. Lookups are scoped by class name, so the same
 * feature name in two classes, such as stage or name, gives two separate lookups that need not
 * even be of the same kind.
 */
public class VRWB_MwbStitchingModel
{

	public static final String	IBM_COPYRIGHT		= "Licensed Materials – Property of Northwind Software © Copyright Northwind Software Inc. 2009  All Rights Reserved."; 

	/**
	 * eINSTANCE is public, static and not final, so any code can replace or clear it, and callers
	 * that kept the earlier reference go on using it. Because the constructor is private, only
	 * this class can create an instance for it to hold.
	 */
	public static VRWB_MwbStitchingModel	eINSTANCE	= new VRWB_MwbStitchingModel();

	/**
	 * Every accessor reads eNAME when it is called, so assigning another value redirects all
	 * lookups in this class at once. The field is per instance and not final, so a change made
	 * through eINSTANCE is seen by every caller sharing that instance.
	 */
	public String								eNAME		= "MwbStitchingModel";

	/**
	 * Public and not final, like eNAME. A change made through eINSTANCE is visible to every code
	 * path that reads it.
	 */
	public String								eNS_URI		= "http:///2/MwbStitchingModel.ecore";

	public String								eNS_PREFIX	= "MwbStitchingModel";


  /**
   * The constructor is private and does nothing, so creating eINSTANCE touches no model state. All
   * resolution happens later, inside each accessor call.
   */
  private VRWB_MwbStitchingModel()
  { 
  } 
  
  
	/**
	 * @return EClass for AbstractDataItemBinding
	 */
	public EClass getAbstractDataItemBinding()
	{
		// The result of VRModelUtil.getEClass is returned with no cast or check. Whatever
		// VRModelUtil yields for an unknown class name reaches the caller as it is. Every EClass
		// accessor below behaves the same way.
		return VRModelUtil.getEClass(eNAME, "AbstractDataItemBinding");
 	}

	/**
	 * @return the EAttribute flowVariableRid of the EClass AbstractDataItemBinding
	 */
	public EAttribute getAbstractDataItemBinding_flowVariableRid()
	{
		// The cast to EAttribute is checked at run time. If the model declares flowVariableRid as
		// a reference, this throws ClassCastException. A null result passes through the cast
		// unchanged and reaches the caller as null. The same holds for every EAttribute and
		// EReference accessor in this class.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AbstractDataItemBinding", "flowVariableRid");
	}

	/**
	 * @return the EAttribute jobRunContext of the EClass AbstractDataItemBinding
	 */
	public EAttribute getAbstractDataItemBinding_jobRunContext()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AbstractDataItemBinding", "jobRunContext");
	}

	/**
	 * @return the EAttribute runtimeType of the EClass AbstractDataItemBinding
	 */
	public EAttribute getAbstractDataItemBinding_runtimeType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AbstractDataItemBinding", "runtimeType");
	}

	/**
	 * @return the EReference stage of the EClass AbstractDataItemBinding
	 */
	public EReference getAbstractDataItemBinding_stage()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"AbstractDataItemBinding", "stage");
	}

	/**
	 * @return the EAttribute stageRid of the EClass AbstractDataItemBinding
	 */
	public EAttribute getAbstractDataItemBinding_stageRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AbstractDataItemBinding", "stageRid");
	}

	/**
	 * @return EClass for AutomatcherExecution
	 */
	public EClass getAutomatcherExecution()
	{
		return VRModelUtil.getEClass(eNAME, "AutomatcherExecution");
 	}

	/**
	 * @return the EAttribute execCount of the EClass AutomatcherExecution
	 */
	public EAttribute getAutomatcherExecution_execCount()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AutomatcherExecution", "execCount");
	}

	/**
	 * @return the EAttribute lastExecTime of the EClass AutomatcherExecution
	 */
	public EAttribute getAutomatcherExecution_lastExecTime()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AutomatcherExecution", "lastExecTime");
	}

	/**
	 * @return the EAttribute matcherName of the EClass AutomatcherExecution
	 */
	public EAttribute getAutomatcherExecution_matcherName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AutomatcherExecution", "matcherName");
	}

	/**
	 * @return EClass for AutomatedServicesProgress
	 */
	public EClass getAutomatedServicesProgress()
	{
		return VRModelUtil.getEClass(eNAME, "AutomatedServicesProgress");
 	}

	/**
	 * @return the EReference { _ServiceStatus } of the EClass AutomatedServicesProgress
	 */
	public EReference getAutomatedServicesProgress__ServiceStatus()
	{
		// The feature name begins with an underscore, and the string has to keep it. The method
		// name shows a double underscore because the class prefix is joined to this name by one
		// more. A string without the leading underscore names a different feature.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"AutomatedServicesProgress", "_ServiceStatus");
	}

	/**
	 * @return the EAttribute currentRunningServiceId of the EClass AutomatedServicesProgress
	 */
	public EAttribute getAutomatedServicesProgress_currentRunningServiceId()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AutomatedServicesProgress", "currentRunningServiceId");
	}

	/**
	 * @return the EAttribute stage of the EClass AutomatedServicesProgress
	 */
	public EAttribute getAutomatedServicesProgress_stage()
	{
		// Here stage is cast to EAttribute, but on AbstractDataItemBinding it is cast to
		// EReference. The class name keeps the two lookups apart. If an accessor is copied from
		// one class to the other without changing its cast type, it throws ClassCastException when
		// called.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"AutomatedServicesProgress", "stage");
	}

	/**
	 * @return EEnum for AutomatedServicesStage
	 */
	public EEnum getAutomatedServicesStage()
	{
		// The data type returned for AutomatedServicesStage is cast to EEnum. If the model
		// declares it as a plain data type rather than an enumeration, this throws
		// ClassCastException; null passes through the cast. getServiceCompletionStatus depends on
		// the same cast.
		return (EEnum)VRModelUtil.getEDataType(eNAME,"AutomatedServicesStage");
	}


	/**
	 * @return EClass for AutomaticPhysicalDataItemBinding
	 */
	public EClass getAutomaticPhysicalDataItemBinding()
	{
		return VRModelUtil.getEClass(eNAME, "AutomaticPhysicalDataItemBinding");
 	}

	/**
	 * @return EClass for BaseStitchingArtifact
	 */
	public EClass getBaseStitchingArtifact()
	{
		return VRModelUtil.getEClass(eNAME, "BaseStitchingArtifact");
 	}

	/**
	 * @return the EReference hasParameterVal of the EClass BaseStitchingArtifact
	 */
	public EReference getBaseStitchingArtifact_hasParameterVal()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"BaseStitchingArtifact", "hasParameterVal");
	}

	/**
	 * @return EClass for DataSourceAliasJobAssociation
	 */
	public EClass getDataSourceAliasJobAssociation()
	{
		return VRModelUtil.getEClass(eNAME, "DataSourceAliasJobAssociation");
 	}

	/**
	 * @return the EReference aliasMapping of the EClass DataSourceAliasJobAssociation
	 */
	public EReference getDataSourceAliasJobAssociation_aliasMapping()
	{
		// aliasMapping is looked up on DataSourceAliasJobAssociation. The similarly named
		// jobAssociation further down belongs to DataSourceAliasMapping, and each string resolves
		// only within its own class.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasJobAssociation", "aliasMapping");
	}

	/**
	 * @return the EReference x_job of the EClass DataSourceAliasJobAssociation
	 */
	public EReference getDataSourceAliasJobAssociation_x_job()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasJobAssociation", "x_job");
	}

	/**
	 * @return EClass for DataSourceAliasMapping
	 */
	public EClass getDataSourceAliasMapping()
	{
		return VRModelUtil.getEClass(eNAME, "DataSourceAliasMapping");
 	}

	/**
	 * @return the EAttribute aliasDatabase of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_aliasDatabase()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "aliasDatabase");
	}

	/**
	 * @return the EAttribute aliasHostSystem of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_aliasHostSystem()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "aliasHostSystem");
	}

	/**
	 * @return the EAttribute aliasType of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_aliasType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "aliasType");
	}

	/**
	 * @return the EReference jobAssociation of the EClass DataSourceAliasMapping
	 */
	public EReference getDataSourceAliasMapping_jobAssociation()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "jobAssociation");
	}

	/**
	 * @return the EReference ofJobDef of the EClass DataSourceAliasMapping
	 */
	public EReference getDataSourceAliasMapping_ofJobDef()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "ofJobDef");
	}

	/**
	 * @return the EAttribute repProperty of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_repProperty()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "repProperty");
	}

	/**
	 * @return the EAttribute resolvedDatabaseRid of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_resolvedDatabaseRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "resolvedDatabaseRid");
	}

	/**
	 * @return the EReference x_dataSourceAliasMappings_inv of the EClass DataSourceAliasMapping
	 */
	public EReference getDataSourceAliasMapping_x_dataSourceAliasMappings_inv()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "x_dataSourceAliasMappings_inv");
	}

	/**
	 * @return the EAttribute x_referencedFromJobRids of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_x_referencedFromJobRids()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "x_referencedFromJobRids");
	}

	/**
	 * @return the EReference x_resolvedDatabase of the EClass DataSourceAliasMapping
	 */
	public EReference getDataSourceAliasMapping_x_resolvedDatabase()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "x_resolvedDatabase");
	}

	/**
	 * @return the EAttribute x_resolvedDatabaseName of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_x_resolvedDatabaseName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "x_resolvedDatabaseName");
	}

	/**
	 * @return the EAttribute x_resolvedHostSystemName of the EClass DataSourceAliasMapping
	 */
	public EAttribute getDataSourceAliasMapping_x_resolvedHostSystemName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"DataSourceAliasMapping", "x_resolvedHostSystemName");
	}

	/**
	 * @return EClass for EnvVariable
	 */
	public EClass getEnvVariable()
	{
		return VRModelUtil.getEClass(eNAME, "EnvVariable");
 	}

	/**
	 * @return the EAttribute category of the EClass EnvVariable
	 */
	public EAttribute getEnvVariable_category()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EnvVariable", "category");
	}

	/**
	 * @return the EAttribute name of the EClass EnvVariable
	 */
	public EAttribute getEnvVariable_name()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EnvVariable", "name");
	}

	/**
	 * @return the EAttribute projectName of the EClass EnvVariable
	 */
	public EAttribute getEnvVariable_projectName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EnvVariable", "projectName");
	}

	/**
	 * @return the EAttribute value of the EClass EnvVariable
	 */
	public EAttribute getEnvVariable_value()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EnvVariable", "value");
	}

	/**
	 * @return EClass for FlowVariableAssociation
	 */
	public EClass getFlowVariableAssociation()
	{
		return VRModelUtil.getEClass(eNAME, "FlowVariableAssociation");
 	}

	/**
	 * @return the EAttribute flowVariableInRid of the EClass FlowVariableAssociation
	 */
	public EAttribute getFlowVariableAssociation_flowVariableInRid()
	{
		// The In and Out features are told apart only by their strings. Swapping flowVariableInRid
		// and flowVariableOutRid, or x_flowVariableIn and x_flowVariableOut below, returns the
		// opposite feature without any error.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"FlowVariableAssociation", "flowVariableInRid");
	}

	/**
	 * @return the EAttribute flowVariableOutRid of the EClass FlowVariableAssociation
	 */
	public EAttribute getFlowVariableAssociation_flowVariableOutRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"FlowVariableAssociation", "flowVariableOutRid");
	}

	/**
	 * @return the EAttribute stageType of the EClass FlowVariableAssociation
	 */
	public EAttribute getFlowVariableAssociation_stageType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"FlowVariableAssociation", "stageType");
	}

	/**
	 * @return the EReference x_flowVariableIn of the EClass FlowVariableAssociation
	 */
	public EReference getFlowVariableAssociation_x_flowVariableIn()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"FlowVariableAssociation", "x_flowVariableIn");
	}

	/**
	 * @return the EReference x_flowVariableOut of the EClass FlowVariableAssociation
	 */
	public EReference getFlowVariableAssociation_x_flowVariableOut()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"FlowVariableAssociation", "x_flowVariableOut");
	}

	/**
	 * @return EClass for GenericHolder
	 */
	public EClass getGenericHolder()
	{
		return VRModelUtil.getEClass(eNAME, "GenericHolder");
 	}

	/**
	 * @return the EAttribute attrib1 of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_attrib1()
	{
		// attrib1 to attrib5 differ only in their final digit. A wrong digit returns a
		// neighbouring attribute rather than raising an error.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "attrib1");
	}

	/**
	 * @return the EAttribute attrib2 of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_attrib2()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "attrib2");
	}

	/**
	 * @return the EAttribute attrib3 of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_attrib3()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "attrib3");
	}

	/**
	 * @return the EAttribute attrib4 of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_attrib4()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "attrib4");
	}

	/**
	 * @return the EAttribute attrib5 of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_attrib5()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "attrib5");
	}

	/**
	 * @return the EAttribute type of the EClass GenericHolder
	 */
	public EAttribute getGenericHolder_type()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"GenericHolder", "type");
	}

	/**
	 * @return EClass for JobParamSet
	 */
	public EClass getJobParamSet()
	{
		return VRModelUtil.getEClass(eNAME, "JobParamSet");
 	}

	/**
	 * @return the EAttribute jobParamSetHash of the EClass JobParamSet
	 */
	public EAttribute getJobParamSet_jobParamSetHash()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobParamSet", "jobParamSetHash");
	}

	/**
	 * @return the EReference { JobRunParamSetAssociation_of_jobParamSet_inverse } of the EClass JobParamSet
	 */
	public EReference getJobParamSet_JobRunParamSetAssociation_of_jobParamSet_inverse()
	{
		// This name mentions JobRunParamSetAssociation and its jobParamSet feature, but it is
		// looked up on JobParamSet. The string must match the name declared on JobParamSet.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"JobParamSet", "JobRunParamSetAssociation_of_jobParamSet_inverse");
	}

	/**
	 * @return the EAttribute serializedParams of the EClass JobParamSet
	 */
	public EAttribute getJobParamSet_serializedParams()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobParamSet", "serializedParams");
	}

	/**
	 * @return EClass for JobRunParamSetAssociation
	 */
	public EClass getJobRunParamSetAssociation()
	{
		return VRModelUtil.getEClass(eNAME, "JobRunParamSetAssociation");
 	}

	/**
	 * @return the EAttribute jobExecTime of the EClass JobRunParamSetAssociation
	 */
	public EAttribute getJobRunParamSetAssociation_jobExecTime()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobRunParamSetAssociation", "jobExecTime");
	}

	/**
	 * @return the EReference jobParamSet of the EClass JobRunParamSetAssociation
	 */
	public EReference getJobRunParamSetAssociation_jobParamSet()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"JobRunParamSetAssociation", "jobParamSet");
	}

	/**
	 * @return the EAttribute jobRunRid of the EClass JobRunParamSetAssociation
	 */
	public EAttribute getJobRunParamSetAssociation_jobRunRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobRunParamSetAssociation", "jobRunRid");
	}

	/**
	 * @return EClass for JobStitchingArtifact
	 */
	public EClass getJobStitchingArtifact()
	{
		return VRModelUtil.getEClass(eNAME, "JobStitchingArtifact");
 	}

	/**
	 * @return the EAttribute autoCreated of the EClass JobStitchingArtifact
	 */
	public EAttribute getJobStitchingArtifact_autoCreated()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobStitchingArtifact", "autoCreated");
	}

	/**
	 * @return the EReference job of the EClass JobStitchingArtifact
	 */
	public EReference getJobStitchingArtifact_job()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"JobStitchingArtifact", "job");
	}

	/**
	 * @return the EAttribute jobRid of the EClass JobStitchingArtifact
	 */
	public EAttribute getJobStitchingArtifact_jobRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"JobStitchingArtifact", "jobRid");
	}

	/**
	 * @return EClass for ManualPhysicalDataItemBinding
	 */
	public EClass getManualPhysicalDataItemBinding()
	{
		return VRModelUtil.getEClass(eNAME, "ManualPhysicalDataItemBinding");
 	}

	/**
	 * @return EClass for NrmDataField
	 */
	public EClass getNrmDataField()
	{
		return VRModelUtil.getEClass(eNAME, "NrmDataField");
 	}

	/**
	 * @return the EAttribute accessType of the EClass NrmDataField
	 */
	public EAttribute getNrmDataField_accessType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "accessType");
	}

	/**
	 * @return the EAttribute fullPath of the EClass NrmDataField
	 */
	public EAttribute getNrmDataField_fullPath()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "fullPath");
	}

	/**
	 * @return the EAttribute name of the EClass NrmDataField
	 */
	public EAttribute getNrmDataField_name()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "name");
	}

	/**
	 * @return the EReference readBy of the EClass NrmDataField
	 */
	public EReference getNrmDataField_readBy()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "readBy");
	}

	/**
	 * @return the EReference readBy_FlowVariable_Design_viaNrmDF of the EClass NrmDataField
	 */
	public EReference getNrmDataField_readBy_FlowVariable_Design_viaNrmDF()
	{
		// The Design and Oper variants, for both readBy and writtenBy, differ only inside the
		// string. Each accessor must keep the exact variant it names, or it silently returns the
		// sibling feature.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "readBy_FlowVariable_Design_viaNrmDF");
	}

	/**
	 * @return the EReference readBy_FlowVariable_Oper_viaNrmDF of the EClass NrmDataField
	 */
	public EReference getNrmDataField_readBy_FlowVariable_Oper_viaNrmDF()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "readBy_FlowVariable_Oper_viaNrmDF");
	}

	/**
	 * @return the EAttribute storageType of the EClass NrmDataField
	 */
	public EAttribute getNrmDataField_storageType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "storageType");
	}

	/**
	 * @return the EAttribute subType of the EClass NrmDataField
	 */
	public EAttribute getNrmDataField_subType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "subType");
	}

	/**
	 * @return the EReference writtenBy of the EClass NrmDataField
	 */
	public EReference getNrmDataField_writtenBy()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "writtenBy");
	}

	/**
	 * @return the EReference writtenBy_FlowVariable_Design_viaNrmDF of the EClass NrmDataField
	 */
	public EReference getNrmDataField_writtenBy_FlowVariable_Design_viaNrmDF()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "writtenBy_FlowVariable_Design_viaNrmDF");
	}

	/**
	 * @return the EReference writtenBy_FlowVariable_Oper_viaNrmDF of the EClass NrmDataField
	 */
	public EReference getNrmDataField_writtenBy_FlowVariable_Oper_viaNrmDF()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "writtenBy_FlowVariable_Oper_viaNrmDF");
	}

	/**
	 * @return the EReference x_isReadThroughPattern of the EClass NrmDataField
	 */
	public EReference getNrmDataField_x_isReadThroughPattern()
	{
		// x_isReadThroughPattern and x_readingThroughPattern below are close in spelling. A
		// mixed-up string resolves to the other existing feature instead of failing, so the
		// mistake is hard to see from the results.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "x_isReadThroughPattern");
	}

	/**
	 * @return the EReference x_readBy of the EClass NrmDataField
	 */
	public EReference getNrmDataField_x_readBy()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "x_readBy");
	}

	/**
	 * @return the EReference x_readingThroughPattern of the EClass NrmDataField
	 */
	public EReference getNrmDataField_x_readingThroughPattern()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "x_readingThroughPattern");
	}

	/**
	 * @return the EReference x_relatedNrmDataField_inv of the EClass NrmDataField
	 */
	public EReference getNrmDataField_x_relatedNrmDataField_inv()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "x_relatedNrmDataField_inv");
	}

	/**
	 * @return the EReference x_writtenBy of the EClass NrmDataField
	 */
	public EReference getNrmDataField_x_writtenBy()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataField", "x_writtenBy");
	}

	/**
	 * @return EClass for NrmDataItemBinding
	 */
	public EClass getNrmDataItemBinding()
	{
		return VRModelUtil.getEClass(eNAME, "NrmDataItemBinding");
 	}

	/**
	 * @return the EReference readsFrom of the EClass NrmDataItemBinding
	 */
	public EReference getNrmDataItemBinding_readsFrom()
	{
		// readsFrom and writesTo are both references on this class, and only the strings tell them
		// apart. Swapping them reverses the direction a caller reads without any failure.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataItemBinding", "readsFrom");
	}

	/**
	 * @return the EAttribute ridOfFlowVariable of the EClass NrmDataItemBinding
	 */
	public EAttribute getNrmDataItemBinding_ridOfFlowVariable()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataItemBinding", "ridOfFlowVariable");
	}

	/**
	 * @return the EAttribute ridOfStage of the EClass NrmDataItemBinding
	 */
	public EAttribute getNrmDataItemBinding_ridOfStage()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataItemBinding", "ridOfStage");
	}

	/**
	 * @return the EReference writesTo of the EClass NrmDataItemBinding
	 */
	public EReference getNrmDataItemBinding_writesTo()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataItemBinding", "writesTo");
	}

	/**
	 * @return the EReference x_FlowVariable of the EClass NrmDataItemBinding
	 */
	public EReference getNrmDataItemBinding_x_FlowVariable()
	{
		// This class uses x_FlowVariable with a capital F, while PhysicalDataItemBinding uses
		// x_flowVariable. Each lookup is scoped to its own class, so neither spelling can be
		// carried over to the other class.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"NrmDataItemBinding", "x_FlowVariable");
	}

	/**
	 * @return EClass for ParameterVal
	 */
	public EClass getParameterVal()
	{
		return VRModelUtil.getEClass(eNAME, "ParameterVal");
 	}

	/**
	 * @return the EReference baseStitchingArtifact of the EClass ParameterVal
	 */
	public EReference getParameterVal_baseStitchingArtifact()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ParameterVal", "baseStitchingArtifact");
	}

	/**
	 * @return the EAttribute key of the EClass ParameterVal
	 */
	public EAttribute getParameterVal_key()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ParameterVal", "key");
	}

	/**
	 * @return the EAttribute value of the EClass ParameterVal
	 */
	public EAttribute getParameterVal_value()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ParameterVal", "value");
	}

	/**
	 * @return the EReference x_relatedNrmDataField of the EClass ParameterVal
	 */
	public EReference getParameterVal_x_relatedNrmDataField()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ParameterVal", "x_relatedNrmDataField");
	}

	/**
	 * @return EClass for PhysicalDataItemBinding
	 */
	public EClass getPhysicalDataItemBinding()
	{
		return VRModelUtil.getEClass(eNAME, "PhysicalDataItemBinding");
 	}

	/**
	 * @return the EAttribute dataCollectionRid of the EClass PhysicalDataItemBinding
	 */
	public EAttribute getPhysicalDataItemBinding_dataCollectionRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "dataCollectionRid");
	}

	/**
	 * @return the EReference dataContainer of the EClass PhysicalDataItemBinding
	 */
	public EReference getPhysicalDataItemBinding_dataContainer()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "dataContainer");
	}

	/**
	 * @return the EAttribute dataFieldRid of the EClass PhysicalDataItemBinding
	 */
	public EAttribute getPhysicalDataItemBinding_dataFieldRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "dataFieldRid");
	}

	/**
	 * @return the EAttribute direction of the EClass PhysicalDataItemBinding
	 */
	public EAttribute getPhysicalDataItemBinding_direction()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "direction");
	}

	/**
	 * @return the EAttribute linkRid of the EClass PhysicalDataItemBinding
	 */
	public EAttribute getPhysicalDataItemBinding_linkRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "linkRid");
	}

	/**
	 * @return the EReference x_dataField of the EClass PhysicalDataItemBinding
	 */
	public EReference getPhysicalDataItemBinding_x_dataField()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "x_dataField");
	}

	/**
	 * @return the EReference x_flowVariable of the EClass PhysicalDataItemBinding
	 */
	public EReference getPhysicalDataItemBinding_x_flowVariable()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "x_flowVariable");
	}

	/**
	 * @return the EReference x_stage of the EClass PhysicalDataItemBinding
	 */
	public EReference getPhysicalDataItemBinding_x_stage()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"PhysicalDataItemBinding", "x_stage");
	}

	/**
	 * @return EClass for SameAsCollection
	 */
	public EClass getSameAsCollection()
	{
		return VRModelUtil.getEClass(eNAME, "SameAsCollection");
 	}

	/**
	 * @return the EReference has_sameAsMember of the EClass SameAsCollection
	 */
	public EReference getSameAsCollection_has_sameAsMember()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsCollection", "has_sameAsMember");
	}

	/**
	 * @return the EReference { SameAsRule_of_has_sameAsCollection_inverse } of the EClass SameAsCollection
	 */
	public EReference getSameAsCollection_SameAsRule_of_has_sameAsCollection_inverse()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsCollection", "SameAsRule_of_has_sameAsCollection_inverse");
	}

	/**
	 * @return EClass for SameAsMember
	 */
	public EClass getSameAsMember()
	{
		return VRModelUtil.getEClass(eNAME, "SameAsMember");
 	}

	/**
	 * @return the EReference belongsTo_sameAsCollection of the EClass SameAsMember
	 */
	public EReference getSameAsMember_belongsTo_sameAsCollection()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsMember", "belongsTo_sameAsCollection");
	}

	/**
	 * @return the EAttribute memberRid of the EClass SameAsMember
	 */
	public EAttribute getSameAsMember_memberRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SameAsMember", "memberRid");
	}

	/**
	 * @return the EAttribute subType of the EClass SameAsMember
	 */
	public EAttribute getSameAsMember_subType()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SameAsMember", "subType");
	}

	/**
	 * @return the EReference x_DataCollection of the EClass SameAsMember
	 */
	public EReference getSameAsMember_x_DataCollection()
	{
		// x_DataCollection and x_DataSchemaMember are capitalised after the prefix, as declared on
		// SameAsMember. The strings are passed to VRModelUtil unchanged.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsMember", "x_DataCollection");
	}

	/**
	 * @return the EReference x_DataSchemaMember of the EClass SameAsMember
	 */
	public EReference getSameAsMember_x_DataSchemaMember()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsMember", "x_DataSchemaMember");
	}

	/**
	 * @return EClass for SameAsRule
	 */
	public EClass getSameAsRule()
	{
		return VRModelUtil.getEClass(eNAME, "SameAsRule");
 	}

	/**
	 * @return the EAttribute description of the EClass SameAsRule
	 */
	public EAttribute getSameAsRule_description()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SameAsRule", "description");
	}

	/**
	 * @return the EReference has_sameAsCollection of the EClass SameAsRule
	 */
	public EReference getSameAsRule_has_sameAsCollection()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SameAsRule", "has_sameAsCollection");
	}

	/**
	 * @return the EAttribute name of the EClass SameAsRule
	 */
	public EAttribute getSameAsRule_name()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SameAsRule", "name");
	}

	/**
	 * @return the EAttribute ruleContent of the EClass SameAsRule
	 */
	public EAttribute getSameAsRule_ruleContent()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SameAsRule", "ruleContent");
	}

	/**
	 * @return EEnum for ServiceCompletionStatus
	 */
	public EEnum getServiceCompletionStatus()
	{
		return (EEnum)VRModelUtil.getEDataType(eNAME,"ServiceCompletionStatus");
	}


	/**
	 * @return EClass for ServiceStatus
	 */
	public EClass getServiceStatus()
	{
		return VRModelUtil.getEClass(eNAME, "ServiceStatus");
 	}

	/**
	 * @return the EReference { AutomatedServicesProgress_of_A_ServiceStatus_inverse } of the EClass ServiceStatus
	 */
	public EReference getServiceStatus_AutomatedServicesProgress_of_A_ServiceStatus_inverse()
	{
		// The string contains A_ServiceStatus, while the feature on AutomatedServicesProgress is
		// named _ServiceStatus. The two lookups are independent, and each string must match the
		// name declared on its own class.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "AutomatedServicesProgress_of_A_ServiceStatus_inverse");
	}

	/**
	 * @return the EAttribute completionStatus of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_completionStatus()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "completionStatus");
	}

	/**
	 * @return the EAttribute error of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_error()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "error");
	}

	/**
	 * @return the EAttribute numberModified of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_numberModified()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "numberModified");
	}

	/**
	 * @return the EAttribute numberProcessed of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_numberProcessed()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "numberProcessed");
	}

	/**
	 * @return the EAttribute serviceId of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_serviceId()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "serviceId");
	}

	/**
	 * @return the EAttribute totalNumber of the EClass ServiceStatus
	 */
	public EAttribute getServiceStatus_totalNumber()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ServiceStatus", "totalNumber");
	}

	/**
	 * @return EClass for StageToStageBinding
	 */
	public EClass getStageToStageBinding()
	{
		return VRModelUtil.getEClass(eNAME, "StageToStageBinding");
 	}

	/**
	 * @return the EAttribute job1Rid of the EClass StageToStageBinding
	 */
	public EAttribute getStageToStageBinding_job1Rid()
	{
		// The 1 and 2 sides of this binding are kept apart only by the digit in each string:
		// job1Rid, stage1Rid, x_job1 and x_stage1 against their 2 counterparts. A wrong digit in
		// one string quietly returns the other side's feature rather than failing.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "job1Rid");
	}

	/**
	 * @return the EAttribute job2Rid of the EClass StageToStageBinding
	 */
	public EAttribute getStageToStageBinding_job2Rid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "job2Rid");
	}

	/**
	 * @return the EAttribute stage1Rid of the EClass StageToStageBinding
	 */
	public EAttribute getStageToStageBinding_stage1Rid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "stage1Rid");
	}

	/**
	 * @return the EAttribute stage2Rid of the EClass StageToStageBinding
	 */
	public EAttribute getStageToStageBinding_stage2Rid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "stage2Rid");
	}

	/**
	 * @return the EReference x_job1 of the EClass StageToStageBinding
	 */
	public EReference getStageToStageBinding_x_job1()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "x_job1");
	}

	/**
	 * @return the EReference x_job2 of the EClass StageToStageBinding
	 */
	public EReference getStageToStageBinding_x_job2()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "x_job2");
	}

	/**
	 * @return the EReference x_stage1 of the EClass StageToStageBinding
	 */
	public EReference getStageToStageBinding_x_stage1()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "x_stage1");
	}

	/**
	 * @return the EReference x_stage2 of the EClass StageToStageBinding
	 */
	public EReference getStageToStageBinding_x_stage2()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"StageToStageBinding", "x_stage2");
	}

	/**
	 * @return EClass for StitchedProject
	 */
	public EClass getStitchedProject()
	{
		return VRModelUtil.getEClass(eNAME, "StitchedProject");
 	}

	/**
	 * @return the EAttribute description of the EClass StitchedProject
	 */
	public EAttribute getStitchedProject_description()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "description");
	}

	/**
	 * @return the EAttribute projectRid of the EClass StitchedProject
	 */
	public EAttribute getStitchedProject_projectRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "projectRid");
	}

	/**
	 * @return the EReference x_dsProject of the EClass StitchedProject
	 */
	public EReference getStitchedProject_x_dsProject()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "x_dsProject");
	}

	/**
	 * @return the EAttribute x_fullName of the EClass StitchedProject
	 */
	public EAttribute getStitchedProject_x_fullName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "x_fullName");
	}

	/**
	 * @return the EAttribute x_HostName of the EClass StitchedProject
	 */
	public EAttribute getStitchedProject_x_HostName()
	{
		// Capitalisation after the x_ prefix varies within this class: x_HostName and
		// x_ProjectName against x_fullName. Each string is passed to VRModelUtil unchanged, so it
		// must match the declared name as VRModelUtil compares it.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "x_HostName");
	}

	/**
	 * @return the EAttribute x_ProjectName of the EClass StitchedProject
	 */
	public EAttribute getStitchedProject_x_ProjectName()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"StitchedProject", "x_ProjectName");
	}

	/**
	 * @return EClass for TableViewAssociation
	 */
	public EClass getTableViewAssociation()
	{
		return VRModelUtil.getEClass(eNAME, "TableViewAssociation");
 	}

	/**
	 * @return the EAttribute tableDataFieldRid of the EClass TableViewAssociation
	 */
	public EAttribute getTableViewAssociation_tableDataFieldRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "tableDataFieldRid");
	}

	/**
	 * @return the EAttribute tableRid of the EClass TableViewAssociation
	 */
	public EAttribute getTableViewAssociation_tableRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "tableRid");
	}

	/**
	 * @return the EAttribute viewDataFieldRid of the EClass TableViewAssociation
	 */
	public EAttribute getTableViewAssociation_viewDataFieldRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "viewDataFieldRid");
	}

	/**
	 * @return the EAttribute viewRid of the EClass TableViewAssociation
	 */
	public EAttribute getTableViewAssociation_viewRid()
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "viewRid");
	}

	/**
	 * @return the EReference x_Table of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_Table()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_Table");
	}

	/**
	 * @return the EReference x_Table_Column of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_Table_Column()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_Table_Column");
	}

	/**
	 * @return the EReference x_Table_DataCollection of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_Table_DataCollection()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_Table_DataCollection");
	}

	/**
	 * @return the EReference x_view of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_view()
	{
		// x_view is lower case, while the neighbouring x_View_Column and x_View_DataCollection are
		// capitalised. Each string goes to VRModelUtil unchanged, so the case must stay exactly as
		// declared in the model.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_view");
	}

	/**
	 * @return the EReference x_View_Column of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_View_Column()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_View_Column");
	}

	/**
	 * @return the EReference x_View_DataCollection of the EClass TableViewAssociation
	 */
	public EReference getTableViewAssociation_x_View_DataCollection()
	{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"TableViewAssociation", "x_View_DataCollection");
	}


}
