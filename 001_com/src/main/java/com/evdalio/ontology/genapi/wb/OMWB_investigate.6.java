package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * The accessors here look up ontology classes and features by their unique IDs.
 */
public class OMWB_investigate {
	//Feature Lookups
	public OMFunction getColumnQuintileAnalysis_totalRangeHighValue() {
		// The ID string is the only link to the model. "efeat:" marks a feature, followed by the
		// "investigate" namespace, the owning class name and the feature name, all joined by "*".
		// It must match the stored spelling exactly, including case. Renaming this method does not
		// change what is looked up.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRangeHighValue" ));
		// This check runs only when the JVM has assertions enabled (-ea). Otherwise a null result
		// from the lookup goes straight back to the caller, and a missing feature first shows up
		// later as a NullPointerException far from here.
		assert(prop != null);
		// A cast of null succeeds, so a failed lookup is caught only by the assert above. A found
		// object of another type fails sooner, with a ClassCastException at the cast.
		return prop;
	}

	/**
	 * Every accessor deserializes its ID and repeats the lookup on each call, because nothing is
	 * kept in a field between calls. A caller that needs the same feature many times can hold the
	 * result in a local.
	 */
	public OMFunction getColumnQuintileAnalysis_totalRangeLowValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRangeLowValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileAnalysis_totalRangeMeanValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRangeMeanValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileAnalysis_totalRangeMedianValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRangeMedianValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileAnalysis_totalRecords() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRecords" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * Class accessors cast to OMSimpleClass, while feature accessors cast to OMFunction. Pairing
	 * an "eclass:" ID with the OMFunction cast, or the reverse, fails at the cast as soon as the
	 * object is found.
	 */
	public OMSimpleClass getColumnQuintileGroupDetails() {
		// Class IDs use the "eclass:" prefix with only the namespace and class name. The feature
		// IDs below repeat this class name as their middle segment, so a class renamed in the
		// model needs both forms changed here.
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileGroupDetails")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnQuintileGroupDetails_countDistValues() {
		// Example of how the ID splits: the prefix is efeat, the namespace is investigate, the
		// class is ColumnQuintileGroupDetails and the feature is countDistValues, with "*" between
		// each part.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*countDistValues" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_countRecord() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*countRecord" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_groupIndex() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*groupIndex" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_highValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*highValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_lowValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*lowValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_of_ColumnQuintileAnalysis() {
		// The related class name after "of_" is part of the feature name. The whole string,
		// underscore included, is one key; this code does not resolve it as a separate reference.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*of_ColumnQuintileAnalysis" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_percentDistValues() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*percentDistValues" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_percentRecord() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*percentRecord" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getColumnRangeOutliers() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnRangeOutliers")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnRangeOutliers_ColumnDomainAnalysis() {
		// Feature names in this group start with an upper-case letter, unlike the groups above.
		// The lookup takes the case as written, so these must not be normalized to match the
		// others.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*ColumnDomainAnalysis" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_CountOfValues() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*CountOfValues" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_DomainValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*DomainValue" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_OutlierSection() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*OutlierSection" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_PercentOfValues() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*PercentOfValues" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_ValueFlag() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*ValueFlag" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnRangeOutliers_ValueType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnRangeOutliers*ValueType" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getColumnScaleSummary() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnScaleSummary")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnScaleSummary_ColumnAnalysisResults() {
		// ColumnAnalysisResults is also a feature of ColumnTokenSummary. The class segment keeps
		// the two IDs distinct, so when copying an accessor, keep the class part matching the
		// method.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnScaleSummary*ColumnAnalysisResults" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnScaleSummary_Scale() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnScaleSummary*Scale" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getColumnTokenSummary() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnTokenSummary")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnTokenSummary_ColumnAnalysisResults() {
		// This ColumnAnalysisResults shares its feature name with the one under
		// ColumnScaleSummary. It is a separate ID because of the class segment.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnTokenSummary*ColumnAnalysisResults" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnTokenSummary_TokenClassification() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnTokenSummary*TokenClassification" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnTokenSummary_TokenValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnTokenSummary*TokenValue" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getCommonalitySummary() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*CommonalitySummary")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getCommonalitySummary_analyzeDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*analyzeDate" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_baseOf_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*baseOf_ColumnAnalysisMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_commonDomainFrequency() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*commonDomainFrequency" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_commonDomainPercent() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*commonDomainPercent" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_commonDomainSelected() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*commonDomainSelected" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_has_ForeignKeyCandidates() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*has_ForeignKeyCandidates" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_pairOf_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*pairOf_ColumnAnalysisMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getCommonalitySummary_redundant() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*CommonalitySummary*redundant" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getContinuousDistribution() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ContinuousDistribution")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getContinuousDistribution_absoluteFrequency() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*absoluteFrequency" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_frequency() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*frequency" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_includeLowerRange() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*includeLowerRange" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_includeUpperRange() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*includeUpperRange" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_lowerRange() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*lowerRange" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_of_RuleSetExecutionResult() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*of_RuleSetExecutionResult" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getContinuousDistribution_upperRange() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ContinuousDistribution*upperRange" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesCategory() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesCategory")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesCategory_of_DataRulesHistory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesCategory*of_DataRulesHistory" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesCategory_of_DataRulesMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesCategory*of_DataRulesMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesFunction() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesFunction")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesFunction_from_DataRulesInputStep() {
		// This feature and DataRulesInputStep_uses_DataRulesFunction are looked up under separate
		// IDs. Nothing here ties one to the other, so changing one accessor leaves the other as it
		// is.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesFunction*from_DataRulesInputStep" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesFunction_functionName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesFunction*functionName" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesHistory() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesHistory")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesHistory_baselineOf_DataRulesMaster() {
		// DataRulesHistory has two features whose names end in DataRulesMaster: baselineOf_ here
		// and historyOf_ below. They are different IDs, so one cannot stand in for the other.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*baselineOf_DataRulesMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_countPass() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*countPass" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_countRows() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*countRows" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_dataRuleMatchType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*dataRuleMatchType" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_designType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*designType" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_historyOf_DataRulesMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*historyOf_DataRulesMaster" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * numberOfSteps also exists on DataRulesInputSpecification. Only the class segment tells the
	 * two apart, so keep the class part matching the method name.
	 */
	public OMFunction getDataRulesHistory_numberOfSteps() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*numberOfSteps" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_partOf_DataRulesCategory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*partOf_DataRulesCategory" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_ruleScore() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*ruleScore" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesHistory_runType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesHistory*runType" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesInputSpecification() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputSpecification")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesInputSpecification_has_DataRulesInputSteps() {
		// The feature name ends in the plural "DataRulesInputSteps", while the class is
		// DataRulesInputStep. The ID must keep the plural form exactly as spelled.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputSpecification*has_DataRulesInputSteps" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * This numberOfSteps shares its name with the one under DataRulesHistory. The class segment
	 * keeps the two IDs distinct.
	 */
	public OMFunction getDataRulesInputSpecification_numberOfSteps() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputSpecification*numberOfSteps" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputSpecification_of_DataRulesMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputSpecification*of_DataRulesMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesInputStep() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputStep")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesInputStep_checkType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*checkType" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_closeParen() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*closeParen" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_from_DataRulesInputSpecification() {
		// This feature and DataRulesInputSpecification_has_DataRulesInputSteps are each fetched by
		// their own ID. Nothing here keeps them consistent with each other.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*from_DataRulesInputSpecification" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_openParen() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*openParen" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_operator() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*operator" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_referenceExpression() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*referenceExpression" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_source_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*source_ColumnAnalysisMaster" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_sourceExpression() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*sourceExpression" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_stepNumber() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*stepNumber" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesInputStep_uses_DataRulesFunction() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputStep*uses_DataRulesFunction" ));
		assert(prop != null);
		return prop;
	}

	public OMSimpleClass getDataRulesMaster() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesMaster")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesMaster_Attribute1() {
		// The trailing digit is part of the stored feature name and must be kept as written.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesMaster*Attribute1" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesMaster_base_TableAnalysisMaster() {
		// This is the last accessor in the file. Each feature group sits after its class accessor
		// under a "Feature Lookups" marker, so a new feature belongs in its class's group and a
		// new class adds its own marker.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesMaster*base_TableAnalysisMaster" ));
		assert(prop != null);
		return prop;
	}

}
