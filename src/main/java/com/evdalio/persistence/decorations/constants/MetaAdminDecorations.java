package com.evdalio.persistence.decorations.constants;

/**
 * Metadata Workbench decorations used by MetadataAdmin to store configuration.
 * The following data are needed to store metdata: flow variaibles, data fields.
 * Strategy: if we have EAKeys then we don't need to know where object is stored.
 * If we know where it is stored, we won't get ea key - so we need to know model
 * name, package name and class name where this object is stored.
 */
public class MetaAdminDecorations extends DecorationConstants {

	/**
	 * Licence notice text kept as a constant. None of the model names or property paths in this
	 * class are built from it.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Model name used in two forms below. Metaclass and feature URIs join it with "*", while
	 * property representations join it with ".". Several constants spell "MwbStitchingModel"
	 * literally instead of using this field, so a change here does not reach them.
	 */
	public static final String META_ADMIN = "MwbStitchingModel";

	/**
	 * Gives "MwbStitchingModel*". In URI form the "*" separates the model from the class name,
	 * unlike the dotted property paths.
	 */
	public static final String META_ADMIN_PREFIX = META_ADMIN + "*";

	/**
	 * Gives "eclass:MwbStitchingModel*". Appending a short class name yields a metaclass URI, for
	 * example "eclass:MwbStitchingModel*NrmDataItem".
	 */
	public static final String META_ADMIN_CLASS_PREFIX = "eclass:"
			+ META_ADMIN_PREFIX;
	
	/**
	 * Gives "efeat:MwbStitchingModel*". A feature URI appends the class name, another "*" and the
	 * feature name, as in TABLE_VIEW_ASSOC_TABLE_RID_METAPROP_UID.
	 */
	public static final String EFEAT_PREFIX = "efeat:" + META_ADMIN_PREFIX;

	// short names used in other places
	public static final String NRM_FLOWVARIABLE_CLASS_SHORT = "NrmDataItemBinding";

	/**
	 * This expands to "eclass:MwbStitchingModel*NrmDataItemBinding". The same class name is
	 * written out literally in the NrmDataItemBinding property representations further down, so
	 * renaming the short name does not update those.
	 */
	public static final String NRM_FLOWVARIABLE_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + NRM_FLOWVARIABLE_CLASS_SHORT;
	
	/**
	 * Short class name. It is combined with the eclass prefix on the next constant.
	 */
	public static final String JOB_STITCHING_ARTIFACT_CLASS_SHORT = "JobStitchingArtifact";
	
	/**
	 * This expands to "eclass:MwbStitchingModel*JobStitchingArtifact".
	 */
	public static final String JOB_STITCHING_ARTIFACT_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + JOB_STITCHING_ARTIFACT_CLASS_SHORT;
	
	/**
	 * Reference to datastage stage id metaproperty
	 */
	public static final String NRM_FLOWVARIABLE_STAGE_RID_META_PROP = "stageRid";


	/**
	 * Same as collection class name - short
	 */
	public static String SAMEAS_COLLECTION_CLASS_SHORT = "SameAsCollection";
	
	/**
	 * Same as collection full metaclass name (eclass format)
	 */
	public static final String SAMEAS_COLLECTION_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + SAMEAS_COLLECTION_CLASS_SHORT;
	
	/**
	 * SameAsCollectionMember class name - short
	 */
	public static String SAMEAS_MEMBER_CLASS_SHORT = "SameAsMember";
	
	/**
	 * SameAsCollectionMember member rid short
	 */
	public static String SAMEAS_MEMBER_MEMBER_RID_SHORT = "memberRid";

	/**
	 * SameAsCollectionMember class fully qualified	 
	 */
	public static final String SAMEAS_MEMBER_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + SAMEAS_MEMBER_CLASS_SHORT;
	
	/**
	 * Datastage same as rule class name - short
	 */
	public static String SAMEAS_RULE_SHORT_CLASS = "SameAsRule";
	
	/**
	 * Class name SameAsRule - metaclass name
	 */
	public static final String SAMEAS_RULE_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + SAMEAS_RULE_SHORT_CLASS;
	
