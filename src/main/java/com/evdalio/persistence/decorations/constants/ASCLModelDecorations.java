/*
 * Defines the string keys that name classes and properties of the ASCLModel package as static
 * final constants, most of them built from ASCL_MODEL. Three forms recur. Type ids join the
 * "eclass:ASCLModel*" prefix to a short class name. Dotted class names look like
 * "ASCLModel.Database". Property paths add further dotted steps to a class, such as
 * "ASCLModel.DataField.of_DataCollection.name". Every value is a compile-time constant, so Java
 * copies it into each class that reads it, and those classes must be recompiled when a value
 * changes. A static initializer here may only name constants declared above it, so order matters
 * when adding entries. A nested abstract test base ties test cases to the same package name.
 */
package com.evdalio.persistence.decorations.constants;

import com.evdalio.ontology.util.junit.MDTestCase;

/**
 * Defines the decoration constants for eclass:ASCLModel
 *
 */
public class ASCLModelDecorations extends DecorationConstants {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
	
	/**
	 * Root of almost every other value in this class, but not of the hard-coded "ASCLModel..."
	 * literals further down. Changing it renames the composed keys while those literals keep the
	 * old name.
	 */
	public static final String ASCL_MODEL = "ASCLModel";
	/**
	 * Holds exactly the same text as ASCL_MODEL, "ASCLModel". Nothing here makes the package URI
	 * differ from the package name.
	 */
	public static final String ASCL_MODEL_URI = ASCL_MODEL;
	/**
	 * Prefix for every *_UID type id. For example, prefix plus "DataStore" gives
	 * "eclass:ASCLModel*DataStore". The "*" separates the package from the class name.
	 */
	public static final String ASCL_MODEL_ECLASS_PREFIX = "eclass:" + ASCL_MODEL + "*";
	/**
	 * Same "<scheme>:ASCLModel*" shape as the eclass prefix, but with the "efeat:" scheme, for
	 * keys built from features rather than classes.
	 */
	public static final String EFEAT_PREFIX = "efeat:" + ASCL_MODEL + "*";
	
	public static final String ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT = "HostSystem";
	/**
	 * Dotted form "ASCLModel.HostSystem". It holds the same text as RE_HOST_SYSTEM further down,
	 * so either name yields the same key.
	 */
	public static final String ASCL_MODEL_HOST_SYSTEM_REP = ASCL_MODEL + "." + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT;
	/**
	 * Resolves to "eclass:ASCLModel*HostSystem", which is a different string from the dotted REP
	 * form just above. A lookup keyed by one form will not match the other.
	 */
	public static final String ASCL_MODEL_HOST_SYSTEM_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT;
	
	public static final String ASCL_MODEL_HOST_SYSTEM_SERVER_UNION_CLASS_SHORT = "HostSystem_ServerUnion";
	/**
	 * Gives "eclass:ASCLModel*HostSystem_ServerUnion". The underscore is part of the short class
	 * name, not a path step.
	 */
	public static final String ASCL_MODEL_HOST_SYSTEM_SERVER_UNION_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_HOST_SYSTEM_SERVER_UNION_CLASS_SHORT;
	public static final String ASCL_MODEL_HOST_SYSTEM_DS_ENGINE_CLASS_SHORT = "HostSystem_DSEngine";
	public static final String ASCL_MODEL_HOST_SYSTEM_DS_ENGINE_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_HOST_SYSTEM_DS_ENGINE_CLASS_SHORT;
	
	public static final String ASCL_MODEL_DATASTORE_CLASS_SHORT = "DataStore";
	/**
	 * Gives "eclass:ASCLModel*DataStore". HOSTS_DATABASE_METAPROP below also points at DataStore.
	 */
	public static final String ASCL_MODEL_DATASTORE_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_DATASTORE_CLASS_SHORT;
	
	public static final String ASCL_MODEL_DATAFILE_CLASS_SHORT = "DataFile";
	public static final String ASCL_MODEL_DATAFILE_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_DATAFILE_CLASS_SHORT;
	
	public static final String ASCL_MODEL_DATABASE_CLASS_SHORT = "Database";
	public static final String ASCL_MODEL_DATABASE_CLASS_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT;
	/**
	 * Database appears in both forms: "ASCLModel.Database" from the REP line and
	 * "eclass:ASCLModel*Database" here.
	 */
	public static final String ASCL_MODEL_DATABASE_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_DATABASE_CLASS_SHORT;
	
	public static final String ASCL_MODEL_DATA_SCHEMA_SHORT = "DataSchema";
	public static final String ASCL_MODEL_DATA_SCHEMA_REP = ASCL_MODEL  + "." + ASCL_MODEL_DATA_SCHEMA_SHORT;
	/**
	 * Gives "eclass:ASCLModel*DataSchema". The short name is reused in many DataSchema property
	 * paths below.
	 */
	public static final String ASCL_MODEL_DATA_SCHEMA_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_DATA_SCHEMA_SHORT;
	
