/*
 * Resolves EMF metamodel descriptors for the investigate package by name and returns them to
 * callers as typed objects. Each public getter passes eNAME and a class literal to
 * VRModelUtil.getEClass, adds a feature literal for getEStructuralFeature, or calls getEDataType
 * for enums, and returns the result cast where needed to EClass, EAttribute, EReference or EEnum.
 * Callers reach every getter through the eINSTANCE singleton. The only state the getters share is
 * the eNAME field, which they read on each call. No getter calls another, nothing is cached, and
 * no call order is required.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Declares the package's shared constants and singleton instance, and provides accessors that
 * look up EMF classifiers, enums and structural features for the investigate model by name.
 */
public class VRBG_investigate {

	
    /**
     * The $NON-NLS-1$ marker keeps Eclipse string externalization from flagging this literal for
     * translation.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Only instance the private constructor allows, so callers reach every accessor through this
	 * field. Reassigning it changes what all callers see, since the field is not final.
	 */
	public static VRBG_investigate eINSTANCE = new VRBG_investigate();
	
	/**
	 * Every accessor passes this value as the package key to VRModelUtil. Changing it sends all
	 * classifier and feature lookups in this class to another package.
	 */
	public String eNAME = "investigate";
	
    /**
     * Public and not final, like eNAME, so any caller can replace it on the shared instance. The
     * lookups in this class pass eNAME as their package key, so changing this URI string does not
     * change which classifier or feature a getter returns.
     */
    public String eNS_URI = "http:///ASCLModel/3.0/investigate.ecore";
    
    /**
     * Holds the same text as eNAME but is a separate field, so changing one leaves the other as it
     * was. The getters hand eNAME to VRModelUtil, not this prefix.
     */
    public String eNS_PREFIX = "investigate";
    
    
    
    /**
     * Private, so eINSTANCE is the only instance this class makes.
     */
    private VRBG_investigate(){}
 
    
    // classifiers
    
    public EClass getAbstractColumnSummary() {
            // Each accessor looks the classifier up by name on every call. Nothing is cached in
            // this class, so a changed registration in VRModelUtil is seen on the next call.
            return VRModelUtil.getEClass(eNAME, "AbstractColumnSummary");
    }

    

    
    
    /**
     * The lookup result is cast to EAttribute here. If the model defines DistValueCount as a
     * reference instead, this throws ClassCastException at call time, not at compile time.
     */
    public EAttribute getAbstractColumnSummary_DistValueCount() {
            // The class and feature literals are the real lookup keys. Renaming the method leaves
            // the lookup unchanged, while editing a literal changes which feature is fetched.
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValueCount");
    }

    

    
    