	/**
	 * Datastage same as member object belongs to a datacollection
	 */
	public static final String SAMEAS_MEMBER_BELONGS_TO_DATACOLLECTION = "belongsTo_sameAsCollection";
	
	/**
	 * Same as meta property name - type of object.
	 */
	public static final String SAMEAS_MEMBER_SUBTYPE = "subType";
	
	/**
	 * Data item metadata object -- class name
	 */
	public static final String NRM_DATA_ITEM_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmDataItem";
	/**
	 * NRM Database
	 */
	public static final String NRM_DATABASE_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmDatabase";

	/**
	 * Data file class name
	 */
	public static final String NRM_DATA_FILE_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmDataFile";

	/**
	 * Data collection class name
	 */
	public static final String NRM_DATA_COLLECTION_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmDataCollection";

	/**
	 * NRM Data field -- class name
	 */
	public static final String NRM_DATA_FIELD_CLASS_SHORT = "NrmDataField";

	/**
	 * Dotted form "MwbStitchingModel.NrmDataField", with no "eclass:" scheme and no "*". The
	 * metaclass URI for the same class is NRM_DATA_FIELD_METACLASS_URI. The x_readBy, x_writtenBy,
	 * storageType and accessType paths below use this same model.class prefix.
	 */
	public static final String NRM_DATA_FIELD_CLASS_FULL = META_ADMIN
	+ "." + NRM_DATA_FIELD_CLASS_SHORT;

	/**
	 * NRM Data field -- metaclass URI 
	 */
	public static final String NRM_DATA_FIELD_METACLASS_URI = "eclass:"
			+ META_ADMIN_PREFIX + NRM_DATA_FIELD_CLASS_SHORT;

	/**
	 * NRM Data schema metaclass
	 */
	public static final String NRM_DATA_SCHEMA_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmDataSchema";

	/**
	 * Host system metadata object -- class name
	 */
	public static final String NRM_HOST_SYSTEM_METACLASS_NAME = "eclass:"
			+ META_ADMIN_PREFIX + "NrmHostSystem";

	/**
	 * Reference to full path of a data field metaproperty
	 */
	public static final String NRM_DATA_FIELD_FULL_PATH_META_PROP = "fullPath";

	/**
	 * Reference to name of a data field metaproperty
	 */
	public static final String NRM_DATA_FIELD_NAME_META_PROP = "name";

	/**
	 * Property representing names of metadata objects that
	 * read given data field.
	 * Format: model name + "." + class name + "." + property name
	 */
	public static final String NRM_DATA_FIELD_X_READ_BY_META_PROP_REP = META_ADMIN + "."
		+ NRM_DATA_FIELD_CLASS_SHORT + "." + "x_readBy";
	
	/**
	 * Property representing names of metadata objects that
	 * written given data field.
	 * Format: model name + "." + class name + "." + property name
	 */
	public static final String NRM_DATA_FIELD_X_WRITTEN_BY_META_PROP_REP = META_ADMIN + "."
		+ NRM_DATA_FIELD_CLASS_SHORT + "." + "x_writtenBy";
	
	/**
	 * Property representing type of data storage for given data field.
	 * Data storage means: file, or DB, or table column, etc.
	 * Format: model name + "." + class name + "." + property name
	 */
	public static final String NRM_DATA_FIELD_X_STORAGE_TYPE_META_PROP_REP = META_ADMIN + "."
		+ NRM_DATA_FIELD_CLASS_SHORT + "." + "storageType";
	
	/**
	 * Property representing access type for given data field.
	 * Access type can be: read, write, read_write
	 * Format: model name + "." + class name + "." + property name
	 */				
	public static final String NRM_DATA_FIELD_X_ACCESS_TYPE_META_PROP_REP = META_ADMIN + "."
		+ NRM_DATA_FIELD_CLASS_SHORT + "." + "accessType";
	
	/**
	 * We need a way to represent readBy meta prop name from/to Datastage
	 * This is the reference to Data Field readBy meta property name to/from
	 * Datastage.
	 */
	public static final String NRM_DATA_FIELD_READ_BY_METAPROP_REP = "MwbStitchingModel.NrmDataField.readBy";
	