	//PhysicalModel classes and union
	public static final String ASCL_MODEL_PHYSICAL_MODEL_CLASS_SHORT = "PhysicalModel";
	/**
	 * Spells out "PhysicalModel" instead of using the short constant above. The result is still
	 * "eclass:ASCLModel*PhysicalModel", but editing only the short constant would not change this
	 * id.
	 */
	public static final String ASCL_MODEL_PHYSICAL_MODEL_UNION_UID = ASCL_MODEL_ECLASS_PREFIX + "PhysicalModel";
	
	
	/**
	 * SECURITY PROPERTIES AND CLASSES
	 */

	//Security - Steward class
	public static final String ASCL_MODEL_STEWARD_SHORT = "Steward";
	/**
	 * Despite the _CLASS suffix, this is the dotted form "ASCLModel.Steward", not an eclass id.
	 * Compare ASCL_MODEL_BI_CATALOG_CLASS at the end of the constants.
	 */
	public static final String ASCL_MODEL_STEWARD_CLASS = ASCL_MODEL	+ "." + ASCL_MODEL_STEWARD_SHORT;
	public static final String ASCL_MODEL_STEWARD_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_STEWARD_SHORT;
		
	//Security - Role-Context class
	public static final String ASCL_MODEL_ROLE_CONTEXT_SHORT = "RoleContext";
	/**
	 * Gives "eclass:ASCLModel*RoleContext". No dotted form of RoleContext is defined here.
	 */
	public static final String ASCL_MODEL_ROLE_CONTEXT_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_ROLE_CONTEXT_SHORT;
	
	/**
	 * DATA COLLETION CLASSES AND PROPERTIES
	 */
	//DataCollection class
	public static final String DATACOLLECTION_CLASS_SHORT = "DataCollection";
	/**
	 * Holds "ASCLModel.DataCollection", the same text as RE_DATA_COLLECTION defined later.
	 */
	public static final String DATACOLLECTION_CLASS_FULL = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT;
	public static final String ASCL_MODEL_DATA_COLLECTION_UID = ASCL_MODEL_ECLASS_PREFIX + DATACOLLECTION_CLASS_SHORT;
	
	//Key class
	public static final String ASCL_MODEL_KEY_CLASS_SHORT = "Key";
	/**
	 * Gives "eclass:ASCLModel*Key".
	 */
	public static final String ASCL_MODEL_KEY_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_KEY_CLASS_SHORT;
	

	/**
	 * SAP SCENARIOS
	 */
	//SAP scenario classes
	//SAP_IDOC_type class
	public static final String SAP_IDOC_TYPE_CLASS_SHORT = "SAP_IDOC_Type";
	public static final String ASCL_MODEL_SAP_IDOC_TYPE_CLASS = ASCL_MODEL  + "." + SAP_IDOC_TYPE_CLASS_SHORT;
	/**
	 * Gives "eclass:ASCLModel*SAP_IDOC_Type". The underscores come from the short name, so the
	 * dotted form is "ASCLModel.SAP_IDOC_Type".
	 */
	public static final String ASCL_MODEL_SAP_IDOC_TYPE_CLASS_UID = ASCL_MODEL_ECLASS_PREFIX + SAP_IDOC_TYPE_CLASS_SHORT;
	
	/**
	 * RE_MAIN_OBJECT below writes "MainObject" as its own literal rather than using this short
	 * name.
	 */
	public static final String ASCL_MODEL_MAIN_OBJECT_CLASS_SHORT = "MainObject";	
	//SAP Scenario - MainObject UID
	public static final String ASCL_MODEL_MAIN_OBJECT_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_MAIN_OBJECT_CLASS_SHORT;

	/**
	 * Only the eclass id is derived from this short name.
	 */
	public static final String ASCL_MODEL_ALIAS_CLASS_SHORT = "Alias";	
	//SAP Scenario - Alias UID
	public static final String ASCL_MODEL_ALIAS_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_ALIAS_CLASS_SHORT;	
	
	/**
	 * The short name feeds the eclass id and the two Annotation paths near the end, which link a
	 * CommonObject to its Annotation.
	 */
	public static final String ASCL_MODEL_COMMON_OBJECT_CLASS_SHORT = "CommonObject";
	//SAP Scenario - CommonObject UID
	public static final String ASCL_MODEL_COMMON_OBJECT_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_COMMON_OBJECT_CLASS_SHORT;
	
	
	/**
	 * VIEW SCENARIO CLASSES
	 */
	public static final String ASCL_MODEL_BI_ROOT_CONCEPT_CLASS_SHORT = "BIRootConcept";
	/**
	 * Gives "eclass:ASCLModel*BIRootConcept".
	 */
	public static final String ASCL_MODEL_BI_ROOT_CONCEPT_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_BI_ROOT_CONCEPT_CLASS_SHORT;
	
	/**
	 * MATERIALIZATION TRACEABILITY CONSTANTS
	 */
	//DatabaseField class
	public static final String ASCL_MODEL_DATABASE_FIELD_CLASS_SHORT = "DatabaseField";
	
	//DataFileElement class
	public static final String ASCL_MODEL_DATA_FILE_ELEMENT_CLASS_UID= ASCL_MODEL_ECLASS_PREFIX + "DataFileElement";
	