    /**
     * Uses the same owner literal as the other AbstractColumnSummary getters. With eNAME
     * unchanged, the call resolves the triple ('investigate', 'AbstractColumnSummary',
     * 'DistValuePercent').
     */
    public EAttribute getAbstractColumnSummary_DistValuePercent() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValuePercent");
    }

    

    
    
    /**
     * RecordCount is also a feature literal under ColumnAnalysisResults. The owner string keeps
     * the two lookups apart, so this getter returns only the AbstractColumnSummary feature.
     */
    public EAttribute getAbstractColumnSummary_RecordCount() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordCount");
    }

    

    
    
    /**
     * Count and Percent keys come in pairs here, DistValueCount with DistValuePercent and
     * RecordCount with RecordPercent. Each is fetched on its own, and nothing in this class
     * relates one value of a pair to the other.
     */
    public EAttribute getAbstractColumnSummary_RecordPercent() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordPercent");
    }

    

    
    
    /**
     * A classifier lookup passes two strings, not three, and returns the result without a cast. An
     * unknown or mismatched name therefore cannot raise ClassCastException in this method.
     */
    public EClass getAbstractRuleComponent() {
            return VRModelUtil.getEClass(eNAME, "AbstractRuleComponent");
    }

    

    
    
    /**
     * Accessors for reference features cast to EReference. Keep the return type matched to the
     * feature's kind in the model, or the cast fails at run time.
     */
    public EReference getAbstractRuleComponent_contains_RuleExecutableComponents() {
            // The arguments go in the order package, owner class, feature. For this getter they
            // are eNAME, 'AbstractRuleComponent' and 'contains_RuleExecutableComponents'.
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "contains_RuleExecutableComponents");
    }

    

    
    
    /**
     * from_RuleDefinitionComponent and from_RuleSetComponents share the from_ prefix but are two
     * separate keys. The singular and plural endings are part of each literal and must stay as
     * written.
     */
    public EReference getAbstractRuleComponent_from_RuleDefinitionComponent() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleDefinitionComponent");
    }

    

    
    
    public EReference getAbstractRuleComponent_from_RuleSetComponents() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleSetComponents");
    }

    

    
    
    /**
     * refersTo_Rule is a different key from refersTo_RuleDefinition on RuleDefinitionComponent and
     * refersTo_RuleExecutable on RuleExecutableComponent. Both the owner and the feature strings
     * differ between the three calls.
     */
    public EReference getAbstractRuleComponent_refersTo_Rule() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "refersTo_Rule");
    }

    

    
    
    /**
     * The feature literal joins a lower-case prefix to a class-like name. VRModelUtil receives it
     * whole, and this class never splits it at the underscore or resolves the named class.
     */
    public EReference getAbstractRuleComponent_ruleSet_RuleExecutionResults() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "ruleSet_RuleExecutionResults");
    }

    

    
    
    /**
     * test_RuleExecutableComponent here and testOf_RuleComponent on RuleExecutableComponent are
     * fetched under different owners. Editing either literal affects only its own getter.
     */
    public EReference getAbstractRuleComponent_test_RuleExecutableComponent() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "test_RuleExecutableComponent");
    }

    

    
    
    /**
     * Starts the AnalysisJobDocs group: a class getter followed by its feature getters. Each of
     * them repeats the owner literal as a string rather than sharing a constant, so renaming the
     * class means editing every one of those strings.
     */
    public EClass getAnalysisJobDocs() {
            return VRModelUtil.getEClass(eNAME, "AnalysisJobDocs");
    }

    

    
    
    /**
     * jobDefinition is cast to EAttribute. If the model resolved it to a reference, only callers
     * of this getter would fail, and only at the moment they call it.
     */
    public EAttribute getAnalysisJobDocs_jobDefinition() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "jobDefinition");
    }

    

    
    
    /**
     * Feature names are looked up within the class literal. So "name" here belongs to
     * AnalysisJobDocs and is a different feature from the "name" fetched for AnalysisJobSequences.
     */
    public EAttribute getAnalysisJobDocs_name() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "name");
    }

    

    
    
    /**
     * The feature literal of_AnalysisJobSequences contains the name of the other class in this
     * pair. The lookup still treats it as a plain feature name under AnalysisJobDocs.
     */
    public EReference getAnalysisJobDocs_of_AnalysisJobSequences() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "of_AnalysisJobSequences");
    }

    

    
    
    /**
     * AnalysisJobDocs_version, AnalysisJobSequences_version and AnalysisSuite_version pass the
     * same feature literal under three owners, which makes three separate lookups with three
     * possibly different results.
     */
    public EAttribute getAnalysisJobDocs_version() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "version");
    }

    

    
    
    public EClass getAnalysisJobSequences() {
            return VRModelUtil.getEClass(eNAME, "AnalysisJobSequences");
    }

    

    
    
    /**
     * The literal is has_AnalysisJobDocs, while AnalysisJobDocs holds of_AnalysisJobSequences.
     * These are two feature names looked up independently.
     */
    public EReference getAnalysisJobSequences_has_AnalysisJobDocs() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "has_AnalysisJobDocs");
    }

    

    
    
    /**
     * jobSequence is an attribute lookup, while the has_ and of_ getters in this group are
     * references. The cast follows that split one getter at a time.
     */
    public EAttribute getAnalysisJobSequences_jobSequence() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "jobSequence");
    }

    

    
    
    /**
     * Same feature literal as on AnalysisJobDocs, but scoped by the AnalysisJobSequences class
     * literal, so it is a separate feature.
     */
    public EAttribute getAnalysisJobSequences_name() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "name");
    }

    

    
    
    /**
     * of_AnalysisSuite is also the feature literal under AnalysisOptions, DSOptions and
     * SDAOptions. Each owner string makes a separate lookup, so this getter returns only the
     * AnalysisJobSequences feature.
     */
    public EReference getAnalysisJobSequences_of_AnalysisSuite() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "of_AnalysisSuite");
    }

    

    
    
    public EAttribute getAnalysisJobSequences_version() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "version");
    }

    

    
    
    /**
     * The AnalysisMaster group mixes upper-case reference keys such as Database with lower-case
     * attribute keys such as projectName. The key's first letter therefore does not show whether
     * the feature is an attribute or a reference; only the cast does.
     */
    public EClass getAnalysisMaster() {
            return VRModelUtil.getEClass(eNAME, "AnalysisMaster");
    }

    

    
    
    /**
     * Some feature literals start with an uppercase letter, such as AnalysisProject, Database and
     * TableAnalysisMasters. They are passed exactly as written.
     */
    public EReference getAnalysisMaster_AnalysisProject() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "AnalysisProject");
    }

    

    
    
    /**
     * AnalysisStatus is cast to EAttribute. The AnalysisStatusEnum data type further down is a
     * different lookup made through getEDataType, not through getEStructuralFeature.
     */
    public EAttribute getAnalysisMaster_AnalysisStatus() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "AnalysisStatus");
    }

    

    
    
    public EReference getAnalysisMaster_Database() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "Database");
    }

    

    
    
    /**
     * Accessors inside a class group are ordered alphabetically without regard to case. Database
     * comes before DataFile because "datab" sorts before "dataf". New accessors follow the same
     * order.
     */
    public EReference getAnalysisMaster_DataFile() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "DataFile");
    }

    

    
    
    /**
     * DataSchema follows DataFile because 'datas' sorts after 'dataf', which keeps the
     * alphabetical order of this group.
     */
    public EReference getAnalysisMaster_DataSchema() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "DataSchema");
    }

    

    
    
    /**
     * has_AnalysisOptions is looked up under four owners in this class: AnalysisMaster,
     * AnalysisProject, ColumnAnalysisMaster and TableAnalysisMaster. Each getter returns only its
     * own owner's feature.
     */
    public EReference getAnalysisMaster_has_AnalysisOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "has_AnalysisOptions");
    }

    

    
    
    /**
     * isFileBased is an attribute key with an 'is' prefix. That prefix is part of the feature name
     * and is passed through unchanged.
     */
    public EAttribute getAnalysisMaster_isFileBased() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "isFileBased");
    }

    

    
    
    /**
     * projectName and projectRid are also keys under ColumnAnalysisMaster. Editing this owner's
     * pair leaves the ColumnAnalysisMaster getters untouched, and the reverse holds too.
     */
    public EAttribute getAnalysisMaster_projectName() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectName");
    }

    

    
    
    public EAttribute getAnalysisMaster_projectRid() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectRid");
    }

    

    
    
    public EAttribute getAnalysisMaster_sourceDatabaseType() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceDatabaseType");
    }

    

    
    
    /**
     * sourceOf_DataRulesMasters is plural here, while ColumnAnalysisMaster uses
     * sourceOf_DataRulesMaster in the singular. Each getter passes its own spelling, so the
     * trailing s must not be copied from one to the other.
     */
    public EReference getAnalysisMaster_sourceOf_DataRulesMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceOf_DataRulesMasters");
    }

    

    
    
    /**
     * Feature literal keeps the uppercase form used by the model.
     */
    public EReference getAnalysisMaster_TableAnalysisMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "TableAnalysisMasters");
    }

    

    
    
    /**
     * In the AnalysisOptions group, a long run of attribute getters is broken only by
     * get_AnalysisOptionsExtended and the of_ keys, which are cast to EReference.
     */
    public EClass getAnalysisOptions() {
            return VRModelUtil.getEClass(eNAME, "AnalysisOptions");
    }

    

    
    
    /**
     * Returns the feature descriptor for analysisWhereClause, not any clause text. A value would
     * be read from an AnalysisOptions object through this descriptor.
     */
    public EAttribute getAnalysisOptions_analysisWhereClause() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "analysisWhereClause");
    }

    

    
    
    /**
     * The Threshold keys commonDomain, constant, functionalDependency, nullability, primaryKey and
     * uniqueness, and the Benchmark keys completeness, domain, duplicates, format and
     * referentialIntegrity, are each fetched by their full literal. No prefix or suffix is
     * assembled at run time.
     */
    public EAttribute getAnalysisOptions_commonDomainThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "commonDomainThreshold");
    }

    

    
    
    public EAttribute getAnalysisOptions_completenessBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "completenessBenchmark");
    }

    

    
    
    /**
     * compositeKeyMaxColumns comes between completenessBenchmark and constantThreshold because
     * 'compl' sorts before 'compo' and 'comp' before 'cons'.
     */
    public EAttribute getAnalysisOptions_compositeKeyMaxColumns() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "compositeKeyMaxColumns");
    }

    

    
    
    public EAttribute getAnalysisOptions_constantThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "constantThreshold");
    }

    

    
    
    /**
     * dataSampleMethod, dataSampleN and dataSampleRecordsRequested are also keys on
     * DataSampleSummary. The same three strings are looked up again there under a different owner
     * and return different features.
     */
    public EAttribute getAnalysisOptions_dataSampleMethod() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleMethod");
    }

    

    
    
    public EAttribute getAnalysisOptions_dataSampleN() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleN");
    }

    

    
    
    public EAttribute getAnalysisOptions_dataSampleRecordsRequested() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleRecordsRequested");
    }

    

    
    
    public EAttribute getAnalysisOptions_domainBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "domainBenchmark");
    }

    

    
    
    public EAttribute getAnalysisOptions_duplicatesBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "duplicatesBenchmark");
    }

    

    
    
    public EAttribute getAnalysisOptions_formatBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "formatBenchmark");
    }

    

    
    
    public EAttribute getAnalysisOptions_functionalDependencyThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "functionalDependencyThreshold");
    }

    

    
    
    /**
     * The feature literal begins with "get_". The method name therefore reads
     * getAnalysisOptions_get_..., and the doubled prefix comes from that feature name.
     */
    public EReference getAnalysisOptions_get_AnalysisOptionsExtended() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "get_AnalysisOptionsExtended");
    }

    

    
    
    public EAttribute getAnalysisOptions_nullabilityThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "nullabilityThreshold");
    }

    

    
    
    /**
     * The first of the five of_ references on AnalysisOptions. It returns whatever VRModelUtil
     * resolves for its key, and a null result reaches the caller unchanged, since casting null
     * does not throw.
     */
    public EReference getAnalysisOptions_of_AnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisMaster");
    }

    

    
    
    /**
     * AnalysisOptions carries several of_ references, to AnalysisMaster, AnalysisProject,
     * AnalysisSuite, ColumnAnalysisMaster and TableAnalysisMaster. Each is a separate feature
     * looked up by its own literal.
     */
    public EReference getAnalysisOptions_of_AnalysisProject() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisProject");
    }

    

    
    
    public EReference getAnalysisOptions_of_AnalysisSuite() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisSuite");
    }

    

    
    
    public EReference getAnalysisOptions_of_ColumnAnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_ColumnAnalysisMaster");
    }

    

    
    
    /**
     * of_TableAnalysisMaster is also a key under DataSampleSummary and ForeignKeyCandidate. Those
     * are separate lookups with different owner strings.
     */
    public EReference getAnalysisOptions_of_TableAnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_TableAnalysisMaster");
    }

    

    
    
    public EAttribute getAnalysisOptions_primaryKeyThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "primaryKeyThreshold");
    }

    

    
    
    public EAttribute getAnalysisOptions_referentialIntegrityBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "referentialIntegrityBenchmark");
    }

    

    
    
    /**
     * uniquenessThreshold ends the AnalysisOptions attributes. A getter added for a new
     * AnalysisOptions feature belongs in this run at its alphabetical place.
     */
    public EAttribute getAnalysisOptions_uniquenessThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "uniquenessThreshold");
    }

    

    
    
    /**
     * This is a class lookup for AnalysisOptionsExtended. The getter whose feature literal is
     * get_AnalysisOptionsExtended looks up a feature of AnalysisOptions instead, so the two calls
     * go through different VRModelUtil methods.
     */
    public EClass getAnalysisOptionsExtended() {
            return VRModelUtil.getEClass(eNAME, "AnalysisOptionsExtended");
    }

    

    
    
    /**
     * AnalysisOptionsExtended exposes key and value attributes plus a back reference,
     * of_AnalysisOptions. Entries are looked up separately from AnalysisOptions' own fixed
     * attributes.
     */
    public EAttribute getAnalysisOptionsExtended_key() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "key");
    }

    

    
    
    /**
     * Reference from an extended option entry to its AnalysisOptions. It is looked up by its own
     * literal and is a separate feature from AnalysisOptions_get_AnalysisOptionsExtended.
     */
    public EReference getAnalysisOptionsExtended_of_AnalysisOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "of_AnalysisOptions");
    }

    

    
    
    /**
     * key and value are two separate attributes of an extended entry. This class does not pair
     * them, so a caller reads both from the same object itself.
     */
    public EAttribute getAnalysisOptionsExtended_value() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "value");
    }

    

    
    
    /**
     * The AnalysisProject group is mostly references. initialized and LastAccess are its only
     * attribute getters.
     */
    public EClass getAnalysisProject() {
            return VRModelUtil.getEClass(eNAME, "AnalysisProject");
    }

    

    
    
    /**
     * AnalysisMasters is plural and starts with an upper-case letter. AnalysisMaster on
     * TableAnalysisMaster is singular, so the lookups differ in both the owner and the feature
     * string.
     */
    public EReference getAnalysisProject_AnalysisMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "AnalysisMasters");
    }

    

    
    
    /**
     * commonality_ReferenceTable includes ReferenceTable inside a feature key.
     * getReferenceTable_type further down uses ReferenceTable as an owner string instead, which is
     * a different role in the lookup.
     */
    public EReference getAnalysisProject_commonality_ReferenceTable() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "commonality_ReferenceTable");
    }

    

    
    
    /**
     * Five contains_ references follow on this owner: Benchmarks, DataRulesMaster, MetricMasters,
     * MonitorMasters and QualityComponents. DataRulesMaster is the only singular one, and the
     * literal keeps that form.
     */
    public EReference getAnalysisProject_contains_Benchmarks() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_Benchmarks");
    }

    

    
    
    public EReference getAnalysisProject_contains_DataRulesMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_DataRulesMaster");
    }

    

    
    
    public EReference getAnalysisProject_contains_MetricMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_MetricMasters");
    }

    

    
    
    public EReference getAnalysisProject_contains_MonitorMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_MonitorMasters");
    }

    

    
    
    public EReference getAnalysisProject_contains_QualityComponents() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_QualityComponents");
    }

    

    
    
    /**
     * dataValidationContainer has no underscore prefix, unlike its neighbours, but it is still
     * cast to EReference. The prefix style does not decide the feature kind.
     */
    public EReference getAnalysisProject_dataValidationContainer() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "dataValidationContainer");
    }

    

    
    
    /**
     * Both AnalysisProject and AnalysisMaster have a has_AnalysisOptions feature. The class
     * literal decides which one this call returns.
     */
    public EReference getAnalysisProject_has_AnalysisOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "has_AnalysisOptions");
    }

    

    
    
    public EReference getAnalysisProject_has_QualityCategories() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "has_QualityCategories");
    }

    

    
    
    /**
     * initialized is one of the two attribute getters on AnalysisProject. Its key sorts after
     * has_QualityCategories because 'h' comes before 'i'.
     */
    public EAttribute getAnalysisProject_initialized() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "initialized");
    }

    

    
    
    /**
     * LastAccess sits between initialized and owner because the order ignores case, and 'l' falls
     * between 'i' and 'o'.
     */
    public EAttribute getAnalysisProject_LastAccess() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "LastAccess");
    }

    

    
    
    /**
     * owner and primaryContact are cast to EReference. If the model declared either as an
     * attribute, only that getter would throw, and only when it is called.
     */
    public EReference getAnalysisProject_owner() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "owner");
    }

    

    
    
    public EReference getAnalysisProject_primaryContact() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "primaryContact");
    }

    

    
    
    /**
     * ProjectAnalysisStatus is a reference on AnalysisProject, while AnalysisStatus on
     * AnalysisMaster is an attribute. The names are alike, but the feature kinds and casts differ.
     */
    public EReference getAnalysisProject_ProjectAnalysisStatus() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "ProjectAnalysisStatus");
    }

    

    
    
    /**
     * The uses_DSOptions and uses_SDAOptions references on AnalysisProject are separate features
     * from has_DSOptions and has_SDAOptions on AnalysisSuite.
     */
    public EReference getAnalysisProject_uses_DSOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_DSOptions");
    }

    

    
    
    public EReference getAnalysisProject_uses_SDAOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_SDAOptions");
    }

    

    
    
    /**
     * This is the only accessor here that goes through getEDataType. The cast to EEnum fails with
     * ClassCastException if AnalysisStatusEnum resolves to a data type that is not an enumeration.
     */
    public EEnum getAnalysisStatusEnum() {
            return (EEnum)VRModelUtil.getEDataType(eNAME, "AnalysisStatusEnum");
    }

    

    
    
    /**
     * In the AnalysisSuite group, the base_ and has_ references sit among attributes. Each
     * getter's cast is chosen on its own to match its feature.
     */
    public EClass getAnalysisSuite() {
            return VRModelUtil.getEClass(eNAME, "AnalysisSuite");
    }

    

    
    
    /**
     * Suite-side references use the base_ prefix. AnalysisJobSequences and AnalysisOptions use
     * of_AnalysisSuite. Keep each literal as the model spells it.
     */
    public EReference getAnalysisSuite_base_AnalysisJobSequences() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "base_AnalysisJobSequences");
    }

    

    
    
    public EReference getAnalysisSuite_base_AnalysisOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "base_AnalysisOptions");
    }

    

    
    
    /**
     * Version attributes on AnalysisSuite are split into code and model major and minor numbers,
     * plus patchLevel and version. Each is its own attribute lookup.
     */
    public EAttribute getAnalysisSuite_codeMajorVersion() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "codeMajorVersion");
    }

    

    
    
    /**
     * codeMinorVersion and modelMinorVersion are distinct keys. Nothing here combines major, minor
     * and patchLevel into a single version value.
     */
    public EAttribute getAnalysisSuite_codeMinorVersion() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "codeMinorVersion");
    }

    

    
    
    /**
     * has_DSOptions and has_SDAOptions are looked up with AnalysisSuite as owner. The DSOptions
     * and SDAOptions classes have their own getters further down, under their own owner literals.
     */
    public EReference getAnalysisSuite_has_DSOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_DSOptions");
    }

    

    
    
    public EReference getAnalysisSuite_has_SDAOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_SDAOptions");
    }

    

    
    
    /**
     * installDate returns the attribute descriptor only. No date is read, parsed or formatted by
     * this class.
     */
    public EAttribute getAnalysisSuite_installDate() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "installDate");
    }

    

    
    
    public EAttribute getAnalysisSuite_installedBy() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "installedBy");
    }

    

    
    
    public EAttribute getAnalysisSuite_modelMajorVersion() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "modelMajorVersion");
    }

    

    
    
    public EAttribute getAnalysisSuite_modelMinorVersion() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "modelMinorVersion");
    }

    

    
    
    public EAttribute getAnalysisSuite_patchLevel() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "patchLevel");
    }

    

    
    
    /**
     * requireDrillDownAuth and useACL are attribute descriptors. This class reads no setting
     * through them and enforces nothing with them.
     */
    public EAttribute getAnalysisSuite_requireDrillDownAuth() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "requireDrillDownAuth");
    }

    

    
    
    public EAttribute getAnalysisSuite_useACL() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "useACL");
    }

    

    
    
    public EAttribute getAnalysisSuite_version() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "version");
    }

    

    
    
    /**
     * The owner literal ends in DC. The has_BaselineAnalysisDFSummarys key below ends in DF, which
     * is a different string, so the two must not be swapped.
     */
    public EClass getBaselineAnalysisDCSummary() {
            return VRModelUtil.getEClass(eNAME, "BaselineAnalysisDCSummary");
    }

    

    
    
    /**
     * The baselineFrom and checkpointFrom references both name TableAnalysisMaster in their
     * literals, but they are two distinct features. Each needs its own accessor and literal.
     */
    public EReference getBaselineAnalysisDCSummary_baselineFrom_TableAnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "baselineFrom_TableAnalysisMaster");
    }

    

    
    
    /**
     * Separate feature from baselineFrom_TableAnalysisMaster, even though the same class name
     * appears in both literals.
     */
    public EReference getBaselineAnalysisDCSummary_checkpointFrom_TableAnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "checkpointFrom_TableAnalysisMaster");
    }

    

    
    
    /**
     * dataCollectionName is an attribute under BaselineAnalysisDCSummary. TableAnalysisMaster has
     * dataCollectionRid and DataCollection, which are different keys under a different owner.
     */
    public EAttribute getBaselineAnalysisDCSummary_dataCollectionName() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "dataCollectionName");
    }

    

    
    
    public EAttribute getBaselineAnalysisDCSummary_definedPrimaryKey() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "definedPrimaryKey");
    }

    

    
    
    public EAttribute getBaselineAnalysisDCSummary_fieldCount() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "fieldCount");
    }

    

    
    
    /**
     * FKViolationCount starts with an upper-case acronym. It sorts after fieldCount because the
     * order ignores case and 'fi' comes before 'fk'.
     */
    public EAttribute getBaselineAnalysisDCSummary_FKViolationCount() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "FKViolationCount");
    }

    

    
    
    /**
     * The lookup goes by this string alone, so keep the literal spelled exactly as the model names
     * the feature, including the "Summarys" ending.
     */
    public EReference getBaselineAnalysisDCSummary_has_BaselineAnalysisDFSummarys() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "has_BaselineAnalysisDFSummarys");
    }

    

    
    
    /**
     * The inferredPrimaryKey and definedPrimaryKey attributes are fetched separately. Each returns
     * its own EAttribute from the BaselineAnalysisDCSummary class.
     */
    public EAttribute getBaselineAnalysisDCSummary_inferredPrimaryKey() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "inferredPrimaryKey");
    }


	/**
	 * Each feature accessor follows one pattern. The arguments are package name, owning class name
	 * and feature name, in that order, and the result is cast to the feature kind the method
	 * declares. Nothing is cached, so every call repeats the lookup.
	 */
	public EReference getColumnAnalysisMaster_ColumnDomainBaseline()
	{

		// A null lookup result passes through the cast unchanged and reaches the caller as null. A
		// feature of the other kind fails here with ClassCastException instead.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnDomainBaseline");

		// Returning through a local variable gives the same result as returning the cast
		// expression directly, as the one-line getters further down do.
		return reference;
	}

	/**
	 * The ColumnAnalysisMaster group is the longest in this class. It mixes references, attributes
	 * and the virtual-prefixed keys, and every getter in it repeats the owner literal
	 * 'ColumnAnalysisMaster'.
	 */
	public EReference getColumnAnalysisMaster_ColumnFormat()
	{

		// ColumnFormat, ColumnFormatAnalysis and ColumnFormatBaseline share a prefix. The shorter
		// key is looked up on its own string and does not return either of the longer features.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormat");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnFormatAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormatAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnFormatBaseline()
	{

		// With eNAME unchanged, the call is getEStructuralFeature('investigate',
		// 'ColumnAnalysisMaster', 'ColumnFormatBaseline').
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnFormatBaseline");

		return reference;
	}

	/**
	 * ColumnPatternBaseline and ColumnPatternTokenAnalysis differ after 'ColumnPattern'. 'B' sorts
	 * before 'T', which gives this order.
	 */
	public EReference getColumnAnalysisMaster_ColumnPatternBaseline()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnPatternBaseline");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnPatternTokenAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_ColumnProperties()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","ColumnProperties");

		return reference;
	}

	public EReference getColumnAnalysisMaster_DataField()
	{

		// DataField is a reference under this owner. AnalysisMaster's DataFile is a different key
		// under a different owner, so the two literals are not interchangeable.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","DataField");

		return reference;
	}

	/**
	 * The lookup key is the string literal, not the method name. Renaming this method leaves the
	 * lookup alone, while editing the literal changes which feature is found even though the
	 * method name stays the same.
	 */
	public EAttribute getColumnAnalysisMaster_dateFieldRid()
	{

		// The key begins with 'date', not 'data', so it sorts after DataField: the fourth letter
		// 'e' comes after 'a'.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","dateFieldRid");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_FormatMask()
	{

		// 'FormatMask' is cast to EAttribute, while 'has_FormatMask' further down is cast to
		// EReference. The keys differ only by the prefix. If one accessor is copied to make the
		// other without changing the cast type, the call throws ClassCastException whenever the
		// looked-up feature is of the other kind.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","FormatMask");

		return attribute;
	}

	/**
	 * from_DataRulesInputStep and from_DataRulesOutputStep are two separate keys. The
	 * DataRulesOutputStep class getters further down are their own lookups, with that class name
	 * as the owner.
	 */
	public EReference getColumnAnalysisMaster_from_DataRulesInputStep()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataRulesInputStep");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_DataRulesOutputStep()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataRulesOutputStep");

		return reference;
	}

	public EReference getColumnAnalysisMaster_from_DataValidationMasters()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_DataValidationMasters");

		return reference;
	}

	/**
	 * from_ForeignKeyCandidate here and referred_ForeignKeyCandidate further down both contain
	 * ForeignKeyCandidate but are separate features with separate literals.
	 */
	public EReference getColumnAnalysisMaster_from_ForeignKeyCandidate()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_ForeignKeyCandidate");

		return reference;
	}

	/**
	 * from_TablePKCandidates is plural. The literal is passed whole, so its ending must match the
	 * model's name exactly.
	 */
	public EReference getColumnAnalysisMaster_from_TablePKCandidates()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","from_TablePKCandidates");

		return reference;
	}

	/**
	 * fullyQualifiedName is also a key under TableAnalysisMaster. The owner string decides which
	 * of the two features is returned.
	 */
	public EAttribute getColumnAnalysisMaster_fullyQualifiedName()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","fullyQualifiedName");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_has_AnalysisOptions()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_AnalysisOptions");

		return reference;
	}

	/**
	 * The feature literal is the same as the one on BaselineAnalysisDCSummary. The owner literal
	 * makes this a different lookup with a possibly different result.
	 */
	public EReference getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_BaselineAnalysisDFSummarys");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_ColumnQuintileAnalysis");

		return reference;
	}

	public EReference getColumnAnalysisMaster_has_FormatMask()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_FormatMask");

		return reference;
	}

	/**
	 * has_VirtualColumnMembers here and partOf_VirtualColumnMember further down are different
	 * keys; one is plural and the other singular.
	 */
	public EReference getColumnAnalysisMaster_has_VirtualColumnMembers()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","has_VirtualColumnMembers");

		return reference;
	}

	/**
	 * is_TableKey is cast to EReference even though its prefix looks like a flag name. The name
	 * does not decide the kind; the cast does.
	 */
	public EReference getColumnAnalysisMaster_is_TableKey()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","is_TableKey");

		return reference;
	}

	/**
	 * leftSide_JoinCondition and rightSide_JoinCondition are separate references. Swapping their
	 * literals would swap the features callers get, with no compile error.
	 */
	public EReference getColumnAnalysisMaster_leftSide_JoinCondition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","leftSide_JoinCondition");

		return reference;
	}

	public EReference getColumnAnalysisMaster_of_OutputColumnDefinition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","of_OutputColumnDefinition");

		return reference;
	}

	/**
	 * outputOf_, referenceOf_ and sourceOf_DataRulesMaster are three distinct keys on this owner.
	 * All three end in the singular DataRulesMaster.
	 */
	public EReference getColumnAnalysisMaster_outputOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","outputOf_DataRulesMaster");

		return reference;
	}

	public EReference getColumnAnalysisMaster_pairOf_CommonalitySummary()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","pairOf_CommonalitySummary");

		return reference;
	}

	public EReference getColumnAnalysisMaster_partOf_VirtualColumnMember()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","partOf_VirtualColumnMember");

		return reference;
	}

	/**
	 * primaryKey is an attribute here, while BaselineAnalysisDCSummary has definedPrimaryKey and
	 * inferredPrimaryKey. These are unrelated lookups with different owners and keys.
	 */
	public EAttribute getColumnAnalysisMaster_primaryKey()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","primaryKey");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_projectName()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","projectName");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_projectRid()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","projectRid");

		return attribute;
	}

	public EReference getColumnAnalysisMaster_referenceOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referenceOf_DataRulesMaster");

		return reference;
	}

	/**
	 * referred_ForeignKeyCandidate uses 'referred_', while the next key uses 'referredBy_'. The
	 * lookup sees them as two different strings.
	 */
	public EReference getColumnAnalysisMaster_referred_ForeignKeyCandidate()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referred_ForeignKeyCandidate");

		return reference;
	}

	public EReference getColumnAnalysisMaster_referredBy_OutputExpression()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","referredBy_OutputExpression");

		return reference;
	}

	/**
	 * Here the feature key names the same class that owns it: this is a feature of
	 * ColumnAnalysisMaster whose key ends in ColumnAnalysisMaster. The second and third arguments
	 * are still separate parts of the lookup, so neither can stand in for the other.
	 */
	public EReference getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","refFrom_ColumnAnalysisMaster");

		return reference;
	}

	public EReference getColumnAnalysisMaster_rightSide_JoinCondition()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","rightSide_JoinCondition");

		return reference;
	}

	public EReference getColumnAnalysisMaster_sourceOf_DataRulesMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","sourceOf_DataRulesMaster");

		return reference;
	}

	/**
	 * The attribute key 'Status' on ColumnAnalysisMaster and the ColumnAnalysisStatus class
	 * returned further down are separate lookups. The two calls share no argument except the
	 * package name.
	 */
	public EAttribute getColumnAnalysisMaster_Status()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","Status");

		return attribute;
	}

	/**
	 * TableAnalysisMaster is a reference key here. The same text is the owner literal for the
	 * TableAnalysisMaster getters near the end, which are separate lookups.
	 */
	public EReference getColumnAnalysisMaster_TableAnalysisMaster()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","TableAnalysisMaster");

		return reference;
	}

	/**
	 * The four useIn keys, Associative, Formatting, Output and Predictive, are each cast to
	 * EAttribute and fetched on their own.
	 */
	public EAttribute getColumnAnalysisMaster_useInAssociative()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInAssociative");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInFormatting()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInFormatting");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInOutput()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInOutput");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_useInPredictive()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","useInPredictive");

		return attribute;
	}

	/**
	 * usingQuoteCharacters and virtualQuoteCharacter are separate attribute keys. Neither is
	 * derived from the other in this class.
	 */
	public EAttribute getColumnAnalysisMaster_usingQuoteCharacters()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","usingQuoteCharacters");

		return attribute;
	}

	/**
	 * Starts a run of virtual-prefixed attributes ordered by the rest of the key: Column,
	 * ColumnType, CreateType, NullCharacter, PadCharacter, QuoteCharacter and SeperatorCharacter.
	 */
	public EAttribute getColumnAnalysisMaster_virtualColumn()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualColumn");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualColumnType()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualColumnType");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualCreateType()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualCreateType");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualNullCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualNullCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualPadCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualPadCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualQuoteCharacter()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualQuoteCharacter");

		return attribute;
	}

	public EAttribute getColumnAnalysisMaster_virtualSeperatorCharacter()
	{

		// The literal must match the model's feature name character for character, because it is
		// passed unchanged as the lookup key.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisMaster","virtualSeperatorCharacter");

		return attribute;
	}

	/**
	 * Class lookups take only the package name and class name, and they return the EClass directly
	 * with no cast.
	 */
	public EClass getColumnAnalysisResults()
	{
		// With eNAME unchanged, the call is getEClass('investigate', 'ColumnAnalysisResults').
		return VRModelUtil.getEClass(eNAME,"ColumnAnalysisResults");
	}

	/**
	 * CardinalityCount and CardinalityPercent are fetched separately. Any relation between the two
	 * values is kept outside this class.
	 */
	public EAttribute getColumnAnalysisResults_CardinalityCount()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CardinalityCount");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CardinalityPercent()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CardinalityPercent");

		return attribute;
	}

	/**
	 * The CharSize, Precision and Scale accessors each cover the same seven suffixes: Avg, Max,
	 * Median, Min, Range, StdDev and Variance. Every key in those groups is the prefix joined
	 * directly to the suffix, for example 'Scale' + 'StdDev' gives 'ScaleStdDev'.
	 */
	public EAttribute getColumnAnalysisResults_CharSizeAvg()
	{

		// The suffixes run Avg, Max, Median, Min, Range, StdDev, Variance, which is alphabetical
		// order. A new statistic in these groups keeps that order.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_CharSizeVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","CharSizeVariance");

		return attribute;
	}

	public EReference getColumnAnalysisResults_ColumnAnalysisMaster()
	{

		// Argument order matters. 'ColumnAnalysisResults' is the owning class and
		// 'ColumnAnalysisMaster' is the feature. Swapping them asks for a feature named
		// ColumnAnalysisResults on ColumnAnalysisMaster, which is a different lookup.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnAnalysisMaster");

		return reference;
	}

	/**
	 * Seven reference keys follow, each made of 'Column', a summary kind and 'Summarys': DataType,
	 * GeneralFormat, Length, Pattern, Precision, Scale and Token.
	 */
	public EReference getColumnAnalysisResults_ColumnDataTypeSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnDataTypeSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnGeneralFormatSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnGeneralFormatSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnLengthSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnLengthSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnPatternSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnPatternSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnPrecisionSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnPrecisionSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnScaleSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnScaleSummarys");

		return reference;
	}

	public EReference getColumnAnalysisResults_ColumnTokenSummarys()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ColumnTokenSummarys");

		return reference;
	}

	public EAttribute getColumnAnalysisResults_ConstantIndicator()
	{

		// ConstantIndicator is cast to EAttribute. A caller reads its value from a
		// ColumnAnalysisResults object through this descriptor.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ConstantIndicator");

		return attribute;
	}

	/**
	 * Keys mix capitalised and lower-case first letters, for example 'ConstantIndicator' beside
	 * 'donePredictively'. Each literal is passed exactly as written; this class does no case
	 * adjustment.
	 */
	public EAttribute getColumnAnalysisResults_donePredictively()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","donePredictively");

		return attribute;
	}

	/**
	 * has_RunTimeMetaData is also a key under ExecutionHistory. Each owner gets its own lookup and
	 * its own feature.
	 */
	public EReference getColumnAnalysisResults_has_RunTimeMetaData()
	{

		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","has_RunTimeMetaData");

		return reference;
	}

	/**
	 * HighestFDCount comes after has_RunTimeMetaData because the order ignores case and 'ha' sorts
	 * before 'hi'.
	 */
	public EAttribute getColumnAnalysisResults_HighestFDCount()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","HighestFDCount");

		return attribute;
	}

	/**
	 * The Precision keys use the same seven suffixes as CharSize and Scale. With eNAME unchanged,
	 * PrecisionMedian resolves as ('investigate', 'ColumnAnalysisResults', 'PrecisionMedian').
	 */
	public EAttribute getColumnAnalysisResults_PrecisionAvg()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_PrecisionVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","PrecisionVariance");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_RecordCount()
	{

		// RecordCount here and RecordCount on AbstractColumnSummary are different features,
		// because their owner strings differ.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","RecordCount");

		return attribute;
	}

	/**
	 * 'sampleSize' and 'sampleUsed' are fetched as attributes like the counts around them. Their
	 * lower-case first letter is part of the key.
	 */
	public EAttribute getColumnAnalysisResults_sampleSize()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","sampleSize");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_sampleUsed()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","sampleUsed");

		return attribute;
	}

	/**
	 * The Scale keys follow the same suffix pattern. ScaleAvg is the literal 'Scale' directly
	 * followed by 'Avg', with no separator.
	 */
	public EAttribute getColumnAnalysisResults_ScaleAvg()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleAvg");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMax()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMax");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMedian()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMedian");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleMin()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleMin");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleRange()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleRange");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleStdDev()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleStdDev");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_ScaleVariance()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","ScaleVariance");

		return attribute;
	}

	/**
	 * The five TotalDataFields keys end in DataValues, Empty, Null, Spaces and Zero. Each suffix
	 * is its own attribute lookup, so these accessors return five different features on
	 * ColumnAnalysisResults.
	 */
	public EAttribute getColumnAnalysisResults_TotalDataFieldsDataValues()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsDataValues");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsEmpty()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsEmpty");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsNull()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsNull");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsSpaces()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsSpaces");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataFieldsZero()
	{

		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataFieldsZero");

		return attribute;
	}

	public EAttribute getColumnAnalysisResults_TotalDataValuesUnique()
	{

		// TotalDataValuesUnique is not one of the five TotalDataFields keys; its prefix is
		// TotalDataValues.
		EAttribute attribute = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisResults","TotalDataValuesUnique");

		return attribute;
	}

	public EClass getColumnAnalysisStatus()
	{
		// ColumnAnalysisStatus is fetched as a class. It is separate from the Status attribute on
		// ColumnAnalysisMaster.
		return VRModelUtil.getEClass(eNAME,"ColumnAnalysisStatus");
	}

	public EReference getColumnAnalysisStatus_ColumnAnalysisMaster()
	{

		// The feature key matches the name of another class in this package, as in the
		// ColumnAnalysisResults accessor above. Here 'ColumnAnalysisStatus' is the owner and
		// 'ColumnAnalysisMaster' the feature, and the result is cast to EReference.
		EReference reference = (EReference) VRModelUtil.getEStructuralFeature(eNAME,"ColumnAnalysisStatus","ColumnAnalysisMaster");

		return reference;
	}

 /**
  * A feature is found by its owning class name and its own name together. The cast to EAttribute
  * or EReference must agree with how the model declares the feature. If the lookup yields the
  * other kind, the cast throws ClassCastException when the getter runs, since the compiler cannot
  * check it.
  */
 @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_outputColumnName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "outputColumnName");}
 
  /**
   * The key names ColumnAnalysisMaster after an outputTo_ prefix. It is separate from the
   * from_DataRulesOutputStep key under ColumnAnalysisMaster.
   */
  @SuppressWarnings("unchecked")
