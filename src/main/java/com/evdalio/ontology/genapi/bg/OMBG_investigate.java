/*
 * Looks up the classes and features of the investigate meta model by fixed string ids, through one
 * shared instance. Each getter gets the meta model from the current project model through getM2,
 * turns a literal id into a UniqueID with UniqueID.deserialize, and fetches the element with
 * getByID. It casts the element to OMSimpleClass for ids that start with eclass: and to OMFunction
 * for ids that start with efeat:. Nothing is cached, so every call repeats the lookup against
 * whatever project model is current at that moment. A Java assert checks that the element was
 * found; with assertions disabled a missing id comes back as null.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Lookups of the investigate ontology classes and features, resolved from the project's meta model.
 */
public class OMBG_investigate {
    /**
     * Compile-time constant holding a licence notice; none of the lookup methods in this class
     * read it.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";

    /**
     * Created eagerly when the class is initialized. The constructor is private, so this is how
     * code outside the class gets an object on which to call the instance getters.
     */
    public static OMBG_investigate INSTANCE = new OMBG_investigate();

    /**
     * Holds the same namespace token that every id literal below embeds after its prefix. The
     * getters use their own literals and never read this field, so changing it does not change
     * what they resolve.
     */
    public String eNAME = "investigate";

    /**
     * Private so that instances come only from INSTANCE. It sets up no state because every getter
     * reads the meta model afresh.
     */
    private OMBG_investigate() {
    }

    /**
     * Fetches the meta model on every call instead of keeping it, so the getters follow any switch
     * of project model between calls. If getProjectModel returned null, the chained getMetaModel
     * call would throw NullPointerException before any lookup ran. The method is static; later
     * getters call it both bare and qualified with the class name, and both forms reach this same
     * method.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * Resolves the class element itself. Each feature of this class below uses the class name as
     * the middle segment of its efeat id, for example AbstractColumnSummary*DistValueCount.
     */
    public OMSimpleClass getAbstractColumnSummary() {
        // The cast runs before the assert. An element of another type therefore throws
        // ClassCastException even with assertions off, while a null result passes the cast
        // unchanged.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractColumnSummary"));
        // Checked only when the JVM runs with assertions enabled. Otherwise a missing class
        // reaches the caller as null, and the failure shows up later wherever the caller first
        // uses it.
        assert (cls != null);
        return cls;
    }

    /**
     * Feature ids follow the form efeat:investigate*<class>*<feature>. Here the owning class
     * segment is AbstractColumnSummary and the feature segment is DistValueCount.
     */
    public OMFunction getAbstractColumnSummary_DistValueCount() {
        // Each call deserializes the literal again and searches the meta model again. A caller
        // that needs this feature many times can hold on to the returned reference.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValueCount"));
        assert (prop != null);
        return prop;
    }

