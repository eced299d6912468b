/*
 * Holds the string keys that address DataStageX model classes and features, built in three forms
 * from shared pieces. Class ids read "eclass:DataStageX*<Class>", feature ids read
 * "efeat:DataStageX*<Class>*<feature>", and the "_REP" and "RE_" values are dotted paths such as
 * "DataStageX.<Class>.<feature>" that grow one step at a time. Unprefixed values such as
 * "of_DSProject" are single feature names. Every field is a compile-time constant, so callers get
 * the literal copied in when they compile and see a changed value only after they are recompiled.
 */
package com.ibm.bg.decorations;

import com.evdalio.persistence.decorations.constants.DecorationConstants;

/**
 * Extending DecorationConstants lets callers reach the inherited constants and these through this
 * one class name.
 */
public class BGDataStageDecorations extends DecorationConstants {

	/**
	 * Root of every class id, feature id and dotted path below, so changing it changes all of them
	 * at once.
	 */
	public final static String DATA_STAGE = "DataStageX";
    
	/**
	 * Resolves to "eclass:DataStageX*", so DS_JOBDEF_METACLASS_UID becomes
	 * "eclass:DataStageX*DSJobDef".
	 */
	public final static String DS_ECLASS_PREFIX = "eclass:" + DATA_STAGE + "*";
	/**
	 * Resolves to "efeat:DataStageX*"; feature ids append a class short name, another "*" and the
	 * feature name, as JOB_DEF_STAGE_METAPROP_UID does.
	 */
	public final static String EFEAT_PREFIX = "efeat:" + DATA_STAGE + "*";
    
    /**
     * Short class names are kept apart from the full ids so the same name feeds both the "eclass:"
     * ids and the dotted paths.
     */
    public final static String DS_JOBDEF_CLASS_SHORT = "DSJobDef";
    public final static String DS_JOBDEF_METACLASS_UID = DS_ECLASS_PREFIX + DS_JOBDEF_CLASS_SHORT;
    	
	public final static String DS_PROJECT_CLASS_SHORT = "DSProject";
	public final static String DS_PROJECT_METACLASS_UID = DS_ECLASS_PREFIX + DS_PROJECT_CLASS_SHORT;
	
	public final static String DS_STAGE_CLASS_SHORT = "DSStage";
	public final static String DS_STAGE_METACLASS_UID = DS_ECLASS_PREFIX + DS_STAGE_CLASS_SHORT;
	
	public final static String DS_LINK_CLASS_SHORT = "DSLink";
	public final static String DS_LINK_METACLASS_UID = DS_ECLASS_PREFIX + DS_LINK_CLASS_SHORT;
	
	public final static String DS_PARAMETERDEF_CLASS_SHORT = "DSParameterDef";
	public final static String DS_PARAMETER_DEF_METACLASS_UID = DS_ECLASS_PREFIX + DS_PARAMETERDEF_CLASS_SHORT;
	
	/**
	 * These three ids spell the class name inline rather than through a short-name field.
	 */
	public final static String DS_TABLE_DEF_UID = DS_ECLASS_PREFIX + "DSTableDefinition";
	public final static String DS_COLUMN_DEF_UID =  DS_ECLASS_PREFIX + "DSColumnDefinition";
	public final static String DS_SHARED_CONTAINER_DEF_UID = DS_ECLASS_PREFIX + "DSSharedContainerDef";
	public final static String DS_CONTAINER_STAGE_UID = "-1345639025161222189";
	public final static String FLOWVARIABLE_CLASS_SHORT = "DSFlowVariable";
	public final static String DS_FLOW_VARIABLE_METACLASS_UID = DS_ECLASS_PREFIX + FLOWVARIABLE_CLASS_SHORT;

	public final static String DS_PARAMETER_VALUE_CLASS_SHORT = "DSParameterVal";
	public final static String DS_PARAMETER_VALUE_METACLASS_UID = DS_ECLASS_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT;
	
	public final static String DS_DERIVATION_METACLASS_UID = DS_ECLASS_PREFIX + "DSDerivation";
  
	/**
	 * Bare property name with no model or class prefix.
	 */
	public final static String DS_ID_METAPROP = "A_xmeta_repos_object_id";

	/**
	 * Resolves to "efeat:DataStageX*DSStage*x_of_DSJobDef", the x_of_DSJobDef feature declared on
	 * DSStage.
	 */
	public final static String JOB_DEF_STAGE_METAPROP_UID = EFEAT_PREFIX + DS_STAGE_CLASS_SHORT + "*" + "x_of_" + DS_JOBDEF_CLASS_SHORT;
	/**
	 * Path from a stage through x_of_DSJobDef to DSNameSpace:
	 * "DataStageX.DSStage.x_of_DSJobDef.DSNameSpace".
	 */
	public final static String DS_STAGE_OF_JOB_NAMESPACE_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_of_" + DS_JOBDEF_CLASS_SHORT + "." + "DSNameSpace";

