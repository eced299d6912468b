package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Each getter returns one fixed element, fetched from getM2().getByID with an ID string written
 * into the method. Nothing is cached. Every call deserializes the ID again and repeats the lookup,
 * so a caller that needs the element often should keep the returned reference. The method name and
 * the ID are built from the same parts. Functions follow get<Class>_<feature>, and classes follow
 * get<Class>.
 */
public class OMBG_investigate {

	// ---------- functions ---------------
	
	public OMFunction getAnalysisProject_uses_SDAOptions () {
		// The cast is checked only for a non-null result. A null passes straight through to the
		// assert. An element of another type under this ID throws ClassCastException before the
		// assert is reached. Every function getter here follows this order: look up, cast, assert,
		// return.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*uses_SDAOptions"));
		// The assert runs only when the JVM is started with assertions enabled (-ea). Without that
		// flag a lookup that finds nothing is returned as null, and callers see the failure later,
		// at first use. With the flag it fails here with an AssertionError. The same holds for
		// every getter in this file.
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_base_AnalysisJobSequences () {
		// Worked example of the naming rule. getAnalysisSuite_base_AnalysisJobSequences maps to
		// "efeat:investigate*AnalysisSuite*base_AnalysisJobSequences". The first underscore in the
		// method name becomes the second '*'. Any underscores after it stay in the feature name as
		// written.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*base_AnalysisJobSequences"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_base_AnalysisOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*base_AnalysisOptions"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_codeMajorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*codeMajorVersion"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_codeMinorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*codeMinorVersion"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_has_DSOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*has_DSOptions"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_has_SDAOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*has_SDAOptions"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_installDate () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*installDate"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_installedBy () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*installedBy"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_modelMajorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*modelMajorVersion"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_modelMinorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*modelMinorVersion"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_patchLevel () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*patchLevel"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_requireDrillDownAuth () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*requireDrillDownAuth"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_useACL () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*useACL"));
		assert f != null;
		return f;
		}

	public OMFunction getAnalysisSuite_version () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*version"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_baselineFrom_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*baselineFrom_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_checkpointFrom_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*checkpointFrom_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_dataCollectionName () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*dataCollectionName"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_definedPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*definedPrimaryKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_fieldCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*fieldCount"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_FKViolationCount () {
		// The feature segment is copied as it stands, including its leading upper case
		// (FKViolationCount, and PKDuplicateCount further down). It does not follow the
		// lower-camel form of most other features. Do not normalise its case when editing the
		// method name or the ID.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*FKViolationCount"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_has_BaselineAnalysisDFSummarys () {
		// The feature name has_BaselineAnalysisDFSummarys is kept exactly as spelled in both the
		// method name and the ID.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*has_BaselineAnalysisDFSummarys"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_inferredPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*inferredPrimaryKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_of_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*of_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_PKDuplicateCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*PKDuplicateCount"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDCSummary_rowCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*rowCount"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_averageValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*averageValue"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_baselineFrom_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*baselineFrom_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_charSizeAverage () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeAverage"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_charSizeMax () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeMax"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_charSizeMin () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeMin"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_checkpointFrom_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*checkpointFrom_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_dataFieldName () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*dataFieldName"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_defined_DataClass () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*defined_DataClass"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_definedDataType () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedDataType"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_definedLength () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedLength"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_definedPrecision () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedPrecision"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_definedScale () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedScale"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_formatMask () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*formatMask"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferred_DataClass () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferred_DataClass"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferredDataType () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredDataType"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferredFormat () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredFormat"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferredLength () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredLength"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferredPrecisions () {
		// The feature segment is inferredPrecisions, plural, while the defined counterpart is
		// definedPrecision. The ID string and the method name both use the plural form, so they
		// must change together.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredPrecisions"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_inferredScale () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredScale"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isConstant () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isConstant"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isDefinedForeignKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isDefinedForeignKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isDefinedPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isDefinedPrimaryKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isInferredForeignKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isInferredForeignKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isInferredPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isInferredPrimaryKey"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isNullable () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isNullable"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_isUnique () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isUnique"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_maximumValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*maximumValue"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_minimumValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*minimumValue"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberCompleteValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberCompleteValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberDistinctValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberDistinctValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberEmptyValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberEmptyValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberFormats () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberFormats"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberFormatViolations () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberFormatViolations"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberNullValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberNullValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberPatterns () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberPatterns"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberValidValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberValidValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_numberValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberValues"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_of_BaselineAnalysisDCSummary () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*of_BaselineAnalysisDCSummary"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_of_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*of_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentCardinality () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentCardinality"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentConstant () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentConstant"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentEmpty () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentEmpty"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentIncomplete () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentIncomplete"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentInvalid () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentInvalid"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentNull () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentNull"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_percentUnique () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentUnique"));
		assert f != null;
		return f;
		}

	public OMFunction getBaselineAnalysisDFSummary_rowCount () {
		// rowCount also exists on BaselineAnalysisDCSummary. The two IDs differ only in their
		// middle segment ("...DCSummary*rowCount" against "...DFSummary*rowCount"). When copying a
		// getter, change the class segment as well as the method name, or both methods will return
		// the same element.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*rowCount"));
		assert f != null;
		return f;
		}


	// ---------- classes ---------------
	
	public OMSimpleClass getAnalysisSuite () {
		// Class IDs use the "eclass:" prefix and have two segments, "investigate*<Class>".
		// Function IDs use "efeat:" and add a third segment for the feature. A function ID pasted
		// here, or a class ID pasted above, would reach getByID unchanged and fail only at lookup
		// or at the cast.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisSuite"));
		// As with the functions, this check disappears without -ea. The cast to OMSimpleClass is
		// the only type check on the element returned.
		assert cls != null;
		return cls;
		}

	public OMSimpleClass getBaselineAnalysisDCSummary () {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisDCSummary"));
		assert cls != null;
		return cls;
		}

	public OMSimpleClass getBaselineAnalysisDFSummary () {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisDFSummary"));
		assert cls != null;
		return cls;
		}

}
