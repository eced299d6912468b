package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Provides accessors that look up the EMF classes, attributes, references and
 * enums of the "investigate" model by name.
 */
public class VRWB_investigate
{
  /**
   * Every accessor reads this field at call time rather than capturing it, so assigning a
   * different value sends the lookups of all accessors on this instance to another model. It is
   * the first argument of every VRModelUtil call, so it has to match the name under which the
   * model is registered there.
   */
  public String eNAME = "investigate"; //$NON-NLS-1$

  // "TableAnalysisMaster" Accessors.

  public EAttribute getTableAnalysisMaster_primaryKeyChosenType()
  {
    // The lookup goes by class and feature name as plain strings, so a feature renamed in the
    // model is not caught at compile time and only fails when this method runs. The result is cast
    // to EAttribute, so the named feature must be an attribute; if it is a reference, the cast
    // throws ClassCastException. A null result passes through the cast unchanged and reaches the
    // caller as null.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "primaryKeyChosenType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_primaryKeyDefined()
  {
    // Each //$NON-NLS-n$ marker tells the Eclipse externalization check that the n-th string
    // literal on the line is not user-facing text. A literal added to a line needs its own
    // numbered marker, or the check reports it.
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

  public EAttribute getTableAnalysisMaster_publicationDate()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publicationDate"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTableAnalysisMaster_publicationType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "publicationType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * This feature is cast to EReference. If the model changes it to an attribute, this cast throws
   * instead of returning.
   */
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

  /**
   * Feature names are case-sensitive and follow the model exactly. "Status" and "TotalRecords"
   * keep their capital letters while "tamType" and "projectName" do not, so changing the case here
   * breaks the lookup.
   */
  public EAttribute getTableAnalysisMaster_Status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "Status"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The name string has to stay identical to the model feature, however long it is. The method
   * name repeats it with the class prefix, so the two are renamed together.
   */
  public EReference getTableAnalysisMaster_TableAnalysisMaster_of_hasVirtual_TableAnalysisMaster_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisMaster", "TableAnalysisMaster_of_hasVirtual_TableAnalysisMaster_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getTableAnalysisMaster_TableAnalysisStatus()
  {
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
    // Nothing is cached in this class, and every call repeats the lookup. A caller using the
    // result inside a loop can keep it in a local variable.
    return (EClass) VRModelUtil.getEClass(eNAME, "TableAnalysisStatus"); //$NON-NLS-1$
  }

  /**
   * All the date and status features of this class are attributes, so a wrong name that still
   * exists in the model returns the wrong attribute without any error. Only a name missing from
   * the model, or one naming a reference, makes a difference at run time.
   */
  public EAttribute getTableAnalysisStatus_CommonalityDate()
  {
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
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TableAnalysisStatus", "TableAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "TableFKReferentialIntegrityBaseline" Accessors.

  public EClass getTableFKReferentialIntegrityBaseline()
  {
    // The class name string is repeated in every accessor of this section. Renaming the class in
    // the model means changing each occurrence, not just this one.
    return (EClass) VRModelUtil.getEClass(eNAME, "TableFKReferentialIntegrityBaseline"); //$NON-NLS-1$
  }

  public EAttribute getTableFKReferentialIntegrityBaseline_ChildTotalRecords()
  {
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
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TableFKReferentialIntegrityBaseline", "CountRecordsValuesPKWithFK"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The second argument is the feature name as declared on TableFKReferentialIntegrityBaseline,
   * not the name of the class the reference points to.
   */
  public EReference getTableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate()
  {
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
    return (EClass) VRModelUtil.getEClass(eNAME, "TableKey"); //$NON-NLS-1$
  }

  public EReference getTableKey_ColumnAnalysisMasters()
  {
    // ColumnAnalysisMasters is a plural feature name and ColumnAnalysisMaster on TablePKCandidates
    // a singular one. They are separate features, so the trailing letter has to be kept exactly.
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
    // Enums are fetched through getEDataType and narrowed to EEnum, so the named data type must be
    // declared as an enum in the model. If it is any other data type, the cast throws
    // ClassCastException.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "TableKeyTypeEnum"); //$NON-NLS-1$
  }

  // "TablePKCandidates" Accessors.

  public EClass getTablePKCandidates()
  {
    return (EClass) VRModelUtil.getEClass(eNAME, "TablePKCandidates"); //$NON-NLS-1$
  }

  public EAttribute getTablePKCandidates_CandidateFlag()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKCandidates", "CandidateFlag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Percentage and count features are fetched the same way as any other attribute; this accessor
   * returns only the feature's metadata, never a value, so the range and type of the stored number
   * come from the model.
   */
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
    // of_PrimaryKey is looked up on TablePKDuplicateBaseline only. A feature with the same name on
    // another class needs its own accessor with that class name as the second argument.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "of_PrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getTablePKDuplicateBaseline_TotalDistValues()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "TotalDistValues"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * TotalRecords also exists on TableAnalysisMaster, and only the class name argument tells the
   * two apart. An accessor copied between sections needs both its class string and its feature
   * string changed.
   */
  public EAttribute getTablePKDuplicateBaseline_TotalRecords()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePKDuplicateBaseline", "TotalRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "VirtualColumnCreateTypeEnum" Accessors.

  public EEnum getVirtualColumnCreateTypeEnum()
  {
    // This enum, like VirtualColumnTypeEnum, goes through the same data-type lookup as other data
    // types, so the EEnum cast is the only check that the model still declares it as an enum.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "VirtualColumnCreateTypeEnum"); //$NON-NLS-1$
  }

  // "VirtualColumnMember" Accessors.

  public EClass getVirtualColumnMember()
  {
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

  /**
   * This reference and uses_ColumnAnalysisMaster are distinguished only by their prefix. Both are
   * cast to EReference, so swapping the two strings would quietly return the other reference with
   * no cast error.
   */
  public EReference getVirtualColumnMember_of_ColumnAnalysisMaster()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "of_ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getVirtualColumnMember_substringApplied()
  {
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
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VirtualColumnMember", "uses_ColumnAnalysisMaster"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // "VirtualColumnTypeEnum" Accessors.

  public EEnum getVirtualColumnTypeEnum()
  {
    // Like the other enums, this is looked up by data type name. A model that declares no data
    // type under this name, or declares it as a non-enum type, produces a null result or a
    // ClassCastException here.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "VirtualColumnTypeEnum"); //$NON-NLS-1$
  }

}