	/**
	 * Gives "eclass:ASCLModel*DatabaseTable". DATABASE_TABLE_CLASS_SHORT later holds the same
	 * short name.
	 */
	public static final String ASCL_MODEL_TABLE_CLASS_UID = ASCL_MODEL_ECLASS_PREFIX + "DatabaseTable";
	/**
	 * Built from the DatabaseField short name, so the column id is
	 * "eclass:ASCLModel*DatabaseField", not a DatabaseTable id.
	 */
	public static final String ASCL_MODEL_COLUMN_CLASS_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_DATABASE_FIELD_CLASS_SHORT;
	
	
	/**
	 * VIEW OBJECTS
	 */	
	public static final String ASCL_MODEL_VIEW_CLASS_SHORT = "x_DCView";
	/**
	 * Gives "eclass:ASCLModel*x_DCView", with the "x_" kept as part of the class name.
	 */
	public static final String ASCL_MODEL_VIEW_CLASS_UID = ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_VIEW_CLASS_SHORT;	
	/**
	 * A fixed literal id, not built from the eclass prefix. It will not start with "eclass:" and
	 * will not change if ASCL_MODEL does.
	 */
	public static final String ASCL_MODEL_DATA_COLLECTION_VIEW_UID = "-867089124256645177";
	
	/**
	 *  DATA FIELD VALUES
	 */	
	public static final String DATA_FIELD_CLASS_SHORT = "DataField";
	public static final String DATA_FIELD_CLASS_FULL = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT;
	/**
	 * Gives "eclass:ASCLModel*DataField". The dotted form is DATA_FIELD_CLASS_FULL,
	 * "ASCLModel.DataField".
	 */
	public static final String ASCL_MODEL_DATA_FIELD_UID = ASCL_MODEL_ECLASS_PREFIX + DATA_FIELD_CLASS_SHORT;
		
	//User class
	public static final String ASCL_MODEL_USER_UID = ASCL_MODEL_ECLASS_PREFIX + "User";
	
	
	/**
	 * IMPLEMENTATION RELATED DECORATION CONSTANTS
	 */
	public static final String DATABASE_FIELD_IMPLEMENTS_PHYSICAL = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_FIELD_CLASS_SHORT + "." + "implementsPhysicalAttribute";
	/**
	 * Resolves to "ASCLModel.DatabaseField.Attribute_of_implementedBy_DataField_inverse". This
	 * reaches the logical side in one step, while the next constant goes through the physical
	 * attribute first.
	 */
	public static final String DATABASE_FIELD_IMPLEMENTS_LOGICAL_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_FIELD_CLASS_SHORT + "."+"Attribute_of_implementedBy_DataField_inverse";
	/**
	 * Appends ".implementedBy_Attribute_inv" to the physical path, giving a three-step path from
	 * DatabaseField through implementsPhysicalAttribute.
	 */
	public static final String DATABASE_FIELD_IMPLEMENTS_LOGICAL_THROUGH_PHYSICAL_METAPROP_REP = DATABASE_FIELD_IMPLEMENTS_PHYSICAL + ".implementedBy_Attribute_inv";
	
	/**
	 * Bare short names with no package prefix. Callers must add "ASCLModel." or the eclass prefix
	 * themselves.
	 */
	public static final String PHYSICAL_ATTRIBUTE_CLASS_SHORT = "PhysicalAttribute";
	public static final String PHYSICAL_ENTITY_CLASS_SHORT = "PhysicalEntity";
	
	/**
	 * REPOSITORY EXPLORER MATERIALIZING TASK
	 */
	public static final String RE_COMMON_OBJECT = ASCL_MODEL + ".CommonObject";
	public static final String RE_MAIN_OBJECT = ASCL_MODEL + ".MainObject";
	public static final String RE_USER = ASCL_MODEL + ".User";
	public static final String RE_USER_GROUP = ASCL_MODEL + ".UserGroup";		
	public static final String RE_PRINCIPAL = ASCL_MODEL	+ ".Principal";
	public static final String RE_CONTACT_ASSIGNMENT = ASCL_MODEL	+ ".ContactAssignment";
	public static final String RE_CONTACT_ROLE = ASCL_MODEL	+ ".ContactRole";
	/**
	 * Resolves to "ASCLModel.CommonObject.x_Principal_User". The pieces join into one property
	 * name, so no dot separates Principal and User.
	 */
	public static final String RE_CommonObject_managedBySteward = RE_COMMON_OBJECT + "." + "x_Principal"  + "_" + "User";
	
	public static final String RE_DATABASE = ASCL_MODEL + "."+ "Database";
	public static final String RE_DATA_FIELD = ASCL_MODEL + "."+ "DataField";
	public static final String RE_DATA_COLLECTION = ASCL_MODEL + "." + "DataCollection";
	public static final String RE_HOST_SYSTEM = ASCL_MODEL + "."+ "HostSystem";
	public static final String RE_DATA_SCHEMA = ASCL_MODEL + "."+ "DataSchema";
	public static final String RE_DATA_FILE= ASCL_MODEL + "."+ "DataFile";
	
	/**
	 * Bare property names, meant to be appended after a class path. For example, RE_MAIN_OBJECT +
	 * "." + NAME_METAPROP gives "ASCLModel.MainObject.name".
	 */
	public static final String CONTAINS_DATAFIELD_METAPROP = "contains_DataField";
	public static final String IS_VIEW_METAPROP = "isView"; 
	public static final String VIEW_EXPRESSION_METAPROP = "viewExpression";
	/**
	 * The property is named hosts_DataStore even though the constant name says DATABASE.
	 */
	public static final String HOSTS_DATABASE_METAPROP = "hosts_DataStore";	
	/**
	 * Unlike its neighbours, this one is already a full path:
	 * "ASCLModel.Database.hostedBy_HostSystem.name".
	 */
	public static final String HOST_SYSTEM_NAME_METAPROP = RE_DATABASE + ".hostedBy_HostSystem.name";
	public static final String NAME_METAPROP = "name";
	
