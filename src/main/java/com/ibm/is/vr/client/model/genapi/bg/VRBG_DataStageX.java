/*
 * Gives callers one shared object, eINSTANCE, whose methods return the metamodel descriptors of
 * the package named by eNAME: classes, attributes, references and enum types. Name strings
 * therefore live in one place. Each method is a one-line delegation that passes eNAME plus literal
 * class and feature names to VRModelUtil, casting features to EAttribute or EReference and data
 * types to EEnum. Nothing is cached here, so every call resolves again against whatever eNAME
 * holds at that moment. Methods are grouped by class: a class getter first, then that class's
 * feature getters indented beneath it.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/** Accessors for the classes, features and enums of the metamodel DataStageX.ecore */
public class VRBG_DataStageX {
   /**
    * A static final String initialised from a literal is a compile-time constant, so Java copies
    * its value into every class that reads it. Editing it here reaches those classes only after
    * they are recompiled. None of the accessors in this class read it, and it plays no part in any
    * lookup.
    */
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
   /**
    * Created once, when the class is initialised. The constructor is private, so outside code
    * cannot make another instance and reaches every accessor through this field. The field is not
    * final, so assigning it changes what later reads of VRBG_DataStageX.eINSTANCE return. The
    * accessors never read it themselves; they use the eNAME of whichever instance they are called
    * on.
    */
   public static VRBG_DataStageX eINSTANCE = new VRBG_DataStageX();
   /**
    * Every accessor reads this field afresh and passes it as the first argument to VRModelUtil, so
    * it selects the package that all lookups search. It is a public, non-final instance field and
    * can be reassigned. For example, after eINSTANCE.eNAME is set to another value, getDSFolder()
    * passes that new value together with "DSFolder" instead of the initial name. Whatever value it
    * holds, null included, is passed on without any check in this class.
    */
   public String eNAME = "DataStageX";
   /**
    * Namespace URI kept beside the package name. No accessor here reads it, because every lookup
    * goes by eNAME alone, so changing this field redirects no getter.
    */
   public String eNS_URI = "http:///1.2/DataStageX.ecore";
   /**
    * Namespace prefix kept with the name and URI. Like eNS_URI, it takes no part in the lookups
    * below, which use eNAME only.
    */
   public String eNS_PREFIX = "DataStageX";
   
   /**
    * Private, so only this class can construct instances, which leaves eINSTANCE as the way
    * callers obtain one. The body can stay empty because Java runs the field initializers for
    * eNAME, eNS_URI and eNS_PREFIX before the constructor body, so the fields are set by the time
    * any accessor can run.
    */
   private VRBG_DataStageX() {}
   
