package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Lookup accessors for data validation, execution, key, format mask and
 * functional dependency classes and their features, each fetched by unique ID from the model.
 */
public class OMBG_investigate
{
	/**
	 * Every accessor rebuilds its UniqueID from the string and calls getByID again on each call,
	 * with no caching. Callers that need the same element many times, such as inside a loop, can
	 * keep the returned reference.
	 */
	public OMFunction getDataValidationMaster_dataValidationHistory()
	{
		// The cast happens before the assert. A non-null element of another type throws
		// ClassCastException here, whether or not assertions are on. A null result passes the cast
		// unchanged.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationHistory"));
		// The assert only runs when the JVM starts with -ea. Without it, an ID missing from the
		// model comes back as null, and the caller fails later, far from this lookup. Every
		// accessor in this class has the same behaviour.
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_dataValidationResult()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationResult"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_dataValidationStatus()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationStatus"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryConfidence()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryConfidence"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryConnection()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryConnection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryLift()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryLift"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoverySourceRid()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoverySourceRid"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoverySupport()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoverySupport"));
		assert(prop != null);
		return prop;
	}
	/**
	 * Feature names mix prefixes such as "from_", "of_", "has_" and "usedBy_" with plain camel
	 * case. The string is matched as a whole, so keep the prefix and underscore exactly as shown.
	 */
	public OMFunction getDataValidationMaster_from_AnalysisProject()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*from_AnalysisProject"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_lastValidationSource()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*lastValidationSource"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_maxDiscoveredRules()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*maxDiscoveredRules"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_maxRuleLen()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*maxRuleLen"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_miningDataFields()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*miningDataFields"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_Principal()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*Principal"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_validationConnection()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*validationConnection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_validationModels()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*validationModels"));
		assert(prop != null);
		return prop;
	}
	/**
	 * Class IDs use the "eclass:" prefix with two '*'-separated parts: "investigate" and the class
	 * name, as in "eclass:investigate*DataValidationResult". Feature IDs use "efeat:" with a third
	 * part for the feature, as in
	 * "efeat:investigate*DataValidationResult*of_DataValidationMaster".
	 */
	public OMSimpleClass getDataValidationResult()
	{
		// Class lookups cast to OMSimpleClass and feature lookups cast to OMFunction. Copying a
		// method between the two kinds means changing the prefix, the cast and the return type
		// together.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidationResult"));
		assert(cls != null);
		return cls;
	}
	/**
	 * This feature and DataValidationMaster's dataValidationResult are separate IDs, each fetched
	 * on its own. Getting one does not get the other.
	 */
	public OMFunction getDataValidationResult_of_DataValidationMaster()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationResult*of_DataValidationMaster"));
		assert(prop != null);
		return prop;
	}
	/**
	 * Only the ID string decides which element is fetched; the method name plays no part. The
	 * class segment here is spelled "DataValidatoinHistoryFrequency", and its four feature
	 * accessors below use the same spelling. Editing that spelling in any one string changes the
	 * ID it looks up.
	 */
	public OMSimpleClass getDataValidatoinHistoryFrequency()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidatoinHistoryFrequency"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getDataValidatoinHistoryFrequency_frequency()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*frequency"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidatoinHistoryFrequency_intervalLowerBound()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*intervalLowerBound"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidatoinHistoryFrequency_intervalUpperBound()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*intervalUpperBound"));
		assert(prop != null);
		return prop;
	}
	/**
	 * The owning class segment is "DataValidatoinHistoryFrequency", but the target named in the
	 * feature is "DataValidationHistory". Both spellings appear in this one string and both must
	 * stay as written.
	 */
	public OMFunction getDataValidatoinHistoryFrequency_of_DataValidationHistory()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*of_DataValidationHistory"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getDSOptions()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DSOptions"));
		assert(cls != null);
		return cls;
	}
	/**
	 * DSOptions accessors all share the ID stem "efeat:investigate*DSOptions*". Only the last
	 * segment differs between them.
	 */
	public OMFunction getDSOptions_arraySize()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*arraySize"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_autoCommitMode()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*autoCommitMode"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_codePage()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*codePage"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_columnLoadValue()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*columnLoadValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_description()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*description"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsHostName()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsHostName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsPassword()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsPassword"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsPortNumber()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsPortNumber"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsProject()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsProject"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsUserName()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsUserName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_handlerName()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*handlerName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_isolationLevel()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*isolationLevel"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_isSuiteDefault()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*isSuiteDefault"));
		assert(prop != null);
		return prop;
	}
	/**
	 * "of_AnalysisSuite" and "usedBy_AnalysisProject" below both sit on DSOptions. They point at
	 * different classes and are separate features.
	 */
	public OMFunction getDSOptions_of_AnalysisSuite()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*of_AnalysisSuite"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_retainOshScripts()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*retainOshScripts"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_useCredentialMapping()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*useCredentialMapping"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_usedBy_AnalysisProject()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*usedBy_AnalysisProject"));
		assert(prop != null);
		return prop;
	}
	/**
	 * The ExecutionHistory class and its features are looked up separately. Getting the class does
	 * not load or check any of its features.
	 */
	public OMSimpleClass getExecutionHistory()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ExecutionHistory"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getExecutionHistory_baseTableString()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*baseTableString"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_endTime()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*endTime"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_executionType()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*executionType"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_ExecutionResult()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_ExecutionResult"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_QualityBenchmark()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_QualityBenchmark"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_RunTimeMetaData()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_RunTimeMetaData"));
		assert(prop != null);
		return prop;
	}
	/**
	 * "hasBenchmark" and "has_QualityBenchmark" above are two different feature IDs on
	 * ExecutionHistory. A change to one does not affect the other.
	 */
	public OMFunction getExecutionHistory_hasBenchmark()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*hasBenchmark"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_historical_OutputDefinition()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*historical_OutputDefinition"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_isBaseline()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*isBaseline"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_of_QualityComponent()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*of_QualityComponent"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_reviewed()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*reviewed"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_runBy()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*runBy"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_startTime()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*startTime"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_status()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*status"));
		assert(prop != null);
		return prop;
	}
	/**
	 * ExecutionResult has "from_ExecutionHistory", and ExecutionHistory has "has_ExecutionResult".
	 * These are two IDs, each looked up on its own.
	 */
	public OMSimpleClass getExecutionResult()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ExecutionResult"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getExecutionResult_from_ExecutionHistory()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionResult*from_ExecutionHistory"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionResult_nbRecordsTested()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionResult*nbRecordsTested"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getForeignKey()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ForeignKey"));
		assert(cls != null);
		return cls;
	}
	/**
	 * "referencedBy_PrimaryKey" belongs to ForeignKey, not to ForeignKeyCandidate. Its ID carries
	 * the ForeignKey class segment.
	 */
	public OMFunction getForeignKey_referencedBy_PrimaryKey()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKey*referencedBy_PrimaryKey"));
		assert(prop != null);
		return prop;
	}
	/**
	 * ForeignKeyCandidate and ForeignKey are distinct classes with distinct IDs. Their feature
	 * sets here do not overlap.
	 */
	public OMSimpleClass getForeignKeyCandidate()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ForeignKeyCandidate"));
		assert(cls != null);
		return cls;
	}
	/**
	 * ForeignKeyCandidate has two distinct features that name ColumnAnalysisMaster:
	 * "ColumnAnalysisMaster" here and "refersTo_ColumnAnalysisMaster" below. They are separate IDs
	 * and are not interchangeable.
	 */
	public OMFunction getForeignKeyCandidate_ColumnAnalysisMaster()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_defined()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*defined"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_has_CommonalitySummarys()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*has_CommonalitySummarys"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_has_TableFKReferentialIntegrityBaseline()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*has_TableFKReferentialIntegrityBaseline"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_of_TableAnalysisMaster()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*of_TableAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_refersTo_ColumnAnalysisMaster()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*refersTo_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_selected()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*selected"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_useManyCAMRel()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*useManyCAMRel"));
		assert(prop != null);
		return prop;
	}
	/**
	 * FormatMask and FormatMaskRegion each have an accessor for the other: "formatMaskRegion" on
	 * FormatMask and "ofFormatMask" on FormatMaskRegion.
	 */
	public OMSimpleClass getFormatMask()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FormatMask"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getFormatMask_columnMask()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*columnMask"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMask_formatMaskRegion()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*formatMaskRegion"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMask_of_ColumnAnalysisMaster()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*of_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getFormatMaskRegion()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FormatMaskRegion"));
		assert(cls != null);
		return cls;
	}
	/**
	 * "endIndex" and "startIndex" are fetched only as features here. This class reads no index
	 * values and checks no ordering between them.
	 */
	public OMFunction getFormatMaskRegion_endIndex()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*endIndex"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMaskRegion_maskSubstring()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*maskSubstring"));
		assert(prop != null);
		return prop;
	}
	/**
	 * This feature ID is "ofFormatMask", with no underscore, while most other back-references in
	 * this class use "of_". The string must match the model's feature name exactly, so do not
	 * align it with the others.
	 */
	public OMFunction getFormatMaskRegion_ofFormatMask()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*ofFormatMask"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMaskRegion_startIndex()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*startIndex"));
		assert(prop != null);
		return prop;
	}
	/**
	 * FunctionalDependencySummary features follow the usual three-part feature ID. The class
	 * accessor uses the two-part "eclass:" form.
	 */
	public OMSimpleClass getFunctionalDependencySummary()
	{
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FunctionalDependencySummary"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getFunctionalDependencySummary_analysisDate()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*analysisDate"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_compositeMax()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*compositeMax"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_dependentColumns()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*dependentColumns"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_determinantName()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*determinantName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_excludedColumns()
	{
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*excludedColumns"));
		assert(prop != null);
		return prop;
	}
}