	public static final String RE_MAIN_OBJECT_NAME = RE_MAIN_OBJECT + "." + NAME_METAPROP;
	public static final String RE_MAIN_OBJECT_SHORT_DESC = RE_MAIN_OBJECT + "." + "shortDescription";
	public static final String RE_MAIN_OBJECT_SHORT_DESC_READ_ONLY = RE_MAIN_OBJECT + "."+ "shortDescription_ReadOnly";
	public static final String RE_MAIN_OBJECT_LONG_DESC = RE_MAIN_OBJECT + "." + "longDescription";
	/**
	 * Resolves to "ASCLModel.MainObject.CustomAttributeVal_of_of_MainObject_inverse".
	 */
	public static final String RE_MAIN_OBJECT_HAS_CUSTOM_ATTRIBUTE_VAL = RE_MAIN_OBJECT + "." + "CustomAttributeVal" + "_of_of_" + "MainObject" + "_" + "inverse";
    /**
     * Repeats the previous constant's pieces rather than referring to it, then adds
     * ".of_CustomAttributeDef". The two must be edited together to stay aligned.
     */
    public static final String RE_MAIN_OBJECT_CUSTOM_ATTRIBUTE_VAL_DEF = RE_MAIN_OBJECT + "." + "CustomAttributeVal" + "_of_of_" + "MainObject" + "_" + "inverse" + "."+ "of_" + "CustomAttributeDef";

	//MD meta component constants
	public static final String DATA_COLLECTION_OF_DATAFILE_HOSTED_BY_HOST_SYSTEM_METAPROP = "ASCLModel.DataCollection.of_DataFile.hostedBy_HostSystem";
	public static final String DATA_COLLECTION_OF_DATAFILE_NAME_METAPROP = "ASCLModel.DataCollection.of_DataFile.name";

	public static final String DATA_COLLECTION_OF_DATASCHEMA_OF_DATABASE_NAME_METAPROP = "ASCLModel.DataCollection.of_DataSchema.of_Database.name";
	public static final String DATA_COLLECTION_OF_DATASCHEMA_OF_DATABASE_HOSTED_BY_HOST_SYSTEM_NAME_METAPROP = "ASCLModel.DataCollection.of_DataSchema.of_Database.hostedBy_HostSystem.name";
	/**
	 * Holds the same text as DATA_COLLECTION_OF_DATASCHEMA_NAME_METAPROP_REP below:
	 * "ASCLModel.DataCollection.of_DataSchema.name".
	 */
	public static final String DATA_COLLECTION_OF_DATASCHEMA_NAME_METAPROP = "ASCLModel.DataCollection.of_DataSchema.name";
	public static final String DATA_COLLECTION_NAME_METAPROP = "ASCLModel.DataCollection.name";
	/**
	 * Read and write links from a DataCollection to stage operations. The DataField variants below
	 * reach the same properties one step further out, through of_DataCollection.
	 */
	public static final String DATA_COLLECTION_OPERATIONAL_STAGE_READ_METAPROP = "ASCLModel.DataCollection.readBy_Stage_Oper";
	public static final String DATA_COLLECTION_OPERATIONAL_STAGE_WRITE_METAPROP = "ASCLModel.DataCollection.writtenBy_Stage_Oper";
	
	/**
	 * JobObject paths are literals. No JobObject class constant is defined here.
	 */
	public static final String JOB_OBJECT_CONTAINS_FLOW_VARIABLE_METAPROP_REP = "ASCLModel.JobObject.contains_FlowVariable";
	public static final String JOB_OBJECT_HAS_PARAM_VAL_METAPROP_REP = "ASCLModel.JobObject.has_ParameterVal";
	
	/**
	 * Composed from RE_DATA_COLLECTION, but the result equals the literal
	 * DATA_COLLECTION_OF_DATASCHEMA_NAME_METAPROP above.
	 */
	public static final String DATA_COLLECTION_OF_DATASCHEMA_NAME_METAPROP_REP = RE_DATA_COLLECTION + "." + "of_DataSchema" + "." + "name" ;

