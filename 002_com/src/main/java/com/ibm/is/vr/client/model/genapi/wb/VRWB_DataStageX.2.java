package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessors that look up the DataStageX metamodel's classes, attributes,
 * references and enums by name.
 */
public class VRWB_DataStageX
{
	/**
	 * Each accessor repeats the lookup on every call, and nothing in this class caches the result.
	 * The class name and feature name are matched as literal strings, so renaming a feature in the
	 * metamodel breaks only the affected accessor, and only when it is called, not at compile
	 * time. The cast follows the feature's kind. If a name finds a reference where an attribute is
	 * expected, the call throws ClassCastException. A null result passes through the cast
	 * unchanged.
	 */
	public EAttribute getDSStageType_RepresentationProperty()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "RepresentationProperty" ); }
	public EAttribute getDSStageType_RunProg()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "RunProg" ); }
	public EAttribute getDSStageType_Signature()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "Signature" ); }
	public EAttribute getDSStageType_SmallBitmap()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmap" ); }
	public EAttribute getDSStageType_SmallBitmapChanged()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmapChanged" ); }
	public EAttribute getDSStageType_SmallBitmapData()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmapData" ); }
	public EAttribute getDSStageType_StageName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageName" ); }
	public EAttribute getDSStageType_StageOLEType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageOLEType" ); }
	public EAttribute getDSStageType_StageSubr()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageSubr" ); }
	public EAttribute getDSStageType_SuperIconDefaultPriority()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SuperIconDefaultPriority" ); }
	public EAttribute getDSStageType_SuperIconName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SuperIconName" ); }
	public EAttribute getDSStageType_SupportsBrowsing()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsBrowsing" ); }
	public EAttribute getDSStageType_SupportsColumnMapping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsColumnMapping" ); }
	public EAttribute getDSStageType_SupportsRef()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsRef" ); }
	public EAttribute getDSStageType_SupportsTxnGrouping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsTxnGrouping" ); }
	public EAttribute getDSStageType_TableDefNames()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "TableDefNames" ); }
	/**
	 * The DSTableDefinition side has its own lookup, getDSTableDefinition_usedBy_DSStageType.
	 * Renaming one of these strings does not update the other.
	 */
	public EReference getDSStageType_uses_DSTableDefinition()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "uses_DSTableDefinition" ); }

	//////////// 
	// DSStageVariable
	
	public EClass getDSStageVariable() { return VRModelUtil.getEClass( eNAME, "DSStageVariable" ); }
	
	/**
	 * The feature name starts in lower case, unlike most attribute names here. The lookup is by
	 * exact string, so the case must be kept.
	 */
	public EAttribute getDSStageVariable_is_FlowVariable()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageVariable", "is_FlowVariable" ); }
	
	//////////// 
	// DSTableDefinition
	
	public EClass getDSTableDefinition() { return VRModelUtil.getEClass( eNAME, "DSTableDefinition" ); }
	
	/**
	 * DSTransform also has a feature named "Category". Because the class name is part of every
	 * lookup, each accessor returns the feature of its own class.
	 */
	public EAttribute getDSTableDefinition_Category()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Category" ); }
	/**
	 * A feature is returned as an EReference here and as an EAttribute on the line above. The
	 * declared return type has to match the feature's kind in the metamodel, because the cast is
	 * not checked until the accessor runs.
	 */
	public EReference getDSTableDefinition_containedIn_DSFolder()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "containedIn_DSFolder" ); }
	public EAttribute getDSTableDefinition_DataConnection()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "DataConnection" ); }
	public EAttribute getDSTableDefinition_DSNameSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "DSNameSpace" ); }
	public EReference getDSTableDefinition_has_DSForeignKeyDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSForeignKeyDef" ); }
	public EReference getDSTableDefinition_has_DSMetaBag()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSMetaBag" ); }
	public EReference getDSTableDefinition_has_DSParameterDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSParameterDef" ); }
	public EReference getDSTableDefinition_has_DSTableDefProps()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSTableDefProps" ); }
	public EReference getDSTableDefinition_importedBy_DSDataConnection()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "importedBy_DSDataConnection" ); }
	/**
	 * The locator_ attributes of DSTableDefinition are separate from the numbered locator_
	 * attributes of DSTableDefProps. Each is found only under its own class name.
	 */
	public EAttribute getDSTableDefinition_locator_Collection()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Collection" ); }
	public EAttribute getDSTableDefinition_locator_Computer()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Computer" ); }
	public EAttribute getDSTableDefinition_locator_Product()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Product" ); }
	public EAttribute getDSTableDefinition_locator_Schema()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Schema" ); }
	public EAttribute getDSTableDefinition_locator_Store()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Store" ); }
	public EAttribute getDSTableDefinition_locator_Type()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Type" ); }
	/**
	 * The suffixes on these Name_ attributes are part of the feature names and differ from one
	 * attribute to the next. Keep each string as written.
	 */
	public EAttribute getDSTableDefinition_Name_Table1A()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table1A" ); }
	public EAttribute getDSTableDefinition_Name_Table2A()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table2A" ); }
	public EAttribute getDSTableDefinition_Name_Table3B()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table3B" ); }
	public EAttribute getDSTableDefinition_Name_Type1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Type1" ); }
	public EReference getDSTableDefinition_of_DSProject()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "of_DSProject" ); }
	public EReference getDSTableDefinition_referencedBy_DSForeignKeyDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSForeignKeyDef" ); }
	public EReference getDSTableDefinition_referencedBy_DSIMSSegment()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSIMSSegment" ); }
	public EReference getDSTableDefinition_referencedBy_DSIMSSenSeg()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSIMSSenSeg" ); }
	public EReference getDSTableDefinition_usedBy_DSJobDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_DSJobDef" ); }
	public EReference getDSTableDefinition_usedBy_DSStageType()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_DSStageType" ); }
	public EReference getDSTableDefinition_usedBy_ReadStage()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_ReadStage" ); }
	public EReference getDSTableDefinition_usedBy_Stages()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_Stages" ); }
	public EReference getDSTableDefinition_usedBy_WriteStage()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_WriteStage" ); }
	/**
	 * The "x_" prefix is part of the feature name and must stay in the string for the lookup to
	 * match.
	 */
	public EReference getDSTableDefinition_x_contains_DataField_DSColumnDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "x_contains_DataField_DSColumnDef" ); }
	public EReference getDSTableDefinition_x_Principal()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "x_Principal" ); }
	
	//////////// 
	// DSTableDefProps
	
	public EClass getDSTableDefProps() { return VRModelUtil.getEClass( eNAME, "DSTableDefProps" ); }
	
	/**
	 * The method name is the class name, one underscore, then the feature name. The feature name
	 * itself begins with an underscore, which gives "DSTableDefProps" + "_" + "_xmeta_lockingRoot"
	 * and so the double underscore. The string must keep its leading underscore to match the
	 * metamodel.
	 */
	public EAttribute getDSTableDefProps__xmeta_lockingRoot()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "_xmeta_lockingRoot" ); }
	public EAttribute getDSTableDefProps_AccessType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "AccessType" ); }
	public EAttribute getDSTableDefProps_AllowColumnMapping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "AllowColumnMapping" ); }
	public EAttribute getDSTableDefProps_APTRecordProp()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "APTRecordProp" ); }
	public EAttribute getDSTableDefProps_ImportLocation()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "ImportLocation" ); }
	public EAttribute getDSTableDefProps_Locator()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "Locator" ); }
	/**
	 * The digit suffixes are part of each feature name, so these are separate features and not one
	 * name repeated. Keep each string exactly as the metamodel spells it. The same applies to the
	 * Schema, Store and other numbered locators below.
	 */
	public EAttribute getDSTableDefProps_locator_Collection1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection1" ); }
	public EAttribute getDSTableDefProps_locator_Collection11()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection11" ); }
	public EAttribute getDSTableDefProps_locator_Collection111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection111" ); }
	public EAttribute getDSTableDefProps_locator_Collection1111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection1111" ); }
	public EAttribute getDSTableDefProps_locator_Computer1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Computer1" ); }
	public EAttribute getDSTableDefProps_locator_DataStore1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_DataStore1" ); }
	public EAttribute getDSTableDefProps_locator_Schema1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema1" ); }
	public EAttribute getDSTableDefProps_locator_Schema11()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema11" ); }
	public EAttribute getDSTableDefProps_locator_Schema1111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema1111" ); }
	public EAttribute getDSTableDefProps_locator_SoftwareProduct()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_SoftwareProduct" ); }
	public EAttribute getDSTableDefProps_locator_Store2()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store2" ); }
	public EAttribute getDSTableDefProps_locator_Store22()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store22" ); }
	public EAttribute getDSTableDefProps_locator_Store222()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store222" ); }
	public EAttribute getDSTableDefProps_locator_TableType2()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_TableType2" ); }
	public EAttribute getDSTableDefProps_Multivalued()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "Multivalued" ); }
	public EAttribute getDSTableDefProps_NLSMapName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "NLSMapName" ); }
	/**
	 * This reference is looked up from the DSTableDefProps side. The DSTableDefinition side is
	 * reached through getDSTableDefinition_has_DSTableDefProps.
	 */
	public EReference getDSTableDefProps_of_DSTableDefinition()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "of_DSTableDefinition" ); }
	public EAttribute getDSTableDefProps_PadChar()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "PadChar" ); }
	public EAttribute getDSTableDefProps_PlatformType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "PlatformType" ); }
	public EAttribute getDSTableDefProps_RegistrationTimestamp()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "RegistrationTimestamp" ); }
	public EAttribute getDSTableDefProps_SEQColHeaders()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQColHeaders" ); }
	public EAttribute getDSTableDefProps_SEQColSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQColSpace" ); }
	public EAttribute getDSTableDefProps_SEQDelimiter()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQDelimiter" ); }
	public EAttribute getDSTableDefProps_SEQFixedWidth()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQFixedWidth" ); }
	public EAttribute getDSTableDefProps_SEQNullString()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQNullString" ); }
	public EAttribute getDSTableDefProps_SEQOmitNewLine()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQOmitNewLine" ); }
	public EAttribute getDSTableDefProps_SEQQuoteChar()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQQuoteChar" ); }
	public EAttribute getDSTableDefProps_SPErrorCodes()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SPErrorCodes" ); }
	public EAttribute getDSTableDefProps_Version()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "Version" ); }
	
	//////////// 
	// DStage_CJobActivity
	
	public EClass getDStage_CJobActivity() { return VRModelUtil.getEClass( eNAME, "DStage_CJobActivity" ); }
	
	//////////// 
	// DStage_CJoinStage
	
	public EClass getDStage_CJoinStage() { return VRModelUtil.getEClass( eNAME, "DStage_CJoinStage" ); }
	
	//////////// 
	// DStage_CRoutineActivity
	
	public EClass getDStage_CRoutineActivity() { return VRModelUtil.getEClass( eNAME, "DStage_CRoutineActivity" ); }
	
	//////////// 
	// DStage_CSortStage
	
	public EClass getDStage_CSortStage() { return VRModelUtil.getEClass( eNAME, "DStage_CSortStage" ); }
	
	//////////// 
	// DStage_CUvStage
	
	public EClass getDStage_CUvStage() { return VRModelUtil.getEClass( eNAME, "DStage_CUvStage" ); }
	
	//////////// 
	// DStage_DBDB2PX
	
	public EClass getDStage_DBDB2PX() { return VRModelUtil.getEClass( eNAME, "DStage_DBDB2PX" ); }
	
	//////////// 
	// DStage_PxAggregator
	
	public EClass getDStage_PxAggregator() { return VRModelUtil.getEClass( eNAME, "DStage_PxAggregator" ); }
	
	//////////// 
	// DStage_PxColumnExport
	
	public EClass getDStage_PxColumnExport() { return VRModelUtil.getEClass( eNAME, "DStage_PxColumnExport" ); }
	
	//////////// 
	// DStage_PxFilter
	
	public EClass getDStage_PxFilter() { return VRModelUtil.getEClass( eNAME, "DStage_PxFilter" ); }
	
	//////////// 
	// DStage_PxFunnel
	
	public EClass getDStage_PxFunnel() { return VRModelUtil.getEClass( eNAME, "DStage_PxFunnel" ); }
	
	//////////// 
	// DStage_PxLookup
	
	public EClass getDStage_PxLookup() { return VRModelUtil.getEClass( eNAME, "DStage_PxLookup" ); }
	
	//////////// 
	// DSTransform
	
	public EClass getDSTransform() { return VRModelUtil.getEClass( eNAME, "DSTransform" ); }
	
	/**
	 * ArgCount and ArgList are looked up independently. Nothing in this class keeps their values
	 * consistent with each other.
	 */
	public EAttribute getDSTransform_ArgCount()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "ArgCount" ); }
	public EAttribute getDSTransform_ArgList()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "ArgList" ); }
	public EAttribute getDSTransform_Category()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "Category" ); }
	public EReference getDSTransform_containedIn_DSFolder()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "containedIn_DSFolder" ); }
	public EAttribute getDSTransform_DSNameSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "DSNameSpace" ); }
	public EReference getDSTransform_has_DSMetaBag()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "has_DSMetaBag" ); }
	public EReference getDSTransform_has_ParameterDefDSTransform()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "has_ParameterDefDSTransform" ); }
	public EAttribute getDSTransform_InputType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "InputType" ); }
	public EAttribute getDSTransform_NeedsDeffun()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "NeedsDeffun" ); }
	public EReference getDSTransform_of_DSProject()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "of_DSProject" ); }
	/**
	 * The "_inv" suffix is part of the feature name and must stay in the string as written.
	 */
	public EReference getDSTransform_of_FunctionDSTransform_inv()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "of_FunctionDSTransform_inv" ); }
	
	//////////// 
	// ESDependencyTypeEnum
	
	public EEnum getESDependencyTypeEnum() { return (EEnum)VRModelUtil.getEDataType( eNAME, "ESDependencyTypeEnum" ); }
	
    //////////// 
    // x_DSStage_Container
    
    public EClass getx_DSStage_Container() { return VRModelUtil.getEClass( eNAME, "x_DSStage_Container" ); }
    
    public EAttribute getx_DSStage_Container_ContainerType()  { return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "x_DSStage_Container", "ContainerType" ); }
    /**
     * ContainerType and ContainerType_int are looked up as two separate attributes of the same
     * class. One cannot be used in place of the other.
     */
    public EAttribute getx_DSStage_Container_ContainerType_int()  { return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "x_DSStage_Container", "ContainerType_int" ); }
    
	//////////// 
	// x_DSStage_LocalContainer
	
	public EClass getx_DSStage_LocalContainer() { return VRModelUtil.getEClass( eNAME, "x_DSStage_LocalContainer" ); }
	
	//////////// 
	// x_DSStage_SharedContainer
	
	public EClass getx_DSStage_SharedContainer() { return VRModelUtil.getEClass( eNAME, "x_DSStage_SharedContainer" ); }
	
	/**
	 * Unlike most references in this class, this feature name has no underscore between its parts.
	 * The string has to match that spelling exactly.
	 */
	public EReference getx_DSStage_SharedContainer_calledFromDSJobDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "x_DSStage_SharedContainer", "calledFromDSJobDef" ); }
	
	//////////// 
	// x_JOB_MAINFRAME
	
	public EClass getx_JOB_MAINFRAME() { return VRModelUtil.getEClass( eNAME, "x_JOB_MAINFRAME" ); }
	
	//////////// 
	// x_JOB_PARALLEL
	
	public EClass getx_JOB_PARALLEL() { return VRModelUtil.getEClass( eNAME, "x_JOB_PARALLEL" ); }
	
	//////////// 
	// x_JOB_SEQUENCE
	
	public EClass getx_JOB_SEQUENCE() { return VRModelUtil.getEClass( eNAME, "x_JOB_SEQUENCE" ); }
	
	/**
	 * The reference is looked up on x_JOB_SEQUENCE, so it is found only under that class name and
	 * not under the other x_JOB classes.
	 */
	public EReference getx_JOB_SEQUENCE_sequencesJobs()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "x_JOB_SEQUENCE", "sequencesJobs" ); }
	
	//////////// 
	// x_JOB_SERVER
	
	public EClass getx_JOB_SERVER() { return VRModelUtil.getEClass( eNAME, "x_JOB_SERVER" ); }
	
	/**
	 * Every accessor passes this field as the package name and reads it on each call instead of
	 * keeping its own copy. Assigning another value to this public, non-final field makes all
	 * later lookups on the same instance search that package. The field initializer runs while the
	 * instance is constructed, before any accessor can be called, so its place at the end of the
	 * class does not matter and accessors never see it unset.
	 */
	public String eNAME = "DataStageX";

}
