package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors for DataStageX model elements, with one method per class or feature. Each getter
 * resolves a fixed ID through getM2().getByID, casts the result and asserts it is non-null. The ID
 * string is the only link between a method and its element. A getter copied without changing its
 * string returns the wrong element and raises no error.
 */
public class OMBG_DataStageX {

/**
 * Returns the DSSharedContainerDef class by its 'eclass:' ID. Nothing is cached here, so every
 * call deserializes the ID and queries getM2() again. Callers that need it repeatedly can hold the
 * result.
 */
public OMSimpleClass getDSSharedContainerDef()
{
  // The cast runs before the null check. If the ID resolves to something that is not an
  // OMSimpleClass, this throws ClassCastException instead of failing the assert. A null result
  // passes through the cast unchanged.
  OMSimpleClass cls_base_DSSharedContainerDef = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSSharedContainerDef"));
  // This check only runs when assertions are enabled (-ea). Without them, a missing class is
  // returned as null, and the failure moves to the caller's first dereference.
  assert(cls_base_DSSharedContainerDef != null);
  return cls_base_DSSharedContainerDef;
}

/**
 * The feature name in the ID is '_xmeta_lockingRoot', with a leading underscore, while the method
 * name uses 'A_xmeta_lockingRoot'. Searching the code for one spelling will not find the other.
 */
public OMFunction getDSSharedContainerDef_A_xmeta_lockingRoot()
  {
     // Feature IDs follow 'efeat:' + package + '*' + class + '*' + feature. The cast to OMFunction
     // throws ClassCastException if the ID resolves to a non-function element. As with the class
     // getters, the assert below catches a null result only when assertions are enabled.
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*_xmeta_lockingRoot"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_Category()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*Category"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_defines_JobDef()
  {
     // This ID is a signed numeric string, not the 'efeat:DataStageX*...' path used by most
     // getters. The method name therefore cannot be checked against the ID text, and a wrong
     // number shows up only as null or a ClassCastException.
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("-2930479884325358006"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_DSJobType()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSJobType"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_DSNameSpace()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSNameSpace"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_has_DSDesignView()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*has_DSDesignView"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_InternalID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*InternalID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_NextID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NextID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_NLSLocale()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSLocale"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_NLSMapName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSMapName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_RuntimeColumnPropagation()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*RuntimeColumnPropagation"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_translatedJobType()
  {
     // Numeric ID, like getDSSharedContainerDef_defines_JobDef, so the method name is its only
     // readable label.
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3070501781672411085"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_View()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*View"));
    assert(func != null);
     return func;
  }

/**
 * The x_ features of DSSharedContainerDef are all looked up by numeric ID. When editing, keep each
 * method name paired with its own number.
 */
public OMFunction getDSSharedContainerDef_x_AnnotationText()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539418378"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_x_CanvasAnnotation()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402195"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_x_Principal()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139257647"));
    assert(func != null);
     return func;
  }

/**
 * Returns the DSStage class by its 'eclass:' ID. The getters below it return DSStage features,
 * using the same lookup, cast and assert pattern as the DSSharedContainerDef ones.
 */
public OMSimpleClass getDSStage()
{
  OMSimpleClass cls_base_DSStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStage"));
  assert(cls_base_DSStage != null);
  return cls_base_DSStage;
}

/**
 * Same naming split as getDSSharedContainerDef_A_xmeta_lockingRoot. The ID ends in
 * '_xmeta_lockingRoot', but the method says 'A_xmeta_lockingRoot'.
 */
public OMFunction getDSStage_A_xmeta_lockingRoot()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*_xmeta_lockingRoot"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_AllowColumnMapping()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*AllowColumnMapping"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_ContainerName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*ContainerName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_DataConnection()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*DataConnection"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_has_DSMFColumnInfo()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSMFColumnInfo"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_has_DSStageRecord()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSStageRecord"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_InputPins()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*InputPins"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_InternalID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*InternalID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_Jobname()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Jobname"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_MachineProfile()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*MachineProfile"));
    assert(func != null);
     return func;
  }

/**
 * NextID and NextRecordID are separate features with separate IDs. Their names differ only by
 * 'Record', so check that each method keeps its own string.
 */
public OMFunction getDSStage_NextID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NextID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_NextRecordID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NextRecordID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_NLSMapName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NLSMapName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_of_DSMetaBag()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*of_DSMetaBag"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_OutputPins()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*OutputPins"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_QSRuleAssemblies()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*QSRuleAssemblies"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_RecordSet()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*RecordSet"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_runs_DSJobDef()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*runs_DSJobDef"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_StageType()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageType"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_StageTypeClassName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeClassName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_StageTypeIsActive()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeIsActive"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_uses_DSDataConnection()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSDataConnection"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_uses_DSIMSViewset()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSIMSViewset"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_uses_DSMachineProfile()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSMachineProfile"));
    assert(func != null);
     return func;
  }