	public static final String DATA_COLLECTION_SAMEAS_MEMBER_METAPROP_REP = ASCL_MODEL + "."+ "DataCollection" + "."+ "x_SameAsMember";
	/**
	 * Resolves to "ASCLModel.DataCollection.x_SameAs_DatabaseTable", even though the constant name
	 * says DATA_COLLECTION.
	 */
	public static final String DATA_COLLECTION_SAMEAS_DATA_COLLECTION_METAPROP_REP = ASCL_MODEL + "."+ "DataCollection" + "."+ "x_SameAs_" + "DatabaseTable";
	/**
	 * Resolves to "ASCLModel.DataField.x_SameAs_DatabaseField".
	 */
	public static final String DATA_FIELD_SAMEAS_DATA_FIELD_METAPROP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT + "." + "x_SameAs" + "_" + ASCL_MODEL_DATABASE_FIELD_CLASS_SHORT;
	public static final String DATA_SCHEMA_SAME_AS_SCHEMA_METAPROP_REP = ASCL_MODEL 	+ "." + ASCL_MODEL_DATA_SCHEMA_SHORT + ".x_SameAsSchema";
	/**
	 * Holds the same text as DATA_SCHEMA_DATA_COLLECTIONS_METAPROP_REP:
	 * "ASCLModel.DataSchema.x_DataCollection".
	 */
	public static final String DATA_SCHEMA_x_DATA_COLLECTION_METAPROP_REP = ASCL_MODEL 	+ "." + ASCL_MODEL_DATA_SCHEMA_SHORT + ".x_DataCollection";
	public static final String DATA_SCHEMA_NAME_METAPROP = ASCL_MODEL + "." + ASCL_MODEL_DATA_SCHEMA_SHORT + "." + "name";
	/**
	 * Resolves to "ASCLModel.DataSchema.of_Database.name". The ".of_" step carries its own leading
	 * dot.
	 */
	public static final String DATA_SCHEMA_OF_DATABASE_NAME_METAPROP = ASCL_MODEL + "." + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + ".name";
	/**
	 * Adds hostedBy_HostSystem.name after of_Database, giving
	 * "ASCLModel.DataSchema.of_Database.hostedBy_HostSystem.name".
	 */
	public static final String DATA_SCHEMA_OF_HOST_NAME_METAPROP = ASCL_MODEL + "." + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_"+ ASCL_MODEL_DATABASE_CLASS_SHORT +".hostedBy_HostSystem.name";
	
	/**
	 * Resolves to "ASCLModel.DataSchema.implements_PhysicalModel". The through-physical path two
	 * lines below extends it.
	 */
	public static final String DATA_SCHEMA_IMPLEMENTS_PHYSICAL = ASCL_MODEL + "." + "DataSchema" + "." + "implements_" + ASCL_MODEL_PHYSICAL_MODEL_CLASS_SHORT;
	/**
	 * Resolves to "ASCLModel.DataSchema.LogicalModel_of_implementedBy_DataSchema_inverse". It
	 * reaches the logical model straight from the schema.
	 */
	public static final String DATA_SCHEMA_IMPLEMENTS_LOGICAL= ASCL_MODEL + "." + ASCL_MODEL_DATA_SCHEMA_SHORT + "." + "LogicalModel" + "_of_" + "implementedBy" + "_" + ASCL_MODEL_DATA_SCHEMA_SHORT + "_" + "inverse";
	/**
	 * Resolves to
	 * "ASCLModel.DataSchema.implements_PhysicalModel.LogicalModel_of_implementedBy_PhysicalModel_inverse".
	 * This second step starts from the physical model, not the schema.
	 */
	public static final String DATA_SCHEMA_IMPLEMENTS_LOGICAL_THROUGH_PHYSICAL = DATA_SCHEMA_IMPLEMENTS_PHYSICAL + "." + "LogicalModel" + "_of_" + "implementedBy" + "_" + ASCL_MODEL_PHYSICAL_MODEL_CLASS_SHORT + "_" + "inverse";

	public static final String HOST_SYSTEM_DATABASE_METAPROP_REP = ASCL_MODEL 	+ "." + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "." 	+ "x_HostsDatabase";
	/**
	 * Resolves to "ASCLModel.HostSystem.x_hosts_DataStore_DataFile".
	 */
	public static final String HOST_SYSTEM_DATAFILE_METAPROP_REP = ASCL_MODEL 	+ "." + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "." 	+ "x_hosts_DataStore" + "_" + ASCL_MODEL_DATAFILE_CLASS_SHORT;
	/**
	 * Extends the x_HostsDatabase path with ".has_DataSchema", giving a two-step path from a host
	 * to schemas.
	 */
	public static final String HOST_SYSTEM_DATABASE_SCHEMA_METAPROP_REP  =  ASCL_MODEL + "." + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "." + "x_HostsDatabase" + "." + "has_DataSchema";
	public static final String DATA_FIELD_SCHEMA_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "x_SchemaName";
	public static final String DATA_FIELD_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ NAME_METAPROP;
	public static final String DATA_FIELD_x_DATA_COLLECTION_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "x_DataCollectionName";
	
	/**
	 * A four-step path:
	 * "ASCLModel.DataField.of_DataCollection.of_DataSchema.of_Database._xmeta_repos_object_id".
	 */
	public static final String DATA_FIELD_DATABASE_RID_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_DataCollection" +"."+ "of_DataSchema" +"."+ "of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + "."+ "_xmeta_repos_object_id";
	public static final String DATA_FIELD_DATABASE_DBMS_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_DataCollection" +"."+ "of_DataSchema" +"."+ "of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + "."+ "DBMS";
	public static final String DATA_FIELD_OF_DATACOLLETION_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT;
	public static final String DATA_FIELD_DATACOLLECTION_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ NAME_METAPROP;
	public static final String DATA_FIELD_DATAFILE_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "of_" + ASCL_MODEL_DATAFILE_CLASS_SHORT + "."+ NAME_METAPROP;
	public static final String DATA_FIELD_HOST_SYSTEM_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "of_" + ASCL_MODEL_DATAFILE_CLASS_SHORT +"."+ "hostedBy_" + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "."+ NAME_METAPROP;
	/**
	 * Stops at the collection, giving
	 * "ASCLModel.DataField.of_DataCollection._xmeta_repos_object_id".
	 */
	public static final String DATA_FIELD_OF_DATACOLLECTION_RID_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "_xmeta_repos_object_id";

