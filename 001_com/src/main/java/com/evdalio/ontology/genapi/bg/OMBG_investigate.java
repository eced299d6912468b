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
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";

    /**
     * The only instance is built here when the class loads. Callers reach every lookup through
     * this field because the constructor is private.
     */
    public static OMBG_investigate INSTANCE = new OMBG_investigate();

    /**
     * The ID strings below spell the package segment out literally, so a different value here does
     * not change which IDs are looked up.
     */
    public String eNAME = "investigate";

    /**
     * Private, so no instance can be created outside this class besides INSTANCE.
     */
    private OMBG_investigate() {
    }

    /**
     * Resolves the meta model again on every call; nothing is cached in this class. Each getter
     * therefore reads from whatever project model PersistenceUtil reports at the moment of the
     * call. Holding a returned element past a change of project model keeps the element from the
     * earlier one.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * Looks up the AbstractColumnSummary class by its serialized ID. Class IDs take the form
     * "eclass:" + package + "*" + class name, for example
     * "eclass:investigate*AbstractColumnSummary". The getter name and the ID are written
     * separately, so renaming one leaves the other unchanged.
     */
    public OMSimpleClass getAbstractColumnSummary() {
        // If the ID resolves to an element that is not an OMSimpleClass, this cast throws
        // ClassCastException. A missing element comes back as null and passes the cast without
        // error.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractColumnSummary"));
        // Assertions run only when the JVM has them enabled. Without that, a missing class reaches
        // the caller as null, so callers cannot rely on a non-null result.
        assert (cls != null);
        return cls;
    }

    /**
     * Feature IDs add a third segment: "efeat:" + package + "*" + owning class + "*" + feature
     * name. The owning class segment must match the class ID used in getAbstractColumnSummary, or
     * the lookup finds nothing.
     */
    public OMFunction getAbstractColumnSummary_DistValueCount() {
        // A hit that is not an OMFunction throws ClassCastException here; a miss yields null.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValueCount"));
        // Checked only under enabled assertions; otherwise null is returned to the caller.
        assert (prop != null);
        return prop;
    }

    /**
     * The Count and Percent features of AbstractColumnSummary are separate IDs. Nothing here
     * derives one from the other; each getter returns only the element stored under its own ID.
     */
    public OMFunction getAbstractColumnSummary_DistValuePercent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*DistValuePercent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractColumnSummary_RecordCount() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordCount"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractColumnSummary_RecordPercent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AbstractColumnSummary*RecordPercent"));
        assert (prop != null);
        return prop;
    }

    /**
     * AbstractRuleComponent and its six features below follow the same ID rules. A feature that is
     * absent from the loaded meta model gives null, or fails the assertion when assertions are on.
     */
    public OMSimpleClass getAbstractRuleComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AbstractRuleComponent"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAbstractRuleComponent_contains_RuleExecutableComponents() {
        // The call is wrapped across two lines, but the ID on the next line is a single literal.
        // Any edit must keep the whole key in one piece.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*contains_RuleExecutableComponents"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractRuleComponent_from_RuleDefinitionComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*from_RuleDefinitionComponent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractRuleComponent_from_RuleSetComponents() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*from_RuleSetComponents"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractRuleComponent_refersTo_Rule() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AbstractRuleComponent*refersTo_Rule"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractRuleComponent_ruleSet_RuleExecutionResults() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*ruleSet_RuleExecutionResults"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAbstractRuleComponent_test_RuleExecutableComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID
                .deserialize("efeat:investigate*AbstractRuleComponent*test_RuleExecutableComponent"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisJobDocs and AnalysisJobSequences each name a feature that refers to the other:
     * of_AnalysisJobSequences here, and has_AnalysisJobDocs below. Those are two distinct IDs, and
     * each getter fetches only its own.
     */
    public OMSimpleClass getAnalysisJobDocs() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobDocs"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAnalysisJobDocs_jobDefinition() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*jobDefinition"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobDocs_name() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*name"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobDocs_of_AnalysisJobSequences() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*of_AnalysisJobSequences"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobDocs_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobDocs*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * Same pattern for AnalysisJobSequences. Its name and version features are separate IDs from
     * the AnalysisJobDocs features of the same spelling, because the owning class segment differs.
     */
    public OMSimpleClass getAnalysisJobSequences() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisJobSequences"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAnalysisJobSequences_has_AnalysisJobDocs() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*has_AnalysisJobDocs"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobSequences_jobSequence() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*jobSequence"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobSequences_name() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*name"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobSequences_of_AnalysisSuite() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*of_AnalysisSuite"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisJobSequences_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisJobSequences*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisMaster features keep the mixed case of the meta model (AnalysisProject, DataFile,
     * isFileBased, projectRid). The ID strings must keep that spelling exactly as written.
     */
    public OMSimpleClass getAnalysisMaster() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisMaster"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAnalysisMaster_AnalysisProject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisProject"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_AnalysisStatus() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*AnalysisStatus"));
        assert (prop != null);
        return prop;
    }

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

    public OMFunction getAnalysisMaster_DataSchema() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*DataSchema"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_has_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*has_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_isFileBased() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*isFileBased"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_projectName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectName"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_projectRid() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*projectRid"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_sourceDatabaseType() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceDatabaseType"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_sourceOf_DataRulesMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*sourceOf_DataRulesMasters"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisMaster_TableAnalysisMasters() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisMaster*TableAnalysisMasters"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisOptions carries the threshold and benchmark features plus five separate of_
     * features, one per owner. A caller needs the getter matching the owner it is working with,
     * since these are distinct IDs.
     */
    public OMSimpleClass getAnalysisOptions() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptions"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAnalysisOptions_analysisWhereClause() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*analysisWhereClause"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_commonDomainThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*commonDomainThreshold"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_completenessBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*completenessBenchmark"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_compositeKeyMaxColumns() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*compositeKeyMaxColumns"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_constantThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*constantThreshold"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_dataSampleMethod() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleMethod"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_dataSampleN() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleN"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_dataSampleRecordsRequested() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*dataSampleRecordsRequested"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_domainBenchmark() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*domainBenchmark"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_duplicatesBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*duplicatesBenchmark"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_formatBenchmark() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*formatBenchmark"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_functionalDependencyThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*functionalDependencyThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * Refers to AnalysisOptionsExtended. That class's own of_AnalysisOptions feature is fetched
     * separately by getAnalysisOptionsExtended_of_AnalysisOptions.
     */
    public OMFunction getAnalysisOptions_get_AnalysisOptionsExtended() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*get_AnalysisOptionsExtended"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_nullabilityThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*nullabilityThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * Five of_ getters follow: AnalysisMaster, AnalysisProject, AnalysisSuite,
     * ColumnAnalysisMaster and TableAnalysisMaster. Each reads a different ID under
     * AnalysisOptions, so they cannot be swapped for one another.
     */
    public OMFunction getAnalysisOptions_of_AnalysisMaster() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_of_AnalysisProject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisProject"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_of_AnalysisSuite() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_AnalysisSuite"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_of_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_of_TableAnalysisMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*of_TableAnalysisMaster"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_primaryKeyThreshold() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*primaryKeyThreshold"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_referentialIntegrityBenchmark() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*referentialIntegrityBenchmark"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptions_uniquenessThreshold() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptions*uniquenessThreshold"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisOptionsExtended exposes key and value features. Both are looked up per call like
     * every other getter here.
     */
    public OMSimpleClass getAnalysisOptionsExtended() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisOptionsExtended"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getAnalysisOptionsExtended_key() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*key"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptionsExtended_of_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*of_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisOptionsExtended_value() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisOptionsExtended*value"));
        assert (prop != null);
        return prop;
    }

    /**
     * AnalysisProject and its features follow the same ID rules. Features such as LastAccess and
     * ProjectAnalysisStatus keep their leading capital in the ID.
     */
    public OMSimpleClass getAnalysisProject() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*AnalysisProject"));
        assert (cls != null);
        return cls;
    }

    /**
     * Reads the AnalysisMasters feature owned by AnalysisProject.
     * getAnalysisMaster_AnalysisProject reads a different ID, owned by AnalysisMaster.
     */
    public OMFunction getAnalysisProject_AnalysisMasters() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*AnalysisMasters"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_commonality_ReferenceTable() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*commonality_ReferenceTable"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_contains_Benchmarks() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_Benchmarks"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_contains_DataRulesMaster() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_DataRulesMaster"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_contains_MetricMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MetricMasters"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_contains_MonitorMasters() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_MonitorMasters"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_contains_QualityComponents() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*contains_QualityComponents"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_dataValidationContainer() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*dataValidationContainer"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a separate ID from AnalysisMaster*has_AnalysisOptions, although the feature name is
     * the same; only the owning class segment differs.
     */
    public OMFunction getAnalysisProject_has_AnalysisOptions() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_AnalysisOptions"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_has_QualityCategories() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*has_QualityCategories"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_initialized() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*initialized"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_LastAccess() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*LastAccess"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_owner() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*owner"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_primaryContact() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*primaryContact"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_ProjectAnalysisStatus() {
        OMFunction prop = (OMFunction)getM2()
                .getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*ProjectAnalysisStatus"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getAnalysisProject_uses_DSOptions() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*AnalysisProject*uses_DSOptions"));
        assert (prop != null);
        return prop;
    }

}
