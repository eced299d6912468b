/*
 * Holds string constants that name DataStage model classes and features, built by joining
 * DATA_STAGE to class and feature names in two forms: ids made of 'eclass:' or 'efeat:', the model
 * name and '*', and dotted property paths that start with the model name. The class declares no
 * methods of its own. It inherits the lookup helpers of DecorationConstants: getOMFunctionFromUID
 * hands its argument to VRIDs.from, while getOMFunctionFromRep and getPropertyPathFromRep parse a
 * readable exchange form. Every value is a compile-time constant expression, so the compiler folds
 * each string, which is what lets some fields refer to constants declared further down.
 */
package com.evdalio.persistence.decorations.constants;

/**
 * The key constants used for decoration
 * 
 * 
 */
public class DataStageDecorations extends DecorationConstants
{
	// ////////////////////////
	// The Top level Model
	//

	public static final String DATA_STAGE = "DataStageX";

	/**
	 * Evaluates to "eclass:DataStageX*"; appending a class short name gives a class id, as
	 * DS_JOBDEF_METACLASS_UID below does.
	 */
	public static final String DS_ECLASS_PREFIX = "eclass:" + DATA_STAGE + "*";

	/**
	 * Evaluates to "efeat:DataStageX*"; a feature id appends the owning class short name, another
	 * '*', then the feature name, as JOB_DEF_STAGE_METAPROP_UID shows.
	 */
	public static final String EFEAT_PREFIX = "efeat:" + DATA_STAGE + "*";

	// //////////////////////
	// The JobDef
	//
	public static final String DS_JOBDEF_CLASS_SHORT = "DSJobDef";

	/**
	 * Evaluates to "eclass:DataStageX*DSJobDef"; DS_JOBDEF_VRID further down is built the same way
	 * and holds the identical string.
	 */
	public static final String DS_JOBDEF_METACLASS_UID = DS_ECLASS_PREFIX + DS_JOBDEF_CLASS_SHORT;

	/**
	 * The dotted form of the same class, "DataStageX.DSJobDef", which the job paths below extend
	 * one feature name at a time.
	 */
	public static final String DS_JOBDEF_METACLASS_REP = DATA_STAGE + ".DSJobDef";

	// //////////////////////
	// The DSProject
	//
	public static final String DS_PROJECT_CLASS_SHORT = "DSProject";

	public static final String DS_PROJECT_METACLASS_UID = DS_ECLASS_PREFIX + DS_PROJECT_CLASS_SHORT;

	public static final String DS_PROJECT_METACLASS_REP = DATA_STAGE + ".DSProject";

	// //////////////////////
	// The DSStage
	//
	public static final String DS_STAGE_CLASS_SHORT = "DSStage";

	public static final String DS_STAGE_METACLASS_REP = DATA_STAGE + ".DSStage";

	public static final String DS_STAGE_METACLASS_UID = DS_ECLASS_PREFIX + DS_STAGE_CLASS_SHORT;

	// //////////////////////
	// The DSLink
	//
	public static final String DS_LINK_CLASS_SHORT = "DSLink";

	/**
	 * Named _FULL rather than _METACLASS_REP, but built the same way as the other dotted class
	 * names; the DSLink paths near the end of the class extend it.
	 */
	public static final String DS_LINK_CLASS_FULL = DATA_STAGE + ".DSLink";

	public static final String DS_LINK_METACLASS_UID = DS_ECLASS_PREFIX + DS_LINK_CLASS_SHORT;

	// //////////////////////
	// The Parameter Def
	//
	public static final String DS_PARAMETERDEF_CLASS_SHORT = "DSParameterDef";

	/**
	 * Spells the class as a literal instead of using DS_PARAMETERDEF_CLASS_SHORT, so the two stay
	 * in step only if both are edited together.
	 */
	public static final String DS_PARAMETER_DEF_METACLASS_UID = DS_ECLASS_PREFIX + "DSParameterDef";

	// //////////////////////
	// DS Folder
	//
	public static final String DS_FOLDER_CLASS_SHORT = "DSFolder";