	public static final String DATA_FIELD_OF_DATABASE_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT +"."+ "of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + "." + NAME_METAPROP;
	public static final String DATA_FIELD_OF_DATASCHEMA_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + "." + NAME_METAPROP;
	/**
	 * The longest DataField path:
	 * "ASCLModel.DataField.of_DataCollection.of_DataSchema.of_Database.hostedBy_HostSystem.name".
	 */
	public static final String DATA_FIELD_OF_HOST_NAME_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_"+ASCL_MODEL_DATABASE_CLASS_SHORT+".hostedBy_" + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "." + NAME_METAPROP;

	public static final String DATA_COLLECTION_DATABASE_RID_METAPROP_REP = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT + "." + "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + "."+ "_xmeta_repos_object_id";
	public static final String DATA_COLLECTION_DATABASE_DBMS_METAPROP_REP = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT + "." + "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_" + ASCL_MODEL_DATABASE_CLASS_SHORT + "."+ "DBMS";
	
	public static final String DATA_SCHEMA_DATA_COLLECTIONS_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATA_SCHEMA_SHORT + ".x_DataCollection";
	/**
	 * Despite the DATA_SCHEMA name, the value starts at DataCollection:
	 * "ASCLModel.DataCollection.of_DataSchema.of_Database.name".
	 */
	public static final String DATA_SCHEMA_DATABASE_NAME_METAPROP_REP = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT + ".of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_"+ASCL_MODEL_DATABASE_CLASS_SHORT + "." + NAME_METAPROP;
	/**
	 * Resolves to "ASCLModel.DataCollection.of_DataSchema.of_Database.hostedBy_DSEngine.name",
	 * using hostedBy_DSEngine where other paths use hostedBy_HostSystem.
	 */
	public static final String DATA_SCHEMA_HOST_SYSTEM_NAME_METAPROP_REP = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT + ".of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + ".of_"+ASCL_MODEL_DATABASE_CLASS_SHORT+".hostedBy_"+ "DSEngine" + "." + NAME_METAPROP;
	
	public static final String DATA_FILE_NAME_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATAFILE_CLASS_SHORT +"."+ NAME_METAPROP;
	public static final String DATA_FILE_HOSTNAME_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATAFILE_CLASS_SHORT +"."+ "hostedBy_HostSystem.name";
	public static final String DATA_FILE_CLASS_SHORT = "DataFile";
	
	
	public static final String DATA_FIELD_OF_DATACOLLECTION_STAGE_READ = 	ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "readBy_Stage_Oper";
	public static final String DATA_FIELD_OF_DATACOLLECTION_STAGE_WRITE = 	ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"."+ "of_" + DATACOLLECTION_CLASS_SHORT + "."+ "writtenBy_Stage_Oper";

	public static final String DATA_FILE_ELEMENT_OF_DATAFILE_NAME_METAPROP_REP = ASCL_MODEL + "." + "DataFileElement" +"."+ "of_" + DATA_FILE_CLASS_SHORT + "."+ NAME_METAPROP;
	/**
	 * Resolves to "ASCLModel.DataFileElement.of_DataFile.hostedBy_HostSystem.name".
	 */
	public static final String DATA_FILE_ELEMENT_HOST_NAME_METAPROP_REP = ASCL_MODEL + "." + "DataFileElement" +"."+ "of_" + DATA_FILE_CLASS_SHORT + "." + "hostedBy_HostSystem" + "."+ NAME_METAPROP;
	
	public static final String DATABASE_DATA_SCHEMA_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT +"."+ "has_DataSchema";
	public static final String DATABASE_DBMS_METAPROP_REP =  ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT +"."+ "DBMS";
	public static final String DATABASE_DATA_COLLECTIONS_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT + "." + "has_DataSchema" + "." + "x_DataCollection";
	/**
	 * Resolves to "ASCLModel.Database.has_DataSchema.x_DataCollection.contains_DataField", going
	 * from a database down to its fields.
	 */
	public static final String DATABASE_DATA_FIELDS_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT + "." + "has_DataSchema" + "." +  "x_DataCollection" +  "." + CONTAINS_DATAFIELD_METAPROP;	
	public static final String DATABASE_HOST_SYSTEM_NAME_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT +"." + "hostedBy_HostSystem" +"."+ NAME_METAPROP;
	public static final String DATABASE_NAME_METAPROP_REP = ASCL_MODEL + "." + ASCL_MODEL_DATABASE_CLASS_SHORT+  "." + NAME_METAPROP;
	
