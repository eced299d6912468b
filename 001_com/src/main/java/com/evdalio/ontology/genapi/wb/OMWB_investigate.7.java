package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Each method looks up one class or feature of the "investigate" model by a fixed id and returns
 * it typed. The class keeps no state, so every call parses the id and searches the model returned
 * by getM2() again. No method calls another, so the order of methods here has no effect on
 * behaviour.
 */
public class OMWB_investigate {

	/**
	 * Feature getters all follow this shape: build the id "efeat:investigate*<Class>*<feature>",
	 * look it up, cast it to OMFunction and check it is present. For example, this method's id is
	 * "efeat:investigate*DataRulesMaster*uses_Benchmark".
	 */
	public OMFunction getDataRulesMaster_uses_Benchmark() {
		// Casting a null result succeeds, so a missing id reaches the check below. An id that
		// finds an object of another type throws ClassCastException here instead.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*uses_Benchmark"));
		// Java assertions run only when the JVM is started with -ea. Without that flag, a missing
		// id returns null to the caller rather than failing here, so callers cannot rely on a
		// non-null result.
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_useInValidation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*useInValidation"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * Class getters use the two-part id form "eclass:investigate*<Class>" and cast to
	 * OMSimpleClass. For example, "eclass:investigate*DataRulesOutputSpecification". A feature id
	 * added under this class must repeat the same class segment.
	 */
	public OMSimpleClass getDataRulesOutputSpecification() {
		// If the id names something that is not an OMSimpleClass, this cast throws
		// ClassCastException rather than returning null.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesOutputSpecification"));
		// As in the feature getters, this check is skipped unless assertions are enabled, and null
		// is then returned.
		assert(cls != null);		
		return cls;
	}
	public OMFunction getDataRulesOutputSpecification_outputTableName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*outputTableName"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_appendMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*appendMode"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_has_DataRulesOutputSteps() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*has_DataRulesOutputSteps"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_distinctMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*distinctMode"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_numberOfSteps() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*numberOfSteps"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * The id's class segment, not the position of the method in this file, decides which class the
	 * feature belongs to. This one is under DataRulesOutputSpecification even though
	 * DataRulesMaster getters appear before and after this group.
	 */
	public OMFunction getDataRulesOutputSpecification_of_DataRulesMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*of_DataRulesMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_outputLocationType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*outputLocationType"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_outputName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*outputName"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_outputLocation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*outputLocation"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputSpecification_outputMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputSpecification*outputMode"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * The feature part of the id keeps its letter case as written, "DataStewardContact" with a
	 * capital D. The lookup uses the string exactly as given.
	 */
	public OMFunction getDataRulesMaster_DataStewardContact() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*DataStewardContact"));
		assert(prop != null);		
		return prop;
	}
	public OMFunction getDataRulesMaster_dataRuleStatus() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleStatus"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_source_ColumnAnalysisMasters() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*source_ColumnAnalysisMasters"));
		assert(prop != null);		
		return prop;
	}
	public OMFunction getDataRulesMaster_of_AnalysisProject() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*of_AnalysisProject"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_outputTo_ColumnAnalysisMasters() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*outputTo_ColumnAnalysisMasters"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_mozartID() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*mozartID"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_referencedBy_ColumnAnalysisMasters() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*referencedBy_ColumnAnalysisMasters"));
		assert(prop != null);		
		return prop;
	}
	public OMFunction getDataRulesMaster_source_AnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*source_AnalysisMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_from_DataValidationMasters() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*from_DataValidationMasters"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_partOf_DataRulesCategory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*partOf_DataRulesCategory"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_benchmarkType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*benchmarkType"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRuleID() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleID"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_baseline_DataRulesHistory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*baseline_DataRulesHistory"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRuleTestDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleTestDate"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_discoveredRuleConfidence() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*discoveredRuleConfidence"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRulesRunType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRulesRunType"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_DBAContact() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*DBAContact"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_has_DataRulesOutputSpecification() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*has_DataRulesOutputSpecification"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_has_DataRulesInputSpecification() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*has_DataRulesInputSpecification"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRuleMatchType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleMatchType"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_contains_DataRulesHistorys() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*contains_DataRulesHistorys"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_BusinessContact() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*BusinessContact"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_discoveredRuleSupport() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*discoveredRuleSupport"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_DataSecurityContact() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*DataSecurityContact"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_displayName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*displayName"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_discoveredRule() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*discoveredRule"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_builtFrom_DataRulesTemplate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*builtFrom_DataRulesTemplate"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_benchmarkVariancePercent() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*benchmarkVariancePercent"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_exception_ReferenceTable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*exception_ReferenceTable"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_discoveredRuleLift() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*discoveredRuleLift"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRuleDesignType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleDesignType"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_dataRuleReviewDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*dataRuleReviewDate"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * The DataRulesOutputStep feature getters begin before the class getter for
	 * DataRulesOutputStep. Each getter stands alone, so this ordering does not matter.
	 */
	public OMFunction getDataRulesOutputStep_orderBy() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*orderBy"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * The id ends in the singular "outputTo_ColumnAnalysisMaster", while the DataRulesMaster
	 * feature uses the plural "outputTo_ColumnAnalysisMasters". These are two separate ids.
	 */
	public OMFunction getDataRulesOutputStep_outputTo_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*outputTo_ColumnAnalysisMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputStep_groupBy() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*groupBy"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * Returns the class whose features are the DataRulesOutputStep getters around it. The lookup
	 * is the same as for every other class getter.
	 */
	public OMSimpleClass getDataRulesOutputStep() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesOutputStep"));
		assert(cls != null);		
		return cls;
	}
	public OMFunction getDataRulesOutputStep_outputColumnName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*outputColumnName"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputStep_sortDirection() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*sortDirection"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputStep_stepNumber() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*stepNumber"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputStep_from_DataRulesOutputSpecification() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*from_DataRulesOutputSpecification"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesOutputStep_sourceExpression() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*sourceExpression"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * DataRulesTemplate has one feature getter here. Its id is
	 * "efeat:investigate*DataRulesTemplate*templateOf_DataRulesMaster".
	 */
	public OMSimpleClass getDataRulesTemplate() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesTemplate"));
		assert(cls != null);		
		return cls;
	}
	public OMFunction getDataRulesTemplate_templateOf_DataRulesMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesTemplate*templateOf_DataRulesMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMSimpleClass getDataSampleSummary() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataSampleSummary"));
		assert(cls != null);		
		return cls;
	}
	public OMFunction getDataSampleSummary_dataSampleRecordsRequested() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleRecordsRequested"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_dataSampleRecordsActual() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleRecordsActual"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_dataSampleN() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleN"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_dataSampleDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleDate"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_of_TableAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*of_TableAnalysisMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_dataSampleMethod() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleMethod"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataSampleSummary_dataSampleStatus() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataSampleSummary*dataSampleStatus"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * This feature getter comes before the DataValidationHistory class getter. The lookups are
	 * independent, so the order has no effect.
	 */
	public OMFunction getDataValidationHistory_historyRunId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*historyRunId"));
		assert(prop != null);		
		return prop;
	}
	public OMSimpleClass getDataValidationHistory() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidationHistory"));
		assert(cls != null);		
		return cls;
	}
	public OMFunction getDataValidationHistory_countRows() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*countRows"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_countPass() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*countPass"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_meanScore() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*meanScore"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_useAsCheckpoint() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*useAsCheckpoint"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_of_DataValidationMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*of_DataValidationMaster"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_scoreStdDeviation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*scoreStdDeviation"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_useAsBaseline() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*useAsBaseline"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationHistory_validationSourceRid() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*validationSourceRid"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * The feature segment is spelled "dataValidatoinHistoryFrequency" in both the method name and
	 * the id. Lookup uses the id string exactly as written, so it has to be copied character for
	 * character.
	 */
	public OMFunction getDataValidationHistory_dataValidatoinHistoryFrequency() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*dataValidatoinHistoryFrequency"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * Returns the class whose features are the DataValidationMaster getters that follow. Its id is
	 * "eclass:investigate*DataValidationMaster".
	 */
	public OMSimpleClass getDataValidationMaster() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidationMaster"));
		assert(cls != null);		
		return cls;
	}
	/**
	 * The feature id "dataValidationHistory" has the same text as the class name
	 * DataValidationHistory except for a lower-case first letter. The two differ in prefix and
	 * structure ("efeat:" with three parts versus "eclass:" with two), so they are separate
	 * lookups.
	 */
	public OMFunction getDataValidationMaster_dataValidationHistory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationHistory"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationMaster_businessCategory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*businessCategory"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationMaster_businessDescription() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*businessDescription"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationMaster_dataRules() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataRules"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataValidationMaster_dataValidationResult() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationResult"));
		assert(prop != null);		
		return prop;
	}
}
