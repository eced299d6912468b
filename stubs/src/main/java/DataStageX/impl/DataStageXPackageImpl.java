/* Stand-in for the metadata repository's model DataStageX (package implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

/** The DataStageX package, filled from DataStageX.ecore by {@link XMetaModels}. */
public class DataStageXPackageImpl extends XMetaModels.ModelPackage implements DataStageXPackage {

	/**
	 * Delegates to XMetaModels.getPackage by namespace URI. An EMF-generated init() builds the
	 * package itself: it checks EPackage.Registry, creates and initializes the package contents,
	 * freezes the package and registers it under its namespace URI.
	 */
	public static DataStageXPackage init() {
		return (DataStageXPackage) XMetaModels.getPackage(DataStageXPackage.eNS_URI);
	}

	public DataStageXPackageImpl() {
		super(new DataStageXFactoryImpl());
	}

	public DataStageXFactory getDataStageXFactory() {
		return (DataStageXFactory) getEFactoryInstance();
	}

	/**
	 * Every class and feature getter below resolves its object by name on each call. EMF-generated
	 * packages return EClass, EAttribute and EReference objects kept in fields, and they reach
	 * features by index rather than by name.
	 */
	public EClass getDSArgumentMap() { return classNamed("DSArgumentMap"); }
	public EAttribute getDSArgumentMap__xmeta_lockingRoot() { return (EAttribute) feature("DSArgumentMap", "_xmeta_lockingRoot"); }
	public EAttribute getDSArgumentMap_ArgumentMap() { return (EAttribute) feature("DSArgumentMap", "ArgumentMap"); }
	public EClass getDSCanvasAnnotation() { return classNamed("DSCanvasAnnotation"); }
	public EAttribute getDSCanvasAnnotation__xmeta_lockingRoot() { return (EAttribute) feature("DSCanvasAnnotation", "_xmeta_lockingRoot"); }
	public EAttribute getDSCanvasAnnotation_AnnotationText() { return (EAttribute) feature("DSCanvasAnnotation", "AnnotationText"); }
	public EAttribute getDSCanvasAnnotation_AnnotationType() { return (EAttribute) feature("DSCanvasAnnotation", "AnnotationType"); }
	public EAttribute getDSCanvasAnnotation_BackgroundColor() { return (EAttribute) feature("DSCanvasAnnotation", "BackgroundColor"); }
	public EAttribute getDSCanvasAnnotation_BackgroundTransparent() { return (EAttribute) feature("DSCanvasAnnotation", "BackgroundTransparent"); }
	public EAttribute getDSCanvasAnnotation_BorderVisible() { return (EAttribute) feature("DSCanvasAnnotation", "BorderVisible"); }
	public EAttribute getDSCanvasAnnotation_InternalID() { return (EAttribute) feature("DSCanvasAnnotation", "InternalID"); }
	public EAttribute getDSCanvasAnnotation_TextColor() { return (EAttribute) feature("DSCanvasAnnotation", "TextColor"); }
	public EAttribute getDSCanvasAnnotation_TextFont() { return (EAttribute) feature("DSCanvasAnnotation", "TextFont"); }
	public EAttribute getDSCanvasAnnotation_TextHorizontalJustification() { return (EAttribute) feature("DSCanvasAnnotation", "TextHorizontalJustification"); }
	public EAttribute getDSCanvasAnnotation_TextVerticalJustification() { return (EAttribute) feature("DSCanvasAnnotation", "TextVerticalJustification"); }
	public EClass getDSColumnDefinition() { return classNamed("DSColumnDefinition"); }
	public EAttribute getDSColumnDefinition__xmeta_lockingRoot() { return (EAttribute) feature("DSColumnDefinition", "_xmeta_lockingRoot"); }
	public EAttribute getDSColumnDefinition_APTFieldProperties() { return (EAttribute) feature("DSColumnDefinition", "APTFieldProperties"); }
	public EAttribute getDSColumnDefinition_DataElementName() { return (EAttribute) feature("DSColumnDefinition", "DataElementName"); }
	public EReference getDSColumnDefinition_Has_DSDataItemProps() { return (EReference) feature("DSColumnDefinition", "has_DSDataItemProps"); }
	public EAttribute getDSColumnDefinition_IsKey() { return (EAttribute) feature("DSColumnDefinition", "IsKey"); }
	public EAttribute getDSColumnDefinition_IsUString() { return (EAttribute) feature("DSColumnDefinition", "IsUString"); }
	public EClass getDSDataConnection() { return classNamed("DSDataConnection"); }
	public EAttribute getDSDataConnection_Category() { return (EAttribute) feature("DSDataConnection", "Category"); }
	public EAttribute getDSDataConnection_ConnectionHostSystem() { return (EAttribute) feature("DSDataConnection", "ConnectionHostSystem"); }
	public EAttribute getDSDataConnection_ConnectorHostSystem() { return (EAttribute) feature("DSDataConnection", "ConnectorHostSystem"); }
	public EAttribute getDSDataConnection_ConnectorId() { return (EAttribute) feature("DSDataConnection", "ConnectorId"); }
	public EAttribute getDSDataConnection_DataStoreHostSystem() { return (EAttribute) feature("DSDataConnection", "DataStoreHostSystem"); }
	public EAttribute getDSDataConnection_DataStoreId() { return (EAttribute) feature("DSDataConnection", "DataStoreId"); }
	public EAttribute getDSDataConnection_DSNameSpace() { return (EAttribute) feature("DSDataConnection", "DSNameSpace"); }
	public EReference getDSDataConnection_Has_DSMetaBag() { return (EReference) feature("DSDataConnection", "has_DSMetaBag"); }
	public EReference getDSDataConnection_ImplementedBy_DSStageType() { return (EReference) feature("DSDataConnection", "implementedBy_DSStageType"); }
	public EAttribute getDSDataConnection_ParameterSet() { return (EAttribute) feature("DSDataConnection", "ParameterSet"); }
	public EAttribute getDSDataConnection_StageType() { return (EAttribute) feature("DSDataConnection", "StageType"); }
	public EReference getDSDataConnection_Uses_DSParameterSet() { return (EReference) feature("DSDataConnection", "uses_DSParameterSet"); }
	public EClass getDSDataElement() { return classNamed("DSDataElement"); }
	public EAttribute getDSDataElement_Category() { return (EAttribute) feature("DSDataElement", "Category"); }
	public EAttribute getDSDataElement_DSNameSpace() { return (EAttribute) feature("DSDataElement", "DSNameSpace"); }
	public EReference getDSDataElement_Has_DSMetaBag() { return (EReference) feature("DSDataElement", "has_DSMetaBag"); }
	public EAttribute getDSDataElement_Scale() { return (EAttribute) feature("DSDataElement", "Scale"); }
	public EClass getDSDataItemProps() { return classNamed("DSDataItemProps"); }
	public EAttribute getDSDataItemProps__xmeta_lockingRoot() { return (EAttribute) feature("DSDataItemProps", "_xmeta_lockingRoot"); }
	public EAttribute getDSDataItemProps_APTFieldProp() { return (EAttribute) feature("DSDataItemProps", "APTFieldProp"); }
	public EAttribute getDSDataItemProps_Association() { return (EAttribute) feature("DSDataItemProps", "Association"); }
	public EAttribute getDSDataItemProps_DateMask() { return (EAttribute) feature("DSDataItemProps", "DateMask"); }
	public EAttribute getDSDataItemProps_DependField() { return (EAttribute) feature("DSDataItemProps", "DependField"); }
	public EAttribute getDSDataItemProps_FieldType() { return (EAttribute) feature("DSDataItemProps", "FieldType"); }
	public EAttribute getDSDataItemProps_FillerParents() { return (EAttribute) feature("DSDataItemProps", "FillerParents"); }
	public EAttribute getDSDataItemProps_HasSignIndicator() { return (EAttribute) feature("DSDataItemProps", "HasSignIndicator"); }
	public EAttribute getDSDataItemProps_InitialValue() { return (EAttribute) feature("DSDataItemProps", "InitialValue"); }
	public EAttribute getDSDataItemProps_IsUString() { return (EAttribute) feature("DSDataItemProps", "IsUString"); }
	public EAttribute getDSDataItemProps_NLSMap() { return (EAttribute) feature("DSDataItemProps", "NLSMap"); }
	public EAttribute getDSDataItemProps_PadChar() { return (EAttribute) feature("DSDataItemProps", "PadChar"); }
	public EAttribute getDSDataItemProps_RedefinedField() { return (EAttribute) feature("DSDataItemProps", "RedefinedField"); }
	public EAttribute getDSDataItemProps_Scale() { return (EAttribute) feature("DSDataItemProps", "Scale"); }
	public EAttribute getDSDataItemProps_SCDPurpose() { return (EAttribute) feature("DSDataItemProps", "SCDPurpose"); }
	public EAttribute getDSDataItemProps_SignOption() { return (EAttribute) feature("DSDataItemProps", "SignOption"); }
	public EAttribute getDSDataItemProps_SyncIndicator() { return (EAttribute) feature("DSDataItemProps", "SyncIndicator"); }
	public EAttribute getDSDataItemProps_Usage() { return (EAttribute) feature("DSDataItemProps", "Usage"); }
	public EClass getDSDataQualitySpec() { return classNamed("DSDataQualitySpec"); }
	public EAttribute getDSDataQualitySpec_Category() { return (EAttribute) feature("DSDataQualitySpec", "Category"); }
	public EAttribute getDSDataQualitySpec_DSNameSpace() { return (EAttribute) feature("DSDataQualitySpec", "DSNameSpace"); }
	public EReference getDSDataQualitySpec_Has_DSMetaBag() { return (EReference) feature("DSDataQualitySpec", "has_DSMetaBag"); }
	public EAttribute getDSDataQualitySpec_QSRuleAssemblies() { return (EAttribute) feature("DSDataQualitySpec", "QSRuleAssemblies"); }
	public EClass getDSDataQualitySpec_Set() { return classNamed("DSDataQualitySpec_Set"); }
	public EClass getDSDerivation() { return classNamed("DSDerivation"); }
	public EAttribute getDSDerivation__xmeta_lockingRoot() { return (EAttribute) feature("DSDerivation", "_xmeta_lockingRoot"); }
	public EAttribute getDSDerivation_ParsedExpression() { return (EAttribute) feature("DSDerivation", "ParsedExpression"); }
	public EAttribute getDSDerivation_SourceColumn() { return (EAttribute) feature("DSDerivation", "SourceColumn"); }
	public EAttribute getDSDerivation_StageVars() { return (EAttribute) feature("DSDerivation", "StageVars"); }
	public EClass getDSDesignView() { return classNamed("DSDesignView"); }
	public EAttribute getDSDesignView__xmeta_lockingRoot() { return (EAttribute) feature("DSDesignView", "_xmeta_lockingRoot"); }
	public EAttribute getDSDesignView_ContainerViewSizing() { return (EAttribute) feature("DSDesignView", "ContainerViewSizing"); }
	public EAttribute getDSDesignView_GridLines() { return (EAttribute) feature("DSDesignView", "GridLines"); }
	public EReference getDSDesignView_Has_DSMetaBag() { return (EReference) feature("DSDesignView", "has_DSMetaBag"); }
	public EAttribute getDSDesignView_InputPins() { return (EAttribute) feature("DSDesignView", "InputPins"); }
	public EAttribute getDSDesignView_InternalID() { return (EAttribute) feature("DSDesignView", "InternalID"); }
	public EAttribute getDSDesignView_IsTopLevel() { return (EAttribute) feature("DSDesignView", "IsTopLevel"); }
	public EAttribute getDSDesignView_LazyLoadInfo() { return (EAttribute) feature("DSDesignView", "LazyLoadInfo"); }
	public EAttribute getDSDesignView_NextID() { return (EAttribute) feature("DSDesignView", "NextID"); }
	public EAttribute getDSDesignView_NextStageID() { return (EAttribute) feature("DSDesignView", "NextStageID"); }
	public EAttribute getDSDesignView_OutputPins() { return (EAttribute) feature("DSDesignView", "OutputPins"); }
	public EAttribute getDSDesignView_SnapToGrid() { return (EAttribute) feature("DSDesignView", "SnapToGrid"); }
	public EAttribute getDSDesignView_StageList() { return (EAttribute) feature("DSDesignView", "StageList"); }
	public EAttribute getDSDesignView_StageTypes() { return (EAttribute) feature("DSDesignView", "StageTypes"); }
	public EAttribute getDSDesignView_StageXPos() { return (EAttribute) feature("DSDesignView", "StageXPos"); }
	public EAttribute getDSDesignView_StageXSize() { return (EAttribute) feature("DSDesignView", "StageXSize"); }
	public EAttribute getDSDesignView_StageYPos() { return (EAttribute) feature("DSDesignView", "StageYPos"); }
	public EAttribute getDSDesignView_StageYSize() { return (EAttribute) feature("DSDesignView", "StageYSize"); }
	public EAttribute getDSDesignView_ZoomValue() { return (EAttribute) feature("DSDesignView", "ZoomValue"); }
	public EClass getDSExternalDependency() { return classNamed("DSExternalDependency"); }
	public EAttribute getDSExternalDependency__xmeta_lockingRoot() { return (EAttribute) feature("DSExternalDependency", "_xmeta_lockingRoot"); }
	public EReference getDSExternalDependency_Calls_DSRoutine() { return (EReference) feature("DSExternalDependency", "calls_DSRoutine"); }
	public EAttribute getDSExternalDependency_Location() { return (EAttribute) feature("DSExternalDependency", "Location"); }
	public EAttribute getDSExternalDependency_Name() { return (EAttribute) feature("DSExternalDependency", "Name"); }
	public EReference getDSExternalDependency_Runs_DSJob() { return (EReference) feature("DSExternalDependency", "runs_DSJob"); }
	public EAttribute getDSExternalDependency_Type() { return (EAttribute) feature("DSExternalDependency", "Type"); }
	public EClass getDSFilterConstraint() { return classNamed("DSFilterConstraint"); }
	public EAttribute getDSFilterConstraint__xmeta_lockingRoot() { return (EAttribute) feature("DSFilterConstraint", "_xmeta_lockingRoot"); }
	public EAttribute getDSFilterConstraint_ParsedConstraint() { return (EAttribute) feature("DSFilterConstraint", "ParsedConstraint"); }
	public EAttribute getDSFilterConstraint_SourceColumns() { return (EAttribute) feature("DSFilterConstraint", "SourceColumns"); }
	public EAttribute getDSFilterConstraint_StageVars() { return (EAttribute) feature("DSFilterConstraint", "StageVars"); }
	public EClass getDSFlowVariable() { return classNamed("DSFlowVariable"); }
	public EAttribute getDSFlowVariable__xmeta_lockingRoot() { return (EAttribute) feature("DSFlowVariable", "_xmeta_lockingRoot"); }
	public EAttribute getDSFlowVariable_AllowCRLF() { return (EAttribute) feature("DSFlowVariable", "AllowCRLF"); }
	public EAttribute getDSFlowVariable_APTFieldProperties() { return (EAttribute) feature("DSFlowVariable", "APTFieldProperties"); }
	public EAttribute getDSFlowVariable_ArrayHandling() { return (EAttribute) feature("DSFlowVariable", "ArrayHandling"); }
	public EAttribute getDSFlowVariable_ColNull() { return (EAttribute) feature("DSFlowVariable", "ColNull"); }
	public EAttribute getDSFlowVariable_ColumnReference() { return (EAttribute) feature("DSFlowVariable", "ColumnReference"); }
	public EAttribute getDSFlowVariable_DataElementName() { return (EAttribute) feature("DSFlowVariable", "DataElementName"); }
	public EAttribute getDSFlowVariable_FlattenDependingField() { return (EAttribute) feature("DSFlowVariable", "FlattenDependingField"); }
	public EAttribute getDSFlowVariable_Group() { return (EAttribute) feature("DSFlowVariable", "Group"); }
	public EReference getDSFlowVariable_Has_DSDataItemProps() { return (EReference) feature("DSFlowVariable", "has_DSDataItemProps"); }
	public EAttribute getDSFlowVariable_IsKey() { return (EAttribute) feature("DSFlowVariable", "IsKey"); }
	public EAttribute getDSFlowVariable_IsUString() { return (EAttribute) feature("DSFlowVariable", "IsUString"); }
	public EAttribute getDSFlowVariable_MFUpdateValue() { return (EAttribute) feature("DSFlowVariable", "MFUpdateValue"); }
	public EAttribute getDSFlowVariable_PadChar() { return (EAttribute) feature("DSFlowVariable", "PadChar"); }
	public EAttribute getDSFlowVariable_PadNulls() { return (EAttribute) feature("DSFlowVariable", "PadNulls"); }
	public EAttribute getDSFlowVariable_PKeyIsCaseless() { return (EAttribute) feature("DSFlowVariable", "PKeyIsCaseless"); }
	public EAttribute getDSFlowVariable_SortingOrder() { return (EAttribute) feature("DSFlowVariable", "SortingOrder"); }
	public EAttribute getDSFlowVariable_SortKey() { return (EAttribute) feature("DSFlowVariable", "SortKey"); }
	public EAttribute getDSFlowVariable_SortType() { return (EAttribute) feature("DSFlowVariable", "SortType"); }
	public EAttribute getDSFlowVariable_SourceColumnID() { return (EAttribute) feature("DSFlowVariable", "SourceColumnID"); }
	public EAttribute getDSFlowVariable_SPParameterType() { return (EAttribute) feature("DSFlowVariable", "SPParameterType"); }
	public EAttribute getDSFlowVariable_SPValue() { return (EAttribute) feature("DSFlowVariable", "SPValue"); }
	public EAttribute getDSFlowVariable_SqlName() { return (EAttribute) feature("DSFlowVariable", "SqlName"); }
	public EAttribute getDSFlowVariable_TableDef() { return (EAttribute) feature("DSFlowVariable", "TableDef"); }
	public EClass getDSFolder() { return classNamed("DSFolder"); }
	public EAttribute getDSFolder_Category() { return (EAttribute) feature("DSFolder", "Category"); }
	public EAttribute getDSFolder_Name() { return (EAttribute) feature("DSFolder", "Name"); }
	public EAttribute getDSFolder_ParentRID() { return (EAttribute) feature("DSFolder", "ParentRID"); }
	public EAttribute getDSFolder_ProjectNameSpace() { return (EAttribute) feature("DSFolder", "ProjectNameSpace"); }
	public EClass getDSForeignKeyDef() { return classNamed("DSForeignKeyDef"); }
	public EAttribute getDSForeignKeyDef__xmeta_lockingRoot() { return (EAttribute) feature("DSForeignKeyDef", "_xmeta_lockingRoot"); }
	public EAttribute getDSForeignKeyDef_Column() { return (EAttribute) feature("DSForeignKeyDef", "Column"); }
	public EAttribute getDSForeignKeyDef_ReferencedColumn() { return (EAttribute) feature("DSForeignKeyDef", "ReferencedColumn"); }
	public EAttribute getDSForeignKeyDef_ReferencedTable() { return (EAttribute) feature("DSForeignKeyDef", "ReferencedTable"); }
	public EReference getDSForeignKeyDef_References_DSTableDefinition() { return (EReference) feature("DSForeignKeyDef", "references_DSTableDefinition"); }
	public EClass getDSFunctionCall() { return classNamed("DSFunctionCall"); }
	public EAttribute getDSFunctionCall__xmeta_lockingRoot() { return (EAttribute) feature("DSFunctionCall", "_xmeta_lockingRoot"); }
	public EAttribute getDSFunctionCall_FunctionName() { return (EAttribute) feature("DSFunctionCall", "FunctionName"); }
	public EAttribute getDSFunctionCall_IsForTransform() { return (EAttribute) feature("DSFunctionCall", "IsForTransform"); }
	public EAttribute getDSFunctionCall_IsStageTrigger() { return (EAttribute) feature("DSFunctionCall", "IsStageTrigger"); }
	public EClass getDSIMSArea() { return classNamed("DSIMSArea"); }
	public EAttribute getDSIMSArea__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSArea", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSArea_DDName() { return (EAttribute) feature("DSIMSArea", "DDName"); }
	public EClass getDSIMSDatabase() { return classNamed("DSIMSDatabase"); }
	public EAttribute getDSIMSDatabase_AccessType() { return (EAttribute) feature("DSIMSDatabase", "AccessType"); }
	public EAttribute getDSIMSDatabase_Areas() { return (EAttribute) feature("DSIMSDatabase", "Areas"); }
	public EAttribute getDSIMSDatabase_Datasets() { return (EAttribute) feature("DSIMSDatabase", "Datasets"); }
	public EAttribute getDSIMSDatabase_DBDName() { return (EAttribute) feature("DSIMSDatabase", "DBDName"); }
	public EAttribute getDSIMSDatabase_ImportLocation() { return (EAttribute) feature("DSIMSDatabase", "ImportLocation"); }
	public EAttribute getDSIMSDatabase_Org() { return (EAttribute) feature("DSIMSDatabase", "Org"); }
	public EAttribute getDSIMSDatabase_Segments() { return (EAttribute) feature("DSIMSDatabase", "Segments"); }
	public EClass getDSIMSDataset() { return classNamed("DSIMSDataset"); }
	public EAttribute getDSIMSDataset__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSDataset", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSDataset_DDName1() { return (EAttribute) feature("DSIMSDataset", "DDName1"); }
	public EAttribute getDSIMSDataset_DDName2() { return (EAttribute) feature("DSIMSDataset", "DDName2"); }
	public EAttribute getDSIMSDataset_OvflwDDName() { return (EAttribute) feature("DSIMSDataset", "OvflwDDName"); }
	public EClass getDSIMSField() { return classNamed("DSIMSField"); }
	public EAttribute getDSIMSField__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSField", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSField_Bytes() { return (EAttribute) feature("DSIMSField", "Bytes"); }
	public EAttribute getDSIMSField_DataType() { return (EAttribute) feature("DSIMSField", "DataType"); }
	public EAttribute getDSIMSField_KeyType() { return (EAttribute) feature("DSIMSField", "KeyType"); }
	public EAttribute getDSIMSField_Start() { return (EAttribute) feature("DSIMSField", "Start"); }
	public EClass getDSIMSLChild() { return classNamed("DSIMSLChild"); }
	public EAttribute getDSIMSLChild__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSLChild", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSLChild_DBName() { return (EAttribute) feature("DSIMSLChild", "DBName"); }
	public EAttribute getDSIMSLChild_Index() { return (EAttribute) feature("DSIMSLChild", "Index"); }
	public EAttribute getDSIMSLChild_Pair() { return (EAttribute) feature("DSIMSLChild", "Pair"); }
	public EAttribute getDSIMSLChild_Pointer() { return (EAttribute) feature("DSIMSLChild", "Pointer"); }
	public EAttribute getDSIMSLChild_RKSize() { return (EAttribute) feature("DSIMSLChild", "RKSize"); }
	public EAttribute getDSIMSLChild_Rules() { return (EAttribute) feature("DSIMSLChild", "Rules"); }
	public EAttribute getDSIMSLChild_SegName() { return (EAttribute) feature("DSIMSLChild", "SegName"); }
	public EClass getDSIMSRootObject() { return classNamed("DSIMSRootObject"); }
	public EAttribute getDSIMSRootObject_Category() { return (EAttribute) feature("DSIMSRootObject", "Category"); }
	public EAttribute getDSIMSRootObject_DSNameSpace() { return (EAttribute) feature("DSIMSRootObject", "DSNameSpace"); }
	public EAttribute getDSIMSRootObject_InternalID() { return (EAttribute) feature("DSIMSRootObject", "InternalID"); }
	public EAttribute getDSIMSRootObject_NextID() { return (EAttribute) feature("DSIMSRootObject", "NextID"); }
	public EAttribute getDSIMSRootObject_PlatformType() { return (EAttribute) feature("DSIMSRootObject", "PlatformType"); }
	public EAttribute getDSIMSRootObject_Version() { return (EAttribute) feature("DSIMSRootObject", "Version"); }
	public EClass getDSIMSSegment() { return classNamed("DSIMSSegment"); }
	public EAttribute getDSIMSSegment__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSSegment", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSSegment_DataSet() { return (EAttribute) feature("DSIMSSegment", "DataSet"); }
	public EAttribute getDSIMSSegment_Fields() { return (EAttribute) feature("DSIMSSegment", "Fields"); }
	public EAttribute getDSIMSSegment_LChildren() { return (EAttribute) feature("DSIMSSegment", "LChildren"); }
	public EAttribute getDSIMSSegment_MaxBytes() { return (EAttribute) feature("DSIMSSegment", "MaxBytes"); }
	public EAttribute getDSIMSSegment_MinBytes() { return (EAttribute) feature("DSIMSSegment", "MinBytes"); }
	public EAttribute getDSIMSSegment_Parent() { return (EAttribute) feature("DSIMSSegment", "Parent"); }
	public EAttribute getDSIMSSegment_Pointer() { return (EAttribute) feature("DSIMSSegment", "Pointer"); }
	public EReference getDSIMSSegment_References_DSTableDefinition() { return (EReference) feature("DSIMSSegment", "references_DSTableDefinition"); }
	public EAttribute getDSIMSSegment_Rules() { return (EAttribute) feature("DSIMSSegment", "Rules"); }
	public EAttribute getDSIMSSegment_Sources() { return (EAttribute) feature("DSIMSSegment", "Sources"); }
	public EAttribute getDSIMSSegment_Table() { return (EAttribute) feature("DSIMSSegment", "Table"); }
	public EAttribute getDSIMSSegment_XDFields() { return (EAttribute) feature("DSIMSSegment", "XDFields"); }
	public EClass getDSIMSSegmentSource() { return classNamed("DSIMSSegmentSource"); }
	public EAttribute getDSIMSSegmentSource__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSSegmentSource", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSSegmentSource_DBName() { return (EAttribute) feature("DSIMSSegmentSource", "DBName"); }
	public EAttribute getDSIMSSegmentSource_SourceType() { return (EAttribute) feature("DSIMSSegmentSource", "SourceType"); }
	public EClass getDSIMSSenFld() { return classNamed("DSIMSSenFld"); }
	public EAttribute getDSIMSSenFld__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSSenFld", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSSenFld_Repl() { return (EAttribute) feature("DSIMSSenFld", "Repl"); }
	public EAttribute getDSIMSSenFld_Start() { return (EAttribute) feature("DSIMSSenFld", "Start"); }
	public EClass getDSIMSSenSeg() { return classNamed("DSIMSSenSeg"); }
	public EAttribute getDSIMSSenSeg__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSSenSeg", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSSenSeg_Indices() { return (EAttribute) feature("DSIMSSenSeg", "Indices"); }
	public EAttribute getDSIMSSenSeg_Parent() { return (EAttribute) feature("DSIMSSenSeg", "Parent"); }
	public EAttribute getDSIMSSenSeg_ProcOpt() { return (EAttribute) feature("DSIMSSenSeg", "ProcOpt"); }
	public EReference getDSIMSSenSeg_References_DSTableDefinition() { return (EReference) feature("DSIMSSenSeg", "references_DSTableDefinition"); }
	public EAttribute getDSIMSSenSeg_SenFlds() { return (EAttribute) feature("DSIMSSenSeg", "SenFlds"); }
	public EAttribute getDSIMSSenSeg_Table() { return (EAttribute) feature("DSIMSSenSeg", "Table"); }
	public EClass getDSIMSSubObject() { return classNamed("DSIMSSubObject"); }
	public EAttribute getDSIMSSubObject_InternalID() { return (EAttribute) feature("DSIMSSubObject", "InternalID"); }
	public EAttribute getDSIMSSubObject_Ordinal() { return (EAttribute) feature("DSIMSSubObject", "Ordinal"); }
	public EClass getDSIMSView() { return classNamed("DSIMSView"); }
	public EAttribute getDSIMSView__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSView", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSView_DBDName() { return (EAttribute) feature("DSIMSView", "DBDName"); }
	public EAttribute getDSIMSView_KeyLen() { return (EAttribute) feature("DSIMSView", "KeyLen"); }
	public EAttribute getDSIMSView_List() { return (EAttribute) feature("DSIMSView", "List"); }
	public EAttribute getDSIMSView_Pos() { return (EAttribute) feature("DSIMSView", "Pos"); }
	public EAttribute getDSIMSView_ProcOpt() { return (EAttribute) feature("DSIMSView", "ProcOpt"); }
	public EAttribute getDSIMSView_ProcSeq() { return (EAttribute) feature("DSIMSView", "ProcSeq"); }
	public EReference getDSIMSView_References_DSIMSDatabase() { return (EReference) feature("DSIMSView", "references_DSIMSDatabase"); }
	public EAttribute getDSIMSView_SenSegs() { return (EAttribute) feature("DSIMSView", "SenSegs"); }
	public EAttribute getDSIMSView_ViewType() { return (EAttribute) feature("DSIMSView", "ViewType"); }
	public EClass getDSIMSViewset() { return classNamed("DSIMSViewset"); }
	public EAttribute getDSIMSViewset_Compat() { return (EAttribute) feature("DSIMSViewset", "Compat"); }
	public EAttribute getDSIMSViewset_ImportLocation() { return (EAttribute) feature("DSIMSViewset", "ImportLocation"); }
	public EAttribute getDSIMSViewset_IOASize() { return (EAttribute) feature("DSIMSViewset", "IOASize"); }
	public EAttribute getDSIMSViewset_Language() { return (EAttribute) feature("DSIMSViewset", "Language"); }
	public EAttribute getDSIMSViewset_LockMax() { return (EAttribute) feature("DSIMSViewset", "LockMax"); }
	public EAttribute getDSIMSViewset_MaxQ() { return (EAttribute) feature("DSIMSViewset", "MaxQ"); }
	public EAttribute getDSIMSViewset_OLIC() { return (EAttribute) feature("DSIMSViewset", "OLIC"); }
	public EAttribute getDSIMSViewset_PSBName() { return (EAttribute) feature("DSIMSViewset", "PSBName"); }
	public EAttribute getDSIMSViewset_ROLB() { return (EAttribute) feature("DSIMSViewset", "ROLB"); }
	public EAttribute getDSIMSViewset_SSASize() { return (EAttribute) feature("DSIMSViewset", "SSASize"); }
	public EAttribute getDSIMSViewset_Views() { return (EAttribute) feature("DSIMSViewset", "Views"); }
	public EClass getDSIMSXDField() { return classNamed("DSIMSXDField"); }
	public EAttribute getDSIMSXDField__xmeta_lockingRoot() { return (EAttribute) feature("DSIMSXDField", "_xmeta_lockingRoot"); }
	public EAttribute getDSIMSXDField_ConstVal() { return (EAttribute) feature("DSIMSXDField", "ConstVal"); }
	public EAttribute getDSIMSXDField_Ddata() { return (EAttribute) feature("DSIMSXDField", "Ddata"); }
	public EAttribute getDSIMSXDField_NullVal() { return (EAttribute) feature("DSIMSXDField", "NullVal"); }
	public EAttribute getDSIMSXDField_Segment() { return (EAttribute) feature("DSIMSXDField", "Segment"); }
	public EAttribute getDSIMSXDField_Srch() { return (EAttribute) feature("DSIMSXDField", "Srch"); }
	public EAttribute getDSIMSXDField_Subseq() { return (EAttribute) feature("DSIMSXDField", "Subseq"); }
	public EClass getDSInputPin() { return classNamed("DSInputPin"); }
	public EAttribute getDSInputPin__xmeta_lockingRoot() { return (EAttribute) feature("DSInputPin", "_xmeta_lockingRoot"); }
	public EAttribute getDSInputPin_ConditionNotMet() { return (EAttribute) feature("DSInputPin", "ConditionNotMet"); }
	public EAttribute getDSInputPin_EnableTxGroup() { return (EAttribute) feature("DSInputPin", "EnableTxGroup"); }
	public EReference getDSInputPin_Has_DSMetaBag() { return (EReference) feature("DSInputPin", "has_DSMetaBag"); }
	public EAttribute getDSInputPin_InternalID() { return (EAttribute) feature("DSInputPin", "InternalID"); }
	public EAttribute getDSInputPin_LinkType() { return (EAttribute) feature("DSInputPin", "LinkType"); }
	public EAttribute getDSInputPin_LookupFail() { return (EAttribute) feature("DSInputPin", "LookupFail"); }
	public EAttribute getDSInputPin_Partner() { return (EAttribute) feature("DSInputPin", "Partner"); }
	public EAttribute getDSInputPin_PinType() { return (EAttribute) feature("DSInputPin", "PinType"); }
	public EAttribute getDSInputPin_TransactionSize() { return (EAttribute) feature("DSInputPin", "TransactionSize"); }
	public EAttribute getDSInputPin_TXNBehaviour() { return (EAttribute) feature("DSInputPin", "TXNBehaviour"); }
	public EClass getDSItem() { return classNamed("DSItem"); }
	public EAttribute getDSItem_ClassName() { return (EAttribute) feature("DSItem", "ClassName"); }
	public EAttribute getDSItem_IsReference() { return (EAttribute) feature("DSItem", "IsReference"); }
	public EAttribute getDSItem_Name() { return (EAttribute) feature("DSItem", "Name"); }
	public EAttribute getDSItem_ParentRID() { return (EAttribute) feature("DSItem", "ParentRID"); }
	public EAttribute getDSItem_ProjectNameSpace() { return (EAttribute) feature("DSItem", "ProjectNameSpace"); }
	public EAttribute getDSItem_ReposId() { return (EAttribute) feature("DSItem", "ReposId"); }
	public EClass getDSJCLTemplate() { return classNamed("DSJCLTemplate"); }
	public EAttribute getDSJCLTemplate_Category() { return (EAttribute) feature("DSJCLTemplate", "Category"); }
	public EAttribute getDSJCLTemplate_CodeTemplate() { return (EAttribute) feature("DSJCLTemplate", "CodeTemplate"); }
	public EAttribute getDSJCLTemplate_DSNameSpace() { return (EAttribute) feature("DSJCLTemplate", "DSNameSpace"); }
	public EAttribute getDSJCLTemplate_PlatformType() { return (EAttribute) feature("DSJCLTemplate", "PlatformType"); }
	public EAttribute getDSJCLTemplate_TemplateType() { return (EAttribute) feature("DSJCLTemplate", "TemplateType"); }
	public EClass getDSJobDef() { return classNamed("DSJobDef"); }
	public EAttribute getDSJobDef_Act2ActBufferSize() { return (EAttribute) feature("DSJobDef", "Act2ActBufferSize"); }
	public EAttribute getDSJobDef_Act2ActEnableRowBuffer() { return (EAttribute) feature("DSJobDef", "Act2ActEnableRowBuffer"); }
	public EAttribute getDSJobDef_Act2ActIPCTimeout() { return (EAttribute) feature("DSJobDef", "Act2ActIPCTimeout"); }
	public EAttribute getDSJobDef_Act2ActOverideDefaults() { return (EAttribute) feature("DSJobDef", "Act2ActOverideDefaults"); }
	public EAttribute getDSJobDef_Act2ActUseIPC() { return (EAttribute) feature("DSJobDef", "Act2ActUseIPC"); }
	public EAttribute getDSJobDef_AllowMultipleInvocations() { return (EAttribute) feature("DSJobDef", "AllowMultipleInvocations"); }
	public EAttribute getDSJobDef_Category() { return (EAttribute) feature("DSJobDef", "Category"); }
	public EAttribute getDSJobDef_CenturyBreakYear() { return (EAttribute) feature("DSJobDef", "CenturyBreakYear"); }
	public EAttribute getDSJobDef_CobolProgramName() { return (EAttribute) feature("DSJobDef", "CobolProgramName"); }
	public EAttribute getDSJobDef_CodeGenLocation() { return (EAttribute) feature("DSJobDef", "CodeGenLocation"); }
	public EAttribute getDSJobDef_CompileJCLName() { return (EAttribute) feature("DSJobDef", "CompileJCLName"); }
	public EAttribute getDSJobDef_Container() { return (EAttribute) feature("DSJobDef", "Container"); }
	public EAttribute getDSJobDef_ControlAfterSubr() { return (EAttribute) feature("DSJobDef", "ControlAfterSubr"); }
	public EAttribute getDSJobDef_CopyLibPrefix() { return (EAttribute) feature("DSJobDef", "CopyLibPrefix"); }
	public EAttribute getDSJobDef_DateFormat() { return (EAttribute) feature("DSJobDef", "DateFormat"); }
	public EAttribute getDSJobDef_DBMSPassword() { return (EAttribute) feature("DSJobDef", "DBMSPassword"); }
	public EAttribute getDSJobDef_DBMSSystemName() { return (EAttribute) feature("DSJobDef", "DBMSSystemName"); }
	public EAttribute getDSJobDef_DBMSUserName() { return (EAttribute) feature("DSJobDef", "DBMSUserName"); }
	public EAttribute getDSJobDef_DSJobType() { return (EAttribute) feature("DSJobDef", "DSJobType"); }
	public EAttribute getDSJobDef_DSNameSpace() { return (EAttribute) feature("DSJobDef", "DSNameSpace"); }
	public EAttribute getDSJobDef_EnableCacheSharing() { return (EAttribute) feature("DSJobDef", "EnableCacheSharing"); }
	public EAttribute getDSJobDef_ExpressionSemanticCheckFlag() { return (EAttribute) feature("DSJobDef", "ExpressionSemanticCheckFlag"); }
	public EAttribute getDSJobDef_FromTemplate() { return (EAttribute) feature("DSJobDef", "FromTemplate"); }
	public EReference getDSJobDef_Has_DSDesignView() { return (EReference) feature("DSJobDef", "has_DSDesignView"); }
	public EReference getDSJobDef_Has_DSExternalDependency() { return (EReference) feature("DSJobDef", "has_DSExternalDependency"); }
	public EReference getDSJobDef_Has_DSMetaBag() { return (EReference) feature("DSJobDef", "has_DSMetaBag"); }
	public EAttribute getDSJobDef_IMSProgType() { return (EAttribute) feature("DSJobDef", "IMSProgType"); }
	public EAttribute getDSJobDef_InternalID() { return (EAttribute) feature("DSJobDef", "InternalID"); }
	public EAttribute getDSJobDef_IsTemplate() { return (EAttribute) feature("DSJobDef", "IsTemplate"); }
	public EAttribute getDSJobDef_JobControlCode() { return (EAttribute) feature("DSJobDef", "JobControlCode"); }
	public EAttribute getDSJobDef_JobReportFlag() { return (EAttribute) feature("DSJobDef", "JobReportFlag"); }
	public EAttribute getDSJobDef_JobSeqCodeGenOpts() { return (EAttribute) feature("DSJobDef", "JobSeqCodeGenOpts"); }
	public EAttribute getDSJobDef_MFProcessMetaData() { return (EAttribute) feature("DSJobDef", "MFProcessMetaData"); }
	public EAttribute getDSJobDef_MFProcessMetaDataIP() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataIP"); }
	public EAttribute getDSJobDef_MFProcessMetaDataMachineProfile() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataMachineProfile"); }
	public EAttribute getDSJobDef_MFProcessMetaDataPassword() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataPassword"); }
	public EAttribute getDSJobDef_MFProcessMetaDataUserName() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataUserName"); }
	public EAttribute getDSJobDef_MFProcessMetaDataXMLFileExchangeMethod() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataXMLFileExchangeMethod"); }
	public EAttribute getDSJobDef_MFProcessMetaDataXMLFilename() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataXMLFilename"); }
	public EAttribute getDSJobDef_MFProcessMetaDataXMLLocation() { return (EAttribute) feature("DSJobDef", "MFProcessMetaDataXMLLocation"); }
	public EAttribute getDSJobDef_NextAliasID() { return (EAttribute) feature("DSJobDef", "NextAliasID"); }
	public EAttribute getDSJobDef_NextID() { return (EAttribute) feature("DSJobDef", "NextID"); }
	public EAttribute getDSJobDef_NLSLocale() { return (EAttribute) feature("DSJobDef", "NLSLocale"); }
	public EAttribute getDSJobDef_NLSMapName() { return (EAttribute) feature("DSJobDef", "NLSMapName"); }
	public EAttribute getDSJobDef_NULLIndicatorPosition() { return (EAttribute) feature("DSJobDef", "NULLIndicatorPosition"); }
	public EAttribute getDSJobDef_NULLIndicatorValue() { return (EAttribute) feature("DSJobDef", "NULLIndicatorValue"); }
	public EAttribute getDSJobDef_OrchestrateCode() { return (EAttribute) feature("DSJobDef", "OrchestrateCode"); }
	public EAttribute getDSJobDef_OSHCollatingSequence() { return (EAttribute) feature("DSJobDef", "OSHCollatingSequence"); }
	public EAttribute getDSJobDef_OSHPrecompileDirectives() { return (EAttribute) feature("DSJobDef", "OSHPrecompileDirectives"); }
	public EAttribute getDSJobDef_OSHPreRunDirectives() { return (EAttribute) feature("DSJobDef", "OSHPreRunDirectives"); }
	public EAttribute getDSJobDef_ParameterFileDDName() { return (EAttribute) feature("DSJobDef", "ParameterFileDDName"); }
	public EAttribute getDSJobDef_ParameterFileName() { return (EAttribute) feature("DSJobDef", "ParameterFileName"); }
	public EAttribute getDSJobDef_Password() { return (EAttribute) feature("DSJobDef", "Password"); }
	public EAttribute getDSJobDef_PerformanceResultsFile() { return (EAttribute) feature("DSJobDef", "PerformanceResultsFile"); }
	public EAttribute getDSJobDef_PgmCustomizationFlag() { return (EAttribute) feature("DSJobDef", "PgmCustomizationFlag"); }
	public EAttribute getDSJobDef_PlatformType() { return (EAttribute) feature("DSJobDef", "PlatformType"); }
	public EAttribute getDSJobDef_RecordPerformanceResults() { return (EAttribute) feature("DSJobDef", "RecordPerformanceResults"); }
	public EAttribute getDSJobDef_RelStagesInJobStatus() { return (EAttribute) feature("DSJobDef", "RelStagesInJobStatus"); }
	public EAttribute getDSJobDef_ReservedWordCheck() { return (EAttribute) feature("DSJobDef", "ReservedWordCheck"); }
	public EAttribute getDSJobDef_RunJCLName() { return (EAttribute) feature("DSJobDef", "RunJCLName"); }
	public EAttribute getDSJobDef_RuntimeColumnPropagation() { return (EAttribute) feature("DSJobDef", "RuntimeColumnPropagation"); }
	public EAttribute getDSJobDef_TeradataAccountId() { return (EAttribute) feature("DSJobDef", "TeradataAccountId"); }
	public EAttribute getDSJobDef_TeradataTDPid() { return (EAttribute) feature("DSJobDef", "TeradataTDPid"); }
	public EAttribute getDSJobDef_TraceOption() { return (EAttribute) feature("DSJobDef", "TraceOption"); }
	public EAttribute getDSJobDef_TransactionSize() { return (EAttribute) feature("DSJobDef", "TransactionSize"); }
	public EAttribute getDSJobDef_Uploadable() { return (EAttribute) feature("DSJobDef", "Uploadable"); }
	public EAttribute getDSJobDef_UserName() { return (EAttribute) feature("DSJobDef", "UserName"); }
	public EAttribute getDSJobDef_ValidationStatus() { return (EAttribute) feature("DSJobDef", "ValidationStatus"); }
	public EAttribute getDSJobDef_WebServiceEnabled() { return (EAttribute) feature("DSJobDef", "WebServiceEnabled"); }
	public EClass getDSLink() { return classNamed("DSLink"); }
	public EAttribute getDSLink__xmeta_lockingRoot() { return (EAttribute) feature("DSLink", "_xmeta_lockingRoot"); }
	public EAttribute getDSLink_DSFlowVarNames() { return (EAttribute) feature("DSLink", "DSFlowVarNames"); }
	public EAttribute getDSLink_DSFlowVarProps() { return (EAttribute) feature("DSLink", "DSFlowVarProps"); }
	public EAttribute getDSLink_DSFlowVarSourceColumnIDs() { return (EAttribute) feature("DSLink", "DSFlowVarSourceColumnIDs"); }
	public EAttribute getDSLink_StageInfo() { return (EAttribute) feature("DSLink", "StageInfo"); }
	public EClass getDSLocalContainerDef() { return classNamed("DSLocalContainerDef"); }
	public EAttribute getDSLocalContainerDef__xmeta_lockingRoot() { return (EAttribute) feature("DSLocalContainerDef", "_xmeta_lockingRoot"); }
	public EClass getDSMachineProfile() { return classNamed("DSMachineProfile"); }
	public EAttribute getDSMachineProfile_Category() { return (EAttribute) feature("DSMachineProfile", "Category"); }
	public EAttribute getDSMachineProfile_CompileJCLLocation() { return (EAttribute) feature("DSMachineProfile", "CompileJCLLocation"); }
	public EAttribute getDSMachineProfile_DBRMLibrary() { return (EAttribute) feature("DSMachineProfile", "DBRMLibrary"); }
	public EAttribute getDSMachineProfile_DSNameSpace() { return (EAttribute) feature("DSMachineProfile", "DSNameSpace"); }
	public EAttribute getDSMachineProfile_FTPInvocationType() { return (EAttribute) feature("DSMachineProfile", "FTPInvocationType"); }
	public EAttribute getDSMachineProfile_FTPPortNumber() { return (EAttribute) feature("DSMachineProfile", "FTPPortNumber"); }
	public EAttribute getDSMachineProfile_FTPTransferType() { return (EAttribute) feature("DSMachineProfile", "FTPTransferType"); }
	public EAttribute getDSMachineProfile_HostName() { return (EAttribute) feature("DSMachineProfile", "HostName"); }
	public EAttribute getDSMachineProfile_JobcardLibrary() { return (EAttribute) feature("DSMachineProfile", "JobcardLibrary"); }
	public EAttribute getDSMachineProfile_LoadLibrary() { return (EAttribute) feature("DSMachineProfile", "LoadLibrary"); }
	public EAttribute getDSMachineProfile_ObjectLibrary() { return (EAttribute) feature("DSMachineProfile", "ObjectLibrary"); }
	public EAttribute getDSMachineProfile_ParamLocation() { return (EAttribute) feature("DSMachineProfile", "ParamLocation"); }
	public EAttribute getDSMachineProfile_Password() { return (EAttribute) feature("DSMachineProfile", "Password"); }
	public EAttribute getDSMachineProfile_PlatformType() { return (EAttribute) feature("DSMachineProfile", "PlatformType"); }
	public EAttribute getDSMachineProfile_PMDXMLFileName() { return (EAttribute) feature("DSMachineProfile", "PMDXMLFileName"); }
	public EAttribute getDSMachineProfile_PMDXMLLocation() { return (EAttribute) feature("DSMachineProfile", "PMDXMLLocation"); }
	public EAttribute getDSMachineProfile_RunJCLLocation() { return (EAttribute) feature("DSMachineProfile", "RunJCLLocation"); }
	public EAttribute getDSMachineProfile_UserName() { return (EAttribute) feature("DSMachineProfile", "UserName"); }
	public EAttribute getDSMachineProfile_Version() { return (EAttribute) feature("DSMachineProfile", "Version"); }
	public EClass getDSMetaBag() { return classNamed("DSMetaBag"); }
	public EAttribute getDSMetaBag__xmeta_lockingRoot() { return (EAttribute) feature("DSMetaBag", "_xmeta_lockingRoot"); }
	public EAttribute getDSMetaBag_Conditions() { return (EAttribute) feature("DSMetaBag", "Conditions"); }
	public EAttribute getDSMetaBag_Names() { return (EAttribute) feature("DSMetaBag", "Names"); }
	public EAttribute getDSMetaBag_Owners() { return (EAttribute) feature("DSMetaBag", "Owners"); }
	public EAttribute getDSMetaBag_Values() { return (EAttribute) feature("DSMetaBag", "Values"); }
	public EClass getDSMFColumnInfo() { return classNamed("DSMFColumnInfo"); }
	public EAttribute getDSMFColumnInfo__xmeta_lockingRoot() { return (EAttribute) feature("DSMFColumnInfo", "_xmeta_lockingRoot"); }
	public EAttribute getDSMFColumnInfo_Aggregation() { return (EAttribute) feature("DSMFColumnInfo", "Aggregation"); }
	public EAttribute getDSMFColumnInfo_ColumnValue() { return (EAttribute) feature("DSMFColumnInfo", "ColumnValue"); }
	public EAttribute getDSMFColumnInfo_Name() { return (EAttribute) feature("DSMFColumnInfo", "Name"); }
	public EAttribute getDSMFColumnInfo_SortLink() { return (EAttribute) feature("DSMFColumnInfo", "SortLink"); }
	public EAttribute getDSMFColumnInfo_SortOrder() { return (EAttribute) feature("DSMFColumnInfo", "SortOrder"); }
	public EAttribute getDSMFColumnInfo_UsageClass() { return (EAttribute) feature("DSMFColumnInfo", "UsageClass"); }
	public EClass getDSOutputPin() { return classNamed("DSOutputPin"); }
	public EAttribute getDSOutputPin__xmeta_lockingRoot() { return (EAttribute) feature("DSOutputPin", "_xmeta_lockingRoot"); }
	public EReference getDSOutputPin_Has_DSMetaBag() { return (EReference) feature("DSOutputPin", "has_DSMetaBag"); }
	public EAttribute getDSOutputPin_InternalID() { return (EAttribute) feature("DSOutputPin", "InternalID"); }
	public EAttribute getDSOutputPin_LeftTextPos() { return (EAttribute) feature("DSOutputPin", "LeftTextPos"); }
	public EAttribute getDSOutputPin_Partner() { return (EAttribute) feature("DSOutputPin", "Partner"); }
	public EAttribute getDSOutputPin_PinType() { return (EAttribute) feature("DSOutputPin", "PinType"); }
	public EAttribute getDSOutputPin_TopTextPos() { return (EAttribute) feature("DSOutputPin", "TopTextPos"); }
	public EClass getDSParameterDef() { return classNamed("DSParameterDef"); }
	public EAttribute getDSParameterDef__xmeta_lockingRoot() { return (EAttribute) feature("DSParameterDef", "_xmeta_lockingRoot"); }
	public EAttribute getDSParameterDef_DataElementName() { return (EAttribute) feature("DSParameterDef", "DataElementName"); }
	public EAttribute getDSParameterDef_DisplayCaption() { return (EAttribute) feature("DSParameterDef", "DisplayCaption"); }
	public EAttribute getDSParameterDef_ExtendedType() { return (EAttribute) feature("DSParameterDef", "ExtendedType"); }
	public EReference getDSParameterDef_Has_DSDataItemProps() { return (EReference) feature("DSParameterDef", "has_DSDataItemProps"); }
	public EAttribute getDSParameterDef_IsKey() { return (EAttribute) feature("DSParameterDef", "IsKey"); }
	public EAttribute getDSParameterDef_IsRepeating() { return (EAttribute) feature("DSParameterDef", "IsRepeating"); }
	public EAttribute getDSParameterDef_ValidList() { return (EAttribute) feature("DSParameterDef", "ValidList"); }
	public EClass getDSParameterSet() { return classNamed("DSParameterSet"); }
	public EAttribute getDSParameterSet_Category() { return (EAttribute) feature("DSParameterSet", "Category"); }
	public EAttribute getDSParameterSet_DSNameSpace() { return (EAttribute) feature("DSParameterSet", "DSNameSpace"); }
	public EAttribute getDSParameterSet_ParamValues() { return (EAttribute) feature("DSParameterSet", "ParamValues"); }
	public EAttribute getDSParameterSet_StageType() { return (EAttribute) feature("DSParameterSet", "StageType"); }
	public EClass getDSParameterVal() { return classNamed("DSParameterVal"); }
	public EAttribute getDSParameterVal__xmeta_lockingRoot() { return (EAttribute) feature("DSParameterVal", "_xmeta_lockingRoot"); }
	public EAttribute getDSParameterVal_ParamType() { return (EAttribute) feature("DSParameterVal", "ParamType"); }
	public EAttribute getDSParameterVal_ValueType() { return (EAttribute) feature("DSParameterVal", "ValueType"); }
	public EClass getDSProject() { return classNamed("DSProject"); }
	public EAttribute getDSProject_HostName() { return (EAttribute) feature("DSProject", "HostName"); }
	public EAttribute getDSProject_InstanceTag() { return (EAttribute) feature("DSProject", "InstanceTag"); }
	public EAttribute getDSProject_Name() { return (EAttribute) feature("DSProject", "Name"); }
	public EAttribute getDSProject_PortNumber() { return (EAttribute) feature("DSProject", "PortNumber"); }
	public EClass getDSRoutine() { return classNamed("DSRoutine"); }
	public EAttribute getDSRoutine_ArgCount() { return (EAttribute) feature("DSRoutine", "ArgCount"); }
	public EAttribute getDSRoutine_Built() { return (EAttribute) feature("DSRoutine", "Built"); }
	public EAttribute getDSRoutine_Category() { return (EAttribute) feature("DSRoutine", "Category"); }
	public EAttribute getDSRoutine_Copyright() { return (EAttribute) feature("DSRoutine", "Copyright"); }
	public EAttribute getDSRoutine_DSNameSpace() { return (EAttribute) feature("DSRoutine", "DSNameSpace"); }
	public EReference getDSRoutine_Has_DSExternalDependency() { return (EReference) feature("DSRoutine", "has_DSExternalDependency"); }
	public EReference getDSRoutine_Has_DSMetaBag() { return (EReference) feature("DSRoutine", "has_DSMetaBag"); }
	public EAttribute getDSRoutine_InvocationMethod() { return (EAttribute) feature("DSRoutine", "InvocationMethod"); }
	public EAttribute getDSRoutine_JobType() { return (EAttribute) feature("DSRoutine", "JobType"); }
	public EAttribute getDSRoutine_ReturnType() { return (EAttribute) feature("DSRoutine", "ReturnType"); }
	public EAttribute getDSRoutine_RoutineJCL() { return (EAttribute) feature("DSRoutine", "RoutineJCL"); }
	public EAttribute getDSRoutine_RoutineType() { return (EAttribute) feature("DSRoutine", "RoutineType"); }
	public EAttribute getDSRoutine_SkipOnNull() { return (EAttribute) feature("DSRoutine", "SkipOnNull"); }
	public EAttribute getDSRoutine_SourceFlag() { return (EAttribute) feature("DSRoutine", "SourceFlag"); }
	public EAttribute getDSRoutine_TestValues() { return (EAttribute) feature("DSRoutine", "TestValues"); }
	public EClass getDSSharedContainerDef() { return classNamed("DSSharedContainerDef"); }
	public EAttribute getDSSharedContainerDef__xmeta_lockingRoot() { return (EAttribute) feature("DSSharedContainerDef", "_xmeta_lockingRoot"); }
	public EAttribute getDSSharedContainerDef_Category() { return (EAttribute) feature("DSSharedContainerDef", "Category"); }
	public EAttribute getDSSharedContainerDef_DSJobType() { return (EAttribute) feature("DSSharedContainerDef", "DSJobType"); }
	public EAttribute getDSSharedContainerDef_DSNameSpace() { return (EAttribute) feature("DSSharedContainerDef", "DSNameSpace"); }
	public EReference getDSSharedContainerDef_Has_DSDesignView() { return (EReference) feature("DSSharedContainerDef", "has_DSDesignView"); }
	public EAttribute getDSSharedContainerDef_InternalID() { return (EAttribute) feature("DSSharedContainerDef", "InternalID"); }
	public EAttribute getDSSharedContainerDef_NextID() { return (EAttribute) feature("DSSharedContainerDef", "NextID"); }
	public EAttribute getDSSharedContainerDef_NLSLocale() { return (EAttribute) feature("DSSharedContainerDef", "NLSLocale"); }
	public EAttribute getDSSharedContainerDef_NLSMapName() { return (EAttribute) feature("DSSharedContainerDef", "NLSMapName"); }
	public EAttribute getDSSharedContainerDef_RuntimeColumnPropagation() { return (EAttribute) feature("DSSharedContainerDef", "RuntimeColumnPropagation"); }
	public EAttribute getDSSharedContainerDef_View() { return (EAttribute) feature("DSSharedContainerDef", "View"); }
	public EClass getDSStage() { return classNamed("DSStage"); }
	public EAttribute getDSStage__xmeta_lockingRoot() { return (EAttribute) feature("DSStage", "_xmeta_lockingRoot"); }
	public EAttribute getDSStage_AllowColumnMapping() { return (EAttribute) feature("DSStage", "AllowColumnMapping"); }
	public EAttribute getDSStage_ContainerName() { return (EAttribute) feature("DSStage", "ContainerName"); }
	public EAttribute getDSStage_DataConnection() { return (EAttribute) feature("DSStage", "DataConnection"); }
	public EAttribute getDSStage_InputPins() { return (EAttribute) feature("DSStage", "InputPins"); }
	public EAttribute getDSStage_InternalID() { return (EAttribute) feature("DSStage", "InternalID"); }
	public EAttribute getDSStage_Jobname() { return (EAttribute) feature("DSStage", "Jobname"); }
	public EAttribute getDSStage_MachineProfile() { return (EAttribute) feature("DSStage", "MachineProfile"); }
	public EAttribute getDSStage_NextID() { return (EAttribute) feature("DSStage", "NextID"); }
	public EAttribute getDSStage_NextRecordID() { return (EAttribute) feature("DSStage", "NextRecordID"); }
	public EAttribute getDSStage_NLSMapName() { return (EAttribute) feature("DSStage", "NLSMapName"); }
	public EReference getDSStage_Of_DSMetaBag() { return (EReference) feature("DSStage", "of_DSMetaBag"); }
	public EAttribute getDSStage_OutputPins() { return (EAttribute) feature("DSStage", "OutputPins"); }
	public EAttribute getDSStage_QSRuleAssemblies() { return (EAttribute) feature("DSStage", "QSRuleAssemblies"); }
	public EAttribute getDSStage_RecordSet() { return (EAttribute) feature("DSStage", "RecordSet"); }
	public EReference getDSStage_Runs_DSJobDef() { return (EReference) feature("DSStage", "runs_DSJobDef"); }
	public EAttribute getDSStage_StageType() { return (EAttribute) feature("DSStage", "StageType"); }
	public EAttribute getDSStage_StageTypeClassName() { return (EAttribute) feature("DSStage", "StageTypeClassName"); }
	public EAttribute getDSStage_StageTypeIsActive() { return (EAttribute) feature("DSStage", "StageTypeIsActive"); }
	public EReference getDSStage_Uses_DSDataConnection() { return (EReference) feature("DSStage", "uses_DSDataConnection"); }
	public EReference getDSStage_Uses_DSIMSViewset() { return (EReference) feature("DSStage", "uses_DSIMSViewset"); }
	public EReference getDSStage_Uses_DSMachineProfile() { return (EReference) feature("DSStage", "uses_DSMachineProfile"); }
	public EAttribute getDSStage_Version() { return (EAttribute) feature("DSStage", "Version"); }
	public EAttribute getDSStage_Viewset() { return (EAttribute) feature("DSStage", "Viewset"); }
	public EClass getDSStageParamProps() { return classNamed("DSStageParamProps"); }
	public EAttribute getDSStageParamProps__xmeta_lockingRoot() { return (EAttribute) feature("DSStageParamProps", "_xmeta_lockingRoot"); }
	public EAttribute getDSStageParamProps_ConvType() { return (EAttribute) feature("DSStageParamProps", "ConvType"); }
	public EAttribute getDSStageParamProps_DisplayStyle() { return (EAttribute) feature("DSStageParamProps", "DisplayStyle"); }
	public EAttribute getDSStageParamProps_ForInput() { return (EAttribute) feature("DSStageParamProps", "ForInput"); }
	public EAttribute getDSStageParamProps_ForOutput() { return (EAttribute) feature("DSStageParamProps", "ForOutput"); }
	public EAttribute getDSStageParamProps_ForStage() { return (EAttribute) feature("DSStageParamProps", "ForStage"); }
	public EAttribute getDSStageParamProps_Hidden() { return (EAttribute) feature("DSStageParamProps", "Hidden"); }
	public EAttribute getDSStageParamProps_Locked() { return (EAttribute) feature("DSStageParamProps", "Locked"); }
	public EAttribute getDSStageParamProps_QuoteString() { return (EAttribute) feature("DSStageParamProps", "QuoteString"); }
	public EAttribute getDSStageParamProps_TransactionGroupable() { return (EAttribute) feature("DSStageParamProps", "TransactionGroupable"); }
	public EAttribute getDSStageParamProps_ViewData() { return (EAttribute) feature("DSStageParamProps", "ViewData"); }
	public EClass getDSStageRecord() { return classNamed("DSStageRecord"); }
	public EAttribute getDSStageRecord__xmeta_lockingRoot() { return (EAttribute) feature("DSStageRecord", "_xmeta_lockingRoot"); }
	public EAttribute getDSStageRecord_InternalID() { return (EAttribute) feature("DSStageRecord", "InternalID"); }
	public EAttribute getDSStageRecord_OtherRecordsInitializationFlag() { return (EAttribute) feature("DSStageRecord", "OtherRecordsInitializationFlag"); }
	public EAttribute getDSStageRecord_RecordIDName() { return (EAttribute) feature("DSStageRecord", "RecordIDName"); }
	public EAttribute getDSStageRecord_RecordIDNameValueRelation() { return (EAttribute) feature("DSStageRecord", "RecordIDNameValueRelation"); }
	public EAttribute getDSStageRecord_RecordIDValue() { return (EAttribute) feature("DSStageRecord", "RecordIDValue"); }
	public EAttribute getDSStageRecord_RecordName() { return (EAttribute) feature("DSStageRecord", "RecordName"); }
	public EClass getDSStageType() { return classNamed("DSStageType"); }
	public EAttribute getDSStageType_Active() { return (EAttribute) feature("DSStageType", "Active"); }
	public EAttribute getDSStageType_AfterSubr() { return (EAttribute) feature("DSStageType", "AfterSubr"); }
	public EAttribute getDSStageType_BeforeSubr() { return (EAttribute) feature("DSStageType", "BeforeSubr"); }
	public EAttribute getDSStageType_Category() { return (EAttribute) feature("DSStageType", "Category"); }
	public EAttribute getDSStageType_CloseProg() { return (EAttribute) feature("DSStageType", "CloseProg"); }
	public EAttribute getDSStageType_ColumnGridDBAccessType() { return (EAttribute) feature("DSStageType", "ColumnGridDBAccessType"); }
	public EAttribute getDSStageType_ColumnGridMode() { return (EAttribute) feature("DSStageType", "ColumnGridMode"); }
	public EAttribute getDSStageType_CustomPXType() { return (EAttribute) feature("DSStageType", "CustomPXType"); }
	public EAttribute getDSStageType_DefaultAccessType() { return (EAttribute) feature("DSStageType", "DefaultAccessType"); }
	public EAttribute getDSStageType_DependentDLLs() { return (EAttribute) feature("DSStageType", "DependentDLLs"); }
	public EAttribute getDSStageType_DSNameSpace() { return (EAttribute) feature("DSStageType", "DSNameSpace"); }
	public EAttribute getDSStageType_FlushProg() { return (EAttribute) feature("DSStageType", "FlushProg"); }
	public EAttribute getDSStageType_GetByKeyProg() { return (EAttribute) feature("DSStageType", "GetByKeyProg"); }
	public EAttribute getDSStageType_GetNextProg() { return (EAttribute) feature("DSStageType", "GetNextProg"); }
	public EReference getDSStageType_Has_DSMetaBag() { return (EReference) feature("DSStageType", "has_DSMetaBag"); }
	public EAttribute getDSStageType_HiddenOnDefaultPalette() { return (EAttribute) feature("DSStageType", "HiddenOnDefaultPalette"); }
	public EAttribute getDSStageType_ImportClasses() { return (EAttribute) feature("DSStageType", "ImportClasses"); }
	public EAttribute getDSStageType_ImportClassTitles() { return (EAttribute) feature("DSStageType", "ImportClassTitles"); }
	public EAttribute getDSStageType_JobType() { return (EAttribute) feature("DSStageType", "JobType"); }
	public EAttribute getDSStageType_LargeBitmap() { return (EAttribute) feature("DSStageType", "LargeBitmap"); }
	public EAttribute getDSStageType_LargeBitmapData() { return (EAttribute) feature("DSStageType", "LargeBitmapData"); }
	public EAttribute getDSStageType_LastBitmapChanged() { return (EAttribute) feature("DSStageType", "LastBitmapChanged"); }
	public EAttribute getDSStageType_MaxRejectOutputs() { return (EAttribute) feature("DSStageType", "MaxRejectOutputs"); }
	public EAttribute getDSStageType_NLSOwnMapping() { return (EAttribute) feature("DSStageType", "NLSOwnMapping"); }
	public EAttribute getDSStageType_NLSUnMapped() { return (EAttribute) feature("DSStageType", "NLSUnMapped"); }
	public EAttribute getDSStageType_OpenRefProg() { return (EAttribute) feature("DSStageType", "OpenRefProg"); }
	public EAttribute getDSStageType_OpenRProg() { return (EAttribute) feature("DSStageType", "OpenRProg"); }
	public EAttribute getDSStageType_OpenWProg() { return (EAttribute) feature("DSStageType", "OpenWProg"); }
	public EAttribute getDSStageType_OriginalRegDate() { return (EAttribute) feature("DSStageType", "OriginalRegDate"); }
	public EAttribute getDSStageType_PlatformType() { return (EAttribute) feature("DSStageType", "PlatformType"); }
	public EAttribute getDSStageType_PutProg() { return (EAttribute) feature("DSStageType", "PutProg"); }
	public EAttribute getDSStageType_RunProg() { return (EAttribute) feature("DSStageType", "RunProg"); }
	public EAttribute getDSStageType_Signature() { return (EAttribute) feature("DSStageType", "Signature"); }
	public EAttribute getDSStageType_SmallBitmap() { return (EAttribute) feature("DSStageType", "SmallBitmap"); }
	public EAttribute getDSStageType_SmallBitmapChanged() { return (EAttribute) feature("DSStageType", "SmallBitmapChanged"); }
	public EAttribute getDSStageType_SmallBitmapData() { return (EAttribute) feature("DSStageType", "SmallBitmapData"); }
	public EAttribute getDSStageType_StageName() { return (EAttribute) feature("DSStageType", "StageName"); }
	public EAttribute getDSStageType_StageOLEType() { return (EAttribute) feature("DSStageType", "StageOLEType"); }
	public EAttribute getDSStageType_StageSubr() { return (EAttribute) feature("DSStageType", "StageSubr"); }
	public EAttribute getDSStageType_SuperIconDefaultPriority() { return (EAttribute) feature("DSStageType", "SuperIconDefaultPriority"); }
	public EAttribute getDSStageType_SuperIconName() { return (EAttribute) feature("DSStageType", "SuperIconName"); }
	public EAttribute getDSStageType_SupportsBrowsing() { return (EAttribute) feature("DSStageType", "SupportsBrowsing"); }
	public EAttribute getDSStageType_SupportsColumnMapping() { return (EAttribute) feature("DSStageType", "SupportsColumnMapping"); }
	public EAttribute getDSStageType_SupportsRef() { return (EAttribute) feature("DSStageType", "SupportsRef"); }
	public EAttribute getDSStageType_SupportsTxnGrouping() { return (EAttribute) feature("DSStageType", "SupportsTxnGrouping"); }
	public EAttribute getDSStageType_TableDefNames() { return (EAttribute) feature("DSStageType", "TableDefNames"); }
	public EReference getDSStageType_Uses_DSTableDefinition() { return (EReference) feature("DSStageType", "uses_DSTableDefinition"); }
	public EClass getDSTableDefinition() { return classNamed("DSTableDefinition"); }
	public EAttribute getDSTableDefinition_Category() { return (EAttribute) feature("DSTableDefinition", "Category"); }
	public EAttribute getDSTableDefinition_DataConnection() { return (EAttribute) feature("DSTableDefinition", "DataConnection"); }
	public EAttribute getDSTableDefinition_DSNameSpace() { return (EAttribute) feature("DSTableDefinition", "DSNameSpace"); }
	public EReference getDSTableDefinition_Has_DSMetaBag() { return (EReference) feature("DSTableDefinition", "has_DSMetaBag"); }
	public EReference getDSTableDefinition_ImportedBy_DSDataConnection() { return (EReference) feature("DSTableDefinition", "importedBy_DSDataConnection"); }
	public EClass getDSTableDefProps() { return classNamed("DSTableDefProps"); }
	public EAttribute getDSTableDefProps__xmeta_lockingRoot() { return (EAttribute) feature("DSTableDefProps", "_xmeta_lockingRoot"); }
	public EAttribute getDSTableDefProps_AccessType() { return (EAttribute) feature("DSTableDefProps", "AccessType"); }
	public EAttribute getDSTableDefProps_AllowColumnMapping() { return (EAttribute) feature("DSTableDefProps", "AllowColumnMapping"); }
	public EAttribute getDSTableDefProps_APTRecordProp() { return (EAttribute) feature("DSTableDefProps", "APTRecordProp"); }
	public EAttribute getDSTableDefProps_ImportLocation() { return (EAttribute) feature("DSTableDefProps", "ImportLocation"); }
	public EAttribute getDSTableDefProps_Locator() { return (EAttribute) feature("DSTableDefProps", "Locator"); }
	public EAttribute getDSTableDefProps_Multivalued() { return (EAttribute) feature("DSTableDefProps", "Multivalued"); }
	public EAttribute getDSTableDefProps_NLSMapName() { return (EAttribute) feature("DSTableDefProps", "NLSMapName"); }
	public EAttribute getDSTableDefProps_PadChar() { return (EAttribute) feature("DSTableDefProps", "PadChar"); }
	public EAttribute getDSTableDefProps_PlatformType() { return (EAttribute) feature("DSTableDefProps", "PlatformType"); }
	public EAttribute getDSTableDefProps_RegistrationTimestamp() { return (EAttribute) feature("DSTableDefProps", "RegistrationTimestamp"); }
	public EAttribute getDSTableDefProps_SEQColHeaders() { return (EAttribute) feature("DSTableDefProps", "SEQColHeaders"); }
	public EAttribute getDSTableDefProps_SEQColSpace() { return (EAttribute) feature("DSTableDefProps", "SEQColSpace"); }
	public EAttribute getDSTableDefProps_SEQDelimiter() { return (EAttribute) feature("DSTableDefProps", "SEQDelimiter"); }
	public EAttribute getDSTableDefProps_SEQFixedWidth() { return (EAttribute) feature("DSTableDefProps", "SEQFixedWidth"); }
	public EAttribute getDSTableDefProps_SEQNullString() { return (EAttribute) feature("DSTableDefProps", "SEQNullString"); }
	public EAttribute getDSTableDefProps_SEQOmitNewLine() { return (EAttribute) feature("DSTableDefProps", "SEQOmitNewLine"); }
	public EAttribute getDSTableDefProps_SEQQuoteChar() { return (EAttribute) feature("DSTableDefProps", "SEQQuoteChar"); }
	public EAttribute getDSTableDefProps_SPErrorCodes() { return (EAttribute) feature("DSTableDefProps", "SPErrorCodes"); }
	public EAttribute getDSTableDefProps_Version() { return (EAttribute) feature("DSTableDefProps", "Version"); }
	public EClass getDSTransform() { return classNamed("DSTransform"); }
	public EAttribute getDSTransform_ArgCount() { return (EAttribute) feature("DSTransform", "ArgCount"); }
	public EAttribute getDSTransform_ArgList() { return (EAttribute) feature("DSTransform", "ArgList"); }
	public EAttribute getDSTransform_Category() { return (EAttribute) feature("DSTransform", "Category"); }
	public EAttribute getDSTransform_DSNameSpace() { return (EAttribute) feature("DSTransform", "DSNameSpace"); }
	public EReference getDSTransform_Has_DSMetaBag() { return (EReference) feature("DSTransform", "has_DSMetaBag"); }
	public EAttribute getDSTransform_InputType() { return (EAttribute) feature("DSTransform", "InputType"); }
	public EAttribute getDSTransform_NeedsDeffun() { return (EAttribute) feature("DSTransform", "NeedsDeffun"); }
	/**
	 * EMF-generated packages return enum getters like this one from a field filled when the
	 * package is built. This one calls getEClassifier by name on each call, and that gives null
	 * for a name the package does not contain.
	 */
	public EEnum getDSExtendedParamTypeEnum() {
		return (EEnum) getEClassifier("DSExtendedParamTypeEnum");
	}
	public EEnum getESDependencyTypeEnum() {
		return (EEnum) getEClassifier("ESDependencyTypeEnum");
	}
}