	/**
	 * Resolves to "ASCLModel.DataCollection.x_basedViews", even though the constant name says
	 * TABLE.
	 */
	public static final String TABLE_BASED_ON_VIEW_METAPROP_REP = ASCL_MODEL + "." + DATACOLLECTION_CLASS_SHORT +"." + "x_basedViews";
	/**
	 * Resolves to "ASCLModel.DataField.x_Table_Association_DataField".
	 */
	public static final String TABLE_FIELD_BASED_ON_VIEW_FIELD_METAPROP_REP = ASCL_MODEL + "." + DATA_FIELD_CLASS_SHORT +"." + "x_Table_Association_DataField";		
	
	public static final String SHORT_DESCRIPTION_METAPROP = "shortDescription";
	
	public static final String DATA_FILE_ELEMENT_CLASS_SHORT = "DataFileElement";
	
	public static final String DATABASE_TABLE_CLASS_SHORT = "DatabaseTable";
	
	
	/**
	 * Gives "DatabaseTable_View". The suffix is part of the class name, so the full form is
	 * "ASCLModel.DatabaseTable_View".
	 */
	public static final String DATABASE_TABLE_VIEW_CLASS_SHORT = DATABASE_TABLE_CLASS_SHORT + "_View";
	public static final String DATABASE_TABLE_VIEW_CLASS_FULL = ASCL_MODEL + "." + DATABASE_TABLE_VIEW_CLASS_SHORT;
	public static final String DATABASE_TABLE_VIEW_IMPLEMENTS_PHYSICAL = ASCL_MODEL	+ "." + DATABASE_TABLE_VIEW_CLASS_SHORT +  "." +  "implementsPhysicalEntity";	
	/**
	 * The '.' is a char literal, and String + char still adds a dot. Value:
	 * "ASCLModel.DatabaseTable_View.implementsPhysicalEntity.Entity_of_implementedBy_DataCollection_inverse".
	 */
	public static final String DATABASE_TABLE_VIEW_IMPLEMENTS_LOGICAL_THROUGH_PHYSICAL = ASCL_MODEL	+ "." + DATABASE_TABLE_VIEW_CLASS_SHORT +  "." +  "implementsPhysicalEntity" + '.' + "Entity" + "_of_" + "implementedBy" + "_" + DATACOLLECTION_CLASS_SHORT + "_inverse";	
	/**
	 * The same tail without the implementsPhysicalEntity step. It goes straight from the view to
	 * the logical Entity.
	 */
	public static final String DATABASE_TABLE_VIEW_IMPLEMENTS_LOGICAL_METAPROP_REP = ASCL_MODEL + "." + DATABASE_TABLE_VIEW_CLASS_SHORT +  "." + "Entity" + "_of_" + "implementedBy" + "_" + DATACOLLECTION_CLASS_SHORT + "_inverse";				
	
	public static final String RE_USER_TITLE =RE_USER + "." + "title";
	public static final String RE_USER_FIRST_NAME =RE_USER + "."+ "firstName";
	public static final String RE_USER_LAST_NAME =RE_USER + "." + "lastName";
	
	public static final String RE_PRINCIPAL_ID = RE_PRINCIPAL	+ "." + "principalId";
	public static final String RE_PRINCIPAL_ORGANIZATION =	RE_PRINCIPAL + "." + "organization";
	public static final String RE_PRINCIPAL_ASSIGNED_BY_CONTACT_ASSIGNMENT = RE_PRINCIPAL		+ "." + "assignedBy_ContactAssignment";
	public static final String RE_PRINCIPAL_OFFICE_PHONE_NUMBER =RE_PRINCIPAL + "." + "officePhoneNumber";
	public static final String RE_PRINCIPAL_LOCATION = RE_PRINCIPAL + "." + "location";
	public static final String RE_PRINCIPAL_EMAIL_ADDRESS = RE_PRINCIPAL + "." + "emailAddress";
	
	/**
	 * Resolves to "ASCLModel.Principal.has_ContactRole.name".
	 */
	public static final String RE_PRINCIPAL_ROLE_NAME = RE_PRINCIPAL
	+ "." + "has_ContactRole" + "."
	+ NAME_METAPROP;
	
	public static final String RE_PRINCIPAL_HAS_CONTACT_ROLE = RE_PRINCIPAL
	+ "." + "has_ContactRole";

	/**
	 * Resolves to "ASCLModel.Principal.of_Directory".
	 */
	public static final String RE_PRINCIPAL_OF_DIRECTORY = RE_PRINCIPAL	+ "." + "of_" + "Directory";
	
	public static final String RE_CONTACT_ASSIGNMENT_FOR_COMMON_OBJECT= RE_CONTACT_ASSIGNMENT + "." + "assignedFor_CommonObject";	
	public static final String RE_CONTACT_ASSIGNMENT_ASSIGNS_PRINCIPAL= RE_CONTACT_ASSIGNMENT + "." + "assigns_Principal";
	/**
	 * Together with the two lines above, these are the three links of a ContactAssignment: the
	 * CommonObject it is for, the Principal it assigns, and the ContactRole defining it.
	 */
	public static final String RE_CONTACT_ASSIGNMENT_DEFINEDBY_CONTACTROLE= RE_CONTACT_ASSIGNMENT + "." + "definedBy_ContactRole";
	
    /**
     * Writes ".ContactRole" as a literal instead of using RE_CONTACT_ROLE. The result,
     * "ASCLModel.ContactRole.name", is still RE_CONTACT_ROLE plus ".name".
     */
    public static final String RE_CONTACT_ROLE_NAME =	ASCL_MODEL
	+ ".ContactRole" + "." + NAME_METAPROP;
		
