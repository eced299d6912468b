package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Typed accessors for the classes and features of the model package named by eNAME. Every method
 * looks its result up by name through VRModelUtil each time it is called; nothing is cached in
 * this class. Each method name is the owning class name, an underscore, and the feature name, and
 * the string literals inside carry those same names.
 */
public class VRWB_investigate
{
  /**
   * Every lookup reads this field at call time. Because it is public and not final, reassigning it
   * on an instance sends all later calls on that instance to a different package under the same
   * class and feature names.
   */
  public String eNAME = "investigate";

  /**
   * Reference getters cast the looked-up feature to EReference. If the named feature exists but is
   * an attribute, the cast throws ClassCastException. If the lookup returns null, the cast lets
   * null through, so callers get null rather than an exception.
   */
  public EReference getColumnAnalysisMaster_ColumnDomainBaseline()
  {
    // The arguments are, in order, the package name, the owning class name and the feature name.
    // The feature is identified by this whole triple, not by the feature name alone.
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnDomainBaseline");
  }

  public EReference getColumnAnalysisMaster_ColumnFormat()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormat");
  }

  public EReference getColumnAnalysisMaster_ColumnFormatAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormatAnalysis");
  }

  public EReference getColumnAnalysisMaster_ColumnFormatBaseline()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormatBaseline");
  }

  public EReference getColumnAnalysisMaster_ColumnPatternBaseline()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnPatternBaseline");
  }

  public EReference getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnPatternTokenAnalysis");
  }

  public EReference getColumnAnalysisMaster_ColumnProperties()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnProperties");
  }

  public EReference getColumnAnalysisMaster_DataField()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "DataField");
  }

  /**
   * Attribute getters cast to EAttribute instead. The same rules apply: a reference under this
   * name throws ClassCastException, and a null lookup comes back as null.
   */
  public EAttribute getColumnAnalysisMaster_dateFieldRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "dateFieldRid");
  }

  /**
   * "FormatMask" here and "has_FormatMask" further down are two distinct feature names with
   * different casts, one an attribute and one a reference. Changing either string or either cast
   * breaks the pairing.
   */
  public EAttribute getColumnAnalysisMaster_FormatMask()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "FormatMask");
  }

  /**
   * Prefixed names such as from_, has_, is_, of_ and refFrom_ are passed to the lookup exactly as
   * written. The literal, not the Java method name, decides which feature is found.
   */
  public EReference getColumnAnalysisMaster_from_DataRulesInputStep()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataRulesInputStep");
  }

  public EReference getColumnAnalysisMaster_from_DataRulesOutputStep()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataRulesOutputStep");
  }

  public EReference getColumnAnalysisMaster_from_DataValidationMasters()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataValidationMasters");
  }

  public EReference getColumnAnalysisMaster_from_ForeignKeyCandidate()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_ForeignKeyCandidate");
  }

  public EReference getColumnAnalysisMaster_from_TablePKCandidates()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_TablePKCandidates");
  }

  public EAttribute getColumnAnalysisMaster_fullyQualifiedName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "fullyQualifiedName");
  }

  public EReference getColumnAnalysisMaster_has_AnalysisOptions()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_AnalysisOptions");
  }

  public EReference getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_BaselineAnalysisDFSummarys");
  }

  public EReference getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_ColumnQuintileAnalysis");
  }

  /**
   * This is the reference counterpart of the FormatMask attribute above. Only the has_ prefix in
   * the literal tells the two lookups apart.
   */
  public EReference getColumnAnalysisMaster_has_FormatMask()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_FormatMask");
  }

  public EReference getColumnAnalysisMaster_has_VirtualColumnMembers()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_VirtualColumnMembers");
  }

  public EReference getColumnAnalysisMaster_is_TableKey()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "is_TableKey");
  }

  public EReference getColumnAnalysisMaster_leftSide_JoinCondition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "leftSide_JoinCondition");
  }

  public EReference getColumnAnalysisMaster_of_OutputColumnDefinition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "of_OutputColumnDefinition");
  }

  public EReference getColumnAnalysisMaster_outputOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "outputOf_DataRulesMaster");
  }

  public EReference getColumnAnalysisMaster_pairOf_CommonalitySummary()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "pairOf_CommonalitySummary");
  }

  public EReference getColumnAnalysisMaster_partOf_VirtualColumnMember()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "partOf_VirtualColumnMember");
  }

  public EAttribute getColumnAnalysisMaster_primaryKey()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "primaryKey");
  }

  public EAttribute getColumnAnalysisMaster_projectName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "projectName");
  }

  public EAttribute getColumnAnalysisMaster_projectRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "projectRid");
  }

  public EReference getColumnAnalysisMaster_referenceOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referenceOf_DataRulesMaster");
  }

  public EReference getColumnAnalysisMaster_referred_ForeignKeyCandidate()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referred_ForeignKeyCandidate");
  }

  public EReference getColumnAnalysisMaster_referredBy_OutputExpression()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referredBy_OutputExpression");
  }

  /**
   * The feature name ends in the same name as its owning class. The lookup still treats it as an
   * ordinary feature name under the owner "ColumnAnalysisMaster".
   */
  public EReference getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "refFrom_ColumnAnalysisMaster");
  }

  public EReference getColumnAnalysisMaster_rightSide_JoinCondition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "rightSide_JoinCondition");
  }

  public EReference getColumnAnalysisMaster_sourceOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "sourceOf_DataRulesMaster");
  }

  public EAttribute getColumnAnalysisMaster_Status()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "Status");
  }

  public EReference getColumnAnalysisMaster_TableAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "TableAnalysisMaster");
  }

  public EAttribute getColumnAnalysisMaster_useInAssociative()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInAssociative");
  }

  public EAttribute getColumnAnalysisMaster_useInFormatting()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInFormatting");
  }

  public EAttribute getColumnAnalysisMaster_useInOutput()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInOutput");
  }

  public EAttribute getColumnAnalysisMaster_useInPredictive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInPredictive");
  }

  public EAttribute getColumnAnalysisMaster_usingQuoteCharacters()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "usingQuoteCharacters");
  }

  public EAttribute getColumnAnalysisMaster_virtualColumn()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualColumn");
  }

  public EAttribute getColumnAnalysisMaster_virtualColumnType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualColumnType");
  }

  public EAttribute getColumnAnalysisMaster_virtualCreateType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualCreateType");
  }

  public EAttribute getColumnAnalysisMaster_virtualNullCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualNullCharacter");
  }

  public EAttribute getColumnAnalysisMaster_virtualPadCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualPadCharacter");
  }

  public EAttribute getColumnAnalysisMaster_virtualQuoteCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualQuoteCharacter");
  }

  /**
   * The literal must be kept identical to the method name's suffix. If only one of them is edited,
   * the method keeps its name but looks up a different feature, or none.
   */
  public EAttribute getColumnAnalysisMaster_virtualSeperatorCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualSeperatorCharacter");
  }

  /**
   * Class getters return the result of getEClass without a cast, so a missing class shows up to
   * the caller as whatever that lookup returns.
   */
  public EClass getColumnAnalysisResults()
  {
    return VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisResults");
  }

  /**
   * From here on the owning class is "ColumnAnalysisResults". Copying a getter from the block
   * above requires changing both the owner literal and the feature literal.
   */
  public EAttribute getColumnAnalysisResults_CardinalityCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CardinalityCount");
  }

  public EAttribute getColumnAnalysisResults_CardinalityPercent()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CardinalityPercent");
  }

  public EAttribute getColumnAnalysisResults_CharSizeAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeAvg");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMax");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMedian");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMin");
  }

  public EAttribute getColumnAnalysisResults_CharSizeRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeRange");
  }

  public EAttribute getColumnAnalysisResults_CharSizeStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeStdDev");
  }

  public EAttribute getColumnAnalysisResults_CharSizeVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeVariance");
  }

  /**
   * Here "ColumnAnalysisMaster" is used as a feature name owned by ColumnAnalysisResults, not as
   * the owner argument used by the earlier getters.
   */
  public EReference getColumnAnalysisResults_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnAnalysisMaster");
  }

  public EReference getColumnAnalysisResults_ColumnDataTypeSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnDataTypeSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnGeneralFormatSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnGeneralFormatSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnLengthSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnLengthSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnPatternSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnPatternSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnPrecisionSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnPrecisionSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnScaleSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnScaleSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnTokenSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnTokenSummarys");
  }

  public EAttribute getColumnAnalysisResults_ConstantIndicator()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ConstantIndicator");
  }

  public EAttribute getColumnAnalysisResults_donePredictively()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "donePredictively");
  }

  public EReference getColumnAnalysisResults_has_RunTimeMetaData()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "has_RunTimeMetaData");
  }

  public EAttribute getColumnAnalysisResults_HighestFDCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "HighestFDCount");
  }

  public EAttribute getColumnAnalysisResults_PrecisionAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionAvg");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMax");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMedian");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMin");
  }

  public EAttribute getColumnAnalysisResults_PrecisionRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionRange");
  }

  public EAttribute getColumnAnalysisResults_PrecisionStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionStdDev");
  }

  public EAttribute getColumnAnalysisResults_PrecisionVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionVariance");
  }

  public EAttribute getColumnAnalysisResults_RecordCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "RecordCount");
  }

  public EAttribute getColumnAnalysisResults_sampleSize()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "sampleSize");
  }

  public EAttribute getColumnAnalysisResults_sampleUsed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "sampleUsed");
  }

  public EAttribute getColumnAnalysisResults_ScaleAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleAvg");
  }

  public EAttribute getColumnAnalysisResults_ScaleMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMax");
  }

  public EAttribute getColumnAnalysisResults_ScaleMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMedian");
  }

  public EAttribute getColumnAnalysisResults_ScaleMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMin");
  }

  public EAttribute getColumnAnalysisResults_ScaleRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleRange");
  }

  public EAttribute getColumnAnalysisResults_ScaleStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleStdDev");
  }

  public EAttribute getColumnAnalysisResults_ScaleVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleVariance");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsDataValues()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsDataValues");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsEmpty()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsEmpty");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsNull()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsNull");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsSpaces()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsSpaces");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsZero()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsZero");
  }

  public EAttribute getColumnAnalysisResults_TotalDataValuesUnique()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataValuesUnique");
  }

  /**
   * This starts the accessors owned by "ColumnAnalysisStatus", the third owner class used in this
   * file.
   */
  public EClass getColumnAnalysisStatus()
  {
    return VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisStatus");
  }

  /**
   * The same feature name also appears under ColumnAnalysisResults. The owner argument is the only
   * thing that separates the two lookups, so the owner literal must match the prefix of the method
   * name.
   */
  public EReference getColumnAnalysisStatus_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisStatus", "ColumnAnalysisMaster");
  }

  /**
   * This is cast as an attribute, unlike the reference getter just above on the same owner.
   * Swapping the casts between the two would throw at the first call if the lookups return a
   * feature.
   */
  public EAttribute getColumnAnalysisStatus_CommonalityDate()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisStatus", "CommonalityDate");
  }
}
