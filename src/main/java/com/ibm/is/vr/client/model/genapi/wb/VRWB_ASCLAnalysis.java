/*
 * Gives typed handles to the EMF metadata of one analysis model package: the classes (EClass) and
 * their attributes and references, each looked up by name when its getter is called. Every getter
 * hands VRModelUtil the package name held in eNAME, a class name and, for features, a feature
 * name, then casts a feature result to EAttribute or EReference. The class holds no results
 * between calls, so each call goes back to VRModelUtil. The only state is a few public name
 * strings on one shared instance reached through eINSTANCE, and the getters may be called in any
 * order.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Constant reference model for ASCLModel AnalysisModel.
 */

public class VRWB_ASCLAnalysis
{
    /**
     * Legal notice kept as a compile-time constant; the NON-NLS marker tells Eclipse string
     * externalization tooling to leave this literal untranslated.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme \u00a9 Copyright Acme Inc. 2009  All Rights Reserved."; //$NON-NLS-1$ 
    /**
     * Created when the class is first initialized. The constructor is private, so no other class
     * can create a second instance, and callers reach every getter through this field.
     */
    public static VRWB_ASCLAnalysis eINSTANCE = new VRWB_ASCLAnalysis();
    /**
     * Every getter in the class passes this value as the first argument to VRModelUtil, so this
     * one string decides which package all lookups search. With its value "ASCLAnalysis",
     * getAnalysisObject() becomes VRModelUtil.getEClass("ASCLAnalysis", "AnalysisObject").
     */
    public String                   eNAME     = "ASCLAnalysis";
    /**
     * Namespace URI of the package, carried with the name and prefix; the NON-NLS marker keeps it
     * out of translation.
     */
    public String eNS_URI = "http:///ASCLModel/2.0/ASCLAnalysis.ecore";          //$NON-NLS-1$
    public String eNS_PREFIX = "ASCLAnalysis"; //$NON-NLS-1$

    // This class is made a singleton. The getters are organized in alphabetical order rather than by
    // schema style within a class.
    private VRWB_ASCLAnalysis()
    {
    }

    /**
     * Each EClass getter passes just the package and class name. A result of null is returned as
     * is, because the getter adds no check of its own.
     */
    public EClass getAnalysisObject()
    {
        return VRModelUtil.getEClass(eNAME, "AnalysisObject");
    }

