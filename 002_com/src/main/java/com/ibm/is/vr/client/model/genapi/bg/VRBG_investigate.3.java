package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Typed accessors for the metamodel elements of the "investigate" package. Nothing is cached here.
 * Each call asks VRModelUtil again, by package name and class name, plus the feature name for
 * features. It then casts the result to the expected EMF type. The string keys are the only link
 * to the model. If a class or feature is renamed in the model and the matching key here is not
 * edited, that getter looks up a name the model no longer has. A caller that needs the same
 * element many times can keep the returned object instead of calling again.
 */
public class VRBG_investigate {

  /**
   * Every getter reads this field at call time. Changing it on an instance sends all later lookups
   * from that instance to another package name. It is public and not final, so any holder of the
   * instance can change it. Other instances keep their own value because the field is not static.
   */
  public String eNAME="investigate";
 /**
  * A feature is found by its owning class name and its own name together. The cast to EAttribute
  * or EReference must agree with how the model declares the feature. If the lookup yields the
  * other kind, the cast throws ClassCastException when the getter runs, since the compiler cannot
  * check it.
  */
 @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_outputColumnName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "outputColumnName");}
 
  @SuppressWarnings("unchecked")
public EReference getDataRulesOutputStep_outputTo_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "outputTo_ColumnAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_sortDirection() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "sortDirection");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataRulesOutputStep_sourceExpression() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesOutputStep", "sourceExpression");}
 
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
 
  @SuppressWarnings("unchecked")
public EReference getDataRulesTemplate_templateOf_DataRulesMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataRulesTemplate", "templateOf_DataRulesMaster");}
 
  @SuppressWarnings("unchecked")
public EEnum getDataRulesTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DataRulesTypeEnum");}
 
  @SuppressWarnings("unchecked")
public EEnum getDataSampleMethodEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DataSampleMethodEnum");}
 
  @SuppressWarnings("unchecked")
public EClass getDataSampleSummary() { return (EClass)VRModelUtil.getEClass(eNAME, "DataSampleSummary");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleDate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleDate");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleMethod() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleMethod");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleN() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleN");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleRecordsActual() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleRecordsActual");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleRecordsRequested() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleRecordsRequested");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataSampleSummary_dataSampleStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "dataSampleStatus");}
 
  @SuppressWarnings("unchecked")
public EReference getDataSampleSummary_of_TableAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataSampleSummary", "of_TableAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EClass getDataValidationHistory() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidationHistory");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_countPass() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "countPass");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_countRows() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "countRows");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationHistory_dataValidatoinHistoryFrequency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "dataValidatoinHistoryFrequency");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_historyRunId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "historyRunId");}
 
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
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_useAsCheckpoint() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "useAsCheckpoint");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationHistory_validationSourceRid() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationHistory", "validationSourceRid");}
 
 @SuppressWarnings("unchecked")
public EClass getDataValidationMaster() { return (EClass)VRModelUtil.getEClass(eNAME, "DataValidationMaster");}
@SuppressWarnings("unchecked")
public EReference getDataValidationMaster_businessCategory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "businessCategory");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_businessDescription() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "businessDescription");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataRules() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataRules");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataValidationHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationHistory");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_dataValidationResult() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationResult");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidationMaster_dataValidationStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "dataValidationStatus");}
 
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
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_validationConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "validationConnection");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidationMaster_validationModels() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidationMaster", "validationModels");}
 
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
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidatoinHistoryFrequency_intervalLowerBound() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "intervalLowerBound");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDataValidatoinHistoryFrequency_intervalUpperBound() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "intervalUpperBound");}
 
  @SuppressWarnings("unchecked")
public EReference getDataValidatoinHistoryFrequency_of_DataValidationHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataValidatoinHistoryFrequency", "of_DataValidationHistory");}
 @SuppressWarnings("unchecked")