public EReference getDataRulesOutputStep_outputTo_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "outputTo_ColumnAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_sortDirection() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "sortDirection");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_sourceExpression() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "sourceExpression");}
 
  /**
   * stepNumber is an attribute descriptor. No step is numbered or ordered by this class.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_stepNumber() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "stepNumber");}
 
  /**
   * Enums are looked up through the data type lookup because in EMF an EEnum is a kind of
   * EDataType. The cast then narrows the result to EEnum. If the model declares this name as a
   * plain data type rather than an enum, the cast throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
public EEnum getDataRulesRunTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DataRulesRunTypeEnum");}
 
  /**
   * A class lookup needs only the package name and class name. The returned EClass is the model's
   * descriptor for the type, not an instance of it.
   */
  @SuppressWarnings("unchecked")
public EClass getDataRulesTemplate() { return (EClass)VRModelUtil.getEClass(eNAME, "DataRulesTemplate");}
 
  /**
   * templateOf_DataRulesMaster is the only feature getter in this class for DataRulesTemplate.
   */
  @SuppressWarnings("unchecked")
public EReference getDataRulesTemplate_templateOf_DataRulesMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesTemplate", "templateOf_DataRulesMaster");}
 
  /**
   * Enum getters pass only two strings because an EEnum is a classifier of the package, not a
   * feature of a class, so there is no owner argument.
   */
  @SuppressWarnings("unchecked")
