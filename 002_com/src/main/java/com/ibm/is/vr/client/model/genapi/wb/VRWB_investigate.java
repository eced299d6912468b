package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessors that look up the EMF classifiers and structural features of the
 * investigate model by name, such as the abstract column summary, analysis job,
 * analysis master, analysis options, analysis project, analysis suite and
 * baseline analysis summary types.
 */
public class VRWB_investigate {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

  /**
   * Shared instance that all callers reach these lookups through. The field is not final, so
   * reassigning it swaps the instance every later caller sees.
   */
  public static VRWB_investigate eINSTANCE = new VRWB_investigate();
  
  /**
   * The private constructor means eINSTANCE is the only instance this class's own code ever
   * creates.
   */
  private VRWB_investigate() { }
  
  /**
   * Every accessor below passes eNAME as the model name. Changing this field changes which model
   * all later lookups search.
   */
  public String eNAME = "investigate"; //$NON-NLS-1$
  /**
   * The accessors look up classifiers by eNAME alone. Neither this URI nor eNS_PREFIX is passed to
   * VRModelUtil by any method here.
   */
  public String eNS_URI = "http:///ASCLModel/3.0/investigate.ecore"; //$NON-NLS-1$
  public String eNS_PREFIX = "investigate"; //$NON-NLS-1$
  