	/**
	 * Also uses a literal class name rather than DS_FOLDER_CLASS_SHORT.
	 */
	public static final String DS_FOLDER_METACLASS_UID = DS_ECLASS_PREFIX + "DSFolder";

	// //////////////////////
	// Specific Stages
	//
	public static final String DS_CONTAINER_STAGE_UID = "-1345639025161222189";

	// /////////////////////////////////////////////
	// The Flow Variable
	//
	public static final String FLOWVARIABLE_CLASS_SHORT = "DSFlowVariable";

	/**
	 * Holds the same string as DS_FLOW_VARIABLE_METACLASS_REP declared further down; both evaluate
	 * to "DataStageX.DSFlowVariable".
	 */
	public static final String FLOWVARIABLE_METACLASS_REP = DATA_STAGE + ".DSFlowVariable";

	public static final String DS_FLOW_VARIABLE_METACLASS_UID = DS_ECLASS_PREFIX + FLOWVARIABLE_CLASS_SHORT;


	// /////////////////////////////////////////////
	// The DSParameterVal
	//

	public static final String DS_PARAMETER_VALUE_CLASS_SHORT = "DSParameterVal";

	public static final String DS_PARAMETER_VALUE_METACLASS_UID = DS_ECLASS_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT;

	/**
	 * DSDerivation and DSColumnDefinition have no short-name constant here, so their ids carry the
	 * class name as a literal.
	 */
	public static final String DS_DERIVATION_METACLASS_UID = DS_ECLASS_PREFIX + "DSDerivation";

	public static final String DS_COLUMN_DEFINITION_METACLASS_UID = DS_ECLASS_PREFIX + "DSColumnDefinition";

	// //////////////////////////////////
	// The Metaproperty names and paths
	//
	public static final String DS_ID_METAPROP = "A_xmeta_repos_object_id";

	/**
	 * Traces to "efeat:DataStageX*DSStage*x_of_DSJobDef": the feature x_of_DSJobDef owned by
	 * DSStage, with '*' between class and feature.
	 */
	public static final String JOB_DEF_STAGE_METAPROP_UID = EFEAT_PREFIX + DS_STAGE_CLASS_SHORT + "*" + "x_of_" + DS_JOBDEF_CLASS_SHORT;

	/**
	 * Walks from a stage to its job definition and then to that job's DSNameSpace; each dot is one
	 * feature step.
	 */
	public static final String DS_STAGE_OF_JOB_NAMESPACE_METAPROP_REP = DATA_STAGE + ".DSStage.x_of_DSJobDef.DSNameSpace";

	public static final String DS_STAGE_OF_JOB_METAPROP_REP = DATA_STAGE + ".DSStage.x_of_DSJobDef";

	public static final String DS_JOB_NAMESPACE_METAPROP_REP = DATA_STAGE + ".DSJobDef.DSNameSpace";

	/**
	 * Reaches the modification timestamp of the runs under x_Job_Runs, whereas
	 * DS_JOB_MODIFIED_TIME_METAPROP_REP stops at the job itself.
	 */
	public static final String DS_JOB_JOB_RUNS_MODIFIED_TIME_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs._xmeta_modification_timestamp";

	public static final String DS_JOB_MODIFIED_TIME_METAPROP_REP = DATA_STAGE + ".DSJobDef._xmeta_modification_timestamp";

	public static final String DS_JOB_JOB_RUNS_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs";

	public static final String DS_JOB_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.name";

	public static final String DS_JOB_PROJECT_METAPROP_REP = DATA_STAGE + ".DSJobDef.of_DSProject.Name";

	/**
	 * Chains job to project to hosting system, ending at the host's name.
	 */
	public static final String DS_JOB_HOST_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.of_DSProject.x_hostedBy_HostSystem.name";

	public static final String DS_JOB_JOB_RUNS_STATUS_CODE_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.statusCode";

	public static final String DS_JOB_JOB_RUNS_JOB_PARAMS_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.has_JobParameter";

	public static final String DS_JOB_JOB_RUNS_JOB_PARAMS_PARAM_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.has_JobParameter.parameterName";

