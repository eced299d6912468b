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
	
    public String eNS_URI = "http:///ASCLModel/3.0/investigate.ecore";
    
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

    

    
    
    public EAttribute getAbstractColumnSummary_DistValuePercent() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValuePercent");
    }

    

    
    
    public EAttribute getAbstractColumnSummary_RecordCount() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordCount");
    }

    

    
    
    public EAttribute getAbstractColumnSummary_RecordPercent() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordPercent");
    }

    

    
    
    public EClass getAbstractRuleComponent() {
            return VRModelUtil.getEClass(eNAME, "AbstractRuleComponent");
    }

    

    
    
    /**
     * Accessors for reference features cast to EReference. Keep the return type matched to the
     * feature's kind in the model, or the cast fails at run time.
     */
    public EReference getAbstractRuleComponent_contains_RuleExecutableComponents() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "contains_RuleExecutableComponents");
    }

    

    
    
    public EReference getAbstractRuleComponent_from_RuleDefinitionComponent() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleDefinitionComponent");
    }

    

    
    
    public EReference getAbstractRuleComponent_from_RuleSetComponents() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleSetComponents");
    }

    

    
    
    public EReference getAbstractRuleComponent_refersTo_Rule() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "refersTo_Rule");
    }

    

    
    
    public EReference getAbstractRuleComponent_ruleSet_RuleExecutionResults() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "ruleSet_RuleExecutionResults");
    }

    

    
    
    public EReference getAbstractRuleComponent_test_RuleExecutableComponent() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "test_RuleExecutableComponent");
    }

    

    
    
    public EClass getAnalysisJobDocs() {
            return VRModelUtil.getEClass(eNAME, "AnalysisJobDocs");
    }

    

    
    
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

    

    
    
    public EReference getAnalysisJobDocs_of_AnalysisJobSequences() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "of_AnalysisJobSequences");
    }

    

    
    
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

    

    
    
    public EReference getAnalysisJobSequences_of_AnalysisSuite() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "of_AnalysisSuite");
    }

    

    
    
    public EAttribute getAnalysisJobSequences_version() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "version");
    }

    

    
    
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

    

    
    
    public EReference getAnalysisMaster_DataSchema() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "DataSchema");
    }

    

    
    
    public EReference getAnalysisMaster_has_AnalysisOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "has_AnalysisOptions");
    }

    

    
    
    public EAttribute getAnalysisMaster_isFileBased() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "isFileBased");
    }

    

    
    
    public EAttribute getAnalysisMaster_projectName() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectName");
    }

    

    
    
    public EAttribute getAnalysisMaster_projectRid() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectRid");
    }

    

    
    
    public EAttribute getAnalysisMaster_sourceDatabaseType() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceDatabaseType");
    }

    

    
    
    public EReference getAnalysisMaster_sourceOf_DataRulesMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceOf_DataRulesMasters");
    }

    

    
    
    /**
     * Feature literal keeps the uppercase form used by the model.
     */
    public EReference getAnalysisMaster_TableAnalysisMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "TableAnalysisMasters");
    }

    

    
    
    public EClass getAnalysisOptions() {
            return VRModelUtil.getEClass(eNAME, "AnalysisOptions");
    }

    

    
    
    public EAttribute getAnalysisOptions_analysisWhereClause() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "analysisWhereClause");
    }

    

    
    
    public EAttribute getAnalysisOptions_commonDomainThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "commonDomainThreshold");
    }

    

    
    
    public EAttribute getAnalysisOptions_completenessBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "completenessBenchmark");
    }

    

    
    
    public EAttribute getAnalysisOptions_compositeKeyMaxColumns() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "compositeKeyMaxColumns");
    }

    

    
    
    public EAttribute getAnalysisOptions_constantThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "constantThreshold");
    }

    

    
    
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

    

    
    
    public EReference getAnalysisOptions_of_TableAnalysisMaster() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_TableAnalysisMaster");
    }

    

    
    
    public EAttribute getAnalysisOptions_primaryKeyThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "primaryKeyThreshold");
    }

    

    
    
    public EAttribute getAnalysisOptions_referentialIntegrityBenchmark() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "referentialIntegrityBenchmark");
    }

    

    
    
    public EAttribute getAnalysisOptions_uniquenessThreshold() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "uniquenessThreshold");
    }

    

    
    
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

    

    
    
    public EAttribute getAnalysisOptionsExtended_value() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "value");
    }

    

    
    
    public EClass getAnalysisProject() {
            return VRModelUtil.getEClass(eNAME, "AnalysisProject");
    }

    

    
    
    public EReference getAnalysisProject_AnalysisMasters() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "AnalysisMasters");
    }

    

    
    
    public EReference getAnalysisProject_commonality_ReferenceTable() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "commonality_ReferenceTable");
    }

    

    
    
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

    

    
    
    public EAttribute getAnalysisProject_initialized() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "initialized");
    }

    

    
    
    public EAttribute getAnalysisProject_LastAccess() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "LastAccess");
    }

    

    
    
    public EReference getAnalysisProject_owner() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "owner");
    }

    

    
    
    public EReference getAnalysisProject_primaryContact() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "primaryContact");
    }

    

    
    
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

    

    
    
    public EAttribute getAnalysisSuite_codeMinorVersion() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "codeMinorVersion");
    }

    

    
    
    public EReference getAnalysisSuite_has_DSOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_DSOptions");
    }

    

    
    
    public EReference getAnalysisSuite_has_SDAOptions() {
            return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_SDAOptions");
    }

    

    
    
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

    

    
    
    public EAttribute getAnalysisSuite_requireDrillDownAuth() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "requireDrillDownAuth");
    }

    

    
    
    public EAttribute getAnalysisSuite_useACL() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "useACL");
    }

    

    
    
    public EAttribute getAnalysisSuite_version() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "version");
    }

    

    
    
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

    

    
    
    public EAttribute getBaselineAnalysisDCSummary_dataCollectionName() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "dataCollectionName");
    }

    

    
    
    public EAttribute getBaselineAnalysisDCSummary_definedPrimaryKey() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "definedPrimaryKey");
    }

    

    
    
    public EAttribute getBaselineAnalysisDCSummary_fieldCount() {
            return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "fieldCount");
    }

    

    
    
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

}