  /**
   * Nothing is cached in this class. Each call repeats the lookup through VRModelUtil by name, so
   * callers that need the classifier often may want to hold on to the result.
   */
  public EClass getAbstractColumnSummary() {
    return VRModelUtil.getEClass(eNAME, "AbstractColumnSummary"); //$NON-NLS-1$
  }
  /**
   * The cast is checked at run time. If the named feature is a reference rather than an attribute,
   * this throws ClassCastException. If the lookup yields null, the cast passes null through
   * unchanged.
   */
  public EAttribute getAbstractColumnSummary_DistValueCount() {
    // The feature name is passed with its leading capital exactly as written. Rewriting it as
    // "distValueCount" to match lowercase names such as projectName would change the key being
    // looked up.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValueCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAbstractColumnSummary_DistValuePercent() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValuePercent"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAbstractColumnSummary_RecordCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAbstractColumnSummary_RecordPercent() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordPercent"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Owner class names are repeated as string literals in every accessor. A misspelling in one
   * accessor breaks only that accessor, and the compiler cannot catch it.
   */
  public EClass getAbstractRuleComponent() {
    return VRModelUtil.getEClass(eNAME, "AbstractRuleComponent"); //$NON-NLS-1$
  }
  /**
   * The cast to EReference only succeeds if the model defines this feature as a reference. Turning
   * it into an attribute in the model would make this method throw ClassCastException.
   */
  public EReference getAbstractRuleComponent_contains_RuleExecutableComponents() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "contains_RuleExecutableComponents"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAbstractRuleComponent_from_RuleDefinitionComponent() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleDefinitionComponent"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAbstractRuleComponent_from_RuleSetComponents() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "from_RuleSetComponents"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAbstractRuleComponent_refersTo_Rule() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "refersTo_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAbstractRuleComponent_ruleSet_RuleExecutionResults() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "ruleSet_RuleExecutionResults"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAbstractRuleComponent_test_RuleExecutableComponent() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AbstractRuleComponent", "test_RuleExecutableComponent"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Both AnalysisJobDocs and AnalysisJobSequences have features named name and version. Each
   * lookup is scoped by its owner class string, so same-named features on different classes do not
   * collide.
   */
  public EClass getAnalysisJobDocs() {
    return VRModelUtil.getEClass(eNAME, "AnalysisJobDocs"); //$NON-NLS-1$
  }
  public EAttribute getAnalysisJobDocs_jobDefinition() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "jobDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobDocs_name() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "name"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The cast type must follow the feature kind. of_AnalysisJobSequences is read as a reference,
   * while its neighbours jobDefinition, name and version are read as attributes.
   */
  public EReference getAnalysisJobDocs_of_AnalysisJobSequences() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "of_AnalysisJobSequences"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobDocs_version() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "version"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getAnalysisJobSequences() {
    return VRModelUtil.getEClass(eNAME, "AnalysisJobSequences"); //$NON-NLS-1$
  }
  public EReference getAnalysisJobSequences_has_AnalysisJobDocs() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "has_AnalysisJobDocs"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobSequences_jobSequence() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "jobSequence"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobSequences_name() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "name"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisJobSequences_of_AnalysisSuite() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "of_AnalysisSuite"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobSequences_version() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "version"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * AnalysisMaster mixes capitalized feature names (AnalysisProject, Database, DataFile) with
   * lowercase ones (projectName, isFileBased). Each is passed exactly as spelled.
   */
  public EClass getAnalysisMaster() {
    return VRModelUtil.getEClass(eNAME, "AnalysisMaster"); //$NON-NLS-1$
  }
  /**
   * Here the feature name is the same as the class name used by getAnalysisProject. The two
   * lookups stay distinct only because this one also passes the owner "AnalysisMaster".
   */
  public EReference getAnalysisMaster_AnalysisProject() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "AnalysisProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * AnalysisStatus is read as an attribute, not a reference. See getAnalysisStatusEnum for the
   * enum data type of the same model.
   */
  public EAttribute getAnalysisMaster_AnalysisStatus() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "AnalysisStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_Database() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "Database"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_DataFile() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "DataFile"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_DataSchema() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "DataSchema"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_has_AnalysisOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "has_AnalysisOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_isFileBased() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "isFileBased"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_projectName() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_projectRid() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectRid"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_sourceDatabaseType() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceDatabaseType"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_sourceOf_DataRulesMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceOf_DataRulesMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisMaster_TableAnalysisMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "TableAnalysisMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * AnalysisOptions exposes five of_ back-references (master, project, suite, column master, table
   * master). Each is looked up separately, and none is derived from another.
   */
  public EClass getAnalysisOptions() {
    return VRModelUtil.getEClass(eNAME, "AnalysisOptions"); //$NON-NLS-1$
  }
  public EAttribute getAnalysisOptions_analysisWhereClause() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "analysisWhereClause"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_commonDomainThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "commonDomainThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_completenessBenchmark() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "completenessBenchmark"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_compositeKeyMaxColumns() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "compositeKeyMaxColumns"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_constantThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "constantThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_dataSampleMethod() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleMethod"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_dataSampleN() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleN"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_dataSampleRecordsRequested() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "dataSampleRecordsRequested"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_domainBenchmark() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "domainBenchmark"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_duplicatesBenchmark() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "duplicatesBenchmark"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_formatBenchmark() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "formatBenchmark"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_functionalDependencyThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "functionalDependencyThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The get_ prefix is part of the model's feature name. It is not a Java getter convention, so it
   * must stay in the string even though the method name already starts with "get".
   */
  public EReference getAnalysisOptions_get_AnalysisOptionsExtended() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "get_AnalysisOptionsExtended"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_nullabilityThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "nullabilityThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptions_of_AnalysisMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptions_of_AnalysisProject() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptions_of_AnalysisSuite() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_AnalysisSuite"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptions_of_ColumnAnalysisMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptions_of_TableAnalysisMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "of_TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_primaryKeyThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "primaryKeyThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_referentialIntegrityBenchmark() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "referentialIntegrityBenchmark"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_uniquenessThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "uniquenessThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * AnalysisOptionsExtended is reached from AnalysisOptions through get_AnalysisOptionsExtended.
   * Its key and value are read as plain attributes.
   */
  public EClass getAnalysisOptionsExtended() {
    return VRModelUtil.getEClass(eNAME, "AnalysisOptionsExtended"); //$NON-NLS-1$
  }
  public EAttribute getAnalysisOptionsExtended_key() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "key"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisOptionsExtended_of_AnalysisOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "of_AnalysisOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptionsExtended_value() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptionsExtended", "value"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * AnalysisProject and AnalysisSuite both have has_/uses_ DSOptions and SDAOptions features under
   * different prefixes. Copying a name from one class to the other gives a different key.
   */
  public EClass getAnalysisProject() {
    return VRModelUtil.getEClass(eNAME, "AnalysisProject"); //$NON-NLS-1$
  }
  /**
   * The plural, capitalized name "AnalysisMasters" is passed as written. It is a separate feature
   * from the single "AnalysisProject" reference on AnalysisMaster.
   */
  public EReference getAnalysisProject_AnalysisMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "AnalysisMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_commonality_ReferenceTable() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "commonality_ReferenceTable"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_contains_Benchmarks() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_Benchmarks"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_contains_DataRulesMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_DataRulesMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_contains_MetricMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_MetricMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_contains_MonitorMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_MonitorMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_contains_QualityComponents() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "contains_QualityComponents"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_dataValidationContainer() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "dataValidationContainer"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_has_AnalysisOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "has_AnalysisOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_has_QualityCategories() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "has_QualityCategories"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisProject_initialized() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "initialized"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * LastAccess keeps its leading capital, unlike its neighbour initialized. Only the exact
   * spelling is passed to the lookup.
   */
  public EAttribute getAnalysisProject_LastAccess() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "LastAccess"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_owner() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "owner"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_primaryContact() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "primaryContact"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_ProjectAnalysisStatus() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "ProjectAnalysisStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_uses_DSOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_DSOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_uses_SDAOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_SDAOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The lookup goes through getEDataType, because an EEnum is a kind of EDataType in EMF, and the
   * result is then narrowed. If the named data type is not an enum, the cast throws
   * ClassCastException.
   */
  public EEnum getAnalysisStatusEnum() {
    return (EEnum)VRModelUtil.getEDataType(eNAME, "AnalysisStatusEnum"); //$NON-NLS-1$
  }