/**
 * Worked example of the path form: getDSStage_Version looks up "efeat:DataStageX*DSStage*Version",
 * i.e. package DataStageX, class DSStage, feature Version.
 */
public OMFunction getDSStage_Version()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Version"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_Viewset()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Viewset"));
    assert(func != null);
     return func;
  }

/**
 * The x_ features of DSStage use numeric IDs rather than the path form. One is negative and one
 * positive, and both are passed to UniqueID.deserialize as strings.
 */
public OMFunction getDSStage_x_of_DSJobDef()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3909021880854144983"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_x_of_DSJobName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("-2928274373522735932"));
    assert(func != null);
     return func;
  }

/**
 * From here on, every stage-type class is looked up by numeric ID only. The method name is the
 * only readable label for each, so renaming a method does not change which element it returns.
 */
public OMSimpleClass getDSSTAGE_Aggregator()
{
  OMSimpleClass cls_base_DSSTAGE_Aggregator = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4251611787452685317"));
  assert(cls_base_DSSTAGE_Aggregator != null);
  return cls_base_DSSTAGE_Aggregator;
}

/**
 * Method names in this section do not share one casing (getDSSTAGE_Aggregator,
 * getDSSTage_BusinessRule, getDSStage_CFF). Java treats these as distinct identifiers, so each
 * call site must match its spelling exactly.
 */
public OMSimpleClass getDSSTage_BusinessRule()
{
  OMSimpleClass cls_base_DSSTage_BusinessRule = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855614812"));
  assert(cls_base_DSSTage_BusinessRule != null);
  return cls_base_DSSTage_BusinessRule;
}

/**
 * Several of these IDs share long leading digit runs and differ only in their last few digits. A
 * one-digit slip can still resolve to a different existing element instead of failing.
 */
public OMSimpleClass getDSStage_CEndLoopActivity()
{
  OMSimpleClass cls_base_DSStage_CEndLoopActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460869434"));
  assert(cls_base_DSStage_CEndLoopActivity != null);
  return cls_base_DSStage_CEndLoopActivity;
}

public OMSimpleClass getDSStage_CExecCommandActivity()
{
  OMSimpleClass cls_base_DSStage_CExecCommandActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460840607"));
  assert(cls_base_DSStage_CExecCommandActivity != null);
  return cls_base_DSStage_CExecCommandActivity;
}

public OMSimpleClass getDSStage_CFF()
{
  OMSimpleClass cls_base_DSStage_CFF = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461336444"));
  assert(cls_base_DSStage_CFF != null);
  return cls_base_DSStage_CFF;
}

public OMSimpleClass getDSStage_ChangeApply()
{
  OMSimpleClass cls_base_DSStage_ChangeApply = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650433039"));
  assert(cls_base_DSStage_ChangeApply != null);
  return cls_base_DSStage_ChangeApply;
}

public OMSimpleClass getDSStage_ChangeCap()
{
  OMSimpleClass cls_base_DSStage_ChangeCap = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650314797"));
  assert(cls_base_DSStage_ChangeCap != null);
  return cls_base_DSStage_ChangeCap;
}

public OMSimpleClass getDSStage_CHashedFileStage()
{
  OMSimpleClass cls_base_DSStage_CHashedFileStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027163737"));
  assert(cls_base_DSStage_CHashedFileStage != null);
  return cls_base_DSStage_CHashedFileStage;
}

public OMSimpleClass getDSStage_CInterProc()
{
  OMSimpleClass cls_base_DSStage_CInterProc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759257225"));
  assert(cls_base_DSStage_CInterProc != null);
  return cls_base_DSStage_CInterProc;
}

public OMSimpleClass getDSStage_CNotificationActivity()
{
  OMSimpleClass cls_base_DSStage_CNotificationActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460817618"));
  assert(cls_base_DSStage_CNotificationActivity != null);
  return cls_base_DSStage_CNotificationActivity;
}

public OMSimpleClass getDSStage_CODBCStage()
{
  OMSimpleClass cls_base_DSStage_CODBCStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1950319438894653930"));
  assert(cls_base_DSStage_CODBCStage != null);
  return cls_base_DSStage_CODBCStage;
}

public OMSimpleClass getDSStage_Collector()
{
  OMSimpleClass cls_base_DSStage_Collector = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759213334"));
  assert(cls_base_DSStage_Collector != null);
  return cls_base_DSStage_Collector;
}

