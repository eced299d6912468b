package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Provides accessors for the EMF metamodel elements (classes, features and enums) of the
 * investigate package, such as rule components, run-time metadata, SDA options and table analysis.
 */
public class VRBG_investigate
{
  /**
   * Every lookup in this class is keyed by this field. It is public and not final, so assigning it
   * redirects all later calls on this instance to whatever package the new name resolves to.
   */
  public String eNAME = "investigate"; //$NON-NLS-1$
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


  public EClass getRuleExecutableComponent()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleExecutableComponent" );
  }
  public EReference getRuleExecutableComponent_contains_JoinCondition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "contains_JoinCondition" );
  }

  public EReference getRuleExecutableComponent_contains_OutputDefinition()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutableComponent", "contains_OutputDefinition" );
  }

  public EReference getRuleExecutableComponent_executable_ReferenceTable()
  {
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
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleExecutionResult" );
  }
  public EAttribute getRuleExecutionResult_nbFailed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "nbFailed" );
  }

  public EAttribute getRuleExecutionResult_nbPassed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "nbPassed" );
  }

  public EReference getRuleExecutionResult_of_AbstractRuleComponent()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutionResult", "of_AbstractRuleComponent" );
  }

  public EReference getRuleExecutionResult_of_RuleSetExecutionResults()
  {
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
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleMetric" );
  }
  public EAttribute getRuleMetric_metricUsed()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleMetric", "metricUsed" );
  }

  public EReference getRuleMetric_of_OutputColumnDefinition()
  {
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
    return (EEnum)VRModelUtil.getEDataType(eNAME, "RuleOutputTypeEnum" );
  }


  public EClass getRuleSetComponent()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleSetComponent" );
  }
  public EReference getRuleSetComponent_has_RuleComponents()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "has_RuleComponents" );
  }

  public EAttribute getRuleSetComponent_nbOfRecordsAboveConfidenceStd()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "nbOfRecordsAboveConfidenceStd" );
  }

  public EAttribute getRuleSetComponent_separateVariableByRules()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetComponent", "separateVariableByRules" );
  }


  public EClass getRuleSetExecutionResult()
  {
    return (EClass)VRModelUtil.getEClass(eNAME, "RuleSetExecutionResult" );
  }
  public EAttribute getRuleSetExecutionResult_confidenceMetric()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "confidenceMetric" );
  }

  public EAttribute getRuleSetExecutionResult_nbFailedRules_Mean()
  {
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
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "nbRules" );
  }

  public EReference getRuleSetExecutionResult_percentFailed_ContinuousDistribution()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailed_ContinuousDistribution" );
  }

  public EAttribute getRuleSetExecutionResult_percentFailure_Mean()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailure_Mean" );
  }

  public EAttribute getRuleSetExecutionResult_percentFailure_Stddev()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "percentFailure_Stddev" );
  }

  public EReference getRuleSetExecutionResult_ruleResults()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetExecutionResult", "ruleResults" );
  }


  public EClass getRunTimeMetaData()
  {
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
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "userName" );
  }

  public EAttribute getRunTimeMetaData_verifyColumnNotFound()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RunTimeMetaData", "verifyColumnNotFound" );
  }

  public EAttribute getRunTimeMetaData_whereClauseUsed()
  {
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

  public EAttribute getSDAOptions_numberOfConnection()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "numberOfConnection" );
  }

  public EReference getSDAOptions_of_AnalysisSuite()
  {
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
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "portNumber" );
  }

  public EAttribute getSDAOptions_query()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SDAOptions", "query" );
  }

  public EReference getSDAOptions_usedBy_SDAOptions()
  {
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
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "ColumnAnalysisMasters" );
  }

  public EReference getTableAnalysisMaster_contains_DataRulesMasters()
  {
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
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_BaselineAnalysisDCSummarys" );
  }

  public EReference getTableAnalysisMaster_has_DataSampleSummary()
  {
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
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "has_TableKey" );
  }

  public EReference getTableAnalysisMaster_hasVirtual_TableAnalysisMaster()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "hasVirtual_TableAnalysisMaster" );
  }

  public EReference getTableAnalysisMaster_pk_ReferenceTable()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "pk_ReferenceTable" );
  }

  public EAttribute getTableAnalysisMaster_primaryKeyChosen()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyChosen" );
  }

}
