package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessors that look up the investigate ontology's classes and features by their IDs in the
 * project's meta model.
 */
public class OMWB_investigate
{
	/**
	 * Fixed notice text kept as a public constant; nothing in this class reads it.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Corp. \u00a9 Copyright Acme Corp. 2009  All Rights Reserved.";
	/**
	 * Shared instance. The private constructor stops code outside this class from creating others.
	 * The accessors read no instance state, so any instance would return the same results.
	 */
	public static OMWB_investigate INSTANCE = new OMWB_investigate();
	/**
	 * Equals the namespace segment after "eclass:" and "efeat:" in every ID below. Nothing in this
	 * class reads this field, so changing it does not change any lookup; the ID strings would have
	 * to be edited as well.
	 */
	public String eNAME = "investigate";
	/**
	 * No state needs setting up; outside code reaches the accessors only through INSTANCE.
	 */
	private OMWB_investigate() {}
	/**
	 * Resolves the meta model from the current project model on every call, and no accessor caches
	 * its result. Each lookup therefore goes to whatever project model PersistenceUtil reports at
	 * that moment. A caller that keeps a returned object keeps the one from the model that was
	 * current when it called.
	 */
	private static OntologyImpl getM2()
	{
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Method names follow the model. getX returns class X, and getX_y returns feature y of class
	 * X. The model's own casing is kept, so getAnalysisMaster_Database sits next to
	 * getAnalysisMaster_projectName.
	 */
	public OMSimpleClass getAbstractColumnSummary()
	{
		// The ID string must match the class ID stored in the meta model exactly. Its form is
		// "eclass:" + namespace + "*" + class name. If the entry found is not an OMSimpleClass,
		// the cast throws ClassCastException whether assertions are on or off.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractColumnSummary"));
		// This check runs only when the JVM starts with assertions enabled (-ea). Without that
		// flag the lookup result goes back to the caller unchecked, so a missing class shows up
		// later, wherever the caller first uses it. The same holds for every accessor in this
		// class.
		assert cls != null;
		return cls;
	}
	/**
	 * Every feature accessor repeats the class accessor's steps: resolve the meta model, look up
	 * one fixed ID, cast, then assert non-null. A new feature needs a new method with its exact
	 * ID. Nothing here builds IDs from method names, so a typo in a string is found only at run
	 * time.
	 */
	public OMFunction getAbstractColumnSummary_DistValueCount()
	{
		// A feature ID adds the owning class as a third part:
		// "efeat:investigate*AbstractColumnSummary*DistValueCount" names the DistValueCount
		// feature of AbstractColumnSummary. Features with the same name on different classes are
		// separate IDs and separate lookups, for example name and version on both AnalysisJobDocs
		// and AnalysisJobSequences. If the entry is of another type, the cast to OMFunction throws
		// ClassCastException.
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValueCount"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractColumnSummary_DistValuePercent()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValuePercent"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractColumnSummary_RecordCount()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordCount"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractColumnSummary_RecordPercent()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordPercent"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAbstractRuleComponent()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractRuleComponent"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAbstractRuleComponent_contains_RuleExecutableComponents()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*contains_RuleExecutableComponents"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractRuleComponent_from_RuleDefinitionComponent()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*from_RuleDefinitionComponent"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractRuleComponent_from_RuleSetComponents()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*from_RuleSetComponents"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractRuleComponent_refersTo_Rule()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*refersTo_Rule"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractRuleComponent_ruleSet_RuleExecutionResults()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*ruleSet_RuleExecutionResults"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAbstractRuleComponent_test_RuleExecutableComponent()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*test_RuleExecutableComponent"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisJobDocs()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobDocs"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisJobDocs_jobDefinition()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*jobDefinition"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobDocs_name()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*name"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobDocs_of_AnalysisJobSequences()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*of_AnalysisJobSequences"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobDocs_version()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*version"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisJobSequences()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobSequences"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisJobSequences_has_AnalysisJobDocs()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*has_AnalysisJobDocs"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobSequences_jobSequence()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*jobSequence"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobSequences_name()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*name"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobSequences_of_AnalysisSuite()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*of_AnalysisSuite"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisJobSequences_version()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*version"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisMaster()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisMaster"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisMaster_AnalysisProject()
	{
		// AnalysisProject appears both as a class ID ("eclass:investigate*AnalysisProject") and as
		// a feature name in this ID. The eclass:/efeat: prefix and the owning-class part keep the
		// two apart in the meta model.
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisProject"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_AnalysisStatus()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisStatus"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_Database()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*Database"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_DataFile()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*DataFile"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_DataSchema()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*DataSchema"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_has_AnalysisOptions()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*has_AnalysisOptions"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_isFileBased()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*isFileBased"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_projectName()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectName"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_projectRid()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectRid"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_sourceDatabaseType()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceDatabaseType"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_sourceOf_DataRulesMasters()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceOf_DataRulesMasters"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisMaster_TableAnalysisMasters()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*TableAnalysisMasters"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisOptions()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptions"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisOptions_analysisWhereClause()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*analysisWhereClause"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_commonDomainThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*commonDomainThreshold"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_completenessBenchmark()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*completenessBenchmark"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_compositeKeyMaxColumns()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*compositeKeyMaxColumns"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_constantThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*constantThreshold"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_dataSampleMethod()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleMethod"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_dataSampleN()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleN"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_dataSampleRecordsRequested()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleRecordsRequested"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_domainBenchmark()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*domainBenchmark"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_duplicatesBenchmark()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*duplicatesBenchmark"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_formatBenchmark()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*formatBenchmark"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_functionalDependencyThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*functionalDependencyThreshold"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_get_AnalysisOptionsExtended()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*get_AnalysisOptionsExtended"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_nullabilityThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*nullabilityThreshold"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_of_AnalysisMaster()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisMaster"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_of_AnalysisProject()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisProject"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_of_AnalysisSuite()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisSuite"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_of_ColumnAnalysisMaster()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_of_TableAnalysisMaster()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_primaryKeyThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*primaryKeyThreshold"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_referentialIntegrityBenchmark()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*referentialIntegrityBenchmark"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptions_uniquenessThreshold()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*uniquenessThreshold"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisOptionsExtended()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptionsExtended"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisOptionsExtended_key()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*key"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptionsExtended_of_AnalysisOptions()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*of_AnalysisOptions"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisOptionsExtended_value()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*value"));
		assert prop != null;
		return prop;
	}
	public OMSimpleClass getAnalysisProject()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisProject"));
		assert cls != null;
		return cls;
	}
	public OMFunction getAnalysisProject_AnalysisMasters()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*AnalysisMasters"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_commonality_ReferenceTable()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*commonality_ReferenceTable"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_contains_Benchmarks()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_Benchmarks"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_contains_DataRulesMaster()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_DataRulesMaster"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_contains_MetricMasters()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MetricMasters"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_contains_MonitorMasters()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MonitorMasters"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_contains_QualityComponents()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_QualityComponents"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_dataValidationContainer()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*dataValidationContainer"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_has_AnalysisOptions()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_AnalysisOptions"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_has_QualityCategories()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_QualityCategories"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_initialized()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*initialized"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_LastAccess()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*LastAccess"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_owner()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*owner"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_primaryContact()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*primaryContact"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_ProjectAnalysisStatus()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*ProjectAnalysisStatus"));
		assert prop != null;
		return prop;
	}
	public OMFunction getAnalysisProject_uses_DSOptions()
	{
		OMFunction  prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*uses_DSOptions"));
		assert prop != null;
		return prop;
	}

}