	public static final String DS_JOB_JOB_RUNS_JOB_PARAMS_VALUE_EXPR_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.has_JobParameter.valueExpression";

	public static final String DS_JOB_JOB_RUNS_STARTING_TIME_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.startingTime";

	public static final String DS_JOB_JOB_RUNS_END_TIME_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.endTime";

	public static final String DS_JOB_JOB_RUNS_FINAL_STATUS_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.finalStatus";

	public static final String DS_JOB_HAS_PARAMETER_DEF_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefDSJobDef";

	public static final String DS_JOB_HAS_PARAMETER_DEF_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefDSJobDef.name";

	public static final String DS_JOB_HAS_PARAMETER_DEF_DEFAULT_VAL_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefDSJobDef.defaultValue";

	public static final String DS_JOB_JOB_RUNS_ACTIVITIES_METAPROP_REP = DATA_STAGE + ".DSJobDef.x_Job_Runs.has_ComponentRun";

	/**
	 * A bare feature name with no model or class prefix; the parameter-set paths below append it
	 * after has_ParameterDefParameterSet.
	 */
	public static final String DS_PARAM_SET_HAS_PARAMS_METAPROP_NAME = "is_ParameterSetParamDef";

	public static final String DS_JOB_HAS_PARAMETER_SET_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefParameterSet";

	public static final String DS_JOB_HAS_PARAMETER_SET_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefParameterSet.name";

	/**
	 * Evaluates to "DataStageX.DSJobDef.has_ParameterDefParameterSet.is_ParameterSetParamDef"; the
	 * next two paths add ".name" and ".defaultValue" to the same chain.
	 */
	public static final String DS_JOB_HAS_PARAMETER_SET_HAS_PARAM_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefParameterSet." + DS_PARAM_SET_HAS_PARAMS_METAPROP_NAME;

	public static final String DS_JOB_HAS_PARAMETER_SET_HAS_PARAM_NAME_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefParameterSet." + DS_PARAM_SET_HAS_PARAMS_METAPROP_NAME
			+ "." + "name";

	public static final String DS_JOB_HAS_PARAMETER_SET_HAS_PARAM_DEFAULT_VAL_METAPROP_REP = DATA_STAGE + ".DSJobDef.has_ParameterDefParameterSet." + DS_PARAM_SET_HAS_PARAMS_METAPROP_NAME
			+ "." + "defaultValue";

	/**
	 * Refers to DS_FLOW_VARIABLE_METACLASS_REP, declared later, through the class-qualified name;
	 * a simple name there would be an illegal forward reference, and since the target is a
	 * constant expression the compiler inlines its value rather than reading a field not yet
	 * initialised.
	 */
	public static final String DS_FLOW_VARIABLE_DSLINK_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".x_of_JobObject_DSLink.name";

	public static final String DS_FLOW_VARIABLE_JOBDEF_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".x_of_JobObject_DSLink.x_of_DSJobDef_New.name";

	/**
	 * Continues the link-to-job chain of the two paths above to the project name; the next path
	 * goes one step further, to the host name.
	 */
	public static final String DS_FLOW_VARIABLE_PROJECT_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".x_of_JobObject_DSLink.x_of_DSJobDef_New.of_DSProject.Name";

	public static final String DS_FLOW_VARIABLE_HOST_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".x_of_JobObject_DSLink.x_of_DSJobDef_New.of_DSProject.x_hostedBy_HostSystem.name";

	public static final String DS_FLOW_VARIABLE_HAS_READ_STAGE_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".hasReadStage";

	/**
	 * Extends the read-stage path rather than the class name, giving
	 * "DataStageX.DSFlowVariable.hasReadStage.StageType".
	 */
	public static final String DS_FLOW_VARIABLE_HAS_READ_STAGE_STAGE_TYPE_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_HAS_READ_STAGE_METAPROP_REP + ".StageType";

	public static final String DS_FLOW_VARIABLE_HAS_WRITE_STAGE_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".hasWriteStage";

	public static final String DS_FLOW_VARIABLE_HAS_WRITE_STAGE_STAGE_TYPE_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_HAS_WRITE_STAGE_METAPROP_REP + ".StageType";

