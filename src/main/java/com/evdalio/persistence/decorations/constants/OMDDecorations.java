/*
 * Holds string constants that address classes and properties of the OMDModel model in three forms:
 * "eclass:" UIDs built from a shared prefix, dotted full names and short names, and dotted "_REP"
 * paths that start at a class full name and walk through property names. Most constants are
 * composed from others when the class initializes, so renaming OMD_MODEL_NAME or a class short
 * name changes every constant built from it. The literal numeric ids and the literal "OMDModel..."
 * paths don't follow such a change and have to be edited by hand.
 */
package com.evdalio.persistence.decorations.constants;

public class OMDDecorations extends DecorationConstants {

  public static final String OMD_MODEL_NAME = "OMDModel";
  /**
   * Prefix for class UIDs; appending a class short name gives the UID, e.g.
   * OMD_JOB_LOCATOR_METACLASS_UID becomes "eclass:OMDModel*JobLocator".
   */
  public static final String OMD_ECLASS_PREFIX = "eclass:" + OMD_MODEL_NAME + "*";

  public static final String OMD_JOB_LOCATOR_CLASS_SHORT = "JobLocator";
  public static final String OMD_LINK_LOCATOR_CLASS_SHORT = "x_LinkLocator";
  public static final String OMD_JOB_LOCATOR_METACLASS_UID = OMD_ECLASS_PREFIX + OMD_JOB_LOCATOR_CLASS_SHORT;
  
  /**
   * These three locator ids are plain numeric strings rather than prefix-built UIDs, so they don't
   * change with OMD_MODEL_NAME or the class short names.
   */
  public static final String STAGE_LOCATOR_METACLASS_ID = "-1800069186459281758";
  public static final String LINK_LOCATOR_METACLASS_UID = "-1800069186459281549";
  public static final String DATA_RESOURCE_LOCATOR_METACLASS_UID = OMD_ECLASS_PREFIX + "DataResourceLocator";
  public static final String CONTAINER_LOCATOR_METACLASS_UID = "-1800069186459281417";
  public static final String PARAMETER_LOCATOR_METACLASS_UID = OMD_ECLASS_PREFIX + "ParameterLocator";

  public static final String JOB_PARAM_METACLASS_UID = OMD_ECLASS_PREFIX + "JobParameter";

  public static final String ACTIVITY_CLASS_SHORT = "ComponentRun";
  /**
   * Full names join the model and class with a dot, e.g. "OMDModel.ComponentRun", unlike the "*"
   * separator of the eclass UIDs.
   */
  public static final String ACTIVITY_CLASS_FULL = OMD_MODEL_NAME + "." + ACTIVITY_CLASS_SHORT;
  
  public static final String JOB_RUN_CLASS_SHORT = "JobRun";
  public static final String JOB_RUN_CLASS_FULL = OMD_MODEL_NAME + "." + JOB_RUN_CLASS_SHORT;
  
  
  public static final String RUNTIME_BINDING_CLASS_SHORT = "RuntimeBinding";
  /**
   * Bare property names without a class path; callers must resolve them against the RuntimeBinding
   * class themselves.
   */
  public static final String RUNTIME_BINDING_FLOW_VARIABLE_METAPROP = "flowVariableRid";
  public static final String RUNTIME_BINDING_DATA_FIELD_METAPROP = "dataFieldRid";
  
  
  
  // ----------------------------------------------------------------------------------------------------------------
  // --------------------------------------- om model vrl metaproperty forms ------------------------------------
  // ----------------------------------------------------------------------------------------------------------------


  // ------------------------------------ om class to class metaproperties ---------------------------------------

  public static final String JOB_PARAMETER_METAPROP = "has_JobParameter";
  
  /**
   * Bare property names, relative to the locator or job parameter class that owns them, unlike the
   * "_REP" paths below that carry the full class path.
   */
  public static final String JOB_LOCATOR_JOBDEF_METAPROP = "jobDef";
  public static final String LOCATOR_RESOURERID_METAPROP = "resourceRid";
  public static final String LOCATOR_LOCATOR_STR_METAPROP = "locator";
  
  public static final String JOB_PARAMETER_NAME_METAPROP = "parameterName";
  public static final String JOB_VALUE_EXPRESSION_METAPROP = "valueExpression";
  
