package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessors that look up DataStageX metamodel classes and their attributes and references.
 */
public class VRWB_DataStageX {

  static public final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";
  /**
   * Created eagerly when the class is initialized. The constructor is private, so this is the only
   * instance other classes can obtain. The field is not final, so code that reassigns it changes
   * which object every later read of eINSTANCE sees.
   */
  static public VRWB_DataStageX eINSTANCE = new VRWB_DataStageX();
  /**
   * Every accessor reads eNAME at call time rather than a copied constant. Assigning a different
   * string to this public, non-final field on eINSTANCE therefore redirects every later lookup in
   * this class to that metamodel name. The class and feature strings stay fixed, so that metamodel
   * must use the same class and feature names.
   */
  public String eNAME = "DataStageX";
  /**
   * Lookups in this class pass eNAME only, not this URI or eNS_PREFIX. Editing these two fields
   * alone does not change which classes or features are found.
   */
  public String eNS_URI = "http:///1.2/DataStageX.ecore";
  public String eNS_PREFIX = "DataStageX";

  /**
   * Private so that callers go through eINSTANCE. There is no state to set up beyond the field
   * initializers.
   */
  private VRWB_DataStageX() {
  }

  /**
   * Class getters pass only the class name and return VRModelUtil's result without a cast. Nothing
   * is cached here, so each call repeats the lookup; a caller using one in a loop can hold on to
   * the returned value.
   */
  public EClass getDSArgumentMap() {
    return VRModelUtil.getEClass(eNAME, "DSArgumentMap"); //$NON-NLS-1$
  }

  /**
   * Method names are built as "get" + class name + "_" + feature name. This feature name itself
   * begins with an underscore, which gives the double underscore: "DSArgumentMap" + "_" +
   * "_xmeta_lockingRoot" yields getDSArgumentMap__xmeta_lockingRoot.
   */
  public EAttribute getDSArgumentMap__xmeta_lockingRoot() {
    // The //$NON-NLS-n$ markers tell Eclipse's string externalization check to leave the n-th
    // string literal on the line untranslated. These literals are model identifiers matched by
    // name, so they must stay as written. A literal added to such a line needs its own numbered
    // marker.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSArgumentMap_ArgumentMap() {
    // The cast must match the kind of feature the metamodel declares under this name. If the
    // feature turns out to be a reference, this throws ClassCastException; a null result passes
    // through the cast unchanged.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "ArgumentMap"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Reference features are cast to EReference. Putting the wrong cast on any getter fails at run
   * time, not at compile time, because the narrowing happens only through this cast.
   */
  public EReference getDSArgumentMap_of_DSOutputPin() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "of_DSOutputPin"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSCanvasAnnotation() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation"); //$NON-NLS-1$
  }