    /**
     * Same lookup as the other AbstractColumnSummary features; only the last id segment,
     * DistValuePercent, differs.
     */
    public OMFunction getAbstractColumnSummary_DistValuePercent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValuePercent"));
        assert (prop != null);
        return prop;
    }

    /**
     * Resolves RecordCount under AbstractColumnSummary. A feature with the same last segment under
     * ColumnAnalysisResults has a separate id and its own getter, so the two results are separate
     * lookups.
     */
    public OMFunction getAbstractColumnSummary_RecordCount() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordCount"));
        assert (prop != null);
        return prop;
    }

    /**
     * Returns the RecordPercent feature. With assertions enabled, a model without this id raises
     * AssertionError here instead of a later NullPointerException in the caller.
     */
    public OMFunction getAbstractColumnSummary_RecordPercent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordPercent"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class ids use the eclass: prefix followed by only two segments, namespace and class name,
     * unlike the three-segment feature ids.
     */
    public OMSimpleClass getAbstractRuleComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractRuleComponent"));
        assert (cls != null);
        return cls;
    }

    /**
     * The feature segment embeds another class name after an underscore. The whole string is
     * passed to deserialize as written, and no part of it is looked up on its own.
     */
    public OMFunction getAbstractRuleComponent_contains_RuleExecutableComponents() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*contains_RuleExecutableComponents"));
        assert (prop != null);
        return prop;
    }

    /**
     * Returns the from_RuleDefinitionComponent feature of AbstractRuleComponent. The line break
     * inside the call only splits the expression and leaves the id unchanged.
     */
    public OMFunction getAbstractRuleComponent_from_RuleDefinitionComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*from_RuleDefinitionComponent"));
        assert (prop != null);
        return prop;
    }

    /**
     * Looks up from_RuleSetComponents. The plural is part of the literal, so the id must keep it
     * to match the model.
     */
    public OMFunction getAbstractRuleComponent_from_RuleSetComponents() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*from_RuleSetComponents"));
        assert (prop != null);
        return prop;
    }

    /**
     * Resolves refersTo_Rule on AbstractRuleComponent as an OMFunction taken from the meta model.
     * Callers get the feature element, not a value stored on any instance.
     */
    public OMFunction getAbstractRuleComponent_refersTo_Rule() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*refersTo_Rule"));
        assert (prop != null);
        return prop;
    }

    /**
     * Fetches ruleSet_RuleExecutionResults. As with every getter here, the result depends on the
     * project model that is current at the time of the call.
     */
    public OMFunction getAbstractRuleComponent_ruleSet_RuleExecutionResults() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*ruleSet_RuleExecutionResults"));
        assert (prop != null);
        return prop;
    }

    /**
     * Fetches test_RuleExecutableComponent, whose name is the singular of
     * contains_RuleExecutableComponents. The two ids are resolved independently of each other.
     */
    public OMFunction getAbstractRuleComponent_test_RuleExecutableComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*test_RuleExecutableComponent"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element for AnalysisJobDocs; the four getters that follow resolve its features.
     */
    public OMSimpleClass getAnalysisJobDocs() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobDocs"));
        assert (cls != null);
        return cls;
    }

    /**
     * jobDefinition feature of AnalysisJobDocs. With assertions on, the assert fails if the meta
     * model has no element under this id.
     */
    public OMFunction getAnalysisJobDocs_jobDefinition() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*jobDefinition"));
        assert (prop != null);
        return prop;
    }

    /**
     * The feature named simply name. The owner segment AnalysisJobDocs keeps this id apart from
     * the name feature of AnalysisJobSequences.
     */
    public OMFunction getAnalysisJobDocs_name() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*name"));
        assert (prop != null);
        return prop;
    }

    /**
     * The name mirrors getAnalysisJobSequences_has_AnalysisJobDocs. Each getter resolves its own
     * id, so neither depends on the other having been called.
     */
    public OMFunction getAnalysisJobDocs_of_AnalysisJobSequences() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*of_AnalysisJobSequences"));
        assert (prop != null);
        return prop;
    }

    /**
     * version feature of AnalysisJobDocs. AnalysisJobSequences and AnalysisSuite have their own
     * version ids and getters.
     */
    public OMFunction getAnalysisJobDocs_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element for AnalysisJobSequences; its five features follow, each in its own getter.
     */
    public OMSimpleClass getAnalysisJobSequences() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobSequences"));
        assert (cls != null);
        return cls;
    }

    /**
     * Looks up has_AnalysisJobDocs. The expression is wrapped before getByID only for layout.
     */
    public OMFunction getAnalysisJobSequences_has_AnalysisJobDocs() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*has_AnalysisJobDocs"));
        assert (prop != null);
        return prop;
    }

    /**
     * jobSequence keeps its lowercase first letter in the literal; the id string is passed on with
     * no case change.
     */
    public OMFunction getAnalysisJobSequences_jobSequence() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*jobSequence"));
        assert (prop != null);
        return prop;
    }

    /**
     * Second feature in this file whose last segment is name; only the owner segment
     * AnalysisJobSequences tells the two lookups apart.
     */
    public OMFunction getAnalysisJobSequences_name() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*name"));
        assert (prop != null);
        return prop;
    }

    /**
     * of_AnalysisSuite names the AnalysisSuite class, whose own getter appears in the classes
     * block further down. Nothing here checks that the two are linked.
     */
    public OMFunction getAnalysisJobSequences_of_AnalysisSuite() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*of_AnalysisSuite"));
        assert (prop != null);
        return prop;
    }

    /**
     * version under AnalysisJobSequences; same pattern as the AnalysisJobDocs version getter
     * above, with a different owner segment.
     */
    public OMFunction getAnalysisJobSequences_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element for AnalysisMaster, the owner segment of the twelve feature ids that follow.
     */
    public OMSimpleClass getAnalysisMaster() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisMaster"));
        assert (cls != null);
        return cls;
    }

    /**
     * AnalysisMaster*AnalysisProject uses a class-like name as the feature segment. The id still
     * carries the efeat prefix, so the result is an OMFunction, not the AnalysisProject class.
     */
    public OMFunction getAnalysisMaster_AnalysisProject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisProject"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisStatus feature. The cast to OMFunction would throw ClassCastException if this id
     * ever named a class element.
     */
    public OMFunction getAnalysisMaster_AnalysisStatus() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisStatus"));
        assert (prop != null);
        return prop;
    }

    /**
     * Database and DataFile below are separate ids that differ only in their last segment.
     */
    public OMFunction getAnalysisMaster_Database() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*Database"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_DataFile() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*DataFile"));
        assert (prop != null);
        return prop;
    }

    /**
     * DataSchema feature. Like its neighbours, it returns null rather than throwing when
     * assertions are off and the id is absent.
     */
    public OMFunction getAnalysisMaster_DataSchema() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*DataSchema"));
        assert (prop != null);
        return prop;
    }

    /**
     * has_AnalysisOptions on AnalysisMaster. AnalysisProject has a feature with the same last
     * segment under its own id and getter.
     */
    public OMFunction getAnalysisMaster_has_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*has_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    /**
     * isFileBased feature. The getter returns the feature element; reading the flag for a given
     * master is left to the code that uses the element.
     */
    public OMFunction getAnalysisMaster_isFileBased() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*isFileBased"));
        assert (prop != null);
        return prop;
    }

    /**
     * projectName resolves under AnalysisMaster; it has no tie in this code to the AnalysisProject
     * class or its features.
     */
    public OMFunction getAnalysisMaster_projectName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectName"));
        assert (prop != null);
        return prop;
    }

    /**
     * projectRid sits beside projectName as a separate id under the same owner segment.
     */
    public OMFunction getAnalysisMaster_projectRid() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectRid"));
        assert (prop != null);
        return prop;
    }

    /**
     * sourceDatabaseType feature of AnalysisMaster, resolved with the same wrapped call layout as
     * the longer ids.
     */
    public OMFunction getAnalysisMaster_sourceDatabaseType() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceDatabaseType"));
        assert (prop != null);
        return prop;
    }

    /**
     * sourceOf_DataRulesMasters is plural. ColumnAnalysisMaster has sourceOf_DataRulesMaster,
     * singular, under its own id further down, and the two literals are not interchangeable.
     */
    public OMFunction getAnalysisMaster_sourceOf_DataRulesMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceOf_DataRulesMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * TableAnalysisMasters keeps its capitalised feature segment exactly as written.
     */
    public OMFunction getAnalysisMaster_TableAnalysisMasters() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*TableAnalysisMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element for AnalysisOptions. The threshold, benchmark and sampling features below all
     * use it as their owner segment.
     */
    public OMSimpleClass getAnalysisOptions() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptions"));
        assert (cls != null);
        return cls;
    }

    /**
     * analysisWhereClause feature. This returns the meta model element that describes the field,
     * not any clause text.
     */
    public OMFunction getAnalysisOptions_analysisWhereClause() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*analysisWhereClause"));
        assert (prop != null);
        return prop;
    }

    /**
     * One of several threshold features of AnalysisOptions. Each has its own id and getter, and no
     * lookup is shared between them.
     */
    public OMFunction getAnalysisOptions_commonDomainThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*commonDomainThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * Benchmark features such as completenessBenchmark resolve the same way as the thresholds;
     * only the last segment differs.
     */
    public OMFunction getAnalysisOptions_completenessBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*completenessBenchmark"));
        assert (prop != null);
        return prop;
    }

    /**
     * compositeKeyMaxColumns feature. It returns the element describing the setting, not the
     * setting's value.
     */
    public OMFunction getAnalysisOptions_compositeKeyMaxColumns() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*compositeKeyMaxColumns"));
        assert (prop != null);
        return prop;
    }

    /**
     * constantThreshold feature; same lookup and assert as the other AnalysisOptions thresholds.
     */
    public OMFunction getAnalysisOptions_constantThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*constantThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * DataSampleSummary and PKCombinationSummary also define a dataSampleMethod feature. Each
     * getter uses its own owner segment, so this one always resolves the AnalysisOptions feature.
     */
    public OMFunction getAnalysisOptions_dataSampleMethod() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleMethod"));
        assert (prop != null);
        return prop;
    }

    /**
     * dataSampleN under AnalysisOptions. DataSampleSummary has a feature with the same last
     * segment, reached through its own getter.
     */
    public OMFunction getAnalysisOptions_dataSampleN() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleN"));
        assert (prop != null);
        return prop;
    }

    /**
     * dataSampleRecordsRequested also appears under DataSampleSummary; this id names the one owned
     * by AnalysisOptions.
     */
    public OMFunction getAnalysisOptions_dataSampleRecordsRequested() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleRecordsRequested"));
        assert (prop != null);
        return prop;
    }

    /**
     * domainBenchmark feature of AnalysisOptions.
     */
    public OMFunction getAnalysisOptions_domainBenchmark() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*domainBenchmark"));
        assert (prop != null);
        return prop;
    }

    /**
     * duplicatesBenchmark keeps its plural first word in the literal, which must match the model
     * exactly.
     */
    public OMFunction getAnalysisOptions_duplicatesBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*duplicatesBenchmark"));
        assert (prop != null);
        return prop;
    }

    /**
     * formatBenchmark feature. A missing id yields null with assertions off, so callers that run
     * that way should check the result.
     */
    public OMFunction getAnalysisOptions_formatBenchmark() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*formatBenchmark"));
        assert (prop != null);
        return prop;
    }

    /**
     * functionalDependencyThreshold feature, resolved on its own like every other threshold here.
     */
    public OMFunction getAnalysisOptions_functionalDependencyThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*functionalDependencyThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * The feature segment begins with get_. That prefix is part of the id string and has nothing
     * to do with this Java method's own get prefix.
     */
    public OMFunction getAnalysisOptions_get_AnalysisOptionsExtended() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*get_AnalysisOptionsExtended"));
        assert (prop != null);
        return prop;
    }

    /**
     * nullabilityThreshold feature of AnalysisOptions.
     */
    public OMFunction getAnalysisOptions_nullabilityThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*nullabilityThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * First of five of_ features on AnalysisOptions that each name a different owning class; each
     * is a separate id and lookup.
     */
    public OMFunction getAnalysisOptions_of_AnalysisMaster() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    /**
     * of_AnalysisProject on AnalysisOptions. The name mirrors AnalysisProject*has_AnalysisOptions,
     * whose getter resolves its own id.
     */
    public OMFunction getAnalysisOptions_of_AnalysisProject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisProject"));
        assert (prop != null);
        return prop;
    }

    /**
     * of_AnalysisSuite on AnalysisOptions. DSOptions has an of_AnalysisSuite feature too, under
     * its own owner segment.
     */
    public OMFunction getAnalysisOptions_of_AnalysisSuite() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisSuite"));
        assert (prop != null);
        return prop;
    }

    /**
     * of_ColumnAnalysisMaster on AnalysisOptions. Several other classes here have features with
     * this same last segment, each under its own owner segment.
     */
    public OMFunction getAnalysisOptions_of_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    /**
     * of_TableAnalysisMaster on AnalysisOptions; same shape as the other of_ lookups.
     */
    public OMFunction getAnalysisOptions_of_TableAnalysisMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_TableAnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    /**
     * primaryKeyThreshold feature, resolved directly without the wrapped layout because the id is
     * short enough.
     */
    public OMFunction getAnalysisOptions_primaryKeyThreshold() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*primaryKeyThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * referentialIntegrityBenchmark feature of AnalysisOptions.
     */
    public OMFunction getAnalysisOptions_referentialIntegrityBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*referentialIntegrityBenchmark"));
        assert (prop != null);
        return prop;
    }

    /**
     * uniquenessThreshold, the last AnalysisOptions feature in this group.
     */
    public OMFunction getAnalysisOptions_uniquenessThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*uniquenessThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element with three features, key, value and of_AnalysisOptions, resolved by the
     * getters just below.
     */
    public OMSimpleClass getAnalysisOptionsExtended() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptionsExtended"));
        assert (cls != null);
        return cls;
    }

    /**
     * key feature of AnalysisOptionsExtended. It pairs by name with value below, but each is
     * resolved separately.
     */
    public OMFunction getAnalysisOptionsExtended_key() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*key"));
        assert (prop != null);
        return prop;
    }

    /**
     * Name mirrors AnalysisOptions*get_AnalysisOptionsExtended. The two ids are looked up
     * independently.
     */
    public OMFunction getAnalysisOptionsExtended_of_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*of_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    /**
     * value feature of AnalysisOptionsExtended.
     */
    public OMFunction getAnalysisOptionsExtended_value() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*value"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class element for AnalysisProject, whose features fill the rest of this first block and
     * continue into uses_SDAOptions after the functions marker.
     */
    public OMSimpleClass getAnalysisProject() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisProject"));
        assert (cls != null);
        return cls;
    }

    /**
     * AnalysisMasters feature of AnalysisProject. AnalysisMaster has an AnalysisProject feature
     * whose name mirrors it, resolved by its own getter.
     */
    public OMFunction getAnalysisProject_AnalysisMasters() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*AnalysisMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * commonality_ReferenceTable feature. The part after the underscore is kept as written in the
     * literal.
     */
    public OMFunction getAnalysisProject_commonality_ReferenceTable() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*commonality_ReferenceTable"));
        assert (prop != null);
        return prop;
    }

    /**
     * contains_Benchmarks is the first of several contains_ features of AnalysisProject, each with
     * its own id.
     */
    public OMFunction getAnalysisProject_contains_Benchmarks() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_Benchmarks"));
        assert (prop != null);
        return prop;
    }

    /**
     * contains_DataRulesMaster is singular, unlike the plural contains_ features around it. The
     * literal must match the model exactly.
     */
    public OMFunction getAnalysisProject_contains_DataRulesMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_DataRulesMaster"));
        assert (prop != null);
        return prop;
    }

    /**
     * contains_MetricMasters feature of AnalysisProject.
     */
    public OMFunction getAnalysisProject_contains_MetricMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MetricMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * contains_MonitorMasters. MonitorMaster*of_AnalysisProject mirrors this name further down in
     * its own getter.
     */
    public OMFunction getAnalysisProject_contains_MonitorMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MonitorMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * contains_QualityComponents feature of AnalysisProject.
     */
    public OMFunction getAnalysisProject_contains_QualityComponents() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_QualityComponents"));
        assert (prop != null);
        return prop;
    }

    /**
     * dataValidationContainer feature. Its name carries no underscore, yet it resolves exactly
     * like the link-style features.
     */
    public OMFunction getAnalysisProject_dataValidationContainer() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*dataValidationContainer"));
        assert (prop != null);
        return prop;
    }

    /**
     * has_AnalysisOptions under AnalysisProject; AnalysisMaster has its own feature with this last
     * segment.
     */
    public OMFunction getAnalysisProject_has_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    /**
     * has_QualityCategories feature of AnalysisProject.
     */
    public OMFunction getAnalysisProject_has_QualityCategories() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_QualityCategories"));
        assert (prop != null);
        return prop;
    }

    /**
     * initialized feature. This is the meta model element, not a report on whether any project has
     * been initialized.
     */
    public OMFunction getAnalysisProject_initialized() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*initialized"));
        assert (prop != null);
        return prop;
    }

    /**
     * LastAccess keeps its capital first letter in the literal.
     */
    public OMFunction getAnalysisProject_LastAccess() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*LastAccess"));
        assert (prop != null);
        return prop;
    }

    /**
     * owner feature of AnalysisProject.
     */
    public OMFunction getAnalysisProject_owner() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*owner"));
        assert (prop != null);
        return prop;
    }

    /**
     * primaryContact feature of AnalysisProject.
     */
    public OMFunction getAnalysisProject_primaryContact() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*primaryContact"));
        assert (prop != null);
        return prop;
    }

    /**
     * ProjectAnalysisStatus as a feature segment. The class of the same name is resolved by
     * getProjectAnalysisStatus under an eclass id; this one returns an OMFunction.
     */
    public OMFunction getAnalysisProject_ProjectAnalysisStatus() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*ProjectAnalysisStatus"));
        assert (prop != null);
        return prop;
    }

    /**
     * uses_DSOptions. DSOptions*usedBy_AnalysisProject mirrors this name under its own getter.
     */
    public OMFunction getAnalysisProject_uses_DSOptions() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*uses_DSOptions"));
        assert (prop != null);
        return prop;
    }


	// ---------- functions ---------------
	
	public OMFunction getAnalysisProject_uses_SDAOptions () {
		// The local is named f here; the steps are the same as in the prop-based getters above,
		// with the assert written without parentheses.
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*uses_SDAOptions"));
		assert f != null;
		return f;
		}

	/**
	 * The AnalysisSuite features are declared ahead of getAnalysisSuite. Declaration order has no
	 * effect, because each getter resolves its id on its own.
	 */
	public OMFunction getAnalysisSuite_base_AnalysisJobSequences () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*base_AnalysisJobSequences"));
		assert f != null;
		return f;
		}

	/**
	 * base_AnalysisOptions on AnalysisSuite. AnalysisOptions*of_AnalysisSuite mirrors this name in
	 * a separate getter.
	 */
	public OMFunction getAnalysisSuite_base_AnalysisOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*base_AnalysisOptions"));
		assert f != null;
		return f;
		}

	/**
	 * codeMajorVersion. It pairs by name with codeMinorVersion, but the two are distinct ids with
	 * separate lookups.
	 */
	public OMFunction getAnalysisSuite_codeMajorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*codeMajorVersion"));
		assert f != null;
		return f;
		}

	/**
	 * codeMinorVersion feature of AnalysisSuite.
	 */
	public OMFunction getAnalysisSuite_codeMinorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*codeMinorVersion"));
		assert f != null;
		return f;
		}

	/**
	 * has_DSOptions on AnalysisSuite. DSOptions*of_AnalysisSuite mirrors this name under its own
	 * getter.
	 */
	public OMFunction getAnalysisSuite_has_DSOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*has_DSOptions"));
		assert f != null;
		return f;
		}

	/**
	 * has_SDAOptions on AnalysisSuite. AnalysisProject*uses_SDAOptions is a separate id with a
	 * different owner.
	 */
	public OMFunction getAnalysisSuite_has_SDAOptions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*has_SDAOptions"));
		assert f != null;
		return f;
		}

	/**
	 * installDate feature. The element describes the field; no date is read here.
	 */
	public OMFunction getAnalysisSuite_installDate () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*installDate"));
		assert f != null;
		return f;
		}

	/**
	 * installedBy feature of AnalysisSuite.
	 */
	public OMFunction getAnalysisSuite_installedBy () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*installedBy"));
		assert f != null;
		return f;
		}

	/**
	 * modelMajorVersion is distinct from codeMajorVersion; each id resolves its own element.
	 */
	public OMFunction getAnalysisSuite_modelMajorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*modelMajorVersion"));
		assert f != null;
		return f;
		}

	/**
	 * modelMinorVersion feature of AnalysisSuite.
	 */
	public OMFunction getAnalysisSuite_modelMinorVersion () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*modelMinorVersion"));
		assert f != null;
		return f;
		}

	/**
	 * patchLevel feature of AnalysisSuite.
	 */
	public OMFunction getAnalysisSuite_patchLevel () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*patchLevel"));
		assert f != null;
		return f;
		}

	/**
	 * requireDrillDownAuth feature. It returns the element describing the setting, not the
	 * setting's value.
	 */
	public OMFunction getAnalysisSuite_requireDrillDownAuth () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*requireDrillDownAuth"));
		assert f != null;
		return f;
		}

	/**
	 * useACL keeps its upper-case run exactly as in the model; the lookup uses the id string
	 * unchanged.
	 */
	public OMFunction getAnalysisSuite_useACL () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*useACL"));
		assert f != null;
		return f;
		}

	/**
	 * version under AnalysisSuite, the third owner in this file with a version feature.
	 */
	public OMFunction getAnalysisSuite_version () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisSuite*version"));
		assert f != null;
		return f;
		}

	/**
	 * baselineFrom_TableAnalysisMaster is the first of eleven BaselineAnalysisDCSummary features;
	 * the class itself is resolved by getBaselineAnalysisDCSummary in the classes block.
	 */
	public OMFunction getBaselineAnalysisDCSummary_baselineFrom_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*baselineFrom_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * checkpointFrom_TableAnalysisMaster differs from the baselineFrom feature only in its prefix
	 * word, and each has its own id.
	 */
	public OMFunction getBaselineAnalysisDCSummary_checkpointFrom_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*checkpointFrom_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * dataCollectionName feature of BaselineAnalysisDCSummary.
	 */
	public OMFunction getBaselineAnalysisDCSummary_dataCollectionName () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*dataCollectionName"));
		assert f != null;
		return f;
		}

	/**
	 * definedPrimaryKey pairs by name with inferredPrimaryKey below. Both are plain lookups with
	 * no comparison made here.
	 */
	public OMFunction getBaselineAnalysisDCSummary_definedPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*definedPrimaryKey"));
		assert f != null;
		return f;
		}

	/**
	 * fieldCount feature of BaselineAnalysisDCSummary.
	 */
	public OMFunction getBaselineAnalysisDCSummary_fieldCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*fieldCount"));
		assert f != null;
		return f;
		}

	/**
	 * FKViolationCount keeps its capitalised abbreviation exactly as written in the literal.
	 */
	public OMFunction getBaselineAnalysisDCSummary_FKViolationCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*FKViolationCount"));
		assert f != null;
		return f;
		}

	/**
	 * has_BaselineAnalysisDFSummarys ends in Summarys. The literal must match the model character
	 * for character for the lookup to succeed.
	 */
	public OMFunction getBaselineAnalysisDCSummary_has_BaselineAnalysisDFSummarys () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*has_BaselineAnalysisDFSummarys"));
		assert f != null;
		return f;
		}

	/**
	 * inferredPrimaryKey feature of BaselineAnalysisDCSummary.
	 */
	public OMFunction getBaselineAnalysisDCSummary_inferredPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*inferredPrimaryKey"));
		assert f != null;
		return f;
		}

	/**
	 * of_TableAnalysisMaster under BaselineAnalysisDCSummary, separate from the features of the
	 * same last segment on other classes.
	 */
	public OMFunction getBaselineAnalysisDCSummary_of_TableAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*of_TableAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * PKDuplicateCount feature; like FKViolationCount, its abbreviation is taken literally.
	 */
	public OMFunction getBaselineAnalysisDCSummary_PKDuplicateCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*PKDuplicateCount"));
		assert f != null;
		return f;
		}

	/**
	 * rowCount under BaselineAnalysisDCSummary. BaselineAnalysisDFSummary has its own rowCount id
	 * further on.
	 */
	public OMFunction getBaselineAnalysisDCSummary_rowCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDCSummary*rowCount"));
		assert f != null;
		return f;
		}

	/**
	 * averageValue is the first BaselineAnalysisDFSummary feature. From here to the classes block,
	 * every id has that owner segment.
	 */
	public OMFunction getBaselineAnalysisDFSummary_averageValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*averageValue"));
		assert f != null;
		return f;
		}

	/**
	 * baselineFrom_ColumnAnalysisMaster, the column-level counterpart by name of the table-level
	 * baselineFrom feature above.
	 */
	public OMFunction getBaselineAnalysisDFSummary_baselineFrom_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*baselineFrom_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * charSizeAverage. ColumnAnalysisResults has CharSizeAvg, a different id with a different
	 * spelling.
	 */
	public OMFunction getBaselineAnalysisDFSummary_charSizeAverage () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeAverage"));
		assert f != null;
		return f;
		}

	/**
	 * charSizeMax feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_charSizeMax () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeMax"));
		assert f != null;
		return f;
		}

	/**
	 * charSizeMin feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_charSizeMin () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*charSizeMin"));
		assert f != null;
		return f;
		}

	/**
	 * checkpointFrom_ColumnAnalysisMaster, resolved in the same way as its baselineFrom
	 * counterpart.
	 */
	public OMFunction getBaselineAnalysisDFSummary_checkpointFrom_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*checkpointFrom_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * dataFieldName feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_dataFieldName () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*dataFieldName"));
		assert f != null;
		return f;
		}

	/**
	 * defined_DataClass uses an underscore, while definedDataType below does not. Each literal is
	 * used exactly as written.
	 */
	public OMFunction getBaselineAnalysisDFSummary_defined_DataClass () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*defined_DataClass"));
		assert f != null;
		return f;
		}

	/**
	 * definedDataType pairs by name with inferredDataType; each is a separate lookup.
	 */
	public OMFunction getBaselineAnalysisDFSummary_definedDataType () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedDataType"));
		assert f != null;
		return f;
		}

	/**
	 * definedLength feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_definedLength () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedLength"));
		assert f != null;
		return f;
		}

	/**
	 * definedPrecision is singular, while its inferred counterpart below is inferredPrecisions.
	 * Each literal must stay as it is to find its element.
	 */
	public OMFunction getBaselineAnalysisDFSummary_definedPrecision () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedPrecision"));
		assert f != null;
		return f;
		}

	/**
	 * definedScale feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_definedScale () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*definedScale"));
		assert f != null;
		return f;
		}

	/**
	 * formatMask as a feature. The FormatMask class is resolved by getFormatMask under an eclass
	 * id, separately.
	 */
	public OMFunction getBaselineAnalysisDFSummary_formatMask () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*formatMask"));
		assert f != null;
		return f;
		}

	/**
	 * inferred_DataClass, the underscore form matching defined_DataClass above.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferred_DataClass () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferred_DataClass"));
		assert f != null;
		return f;
		}

	/**
	 * inferredDataType feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferredDataType () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredDataType"));
		assert f != null;
		return f;
		}

	/**
	 * inferredFormat feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferredFormat () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredFormat"));
		assert f != null;
		return f;
		}

	/**
	 * inferredLength feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferredLength () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredLength"));
		assert f != null;
		return f;
		}

	/**
	 * inferredPrecisions ends in s, unlike definedPrecision. The lookup uses the literal as
	 * written.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferredPrecisions () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredPrecisions"));
		assert f != null;
		return f;
		}

	/**
	 * inferredScale feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_inferredScale () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*inferredScale"));
		assert f != null;
		return f;
		}

	/**
	 * isConstant feature. Like the other is-flags, it returns the element, not a flag value.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isConstant () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isConstant"));
		assert f != null;
		return f;
		}

	/**
	 * isDefinedForeignKey, one of four key flags that differ by defined or inferred and primary or
	 * foreign.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isDefinedForeignKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isDefinedForeignKey"));
		assert f != null;
		return f;
		}

	/**
	 * isDefinedPrimaryKey feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isDefinedPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isDefinedPrimaryKey"));
		assert f != null;
		return f;
		}

	/**
	 * isInferredForeignKey feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isInferredForeignKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isInferredForeignKey"));
		assert f != null;
		return f;
		}

	/**
	 * isInferredPrimaryKey feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isInferredPrimaryKey () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isInferredPrimaryKey"));
		assert f != null;
		return f;
		}

	/**
	 * isNullable feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isNullable () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isNullable"));
		assert f != null;
		return f;
		}

	/**
	 * isUnique feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_isUnique () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*isUnique"));
		assert f != null;
		return f;
		}

	/**
	 * maximumValue pairs by name with minimumValue; the two are separate lookups.
	 */
	public OMFunction getBaselineAnalysisDFSummary_maximumValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*maximumValue"));
		assert f != null;
		return f;
		}

	/**
	 * minimumValue feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_minimumValue () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*minimumValue"));
		assert f != null;
		return f;
		}

	/**
	 * numberCompleteValues is the first of a run of count features whose names begin with number.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberCompleteValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberCompleteValues"));
		assert f != null;
		return f;
		}

	/**
	 * numberDistinctValues feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberDistinctValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberDistinctValues"));
		assert f != null;
		return f;
		}

	/**
	 * numberEmptyValues feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberEmptyValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberEmptyValues"));
		assert f != null;
		return f;
		}

	/**
	 * numberFormats feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberFormats () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberFormats"));
		assert f != null;
		return f;
		}

	/**
	 * numberFormatViolations feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberFormatViolations () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberFormatViolations"));
		assert f != null;
		return f;
		}

	/**
	 * numberNullValues feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberNullValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberNullValues"));
		assert f != null;
		return f;
		}

	/**
	 * numberPatterns feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberPatterns () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberPatterns"));
		assert f != null;
		return f;
		}

	/**
	 * numberValidValues feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberValidValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberValidValues"));
		assert f != null;
		return f;
		}

	/**
	 * numberValues, the total-count feature by name; no relation to the other counts is computed
	 * here.
	 */
	public OMFunction getBaselineAnalysisDFSummary_numberValues () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*numberValues"));
		assert f != null;
		return f;
		}

	/**
	 * of_BaselineAnalysisDCSummary. Its name mirrors has_BaselineAnalysisDFSummarys on the DC
	 * summary class.
	 */
	public OMFunction getBaselineAnalysisDFSummary_of_BaselineAnalysisDCSummary () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*of_BaselineAnalysisDCSummary"));
		assert f != null;
		return f;
		}

	/**
	 * of_ColumnAnalysisMaster under BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_of_ColumnAnalysisMaster () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*of_ColumnAnalysisMaster"));
		assert f != null;
		return f;
		}

	/**
	 * percentCardinality is the first of the percent features; each is a distinct id.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentCardinality () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentCardinality"));
		assert f != null;
		return f;
		}

	/**
	 * percentConstant feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentConstant () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentConstant"));
		assert f != null;
		return f;
		}

	/**
	 * percentEmpty feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentEmpty () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentEmpty"));
		assert f != null;
		return f;
		}

	/**
	 * percentIncomplete feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentIncomplete () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentIncomplete"));
		assert f != null;
		return f;
		}

	/**
	 * percentInvalid feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentInvalid () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentInvalid"));
		assert f != null;
		return f;
		}

	/**
	 * percentNull feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentNull () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentNull"));
		assert f != null;
		return f;
		}

	/**
	 * percentUnique feature of BaselineAnalysisDFSummary.
	 */
	public OMFunction getBaselineAnalysisDFSummary_percentUnique () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*percentUnique"));
		assert f != null;
		return f;
		}

	/**
	 * rowCount under BaselineAnalysisDFSummary, distinct from the DC summary's rowCount by its
	 * owner segment.
	 */
	public OMFunction getBaselineAnalysisDFSummary_rowCount () {
		OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*BaselineAnalysisDFSummary*rowCount"));
		assert f != null;
		return f;
		}


	// ---------- classes ---------------
	
	public OMSimpleClass getAnalysisSuite () {
		// Class element for AnalysisSuite, whose features were resolved above. Calling this getter
		// is not needed before calling them.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisSuite"));
		assert cls != null;
		return cls;
		}

	public OMSimpleClass getBaselineAnalysisDCSummary () {
		// Class element for BaselineAnalysisDCSummary, the owner segment of the table-level
		// baseline features above.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisDCSummary"));
		assert cls != null;
		return cls;
		}

	public OMSimpleClass getBaselineAnalysisDFSummary () {
		// Class element for BaselineAnalysisDFSummary, the owner segment of the column-level
		// baseline features above.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*BaselineAnalysisDFSummary"));
		assert cls != null;
		return cls;
		}

	/*
	 * Functions
	 */

	public OMFunction getColumnAnalysisMaster_rightSide_JoinCondition()
	{
		// ColumnAnalysisMaster features start here. The deserialize call sits on a continuation
		// line only for layout.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*rightSide_JoinCondition"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_sourceOf_DataRulesMaster()
	{
		// sourceOf_DataRulesMaster is singular here, while AnalysisMaster has the plural
		// sourceOf_DataRulesMasters. Each literal matches its own model element.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*sourceOf_DataRulesMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_Status()
	{
		// Status with a capital letter. ExecutionHistory and QualityBenchmark have lowercase
		// status features, which are different ids.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*Status"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_TableAnalysisMaster()
	{
		// TableAnalysisMaster as a feature segment on ColumnAnalysisMaster; the cast makes it an
		// OMFunction.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInAssociative()
	{
		// useInAssociative is the first of four useIn flags on ColumnAnalysisMaster, each resolved
		// separately.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInAssociative"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInFormatting()
	{
		// useInFormatting feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInFormatting"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInOutput()
	{
		// useInOutput feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInOutput"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_useInPredictive()
	{
		// useInPredictive feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*useInPredictive"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_usingQuoteCharacters()
	{
		// usingQuoteCharacters feature. It pairs by name with virtualQuoteCharacter below, with no
		// link made here.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*usingQuoteCharacters"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualColumn()
	{
		// virtualColumn flag. The virtual features that follow share the virtual prefix but are
		// independent lookups.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumn"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualColumnType()
	{
		// virtualColumnType feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualColumnType"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualCreateType()
	{
		// virtualCreateType feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualCreateType"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualNullCharacter()
	{
		// virtualNullCharacter feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualNullCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualPadCharacter()
	{
		// virtualPadCharacter feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualPadCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualQuoteCharacter()
	{
		// virtualQuoteCharacter feature of ColumnAnalysisMaster.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualQuoteCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisMaster_virtualSeperatorCharacter()
	{
		// The literal spells Seperator as it appears in the model. Changing the spelling in the id
		// alone would make the lookup miss and, with assertions off, return null.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisMaster*virtualSeperatorCharacter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ConstantIndicator()
	{
		// ColumnAnalysisResults features begin with ConstantIndicator; the class itself is
		// resolved by getColumnAnalysisResults in the CLASSES block.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ConstantIndicator"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_donePredictively()
	{
		// donePredictively feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*donePredictively"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_has_RunTimeMetaData()
	{
		// has_RunTimeMetaData on ColumnAnalysisResults. ExecutionHistory has a feature with the
		// same last segment under its own id.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*has_RunTimeMetaData"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_HighestFDCount()
	{
		// HighestFDCount keeps its capitalised abbreviation in the literal.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*HighestFDCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionAvg()
	{
		// PrecisionAvg is the first of seven Precision statistics features: Avg, Max, Median, Min,
		// Range, StdDev and Variance.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMax()
	{
		// PrecisionMax feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMedian()
	{
		// PrecisionMedian feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionMin()
	{
		// PrecisionMin feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionRange()
	{
		// PrecisionRange feature; no range is computed here, only the element is fetched.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionStdDev()
	{
		// PrecisionStdDev feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_PrecisionVariance()
	{
		// PrecisionVariance feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*PrecisionVariance"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_RecordCount()
	{
		// RecordCount under ColumnAnalysisResults, separate from
		// AbstractColumnSummary*RecordCount.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*RecordCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_sampleSize()
	{
		// sampleSize pairs by name with sampleUsed; each resolves its own id.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleSize"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_sampleUsed()
	{
		// sampleUsed feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*sampleUsed"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleAvg()
	{
		// ScaleAvg starts the Scale statistics, which have the same seven suffixes as the
		// Precision ones.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMax()
	{
		// ScaleMax feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMedian()
	{
		// ScaleMedian feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleMin()
	{
		// ScaleMin feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleRange()
	{
		// ScaleRange feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleStdDev()
	{
		// ScaleStdDev feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ScaleVariance()
	{
		// ScaleVariance feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ScaleVariance"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsDataValues()
	{
		// TotalDataFieldsDataValues begins the TotalDataFields counts, each a separate id.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsDataValues"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsEmpty()
	{
		// TotalDataFieldsEmpty feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsEmpty"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsNull()
	{
		// TotalDataFieldsNull feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsNull"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsSpaces()
	{
		// TotalDataFieldsSpaces feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsSpaces"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataFieldsZero()
	{
		// TotalDataFieldsZero feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataFieldsZero"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_TotalDataValuesUnique()
	{
		// TotalDataValuesUnique, named with DataValues rather than DataFields; the literal is used
		// as written.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*TotalDataValuesUnique"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnAnalysisMaster()
	{
		// ColumnAnalysisMaster as a feature segment on ColumnAnalysisResults, returned as an
		// OMFunction.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnDataTypeSummarys()
	{
		// ColumnDataTypeSummarys starts the summary-collection features whose names end in
		// Summarys. Those endings must stay as written to match the model.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnDataTypeSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnGeneralFormatSummarys()
	{
		// ColumnGeneralFormatSummarys feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnGeneralFormatSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnLengthSummarys()
	{
		// ColumnLengthSummarys feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnLengthSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnPatternSummarys()
	{
		// ColumnPatternSummarys feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPatternSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnPrecisionSummarys()
	{
		// ColumnPrecisionSummarys feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnPrecisionSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnScaleSummarys()
	{
		// ColumnScaleSummarys. ColumnScaleSummary*ColumnAnalysisResults mirrors this name under
		// its own getter.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnScaleSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_ColumnTokenSummarys()
	{
		// ColumnTokenSummarys. ColumnTokenSummary*ColumnAnalysisResults mirrors this name in a
		// separate lookup.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*ColumnTokenSummarys"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CardinalityCount()
	{
		// CardinalityCount pairs by name with CardinalityPercent; the two are distinct ids.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityCount"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CardinalityPercent()
	{
		// CardinalityPercent feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CardinalityPercent"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeAvg()
	{
		// CharSizeAvg starts the CharSize statistics, with the same seven suffixes as Precision
		// and Scale.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeAvg"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMax()
	{
		// CharSizeMax feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMax"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMedian()
	{
		// CharSizeMedian feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMedian"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeMin()
	{
		// CharSizeMin feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeMin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeRange()
	{
		// CharSizeRange feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeRange"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeStdDev()
	{
		// CharSizeStdDev feature of ColumnAnalysisResults.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeStdDev"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisResults_CharSizeVariance()
	{
		// CharSizeVariance, the last ColumnAnalysisResults feature in this block.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisResults*CharSizeVariance"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_ColumnAnalysisMaster()
	{
		// ColumnAnalysisStatus features start here; the class getter follows in the CLASSES block.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CommonalityDate()
	{
		// CommonalityDate pairs by name with CommonalityStatus; ProjectAnalysisStatus has features
		// with the same last segments.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CommonalityStatus()
	{
		// CommonalityStatus feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CommonalityStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisDate()
	{
		// CompletenessAnalysisDate starts a group of four: Date, ReviewDate, ReviewUser and
		// Status.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewDate()
	{
		// CompletenessAnalysisReviewDate feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisReviewUser()
	{
		// CompletenessAnalysisReviewUser feature. It returns the element describing who reviewed,
		// not a user.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewUser"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_CompletenessAnalysisStatus()
	{
		// CompletenessAnalysisStatus feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationDate()
	{
		// DataClassificationDate starts the same four-part group for data classification.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationReviewDate()
	{
		// DataClassificationReviewDate feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationReviewUser()
	{
		// DataClassificationReviewUser feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewUser"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DataClassificationStatus()
	{
		// DataClassificationStatus feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DataClassificationStatus"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisDate()
	{
		// DomainAnalysisDate starts the domain group. Only Date, ReviewDate and ReviewUser are
		// resolved here for it.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewDate()
	{
		// DomainAnalysisReviewDate feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getColumnAnalysisStatus_DomainAnalysisReviewUser()
	{
		// DomainAnalysisReviewUser feature of ColumnAnalysisStatus.
		OMFunction prop = (OMFunction) getM2().getByID(
						UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewUser"));
		assert prop != null;
		return prop;
	}

	/*
	 * CLASSES
	 */

	public OMSimpleClass getColumnAnalysisResults()
	{
		// Class element for ColumnAnalysisResults, the owner segment of the statistics features
		// above.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisResults"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getColumnAnalysisStatus()
	{
		// Class element for ColumnAnalysisStatus, the owner segment of the date and status
		// features above.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnAnalysisStatus"));
		assert cls != null;
		return cls;
	}


    /**
     * ColumnQuintileAnalysis features start here. has_ColumnQuintileGroupDetails mirrors
     * of_ColumnQuintileAnalysis on the group details class.
     */
    public OMFunction getColumnQuintileAnalysis_has_ColumnQuintileGroupDetails() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails"));
        assert f != null;
        return f;
    }

    /**
     * of_ColumnQuintileAnalysis is not this one; this is of_ColumnAnalysisMaster, owned by
     * ColumnQuintileAnalysis.
     */
    public OMFunction getColumnQuintileAnalysis_of_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*of_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    /**
     * totalRangeHighValue is the first of four totalRange features: High, Low, Mean and Median.
     */
    public OMFunction getColumnQuintileAnalysis_totalRangeHighValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeHighValue"));
        assert f != null;
        return f;
    }

    /**
     * totalRangeLowValue feature of ColumnQuintileAnalysis.
     */
    public OMFunction getColumnQuintileAnalysis_totalRangeLowValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeLowValue"));
        assert f != null;
        return f;
    }

    /**
     * totalRangeMeanValue feature of ColumnQuintileAnalysis.
     */
    public OMFunction getColumnQuintileAnalysis_totalRangeMeanValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeMeanValue"));
        assert f != null;
        return f;
    }

    /**
     * totalRangeMedianValue feature of ColumnQuintileAnalysis.
     */
    public OMFunction getColumnQuintileAnalysis_totalRangeMedianValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRangeMedianValue"));
        assert f != null;
        return f;
    }

    /**
     * totalRecords feature of ColumnQuintileAnalysis.
     */
    public OMFunction getColumnQuintileAnalysis_totalRecords() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*totalRecords"));
        assert f != null;
        return f;
    }

    /**
     * Class element for ColumnQuintileGroupDetails, using the local c; the cast and assert work as
     * in the other class getters. Its eight features follow.
     */
    public  OMSimpleClass getColumnQuintileGroupDetails() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileGroupDetails"));
        assert c != null;
        return c;
    }

    /**
     * countDistValues pairs by name with percentDistValues; each resolves alone.
     */
    public OMFunction getColumnQuintileGroupDetails_countDistValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*countDistValues"));
        assert f != null;
        return f;
    }

    /**
     * countRecord pairs by name with percentRecord further down.
     */
    public OMFunction getColumnQuintileGroupDetails_countRecord() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*countRecord"));
        assert f != null;
        return f;
    }

    /**
     * groupIndex feature. The index values belong to model instances, not to this lookup.
     */
    public OMFunction getColumnQuintileGroupDetails_groupIndex() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*groupIndex"));
        assert f != null;
        return f;
    }

    /**
     * highValue pairs by name with lowValue; the two are distinct ids.
     */
    public OMFunction getColumnQuintileGroupDetails_highValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*highValue"));
        assert f != null;
        return f;
    }

    /**
     * lowValue feature of ColumnQuintileGroupDetails.
     */
    public OMFunction getColumnQuintileGroupDetails_lowValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*lowValue"));
        assert f != null;
        return f;
    }

    /**
     * of_ColumnQuintileAnalysis, mirroring ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails
     * by name.
     */
    public OMFunction getColumnQuintileGroupDetails_of_ColumnQuintileAnalysis() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*of_ColumnQuintileAnalysis"));
        assert f != null;
        return f;
    }

    /**
     * percentDistValues feature of ColumnQuintileGroupDetails.
     */
    public OMFunction getColumnQuintileGroupDetails_percentDistValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*percentDistValues"));
        assert f != null;
        return f;
    }

    /**
     * percentRecord feature of ColumnQuintileGroupDetails.
     */
    public OMFunction getColumnQuintileGroupDetails_percentRecord() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileGroupDetails*percentRecord"));
        assert f != null;
        return f;
    }

    /**
     * Class element for ColumnRangeOutliers, whose seven features follow.
     */
    public  OMSimpleClass getColumnRangeOutliers() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnRangeOutliers"));
        assert c != null;
        return c;
    }

    /**
     * ColumnDomainAnalysis as a feature segment. No class getter of that name is used by this
     * lookup.
     */
    public OMFunction getColumnRangeOutliers_ColumnDomainAnalysis() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ColumnDomainAnalysis"));
        assert f != null;
        return f;
    }

    /**
     * CountOfValues pairs by name with PercentOfValues; each is looked up separately.
     */
    public OMFunction getColumnRangeOutliers_CountOfValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*CountOfValues"));
        assert f != null;
        return f;
    }

    /**
     * DomainValue feature of ColumnRangeOutliers.
     */
    public OMFunction getColumnRangeOutliers_DomainValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*DomainValue"));
        assert f != null;
        return f;
    }

    /**
     * OutlierSection feature of ColumnRangeOutliers.
     */
    public OMFunction getColumnRangeOutliers_OutlierSection() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*OutlierSection"));
        assert f != null;
        return f;
    }

    /**
     * PercentOfValues feature of ColumnRangeOutliers.
     */
    public OMFunction getColumnRangeOutliers_PercentOfValues() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*PercentOfValues"));
        assert f != null;
        return f;
    }

    /**
     * ValueFlag pairs by name with ValueType below.
     */
    public OMFunction getColumnRangeOutliers_ValueFlag() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ValueFlag"));
        assert f != null;
        return f;
    }

    /**
     * ValueType feature of ColumnRangeOutliers.
     */
    public OMFunction getColumnRangeOutliers_ValueType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnRangeOutliers*ValueType"));
        assert f != null;
        return f;
    }

    /**
     * Class element for ColumnScaleSummary, which has two features here.
     */
    public  OMSimpleClass getColumnScaleSummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnScaleSummary"));
        assert c != null;
        return c;
    }

    /**
     * ColumnAnalysisResults as a feature segment on ColumnScaleSummary, mirroring
     * ColumnScaleSummarys by name.
     */
    public OMFunction getColumnScaleSummary_ColumnAnalysisResults() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnScaleSummary*ColumnAnalysisResults"));
        assert f != null;
        return f;
    }

    /**
     * Scale feature of ColumnScaleSummary.
     */
    public OMFunction getColumnScaleSummary_Scale() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnScaleSummary*Scale"));
        assert f != null;
        return f;
    }

    /**
     * Class element for ColumnTokenSummary, which has three features here.
     */
    public  OMSimpleClass getColumnTokenSummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnTokenSummary"));
        assert c != null;
        return c;
    }

    /**
     * ColumnAnalysisResults feature of ColumnTokenSummary, a different id from the
     * ColumnScaleSummary one despite the same last segment.
     */
    public OMFunction getColumnTokenSummary_ColumnAnalysisResults() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*ColumnAnalysisResults"));
        assert f != null;
        return f;
    }

    /**
     * TokenClassification pairs by name with TokenValue.
     */
    public OMFunction getColumnTokenSummary_TokenClassification() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*TokenClassification"));
        assert f != null;
        return f;
    }

    /**
     * TokenValue feature of ColumnTokenSummary.
     */
    public OMFunction getColumnTokenSummary_TokenValue() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnTokenSummary*TokenValue"));
        assert f != null;
        return f;
    }

    /**
     * Class element for CommonalitySummary, the owner segment of the eight features that follow.
     */
    public  OMSimpleClass getCommonalitySummary() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*CommonalitySummary"));
        assert c != null;
        return c;
    }

    /**
     * analyzeDate on CommonalitySummary. FunctionalDependencySummary uses analysisDate instead,
     * and each literal is matched as written.
     */
    public OMFunction getCommonalitySummary_analyzeDate() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*analyzeDate"));
        assert f != null;
        return f;
    }

    /**
     * baseOf_ColumnAnalysisMaster pairs by name with pairOf_ColumnAnalysisMaster; both are
     * separate lookups.
     */
    public OMFunction getCommonalitySummary_baseOf_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*baseOf_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    /**
     * commonDomainFrequency starts three commonDomain features: Frequency, Percent and Selected.
     */
    public OMFunction getCommonalitySummary_commonDomainFrequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainFrequency"));
        assert f != null;
        return f;
    }

    /**
     * commonDomainPercent feature of CommonalitySummary.
     */
    public OMFunction getCommonalitySummary_commonDomainPercent() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainPercent"));
        assert f != null;
        return f;
    }

    /**
     * commonDomainSelected feature of CommonalitySummary.
     */
    public OMFunction getCommonalitySummary_commonDomainSelected() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*commonDomainSelected"));
        assert f != null;
        return f;
    }

    /**
     * has_ForeignKeyCandidates. ForeignKeyCandidate*has_CommonalitySummarys mirrors it by name.
     */
    public OMFunction getCommonalitySummary_has_ForeignKeyCandidates() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*has_ForeignKeyCandidates"));
        assert f != null;
        return f;
    }

    /**
     * pairOf_ColumnAnalysisMaster feature of CommonalitySummary.
     */
    public OMFunction getCommonalitySummary_pairOf_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*pairOf_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    /**
     * redundant feature. It returns the element, not a judgement on any data.
     */
    public OMFunction getCommonalitySummary_redundant() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*CommonalitySummary*redundant"));
        assert f != null;
        return f;
    }

    /**
     * Class element for ContinuousDistribution, whose seven features follow.
     */
    public  OMSimpleClass getContinuousDistribution() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ContinuousDistribution"));
        assert c != null;
        return c;
    }

    /**
     * absoluteFrequency sits beside frequency below; the two are distinct ids.
     */
    public OMFunction getContinuousDistribution_absoluteFrequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*absoluteFrequency"));
        assert f != null;
        return f;
    }

    /**
     * frequency under ContinuousDistribution. DataValidatoinHistoryFrequency has its own frequency
     * id.
     */
    public OMFunction getContinuousDistribution_frequency() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*frequency"));
        assert f != null;
        return f;
    }

    /**
     * includeLowerRange pairs by name with lowerRange; no bound logic runs here.
     */
    public OMFunction getContinuousDistribution_includeLowerRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*includeLowerRange"));
        assert f != null;
        return f;
    }

    /**
     * includeUpperRange pairs by name with upperRange.
     */
    public OMFunction getContinuousDistribution_includeUpperRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*includeUpperRange"));
        assert f != null;
        return f;
    }

    /**
     * lowerRange feature of ContinuousDistribution.
     */
    public OMFunction getContinuousDistribution_lowerRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*lowerRange"));
        assert f != null;
        return f;
    }

    /**
     * of_RuleSetExecutionResult feature of ContinuousDistribution.
     */
    public OMFunction getContinuousDistribution_of_RuleSetExecutionResult() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*of_RuleSetExecutionResult"));
        assert f != null;
        return f;
    }

    /**
     * upperRange feature of ContinuousDistribution.
     */
    public OMFunction getContinuousDistribution_upperRange() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ContinuousDistribution*upperRange"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesCategory, which has two features here.
     */
    public  OMSimpleClass getDataRulesCategory() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesCategory"));
        assert c != null;
        return c;
    }

    /**
     * of_DataRulesHistory on DataRulesCategory. DataRulesHistory*partOf_DataRulesCategory mirrors
     * it by name.
     */
    public OMFunction getDataRulesCategory_of_DataRulesHistory() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesCategory*of_DataRulesHistory"));
        assert f != null;
        return f;
    }

    /**
     * of_DataRulesMaster on DataRulesCategory, mirrored by
     * DataRulesMaster*partOf_DataRulesCategory.
     */
    public OMFunction getDataRulesCategory_of_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesCategory*of_DataRulesMaster"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesFunction.
     */
    public  OMSimpleClass getDataRulesFunction() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesFunction"));
        assert c != null;
        return c;
    }

    /**
     * from_DataRulesInputStep, mirrored by DataRulesInputStep*uses_DataRulesFunction in its own
     * getter.
     */
    public OMFunction getDataRulesFunction_from_DataRulesInputStep() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesFunction*from_DataRulesInputStep"));
        assert f != null;
        return f;
    }

    /**
     * functionName feature of DataRulesFunction.
     */
    public OMFunction getDataRulesFunction_functionName() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesFunction*functionName"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesHistory, the owner of the ten features that follow.
     */
    public  OMSimpleClass getDataRulesHistory() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesHistory"));
        assert c != null;
        return c;
    }

    /**
     * baselineOf_DataRulesMaster pairs by name with historyOf_DataRulesMaster; each is resolved
     * alone.
     */
    public OMFunction getDataRulesHistory_baselineOf_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*baselineOf_DataRulesMaster"));
        assert f != null;
        return f;
    }

    /**
     * countPass under DataRulesHistory. DataValidationHistory has its own countPass id.
     */
    public OMFunction getDataRulesHistory_countPass() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*countPass"));
        assert f != null;
        return f;
    }

    /**
     * countRows under DataRulesHistory, separate from DataValidationHistory*countRows.
     */
    public OMFunction getDataRulesHistory_countRows() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*countRows"));
        assert f != null;
        return f;
    }

    /**
     * dataRuleMatchType. DataRulesMaster has a feature with this same last segment.
     */
    public OMFunction getDataRulesHistory_dataRuleMatchType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*dataRuleMatchType"));
        assert f != null;
        return f;
    }

    /**
     * designType on DataRulesHistory. DataRulesMaster uses dataRuleDesignType instead.
     */
    public OMFunction getDataRulesHistory_designType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*designType"));
        assert f != null;
        return f;
    }

    /**
     * historyOf_DataRulesMaster, mirrored by DataRulesMaster*contains_DataRulesHistorys.
     */
    public OMFunction getDataRulesHistory_historyOf_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*historyOf_DataRulesMaster"));
        assert f != null;
        return f;
    }

    /**
     * numberOfSteps on DataRulesHistory. Both specification classes have their own numberOfSteps
     * ids.
     */
    public OMFunction getDataRulesHistory_numberOfSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*numberOfSteps"));
        assert f != null;
        return f;
    }

    /**
     * partOf_DataRulesCategory feature of DataRulesHistory.
     */
    public OMFunction getDataRulesHistory_partOf_DataRulesCategory() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*partOf_DataRulesCategory"));
        assert f != null;
        return f;
    }

    /**
     * ruleScore feature of DataRulesHistory.
     */
    public OMFunction getDataRulesHistory_ruleScore() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*ruleScore"));
        assert f != null;
        return f;
    }

    /**
     * runType on DataRulesHistory. DataRulesMaster uses dataRulesRunType.
     */
    public OMFunction getDataRulesHistory_runType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesHistory*runType"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesInputSpecification, which has three features here.
     */
    public  OMSimpleClass getDataRulesInputSpecification() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputSpecification"));
        assert c != null;
        return c;
    }

    /**
     * has_DataRulesInputSteps, mirrored by DataRulesInputStep*from_DataRulesInputSpecification.
     */
    public OMFunction getDataRulesInputSpecification_has_DataRulesInputSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*has_DataRulesInputSteps"));
        assert f != null;
        return f;
    }

    /**
     * numberOfSteps under DataRulesInputSpecification.
     */
    public OMFunction getDataRulesInputSpecification_numberOfSteps() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*numberOfSteps"));
        assert f != null;
        return f;
    }

    /**
     * of_DataRulesMaster, mirrored by DataRulesMaster*has_DataRulesInputSpecification.
     */
    public OMFunction getDataRulesInputSpecification_of_DataRulesMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputSpecification*of_DataRulesMaster"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesInputStep, the owner of ten features below.
     */
    public  OMSimpleClass getDataRulesInputStep() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesInputStep"));
        assert c != null;
        return c;
    }

    /**
     * checkType feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_checkType() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*checkType"));
        assert f != null;
        return f;
    }

    /**
     * closeParen pairs by name with openParen; nothing here checks that they balance.
     */
    public OMFunction getDataRulesInputStep_closeParen() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*closeParen"));
        assert f != null;
        return f;
    }

    /**
     * from_DataRulesInputSpecification feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_from_DataRulesInputSpecification() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*from_DataRulesInputSpecification"));
        assert f != null;
        return f;
    }

    /**
     * openParen feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_openParen() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*openParen"));
        assert f != null;
        return f;
    }

    /**
     * operator feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_operator() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*operator"));
        assert f != null;
        return f;
    }

    /**
     * referenceExpression pairs by name with sourceExpression below.
     */
    public OMFunction getDataRulesInputStep_referenceExpression() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*referenceExpression"));
        assert f != null;
        return f;
    }

    /**
     * source_ColumnAnalysisMaster feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_source_ColumnAnalysisMaster() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*source_ColumnAnalysisMaster"));
        assert f != null;
        return f;
    }

    /**
     * sourceExpression under DataRulesInputStep. DataRulesOutputStep has its own sourceExpression
     * id.
     */
    public OMFunction getDataRulesInputStep_sourceExpression() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*sourceExpression"));
        assert f != null;
        return f;
    }

    /**
     * stepNumber under DataRulesInputStep, separate from the output step and monitor step
     * stepNumber ids.
     */
    public OMFunction getDataRulesInputStep_stepNumber() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*stepNumber"));
        assert f != null;
        return f;
    }

    /**
     * uses_DataRulesFunction feature of DataRulesInputStep.
     */
    public OMFunction getDataRulesInputStep_uses_DataRulesFunction() {
        OMFunction f = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*DataRulesInputStep*uses_DataRulesFunction"));
        assert f != null;
        return f;
    }

    /**
     * Class element for DataRulesMaster. Its features follow and are written with spaces inside
     * the parentheses, which does not change the call.
     */
    public  OMSimpleClass getDataRulesMaster() {
        OMSimpleClass c = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*DataRulesMaster"));
        assert c != null;
        return c;
    }


    public OMFunction getDataRulesMaster_Attribute1() {
        // Attribute1 is taken as written; the lookup does not interpret the segment.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*Attribute1" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_base_TableAnalysisMaster() {
        // base_TableAnalysisMaster feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*base_TableAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_baseline_DataRulesHistory() {
        // baseline_DataRulesHistory, mirrored by DataRulesHistory*baselineOf_DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*baseline_DataRulesHistory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_benchmarkType() {
        // benchmarkType pairs by name with benchmarkVariancePercent; each is a separate lookup.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*benchmarkType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_benchmarkVariancePercent() {
        // benchmarkVariancePercent feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*benchmarkVariancePercent" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_builtFrom_DataRulesTemplate() {
        // builtFrom_DataRulesTemplate, mirrored by DataRulesTemplate*templateOf_DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*builtFrom_DataRulesTemplate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_BusinessContact() {
        // BusinessContact is the first of four Contact features on DataRulesMaster, each with its
        // own id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*BusinessContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_contains_DataRulesHistorys() {
        // contains_DataRulesHistorys ends in Historys. The literal must match the model exactly.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*contains_DataRulesHistorys" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleDesignType() {
        // dataRuleDesignType feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleDesignType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleID() {
        // dataRuleID feature. It returns the element describing the id field, not an id value.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleID" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleMatchType() {
        // dataRuleMatchType under DataRulesMaster, distinct from the DataRulesHistory one.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleMatchType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleReviewDate() {
        // dataRuleReviewDate feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleReviewDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRulesRunType() {
        // dataRulesRunType has an s after dataRule, unlike its neighbours. Each literal is used as
        // written.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRulesRunType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleStatus() {
        // dataRuleStatus feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleStatus" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_dataRuleTestDate() {
        // dataRuleTestDate feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*dataRuleTestDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_DataSecurityContact() {
        // DataSecurityContact feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DataSecurityContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_DataStewardContact() {
        // DataStewardContact feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DataStewardContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_DBAContact() {
        // DBAContact keeps its capitalised prefix in the literal.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*DBAContact" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRule() {
        // discoveredRule starts four discovered features: Rule, Confidence, Lift and Support.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRule" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleConfidence() {
        // discoveredRuleConfidence. DataValidationMaster has discoveryConfidence, a different id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleConfidence" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleLift() {
        // discoveredRuleLift feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleLift" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_discoveredRuleSupport() {
        // discoveredRuleSupport feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*discoveredRuleSupport" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_displayName() {
        // displayName feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*displayName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_exception_ReferenceTable() {
        // exception_ReferenceTable feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*exception_ReferenceTable" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_from_DataValidationMasters() {
        // from_DataValidationMasters feature. DataValidationMaster*dataRules relates to it by name
        // only.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*from_DataValidationMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_has_DataRulesInputSpecification() {
        // has_DataRulesInputSpecification feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*has_DataRulesInputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_has_DataRulesOutputSpecification() {
        // has_DataRulesOutputSpecification. DataRulesOutputSpecification*of_DataRulesMaster
        // mirrors it by name.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*has_DataRulesOutputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_mozartID() {
        // mozartID is used exactly as it stands in the literal.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*mozartID" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_of_AnalysisProject() {
        // of_AnalysisProject on DataRulesMaster. AnalysisProject*contains_DataRulesMaster mirrors
        // it by name.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*of_AnalysisProject" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_outputTo_ColumnAnalysisMasters() {
        // outputTo_ColumnAnalysisMasters, plural. DataRulesOutputStep has the singular
        // outputTo_ColumnAnalysisMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*outputTo_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_partOf_DataRulesCategory() {
        // partOf_DataRulesCategory under DataRulesMaster, separate from the DataRulesHistory one.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*partOf_DataRulesCategory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_referencedBy_ColumnAnalysisMasters() {
        // referencedBy_ColumnAnalysisMasters feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*referencedBy_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_source_AnalysisMaster() {
        // source_AnalysisMaster pairs by name with AnalysisMaster*sourceOf_DataRulesMasters.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*source_AnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_source_ColumnAnalysisMasters() {
        // source_ColumnAnalysisMasters, plural. DataRulesInputStep has the singular
        // source_ColumnAnalysisMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*source_ColumnAnalysisMasters" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_useInValidation() {
        // useInValidation under DataRulesMaster. PMMLMaster has its own useInValidation id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*useInValidation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesMaster_uses_Benchmark() {
        // uses_Benchmark feature of DataRulesMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesMaster*uses_Benchmark" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataRulesOutputSpecification() {
        // Class element for DataRulesOutputSpecification, the owner of the ten features that
        // follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesOutputSpecification" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataRulesOutputSpecification_appendMode() {
        // appendMode feature. distinctMode and outputMode are separate ids despite the shared Mode
        // ending.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*appendMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_distinctMode() {
        // distinctMode feature of DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*distinctMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_has_DataRulesOutputSteps() {
        // has_DataRulesOutputSteps, mirrored by
        // DataRulesOutputStep*from_DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*has_DataRulesOutputSteps" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_numberOfSteps() {
        // numberOfSteps under DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*numberOfSteps" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_of_DataRulesMaster() {
        // of_DataRulesMaster under DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*of_DataRulesMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputLocation() {
        // outputLocation pairs by name with outputLocationType.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputLocation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputLocationType() {
        // outputLocationType feature of DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputLocationType" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputMode() {
        // outputMode feature of DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputMode" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputName() {
        // outputName under DataRulesOutputSpecification. OutputColumnDefinition has its own
        // outputName id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputSpecification_outputTableName() {
        // outputTableName feature of DataRulesOutputSpecification.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputSpecification*outputTableName" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataRulesOutputStep() {
        // Class element for DataRulesOutputStep, the owner of eight features below.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesOutputStep" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataRulesOutputStep_from_DataRulesOutputSpecification() {
        // from_DataRulesOutputSpecification feature of DataRulesOutputStep.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*from_DataRulesOutputSpecification" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_groupBy() {
        // groupBy pairs by name with orderBy; no clause is built here.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*groupBy" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_orderBy() {
        // orderBy feature. It works with sortDirection below only by name.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*orderBy" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_outputColumnName() {
        // outputColumnName feature of DataRulesOutputStep.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*outputColumnName" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_outputTo_ColumnAnalysisMaster() {
        // outputTo_ColumnAnalysisMaster feature of DataRulesOutputStep.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*outputTo_ColumnAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_sortDirection() {
        // sortDirection feature of DataRulesOutputStep.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*sortDirection" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_sourceExpression() {
        // sourceExpression under DataRulesOutputStep, separate from the input step's id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*sourceExpression" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataRulesOutputStep_stepNumber() {
        // stepNumber under DataRulesOutputStep.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesOutputStep*stepNumber" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataRulesTemplate() {
        // Class element for DataRulesTemplate, which has one feature here.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataRulesTemplate" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataRulesTemplate_templateOf_DataRulesMaster() {
        // templateOf_DataRulesMaster feature of DataRulesTemplate.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataRulesTemplate*templateOf_DataRulesMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataSampleSummary() {
        // Class element for DataSampleSummary, the owner of seven features below.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataSampleSummary" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataSampleSummary_dataSampleDate() {
        // dataSampleDate under DataSampleSummary. PKCombinationSummary has its own dataSampleDate
        // id.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleDate" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleMethod() {
        // dataSampleMethod under DataSampleSummary, distinct from the AnalysisOptions and
        // PKCombinationSummary ones.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleMethod" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleN() {
        // dataSampleN under DataSampleSummary.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleN" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleRecordsActual() {
        // dataSampleRecordsActual sits beside dataSampleRecordsRequested, and each is resolved
        // alone.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleRecordsActual" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleRecordsRequested() {
        // dataSampleRecordsRequested under DataSampleSummary.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleRecordsRequested" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_dataSampleStatus() {
        // dataSampleStatus feature of DataSampleSummary.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*dataSampleStatus" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataSampleSummary_of_TableAnalysisMaster() {
        // of_TableAnalysisMaster under DataSampleSummary.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataSampleSummary*of_TableAnalysisMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataValidationHistory() {
        // Class element for DataValidationHistory, the owner of ten features below.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataValidationHistory" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataValidationHistory_countPass() {
        // countPass under DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*countPass" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_countRows() {
        // countRows under DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*countRows" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_dataValidatoinHistoryFrequency() {
        // The feature segment spells Validatoin, matching the DataValidatoinHistoryFrequency class
        // id further down. The literal must keep that spelling to find the element.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*dataValidatoinHistoryFrequency" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_historyRunId() {
        // historyRunId feature of DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*historyRunId" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_meanScore() {
        // meanScore pairs by name with scoreStdDeviation; no statistic is computed here.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*meanScore" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_of_DataValidationMaster() {
        // of_DataValidationMaster. DataValidationMaster*dataValidationHistory mirrors it by name.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*of_DataValidationMaster" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_scoreStdDeviation() {
        // scoreStdDeviation feature of DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*scoreStdDeviation" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_useAsBaseline() {
        // useAsBaseline pairs by name with useAsCheckpoint.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*useAsBaseline" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_useAsCheckpoint() {
        // useAsCheckpoint feature of DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*useAsCheckpoint" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationHistory_validationSourceRid() {
        // validationSourceRid feature of DataValidationHistory.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationHistory*validationSourceRid" ));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataValidationMaster() {
        // Class element for DataValidationMaster, whose features continue past the change of
        // indentation style below.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID( UniqueID.deserialize( "eclass:investigate*DataValidationMaster" ));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataValidationMaster_businessCategory() {
        // businessCategory pairs by name with businessDescription.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*businessCategory" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationMaster_businessDescription() {
        // businessDescription feature of DataValidationMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*businessDescription" ));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataValidationMaster_dataRules() {
        // dataRules feature of DataValidationMaster.
        OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize( "efeat:investigate*DataValidationMaster*dataRules" ));
        assert (prop != null);
        return prop;
    }

	public OMFunction getDataValidationMaster_dataValidationHistory()
	{
		// Tab-indented form with no blank line between methods. The cast, assert and return steps
		// are the same as above.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationHistory"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_dataValidationResult()
	{
		// dataValidationResult. DataValidationResult*of_DataValidationMaster mirrors it by name.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationResult"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_dataValidationStatus()
	{
		// dataValidationStatus feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*dataValidationStatus"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryConfidence()
	{
		// discoveryConfidence starts the discovery features: Confidence, Connection, Lift,
		// SourceRid and Support.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryConfidence"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryConnection()
	{
		// discoveryConnection pairs by name with validationConnection; each id resolves alone.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryConnection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoveryLift()
	{
		// discoveryLift feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoveryLift"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoverySourceRid()
	{
		// discoverySourceRid feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoverySourceRid"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_discoverySupport()
	{
		// discoverySupport feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*discoverySupport"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_from_AnalysisProject()
	{
		// from_AnalysisProject feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*from_AnalysisProject"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_lastValidationSource()
	{
		// lastValidationSource feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*lastValidationSource"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_maxDiscoveredRules()
	{
		// maxDiscoveredRules pairs by name with maxRuleLen; these are feature elements, not limits
		// applied here.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*maxDiscoveredRules"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_maxRuleLen()
	{
		// maxRuleLen feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*maxRuleLen"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_miningDataFields()
	{
		// miningDataFields feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*miningDataFields"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_Principal()
	{
		// Principal keeps its capital first letter in the literal.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*Principal"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_validationConnection()
	{
		// validationConnection feature of DataValidationMaster.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*validationConnection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidationMaster_validationModels()
	{
		// validationModels. PMMLMaster*of_DataValidationMaster relates to it by name only.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationMaster*validationModels"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getDataValidationResult()
	{
		// Class element for DataValidationResult, which has one feature here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidationResult"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getDataValidationResult_of_DataValidationMaster()
	{
		// of_DataValidationMaster under DataValidationResult.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidationResult*of_DataValidationMaster"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getDataValidatoinHistoryFrequency()
	{
		// Class id spelled DataValidatoinHistoryFrequency. The literal must keep this exact
		// spelling, and the four feature ids below repeat it.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DataValidatoinHistoryFrequency"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getDataValidatoinHistoryFrequency_frequency()
	{
		// frequency under DataValidatoinHistoryFrequency, separate from
		// ContinuousDistribution*frequency.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*frequency"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidatoinHistoryFrequency_intervalLowerBound()
	{
		// intervalLowerBound pairs by name with intervalUpperBound.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*intervalLowerBound"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidatoinHistoryFrequency_intervalUpperBound()
	{
		// intervalUpperBound feature of DataValidatoinHistoryFrequency.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*intervalUpperBound"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataValidatoinHistoryFrequency_of_DataValidationHistory()
	{
		// of_DataValidationHistory; the owner segment keeps the Validatoin spelling while the
		// feature segment does not.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DataValidatoinHistoryFrequency*of_DataValidationHistory"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getDSOptions()
	{
		// Class element for DSOptions, the owner of seventeen features below.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*DSOptions"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getDSOptions_arraySize()
	{
		// arraySize feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*arraySize"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_autoCommitMode()
	{
		// autoCommitMode pairs by name with isolationLevel; these are only feature elements.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*autoCommitMode"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_codePage()
	{
		// codePage feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*codePage"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_columnLoadValue()
	{
		// columnLoadValue feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*columnLoadValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_description()
	{
		// description under DSOptions. QualityCategory has its own description id.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*description"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsHostName()
	{
		// dsHostName starts the ds-prefixed connection features: HostName, Password, PortNumber,
		// Project and UserName.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsHostName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsPassword()
	{
		// Resolves the feature element that describes the password field; no stored value is read
		// or returned.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsPassword"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsPortNumber()
	{
		// dsPortNumber feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsPortNumber"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsProject()
	{
		// dsProject feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsProject"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_dsUserName()
	{
		// dsUserName feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*dsUserName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_handlerName()
	{
		// handlerName feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*handlerName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_isolationLevel()
	{
		// isolationLevel feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*isolationLevel"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_isSuiteDefault()
	{
		// isSuiteDefault feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*isSuiteDefault"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_of_AnalysisSuite()
	{
		// of_AnalysisSuite under DSOptions, mirrored by AnalysisSuite*has_DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*of_AnalysisSuite"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_retainOshScripts()
	{
		// retainOshScripts is used exactly as written.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*retainOshScripts"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_useCredentialMapping()
	{
		// useCredentialMapping feature of DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*useCredentialMapping"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDSOptions_usedBy_AnalysisProject()
	{
		// usedBy_AnalysisProject, mirrored by AnalysisProject*uses_DSOptions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*DSOptions*usedBy_AnalysisProject"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getExecutionHistory()
	{
		// Class element for ExecutionHistory, the owner of fourteen features below.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ExecutionHistory"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getExecutionHistory_baseTableString()
	{
		// baseTableString feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*baseTableString"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_endTime()
	{
		// endTime pairs by name with startTime; no duration is computed here.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*endTime"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_executionType()
	{
		// executionType feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*executionType"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_ExecutionResult()
	{
		// has_ExecutionResult, mirrored by ExecutionResult*from_ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_ExecutionResult"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_QualityBenchmark()
	{
		// has_QualityBenchmark pairs by name with hasBenchmark; the underscore makes them
		// different ids.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_QualityBenchmark"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_has_RunTimeMetaData()
	{
		// has_RunTimeMetaData under ExecutionHistory, separate from the ColumnAnalysisResults one.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*has_RunTimeMetaData"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_hasBenchmark()
	{
		// hasBenchmark has no underscore, unlike has_QualityBenchmark. Each literal stays as
		// written.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*hasBenchmark"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_historical_OutputDefinition()
	{
		// historical_OutputDefinition. OutputDefinition*outputFrom_ExecutionHistory relates to it
		// by name only.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*historical_OutputDefinition"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_isBaseline()
	{
		// isBaseline feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*isBaseline"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_of_QualityComponent()
	{
		// of_QualityComponent under ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*of_QualityComponent"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_reviewed()
	{
		// reviewed feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*reviewed"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_runBy()
	{
		// runBy feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*runBy"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_startTime()
	{
		// startTime feature of ExecutionHistory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*startTime"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionHistory_status()
	{
		// status under ExecutionHistory, lowercase, distinct from ColumnAnalysisMaster*Status.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionHistory*status"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getExecutionResult()
	{
		// Class element for ExecutionResult, which has two features here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ExecutionResult"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getExecutionResult_from_ExecutionHistory()
	{
		// from_ExecutionHistory feature of ExecutionResult.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionResult*from_ExecutionHistory"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getExecutionResult_nbRecordsTested()
	{
		// nbRecordsTested is used as it stands in the literal.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ExecutionResult*nbRecordsTested"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getForeignKey()
	{
		// Class element for ForeignKey, which has one feature here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ForeignKey"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getForeignKey_referencedBy_PrimaryKey()
	{
		// referencedBy_PrimaryKey, mirrored by PrimaryKey*references_ForeignKey.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKey*referencedBy_PrimaryKey"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getForeignKeyCandidate()
	{
		// Class element for ForeignKeyCandidate, the owner of eight features below.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ForeignKeyCandidate"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getForeignKeyCandidate_ColumnAnalysisMaster()
	{
		// ColumnAnalysisMaster as a feature segment on ForeignKeyCandidate.
		// refersTo_ColumnAnalysisMaster below is a separate id.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_defined()
	{
		// defined pairs by name with selected; both are plain feature lookups.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*defined"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_has_CommonalitySummarys()
	{
		// has_CommonalitySummarys ends in Summarys; the literal must keep that ending.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*has_CommonalitySummarys"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_has_TableFKReferentialIntegrityBaseline()
	{
		// has_TableFKReferentialIntegrityBaseline, mirrored by the baseline class's
		// of_ForeignKeyCandidate feature.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*has_TableFKReferentialIntegrityBaseline"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_of_TableAnalysisMaster()
	{
		// of_TableAnalysisMaster under ForeignKeyCandidate.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*of_TableAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_refersTo_ColumnAnalysisMaster()
	{
		// refersTo_ColumnAnalysisMaster feature of ForeignKeyCandidate.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*refersTo_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_selected()
	{
		// selected feature of ForeignKeyCandidate.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*selected"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getForeignKeyCandidate_useManyCAMRel()
	{
		// useManyCAMRel is used exactly as it stands.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ForeignKeyCandidate*useManyCAMRel"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getFormatMask()
	{
		// Class element for FormatMask, which has three features here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FormatMask"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getFormatMask_columnMask()
	{
		// columnMask feature of FormatMask.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*columnMask"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMask_formatMaskRegion()
	{
		// formatMaskRegion as a feature, distinct from the FormatMaskRegion class id resolved just
		// below.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*formatMaskRegion"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMask_of_ColumnAnalysisMaster()
	{
		// of_ColumnAnalysisMaster under FormatMask.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMask*of_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getFormatMaskRegion()
	{
		// Class element for FormatMaskRegion, which has four features here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FormatMaskRegion"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getFormatMaskRegion_endIndex()
	{
		// endIndex pairs by name with startIndex; no bounds are checked here.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*endIndex"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMaskRegion_maskSubstring()
	{
		// maskSubstring feature of FormatMaskRegion.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*maskSubstring"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMaskRegion_ofFormatMask()
	{
		// ofFormatMask has no underscore, unlike the of_ features elsewhere, and the literal keeps
		// that form.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*ofFormatMask"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFormatMaskRegion_startIndex()
	{
		// startIndex feature of FormatMaskRegion.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FormatMaskRegion*startIndex"));
		assert(prop != null);
		return prop;
	}
	public OMSimpleClass getFunctionalDependencySummary()
	{
		// Class element for FunctionalDependencySummary, which has five features here.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*FunctionalDependencySummary"));
		assert(cls != null);
		return cls;
	}
	public OMFunction getFunctionalDependencySummary_analysisDate()
	{
		// analysisDate under FunctionalDependencySummary. CommonalitySummary spells its feature
		// analyzeDate.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*analysisDate"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_compositeMax()
	{
		// compositeMax. PKCombinationSummary has its own compositeMax id.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*compositeMax"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_dependentColumns()
	{
		// dependentColumns pairs by name with determinantName and excludedColumns.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*dependentColumns"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_determinantName()
	{
		// determinantName feature of FunctionalDependencySummary.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*determinantName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getFunctionalDependencySummary_excludedColumns()
	{
		// excludedColumns feature of FunctionalDependencySummary.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*FunctionalDependencySummary*excludedColumns"));
		assert(prop != null);
		return prop;
	}



    /**
     * MonitorMaster features start here and call getM2 qualified with the class name; that is the
     * same static method as the bare calls above.
     */
    public OMFunction getMonitorMaster_monitorID() {
        // Qualifying a static call with its class has no effect on the lookup; the meta model
        // still comes fresh from the project model on each call.
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorID"));
        assert prop != null;
        return prop;
    }

    /**
     * monitorStatus feature of MonitorMaster.
     */
    public OMFunction getMonitorMaster_monitorStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorStatus"));
        assert prop != null;
        return prop;
    }

    /**
     * of_AnalysisProject under MonitorMaster, mirrored by AnalysisProject*contains_MonitorMasters.
     */
    public OMFunction getMonitorMaster_of_AnalysisProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*of_AnalysisProject"));
        assert prop != null;
        return prop;
    }

    /**
     * partOf_MonitorCategory feature of MonitorMaster.
     */
    public OMFunction getMonitorMaster_partOf_MonitorCategory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*partOf_MonitorCategory"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for MonitorStep, the owner of nine features below.
     */
    public OMSimpleClass getMonitorStep() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorStep"));
        assert cls != null;
        return cls;
    }

    /**
     * activityItemName pairs by name with activityProject.
     */
    public OMFunction getMonitorStep_activityItemName() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityItemName"));
        assert prop != null;
        return prop;
    }

    /**
     * activityProject feature of MonitorStep.
     */
    public OMFunction getMonitorStep_activityProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityProject"));
        assert prop != null;
        return prop;
    }

    /**
     * of_MonitorMaster feature of MonitorStep.
     */
    public OMFunction getMonitorStep_of_MonitorMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*of_MonitorMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * stepClass feature of MonitorStep.
     */
    public OMFunction getMonitorStep_stepClass() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepClass"));
        assert prop != null;
        return prop;
    }

    /**
     * stepFailNumber pairs by name with stepPassNumber; no counts are compared here.
     */
    public OMFunction getMonitorStep_stepFailNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepFailNumber"));
        assert prop != null;
        return prop;
    }

    /**
     * stepNumber under MonitorStep, separate from the DataRules step ids.
     */
    public OMFunction getMonitorStep_stepNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepNumber"));
        assert prop != null;
        return prop;
    }

    /**
     * stepPassNumber feature of MonitorStep.
     */
    public OMFunction getMonitorStep_stepPassNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepPassNumber"));
        assert prop != null;
        return prop;
    }

    /**
     * stepStatus feature of MonitorStep.
     */
    public OMFunction getMonitorStep_stepStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepStatus"));
        assert prop != null;
        return prop;
    }

    /**
     * stepType feature of MonitorStep.
     */
    public OMFunction getMonitorStep_stepType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepType"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for NoteStatus, which has one feature here.
     */
    public OMSimpleClass getNoteStatus() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteStatus"));
        assert cls != null;
        return cls;
    }

    /**
     * status under NoteStatus, a separate id from the other status features.
     */
    public OMFunction getNoteStatus_status() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteStatus*status"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for NoteType, which has one feature here.
     */
    public OMSimpleClass getNoteType() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteType"));
        assert cls != null;
        return cls;
    }

    /**
     * type feature of NoteType.
     */
    public OMFunction getNoteType_type() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteType*type"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for OutputColumnDefinition, the owner of eight features below.
     */
    public OMSimpleClass getOutputColumnDefinition() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputColumnDefinition"));
        assert cls != null;
        return cls;
    }

    /**
     * of_OutputDefinition. OutputDefinition*output_Column relates to it by name only.
     */
    public OMFunction getOutputColumnDefinition_of_OutputDefinition() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*of_OutputDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * output_ColumnAnalysisMaster starts five output_ features, each naming a different kind of
     * source.
     */
    public OMFunction getOutputColumnDefinition_output_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_ColumnAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * output_Constant feature of OutputColumnDefinition.
     */
    public OMFunction getOutputColumnDefinition_output_Constant() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Constant"));
        assert prop != null;
        return prop;
    }

    /**
     * output_Expression. OutputExpression*of_OutputColumnDefinition mirrors it by name.
     */
    public OMFunction getOutputColumnDefinition_output_Expression() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Expression"));
        assert prop != null;
        return prop;
    }

    /**
     * output_RuleMetric feature of OutputColumnDefinition.
     */
    public OMFunction getOutputColumnDefinition_output_RuleMetric() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleMetric"));
        assert prop != null;
        return prop;
    }

    /**
     * output_RuleVariable feature of OutputColumnDefinition.
     */
    public OMFunction getOutputColumnDefinition_output_RuleVariable() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * outputName under OutputColumnDefinition.
     */
    public OMFunction getOutputColumnDefinition_outputName() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputName"));
        assert prop != null;
        return prop;
    }

    /**
     * outputType under OutputColumnDefinition. OutputDefinition has its own outputType id.
     */
    public OMFunction getOutputColumnDefinition_outputType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputType"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for OutputDefinition, which has five features here.
     */
    public OMSimpleClass getOutputDefinition() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputDefinition"));
        assert cls != null;
        return cls;
    }

    /**
     * from_ExecutableComponent pairs by name with of_ExecutableComponent; they are different ids.
     */
    public OMFunction getOutputDefinition_from_ExecutableComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*from_ExecutableComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * of_ExecutableComponent feature of OutputDefinition.
     */
    public OMFunction getOutputDefinition_of_ExecutableComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*of_ExecutableComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * output_Column feature of OutputDefinition.
     */
    public OMFunction getOutputDefinition_output_Column() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*output_Column"));
        assert prop != null;
        return prop;
    }

    /**
     * outputFrom_ExecutionHistory feature of OutputDefinition.
     */
    public OMFunction getOutputDefinition_outputFrom_ExecutionHistory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputFrom_ExecutionHistory"));
        assert prop != null;
        return prop;
    }

    /**
     * outputType under OutputDefinition.
     */
    public OMFunction getOutputDefinition_outputType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputType"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for OutputExpression, the owner of seven features below.
     */
    public OMSimpleClass getOutputExpression() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputExpression"));
        assert cls != null;
        return cls;
    }

    /**
     * expression pairs by name with expressionType. VirtualColumnMember has its own expression id.
     */
    public OMFunction getOutputExpression_expression() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expression"));
        assert prop != null;
        return prop;
    }

    /**
     * expressionType feature of OutputExpression.
     */
    public OMFunction getOutputExpression_expressionType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expressionType"));
        assert prop != null;
        return prop;
    }

    /**
     * of_OutputColumnDefinition feature of OutputExpression.
     */
    public OMFunction getOutputExpression_of_OutputColumnDefinition() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*of_OutputColumnDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * refersTo_ColumnAnalysisMaster starts four refersTo_ features, each a separate id.
     */
    public OMFunction getOutputExpression_refersTo_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_ColumnAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * refersTo_Constant feature of OutputExpression.
     */
    public OMFunction getOutputExpression_refersTo_Constant() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_Constant"));
        assert prop != null;
        return prop;
    }

    /**
     * refersTo_RuleMetric feature of OutputExpression.
     */
    public OMFunction getOutputExpression_refersTo_RuleMetric() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleMetric"));
        assert prop != null;
        return prop;
    }

    /**
     * refersTo_RuleVariable feature of OutputExpression.
     */
    public OMFunction getOutputExpression_refersTo_RuleVariable() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for PKCombinationSummary, the owner of seven features below.
     */
    public OMSimpleClass getPKCombinationSummary() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PKCombinationSummary"));
        assert cls != null;
        return cls;
    }

    /**
     * camRids is used exactly as it stands in the literal.
     */
    public OMFunction getPKCombinationSummary_camRids() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*camRids"));
        assert prop != null;
        return prop;
    }

    /**
     * colNames feature of PKCombinationSummary.
     */
    public OMFunction getPKCombinationSummary_colNames() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*colNames"));
        assert prop != null;
        return prop;
    }

    /**
     * compositeMax under PKCombinationSummary, distinct from the FunctionalDependencySummary one.
     */
    public OMFunction getPKCombinationSummary_compositeMax() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*compositeMax"));
        assert prop != null;
        return prop;
    }

    /**
     * dataSampleDate under PKCombinationSummary.
     */
    public OMFunction getPKCombinationSummary_dataSampleDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleDate"));
        assert prop != null;
        return prop;
    }

    /**
     * dataSampleMethod under PKCombinationSummary.
     */
    public OMFunction getPKCombinationSummary_dataSampleMethod() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleMethod"));
        assert prop != null;
        return prop;
    }

    /**
     * dataSampleSize is named with Size here, while the other classes use other endings for their
     * sample features.
     */
    public OMFunction getPKCombinationSummary_dataSampleSize() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleSize"));
        assert prop != null;
        return prop;
    }

    /**
     * of_TableAnalysisMaster under PKCombinationSummary.
     */
    public OMFunction getPKCombinationSummary_of_TableAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*of_TableAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for PMMLMaster, the owner of seven features below.
     */
    public OMSimpleClass getPMMLMaster() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PMMLMaster"));
        assert cls != null;
        return cls;
    }

    /**
     * modelRole pairs by name with modelType.
     */
    public OMFunction getPMMLMaster_modelRole() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelRole"));
        assert prop != null;
        return prop;
    }

    /**
     * modelType feature of PMMLMaster.
     */
    public OMFunction getPMMLMaster_modelType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelType"));
        assert prop != null;
        return prop;
    }

    /**
     * of_DataValidationMaster under PMMLMaster.
     */
    public OMFunction getPMMLMaster_of_DataValidationMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*of_DataValidationMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * pmmlModel feature. It returns the element describing the field, not model content.
     */
    public OMFunction getPMMLMaster_pmmlModel() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*pmmlModel"));
        assert prop != null;
        return prop;
    }

    /**
     * targetColumn feature of PMMLMaster.
     */
    public OMFunction getPMMLMaster_targetColumn() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*targetColumn"));
        assert prop != null;
        return prop;
    }

    /**
     * useInValidation under PMMLMaster, separate from the DataRulesMaster one.
     */
    public OMFunction getPMMLMaster_useInValidation() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*useInValidation"));
        assert prop != null;
        return prop;
    }

    /**
     * weight feature of PMMLMaster.
     */
    public OMFunction getPMMLMaster_weight() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*weight"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for PrimaryKey, which has two features here.
     */
    public OMSimpleClass getPrimaryKey() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PrimaryKey"));
        assert cls != null;
        return cls;
    }

    /**
     * has_TablePKDuplicateBaseline, mirrored by TablePKDuplicateBaseline*of_PrimaryKey.
     */
    public OMFunction getPrimaryKey_has_TablePKDuplicateBaseline() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*has_TablePKDuplicateBaseline"));
        assert prop != null;
        return prop;
    }

    /**
     * references_ForeignKey feature of PrimaryKey.
     */
    public OMFunction getPrimaryKey_references_ForeignKey() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*references_ForeignKey"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for ProjectAnalysisStatus. AnalysisProject has a feature of the same name,
     * resolved by its own getter as an OMFunction.
     */
    public OMSimpleClass getProjectAnalysisStatus() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*ProjectAnalysisStatus"));
        assert cls != null;
        return cls;
    }

    /**
     * AnalysisProject as a feature segment on ProjectAnalysisStatus.
     */
    public OMFunction getProjectAnalysisStatus_AnalysisProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*AnalysisProject"));
        assert prop != null;
        return prop;
    }

    /**
     * CommonalityDate under ProjectAnalysisStatus, separate from the ColumnAnalysisStatus one.
     */
    public OMFunction getProjectAnalysisStatus_CommonalityDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityDate"));
        assert prop != null;
        return prop;
    }

    /**
     * CommonalityReviewDate has no counterpart among the ColumnAnalysisStatus getters; the id is
     * looked up as written.
     */
    public OMFunction getProjectAnalysisStatus_CommonalityReviewDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityReviewDate"));
        assert prop != null;
        return prop;
    }

    /**
     * CommonalityStatus under ProjectAnalysisStatus.
     */
    public OMFunction getProjectAnalysisStatus_CommonalityStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityStatus"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for QualityBenchmark, the owner of seventeen features below.
     */
    public OMSimpleClass getQualityBenchmark() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityBenchmark"));
        assert cls != null;
        return cls;
    }

    /**
     * baselineOperand starts the baseline triple: Operand, Type and Value.
     */
    public OMFunction getQualityBenchmark_baselineOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineOperand"));
        assert prop != null;
        return prop;
    }

    /**
     * baselineType feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_baselineType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineType"));
        assert prop != null;
        return prop;
    }

    /**
     * baselineValue feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_baselineValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineValue"));
        assert prop != null;
        return prop;
    }

    /**
     * confidenceOperand starts the confidence group, which also has confidenceStandard.
     */
    public OMFunction getQualityBenchmark_confidenceOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceOperand"));
        assert prop != null;
        return prop;
    }

    /**
     * confidenceStandard feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_confidenceStandard() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceStandard"));
        assert prop != null;
        return prop;
    }

    /**
     * confidenceType feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_confidenceType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceType"));
        assert prop != null;
        return prop;
    }

    /**
     * confidenceValue feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_confidenceValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceValue"));
        assert prop != null;
        return prop;
    }

    /**
     * current_QualityComponent pairs by name with of_QualityComponent; the two are different ids.
     */
    public OMFunction getQualityBenchmark_current_QualityComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*current_QualityComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * of_ExecutionHistory, mirrored by ExecutionHistory*has_QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_of_ExecutionHistory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_ExecutionHistory"));
        assert prop != null;
        return prop;
    }

    /**
     * of_QualityComponent under QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_of_QualityComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_QualityComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * status under QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_status() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*status"));
        assert prop != null;
        return prop;
    }

    /**
     * useBaselineBenchmark starts three use flags, one per benchmark group.
     */
    public OMFunction getQualityBenchmark_useBaselineBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useBaselineBenchmark"));
        assert prop != null;
        return prop;
    }

    /**
     * useConfidenceBenchmark feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_useConfidenceBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useConfidenceBenchmark"));
        assert prop != null;
        return prop;
    }

    /**
     * useValidityBenchmark feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_useValidityBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useValidityBenchmark"));
        assert prop != null;
        return prop;
    }

    /**
     * validityOperand starts the validity triple: Operand, Type and Value.
     */
    public OMFunction getQualityBenchmark_validityOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityOperand"));
        assert prop != null;
        return prop;
    }

    /**
     * validityType feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_validityType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityType"));
        assert prop != null;
        return prop;
    }

    /**
     * validityValue feature of QualityBenchmark.
     */
    public OMFunction getQualityBenchmark_validityValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityValue"));
        assert prop != null;
        return prop;
    }

    /**
     * Class element for QualityCategory, which has two features here.
     */
    public OMSimpleClass getQualityCategory() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityCategory"));
        assert cls != null;
        return cls;
    }

    /**
     * defaultCategory feature of QualityCategory.
     */
    public OMFunction getQualityCategory_defaultCategory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*defaultCategory"));
        assert prop != null;
        return prop;
    }

    /**
     * description under QualityCategory, separate from DSOptions*description.
     */
    public OMFunction getQualityCategory_description() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*description"));
        assert prop != null;
        return prop;
    }


	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DataSampleDate
	 */
	public OMFunction getTableAnalysisStatus_DataSampleDate()
	{
		// The declaration is split from the assignment, which does not change behaviour; prop is
		// always assigned before the assert reads it.
		OMFunction prop;
		// Cast before assert again: a wrong element type throws ClassCastException, and a missing
		// id leaves prop null.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DataSampleDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DataSampleStatus
	 */
	public OMFunction getTableAnalysisStatus_DataSampleStatus()
	{
		OMFunction prop;
		// DataSampleStatus pairs by name with DataSampleDate. TableAnalysisStatus repeats the
		// Date, ReviewDate and Status pattern for several analyses.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DataSampleStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateDate
	 */
	public OMFunction getTableAnalysisStatus_DuplicateDate()
	{
		OMFunction prop;
		// DuplicateDate starts the three-part Duplicate group of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateReviewDate
	 */
	public OMFunction getTableAnalysisStatus_DuplicateReviewDate()
	{
		OMFunction prop;
		// DuplicateReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateStatus
	 */
	public OMFunction getTableAnalysisStatus_DuplicateStatus()
	{
		OMFunction prop;
		// DuplicateStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyDate
	 */
	public OMFunction getTableAnalysisStatus_FKeyDate()
	{
		OMFunction prop;
		// FKeyDate starts the FKey group; the abbreviation is taken literally.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FKeyReviewDate()
	{
		OMFunction prop;
		// FKeyReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyStatus
	 */
	public OMFunction getTableAnalysisStatus_FKeyStatus()
	{
		OMFunction prop;
		// FKeyStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoDate()
	{
		OMFunction prop;
		// FuncDepAutoDate starts the FuncDepAuto group, which is separate from the FuncDepDef
		// group below.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoReviewDate()
	{
		OMFunction prop;
		// FuncDepAutoReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoStatus
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoStatus()
	{
		OMFunction prop;
		// FuncDepAutoStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefDate()
	{
		OMFunction prop;
		// FuncDepDefDate starts the FuncDepDef group.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefReviewDate()
	{
		OMFunction prop;
		// FuncDepDefReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefStatus
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefStatus()
	{
		OMFunction prop;
		// FuncDepDefStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormDate
	 */
	public OMFunction getTableAnalysisStatus_NormDate()
	{
		OMFunction prop;
		// NormDate starts the Norm group of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormReviewDate
	 */
	public OMFunction getTableAnalysisStatus_NormReviewDate()
	{
		OMFunction prop;
		// NormReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormStatus
	 */
	public OMFunction getTableAnalysisStatus_NormStatus()
	{
		OMFunction prop;
		// NormStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyDate
	 */
	public OMFunction getTableAnalysisStatus_PKeyDate()
	{
		OMFunction prop;
		// PKeyDate starts the PKey group, matching the FKey group in shape.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyReviewDate
	 */
	public OMFunction getTableAnalysisStatus_PKeyReviewDate()
	{
		OMFunction prop;
		// PKeyReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyStatus
	 */
	public OMFunction getTableAnalysisStatus_PKeyStatus()
	{
		OMFunction prop;
		// PKeyStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityDate
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityDate()
	{
		OMFunction prop;
		// RefIntegrityDate starts the RefIntegrity group.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityReviewDate
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityReviewDate()
	{
		OMFunction prop;
		// RefIntegrityReviewDate feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityStatus
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityStatus()
	{
		OMFunction prop;
		// RefIntegrityStatus feature of TableAnalysisStatus.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_TableAnalysisMaster
	 */
	public OMFunction getTableAnalysisStatus_TableAnalysisMaster()
	{
		OMFunction prop;
		// TableAnalysisMaster as a feature segment on TableAnalysisStatus, returned as an
		// OMFunction.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TableFKReferentialIntegrityBaseline
	 */
	public OMSimpleClass getTableFKReferentialIntegrityBaseline()
	{
		OMSimpleClass cls;
		// Class lookup with the split declaration. The eclass prefix means the cast target is
		// OMSimpleClass, not OMFunction.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TableFKReferentialIntegrityBaseline"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_ChildTotalRecords
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_ChildTotalRecords()
	{
		OMFunction prop;
		// ChildTotalRecords pairs by name with ParentTotalRecords further down; each is its own
		// lookup.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*ChildTotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesFKIntegrity()
	{
		OMFunction prop;
		// CountDistValues features come in four variants, FKIntegrity, FKViolations, PKWithFK and
		// PKWithoutFK, each its own id.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesFKViolations()
	{
		OMFunction prop;
		// CountDistValuesFKViolations feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithFK()
	{
		OMFunction prop;
		// CountDistValuesPKWithFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithoutFK()
	{
		OMFunction prop;
		// CountDistValuesPKWithoutFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsFKIntegrity()
	{
		OMFunction prop;
		// CountRecords features repeat the same four variants for record counts.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsFKViolations()
	{
		OMFunction prop;
		// CountRecordsFKViolations feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsPKWithFK()
	{
		OMFunction prop;
		// CountRecordsPKWithFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsPKWithoutFK()
	{
		OMFunction prop;
		// CountRecordsPKWithoutFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsValuesPKWithFK()
	{
		OMFunction prop;
		// CountRecordsValuesPKWithFK has an extra Values word compared with CountRecordsPKWithFK;
		// both literals are separate ids used as written.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate()
	{
		OMFunction prop;
		// of_ForeignKeyCandidate, mirrored by
		// ForeignKeyCandidate*has_TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*of_ForeignKeyCandidate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_ParentTotalRecords
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_ParentTotalRecords()
	{
		OMFunction prop;
		// ParentTotalRecords feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*ParentTotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesFKIntegrity()
	{
		OMFunction prop;
		// PercentDistValues features mirror the CountDistValues variants by name; no percentage is
		// computed here.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesFKViolations()
	{
		OMFunction prop;
		// PercentDistValuesFKViolations feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithFK()
	{
		OMFunction prop;
		// PercentDistValuesPKWithFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithoutFK()
	{
		OMFunction prop;
		// PercentDistValuesPKWithoutFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsFKIntegrity()
	{
		OMFunction prop;
		// PercentRecords features mirror the CountRecords variants by name.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsFKViolations()
	{
		OMFunction prop;
		// PercentRecordsFKViolations feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithFK()
	{
		OMFunction prop;
		// PercentRecordsPKWithFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithoutFK()
	{
		OMFunction prop;
		// PercentRecordsPKWithoutFK feature of TableFKReferentialIntegrityBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TableKey
	 */
	public OMSimpleClass getTableKey()
	{
		OMSimpleClass cls;
		// Class element for TableKey, which has six features here.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TableKey"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_ColumnAnalysisMasters
	 */
	public OMFunction getTableKey_ColumnAnalysisMasters()
	{
		OMFunction prop;
		// ColumnAnalysisMasters, plural, as a feature segment on TableKey.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*ColumnAnalysisMasters"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_columnType
	 */
	public OMFunction getTableKey_columnType()
	{
		OMFunction prop;
		// columnType pairs by name with Type below. The case of the first letter distinguishes the
		// literals.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*columnType"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_of_TableAnalysisMaster
	 */
	public OMFunction getTableKey_of_TableAnalysisMaster()
	{
		OMFunction prop;
		// of_TableAnalysisMaster under TableKey.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*of_TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_primaryKey
	 */
	public OMFunction getTableKey_primaryKey()
	{
		OMFunction prop;
		// primaryKey as a feature, lowercase, distinct from the PrimaryKey class id.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*primaryKey"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_Type
	 */
	public OMFunction getTableKey_Type()
	{
		OMFunction prop;
		// Type with a capital letter, a separate id from columnType.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*Type"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_UserDefined
	 */
	public OMFunction getTableKey_UserDefined()
	{
		OMFunction prop;
		// UserDefined feature of TableKey.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*UserDefined"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TablePKCandidates
	 */
	public OMSimpleClass getTablePKCandidates()
	{
		OMSimpleClass cls;
		// Class element for TablePKCandidates, which has five features here.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TablePKCandidates"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_CandidateFlag
	 */
	public OMFunction getTablePKCandidates_CandidateFlag()
	{
		OMFunction prop;
		// CandidateFlag feature of TablePKCandidates.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*CandidateFlag"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_CardinalityPercentage
	 */
	public OMFunction getTablePKCandidates_CardinalityPercentage()
	{
		OMFunction prop;
		// CardinalityPercentage ends in Percentage, unlike
		// ColumnAnalysisResults*CardinalityPercent. Each literal stays as written.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*CardinalityPercentage"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_ColumnAnalysisMaster
	 */
	public OMFunction getTablePKCandidates_ColumnAnalysisMaster()
	{
		OMFunction prop;
		// ColumnAnalysisMaster as a feature segment on TablePKCandidates.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_of_TableAnalysisMaster
	 */
	public OMFunction getTablePKCandidates_of_TableAnalysisMaster()
	{
		OMFunction prop;
		// of_TableAnalysisMaster under TablePKCandidates.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*of_TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_TestColumns
	 */
	public OMFunction getTablePKCandidates_TestColumns()
	{
		OMFunction prop;
		// TestColumns feature of TablePKCandidates.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*TestColumns"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TablePKDuplicateBaseline
	 */
	public OMSimpleClass getTablePKDuplicateBaseline()
	{
		OMSimpleClass cls;
		// Class element for TablePKDuplicateBaseline, which has seven features here.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TablePKDuplicateBaseline"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountDupPKDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_CountDupPKDistValues()
	{
		OMFunction prop;
		// CountDupPKDistValues pairs by name with CountUnqPKDistValues; the abbreviations are
		// taken literally.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountDupPKDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountDupPKRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_CountDupPKRecords()
	{
		OMFunction prop;
		// CountDupPKRecords feature of TablePKDuplicateBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountDupPKRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountUnqPKDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_CountUnqPKDistValues()
	{
		OMFunction prop;
		// CountUnqPKDistValues feature of TablePKDuplicateBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountUnqPKDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountUnqPKRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_CountUnqPKRecords()
	{
		OMFunction prop;
		// CountUnqPKRecords feature of TablePKDuplicateBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountUnqPKRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_of_PrimaryKey
	 */
	public OMFunction getTablePKDuplicateBaseline_of_PrimaryKey()
	{
		OMFunction prop;
		// of_PrimaryKey, mirrored by PrimaryKey*has_TablePKDuplicateBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*of_PrimaryKey"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_TotalDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_TotalDistValues()
	{
		OMFunction prop;
		// TotalDistValues pairs by name with TotalRecords; no totals are checked here.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*TotalDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_TotalRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_TotalRecords()
	{
		OMFunction prop;
		// TotalRecords feature of TablePKDuplicateBaseline.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*TotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * VirtualColumnMember
	 */
	public OMSimpleClass getVirtualColumnMember()
	{
		OMSimpleClass cls;
		// Class element for VirtualColumnMember, the owner of the eight features that close the
		// class.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*VirtualColumnMember"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_expression
	 */
	public OMFunction getVirtualColumnMember_expression()
	{
		OMFunction prop;
		// expression under VirtualColumnMember, separate from OutputExpression*expression.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*expression"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_fixedWidth
	 */
	public OMFunction getVirtualColumnMember_fixedWidth()
	{
		OMFunction prop;
		// fixedWidth feature of VirtualColumnMember.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*fixedWidth"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_index
	 */
	public OMFunction getVirtualColumnMember_index()
	{
		OMFunction prop;
		// index feature. It returns the element describing the position field, not a position.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*index"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_of_ColumnAnalysisMaster
	 */
	public OMFunction getVirtualColumnMember_of_ColumnAnalysisMaster()
	{
		OMFunction prop;
		// of_ColumnAnalysisMaster pairs by name with uses_ColumnAnalysisMaster below; they are
		// distinct ids.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*of_ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringApplied
	 */
	public OMFunction getVirtualColumnMember_substringApplied()
	{
		OMFunction prop;
		// substringApplied starts three substring features: Applied, Length and Start.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringApplied"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringLength
	 */
	public OMFunction getVirtualColumnMember_substringLength()
	{
		OMFunction prop;
		// substringLength feature of VirtualColumnMember.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringLength"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringStart
	 */
	public OMFunction getVirtualColumnMember_substringStart()
	{
		OMFunction prop;
		// substringStart feature of VirtualColumnMember.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringStart"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_uses_ColumnAnalysisMaster
	 */
	public OMFunction getVirtualColumnMember_uses_ColumnAnalysisMaster()
	{
		OMFunction prop;
		// Last lookup in the class. Like every other getter here, it returns null with assertions
		// off if the meta model lacks this id.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*uses_ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}
}