	/**
	 * Reaches the job directly through x_of_JobObject_DSJobDef, whereas the paths above get to the
	 * job through the link's x_of_DSJobDef_New.
	 */
	public static final String DS_FLOW_VARIABLE_JOB_METAPROP_REP = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".x_of_JobObject_DSJobDef";

	public static final String DS_FLOW_VARIABLE_NAME = DataStageDecorations.DS_FLOW_VARIABLE_METACLASS_REP + ".name";

	/**
	 * Declared after the flow variable paths that use it; those compile and get the right value
	 * only because this initializer is a constant expression.
	 */
	public static final String DS_FLOW_VARIABLE_METACLASS_REP = DataStageDecorations.DATA_STAGE + ".DSFlowVariable";

	/**
	 * Evaluates to "DataStageX.DSStage.x_of_DSJobDef._xmeta_repos_object_id", adding a literal
	 * last step to DS_STAGE_OF_JOB_METAPROP_REP.
	 */
	public static final String JOB_DEF_STAGE_ID_METAPROP_REP = DS_STAGE_OF_JOB_METAPROP_REP + "." + "_xmeta_repos_object_id";

	public static final String DS_STAGE_STAGE_TYPE_METAPROP_REP = DS_STAGE_METACLASS_REP + "." + "StageType";

	public static final String DS_STAGE_IS_TARGET_OF_LINK_METAPROP_REP = DS_STAGE_METACLASS_REP + "." + "x_isTargetOf_Link";

	public static final String DS_STAGE_IS_SOURCE_OF_LINK_METAPROP_REP = DS_STAGE_METACLASS_REP + "." + "x_isSourceOf_Link";

	/**
	 * Traces to "efeat:DataStageX*DSParameterVal*parameterName"; the next constant differs only in
	 * its final feature name.
	 */
	public static final String DS_PARAM_VAL_PARAM_NAME_METAPROP_UID = EFEAT_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT + "*" + "parameterName";

	public static final String DS_PARAM_VAL_VAL_EXPRESSION_METAPROP_UID = EFEAT_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT + "*" + "valueExpression";

	/**
	 * Refers to MODIFIED_TIME_METAPROP_NAME, declared near the end, by its qualified name, which
	 * works for the same constant-folding reason as the flow variable paths; result
	 * "DataStageX.DSParameterVal._xmeta_modification_timestamp".
	 */
	public static final String DS_PARAM_VAL_LAST_MODIFIED_METAPROP_REP = DATA_STAGE + ".DSParameterVal." + DataStageDecorations.MODIFIED_TIME_METAPROP_NAME;

	/**
	 * Like most of the short names that follow, a bare feature name with no model or class prefix;
	 * DS_FLOW_VARIABLE_TO_TRGSTAGE shows such names joined after a link step.
	 */
	public static final String DS_LINK_CONTAINS_FLOW_VARIABLE_METAPROP = "contains_FlowVariable";

	/**
	 * The Metapropery linking a DSLink stage to the Target DSStage.
	 */
	public static final String DS_LINK_SOURCE_STAGE_METAPROP = "x_TargetStage_DSStage";

	/**
	 * The Metapropery linking a DSLink stage to the Source DSStage.
	 */
	public static final String DS_LINK_TARGET_STAGE_METAPROP = "x_SourceStage_DSStage";

	public static final String DSLink_hasRuntimeColumnPropagation = DataStageDecorations.DATA_STAGE + ".DSLink.hasRuntimeColumnPropagation";

	public static final String DS_STAGE__HAS_CONTAINER__METAPROP = "has_ContainerDef";

	public static final String DS_FLOW_VARIABLE_OF_LINK_METAPROP = "x_of_JobObject_DSLink";

	/**
	 * Two feature names joined by a dot, forming a relative path with no model or class at its
	 * head.
	 */
	public static final String DS_FLOW_VARIABLE_TO_TRGSTAGE = DS_FLOW_VARIABLE_OF_LINK_METAPROP + "." + DS_LINK_TARGET_STAGE_METAPROP;