	/**
	 * We need a way to represent writtenBy meta prop name from/to Datastage
	 * This is the reference to Data Field writtenBy meta property name to/from
	 * Datastage.
	 */
	public static final String NRM_DATA_FIELD_WRITTEN_BY_METAPROP_REP = "MwbStitchingModel.NrmDataField.writtenBy";
	
	/**
	 * Flow variable id (when speaking about DataField flow variable is its input/output)
	 */
	public static final String NRM_FLOW_VARIABLE_RID_OF_FLOWVARIABLE_METAPROP_REP = "MwbStitchingModel" + "."
		+ "NrmDataItemBinding" + "." + "flowVariableRid";
	
	/**
	 * Direction property
	 */
	public static final String NRM_DATA_ITEM_BINDING_DIRECTION_METAPROP_REP = "MwbStitchingModel" + "."
	+ "NrmDataItemBinding" + "." + "ridOfStage";
	
	/**
	 * Direction property in native format
	 */
	public static final String NRM_DATA_ITEM_BIDING_DIRECTION_METAPROP_NAME = "ridOfStage";
	
	/**
	 * Stitched project class
	 */
	public static final String STITCHED_PROJECT_CLASS_SHORT = "StitchedProject";


	/**
	 * Flow variable association class -- notice Flow Variable is also used as "In/Out pair" 
	 */
	public static final String FLOW_VARIABLE_ASSOC_CLASS_SHORT =
		"FlowVariableAssociation";
	
	/**
	 * Flow variable assoc qualified metaclass name
	 */
	public static final String FLOW_VARIABLE_ASSOC_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + FLOW_VARIABLE_ASSOC_CLASS_SHORT;
	
	/**
	 * Property name for the first end of a flow variable association pair, value
	 * "flowVariableInRid".
	 */
	public static final String FLOW_VARIABLE_IN_1_RID_META_PROP_NAME = "flowVariableInRid";
	/**
	 * Property name for the second end of the pair. Its value is "flowVariableOutRid", so the
	 * stored name does not follow the IN_2 naming of the constant.
	 */
	public static final String FLOW_VARIABLE_IN_2_RID_META_PROP_NAME = "flowVariableOutRid";
	
	/**
	 * Physical data item binding
	 */
	public static final String PHYSICAL_DATA_ITEM_BINDING_CLASS_SHORT = "PhysicalDataItemBinding";
	
	/**
	 * Physical data item binding auto
	 */
	public static final String AUTOMATIC_PHYS_DATA_ITEM_BINDING_CLASS_SHORT = "AutomaticPhysicalDataItemBinding";

	/**
	 * Physical data item binding manual
	 */
	public static final String MANUAL_PHYSICAL_DATA_ITEM_BINDING_CLASS_SHORT = "ManualPhysicalDataItemBinding";

	/**
	 * Property representing representing flow var name held by manual binding
	 */
	public static final String MANUAL_BINDING_X_FLOW_VAR_NAME_METAPROP_REP = META_ADMIN + "." + PHYSICAL_DATA_ITEM_BINDING_CLASS_SHORT 
		+ "." + "x_flowVariable" 
		+ "." + "name"; 

	/**
	 * Property representing representing data field name held by manual binding
	 */
	public static final String MANUAL_BINDING_X_DATAFIELD_NAME_METAPROP_REP = META_ADMIN + "." + PHYSICAL_DATA_ITEM_BINDING_CLASS_SHORT 
		+ "." + "x_dataField" 
		+ "." + "name"; 

	/**
	 * Property representing representing data collection name of the data field held by manual binding
	 */
	public static final String MANUAL_BINDING_X_DATAFIELD_OF_DATACOLLECTION_NAME_METAPROP_REP = META_ADMIN + "." + PHYSICAL_DATA_ITEM_BINDING_CLASS_SHORT 
		+ "." + "x_dataField" 
		+ "." + "of_DataCollection" + "." + "name"; 
	
	/**
	 * General data item binding class
	 */
	public static final String DATA_ITEM_BINDING_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + "AbstractDataItemBinding";
	