public EEnum getDataRulesTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DataRulesTypeEnum");}
 
  /**
   * DataSampleMethodEnum is a data type lookup. The dataSampleMethod attributes on AnalysisOptions
   * and DataSampleSummary are separate feature lookups.
   */
  @SuppressWarnings("unchecked")
public EEnum getDataSampleMethodEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DataSampleMethodEnum");}
 
  /**
   * The earlier class getters return the getEClass result as EClass with no cast, so this (EClass)
   * cast cannot fail; a null result passes through it.
   */
  @SuppressWarnings("unchecked")
public EClass getDataSampleSummary() { return (EClass)VRModelUtil.getEClass(eNAME, "DataSampleSummary");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleDate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleDate");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleMethod() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleMethod");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleN() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleN");}
 
  /**
   * dataSampleRecordsActual exists only on DataSampleSummary. AnalysisOptions has the Requested
   * key but no Actual key.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleRecordsActual() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleRecordsActual");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleRecordsRequested() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleRecordsRequested");}
 
  /**
   * dataSampleStatus is an attribute. Its values are not checked against any enum in this class.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleStatus");}
 
  @SuppressWarnings("unchecked")
public EReference getDataSampleSummary_of_TableAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "of_TableAnalysisMaster");}
 
  /**
   * The DataValidationHistory group holds attribute getters and two reference getters,
   * dataValidatoinHistoryFrequency and of_DataValidationMaster.
   */
  @SuppressWarnings("unchecked")