	public static final String DS_FLOW_VARIABLE_TO_SRCSTAGE = DS_FLOW_VARIABLE_OF_LINK_METAPROP + "." + DS_LINK_SOURCE_STAGE_METAPROP;

	public static final String DS_FLOW_VARIABLE_HAS_VAL_DERIVATION_METAPROP = "hasValue_Derivation";

	public static final String DS_DERIVATION_SOURCE_COLUMN_METAPROP = "SourceColumn";

	public static final String HAS_PARAMETER_DEF_METAPROP = "has_ParameterDef";

	public static final String PARAMETER_DEF_NAME_METAPROP = "name";

	public static final String PARAMETER_DEF_DEFAULT_VALUE_METAPROP = "defaultValue";

	public static final String PARAMETER_DEF_OF_JOB_DEF_METAPROP = "of_JobDef";

	public static final String JOB_OF_PROJECT_METAPROP = "of_DSProject";

	public static final String DSPROJECT_NAME_METAPROP = "Name";

	/**
	 * Same string as DS_JOB_PROJECT_METAPROP_REP, "DataStageX.DSJobDef.of_DSProject.Name".
	 */
	public static final String DS_JOB_DSPROJECT_NAME_METAPROP_REP = DataStageDecorations.DS_JOBDEF_METACLASS_REP + ".of_DSProject.Name";
	
	/**
	 * The data-quality-spec entries are a class short name and bare feature names; no id or path
	 * is built from them in this class.
	 */
	public static final String DS_DATAQUALITYSPEC_CLASS_SHORT= "DSDataQualitySpec" ;
	
	public static final String DS_DATAQUALITYSPEC_QUALITY_TYPE_METAPROP= "qualityType" ;
	
	public static final String DS_DATAQUALITYSPEC_CONTENT_METAPROP= "content" ;
	
	public static final String DS_DATAQUALITYSPEC_includedBy_DataQualitySpec_METAPROP= "includedBy_DataQualitySpec" ;
	
	public static final String DS_DATAQUALITYSPEC_usedBy_Stage_METAPROP= "usedBy_Stage" ;
	

	

	// //////////////////////////////////
	// Below are for Repository Model only
	//

	public static final String NAME_METAPROP = "name";

	/**
	 * Same string as DS_JOB_NAME_METAPROP_REP, "DataStageX.DSJobDef.name", here built from
	 * NAME_METAPROP instead of a literal.
	 */
	public static final String JOB_NAME_METAPROP_REP = DataStageDecorations.DS_JOBDEF_METACLASS_REP + "." + NAME_METAPROP;

	/**
	 * Evaluates to "DataStageX.DSStage.x_of_DSJobName", the same string as
	 * DS_STAGE_x_OF_DSJOB_METAPROP_REP and DS_STAGE_x_OF_DSJOBNAME_METAPROP_REP below.
	 */
	public static final String STAGE_X_OF_DSJOB_NAME_METAPROP = DATA_STAGE + "." + "DSStage.x_of_DSJobName";

	public static final String DS_STAGE_MANUAL_BINDING_METAPROP_REP = DS_STAGE_METACLASS_REP + ".x_PhysicalDataItemBinding";

	public static final String DS_STAGE_MANUAL_BOUND_TO_STAGE_METAPROP_REP = DS_STAGE_METACLASS_REP + ".x_manual_boundToStage";

	public static final String DS_STAGE_x_OF_DSJOB_METAPROP_REP = DS_STAGE_METACLASS_REP + ".x_of_DSJobName";

	public static final String DS_STAGE_x_STAGE1_INV_METAPROP_REP = DS_STAGE_METACLASS_REP + ".x_stage1_inv";

	/**
	 * Holds the same string as DS_STAGE_MANUAL_BOUND_TO_STAGE_METAPROP_REP.
	 */
	public static final String DS_STAGE_x_MANUAL_BOUND_TO_STAGE_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".x_manual_boundToStage";

	public static final String DS_STAGE_x_OF_DSJOBNAME_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".x_of_DSJobName";

	public static final String DS_STAGE_NAME_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".name";

