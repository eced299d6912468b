package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessor methods that look up investigate-related classes and properties
 * (functional dependency summaries, history, integer distributions, join conditions,
 * metrics and monitors) from the ontology.
 */
public class OMWB_investigate {

    /**
     * Every accessor in this class follows the same pattern. It deserializes a fixed id, asks
     * getM2() for the element, casts it, and asserts that it was found. Nothing is cached in a
     * field, so each call parses the id and queries again. Callers in loops pay that cost every
     * time, and they always see whatever the lookup holds at that moment.
     */
    public OMFunction getFunctionalDependencySummary_funcDepDef_ReferenceTable() {
        // The cast happens before the assert. If the id resolves to something that is not an
        // OMFunction, a ClassCastException is thrown even with assertions off. The null check only
        // runs under -ea. Without it, an id with no entry returns null to the caller, and the
        // failure shows up later at first use.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*funcDepDef_ReferenceTable"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_jobName() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*jobName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_markReviewed() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*markReviewed"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_nondependentColumns() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*nondependentColumns"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_of_TableAnalysisMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*of_TableAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_reviewDate() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*reviewDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_status() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*status"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_testType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*testType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_threshhold() {
        // The id segment must match the feature name in the ontology character for character,
        // including its spelling. The method name copies it, so changing the spelling in only one
        // place leaves the method name and the key out of step.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*threshhold"));
        assert prop != null;
        return prop;
    }

