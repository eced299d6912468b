/*
 * Gives typed access to the class and feature elements of a stitching metamodel that belongs to
 * the current project. Each public getter fetches the metamodel through getM2, looks up one
 * element by a fixed key turned into a UniqueID, casts it to OMSimpleClass for a class or
 * OMFunction for a feature, and asserts that it was found. Nothing is cached, so every call
 * repeats the lookup against whatever project model PersistenceUtil returns at that moment. Keys
 * come in two forms: readable paths such as "eclass:MwbStitchingModel*EnvVariable", and bare
 * numeric strings. The getters share no state with each other and may be called in any order.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Holds no state that the getters read, so one shared object serves all callers. The private
 * constructor keeps outside code from creating further instances through normal construction.
 */
public class OMWB_MwbStitchingModel {

   public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2009  All Rights Reserved.";

   /**
    * Created eagerly when the class loads, and it is the handle callers use to reach the getters.
    * The getters read nothing from this object beyond the metamodel they fetch on each call, so
    * sharing it adds no per-caller data.
    */
   public static OMWB_MwbStitchingModel INSTANCE = new OMWB_MwbStitchingModel();
   /**
    * No getter builds its key from this field; every key spells "MwbStitchingModel" literally.
    * Assigning a different value here therefore does not change which elements are looked up.
    */
   public String eNAME = "MwbStitchingModel";

   /**
    * Constructor not visible externally
    */
   private OMWB_MwbStitchingModel() {
   }

   /**
    * Resolves the metamodel afresh on each call instead of keeping a reference, so a getter called
    * after the project model changes sees the new metamodel. Every getter starts here. If
    * getProjectModel returns null, the chained getMetaModel call throws NullPointerException
    * before any key is looked up.
    */
   private static OntologyImpl getM2() {
      return PersistenceUtil.getProjectModel().getMetaModel();
   }