	public final static String DS_JOB_NAMESPACE_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "DSNameSpace";
	/**
	 * The x_Job_Runs paths start at a job and step into its runs; the timestamp, status code and
	 * parameter paths differ only in their last step.
	 */
	public final static String DS_JOB_JOB_RUNS_MODIFIED_TIME_METAPROP_REP  = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_Job_Runs" + "." +  "_xmeta_modification_timestamp";
    public final static String DS_JOB_JOB_RUNS_STATUS_CODE_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_Job_Runs" + "." + "statusCode" ;
    public final static String DS_JOB_JOB_RUNS_JOB_PARAMS_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_Job_Runs" + "." + "has_JobParameter";
    /**
     * Extends the has_JobParameter path to
     * "DataStageX.DSJobDef.x_Job_Runs.has_JobParameter.parameterName"; the value expression path
     * below is built the same way.
     */
    public final static String DS_JOB_JOB_RUNS_JOB_PARAMS_PARAM_NAME_METAPROP_REP = DS_JOB_JOB_RUNS_JOB_PARAMS_METAPROP_REP + "." + "parameterName" ;    
    public final static String DS_JOB_JOB_RUNS_JOB_PARAMS_VALUE_EXPR_METAPROP_REP = DS_JOB_JOB_RUNS_JOB_PARAMS_METAPROP_REP + "." + "valueExpression" ;
    /**
     * Joins "has_ParameterDef" and the class short name with no dot between them, so the value is
     * "DataStageX.DSJobDef.has_ParameterDefDSJobDef", and the name and default value paths extend
     * that exact string.
     */
    public final static String DS_JOB_HAS_PARAMETER_DEF_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "has_ParameterDef" + DS_JOBDEF_CLASS_SHORT;
    public final static String DS_JOB_HAS_PARAMETER_DEF_NAME_METAPROP_REP = DS_JOB_HAS_PARAMETER_DEF_METAPROP_REP + "." + "name";
    public final static String DS_JOB_HAS_PARAMETER_DEF_DEFAULT_VAL_METAPROP_REP = DS_JOB_HAS_PARAMETER_DEF_METAPROP_REP + "." + "defaultValue"; 
    
    public final static String DS_FLOW_VARIABLE_HAS_READ_STAGE_METAPROP_REP = DATA_STAGE + "." + FLOWVARIABLE_CLASS_SHORT + "." + "hasReadStage";
    public final static String DS_FLOW_VARIABLE_HAS_WRITE_STAGE_METAPROP_REP = DATA_STAGE + "." + FLOWVARIABLE_CLASS_SHORT + "." + "hasWriteStage";
    
    /**
     * Same steps as DS_STAGE_OF_JOB_NAMESPACE_METAPROP_REP up to x_of_DSJobDef, then ending in the
     * repository object id instead of the namespace.
     */
    public final static String JOB_DEF_STAGE_ID_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_of_" + DS_JOBDEF_CLASS_SHORT + "." + "_xmeta_repos_object_id" ;
	public final static String DS_STAGE_STAGE_TYPE_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "StageType";
	public final static String DS_STAGE_IS_TARGET_OF_LINK_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_isTargetOf_Link";
  	public final static String DS_STAGE_IS_SOURCE_OF_LINK_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_isSourceOf_Link";
  
  	/**
  	 * Feature ids on DSParameterVal, for example "efeat:DataStageX*DSParameterVal*parameterName".
  	 */
  	public final static String DS_PARAM_VAL_PARAM_NAME_METAPROP_UID = EFEAT_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT + "*" + "parameterName";
  	public final static String DS_PARAM_VAL_VAL_EXPRESSION_METAPROP_UID = EFEAT_PREFIX + DS_PARAMETER_VALUE_CLASS_SHORT + "*" + "valueExpression";
  
  	/**
  	 * From here the values are single feature names; they carry no model or class, so the class
  	 * they belong to is not part of the string.
  	 */
  	public final static String DS_LINK_CONTAINS_FLOW_VARIABLE_METAPROP = "contains_FlowVariable";   
  
  	public static final String DS_LINK_SOURCE_STAGE_METAPROP = "x_TargetStage_DSStage";
  	public static final String DS_LINK_TARGET_STAGE_METAPROP = "x_SourceStage_DSStage";
  	public static final String DS_FLOW_VARIABLE_OF_LINK_METAPROP = "x_of_JobObject_DSLink";
  	public static final String DS_FLOW_VARIABLE_HAS_VAL_DERIVATION_METAPROP = "hasValue_Derivation";
  	public static final String DS_DERIVATION_SOURCE_COLUMN_METAPROP = "SourceColumn";
  	