public EClass getDataValidationHistory() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidationHistory");}
 
  /**
   * countPass and countRows are separate attributes. Nothing here derives a rate or total from
   * them.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_countPass() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "countPass");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_countRows() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "countRows");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationHistory_dataValidatoinHistoryFrequency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "dataValidatoinHistoryFrequency");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_historyRunId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "historyRunId");}
 
  /**
   * meanScore and scoreStdDeviation are fetched as two attributes, and this class computes
   * neither.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_meanScore() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "meanScore");}
 
  /**
   * DataValidationResult has a feature with this same name. The owning class is part of the key,
   * so the two getters return different features.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidationHistory_of_DataValidationMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "of_DataValidationMaster");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_scoreStdDeviation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "scoreStdDeviation");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_useAsBaseline() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "useAsBaseline");}
 
  /**
   * useAsBaseline and useAsCheckpoint differ only after 'useAs'. Each lookup stands on its own.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_useAsCheckpoint() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "useAsCheckpoint");}
 
  /**
   * validationSourceRid here and discoverySourceRid on DataValidationMaster are different keys
   * under different owners.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_validationSourceRid() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "validationSourceRid");}
 
 /**
  * In the DataValidationMaster group, references and attributes alternate in the alphabetical
  * order of their keys, for example businessCategory, a reference, before businessDescription, an
  * attribute.
  */
 @SuppressWarnings("unchecked")
public EClass getDataValidationMaster() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidationMaster");}
@SuppressWarnings("unchecked")
public EReference getDataValidationMaster_businessCategory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "businessCategory");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_businessDescription() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "businessDescription");}
 
  /**
   * dataRules is a reference key with no prefix, unlike the has_ and of_ keys elsewhere.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataRules() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataRules");}
 
  /**
   * dataValidationHistory and dataValidationResult start lower-case as feature keys. The
   * DataValidationHistory and DataValidationResult class literals start upper-case and are used in
   * class lookups.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataValidationHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationHistory");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataValidationResult() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationResult");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_dataValidationStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationStatus");}
 
  /**
   * The discovery keys split by kind. Confidence, Lift, SourceRid and Support are attributes,
   * while discoveryConnection is a reference.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_discoveryConfidence() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "discoveryConfidence");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_discoveryConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "discoveryConnection");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_discoveryLift() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "discoveryLift");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_discoverySourceRid() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "discoverySourceRid");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_discoverySupport() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "discoverySupport");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_from_AnalysisProject() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "from_AnalysisProject");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_lastValidationSource() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "lastValidationSource");}
 
  /**
   * maxDiscoveredRules and maxRuleLen are attribute descriptors. No limit is enforced by this
   * class.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_maxDiscoveredRules() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "maxDiscoveredRules");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_maxRuleLen() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "maxRuleLen");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_miningDataFields() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "miningDataFields");}
 
  /**
   * This feature key starts with a capital letter, unlike the other feature keys in this class.
   * Keep it exactly as written so it still matches the model's name.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_Principal() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "Principal");}
 
  /**
   * validationConnection and discoveryConnection are both references and are fetched separately.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_validationConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "validationConnection");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_validationModels() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "validationModels");}
 
  /**
   * DataValidationResult has one feature getter in this class, of_DataValidationMaster.
   */
  @SuppressWarnings("unchecked")