   /**
    * Class keys follow the form "eclass:<model>*<class>". The cast runs before the assert, and
    * casting null succeeds. With assertions disabled, which is the JVM default without -ea, a
    * class that is not found reaches the caller as null. An element of another type throws
    * ClassCastException whether or not assertions are on.
    */
   public OMSimpleClass getAbstractDataItemBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*AbstractDataItemBinding"));
      assert cls != null;
      return cls;
   }

   /**
    * Feature keys follow the form "efeat:<model>*<class>*<feature>", so this key names
    * flowVariableRid under AbstractDataItemBinding. The key is a string literal and is not derived
    * from the method name, so renaming the method leaves the lookup unchanged.
    */
   public OMFunction getAbstractDataItemBinding_flowVariableRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AbstractDataItemBinding*flowVariableRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Uses the same path form as its sibling features. Only the last segment selects the feature,
    * so a typo there makes the lookup come back empty; that is caught only by the assert, and only
    * when assertions are enabled.
    */
   public OMFunction getAbstractDataItemBinding_jobRunContext() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AbstractDataItemBinding*jobRunContext"));
      assert prop != null;
      return prop;
   }

   /**
    * Follows the same pattern as the other AbstractDataItemBinding features. The cast to
    * OMFunction is the only type check, and it accepts any element that is an OMFunction,
    * whichever class owns it.
    */
   public OMFunction getAbstractDataItemBinding_runtimeType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AbstractDataItemBinding*runtimeType"));
      assert prop != null;
      return prop;
   }

   /**
    * Unlike its siblings, this feature is keyed by a bare numeric string, so nothing in the key
    * links it to the stage feature; only the method name does. Editing the literal silently moves
    * the lookup to another element, and nothing flags this unless that element is missing or is
    * not an OMFunction.
    */
   public OMFunction getAbstractDataItemBinding_stage() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351399940"));
      assert prop != null;
      return prop;
   }

   /**
    * Textual key, so its target can be checked by reading it. It is a separate element from the
    * stage feature above, even though both belong to AbstractDataItemBinding.
    */
   public OMFunction getAbstractDataItemBinding_stageRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AbstractDataItemBinding*stageRid"));
      assert prop != null;
      return prop;
   }

   /**
    * The class segment of the key must match the metamodel's class name exactly. The method name
    * plays no part in the lookup, so the two can drift apart without any error.
    */
   public OMSimpleClass getAutomatcherExecution() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*AutomatcherExecution"));
      assert cls != null;
      return cls;
   }

   /**
    * Same shape as the other AutomatcherExecution features. Each call does a full metamodel
    * lookup, so callers in a loop may want to hold on to the returned OMFunction instead of
    * calling this repeatedly.
    */
   public OMFunction getAutomatcherExecution_execCount() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AutomatcherExecution*execCount"));
      assert prop != null;
      return prop;
   }

   /**
    * Keyed by a numeric string while its siblings use paths. Treat the literal as opaque and copy
    * it unchanged if this getter is moved or duplicated.
    */
   public OMFunction getAutomatcherExecution_lastExecTime() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4111092352504843918"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed feature of AutomatcherExecution. The result is the metamodel's feature element
    * itself, not a value read from any instance.
    */
   public OMFunction getAutomatcherExecution_matcherName() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AutomatcherExecution*matcherName"));
      assert prop != null;
      return prop;
   }

   /**
    * Class lookup by path. The features that follow use the same class segment, so renaming the
    * class in the metamodel means editing every key that contains it.
    */
   public OMSimpleClass getAutomatedServicesProgress() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*AutomatedServicesProgress"));
      assert cls != null;
      return cls;
   }

   /**
    * The method name says A_ServiceStatus, but the feature segment of the key is "_ServiceStatus",
    * and the key is what decides the lookup. The inverse getter on ServiceStatus looks up this
    * same path with "opposite:" in front.
    */
   public OMFunction getAutomatedServicesProgress_A_ServiceStatus() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AutomatedServicesProgress*_ServiceStatus"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed feature. A misspelled segment gives no compile-time error and surfaces only at run
    * time, through the assert or a null returned to the caller.
    */
   public OMFunction getAutomatedServicesProgress_currentRunningServiceId() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AutomatedServicesProgress*currentRunningServiceId"));
      assert prop != null;
      return prop;
   }

   /**
    * There are two features named stage in this code. This one is keyed by path under
    * AutomatedServicesProgress; the one on AbstractDataItemBinding is keyed by a numeric string.
    * They are distinct lookups and are not interchangeable.
    */
   public OMFunction getAutomatedServicesProgress_stage() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*AutomatedServicesProgress*stage"));
      assert prop != null;
      return prop;
   }

   /**
    * A class getter keyed by a numeric string rather than an eclass path. The cast to
    * OMSimpleClass is the only check that the element is a class, and it throws ClassCastException
    * if the key names an element of another type.
    */
   public OMSimpleClass getAutomaticPhysicalDataItemBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2848839288428250618"));
      assert cls != null;
      return cls;
   }

   /**
    * Path-keyed class lookup, with the same null and cast behaviour as every other class getter.
    */
   public OMSimpleClass getBaseStitchingArtifact() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*BaseStitchingArtifact"));
      assert cls != null;
      return cls;
   }

   /**
    * Its name mirrors getParameterVal_baseStitchingArtifact, but this code looks up each one by
    * its own path and does nothing to relate the two.
    */
   public OMFunction getBaseStitchingArtifact_hasParameterVal() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*BaseStitchingArtifact*hasParameterVal"));
      assert prop != null;
      return prop;
   }

   /**
    * The key is wrapped onto a second line only for length; it is one string literal, identical in
    * form to the single-line class keys.
    */
   public OMSimpleClass getDataSourceAliasJobAssociation() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(
         UniqueID.deserialize("eclass:MwbStitchingModel*DataSourceAliasJobAssociation"));
      assert cls != null;
      return cls;
   }

   /**
    * Path-keyed feature of DataSourceAliasJobAssociation.
    */
   public OMFunction getDataSourceAliasJobAssociation_aliasMapping() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasJobAssociation*aliasMapping"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. The x_ prefix in the method name has no counterpart in the key, so the key alone
    * cannot confirm which feature this is.
    */
   public OMFunction getDataSourceAliasJobAssociation_x_job() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4316193675201746919"));
      assert prop != null;
      return prop;
   }

   /**
    * This class has a mix of path-keyed features and numeric-keyed ones whose method names start
    * with x_. Both kinds go through the same lookup and cast, so a caller gets the same kind of
    * OMFunction from either.
    */
   public OMSimpleClass getDataSourceAliasMapping() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*DataSourceAliasMapping"));
      assert cls != null;
      return cls;
   }

   /**
    * One of three alias features (database, host system, type), each looked up separately. No
    * getter returns them together.
    */
   public OMFunction getDataSourceAliasMapping_aliasDatabase() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasMapping*aliasDatabase"));
      assert prop != null;
      return prop;
   }

   public OMFunction getDataSourceAliasMapping_aliasHostSystem() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasMapping*aliasHostSystem"));
      assert prop != null;
      return prop;
   }

   public OMFunction getDataSourceAliasMapping_aliasType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasMapping*aliasType"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed jobAssociation feature. This code does not connect it to the
    * DataSourceAliasJobAssociation class or its aliasMapping feature; each is fetched by its own
    * key.
    */
   public OMFunction getDataSourceAliasMapping_jobAssociation() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasMapping*jobAssociation"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. Its target cannot be read from the literal, so this getter can be checked only
    * against the metamodel contents at run time.
    */
   public OMFunction getDataSourceAliasMapping_ofJobDef() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2273320012551420876"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key, handled the same way as the other numeric lookups. If the element exists but is
    * not an OMFunction, the cast throws ClassCastException.
    */
   public OMFunction getDataSourceAliasMapping_repProperty() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-460236293506791180"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed resolvedDatabaseRid. The numeric-keyed x_resolvedDatabase getter below is a
    * separate lookup, and nothing here ties the two together.
    */
   public OMFunction getDataSourceAliasMapping_resolvedDatabaseRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*DataSourceAliasMapping*resolvedDatabaseRid"));
      assert prop != null;
      return prop;
   }

   /**
    * The name ends in _inv, but unlike the getters keyed with "opposite:", this key has no such
    * prefix. The shown code therefore does not say which feature this is the inverse of.
    */
   public OMFunction getDataSourceAliasMapping_x_dataSourceAliasMappings_inv() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4316193675201743159"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key, and like the other x_ getters it is fetched independently of any path-keyed
    * feature with a similar name.
    */
   public OMFunction getDataSourceAliasMapping_x_referencedFromJobRids() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("36204491229511297"));
      assert prop != null;
      return prop;
   }

   public OMFunction getDataSourceAliasMapping_x_resolvedDatabase() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("36204491229512931"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric-keyed x_ feature. It has no path-keyed counterpart among the getters shown for this
    * class.
    */
   public OMFunction getDataSourceAliasMapping_x_resolvedDatabaseName() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("36204491229521231"));
      assert prop != null;
      return prop;
   }

   public OMFunction getDataSourceAliasMapping_x_resolvedHostSystemName() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("36204491229518665"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class. Its four features below are fetched one by one, and none of them is reached
    * through this class object.
    */
   public OMSimpleClass getEnvVariable() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*EnvVariable"));
      assert cls != null;
      return cls;
   }

   public OMFunction getEnvVariable_category() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*EnvVariable*category"));
      assert prop != null;
      return prop;
   }

   /**
    * Worked example of the feature form: this call deserializes
    * "efeat:MwbStitchingModel*EnvVariable*name" and returns whatever OMFunction the metamodel
    * holds under that id.
    */
   public OMFunction getEnvVariable_name() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*EnvVariable*name"));
      assert prop != null;
      return prop;
   }

   public OMFunction getEnvVariable_projectName() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*EnvVariable*projectName"));
      assert prop != null;
      return prop;
   }

   /**
    * A feature named value also exists on ParameterVal. The class segment of the key keeps the two
    * apart, so copying a key between classes requires changing that segment.
    */
   public OMFunction getEnvVariable_value() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*EnvVariable*value"));
      assert prop != null;
      return prop;
   }

   /**
    * This class pairs path-keyed In and Out Rid features with numeric-keyed x_ counterparts. The
    * two directions are separate lookups, and a swapped key would silently return the opposite
    * direction.
    */
   public OMSimpleClass getFlowVariableAssociation() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(
         UniqueID.deserialize("eclass:MwbStitchingModel*FlowVariableAssociation"));
      assert cls != null;
      return cls;
   }

   public OMFunction getFlowVariableAssociation_flowVariableInRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*FlowVariableAssociation*flowVariableInRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getFlowVariableAssociation_flowVariableOutRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*FlowVariableAssociation*flowVariableOutRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed stageType feature of FlowVariableAssociation.
    */
   public OMFunction getFlowVariableAssociation_stageType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*FlowVariableAssociation*stageType"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the In side. It sits alongside the Out-side getter's key, and the two must
    * not be exchanged.
    */
   public OMFunction getFlowVariableAssociation_x_flowVariableIn() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937218"));
      assert prop != null;
      return prop;
   }

   public OMFunction getFlowVariableAssociation_x_flowVariableOut() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937273"));
      assert prop != null;
      return prop;
   }

   /**
    * The class has five numbered attribute features plus type, each fetched by its own getter.
    * Nothing here iterates over them, so adding another attribute needs a new getter with a new
    * key.
    */
   public OMSimpleClass getGenericHolder() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*GenericHolder"));
      assert cls != null;
      return cls;
   }

   /**
    * First of the numbered attribute features. Only the trailing digit in the key distinguishes it
    * from the others.
    */
   public OMFunction getGenericHolder_attrib1() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*attrib1"));
      assert prop != null;
      return prop;
   }

   public OMFunction getGenericHolder_attrib2() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*attrib2"));
      assert prop != null;
      return prop;
   }

   public OMFunction getGenericHolder_attrib3() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*attrib3"));
      assert prop != null;
      return prop;
   }

   public OMFunction getGenericHolder_attrib4() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*attrib4"));
      assert prop != null;
      return prop;
   }

   public OMFunction getGenericHolder_attrib5() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*attrib5"));
      assert prop != null;
      return prop;
   }

   /**
    * The type feature of GenericHolder. The key form is the same as for the attrib features.
    */
   public OMFunction getGenericHolder_type() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*GenericHolder*type"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class lookup for JobParamSet.
    */
   public OMSimpleClass getJobParamSet() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*JobParamSet"));
      assert cls != null;
      return cls;
   }

   /**
    * Path-keyed hash feature. This code only finds the feature element and computes no hash
    * itself.
    */
   public OMFunction getJobParamSet_jobParamSetHash() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobParamSet*jobParamSetHash"));
      assert prop != null;
      return prop;
   }

   /**
    * "opposite:" placed before a feature path selects the reverse direction of that feature. Here
    * that feature is JobRunParamSetAssociation's jobParamSet, the one returned by
    * getJobRunParamSetAssociation_jobParamSet. Both getters must keep the same path after the
    * prefix to stay paired.
    */
   public OMFunction getJobParamSet_JobRunParamSetAssociation_of_jobParamSet_inverse() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("opposite:efeat:MwbStitchingModel*JobRunParamSetAssociation*jobParamSet"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed serializedParams feature. Any format used for the parameters is not handled here.
    */
   public OMFunction getJobParamSet_serializedParams() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobParamSet*serializedParams"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class whose jobParamSet feature is also looked up in reverse from JobParamSet.
    */
   public OMSimpleClass getJobRunParamSetAssociation() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(
         UniqueID.deserialize("eclass:MwbStitchingModel*JobRunParamSetAssociation"));
      assert cls != null;
      return cls;
   }

   public OMFunction getJobRunParamSetAssociation_jobExecTime() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobRunParamSetAssociation*jobExecTime"));
      assert prop != null;
      return prop;
   }

   /**
    * The forward feature for the "opposite:" lookup in
    * getJobParamSet_JobRunParamSetAssociation_of_jobParamSet_inverse. Changing this path without
    * changing that one breaks the pairing.
    */
   public OMFunction getJobRunParamSetAssociation_jobParamSet() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobRunParamSetAssociation*jobParamSet"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed jobRunRid feature of JobRunParamSetAssociation.
    */
   public OMFunction getJobRunParamSetAssociation_jobRunRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobRunParamSetAssociation*jobRunRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class lookup for JobStitchingArtifact.
    */
   public OMSimpleClass getJobStitchingArtifact() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*JobStitchingArtifact"));
      assert cls != null;
      return cls;
   }

   public OMFunction getJobStitchingArtifact_autoCreated() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobStitchingArtifact*autoCreated"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key, whereas the neighbouring jobRid getter uses a path. They are distinct elements
    * despite their similar names.
    */
   public OMFunction getJobStitchingArtifact_job() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351399886"));
      assert prop != null;
      return prop;
   }

   public OMFunction getJobStitchingArtifact_jobRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*JobStitchingArtifact*jobRid"));
      assert prop != null;
      return prop;
   }

   /**
    * A class keyed by a numeric string, like its Automatic counterpart. The two literals differ,
    * and swapping them would return the other class without any error.
    */
   public OMSimpleClass getManualPhysicalDataItemBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2848839288428250632"));
      assert cls != null;
      return cls;
   }

   /**
    * This class has the most getters here: path-keyed readBy and writtenBy, numeric-keyed variants
    * with Design and Oper suffixes, and numeric x_ features. Each is a separate lookup.
    */
   public OMSimpleClass getNrmDataField() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*NrmDataField"));
      assert cls != null;
      return cls;
   }

   public OMFunction getNrmDataField_accessType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*accessType"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_fullPath() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*fullPath"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_name() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*name"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed readBy. The numeric-keyed x_readBy and the readBy_FlowVariable variants are
    * different elements, and this code does not derive any of them from this one.
    */
   public OMFunction getNrmDataField_readBy() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*readBy"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. The Design and Oper variants of readBy differ only in their literals, so the
    * method name is the only guide to which one is fetched.
    */
   public OMFunction getNrmDataField_readBy_FlowVariable_Design_viaNrmDF() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351377099"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_readBy_FlowVariable_Oper_viaNrmDF() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376911"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_storageType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*storageType"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_subType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*subType"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed writtenBy, the write-side partner of readBy in name. As with readBy, its variants
    * and x_ form have their own keys.
    */
   public OMFunction getNrmDataField_writtenBy() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataField*writtenBy"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_writtenBy_FlowVariable_Design_viaNrmDF() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351377005"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the Oper variant of writtenBy. As with its Design sibling, the literal is the
    * only thing that selects it.
    */
   public OMFunction getNrmDataField_writtenBy_FlowVariable_Oper_viaNrmDF() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376817"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric-keyed feature with no path-keyed counterpart. Its target can be confirmed only by
    * inspecting the metamodel at run time.
    */
   public OMFunction getNrmDataField_x_isReadThroughPattern() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3470364606837942207"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_x_readBy() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828793281"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_x_readingThroughPattern() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3470364606837942196"));
      assert prop != null;
      return prop;
   }

   /**
    * The _inv name matches getParameterVal_x_relatedNrmDataField, but both are numeric keys
    * without "opposite:". The shown code therefore does not establish that they are inverses.
    */
   public OMFunction getNrmDataField_x_relatedNrmDataField_inv() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3470364606837954795"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataField_x_writtenBy() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828781999"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class. readsFrom and writesTo are its path-keyed direction features, and
    * x_FlowVariable is numeric-keyed.
    */
   public OMSimpleClass getNrmDataItemBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*NrmDataItemBinding"));
      assert cls != null;
      return cls;
   }

   public OMFunction getNrmDataItemBinding_readsFrom() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataItemBinding*readsFrom"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataItemBinding_ridOfFlowVariable() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataItemBinding*ridOfFlowVariable"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed ridOfStage feature of NrmDataItemBinding.
    */
   public OMFunction getNrmDataItemBinding_ridOfStage() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataItemBinding*ridOfStage"));
      assert prop != null;
      return prop;
   }

   public OMFunction getNrmDataItemBinding_writesTo() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*NrmDataItemBinding*writesTo"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. The capital F in the method name has no effect on the lookup, since only the
    * literal is used.
    */
   public OMFunction getNrmDataItemBinding_x_FlowVariable() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4095200956337314091"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class whose key and value features are fetched separately, along with a back link
    * to the artifact.
    */
   public OMSimpleClass getParameterVal() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*ParameterVal"));
      assert cls != null;
      return cls;
   }

   public OMFunction getParameterVal_baseStitchingArtifact() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ParameterVal*baseStitchingArtifact"));
      assert prop != null;
      return prop;
   }

   /**
    * Worked example: the key "efeat:MwbStitchingModel*ParameterVal*key" names the feature called
    * key. Its last segment is not a lookup parameter.
    */
   public OMFunction getParameterVal_key() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*ParameterVal*key"));
      assert prop != null;
      return prop;
   }

   public OMFunction getParameterVal_value() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*ParameterVal*value"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key, looked up independently of the similarly named _inv getter on NrmDataField.
    */
   public OMFunction getParameterVal_x_relatedNrmDataField() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3470364606837954805"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class whose Rid features are path-keyed and whose x_ features are numeric-keyed.
    */
   public OMSimpleClass getPhysicalDataItemBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(
         UniqueID.deserialize("eclass:MwbStitchingModel*PhysicalDataItemBinding"));
      assert cls != null;
      return cls;
   }

   public OMFunction getPhysicalDataItemBinding_dataCollectionRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*PhysicalDataItemBinding*dataCollectionRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key among path-keyed siblings, with the usual ClassCastException if the element is
    * not an OMFunction.
    */
   public OMFunction getPhysicalDataItemBinding_dataContainer() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2749144593500025236"));
      assert prop != null;
      return prop;
   }

   public OMFunction getPhysicalDataItemBinding_dataFieldRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*PhysicalDataItemBinding*dataFieldRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed direction feature. The getter returns the feature definition, not a direction
    * value.
    */
   public OMFunction getPhysicalDataItemBinding_direction() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*PhysicalDataItemBinding*direction"));
      assert prop != null;
      return prop;
   }

   public OMFunction getPhysicalDataItemBinding_linkRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*PhysicalDataItemBinding*linkRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getPhysicalDataItemBinding_x_dataField() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379326"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the flow variable side. It is distinct from the path-keyed Rid features even
    * where their names overlap.
    */
   public OMFunction getPhysicalDataItemBinding_x_flowVariable() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379394"));
      assert prop != null;
      return prop;
   }

   public OMFunction getPhysicalDataItemBinding_x_stage() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379449"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class at the centre of the same-as getters: rules reach collections, and
    * collections reach members, through separate feature lookups.
    */
   public OMSimpleClass getSameAsCollection() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*SameAsCollection"));
      assert cls != null;
      return cls;
   }

   /**
    * Path-keyed. SameAsMember's belongsTo_sameAsCollection is looked up by its own path, and this
    * code does not connect the two as opposites.
    */
   public OMFunction getSameAsCollection_has_sameAsMember() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsCollection*has_sameAsMember"));
      assert prop != null;
      return prop;
   }

   /**
    * "opposite:" on SameAsRule's has_sameAsCollection path gives the reverse direction, from
    * collection back to rule. Its partner is getSameAsRule_has_sameAsCollection, and the two paths
    * must stay identical after the prefix.
    */
   public OMFunction getSameAsCollection_SameAsRule_of_has_sameAsCollection_inverse() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("opposite:efeat:MwbStitchingModel*SameAsRule*has_sameAsCollection"));
      assert prop != null;
      return prop;
   }

   public OMSimpleClass getSameAsMember() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*SameAsMember"));
      assert cls != null;
      return cls;
   }

   public OMFunction getSameAsMember_belongsTo_sameAsCollection() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsMember*belongsTo_sameAsCollection"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed memberRid. The numeric-keyed x_DataCollection and x_DataSchemaMember getters that
    * follow are separate elements.
    */
   public OMFunction getSameAsMember_memberRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsMember*memberRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getSameAsMember_subType() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsMember*subType"));
      assert prop != null;
      return prop;
   }

   public OMFunction getSameAsMember_x_DataCollection() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-359306277937250138"));
      assert prop != null;
      return prop;
   }

   public OMFunction getSameAsMember_x_DataSchemaMember() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1223604908255785951"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class lookup for SameAsRule.
    */
   public OMSimpleClass getSameAsRule() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*SameAsRule"));
      assert cls != null;
      return cls;
   }

   public OMFunction getSameAsRule_description() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsRule*description"));
      assert prop != null;
      return prop;
   }

   /**
    * The forward feature for the "opposite:" lookup on SameAsCollection. Renaming this path in the
    * metamodel requires the same change in both keys.
    */
   public OMFunction getSameAsRule_has_sameAsCollection() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsRule*has_sameAsCollection"));
      assert prop != null;
      return prop;
   }

   public OMFunction getSameAsRule_name() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*SameAsRule*name"));
      assert prop != null;
      return prop;
   }

   public OMFunction getSameAsRule_ruleContent() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*SameAsRule*ruleContent"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class that also serves as the target of the reverse lookup from
    * AutomatedServicesProgress.
    */
   public OMSimpleClass getServiceStatus() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*ServiceStatus"));
      assert cls != null;
      return cls;
   }

   /**
    * "opposite:" on the path "AutomatedServicesProgress*_ServiceStatus", the same feature fetched
    * by getAutomatedServicesProgress_A_ServiceStatus. The key uses "_ServiceStatus", not the A_
    * form from the method name.
    */
   public OMFunction getServiceStatus_AutomatedServicesProgress_of_A_ServiceStatus_inverse() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("opposite:efeat:MwbStitchingModel*AutomatedServicesProgress*_ServiceStatus"));
      assert prop != null;
      return prop;
   }

   public OMFunction getServiceStatus_completionStatus() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*completionStatus"));
      assert prop != null;
      return prop;
   }

   public OMFunction getServiceStatus_error() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*error"));
      assert prop != null;
      return prop;
   }

   /**
    * One of three count-named features (modified, processed, total). This code only fetches the
    * definitions and computes nothing from them.
    */
   public OMFunction getServiceStatus_numberModified() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*numberModified"));
      assert prop != null;
      return prop;
   }

   public OMFunction getServiceStatus_numberProcessed() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*numberProcessed"));
      assert prop != null;
      return prop;
   }

   public OMFunction getServiceStatus_serviceId() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*serviceId"));
      assert prop != null;
      return prop;
   }

   public OMFunction getServiceStatus_totalNumber() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*ServiceStatus*totalNumber"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class with numbered job and stage features. Each Rid feature has a path key and
    * each x_ form a numeric key, so the 1 and 2 sides are told apart only by their literals.
    */
   public OMSimpleClass getStageToStageBinding() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*StageToStageBinding"));
      assert cls != null;
      return cls;
   }

   /**
    * Path-keyed job1Rid. The job2Rid getter differs only by the digit in its key.
    */
   public OMFunction getStageToStageBinding_job1Rid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StageToStageBinding*job1Rid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStageToStageBinding_job2Rid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StageToStageBinding*job2Rid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStageToStageBinding_stage1Rid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StageToStageBinding*stage1Rid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStageToStageBinding_stage2Rid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StageToStageBinding*stage2Rid"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the job1 side. Swapping it with the job2 literal would quietly reverse the
    * binding's direction for callers.
    */
   public OMFunction getStageToStageBinding_x_job1() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055786207"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStageToStageBinding_x_job2() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055786280"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the stage1 side, which is distinct from the path-keyed stage1Rid.
    */
   public OMFunction getStageToStageBinding_x_stage1() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055782122"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStageToStageBinding_x_stage2() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055786134"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class lookup for StitchedProject.
    */
   public OMSimpleClass getStitchedProject() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*StitchedProject"));
      assert cls != null;
      return cls;
   }

   public OMFunction getStitchedProject_description() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StitchedProject*description"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStitchedProject_projectRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*StitchedProject*projectRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. This and the x_ getters below are separate from the path-keyed description and
    * projectRid features.
    */
   public OMFunction getStitchedProject_x_dsProject() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1189072563758864378"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStitchedProject_x_fullName() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1189072563758870523"));
      assert prop != null;
      return prop;
   }

   /**
    * Mixed-case method names such as x_HostName do not affect the lookup; only the numeric literal
    * does.
    */
   public OMFunction getStitchedProject_x_HostName() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1189072563758867795"));
      assert prop != null;
      return prop;
   }

   public OMFunction getStitchedProject_x_ProjectName() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1189072563758870399"));
      assert prop != null;
      return prop;
   }

   /**
    * Path-keyed class with Rid features for tables, views and their data fields, plus
    * numeric-keyed x_ features.
    */
   public OMSimpleClass getTableViewAssociation() {
      OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:MwbStitchingModel*TableViewAssociation"));
      assert cls != null;
      return cls;
   }

   public OMFunction getTableViewAssociation_tableDataFieldRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*TableViewAssociation*tableDataFieldRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_tableRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*TableViewAssociation*tableRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_viewDataFieldRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*TableViewAssociation*viewDataFieldRid"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_viewRid() {
      OMFunction prop = (OMFunction)getM2().getByID(
         UniqueID.deserialize("efeat:MwbStitchingModel*TableViewAssociation*viewRid"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the table side. The x_view getter further down uses a different literal, and
    * the lower-case v in its name has no effect on the lookup.
    */
   public OMFunction getTableViewAssociation_x_Table() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228178412"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_x_Table_Column() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379837"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key. The Table and View DataCollection getters differ only by their literals.
    */
   public OMFunction getTableViewAssociation_x_Table_DataCollection() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4059820742346052840"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_x_view() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228178347"));
      assert prop != null;
      return prop;
   }

   public OMFunction getTableViewAssociation_x_View_Column() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379892"));
      assert prop != null;
      return prop;
   }

   /**
    * Numeric key for the view-side data collection, the last lookup here. Like every getter it
    * returns null when the element is not found and assertions are off.
    */
   public OMFunction getTableViewAssociation_x_View_DataCollection() {
      OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4059820742346021118"));
      assert prop != null;
      return prop;
   }
}