  	public static final String HAS_PARAMETER_DEF_METAPROP = "has_ParameterDef";
  	public static final String PARAMETER_DEF_NAME_METAPROP = "name";
  	public static final String PARAMETER_DEF_DEFAULT_VALUE_METAPROP = "defaultValue";
  	public static final String PARAMETER_DEF_OF_JOB_DEF_METAPROP = "of_JobDef";
  	
  	public static final String JOB_OF_PROJECT_METAPROP = "of_DSProject";
  	public static final String DSPROJECT_NAME_METAPROP = "Name";
  	/**
  	 * Composes the bare names above into "DataStageX.DSJobDef.of_DSProject.Name".
  	 */
  	public static final String DS_JOB_DSPROJECT_NAME_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + JOB_OF_PROJECT_METAPROP + "." + DSPROJECT_NAME_METAPROP; 
  	
  	public final static String DS_DATAQUALITYSPEC_CLASS_SHORT = "DSDataQualitySpec";
  	public final static String DS_DATAQUALITYSPEC_QUALITY_TYPE_METAPROP = "qualityType";
  	public final static String DS_DATAQUALITYSPEC_CONTENT_METAPROP = "content";
  	public final static String DS_DATAQUALITYSPEC_includedBy_DataQualitySpec_METAPROP = "includedBy_DataQualitySpec";
  	public final static String DS_DATAQUALITYSPEC_usedBy_Stage_METAPROP = "usedBy_Stage";
  	public final static String NAME_METAPROP = "name";
  	/**
  	 * NAME_METAPROP is also reused by DS_STAGE_NAME_METAPROP_REP, so changing it changes both
  	 * paths, while PARAMETER_DEF_NAME_METAPROP is a separate field.
  	 */
  	public final static String JOB_NAME_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + NAME_METAPROP;
  	
	
	// DS Stage model decorations
  	
  	public final static String STAGE_X_OF_DSJOB_NAME_METAPROP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_of_DSJobName";
  	public final static String DS_STAGE_MANUAL_BINDING_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_PhysicalDataItemBinding"; 
  	public final static String DS_STAGE_MANUAL_BOUND_TO_STAGE_METAPROP_REP = DATA_STAGE + "." + DS_STAGE_CLASS_SHORT + "." + "x_manual_boundToStage"; 
	
  	/**
  	 * STAGE_X_OF_DSJOB_NAME_METAPROP, this field and DS_STAGE_x_OF_DSJOBNAME_METAPROP_REP each
  	 * build "DataStageX.DSStage.x_of_DSJobName"; they are equal but independent, so editing one
  	 * leaves the others unchanged.
  	 */
  	public final static String DS_STAGE_x_OF_DSJOB_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_of_DSJobName";
  	public final static String DS_STAGE_x_STAGE1_INV_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_stage1_inv";

  	/**
  	 * Builds the same string as DS_STAGE_MANUAL_BOUND_TO_STAGE_METAPROP_REP; the two are edited
  	 * separately.
  	 */
  	public final static String DS_STAGE_x_MANUAL_BOUND_TO_STAGE_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_manual_boundToStage";
  	public final static String DS_STAGE_x_OF_DSJOBNAME_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_of_DSJobName";
  	public final static String DS_STAGE_NAME_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+NAME_METAPROP;
  	public final static String DS_STAGE_x_JOBNAME_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_jobName";
  	
  	public final static String DS_STAGE_MANUALBINDING_DATAFIELD_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"x_manualBinding";
  	/**
  	 * Extends the manual binding path two steps, to
  	 * "DataStageX.DSStage.x_manualBinding.x_dataField.of_DataCollection".
  	 */
  	public final static String DS_STAGE_MANUALBINDING_DATAFIELD_OF_DATACOLLECTION_METAPROP_REP = DS_STAGE_MANUALBINDING_DATAFIELD_METAPROP_REP+"."+"x_dataField"+"."+"of_DataCollection";
  	public final static String DS_STAGE_PROJECT_NAME_METAPROP_REP = DATA_STAGE+"."+DS_STAGE_CLASS_SHORT+"."+"projectName";
  	
  	public final static String DS_JOB_x_DATASOURCE_ALIAS_MAPPINGS_METAPROP_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_dataSourceAliasMappings";
  	
	// DS Model decorations
  	
	public final static String DS_PROJECT_HOST_NAME_METAPROP_REP = DATA_STAGE+"."+DS_PROJECT_CLASS_SHORT+"."+"HostName";
	public final static String DS_PROJECT_NAME_METAPROP_REP = DATA_STAGE+"."+DS_PROJECT_CLASS_SHORT+"."+"Name";
  	