public EEnum getDomainAnalysisTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DomainAnalysisTypeEnum");}
 
 @SuppressWarnings("unchecked")
public EClass getDSOptions() { return (EClass)VRModelUtil.getEClass(eNAME, "DSOptions");}
 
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
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_isolationLevel() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "isolationLevel");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_isSuiteDefault() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "isSuiteDefault");}
 
  @SuppressWarnings("unchecked")
public EReference getDSOptions_of_AnalysisSuite() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "of_AnalysisSuite");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_retainOshScripts() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "retainOshScripts");}
 
  @SuppressWarnings("unchecked")
public EAttribute getDSOptions_useCredentialMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "useCredentialMapping");}
 
  @SuppressWarnings("unchecked")
public EReference getDSOptions_usedBy_AnalysisProject() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "usedBy_AnalysisProject");}
 @SuppressWarnings("unchecked")
public EClass getExecutionHistory() { return (EClass)VRModelUtil.getEClass(eNAME, "ExecutionHistory");}
@SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_baseTableString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "baseTableString");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_endTime() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "endTime");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_executionType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "executionType");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_ExecutionResult() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_ExecutionResult");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_QualityBenchmark() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_QualityBenchmark");}
 
  @SuppressWarnings("unchecked")
public EReference getExecutionHistory_has_RunTimeMetaData() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "has_RunTimeMetaData");}
 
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
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionHistory_status() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionHistory", "status");}
 
  @SuppressWarnings("unchecked")
public EEnum getExecutionHistoryTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "ExecutionHistoryTypeEnum");}
 @SuppressWarnings("unchecked")
public EClass getExecutionResult() { return (EClass)VRModelUtil.getEClass(eNAME, "ExecutionResult");}
@SuppressWarnings("unchecked")
public EReference getExecutionResult_from_ExecutionHistory() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionResult", "from_ExecutionHistory");}
 
  @SuppressWarnings("unchecked")
public EAttribute getExecutionResult_nbRecordsTested() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExecutionResult", "nbRecordsTested");}
 
  @SuppressWarnings("unchecked")
public EEnum getExecutionStatusEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "ExecutionStatusEnum");}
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
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_has_CommonalitySummarys() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "has_CommonalitySummarys");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_has_TableFKReferentialIntegrityBaseline() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "has_TableFKReferentialIntegrityBaseline");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_of_TableAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "of_TableAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EReference getForeignKeyCandidate_refersTo_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "refersTo_ColumnAnalysisMaster");}
 
  @SuppressWarnings("unchecked")
public EAttribute getForeignKeyCandidate_selected() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "selected");}
 
  @SuppressWarnings("unchecked")
public EAttribute getForeignKeyCandidate_useManyCAMRel() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ForeignKeyCandidate", "useManyCAMRel");}
 @SuppressWarnings("unchecked")
public EClass getFormatMask() { return (EClass)VRModelUtil.getEClass(eNAME, "FormatMask");}
 
  @SuppressWarnings("unchecked")
public EAttribute getFormatMask_columnMask() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "columnMask");}
 
  @SuppressWarnings("unchecked")
public EReference getFormatMask_formatMaskRegion() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "formatMaskRegion");}
 
  @SuppressWarnings("unchecked")
public EReference getFormatMask_of_ColumnAnalysisMaster() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMask", "of_ColumnAnalysisMaster");}
 @SuppressWarnings("unchecked")
public EClass getFormatMaskRegion() { return (EClass)VRModelUtil.getEClass(eNAME, "FormatMaskRegion");}
@SuppressWarnings("unchecked")
public EAttribute getFormatMaskRegion_endIndex() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "endIndex");}
 
  @SuppressWarnings("unchecked")
public EAttribute getFormatMaskRegion_maskSubstring() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "maskSubstring");}
 
  @SuppressWarnings("unchecked")
public EReference getFormatMaskRegion_ofFormatMask() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "FormatMaskRegion", "ofFormatMask");}
 
}