	public static final String DS_STAGE_JOB_NAME_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".of_DSJobDef.name";

	/**
	 * Walks stage to job to project; the next constant continues to the host system's name.
	 */
	public static final String DS_STAGE_PROJ_NAME_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".of_DSJobDef.of_DSProject.Name";

	public static final String DS_STAGE_HOST_NAME_METAPROP_REP = DataStageDecorations.DS_STAGE_METACLASS_REP + ".of_DSJobDef.of_DSProject.x_hostedBy_HostSystem.name";

	public static final String DS_STAGE_x_JOBNAME_METAPROP_REP = DS_STAGE_METACLASS_REP + ".x_jobName";

	public static final String DS_STAGE_PROJECT_NAME_METAPROP_REP = DS_STAGE_METACLASS_REP + ".projectName";

	public static final String DS_JOB_x_DATASOURCE_ALIAS_MAPPINGS_METAPROP_REP = DS_JOBDEF_METACLASS_REP + ".x_dataSourceAliasMappings";

	public static final String DS_PROJECT_HOST_NAME_METAPROP_REP = DataStageDecorations.DS_PROJECT_METACLASS_REP + ".HostName";

	public static final String DS_PROJECT_NAME_METAPROP_REP = DataStageDecorations.DS_PROJECT_METACLASS_REP + ".Name";

	/**
	 * Ends at the runs collection of the stage's job, "DataStageX.DSStage.of_DSJobDef.x_Job_Runs".
	 */
	public static final String DS_STAGE_JOBRUNS = DataStageDecorations.DS_STAGE_METACLASS_REP + ".of_DSJobDef.x_Job_Runs";

	/**
	 * The job runs of the job a flow variable belongs to
	 */
	public static final String DS_FLOW_VARIABLE_JOBRUNS = FLOWVARIABLE_METACLASS_REP + ".x_of_JobObject_DSJobDef(" + DS_JOBDEF_METACLASS_REP + ")" + "." + "x_Job_Runs";

	public static final String DS_LINK_JOB_DEF_NAME_METAPROP_REP = DataStageDecorations.DS_LINK_CLASS_FULL + ".x_of_DSJobDef_New.name";

	public static final String DS_LINK_JOB_DEF_DS_NAMESPACE_METAPROP_REP = DataStageDecorations.DS_LINK_CLASS_FULL + ".x_of_DSJobDef_New.DSNameSpace";

	/**
	 * Built from DS_LINK_SOURCE_STAGE_METAPROP and NAME_METAPROP, so it follows whatever feature
	 * that constant holds.
	 */
	public static final String DS_LINK_SOURCE_STAGE_NAME_METAPROP_REP = DataStageDecorations.DS_LINK_CLASS_FULL + "." + DS_LINK_SOURCE_STAGE_METAPROP + "." + NAME_METAPROP;

	/** Metaproperty paths between a shared container and its users */
	public static final String DS_SHARED_CONTAINER_USED_BY_CONTAINER = "DataStageX.DSSharedContainerDef.defines_Stage.of_ContainerDef";

	/**
	 * This and the container paths after it write the model name as the literal DataStageX instead
	 * of using DATA_STAGE, so changing DATA_STAGE leaves them as they are.
	 */
	public static final String DS_SHARED_CONTAINER_USED_BY_JOBDEF = "DataStageX.DSSharedContainerDef.defines_Stage.of_JobDef";

	public static final String DS_SHARED_CONTAINER_USED_BY_LOCAL_CONTAINER_IN_JOBDEF = "DataStageX.DSSharedContainerDef.defines_DSStage.containedIn_Holder(DataStageX.DSLocalContainerDef).containedBy_DSJobDef";

	/**
	 * The local-container hop repeats once per nesting level, each qualified by the parenthesised
	 * DataStageX.DSLocalContainerDef; no constant here covers deeper nesting.
	 */
	public static final String DS_SHARED_CONTAINER_USED_BY_LOCAL_CONTAINER_2_DEEP_IN_JOBDEF = "DataStageX.DSSharedContainerDef.defines_DSStage.containedIn_Holder(DataStageX.DSLocalContainerDef).defines_DSStage.containedIn_Holder(DataStageX.DSLocalContainerDef).containedBy_DSJobDef";