public OMSimpleClass getDSStage_Command()
{
  OMSimpleClass cls_base_DSStage_Command = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4251611787452587435"));
  assert(cls_base_DSStage_Command != null);
  return cls_base_DSStage_Command;
}

public OMSimpleClass getDSStage_Compare()
{
  OMSimpleClass cls_base_DSStage_Compare = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650286064"));
  assert(cls_base_DSStage_Compare != null);
  return cls_base_DSStage_Compare;
}

public OMSimpleClass getDSStage_ComplexFlatFile()
{
  OMSimpleClass cls_base_DSStage_ComplexFlatFile = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759785682"));
  assert(cls_base_DSStage_ComplexFlatFile != null);
  return cls_base_DSStage_ComplexFlatFile;
}

public OMSimpleClass getDSStage_Compress()
{
  OMSimpleClass cls_base_DSStage_Compress = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650265434"));
  assert(cls_base_DSStage_Compress != null);
  return cls_base_DSStage_Compress;
}

public OMSimpleClass getDSStage_Copy()
{
  OMSimpleClass cls_base_DSStage_Copy = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650236685"));
  assert(cls_base_DSStage_Copy != null);
  return cls_base_DSStage_Copy;
}

public OMSimpleClass getDSStage_CSeqFileStage()
{
  OMSimpleClass cls_base_DSStage_CSeqFileStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009100"));
  assert(cls_base_DSStage_CSeqFileStage != null);
  return cls_base_DSStage_CSeqFileStage;
}

public OMSimpleClass getDSStage_CSequencer()
{
  OMSimpleClass cls_base_DSStage_CSequencer = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460788787"));
  assert(cls_base_DSStage_CSequencer != null);
  return cls_base_DSStage_CSequencer;
}

public OMSimpleClass getDSStage_CStartLoopActivity()
{
  OMSimpleClass cls_base_DSStage_CStartLoopActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460765202"));
  assert(cls_base_DSStage_CStartLoopActivity != null);
  return cls_base_DSStage_CStartLoopActivity;
}

public OMSimpleClass getDSStage_CTerminatorActivity()
{
  OMSimpleClass cls_base_DSStage_CTerminatorActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460742207"));
  assert(cls_base_DSStage_CTerminatorActivity != null);
  return cls_base_DSStage_CTerminatorActivity;
}

public OMSimpleClass getDSStage_CTransformerStage()
{
  OMSimpleClass cls_base_DSStage_CTransformerStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515189597"));
  assert(cls_base_DSStage_CTransformerStage != null);
  return cls_base_DSStage_CTransformerStage;
}

public OMSimpleClass getDSStage_CUDT()
{
  OMSimpleClass cls_base_DSStage_CUDT = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758737265"));
  assert(cls_base_DSStage_CUDT != null);
  return cls_base_DSStage_CUDT;
}

public OMSimpleClass getDSStage_DataSet()
{
  OMSimpleClass cls_base_DSStage_DataSet = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461307647"));
  assert(cls_base_DSStage_DataSet != null);
  return cls_base_DSStage_DataSet;
}

public OMSimpleClass getDSStage_DB2UDB()
{
  OMSimpleClass cls_base_DSStage_DB2UDB = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759586828"));
  assert(cls_base_DSStage_DB2UDB != null);
  return cls_base_DSStage_DB2UDB;
}

public OMSimpleClass getDSStage_Decode()
{
  OMSimpleClass cls_base_DSStage_Decode = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650213786"));
  assert(cls_base_DSStage_Decode != null);
  return cls_base_DSStage_Decode;
}

public OMSimpleClass getDSStage_Difference()
{
  OMSimpleClass cls_base_DSStage_Difference = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650193150"));
  assert(cls_base_DSStage_Difference != null);
  return cls_base_DSStage_Difference;
}

/**
 * The spelling 'Dimmension' in this method name is the name callers use; keep it as is when
 * searching or calling.
 */
public OMSimpleClass getDSStage_Dimmension()
{
  OMSimpleClass cls_base_DSStage_Dimmension = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650109502"));
  assert(cls_base_DSStage_Dimmension != null);
  return cls_base_DSStage_Dimmension;
}

public OMSimpleClass getDSStage_DRSPX()
{
  OMSimpleClass cls_base_DSStage_DRSPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650007733"));
  assert(cls_base_DSStage_DRSPX != null);
  return cls_base_DSStage_DRSPX;
}

public OMSimpleClass getDSStage_DSTX()
{
  OMSimpleClass cls_base_DSStage_DSTX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758702711"));
  assert(cls_base_DSStage_DSTX != null);
  return cls_base_DSStage_DSTX;
}