	/**
	 * Link paths step through x_of_DSJobDef_New and read the name or namespace found there.
	 */
	public final static String DS_LINK_JOB_DEF_NAME_METAPROP_REP = DATA_STAGE+"."+DS_LINK_CLASS_SHORT+"."+"x_of_DSJobDef_New"+"."+"name";
	public final static String DS_LINK_JOB_DEF_DS_NAMESPACE_METAPROP_REP = DATA_STAGE+"."+DS_LINK_CLASS_SHORT+"."+"x_of_DSJobDef_New"+"."+"DSNameSpace";
	/**
	 * Reuses the bare DS_LINK_SOURCE_STAGE_METAPROP, so the path is
	 * "DataStageX.DSLink.x_TargetStage_DSStage.name".
	 */
	public final static String DS_LINK_SOURCE_STAGE_NAME_METAPROP_REP = DATA_STAGE+"."+DS_LINK_CLASS_SHORT+"."+DS_LINK_SOURCE_STAGE_METAPROP+"."+"name";
  	
  	// DS Shared Container decorations
  	public final static String DS_SHARED_CONTAINER_USED_BY_CONTAINER = DATA_STAGE + "." + "DSSharedContainerDef" + "." + "defines_Stage"+"."+"of_ContainerDef";
  	/**
  	 * Shared container paths spell "DSSharedContainerDef" inline; DS_SHARED_CONTAINER_CLASS_SHORT
  	 * is declared further down, and a static initializer may not name a later field by its simple
  	 * name, so that field must move up before it can be used here.
  	 */
  	public final static String DS_SHARED_CONTAINER_USED_BY_JOBDEF = DATA_STAGE + "." + "DSSharedContainerDef" + "." + "defines_Stage"+"."+"of_JobDef";
  	
  	// DS Shared Container stages
  	public final static String DS_SHARED_CONTAINER_CONTAINS_STAGE = DATA_STAGE + "." + "DSSharedContainerDef" + "." + "x_Contains_DSStage";  	
  	public final static String DS_SHARED_CONTAINER_CONTAINS_STAGE_STAGE_TYPE = DATA_STAGE + "." + "DSSharedContainerDef" + "." + "x_Contains_DSStage"+"."+"StageType"; 
  	/**
  	 * The job path uses "x_contains_DSStage" with a lower-case c while the shared container paths
  	 * use "x_Contains_DSStage"; the strings are case-sensitive, so the two cannot be swapped.
  	 */
  	public final static String DS_JOBDEF_CONTAINS_STAGE_STAGE_TYPE = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_contains_DSStage"+"."+"StageType";
  	public final static String DS_JOBDEF_CONTAINS_STAGE_REP = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT + "." + "x_contains_DSStage";
  	
	
	
  	public final static String DS_SHARED_CONTAINER_CLASS_SHORT = "DSSharedContainerDef";  	
  	public static final String MODIFIED_TIME_METAPROP_NAME = "_xmeta_modification_timestamp";
  	
  	/**
  	 * DS_JOBDEF_VRID equals DS_JOBDEF_METACLASS_UID, and DS_SHARED_CONTAINER_VRID equals
  	 * DS_SHARED_CONTAINER_DEF and DS_SHARED_CONTAINER_DEF_UID, since each is built from the same
  	 * prefix and name.
  	 */
  	public static final String DS_JOBDEF_VRID = DS_ECLASS_PREFIX + DS_JOBDEF_CLASS_SHORT;
  	public static final String DS_SHARED_CONTAINER_VRID = DS_ECLASS_PREFIX + DS_SHARED_CONTAINER_CLASS_SHORT;
  	public static final String DS_SHARED_CONTAINER_DEF = DS_ECLASS_PREFIX + DS_SHARED_CONTAINER_CLASS_SHORT;
	
  	/**
  	 * RE_ values are class paths with no feature, such as "DataStageX.DSJobDef", the same roots
  	 * that the dotted paths above extend.
  	 */
  	public static final String RE_JOBDEF = DATA_STAGE + "." + DS_JOBDEF_CLASS_SHORT;
  	public static final String RE_SHARED_CONTAINER = DATA_STAGE + "." + DS_SHARED_CONTAINER_CLASS_SHORT;
  	
  	public static final String RE_DS_TABLE_DEFINITION = DATA_STAGE + "." + "DSTableDefinition";
    /**
     * Adds the single step "Name_3" after the table definition class.
     */
    public static final String RE_DS_TABLE_DEFINITION_DISPLAY_NAME = DATA_STAGE + "." + "DSTableDefinition.Name_3";    
}
