package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

// Accessor methods that look up investigate-model classes and properties by their unique IDs
// and return them, asserting they are present.
public class OMWB_investigate {

	/**
	 * Every accessor follows one pattern: deserialize a fixed ID, fetch it from getM2(), cast it,
	 * assert it is non-null, and return it. Nothing is cached, so each call repeats the
	 * deserialize and the lookup; a caller in a loop can hold the result instead.
	 */
	public OMFunction getQualityCategory_has_CategoryReferences() {
		// Feature IDs take the form "efeat:investigate*<Class>*<feature>" and must match the
		// stored ID character for character, including plural spellings such as "Categorys" and
		// "Historys". Changing the text changes the ID, and the lookup comes back empty. If the ID
		// resolves to something that is not an OMFunction, the cast throws ClassCastException here
		// whether or not assertions are enabled.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*has_CategoryReferences"));
		// The assert only runs when assertions are enabled (-ea). Without it, a missing ID returns
		// null to the caller instead of failing here, because casting null to OMFunction succeeds.
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityCategory_longDescription() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*longDescription"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityCategory_name() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*name"));
		assert(f!=null);
		return(f);
	}

	/**
	 * "of_AnalysisProject" also exists under QualityComponent and ReferenceTable. The class
	 * segment of the ID keeps these apart, so this accessor only ever resolves the QualityCategory
	 * feature.
	 */
	public OMFunction getQualityCategory_of_AnalysisProject() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*of_AnalysisProject"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityCategory_sub_QualityCategory() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*sub_QualityCategory"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityCategory_super_QualityCategory() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*super_QualityCategory"));
		assert(f!=null);
		return(f);
	}

	/**
	 * Class IDs use "eclass:investigate*<Class>" with no feature segment. The result is cast to
	 * OMSimpleClass, so an ID that resolves to some other kind of object fails with
	 * ClassCastException rather than returning null.
	 */
	public OMSimpleClass getQualityComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityComponent"));
		// As with the feature accessors, a missing class only trips this check when assertions are
		// enabled; otherwise the caller receives null.
		assert(c!=null);
		return (c);
	}

	public OMFunction getQualityComponent_componentStatus() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*componentStatus"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_componentType() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*componentType"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_copiedFrom_QualityComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*copiedFrom_QualityComponent"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_copiedTo_QualityComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*copiedTo_QualityComponent"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_current_QualityBenchmark() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*current_QualityBenchmark"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_dataStewardName() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*dataStewardName"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_dataStewardRid() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*dataStewardRid"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_has_ExecutionHistorys() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*has_ExecutionHistorys"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_has_QualityBenchmark() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*has_QualityBenchmark"));
		assert(f!=null);
		return(f);
	}

	/**
	 * hasBenchmark and has_QualityBenchmark are two separate IDs. Each accessor returns only the
	 * object stored under its own string, so neither can stand in for the other.
	 */
	public OMFunction getQualityComponent_hasBenchmark() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*hasBenchmark"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_isValid() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*isValid"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_lastExportDate() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*lastExportDate"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_lastImportDate() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*lastImportDate"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_of_AnalysisProject() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*of_AnalysisProject"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_of_MetricComponents() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*of_MetricComponents"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_ownerName() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*ownerName"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_ownerRid() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*ownerRid"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getQualityComponent_reference_Categorys() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*reference_Categorys"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getReferenceTable() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ReferenceTable"));
		assert(c!=null);
		return (c);
	}

	/**
	 * auto_ and def_FunctionalDependencySummary are distinct features on ReferenceTable. Each
	 * accessor resolves only its own prefix.
	 */
	public OMFunction getReferenceTable_auto_FunctionalDependencySummary() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*auto_FunctionalDependencySummary"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_def_FunctionalDependencySummary() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*def_FunctionalDependencySummary"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_exportedBy() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*exportedBy"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_exportedDate() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*exportedDate"));
		assert(f!=null);
		return(f);
	}

	/**
	 * fkTableOf_, pkTableOf_ and of_TableAnalysisMaster are three separate IDs on ReferenceTable,
	 * and each accessor returns only its own.
	 */
	public OMFunction getReferenceTable_fkTableOf_TableAnalysisMaster() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*fkTableOf_TableAnalysisMaster"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_of_AnalysisProject() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*of_AnalysisProject"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_of_ColumnAnalysisMaster() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*of_ColumnAnalysisMaster"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_of_DataRulesMaster() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*of_DataRulesMaster"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_of_RuleExecutableComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*of_RuleExecutableComponent"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_of_TableAnalysisMaster() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*of_TableAnalysisMaster"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_pkTableOf_TableAnalysisMaster() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*pkTableOf_TableAnalysisMaster"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_status() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*status"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getReferenceTable_type() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ReferenceTable*type"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleComponent_confidence() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleComponent*confidence"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleComponent_Contact() {
		// Unlike its neighbours, this accessor looks the feature up by a bare numeric ID string
		// rather than an "efeat:investigate*RuleComponent*..." path. Renaming the method or the
		// feature therefore leaves the lookup untouched, and the string has to stay exactly as
		// written to keep finding the same object.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949601864"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleComponent_lift() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleComponent*lift"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleComponent_support() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleComponent*support"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleDefinitionComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleDefinitionComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleDefinitionComponent_contains_RuleComponents() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleDefinitionComponent*contains_RuleComponents"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleDefinitionComponent_refersTo_RuleDefinition() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleDefinitionComponent*refersTo_RuleDefinition"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleExecutableComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleExecutableComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleExecutableComponent_Contact() {
		// This is the same numeric ID form as getRuleComponent_Contact. The Contact IDs differ
		// only in their trailing digits, so when one accessor is copied to make another, the exact
		// string must be carried over and not a near match.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949456351"));
		assert(f!=null);
		return(f);
	}

	/**
	 * contains_OutputDefinition and has_OutputDefinitions are different IDs; the singular and
	 * plural forms are not aliases of one another.
	 */
	public OMFunction getRuleExecutableComponent_contains_JoinCondition() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*contains_JoinCondition"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_contains_OutputDefinition() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*contains_OutputDefinition"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_executable_ReferenceTable() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*executable_ReferenceTable"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_from_RuleComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*from_RuleComponent"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_fullyBound() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*fullyBound"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_has_OutputDefinitions() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*has_OutputDefinitions"));
		assert(f!=null);
		return(f);
	}

	/**
	 * isTestExecutable and testOf_RuleComponent resolve different features, so changing one ID
	 * string leaves the other accessor unaffected.
	 */
	public OMFunction getRuleExecutableComponent_isTestExecutable() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*isTestExecutable"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_refersTo_RuleExecutable() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*refersTo_RuleExecutable"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutableComponent_testOf_RuleComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutableComponent*testOf_RuleComponent"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleExecutionResult() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleExecutionResult"));
		assert(c!=null);
		return (c);
	}

	/**
	 * nbFailed/nbPassed and percentFailed/percentPassed are four independent lookups. Each returns
	 * the feature object for its own ID, not a computed value.
	 */
	public OMFunction getRuleExecutionResult_nbFailed() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*nbFailed"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutionResult_nbPassed() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*nbPassed"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutionResult_of_AbstractRuleComponent() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*of_AbstractRuleComponent"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutionResult_of_RuleSetExecutionResults() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*of_RuleSetExecutionResults"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutionResult_percentFailed() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*percentFailed"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleExecutionResult_percentPassed() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleExecutionResult*percentPassed"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleMetric() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleMetric"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleMetric_metricUsed() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleMetric*metricUsed"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleMetric_of_OutputColumnDefinition() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleMetric*of_OutputColumnDefinition"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleMetric_referredBy_OutputExpression() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleMetric*referredBy_OutputExpression"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleSetComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleSetComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleSetComponent_Contact() {
		// Numeric ID again. The three Contact accessors each resolve a different ID, so they are
		// not interchangeable even though they share a name.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949550724"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetComponent_has_RuleComponents() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetComponent*has_RuleComponents"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetComponent_nbOfRecordsAboveConfidenceStd() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetComponent*nbOfRecordsAboveConfidenceStd"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetComponent_separateVariableByRules() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetComponent*separateVariableByRules"));
		assert(f!=null);
		return(f);
	}

	public OMSimpleClass getRuleSetExecutionResult() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleSetExecutionResult"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleSetExecutionResult_confidenceMetric() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*confidenceMetric"));
		assert(f!=null);
		return(f);
	}

	/**
	 * The _Mean and _Stddev accessors here, and the two _Distribution accessors below, each
	 * resolve their own stored feature; nothing in this class derives one from another.
	 */
	public OMFunction getRuleSetExecutionResult_nbFailedRules_Mean() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*nbFailedRules_Mean"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_nbFailedRules_Stddev() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*nbFailedRules_Stddev"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_nbOfFailure_IntegerDistribution() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*nbOfFailure_IntegerDistribution"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_nbRules() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*nbRules"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_percentFailed_ContinuousDistribution() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*percentFailed_ContinuousDistribution"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_percentFailure_Mean() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*percentFailure_Mean"));
		assert(f!=null);
		return(f);
	}

	public OMFunction getRuleSetExecutionResult_percentFailure_Stddev() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*percentFailure_Stddev"));
		assert(f!=null);
		return(f);
	}

}
