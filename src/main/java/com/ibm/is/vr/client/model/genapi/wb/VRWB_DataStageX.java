/*
 * Gives typed handles to the classes, attributes, references and one enumeration of the metamodel
 * registered under the name held in eNAME. Callers go through the shared eINSTANCE and call a
 * getter. Each getter passes eNAME and a class name, plus a feature name for features, to
 * VRModelUtil and returns the result, cast to EAttribute, EReference or EEnum where the declared
 * return type needs it. The object keeps only its name strings, so no call order applies and each
 * call repeats the lookup. Whether a lookup finds anything depends on VRModelUtil and on what the
 * registered model holds.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EEnum;

/**
 * Accessors that look up DataStageX metamodel classes and their attributes and references.
 */
public class VRWB_DataStageX {

  /**
   * A compile-time constant, because it is static final and initialized with a literal. Other
   * classes that refer to it get the text copied into their own bytecode, so a change here reaches
   * them only when they are recompiled too.
   */
  static public final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";
  /**
   * Built once when the class is initialized. The constructor is private, so code outside this
   * class reaches the getters through this field rather than by calling new.
   */
  static public VRWB_DataStageX eINSTANCE = new VRWB_DataStageX();
  /**
   * First argument of every lookup in this class: the model in which VRModelUtil searches for
   * classes and features. Each getter reads the field at call time, so another value here would
   * redirect all of them at once. For example, getDSLink() currently asks for class "DSLink" in
   * "DataStageX".
   */
  public String eNAME = "DataStageX";
  /**
   * Namespace URI and prefix, named after the EMF package-constant convention. The getters here
   * look things up by eNAME alone, so neither this string nor the prefix below takes part in any
   * lookup in this class.
   */
  public String eNS_URI = "http:///1.2/DataStageX.ecore";
  /**
   * Holds the same text as eNAME but is a separate field, so changing one leaves the other as it
   * was.
   */
  public String eNS_PREFIX = "DataStageX";

  /**
   * Private and empty: the only instance is the one the class creates itself, and its state is
   * just the three name strings set by their initializers.
   */
  private VRWB_DataStageX() {
  }

  /**
   * Returns the class "DSArgumentMap" with no cast, since getEClass already returns EClass. The
   * feature getters just below pass the same class string, so a rename of this class in the model
   * means editing each of them.
   */
  public EClass getDSArgumentMap() {
    return VRModelUtil.getEClass(eNAME, "DSArgumentMap"); //$NON-NLS-1$
  }

  /**
   * Method names join the class name and the feature name with an underscore. This feature is
   * itself called "_xmeta_lockingRoot", which is why a double underscore appears. The same feature
   * name comes back on several classes further down, and each getter looks it up under its own
   * class string.
   */
  public EAttribute getDSArgumentMap__xmeta_lockingRoot() {
    // The cast is checked at run time. A null result passes through as null, but a feature of
    // another kind, such as an EReference, would raise ClassCastException here, inside the getter,
    // rather than at the caller.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Attribute "ArgumentMap" on class "DSArgumentMap". The two names are similar, but they are
   * passed as separate arguments and mean different things to the lookup: the second names a
   * feature inside the first.
   */
  public EAttribute getDSArgumentMap_ArgumentMap() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "ArgumentMap"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * A reference, so the result is cast to EReference rather than EAttribute. Choosing the wrong
   * cast for a feature would show up only at run time, as the ClassCastException described above.
   */
  public EReference getDSArgumentMap_of_DSOutputPin() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "of_DSOutputPin"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSCanvasAnnotation". The long run of getters after it all use this class
   * string and differ only in the feature name and in the cast they apply.
   */
  public EClass getDSCanvasAnnotation() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation"); //$NON-NLS-1$
  }

