package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors that fetch investigate-related functions and classes from the
 * ontology by their ids.
 */
public class OMWB_investigate {

	/**
	 * Every accessor below follows one pattern: build the id from a fixed string, look it up
	 * through getM2(), cast, and assert. Each call repeats the lookup and deserializes the id
	 * again, because nothing is cached here, so callers in tight loops should keep the result.
	 */
	public OMFunction getColumnAnalysisMaster_sourceOf_DataRulesMaster() {
		// The cast is checked only at run time. If this id resolves to an object that is not an
		// OMFunction, the call throws ClassCastException. A null result passes the cast unchanged.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*sourceOf_DataRulesMaster"));
		// This check runs only when the JVM has assertions enabled (-ea). With assertions off, a
		// null from the lookup reaches the caller, so callers must not rely on this line to reject
		// a missing feature.
		assert (prop != null);
		return prop;
	}
	/**
	 * Feature ids use the "efeat:" prefix and three '*'-separated parts: "investigate", the owning
	 * class name and the feature name. The owner part here matches the method's prefix,
	 * ColumnAnalysisMaster.
	 */
	public OMFunction getColumnAnalysisMaster_Status() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*Status"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The feature name repeats another class name, TableAnalysisMaster. The id string, not the
	 * method name, decides which object is fetched.
	 */
	public OMFunction getColumnAnalysisMaster_TableAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*TableAnalysisMaster"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_useInAssociative() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInAssociative"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_useInFormatting() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInFormatting"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_useInOutput() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInOutput"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_useInPredictive() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInPredictive"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_usingQuoteCharacters() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*usingQuoteCharacters"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualColumn() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumn"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualColumnType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumnType"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualCreateType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualCreateType"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualNullCharacter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualNullCharacter"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualPadCharacter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualPadCharacter"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisMaster_virtualQuoteCharacter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualQuoteCharacter"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The id keeps the spelling "Seperator" exactly. Lookup matches the literal string, so
	 * changing the spelling in the string would ask for a different id, even if the method name
	 * stayed the same.
	 */
	public OMFunction getColumnAnalysisMaster_virtualSeperatorCharacter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualSeperatorCharacter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessors differ from feature accessors in two ways: they use the "eclass:" prefix and
	 * an id with only two parts. "eclass:investigate*ColumnAnalysisResults" is the same text as
	 * the first two parts of every ColumnAnalysisResults feature id below.
	 */
	public OMSimpleClass getColumnAnalysisResults() {
		// The cast here is to OMSimpleClass, not OMFunction. An id that resolves to another model
		// type fails at run time with ClassCastException.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisResults"));
		// As with the features, this null check disappears when assertions are disabled.
		assert (cls != null);
		return cls;
	}
	public OMFunction getColumnAnalysisResults_CardinalityCount() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityCount"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CardinalityPercent() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityPercent"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeAvg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeAvg"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeMax() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMax"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeMedian() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMedian"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeMin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMin"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeRange() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeRange"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeStdDev() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeStdDev"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_CharSizeVariance() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeVariance"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The feature name equals another class name, ColumnAnalysisMaster. The owner part of the id,
	 * ColumnAnalysisResults, is what separates it from the ColumnAnalysisStatus feature of the
	 * same name further down.
	 */
	public OMFunction getColumnAnalysisResults_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnAnalysisMaster"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The "Summarys" plural appears in the id itself. It must be kept verbatim for the lookup to
	 * match, and the same holds for the other Summarys features that follow.
	 */
	public OMFunction getColumnAnalysisResults_ColumnDataTypeSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnDataTypeSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnGeneralFormatSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnGeneralFormatSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnLengthSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnLengthSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnPatternSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPatternSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnPrecisionSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPrecisionSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnScaleSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnScaleSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ColumnTokenSummarys() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnTokenSummarys"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ConstantIndicator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ConstantIndicator"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_donePredictively() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*donePredictively"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Unlike most names in this group, this one mixes a lower-case "has_" prefix with an
	 * underscore. The string is case-sensitive text and must stay exactly as written.
	 */
	public OMFunction getColumnAnalysisResults_has_RunTimeMetaData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*has_RunTimeMetaData"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_HighestFDCount() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*HighestFDCount"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionAvg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionAvg"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionMax() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMax"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionMedian() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMedian"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionMin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMin"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionRange() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionRange"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionStdDev() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionStdDev"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_PrecisionVariance() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionVariance"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_RecordCount() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*RecordCount"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Lower-case and capitalised feature names sit side by side in this owner, as with
	 * "sampleSize" next to "RecordCount". Case in each id must be preserved as shown rather than
	 * normalised.
	 */
	public OMFunction getColumnAnalysisResults_sampleSize() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleSize"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_sampleUsed() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleUsed"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleAvg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleAvg"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleMax() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMax"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleMedian() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMedian"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleMin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMin"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleRange() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleRange"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleStdDev() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleStdDev"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_ScaleVariance() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleVariance"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataFieldsDataValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsDataValues"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataFieldsEmpty() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsEmpty"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataFieldsNull() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsNull"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataFieldsSpaces() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsSpaces"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataFieldsZero() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsZero"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisResults_TotalDataValuesUnique() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataValuesUnique"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Second class accessor. It follows the same two-part "eclass:" form, and its features below
	 * carry ColumnAnalysisStatus as the middle id part.
	 */
	public OMSimpleClass getColumnAnalysisStatus() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisStatus"));
		assert (cls != null);
		return cls;
	}
	/**
	 * This id has the same last part as the ColumnAnalysisResults feature above,
	 * "ColumnAnalysisMaster". Only the middle part tells them apart, so copying an accessor
	 * without updating the owner fetches the wrong feature.
	 */
	public OMFunction getColumnAnalysisStatus_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ColumnAnalysisMaster"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_CommonalityDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_CommonalityStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityStatus"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisDate"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Completeness, DataClassification and Domain groups each have four ids ending in Date,
	 * ReviewDate, ReviewUser and Status. An accessor added for a new group needs the same four
	 * suffixes spelled the same way.
	 */
	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewUser"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisStatus"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DataClassificationDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DataClassificationReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DataClassificationReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewUser"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DataClassificationStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationStatus"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DomainAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewDate"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewUser"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getColumnAnalysisStatus_DomainAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisStatus"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Format group shows only its Date accessor here. Any further Format ids have to follow
	 * the same owner and prefix form.
	 */
	public OMFunction getColumnAnalysisStatus_FormatAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisDate"));
		assert (prop != null);
		return prop;
	}
}