	/**
	 * Property representing representing job run context object a data item binding belongs to
	 */
	public static final String DATA_ITEM_BINDING_JOB_RUN_CONTEXT_METAPROP_REP = META_ADMIN + "." + "AbstractDataItemBinding" 
		+ "." + "jobRunContext"; 

	/**
	 * Property representing representing data stitching type
	 */
	public static final String DATA_ITEM_BINDING_STITCHING_TYPE_METAPROP_REP = META_ADMIN + "." + "AbstractDataItemBinding" 
		+ "." + "runtimeType"; 

	/**
	 * Manual binding:  class name - fully qualified
	 */
	public static final String MANUAL_BINDING_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + "PhysicalDataItemBinding";
	
	/**
	 * Manual binding meta prop name storing flow variable rid
	 */ 
	public static final String MANUAL_BINDING_FLOW_VAR_RID_METAPROPERTY_NAME = "flowVariableRid"; 
	
	/**
	 * Manual binding meta prop name storing data field rid
	 */ 
	public static final String MANUAL_BINDING_DATAFIELD_RID_METAPROPERTY_NAME = "dataFieldRid"; 
	
	/**
	 * Manual binding meta prop name storing data collection rid
	 */ 
	public static final String MANUAL_BINDING_DATACOLLECTION_RID_METAPROPERTY_NAME = "dataCollectionRid"; 
	
	/**
	 * Data collection meta prop storing physical data item binding rid
	 */ 
	public static final String DATA_COLLECTION_PHYS_ITEM_BINDING_METAPROPERTY_REP = "ASCLModel" + "." 
		+ "DataCollection" + "." + "physItemBinding"; 

	/**
	 * Manual binding meta prop name storing stage rid
	 */ 
	public static final String MANUAL_BINDING_STAGE_RID_METAPROPERTY_NAME = "stageRid"; 
	
	/**
	 * Manual binding meta prop name storing link rid
	 */ 
	public static final String MANUAL_BINDING_LINK_RID_METAPROPERTY_NAME = "linkRid"; 
	
	/**
	 * Automatcher execution class name
	 */
	public static final String AUTOMATCHER_EXECUTION_CLASS_SHORT = "AutomatcherExecution";

	/**
	 * Automatcher -- class
	 */		
	public static final String AUTOMATCHER_EXECUTION_METACLASS_NAME = "eclass:"
		+ META_ADMIN_PREFIX + AUTOMATCHER_EXECUTION_CLASS_SHORT;
	
	/**
	 * Matcher name metaprop
	 */
	public static final String MATCHER_NAME_META_PROP = "matcherName";
	
	/**
	 * Exec count metaprop
	 */
	public static final String EXEC_COUNT_META_PROP = "execCount";
	
	/**
	 * Table view short class 
	 */
	public static final String TABLE_VIEW_ASSOC_SHORT_CLASS = "TableViewAssociation";
	
	/**
	 * Table view assoc metaclass name
	 */
	public static final String TABLE_VIEW_ASSOC_METACLASS_NAME = "eclass:" +
			META_ADMIN_PREFIX + TABLE_VIEW_ASSOC_SHORT_CLASS;

	/**
	 * View rid metapropertyRep
	 */
	public static final String TABLE_VIEW_ASSOC_VIEW_RID_METAPROP_REP = META_ADMIN + "."
		+ TABLE_VIEW_ASSOC_SHORT_CLASS + "." + "viewRid";
	   
	/**
	 * Feature URI rather than a dotted representation:
	 * "efeat:MwbStitchingModel*TableViewAssociation*tableRid". The neighbouring view and data
	 * field constants use the "MwbStitchingModel.TableViewAssociation.x" form instead, and
	 * TABLE_RID holds the bare "tableRid". Changing TABLE_VIEW_ASSOC_SHORT_CLASS alters all of
	 * them together.
	 */
	public static final String TABLE_VIEW_ASSOC_TABLE_RID_METAPROP_UID = EFEAT_PREFIX 
			+ TABLE_VIEW_ASSOC_SHORT_CLASS + "*" + "tableRid";
	
