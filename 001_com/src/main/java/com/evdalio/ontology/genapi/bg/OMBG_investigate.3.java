package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessor methods that look up ontology functions and classes of the investigate domain
 * by their unique IDs.
 */
public class OMBG_investigate
{
	/*
	 * Functions
	 */

	public OMFunction getColumnAnalysisMaster_rightSide_JoinCondition()
	{
		// The ID string must match the model's ID exactly. The method name only mirrors it as
		// Class_feature, so renaming the method changes nothing, while editing the string points
		// the lookup at another element or at none. Each call parses the string and looks it up
		// again, and this method keeps no result between calls.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*rightSide_JoinCondition"));
		// This check only runs when the JVM is started with assertions enabled. Without them, an
		// ID that finds nothing returns null to the caller. A found object of another kind fails
		// earlier, at the cast, with a ClassCastException whether assertions are on or not. Null
		// passes the cast and reaches this line.
		assert prop != null;
		// The returned object is the one the lookup found for the ID; this accessor creates
		// nothing and changes nothing in the model.
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_sourceOf_DataRulesMaster()
	{
		// Function IDs take the form "efeat:investigate*<class>*<feature>". Here the class part is
		// ColumnAnalysisMaster and the feature part is sourceOf_DataRulesMaster, which the method
		// name joins with one underscore. The underscore inside the feature part therefore belongs
		// to the ID and does not separate anything.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*sourceOf_DataRulesMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_Status()
	{
		// The feature Status under ColumnAnalysisMaster has its own ID. It is distinct from both
		// the ColumnAnalysisStatus class and the getColumnAnalysisStatus_ functions further down.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*Status"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_TableAnalysisMaster()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInAssociative()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInAssociative"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInFormatting()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInFormatting"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInOutput()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInOutput"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInPredictive()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInPredictive"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_usingQuoteCharacters()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*usingQuoteCharacters"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualColumn()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumn"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualColumnType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumnType"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualCreateType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualCreateType"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualNullCharacter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualNullCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualPadCharacter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualPadCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualQuoteCharacter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualQuoteCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualSeperatorCharacter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualSeperatorCharacter"));
		assert prop != null;
		return prop;
	}

	/**
	 * From here on, the class part of the ID is ColumnAnalysisResults. The feature part keeps the
	 * exact case used in the model, so the lower-case sampleSize and donePredictively sit next to
	 * RecordCount and ConstantIndicator, and a change of case gives a different ID.
	 */
	public OMFunction getColumnAnalysisResults_ConstantIndicator()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ConstantIndicator"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_donePredictively()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*donePredictively"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_has_RunTimeMetaData()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*has_RunTimeMetaData"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_HighestFDCount()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*HighestFDCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionAvg()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMax()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMedian()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMin()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionRange()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionStdDev()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionVariance()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionVariance"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_RecordCount()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*RecordCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_sampleSize()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleSize"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_sampleUsed()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleUsed"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleAvg()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMax()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMedian()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMin()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleRange()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleStdDev()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleVariance()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleVariance"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsDataValues()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsDataValues"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsEmpty()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsEmpty"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsNull()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsNull"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsSpaces()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsSpaces"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsZero()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsZero"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataValuesUnique()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataValuesUnique"));
		assert prop != null;
		return prop;
	}

	/**
	 * This feature of ColumnAnalysisResults is named after the class ColumnAnalysisMaster. Its
	 * full ID includes ColumnAnalysisResults as the class part, so it differs from every
	 * getColumnAnalysisMaster_ accessor above.
	 */
	public OMFunction getColumnAnalysisResults_ColumnAnalysisMaster()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * The features ending in Summarys are looked up with exactly that text; the method name and
	 * the ID string have to change together or the lookup stops matching.
	 */
	public OMFunction getColumnAnalysisResults_ColumnDataTypeSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnDataTypeSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnGeneralFormatSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnGeneralFormatSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnLengthSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnLengthSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnPatternSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPatternSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnPrecisionSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPrecisionSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnScaleSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnScaleSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnTokenSummarys()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnTokenSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CardinalityCount()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CardinalityPercent()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityPercent"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeAvg()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMax()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMedian()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMin()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeRange()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeStdDev()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeVariance()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeVariance"));
		assert prop != null;
		return prop;
	}

	/**
	 * From here on, the class part of the ID is ColumnAnalysisStatus. Each analysis kind has its
	 * own Date, ReviewDate, ReviewUser and Status features, and each of these is a separate ID
	 * with its own accessor.
	 */
	public OMFunction getColumnAnalysisStatus_ColumnAnalysisMaster()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CommonalityDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CommonalityStatus()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewUser()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewUser"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisStatus()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationReviewDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationReviewUser()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewUser"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationStatus()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewDate()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewUser()
	{
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewUser"));
		assert prop != null;
		return prop;
	}

	/*
	 * CLASSES
	 */

	public OMSimpleClass getColumnAnalysisResults()
	{
		// Class IDs use the "eclass:" prefix and a single "*" separator, as in
		// "eclass:investigate*ColumnAnalysisResults". Function IDs use "efeat:" and two
		// separators. Any object found here that is not an OMSimpleClass fails at the cast with a
		// ClassCastException.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisResults"));
		// The same rule applies as for the functions: with assertions off, a class that is not
		// found is returned as null.
		assert cls != null;
		return cls;
	}

	/**
	 * ColumnAnalysisStatus is looked up as a class here and also appears as the class part of the
	 * function IDs above. Both lookups go through the same getByID call, told apart only by the
	 * prefix.
	 */
	public OMSimpleClass getColumnAnalysisStatus()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisStatus"));
		assert cls != null;
		return cls;
	}

}