    public OMFunction getFunctionalDependencySummary_totalColumns() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*totalColumns"));
        assert prop != null;
        return prop;
    }

    /**
     * Class ids use the eclass: prefix with one * separator, as in eclass:investigate*IADataClass.
     * Feature ids use efeat: with two separators, as in efeat:investigate*IADataClass*classCode.
     * Mixing the prefixes resolves to a different element or to nothing.
     */
    public OMSimpleClass getIADataClass() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*IADataClass"));
        assert cls != null;
        return cls;
    }

    public OMFunction getIADataClass_BaselineAnalysisDFSummary_of_defined_DataClass_inverse() {
        // The opposite: prefix wraps the full efeat id of the BaselineAnalysisDFSummary feature,
        // so this returns the reverse end of that feature. The method sits under IADataClass, but
        // the key is built from the owning summary class. Renaming the feature there requires
        // changing this string as well.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisDFSummary*defined_DataClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_BaselineAnalysisDFSummary_of_inferred_DataClass_inverse() {
        // This is the reverse end of inferred_DataClass, built the same way as the
        // defined_DataClass one above. The two ids differ only in the wrapped feature name, so a
        // slip between them would silently return the other direction instead of failing.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisDFSummary*inferred_DataClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_chosenFrom_ColumnProperties() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*chosenFrom_ColumnProperties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_classCode() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*classCode"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_fullyQualifiedName() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*fullyQualifiedName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_hasSub_DataClass() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*hasSub_DataClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_inferredFrom_ColumnProperties() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*inferredFrom_ColumnProperties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_isSubOf_DataClass() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*isSubOf_DataClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_isUSerDefined() {
        // The mixed case in isUSerDefined is part of the id. A lookup with any other casing is a
        // different key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*isUSerDefined"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getIAHistory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*IAHistory"));
        assert cls != null;
        return cls;
    }

    public OMFunction getIAHistory_benchmarkName() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*benchmarkName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIAHistory_benchmarkResult() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*benchmarkResult"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIAHistory_benchmarkType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*benchmarkType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIAHistory_benchmarkVariance() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*benchmarkVariance"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIAHistory_benchmarkVariancePercent() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*benchmarkVariancePercent"));
        assert prop != null;
        return prop;
    }

    /**
     * IAHistory and MonitorHistory both have startDate and endDate. Only the middle segment of the
     * id tells them apart, so check it when editing either pair.
     */
    public OMFunction getIAHistory_endDate() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*endDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIAHistory_startDate() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IAHistory*startDate"));
        assert prop != null;
        return prop;
    }

    /**
     * The class element is fetched under eclass:, while the four accessors that follow fetch its
     * features under efeat: with IntegerDistribution as the middle segment.
     */
    public OMSimpleClass getIntegerDistribution() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*IntegerDistribution"));
        assert cls != null;
        return cls;
    }

    public OMFunction getIntegerDistribution_absoluteFrequency() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IntegerDistribution*absoluteFrequency"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIntegerDistribution_frequency() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IntegerDistribution*frequency"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIntegerDistribution_of_RuleSetExecutionResult() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IntegerDistribution*of_RuleSetExecutionResult"));
        assert prop != null;
        return prop;
    }

    /**
     * The class name is part of every feature id, so features that share a short name stay apart.
     * For example, efeat:investigate*IntegerDistribution*value and
     * efeat:investigate*MetricHistory*value are separate keys. Copying an accessor to a new class
     * means changing the middle segment as well as the last one.
     */
    public OMFunction getIntegerDistribution_value() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IntegerDistribution*value"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getJoinCondition() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*JoinCondition"));
        assert cls != null;
        return cls;
    }

    public OMFunction getJoinCondition_from_ExecutableComponent() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*JoinCondition*from_ExecutableComponent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getJoinCondition_joinType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*JoinCondition*joinType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getJoinCondition_leftSide_Column() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*JoinCondition*leftSide_Column"));
        assert prop != null;
        return prop;
    }

    public OMFunction getJoinCondition_rightSide_Column() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*JoinCondition*rightSide_Column"));
        assert prop != null;
        return prop;
    }

    public OMFunction getJoinCondition_whereClause() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*JoinCondition*whereClause"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMetricCategory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricCategory"));
        assert cls != null;
        return cls;
    }

    /**
     * This and MetricMaster_partOf_MetricCategory are looked up under separate efeat ids. Neither
     * is derived from the other, so a rename on one side does not carry over.
     */
    public OMFunction getMetricCategory_of_MetricMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricCategory*of_MetricMaster"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMetricComponent() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricComponent"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMetricComponent_Contact() {
        // Unlike every other lookup here, this id does not follow the
        // efeat:investigate*Class*feature pattern, so it cannot be rebuilt from the class and
        // member names. Keep the string exactly as it stands; the method name alone gives no way
        // to recover it.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1136526041949407782"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricComponent_metricExpression() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricComponent*metricExpression"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricComponent_referencedMetric_QualityComponents() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricComponent*referencedMetric_QualityComponents"));
        assert prop != null;
        return prop;
    }

    /**
     * Only metricResult is looked up for this class here. The class and the feature are separate
     * elements with separate ids.
     */
    public OMSimpleClass getMetricExecutionResult() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricExecutionResult"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMetricExecutionResult_metricResult() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricExecutionResult*metricResult"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMetricHistory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricHistory"));
        assert cls != null;
        return cls;
    }

    /**
     * This is fetched by its own efeat id, not through an opposite: id of contains_MetricHistorys.
     * The two accessors return two separately keyed elements, and each must be kept in step with
     * the ontology on its own.
     */
    public OMFunction getMetricHistory_historyOf_MetricMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricHistory*historyOf_MetricMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricHistory_value() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricHistory*value"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMetricMaster() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricMaster"));
        assert cls != null;
        return cls;
    }

    /**
     * The trailing s in contains_MetricHistorys is part of the feature name, and the plural is
     * formed that way in the id. The same form appears in contains_MonitorHistorys below.
     */
    public OMFunction getMetricMaster_contains_MetricHistorys() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*contains_MetricHistorys"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_has_MetricSteps() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*has_MetricSteps"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_metricID() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*metricID"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_metricStatus() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*metricStatus"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_of_AnalysisProject() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*of_AnalysisProject"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_partOf_MetricCategory() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*partOf_MetricCategory"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_source() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*source"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_uses_Benchmark() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*uses_Benchmark"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricMaster_valueType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricMaster*valueType"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMetricStep() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricStep"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMetricStep_closeParen() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*closeParen"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_function() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*function"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_objectType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*objectType"));
        assert prop != null;
        return prop;
    }

    /**
     * This and MetricMaster_has_MetricSteps are looked up by independent keys. Changing one leaves
     * the other untouched.
     */
    public OMFunction getMetricStep_of_MetricMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*of_MetricMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_openParen() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*openParen"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_operator() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*operator"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_statistic() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*statistic"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_stepNumber() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*stepNumber"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_weight() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*weight"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_weightExpression() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*weightExpression"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMetricStep_weightType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricStep*weightType"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMonitorCategory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorCategory"));
        assert cls != null;
        return cls;
    }

    /**
     * The feature name uses from_, while similar links elsewhere use of_. The id must use the form
     * the ontology defines, so do not normalise it.
     */
    public OMFunction getMonitorCategory_from_MonitorMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorCategory*from_MonitorMaster"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMonitorComponent() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorComponent"));
        assert cls != null;
        return cls;
    }

    /**
     * This follows the same split as MetricExecutionResult: the class comes from its eclass: id
     * and monitorResult from its own efeat: id.
     */
    public OMSimpleClass getMonitorExecutionResult() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorExecutionResult"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMonitorExecutionResult_monitorResult() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorExecutionResult*monitorResult"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMonitorHistory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorHistory"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMonitorHistory_endDate() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorHistory*endDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorHistory_historyOf_MonitorMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorHistory*historyOf_MonitorMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorHistory_logText() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorHistory*logText"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorHistory_runStatus() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorHistory*runStatus"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorHistory_startDate() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorHistory*startDate"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getMonitorMaster() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorMaster"));
        assert cls != null;
        return cls;
    }

    /**
     * This ends in Historys in the same way as the metric counterpart above, and the spelling must
     * match exactly.
     */
    public OMFunction getMonitorMaster_contains_MonitorHistorys() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*contains_MonitorHistorys"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_has_MonitorSteps() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*has_MonitorSteps"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_monitorFrequency() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorFrequency"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_monitorID() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorID"));
        assert prop != null;
        return prop;
    }
}