  /**
   * Version information on AnalysisSuite is split across several attributes: code major/minor,
   * model major/minor, patchLevel and version. Each is a separate lookup, and none is computed
   * from the others here.
   */
  public EClass getAnalysisSuite() {
    return VRModelUtil.getEClass(eNAME, "AnalysisSuite"); //$NON-NLS-1$
  }
  public EReference getAnalysisSuite_base_AnalysisJobSequences() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "base_AnalysisJobSequences"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisSuite_base_AnalysisOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "base_AnalysisOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_codeMajorVersion() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "codeMajorVersion"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_codeMinorVersion() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "codeMinorVersion"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisSuite_has_DSOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_DSOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisSuite_has_SDAOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "has_SDAOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_installDate() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "installDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_installedBy() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "installedBy"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_modelMajorVersion() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "modelMajorVersion"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_modelMinorVersion() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "modelMinorVersion"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_patchLevel() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "patchLevel"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_requireDrillDownAuth() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "requireDrillDownAuth"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_useACL() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "useACL"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisSuite_version() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSuite", "version"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * The baseline summary holds two references to TableAnalysisMaster, baselineFrom_ and
   * checkpointFrom_. Swapping the strings would silently swap which one each method returns.
   */
  public EClass getBaselineAnalysisDCSummary() {
    return VRModelUtil.getEClass(eNAME, "BaselineAnalysisDCSummary"); //$NON-NLS-1$
  }
  public EReference getBaselineAnalysisDCSummary_baselineFrom_TableAnalysisMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "baselineFrom_TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getBaselineAnalysisDCSummary_checkpointFrom_TableAnalysisMaster() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "checkpointFrom_TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getBaselineAnalysisDCSummary_dataCollectionName() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "dataCollectionName"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getBaselineAnalysisDCSummary_definedPrimaryKey() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "definedPrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getBaselineAnalysisDCSummary_fieldCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "fieldCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The upper-case prefix in FKViolationCount is part of the feature name. It is passed exactly as
   * written.
   */
  public EAttribute getBaselineAnalysisDCSummary_FKViolationCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "FKViolationCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The plural "DFSummarys" is the spelling this accessor passes. Changing it here without
   * changing the model changes the key looked up.
   */
  public EReference getBaselineAnalysisDCSummary_has_BaselineAnalysisDFSummarys() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "has_BaselineAnalysisDFSummarys"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getBaselineAnalysisDCSummary_inferredPrimaryKey() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "inferredPrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
