package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors for the "investigate" model elements. Every method turns one fixed ID string
 * into a UniqueID, looks it up with getM2().getByID and casts the result. Nothing is cached, so
 * each call deserializes and looks up again and returns whatever getM2() holds at that moment. A
 * caller in a loop should keep the result rather than call again each time.
 */
public class OMWB_investigate
{
  /**
   * Feature IDs take the form "efeat:investigate*<Class>*<feature>". The method name copies the
   * class and feature segments joined by an underscore. Renaming the method is harmless, but
   * editing the string changes which element is fetched.
   */
  public OMFunction getBaselineAnalysisDFSummary_standardDeviationFormat()
  {
    // The cast runs before the assert. If the ID resolves to an element that is not an OMFunction,
    // this throws ClassCastException instead of failing the assert. A null result passes the cast
    // unchanged, so a missing ID only reaches the assert.
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*standardDeviationFormat"));
    // This check runs only when the JVM has assertions enabled (-ea). Without it, an unknown ID
    // returns null to the caller, and the failure shows up later wherever the result is first
    // used.
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisDFSummary_standardDeviationValue()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*standardDeviationValue"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class IDs use the "eclass:" prefix and have only the namespace and class segments, with no
   * feature part. These getters cast to OMSimpleClass rather than OMFunction.
   */
  public OMSimpleClass getBaselineAnalysisObject()
  {
    // The same cast-then-assert order applies here: an element that exists but is not an
    // OMSimpleClass throws ClassCastException, and a missing one returns null when assertions are
    // off.
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisObject"));
    assert cls != null;

    return(cls);
  }

  /**
   * In these IDs only '*' sits between segments. The underscore in "analyzedBy_Principal" belongs
   * to the feature name itself, so the string must keep it exactly as written.
   */
  public OMFunction getBaselineAnalysisObject_analyzedBy_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_baselineAnalysisDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*baselineAnalysisDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_baselineSetDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*baselineSetDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_checkpointSetDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*checkpointSetDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_isViewable()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*isViewable"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_percentComplete()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*percentComplete"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewedBy_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewStatus"));
    assert prop != null;

    return(prop);
  }

  public OMSimpleClass getBenchmarkCategory()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BenchmarkCategory"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getBenchmarkCategory_consistsOf_Benchmarks()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkCategory*consistsOf_Benchmarks"));
    assert prop != null;

    return(prop);
  }

  public OMSimpleClass getBenchmarkMaster()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BenchmarkMaster"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getBenchmarkMaster_benchmarkStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*benchmarkStatus"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_conditionCode()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*conditionCode"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_failName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*failName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_failureCode()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*failureCode"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_id()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*id"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_of_AnalysisProject()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_AnalysisProject"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_of_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_of_MetricMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_MetricMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_partOf_BenchmarkCategory()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*partOf_BenchmarkCategory"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_passName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*passName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_standard()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*standard"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_statistic()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*statistic"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_type()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*type"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_warning()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*warning"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_warnName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*warnName"));
    assert prop != null;

    return(prop);
  }

  public OMSimpleClass getCategoryReference()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*CategoryReference"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getCategoryReference_name()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*name"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getCategoryReference_of_QualityCategory()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*of_QualityCategory"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getCategoryReference_referenced_Component()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*referenced_Component"));
    assert prop != null;

    return(prop);
  }

  public OMSimpleClass getColumnAnalysisMaster()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisMaster"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getColumnAnalysisMaster_base_CommonalitySummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*base_CommonalitySummary"));
    assert prop != null;

    return(prop);
  }

  /**
   * This feature and checkpoint_BaselineAnalysisDFSummary below have separate IDs, so each getter
   * returns its own element even though the names share a suffix.
   */
  public OMFunction getColumnAnalysisMaster_baseline_BaselineAnalysisDFSummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*baseline_BaselineAnalysisDFSummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_checkpoint_BaselineAnalysisDFSummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*checkpoint_BaselineAnalysisDFSummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_column_ReferenceTable()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*column_ReferenceTable"));
    assert prop != null;

    return(prop);
  }

  /**
   * Several ColumnAnalysisMaster features start with a capital letter in the ID, such as
   * "ColumnAnalysisResults". The getter copies that casing, so it must not be lowercased to match
   * the other features.
   */
  public OMFunction getColumnAnalysisMaster_ColumnAnalysisResults()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnAnalysisResults"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnAnalysisStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnAnalysisStatus"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnCompleteness()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnCompleteness"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnDomainAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnDomainAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnDomainBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnDomainBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormat()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormat"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormatAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormatAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormatBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormatBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnPatternBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnPatternBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnPatternTokenAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnProperties()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnProperties"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_DataField()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*DataField"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_dateFieldRid()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*dateFieldRid"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_FormatMask()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*FormatMask"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataRulesInputStep()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataRulesInputStep"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataRulesOutputStep()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataRulesOutputStep"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataValidationMasters()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataValidationMasters"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_ForeignKeyCandidate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_ForeignKeyCandidate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_TablePKCandidates()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_TablePKCandidates"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_fullyQualifiedName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*fullyQualifiedName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_AnalysisOptions()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_AnalysisOptions"));
    assert prop != null;

    return(prop);
  }

  /**
   * The feature segment is spelled "has_BaselineAnalysisDFSummarys", and the lookup uses that
   * exact text. Changing the spelling in the string alone would make the lookup miss.
   */
  public OMFunction getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_BaselineAnalysisDFSummarys"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_ColumnQuintileAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_FormatMask()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_FormatMask"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_VirtualColumnMembers()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_VirtualColumnMembers"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_is_TableKey()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*is_TableKey"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_leftSide_JoinCondition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*leftSide_JoinCondition"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_of_OutputColumnDefinition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*of_OutputColumnDefinition"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_outputOf_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*outputOf_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_pairOf_CommonalitySummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*pairOf_CommonalitySummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_partOf_VirtualColumnMember()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*partOf_VirtualColumnMember"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_primaryKey()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*primaryKey"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_projectName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*projectName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_projectRid()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*projectRid"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referenceOf_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referenceOf_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referred_ForeignKeyCandidate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referred_ForeignKeyCandidate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referredBy_OutputExpression()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referredBy_OutputExpression"));
    assert prop != null;

    return(prop);
  }

  /**
   * This feature lives on ColumnAnalysisMaster and also names ColumnAnalysisMaster in its segment.
   * It is still one plain lookup by its own ID, like every other getter here.
   */
  public OMFunction getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*refFrom_ColumnAnalysisMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_rightSide_JoinCondition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*rightSide_JoinCondition"));
    assert prop != null;

    return(prop);
  }
}