public EClass getDataValidationResult() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidationResult");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationResult_of_DataValidationMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationResult", "of_DataValidationMaster");}
 
  /**
   * This class key uses the spelling given here. The feature key in
   * getDataValidationHistory_dataValidatoinHistoryFrequency uses the same spelling. The method
   * names follow the keys. Both strings must match the model's names exactly, so changing the
   * spelling on only one side breaks the lookup.
   */
  @SuppressWarnings("unchecked")
public EClass getDataValidatoinHistoryFrequency() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidatoinHistoryFrequency");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidatoinHistoryFrequency_frequency() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "frequency");}
 
  /**
   * intervalLowerBound and intervalUpperBound are separate descriptors. Any ordering between their
   * values lives in model data, not here.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDataValidatoinHistoryFrequency_intervalLowerBound() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "intervalLowerBound");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidatoinHistoryFrequency_intervalUpperBound() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "intervalUpperBound");}
 
  /**
   * The owner literal and the feature literal spell their class-like parts differently. Each
   * string is matched as written.
   */
  @SuppressWarnings("unchecked")
public EReference getDataValidatoinHistoryFrequency_of_DataValidationHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "of_DataValidationHistory");}
 /**
  * Enum getters sit in the same alphabetical sequence as the class groups. DomainAnalysisTypeEnum
  * comes before DSOptions because the order ignores case and 'do' sorts before 'ds'.
  */
 @SuppressWarnings("unchecked")
public EEnum getDomainAnalysisTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DomainAnalysisTypeEnum");}
 
 /**
  * The DSOptions group has fifteen attribute getters and two reference getters, of_AnalysisSuite
  * and usedBy_AnalysisProject.
  */
 @SuppressWarnings("unchecked")
public EClass getDSOptions() { return (EClass)VRModelUtil.getEClass(eNAME, "DSOptions");}
 
  /**
   * arraySize, autoCommitMode, codePage and isolationLevel are also keys on RunTimeMetaData. The
   * owner literal keeps the two sets of lookups apart.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_arraySize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "arraySize");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_autoCommitMode() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "autoCommitMode");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_codePage() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "codePage");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_columnLoadValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "columnLoadValue");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_description() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "description");}
 
  /**
   * The ds-prefixed keys dsHostName, dsPassword, dsPortNumber, dsProject and dsUserName keep their
   * lower-case prefix. SDAOptions uses hostName, password, portNumber and userName without it.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_dsHostName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsHostName");}
 
  /**
   * Returns the attribute's descriptor, not a stored value. Reading the actual value needs a
   * DSOptions object together with this feature.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_dsPassword() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsPassword");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_dsPortNumber() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsPortNumber");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_dsProject() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsProject");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_dsUserName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsUserName");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_handlerName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "handlerName");}
 
  /**
   * isolationLevel comes before isSuiteDefault because 'o' sorts before 's'.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_isolationLevel() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "isolationLevel");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_isSuiteDefault() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "isSuiteDefault");}
 
  /**
   * This is of_AnalysisSuite under DSOptions. has_DSOptions under AnalysisSuite and uses_DSOptions
   * under AnalysisProject are looked up under their own owners.
   */
  @SuppressWarnings("unchecked")
public EReference getDSOptions_of_AnalysisSuite() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "of_AnalysisSuite");}
 
  /**
   * retainOshScripts here and retainOsh on RunTimeMetaData are different keys; the shorter string
   * does not return the longer feature.
   */
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_retainOshScripts() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "retainOshScripts");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_useCredentialMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "useCredentialMapping");}
 
  /**
   * usedBy_AnalysisProject ends the group. 'usec' sorts before 'used', so useCredentialMapping
   * comes first.
   */
  @SuppressWarnings("unchecked")
public EReference getDSOptions_usedBy_AnalysisProject() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "usedBy_AnalysisProject");}
 /**
  * The ExecutionHistory group has reference getters for has_ExecutionResult, has_QualityBenchmark,
  * has_RunTimeMetaData, historical_OutputDefinition and of_QualityComponent; the rest are
  * attributes.
  */
 @SuppressWarnings("unchecked")
public EClass getExecutionHistory() { return (EClass)VRModelUtil.getEClass(eNAME, "ExecutionHistory");}
@SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_baseTableString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "baseTableString");}
 
  /**
   * endTime and startTime are separate attributes. No duration is derived here.
   */
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_endTime() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "endTime");}
 
  /**
   * executionType is an attribute. ExecutionHistoryTypeEnum further down is a separate call to
   * getEDataType.
   */
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_executionType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "executionType");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_ExecutionResult() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_ExecutionResult");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_QualityBenchmark() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_QualityBenchmark");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_RunTimeMetaData() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_RunTimeMetaData");}
 
  /**
   * hasBenchmark has no underscore and is an attribute, while has_QualityBenchmark has one and is
   * a reference. The underscore is part of the key.
   */
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_hasBenchmark() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "hasBenchmark");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_historical_OutputDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "historical_OutputDefinition");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_isBaseline() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "isBaseline");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_of_QualityComponent() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "of_QualityComponent");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_reviewed() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "reviewed");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_runBy() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "runBy");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_startTime() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "startTime");}
 
  /**
   * This lower-case status key is separate from Status on ColumnAnalysisMaster, and
   * ExecutionStatusEnum is a different lookup again.
   */
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_status() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "status");}
 
  @SuppressWarnings("unchecked")
public EEnum getExecutionHistoryTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "ExecutionHistoryTypeEnum");}
 /**
  * ExecutionResult has two feature getters: the reference from_ExecutionHistory and the attribute
  * nbRecordsTested.
  */
 @SuppressWarnings("unchecked")
public EClass getExecutionResult() { return (EClass)VRModelUtil.getEClass(eNAME, "ExecutionResult");}
@SuppressWarnings("unchecked")
public EReference getExecutionResult_from_ExecutionHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionResult", "from_ExecutionHistory");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionResult_nbRecordsTested() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionResult", "nbRecordsTested");}
 
  @SuppressWarnings("unchecked")
public EEnum getExecutionStatusEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "ExecutionStatusEnum");}
 /**
  * ForeignKey has a single feature getter, referencedBy_PrimaryKey. ForeignKeyCandidate is a
  * different class literal despite the shared prefix.
  */
 @SuppressWarnings("unchecked")
public EClass getForeignKey() { return (EClass)VRModelUtil.getEClass(eNAME, "ForeignKey");}
@SuppressWarnings("unchecked")
public EReference getForeignKey_referencedBy_PrimaryKey() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKey", "referencedBy_PrimaryKey");}
 @SuppressWarnings("unchecked")
public EClass getForeignKeyCandidate() { return (EClass)VRModelUtil.getEClass(eNAME, "ForeignKeyCandidate");}
 
  /**
   * This key has no prefix before the target class name, unlike refersTo_ColumnAnalysisMaster
   * below. The two are separate features of ForeignKeyCandidate and are looked up independently.
   */
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "ColumnAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EAttribute getForeignKeyCandidate_defined() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "defined");}
 
  /**
   * has_CommonalitySummarys keeps the 'Summarys' ending used by the other summary keys.
   */
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_has_CommonalitySummarys() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "has_CommonalitySummarys");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_has_TableFKReferentialIntegrityBaseline() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "has_TableFKReferentialIntegrityBaseline");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_of_TableAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "of_TableAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_refersTo_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "refersTo_ColumnAnalysisMaster");}
 
  /**
   * ForeignKeyCandidate has three attribute keys: defined, selected and useManyCAMRel. Its other
   * features are references.
   */
  @SuppressWarnings("unchecked")
public EAttribute getForeignKeyCandidate_selected() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "selected");}
 
  @SuppressWarnings("unchecked")
public EAttribute getForeignKeyCandidate_useManyCAMRel() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "useManyCAMRel");}
 /**
  * FormatMask is a class literal here. Under ColumnAnalysisMaster the same text is an attribute
  * key, and has_FormatMask is a reference key.
  */
 @SuppressWarnings("unchecked")
public EClass getFormatMask() { return (EClass)VRModelUtil.getEClass(eNAME, "FormatMask");}
 
  @SuppressWarnings("unchecked")
public EAttribute getFormatMask_columnMask() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "columnMask");}
 
  /**
   * formatMaskRegion starts lower-case and is a feature key. The FormatMaskRegion literal below
   * starts upper-case and is used in a class lookup.
   */
  @SuppressWarnings("unchecked")
public EReference getFormatMask_formatMaskRegion() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "formatMaskRegion");}
 
  @SuppressWarnings("unchecked")
public EReference getFormatMask_of_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "of_ColumnAnalysisMaster");}
 /**
  * In the FormatMaskRegion group, endIndex and maskSubstring are attributes and ofFormatMask is a
  * reference.
  */
 @SuppressWarnings("unchecked")
public EClass getFormatMaskRegion() { return (EClass)VRModelUtil.getEClass(eNAME, "FormatMaskRegion");}
/**
 * endIndex is an attribute descriptor only. No index arithmetic happens in this class.
 */
@SuppressWarnings("unchecked")
public EAttribute getFormatMaskRegion_endIndex() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "endIndex");}
 
  @SuppressWarnings("unchecked")
public EAttribute getFormatMaskRegion_maskSubstring() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "maskSubstring");}
 
  /**
   * ofFormatMask has no underscore after 'of', unlike the of_ keys elsewhere. The literal is
   * passed as written.
   */
  @SuppressWarnings("unchecked")
