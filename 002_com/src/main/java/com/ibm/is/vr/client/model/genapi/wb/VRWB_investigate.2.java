package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessors that look up the EMF classes, enums, attributes and references of the "investigate" model,
 * each fetched by name from VRModelUtil.
 */
public class VRWB_investigate
{
    /**
     * This field is public, not final, and held per instance. Every accessor reads it at call
     * time, so assigning another value on one instance sends all of that instance's lookups to
     * that model name. Other instances keep "investigate".
     */
    public String eNAME = "investigate";

    /**
     * Each feature accessor passes three strings to the lookup: the model name, the owning class
     * name and the feature name. Only these strings reach VRModelUtil; the Java method name plays
     * no part. Renaming a class or feature in the model therefore means changing the literal, not
     * just the method.
     */
    public EReference getBaselineAnalysisDCSummary_of_TableAnalysisMaster()
    {
        // The cast is checked at run time. If the name resolves to a feature that is not an
        // EReference, a ClassCastException is thrown here rather than in the caller. A null result
        // passes the cast and reaches the caller unchanged.
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "of_TableAnalysisMaster");
        return vret;
    }

    public EAttribute getBaselineAnalysisDCSummary_PKDuplicateCount()
    {
        // The same rule applies in reverse for attribute getters: a reference found under this
        // name fails the EAttribute cast, and null passes through.
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "PKDuplicateCount");
        return vret;
    }

    public EAttribute getBaselineAnalysisDCSummary_rowCount()
    {
        // "rowCount" also exists on BaselineAnalysisDFSummary. Only the class-name argument tells
        // the two lookups apart, so the two getters return different features and cannot be
        // swapped for each other.
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDCSummary", "rowCount");
        return vret;
    }

    /**
     * Class accessors take no cast because getEClass already returns an EClass. Whatever it
     * returns, including null, is handed straight back.
     */
    public EClass getBaselineAnalysisDFSummary()
    {
        // This class stores no result in a field, so every call to any getter repeats the lookup
        // by name.
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BaselineAnalysisDFSummary");
        return vret;
    }

    public EAttribute getBaselineAnalysisDFSummary_averageValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "averageValue");
        return vret;
    }

    /**
     * Both baselineFrom_ColumnAnalysisMaster and checkpointFrom_ColumnAnalysisMaster point at the
     * same target class but are separate features. Calling the wrong one still compiles and yields
     * the other feature.
     */
    public EReference getBaselineAnalysisDFSummary_baselineFrom_ColumnAnalysisMaster()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "baselineFrom_ColumnAnalysisMaster");
        return vret;
    }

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

    /**
     * This is the checkpoint counterpart of baselineFrom_ColumnAnalysisMaster. Only the
     * feature-name literal differs between the two.
     */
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
     * The owner of a DF summary can be reached by two "of_" references. This one targets
     * BaselineAnalysisDCSummary; the next one targets ColumnAnalysisMaster.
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

    /**
     * The same feature name is used on BaselineAnalysisDCSummary. The class literal
     * "BaselineAnalysisDFSummary" selects this one.
     */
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

    public EAttribute getBaselineAnalysisDFSummary_standardDeviationValue()
    {
        EAttribute vret = (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisDFSummary", "standardDeviationValue");
        return vret;
    }

    public EClass getBaselineAnalysisObject()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "BaselineAnalysisObject");
        return vret;
    }

    /**
     * analyzedBy_Principal and reviewedBy_Principal share a target type but are distinct features,
     * and the type checker cannot tell them apart.
     */
    public EReference getBaselineAnalysisObject_analyzedBy_Principal()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "BaselineAnalysisObject", "analyzedBy_Principal");
        return vret;
    }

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

    public EEnum getBaselineBenchmarkTypeEnum()
    {
        // Enum accessors look the name up as a data type and then narrow it to EEnum. A data type
        // under this name that is not an enum makes the cast throw ClassCastException; null passes
        // through.
        EEnum vret = (EEnum) VRModelUtil.getEDataType(this.eNAME, "BaselineBenchmarkTypeEnum");
        return vret;
    }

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
     * This follows the same data-type lookup and EEnum cast as the other enum accessors, so the
     * same failure rules hold.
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

    public EClass getCategoryReference()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "CategoryReference");
        return vret;
    }

    /**
     * The plain feature name "name" is only unique together with its class literal
     * "CategoryReference".
     */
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

    public EClass getColumnAnalysisMaster()
    {
        EClass vret = VRModelUtil.getEClass(this.eNAME, "ColumnAnalysisMaster");
        return vret;
    }

    public EReference getColumnAnalysisMaster_base_CommonalitySummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "base_CommonalitySummary");
        return vret;
    }

    /**
     * The baseline and checkpoint references on ColumnAnalysisMaster both target
     * BaselineAnalysisDFSummary. Only the feature literal decides which one is returned.
     */
    public EReference getColumnAnalysisMaster_baseline_BaselineAnalysisDFSummary()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "baseline_BaselineAnalysisDFSummary");
        return vret;
    }

    /**
     * This is the checkpoint side of the pair above, looked up under
     * "checkpoint_BaselineAnalysisDFSummary".
     */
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
     * This and the next feature names begin with a capital letter and are passed exactly as
     * written. The method suffix mirrors the literal. Changing the case of the literal changes the
     * name that is looked up.
     */
    public EReference getColumnAnalysisMaster_ColumnAnalysisResults()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnAnalysisResults");
        return vret;
    }

    /**
     * The capitalised feature name is kept as is for the same reason as ColumnAnalysisResults.
     */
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

    /**
     * The literal is passed unchanged, capital first letter included.
     */
    public EReference getColumnAnalysisMaster_ColumnDomainAnalysis()
    {
        EReference vret = (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "ColumnAnalysisMaster", "ColumnDomainAnalysis");
        return vret;
    }

}