  /**
   * Yields "OMDModel.JobRun._xmeta_modification_timestamp"; each "_REP" path adds a property name
   * to the JobRun full name.
   */
  public static final String JOB_RUN_MODIFIED_TIME_METAPROP_REP = JOB_RUN_CLASS_FULL + "._xmeta_modification_timestamp";
  /**
   * These four literal paths spell out "OMDModel" instead of using OMD_MODEL_NAME.
   */
  public static final String CONTAINER_LOCATOR_x_CONTAINER_DEF_METAPROP_REP = "OMDModel.x_ContainerLocator.x_ContainerDef";
  public static final String DATARESOURCE_LOCATOR_x_DATA_COLLECTION1_METAPROP_REP = "OMDModel.DataResourceLocator.x_DataCollection1";
  public static final String JOB_LOCATOR_x_JOB_DEF_METAPROP_REP = "OMDModel.JobLocator.x_JobDef";
  public static final String LINK_LOCATOR_x_DSLINK_METAPROP_REP = "OMDModel.x_LinkLocator.x_DSLink";
  public static final String PARAMETER_LOCATOR_x_PARAMETER_DEF_METAPROP_REP = "OMDModel.ParameterLocator.x_ParameterDef";
  public static final String STAGE_LOCATOR_x_DSSTAGE_METAPROP_REP = "OMDModel.x_StageLocator.x_DSStage";
  public static final String JOB_RUN_HAS_PARAMETERS_METAPROP_REP = JOB_RUN_CLASS_FULL + ".has_JobParameter";
  /**
   * Extends the has_JobParameter path, giving "OMDModel.JobRun.has_JobParameter.parameterName",
   * the same property as JOB_PARAMETER_NAME_METAPROP reached from a JobRun.
   */
  public static final String JOB_RUN_PARAMETER_NAME_METAPROP_REP = JOB_RUN_HAS_PARAMETERS_METAPROP_REP + ".parameterName";
  public static final String JOB_RUN_VALUE_EXPRESSION_METAPROP_REP = JOB_RUN_HAS_PARAMETERS_METAPROP_REP + ".valueExpression";
  public static final String JOB_RUN_STATUS_CODE_METAPROP_REP = JOB_RUN_CLASS_FULL+".statusCode";
  public static final String JOB_RUN_STARTING_TIME_METAPROP_REP = JOB_RUN_CLASS_FULL+".startingTime";
  /**
   * Goes through references_JobLocator to the same resourceRid property that
   * LOCATOR_RESOURERID_METAPROP names on a locator.
   */
  public static final String JOB_RUN_JOB_RID_METAPROP_REP = JOB_RUN_CLASS_FULL + ".references_JobLocator.resourceRid";
  public static final String JOB_RUN_JOB_NAME_METAPROP_REP = JOB_RUN_CLASS_FULL + ".references_JobLocator.x_JobDef.name";
  public static final String JOB_RUN_PROJECT_NAME_METAPROP_REP = JOB_RUN_CLASS_FULL + ".x_of_DSJobDef.of_DSProject.Name";
  public static final String JOB_RUN_FINAL_STATUS_METAPROP_REP = JOB_RUN_CLASS_FULL + ".finalStatus";
  public static final String JOB_RUN_END_TIME_METAPROP_REP = JOB_RUN_CLASS_FULL + ".endTime";
  public static final String JOB_RUN_ACTIVITIES_METAPROP_REP = JOB_RUN_CLASS_FULL + ".has_ComponentRun";
  public static final String JOB_RUN_DSJOB_METAPROP_REP = JOB_RUN_CLASS_FULL + ".x_of_DSJobDef";
  public static final String JOB_RUN_DSSTAGE_METAPROP_REP = JOB_RUN_CLASS_FULL + ".x_of_DSJobDef.x_contains_JobObject_DSStage";
  public static final String JOB_RUN_DISPLAY_METAPROP_REP = JOB_RUN_CLASS_FULL + ".DisplayName2";
  /**
   * Activity paths start at the ComponentRun full name, e.g.
   * "OMDModel.ComponentRun.x_emits_Read_Event.ReadEventUnion".
   */
  public static final String ACTIVITY_READ_EVENT_DATA_COLLECTION = ACTIVITY_CLASS_FULL + "." + "x_emits_Read_Event.ReadEventUnion";
  public static final String ACTIVITY_WRITE_EVENT_DATA_COLLECTION = ACTIVITY_CLASS_FULL + "." + "x_emits_Write_Event.of_DSStage_Event_DC";
  public static final String ACTIVITY_JOB_RUN_METAPROP = ACTIVITY_CLASS_FULL + "." + "of_JobRun";
  public static final String ACTIVITY_DISPLAY_PROP = ACTIVITY_CLASS_FULL + "." + "x_emtis_Events_UnionFirst1";
  /**
   * Same event paths as the ACTIVITY_ ones above but reached from a JobRun through
   * has_ComponentRun; the suffixes are written out here instead of being shared, so a change to
   * one pair must be copied to the other.
   */
  public static final String JOB_RUN_ACTIVITIES_READ_EVENT_DATA_COLLECTION = JOB_RUN_CLASS_FULL + ".has_ComponentRun.x_emits_Read_Event.ReadEventUnion";
  public static final String JOB_RUN_ACTIVITIES_WRITE_EVENT_DATA_COLLECTION = JOB_RUN_CLASS_FULL + "." + "has_ComponentRun.x_emits_Write_Event.of_DSStage_Event_DC";
}