  /**
   * Same feature name as getDSArgumentMap__xmeta_lockingRoot, looked up on "DSCanvasAnnotation"
   * instead. The two calls can return different EAttribute objects, because the lookup is scoped
   * by class.
   */
  public EAttribute getDSCanvasAnnotation__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Attribute "AnnotationText"; like its neighbours, the getter only delegates and adds no default
   * or check of its own.
   */
  public EAttribute getDSCanvasAnnotation_AnnotationText() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationText"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_AnnotationType() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "BackgroundColor" and "BackgroundTransparent" are two separate attributes with two separate
   * getters. Reading one tells the caller nothing about the other.
   */
  public EAttribute getDSCanvasAnnotation_BackgroundColor() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundColor"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_BackgroundTransparent() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundTransparent"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_BorderVisible() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BorderVisible"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The "_inv" ending is part of the feature string passed to the lookup; this class applies no
   * special handling to it.
   */
  public EReference getDSCanvasAnnotation_has_DSCanvasAnnotation_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "has_DSCanvasAnnotation_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Attribute "InternalID" on the annotation class; returned as EAttribute through the same
   * unchecked-until-run-time cast as the others.
   */
  public EAttribute getDSCanvasAnnotation_InternalID() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "InternalID"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "of_DSDesignView" and "of_DSJobDef", two getters down, are distinct references on the same
   * class, each reached by its own call.
   */
  public EReference getDSCanvasAnnotation_of_DSDesignView() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "of_DSDesignView"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSCanvasAnnotation_of_DSJobDef() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "of_DSJobDef"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "RepresentationProperty" also appears as a feature of "DSStageType" further down. That is a
   * different lookup, keyed by a different class string.
   */
  public EAttribute getDSCanvasAnnotation_RepresentationProperty() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "RepresentationProperty"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextColor() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextColor"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextFont() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextFont"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The horizontal and vertical justification attributes are separate features fetched by separate
   * calls; neither getter refers to the other.
   */
  public EAttribute getDSCanvasAnnotation_TextHorizontalJustification() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextHorizontalJustification"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSCanvasAnnotation_TextVerticalJustification() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextVerticalJustification"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Three references follow with the "x_" prefix, for the job definition, the local container and
   * the shared container. Each passes its own exact feature string.
   */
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
   * A class lookup, not a feature: the class name "DSCanvasAnnotation_Annotation" contains an
   * underscore, so the method name reads like a feature getter of DSCanvasAnnotation. The EClass
   * return type and the single string argument show that it is a class.
   */
  public EClass getDSCanvasAnnotation_Annotation() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation_Annotation"); //$NON-NLS-1$
  }

  /**
   * Feature "has_DSCanvasAnnotationAnnotation_inv" on class "DSCanvasAnnotation_Annotation". Here
   * the first string holds the underscore-bearing class name and the second holds the feature.
   */
  public EReference getDSCanvasAnnotation_Annotation_has_DSCanvasAnnotationAnnotation_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Annotation", "has_DSCanvasAnnotationAnnotation_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Another class whose own name contains an underscore, "DSCanvasAnnotation_Desc". The getters
   * after it look up features on that class, not on DSCanvasAnnotation.
   */
  public EClass getDSCanvasAnnotation_Desc() {
    return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation_Desc"); //$NON-NLS-1$
  }

  public EReference getDSCanvasAnnotation_Desc_has_DSCanvasAnnotationDesc_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Desc", "has_DSCanvasAnnotationDesc_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The attribute string is passed exactly as written here. Whatever the model calls the feature
   * is what VRModelUtil is asked for.
   */
  public EAttribute getDSCanvasAnnotation_Desc_x_JobDefShortDesription() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation_Desc", "x_JobDefShortDesription"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSColumnDefinition", whose feature getters run down to the DSDataConnection
   * group.
   */
  public EClass getDSColumnDefinition() {
    return VRModelUtil.getEClass(eNAME, "DSColumnDefinition"); //$NON-NLS-1$
  }

  public EAttribute getDSColumnDefinition__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "APTFieldProperties" here and "APTFieldProp" on DSDataItemProps are different strings, so they
   * are two different lookups even though the names look alike.
   */
  public EAttribute getDSColumnDefinition_APTFieldProperties() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "APTFieldProperties"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_DataElementName() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "DataElementName"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_FullDescription() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "FullDescription"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Reference "has_DSDataItemProps". Its counterpart by name, "of_DSColumnDefinition", is fetched
   * by getDSDataItemProps_of_DSColumnDefinition. Any inverse relation between the two is defined
   * in the model, not in this class.
   */
  public EReference getDSColumnDefinition_has_DSDataItemProps() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "has_DSDataItemProps"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSColumnDefinition_IsKey() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "IsUString" is also a feature of "DSDataItemProps". Each getter scopes the lookup to its own
   * class, so the results are not interchangeable.
   */
  public EAttribute getDSColumnDefinition_IsUString() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsUString"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The same feature string without "_inv" is fetched on "DSTableDefinition" by
   * getDSTableDefinition_x_contains_DataField_DSColumnDef. The two are separate features on
   * separate classes.
   */
  public EReference getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_contains_DataField_DSColumnDef_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSColumnDefinition_x_createdFrom_DSColumnDef() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_createdFrom_DSColumnDef"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSDataConnection". Its getters cover both attributes and references, told
   * apart only by the cast and the return type.
   */
  public EClass getDSDataConnection() {
    return VRModelUtil.getEClass(eNAME, "DSDataConnection"); //$NON-NLS-1$
  }

  public EAttribute getDSDataConnection_Category() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "Category"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "ConnectionHostSystem", "ConnectorHostSystem" and "DataStoreHostSystem" are three distinct
   * attribute strings on this class. Mixing them up would silently fetch the wrong feature, with
   * no exception.
   */
  public EAttribute getDSDataConnection_ConnectionHostSystem() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectionHostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ConnectorHostSystem() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorHostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ConnectorId() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorId"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "containedIn_DSFolder" recurs on DSDataElement, DSDataQualitySpec, DSTableDefinition and
   * DSTransform. Each getter looks it up under its own class, so the returned references belong to
   * different classes.
   */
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

  /**
   * Reference "has_DSMetaBag", which likewise recurs on several classes below, each time reached
   * through that class's own name.
   */
  public EReference getDSDataConnection_has_DSMetaBag() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "has_DSMetaBag"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_implementedBy_DSStageType() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "implementedBy_DSStageType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "imports_DSTableDefinition" here and "importedBy_DSDataConnection" on DSTableDefinition share
   * a naming pattern. This class only fetches each one; it does not relate them.
   */
  public EReference getDSDataConnection_imports_DSTableDefinition() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "imports_DSTableDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_of_DSProject() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "of_DSProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataConnection_ParameterSet() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ParameterSet"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The attribute "StageType" is looked up here. A separate reference,
   * "implementedBy_DSStageType", is fetched by its own getter above.
   */
  public EAttribute getDSDataConnection_StageType() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "StageType"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_usedBy_DSStage() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "usedBy_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_uses_DSParameterSet() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "uses_DSParameterSet"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The three "x_of_" references for database, database collection and host system each go through
   * a lookup of their own.
   */
  public EReference getDSDataConnection_x_of_Database() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_Database"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_x_of_DatabaseCollection() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_DatabaseCollection"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataConnection_x_of_HostSystem() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_HostSystem"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSDataElement". Its getters repeat several feature names used by other
   * classes, such as Category and DSNameSpace, always under the DSDataElement class string.
   */
  public EClass getDSDataElement() {
    return VRModelUtil.getEClass(eNAME, "DSDataElement"); //$NON-NLS-1$
  }

  /**
   * The feature string "basedOn_DataItemDefDSDataElement_inv" is passed whole; no part of it is
   * built from other values.
   */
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

  /**
   * "Scale" is also an attribute of DSDataItemProps. Which feature comes back depends only on the
   * class string given with it.
   */
  public EAttribute getDSDataElement_Scale() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "Scale"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSDataItemProps". Its getters below fetch attributes and three "of_"
   * references.
   */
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

  /**
   * Attribute "DateMask"; like every feature getter here, it returns the feature description, not
   * a value from a model object.
   */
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

  /**
   * The three "of_" references for column definition, flow variable and parameter definition are
   * separate features, each with its own getter.
   */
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

  /**
   * Attribute "SCDPurpose"; the string is passed unchanged, with no case folding or trimming in
   * this class.
   */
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

  /**
   * Class lookup for "DSDataQualitySpec". Distinct from "DSDataQualitySpec_Set" further down,
   * which is a separate class with its own getters.
   */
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

  /**
   * "includes_DSDataQualitySpec_inv" belongs to DSDataQualitySpec. "includes_DSDataQualitySpec"
   * without the suffix is fetched on DSDataQualitySpec_Set.
   */
  public EReference getDSDataQualitySpec_includes_DSDataQualitySpec_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "includes_DSDataQualitySpec_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_of_DSProject() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "of_DSProject"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDataQualitySpec_QSRuleAssemblies() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "QSRuleAssemblies"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The feature name "qualityType_Value" contains an underscore itself, so the method name's last
   * underscore is not a separator between class and feature.
   */
  public EAttribute getDSDataQualitySpec_qualityType_Value() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "qualityType_Value"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Two "usedBy_" references follow, one toward a job and one toward a stage, each fetched by its
   * own call.
   */
  public EReference getDSDataQualitySpec_usedBy_DSJob() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "usedBy_DSJob"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSDataQualitySpec_usedBy_DSStage() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "usedBy_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * A class lookup, although the name looks like a feature of DSDataQualitySpec: the class string
   * is "DSDataQualitySpec_Set".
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

  /**
   * Class lookup for "DSDerivation". Its getters follow the same one-call delegation as the groups
   * above.
   */
  public EClass getDSDerivation() {
    return VRModelUtil.getEClass(eNAME, "DSDerivation"); //$NON-NLS-1$
  }

  public EAttribute getDSDerivation__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDerivation_ParsedExpression() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "ParsedExpression"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "SourceColumn" here is an attribute of DSDerivation. DSFlowVariable has a similarly named
   * "SourceColumnID", fetched separately.
   */
  public EAttribute getDSDerivation_SourceColumn() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "SourceColumn"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSDerivation_StageVars() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "StageVars"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSDesignView"; the locking-root getter after it is again scoped to this
   * class.
   */
  public EClass getDSDesignView() {
    return VRModelUtil.getEClass(eNAME, "DSDesignView"); //$NON-NLS-1$
  }

  public EAttribute getDSDesignView__xmeta_lockingRoot() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "_xmeta_lockingRoot"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Attribute "ContainerViewSizing"; the last getter before the compact one-line style begins.
   */
  public EAttribute getDSDesignView_ContainerViewSizing() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "ContainerViewSizing"); //$NON-NLS-1$ //$NON-NLS-2$
  }

	/**
	 * From here many getters are written on one line and without the //$NON-NLS markers. Those
	 * markers only affect Eclipse's string-externalization warnings, so the lookups work the same
	 * way.
	 */
	public EAttribute getDSStageType_RepresentationProperty()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "RepresentationProperty" ); }
	/**
	 * Each DSStageType getter here passes "DSStageType" as the class string and differs only in
	 * the feature name.
	 */
	public EAttribute getDSStageType_RunProg()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "RunProg" ); }
	public EAttribute getDSStageType_Signature()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "Signature" ); }
	/**
	 * "SmallBitmap", "SmallBitmapChanged" and "SmallBitmapData" are three separate attributes,
	 * each with its own getter.
	 */
	public EAttribute getDSStageType_SmallBitmap()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmap" ); }
	public EAttribute getDSStageType_SmallBitmapChanged()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmapChanged" ); }
	public EAttribute getDSStageType_SmallBitmapData()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SmallBitmapData" ); }
	public EAttribute getDSStageType_StageName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageName" ); }
	public EAttribute getDSStageType_StageOLEType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageOLEType" ); }
	public EAttribute getDSStageType_StageSubr()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "StageSubr" ); }
	public EAttribute getDSStageType_SuperIconDefaultPriority()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SuperIconDefaultPriority" ); }
	public EAttribute getDSStageType_SuperIconName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SuperIconName" ); }
	/**
	 * The "Supports" attributes are fetched one by one; no getter combines or derives them.
	 */
	public EAttribute getDSStageType_SupportsBrowsing()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsBrowsing" ); }
	public EAttribute getDSStageType_SupportsColumnMapping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsColumnMapping" ); }
	public EAttribute getDSStageType_SupportsRef()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsRef" ); }
	public EAttribute getDSStageType_SupportsTxnGrouping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "SupportsTxnGrouping" ); }
	public EAttribute getDSStageType_TableDefNames()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "TableDefNames" ); }
	/**
	 * The one reference in this run of DSStageType getters, so it alone is cast to EReference.
	 */
	public EReference getDSStageType_uses_DSTableDefinition()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSStageType", "uses_DSTableDefinition" ); }

	//////////// 
	// DSStageVariable
	
	public EClass getDSStageVariable() { return VRModelUtil.getEClass( eNAME, "DSStageVariable" ); }
	
	/**
	 * Attribute "is_FlowVariable" on class "DSStageVariable", looked up by the same route as the
	 * other features.
	 */
	public EAttribute getDSStageVariable_is_FlowVariable()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSStageVariable", "is_FlowVariable" ); }
	
	//////////// 
	// DSTableDefinition
	
	public EClass getDSTableDefinition() { return VRModelUtil.getEClass( eNAME, "DSTableDefinition" ); }
	
	/**
	 * DSTableDefinition getters. The class string "DSTableDefinition" is repeated in each of them,
	 * so renaming the class means editing each call.
	 */
	public EAttribute getDSTableDefinition_Category()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Category" ); }
	public EReference getDSTableDefinition_containedIn_DSFolder()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "containedIn_DSFolder" ); }
	/**
	 * "DataConnection" is an attribute here, while "importedBy_DSDataConnection" further down is a
	 * reference. The casts differ to match.
	 */
	public EAttribute getDSTableDefinition_DataConnection()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "DataConnection" ); }
	public EAttribute getDSTableDefinition_DSNameSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "DSNameSpace" ); }
	public EReference getDSTableDefinition_has_DSForeignKeyDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSForeignKeyDef" ); }
	public EReference getDSTableDefinition_has_DSMetaBag()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSMetaBag" ); }
	public EReference getDSTableDefinition_has_DSParameterDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSParameterDef" ); }
	public EReference getDSTableDefinition_has_DSTableDefProps()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "has_DSTableDefProps" ); }
	public EReference getDSTableDefinition_importedBy_DSDataConnection()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "importedBy_DSDataConnection" ); }
	/**
	 * The "locator_" attributes for collection, computer, product, schema, store and type are
	 * fetched one at a time. Each string stands on its own.
	 */
	public EAttribute getDSTableDefinition_locator_Collection()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Collection" ); }
	public EAttribute getDSTableDefinition_locator_Computer()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Computer" ); }
	public EAttribute getDSTableDefinition_locator_Product()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Product" ); }
	public EAttribute getDSTableDefinition_locator_Schema()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Schema" ); }
	public EAttribute getDSTableDefinition_locator_Store()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Store" ); }
	public EAttribute getDSTableDefinition_locator_Type()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "locator_Type" ); }
	/**
	 * The "Name_Table1A", "Name_Table2A", "Name_Table3B" and "Name_Type1" strings are passed
	 * exactly as written; this class gives their suffixes no meaning.
	 */
	public EAttribute getDSTableDefinition_Name_Table1A()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table1A" ); }
	public EAttribute getDSTableDefinition_Name_Table2A()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table2A" ); }
	public EAttribute getDSTableDefinition_Name_Table3B()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Table3B" ); }
	public EAttribute getDSTableDefinition_Name_Type1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "Name_Type1" ); }
	public EReference getDSTableDefinition_of_DSProject()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "of_DSProject" ); }
	/**
	 * The "referencedBy_" and "usedBy_" references that follow are independent lookups, differing
	 * only in the feature string.
	 */
	public EReference getDSTableDefinition_referencedBy_DSForeignKeyDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSForeignKeyDef" ); }
	public EReference getDSTableDefinition_referencedBy_DSIMSSegment()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSIMSSegment" ); }
	public EReference getDSTableDefinition_referencedBy_DSIMSSenSeg()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "referencedBy_DSIMSSenSeg" ); }
	public EReference getDSTableDefinition_usedBy_DSJobDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_DSJobDef" ); }
	public EReference getDSTableDefinition_usedBy_DSStageType()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_DSStageType" ); }
	public EReference getDSTableDefinition_usedBy_ReadStage()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_ReadStage" ); }
	public EReference getDSTableDefinition_usedBy_Stages()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_Stages" ); }
	public EReference getDSTableDefinition_usedBy_WriteStage()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "usedBy_WriteStage" ); }
	/**
	 * Feature "x_contains_DataField_DSColumnDef"; the "_inv" form of this name is looked up on
	 * DSColumnDefinition instead.
	 */
	public EReference getDSTableDefinition_x_contains_DataField_DSColumnDef()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "x_contains_DataField_DSColumnDef" ); }
	public EReference getDSTableDefinition_x_Principal()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefinition", "x_Principal" ); }
	
	//////////// 
	// DSTableDefProps
	
	public EClass getDSTableDefProps() { return VRModelUtil.getEClass( eNAME, "DSTableDefProps" ); }
	
	/**
	 * DSTableDefProps getters, starting with another class-scoped locking-root attribute.
	 */
	public EAttribute getDSTableDefProps__xmeta_lockingRoot()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "_xmeta_lockingRoot" ); }
	public EAttribute getDSTableDefProps_AccessType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "AccessType" ); }
	public EAttribute getDSTableDefProps_AllowColumnMapping()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "AllowColumnMapping" ); }
	public EAttribute getDSTableDefProps_APTRecordProp()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "APTRecordProp" ); }
	public EAttribute getDSTableDefProps_ImportLocation()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "ImportLocation" ); }
	public EAttribute getDSTableDefProps_Locator()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "Locator" ); }
	/**
	 * Each numbered variant, such as locator_Collection1, locator_Collection11 and
	 * locator_Collection111, is its own feature string and its own lookup. A getter returns only
	 * the feature it names.
	 */
	public EAttribute getDSTableDefProps_locator_Collection1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection1" ); }
	public EAttribute getDSTableDefProps_locator_Collection11()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection11" ); }
	public EAttribute getDSTableDefProps_locator_Collection111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection111" ); }
	public EAttribute getDSTableDefProps_locator_Collection1111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Collection1111" ); }
	public EAttribute getDSTableDefProps_locator_Computer1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Computer1" ); }
	public EAttribute getDSTableDefProps_locator_DataStore1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_DataStore1" ); }
	/**
	 * The schema variants skip from locator_Schema11 to locator_Schema1111. Each getter passes
	 * exactly the string it names, so no variant is derived from another.
	 */
	public EAttribute getDSTableDefProps_locator_Schema1()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema1" ); }
	public EAttribute getDSTableDefProps_locator_Schema11()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema11" ); }
	public EAttribute getDSTableDefProps_locator_Schema1111()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Schema1111" ); }
	public EAttribute getDSTableDefProps_locator_SoftwareProduct()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_SoftwareProduct" ); }
	/**
	 * The store variants locator_Store2, locator_Store22 and locator_Store222 are again separate
	 * lookups.
	 */
	public EAttribute getDSTableDefProps_locator_Store2()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store2" ); }
	public EAttribute getDSTableDefProps_locator_Store22()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store22" ); }
	public EAttribute getDSTableDefProps_locator_Store222()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_Store222" ); }
	public EAttribute getDSTableDefProps_locator_TableType2()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "locator_TableType2" ); }
	public EAttribute getDSTableDefProps_Multivalued()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "Multivalued" ); }
	public EAttribute getDSTableDefProps_NLSMapName()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "NLSMapName" ); }
	/**
	 * The only reference among the DSTableDefProps getters, cast to EReference.
	 */
	public EReference getDSTableDefProps_of_DSTableDefinition()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "of_DSTableDefinition" ); }
	public EAttribute getDSTableDefProps_PadChar()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "PadChar" ); }
	public EAttribute getDSTableDefProps_PlatformType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "PlatformType" ); }
	public EAttribute getDSTableDefProps_RegistrationTimestamp()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "RegistrationTimestamp" ); }
	/**
	 * The "SEQ" attributes, for column headers, spacing, delimiter, fixed width, null string,
	 * newline and quote, are fetched by separate calls.
	 */
	public EAttribute getDSTableDefProps_SEQColHeaders()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQColHeaders" ); }
	public EAttribute getDSTableDefProps_SEQColSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQColSpace" ); }
	public EAttribute getDSTableDefProps_SEQDelimiter()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQDelimiter" ); }
	public EAttribute getDSTableDefProps_SEQFixedWidth()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQFixedWidth" ); }
	public EAttribute getDSTableDefProps_SEQNullString()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQNullString" ); }
	public EAttribute getDSTableDefProps_SEQOmitNewLine()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQOmitNewLine" ); }
	public EAttribute getDSTableDefProps_SEQQuoteChar()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SEQQuoteChar" ); }
	public EAttribute getDSTableDefProps_SPErrorCodes()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTableDefProps", "SPErrorCodes" ); }
	/**
	 * Attribute "Version", the last DSTableDefProps getter; a plain delegation like the others.
	 */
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
	 * DSTransform feature getters; the class itself comes from the class getter just above them.
	 */
	public EAttribute getDSTransform_ArgCount()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "ArgCount" ); }
	public EAttribute getDSTransform_ArgList()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "ArgList" ); }
	public EAttribute getDSTransform_Category()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "Category" ); }
	public EReference getDSTransform_containedIn_DSFolder()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "containedIn_DSFolder" ); }
	public EAttribute getDSTransform_DSNameSpace()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "DSNameSpace" ); }
	public EReference getDSTransform_has_DSMetaBag()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "has_DSMetaBag" ); }
	/**
	 * Reference "has_ParameterDefDSTransform"; the string is passed whole and is not put together
	 * from the class name.
	 */
	public EReference getDSTransform_has_ParameterDefDSTransform()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "has_ParameterDefDSTransform" ); }
	public EAttribute getDSTransform_InputType()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "InputType" ); }
	public EAttribute getDSTransform_NeedsDeffun()	{ return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "NeedsDeffun" ); }
	public EReference getDSTransform_of_DSProject()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "of_DSProject" ); }
	/**
	 * Reference "of_FunctionDSTransform_inv", the last DSTransform getter.
	 */
	public EReference getDSTransform_of_FunctionDSTransform_inv()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "DSTransform", "of_FunctionDSTransform_inv" ); }
	
	//////////// 
	// ESDependencyTypeEnum
	
	public EEnum getESDependencyTypeEnum() { return (EEnum)VRModelUtil.getEDataType( eNAME, "ESDependencyTypeEnum" ); }
	
    //////////// 
    // x_DSStage_Container
    
    public EClass getx_DSStage_Container() { return VRModelUtil.getEClass( eNAME, "x_DSStage_Container" ); }
    
    /**
     * "ContainerType" and "ContainerType_int" are distinct attributes. The "_int" suffix is just
     * part of the second feature name, not a conversion done here.
     */
    public EAttribute getx_DSStage_Container_ContainerType()  { return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "x_DSStage_Container", "ContainerType" ); }
    public EAttribute getx_DSStage_Container_ContainerType_int()  { return (EAttribute)VRModelUtil.getEStructuralFeature( eNAME, "x_DSStage_Container", "ContainerType_int" ); }
    
	//////////// 
	// x_DSStage_LocalContainer
	
	public EClass getx_DSStage_LocalContainer() { return VRModelUtil.getEClass( eNAME, "x_DSStage_LocalContainer" ); }
	
	//////////// 
	// x_DSStage_SharedContainer
	
	public EClass getx_DSStage_SharedContainer() { return VRModelUtil.getEClass( eNAME, "x_DSStage_SharedContainer" ); }
	
	/**
	 * Reference "calledFromDSJobDef" on the shared-container class. The method name uses the
	 * "getx_" form because the class name starts with a lowercase "x_".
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
	 * Reference "sequencesJobs" on class "x_JOB_SEQUENCE", fetched like the other feature getters.
	 */
	public EReference getx_JOB_SEQUENCE_sequencesJobs()	{ return (EReference)VRModelUtil.getEStructuralFeature( eNAME, "x_JOB_SEQUENCE", "sequencesJobs" ); }
	
	//////////// 
	// x_JOB_SERVER
	
	public EClass getx_JOB_SERVER() { return VRModelUtil.getEClass( eNAME, "x_JOB_SERVER" ); }

  /**
   * The multi-line style returns here for DSFlowVariable, DSLink, DSProject and DSStage; behaviour
   * matches the compact getters.
   */
  public EClass getDSFlowVariable() {
    return VRModelUtil.getEClass(eNAME, "DSFlowVariable"); //$NON-NLS-1$
  }

  /**
   * "IsKey" is also an attribute of DSColumnDefinition. This call asks for the one on
   * "DSFlowVariable".
   */
  public EAttribute getDSFlowVariable_IsKey() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "IsKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "of_DSLink_deflated" and "of_DSLink_includingDeflated" are two distinct references, so callers
   * must pick the getter whose feature they need.
   */
  public EReference getDSFlowVariable_of_DSLink_deflated() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "of_DSLink_deflated"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSFlowVariable_of_DSLink_includingDeflated() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "of_DSLink_includingDeflated"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Attribute "SourceColumnID" on DSFlowVariable. DSLink has a plural "DSFlowVarSourceColumnIDs"
   * attribute, fetched by its own getter.
   */
  public EAttribute getDSFlowVariable_SourceColumnID() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SourceColumnID"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSLink". Its getters mix references to flow variables and stages with three
   * attributes.
   */
  public EClass getDSLink() {
    return VRModelUtil.getEClass(eNAME, "DSLink"); //$NON-NLS-1$
  }

  /**
   * The three "contains_" references differ in their feature strings, one of them
   * "contains_DSFlowVar_including_deflated". Each getter passes exactly its own string.
   */
  public EReference getDSLink_contains_DSFlowVar_deflated() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "contains_DSFlowVar_deflated"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSLink_contains_DSFlowVar_including_deflated() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "contains_DSFlowVar_including_deflated"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSLink_contains_DSFlowVariable() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "contains_DSFlowVariable"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "DSFlowVarNames", "DSFlowVarProps" and "DSFlowVarSourceColumnIDs" are separate attributes;
   * none of these getters reads one to derive another.
   */
  public EAttribute getDSLink_DSFlowVarNames() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarNames"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSLink_DSFlowVarProps() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarProps"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EAttribute getDSLink_DSFlowVarSourceColumnIDs() {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarSourceColumnIDs"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The "skipDummyTwinsAtLocalContainers" ending is part of the feature name passed to the lookup.
   * This class does no link traversal itself.
   */
  public EReference getDSLink_next_Link_skipDummyTwinsAtLocalContainers() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "next_Link_skipDummyTwinsAtLocalContainers"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * "source_DSStage" here and "target_DSStage_skipDummyTwinsAtLocalContainers" below are separate
   * references on DSLink.
   */
  public EReference getDSLink_source_DSStage() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "source_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSLink_target_DSStage_skipDummyTwinsAtLocalContainers() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "target_DSStage_skipDummyTwinsAtLocalContainers"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Looks up feature "x_dsProject_inv" on class "DSProject" by the same two-string call as the
   * other feature getters.
   */
  public EReference getDSProject_x_dsProject_inv() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSProject", "x_dsProject_inv"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Class lookup for "DSStage", the last group in the file.
   */
  public EClass getDSStage() {
    return VRModelUtil.getEClass(eNAME, "DSStage"); //$NON-NLS-1$
  }

  /**
   * "source_DSLinks" and "target_DSLinks" are separate references on DSStage. They are not the
   * same features as DSLink's "source_DSStage", which is looked up under another class.
   */
  public EReference getDSStage_source_DSLinks() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "source_DSLinks"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public EReference getDSStage_target_DSLinks() {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "target_DSLinks"); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
