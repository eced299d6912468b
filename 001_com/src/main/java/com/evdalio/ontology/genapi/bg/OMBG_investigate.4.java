package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed lookups for the "investigate" model: each getter turns a fixed ID string into a UniqueID,
 * fetches that element through getM2().getByID and casts it to OMSimpleClass for a class or
 * OMFunction for a feature. Every call deserializes and looks up again; no result is kept in a
 * field here.
 */
public class OMBG_investigate  {

    /**
     * Feature IDs follow "efeat:investigate*<Class>*<feature>", and the method name joins the same
     * two segments with an underscore. Here
     * getColumnQuintileAnalysis_has_ColumnQuintileGroupDetails reads
     * "ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails". Renaming a method leaves the string
     * unchanged, so edit both together.
     */
    public OMFunction getColumnQuintileAnalysis_has_ColumnQuintileGroupDetails() {
        // The cast runs before the assert. A found element of another kind throws
        // ClassCastException here, while a missing element casts to null without error.
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails"));
        // Java asserts run only when assertions are enabled, for example with -ea. Without that, a
        // missing ID makes this method return null to the caller.
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_of_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*of_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_totalRangeHighValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeHighValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_totalRangeLowValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeLowValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_totalRangeMeanValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeMeanValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_totalRangeMedianValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeMedianValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileAnalysis_totalRecords() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRecords"));
        assert f != null;
        return f;
    }

    /**
     * Class IDs have two segments, "eclass:investigate*<Class>", while feature IDs use the "efeat"
     * prefix and a third segment. An eclass string sent to an OMFunction getter, or the reverse,
     * fails the cast if the element exists.
     */
    public  OMSimpleClass getColumnQuintileGroupDetails() {
        // The same null and cast behaviour as the feature getters applies, with OMSimpleClass as
        // the target type.
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileGroupDetails"));
        assert c != null;
        return c;
    }