	public static final String PRINCIPAL_DEF_CLASS_SHORT = "Principal";	
	
	//STORED PROCEDURE
	public static final String STORED_PROCEDURE_CLASS_SHORT = "StoredProcedure";
	public static final String STORED_PROCEDURE_CLASS_FULL= ASCL_MODEL + "." + STORED_PROCEDURE_CLASS_SHORT;
	/**
	 * Stored procedure paths all start from "ASCLModel.StoredProcedure", so this one is
	 * "ASCLModel.StoredProcedure.name".
	 */
	public static final String STORED_PROCEDURE_NAME_METAPROP= STORED_PROCEDURE_CLASS_FULL + "." + NAME_METAPROP;
	public static final String STORED_PROCEDURE_REPRESENTATIONPROP_METAPROP= STORED_PROCEDURE_CLASS_FULL + "." + "RepresentationProperty";
	public static final String STORED_PROCEDURE_OF_DATASCHEMA_NAME_METAPROP= STORED_PROCEDURE_CLASS_FULL + "." + "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT + "." + NAME_METAPROP;
	public static final String STORED_PROCEDURE_OF_DATABASE_NAME_METAPROP= STORED_PROCEDURE_CLASS_FULL + "." + "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT+"."+"of_"+ASCL_MODEL_DATABASE_CLASS_SHORT + "." + NAME_METAPROP;
	/**
	 * Resolves to "ASCLModel.StoredProcedure.of_DataSchema.of_Database.hostedBy_HostSystem.name".
	 */
	public static final String STORED_PROCEDURE_OF_HOST_NAME_METAPROP = STORED_PROCEDURE_CLASS_FULL + "." + "of_" + ASCL_MODEL_DATA_SCHEMA_SHORT+"."+"of_"+ASCL_MODEL_DATABASE_CLASS_SHORT+".hostedBy_" + ASCL_MODEL_HOST_SYSTEM_CLASS_SHORT + "." + NAME_METAPROP;
	
	public static final String ANNOTATION_CLASS = ASCL_MODEL + "."	+ "Annotation";
	/**
	 * Resolves to "ASCLModel.CommonObject.has_Annotation", the reverse direction of the
	 * Annotation-to-CommonObject path on the next line.
	 */
	public static final String COMMON_OBJECT_NOTES_PROPERTY = ASCL_MODEL + "."+ ASCL_MODEL_COMMON_OBJECT_CLASS_SHORT + "." + "has_" + "Annotation";
	public static final String ANNOTATION_OF_COMMON_OBJECT_PROPERTY = ASCL_MODEL + "."	+ "Annotation" + "." + "of_" + ASCL_MODEL_COMMON_OBJECT_CLASS_SHORT;
	/**
	 * Holds the same text as ANNOTATION_CLASS, "ASCLModel.Annotation".
	 * RE_ANNOTATION_OF_COMMON_OBJECT likewise equals ANNOTATION_OF_COMMON_OBJECT_PROPERTY.
	 */
	public static final String RE_ANNOTATION = ASCL_MODEL + "."	+ "Annotation";
	/**
	 * Gives "eclass:ASCLModel*Annotation".
	 */
	public static final String ANNOTATION_UID = ASCL_MODEL_ECLASS_PREFIX  + "Annotation";
	public static final String RE_ANNOTATION_NOTE_LABEL = RE_ANNOTATION
			+ "." + "noteLabel";	
	public static final String RE_ANNOTATION_TEXT_CONTENT = RE_ANNOTATION
			+ "." + "textContent";	
	public static final String RE_ANNOTATION_STATUS = RE_ANNOTATION + "."
			+ "noteStatus";	
	public static final String RE_ANNOTATION_TYPE = RE_ANNOTATION + "."
			+ "noteType";	
	public static final String RE_ANNOTATION_OF_COMMON_OBJECT = RE_ANNOTATION	+ "." + "of_" + ASCL_MODEL_COMMON_OBJECT_CLASS_SHORT;	
	
	public static final String ASCL_MODEL_BI_CATALOG_CLASS_SHORT = "BI_Catalog";
	/**
	 * Although the name ends in _CLASS, this is the eclass id "eclass:ASCLModel*BI_Catalog", not a
	 * dotted name like ASCL_MODEL_STEWARD_CLASS.
	 */
	public static final String ASCL_MODEL_BI_CATALOG_CLASS= ASCL_MODEL_ECLASS_PREFIX + ASCL_MODEL_BI_CATALOG_CLASS_SHORT;
	
	/**
	 * Abstract base for MDTestCase tests on this model. Subclasses are referred to as
	 * ASCLModelDecorations.Test and must supply a constructor that passes a name through.
	 */
	public static abstract class Test extends MDTestCase {
		/**
		 * Protected, so only subclasses or classes in this package can create one. The name goes
		 * unchanged to the MDTestCase constructor.
		 */
		protected Test(String name) {
			super(name);
		}
		
		/**
		 * Declared final, so every subclass reports "ASCLModel" as its package URI and cannot
		 * point at another package.
		 */
		@Override
		public final String getUsedEcorePackageURI(){
			return ASCL_MODEL;
		}
	}

}