public OMSimpleClass getDSStage_DynamicDRDBBMS()
{
  OMSimpleClass cls_base_DSStage_DynamicDRDBBMS = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759585587"));
  assert(cls_base_DSStage_DynamicDRDBBMS != null);
  return cls_base_DSStage_DynamicDRDBBMS;
}

public OMSimpleClass getDSStage_Encode()
{
  OMSimpleClass cls_base_DSStage_Encode = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650170247"));
  assert(cls_base_DSStage_Encode != null);
  return cls_base_DSStage_Encode;
}

public OMSimpleClass getDSSTage_Expand()
{
  OMSimpleClass cls_base_DSSTage_Expand = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650140924"));
  assert(cls_base_DSSTage_Expand != null);
  return cls_base_DSSTage_Expand;
}

public OMSimpleClass getDSStage_External()
{
  OMSimpleClass cls_base_DSStage_External = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461305494"));
  assert(cls_base_DSStage_External != null);
  return cls_base_DSStage_External;
}

public OMSimpleClass getDSStage_ExternalTarget()
{
  OMSimpleClass cls_base_DSStage_ExternalTarget = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461276648"));
  assert(cls_base_DSStage_ExternalTarget != null);
  return cls_base_DSStage_ExternalTarget;
}

public OMSimpleClass getDSStage_Federation()
{
  OMSimpleClass cls_base_DSStage_Federation = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650029304"));
  assert(cls_base_DSStage_Federation != null);
  return cls_base_DSStage_Federation;
}

public OMSimpleClass getDSStage_FileSet()
{
  OMSimpleClass cls_base_DSStage_FileSet = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461247836"));
  assert(cls_base_DSStage_FileSet != null);
  return cls_base_DSStage_FileSet;
}

public OMSimpleClass getDSStage_Folder()
{
  OMSimpleClass cls_base_DSStage_Folder = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759432818"));
  assert(cls_base_DSStage_Folder != null);
  return cls_base_DSStage_Folder;
}

public OMSimpleClass getDSStage_FTP()
{
  OMSimpleClass cls_base_DSStage_FTP = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759332353"));
  assert(cls_base_DSStage_FTP != null);
  return cls_base_DSStage_FTP;
}

public OMSimpleClass getDSStage_Generic()
{
  OMSimpleClass cls_base_DSStage_Generic = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650111308"));
  assert(cls_base_DSStage_Generic != null);
  return cls_base_DSStage_Generic;
}

public OMSimpleClass getDSStage_Informix()
{
  OMSimpleClass cls_base_DSStage_Informix = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759285766"));
  assert(cls_base_DSStage_Informix != null);
  return cls_base_DSStage_Informix;
}

public OMSimpleClass getDSStage_Investigate()
{
  OMSimpleClass cls_base_DSStage_Investigate = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461195222"));
  assert(cls_base_DSStage_Investigate != null);
  return cls_base_DSStage_Investigate;
}

public OMSimpleClass getDSSTage_IWay()
{
  OMSimpleClass cls_base_DSSTage_IWay = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649982457"));
  assert(cls_base_DSSTage_IWay != null);
  return cls_base_DSSTage_IWay;
}

public OMSimpleClass getDSStage_JClientPX()
{
  OMSimpleClass cls_base_DSStage_JClientPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855616224"));
  assert(cls_base_DSStage_JClientPX != null);
  return cls_base_DSStage_JClientPX;
}

public OMSimpleClass getDSStage_Join()
{
  OMSimpleClass cls_base_DSStage_Join = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650110474"));
  assert(cls_base_DSStage_Join != null);
  return cls_base_DSStage_Join;
}

public OMSimpleClass getDSStage_JTransformerPX()
{
  OMSimpleClass cls_base_DSStage_JTransformerPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855617229"));
  assert(cls_base_DSStage_JTransformerPX != null);
  return cls_base_DSStage_JTransformerPX;
}

public OMSimpleClass getDSStage_KeyGen()
{
  OMSimpleClass cls_base_DSStage_KeyGen = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650088603"));
  assert(cls_base_DSStage_KeyGen != null);
  return cls_base_DSStage_KeyGen;
}

/**
 * Like every getter in this class, this returns whatever getM2() holds under the ID at call time.
 * The result is checked for null only when assertions are enabled.
 */
public OMSimpleClass getDSStage_Lookup()
{
  OMSimpleClass cls_base_DSStage_Lookup = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461224871"));
  assert(cls_base_DSStage_Lookup != null);
  return cls_base_DSStage_Lookup;
}

}