	/** Metaproperty path between a shared container and the contained stages. */
	public static final String DS_SHARED_CONTAINER_CONTAINS_STAGE = "DataStageX.DSSharedContainerDef.x_Contains_DSStage";

	public static final String DS_SHARED_CONTAINER_CONTAINS_LOCALCONTAINER_CONTAINS_STAGE = "DataStageX.DSSharedContainerDef.references_ContainerDef(DataStageX.DSLocalContainerDef).contains_DSStage";

	/**
	 * Two-level counterpart of the previous path, adding one more references_ContainerDef hop
	 * before contains_DSStage.
	 */
	public static final String DS_SHARED_CONTAINER_CONTAINS_LOCALCONTAINER_2_DEEP_CONTAINS_STAGE = "DataStageX.DSSharedContainerDef.references_ContainerDef(DataStageX.DSLocalContainerDef).references_ContainerDef(DataStageX.DSLocalContainerDef).contains_DSStage";

	/** Shared container contained stages stage type */
	public static final String DS_SHARED_CONTAINER_CONTAINS_STAGE_STAGE_TYPE = "DataStageX.DSSharedContainerDef.x_Contains_DSStage.StageType";

	public static final String DS_JOBDEF_CONTAINS_STAGE_STAGE_TYPE = "DataStageX.DSJobDef.x_contains_DSStage.StageType";

	/** The metaproperty path between jobdef and stages through containers **/
	public static final String DS_JOBDEF_CONTAINS_STAGE_THRU_LOCALCONTAINER_REP = "DataStageX.DSJobDef.contains_Stage_ContainerDef(DataStageX.DSLocalContainerDef).contains_DSStage";

	/** The metaproperty path between jobdef and stages through 2 levels of containers **/
	public static final String DS_JOBDEF_CONTAINS_STAGE_THRU_LOCALCONTAINER_2_DEEP_REP = "DataStageX.DSJobDef.contains_Stage_ContainerDef(DataStageX.DSLocalContainerDef).references_ContainerDef(DataStageX.DSLocalContainerDef).contains_DSStage";

	/**
	 * Direct stage containment with no container hop, unlike the two local-container paths above.
	 */
	public static final String DS_JOBDEF_CONTAINS_STAGE_REP = "DataStageX.DSJobDef.x_contains_DSStage";

	public static final String DS_SHARED_CONTAINER_CLASS_SHORT = "DSSharedContainerDef";

	/**
	 * Evaluates to "DataStageX.DSSharedContainerDef"; the shared-container paths above spell this
	 * prefix out as a literal.
	 */
	public static final String DS_SHARED_CONTAINER_CLASS_FULL = DataStageDecorations.DATA_STAGE + "." + DS_SHARED_CONTAINER_CLASS_SHORT;

	public static final String MODIFIED_TIME_METAPROP_NAME = "_xmeta_modification_timestamp";

	/**
	 * Same string as DS_JOBDEF_METACLASS_UID, "eclass:DataStageX*DSJobDef"; the next constant is
	 * the shared-container class id in the same form.
	 */
	public static final String DS_JOBDEF_VRID = DS_ECLASS_PREFIX + DS_JOBDEF_CLASS_SHORT;

	public static final String DS_SHARED_CONTAINER_VRID = DS_ECLASS_PREFIX + DS_SHARED_CONTAINER_CLASS_SHORT;

	/**
	 * Joins a literal head, the DSStage class id and a feature id with '~' separators, giving
	 * "pp~2~eclass:DataStageX*DSStage~efeat:ASCLModel*JobObject*of_ContainerDef"; its feature id
	 * names ASCLModel, not DATA_STAGE.
	 */
	public static final String DS_STAGE_OF_CONTAINER_PATH = "pp~2" + "~" + DS_STAGE_METACLASS_UID + "~"
			+ "efeat:" + "ASCLModel*JobObject*of_ContainerDef";


}
