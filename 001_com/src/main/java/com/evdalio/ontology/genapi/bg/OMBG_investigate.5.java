package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors that look up ontology classes and functions by their unique identifiers.
 */
public class OMBG_investigate {

    /**
     * Every accessor here looks its element up again on each call and keeps nothing between calls.
     * A caller that needs the same element several times can keep the returned reference instead
     * of repeating the deserialize and lookup.
     */
    public OMFunction getDataRulesMaster_Attribute1() {
        // The identifier string is the only link to the model element, so it must match the stored
        // identifier character for character. Renaming the method changes nothing, but any edit to
        // the string makes the lookup miss. A feature identifier is the "efeat:" prefix followed
        // by three '*'-separated segments: package, owning class and feature, here "investigate",
        // "DataRulesMaster" and "Attribute1".
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*Attribute1" ));
        // This assert runs only when assertions are enabled with -ea. Without -ea a missing
        // element comes back as null and fails later, in the caller. Casting null never throws, so
        // a missing identifier reaches this line. An element of the wrong type throws
        // ClassCastException one line earlier.
        assert (prop != null);
        return prop;
    }

    /**
     * Only '*' separates segments inside the identifier. The method name uses its first underscore
     * to split class from feature, and any later underscores belong to the feature. For example,
     * getDataRulesMaster_base_TableAnalysisMaster maps to class "DataRulesMaster" and feature
     * "base_TableAnalysisMaster", giving
     * "efeat:investigate*DataRulesMaster*base_TableAnalysisMaster".
     */
    public OMFunction getDataRulesMaster_base_TableAnalysisMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*base_TableAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_baseline_DataRulesHistory() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*baseline_DataRulesHistory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_benchmarkType() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*benchmarkType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_benchmarkVariancePercent() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*benchmarkVariancePercent" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_builtFrom_DataRulesTemplate() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*builtFrom_DataRulesTemplate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_BusinessContact() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*BusinessContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_contains_DataRulesHistorys() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*contains_DataRulesHistorys" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleDesignType() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleDesignType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleID() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleID" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleMatchType() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleMatchType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleReviewDate() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleReviewDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRulesRunType() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRulesRunType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleStatus() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleStatus" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleTestDate() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleTestDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_DataSecurityContact() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DataSecurityContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_DataStewardContact() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DataStewardContact" ));
        assert (prop != null);
        return prop;
    }

    /**
     * The accessors are sorted alphabetically by class and then by feature, ignoring case. That is
     * why DBAContact follows DataStewardContact ("da" comes before "db") and why BusinessContact
     * sits between builtFrom_DataRulesTemplate and contains_DataRulesHistorys. Keep this order
     * when inserting new accessors so they can be found.
     */
    public OMFunction getDataRulesMaster_DBAContact() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DBAContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRule() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRule" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleConfidence() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleConfidence" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleLift() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleLift" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleSupport() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleSupport" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_displayName() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*displayName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_exception_ReferenceTable() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*exception_ReferenceTable" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_from_DataValidationMasters() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*from_DataValidationMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_has_DataRulesInputSpecification() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*has_DataRulesInputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_has_DataRulesOutputSpecification() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*has_DataRulesOutputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_mozartID() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*mozartID" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_of_AnalysisProject() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*of_AnalysisProject" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_outputTo_ColumnAnalysisMasters() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*outputTo_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_partOf_DataRulesCategory() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*partOf_DataRulesCategory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_referencedBy_ColumnAnalysisMasters() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*referencedBy_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_source_AnalysisMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*source_AnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_source_ColumnAnalysisMasters() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*source_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_useInValidation() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*useInValidation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_uses_Benchmark() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*uses_Benchmark" ));
        assert (prop != null);
        return prop;
    }

    /**
     * Class accessors use the two-segment "eclass:" form, package and class, with no feature
     * segment. A class identifier shares its first two segments with the feature identifiers that
     * follow it. For example, "eclass:investigate*DataRulesOutputSpecification" pairs with
     * "efeat:investigate*DataRulesOutputSpecification*appendMode".
     */
    public OMSimpleClass getDataRulesOutputSpecification() {
        // The cast requires an OMSimpleClass. If an element of any other type is stored under this
        // identifier, ClassCastException is thrown here instead of null being returned.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesOutputSpecification" ));
        // This check behaves like the one on the feature accessors: it is active only under -ea,
        // and otherwise a missing class is returned as null.
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataRulesOutputSpecification_appendMode() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*appendMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_distinctMode() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*distinctMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_has_DataRulesOutputSteps() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*has_DataRulesOutputSteps" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_numberOfSteps() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*numberOfSteps" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_of_DataRulesMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*of_DataRulesMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputLocation() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputLocation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputLocationType() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputLocationType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputMode() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputName() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputTableName() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputTableName" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataRulesOutputStep() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesOutputStep" ));
        assert (cls != null);
        return cls;
    }

    /**
     * Each identifier names the class it is looked up under, here "DataRulesOutputStep". A feature
     * that looks like the reverse of another, such as of_DataRulesMaster against
     * has_DataRulesOutputSpecification, still has its own identifier and its own lookup. Changing
     * one string does not change the other.
     */
    public OMFunction getDataRulesOutputStep_from_DataRulesOutputSpecification() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*from_DataRulesOutputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_groupBy() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*groupBy" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_orderBy() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*orderBy" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_outputColumnName() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*outputColumnName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_outputTo_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*outputTo_ColumnAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_sortDirection() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*sortDirection" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_sourceExpression() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*sourceExpression" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_stepNumber() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*stepNumber" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataRulesTemplate() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesTemplate" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataRulesTemplate_templateOf_DataRulesMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesTemplate*templateOf_DataRulesMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataSampleSummary() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataSampleSummary" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataSampleSummary_dataSampleDate() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleMethod() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleMethod" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleN() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleN" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleRecordsActual() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleRecordsActual" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleRecordsRequested() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleRecordsRequested" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleStatus() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleStatus" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_of_TableAnalysisMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*of_TableAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataValidationHistory() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataValidationHistory" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataValidationHistory_countPass() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*countPass" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_countRows() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*countRows" ));
        assert (prop != null);
        return prop;
    }

    /**
     * This string must stay exactly as spelled, including the letter order in its last segment.
     * The method name repeats the same spelling, so searching for either one finds both. If the
     * string is edited on its own, the lookup misses and the method returns null or fails the
     * assert.
     */
    public OMFunction getDataValidationHistory_dataValidatoinHistoryFrequency() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*dataValidatoinHistoryFrequency" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_historyRunId() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*historyRunId" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_meanScore() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*meanScore" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_of_DataValidationMaster() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*of_DataValidationMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_scoreStdDeviation() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*scoreStdDeviation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_useAsBaseline() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*useAsBaseline" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_useAsCheckpoint() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*useAsCheckpoint" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_validationSourceRid() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*validationSourceRid" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataValidationMaster() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataValidationMaster" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataValidationMaster_businessCategory() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*businessCategory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationMaster_businessDescription() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*businessDescription" ));
        assert (prop != null);
        return prop;
    }

    /**
     * This is the last accessor in the file. The class accessor for DataValidationMaster comes
     * just before its features, following the same order as DataRulesOutputSpecification,
     * DataRulesOutputStep and the other classes above.
     */
    public OMFunction getDataValidationMaster_dataRules() {
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*dataRules" ));
        assert (prop != null);
        return prop;
    }

}