	/**
	 * Table data field rid
	 */
	public static final String TABLE_VIEW_ASSOC_TABLE_DATA_FIELD_RID_METAPROP_REP =
		META_ADMIN + "."
			+ TABLE_VIEW_ASSOC_SHORT_CLASS + "." + "tableDataFieldRid";
	
	/**
	 * View data field rid
	 */
	public static final String TABLE_VIEW_ASSOC_VIEW_DATA_FIELD_RID_METAPROP_REP =
		META_ADMIN + "."
			+ TABLE_VIEW_ASSOC_SHORT_CLASS + "." + "viewDataFieldRid";

	/**
	 * Table data field rid
	 */
	public static final String TABLE_DATA_FIELD_RID = "tableDataFieldRid";
	
	/**
	 * Table rid prop name
	 */
	public static final String TABLE_RID = "tableRid";
	
	/**
	 * View data field rid
	 */
	public static final String VIEW_DATA_FIELD_RID = "viewDataFieldRid";
	
	/**
	 * View rid prop name
	 */
	public static final String VIEW_RID = "viewRid";
	
	/**
	 * Autocreated meta prop name
	 */
	public static final String AUTO_CREATED_META_PROP_NAME = "autoCreated";
	
	/**
	 * Job rid metaprop name
	 */
	public static final String JOB_RID_META_PROP_NAME = "jobRid";

	/**
	 * Managed & user stage to stage binding class name - short name
	 */
	public static final String STAGE_TO_STAGE_BINDING_CLASS_SHORT = "StageToStageBinding"; 

	/**
	 * Managed & user stage mapping class name
	 */
	public static final String STAGE_TO_STAGE_BINDING_METACLASS_NAME = "eclass:" +
		META_ADMIN_PREFIX +	STAGE_TO_STAGE_BINDING_CLASS_SHORT;
	
	/**
	 * stage 2 property representation
	 */
	public static final String STAGE_TO_STAGE_BINDING_x_stage2_METAPROP_REP =
		META_ADMIN + "." + STAGE_TO_STAGE_BINDING_CLASS_SHORT + "." + "x_stage2";
	
	/**
	 * Stage 1 rid prop name
	 */
	public static final String STAGE1_RID_META_PROP_NAME = "stage1Rid";
	
	/**
	 * Stage 2 rid prop name
	 */
	public static final String STAGE2_RID_META_PROP_NAME = "stage2Rid";
	
	/**
	 * Job 1 rid prop name
	 */
	public static final String JOB1_RID_META_PROP_NAME = "job1Rid";
	
	/**
	 * Job 2 rid prop name
	 */
	public static final String JOB2_RID_META_PROP_NAME = "job2Rid";
	
	/**
	 * Datasource alias mapping class name - short name
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_CLASS_SHORT = "DataSourceAliasMapping";

	/**
	 * Datasource alias-job association class name - short name
	 */
	public static final String DATASOURCE_ALIAS_JOB_ASSOCIATION_CLASS_SHORT = "DataSourceAliasJobAssociation";
	
	/**
	 * Datasource alias mapping prop name: alias - main object property
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_TYPE_PROP_NAME = "aliasType";

	/**
	 * Datasource host system rid prop name
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_HOST_SYSTEM_PROP_NAME = "aliasHostSystem";
	
	/**
	 * Datasource database rid prop name
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_DATABASE_PROP_NAME = "aliasDatabase";

	/**
	 * Job aliases metaprop name
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_JOB_ASSOCIATION_METAPROP_REP = META_ADMIN + "."
		+ DATASOURCE_ALIAS_MAPPING_CLASS_SHORT + "." + "jobAssociation";
	
	/**
	 * Resolved target database rid prop name
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_RESOLVED_DB_RID_PROP_NAME = "resolvedDatabaseRid";
	
	/**
	 * Resolved target database prop representation
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_RESOLVED_DB_METAPROP_REP = META_ADMIN + "."
		+ DATASOURCE_ALIAS_MAPPING_CLASS_SHORT + "." + "x_resolvedDatabase";
	
	/**
	 * Resolved host system name prop representation
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_RESOLVED_HOST_NAME_METAPROP_REP = META_ADMIN + "."
		+ DATASOURCE_ALIAS_MAPPING_CLASS_SHORT + "." + "x_resolvedHostSystemName";

	/**
	 * Resolved target database name prop representation
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_ALIAS_RESOLVED_DATABASE_NAME_METAPROP_REP = META_ADMIN + "."
		+ DATASOURCE_ALIAS_MAPPING_CLASS_SHORT + "." + "x_resolvedDatabaseName";
	
	/**
	 * Job rid metaprop representation which aliases are used in
	 */
	public static final String DATASOURCE_ALIAS_MAPPING_JOB_RIDS_METAPROP_REP = META_ADMIN + "."
		 + DATASOURCE_ALIAS_MAPPING_CLASS_SHORT + "." + "x_referencedFromJobRids";
	