  public EAttribute getDSCanvasAnnotation__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_AnnotationText() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationText"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_AnnotationType() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_BackgroundColor() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundColor"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_BackgroundTransparent() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundTransparent"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_BorderVisible() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BorderVisible"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_has_DSCanvasAnnotation_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "has_DSCanvasAnnotation_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_InternalID() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "InternalID"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_of_DSDesignView() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "of_DSDesignView"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_of_DSJobDef() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "of_DSJobDef"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_RepresentationProperty() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "RepresentationProperty"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextColor() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextColor"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextFont() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextFont"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextHorizontalJustification() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextHorizontalJustification"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextVerticalJustification() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextVerticalJustification"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_x_JobDef_Annotation() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "x_JobDef_Annotation"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_x_LocalContainer_Annotation() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "x_LocalContainer_Annotation"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_x_SharedContainer_Annotation() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "x_SharedContainer_Annotation"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * This returns the class named "DSCanvasAnnotation_Annotation", not a feature "Annotation" of
   * DSCanvasAnnotation. Class getters and feature getters both join names with an underscore, so
   * the method name alone cannot tell them apart. The return type and the string literals decide
   * which is meant.
   */
  public EClass getDSCanvasAnnotation_Annotation() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation_Annotation"); //$NON-NLS-1$
  }

  /**
   * The class part here is "DSCanvasAnnotation_Annotation" and the feature part is
   * "has_DSCanvasAnnotationAnnotation_inv". Splitting the method name at its first underscore
   * would give the wrong pair.
   */
  public EReference getDSCanvasAnnotation_Annotation_has_DSCanvasAnnotationAnnotation_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Annotation", "has_DSCanvasAnnotationAnnotation_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSCanvasAnnotation_Desc() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation_Desc"); //$NON-NLS-1$
  }

  public EReference getDSCanvasAnnotation_Desc_has_DSCanvasAnnotationDesc_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Desc", "has_DSCanvasAnnotationDesc_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The feature name is passed exactly as the string is written. Changing its spelling, in the
   * literal or in the method name only, makes this getter look up a different name or stop
   * matching its own method name.
   */
  public EAttribute getDSCanvasAnnotation_Desc_x_JobDefShortDesription() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Desc", "x_JobDefShortDesription"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSColumnDefinition() {
    return VRModelUtil.getEClass(eNAME, "DSColumnDefinition"); //$NON-NLS-1$
  }

  public EAttribute getDSColumnDefinition__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_APTFieldProperties() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "APTFieldProperties"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_DataElementName() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "DataElementName"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_FullDescription() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "FullDescription"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSColumnDefinition_has_DSDataItemProps() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "has_DSDataItemProps"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_IsKey() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_IsUString() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsUString"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_contains_DataField_DSColumnDef_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSColumnDefinition_x_createdFrom_DSColumnDef() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_createdFrom_DSColumnDef"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDataConnection() {
    return VRModelUtil.getEClass(eNAME, "DSDataConnection"); //$NON-NLS-1$
  }

  /**
   * Feature names such as Category, DSNameSpace, containedIn_DSFolder and of_DSProject recur under
   * several classes. Each getter pairs the name with its own class string, so a copied getter
   * needs the class literal and the method prefix changed together.
   */
  public EAttribute getDSDataConnection_Category() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "Category"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ConnectionHostSystem() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectionHostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ConnectorHostSystem() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorHostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ConnectorId() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorId"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_containedIn_DSFolder() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "containedIn_DSFolder"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_DataConnectionString() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DataConnectionString"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_DataStoreHostSystem() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DataStoreHostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_DataStoreId() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DataStoreId"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_DSNameSpace() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DSNameSpace"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_has_DSMetaBag() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "has_DSMetaBag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_implementedBy_DSStageType() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "implementedBy_DSStageType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_imports_DSTableDefinition() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "imports_DSTableDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_of_DSProject() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "of_DSProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ParameterSet() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ParameterSet"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_StageType() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "StageType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_usedBy_DSStage() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "usedBy_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_uses_DSParameterSet() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "uses_DSParameterSet"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_x_of_Database() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_Database"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_x_of_DatabaseCollection() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_DatabaseCollection"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_x_of_HostSystem() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_HostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDataElement() {
    return VRModelUtil.getEClass(eNAME, "DSDataElement"); //$NON-NLS-1$
  }

  public EReference getDSDataElement_basedOn_DataItemDefDSDataElement_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "basedOn_DataItemDefDSDataElement_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataElement_Category() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "Category"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataElement_containedIn_DSFolder() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "containedIn_DSFolder"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataElement_DSNameSpace() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "DSNameSpace"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataElement_has_DSMetaBag() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "has_DSMetaBag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataElement_of_DSProject() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "of_DSProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataElement_Scale() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "Scale"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDataItemProps() {
    return VRModelUtil.getEClass(eNAME, "DSDataItemProps"); //$NON-NLS-1$
  }

  public EAttribute getDSDataItemProps__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_APTFieldProp() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "APTFieldProp"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_Association() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Association"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_DateMask() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "DateMask"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_DependField() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "DependField"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_FieldType() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "FieldType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_FillerParents() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "FillerParents"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_HasSignIndicator() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "HasSignIndicator"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_InitialValue() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "InitialValue"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_IsUString() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "IsUString"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_NLSMap() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "NLSMap"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataItemProps_of_DSColumnDefinition() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSColumnDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataItemProps_of_DSFlowVariable() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSFlowVariable"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataItemProps_of_DSParameterDef() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSParameterDef"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_PadChar() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "PadChar"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_RedefinedField() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "RedefinedField"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_Scale() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Scale"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_SCDPurpose() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SCDPurpose"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_SignOption() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SignOption"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_SyncIndicator() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SyncIndicator"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataItemProps_Usage() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Usage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDataQualitySpec() {
    return VRModelUtil.getEClass(eNAME, "DSDataQualitySpec"); //$NON-NLS-1$
  }

  public EAttribute getDSDataQualitySpec_Category() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "Category"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_containedIn_DSFolder() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "containedIn_DSFolder"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataQualitySpec_DSNameSpace() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "DSNameSpace"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_has_DSMetaBag() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "has_DSMetaBag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_includes_DSDataQualitySpec_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "includes_DSDataQualitySpec_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_of_DSProject() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "of_DSProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataQualitySpec_QSRuleAssemblies() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "QSRuleAssemblies"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataQualitySpec_qualityType_Value() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "qualityType_Value"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_usedBy_DSJob() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "usedBy_DSJob"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_usedBy_DSStage() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "usedBy_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * As with DSCanvasAnnotation_Annotation, the underscore belongs to the class name
   * "DSDataQualitySpec_Set". Its features are named after that full class name, for example
   * getDSDataQualitySpec_Set_includes_DSDataQualitySpec.
   */
  public EClass getDSDataQualitySpec_Set() {
    return VRModelUtil.getEClass(eNAME, "DSDataQualitySpec_Set"); //$NON-NLS-1$
  }

  public EReference getDSDataQualitySpec_Set_contains_DSDataQualitySpec_Set_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec_Set", "contains_DSDataQualitySpec_Set_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_Set_includes_DSDataQualitySpec() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec_Set", "includes_DSDataQualitySpec"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDerivation() {
    return VRModelUtil.getEClass(eNAME, "DSDerivation"); //$NON-NLS-1$
  }

  public EAttribute getDSDerivation__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDerivation_ParsedExpression() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "ParsedExpression"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDerivation_SourceColumn() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "SourceColumn"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDerivation_StageVars() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "StageVars"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EClass getDSDesignView() {
    return VRModelUtil.getEClass(eNAME, "DSDesignView"); //$NON-NLS-1$
  }

  public EAttribute getDSDesignView__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDesignView_ContainerViewSizing() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "ContainerViewSizing"); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
