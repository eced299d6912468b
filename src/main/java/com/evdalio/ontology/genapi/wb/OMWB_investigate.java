/*
 * Looks up the definition objects of the investigate ontology in the current project's meta model
 * by fixed string keys, with one public getter per class or feature. Every getter takes the same
 * path: getM2 fetches the meta model from PersistenceUtil, UniqueID.deserialize parses a
 * hard-coded key, getByID searches for it, and the hit is cast to OMSimpleClass for class keys or
 * OMFunction for feature keys. Outside code reaches the getters through the shared INSTANCE,
 * because the constructor is private. Nothing is cached, so each call searches whatever project
 * model is current at that moment. A null lookup fails the assert only when assertions are
 * enabled; otherwise the null reaches the caller.
 */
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
	 * Public compile-time String constant. Because it is static final and set from a literal, the
	 * compiler copies its value into any class that reads it, so a change here only reaches those
	 * classes once they are recompiled. No method in this class reads it.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Corp. \u00a9 Copyright Acme Corp. 2009  All Rights Reserved.";
	/**
	 * Shared instance, created when the class is initialised. With the constructor private, this
	 * is the only way outside code gets an object to call the getters on. Building it performs no
	 * lookups, so loading the class does not need an open project. The getters read no instance
	 * state, so any reference to this object behaves identically.
	 */
	public static OMWB_investigate INSTANCE = new OMWB_investigate();
	/**
	 * Holds the ontology segment 'investigate', the same text that sits between the prefix and the
	 * first '*' in every named key below. No getter reads this field, because each key spells the
	 * segment out itself, so assigning another value here does not change which elements are
	 * looked up.
	 */
	public String eNAME = "investigate";
	/**
	 * Private and empty, so only the INSTANCE initialiser creates objects of this class, and
	 * creating one performs no meta-model access.
	 */
	private OMWB_investigate() {}
	/**
	 * Fetches the meta model again on every call by asking PersistenceUtil for the current project
	 * model and taking that model's meta model. No reference is kept in a field, so a getter
	 * called after the project model is replaced searches the new meta model. The method is
	 * private and static, which is why later getters can also call it as OMWB_investigate.getM2()
	 * with the same effect.
	 */
	private static OntologyImpl getM2()
	{
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Returns the class definition stored under the key
	 * 'eclass:investigate*AbstractColumnSummary'. Every getter below repeats these steps: getM2
	 * yields the meta model, UniqueID.deserialize parses the key, getByID searches for it, and the
	 * result is cast. The cast lets a null through unchanged but throws ClassCastException if the
	 * element found is of another type, so the key prefix and the declared return type must agree:
	 * eclass keys go with OMSimpleClass, efeat keys with OMFunction.
	 */
	public OMSimpleClass getAbstractColumnSummary()
	{
		// A class key has two parts after the 'eclass:' prefix, joined by '*': the ontology
		// segment and the class name. The whole string goes to UniqueID.deserialize exactly as
		// written; nothing in this class builds or normalises it.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractColumnSummary"));
		// Evaluated only when the JVM runs with assertions enabled (-ea), in which case a null
		// lookup raises AssertionError here. With assertions off, which is the JVM default, the
		// statement is skipped and null is returned, so callers that cannot handle null must check
		// for it themselves.
		assert cls != null;
		return cls;
	}
	/**
	 * A feature key has three '*'-separated parts after the 'efeat:' prefix: the ontology segment,
	 * the owning class name and the feature name. Here they resolve to the DistValueCount feature
	 * of AbstractColumnSummary, returned as an OMFunction. This getter and the next three differ
	 * only in that final part, so adding another feature of this class means copying the pattern
	 * and changing the last segment.
	 */
	public OMFunction getAbstractColumnSummary_DistValueCount()
	{
		// If the key resolves to an element that is not an OMFunction, this cast throws
		// ClassCastException before the assert is reached, whether or not assertions are enabled;
		// only a complete miss yields null.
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
	/**
	 * Class getter for AbstractRuleComponent. The six feature getters after it all carry
	 * 'AbstractRuleComponent' as the middle part of their keys. Feature names that contain an
	 * underscore, such as contains_RuleExecutableComponents, appear whole in the key between the
	 * last '*' and the closing quote, and the getter name repeats them after the class name.
	 */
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
	/**
	 * The feature part of this key is 'ruleSet_RuleExecutionResults'; the getter name is built as
	 * get, class name, underscore, feature name, so the result has two underscores where the
	 * feature name carries one of its own.
	 */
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
	/**
	 * Class getter for AnalysisJobDocs. For a traced example of its feature getters,
	 * getAnalysisJobDocs_name parses 'efeat:investigate*AnalysisJobDocs*name', searches the meta
	 * model returned by getM2 and casts the hit to OMFunction; the other AnalysisJobDocs getters
	 * run identical steps with their own last segment.
	 */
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
	/**
	 * Class getter for AnalysisJobSequences. This class has its own feature named 'name', separate
	 * from the AnalysisJobDocs one above because the class part of the key differs; getter names
	 * carry the class name first, so two features with the same short name never share a getter.
	 */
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
	/**
	 * Class getter for AnalysisMaster. Its feature keys mix capitalised parts such as
	 * AnalysisProject and Database with lower-case ones such as isFileBased; no case change is
	 * applied before UniqueID.deserialize, so each string is looked up exactly as it is spelled
	 * here.
	 */
	public OMSimpleClass getAnalysisMaster()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisMaster"));
		assert cls != null;
		return cls;
	}
	/**
	 * Returns a feature of AnalysisMaster whose name happens to match the class AnalysisProject.
	 * The class itself comes from getAnalysisProject, which uses an 'eclass:' key and returns
	 * OMSimpleClass; the two getters resolve different elements and are not interchangeable.
	 */
	public OMFunction getAnalysisMaster_AnalysisProject()
	{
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
	/**
	 * Feature key 'efeat:investigate*AnalysisMaster*projectRid'. ColumnAnalysisMaster has a
	 * feature of the same short name further down; the class part of the key keeps the two lookups
	 * apart.
	 */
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
	/**
	 * Class getter for AnalysisOptions, which has one of the longest runs of feature getters here,
	 * each with its key spelled out in full. For example getAnalysisOptions_uniquenessThreshold
	 * sends 'efeat:investigate*AnalysisOptions*uniquenessThreshold' to the lookup. No shared
	 * prefix constant exists, so changing the class part of these keys means editing every string
	 * in this run.
	 */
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
	/**
	 * The feature part of this key is 'get_AnalysisOptionsExtended', so the getter name contains
	 * 'get' twice: the leading one is the accessor convention and the second belongs to the key.
	 */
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
	/**
	 * This and the next four getters resolve the 'of_' features of AnalysisOptions for
	 * AnalysisMaster, AnalysisProject, AnalysisSuite, ColumnAnalysisMaster and
	 * TableAnalysisMaster. They differ only in the class name after the underscore, and each key
	 * names a separate element.
	 */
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
	/**
	 * Class getter for AnalysisOptionsExtended, whose key, value and of_AnalysisOptions features
	 * follow. Its key part is a different string from AnalysisOptions, so the two classes resolve
	 * independently even though one name begins with the other.
	 */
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
	/**
	 * Class getter for AnalysisProject. Its feature getters follow in case-sensitive alphabetical
	 * order of feature name, which is why capitalised names such as AnalysisMasters sort before
	 * contains_Benchmarks and LastAccess sorts among the lower-case names only by its first
	 * letter.
	 */
	public OMSimpleClass getAnalysisProject()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisProject"));
		assert cls != null;
		return cls;
	}
	/**
	 * Resolves 'efeat:investigate*AnalysisProject*AnalysisMasters'. The final part is a plural
	 * name that is also used as a feature name, not the class key of AnalysisMaster, so the result
	 * is an OMFunction.
	 */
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
	/**
	 * Resolves the ProjectAnalysisStatus feature of AnalysisProject. A class with the same name
	 * has its own getter, getProjectAnalysisStatus, which uses an 'eclass:' key and returns
	 * OMSimpleClass.
	 */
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

  /**
   * First of two BaselineAnalysisDFSummary feature getters. The layout changes from here (spaces,
   * a blank line, parentheses around the returned value), but the steps are the same: fetch the
   * meta model, parse the key, look up, cast, assert, return. The parentheses in the return
   * statement have no effect.
   */
  public OMFunction getBaselineAnalysisDFSummary_standardDeviationFormat()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*standardDeviationFormat"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisDFSummary_standardDeviationValue()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*standardDeviationValue"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class getter for BaselineAnalysisObject; the feature getters after it use
   * 'BaselineAnalysisObject' as the middle key part. Date-like features such as
   * baselineAnalysisDate are fetched here only as definitions: no date value is read or converted.
   */
  public OMSimpleClass getBaselineAnalysisObject()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisObject"));
    assert cls != null;

    return(cls);
  }

  /**
   * Resolves 'analyzedBy_Principal'. The suffix after the underscore is part of the feature name
   * in the key and is not looked up as a class; no 'Principal' class getter is involved.
   */
  public OMFunction getBaselineAnalysisObject_analyzedBy_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_baselineAnalysisDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*baselineAnalysisDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_baselineSetDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*baselineSetDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_checkpointSetDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*checkpointSetDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_isViewable()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*isViewable"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_percentComplete()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*percentComplete"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewDate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewDate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewedBy_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBaselineAnalysisObject_reviewStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisObject*reviewStatus"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class getter for BenchmarkCategory. Its single feature getter, consistsOf_Benchmarks, follows;
   * like every getter, it performs a fresh meta-model lookup on each call.
   */
  public OMSimpleClass getBenchmarkCategory()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BenchmarkCategory"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getBenchmarkCategory_consistsOf_Benchmarks()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkCategory*consistsOf_Benchmarks"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class getter for BenchmarkMaster. Several of its features have short generic names such as id,
   * type, standard and warning; they are only unique together with the class part of the key, as
   * in 'efeat:investigate*BenchmarkMaster*id'. ReferenceTable has a separate type feature with its
   * own key.
   */
  public OMSimpleClass getBenchmarkMaster()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*BenchmarkMaster"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getBenchmarkMaster_benchmarkStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*benchmarkStatus"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_conditionCode()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*conditionCode"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_failName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*failName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_failureCode()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*failureCode"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_id()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*id"));
    assert prop != null;

    return(prop);
  }

  /**
   * Three 'of_' getters for BenchmarkMaster follow: AnalysisProject, DataRulesMaster and
   * MetricMaster. Each is a distinct element, so a caller has to pick the one matching the owner
   * it works with.
   */
  public OMFunction getBenchmarkMaster_of_AnalysisProject()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_AnalysisProject"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_of_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_of_MetricMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*of_MetricMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_partOf_BenchmarkCategory()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*partOf_BenchmarkCategory"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_passName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*passName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_standard()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*standard"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_statistic()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*statistic"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_type()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*type"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_warning()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*warning"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getBenchmarkMaster_warnName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*BenchmarkMaster*warnName"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class getter for CategoryReference. Its feature keys name, of_QualityCategory and
   * referenced_Component follow; QualityCategory and AnalysisJobDocs also have features called
   * name, each reached through its own getter.
   */
  public OMSimpleClass getCategoryReference()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*CategoryReference"));
    assert cls != null;

    return(cls);
  }

  public OMFunction getCategoryReference_name()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*name"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getCategoryReference_of_QualityCategory()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*of_QualityCategory"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getCategoryReference_referenced_Component()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*CategoryReference*referenced_Component"));
    assert prop != null;

    return(prop);
  }

  /**
   * Class getter for ColumnAnalysisMaster, the class with the most feature getters in this file.
   * They run in case-sensitive alphabetical order of feature name and change layout partway
   * through, but every one resolves an 'efeat:investigate*ColumnAnalysisMaster*...' key the same
   * way.
   */
  public OMSimpleClass getColumnAnalysisMaster()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisMaster"));
    assert cls != null;

    return(cls);
  }

  /**
   * Resolves 'base_CommonalitySummary'. The CommonalitySummary class has a feature
   * baseOf_ColumnAnalysisMaster with its own getter further down; the two keys are different
   * strings and name different elements.
   */
  public OMFunction getColumnAnalysisMaster_base_CommonalitySummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*base_CommonalitySummary"));
    assert prop != null;

    return(prop);
  }

  /**
   * This and the next getter differ only in the prefix before '_BaselineAnalysisDFSummary'
   * (baseline versus checkpoint), so each resolves a distinct feature despite the shared suffix.
   */
  public OMFunction getColumnAnalysisMaster_baseline_BaselineAnalysisDFSummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*baseline_BaselineAnalysisDFSummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_checkpoint_BaselineAnalysisDFSummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*checkpoint_BaselineAnalysisDFSummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_column_ReferenceTable()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*column_ReferenceTable"));
    assert prop != null;

    return(prop);
  }

  /**
   * Resolves the ColumnAnalysisResults feature of ColumnAnalysisMaster. The class with the same
   * name is reached through getColumnAnalysisResults, which uses an 'eclass:' key and returns
   * OMSimpleClass.
   */
  public OMFunction getColumnAnalysisMaster_ColumnAnalysisResults()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnAnalysisResults"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnAnalysisStatus()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnAnalysisStatus"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnCompleteness()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnCompleteness"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnDomainAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnDomainAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnDomainBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnDomainBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormat()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormat"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormatAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormatAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnFormatBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnFormatBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnPatternBaseline()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnPatternBaseline"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnPatternTokenAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_ColumnProperties()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*ColumnProperties"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_DataField()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*DataField"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_dateFieldRid()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*dateFieldRid"));
    assert prop != null;

    return(prop);
  }

  /**
   * ColumnAnalysisMaster has both FormatMask and has_FormatMask features, resolved by this getter
   * and one further down. Their keys differ, so swapping the getters returns a different element.
   */
  public OMFunction getColumnAnalysisMaster_FormatMask()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*FormatMask"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataRulesInputStep()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataRulesInputStep"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataRulesOutputStep()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataRulesOutputStep"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_DataValidationMasters()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_DataValidationMasters"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_ForeignKeyCandidate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_ForeignKeyCandidate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_from_TablePKCandidates()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*from_TablePKCandidates"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_fullyQualifiedName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*fullyQualifiedName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_AnalysisOptions()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_AnalysisOptions"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_BaselineAnalysisDFSummarys"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_ColumnQuintileAnalysis"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_FormatMask()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_FormatMask"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_has_VirtualColumnMembers()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*has_VirtualColumnMembers"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_is_TableKey()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*is_TableKey"));
    assert prop != null;

    return(prop);
  }

  /**
   * This getter and getColumnAnalysisMaster_rightSide_JoinCondition differ only in leftSide versus
   * rightSide. JoinCondition in turn has leftSide_Column and rightSide_Column features with their
   * own getters.
   */
  public OMFunction getColumnAnalysisMaster_leftSide_JoinCondition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*leftSide_JoinCondition"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_of_OutputColumnDefinition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*of_OutputColumnDefinition"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_outputOf_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*outputOf_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_pairOf_CommonalitySummary()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*pairOf_CommonalitySummary"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_partOf_VirtualColumnMember()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*partOf_VirtualColumnMember"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_primaryKey()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*primaryKey"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_projectName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*projectName"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_projectRid()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*projectRid"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referenceOf_DataRulesMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referenceOf_DataRulesMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referred_ForeignKeyCandidate()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referred_ForeignKeyCandidate"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_referredBy_OutputExpression()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*referredBy_OutputExpression"));
    assert prop != null;

    return(prop);
  }

  /**
   * Resolves 'refFrom_ColumnAnalysisMaster', a feature of ColumnAnalysisMaster whose name refers
   * to ColumnAnalysisMaster itself. The lookup is still an ordinary single key search.
   */
  public OMFunction getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*refFrom_ColumnAnalysisMaster"));
    assert prop != null;

    return(prop);
  }

  public OMFunction getColumnAnalysisMaster_rightSide_JoinCondition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*rightSide_JoinCondition"));
    assert prop != null;

    return(prop);
  }


	/**
	 * ColumnAnalysisMaster getters continue here with braces on the declaration line and
	 * parentheses around the assert condition. Neither affects behaviour: the assert is evaluated
	 * only with -ea, exactly as in the earlier style.
	 */
	public OMFunction getColumnAnalysisMaster_sourceOf_DataRulesMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*sourceOf_DataRulesMaster"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Resolves 'efeat:investigate*ColumnAnalysisMaster*Status'. ColumnAnalysisStatus is a separate
	 * feature of the same class, reached by getColumnAnalysisMaster_ColumnAnalysisStatus; the
	 * final key parts Status and ColumnAnalysisStatus are different strings.
	 */
	public OMFunction getColumnAnalysisMaster_Status() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*Status"));
		assert (prop != null);
		return prop;
	}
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
	/**
	 * The virtual... getters that start here all belong to ColumnAnalysisMaster; they differ only
	 * in the word after 'virtual' in the final key part.
	 */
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
	public OMFunction getColumnAnalysisMaster_virtualSeperatorCharacter() {
		// The final part of this key is 'virtualSeperatorCharacter', copied as is; the lookup
		// matches the key as spelled in this string, and the getter name repeats that spelling.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualSeperatorCharacter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class getter for ColumnAnalysisResults. Its feature keys include three runs that share the
	 * same seven suffixes (Avg, Max, Median, Min, Range, StdDev, Variance) after CharSize,
	 * Precision and Scale, giving 21 getters that differ only in those two parts of the final key
	 * segment.
	 */
	public OMSimpleClass getColumnAnalysisResults() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisResults"));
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
	/**
	 * First of the seven CharSize getters. For example this one resolves
	 * 'efeat:investigate*ColumnAnalysisResults*CharSizeAvg'; the six that follow replace Avg with
	 * Max, Median, Min, Range, StdDev and Variance in that order.
	 */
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
	 * Resolves the ColumnAnalysisMaster feature of ColumnAnalysisResults. ColumnAnalysisMaster
	 * also has a ColumnAnalysisResults feature, and each of the two is fetched by its own key.
	 */
	public OMFunction getColumnAnalysisResults_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnAnalysisMaster"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The final key part ends in 'Summarys'; because the string is passed to the lookup exactly as
	 * written, getter names in this run keep the same plural form.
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
	/**
	 * First of the seven Precision getters, using the same suffix order as the CharSize run above:
	 * Avg, Max, Median, Min, Range, StdDev, Variance.
	 */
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
	 * sampleSize and sampleUsed are separate feature keys; each getter returns only the
	 * definition, not any recorded sample value.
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
	/**
	 * First of the seven Scale getters, again with the suffixes Avg, Max, Median, Min, Range,
	 * StdDev and Variance in that order.
	 */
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
	/**
	 * Start of the TotalDataFields run: DataValues, Empty, Null, Spaces and Zero, followed by
	 * TotalDataValuesUnique, which uses a different stem in its key.
	 */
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
	 * Class getter for ColumnAnalysisStatus. Its features mostly come in groups per analysis kind:
	 * a ...Date key, often ...ReviewDate and ...ReviewUser keys, and a ...Status key. Which groups
	 * have which members follows from the getters present; each key is independent.
	 */
	public OMSimpleClass getColumnAnalysisStatus() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisStatus"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getColumnAnalysisStatus_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ColumnAnalysisMaster"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Commonality group of ColumnAnalysisStatus has Date and Status getters here;
	 * ProjectAnalysisStatus has its own Commonality getters with different keys further down.
	 */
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
	public OMFunction getColumnAnalysisStatus_FormatAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisDate"));
		assert (prop != null);
		return prop;
	}


	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_FormatAnalysisReviewDate() {
		// From here the ColumnAnalysisStatus getters each sit under a line comment naming their
		// key. Nothing reads those comments, so when a key string is edited, the comment above it
		// needs editing separately to stay accurate.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_FormatAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisStatus
	public OMFunction getColumnAnalysisStatus_FormatAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionDate
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionDate() {
		// Frequency-distribution keys use the stem 'FrequencyDistribution' for Date and ReviewUser
		// but 'FrequencyDistributions' for Status, as in
		// getColumnAnalysisStatus_FrequencyDistributionsStatus below; each getter uses its own
		// stem exactly.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionsStatus
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionsStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionsStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisDate
	public OMFunction getColumnAnalysisStatus_PatternAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_PatternAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_PatternAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisStatus
	public OMFunction getColumnAnalysisStatus_PatternAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*ProfilingDate
	public OMFunction getColumnAnalysisStatus_ProfilingDate() {
		// The Profiling group here has Date and Status getters only; as with all these keys, the
		// getter returns the feature definition and holds no status value itself.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ProfilingDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*ProfilingStatus
	public OMFunction getColumnAnalysisStatus_ProfilingStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ProfilingStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisDate
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisStatus
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisDate
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisDate() {
		// Start of the Quintile group of ColumnAnalysisStatus. The ColumnQuintileAnalysis class
		// and its getters further down are separate elements with their own keys.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisStatus
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnCompleteness
	public OMSimpleClass getColumnCompleteness() {
		// Class getter for ColumnCompleteness. Its features include flag keys (DefaultFlag,
		// EmptyFlag, NullFlag, SpaceFlag, ZeroFlag) and a TotalDefaults key; the layout with
		// spaces inside the assert parentheses does not change behaviour.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnCompleteness"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnCompleteness*ColumnAnalysisMaster
	public OMFunction getColumnCompleteness_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*CompletenessDescription
	public OMFunction getColumnCompleteness_CompletenessDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*CompletenessDescription"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*DefaultFlag
	public OMFunction getColumnCompleteness_DefaultFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*DefaultFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*EmptyFlag
	public OMFunction getColumnCompleteness_EmptyFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*EmptyFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*NullFlag
	public OMFunction getColumnCompleteness_NullFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*NullFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*SpaceFlag
	public OMFunction getColumnCompleteness_SpaceFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*SpaceFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*TotalDefaults
	public OMFunction getColumnCompleteness_TotalDefaults() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*TotalDefaults"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*ZeroFlag
	public OMFunction getColumnCompleteness_ZeroFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*ZeroFlag"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDataTypeSummary
	public OMSimpleClass getColumnDataTypeSummary() {
		// Class getter for ColumnDataTypeSummary. Its DataType feature key is distinct from the
		// DataTypeChosen, DataTypeDefined and DataTypeInferred keys of ColumnProperties.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDataTypeSummary"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDataTypeSummary*ColumnAnalysisResults
	public OMFunction getColumnDataTypeSummary_ColumnAnalysisResults() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDataTypeSummary*ColumnAnalysisResults"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDataTypeSummary*DataType
	public OMFunction getColumnDataTypeSummary_DataType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDataTypeSummary*DataType"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDomainAnalysis
	public OMSimpleClass getColumnDomainAnalysis() {
		// Class getter for ColumnDomainAnalysis. Its External... features (DataCollection,
		// DataField, DataFieldQualification, DataFieldQualificationValue, DataStore, URI) share a
		// prefix but are separate keys, so each is fetched by its own getter.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDomainAnalysis"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDomainAnalysis*ColumnAnalysisMaster
	public OMFunction getColumnDomainAnalysis_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ColumnRangeOutliers
	public OMFunction getColumnDomainAnalysis_ColumnRangeOutliers() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ColumnRangeOutliers"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*DomainDescription
	public OMFunction getColumnDomainAnalysis_DomainDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*DomainDescription"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*DomainType
	public OMFunction getColumnDomainAnalysis_DomainType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*DomainType"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataCollection
	public OMFunction getColumnDomainAnalysis_ExternalDataCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataCollection"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataField
	public OMFunction getColumnDomainAnalysis_ExternalDataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataField"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualification
	public OMFunction getColumnDomainAnalysis_ExternalDataFieldQualification() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualification"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualificationValue
	public OMFunction getColumnDomainAnalysis_ExternalDataFieldQualificationValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualificationValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataStore
	public OMFunction getColumnDomainAnalysis_ExternalDataStore() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataStore"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalURI
	public OMFunction getColumnDomainAnalysis_ExternalURI() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalURI"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*maxValidRangeValue
	public OMFunction getColumnDomainAnalysis_maxValidRangeValue() {
		// maxValidRangeValue and minValidRangeValue are separate keys; the getters only return the
		// definitions and perform no range comparison.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*maxValidRangeValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*minValidRangeValue
	public OMFunction getColumnDomainAnalysis_minValidRangeValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*minValidRangeValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*reference_ColumnAnalysisMaster
	public OMFunction getColumnDomainAnalysis_reference_ColumnAnalysisMaster() {
		// This key, 'reference_ColumnAnalysisMaster', and the plain 'ColumnAnalysisMaster' key of
		// the same class name two different features; choosing the wrong getter returns the other
		// element without any error.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*reference_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ReferenceTableName
	public OMFunction getColumnDomainAnalysis_ReferenceTableName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ReferenceTableName"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ReferenceTableType
	public OMFunction getColumnDomainAnalysis_ReferenceTableType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ReferenceTableType"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDomainBaseline
	public OMSimpleClass getColumnDomainBaseline() {
		// Class getter for ColumnDomainBaseline. Its twelve feature getters combine Count or
		// Percent with Default, Invalid or Valid and with DistValues or Records; for example
		// Percent, Invalid and Records give
		// 'efeat:investigate*ColumnDomainBaseline*PercentInvalidRecords'.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDomainBaseline"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDomainBaseline*ColumnAnalysisMaster
	public OMFunction getColumnDomainBaseline_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountDefaultDistValues
	public OMFunction getColumnDomainBaseline_CountDefaultDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountDefaultDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountDefaultRecords
	public OMFunction getColumnDomainBaseline_CountDefaultRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountDefaultRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountInvalidDistValues
	public OMFunction getColumnDomainBaseline_CountInvalidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountInvalidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountInvalidRecords
	public OMFunction getColumnDomainBaseline_CountInvalidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountInvalidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountValidDistValues
	public OMFunction getColumnDomainBaseline_CountValidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountValidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountValidRecords
	public OMFunction getColumnDomainBaseline_CountValidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountValidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentDefaultDistValues
	public OMFunction getColumnDomainBaseline_PercentDefaultDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentDefaultDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentDefaultRecords
	public OMFunction getColumnDomainBaseline_PercentDefaultRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentDefaultRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentInvalidDistValues
	public OMFunction getColumnDomainBaseline_PercentInvalidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentInvalidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentInvalidRecords
	public OMFunction getColumnDomainBaseline_PercentInvalidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentInvalidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentValidDistValues
	public OMFunction getColumnDomainBaseline_PercentValidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentValidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentValidRecords
	public OMFunction getColumnDomainBaseline_PercentValidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentValidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatBaseline
	public OMSimpleClass getColumnFormatBaseline() {
		// Class getter for ColumnFormatBaseline. Its eight feature getters combine Count or
		// Percent with InFormat or NotInFormat and with DistValues or Records, so Count,
		// NotInFormat and DistValues give the key ending 'CountNotInFormatDistValues'.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatBaseline"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnFormatBaseline*ColumnAnalysisMaster
	public OMFunction getColumnFormatBaseline_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountInFormatDistValues
	public OMFunction getColumnFormatBaseline_CountInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountInFormatRecords
	public OMFunction getColumnFormatBaseline_CountInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountNotInFormatDistValues
	public OMFunction getColumnFormatBaseline_CountNotInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountNotInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountNotInFormatRecords
	public OMFunction getColumnFormatBaseline_CountNotInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountNotInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentInFormatDistValues
	public OMFunction getColumnFormatBaseline_PercentInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentInFormatRecords
	public OMFunction getColumnFormatBaseline_PercentInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentNotInFormatDistValues
	public OMFunction getColumnFormatBaseline_PercentNotInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentNotInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentNotInFormatRecords
	public OMFunction getColumnFormatBaseline_PercentNotInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentNotInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatMask
	public OMSimpleClass getColumnFormatMask() {
		// Class getter for ColumnFormatMask. Its FormatMask feature is a different element from
		// the FormatMask feature of ColumnAnalysisMaster, since the class parts of the two keys
		// differ.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatMask"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnFormatMask*ColumnAnalysisMaster
	public OMFunction getColumnFormatMask_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatMask*FormatMask
	public OMFunction getColumnFormatMask_FormatMask() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*FormatMask"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatMask*FormatMaskDescription
	public OMFunction getColumnFormatMask_FormatMaskDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*FormatMaskDescription"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatPositionalAnalysis
	public OMSimpleClass getColumnFormatPositionalAnalysis() {
		// Class getter for ColumnFormatPositionalAnalysis; from the next getter on the layout
		// switches to Allman-style braces, with unchanged behaviour.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatPositionalAnalysis"));
		assert( cls != null );
		return cls;
	}

    /**
     * Resolves 'efeat:investigate*ColumnFormatPositionalAnalysis*ColumnAnalysisMaster'. Several
     * classes have a feature called ColumnAnalysisMaster; each getter reaches only its own class's
     * one.
     */
    public OMFunction getColumnFormatPositionalAnalysis_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_ColumnPosition()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnPosition"));
        assert (prop != null);
        return prop;
    }
    /**
     * ColumnPosition and ColumnPositionValue are separate keys, as are FrequencyCount and
     * FrequencyPercent below; each getter resolves exactly the name it spells.
     */
    public OMFunction getColumnFormatPositionalAnalysis_ColumnPositionValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnPositionValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_FrequencyCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*FrequencyCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_FrequencyPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*FrequencyPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_PositionValueFlag()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*PositionValueFlag"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnGeneralFormatSummary. Its GeneralFormat feature differs from the
     * GeneralFormat and GeneralFormatPercentage features of ColumnProperties because the class
     * part of the key differs.
     */
    public OMSimpleClass getColumnGeneralFormatSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnGeneralFormatSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnGeneralFormatSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnGeneralFormatSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnGeneralFormatSummary_GeneralFormat()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnGeneralFormatSummary*GeneralFormat"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnLengthSummary, followed by its ColumnAnalysisResults and Length
     * feature getters.
     */
    public OMSimpleClass getColumnLengthSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnLengthSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnLengthSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnLengthSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnLengthSummary_Length()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnLengthSummary*Length"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnPatternBaseline. It has both ClassifiedTokenCount and
     * CountClassifiedToken, and both UnclassifiedTokenCount and CountUnclassifiedToken: pairs
     * whose keys differ only in word order, so each pair names two separate elements and the
     * getters are not interchangeable.
     */
    public OMSimpleClass getColumnPatternBaseline()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternBaseline"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPatternBaseline_ClassifiedTokenCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ClassifiedTokenCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_ClassifiedTokenPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ClassifiedTokenPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_CountClassifiedToken()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*CountClassifiedToken"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_CountUnclassifiedToken()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*CountUnclassifiedToken"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_PatternCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*PatternCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_PatternPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*PatternPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_UnclassifiedTokenCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*UnclassifiedTokenCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_UnclassifiedTokenPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*UnclassifiedTokenPercent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnPatternSummary, whose features Pattern, RuleSetCoverage and
     * RuleSetName follow alongside the link to ColumnAnalysisResults.
     */
    public OMSimpleClass getColumnPatternSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPatternSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_Pattern()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*Pattern"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_RuleSetCoverage()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*RuleSetCoverage"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_RuleSetName()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*RuleSetName"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnPatternTokenAnalysis. Its features include the short names Count and
     * Percent, which are only unique together with this class part; other classes use similar
     * words inside longer names.
     */
    public OMSimpleClass getColumnPatternTokenAnalysis()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternTokenAnalysis"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPatternTokenAnalysis_ClassificationStatus()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*ClassificationStatus"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Count()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Count"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Percent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Percent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Token()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Token"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnPrecisionSummary, followed by its ColumnAnalysisResults and Precision
     * feature getters.
     */
    public OMSimpleClass getColumnPrecisionSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPrecisionSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPrecisionSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPrecisionSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPrecisionSummary_Precision()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPrecisionSummary*Precision"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnProperties. Many of its features come in variants ending in Chosen,
     * Defined or Inferred (for example NullabilityFlagChosen, NullabilityFlagDefined and
     * NullabilityFlagInferred); each variant is a separate key with its own getter.
     */
    public OMSimpleClass getColumnProperties()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnProperties"));
        assert (cls != null);
        return cls;
    }
    /**
     * chosen_DataClass here and inferred_DataClass below are ColumnProperties features.
     * IADataClass has chosenFrom_ColumnProperties and inferredFrom_ColumnProperties features,
     * reached through its own getters.
     */
    public OMFunction getColumnProperties_chosen_DataClass()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*chosen_DataClass"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ConstantFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ConstantFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ConstantPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedDescription()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedDescription"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedFractionDigits()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedFractionDigits"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedMaximumLength()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedMaximumLength"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedMinimumLength()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedMinimumLength"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedNativeType()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedNativeType"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedODBCType()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedODBCType"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedSequence()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedSequence"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_GeneralFormat()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*GeneralFormat"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_GeneralFormatPercentage()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*GeneralFormatPercentage"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_inferred_DataClass()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*inferred_DataClass"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_LengthChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*LengthChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_LengthInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*LengthInferred"));
        assert (prop != null);
        return prop;
    }
    /**
     * maximumValue and minimumValue use lower-case first letters, unlike most ColumnProperties
     * keys; the key string is passed as written, so that case is kept.
     */
    public OMFunction getColumnProperties_maximumValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*maximumValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_minimumValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*minimumValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_PrecisionChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*PrecisionChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_PrecisionInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*PrecisionInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ScaleChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ScaleChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ScaleInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ScaleInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessPercent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class getter for ColumnQuintileAnalysis. Its group detail link
     * has_ColumnQuintileGroupDetails and the back link of_ColumnQuintileAnalysis in
     * ColumnQuintileGroupDetails are separate keys with separate getters.
     */
    public OMSimpleClass getColumnQuintileAnalysis()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileAnalysis"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnQuintileAnalysis_has_ColumnQuintileGroupDetails()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnQuintileAnalysis_of_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*of_ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }

	//Feature Lookups
	public OMFunction getColumnQuintileAnalysis_totalRangeHighValue() {
		// Start of the totalRange run of ColumnQuintileAnalysis: HighValue, LowValue, MeanValue
		// and MedianValue, then totalRecords. The spaces inside the deserialize parentheses are
		// outside the string, so the key text is unaffected.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileAnalysis*totalRangeHighValue" ));
		assert(prop != null);
		return prop;
	}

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
	 * Class getter for ColumnQuintileGroupDetails. The extra parentheses around the getByID call
	 * only group the expression before the cast and change nothing.
	 */
	public OMSimpleClass getColumnQuintileGroupDetails() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileGroupDetails")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnQuintileGroupDetails_countDistValues() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*countDistValues" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnQuintileGroupDetails_countRecord() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnQuintileGroupDetails*countRecord" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * groupIndex is resolved like any other feature; this getter returns the definition, not an
	 * index value.
	 */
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

	/**
	 * Class getter for ColumnRangeOutliers. Its feature getters include ColumnDomainAnalysis,
	 * CountOfValues, DomainValue, OutlierSection, PercentOfValues, ValueFlag and ValueType.
	 */
	public OMSimpleClass getColumnRangeOutliers() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnRangeOutliers")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnRangeOutliers_ColumnDomainAnalysis() {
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

	/**
	 * Class getter for ColumnScaleSummary, followed by its ColumnAnalysisResults and Scale feature
	 * getters.
	 */
	public OMSimpleClass getColumnScaleSummary() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnScaleSummary")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnScaleSummary_ColumnAnalysisResults() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnScaleSummary*ColumnAnalysisResults" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getColumnScaleSummary_Scale() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*ColumnScaleSummary*Scale" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * Class getter for ColumnTokenSummary. Its features TokenClassification and TokenValue follow
	 * the link feature ColumnAnalysisResults.
	 */
	public OMSimpleClass getColumnTokenSummary() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnTokenSummary")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getColumnTokenSummary_ColumnAnalysisResults() {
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

	/**
	 * Class getter for CommonalitySummary. Its baseOf_ColumnAnalysisMaster and
	 * pairOf_ColumnAnalysisMaster features are separate keys; ColumnAnalysisMaster's
	 * base_CommonalitySummary and pairOf_CommonalitySummary features are further separate keys
	 * with their own getters.
	 */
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

	/**
	 * Class getter for ContinuousDistribution. Its range keys lowerRange and upperRange, the flags
	 * includeLowerRange and includeUpperRange, and the frequency keys follow; the getters return
	 * definitions only and apply no range logic.
	 */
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

	/**
	 * Resolves 'of_RuleSetExecutionResult'. IntegerDistribution has a feature of the same name
	 * under a different class part, reached through
	 * getIntegerDistribution_of_RuleSetExecutionResult.
	 */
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

	/**
	 * Class getter for DataRulesCategory, followed by its of_DataRulesHistory and
	 * of_DataRulesMaster feature getters.
	 */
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

	/**
	 * Class getter for DataRulesFunction, followed by its from_DataRulesInputStep and functionName
	 * feature getters.
	 */
	public OMSimpleClass getDataRulesFunction() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesFunction")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesFunction_from_DataRulesInputStep() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesFunction*from_DataRulesInputStep" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesFunction_functionName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesFunction*functionName" ));
		assert(prop != null);
		return prop;
	}

	/**
	 * Class getter for DataRulesHistory. Its features countPass and countRows also appear under
	 * DataValidationHistory, and dataRuleMatchType appears under DataRulesMaster, each with its
	 * own key.
	 */
	public OMSimpleClass getDataRulesHistory() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesHistory")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesHistory_baselineOf_DataRulesMaster() {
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

	/**
	 * Class getter for DataRulesInputSpecification. numberOfSteps is also a feature name under
	 * DataRulesHistory and DataRulesOutputSpecification; the class part of each key decides which
	 * one a getter returns.
	 */
	public OMSimpleClass getDataRulesInputSpecification() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputSpecification")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesInputSpecification_has_DataRulesInputSteps() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesInputSpecification*has_DataRulesInputSteps" ));
		assert(prop != null);
		return prop;
	}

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

	/**
	 * Class getter for DataRulesInputStep. Its features include openParen and closeParen,
	 * operator, and sourceExpression and referenceExpression; MetricStep has openParen, closeParen
	 * and operator features of its own.
	 */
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

	/**
	 * Class getter for DataRulesMaster. Only two of its feature getters follow directly; more
	 * DataRulesMaster getters appear after the DataRulesOutputSpecification ones. Java does not
	 * depend on method order, so any of them can be called at any time.
	 */
	public OMSimpleClass getDataRulesMaster() {
		OMSimpleClass cls = (OMSimpleClass)(getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesMaster")));
		assert(cls != null);
		return cls;
	}
	//Feature Lookups
	public OMFunction getDataRulesMaster_Attribute1() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesMaster*Attribute1" ));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataRulesMaster_base_TableAnalysisMaster() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize( "efeat:investigate*DataRulesMaster*base_TableAnalysisMaster" ));
		assert(prop != null);
		return prop;
	}


	/**
	 * DataRulesMaster getters continue here, out of alphabetical order. MetricMaster has a
	 * uses_Benchmark feature too, under its own class part.
	 */
	public OMFunction getDataRulesMaster_uses_Benchmark() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*uses_Benchmark"));
		assert(prop != null);		
		return prop;
	}

	public OMFunction getDataRulesMaster_useInValidation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesMaster*useInValidation"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * Class getter for DataRulesOutputSpecification. Its feature getters follow in no particular
	 * order; each builds its full key by hand, so none depends on the others.
	 */
	public OMSimpleClass getDataRulesOutputSpecification() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesOutputSpecification"));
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
	 * The larger block of DataRulesMaster feature getters starts here and runs to
	 * getDataRulesMaster_dataRuleReviewDate, not in alphabetical order. Searching by key string is
	 * the simplest way to find a specific one.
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

	/**
	 * outputTo_ColumnAnalysisMasters and source_ColumnAnalysisMasters are DataRulesMaster
	 * features; ColumnAnalysisMaster has outputOf_DataRulesMaster, sourceOf_DataRulesMaster and
	 * referenceOf_DataRulesMaster features, fetched through that class's getters.
	 */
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

	/**
	 * baseline_DataRulesHistory here and contains_DataRulesHistorys further down are separate
	 * DataRulesMaster features; DataRulesHistory has its own baselineOf_ and
	 * historyOf_DataRulesMaster features.
	 */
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
	 * These DataRulesOutputStep feature getters come before the class getter for
	 * DataRulesOutputStep. Order in the source has no effect, since each getter looks up its key
	 * on its own.
	 */
	public OMFunction getDataRulesOutputStep_orderBy() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesOutputStep*orderBy"));
		assert(prop != null);		
		return prop;
	}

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
	 * Class getter for DataRulesOutputStep, placed between its own feature getters. Its stepNumber
	 * and sourceExpression keys differ from the DataRulesInputStep keys of the same short names.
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
	 * Class getter for DataRulesTemplate, followed by its templateOf_DataRulesMaster feature
	 * getter.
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

	/**
	 * Class getter for DataSampleSummary. Its dataSampleRecordsRequested, dataSampleN and
	 * dataSampleMethod keys share short names with AnalysisOptions features, and dataSampleDate
	 * and dataSampleMethod also appear under PKCombinationSummary; each is a separate element.
	 */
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
	 * First DataValidationHistory getter, placed before the class getter for
	 * DataValidationHistory; as elsewhere, the order of declarations has no effect on the lookups.
	 */
	public OMFunction getDataValidationHistory_historyRunId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*historyRunId"));
		assert(prop != null);		
		return prop;
	}
	/**
	 * Class getter for DataValidationHistory. Its features include the flags useAsBaseline and
	 * useAsCheckpoint and the figures meanScore and scoreStdDeviation.
	 */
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

	public OMFunction getDataValidationHistory_dataValidatoinHistoryFrequency() {
		// The final key part is 'dataValidatoinHistoryFrequency', copied into the string as is;
		// the lookup matches this spelling, and the getter name repeats it.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationHistory*dataValidatoinHistoryFrequency"));
		assert(prop != null);		
		return prop;
	}

	/**
	 * Class getter for DataValidationMaster. Its feature keys (dataValidationHistory,
	 * businessCategory, businessDescription, dataRules, dataValidationResult) use lower-case first
	 * letters and are passed as written.
	 */
	public OMSimpleClass getDataValidationMaster() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidationMaster"));
		assert(cls != null);		
		return cls;
	}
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


    /**
     * FunctionalDependencySummary feature getters start here. The final modifier on the local
     * variable only prevents reassignment within the method and does not change the lookup or the
     * returned value.
     */
    public OMFunction getFunctionalDependencySummary_funcDepDef_ReferenceTable() {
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
        // The final key part is 'threshhold', copied exactly; the lookup uses this spelling, and
        // the getter name repeats it.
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
     * Class getter for IADataClass. The next two getters take a different key form from the rest
     * of the class, and the getters after them return to ordinary
     * 'efeat:investigate*IADataClass*...' keys.
     */
    public OMSimpleClass getIADataClass() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*IADataClass"));
        assert cls != null;
        return cls;
    }

    public OMFunction getIADataClass_BaselineAnalysisDFSummary_of_defined_DataClass_inverse() {
        // This key is the BaselineAnalysisDFSummary feature key for defined_DataClass with an
        // 'opposite:' prefix in front, rather than an IADataClass key. The getter name marks the
        // result as an inverse; the lookup itself still goes through UniqueID.deserialize and
        // getByID like every other getter.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisDFSummary*defined_DataClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getIADataClass_BaselineAnalysisDFSummary_of_inferred_DataClass_inverse() {
        // Same form as the getter above, but for the inferred_DataClass feature key of
        // BaselineAnalysisDFSummary with the 'opposite:' prefix.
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

    /**
     * hasSub_DataClass and isSubOf_DataClass below are separate IADataClass features with separate
     * keys; each getter returns only the definition it names.
     */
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
        // The final key part is 'isUSerDefined', with two capital letters in a row; the lookup
        // uses the string exactly as written, and the getter name copies it.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IADataClass*isUSerDefined"));
        assert prop != null;
        return prop;
    }

    /**
     * Class getter for IAHistory. Its benchmark keys (Name, Result, Type, Variance,
     * VariancePercent) and the startDate and endDate keys follow; DataRulesMaster has
     * benchmarkType and benchmarkVariancePercent features under its own class part.
     */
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
     * Class getter for IntegerDistribution. Its absoluteFrequency and frequency keys share short
     * names with ContinuousDistribution features but differ in the class part.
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

    public OMFunction getIntegerDistribution_value() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*IntegerDistribution*value"));
        assert prop != null;
        return prop;
    }

    /**
     * Class getter for JoinCondition. Its features from_ExecutableComponent, joinType,
     * leftSide_Column, rightSide_Column and whereClause follow.
     */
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

    /**
     * Class getter for MetricCategory, followed by its of_MetricMaster feature getter.
     */
    public OMSimpleClass getMetricCategory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricCategory"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMetricCategory_of_MetricMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MetricCategory*of_MetricMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * Class getter for MetricComponent. The next getter is the first of four in this file whose
     * key is a bare number string rather than a prefixed path.
     */
    public OMSimpleClass getMetricComponent() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricComponent"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMetricComponent_Contact() {
        // Unlike its neighbours, this key is a plain signed-number string with no 'efeat:' prefix,
        // so a search for the class or feature name will not find what this getter resolves; it
        // succeeds only if that exact number string deserialises to an ID present in the meta
        // model.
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
     * Class getter for MetricExecutionResult, followed by its metricResult feature getter.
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

    /**
     * Class getter for MetricHistory. Its value feature key is separate from the value features of
     * IntegerDistribution and AnalysisOptionsExtended.
     */
    public OMSimpleClass getMetricHistory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricHistory"));
        assert cls != null;
        return cls;
    }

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

    /**
     * Class getter for MetricMaster. Its feature getters cover links (contains_MetricHistorys,
     * has_MetricSteps, of_AnalysisProject, partOf_MetricCategory, uses_Benchmark) and attributes
     * such as metricID, metricStatus, source and valueType.
     */
    public OMSimpleClass getMetricMaster() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MetricMaster"));
        assert cls != null;
        return cls;
    }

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

    /**
     * Class getter for MetricStep. Its weight, weightExpression and weightType keys are separate
     * features; PMMLMaster has its own weight key.
     */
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

    /**
     * Class getter for MonitorCategory, followed by its from_MonitorMaster feature getter.
     */
    public OMSimpleClass getMonitorCategory() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorCategory"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMonitorCategory_from_MonitorMaster() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorCategory*from_MonitorMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * Class getter for MonitorComponent; it resolves the 'eclass:investigate*MonitorComponent' key
     * and needs no feature getter to do so.
     */
    public OMSimpleClass getMonitorComponent() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorComponent"));
        assert cls != null;
        return cls;
    }

    /**
     * Class getter for MonitorExecutionResult, followed by its monitorResult feature getter.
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

    /**
     * Class getter for MonitorHistory. Its endDate and startDate keys share short names with
     * IAHistory features, and the class part keeps the lookups apart.
     */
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

    /**
     * Class getter for MonitorMaster. Its feature getters continue past a layout change below.
     */
    public OMSimpleClass getMonitorMaster() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorMaster"));
        assert cls != null;
        return cls;
    }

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


   public OMFunction getMonitorMaster_monitorStatus() {
      // From here the getters call getM2 through the class name and write the assert as null !=
      // prop. Both forms are equivalent to the earlier ones: getM2 is static, and the comparison
      // is symmetric.
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorStatus"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorMaster_of_AnalysisProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*of_AnalysisProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorMaster_partOf_MonitorCategory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*partOf_MonitorCategory"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for MonitorStep. Its step keys (stepClass, stepFailNumber, stepNumber,
    * stepPassNumber, stepStatus, stepType) differ only after 'step'; stepNumber is also a feature
    * name under DataRulesInputStep, DataRulesOutputStep and MetricStep.
    */
   public OMSimpleClass getMonitorStep() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorStep"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getMonitorStep_activityItemName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityItemName"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_activityProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_of_MonitorMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*of_MonitorMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepClass() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepClass"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepFailNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepFailNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepPassNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepPassNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepStatus() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepStatus"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepType"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for NoteStatus, followed by its status feature getter.
    */
   public OMSimpleClass getNoteStatus() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteStatus"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getNoteStatus_status() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteStatus*status"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for NoteType, followed by its type feature getter.
    */
   public OMSimpleClass getNoteType() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteType"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getNoteType_type() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteType*type"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for OutputColumnDefinition. Its output_ features (ColumnAnalysisMaster,
    * Constant, Expression, RuleMetric, RuleVariable) mirror the refersTo_ features of
    * OutputExpression in naming, but each is a separate key.
    */
   public OMSimpleClass getOutputColumnDefinition() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputColumnDefinition"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getOutputColumnDefinition_of_OutputDefinition() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*of_OutputDefinition"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_ColumnAnalysisMaster() {
      // The getByID call is wrapped onto the next line; the expression is unchanged, and the cast
      // still applies to the whole call result.
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_ColumnAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_Constant() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Constant"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_Expression() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Expression"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_RuleMetric() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleMetric"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_RuleVariable() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_outputName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputName"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_outputType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputType"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for OutputDefinition. from_ExecutableComponent and of_ExecutableComponent are
    * two different keys; choosing the wrong getter returns the other element without any error.
    */
   public OMSimpleClass getOutputDefinition() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputDefinition"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getOutputDefinition_from_ExecutableComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*from_ExecutableComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_of_ExecutableComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*of_ExecutableComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_output_Column() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*output_Column"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_outputFrom_ExecutionHistory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputFrom_ExecutionHistory"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_outputType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputType"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for OutputExpression. Its refersTo_ features name ColumnAnalysisMaster,
    * Constant, RuleMetric and RuleVariable; ColumnAnalysisMaster and RuleMetric each have their
    * own referredBy_OutputExpression features.
    */
   public OMSimpleClass getOutputExpression() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputExpression"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getOutputExpression_expression() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expression"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_expressionType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expressionType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_of_OutputColumnDefinition() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*of_OutputColumnDefinition"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_ColumnAnalysisMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_ColumnAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_Constant() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_Constant"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_RuleMetric() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleMetric"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_RuleVariable() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleVariable"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for PKCombinationSummary. Its feature keys include camRids, colNames,
    * compositeMax and the dataSample... group, plus of_TableAnalysisMaster.
    */
   public OMSimpleClass getPKCombinationSummary() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PKCombinationSummary"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPKCombinationSummary_camRids() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*camRids"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_colNames() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*colNames"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_compositeMax() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*compositeMax"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleMethod() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleMethod"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleSize() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleSize"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_of_TableAnalysisMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*of_TableAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for PMMLMaster. Its useInValidation key has the same short name as a
    * DataRulesMaster feature; the class part of the key keeps them apart.
    */
   public OMSimpleClass getPMMLMaster() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PMMLMaster"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPMMLMaster_modelRole() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelRole"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_modelType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_of_DataValidationMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*of_DataValidationMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_pmmlModel() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*pmmlModel"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_targetColumn() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*targetColumn"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_useInValidation() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*useInValidation"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_weight() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*weight"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for PrimaryKey, followed by its has_TablePKDuplicateBaseline and
    * references_ForeignKey feature getters.
    */
   public OMSimpleClass getPrimaryKey() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PrimaryKey"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPrimaryKey_has_TablePKDuplicateBaseline() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*has_TablePKDuplicateBaseline"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPrimaryKey_references_ForeignKey() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*references_ForeignKey"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for ProjectAnalysisStatus. Its Commonality keys (Date, ReviewDate, Status) are
    * separate from the Commonality keys of ColumnAnalysisStatus.
    */
   public OMSimpleClass getProjectAnalysisStatus() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*ProjectAnalysisStatus"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getProjectAnalysisStatus_AnalysisProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*AnalysisProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityReviewDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityReviewDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityStatus() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityStatus"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for QualityBenchmark. Its features come in baseline..., confidence... and
    * validity... groups (Operand, Type, Value, plus confidenceStandard), and three flags
    * useBaselineBenchmark, useConfidenceBenchmark and useValidityBenchmark; each key is looked up
    * on its own.
    */
   public OMSimpleClass getQualityBenchmark() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityBenchmark"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getQualityBenchmark_baselineOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_baselineType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_baselineValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineValue"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceStandard() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceStandard"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceValue"));
      assert (null != prop);
      return prop;
   }

   /**
    * current_QualityBenchmark of QualityComponent and current_QualityComponent here are separate
    * keys; each getter returns only the feature its key names.
    */
   public OMFunction getQualityBenchmark_current_QualityComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*current_QualityComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_of_ExecutionHistory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_ExecutionHistory"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_of_QualityComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_QualityComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_status() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*status"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useBaselineBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useBaselineBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useConfidenceBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useConfidenceBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useValidityBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useValidityBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityValue"));
      assert (null != prop);
      return prop;
   }

   /**
    * Class getter for QualityCategory. Its feature getters continue below in another layout and
    * include sub_QualityCategory and super_QualityCategory.
    */
   public OMSimpleClass getQualityCategory() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityCategory"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getQualityCategory_defaultCategory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*defaultCategory"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityCategory_description() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*description"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityCategory_displayName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*displayName"));
      assert (null != prop);
      return prop;
   }


	public OMFunction getQualityCategory_has_CategoryReferences() {
		// Getters from here name their local f (or c for classes) and wrap the returned value in
		// parentheses; behaviour matches every earlier getter.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*has_CategoryReferences"));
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

	public OMFunction getQualityCategory_of_AnalysisProject() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*of_AnalysisProject"));
		assert(f!=null);
		return(f);
	}

	/**
	 * sub_QualityCategory and super_QualityCategory below are separate features of the same class;
	 * the getters do not walk the hierarchy, they only return the definitions.
	 */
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
	 * Class getter for QualityComponent. Its features include copiedFrom_ and
	 * copiedTo_QualityComponent, owner and data steward name and Rid keys, and lastExportDate and
	 * lastImportDate.
	 */
	public OMSimpleClass getQualityComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityComponent"));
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

	/**
	 * has_QualityBenchmark and hasBenchmark are two different keys of QualityComponent; their
	 * names differ only by the underscore and the word after it, so the right getter must be
	 * picked by exact name.
	 */
	public OMFunction getQualityComponent_has_QualityBenchmark() {
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityComponent*has_QualityBenchmark"));
		assert(f!=null);
		return(f);
	}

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

	/**
	 * Class getter for ReferenceTable. Its fkTableOf_ and pkTableOf_TableAnalysisMaster features
	 * differ only in the first two letters, and of_TableAnalysisMaster is a third, separate key.
	 */
	public OMSimpleClass getReferenceTable() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ReferenceTable"));
		assert(c!=null);
		return (c);
	}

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

	/**
	 * Class getter for RuleComponent. Its confidence, lift and support features are separate keys
	 * from the discoveredRule... features of DataRulesMaster.
	 */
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
		// Like the MetricComponent Contact getter, this key is a bare signed-number string with no
		// 'efeat:' prefix; it resolves only if that exact string deserialises to an ID present in
		// the meta model, and renaming any class or feature has no effect on it.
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

	/**
	 * Class getter for RuleDefinitionComponent, followed by its contains_RuleComponents and
	 * refersTo_RuleDefinition feature getters.
	 */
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

	/**
	 * Class getter for RuleExecutableComponent. It has both contains_OutputDefinition and
	 * has_OutputDefinitions getters, which resolve different keys.
	 */
	public OMSimpleClass getRuleExecutableComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleExecutableComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleExecutableComponent_Contact() {
		// Another bare signed-number key; this string differs from the ones used for the
		// MetricComponent, RuleComponent and RuleSetComponent Contact getters, so each resolves
		// its own element.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949456351"));
		assert(f!=null);
		return(f);
	}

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

	/**
	 * Class getter for RuleExecutionResult. Its nbFailed and nbPassed keys and its percentFailed
	 * and percentPassed keys are separate features; RuleSetExecutionResult has differently named
	 * failure statistics.
	 */
	public OMSimpleClass getRuleExecutionResult() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleExecutionResult"));
		assert(c!=null);
		return (c);
	}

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

	/**
	 * Class getter for RuleMetric, followed by its metricUsed, of_OutputColumnDefinition and
	 * referredBy_OutputExpression feature getters.
	 */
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

	/**
	 * Class getter for RuleSetComponent. Its Contact getter below uses a bare number key like the
	 * other Contact getters, while its remaining features use ordinary 'efeat:' keys.
	 */
	public OMSimpleClass getRuleSetComponent() {
		OMSimpleClass c=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*RuleSetComponent"));
		assert(c!=null);
		return (c);
	}

	public OMFunction getRuleSetComponent_Contact() {
		// Bare signed-number key again; it resolves only if this exact string deserialises to an
		// ID in the meta model, independent of the class and feature names.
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

	/**
	 * Class getter for RuleSetExecutionResult. Its mean and standard deviation keys come in pairs
	 * (nbFailedRules_Mean and _Stddev, percentFailure_Mean and _Stddev), and two features name the
	 * distribution classes IntegerDistribution and ContinuousDistribution after an underscore.
	 */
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
		// Last getter in the class; like the rest, it fetches the current meta model, looks up one
		// fixed key and returns the result, or null if assertions are off and nothing matches.
		OMFunction f=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*RuleSetExecutionResult*percentFailure_Stddev"));
		assert(f!=null);
		return(f);
	}
}