	/**
	 * Alias mapping metaprop name
	 */
	public static final String DATASOURCE_ALIAS_JOB_ASSOCIATION_ALIAS_MAPPING_META_PROP = "aliasMapping"; 
	
	/**
	 * Parameter val class name - short version
	 */
	public static final String PARAMETER_VAL_CLASS_SHORT = "ParameterVal";
	
	/**
	 * Parameter val key metaproperty name
	 */
	public static final String PARAMETER_VAL_KEY_METAPROP_NAME = "key";
	
	/**
	 * Parameter val metaproperty name
	 */
	public static final String PARAMETER_VAL_VALUE_METAPROP_NAME = "value";
	
	/**
	 * Parameter val base object
	 */
	public static final String PARAMETER_VAL_BASE_OBJECT_METAPROP_REP = META_ADMIN + "."
		+ PARAMETER_VAL_CLASS_SHORT + "." + "baseStitchingArtifact";
	
	/**
	 * Parameter val metaproperty 
	 */
	public static final String PARAMETER_VAL_METAPROP_NAME = "hasParameterVal";
	
	/**
	 * Artifact is base class for several objects where parameter values can be stored 
	 */ 
	public static final String BASE_STITCHING_ARTIFACT_CLASS_FULL = META_ADMIN + "." + "BaseStitchingArtifact";   
	
	/**
	 * Representation of object -> parameter val relation
	 */
	public static final String BASE_STITCHING_ARTIFACT_HAS_PARAM_VAL_METAPROP_REP =	META_ADMIN + "."
		+ "BaseStitchingArtifact" + "." + "hasParameterVal";

	/**
	 * Representation of object -> parameter val key relation 
	 */
	public static final String BASE_STITCHING_ARTIFACT_HAS_PARAM_VAL_KEY_METAPROP_REP =	META_ADMIN + "."
		+ "BaseStitchingArtifact" + "." + "hasParameterVal" + "." + "key";
	
	/**
	 * Representation of object -> parameter val value relation 
	 */
	public static final String BASE_STITCHING_ARTIFACT_HAS_PARAM_VAL_VAL_METAPROP_REP =	META_ADMIN + "."
		+ "BaseStitchingArtifact" + "." + "hasParameterVal" + "." + "value";
	
	/**
	 * Access type param name
	 */
	public static final String ACCESS_TYPE_PARAM = "accessType";

	/**
	 * Bare access value "regular". It is a plain token, not a property name or path, so the model
	 * name is never prefixed to it.
	 */
	public static final String FILE_REGULAR_ACCESS = "regular"; 
	
	/**
	 * Bare access value "read_pattern". Like "regular" above, it carries no model or class prefix.
	 */
	public static final String FILE_READ_PATTERN_ACCESS = "read_pattern"; 
	
	/**
	 * Storage type param
	 */
	public static final String STORAGE_TYPE_PARAM = "storageType";
	
	/**
	 * Matched by pattern file regex to check if files and data fields which matches the pattern
	 */
	public static final String MATCHED_BY_PATTERN_PARAM = "matchedByPattern";
	