public EReference getFormatMaskRegion_ofFormatMask() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "ofFormatMask");}
 //$NON-NLS-1$
  // EAttributes
  public EAttribute getReferenceTable_type()
  {
    // The class and feature names are plain strings resolved on every call, so a rename in the
    // metamodel is not caught at compile time. Nothing is cached here; a caller that needs the
    // feature repeatedly can keep the returned reference. If the name resolves to a feature that
    // is not an attribute, the cast throws ClassCastException. A null lookup result passes through
    // the cast unchanged, so callers see null rather than an exception from this method.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ReferenceTable", "type" );
  }

  // EDatatype
  public EEnum getReferenceTableStatusEnum()
  {
    // getEDataType yields a data type, which is cast to EEnum here. A data type with this name
    // that is not an enumeration makes this call throw ClassCastException.
    return (EEnum)VRModelUtil.getEDataType(eNAME, "ReferenceTableStatusEnum" );
  }

  /**
   * ReferenceTableTypeEnum is a different data type from ReferenceTableStatusEnum.
   * getReferenceTable_type fetches a feature, not this enum.
   */
  public EEnum getReferenceTableTypeEnum()
  {
    return (EEnum)VRModelUtil.getEDataType(eNAME, "ReferenceTableTypeEnum" );
  }

  /**
   * The feature getters below look up their features under this same class string. Renaming the
   * class in the metamodel therefore means changing every one of those strings together.
   */
  public EClass getRuleComponent()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleComponent" );
  }
  /**
   * confidence, lift and support are short keys under RuleComponent. DataValidationMaster uses
   * discoveryConfidence, discoveryLift and discoverySupport, which are different keys.
   */
  public EAttribute getRuleComponent_confidence()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleComponent", "confidence" );
  }

  public EAttribute getRuleComponent_lift()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleComponent", "lift" );
  }

  public EAttribute getRuleComponent_support()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleComponent", "support" );
  }


  /**
   * The RuleDefinitionComponent group has two reference getters, contains_RuleComponents and
   * refersTo_RuleDefinition.
   */
  public EClass getRuleDefinitionComponent()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleDefinitionComponent" );
  }
  /**
   * The feature string, not the method name, decides what is looked up. When either is renamed,
   * the other must be changed to match, or this getter returns a different feature or none.
   */
  public EReference getRuleDefinitionComponent_contains_RuleComponents()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinitionComponent", "contains_RuleComponents" );
  }

  public EReference getRuleDefinitionComponent_refersTo_RuleDefinition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinitionComponent", "refersTo_RuleDefinition" );
  }


  /**
   * The RuleExecutableComponent group has seven reference getters and two attribute getters,
   * fullyBound and isTestExecutable.
   */
  public EClass getRuleExecutableComponent()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleExecutableComponent" );
  }
  public EReference getRuleExecutableComponent_contains_JoinCondition()
  {
    // contains_JoinCondition is a reference. ColumnAnalysisMaster has leftSide_JoinCondition and
    // rightSide_JoinCondition, which are separate keys under a different owner.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "contains_JoinCondition" );
  }

  public EReference getRuleExecutableComponent_contains_OutputDefinition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "contains_OutputDefinition" );
  }

  public EReference getRuleExecutableComponent_executable_ReferenceTable()
  {
    // The executable_ReferenceTable key contains ReferenceTable, which is also the owner literal
    // in getReferenceTable_type.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "executable_ReferenceTable" );
  }

  /**
   * from_RuleComponent and testOf_RuleComponent below both name RuleComponent in their strings,
   * but they are looked up as two separate features.
   */
  public EReference getRuleExecutableComponent_from_RuleComponent()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "from_RuleComponent" );
  }

  public EAttribute getRuleExecutableComponent_fullyBound()
  {
    // fullyBound is an attribute descriptor. No binding state is computed here.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "fullyBound" );
  }

  /**
   * contains_OutputDefinition and has_OutputDefinitions are distinct features of the same class.
   * Each getter returns only the feature its own string names.
   */
  public EReference getRuleExecutableComponent_has_OutputDefinitions()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "has_OutputDefinitions" );
  }

  public EAttribute getRuleExecutableComponent_isTestExecutable()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "isTestExecutable" );
  }

  public EReference getRuleExecutableComponent_refersTo_RuleExecutable()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "refersTo_RuleExecutable" );
  }

  public EReference getRuleExecutableComponent_testOf_RuleComponent()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "testOf_RuleComponent" );
  }


  public EClass getRuleExecutionResult()
  {
    // In the RuleExecutionResult group, nbFailed, nbPassed, percentFailed and percentPassed are
    // attributes; of_AbstractRuleComponent and of_RuleSetExecutionResults are references.
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleExecutionResult" );
  }
  public EAttribute getRuleExecutionResult_nbFailed()
  {
    // With eNAME unchanged, this resolves ('investigate', 'RuleExecutionResult', 'nbFailed').
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "nbFailed" );
  }

  public EAttribute getRuleExecutionResult_nbPassed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "nbPassed" );
  }

  public EReference getRuleExecutionResult_of_AbstractRuleComponent()
  {
    // of_AbstractRuleComponent and the ruleSet_RuleExecutionResults getter near the top are looked
    // up independently under different owners.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "of_AbstractRuleComponent" );
  }

  public EReference getRuleExecutionResult_of_RuleSetExecutionResults()
  {
    // of_RuleSetExecutionResults is plural, while the RuleSetExecutionResult class literal further
    // down is singular. Keep each string as written.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "of_RuleSetExecutionResults" );
  }

  /**
   * The counts and percentages are only described here. No value is computed or kept consistent by
   * this class, for example percentFailed against nbFailed and nbPassed.
   */
  public EAttribute getRuleExecutionResult_percentFailed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "percentFailed" );
  }

  public EAttribute getRuleExecutionResult_percentPassed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "percentPassed" );
  }


  public EClass getRuleMetric()
  {
    // The RuleMetric group has one attribute getter, metricUsed, and two reference getters.
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleMetric" );
  }
  public EAttribute getRuleMetric_metricUsed()
  {
    // metricUsed is an attribute. RuleMetricEnum below is a separate data type lookup.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleMetric", "metricUsed" );
  }

  public EReference getRuleMetric_of_OutputColumnDefinition()
  {
    // of_OutputColumnDefinition and referredBy_OutputExpression are also keys under
    // ColumnAnalysisMaster. The owner literal decides which feature is returned.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleMetric", "of_OutputColumnDefinition" );
  }

  public EReference getRuleMetric_referredBy_OutputExpression()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleMetric", "referredBy_OutputExpression" );
  }


  // EDatatype
  public EEnum getRuleMetricEnum()
  {
    // Like the other enum getters, this resolves by data type name alone within eNAME. The
    // returned EEnum's literals come from the metamodel, not from this class.
    return (EEnum)VRModelUtil.getEDataType(eNAME, "RuleMetricEnum" );
  }

  public EEnum getRuleOutputTypeEnum()
  {
    // RuleOutputTypeEnum, like RuleMetricEnum, is fetched with only the package key and its own
    // name.
    return (EEnum)VRModelUtil.getEDataType(eNAME, "RuleOutputTypeEnum" );
  }


  public EClass getRuleSetComponent()
  {
    // In the RuleSetComponent group, has_RuleComponents is a reference and the two other keys are
    // attributes.
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleSetComponent" );
  }
  public EReference getRuleSetComponent_has_RuleComponents()
  {
    // has_RuleComponents here and contains_RuleComponents on RuleDefinitionComponent are different
    // keys under different owners.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "has_RuleComponents" );
  }

  public EAttribute getRuleSetComponent_nbOfRecordsAboveConfidenceStd()
  {
    // nbOfRecordsAboveConfidenceStd is matched as one long literal; no part of it is computed.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "nbOfRecordsAboveConfidenceStd" );
  }

  public EAttribute getRuleSetComponent_separateVariableByRules()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "separateVariableByRules" );
  }


  public EClass getRuleSetExecutionResult()
  {
    // The RuleSetExecutionResult group has Mean and Stddev attribute pairs, attribute getters for
    // confidenceMetric and nbRules, and reference getters for the two Distribution keys and
    // ruleResults.
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleSetExecutionResult" );
  }
  public EAttribute getRuleSetExecutionResult_confidenceMetric()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "confidenceMetric" );
  }

  public EAttribute getRuleSetExecutionResult_nbFailedRules_Mean()
  {
    // These keys write 'Stddev', while the ColumnAnalysisResults keys write 'StdDev'. Each literal
    // keeps its own casing.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "nbFailedRules_Mean" );
  }

  public EAttribute getRuleSetExecutionResult_nbFailedRules_Stddev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "nbFailedRules_Stddev" );
  }

  /**
   * Features whose names end in Distribution are cast to EReference, not EAttribute. Changing such
   * a feature to an attribute in the metamodel makes this cast throw.
   */
  public EReference getRuleSetExecutionResult_nbOfFailure_IntegerDistribution()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "nbOfFailure_IntegerDistribution" );
  }

  public EAttribute getRuleSetExecutionResult_nbRules()
  {
    // nbRules is an attribute. This class takes no count of ruleResults.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "nbRules" );
  }

  public EReference getRuleSetExecutionResult_percentFailed_ContinuousDistribution()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailed_ContinuousDistribution" );
  }

  public EAttribute getRuleSetExecutionResult_percentFailure_Mean()
  {
    // percentFailure_Mean uses 'percentFailure', while percentFailed_ContinuousDistribution uses
    // 'percentFailed'. The two prefixes are different literals.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailure_Mean" );
  }

  public EAttribute getRuleSetExecutionResult_percentFailure_Stddev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailure_Stddev" );
  }

  public EReference getRuleSetExecutionResult_ruleResults()
  {
    // ruleResults is a reference key without an underscore prefix.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "ruleResults" );
  }


  public EClass getRunTimeMetaData()
  {
    // The RunTimeMetaData group is all attributes except of_ColumnAnalysisResults and
    // of_ExecutionHistory, which are references.
    return (EClass)VRModelUtil.getEClass(eNAME, "RunTimeMetaData" );
  }
  public EAttribute getRunTimeMetaData_arraySize()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "arraySize" );
  }

  public EAttribute getRunTimeMetaData_autoCommitMode()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "autoCommitMode" );
  }

  public EAttribute getRunTimeMetaData_codePage()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "codePage" );
  }

  public EAttribute getRunTimeMetaData_executeNow()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "executeNow" );
  }

  public EAttribute getRunTimeMetaData_isolationLevel()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "isolationLevel" );
  }

  public EReference getRunTimeMetaData_of_ColumnAnalysisResults()
  {
    // of_ColumnAnalysisResults and of_ExecutionHistory name the two classes that have
    // has_RunTimeMetaData getters above. The keys are looked up separately.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "of_ColumnAnalysisResults" );
  }

  public EReference getRunTimeMetaData_of_ExecutionHistory()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "of_ExecutionHistory" );
  }

  public EAttribute getRunTimeMetaData_replaceResults()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "replaceResults" );
  }

  public EAttribute getRunTimeMetaData_retainOsh()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "retainOsh" );
  }

  public EAttribute getRunTimeMetaData_runAsTest()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "runAsTest" );
  }

  public EAttribute getRunTimeMetaData_runTime()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "runTime" );
  }

  public EAttribute getRunTimeMetaData_sampleNthValue()
  {
    // The sampling keys sampleNthValue, samplePercent, sampleSeed, sampleSize, sampleType and
    // sampleUsed are all attributes.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "sampleNthValue" );
  }

  public EAttribute getRunTimeMetaData_samplePercent()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "samplePercent" );
  }

  public EAttribute getRunTimeMetaData_sampleSeed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "sampleSeed" );
  }

  public EAttribute getRunTimeMetaData_sampleSize()
  {
    // sampleSize and sampleUsed also exist under ColumnAnalysisResults. The owner literal decides
    // which feature is returned.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "sampleSize" );
  }

  public EAttribute getRunTimeMetaData_sampleType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "sampleType" );
  }

  public EAttribute getRunTimeMetaData_sampleUsed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "sampleUsed" );
  }

  public EAttribute getRunTimeMetaData_userName()
  {
    // userName also appears under SDAOptions, and DSOptions has dsUserName. The three are separate
    // lookups.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "userName" );
  }

  public EAttribute getRunTimeMetaData_verifyColumnNotFound()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "verifyColumnNotFound" );
  }

  public EAttribute getRunTimeMetaData_whereClauseUsed()
  {
    // whereClauseUsed here and analysisWhereClause on AnalysisOptions are different keys.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "whereClauseUsed" );
  }


  /**
   * SDAOptions features are looked up under the same package as every other class here. All of
   * them follow eNAME if that field is reassigned.
   */
  public EClass getSDAOptions()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "SDAOptions" );
  }
  public EAttribute getSDAOptions_database()
  {
    // database comes before databaseType and databaseUrl, then dataSourceName, since a prefix
    // sorts first and 'datab' comes before 'datas'.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "database" );
  }

  public EAttribute getSDAOptions_databaseType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "databaseType" );
  }

  public EAttribute getSDAOptions_databaseUrl()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "databaseUrl" );
  }

  public EAttribute getSDAOptions_dataSourceName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "dataSourceName" );
  }

  public EAttribute getSDAOptions_driverName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "driverName" );
  }

  public EAttribute getSDAOptions_hostName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "hostName" );
  }

  /**
   * numberOfConnection keeps the singular form in its key. The literal must stay as the model
   * names it.
   */
  public EAttribute getSDAOptions_numberOfConnection()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "numberOfConnection" );
  }

  public EReference getSDAOptions_of_AnalysisSuite()
  {
    // This is of_AnalysisSuite under SDAOptions. has_SDAOptions on AnalysisSuite and
    // uses_SDAOptions on AnalysisProject are separate lookups.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "of_AnalysisSuite" );
  }

  public EAttribute getSDAOptions_pageBlockSize()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "pageBlockSize" );
  }

  /**
   * This returns the attribute's descriptor, not a stored value. The value itself is read from a
   * model object through the descriptor, for example with EObject.eGet.
   */
  public EAttribute getSDAOptions_password()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "password" );
  }

  public EAttribute getSDAOptions_portNumber()
  {
    // portNumber and hostName lack the ds prefix of the DSOptions keys. Copying a DSOptions getter
    // here means changing both the owner and the feature string.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "portNumber" );
  }

  public EAttribute getSDAOptions_query()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "query" );
  }

  public EReference getSDAOptions_usedBy_SDAOptions()
  {
    // usedBy_SDAOptions names its own owner class inside the feature key, as
    // refFrom_ColumnAnalysisMaster does. Owner and feature are still separate arguments.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "usedBy_SDAOptions" );
  }

  public EAttribute getSDAOptions_userName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "userName" );
  }


  /**
   * The one feature shown for SecureObject is "secure". It is cast to EAttribute like every other
   * attribute getter and fails the same way if the name resolves to a reference.
   */
  public EClass getSecureObject()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "SecureObject" );
  }
  public EAttribute getSecureObject_secure()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SecureObject", "secure" );
  }


  public EClass getTableAnalysisMaster()
  {
    // The TableAnalysisMaster group is the last in this class. It is mostly references, with
    // attribute getters for dataCollectionRid, the four foreignKey keys, fullyQualifiedName and
    // primaryKeyChosen.
    return (EClass)VRModelUtil.getEClass(eNAME, "TableAnalysisMaster" );
  }
  /**
   * The feature strings keep the metamodel's capitalization as written. "AnalysisMaster",
   * "ColumnAnalysisMasters" and "DataCollection" start with an upper-case letter, while
   * "has_TableKey" and "dataCollectionRid" do not.
   */
  public EReference getTableAnalysisMaster_AnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "AnalysisMaster" );
  }

  /**
   * This feature and checkpoint_BaselineAnalysisDCSummary below refer to the same target type but
   * are separate features. Swapping the two strings would swap their roles without any
   * compile-time error.
   */
  public EReference getTableAnalysisMaster_baseline_BaselineAnalysisDCSummary()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "baseline_BaselineAnalysisDCSummary" );
  }

  public EReference getTableAnalysisMaster_checkpoint_BaselineAnalysisDCSummary()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "checkpoint_BaselineAnalysisDCSummary" );
  }

  public EReference getTableAnalysisMaster_ColumnAnalysisMasters()
  {
    // ColumnAnalysisMasters is plural. ColumnAnalysisMaster_TableAnalysisMaster uses
    // TableAnalysisMaster as a key under the singular owner name, which is a separate lookup.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "ColumnAnalysisMasters" );
  }

  public EReference getTableAnalysisMaster_contains_DataRulesMasters()
  {
    // contains_DataRulesMasters is plural here, while AnalysisProject's contains_DataRulesMaster
    // is singular. Keep each literal's ending.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "contains_DataRulesMasters" );
  }

  public EReference getTableAnalysisMaster_DataCollection()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "DataCollection" );
  }

  public EAttribute getTableAnalysisMaster_dataCollectionRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "dataCollectionRid" );
  }

  /**
   * fk_ReferenceTable and pk_ReferenceTable differ only in their prefix. Copying one getter to
   * make the other needs the string changed, not just the method name.
   */
  public EReference getTableAnalysisMaster_fk_ReferenceTable()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "fk_ReferenceTable" );
  }

  public EAttribute getTableAnalysisMaster_foreignKeyChosen()
  {
    // foreignKeyChosen, foreignKeyChosenType, foreignKeyDefined and foreignKeyDefinedType are four
    // attributes. Each Type key is its own lookup, not derived from its partner.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "foreignKeyChosen" );
  }

  public EAttribute getTableAnalysisMaster_foreignKeyChosenType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "foreignKeyChosenType" );
  }

  public EAttribute getTableAnalysisMaster_foreignKeyDefined()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "foreignKeyDefined" );
  }

  public EAttribute getTableAnalysisMaster_foreignKeyDefinedType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "foreignKeyDefinedType" );
  }

  public EAttribute getTableAnalysisMaster_fullyQualifiedName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "fullyQualifiedName" );
  }

  public EReference getTableAnalysisMaster_has_AnalysisOptions()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_AnalysisOptions" );
  }

  public EReference getTableAnalysisMaster_has_BaselineAnalysisDCSummarys()
  {
    // has_BaselineAnalysisDCSummarys differs from has_BaselineAnalysisDFSummarys on
    // ColumnAnalysisMaster only in the DC and DF letters. Both strings must be kept exactly.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_BaselineAnalysisDCSummarys" );
  }

  public EReference getTableAnalysisMaster_has_DataSampleSummary()
  {
    // The summary references on this owner all end in 'Summarys' except has_DataSampleSummary,
    // which is singular.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_DataSampleSummary" );
  }

  public EReference getTableAnalysisMaster_has_ForeignKeyCandidates()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_ForeignKeyCandidates" );
  }

  public EReference getTableAnalysisMaster_has_FunctionalDependencySummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_FunctionalDependencySummarys" );
  }

  public EReference getTableAnalysisMaster_has_PKCombinationSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_PKCombinationSummarys" );
  }

  public EReference getTableAnalysisMaster_has_TableKey()
  {
    // has_TableKey here and is_TableKey on ColumnAnalysisMaster are separate reference keys.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_TableKey" );
  }

  public EReference getTableAnalysisMaster_hasVirtual_TableAnalysisMaster()
  {
    // hasVirtual_TableAnalysisMaster names its own owner class inside the key. The 'hasVirtual_'
    // prefix keeps it apart from the other has_ keys.
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "hasVirtual_TableAnalysisMaster" );
  }

  public EReference getTableAnalysisMaster_pk_ReferenceTable()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "pk_ReferenceTable" );
  }

  public EAttribute getTableAnalysisMaster_primaryKeyChosen()
  {
    // primaryKeyChosen comes after pk_ReferenceTable because 'pk' sorts before 'pr'. It is the
    // last getter in the class, so a new TableAnalysisMaster key that sorts later goes after it.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyChosen" );
  }
}