   /**
    * Class getters like this one return VRModelUtil.getEClass(eNAME, name) directly, with no cast,
    * because that call is already typed as EClass. The literal is passed on unaltered, so its
    * exact spelling is what VRModelUtil is asked for. What comes back for a name the package lacks
    * is decided inside VRModelUtil, not here.
    */
   public EClass getDSArgumentMap() { return VRModelUtil.getEClass(eNAME, "DSArgumentMap"); }
     /**
      * Method names join the class name and the feature name with a single underscore. The feature
      * here is itself named "_xmeta_lockingRoot", which is why two underscores appear in a row in
      * the method name. The same feature name recurs on many classes below, and each getter passes
      * its own class name. A handle fetched through one class's getter is therefore never a lookup
      * under another class.
      */
     public EAttribute getDSArgumentMap__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "_xmeta_lockingRoot"); }
     /**
      * Attribute getters cast the EStructuralFeature that VRModelUtil returns to EAttribute. If
      * the named feature were a reference, the cast would throw ClassCastException right here. A
      * null result passes through the cast as null, because Java allows casting null to any
      * reference type, so the caller sees it unchanged.
      */
     public EAttribute getDSArgumentMap_ArgumentMap() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "ArgumentMap"); }
     /**
      * Reference getters have the same shape with an EReference cast, which throws
      * ClassCastException if the named feature turns out to be an attribute. By name this feature
      * mirrors DSOutputPin's has_DSArgumentMap further down. Each end is fetched by its own getter
      * with its own class literal, so renaming one end in the metamodel means editing only that
      * getter's string.
      */
     public EReference getDSArgumentMap_of_DSOutputPin() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSArgumentMap", "of_DSOutputPin"); }
   /**
    * The feature getters under DSCanvasAnnotation cover text, colour, font, justification and
    * border attributes, plus references named after a design view and two kinds of container.
    * Those reference names pair with getters elsewhere. of_DSDesignView pairs with DSDesignView's
    * has_DSCanvasAnnotation, and the two x_..._Annotation references pair with the
    * x_CanvasAnnotation getters of DSLocalContainerDef and DSSharedContainerDef.
    */
   public EClass getDSCanvasAnnotation() { return VRModelUtil.getEClass(eNAME, "DSCanvasAnnotation"); }
     public EAttribute getDSCanvasAnnotation__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "_xmeta_lockingRoot"); }
     public EAttribute getDSCanvasAnnotation_AnnotationText() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationText"); }
     public EAttribute getDSCanvasAnnotation_AnnotationType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "AnnotationType"); }
     public EAttribute getDSCanvasAnnotation_BackgroundColor() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundColor"); }
     /**
      * BackgroundTransparent and BorderVisible are looked up by name like every other attribute.
      * This getter says nothing about the attribute's data type or default; those come from the
      * EAttribute that VRModelUtil returns.
      */
     public EAttribute getDSCanvasAnnotation_BackgroundTransparent() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BackgroundTransparent"); }
     public EAttribute getDSCanvasAnnotation_BorderVisible() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "BorderVisible"); }
     /**
      * InternalID is another name that repeats across classes, among them DSDesignView,
      * DSInputPin, DSOutputPin, DSJobDef and DSStage below. The class literal is the only thing
      * that keeps these lookups apart, so copying a getter to a new class without changing that
      * literal would fetch the old class's feature.
      */
     public EAttribute getDSCanvasAnnotation_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "InternalID"); }
     public EReference getDSCanvasAnnotation_of_DSDesignView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "of_DSDesignView"); }
     public EAttribute getDSCanvasAnnotation_TextColor() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextColor"); }
     public EAttribute getDSCanvasAnnotation_TextFont() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextFont"); }
     public EAttribute getDSCanvasAnnotation_TextHorizontalJustification() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextHorizontalJustification"); }
     public EAttribute getDSCanvasAnnotation_TextVerticalJustification() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "TextVerticalJustification"); }
     /**
      * The second literal is the feature name exactly as it appears after the class prefix in the
      * method name, here x_LocalContainer_Annotation. Class names and feature names may both
      * contain underscores, so a method name alone cannot be split back into class and feature.
      * The two string arguments are the authority.
      */
     public EReference getDSCanvasAnnotation_x_LocalContainer_Annotation() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "x_LocalContainer_Annotation"); }
     public EReference getDSCanvasAnnotation_x_SharedContainer_Annotation() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSCanvasAnnotation", "x_SharedContainer_Annotation"); }
   /**
    * DSColumnDefinition's getters mix attributes and references. has_DSDataItemProps pairs by name
    * with DSDataItemProps' of_DSColumnDefinition. The two ..._inv references and
    * x_TableDefinition_Sequence follow the naming pattern of DSTableDefinition's
    * x_contains_DataField_DSColumnDef, x_TableDef_PK_DSColumnDef and x_ColumnDefinition_Sequence
    * getters. Each of these names is looked up separately under its own class literal.
    */
   public EClass getDSColumnDefinition() { return VRModelUtil.getEClass(eNAME, "DSColumnDefinition"); }
     public EAttribute getDSColumnDefinition__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "_xmeta_lockingRoot"); }
     /**
      * APTFieldProperties also appears on DSFlowVariable, and DataElementName, IsKey and IsUString
      * recur there and on other classes. Each copy has its own getter because the class literal
      * differs, even though the feature literal is identical.
      */
     public EAttribute getDSColumnDefinition_APTFieldProperties() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "APTFieldProperties"); }
     public EAttribute getDSColumnDefinition_DataElementName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "DataElementName"); }
     public EReference getDSColumnDefinition_has_DSDataItemProps() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "has_DSDataItemProps"); }
     public EAttribute getDSColumnDefinition_IsKey() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsKey"); }
     public EAttribute getDSColumnDefinition_IsUString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "IsUString"); }
     /**
      * Names ending in _inv are passed verbatim, suffix included. This getter asks for
      * "x_contains_DataField_DSColumnDef_inv" on DSColumnDefinition, a different name and class
      * from DSTableDefinition's x_contains_DataField_DSColumnDef, so the two getters never return
      * the same lookup.
      */
     public EReference getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_contains_DataField_DSColumnDef_inv"); }
     public EReference getDSColumnDefinition_x_TableDef_PK_DSColumnDef_inv() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_TableDef_PK_DSColumnDef_inv"); }
     public EReference getDSColumnDefinition_x_TableDefinition_Sequence() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSColumnDefinition", "x_TableDefinition_Sequence"); }
   /**
    * Category and DSNameSpace, and the has_DSMetaBag reference below, recur on DSDataElement,
    * DSDataQualitySpec, DSJobDef, DSRoutine, DSStageType, DSTableDefinition and DSTransform. Each
    * copy is fetched under its own class name. DSMetaBag, further down, has an of_ reference named
    * after each of these classes.
    */
   public EClass getDSDataConnection() { return VRModelUtil.getEClass(eNAME, "DSDataConnection"); }
     public EAttribute getDSDataConnection_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "Category"); }
     /**
      * "ConnectionHostSystem" and the next getter's "ConnectorHostSystem" differ by only a few
      * letters yet name two separate attributes. Swapping the two getters still compiles, because
      * both return EAttribute, but it silently hands back the other attribute's descriptor.
      */
     public EAttribute getDSDataConnection_ConnectionHostSystem() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectionHostSystem"); }
     public EAttribute getDSDataConnection_ConnectorHostSystem() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorHostSystem"); }
     public EAttribute getDSDataConnection_ConnectorId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ConnectorId"); }
     public EAttribute getDSDataConnection_DataStoreHostSystem() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DataStoreHostSystem"); }
     public EAttribute getDSDataConnection_DataStoreId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DataStoreId"); }
     public EAttribute getDSDataConnection_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "DSNameSpace"); }
     /**
      * Pairs by name with DSMetaBag's of_DSDataConnection. Both getters cast to EReference, so
      * both feature names must be references in the metamodel or the cast throws.
      */
     public EReference getDSDataConnection_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "has_DSMetaBag"); }
     /**
      * implementedBy_DSStageType pairs by name with DSStageType's implements_DSDataConnection. The
      * next getter, imports_DSTableDefinition, pairs with DSTableDefinition's
      * importedBy_DSDataConnection. The active and passive verb forms are part of the literals and
      * must be kept exactly.
      */
     public EReference getDSDataConnection_implementedBy_DSStageType() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "implementedBy_DSStageType"); }
     public EReference getDSDataConnection_imports_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "imports_DSTableDefinition"); }
     /**
      * ParameterSet is fetched as an attribute, while a reference named uses_DSParameterSet is
      * fetched separately a few lines down. The two are distinct features of different kinds, and
      * a getter's cast must match the kind of its feature. Using this getter where the reference
      * is wanted gives the attribute descriptor instead.
      */
     public EAttribute getDSDataConnection_ParameterSet() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "ParameterSet"); }
     /**
      * StageType, like ParameterSet, is an attribute sitting alongside a reference, here
      * implementedBy_DSStageType. DSParameterSet and DSStage below have their own StageType
      * attribute getters, each looked up under its own class.
      */
     public EAttribute getDSDataConnection_StageType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "StageType"); }
     /**
      * Pairs by name with DSStage's uses_DSDataConnection. DSIMSViewset and DSMachineProfile have
      * their own usedBy_DSStage getters, and the class literal tells these same-named references
      * apart.
      */
     public EReference getDSDataConnection_usedBy_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "usedBy_DSStage"); }
     public EReference getDSDataConnection_uses_DSParameterSet() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "uses_DSParameterSet"); }
     /**
      * The x_of_ references here each end in a different name: Database, DatabaseCollection and
      * HostSystem. Only the feature literal separates them, since class and return type are the
      * same for all three.
      */
     public EReference getDSDataConnection_x_of_Database() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_Database"); }
     public EReference getDSDataConnection_x_of_DatabaseCollection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_DatabaseCollection"); }
     public EReference getDSDataConnection_x_of_HostSystem() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataConnection", "x_of_HostSystem"); }
   /**
    * DSDataElement carries only a few getters: the shared Category and DSNameSpace attributes, a
    * has_DSMetaBag reference, and a Scale attribute. Scale also appears on DSDataItemProps, where
    * it is looked up under that class's name.
    */
   public EClass getDSDataElement() { return VRModelUtil.getEClass(eNAME, "DSDataElement"); }
     public EAttribute getDSDataElement_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "Category"); }
     public EAttribute getDSDataElement_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "DSNameSpace"); }
     public EReference getDSDataElement_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "has_DSMetaBag"); }
     public EAttribute getDSDataElement_Scale() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataElement", "Scale"); }
   /**
    * DSDataItemProps has three of_ references, to DSColumnDefinition, DSFlowVariable and
    * DSParameterDef. Each of those classes has a has_DSDataItemProps getter, so the names pair up
    * on both sides. The remaining getters are attributes, so a ClassCastException from any of them
    * would mean the metamodel declares that name as a reference.
    */
   public EClass getDSDataItemProps() { return VRModelUtil.getEClass(eNAME, "DSDataItemProps"); }
     public EAttribute getDSDataItemProps__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "_xmeta_lockingRoot"); }
     public EAttribute getDSDataItemProps_APTFieldProp() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "APTFieldProp"); }
     public EAttribute getDSDataItemProps_Association() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Association"); }
     public EAttribute getDSDataItemProps_DateMask() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "DateMask"); }
     public EAttribute getDSDataItemProps_DependField() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "DependField"); }
     public EAttribute getDSDataItemProps_FieldType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "FieldType"); }
     public EAttribute getDSDataItemProps_FillerParents() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "FillerParents"); }
     public EAttribute getDSDataItemProps_HasSignIndicator() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "HasSignIndicator"); }
     public EAttribute getDSDataItemProps_InitialValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "InitialValue"); }
     public EAttribute getDSDataItemProps_IsUString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "IsUString"); }
     public EAttribute getDSDataItemProps_NLSMap() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "NLSMap"); }
     /**
      * This and the next two getters differ only in the class named after of_. Callers pick the
      * one that matches the owner type they are navigating from; the class literal passed here
      * stays "DSDataItemProps" for all three.
      */
     public EReference getDSDataItemProps_of_DSColumnDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSColumnDefinition"); }
     public EReference getDSDataItemProps_of_DSFlowVariable() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSFlowVariable"); }
     public EReference getDSDataItemProps_of_DSParameterDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "of_DSParameterDef"); }
     public EAttribute getDSDataItemProps_PadChar() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "PadChar"); }
     public EAttribute getDSDataItemProps_RedefinedField() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "RedefinedField"); }
     public EAttribute getDSDataItemProps_Scale() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Scale"); }
     public EAttribute getDSDataItemProps_SCDPurpose() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SCDPurpose"); }
     public EAttribute getDSDataItemProps_SignOption() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SignOption"); }
     public EAttribute getDSDataItemProps_SyncIndicator() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "SyncIndicator"); }
     public EAttribute getDSDataItemProps_Usage() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataItemProps", "Usage"); }
   /**
    * DSDataQualitySpec's QSRuleAssemblies attribute has a namesake on DSStage. The getters are
    * separate, so the two are looked up under different class names and need not share a
    * descriptor.
    */
   public EClass getDSDataQualitySpec() { return VRModelUtil.getEClass(eNAME, "DSDataQualitySpec"); }
     public EAttribute getDSDataQualitySpec_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "Category"); }
     public EAttribute getDSDataQualitySpec_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "DSNameSpace"); }
     public EReference getDSDataQualitySpec_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "has_DSMetaBag"); }
     public EAttribute getDSDataQualitySpec_QSRuleAssemblies() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDataQualitySpec", "QSRuleAssemblies"); }
   /**
    * DSDerivation exposes attributes only: the locking-root name, a parsed expression, a source
    * column and stage variables. It has no reference getters, so nothing here links a derivation
    * to another class by name.
    */
   public EClass getDSDerivation() { return VRModelUtil.getEClass(eNAME, "DSDerivation"); }
     public EAttribute getDSDerivation__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "_xmeta_lockingRoot"); }
     public EAttribute getDSDerivation_ParsedExpression() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "ParsedExpression"); }
     /**
      * The literal is "SourceColumn", singular, whereas DSFilterConstraint below asks for
      * "SourceColumns", plural. Code moving between the two classes must switch getters, not just
      * class objects, or it asks for a name that class may not have.
      */
     public EAttribute getDSDerivation_SourceColumn() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "SourceColumn"); }
     public EAttribute getDSDerivation_StageVars() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDerivation", "StageVars"); }
   /**
    * DSDesignView has three of_ references, to DSJobDef, DSLocalContainerDef and
    * DSSharedContainerDef. Each of those classes has a has_DSDesignView getter. The view also has
    * has_DSCanvasAnnotation and has_DSMetaBag references, and otherwise only layout and staging
    * attributes.
    */
   public EClass getDSDesignView() { return VRModelUtil.getEClass(eNAME, "DSDesignView"); }
     public EAttribute getDSDesignView__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "_xmeta_lockingRoot"); }
     public EAttribute getDSDesignView_ContainerViewSizing() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "ContainerViewSizing"); }
     public EAttribute getDSDesignView_GridLines() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "GridLines"); }
     public EReference getDSDesignView_has_DSCanvasAnnotation() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "has_DSCanvasAnnotation"); }
     public EReference getDSDesignView_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "has_DSMetaBag"); }
     /**
      * InputPins and, further down, OutputPins are also attributes on DSStage. Both are fetched as
      * EAttribute here, so they are held as attribute values in the metamodel, not as references
      * to the DSInputPin and DSOutputPin classes.
      */
     public EAttribute getDSDesignView_InputPins() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "InputPins"); }
     public EAttribute getDSDesignView_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "InternalID"); }
     public EAttribute getDSDesignView_IsTopLevel() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "IsTopLevel"); }
     public EAttribute getDSDesignView_LazyLoadInfo() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "LazyLoadInfo"); }
     /**
      * NextID and the following NextStageID are distinct names. NextID also appears on
      * DSIMSRootObject, DSJobDef, DSSharedContainerDef and DSStage, each under its own class
      * literal.
      */
     public EAttribute getDSDesignView_NextID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "NextID"); }
     public EAttribute getDSDesignView_NextStageID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "NextStageID"); }
     public EReference getDSDesignView_of_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "of_DSJobDef"); }
     public EReference getDSDesignView_of_DSLocalContainerDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "of_DSLocalContainerDef"); }
     public EReference getDSDesignView_of_DSSharedContainerDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "of_DSSharedContainerDef"); }
     public EAttribute getDSDesignView_OutputPins() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "OutputPins"); }
     public EAttribute getDSDesignView_SnapToGrid() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "SnapToGrid"); }
     public EAttribute getDSDesignView_StageList() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageList"); }
     public EAttribute getDSDesignView_StageTypes() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageTypes"); }
     /**
      * StageXPos, StageXSize, StageYPos and StageYSize each get their own getter. Only the axis
      * letter and the Pos or Size ending vary in the literal, so a one-letter slip silently
      * selects a different coordinate attribute.
      */
     public EAttribute getDSDesignView_StageXPos() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageXPos"); }
     public EAttribute getDSDesignView_StageXSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageXSize"); }
     public EAttribute getDSDesignView_StageYPos() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageYPos"); }
     public EAttribute getDSDesignView_StageYSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "StageYSize"); }
     public EAttribute getDSDesignView_ZoomValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSDesignView", "ZoomValue"); }
   /**
    * Enum getters ask VRModelUtil for a data type, rather than a class or feature, and cast the
    * result to EEnum. A data type that is not an enumeration would make this cast throw
    * ClassCastException, and a null result passes through as null.
    */
   public EEnum getDSExtendedParamTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DSExtendedParamTypeEnum"); }
   /**
    * DSExternalDependency's references pair by name with getters on other classes. calls_DSRoutine
    * pairs with DSRoutine's calledBy_DSExternalDependency. of_DSJobDef and of_DSRoutine pair with
    * the has_DSExternalDependency getters of DSJobDef and DSRoutine. runs_DSJob corresponds to
    * DSJobDef's runBy_DSExternalDependency.
    */
   public EClass getDSExternalDependency() { return VRModelUtil.getEClass(eNAME, "DSExternalDependency"); }
     public EAttribute getDSExternalDependency__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "_xmeta_lockingRoot"); }
     public EReference getDSExternalDependency_calls_DSRoutine() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "calls_DSRoutine"); }
     public EAttribute getDSExternalDependency_Location() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "Location"); }
     public EAttribute getDSExternalDependency_Name() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "Name"); }
     public EReference getDSExternalDependency_of_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "of_DSJobDef"); }
     public EReference getDSExternalDependency_of_DSRoutine() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "of_DSRoutine"); }
     /**
      * The literal is "runs_DSJob", ending in DSJob rather than DSJobDef, while the counterpart
      * name on DSJobDef is runBy_DSExternalDependency. The getter passes the string exactly as
      * written, so the asymmetry has to be kept when editing either side.
      */
     public EReference getDSExternalDependency_runs_DSJob() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "runs_DSJob"); }
     public EAttribute getDSExternalDependency_Type() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSExternalDependency", "Type"); }
   /**
    * DSFilterConstraint follows the same three-part layout as DSDerivation, with a parsed
    * constraint, source columns and stage variables. Each is fetched as an attribute under
    * "DSFilterConstraint".
    */
   public EClass getDSFilterConstraint() { return VRModelUtil.getEClass(eNAME, "DSFilterConstraint"); }
     public EAttribute getDSFilterConstraint__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFilterConstraint", "_xmeta_lockingRoot"); }
     public EAttribute getDSFilterConstraint_ParsedConstraint() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFilterConstraint", "ParsedConstraint"); }
     public EAttribute getDSFilterConstraint_SourceColumns() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFilterConstraint", "SourceColumns"); }
     public EAttribute getDSFilterConstraint_StageVars() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFilterConstraint", "StageVars"); }
   /**
    * DSFlowVariable has the most attributes of the column-like classes. Some, such as
    * APTFieldProperties, DataElementName, IsKey, IsUString and PadChar, also appear on other
    * classes. Its two references are has_DSDataItemProps, which pairs with DSDataItemProps'
    * of_DSFlowVariable, and of_DSStageRecord, which pairs with DSStageRecord's has_DSFlowVariable.
    */
   public EClass getDSFlowVariable() { return VRModelUtil.getEClass(eNAME, "DSFlowVariable"); }
     public EAttribute getDSFlowVariable__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "_xmeta_lockingRoot"); }
     public EAttribute getDSFlowVariable_AllowCRLF() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "AllowCRLF"); }
     public EAttribute getDSFlowVariable_APTFieldProperties() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "APTFieldProperties"); }
     public EAttribute getDSFlowVariable_ArrayHandling() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "ArrayHandling"); }
     /**
      * ColNull, PadNulls and PKeyIsCaseless are separate attributes with unrelated literals. The
      * getter name reproduces each literal's casing, as in PKeyIsCaseless with its capital K, so
      * call sites must match that casing exactly.
      */
     public EAttribute getDSFlowVariable_ColNull() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "ColNull"); }
     public EAttribute getDSFlowVariable_ColumnReference() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "ColumnReference"); }
     public EAttribute getDSFlowVariable_DataElementName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "DataElementName"); }
     public EAttribute getDSFlowVariable_FlattenDependingField() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "FlattenDependingField"); }
     public EAttribute getDSFlowVariable_Group() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "Group"); }
     public EReference getDSFlowVariable_has_DSDataItemProps() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "has_DSDataItemProps"); }
     public EAttribute getDSFlowVariable_IsKey() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "IsKey"); }
     public EAttribute getDSFlowVariable_IsUString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "IsUString"); }
     public EAttribute getDSFlowVariable_MFUpdateValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "MFUpdateValue"); }
     public EReference getDSFlowVariable_of_DSStageRecord() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "of_DSStageRecord"); }
     public EAttribute getDSFlowVariable_PadChar() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "PadChar"); }
     public EAttribute getDSFlowVariable_PadNulls() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "PadNulls"); }
     public EAttribute getDSFlowVariable_PKeyIsCaseless() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "PKeyIsCaseless"); }
     /**
      * SortingOrder, SortKey and SortType are three separate attributes. DSMFColumnInfo below has
      * its own SortOrder and SortLink, whose literals differ from these, so the getters are not
      * interchangeable between the classes.
      */
     public EAttribute getDSFlowVariable_SortingOrder() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SortingOrder"); }
     public EAttribute getDSFlowVariable_SortKey() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SortKey"); }
     public EAttribute getDSFlowVariable_SortType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SortType"); }
     public EAttribute getDSFlowVariable_SourceColumnID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SourceColumnID"); }
     public EAttribute getDSFlowVariable_SPParameterType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SPParameterType"); }
     public EAttribute getDSFlowVariable_SPValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SPValue"); }
     public EAttribute getDSFlowVariable_SqlName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "SqlName"); }
     public EAttribute getDSFlowVariable_TableDef() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFlowVariable", "TableDef"); }
   /**
    * DSFolder shares Name, ParentRID and ProjectNameSpace with DSItem, each looked up under its
    * own class. Its two references, x_ParentFolder and x_ParentFolder_inv, both sit on DSFolder
    * itself, so both ends of this name pair are fetched with the same class literal.
    */
   public EClass getDSFolder() { return VRModelUtil.getEClass(eNAME, "DSFolder"); }
     public EAttribute getDSFolder_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "Category"); }
     public EAttribute getDSFolder_Name() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "Name"); }
     public EAttribute getDSFolder_ParentRID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "ParentRID"); }
     public EAttribute getDSFolder_ProjectNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "ProjectNameSpace"); }
     public EReference getDSFolder_x_ParentFolder() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "x_ParentFolder"); }
     /**
      * The only difference from the previous getter is the _inv suffix in the literal. Dropping
      * the suffix would quietly return the x_ParentFolder descriptor instead, with no compile
      * error, because the return type is the same.
      */
     public EReference getDSFolder_x_ParentFolder_inv() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSFolder", "x_ParentFolder_inv"); }
   /**
    * DSForeignKeyDef has two references. references_DSTableDefinition pairs by name with
    * DSTableDefinition's referencedBy_DSForeignKeyDef, and DSTableDefinition also has
    * has_DSForeignKeyDef. The rest are column and table attributes.
    */
   public EClass getDSForeignKeyDef() { return VRModelUtil.getEClass(eNAME, "DSForeignKeyDef"); }
     public EAttribute getDSForeignKeyDef__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "_xmeta_lockingRoot"); }
     public EAttribute getDSForeignKeyDef_Column() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "Column"); }
     /**
      * The literal spells of_DSTabledefinition with a lower-case d, unlike the class name
      * DSTableDefinition, and the method name copies it. Any change to the literal's casing
      * changes the name VRModelUtil is asked for.
      */
     public EReference getDSForeignKeyDef_of_DSTabledefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "of_DSTabledefinition"); }
     public EAttribute getDSForeignKeyDef_ReferencedColumn() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "ReferencedColumn"); }
     public EAttribute getDSForeignKeyDef_ReferencedTable() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "ReferencedTable"); }
     public EReference getDSForeignKeyDef_references_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSForeignKeyDef", "references_DSTableDefinition"); }
   /**
    * DSFunctionCall has attribute getters only, a function name and two flags, so nothing in this
    * accessor links a call to a routine or stage by reference.
    */
   public EClass getDSFunctionCall() { return VRModelUtil.getEClass(eNAME, "DSFunctionCall"); }
     public EAttribute getDSFunctionCall__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFunctionCall", "_xmeta_lockingRoot"); }
     public EAttribute getDSFunctionCall_FunctionName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFunctionCall", "FunctionName"); }
     public EAttribute getDSFunctionCall_IsForTransform() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFunctionCall", "IsForTransform"); }
     public EAttribute getDSFunctionCall_IsStageTrigger() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSFunctionCall", "IsStageTrigger"); }
   /**
    * The DSIMS classes follow. By name, DSIMSDatabase owns areas, datasets and segments through
    * has_ references, and each of those has an of_DSIMSDatabase reference back. DSIMSArea is the
    * smallest of these, with a DDName attribute beside the back reference.
    */
   public EClass getDSIMSArea() { return VRModelUtil.getEClass(eNAME, "DSIMSArea"); }
     public EAttribute getDSIMSArea__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSArea", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSArea_DDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSArea", "DDName"); }
     public EReference getDSIMSArea_of_DSIMSDatabase() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSArea", "of_DSIMSDatabase"); }
   public EClass getDSIMSDatabase() { return VRModelUtil.getEClass(eNAME, "DSIMSDatabase"); }
     public EAttribute getDSIMSDatabase_AccessType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "AccessType"); }
     /**
      * Areas, Datasets and Segments are attributes, while has_DSIMSArea, has_DSIMSDataset and
      * has_DSIMSSegment below are references with related names. Which getter a caller uses
      * decides whether it gets an attribute or a reference descriptor; the names alone do not.
      */
     public EAttribute getDSIMSDatabase_Areas() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "Areas"); }
     public EAttribute getDSIMSDatabase_Datasets() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "Datasets"); }
     public EAttribute getDSIMSDatabase_DBDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "DBDName"); }
     public EReference getDSIMSDatabase_has_DSIMSArea() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "has_DSIMSArea"); }
     public EReference getDSIMSDatabase_has_DSIMSDataset() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "has_DSIMSDataset"); }
     public EReference getDSIMSDatabase_has_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "has_DSIMSSegment"); }
     public EAttribute getDSIMSDatabase_ImportLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "ImportLocation"); }
     public EAttribute getDSIMSDatabase_Org() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "Org"); }
     /**
      * Pairs by name with DSIMSView's references_DSIMSDatabase. Both are fetched as EReference,
      * each under its own class.
      */
     public EReference getDSIMSDatabase_referencedBy_DSIMSView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "referencedBy_DSIMSView"); }
     public EAttribute getDSIMSDatabase_Segments() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDatabase", "Segments"); }
   /**
    * DSIMSDataset's attributes DDName1, DDName2 and OvflwDDName are distinct names. A numeric
    * suffix in a literal is part of the name, so DDName1 is not the same as DSIMSArea's DDName.
    */
   public EClass getDSIMSDataset() { return VRModelUtil.getEClass(eNAME, "DSIMSDataset"); }
     public EAttribute getDSIMSDataset__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDataset", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSDataset_DDName1() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDataset", "DDName1"); }
     public EAttribute getDSIMSDataset_DDName2() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDataset", "DDName2"); }
     public EReference getDSIMSDataset_of_DSIMSDatabase() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDataset", "of_DSIMSDatabase"); }
     public EAttribute getDSIMSDataset_OvflwDDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSDataset", "OvflwDDName"); }
   /**
    * DSIMSField has Bytes, DataType, KeyType and Start attributes and an of_DSIMSSegment
    * reference. That reference pairs with DSIMSSegment's has_DSIMSField getter.
    */
   public EClass getDSIMSField() { return VRModelUtil.getEClass(eNAME, "DSIMSField"); }
     public EAttribute getDSIMSField__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSField_Bytes() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "Bytes"); }
     public EAttribute getDSIMSField_DataType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "DataType"); }
     public EAttribute getDSIMSField_KeyType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "KeyType"); }
     public EReference getDSIMSField_of_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "of_DSIMSSegment"); }
     /**
      * Start is also an attribute of DSIMSSenFld. The two getters pass different class literals,
      * so each yields its own class's descriptor.
      */
     public EAttribute getDSIMSField_Start() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSField", "Start"); }
   /**
    * DSIMSLChild's of_DSIMSSegment pairs with DSIMSSegment's has_DSIMSLChild. DBName also appears
    * on DSIMSSegmentSource, and Pointer and Rules also appear on DSIMSSegment, each looked up
    * under its own class.
    */
   public EClass getDSIMSLChild() { return VRModelUtil.getEClass(eNAME, "DSIMSLChild"); }
     public EAttribute getDSIMSLChild__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSLChild_DBName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "DBName"); }
     public EAttribute getDSIMSLChild_Index() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "Index"); }
     public EReference getDSIMSLChild_of_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "of_DSIMSSegment"); }
     public EAttribute getDSIMSLChild_Pair() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "Pair"); }
     public EAttribute getDSIMSLChild_Pointer() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "Pointer"); }
     public EAttribute getDSIMSLChild_RKSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "RKSize"); }
     public EAttribute getDSIMSLChild_Rules() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "Rules"); }
     public EAttribute getDSIMSLChild_SegName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSLChild", "SegName"); }
   /**
    * DSIMSRootObject has attribute getters only. PlatformType recurs on DSJCLTemplate, DSJobDef,
    * DSMachineProfile, DSStageType and DSTableDefProps, and Version on DSMachineProfile, DSStage
    * and DSTableDefProps.
    */
   public EClass getDSIMSRootObject() { return VRModelUtil.getEClass(eNAME, "DSIMSRootObject"); }
     public EAttribute getDSIMSRootObject_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "Category"); }
     public EAttribute getDSIMSRootObject_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "DSNameSpace"); }
     public EAttribute getDSIMSRootObject_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "InternalID"); }
     public EAttribute getDSIMSRootObject_NextID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "NextID"); }
     public EAttribute getDSIMSRootObject_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "PlatformType"); }
     public EAttribute getDSIMSRootObject_Version() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSRootObject", "Version"); }
   /**
    * DSIMSSegment is the hub of the segment group. It owns fields, logical children, segment
    * sources and XD fields through has_ references, each answered by an of_DSIMSSegment getter on
    * the owned class. It also has plain attributes such as Fields, LChildren, Sources and
    * XDFields, which are separate features from those references.
    */
   public EClass getDSIMSSegment() { return VRModelUtil.getEClass(eNAME, "DSIMSSegment"); }
     public EAttribute getDSIMSSegment__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSSegment_DataSet() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "DataSet"); }
     public EAttribute getDSIMSSegment_Fields() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Fields"); }
     public EReference getDSIMSSegment_has_DSIMSField() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "has_DSIMSField"); }
     public EReference getDSIMSSegment_has_DSIMSLChild() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "has_DSIMSLChild"); }
     public EReference getDSIMSSegment_has_DSIMSSegmentSource() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "has_DSIMSSegmentSource"); }
     public EReference getDSIMSSegment_has_DSIMSXDField() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "has_DSIMSXDField"); }
     public EAttribute getDSIMSSegment_LChildren() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "LChildren"); }
     public EAttribute getDSIMSSegment_MaxBytes() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "MaxBytes"); }
     public EAttribute getDSIMSSegment_MinBytes() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "MinBytes"); }
     public EReference getDSIMSSegment_of_DSIMSDatabase() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "of_DSIMSDatabase"); }
     public EAttribute getDSIMSSegment_Parent() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Parent"); }
     public EAttribute getDSIMSSegment_Pointer() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Pointer"); }
     /**
      * Pairs by name with DSTableDefinition's referencedBy_DSIMSSegment. DSIMSSenSeg has a
      * references_DSTableDefinition getter of its own, paired with referencedBy_DSIMSSenSeg, and
      * the class literal keeps them apart.
      */
     public EReference getDSIMSSegment_references_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "references_DSTableDefinition"); }
     public EAttribute getDSIMSSegment_Rules() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Rules"); }
     public EAttribute getDSIMSSegment_Sources() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Sources"); }
     public EAttribute getDSIMSSegment_Table() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "Table"); }
     public EAttribute getDSIMSSegment_XDFields() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegment", "XDFields"); }
   /**
    * DSIMSSegmentSource has a DBName and a SourceType attribute, and of_DSIMSSegment links it back
    * by name to the segment's has_DSIMSSegmentSource.
    */
   public EClass getDSIMSSegmentSource() { return VRModelUtil.getEClass(eNAME, "DSIMSSegmentSource"); }
     public EAttribute getDSIMSSegmentSource__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegmentSource", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSSegmentSource_DBName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegmentSource", "DBName"); }
     public EReference getDSIMSSegmentSource_of_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegmentSource", "of_DSIMSSegment"); }
     public EAttribute getDSIMSSegmentSource_SourceType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSegmentSource", "SourceType"); }
   /**
    * DSIMSSenFld's of_DSIMSSenSeg pairs with DSIMSSenSeg's has_DSIMSSenFld. The same has_/of_
    * naming continues up through DSIMSSenSeg's of_DSIMSView and DSIMSView's has_DSIMSSenSeg.
    */
   public EClass getDSIMSSenFld() { return VRModelUtil.getEClass(eNAME, "DSIMSSenFld"); }
     public EAttribute getDSIMSSenFld__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenFld", "_xmeta_lockingRoot"); }
     public EReference getDSIMSSenFld_of_DSIMSSenSeg() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenFld", "of_DSIMSSenSeg"); }
     public EAttribute getDSIMSSenFld_Repl() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenFld", "Repl"); }
     public EAttribute getDSIMSSenFld_Start() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenFld", "Start"); }
   /**
    * DSIMSSenSeg has both a SenFlds attribute and a has_DSIMSSenFld reference. Like DSIMSSegment,
    * it keeps these as separate features of different kinds, reached through different getters.
    */
   public EClass getDSIMSSenSeg() { return VRModelUtil.getEClass(eNAME, "DSIMSSenSeg"); }
     public EAttribute getDSIMSSenSeg__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "_xmeta_lockingRoot"); }
     public EReference getDSIMSSenSeg_has_DSIMSSenFld() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "has_DSIMSSenFld"); }
     public EAttribute getDSIMSSenSeg_Indices() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "Indices"); }
     public EReference getDSIMSSenSeg_of_DSIMSView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "of_DSIMSView"); }
     public EAttribute getDSIMSSenSeg_Parent() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "Parent"); }
     public EAttribute getDSIMSSenSeg_ProcOpt() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "ProcOpt"); }
     public EReference getDSIMSSenSeg_references_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "references_DSTableDefinition"); }
     public EAttribute getDSIMSSenSeg_SenFlds() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "SenFlds"); }
     public EAttribute getDSIMSSenSeg_Table() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSenSeg", "Table"); }
   /**
    * DSIMSSubObject has just two getters, InternalID and Ordinal, and unlike its neighbours no
    * _xmeta_lockingRoot getter. Calling another class's locking-root getter does not stand in for
    * one here, because that getter names the other class.
    */
   public EClass getDSIMSSubObject() { return VRModelUtil.getEClass(eNAME, "DSIMSSubObject"); }
     public EAttribute getDSIMSSubObject_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSubObject", "InternalID"); }
     public EAttribute getDSIMSSubObject_Ordinal() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSSubObject", "Ordinal"); }
   /**
    * DSIMSView links upward to DSIMSViewset through of_DSIMSViewset, downward to DSIMSSenSeg
    * through has_DSIMSSenSeg, and across to DSIMSDatabase through references_DSIMSDatabase. All
    * three are fetched as EReference under "DSIMSView".
    */
   public EClass getDSIMSView() { return VRModelUtil.getEClass(eNAME, "DSIMSView"); }
     public EAttribute getDSIMSView__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSView_DBDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "DBDName"); }
     public EReference getDSIMSView_has_DSIMSSenSeg() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "has_DSIMSSenSeg"); }
     public EAttribute getDSIMSView_KeyLen() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "KeyLen"); }
     /**
      * "List" is the metamodel feature name passed as a plain string. The getter has nothing to do
      * with any collection type; it returns the EAttribute descriptor for that name.
      */
     public EAttribute getDSIMSView_List() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "List"); }
     public EReference getDSIMSView_of_DSIMSViewset() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "of_DSIMSViewset"); }
     public EAttribute getDSIMSView_Pos() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "Pos"); }
     public EAttribute getDSIMSView_ProcOpt() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "ProcOpt"); }
     public EAttribute getDSIMSView_ProcSeq() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "ProcSeq"); }
     public EReference getDSIMSView_references_DSIMSDatabase() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "references_DSIMSDatabase"); }
     public EAttribute getDSIMSView_SenSegs() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "SenSegs"); }
     public EAttribute getDSIMSView_ViewType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSView", "ViewType"); }
   /**
    * DSIMSViewset has one has_DSIMSView reference, paired with DSIMSView's of_DSIMSViewset, and
    * one usedBy_DSStage reference, paired with DSStage's uses_DSIMSViewset. Its other getters are
    * attributes, among them ImportLocation, which DSIMSDatabase and DSTableDefProps also have.
    */
   public EClass getDSIMSViewset() { return VRModelUtil.getEClass(eNAME, "DSIMSViewset"); }
     public EAttribute getDSIMSViewset_Compat() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "Compat"); }
     public EReference getDSIMSViewset_has_DSIMSView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "has_DSIMSView"); }
     public EAttribute getDSIMSViewset_ImportLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "ImportLocation"); }
     public EAttribute getDSIMSViewset_IOASize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "IOASize"); }
     public EAttribute getDSIMSViewset_Language() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "Language"); }
     public EAttribute getDSIMSViewset_LockMax() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "LockMax"); }
     public EAttribute getDSIMSViewset_MaxQ() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "MaxQ"); }
     public EAttribute getDSIMSViewset_OLIC() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "OLIC"); }
     public EAttribute getDSIMSViewset_PSBName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "PSBName"); }
     public EAttribute getDSIMSViewset_ROLB() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "ROLB"); }
     public EAttribute getDSIMSViewset_SSASize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "SSASize"); }
     public EReference getDSIMSViewset_usedBy_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "usedBy_DSStage"); }
     public EAttribute getDSIMSViewset_Views() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSViewset", "Views"); }
   /**
    * DSIMSXDField closes the IMS group. Its single reference, of_DSIMSSegment, pairs with
    * DSIMSSegment's has_DSIMSXDField; the rest are attributes.
    */
   public EClass getDSIMSXDField() { return VRModelUtil.getEClass(eNAME, "DSIMSXDField"); }
     public EAttribute getDSIMSXDField__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "_xmeta_lockingRoot"); }
     public EAttribute getDSIMSXDField_ConstVal() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "ConstVal"); }
     public EAttribute getDSIMSXDField_Ddata() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "Ddata"); }
     public EAttribute getDSIMSXDField_NullVal() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "NullVal"); }
     public EReference getDSIMSXDField_of_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "of_DSIMSSegment"); }
     public EAttribute getDSIMSXDField_Segment() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "Segment"); }
     public EAttribute getDSIMSXDField_Srch() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "Srch"); }
     public EAttribute getDSIMSXDField_Subseq() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSIMSXDField", "Subseq"); }
   /**
    * DSInputPin has has_DSMetaBag, paired with DSMetaBag's of_DSInputPin, and has_DSMFColumnInfo,
    * paired with DSMFColumnInfo's of_DSInputPin. Partner and PinType recur on DSOutputPin, and
    * TransactionSize on DSJobDef, each under its own class literal.
    */
   public EClass getDSInputPin() { return VRModelUtil.getEClass(eNAME, "DSInputPin"); }
     public EAttribute getDSInputPin__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "_xmeta_lockingRoot"); }
     public EAttribute getDSInputPin_ConditionNotMet() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "ConditionNotMet"); }
     public EAttribute getDSInputPin_EnableTxGroup() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "EnableTxGroup"); }
     public EReference getDSInputPin_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "has_DSMetaBag"); }
     public EReference getDSInputPin_has_DSMFColumnInfo() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "has_DSMFColumnInfo"); }
     public EAttribute getDSInputPin_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "InternalID"); }
     public EAttribute getDSInputPin_LinkType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "LinkType"); }
     public EAttribute getDSInputPin_LookupFail() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "LookupFail"); }
     public EAttribute getDSInputPin_Partner() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "Partner"); }
     public EAttribute getDSInputPin_PinType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "PinType"); }
     public EAttribute getDSInputPin_TransactionSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "TransactionSize"); }
     /**
      * The literal is "TXNBehaviour" with upper-case TXN. DSInputPin's EnableTxGroup and
      * DSStageType's SupportsTxnGrouping use other casings, and each getter keeps its own
      * literal's spelling.
      */
     public EAttribute getDSInputPin_TXNBehaviour() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSInputPin", "TXNBehaviour"); }
   /**
    * DSItem has attribute getters only. Name, ParentRID and ProjectNameSpace also exist on
    * DSFolder, so code that handles both classes needs the getter for each class rather than one
    * shared descriptor.
    */
   public EClass getDSItem() { return VRModelUtil.getEClass(eNAME, "DSItem"); }
     public EAttribute getDSItem_ClassName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "ClassName"); }
     public EAttribute getDSItem_IsReference() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "IsReference"); }
     public EAttribute getDSItem_Name() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "Name"); }
     public EAttribute getDSItem_ParentRID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "ParentRID"); }
     public EAttribute getDSItem_ProjectNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "ProjectNameSpace"); }
     public EAttribute getDSItem_ReposId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSItem", "ReposId"); }
   /**
    * DSJCLTemplate holds Category, CodeTemplate, DSNameSpace, PlatformType and TemplateType
    * attributes. Like every getter here, these return only descriptors; no template text or other
    * model data passes through this class.
    */
   public EClass getDSJCLTemplate() { return VRModelUtil.getEClass(eNAME, "DSJCLTemplate"); }
     public EAttribute getDSJCLTemplate_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJCLTemplate", "Category"); }
     public EAttribute getDSJCLTemplate_CodeTemplate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJCLTemplate", "CodeTemplate"); }
     public EAttribute getDSJCLTemplate_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJCLTemplate", "DSNameSpace"); }
     public EAttribute getDSJCLTemplate_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJCLTemplate", "PlatformType"); }
     public EAttribute getDSJCLTemplate_TemplateType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJCLTemplate", "TemplateType"); }
   /**
    * DSJobDef has the longest run of getters. Every one returns only a feature descriptor, so no
    * job data, settings or values of any kind flow through this class. Its references are grouped
    * by prefix: has_ and hasCustom_ for owned items, runBy_ for things that run the job, and x_
    * for the remaining links.
    */
   public EClass getDSJobDef() { return VRModelUtil.getEClass(eNAME, "DSJobDef"); }
     public EAttribute getDSJobDef_Act2ActBufferSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Act2ActBufferSize"); }
     public EAttribute getDSJobDef_Act2ActEnableRowBuffer() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Act2ActEnableRowBuffer"); }
     public EAttribute getDSJobDef_Act2ActIPCTimeout() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Act2ActIPCTimeout"); }
     /**
      * The literal is passed exactly as it stands, and the method name repeats it. Any edit to the
      * spelling changes the name VRModelUtil is asked for.
      */
     public EAttribute getDSJobDef_Act2ActOverideDefaults() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Act2ActOverideDefaults"); }
     public EAttribute getDSJobDef_Act2ActUseIPC() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Act2ActUseIPC"); }
     public EAttribute getDSJobDef_AllowMultipleInvocations() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "AllowMultipleInvocations"); }
     public EAttribute getDSJobDef_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Category"); }
     public EAttribute getDSJobDef_CenturyBreakYear() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "CenturyBreakYear"); }
     public EAttribute getDSJobDef_CobolProgramName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "CobolProgramName"); }
     public EAttribute getDSJobDef_CodeGenLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "CodeGenLocation"); }
     public EAttribute getDSJobDef_CompileJCLName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "CompileJCLName"); }
     public EAttribute getDSJobDef_Container() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Container"); }
     public EAttribute getDSJobDef_ControlAfterSubr() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ControlAfterSubr"); }
     public EAttribute getDSJobDef_CopyLibPrefix() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "CopyLibPrefix"); }
     public EAttribute getDSJobDef_DateFormat() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DateFormat"); }
     public EAttribute getDSJobDef_DBMSPassword() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DBMSPassword"); }
     public EAttribute getDSJobDef_DBMSSystemName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DBMSSystemName"); }
     public EAttribute getDSJobDef_DBMSUserName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DBMSUserName"); }
     public EAttribute getDSJobDef_DSJobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DSJobType"); }
     public EAttribute getDSJobDef_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "DSNameSpace"); }
     public EAttribute getDSJobDef_EnableCacheSharing() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "EnableCacheSharing"); }
     public EAttribute getDSJobDef_ExpressionSemanticCheckFlag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ExpressionSemanticCheckFlag"); }
     public EAttribute getDSJobDef_FromTemplate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "FromTemplate"); }
     /**
      * has_DSDesignView pairs with DSDesignView's of_DSJobDef, and the next getter,
      * has_DSExternalDependency, pairs with DSExternalDependency's of_DSJobDef. The class literal
      * "DSJobDef" is what distinguishes this has_DSDesignView from the ones on the two container
      * classes.
      */
     public EReference getDSJobDef_has_DSDesignView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "has_DSDesignView"); }
     public EReference getDSJobDef_has_DSExternalDependency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "has_DSExternalDependency"); }
     public EReference getDSJobDef_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "has_DSMetaBag"); }
     /**
      * The prefix is "hasCustom_", with no underscore between has and Custom. It pairs by name
      * with DSParameterVal's customizes_DSJobDef.
      */
     public EReference getDSJobDef_hasCustom_DSParameterVal() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "hasCustom_DSParameterVal"); }
     public EAttribute getDSJobDef_IMSProgType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "IMSProgType"); }
     public EAttribute getDSJobDef_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "InternalID"); }
     public EAttribute getDSJobDef_IsTemplate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "IsTemplate"); }
     public EAttribute getDSJobDef_JobControlCode() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "JobControlCode"); }
     public EAttribute getDSJobDef_JobReportFlag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "JobReportFlag"); }
     public EAttribute getDSJobDef_JobSeqCodeGenOpts() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "JobSeqCodeGenOpts"); }
     public EAttribute getDSJobDef_MFProcessMetaData() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaData"); }
     public EAttribute getDSJobDef_MFProcessMetaDataIP() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataIP"); }
     public EAttribute getDSJobDef_MFProcessMetaDataMachineProfile() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataMachineProfile"); }
     public EAttribute getDSJobDef_MFProcessMetaDataPassword() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataPassword"); }
     public EAttribute getDSJobDef_MFProcessMetaDataUserName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataUserName"); }
     public EAttribute getDSJobDef_MFProcessMetaDataXMLFileExchangeMethod() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataXMLFileExchangeMethod"); }
     public EAttribute getDSJobDef_MFProcessMetaDataXMLFilename() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataXMLFilename"); }
     public EAttribute getDSJobDef_MFProcessMetaDataXMLLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "MFProcessMetaDataXMLLocation"); }
     public EAttribute getDSJobDef_NextAliasID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NextAliasID"); }
     public EAttribute getDSJobDef_NextID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NextID"); }
     public EAttribute getDSJobDef_NLSLocale() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NLSLocale"); }
     public EAttribute getDSJobDef_NLSMapName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NLSMapName"); }
     public EAttribute getDSJobDef_NULLIndicatorPosition() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NULLIndicatorPosition"); }
     public EAttribute getDSJobDef_NULLIndicatorValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "NULLIndicatorValue"); }
     public EAttribute getDSJobDef_OrchestrateCode() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "OrchestrateCode"); }
     public EAttribute getDSJobDef_OSHCollatingSequence() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "OSHCollatingSequence"); }
     public EAttribute getDSJobDef_OSHPrecompileDirectives() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "OSHPrecompileDirectives"); }
     public EAttribute getDSJobDef_OSHPreRunDirectives() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "OSHPreRunDirectives"); }
     public EAttribute getDSJobDef_ParameterFileDDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ParameterFileDDName"); }
     public EAttribute getDSJobDef_ParameterFileName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ParameterFileName"); }
     public EAttribute getDSJobDef_Password() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Password"); }
     public EAttribute getDSJobDef_PerformanceResultsFile() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "PerformanceResultsFile"); }
     public EAttribute getDSJobDef_PgmCustomizationFlag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "PgmCustomizationFlag"); }
     public EAttribute getDSJobDef_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "PlatformType"); }
     public EAttribute getDSJobDef_RecordPerformanceResults() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "RecordPerformanceResults"); }
     public EAttribute getDSJobDef_RelStagesInJobStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "RelStagesInJobStatus"); }
     public EAttribute getDSJobDef_ReservedWordCheck() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ReservedWordCheck"); }
     /**
      * runBy_DSExternalDependency and the next getter, runBy_DSStage, pair by name with
      * DSExternalDependency's runs_DSJob and DSStage's runs_DSJobDef. The partner literals end in
      * DSJob and DSJobDef respectively, so the pairs are not perfectly symmetric in spelling.
      */
     public EReference getDSJobDef_runBy_DSExternalDependency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "runBy_DSExternalDependency"); }
     public EReference getDSJobDef_runBy_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "runBy_DSStage"); }
     public EAttribute getDSJobDef_RunJCLName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "RunJCLName"); }
     public EAttribute getDSJobDef_RuntimeColumnPropagation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "RuntimeColumnPropagation"); }
     public EAttribute getDSJobDef_TeradataAccountId() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "TeradataAccountId"); }
     public EAttribute getDSJobDef_TeradataTDPid() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "TeradataTDPid"); }
     public EAttribute getDSJobDef_TraceOption() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "TraceOption"); }
     public EAttribute getDSJobDef_TransactionSize() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "TransactionSize"); }
     /**
      * The literal "translatedJobType" starts with a lower-case t, unlike most neighbouring names.
      * DSSharedContainerDef has a getter with the same lower-case literal.
      */
     public EAttribute getDSJobDef_translatedJobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "translatedJobType"); }
     public EAttribute getDSJobDef_Uploadable() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "Uploadable"); }
     public EAttribute getDSJobDef_UserName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "UserName"); }
     public EAttribute getDSJobDef_ValidationStatus() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "ValidationStatus"); }
     public EAttribute getDSJobDef_WebServiceEnabled() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "WebServiceEnabled"); }
     /**
      * x_contains_DSStage is this class's link to stages. DSStage, for its part, has x_of_DSJobDef
      * and x_of_DSJobName, the second of which is an attribute rather than a reference.
      */
     public EReference getDSJobDef_x_contains_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "x_contains_DSStage"); }
     /**
      * x_JobDef_Type sits among the x_ references but is cast to EAttribute, so the x_ prefix
      * alone does not say whether a feature is an attribute or a reference. The cast in each
      * getter does.
      */
     public EAttribute getDSJobDef_x_JobDef_Type() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "x_JobDef_Type"); }
     public EReference getDSJobDef_x_Principal() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "x_Principal"); }
     /**
      * x_Principal and x_Principal_User are separate references. DSSharedContainerDef also has an
      * x_Principal getter, looked up under its own class literal.
      */
     public EReference getDSJobDef_x_Principal_User() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSJobDef", "x_Principal_User"); }
   /**
    * DSLink has flow-variable attributes, whose names, props and source-column ids are separate
    * attributes, plus StageInfo. Its one reference, x_usedAs_JobObject_DSLink_inv, pairs by name
    * with DSTableDefinition's x_usedAs_JobObject_DSLink.
    */
   public EClass getDSLink() { return VRModelUtil.getEClass(eNAME, "DSLink"); }
     public EAttribute getDSLink__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "_xmeta_lockingRoot"); }
     public EAttribute getDSLink_DSFlowVarNames() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarNames"); }
     public EAttribute getDSLink_DSFlowVarProps() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarProps"); }
     public EAttribute getDSLink_DSFlowVarSourceColumnIDs() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "DSFlowVarSourceColumnIDs"); }
     public EAttribute getDSLink_StageInfo() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "StageInfo"); }
     public EReference getDSLink_x_usedAs_JobObject_DSLink_inv() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSLink", "x_usedAs_JobObject_DSLink_inv"); }
   /**
    * DSLocalContainerDef has has_DSDesignView, paired with DSDesignView's of_DSLocalContainerDef,
    * and x_CanvasAnnotation, paired with DSCanvasAnnotation's x_LocalContainer_Annotation. It also
    * has an x_AnnotationText attribute, which is a different feature from DSCanvasAnnotation's
    * AnnotationText.
    */
   public EClass getDSLocalContainerDef() { return VRModelUtil.getEClass(eNAME, "DSLocalContainerDef"); }
     public EAttribute getDSLocalContainerDef__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLocalContainerDef", "_xmeta_lockingRoot"); }
     public EReference getDSLocalContainerDef_has_DSDesignView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSLocalContainerDef", "has_DSDesignView"); }
     public EAttribute getDSLocalContainerDef_x_AnnotationText() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSLocalContainerDef", "x_AnnotationText"); }
     public EReference getDSLocalContainerDef_x_CanvasAnnotation() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSLocalContainerDef", "x_CanvasAnnotation"); }
   /**
    * DSMachineProfile has attributes for host, libraries, transfer settings, file locations and
    * account fields. Its single reference, usedBy_DSStage, pairs with DSStage's
    * uses_DSMachineProfile. As everywhere in this class, only descriptors are returned, never
    * stored values.
    */
   public EClass getDSMachineProfile() { return VRModelUtil.getEClass(eNAME, "DSMachineProfile"); }
     public EAttribute getDSMachineProfile_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "Category"); }
     public EAttribute getDSMachineProfile_CompileJCLLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "CompileJCLLocation"); }
     public EAttribute getDSMachineProfile_DBRMLibrary() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "DBRMLibrary"); }
     public EAttribute getDSMachineProfile_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "DSNameSpace"); }
     public EAttribute getDSMachineProfile_FTPInvocationType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "FTPInvocationType"); }
     public EAttribute getDSMachineProfile_FTPPortNumber() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "FTPPortNumber"); }
     public EAttribute getDSMachineProfile_FTPTransferType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "FTPTransferType"); }
     public EAttribute getDSMachineProfile_HostName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "HostName"); }
     public EAttribute getDSMachineProfile_JobcardLibrary() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "JobcardLibrary"); }
     public EAttribute getDSMachineProfile_LoadLibrary() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "LoadLibrary"); }
     public EAttribute getDSMachineProfile_ObjectLibrary() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "ObjectLibrary"); }
     public EAttribute getDSMachineProfile_ParamLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "ParamLocation"); }
     public EAttribute getDSMachineProfile_Password() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "Password"); }
     public EAttribute getDSMachineProfile_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "PlatformType"); }
     public EAttribute getDSMachineProfile_PMDXMLFileName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "PMDXMLFileName"); }
     public EAttribute getDSMachineProfile_PMDXMLLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "PMDXMLLocation"); }
     public EAttribute getDSMachineProfile_RunJCLLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "RunJCLLocation"); }
     public EReference getDSMachineProfile_usedBy_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "usedBy_DSStage"); }
     public EAttribute getDSMachineProfile_UserName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "UserName"); }
     public EAttribute getDSMachineProfile_Version() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMachineProfile", "Version"); }
   /**
    * DSMetaBag has four attributes, Conditions, Names, Owners and Values, and an of_ reference for
    * each class that fetches a has_DSMetaBag or, for DSStage, an of_DSMetaBag getter. Adding such
    * a link to another class in the metamodel needs a new of_ getter here to be reachable through
    * this accessor.
    */
   public EClass getDSMetaBag() { return VRModelUtil.getEClass(eNAME, "DSMetaBag"); }
     public EAttribute getDSMetaBag__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "_xmeta_lockingRoot"); }
     public EAttribute getDSMetaBag_Conditions() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "Conditions"); }
     public EAttribute getDSMetaBag_Names() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "Names"); }
     public EReference getDSMetaBag_of_DSDataConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSDataConnection"); }
     public EReference getDSMetaBag_of_DSDataElement() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSDataElement"); }
     public EReference getDSMetaBag_of_DSDataQualitySpec() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSDataQualitySpec"); }
     public EReference getDSMetaBag_of_DSDesignView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSDesignView"); }
     public EReference getDSMetaBag_of_DSInputPin() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSInputPin"); }
     public EReference getDSMetaBag_of_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSJobDef"); }
     public EReference getDSMetaBag_of_DSOutputPin() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSOutputPin"); }
     public EReference getDSMetaBag_of_DSRoutine() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSRoutine"); }
     /**
      * This is of_DSStage, while DSStage's own getter is named of_DSMetaBag rather than
      * has_DSMetaBag. Both ends of this pair use the of_ prefix, so the has_/of_ pattern does not
      * hold for it.
      */
     public EReference getDSMetaBag_of_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSStage"); }
     public EReference getDSMetaBag_of_DSStageType() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSStageType"); }
     public EReference getDSMetaBag_of_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSTableDefinition"); }
     public EReference getDSMetaBag_of_DSTransform() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "of_DSTransform"); }
     public EAttribute getDSMetaBag_Owners() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "Owners"); }
     public EAttribute getDSMetaBag_Values() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMetaBag", "Values"); }
   /**
    * DSMFColumnInfo has two back references, of_DSInputPin and of_DSStage, which pair with the
    * has_DSMFColumnInfo getters on DSInputPin and DSStage. Its attributes include SortLink and
    * SortOrder, which are separate from DSFlowVariable's sort attributes.
    */
   public EClass getDSMFColumnInfo() { return VRModelUtil.getEClass(eNAME, "DSMFColumnInfo"); }
     public EAttribute getDSMFColumnInfo__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "_xmeta_lockingRoot"); }
     public EAttribute getDSMFColumnInfo_Aggregation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "Aggregation"); }
     public EAttribute getDSMFColumnInfo_ColumnValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "ColumnValue"); }
     public EAttribute getDSMFColumnInfo_Name() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "Name"); }
     public EReference getDSMFColumnInfo_of_DSInputPin() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "of_DSInputPin"); }
     public EReference getDSMFColumnInfo_of_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "of_DSStage"); }
     public EAttribute getDSMFColumnInfo_SortLink() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "SortLink"); }
     public EAttribute getDSMFColumnInfo_SortOrder() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "SortOrder"); }
     public EAttribute getDSMFColumnInfo_UsageClass() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSMFColumnInfo", "UsageClass"); }
   /**
    * DSOutputPin owns argument maps through has_DSArgumentMap, paired with DSArgumentMap's
    * of_DSOutputPin, and a meta bag through has_DSMetaBag. Its other getters are pin attributes,
    * among them LeftTextPos and TopTextPos, which DSInputPin has no getters for.
    */
   public EClass getDSOutputPin() { return VRModelUtil.getEClass(eNAME, "DSOutputPin"); }
     public EAttribute getDSOutputPin__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "_xmeta_lockingRoot"); }
     public EReference getDSOutputPin_has_DSArgumentMap() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "has_DSArgumentMap"); }
     public EReference getDSOutputPin_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "has_DSMetaBag"); }
     public EAttribute getDSOutputPin_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "InternalID"); }
     public EAttribute getDSOutputPin_LeftTextPos() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "LeftTextPos"); }
     public EAttribute getDSOutputPin_Partner() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "Partner"); }
     public EAttribute getDSOutputPin_PinType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "PinType"); }
     public EAttribute getDSOutputPin_TopTextPos() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSOutputPin", "TopTextPos"); }
   /**
    * DSParameterDef owns two kinds of property objects, has_DSDataItemProps and
    * has_DSStageParamProps, each paired by name with an of_DSParameterDef getter on the owned
    * class. It points back to its table through of_DSTableDefinition, which pairs with
    * DSTableDefinition's has_DSParameterDef.
    */
   public EClass getDSParameterDef() { return VRModelUtil.getEClass(eNAME, "DSParameterDef"); }
     public EAttribute getDSParameterDef__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "_xmeta_lockingRoot"); }
     public EAttribute getDSParameterDef_DataElementName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "DataElementName"); }
     public EAttribute getDSParameterDef_DisplayCaption() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "DisplayCaption"); }
     /**
      * ExtendedType is fetched as an ordinary EAttribute. The enum DSExtendedParamTypeEnum is
      * fetched separately further up, and nothing in this class ties the two together.
      */
     public EAttribute getDSParameterDef_ExtendedType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "ExtendedType"); }
     public EReference getDSParameterDef_has_DSDataItemProps() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "has_DSDataItemProps"); }
     public EReference getDSParameterDef_has_DSStageParamProps() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "has_DSStageParamProps"); }
     public EAttribute getDSParameterDef_IsKey() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "IsKey"); }
     public EAttribute getDSParameterDef_IsRepeating() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "IsRepeating"); }
     public EReference getDSParameterDef_of_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "of_DSTableDefinition"); }
     public EAttribute getDSParameterDef_ValidList() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterDef", "ValidList"); }
   /**
    * DSParameterSet's createdFrom_DSDataConnection is the counterpart, by usage only, of
    * DSDataConnection's uses_DSParameterSet. The verbs differ, so neither name can be derived from
    * the other.
    */
   public EClass getDSParameterSet() { return VRModelUtil.getEClass(eNAME, "DSParameterSet"); }
     public EAttribute getDSParameterSet_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterSet", "Category"); }
     public EReference getDSParameterSet_createdFrom_DSDataConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterSet", "createdFrom_DSDataConnection"); }
     public EAttribute getDSParameterSet_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterSet", "DSNameSpace"); }
     public EAttribute getDSParameterSet_ParamValues() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterSet", "ParamValues"); }
     public EAttribute getDSParameterSet_StageType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterSet", "StageType"); }
   /**
    * DSParameterVal has customizes_DSJobDef, paired with DSJobDef's hasCustom_DSParameterVal, and
    * two type attributes. ParamType and ValueType are distinct literals, even though both names
    * end in Type.
    */
   public EClass getDSParameterVal() { return VRModelUtil.getEClass(eNAME, "DSParameterVal"); }
     public EAttribute getDSParameterVal__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterVal", "_xmeta_lockingRoot"); }
     public EReference getDSParameterVal_customizes_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterVal", "customizes_DSJobDef"); }
     public EAttribute getDSParameterVal_ParamType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterVal", "ParamType"); }
     public EAttribute getDSParameterVal_ValueType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSParameterVal", "ValueType"); }
   /**
    * The second of three enum getters, built like the first: a data-type lookup by name, then a
    * cast to EEnum that throws ClassCastException if the type is not an enumeration.
    */
   public EEnum getDSParamValEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "DSParamValEnum"); }
   /**
    * DSProject has four attribute getters and no locking-root or reference getter. HostName also
    * appears on DSMachineProfile, and Name on several classes, each under its own class literal.
    */
   public EClass getDSProject() { return VRModelUtil.getEClass(eNAME, "DSProject"); }
     public EAttribute getDSProject_HostName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSProject", "HostName"); }
     public EAttribute getDSProject_InstanceTag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSProject", "InstanceTag"); }
     public EAttribute getDSProject_Name() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSProject", "Name"); }
     public EAttribute getDSProject_PortNumber() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSProject", "PortNumber"); }
   /**
    * DSRoutine links to external dependencies in two roles. has_DSExternalDependency pairs with
    * DSExternalDependency's of_DSRoutine, and calledBy_DSExternalDependency pairs with its
    * calls_DSRoutine. Both are fetched under "DSRoutine" and differ only in the feature literal.
    */
   public EClass getDSRoutine() { return VRModelUtil.getEClass(eNAME, "DSRoutine"); }
     public EAttribute getDSRoutine_ArgCount() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "ArgCount"); }
     public EAttribute getDSRoutine_Built() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "Built"); }
     public EReference getDSRoutine_calledBy_DSExternalDependency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "calledBy_DSExternalDependency"); }
     public EAttribute getDSRoutine_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "Category"); }
     public EAttribute getDSRoutine_Copyright() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "Copyright"); }
     public EAttribute getDSRoutine_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "DSNameSpace"); }
     public EReference getDSRoutine_has_DSExternalDependency() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "has_DSExternalDependency"); }
     public EReference getDSRoutine_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "has_DSMetaBag"); }
     public EAttribute getDSRoutine_InvocationMethod() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "InvocationMethod"); }
     public EAttribute getDSRoutine_JobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "JobType"); }
     public EAttribute getDSRoutine_ReturnType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "ReturnType"); }
     public EAttribute getDSRoutine_RoutineJCL() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "RoutineJCL"); }
     public EAttribute getDSRoutine_RoutineType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "RoutineType"); }
     public EAttribute getDSRoutine_SkipOnNull() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "SkipOnNull"); }
     public EAttribute getDSRoutine_SourceFlag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "SourceFlag"); }
     public EAttribute getDSRoutine_TestValues() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSRoutine", "TestValues"); }
   /**
    * DSSharedContainerDef shares several job-level attribute names with DSJobDef, such as
    * DSJobType, NLSLocale, NLSMapName and RuntimeColumnPropagation. Each is looked up under
    * "DSSharedContainerDef", so DSJobDef's descriptors cannot stand in for these.
    */
   public EClass getDSSharedContainerDef() { return VRModelUtil.getEClass(eNAME, "DSSharedContainerDef"); }
     public EAttribute getDSSharedContainerDef__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "_xmeta_lockingRoot"); }
     public EAttribute getDSSharedContainerDef_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "Category"); }
     /**
      * The literal is "defines_JobDef", ending in JobDef with no DS prefix. It is passed exactly
      * as written, like every other literal in this class.
      */
     public EReference getDSSharedContainerDef_defines_JobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "defines_JobDef"); }
     public EAttribute getDSSharedContainerDef_DSJobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "DSJobType"); }
     public EAttribute getDSSharedContainerDef_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "DSNameSpace"); }
     public EReference getDSSharedContainerDef_has_DSDesignView() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "has_DSDesignView"); }
     public EAttribute getDSSharedContainerDef_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "InternalID"); }
     public EAttribute getDSSharedContainerDef_NextID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "NextID"); }
     public EAttribute getDSSharedContainerDef_NLSLocale() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "NLSLocale"); }
     public EAttribute getDSSharedContainerDef_NLSMapName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "NLSMapName"); }
     public EAttribute getDSSharedContainerDef_RuntimeColumnPropagation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "RuntimeColumnPropagation"); }
     public EAttribute getDSSharedContainerDef_translatedJobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "translatedJobType"); }
     public EAttribute getDSSharedContainerDef_View() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "View"); }
     public EAttribute getDSSharedContainerDef_x_AnnotationText() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "x_AnnotationText"); }
     /**
      * Pairs by name with DSCanvasAnnotation's x_SharedContainer_Annotation, just as
      * DSLocalContainerDef's x_CanvasAnnotation pairs with x_LocalContainer_Annotation. The two
      * x_CanvasAnnotation getters differ only in their class literal.
      */
     public EReference getDSSharedContainerDef_x_CanvasAnnotation() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "x_CanvasAnnotation"); }
     public EReference getDSSharedContainerDef_x_Principal() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSSharedContainerDef", "x_Principal"); }
   /**
    * DSStage has many getters, and several of them come in attribute-and-reference pairs with
    * related names. DataConnection sits beside uses_DSDataConnection, MachineProfile beside
    * uses_DSMachineProfile, and Viewset beside uses_DSIMSViewset. In each pair the attribute and
    * the reference are separate features, and the cast in the getter decides which kind of
    * descriptor is returned.
    */
   public EClass getDSStage() { return VRModelUtil.getEClass(eNAME, "DSStage"); }
     public EAttribute getDSStage__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "_xmeta_lockingRoot"); }
     public EAttribute getDSStage_AllowColumnMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "AllowColumnMapping"); }
     public EAttribute getDSStage_ContainerName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "ContainerName"); }
     public EAttribute getDSStage_DataConnection() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "DataConnection"); }
     public EReference getDSStage_has_DSMFColumnInfo() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "has_DSMFColumnInfo"); }
     public EReference getDSStage_has_DSStageRecord() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "has_DSStageRecord"); }
     public EAttribute getDSStage_InputPins() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "InputPins"); }
     public EAttribute getDSStage_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "InternalID"); }
     public EAttribute getDSStage_Jobname() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "Jobname"); }
     public EAttribute getDSStage_MachineProfile() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "MachineProfile"); }
     public EAttribute getDSStage_NextID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "NextID"); }
     public EAttribute getDSStage_NextRecordID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "NextRecordID"); }
     public EAttribute getDSStage_NLSMapName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "NLSMapName"); }
     /**
      * DSStage names this reference of_DSMetaBag, whereas classes such as DSJobDef and DSInputPin
      * fetch has_DSMetaBag. Code written against the has_ pattern will find no
      * getDSStage_has_DSMetaBag method.
      */
     public EReference getDSStage_of_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "of_DSMetaBag"); }
     public EAttribute getDSStage_OutputPins() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "OutputPins"); }
     public EAttribute getDSStage_QSRuleAssemblies() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "QSRuleAssemblies"); }
     public EAttribute getDSStage_RecordSet() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "RecordSet"); }
     /**
      * runs_DSJobDef pairs by name with DSJobDef's runBy_DSStage. Note the contrast with
      * DSExternalDependency's runs_DSJob, which ends in DSJob.
      */
     public EReference getDSStage_runs_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "runs_DSJobDef"); }
     public EAttribute getDSStage_StageType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "StageType"); }
     public EAttribute getDSStage_StageTypeClassName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "StageTypeClassName"); }
     public EAttribute getDSStage_StageTypeIsActive() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "StageTypeIsActive"); }
     public EReference getDSStage_uses_DSDataConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "uses_DSDataConnection"); }
     public EReference getDSStage_uses_DSIMSViewset() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "uses_DSIMSViewset"); }
     public EReference getDSStage_uses_DSMachineProfile() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "uses_DSMachineProfile"); }
     public EAttribute getDSStage_Version() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "Version"); }
     public EAttribute getDSStage_Viewset() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "Viewset"); }
     /**
      * x_of_DSJobDef is a reference, while the next getter's x_of_DSJobName is an attribute. Their
      * literals differ only after "x_of_DSJob", and the getters' casts differ, so swapping them
      * would throw ClassCastException if the metamodel's kinds match these casts.
      */
     public EReference getDSStage_x_of_DSJobDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "x_of_DSJobDef"); }
     public EAttribute getDSStage_x_of_DSJobName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStage", "x_of_DSJobName"); }
   /**
    * A run of class getters begins here with no feature getters beneath them. The class names
    * start with DSStage_, DSSTAGE_ or DSSTage_, and each literal is copied into the method name
    * with its casing unchanged. Each of these names is a separate class lookup, as distinct from
    * "DSStage" as from the others.
    */
   public EClass getDSSTAGE_Aggregator() { return VRModelUtil.getEClass(eNAME, "DSSTAGE_Aggregator"); }
   public EClass getDSSTage_BusinessRule() { return VRModelUtil.getEClass(eNAME, "DSSTage_BusinessRule"); }
   public EClass getDSStage_CEndLoopActivity() { return VRModelUtil.getEClass(eNAME, "DSStage_CEndLoopActivity"); }
   public EClass getDSStage_CExecCommandActivity() { return VRModelUtil.getEClass(eNAME, "DSStage_CExecCommandActivity"); }
   /**
    * getDSStage_CFF holds an underscore just as feature getters do, but it returns an EClass for
    * the single name "DSStage_CFF". By contrast, getDSStage_InputPins passes class "DSStage" and
    * feature "InputPins". The return type and the arguments, not the method name, tell class
    * getters and feature getters apart.
    */
   public EClass getDSStage_CFF() { return VRModelUtil.getEClass(eNAME, "DSStage_CFF"); }
   public EClass getDSStage_ChangeApply() { return VRModelUtil.getEClass(eNAME, "DSStage_ChangeApply"); }
   public EClass getDSStage_ChangeCap() { return VRModelUtil.getEClass(eNAME, "DSStage_ChangeCap"); }
   public EClass getDSStage_CHashedFileStage() { return VRModelUtil.getEClass(eNAME, "DSStage_CHashedFileStage"); }
   public EClass getDSStage_CInterProc() { return VRModelUtil.getEClass(eNAME, "DSStage_CInterProc"); }
   public EClass getDSStage_CNotificationActivity() { return VRModelUtil.getEClass(eNAME, "DSStage_CNotificationActivity"); }
   public EClass getDSStage_CODBCStage() { return VRModelUtil.getEClass(eNAME, "DSStage_CODBCStage"); }
   public EClass getDSStage_Collector() { return VRModelUtil.getEClass(eNAME, "DSStage_Collector"); }
   public EClass getDSStage_Command() { return VRModelUtil.getEClass(eNAME, "DSStage_Command"); }
   public EClass getDSStage_Compare() { return VRModelUtil.getEClass(eNAME, "DSStage_Compare"); }
   /**
    * "DSStage_ComplexFlatFile" and "DSStage_CFF" above are two different literals and so two
    * separate class lookups. Nothing here relates one to the other.
    */
   public EClass getDSStage_ComplexFlatFile() { return VRModelUtil.getEClass(eNAME, "DSStage_ComplexFlatFile"); }
   public EClass getDSStage_Compress() { return VRModelUtil.getEClass(eNAME, "DSStage_Compress"); }
   public EClass getDSStage_Copy() { return VRModelUtil.getEClass(eNAME, "DSStage_Copy"); }
   public EClass getDSStage_CSeqFileStage() { return VRModelUtil.getEClass(eNAME, "DSStage_CSeqFileStage"); }
   public EClass getDSStage_CSequencer() { return VRModelUtil.getEClass(eNAME, "DSStage_CSequencer"); }
   public EClass getDSStage_CStartLoopActivity() { return VRModelUtil.getEClass(eNAME, "DSStage_CStartLoopActivity"); }
   public EClass getDSStage_CTerminatorActivity() { return VRModelUtil.getEClass(eNAME, "DSStage_CTerminatorActivity"); }
   public EClass getDSStage_CTransformerStage() { return VRModelUtil.getEClass(eNAME, "DSStage_CTransformerStage"); }
   public EClass getDSStage_CUDT() { return VRModelUtil.getEClass(eNAME, "DSStage_CUDT"); }
   public EClass getDSStage_DataSet() { return VRModelUtil.getEClass(eNAME, "DSStage_DataSet"); }
   public EClass getDSStage_DB2UDB() { return VRModelUtil.getEClass(eNAME, "DSStage_DB2UDB"); }
   public EClass getDSStage_Decode() { return VRModelUtil.getEClass(eNAME, "DSStage_Decode"); }
   public EClass getDSStage_Difference() { return VRModelUtil.getEClass(eNAME, "DSStage_Difference"); }
   public EClass getDSStage_Dimmension() { return VRModelUtil.getEClass(eNAME, "DSStage_Dimmension"); }
   public EClass getDSStage_DRSPX() { return VRModelUtil.getEClass(eNAME, "DSStage_DRSPX"); }
   public EClass getDSStage_DSTX() { return VRModelUtil.getEClass(eNAME, "DSStage_DSTX"); }
   public EClass getDSStage_DynamicDRDBBMS() { return VRModelUtil.getEClass(eNAME, "DSStage_DynamicDRDBBMS"); }
   public EClass getDSStage_Encode() { return VRModelUtil.getEClass(eNAME, "DSStage_Encode"); }
   public EClass getDSSTage_Expand() { return VRModelUtil.getEClass(eNAME, "DSSTage_Expand"); }
   public EClass getDSStage_External() { return VRModelUtil.getEClass(eNAME, "DSStage_External"); }
   public EClass getDSStage_ExternalTarget() { return VRModelUtil.getEClass(eNAME, "DSStage_ExternalTarget"); }
   public EClass getDSStage_Federation() { return VRModelUtil.getEClass(eNAME, "DSStage_Federation"); }
   public EClass getDSStage_FileSet() { return VRModelUtil.getEClass(eNAME, "DSStage_FileSet"); }
   public EClass getDSStage_Folder() { return VRModelUtil.getEClass(eNAME, "DSStage_Folder"); }
   public EClass getDSStage_FTP() { return VRModelUtil.getEClass(eNAME, "DSStage_FTP"); }
   public EClass getDSStage_Generic() { return VRModelUtil.getEClass(eNAME, "DSStage_Generic"); }
   public EClass getDSStage_Informix() { return VRModelUtil.getEClass(eNAME, "DSStage_Informix"); }
   public EClass getDSStage_Investigate() { return VRModelUtil.getEClass(eNAME, "DSStage_Investigate"); }
   public EClass getDSSTage_IWay() { return VRModelUtil.getEClass(eNAME, "DSSTage_IWay"); }
   public EClass getDSStage_JClientPX() { return VRModelUtil.getEClass(eNAME, "DSStage_JClientPX"); }
   public EClass getDSStage_Join() { return VRModelUtil.getEClass(eNAME, "DSStage_Join"); }
   public EClass getDSStage_JTransformerPX() { return VRModelUtil.getEClass(eNAME, "DSStage_JTransformerPX"); }
   public EClass getDSStage_KeyGen() { return VRModelUtil.getEClass(eNAME, "DSStage_KeyGen"); }
   /**
    * "DSStage_Lookup" differs from "DStage_PxLookup" further down in both prefix and suffix. Each
    * is an independent getEClass call, so choosing the right getter is the only way to reach the
    * intended class.
    */
   public EClass getDSStage_Lookup() { return VRModelUtil.getEClass(eNAME, "DSStage_Lookup"); }
   public EClass getDSStage_MatchFrequency() { return VRModelUtil.getEClass(eNAME, "DSStage_MatchFrequency"); }
   public EClass getDSStage_Merge() { return VRModelUtil.getEClass(eNAME, "DSStage_Merge"); }
   public EClass getDSStage_MNS() { return VRModelUtil.getEClass(eNAME, "DSStage_MNS"); }
   public EClass getDSStage_Modify() { return VRModelUtil.getEClass(eNAME, "DSStage_Modify"); }
   public EClass getDSStage_MQSeries() { return VRModelUtil.getEClass(eNAME, "DSStage_MQSeries"); }
   public EClass getDSStage_MSOLEDB() { return VRModelUtil.getEClass(eNAME, "DSStage_MSOLEDB"); }
   public EClass getDSStage_Netezza() { return VRModelUtil.getEClass(eNAME, "DSStage_Netezza"); }
   /**
    * The literal keeps the "DSSTage_" prefix casing used by a handful of these class names.
    * Another casing would make VRModelUtil look up a different string.
    */
   public EClass getDSSTage_ODBC() { return VRModelUtil.getEClass(eNAME, "DSSTage_ODBC"); }
   public EClass getDSStage_Oracle() { return VRModelUtil.getEClass(eNAME, "DSStage_Oracle"); }
   public EClass getDSStage_ORAOCI() { return VRModelUtil.getEClass(eNAME, "DSStage_ORAOCI"); }
   public EClass getDSSTage_Partitioner() { return VRModelUtil.getEClass(eNAME, "DSSTage_Partitioner"); }
   public EClass getDSStage_Pivot() { return VRModelUtil.getEClass(eNAME, "DSStage_Pivot"); }
   public EClass getDSStage_PxExternalFilter() { return VRModelUtil.getEClass(eNAME, "DSStage_PxExternalFilter"); }
   public EClass getDSStage_PxRemDup() { return VRModelUtil.getEClass(eNAME, "DSStage_PxRemDup"); }
   /**
    * "DSStage_PXRowGenerator" uses upper-case PX, while neighbours such as "DSStage_PxRemDup" use
    * Px. Each getter keeps its own literal's casing exactly.
    */
   public EClass getDSStage_PXRowGenerator() { return VRModelUtil.getEClass(eNAME, "DSStage_PXRowGenerator"); }
   public EClass getDSStage_PxRTIInput() { return VRModelUtil.getEClass(eNAME, "DSStage_PxRTIInput"); }
   public EClass getDSStage_PxSequentialFile() { return VRModelUtil.getEClass(eNAME, "DSStage_PxSequentialFile"); }
   public EClass getDSStage_QSLegacy() { return VRModelUtil.getEClass(eNAME, "DSStage_QSLegacy"); }
   public EClass getDSStage_Quality() { return VRModelUtil.getEClass(eNAME, "DSStage_Quality"); }
   public EClass getDSStage_RDBLoad() { return VRModelUtil.getEClass(eNAME, "DSStage_RDBLoad"); }
   public EClass getDSStage_ReferenceMatch() { return VRModelUtil.getEClass(eNAME, "DSStage_ReferenceMatch"); }
   public EClass getDSStage_RowMerger() { return VRModelUtil.getEClass(eNAME, "DSStage_RowMerger"); }
   public EClass getDSStage_RowSplitter() { return VRModelUtil.getEClass(eNAME, "DSStage_RowSplitter"); }
   public EClass getDSStage_Sort() { return VRModelUtil.getEClass(eNAME, "DSStage_Sort"); }
   public EClass getDSStage_SQL() { return VRModelUtil.getEClass(eNAME, "DSStage_SQL"); }
   public EClass getDSStage_SQLBLK() { return VRModelUtil.getEClass(eNAME, "DSStage_SQLBLK"); }
   public EClass getDSStage_Standardize() { return VRModelUtil.getEClass(eNAME, "DSStage_Standardize"); }
   public EClass getDSStage_STP() { return VRModelUtil.getEClass(eNAME, "DSStage_STP"); }
   public EClass getDSStage_Survive() { return VRModelUtil.getEClass(eNAME, "DSStage_Survive"); }
   public EClass getDSStage_Switch() { return VRModelUtil.getEClass(eNAME, "DSStage_Switch"); }
   public EClass getDSStage_SYBASEOC() { return VRModelUtil.getEClass(eNAME, "DSStage_SYBASEOC"); }
   public EClass getDSStage_Teradata() { return VRModelUtil.getEClass(eNAME, "DSStage_Teradata"); }
   public EClass getDSStage_UnduplicateMatch() { return VRModelUtil.getEClass(eNAME, "DSStage_UnduplicateMatch"); }
   public EClass getDSStage_WAVES() { return VRModelUtil.getEClass(eNAME, "DSStage_WAVES"); }
   public EClass getDSStage_WebSphereMQConnectorPX() { return VRModelUtil.getEClass(eNAME, "DSStage_WebSphereMQConnectorPX"); }
   public EClass getDSStage_WSClientPX() { return VRModelUtil.getEClass(eNAME, "DSStage_WSClientPX"); }
   public EClass getDSStage_XMLInputPX() { return VRModelUtil.getEClass(eNAME, "DSStage_XMLInputPX"); }
   /**
    * DSStageParamProps has a single reference, of_DSParameterDef, paired with DSParameterDef's
    * has_DSStageParamProps. Its attributes are display and usage flags such as ForInput,
    * ForOutput, ForStage, Hidden and Locked, each fetched as an EAttribute.
    */
   public EClass getDSStageParamProps() { return VRModelUtil.getEClass(eNAME, "DSStageParamProps"); }
     public EAttribute getDSStageParamProps__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "_xmeta_lockingRoot"); }
     public EAttribute getDSStageParamProps_ConvType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "ConvType"); }
     public EAttribute getDSStageParamProps_DisplayStyle() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "DisplayStyle"); }
     public EAttribute getDSStageParamProps_ForInput() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "ForInput"); }
     public EAttribute getDSStageParamProps_ForOutput() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "ForOutput"); }
     public EAttribute getDSStageParamProps_ForStage() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "ForStage"); }
     public EAttribute getDSStageParamProps_Hidden() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "Hidden"); }
     public EAttribute getDSStageParamProps_Locked() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "Locked"); }
     public EReference getDSStageParamProps_of_DSParameterDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "of_DSParameterDef"); }
     public EAttribute getDSStageParamProps_QuoteString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "QuoteString"); }
     public EAttribute getDSStageParamProps_TransactionGroupable() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "TransactionGroupable"); }
     public EAttribute getDSStageParamProps_ViewData() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageParamProps", "ViewData"); }
   /**
    * DSStageRecord sits between DSStage and DSFlowVariable. of_DSStage pairs with DSStage's
    * has_DSStageRecord, and has_DSFlowVariable pairs with DSFlowVariable's of_DSStageRecord. The
    * remaining getters are record identification attributes.
    */
   public EClass getDSStageRecord() { return VRModelUtil.getEClass(eNAME, "DSStageRecord"); }
     public EAttribute getDSStageRecord__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "_xmeta_lockingRoot"); }
     public EReference getDSStageRecord_has_DSFlowVariable() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "has_DSFlowVariable"); }
     public EAttribute getDSStageRecord_InternalID() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "InternalID"); }
     public EReference getDSStageRecord_of_DSStage() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "of_DSStage"); }
     public EAttribute getDSStageRecord_OtherRecordsInitializationFlag() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "OtherRecordsInitializationFlag"); }
     public EAttribute getDSStageRecord_RecordIDName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "RecordIDName"); }
     public EAttribute getDSStageRecord_RecordIDNameValueRelation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "RecordIDNameValueRelation"); }
     public EAttribute getDSStageRecord_RecordIDValue() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "RecordIDValue"); }
     public EAttribute getDSStageRecord_RecordName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageRecord", "RecordName"); }
   /**
    * DSStageType has two links to other classes: implements_DSDataConnection, paired with
    * DSDataConnection's implementedBy_DSStageType, and uses_DSTableDefinition, paired with
    * DSTableDefinition's usedBy_DSStageType. Its other getters are attributes, which include
    * program names, bitmap fields and support flags.
    */
   public EClass getDSStageType() { return VRModelUtil.getEClass(eNAME, "DSStageType"); }
     public EAttribute getDSStageType_Active() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "Active"); }
     public EAttribute getDSStageType_AfterSubr() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "AfterSubr"); }
     public EAttribute getDSStageType_BeforeSubr() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "BeforeSubr"); }
     public EAttribute getDSStageType_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "Category"); }
     public EAttribute getDSStageType_CloseProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "CloseProg"); }
     public EAttribute getDSStageType_ColumnGridDBAccessType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "ColumnGridDBAccessType"); }
     public EAttribute getDSStageType_ColumnGridMode() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "ColumnGridMode"); }
     public EAttribute getDSStageType_CustomPXType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "CustomPXType"); }
     public EAttribute getDSStageType_DefaultAccessType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "DefaultAccessType"); }
     public EAttribute getDSStageType_DependentDLLs() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "DependentDLLs"); }
     public EAttribute getDSStageType_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "DSNameSpace"); }
     public EAttribute getDSStageType_FlushProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "FlushProg"); }
     public EAttribute getDSStageType_GetByKeyProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "GetByKeyProg"); }
     public EAttribute getDSStageType_GetNextProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "GetNextProg"); }
     public EReference getDSStageType_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "has_DSMetaBag"); }
     public EAttribute getDSStageType_HiddenOnDefaultPalette() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "HiddenOnDefaultPalette"); }
     public EReference getDSStageType_implements_DSDataConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "implements_DSDataConnection"); }
     public EAttribute getDSStageType_ImportClasses() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "ImportClasses"); }
     public EAttribute getDSStageType_ImportClassTitles() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "ImportClassTitles"); }
     public EAttribute getDSStageType_JobType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "JobType"); }
     /**
      * LargeBitmap and LargeBitmapData are separate attributes, as are SmallBitmap,
      * SmallBitmapChanged and SmallBitmapData further on. The change-flag literals are not
      * parallel: this class has LastBitmapChanged beside SmallBitmapChanged, and each getter
      * passes its own name unchanged.
      */
     public EAttribute getDSStageType_LargeBitmap() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "LargeBitmap"); }
     public EAttribute getDSStageType_LargeBitmapData() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "LargeBitmapData"); }
     public EAttribute getDSStageType_LastBitmapChanged() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "LastBitmapChanged"); }
     public EAttribute getDSStageType_MaxRejectOutputs() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "MaxRejectOutputs"); }
     public EAttribute getDSStageType_NLSOwnMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "NLSOwnMapping"); }
     public EAttribute getDSStageType_NLSUnMapped() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "NLSUnMapped"); }
     public EAttribute getDSStageType_OpenRefProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "OpenRefProg"); }
     public EAttribute getDSStageType_OpenRProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "OpenRProg"); }
     public EAttribute getDSStageType_OpenWProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "OpenWProg"); }
     public EAttribute getDSStageType_OriginalRegDate() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "OriginalRegDate"); }
     public EAttribute getDSStageType_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "PlatformType"); }
     public EAttribute getDSStageType_PutProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "PutProg"); }
     public EAttribute getDSStageType_RunProg() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "RunProg"); }
     public EAttribute getDSStageType_Signature() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "Signature"); }
     public EAttribute getDSStageType_SmallBitmap() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SmallBitmap"); }
     public EAttribute getDSStageType_SmallBitmapChanged() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SmallBitmapChanged"); }
     public EAttribute getDSStageType_SmallBitmapData() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SmallBitmapData"); }
     public EAttribute getDSStageType_StageName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "StageName"); }
     public EAttribute getDSStageType_StageOLEType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "StageOLEType"); }
     public EAttribute getDSStageType_StageSubr() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "StageSubr"); }
     public EAttribute getDSStageType_SuperIconDefaultPriority() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SuperIconDefaultPriority"); }
     public EAttribute getDSStageType_SuperIconName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SuperIconName"); }
     public EAttribute getDSStageType_SupportsBrowsing() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SupportsBrowsing"); }
     public EAttribute getDSStageType_SupportsColumnMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SupportsColumnMapping"); }
     public EAttribute getDSStageType_SupportsRef() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SupportsRef"); }
     public EAttribute getDSStageType_SupportsTxnGrouping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "SupportsTxnGrouping"); }
     public EAttribute getDSStageType_TableDefNames() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "TableDefNames"); }
     public EReference getDSStageType_uses_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSStageType", "uses_DSTableDefinition"); }
   /**
    * DSTableDefinition has many references. Its has_ links own foreign keys, meta bags, parameter
    * definitions and properties. Its referencedBy_, importedBy_ and usedBy_ links answer
    * references from DSForeignKeyDef, the IMS segment classes, DSDataConnection and DSStageType.
    * Its x_ links cover column sequences, primary keys and job objects.
    */
   public EClass getDSTableDefinition() { return VRModelUtil.getEClass(eNAME, "DSTableDefinition"); }
     public EAttribute getDSTableDefinition_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "Category"); }
     public EAttribute getDSTableDefinition_DataConnection() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "DataConnection"); }
     public EAttribute getDSTableDefinition_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "DSNameSpace"); }
     public EReference getDSTableDefinition_has_DSForeignKeyDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "has_DSForeignKeyDef"); }
     public EReference getDSTableDefinition_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "has_DSMetaBag"); }
     public EReference getDSTableDefinition_has_DSParameterDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "has_DSParameterDef"); }
     public EReference getDSTableDefinition_has_DSTableDefProps() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "has_DSTableDefProps"); }
     public EReference getDSTableDefinition_importedBy_DSDataConnection() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "importedBy_DSDataConnection"); }
     /**
      * Name_1, Name_1A, Name_2 and Name_3 are whole feature names. For example,
      * getDSTableDefinition_Name_1A passes "DSTableDefinition" and "Name_1A", not a feature Name
      * with a suffix. The trailing part of each literal must be kept intact.
      */
     public EAttribute getDSTableDefinition_Name_1() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "Name_1"); }
     public EAttribute getDSTableDefinition_Name_1A() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "Name_1A"); }
     public EAttribute getDSTableDefinition_Name_2() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "Name_2"); }
     public EAttribute getDSTableDefinition_Name_3() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "Name_3"); }
     public EReference getDSTableDefinition_referencedBy_DSForeignKeyDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "referencedBy_DSForeignKeyDef"); }
     public EReference getDSTableDefinition_referencedBy_DSIMSSegment() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "referencedBy_DSIMSSegment"); }
     public EReference getDSTableDefinition_referencedBy_DSIMSSenSeg() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "referencedBy_DSIMSSenSeg"); }
     public EReference getDSTableDefinition_usedBy_DSStageType() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "usedBy_DSStageType"); }
     public EReference getDSTableDefinition_x_ColumnDefinition_Sequence() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_ColumnDefinition_Sequence"); }
     public EReference getDSTableDefinition_x_contains_DataField_DSColumnDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_contains_DataField_DSColumnDef"); }
     /**
      * x_of_Locator is fetched as an attribute, although most of the x_ names around it are
      * references. DSTableDefProps has a separate Locator attribute, reached through its own
      * getter.
      */
     public EAttribute getDSTableDefinition_x_of_Locator() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_of_Locator"); }
     public EReference getDSTableDefinition_x_TableDef_PK() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_TableDef_PK"); }
     public EReference getDSTableDefinition_x_TableDef_PK_DSColumnDef() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_TableDef_PK_DSColumnDef"); }
     /**
      * x_usedAs_JobObject and x_usedAs_JobObject_DSLink are separate references. The longer one
      * pairs by name with DSLink's x_usedAs_JobObject_DSLink_inv.
      */
     public EReference getDSTableDefinition_x_usedAs_JobObject() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_usedAs_JobObject"); }
     public EReference getDSTableDefinition_x_usedAs_JobObject_DSLink() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefinition", "x_usedAs_JobObject_DSLink"); }
   /**
    * DSTableDefProps has a single reference, of_DSTableDefinition, paired with DSTableDefinition's
    * has_DSTableDefProps. Its SEQ-prefixed attributes are distinct names, and each has its own
    * getter.
    */
   public EClass getDSTableDefProps() { return VRModelUtil.getEClass(eNAME, "DSTableDefProps"); }
     public EAttribute getDSTableDefProps__xmeta_lockingRoot() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "_xmeta_lockingRoot"); }
     public EAttribute getDSTableDefProps_AccessType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "AccessType"); }
     public EAttribute getDSTableDefProps_AllowColumnMapping() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "AllowColumnMapping"); }
     public EAttribute getDSTableDefProps_APTRecordProp() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "APTRecordProp"); }
     public EAttribute getDSTableDefProps_ImportLocation() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "ImportLocation"); }
     public EAttribute getDSTableDefProps_Locator() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "Locator"); }
     public EAttribute getDSTableDefProps_Multivalued() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "Multivalued"); }
     public EAttribute getDSTableDefProps_NLSMapName() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "NLSMapName"); }
     public EReference getDSTableDefProps_of_DSTableDefinition() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "of_DSTableDefinition"); }
     public EAttribute getDSTableDefProps_PadChar() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "PadChar"); }
     public EAttribute getDSTableDefProps_PlatformType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "PlatformType"); }
     public EAttribute getDSTableDefProps_RegistrationTimestamp() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "RegistrationTimestamp"); }
     public EAttribute getDSTableDefProps_SEQColHeaders() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQColHeaders"); }
     public EAttribute getDSTableDefProps_SEQColSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQColSpace"); }
     public EAttribute getDSTableDefProps_SEQDelimiter() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQDelimiter"); }
     public EAttribute getDSTableDefProps_SEQFixedWidth() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQFixedWidth"); }
     public EAttribute getDSTableDefProps_SEQNullString() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQNullString"); }
     public EAttribute getDSTableDefProps_SEQOmitNewLine() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQOmitNewLine"); }
     public EAttribute getDSTableDefProps_SEQQuoteChar() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SEQQuoteChar"); }
     public EAttribute getDSTableDefProps_SPErrorCodes() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "SPErrorCodes"); }
     public EAttribute getDSTableDefProps_Version() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTableDefProps", "Version"); }
   /**
    * A second run of class getters, with names beginning "DStage_", one letter shorter than
    * "DSStage_". For example, "DStage_PxLookup" and "DSStage_Lookup" are unrelated strings to
    * VRModelUtil, so a getter from one run cannot be used for a class in the other.
    */
   public EClass getDStage_CJobActivity() { return VRModelUtil.getEClass(eNAME, "DStage_CJobActivity"); }
   public EClass getDStage_CJoinStage() { return VRModelUtil.getEClass(eNAME, "DStage_CJoinStage"); }
   public EClass getDStage_CRoutineActivity() { return VRModelUtil.getEClass(eNAME, "DStage_CRoutineActivity"); }
   public EClass getDStage_CSortStage() { return VRModelUtil.getEClass(eNAME, "DStage_CSortStage"); }
   public EClass getDStage_CUvStage() { return VRModelUtil.getEClass(eNAME, "DStage_CUvStage"); }
   public EClass getDStage_DBDB2PX() { return VRModelUtil.getEClass(eNAME, "DStage_DBDB2PX"); }
   public EClass getDStage_PxAggregator() { return VRModelUtil.getEClass(eNAME, "DStage_PxAggregator"); }
   public EClass getDStage_PxColumnExport() { return VRModelUtil.getEClass(eNAME, "DStage_PxColumnExport"); }
   public EClass getDStage_PxFilter() { return VRModelUtil.getEClass(eNAME, "DStage_PxFilter"); }
   public EClass getDStage_PxFunnel() { return VRModelUtil.getEClass(eNAME, "DStage_PxFunnel"); }
   public EClass getDStage_PxLookup() { return VRModelUtil.getEClass(eNAME, "DStage_PxLookup"); }
   /**
    * DSTransform follows the common pattern of Category, DSNameSpace and has_DSMetaBag, with
    * has_DSMetaBag paired with DSMetaBag's of_DSTransform. ArgCount also appears on DSRoutine,
    * where it is looked up under that class's name.
    */
   public EClass getDSTransform() { return VRModelUtil.getEClass(eNAME, "DSTransform"); }
     public EAttribute getDSTransform_ArgCount() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "ArgCount"); }
     public EAttribute getDSTransform_ArgList() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "ArgList"); }
     public EAttribute getDSTransform_Category() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "Category"); }
     public EAttribute getDSTransform_DSNameSpace() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "DSNameSpace"); }
     public EReference getDSTransform_has_DSMetaBag() { return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "has_DSMetaBag"); }
     public EAttribute getDSTransform_InputType() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "InputType"); }
     public EAttribute getDSTransform_NeedsDeffun() { return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DSTransform", "NeedsDeffun"); }
   /**
    * The last enum getter, built like the other two. Its type name begins "ES" rather than "DS",
    * and that literal is what VRModelUtil is asked for.
    */
   public EEnum getESDependencyTypeEnum() { return (EEnum)VRModelUtil.getEDataType(eNAME, "ESDependencyTypeEnum"); }
   /**
    * Class names beginning with "x_" give method names with a lower-case x right after get.
    * getx_DSStage_Container, for example, is "get" followed by the literal unchanged, with no
    * capital added.
    */
   public EClass getx_DSStage_Container() { return VRModelUtil.getEClass(eNAME, "x_DSStage_Container"); }
   public EClass getx_JOB_MAINFRAME() { return VRModelUtil.getEClass(eNAME, "x_JOB_MAINFRAME"); }
   /**
    * getx_JOB_PARALLEL and its neighbours here are class getters only; no feature getters follow
    * them, so these classes' features, if any, are not reachable through this accessor.
    */
   public EClass getx_JOB_PARALLEL() { return VRModelUtil.getEClass(eNAME, "x_JOB_PARALLEL"); }
   public EClass getx_JOB_SEQUENCE() { return VRModelUtil.getEClass(eNAME, "x_JOB_SEQUENCE"); }
   public EClass getx_JOB_SERVER() { return VRModelUtil.getEClass(eNAME, "x_JOB_SERVER"); }

}
