/*
 * Turns typed Java calls into name-based lookups in the EMF metadata of the investigate model
 * package. Each method passes the package key eNAME and a classifier name, plus a feature name for
 * feature accessors, to VRModelUtil. Class lookups come back as returned. Feature lookups are cast
 * to EAttribute or EReference, and data-type lookups to EEnum. No method here writes a field or
 * keeps a result, so each call does a fresh lookup that depends only on eNAME at that moment and
 * on what VRModelUtil finds. Outside code reaches the methods through the single shared instance
 * eINSTANCE.
 */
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

  /**
   * A static final String initialised from a literal is a compile-time constant, so Java copies
   * its value into any class that refers to it rather than reading this field at run time.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

  /**
   * Built while the class is being initialised. The constructor is private, so this is the only
   * way outside code gets an object to call the accessors on.
   */
  public static VRWB_investigate eINSTANCE = new VRWB_investigate();
  
  /**
   * Private so that eINSTANCE is the only instance. The instance field initialisers below run as
   * part of this constructor, so eNAME is already set by the time eINSTANCE is assigned.
   */
  private VRWB_investigate() { }
  
  /**
   * Package key passed as the first argument to every lookup in this class. It is a public,
   * non-final instance field and each method reads it at call time, so storing another value in
   * eINSTANCE.eNAME would send all later lookups to a package of that name.
   */
  public String eNAME = "investigate"; //$NON-NLS-1$
  /**
   * Namespace URI and prefix of the investigate package, kept as plain strings. The lookups below
   * key on eNAME, not on these two values.
   */
  public String eNS_URI = "http:///ASCLModel/3.0/investigate.ecore"; //$NON-NLS-1$
  public String eNS_PREFIX = "investigate"; //$NON-NLS-1$
  
  /**
   * Resolves the classifier named AbstractColumnSummary in the package named by eNAME. The result
   * goes back exactly as VRModelUtil.getEClass gives it, with no cast, unlike the feature
   * accessors that follow.
   */
  public EClass getAbstractColumnSummary() {
    return VRModelUtil.getEClass(eNAME, "AbstractColumnSummary"); //$NON-NLS-1$
  }
  /**
   * Feature accessors follow one pattern: the class name and feature name go to
   * getEStructuralFeature as separate strings, and the result is cast to the kind in the return
   * type. This call asks for ("investigate", "AbstractColumnSummary", "DistValueCount") and
   * returns it as an EAttribute. If the model made that feature a reference, the cast would throw
   * ClassCastException; a null result passes through a cast as null.
   */
  public EAttribute getAbstractColumnSummary_DistValueCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValueCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The count and percent features of AbstractColumnSummary are separate model features, each
   * fetched by its own string. No value here is computed from another, because these methods
   * return metadata, not data.
   */
  public EAttribute getAbstractColumnSummary_DistValuePercent() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "DistValuePercent"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * "RecordCount" is also requested under ColumnAnalysisResults. The class-name argument keeps the
   * two lookups apart, and both are cast to EAttribute.
   */
  public EAttribute getAbstractColumnSummary_RecordCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAbstractColumnSummary_RecordPercent() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AbstractColumnSummary", "RecordPercent"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Each of the six AbstractRuleComponent feature accessors below returns EReference. Every named
   * feature must therefore be a reference in the model for these casts to succeed.
   */
  public EClass getAbstractRuleComponent() {
    return VRModelUtil.getEClass(eNAME, "AbstractRuleComponent"); //$NON-NLS-1$
  }
  /**
   * Only the string literal decides what is looked up; the method name plays no part. Renaming
   * this method leaves the lookup unchanged, while editing the literal changes which feature is
   * requested.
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
  /**
   * Like the other features of this class, "refersTo_Rule" is passed with its underscore and mixed
   * case exactly as written. The lookup string is not derived from the method name.
   */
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
   * AnalysisJobDocs mixes attribute and reference accessors. The cast in each method decides which
   * kind is expected: jobDefinition, name and version must be attributes, and
   * of_AnalysisJobSequences must be a reference.
   */
  public EClass getAnalysisJobDocs() {
    return VRModelUtil.getEClass(eNAME, "AnalysisJobDocs"); //$NON-NLS-1$
  }
  public EAttribute getAnalysisJobDocs_jobDefinition() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "jobDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The feature string "name" recurs under AnalysisJobSequences and CategoryReference. Only the
   * class-name argument selects among them.
   */
  public EAttribute getAnalysisJobDocs_name() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobDocs", "name"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * This reference and getAnalysisJobSequences_has_AnalysisJobDocs are looked up independently.
   * Nothing in this class ties the two features together or checks that they point at each other.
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
  /**
   * The counterpart of getAnalysisJobDocs_of_AnalysisJobSequences on the other class, fetched by
   * its own literal and cast on its own.
   */
  public EReference getAnalysisJobSequences_has_AnalysisJobDocs() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "has_AnalysisJobDocs"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobSequences_jobSequence() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "jobSequence"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisJobSequences_name() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "name"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * A feature with the same string, "of_AnalysisSuite", is also requested under AnalysisOptions.
   * The differing class argument keeps the two requests distinct.
   */
  public EReference getAnalysisJobSequences_of_AnalysisSuite() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "of_AnalysisSuite"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * "version" is requested under three classes in this file: AnalysisJobDocs, AnalysisJobSequences
   * and AnalysisSuite. Each accessor does its own lookup scoped to its class.
   */
  public EAttribute getAnalysisJobSequences_version() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisJobSequences", "version"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Several AnalysisMaster feature names, such as AnalysisProject, Database, DataFile and
   * DataSchema, start with a capital and look like class names. They are still requested as
   * features of AnalysisMaster through getEStructuralFeature, not as classifiers through
   * getEClass.
   */
  public EClass getAnalysisMaster() {
    return VRModelUtil.getEClass(eNAME, "AnalysisMaster"); //$NON-NLS-1$
  }
  /**
   * Returns the feature named AnalysisProject on AnalysisMaster, not the AnalysisProject
   * classifier; getAnalysisProject returns that classifier. The two results are different kinds of
   * metadata and cannot stand in for each other.
   */
  public EReference getAnalysisMaster_AnalysisProject() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "AnalysisProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * AnalysisStatus is fetched as a feature and cast to EAttribute. getAnalysisStatusEnum fetches
   * the separate classifier AnalysisStatusEnum through the data-type lookup.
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
  /**
   * The feature string "has_AnalysisOptions" is also requested under AnalysisProject and
   * ColumnAnalysisMaster. Each of the three accessors passes its own class name, so none resolves
   * through another.
   */
  public EReference getAnalysisMaster_has_AnalysisOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "has_AnalysisOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_isFileBased() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "isFileBased"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_projectName() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * projectName and projectRid are requested with the same strings under ColumnAnalysisMaster and
   * TableAnalysisMaster. Only the class argument differs between the three pairs.
   */
  public EAttribute getAnalysisMaster_projectRid() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "projectRid"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisMaster_sourceDatabaseType() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceDatabaseType"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The feature string ends in a plural "s" here. ColumnAnalysisMaster requests the singular
   * "sourceOf_DataRulesMaster", so the two literals are not interchangeable.
   */
  public EReference getAnalysisMaster_sourceOf_DataRulesMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "sourceOf_DataRulesMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * The plural feature "TableAnalysisMasters" belongs to AnalysisMaster. ColumnAnalysisMaster
   * requests the singular "TableAnalysisMaster" under its own class.
   */
  public EReference getAnalysisMaster_TableAnalysisMasters() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisMaster", "TableAnalysisMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * AnalysisOptions has sixteen attribute accessors and six reference accessors, interleaved
   * alphabetically. The references are get_AnalysisOptionsExtended and the five of_ features;
   * every other feature of the class is cast to EAttribute.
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
  /**
   * This call resolves ("investigate", "AnalysisOptions", "dataSampleN") and yields only the
   * feature's metadata. Reading the value stored on a particular object still goes through that
   * object, for example options.eGet(getAnalysisOptions_dataSampleN()).
   */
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
   * Despite its get_ prefix, "get_AnalysisOptionsExtended" is only a feature-name string. The
   * accessor looks it up and casts it to EReference like the other references.
   */
  public EReference getAnalysisOptions_get_AnalysisOptionsExtended() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "get_AnalysisOptionsExtended"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getAnalysisOptions_nullabilityThreshold() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisOptions", "nullabilityThreshold"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * Five of_ references follow: of_AnalysisMaster, of_AnalysisProject, of_AnalysisSuite,
   * of_ColumnAnalysisMaster and of_TableAnalysisMaster. Each is fetched by its own call, so asking
   * for one never returns another.
   */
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
   * AnalysisOptionsExtended has attributes key and value and a reference of_AnalysisOptions.
   * Whether that reference pairs with get_AnalysisOptionsExtended on AnalysisOptions is not
   * checked in this class.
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
   * Every AnalysisProject feature accessor returns EReference except initialized and LastAccess,
   * which are cast to EAttribute.
   */
  public EClass getAnalysisProject() {
    return VRModelUtil.getEClass(eNAME, "AnalysisProject"); //$NON-NLS-1$
  }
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
  /**
   * The project-level copy of "has_AnalysisOptions". It is a separate lookup from the
   * AnalysisMaster and ColumnAnalysisMaster ones with the same feature string.
   */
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
   * "LastAccess" is passed with its capital L exactly as written, while the neighbouring
   * "initialized" is all lower case. Each literal must match the model's feature name as it
   * stands.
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
  /**
   * The project requests "uses_DSOptions" and "uses_SDAOptions", while AnalysisSuite requests
   * "has_DSOptions" and "has_SDAOptions". Each prefix is part of a distinct literal and a distinct
   * lookup.
   */
  public EReference getAnalysisProject_uses_DSOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_DSOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EReference getAnalysisProject_uses_SDAOptions() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisProject", "uses_SDAOptions"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Enumerations are data types rather than classes, so this goes through VRModelUtil.getEDataType
   * and is cast to EEnum. If the named data type is not an enumeration, the cast throws
   * ClassCastException.
   */
  public EEnum getAnalysisStatusEnum() {
    return (EEnum)VRModelUtil.getEDataType(eNAME, "AnalysisStatusEnum"); //$NON-NLS-1$
  }

  /**
   * AnalysisSuite has four reference accessors: base_AnalysisJobSequences, base_AnalysisOptions,
   * has_DSOptions and has_SDAOptions. The remaining ten cover version parts, install details and
   * flags, and all are cast to EAttribute.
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
  /**
   * codeMajorVersion, codeMinorVersion, modelMajorVersion, modelMinorVersion, patchLevel and
   * version are six separate attributes. Each accessor returns one feature, and nothing here joins
   * them into a single version value.
   */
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
  /**
   * requireDrillDownAuth and useACL are requested like any other attribute. This class only
   * returns their metadata and applies no behaviour of its own for them.
   */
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
   * Beginning with getBaselineAnalysisDCSummary_of_TableAnalysisMaster, the DC summary accessors
   * store the lookup in a local before returning it. The call and arguments are the same as in the
   * one-line form, so the result is too.
   */
  public EClass getBaselineAnalysisDCSummary() {
    return VRModelUtil.getEClass(eNAME, "BaselineAnalysisDCSummary"); //$NON-NLS-1$
  }
  /**
   * baselineFrom_TableAnalysisMaster and checkpointFrom_TableAnalysisMaster are two distinct
   * references of this class. Both are cast to EReference, so swapping the literals would not
   * fail; it would quietly return the other feature.
   */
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
   * Literals that start with an abbreviation, such as "FKViolationCount" and "PKDuplicateCount",
   * are passed exactly as written. The capitalisation in the method name has no effect on the
   * lookup.
   */
  public EAttribute getBaselineAnalysisDCSummary_FKViolationCount() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "FKViolationCount"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * This feature names the DF summary class, and
   * getBaselineAnalysisDFSummary_of_BaselineAnalysisDCSummary requests a feature naming this class
   * in turn. Each is looked up on its own.
   */
  public EReference getBaselineAnalysisDCSummary_has_BaselineAnalysisDFSummarys() {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "has_BaselineAnalysisDFSummarys"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  public EAttribute getBaselineAnalysisDCSummary_inferredPrimaryKey() {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BaselineAnalysisDCSummary", "inferredPrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }


    public EReference getBaselineAnalysisDCSummary_of_TableAnalysisMaster()
    {
        // vret only holds the cast result so it can be returned. this.eNAME reads the same
        // instance field as the bare eNAME used elsewhere in the file.
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "of_TableAnalysisMaster");
        return vret;
    }

    public EAttribute getBaselineAnalysisDCSummary_PKDuplicateCount()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "PKDuplicateCount");
        return vret;
    }

    /**
     * "rowCount" is also requested under BaselineAnalysisDFSummary. Both accessors return
     * EAttribute and differ only in the class argument.
     */
    public EAttribute getBaselineAnalysisDCSummary_rowCount()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "rowCount");
        return vret;
    }

    /**
     * Six BaselineAnalysisDFSummary accessors return EReference: baselineFrom_ and
     * checkpointFrom_ColumnAnalysisMaster, defined_ and inferred_DataClass, and the two of_
     * features. Every other feature accessor of this class returns EAttribute.
     */
    public EClass getBaselineAnalysisDFSummary()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BaselineAnalysisDFSummary");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_averageValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "averageValue");
        return vret;
    }

    /**
     * Pairs with getBaselineAnalysisDFSummary_checkpointFrom_ColumnAnalysisMaster. The two
     * literals differ only in their prefix, and both casts are to EReference, so a swap would go
     * unnoticed at run time.
     */
    public EReference getBaselineAnalysisDFSummary_baselineFrom_ColumnAnalysisMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "baselineFrom_ColumnAnalysisMaster");
        return vret;
    }

    /**
     * charSizeAverage, charSizeMax and charSizeMin differ in spelling and case from
     * ColumnAnalysisResults' CharSizeAvg, CharSizeMax and CharSizeMin. Each accessor passes its
     * own class's literal, so the two sets cannot be mixed between classes.
     */
    public EAttribute getBaselineAnalysisDFSummary_charSizeAverage()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "charSizeAverage");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_charSizeMax()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "charSizeMax");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_charSizeMin()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "charSizeMin");
        return vret;
    }

    public EReference getBaselineAnalysisDFSummary_checkpointFrom_ColumnAnalysisMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "checkpointFrom_ColumnAnalysisMaster");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_dataFieldName()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "dataFieldName");
        return vret;
    }

    /**
     * "defined_DataClass" (with an underscore) is a reference, and "definedDataType" is an
     * attribute. Names this close are told apart only by the exact literal and the cast.
     */
    public EReference getBaselineAnalysisDFSummary_defined_DataClass()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "defined_DataClass");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_definedDataType()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "definedDataType");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_definedLength()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "definedLength");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_definedPrecision()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "definedPrecision");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_definedScale()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "definedScale");
        return vret;
    }

    /**
     * Lower-case "formatMask" belongs to this class. ColumnAnalysisMaster requests "FormatMask" as
     * an attribute and "has_FormatMask" as a reference, each under its own class name.
     */
    public EAttribute getBaselineAnalysisDFSummary_formatMask()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "formatMask");
        return vret;
    }

    public EReference getBaselineAnalysisDFSummary_inferred_DataClass()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferred_DataClass");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_inferredDataType()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferredDataType");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_inferredFormat()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferredFormat");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_inferredLength()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferredLength");
        return vret;
    }

    /**
     * The literal is "inferredPrecisions", while its defined counterpart is "definedPrecision".
     * The lookup uses each string exactly as written, so any edit must keep the model's spelling.
     */
    public EAttribute getBaselineAnalysisDFSummary_inferredPrecisions()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferredPrecisions");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_inferredScale()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "inferredScale");
        return vret;
    }

    /**
     * The seven is-prefixed features, isConstant through isUnique, are all returned as EAttribute.
     * The accessor returns only the feature; the type of its value comes from the model.
     */
    public EAttribute getBaselineAnalysisDFSummary_isConstant()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isConstant");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isDefinedForeignKey()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isDefinedForeignKey");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isDefinedPrimaryKey()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isDefinedPrimaryKey");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isInferredForeignKey()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isInferredForeignKey");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isInferredPrimaryKey()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isInferredPrimaryKey");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isNullable()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isNullable");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_isUnique()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "isUnique");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_maximumValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "maximumValue");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_minimumValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "minimumValue");
        return vret;
    }

    /**
     * The number- and percent-prefixed features from here on are each fetched one by one. No
     * percentage is derived from a count here, because every method returns metadata only.
     */
    public EAttribute getBaselineAnalysisDFSummary_numberCompleteValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberCompleteValues");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberDistinctValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberDistinctValues");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberEmptyValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberEmptyValues");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberFormats()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberFormats");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberFormatViolations()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberFormatViolations");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberNullValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberNullValues");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberPatterns()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberPatterns");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberValidValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberValidValues");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_numberValues()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "numberValues");
        return vret;
    }

    /**
     * One of two of_ references on the DF summary. This one names the DC summary, and the next
     * names ColumnAnalysisMaster. Both are plain lookups with no link checked between them.
     */
    public EReference getBaselineAnalysisDFSummary_of_BaselineAnalysisDCSummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "of_BaselineAnalysisDCSummary");
        return vret;
    }

    public EReference getBaselineAnalysisDFSummary_of_ColumnAnalysisMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "of_ColumnAnalysisMaster");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentCardinality()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentCardinality");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentConstant()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentConstant");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentEmpty()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentEmpty");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentIncomplete()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentIncomplete");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentInvalid()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentInvalid");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentNull()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentNull");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_percentUnique()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "percentUnique");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_rowCount()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "rowCount");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_standardDeviationFormat()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "standardDeviationFormat");
        return vret;
    }

    /**
     * standardDeviationFormat and standardDeviationValue are separate attributes. Each returns
     * only its own feature.
     */
    public EAttribute getBaselineAnalysisDFSummary_standardDeviationValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "standardDeviationValue");
        return vret;
    }

    /**
     * BaselineAnalysisObject has two references, analyzedBy_Principal and reviewedBy_Principal.
     * Its remaining seven accessors, covering the dates, isViewable, percentComplete and
     * reviewStatus, are cast to EAttribute.
     */
    public EClass getBaselineAnalysisObject()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BaselineAnalysisObject");
        return vret;
    }

    public EReference getBaselineAnalysisObject_analyzedBy_Principal()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "analyzedBy_Principal");
        return vret;
    }

    /**
     * baselineAnalysisDate, baselineSetDate and checkpointSetDate are distinct attributes with
     * similar names. All three are cast to EAttribute, so a mistyped literal would not fail the
     * cast; it would request another feature instead.
     */
    public EAttribute getBaselineAnalysisObject_baselineAnalysisDate()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "baselineAnalysisDate");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_baselineSetDate()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "baselineSetDate");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_checkpointSetDate()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "checkpointSetDate");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_isViewable()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "isViewable");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_percentComplete()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "percentComplete");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_reviewDate()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "reviewDate");
        return vret;
    }

    public EReference getBaselineAnalysisObject_reviewedBy_Principal()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "reviewedBy_Principal");
        return vret;
    }

    public EAttribute getBaselineAnalysisObject_reviewStatus()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "reviewStatus");
        return vret;
    }

    /**
     * BaselineBenchmarkTypeEnum and BenchmarkTypeEnum are separate enum names. Both pass through
     * the same EEnum cast, so nothing in these methods flags it when the wrong one is used.
     */
    public EEnum getBaselineBenchmarkTypeEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BaselineBenchmarkTypeEnum");
        return vret;
    }

    /**
     * BenchmarkCategory has one reference, consistsOf_Benchmarks. BenchmarkMaster requests
     * partOf_BenchmarkCategory in turn, and the two lookups are independent.
     */
    public EClass getBenchmarkCategory()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BenchmarkCategory");
        return vret;
    }

    public EReference getBenchmarkCategory_consistsOf_Benchmarks()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkCategory", "consistsOf_Benchmarks");
        return vret;
    }

    /**
     * These enum accessors return only the enum classifier. Its literals can then be read from the
     * returned EEnum, for example with getELiterals; this class never reads them itself.
     */
    public EEnum getBenchmarkCheckTypeEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkCheckTypeEnum");
        return vret;
    }

    public EEnum getBenchmarkConditionEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkConditionEnum");
        return vret;
    }

    public EEnum getBenchmarkFailureCodeEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkFailureCodeEnum");
        return vret;
    }

    /**
     * BenchmarkMaster has four references: of_AnalysisProject, of_DataRulesMaster, of_MetricMaster
     * and partOf_BenchmarkCategory. Every other feature of the class is cast to EAttribute.
     */
    public EClass getBenchmarkMaster()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BenchmarkMaster");
        return vret;
    }

    public EAttribute getBenchmarkMaster_benchmarkStatus()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "benchmarkStatus");
        return vret;
    }

    public EAttribute getBenchmarkMaster_conditionCode()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "conditionCode");
        return vret;
    }

    public EAttribute getBenchmarkMaster_failName()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "failName");
        return vret;
    }

    /**
     * failureCode and failName, like warning and warnName, are pairs of distinct attributes with
     * near-identical names. Their literals must not be swapped.
     */
    public EAttribute getBenchmarkMaster_failureCode()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "failureCode");
        return vret;
    }

    public EAttribute getBenchmarkMaster_id()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "id");
        return vret;
    }

    public EReference getBenchmarkMaster_of_AnalysisProject()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "of_AnalysisProject");
        return vret;
    }

    public EReference getBenchmarkMaster_of_DataRulesMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "of_DataRulesMaster");
        return vret;
    }

    public EReference getBenchmarkMaster_of_MetricMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "of_MetricMaster");
        return vret;
    }

    public EReference getBenchmarkMaster_partOf_BenchmarkCategory()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "partOf_BenchmarkCategory");
        return vret;
    }

    public EAttribute getBenchmarkMaster_passName()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "passName");
        return vret;
    }

    public EAttribute getBenchmarkMaster_standard()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "standard");
        return vret;
    }

    public EAttribute getBenchmarkMaster_statistic()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "statistic");
        return vret;
    }

    /**
     * "type" is the lower-case feature string of BenchmarkMaster. TableKey requests "Type" with a
     * capital under its own class.
     */
    public EAttribute getBenchmarkMaster_type()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "type");
        return vret;
    }

    public EAttribute getBenchmarkMaster_warning()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "warning");
        return vret;
    }

    public EAttribute getBenchmarkMaster_warnName()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BenchmarkMaster", "warnName");
        return vret;
    }

    public EEnum getBenchmarkOperandEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkOperandEnum");
        return vret;
    }

    public EEnum getBenchmarkStatisticEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkStatisticEnum");
        return vret;
    }

    public EEnum getBenchmarkTypeEnum()
    {
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BenchmarkTypeEnum");
        return vret;
    }

    /**
     * CategoryReference has a name attribute and two references, of_QualityCategory and
     * referenced_Component.
     */
    public EClass getCategoryReference()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "CategoryReference");
        return vret;
    }

    public EAttribute getCategoryReference_name()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "CategoryReference", "name");
        return vret;
    }

    public EReference getCategoryReference_of_QualityCategory()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "CategoryReference", "of_QualityCategory");
        return vret;
    }

    public EReference getCategoryReference_referenced_Component()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "CategoryReference", "referenced_Component");
        return vret;
    }

    /**
     * ColumnAnalysisMaster has more accessors than any other class in the file. They come in two
     * layouts: the local-variable form first, then a direct return with this.eNAME. Both call the
     * same helper with the same arguments.
     */
    public EClass getColumnAnalysisMaster()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisMaster");
        return vret;
    }

    /**
     * base_CommonalitySummary and pairOf_CommonalitySummary are two separate references of this
     * class, each cast to EReference.
     */
    public EReference getColumnAnalysisMaster_base_CommonalitySummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "base_CommonalitySummary");
        return vret;
    }

    /**
     * Three references here name the DF summary: baseline_, checkpoint_ and
     * has_BaselineAnalysisDFSummarys. On the other side, BaselineAnalysisDFSummary requests
     * baselineFrom_, checkpointFrom_ and of_ColumnAnalysisMaster. Each of the six is its own
     * lookup.
     */
    public EReference getColumnAnalysisMaster_baseline_BaselineAnalysisDFSummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "baseline_BaselineAnalysisDFSummary");
        return vret;
    }

    public EReference getColumnAnalysisMaster_checkpoint_BaselineAnalysisDFSummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "checkpoint_BaselineAnalysisDFSummary");
        return vret;
    }

    public EReference getColumnAnalysisMaster_column_ReferenceTable()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "column_ReferenceTable");
        return vret;
    }

    /**
     * This is the feature named ColumnAnalysisResults on ColumnAnalysisMaster.
     * getColumnAnalysisResults further down returns the classifier of the same name, and the two
     * are not interchangeable.
     */
    public EReference getColumnAnalysisMaster_ColumnAnalysisResults()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnAnalysisResults");
        return vret;
    }

    public EReference getColumnAnalysisMaster_ColumnAnalysisStatus()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnAnalysisStatus");
        return vret;
    }

    public EReference getColumnAnalysisMaster_ColumnCompleteness()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnCompleteness");
        return vret;
    }

    public EReference getColumnAnalysisMaster_ColumnDomainAnalysis()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnDomainAnalysis");
        return vret;
    }


  /**
   * From here the accessors return the cast directly. Only the layout differs from the
   * local-variable form above.
   */
  public EReference getColumnAnalysisMaster_ColumnDomainBaseline()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnDomainBaseline");
  }

  public EReference getColumnAnalysisMaster_ColumnFormat()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormat");
  }

  public EReference getColumnAnalysisMaster_ColumnFormatAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormatAnalysis");
  }

  public EReference getColumnAnalysisMaster_ColumnFormatBaseline()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnFormatBaseline");
  }

  /**
   * The Domain, Format and Pattern features each come in analysis and baseline variants, such as
   * ColumnFormatAnalysis and ColumnFormatBaseline. Each variant has its own literal and lookup.
   */
  public EReference getColumnAnalysisMaster_ColumnPatternBaseline()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnPatternBaseline");
  }

  public EReference getColumnAnalysisMaster_ColumnPatternTokenAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnPatternTokenAnalysis");
  }

  public EReference getColumnAnalysisMaster_ColumnProperties()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnProperties");
  }

  public EReference getColumnAnalysisMaster_DataField()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "DataField");
  }

  public EAttribute getColumnAnalysisMaster_dateFieldRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "dateFieldRid");
  }

  /**
   * "FormatMask" is an attribute of this class, while "has_FormatMask" is a reference of the same
   * class. The capital F also sets it apart from the DF summary's "formatMask".
   */
  public EAttribute getColumnAnalysisMaster_FormatMask()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "FormatMask");
  }

  /**
   * The from_ references to data-rules steps, validation masters and key candidates sit in
   * alphabetical order, not grouped by meaning. Method order has no effect on any lookup.
   */
  public EReference getColumnAnalysisMaster_from_DataRulesInputStep()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataRulesInputStep");
  }

  public EReference getColumnAnalysisMaster_from_DataRulesOutputStep()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataRulesOutputStep");
  }

  public EReference getColumnAnalysisMaster_from_DataValidationMasters()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_DataValidationMasters");
  }

  /**
   * Requested separately from referred_ForeignKeyCandidate. Both are cast to EReference and differ
   * only by their prefix.
   */
  public EReference getColumnAnalysisMaster_from_ForeignKeyCandidate()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_ForeignKeyCandidate");
  }

  public EReference getColumnAnalysisMaster_from_TablePKCandidates()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "from_TablePKCandidates");
  }

  public EAttribute getColumnAnalysisMaster_fullyQualifiedName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "fullyQualifiedName");
  }

  public EReference getColumnAnalysisMaster_has_AnalysisOptions()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_AnalysisOptions");
  }

  public EReference getColumnAnalysisMaster_has_BaselineAnalysisDFSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_BaselineAnalysisDFSummarys");
  }

  public EReference getColumnAnalysisMaster_has_ColumnQuintileAnalysis()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_ColumnQuintileAnalysis");
  }

  public EReference getColumnAnalysisMaster_has_FormatMask()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_FormatMask");
  }

  public EReference getColumnAnalysisMaster_has_VirtualColumnMembers()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "has_VirtualColumnMembers");
  }

  public EReference getColumnAnalysisMaster_is_TableKey()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "is_TableKey");
  }

  /**
   * leftSide_JoinCondition and rightSide_JoinCondition are two separate references. Each accessor
   * returns only its own side.
   */
  public EReference getColumnAnalysisMaster_leftSide_JoinCondition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "leftSide_JoinCondition");
  }

  public EReference getColumnAnalysisMaster_of_OutputColumnDefinition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "of_OutputColumnDefinition");
  }

  /**
   * Three singular DataRulesMaster references are requested here: outputOf_, referenceOf_ and
   * sourceOf_DataRulesMaster. AnalysisMaster's plural "sourceOf_DataRulesMasters" is a different
   * literal under a different class.
   */
  public EReference getColumnAnalysisMaster_outputOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "outputOf_DataRulesMaster");
  }

  public EReference getColumnAnalysisMaster_pairOf_CommonalitySummary()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "pairOf_CommonalitySummary");
  }

  public EReference getColumnAnalysisMaster_partOf_VirtualColumnMember()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "partOf_VirtualColumnMember");
  }

  /**
   * "primaryKey" is an attribute here and in TableKey. Each lookup is scoped to its class, and the
   * reference is_TableKey is a separate feature.
   */
  public EAttribute getColumnAnalysisMaster_primaryKey()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "primaryKey");
  }

  public EAttribute getColumnAnalysisMaster_projectName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "projectName");
  }

  public EAttribute getColumnAnalysisMaster_projectRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "projectRid");
  }

  public EReference getColumnAnalysisMaster_referenceOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referenceOf_DataRulesMaster");
  }

  public EReference getColumnAnalysisMaster_referred_ForeignKeyCandidate()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referred_ForeignKeyCandidate");
  }

  public EReference getColumnAnalysisMaster_referredBy_OutputExpression()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "referredBy_OutputExpression");
  }

  /**
   * The feature name mentions the class it belongs to. It is still an ordinary one-step lookup,
   * with no recursion into other accessors.
   */
  public EReference getColumnAnalysisMaster_refFrom_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "refFrom_ColumnAnalysisMaster");
  }

  public EReference getColumnAnalysisMaster_rightSide_JoinCondition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "rightSide_JoinCondition");
  }

  public EReference getColumnAnalysisMaster_sourceOf_DataRulesMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "sourceOf_DataRulesMaster");
  }

  /**
   * The "Status" feature string is also requested under TableAnalysisMaster. Both are cast to
   * EAttribute and differ only in the class argument.
   */
  public EAttribute getColumnAnalysisMaster_Status()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "Status");
  }

  /**
   * The singular "TableAnalysisMaster" feature of this class is separate from AnalysisMaster's
   * plural "TableAnalysisMasters".
   */
  public EReference getColumnAnalysisMaster_TableAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "TableAnalysisMaster");
  }

  /**
   * useInAssociative, useInFormatting, useInOutput and useInPredictive are four separate
   * attributes. Each accessor returns one of them.
   */
  public EAttribute getColumnAnalysisMaster_useInAssociative()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInAssociative");
  }

  public EAttribute getColumnAnalysisMaster_useInFormatting()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInFormatting");
  }

  public EAttribute getColumnAnalysisMaster_useInOutput()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInOutput");
  }

  public EAttribute getColumnAnalysisMaster_useInPredictive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "useInPredictive");
  }

  public EAttribute getColumnAnalysisMaster_usingQuoteCharacters()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "usingQuoteCharacters");
  }

  public EAttribute getColumnAnalysisMaster_virtualColumn()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualColumn");
  }

  /**
   * The attributes virtualColumnType and virtualCreateType are looked up here. The enum
   * classifiers with related names are fetched separately, by getVirtualColumnTypeEnum and
   * getVirtualColumnCreateTypeEnum.
   */
  public EAttribute getColumnAnalysisMaster_virtualColumnType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualColumnType");
  }

  public EAttribute getColumnAnalysisMaster_virtualCreateType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualCreateType");
  }

  public EAttribute getColumnAnalysisMaster_virtualNullCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualNullCharacter");
  }

  public EAttribute getColumnAnalysisMaster_virtualPadCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualPadCharacter");
  }

  public EAttribute getColumnAnalysisMaster_virtualQuoteCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualQuoteCharacter");
  }

  /**
   * The four virtual...Character literals are passed exactly as written, spelling included, and
   * must keep that form to match the model.
   */
  public EAttribute getColumnAnalysisMaster_virtualSeperatorCharacter()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "virtualSeperatorCharacter");
  }

  /**
   * ColumnAnalysisResults has nine reference accessors: seven whose names end in Summarys, plus
   * ColumnAnalysisMaster and has_RunTimeMetaData. Every other accessor of the class returns
   * EAttribute.
   */
  public EClass getColumnAnalysisResults()
  {
    return VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisResults");
  }

  public EAttribute getColumnAnalysisResults_CardinalityCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CardinalityCount");
  }

  public EAttribute getColumnAnalysisResults_CardinalityPercent()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CardinalityPercent");
  }

  /**
   * CharSize, Precision and Scale each use the same seven suffixes: Avg, Max, Median, Min, Range,
   * StdDev and Variance. Each is a separate feature, and nothing here derives Range or Variance
   * from the others.
   */
  public EAttribute getColumnAnalysisResults_CharSizeAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeAvg");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMax");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMedian");
  }

  public EAttribute getColumnAnalysisResults_CharSizeMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeMin");
  }

  public EAttribute getColumnAnalysisResults_CharSizeRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeRange");
  }

  public EAttribute getColumnAnalysisResults_CharSizeStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeStdDev");
  }

  public EAttribute getColumnAnalysisResults_CharSizeVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "CharSizeVariance");
  }

  public EReference getColumnAnalysisResults_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnAnalysisMaster");
  }

  public EReference getColumnAnalysisResults_ColumnDataTypeSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnDataTypeSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnGeneralFormatSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnGeneralFormatSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnLengthSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnLengthSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnPatternSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnPatternSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnPrecisionSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnPrecisionSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnScaleSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnScaleSummarys");
  }

  public EReference getColumnAnalysisResults_ColumnTokenSummarys()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ColumnTokenSummarys");
  }

  public EAttribute getColumnAnalysisResults_ConstantIndicator()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ConstantIndicator");
  }

  public EAttribute getColumnAnalysisResults_donePredictively()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "donePredictively");
  }

  public EReference getColumnAnalysisResults_has_RunTimeMetaData()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "has_RunTimeMetaData");
  }

  public EAttribute getColumnAnalysisResults_HighestFDCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "HighestFDCount");
  }

  public EAttribute getColumnAnalysisResults_PrecisionAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionAvg");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMax");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMedian");
  }

  public EAttribute getColumnAnalysisResults_PrecisionMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionMin");
  }

  public EAttribute getColumnAnalysisResults_PrecisionRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionRange");
  }

  public EAttribute getColumnAnalysisResults_PrecisionStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionStdDev");
  }

  public EAttribute getColumnAnalysisResults_PrecisionVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "PrecisionVariance");
  }

  public EAttribute getColumnAnalysisResults_RecordCount()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "RecordCount");
  }

  /**
   * sampleSize and sampleUsed belong to this class. AnalysisOptions holds the dataSample settings
   * under different names.
   */
  public EAttribute getColumnAnalysisResults_sampleSize()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "sampleSize");
  }

  public EAttribute getColumnAnalysisResults_sampleUsed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "sampleUsed");
  }

  public EAttribute getColumnAnalysisResults_ScaleAvg()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleAvg");
  }

  public EAttribute getColumnAnalysisResults_ScaleMax()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMax");
  }

  public EAttribute getColumnAnalysisResults_ScaleMedian()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMedian");
  }

  public EAttribute getColumnAnalysisResults_ScaleMin()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleMin");
  }

  public EAttribute getColumnAnalysisResults_ScaleRange()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleRange");
  }

  public EAttribute getColumnAnalysisResults_ScaleStdDev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleStdDev");
  }

  public EAttribute getColumnAnalysisResults_ScaleVariance()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "ScaleVariance");
  }

  /**
   * Five TotalDataFields attributes (DataValues, Empty, Null, Spaces, Zero) and
   * TotalDataValuesUnique are each fetched by their own literal.
   */
  public EAttribute getColumnAnalysisResults_TotalDataFieldsDataValues()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsDataValues");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsEmpty()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsEmpty");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsNull()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsNull");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsSpaces()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsSpaces");
  }

  public EAttribute getColumnAnalysisResults_TotalDataFieldsZero()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataFieldsZero");
  }

  public EAttribute getColumnAnalysisResults_TotalDataValuesUnique()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisResults", "TotalDataValuesUnique");
  }

  /**
   * ColumnAnalysisStatus has a reference named ColumnAnalysisMaster and a CommonalityDate
   * attribute. TableAnalysisStatus requests a CommonalityDate of its own.
   */
  public EClass getColumnAnalysisStatus()
  {
    return VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisStatus");
  }

  public EReference getColumnAnalysisStatus_ColumnAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisStatus", "ColumnAnalysisMaster");
  }

  public EAttribute getColumnAnalysisStatus_CommonalityDate()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisStatus", "CommonalityDate");
  }
 //$NON-NLS-1$

  // "TableAnalysisMaster" Accessors.

  public EAttribute getTableAnalysisMaster_primaryKeyChosenType()
  {
    // The accessors from here on use the bare eNAME, which is the same instance field as
    // this.eNAME. primaryKeyChosenType, primaryKeyDefined and primaryKeyDefinedType are three
    // separate attributes.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyChosenType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_primaryKeyDefined()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyDefined"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_primaryKeyDefinedType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyDefinedType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_projectName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_projectRid()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "projectRid"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * publicationDate and publicationType are attributes, while publishedBy_Principal and
   * publishedTo_DCAnalysisSummary just below are references. The casts follow that split.
   */
  public EAttribute getTableAnalysisMaster_publicationDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publicationDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_publicationType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publicationType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_publishedBy_Principal()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publishedBy_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_publishedTo_DCAnalysisSummary()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publishedTo_DCAnalysisSummary"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_sample_ReferenceTable()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "sample_ReferenceTable"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_Status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "Status"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_TableAnalysisMaster_of_hasVirtual_TableAnalysisMaster_inverse()
  {
    // The whole literal "TableAnalysisMaster_of_hasVirtual_TableAnalysisMaster_inverse" is one
    // feature name. Its underscores are not split into class and feature parts, because the class
    // is passed as a separate argument.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "TableAnalysisMaster_of_hasVirtual_TableAnalysisMaster_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_TableAnalysisStatus()
  {
    // This is the feature named TableAnalysisStatus. getTableAnalysisStatus returns the classifier
    // of that name, and TableAnalysisStatus in turn requests a TableAnalysisMaster feature.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "TableAnalysisStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_TablePKCandidates()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "TablePKCandidates"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_tamType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "tamType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "TotalRecords" is also requested under TablePKDuplicateBaseline. The class argument keeps the
   * two apart.
   */
  public EAttribute getTableAnalysisMaster_TotalRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "TotalRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_virtualTableExpression()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "virtualTableExpression"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TableAnalysisStatus" Accessors.

  public EClass getTableAnalysisStatus()
  {
    // The explicit EClass cast does nothing at run time. Earlier class accessors return the same
    // getEClass call without a cast and get the same result.
    return (EClass) VRModelUtil.getEClass(eNAME, "TableAnalysisStatus"); //$NON-NLS-1$
  }

  public EAttribute getTableAnalysisStatus_CommonalityDate()
  {
    // Seven analysis steps have a Date, ReviewDate and Status attribute each: Duplicate, FKey,
    // FuncDepAuto, FuncDepDef, Norm, PKey and RefIntegrity. Commonality and DataSample have only
    // Date and Status. Every one is a separate lookup.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "CommonalityDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_CommonalityStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "CommonalityStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_DataSampleDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "DataSampleDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_DataSampleStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "DataSampleStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_DuplicateDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "DuplicateDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_DuplicateReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "DuplicateReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_DuplicateStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "DuplicateStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FKeyDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FKeyDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FKeyReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FKeyReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FKeyStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FKeyStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepAutoDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepAutoDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepAutoReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepAutoReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepAutoStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepAutoStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepDefDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepDefDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepDefReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepDefReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_FuncDepDefStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "FuncDepDefStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_NormDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "NormDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_NormReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "NormReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_NormStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "NormStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_PKeyDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "PKeyDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_PKeyReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "PKeyReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_PKeyStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "PKeyStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_RefIntegrityDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "RefIntegrityDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_RefIntegrityReviewDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "RefIntegrityReviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisStatus_RefIntegrityStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "RefIntegrityStatus"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisStatus_TableAnalysisMaster()
  {
    // The only reference among the TableAnalysisStatus accessors. All the others are cast to
    // EAttribute.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TableFKReferentialIntegrityBaseline" Accessors.

  public EClass getTableFKReferentialIntegrityBaseline()
  {
    return (EClass) VRModelUtil.getEClass(eNAME, "TableFKReferentialIntegrityBaseline"); //$NON-NLS-1$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_ChildTotalRecords()
  {
    // Each of the eight Count features for FKIntegrity, FKViolations, PKWithFK and PKWithoutFK, by
    // DistValues and by Records, has a Percent partner with the same suffix. ChildTotalRecords,
    // ParentTotalRecords and CountRecordsValuesPKWithFK have no partner. No percentage is computed
    // here.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "ChildTotalRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountDistValuesFKIntegrity()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountDistValuesFKIntegrity"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountDistValuesFKViolations()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountDistValuesFKViolations"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountDistValuesPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithoutFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountDistValuesPKWithoutFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountRecordsFKIntegrity()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsFKIntegrity"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountRecordsFKViolations()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsFKViolations"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountRecordsPKWithFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountRecordsPKWithoutFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsPKWithoutFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_CountRecordsValuesPKWithFK()
  {
    // "CountRecordsValuesPKWithFK" differs from "CountRecordsPKWithFK" only by "Values". Both are
    // cast to EAttribute, so picking the wrong accessor would fail silently.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsValuesPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate()
  {
    // The only reference among the TableFKReferentialIntegrityBaseline accessors.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "of_ForeignKeyCandidate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_ParentTotalRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "ParentTotalRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentDistValuesFKIntegrity()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentDistValuesFKIntegrity"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentDistValuesFKViolations()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentDistValuesFKViolations"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentDistValuesPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithoutFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentDistValuesPKWithoutFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentRecordsFKIntegrity()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentRecordsFKIntegrity"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentRecordsFKViolations()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentRecordsFKViolations"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentRecordsPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithoutFK()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "PercentRecordsPKWithoutFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TableKey" Accessors.

  public EClass getTableKey()
  {
    // TableKey has two references, ColumnAnalysisMasters and of_TableAnalysisMaster, and four
    // attributes: columnType, primaryKey, Type and UserDefined. "Type" and "columnType" are
    // separate features.
    return (EClass) VRModelUtil.getEClass(eNAME, "TableKey"); //$NON-NLS-1$
  }

  public EReference getTableKey_ColumnAnalysisMasters()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "ColumnAnalysisMasters"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableKey_columnType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "columnType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableKey_of_TableAnalysisMaster()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "of_TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableKey_primaryKey()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "primaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableKey_Type()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "Type"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableKey_UserDefined()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableKey", "UserDefined"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TableKeyTypeEnum" Accessors.

  public EEnum getTableKeyTypeEnum()
  {
    // Fetched through the data-type lookup and cast to EEnum, like the other enum accessors.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "TableKeyTypeEnum"); //$NON-NLS-1$
  }

  // "TablePKCandidates" Accessors.

  public EClass getTablePKCandidates()
  {
    // TablePKCandidates has two references, ColumnAnalysisMaster and of_TableAnalysisMaster, and
    // three attributes. ColumnAnalysisMaster requests from_TablePKCandidates and
    // TableAnalysisMaster requests TablePKCandidates, each separately.
    return (EClass) VRModelUtil.getEClass(eNAME, "TablePKCandidates"); //$NON-NLS-1$
  }

  public EAttribute getTablePKCandidates_CandidateFlag()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "CandidateFlag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKCandidates_CardinalityPercentage()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "CardinalityPercentage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTablePKCandidates_ColumnAnalysisMaster()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTablePKCandidates_of_TableAnalysisMaster()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "of_TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKCandidates_TestColumns()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "TestColumns"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TablePKDuplicateBaseline" Accessors.

  public EClass getTablePKDuplicateBaseline()
  {
    // TablePKDuplicateBaseline has four Count attributes, split by Dup or Unq and by DistValues or
    // Records, plus two Total attributes and the reference of_PrimaryKey.
    return (EClass) VRModelUtil.getEClass(eNAME, "TablePKDuplicateBaseline"); //$NON-NLS-1$
  }

  public EAttribute getTablePKDuplicateBaseline_CountDupPKDistValues()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "CountDupPKDistValues"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_CountDupPKRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "CountDupPKRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_CountUnqPKDistValues()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "CountUnqPKDistValues"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_CountUnqPKRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "CountUnqPKRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTablePKDuplicateBaseline_of_PrimaryKey()
  {
    // The only reference among the TablePKDuplicateBaseline accessors; every other one is cast to
    // EAttribute.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "of_PrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_TotalDistValues()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "TotalDistValues"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_TotalRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "TotalRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "VirtualColumnCreateTypeEnum" Accessors.

  public EEnum getVirtualColumnCreateTypeEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "VirtualColumnCreateTypeEnum"); //$NON-NLS-1$
  }

  // "VirtualColumnMember" Accessors.

  public EClass getVirtualColumnMember()
  {
    // VirtualColumnMember has two references, of_ColumnAnalysisMaster and
    // uses_ColumnAnalysisMaster. Its attributes are expression, fixedWidth, index and the three
    // substring features.
    return (EClass) VRModelUtil.getEClass(eNAME, "VirtualColumnMember"); //$NON-NLS-1$
  }

  public EAttribute getVirtualColumnMember_expression()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_fixedWidth()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "fixedWidth"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_index()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "index"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getVirtualColumnMember_of_ColumnAnalysisMaster()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "of_ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_substringApplied()
  {
    // substringApplied, substringLength and substringStart are three separate attributes. Each
    // accessor returns only the metadata of its own feature.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "substringApplied"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_substringLength()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "substringLength"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_substringStart()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "substringStart"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getVirtualColumnMember_uses_ColumnAnalysisMaster()
  {
    // Differs from of_ColumnAnalysisMaster only by its prefix. Both are cast to EReference, so the
    // literal alone decides which one is returned.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "uses_ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "VirtualColumnTypeEnum" Accessors.

  public EEnum getVirtualColumnTypeEnum()
  {
    // The last enum accessor; like the others, it goes through getEDataType and an EEnum cast.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "VirtualColumnTypeEnum"); //$NON-NLS-1$
  }
}