	/**
	 * Same as member -- member rid prop
	 */
	public static final String SAME_AS_MEMBER_BELONGS_TO_SAME_AS_COLL_HAS_SAME_AS_MEMBER_RID = 
		META_ADMIN + "."
		+ "SameAsMember" + "."	+ SAMEAS_MEMBER_BELONGS_TO_DATACOLLECTION 
		+ "." + "has_sameAsMember" + "." + "memberRid";
	
	/**
	 * Stitched project prop representation: full name property
	 */
	public static final String STITCHED_PROJECT_FULL_NAME_METAPROP_REP =
		META_ADMIN + "." + STITCHED_PROJECT_CLASS_SHORT + "." + "x_fullName";
	
	/**
	 * Stitched project prop representation: project name property
	 */
	public static final String STITCHED_PROJECT_PROJECT_NAME_METAPROP_REP =
		META_ADMIN + "." + STITCHED_PROJECT_CLASS_SHORT + "." + "x_ProjectName";	
	
	/**
	 * Host name
	 */
	public static final String STITCHED_PROJECT_HOST_NAME_METAPROP_REP =
		META_ADMIN + "." + STITCHED_PROJECT_CLASS_SHORT + "." + "x_HostName";	
	
	/**
	 * Project rid metaprop name
	 */
	public static final String STITCHED_PROJECT_PROJECT_RID_METAPROP_REP =
		META_ADMIN + "." + STITCHED_PROJECT_CLASS_SHORT + "." + "projectRid";	

	/**
	 * Meta data modification timestamp meta property
	 */
	public static final String STITCHED_PROJECT_MODIFIED_TIME_METAPROP_REP =
		META_ADMIN + "." + STITCHED_PROJECT_CLASS_SHORT + "." + "_xmeta_modification_timestamp";	
	
	/**
	 * Meta data modification timestamp meta property name
	 */
	public static final String MODIFIED_TIME_METAPROP_NAME = "_xmeta_modification_timestamp";
	
	/**
	 * Env variable entity representation
	 */
	public static final String ENV_VARIABLE_CLASS_SHORT = "EnvVariable";
	
	/** 
	 * Env var project name
	 */
	public static final String ENV_VARIABLE_PROJ_NAME_METAPROP_REP =
		META_ADMIN + "." + ENV_VARIABLE_CLASS_SHORT + "." + "projectName";
	
	/**
	 * Env var name
	 */
	public static final String ENV_VARIABLE_NAME_METAPROP_REP =
		META_ADMIN + "." + ENV_VARIABLE_CLASS_SHORT + "." + "name";
	
	/**
	 * Env var value
	 */
	public static final String ENV_VARIABLE_VALUE_METAPROP_REP =
		META_ADMIN + "." + ENV_VARIABLE_CLASS_SHORT + "." + "value";
	
	/**
	 * Job param set cache class short name
	 */
	public static final String JOB_PARAM_SET_CACHE_CLASS_SHORT = "JobParamSet";
	
	/**
	 * Job param set hash metaproperty representation
	 */
	public static final String JOB_PARAM_SET_HASH_METAPROP_REP =
		META_ADMIN + "." + JOB_PARAM_SET_CACHE_CLASS_SHORT + "." + "jobParamSetHash";

	/**
	 * Serialized parms metaproperty representation
	 */
	public static final String JOB_PARAM_SET_SERIALIZED_PARAMS_METAPROP_REP =
		META_ADMIN + "." + JOB_PARAM_SET_CACHE_CLASS_SHORT + "." + "serializedParams";
	
	/**
	 * Native property name "lastExecTime". The representation on the next constant is built from
	 * it, so renaming this changes that path as well.
	 */
	public static final String LAST_EXEC_TIME_PARAM_NAME = "lastExecTime";
	
	/**
	 * This expands to "MwbStitchingModel.AutomatcherExecution.lastExecTime", combining META_ADMIN,
	 * AUTOMATCHER_EXECUTION_CLASS_SHORT and LAST_EXEC_TIME_PARAM_NAME with dots.
	 */
	public static final String LAST_EXEC_START_METAPROP_REP =
		META_ADMIN + "." + AUTOMATCHER_EXECUTION_CLASS_SHORT + "." + LAST_EXEC_TIME_PARAM_NAME;
}