    public OMFunction getColumnQuintileGroupDetails_countDistValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*countDistValues"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_countRecord() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*countRecord"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_groupIndex() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*groupIndex"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_highValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*highValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_lowValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*lowValue"));
        assert f != null;
        return f;
    }

    /**
     * This feature and ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails link the same two
     * classes from opposite sides, yet they have separate IDs and separate getters.
     */
    public OMFunction getColumnQuintileGroupDetails_of_ColumnQuintileAnalysis() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*of_ColumnQuintileAnalysis"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_percentDistValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*percentDistValues"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnQuintileGroupDetails_percentRecord() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*percentRecord"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getColumnRangeOutliers() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnRangeOutliers"));
        assert c != null;
        return c;
    }

    /**
     * The feature segments of ColumnRangeOutliers start with a capital letter, unlike most others
     * in this class. Keep the segment exactly as written, because the method name copies it.
     */
    public OMFunction getColumnRangeOutliers_ColumnDomainAnalysis() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ColumnDomainAnalysis"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_CountOfValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*CountOfValues"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_DomainValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*DomainValue"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_OutlierSection() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*OutlierSection"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_PercentOfValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*PercentOfValues"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_ValueFlag() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ValueFlag"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnRangeOutliers_ValueType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ValueType"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getColumnScaleSummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnScaleSummary"));
        assert c != null;
        return c;
    }

    /**
     * The ColumnScaleSummary and ColumnTokenSummary getters both end in _ColumnAnalysisResults.
     * They still resolve different features, because the class segment in the ID differs.
     */
    public OMFunction getColumnScaleSummary_ColumnAnalysisResults() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnScaleSummary*ColumnAnalysisResults"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnScaleSummary_Scale() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnScaleSummary*Scale"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getColumnTokenSummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnTokenSummary"));
        assert c != null;
        return c;
    }

    public OMFunction getColumnTokenSummary_ColumnAnalysisResults() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*ColumnAnalysisResults"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnTokenSummary_TokenClassification() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*TokenClassification"));
        assert f != null;
        return f;
    }

    public OMFunction getColumnTokenSummary_TokenValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*TokenValue"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getCommonalitySummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*CommonalitySummary"));
        assert c != null;
        return c;
    }

    public OMFunction getCommonalitySummary_analyzeDate() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*analyzeDate"));
        assert f != null;
        return f;
    }

    /**
     * CommonalitySummary has two features aimed at ColumnAnalysisMaster, baseOf_ and pairOf_, and
     * each has its own ID. Swapping their strings would compile and pass the asserts while
     * returning the other feature.
     */
    public OMFunction getCommonalitySummary_baseOf_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*baseOf_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_commonDomainFrequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainFrequency"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_commonDomainPercent() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainPercent"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_commonDomainSelected() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainSelected"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_has_ForeignKeyCandidates() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*has_ForeignKeyCandidates"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_pairOf_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*pairOf_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    public OMFunction getCommonalitySummary_redundant() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*redundant"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getContinuousDistribution() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ContinuousDistribution"));
        assert c != null;
        return c;
    }

    public OMFunction getContinuousDistribution_absoluteFrequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*absoluteFrequency"));
        assert f != null;
        return f;
    }

    public OMFunction getContinuousDistribution_frequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*frequency"));
        assert f != null;
        return f;
    }

    public OMFunction getContinuousDistribution_includeLowerRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*includeLowerRange"));
        assert f != null;
        return f;
    }

    public OMFunction getContinuousDistribution_includeUpperRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*includeUpperRange"));
        assert f != null;
        return f;
    }

    public OMFunction getContinuousDistribution_lowerRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*lowerRange"));
        assert f != null;
        return f;
    }

    /**
     * The target named in the ID, RuleSetExecutionResult, has no getter in this class. That does
     * not affect this lookup, which depends only on the string.
     */
    public OMFunction getContinuousDistribution_of_RuleSetExecutionResult() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*of_RuleSetExecutionResult"));
        assert f != null;
        return f;
    }

    public OMFunction getContinuousDistribution_upperRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*upperRange"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getDataRulesCategory() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesCategory"));
        assert c != null;
        return c;
    }

    /**
     * DataRulesCategory links to both DataRulesHistory and DataRulesMaster, and each link is a
     * distinct feature ID.
     */
    public OMFunction getDataRulesCategory_of_DataRulesHistory() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesCategory*of_DataRulesHistory"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesCategory_of_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesCategory*of_DataRulesMaster"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getDataRulesFunction() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesFunction"));
        assert c != null;
        return c;
    }

    public OMFunction getDataRulesFunction_from_DataRulesInputStep() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesFunction*from_DataRulesInputStep"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesFunction_functionName() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesFunction*functionName"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getDataRulesHistory() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesHistory"));
        assert c != null;
        return c;
    }

    /**
     * DataRulesHistory has two features that point at DataRulesMaster, baselineOf_ and historyOf_
     * (see below). Both strings go through the same cast, so a swap would not be caught here.
     */
    public OMFunction getDataRulesHistory_baselineOf_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*baselineOf_DataRulesMaster"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_countPass() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*countPass"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_countRows() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*countRows"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_dataRuleMatchType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*dataRuleMatchType"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_designType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*designType"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_historyOf_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*historyOf_DataRulesMaster"));
        assert f != null;
        return f;
    }

    /**
     * DataRulesInputSpecification has a feature with the same numberOfSteps segment. Only the
     * class segment tells the two IDs apart.
     */
    public OMFunction getDataRulesHistory_numberOfSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*numberOfSteps"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_partOf_DataRulesCategory() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*partOf_DataRulesCategory"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_ruleScore() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*ruleScore"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesHistory_runType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*runType"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getDataRulesInputSpecification() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputSpecification"));
        assert c != null;
        return c;
    }

    /**
     * This feature and DataRulesInputStep*from_DataRulesInputSpecification name the same pair of
     * classes from opposite ends, each under its own ID.
     */
    public OMFunction getDataRulesInputSpecification_has_DataRulesInputSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*has_DataRulesInputSteps"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputSpecification_numberOfSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*numberOfSteps"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputSpecification_of_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*of_DataRulesMaster"));
        assert f != null;
        return f;
    }

    public  OMSimpleClass getDataRulesInputStep() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputStep"));
        assert c != null;
        return c;
    }

    public OMFunction getDataRulesInputStep_checkType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*checkType"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_closeParen() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*closeParen"));
        assert f != null;
        return f;
    }

    /**
     * This from_ feature and DataRulesFunction*from_DataRulesInputStep share the "from_" prefix
     * but differ in the class segment, so they resolve different features.
     */
    public OMFunction getDataRulesInputStep_from_DataRulesInputSpecification() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*from_DataRulesInputSpecification"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_openParen() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*openParen"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_operator() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*operator"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_referenceExpression() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*referenceExpression"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_source_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*source_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_sourceExpression() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*sourceExpression"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_stepNumber() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*stepNumber"));
        assert f != null;
        return f;
    }

    public OMFunction getDataRulesInputStep_uses_DataRulesFunction() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*uses_DataRulesFunction"));
        assert f != null;
        return f;
    }

    /**
     * DataRulesMaster is returned only as a class here; this file has no getter for any of its own
     * features.
     */
    public  OMSimpleClass getDataRulesMaster() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesMaster"));
        assert c != null;
        return c;
    }

}
