package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessors that look up the EClass and structural feature definitions
 * of the "investigate" package by name.
 */
public class VRBG_investigate
{
	/**
	 * Every lookup in this class passes this value as the package name. It is a public, non-final
	 * instance field, so reassigning it changes which package every later call on that instance
	 * searches. Separate instances keep separate values.
	 */
	public String eNAME = "investigate";

	/**
	 * Each feature accessor follows one pattern. The arguments are package name, owning class name
	 * and feature name, in that order, and the result is cast to the feature kind the method
	 * declares. Nothing is cached, so every call repeats the lookup.
	 */
	public EReference getColumnAnalysisMaster_ColumnDomainBaseline()
	{

		// A null lookup result passes through the cast unchanged and reaches the caller as null. A
		// feature of the other kind fails here with ClassCastException instead.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnDomainBaseline");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnFormat()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormat");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnFormatAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormatAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnFormatBaseline()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormatBaseline");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnPatternBaseline()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnPatternBaseline");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnPatternTokenAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnProperties()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnProperties");

		return reference;
	}

	public EReference getColumnAnalysisMaster_DataField()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","DataField");

		return reference;
	}

	/**
	 * The lookup key is the string literal, not the method name. Renaming this method leaves the
	 * lookup alone, while editing the literal changes which feature is found even though the
	 * method name stays the same.
	 */
	public EAttribute getColumnAnalysisMaster_dateFieldRid()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","dateFieldRid");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_FormatMask()
	{

		// 'FormatMask' is cast to EAttribute, while 'has_FormatMask' further down is cast to
		// EReference. The keys differ only by the prefix. If one accessor is copied to make the
		// other without changing the cast type, the call throws ClassCastException whenever the
		// looked-up feature is of the other kind.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","FormatMask");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_from_DataRulesInputStep()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataRulesInputStep");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_DataRulesOutputStep()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataRulesOutputStep");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_DataValidationMasters()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataValidationMasters");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_ForeignKeyCandidate()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_ForeignKeyCandidate");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_TablePKCandidates()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_TablePKCandidates");

		return reference;
	}

	public EAttribute getColumnAnalysisMaster_fullyQualifiedName()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","fullyQualifiedName");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_has_AnalysisOptions()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_AnalysisOptions");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_BaselineAnalysisDFSummarys");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_ColumnQuintileAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_FormatMask()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_FormatMask");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_VirtualColumnMembers()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_VirtualColumnMembers");

		return reference;
	}

	public EReference getColumnAnalysisMaster_is_TableKey()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","is_TableKey");

		return reference;
	}

	public EReference getColumnAnalysisMaster_leftSide_JoinCondition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","leftSide_JoinCondition");

		return reference;
	}

	public EReference getColumnAnalysisMaster_of_OutputColumnDefinition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","of_OutputColumnDefinition");

		return reference;
	}

	public EReference getColumnAnalysisMaster_outputOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","outputOf_DataRulesMaster");

		return reference;
	}

	public EReference getColumnAnalysisMaster_pairOf_CommonalitySummary()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","pairOf_CommonalitySummary");

		return reference;
	}

	public EReference getColumnAnalysisMaster_partOf_VirtualColumnMember()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","partOf_VirtualColumnMember");

		return reference;
	}

	public EAttribute getColumnAnalysisMaster_primaryKey()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","primaryKey");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_projectName()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","projectName");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_projectRid()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","projectRid");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_referenceOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referenceOf_DataRulesMaster");

		return reference;
	}

	public EReference getColumnAnalysisMaster_referred_ForeignKeyCandidate()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referred_ForeignKeyCandidate");

		return reference;
	}

	public EReference getColumnAnalysisMaster_referredBy_OutputExpression()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referredBy_OutputExpression");

		return reference;
	}

	/**
	 * Here the feature key names the same class that owns it: this is a feature of
	 * ColumnAnalysisMaster whose key ends in ColumnAnalysisMaster. The second and third arguments
	 * are still separate parts of the lookup, so neither can stand in for the other.
	 */
	public EReference getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","refFrom_ColumnAnalysisMaster");

		return reference;
	}

	public EReference getColumnAnalysisMaster_rightSide_JoinCondition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","rightSide_JoinCondition");

		return reference;
	}

	public EReference getColumnAnalysisMaster_sourceOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","sourceOf_DataRulesMaster");

		return reference;
	}

	/**
	 * The attribute key 'Status' on ColumnAnalysisMaster and the ColumnAnalysisStatus class
	 * returned further down are separate lookups. The two calls share no argument except the
	 * package name.
	 */
	public EAttribute getColumnAnalysisMaster_Status()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","Status");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_TableAnalysisMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","TableAnalysisMaster");

		return reference;
	}

	public EAttribute getColumnAnalysisMaster_useInAssociative()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInAssociative");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInFormatting()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInFormatting");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInOutput()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInOutput");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInPredictive()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInPredictive");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_usingQuoteCharacters()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","usingQuoteCharacters");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualColumn()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualColumn");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualColumnType()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualColumnType");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualCreateType()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualCreateType");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualNullCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualNullCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualPadCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualPadCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualQuoteCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualQuoteCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualSeperatorCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualSeperatorCharacter");

		return attribute;
	}

	/**
	 * Class lookups take only the package name and class name, and they return the EClass directly
	 * with no cast.
	 */
	public EClass getColumnAnalysisResults()
	{
		return VRModelUtil.getEClass(eNAME,"ColumnAnalysisResults");
	}

	public EAttribute getColumnAnalysisResults_CardinalityCount()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CardinalityCount");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CardinalityPercent()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CardinalityPercent");

		return attribute;
	}

	/**
	 * The CharSize, Precision and Scale accessors each cover the same seven suffixes: Avg, Max,
	 * Median, Min, Range, StdDev and Variance. Every key in those groups is the prefix joined
	 * directly to the suffix, for example 'Scale' + 'StdDev' gives 'ScaleStdDev'.
	 */
	public EAttribute getColumnAnalysisResults_CharSizeAvg()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeVariance");

		return attribute;
	}

	public EReference getColumnAnalysisResults_ColumnAnalysisMaster()
	{

		// Argument order matters. 'ColumnAnalysisResults' is the owning class and
		// 'ColumnAnalysisMaster' is the feature. Swapping them asks for a feature named
		// ColumnAnalysisResults on ColumnAnalysisMaster, which is a different lookup.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnAnalysisMaster");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnDataTypeSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnDataTypeSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnGeneralFormatSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnGeneralFormatSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnLengthSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnLengthSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnPatternSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnPatternSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnPrecisionSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnPrecisionSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnScaleSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnScaleSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnTokenSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnTokenSummarys");

		return reference;
	}

	public EAttribute getColumnAnalysisResults_ConstantIndicator()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ConstantIndicator");

		return attribute;
	}

	/**
	 * Keys mix capitalised and lower-case first letters, for example 'ConstantIndicator' beside
	 * 'donePredictively'. Each literal is passed exactly as written; this class does no case
	 * adjustment.
	 */
	public EAttribute getColumnAnalysisResults_donePredictively()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","donePredictively");

		return attribute;
	}

	public EReference getColumnAnalysisResults_has_RunTimeMetaData()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","has_RunTimeMetaData");

		return reference;
	}

	public EAttribute getColumnAnalysisResults_HighestFDCount()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","HighestFDCount");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionAvg()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionVariance");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_RecordCount()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","RecordCount");

		return attribute;
	}

	/**
	 * 'sampleSize' and 'sampleUsed' are fetched as attributes like the counts around them. Their
	 * lower-case first letter is part of the key.
	 */
	public EAttribute getColumnAnalysisResults_sampleSize()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","sampleSize");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_sampleUsed()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","sampleUsed");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleAvg()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleVariance");

		return attribute;
	}

	/**
	 * The five TotalDataFields keys end in DataValues, Empty, Null, Spaces and Zero. Each suffix
	 * is its own attribute lookup, so these accessors return five different features on
	 * ColumnAnalysisResults.
	 */
	public EAttribute getColumnAnalysisResults_TotalDataFieldsDataValues()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsDataValues");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsEmpty()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsEmpty");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsNull()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsNull");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsSpaces()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsSpaces");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsZero()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsZero");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataValuesUnique()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataValuesUnique");

		return attribute;
	}

	public EClass getColumnAnalysisStatus()
	{
		return VRModelUtil.getEClass(eNAME,"ColumnAnalysisStatus");
	}

	public EReference getColumnAnalysisStatus_ColumnAnalysisMaster()
	{

		// The feature key matches the name of another class in this package, as in the
		// ColumnAnalysisResults accessor above. Here 'ColumnAnalysisStatus' is the owner and
		// 'ColumnAnalysisMaster' the feature, and the result is cast to EReference.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisStatus","ColumnAnalysisMaster");

		return reference;
	}

}