    /**
     * Feature getters cast the looked-up feature to the type in their signature. If the feature
     * under this name were a reference rather than an attribute, the cast would throw
     * ClassCastException here instead of returning a wrong handle. A null result passes through
     * the cast unchanged.
     */
    public EAttribute getAnalysisObject_isViewable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "isViewable");
    }

    public EAttribute getAnalysisObject_projectName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "projectName");
    }

    public EAttribute getAnalysisObject_reviewDate()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "reviewDate");
    }

    /**
     * The getters after this one take their class name from the part of the method name before the
     * underscore and their feature name from the part after it, so the lookup goes to
     * "DataClassification" in package "ASCLAnalysis".
     */
    public EClass getDataClassification()
    {
        return VRModelUtil.getEClass(eNAME, "DataClassification");
    }

    public EAttribute getDataClassification_classCode()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "classCode");
    }

    /**
     * Cast to EReference, so the feature "for_DataField" has to be a reference of
     * DataClassification.
     */
    public EReference getDataClassification_for_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "for_DataField");
    }

    /**
     * Together with getDataClassification_isSubOf_DataClassification, both lookups use the same
     * class name, and only the feature string tells the two references apart.
     */
    public EReference getDataClassification_hasSub_DataClassification()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "hasSub_DataClassification");
    }

    /**
     * The same call as the one-line getters, with its arguments split over several lines; the
     * three strings are still package, class and feature.
     */
    public EReference getDataClassification_inferredBy_DataFieldAnalysis()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                "DataClassification",
                "inferredBy_DataFieldAnalysis");
    }

    public EReference getDataClassification_isSubOf_DataClassification()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "isSubOf_DataClassification");
    }

    /**
     * The feature string is "isUSerDefined" with both U and S in capitals, matching the method
     * name; the string passed is the exact key sent to the lookup.
     */
    public EAttribute getDataClassification_isUSerDefined()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "isUSerDefined");
    }

    public EAttribute getDataClassification_nameQualifier()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "nameQualifier");
    }

    /**
     * Class name for the group of collection-level statistics and key links that follows.
     */
    public EClass getDataCollectionAnalysis()
    {
        return VRModelUtil.getEClass(eNAME, "DataCollectionAnalysis");
    }

    public EAttribute getDataCollectionAnalysis_fieldCount()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "fieldCount");
    }

    /**
     * The key "FKViolationCount" starts with capitals, unlike most feature names here; it is
     * passed exactly as written.
     */
    public EAttribute getDataCollectionAnalysis_FKViolationCount()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "FKViolationCount");
    }

    /**
     * Looks up "has_DataFieldAnalysis" on DataCollectionAnalysis. The getter for
     * "of_DataCollectionAnalysis" on DataFieldAnalysis is a separate lookup, and this class does
     * not link the two.
     */
    public EReference getDataCollectionAnalysis_has_DataFieldAnalysis()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "has_DataFieldAnalysis");
    }

    public EReference getDataCollectionAnalysis_has_InferredKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "has_InferredKey");
    }

    /**
     * Although the name refers to keys, this feature is cast to EAttribute, so it is a value on
     * DataCollectionAnalysis, not a reference like has_InferredKey above.
     */
    public EAttribute getDataCollectionAnalysis_inferredForeignKeys()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                "DataCollectionAnalysis",
                "inferredForeignKeys");
    }

    public EAttribute getDataCollectionAnalysis_inferredPrimaryKeys()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                "DataCollectionAnalysis",
                "inferredPrimaryKeys");
    }

    public EReference getDataCollectionAnalysis_of_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "of_DataCollection");
    }

    public EAttribute getDataCollectionAnalysis_PKDuplicateCount()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "PKDuplicateCount");
    }

    /**
     * Lowercase "rowCount" on DataCollectionAnalysis; DataFieldAnalysis has its own "RowCount"
     * with a capital R, looked up further down under a different class name.
     */
    public EAttribute getDataCollectionAnalysis_rowCount()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "rowCount");
    }

    /**
     * DataFieldAnalysis has the most getters here; every one of them passes "DataFieldAnalysis" as
     * the class name.
     */
    public EClass getDataFieldAnalysis()
    {
        return VRModelUtil.getEClass(eNAME, "DataFieldAnalysis");
    }

    public EAttribute getDataFieldAnalysis_averageValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "averageValue");
    }

    public EAttribute getDataFieldAnalysis_avgCharSize()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "avgCharSize");
    }

    public EAttribute getDataFieldAnalysis_cdeFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "cdeFlag");
    }

    public EAttribute getDataFieldAnalysis_constantFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "constantFlag");
    }

    /**
     * "databaseColumn" and "databaseTable" also exist on ValidityTable. The class-name argument
     * keeps these lookups apart, so copying a getter between groups means changing that argument
     * too.
     */
    public EAttribute getDataFieldAnalysis_databaseColumn()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "databaseColumn");
    }

    public EAttribute getDataFieldAnalysis_databaseTable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "databaseTable");
    }

    public EAttribute getDataFieldAnalysis_dataClassificationName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "dataClassificationName");
    }

    public EAttribute getDataFieldAnalysis_domainType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "domainType");
    }

    public EAttribute getDataFieldAnalysis_emptyFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "emptyFlag");
    }

    public EAttribute getDataFieldAnalysis_formatMask()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "formatMask");
    }

    /**
     * Cast to EReference, unlike the inferred attributes that follow (inferredDataType,
     * inferredFormat and so on), which are cast to EAttribute.
     */
    public EReference getDataFieldAnalysis_inferred_DataClassification()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferred_DataClassification");
    }

    public EReference getDataFieldAnalysis_inferred_ValidValues()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferred_ValidValues");
    }

    public EAttribute getDataFieldAnalysis_inferredDataType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredDataType");
    }

    public EAttribute getDataFieldAnalysis_inferredFormat()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredFormat");
    }

    public EAttribute getDataFieldAnalysis_inferredLength()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredLength");
    }

    public EAttribute getDataFieldAnalysis_inferredPrecision()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredPrecision");
    }

    public EAttribute getDataFieldAnalysis_inferredScale()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredScale");
    }

    /**
     * Despite the "is" prefix usually given to flags, this feature is cast to EReference; changing
     * the return type to EAttribute would make the cast fail at run time.
     */
    public EReference getDataFieldAnalysis_isCandidateKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "isCandidateKey");
    }

    public EAttribute getDataFieldAnalysis_isInferredForeignKey()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "isInferredForeignKey");
    }

    public EAttribute getDataFieldAnalysis_isInferredPrimaryKey()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "isInferredPrimaryKey");
    }

    public EAttribute getDataFieldAnalysis_maxCharSize()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "maxCharSize");
    }

    /**
     * "maximumValue" also names a feature of ValidityRange. Here the class argument is
     * "DataFieldAnalysis", so the two getters return separate handles.
     */
    public EAttribute getDataFieldAnalysis_maximumValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "maximumValue");
    }

    public EAttribute getDataFieldAnalysis_minCharSize()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "minCharSize");
    }

    public EAttribute getDataFieldAnalysis_minimumValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "minimumValue");
    }

    public EAttribute getDataFieldAnalysis_modePercentage()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "modePercentage");
    }

    public EAttribute getDataFieldAnalysis_modeValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "modeValue");
    }

    public EAttribute getDataFieldAnalysis_nullabilityFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "nullabilityFlag");
    }

    /**
     * The count attributes in this block follow one pattern: class "DataFieldAnalysis" and a
     * feature named "number" plus what is counted.
     */
    public EAttribute getDataFieldAnalysis_numberCompleteValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberCompleteValues");
    }

    public EAttribute getDataFieldAnalysis_numberDataClassViolations()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDataClassViolations");
    }

    public EAttribute getDataFieldAnalysis_numberDefaultValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDefaultValues");
    }

    public EAttribute getDataFieldAnalysis_numberDistinctValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDistinctValues");
    }

    public EAttribute getDataFieldAnalysis_numberEmptyValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberEmptyValues");
    }

    public EAttribute getDataFieldAnalysis_numberFormats()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberFormats");
    }

    public EAttribute getDataFieldAnalysis_numberFormatViolations()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberFormatViolations");
    }

    public EAttribute getDataFieldAnalysis_numberNullValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberNullValues");
    }

    public EAttribute getDataFieldAnalysis_numberPatterns()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberPatterns");
    }

    public EAttribute getDataFieldAnalysis_numberSpaceValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberSpaceValues");
    }

    public EAttribute getDataFieldAnalysis_numberValidValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberValidValues");
    }

    public EAttribute getDataFieldAnalysis_numberValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberValues");
    }

    public EAttribute getDataFieldAnalysis_numberZeroValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberZeroValues");
    }

    public EReference getDataFieldAnalysis_of_DataCollectionAnalysis()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "of_DataCollectionAnalysis");
    }

    public EReference getDataFieldAnalysis_of_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "of_DataField");
    }

    /**
     * The percentage attributes in this block use the same class name and differ only in the
     * feature string after "percent".
     */
    public EAttribute getDataFieldAnalysis_percentCardinality()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentCardinality");
    }

    public EAttribute getDataFieldAnalysis_percentConstant()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentConstant");
    }

    public EAttribute getDataFieldAnalysis_percentEmpty()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentEmpty");
    }

    public EAttribute getDataFieldAnalysis_percentIncomplete()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentIncomplete");
    }

    public EAttribute getDataFieldAnalysis_percentInvalid()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentInvalid");
    }

    public EAttribute getDataFieldAnalysis_percentNull()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentNull");
    }

    public EAttribute getDataFieldAnalysis_percentUnique()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentUnique");
    }

    /**
     * Capital "Range" on DataFieldAnalysis; ValidityRange has its own "Range", reached through
     * getValidityRange_Range with a different class name.
     */
    public EAttribute getDataFieldAnalysis_Range()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "Range");
    }

    /**
     * Capital "RowCount" here, compared with the lowercase "rowCount" of DataCollectionAnalysis;
     * each getter passes its own spelling.
     */
    public EAttribute getDataFieldAnalysis_RowCount()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "RowCount");
    }

    public EAttribute getDataFieldAnalysis_signedFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "signedFlag");
    }

    public EAttribute getDataFieldAnalysis_sparseFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "sparseFlag");
    }

    public EAttribute getDataFieldAnalysis_standardDeviationFormat()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "standardDeviationFormat");
    }

    public EAttribute getDataFieldAnalysis_standardDeviationValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "standardDeviationValue");
    }

    public EAttribute getDataFieldAnalysis_uniqueFlag()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "uniqueFlag");
    }

    public EAttribute getDataFieldAnalysis_validityReference()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "validityReference");
    }

    public EAttribute getDataFieldAnalysis_validityType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "validityType");
    }

    /**
     * "validityType_Range" and "validityType_Table" are single feature names that contain an
     * underscore, so the method name's underscore does not split them.
     */
    public EAttribute getDataFieldAnalysis_validityType_Range()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "validityType_Range");
    }

    public EAttribute getDataFieldAnalysis_validityType_Table()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "validityType_Table");
    }

    /**
     * EnumerationValue and ValidityEnumeration each have a getter for a reference to the other,
     * and each is looked up on its own.
     */
    public EClass getEnumerationValue()
    {
        return VRModelUtil.getEClass(eNAME, "EnumerationValue");
    }

    public EAttribute getEnumerationValue_name()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "name");
    }

    /**
     * Reads "of_ValidityEnumeration" on EnumerationValue;
     * getValidityEnumeration_has_EnumerationValue further down uses the other class name.
     */
    public EReference getEnumerationValue_of_ValidityEnumeration()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "of_ValidityEnumeration");
    }

    public EAttribute getEnumerationValue_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "sequence");
    }

    public EAttribute getEnumerationValue_value()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "value");
    }

    /**
     * InferredCandidateKey and InferredForeignKey both have a feature named "of_DatabaseTable";
     * only the class argument tells their getters apart.
     */
    public EClass getInferredCandidateKey()
    {
        return VRModelUtil.getEClass(eNAME, "InferredCandidateKey");
    }

    public EAttribute getInferredCandidateKey_isPrimary()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "isPrimary");
    }

    /**
     * Example lookup: getEStructuralFeature("ASCLAnalysis", "InferredCandidateKey",
     * "of_DatabaseTable"), cast to EReference.
     */
    public EReference getInferredCandidateKey_of_DatabaseTable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "of_DatabaseTable");
    }

    /**
     * Multi-line form of the same three-argument call; the feature string is
     * "referencedBy_InferredForeignKey".
     */
    public EReference getInferredCandidateKey_referencedBy_InferredForeignKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                "InferredCandidateKey",
                "referencedBy_InferredForeignKey");
    }

    public EAttribute getInferredCandidateKey_totalDistinctValues()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "totalDistinctValues");
    }

    public EReference getInferredCandidateKey_uses_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "uses_DataField");
    }

    /**
     * InferredForeignKey's references point to both a DataCollection and an InferredCandidateKey,
     * and two separate getters below return them.
     */
    public EClass getInferredForeignKey()
    {
        return VRModelUtil.getEClass(eNAME, "InferredForeignKey");
    }

    public EReference getInferredForeignKey_of_DatabaseTable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "of_DatabaseTable");
    }

    /**
     * This getter and getInferredForeignKey_references_InferredCandidateKey share the class name
     * and differ only in the feature string.
     */
    public EReference getInferredForeignKey_references_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "references_DataCollection");
    }

    public EReference getInferredForeignKey_references_InferredCandidateKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                "InferredForeignKey",
                "references_InferredCandidateKey");
    }

    /**
     * "rowHitRate" and "valueHitRate" are separate attributes of InferredForeignKey, each with its
     * own lookup.
     */
    public EAttribute getInferredForeignKey_rowHitRate()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "rowHitRate");
    }

    public EAttribute getInferredForeignKey_totalDistinctValueViolations()
    {
        // Multi-line form of the call for "totalDistinctValueViolations"; "totalRecordViolations"
        // is a separate feature.
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                "InferredForeignKey",
                "totalDistinctValueViolations");
    }

    public EAttribute getInferredForeignKey_totalRecordViolations()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "totalRecordViolations");
    }

    public EReference getInferredForeignKey_uses_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "uses_DataField");
    }

    public EAttribute getInferredForeignKey_valueHitRate()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "valueHitRate");
    }

    /**
     * InferredKey has several references whose names start with "of_". This class gives each its
     * own getter and does not relate them.
     */
    public EClass getInferredKey()
    {
        return VRModelUtil.getEClass(eNAME, "InferredKey");
    }

    public EReference getInferredKey_for_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "for_DataCollection");
    }

    public EReference getInferredKey_has_InferredKeyComponent()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "has_InferredKeyComponent");
    }

    public EAttribute getInferredKey_isIndexed()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "isIndexed");
    }

    public EReference getInferredKey_of_DataCollectionAnalysis()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "of_DataCollectionAnalysis");
    }

    public EReference getInferredKey_of_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "of_DataField");
    }

    /**
     * "of_InferredKey" is also a feature name on InferredKeyComponent. This getter asks
     * InferredKey for it, the later one asks InferredKeyComponent.
     */
    public EReference getInferredKey_of_InferredKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "of_InferredKey");
    }

    public EAttribute getInferredKey_totalRecords()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "totalRecords");
    }

    /**
     * The two references of InferredKeyComponent are looked up under this class name, separately
     * from InferredKey's own "uses"-style features.
     */
    public EClass getInferredKeyComponent()
    {
        return VRModelUtil.getEClass(eNAME, "InferredKeyComponent");
    }

    public EReference getInferredKeyComponent_of_InferredKey()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKeyComponent", "of_InferredKey");
    }

    public EReference getInferredKeyComponent_uses_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredKeyComponent", "uses_DataField");
    }

    /**
     * InferredValidValues has a reference named "inferredBy_DataFieldAnalysis", just as
     * DataClassification does; the class argument keeps them apart.
     */
    public EClass getInferredValidValues()
    {
        return VRModelUtil.getEClass(eNAME, "InferredValidValues");
    }

    public EReference getInferredValidValues_inferredBy_DataFieldAnalysis()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InferredValidValues", "inferredBy_DataFieldAnalysis");
    }

    /**
     * "nameQualifier" is also a DataClassification feature; this getter passes
     * "InferredValidValues", so it returns a different handle.
     */
    public EAttribute getInferredValidValues_nameQualifier()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InferredValidValues", "nameQualifier");
    }

    /**
     * ValidityEnumeration has a single getter for its reference to EnumerationValue.
     */
    public EClass getValidityEnumeration()
    {
        return VRModelUtil.getEClass(eNAME, "ValidityEnumeration");
    }

    public EReference getValidityEnumeration_has_EnumerationValue()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidityEnumeration", "has_EnumerationValue");
    }

    /**
     * The ValidityRange getters include both bound values and inclusive flags; each flag and value
     * is its own lookup.
     */
    public EClass getValidityRange()
    {
        return VRModelUtil.getEClass(eNAME, "ValidityRange");
    }

    public EAttribute getValidityRange_isMaxInclusive()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "isMaxInclusive");
    }

    public EAttribute getValidityRange_isMinInclusive()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "isMinInclusive");
    }

    public EAttribute getValidityRange_maximumValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "maximumValue");
    }

    /**
     * "maximumValue_text" is a feature name of its own, distinct from "maximumValue"; the
     * underscore belongs to the feature string.
     */
    public EAttribute getValidityRange_maximumValue_text()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "maximumValue_text");
    }

    public EAttribute getValidityRange_minimumValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "minimumValue");
    }

    public EAttribute getValidityRange_minimumValue_text()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "minimumValue_text");
    }

    /**
     * Capital "Range" on ValidityRange, matching the spelling of the DataFieldAnalysis feature but
     * looked up under this class.
     */
    public EAttribute getValidityRange_Range()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "Range");
    }

    /**
     * "ValidityType" with a capital V also names a feature of ValidityTable;
     * getValidityTable_ValidityType passes the other class name.
     */
    public EAttribute getValidityRange_ValidityType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "ValidityType");
    }

    /**
     * ValidityRule has a single attribute, "rule", returned by the getter that follows.
     */
    public EClass getValidityRule()
    {
        return VRModelUtil.getEClass(eNAME, "ValidityRule");
    }

    public EAttribute getValidityRule_rule()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityRule", "rule");
    }

    /**
     * ValidityTable repeats the databaseColumn and databaseTable names of DataFieldAnalysis, and
     * all its getters pass "ValidityTable" as the class.
     */
    public EClass getValidityTable()
    {
        return VRModelUtil.getEClass(eNAME, "ValidityTable");
    }

    public EAttribute getValidityTable_databaseColumn()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "databaseColumn");
    }

    public EAttribute getValidityTable_databaseTable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "databaseTable");
    }

    /**
     * "externalDataField" and "uses_DataField" are two separate references of ValidityTable, both
     * cast to EReference.
     */
    public EReference getValidityTable_externalDataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "externalDataField");
    }

    public EAttribute getValidityTable_externalURI()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "externalURI");
    }

    public EReference getValidityTable_uses_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "uses_DataField");
    }

    /**
     * Same feature name as getValidityRange_ValidityType, looked up under "ValidityTable"; a type
     * other than EAttribute under this name would make the cast throw.
     */
    public EAttribute getValidityTable_ValidityType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "ValidityType");
    }
}
