package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors that look up DataStage-related functions and simple classes
 * in the M2 model by their unique IDs.
 */
public class OMWB_DataStageX
{
  /**
   * Every accessor here uses the same pattern. The ID string is parsed and looked up again on each
   * call and nothing is cached, so each call costs one deserialize and one getByID.
   */
  public OMFunction getDSStage_uses_DSTableDefinition()
  {
    // An ID that finds an element of a different type throws ClassCastException at this cast
    // instead of returning null. The assert below therefore only ever sees the not-found case.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954346"));
    // A null passes any cast, so an ID that is not in the model reaches this check as null. With
    // assertions disabled, which is the JVM default without -ea, the null goes back to the caller
    // instead of failing here.
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_uses_DSTableDefinition_Read()
  {
    // The Read and Write variants of uses_DSTableDefinition have IDs different from the base
    // function. Each is its own model element, and one resolving does not mean the others will.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954549"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_uses_DSTableDefinition_Write()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097516001175"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_Version()
  {
    // This ID is in the textual "efeat:" form, while most entries here use the numeric form.
    // UniqueID.deserialize takes both as plain strings, so the text must match the model exactly,
    // including the asterisks and case.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Version"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_Viewset()
  {
    // This uses the same textual form as Version. The DataStageX*DSStage prefix is part of the ID,
    // so it has to match the model exactly.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Viewset"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_writesTo_DataCollection_Design()
  {
    // Design, Manual and Oper each have their own writesTo_DataCollection ID. They are separate
    // functions, not one function with a mode.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351390691"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_writesTo_DataCollection_Manual()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351381567"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_writesTo_DataCollection_Oper()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351386096"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_Contains_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010608936"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_definesStages_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010776219"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_inputsFrom_DataStageLink_DSLink()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144802458"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_manual_boundToStage()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055790361"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_manual_boundToStage_inv()
  {
    // The inverse has its own ID and is a separate lookup from boundToStage. If the model lacks
    // only the inverse, only this accessor fails.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055790387"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_of_DSJobDef()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3909021880854144983"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_of_DSJobDef_new()
  {
    // This ID differs from the one in getDSStage_x_of_DSJobDef. Both are looked up independently,
    // and the caller decides which one it asks for.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4485648036374394926"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_of_DSJobName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2928274373522735932"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_outputsTo_DataStageLink_DSLink()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144687919"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_PhysicalDataItemBinding()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379464"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439138981863"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_SourceStage_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144184598"));
    assert(prop != null);
    return prop;
  }

  /**
   * stage1_inv and stage2_inv resolve to different IDs, so each is a distinct function.
   */
  public OMFunction getDSStage_x_stage1_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055782132"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_stage2_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055786144"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_StageLocator()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3820814812539473509"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_TargetStage_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144235979"));
    assert(prop != null);
    return prop;
  }

  /**
   * The class accessors follow the same pattern as the function accessors but cast to
   * OMSimpleClass. An ID that names a function rather than a class fails at the cast, not at the
   * assert.
   */
  public OMSimpleClass getDSSTAGE_Aggregator()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-4251611787452685317"));
    assert(cls != null);
    return cls;
  }

  /**
   * Numbered names such as Aggregator1, DB2UDB1, DSTX1 and FTP1 resolve to IDs different from
   * their unnumbered counterparts. They are separate classes and cannot be swapped for one
   * another.
   */
  public OMSimpleClass getDSSTAGE_Aggregator1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353694"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSSTage_BusinessRule()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2608897435855614812"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CComplexFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674962"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CCondition()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819222"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDB2LRFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674934"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDCTStagePX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2762102636526945626"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDelimFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674920"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CEndLoopActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460869434"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExceptionHandler()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819208"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExecCommandActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460840607"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExternalSourceStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674948"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExternalTargetStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736330"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExtRoutineStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2713445675755039349"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CFF()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461336444"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CFixedWidthFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736302"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CFTPStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736372"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ChangeApply()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650433039"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ChangeCap()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650314797"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CHashedFileStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1540156028027163737"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CIMSStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736288"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CInterProc()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759257225"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CLookupStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736386"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CMFLinkCollectorStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736316"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CMultiFormatFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736358"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CNotificationActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460817618"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CODBCStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1950319438894653930"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Collector()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759213334"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Command()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-4251611787452587435"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Compare()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650286064"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ComplexFlatFile()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759785682"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Compress()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650265434"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Copy()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650236685"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CRelationalStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736344"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CSeqFileStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009100"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CSequencer()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460788787"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CStartLoopActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460765202"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTeradataExportStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071785"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTeradataLoadStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071799"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTeradataRelationalStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071771"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTerminatorActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460742207"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTransformerStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515189597"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CUDT()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419758737265"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CUserVarsActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819180"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CWaitForFileActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819194"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DataRules()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("3032705925604473598"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DataSet()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461307647"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2Connector()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-123593885817126068"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2ConnectorPX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468170592747378791"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2UDB()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759586828"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2UDB1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353638"));
    assert(cls != null);
    return cls;
  }

  /**
   * DB2UDB, DB2UDB1 and DB2UDB2 are three distinct entries with three different IDs.
   */
  public OMSimpleClass getDSStage_DB2UDB2()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353512"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Decode()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650213786"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Difference()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650193150"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Dimmension()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650109502"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DRSPX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650007733"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DSTX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419758702711"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DSTX1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353624"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DTStagePX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2431317501221471152"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DynamicDRDBBMS()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759585587"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Encode()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650170247"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSSTage_Expand()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650140924"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_External()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461305494"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ExternalTarget()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461276648"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Federation()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650029304"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_FileSet()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461247836"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Folder()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759432818"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_FTP()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759332353"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_FTP1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353554"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Generic()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650111308"));
    assert(cls != null);
    return cls;
  }
}
