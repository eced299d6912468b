/*
 * Gives typed, by-name access to the Ecore metadata of the ASCLLogicalModel package. Each getter
 * passes the package name held in eNAME, a class name and, for features, a feature name to
 * VRModelUtil, then returns the result as an EClass or cast to EAttribute, EReference or EEnum.
 * Nothing is cached, so every call repeats the lookup and returns whatever VRModelUtil yields at
 * that moment. Callers reach the getters through the single instance eINSTANCE, because the
 * constructor is private. The only state the getters share is eNAME, which is public and not
 * final, so changing it redirects every lookup in the class at once.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * The getters are instance methods, but none of them reads anything other than eNAME and the
 * string literals passed with it. Two calls on the same instance with an unchanged eNAME therefore
 * ask VRModelUtil the same question. eNS_URI and eNS_PREFIX are held for callers that need the
 * namespace; no lookup in this class passes them, because lookups go by eNAME alone.
 */
public class VRWB_ASCLLogicalModel {

    static public final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor Ltd. 2009  All Rights Reserved.";

    //The singleton instance of the model
    static public VRWB_ASCLLogicalModel eINSTANCE = new VRWB_ASCLLogicalModel();

    //The Package Name on which this model is based
    public String eNAME = "ASCLLogicalModel";

    //The Namespace URI on which this model is based
    public String eNS_URI = "http:///ASCLModel/2.0/ASCLLogicalModel.ecore";

    //The Namespace prefix on which this model is based
    public String eNS_PREFIX = "ASCLLogicalModel";

    /**
     * Private, so the only instance is the one assigned to eINSTANCE when the class is
     * initialized. The body does no work, so creating the instance triggers no model lookup; the
     * first lookup happens when a caller invokes a getter.
     */
    private VRWB_ASCLLogicalModel() {
    }

    /**
     * Class getters differ from feature getters in two ways: they pass only a package and class
     * name, and they use VRModelUtil.getEClass.
     */
    public EClass getAttribute() {
        // No cast is written here, so getEClass must already be declared to return EClass or a
        // subtype; otherwise this line would not compile. A failed lookup can therefore surface
        // only as whatever value or exception getEClass itself produces.
        return VRModelUtil.getEClass(eNAME,"Attribute");
    }
    

    /**
     * Pattern shared by every feature getter below: the feature is asked for by class name and
     * feature name, and the result is cast to the declared return type.
     */
    public EAttribute getAttribute_datatype() {
        // Worked case: getAttribute_datatype() calls
        // getEStructuralFeature("ASCLLogicalModel","Attribute","datatype") while eNAME is
        // unchanged. If that returns an EReference rather than an EAttribute, the cast throws
        // ClassCastException at this line. A null result passes through the cast as null, so
        // callers see null rather than an exception.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","datatype");
    }
    

    public EAttribute getAttribute_defaultValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","defaultValue");
    }
    

    public EAttribute getAttribute_derivation() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","derivation");
    }
    

    /**
     * Reference getters cast to EReference instead of EAttribute, so the cast now fails if the
     * named feature turns out to be an attribute. The literal after the class name must match the
     * model's feature name exactly; the Java method name plays no part in the lookup.
     */
    public EReference getAttribute_discriminates_Generalization() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","discriminates_Generalization");
    }
    

    public EReference getAttribute_has_Domain() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","has_Domain");
    }
    

    public EReference getAttribute_has_ValidationConstraint() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","has_ValidationConstraint");
    }
    

    /**
     * The four implementedBy getters here each pass a different feature-name literal. They are
     * separate lookups, and none falls back to another when its own name is not found.
     */
    public EReference getAttribute_implementedBy() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","implementedBy");
    }
    

    public EReference getAttribute_implementedBy_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","implementedBy_Attribute");
    }
    

    public EReference getAttribute_implementedBy_DataField() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","implementedBy_DataField");
    }
    

    public EReference getAttribute_implementedBy_Field() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","implementedBy_Field");
    }
    

    /**
     * Boolean-looking names such as isDerived are looked up the same way as any other attribute.
     * The getter returns the feature's metadata, not a value read from a model object.
     */
    public EAttribute getAttribute_isDerived() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","isDerived");
    }
    

    public EAttribute getAttribute_isRequired() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","isRequired");
    }
    

    public EAttribute getAttribute_isSurrogate() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","isSurrogate");
    }
    

    /**
     * The value of this attribute on an actual model object is not read here; callers pass the
     * returned EAttribute to an object's reflective accessors to get it.
     */
    public EAttribute getAttribute_length() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","length");
    }
    

    public EAttribute getAttribute_nativeType() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","nativeType");
    }
    

    public EAttribute getAttribute_nullValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","nullValue");
    }
    

    /**
     * Paired getters that look at the same link from each side, such as this one and
     * getEntity_contains_Attribute, ask for two distinct feature names on two distinct classes.
     * Each returns its own EReference.
     */
    public EReference getAttribute_of_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","of_Entity");
    }
    

    public EReference getAttribute_referencedBy_EntityKeyComponent() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","referencedBy_EntityKeyComponent");
    }
    

    public EAttribute getAttribute_scale() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","scale");
    }
    

    public EAttribute getAttribute_sequence() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","sequence");
    }
    

    public EReference getAttribute_usedAs_EntityKeyComponent() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Attribute","usedAs_EntityKeyComponent");
    }
    

    /**
     * Enumeration getters call VRModelUtil.getEDataType with only a package and type name, because
     * an enumeration is a data type rather than a class or feature.
     */
    public EEnum getConnectivityTypeEnum() {
        // The result of getEDataType is cast to EEnum, so if the named data type exists but is not
        // an enumeration, this line throws ClassCastException. A null result passes through as
        // null.
        return (EEnum)VRModelUtil.getEDataType(eNAME,"ConnectivityTypeEnum");
    }
    

    public EEnum getConstraintOptionEnum() {
        return (EEnum)VRModelUtil.getEDataType(eNAME,"ConstraintOptionEnum");
    }
    

    /**
     * From here on, each model class has its own EClass getter, followed by getters for its
     * features in the same "Class","feature" form.
     */
    public EClass getDiagram() {
        return VRModelUtil.getEClass(eNAME,"Diagram");
    }
    

    public EAttribute getDiagram_author() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Diagram","author");
    }
    

    /**
     * The name "contents" here is a feature of Diagram, asked for under the class name "Diagram".
     * It is looked up like any other attribute and has no special meaning to this class.
     */
    public EAttribute getDiagram_contents() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Diagram","contents");
    }
    

    public EReference getDiagram_of_LogicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Diagram","of_LogicalModel");
    }
    

    public EReference getDiagram_of_SubjectArea() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Diagram","of_SubjectArea");
    }
    

    public EAttribute getDiagram_title() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Diagram","title");
    }
    

    /**
     * Domain shares several feature names with Attribute, such as datatype, length and scale. Each
     * getter passes its own class name, so getDomain_length and getAttribute_length ask for
     * different features.
     */
    public EClass getDomain() {
        return VRModelUtil.getEClass(eNAME,"Domain");
    }
    

    public EAttribute getDomain_datatype() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","datatype");
    }
    

    public EAttribute getDomain_defaultValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","defaultValue");
    }
    

    public EReference getDomain_defines_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","defines_Attribute");
    }
    

    public EAttribute getDomain_derivation() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","derivation");
    }
    

    public EReference getDomain_has_ValidationConstraint() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","has_ValidationConstraint");
    }
    

    /**
     * hasChild_Domain and hasParent_Domain are two separate reference names on the same class,
     * "Domain". Each getter returns only the one it names.
     */
    public EReference getDomain_hasChild_Domain() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","hasChild_Domain");
    }
    

    public EReference getDomain_hasParent_Domain() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","hasParent_Domain");
    }
    

    public EReference getDomain_implementedBy_DataItemDef() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","implementedBy_DataItemDef");
    }
    

    public EAttribute getDomain_isDerived() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","isDerived");
    }
    

    public EAttribute getDomain_isTypeDef() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","isTypeDef");
    }
    

    public EAttribute getDomain_length() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","length");
    }
    

    public EAttribute getDomain_nameQualifier() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","nameQualifier");
    }
    

    public EAttribute getDomain_nativeType() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","nativeType");
    }
    

    public EAttribute getDomain_nullValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","nullValue");
    }
    

    public EReference getDomain_of_LogicalDataModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Domain","of_LogicalDataModel");
    }
    

    public EAttribute getDomain_scale() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Domain","scale");
    }
    

    /**
     * Entity is the class with the most reference getters here. Every one of them follows the same
     * cast-to-EReference pattern shown for Attribute.
     */
    public EClass getEntity() {
        return VRModelUtil.getEClass(eNAME,"Entity");
    }
    

    public EReference getEntity_contains_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","contains_Attribute");
    }
    

    public EReference getEntity_contains_Entities_inv() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","contains_Entities_inv");
    }
    

    /**
     * The literal keeps its capitalization and underscore exactly as written, so
     * "CreationTool_Name" is passed to VRModelUtil unchanged. getLogicalModel_CreationTool_Name
     * asks for the same name under "LogicalModel" instead.
     */
    public EAttribute getEntity_CreationTool_Name() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Entity","CreationTool_Name");
    }
    

    public EAttribute getEntity_entityType() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Entity","entityType");
    }
    

    public EReference getEntity_has_EntityConstraint() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","has_EntityConstraint");
    }
    

    public EReference getEntity_has_EntityGeneralization() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","has_EntityGeneralization");
    }
    

    public EReference getEntity_has_EntityKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","has_EntityKey");
    }
    

    public EReference getEntity_has_Generalization() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","has_Generalization");
    }
    

    public EReference getEntity_implementedBy() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","implementedBy");
    }
    

    public EReference getEntity_implementedBy_DataCollection() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","implementedBy_DataCollection");
    }
    

    public EReference getEntity_implementedBy_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","implementedBy_Entity");
    }
    

    public EReference getEntity_implementedBy_Table() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","implementedBy_Table");
    }
    

    public EReference getEntity_includes_Entities_inv() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","includes_Entities_inv");
    }
    

    /**
     * The method name and the literal carry the same spelling. Only the literal decides what is
     * looked up, so it has to stay matching the feature name in the model, whatever the method is
     * called.
     */
    public EReference getEntity_isa_EntityGenerlaization() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","isa_EntityGenerlaization");
    }
    

    public EReference getEntity_isa_Subtype() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","isa_Subtype");
    }
    

    public EAttribute getEntity_isAbstract() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Entity","isAbstract");
    }
    

    public EReference getEntity_owns_Relationship() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","owns_Relationship");
    }
    

    public EReference getEntity_referencedBy_RelationshipEnd() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Entity","referencedBy_RelationshipEnd");
    }
    

    /**
     * EntityConstraint exposes three attributes and one reference back to its entity. Each is
     * fetched independently, with no check that they belong to the same loaded package.
     */
    public EClass getEntityConstraint() {
        return VRModelUtil.getEClass(eNAME,"EntityConstraint");
    }
    

    public EAttribute getEntityConstraint_expression() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EntityConstraint","expression");
    }
    

    public EAttribute getEntityConstraint_language() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EntityConstraint","language");
    }
    

    public EReference getEntityConstraint_of_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityConstraint","of_Entity");
    }
    

    public EAttribute getEntityConstraint_physicalOption() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EntityConstraint","physicalOption");
    }
    

    public EClass getEntityKey() {
        return VRModelUtil.getEClass(eNAME,"EntityKey");
    }
    

    /**
     * Links an EntityKey to its EntityKeyComponent. EntityKeyComponent in turn has both
     * references_Attribute and uses_Attribute, which are two distinct lookups.
     */
    public EReference getEntityKey_has_EntityKeyComponent() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKey","has_EntityKeyComponent");
    }
    

    public EReference getEntityKey_of_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKey","of_Entity");
    }
    

    public EReference getEntityKey_usedAs_RelationshipEnd() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKey","usedAs_RelationshipEnd");
    }
    

    public EClass getEntityKeyComponent() {
        return VRModelUtil.getEClass(eNAME,"EntityKeyComponent");
    }
    

    public EReference getEntityKeyComponent_of_EntityKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKeyComponent","of_EntityKey");
    }
    

    public EReference getEntityKeyComponent_references_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKeyComponent","references_Attribute");
    }
    

    public EAttribute getEntityKeyComponent_sequence() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"EntityKeyComponent","sequence");
    }
    

    /**
     * This getter and getEntityKeyComponent_references_Attribute differ only in the feature-name
     * literal, so editing one literal cannot affect the other getter's result.
     */
    public EReference getEntityKeyComponent_uses_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"EntityKeyComponent","uses_Attribute");
    }
    

    public EClass getGeneralization() {
        return VRModelUtil.getEClass(eNAME,"Generalization");
    }
    

    public EReference getGeneralization_discriminator_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Generalization","discriminator_Attribute");
    }
    

    public EReference getGeneralization_has_Subtype() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Generalization","has_Subtype");
    }
    

    /**
     * isComplete and isDisjoint are separate attributes of Generalization, each returned as its
     * own EAttribute.
     */
    public EAttribute getGeneralization_isComplete() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Generalization","isComplete");
    }
    

    public EAttribute getGeneralization_isDisjoint() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Generalization","isDisjoint");
    }
    

    public EReference getGeneralization_of_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Generalization","of_Entity");
    }
    

    /**
     * This enumeration is looked up through getEDataType, just like ConnectivityTypeEnum, so it
     * has the same failure behaviour on a non-enum type.
     */
    public EEnum getIntegrityRuleEnum() {
        return (EEnum)VRModelUtil.getEDataType(eNAME,"IntegrityRuleEnum");
    }
    

    /**
     * InversionKey has a single attribute getter here, indexOption.
     */
    public EClass getInversionKey() {
        return VRModelUtil.getEClass(eNAME,"InversionKey");
    }
    

    public EAttribute getInversionKey_indexOption() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"InversionKey","indexOption");
    }
    

    public EClass getLogicalConstruct() {
        return VRModelUtil.getEClass(eNAME,"LogicalConstruct");
    }
    

    public EReference getLogicalConstruct_of_LogicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalConstruct","of_LogicalModel");
    }
    

    public EReference getLogicalConstruct_usedIn_SubjectArea() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalConstruct","usedIn_SubjectArea");
    }
    

    /**
     * LogicalElement has a class getter only; no feature getter in this class passes
     * "LogicalElement" as its class name.
     */
    public EClass getLogicalElement() {
        return VRModelUtil.getEClass(eNAME,"LogicalElement");
    }
    

    public EClass getLogicalModel() {
        return VRModelUtil.getEClass(eNAME,"LogicalModel");
    }
    

    public EAttribute getLogicalModel_author() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","author");
    }
    

    public EReference getLogicalModel_contains_Domain() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","contains_Domain");
    }
    

    public EReference getLogicalModel_contains_Entities() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","contains_Entities");
    }
    

    /**
     * One of three contains_ references on LogicalModel, next to contains_Domain and
     * contains_Entities. Each name is requested separately.
     */
    public EReference getLogicalModel_contains_LogicalConstruct() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","contains_LogicalConstruct");
    }
    

    public EAttribute getLogicalModel_CreationTool_Name() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","CreationTool_Name");
    }
    

    public EAttribute getLogicalModel_designTool() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","designTool");
    }
    

    public EReference getLogicalModel_has_Diagram() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","has_Diagram");
    }
    

    public EReference getLogicalModel_has_SubjectArea() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","has_SubjectArea");
    }
    

    /**
     * hasSub_LogicalModel and isSubOf_LogicalModel both return an EReference on LogicalModel
     * itself. Neither getter looks at the other's result.
     */
    public EReference getLogicalModel_hasSub_LogicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","hasSub_LogicalModel");
    }
    

    public EReference getLogicalModel_implementedBy_DataSchema() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","implementedBy_DataSchema");
    }
    

    public EReference getLogicalModel_implementedBy_PhysicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","implementedBy_PhysicalModel");
    }
    

    public EReference getLogicalModel_isSubOf_LogicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","isSubOf_LogicalModel");
    }
    

    public EAttribute getLogicalModel_modelParadigm() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","modelParadigm");
    }
    

    public EAttribute getLogicalModel_namespace() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","namespace");
    }
    

    /**
     * The literal includes capitals and underscores as shown and is passed without any change.
     */
    public EAttribute getLogicalModel_Parent_Model_Name() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","Parent_Model_Name");
    }
    

    public EAttribute getLogicalModel_version() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalModel","version");
    }
    

    /**
     * Unlike the feature getters, the underscore here is part of a single class name. getEClass
     * receives "LogicalModel_Root" whole, so it is never split into a class and a feature.
     */
    public EClass getLogicalModel_Root() {
        return VRModelUtil.getEClass(eNAME,"LogicalModel_Root");
    }
    

    public EClass getLogicalObject() {
        return VRModelUtil.getEClass(eNAME,"LogicalObject");
    }
    

    /**
     * abbreviation, businessName and physicalName are requested under the class name
     * "LogicalObject". A lookup under another class name, such as "Entity", would be a different
     * call that this class does not make.
     */
    public EAttribute getLogicalObject_abbreviation() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalObject","abbreviation");
    }
    

    public EAttribute getLogicalObject_businessName() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalObject","businessName");
    }
    

    public EAttribute getLogicalObject_physicalName() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"LogicalObject","physicalName");
    }
    

    public EClass getReferenceKey() {
        return VRModelUtil.getEClass(eNAME,"ReferenceKey");
    }
    

    /**
     * ReferenceKey and UniqueKey point at each other through references_UniqueKey and
     * referencedBy_ReferenceKey. Each is fetched from its own class by name.
     */
    public EReference getReferenceKey_references_UniqueKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ReferenceKey","references_UniqueKey");
    }
    

    public EReference getReferenceKey_usedBy_Subtype() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ReferenceKey","usedBy_Subtype");
    }
    

    public EClass getRelationship() {
        return VRModelUtil.getEClass(eNAME,"Relationship");
    }
    

    /**
     * Its values come from an enumeration type. This getter returns only the attribute's metadata;
     * the enumeration itself comes from getConnectivityTypeEnum.
     */
    public EAttribute getRelationship_connectivityType() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","connectivityType");
    }
    

    public EAttribute getRelationship_existenceDependency() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","existenceDependency");
    }
    

    public EReference getRelationship_has_RelationshipEnd() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","has_RelationshipEnd");
    }
    

    public EReference getRelationship_implementedBy_ForeignKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","implementedBy_ForeignKey");
    }
    

    public EAttribute getRelationship_isEnforced() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","isEnforced");
    }
    

    public EAttribute getRelationship_isPersistent() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","isPersistent");
    }
    

    public EReference getRelationship_owner_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","owner_Entity");
    }
    

    /**
     * Likewise, relationshipType is only the attribute; the enumeration comes from
     * getRelationshipTypeEnum.
     */
    public EAttribute getRelationship_relationshipType() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Relationship","relationshipType");
    }
    

    public EClass getRelationshipEnd() {
        return VRModelUtil.getEClass(eNAME,"RelationshipEnd");
    }
    

    public EAttribute getRelationshipEnd_deleteRule() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","deleteRule");
    }
    

    public EAttribute getRelationshipEnd_insertRule() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","insertRule");
    }
    

    public EAttribute getRelationshipEnd_isDerived() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","isDerived");
    }
    

    public EAttribute getRelationshipEnd_isNavigable() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","isNavigable");
    }
    

    public EAttribute getRelationshipEnd_isOrdered() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","isOrdered");
    }
    

    /**
     * The cardinality attributes are returned as metadata only; no range or ordering between
     * minimum and maximum is checked here.
     */
    public EAttribute getRelationshipEnd_maximumCardinality() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","maximumCardinality");
    }
    

    public EAttribute getRelationshipEnd_minimumCardinality() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","minimumCardinality");
    }
    

    public EReference getRelationshipEnd_of_Relationship() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","of_Relationship");
    }
    

    public EReference getRelationshipEnd_references_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","references_Entity");
    }
    

    public EAttribute getRelationshipEnd_updateRule() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","updateRule");
    }
    

    public EReference getRelationshipEnd_uses_EntityKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"RelationshipEnd","uses_EntityKey");
    }
    

    /**
     * Third enumeration getter in this class; like the others, it goes through getEDataType and
     * casts to EEnum.
     */
    public EEnum getRelationshipTypeEnum() {
        return (EEnum)VRModelUtil.getEDataType(eNAME,"RelationshipTypeEnum");
    }
    

    public EClass getSubjectArea() {
        return VRModelUtil.getEClass(eNAME,"SubjectArea");
    }
    

    public EAttribute getSubjectArea_author() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","author");
    }
    

    /**
     * This name is requested as an attribute (cast to EAttribute), although it begins with has_
     * like the reference getters. The cast reflects the return type chosen here, not the name.
     */
    public EAttribute getSubjectArea_has_Annotation_Text() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","has_Annotation_Text");
    }
    

    public EReference getSubjectArea_has_Diagram() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","has_Diagram");
    }
    

    public EReference getSubjectArea_includes_Entities() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","includes_Entities");
    }
    

    public EReference getSubjectArea_includes_LogicalConstruct() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","includes_LogicalConstruct");
    }
    

    public EReference getSubjectArea_of_LogicalModel() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"SubjectArea","of_LogicalModel");
    }
    

    public EClass getSubtype() {
        return VRModelUtil.getEClass(eNAME,"Subtype");
    }
    

    /**
     * The attribute discriminator is on Subtype. Generalization has a separate reference,
     * discriminator_Attribute, which is a different lookup.
     */
    public EAttribute getSubtype_discriminator() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"Subtype","discriminator");
    }
    

    public EReference getSubtype_isa_Entity() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Subtype","isa_Entity");
    }
    

    public EReference getSubtype_of_Generalization() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Subtype","of_Generalization");
    }
    

    public EReference getSubtype_uses_ReferenceKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"Subtype","uses_ReferenceKey");
    }
    

    public EClass getUniqueKey() {
        return VRModelUtil.getEClass(eNAME,"UniqueKey");
    }
    

    public EAttribute getUniqueKey_isPrimary() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"UniqueKey","isPrimary");
    }
    

    public EReference getUniqueKey_referencedBy_ReferenceKey() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"UniqueKey","referencedBy_ReferenceKey");
    }
    

    public EClass getValidationConstraint() {
        return VRModelUtil.getEClass(eNAME,"ValidationConstraint");
    }
    

    /**
     * for_Attribute and for_Domain are two separate references from ValidationConstraint. Each
     * getter returns only its own.
     */
    public EReference getValidationConstraint_for_Attribute() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ValidationConstraint","for_Attribute");
    }
    

    public EReference getValidationConstraint_for_Domain() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ValidationConstraint","for_Domain");
    }
    

    public EAttribute getValidationConstraint_isNot() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationConstraint","isNot");
    }
    

    public EAttribute getValidationConstraint_nameQualifier() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationConstraint","nameQualifier");
    }
    

    /**
     * ValidationList, ValidationRange, ValidationRule and ValidationValue each get their own
     * EClass getter, and each passes only its own class name.
     */
    public EClass getValidationList() {
        return VRModelUtil.getEClass(eNAME,"ValidationList");
    }
    

    public EReference getValidationList_has_ValidationValue() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ValidationList","has_ValidationValue");
    }
    

    public EClass getValidationRange() {
        return VRModelUtil.getEClass(eNAME,"ValidationRange");
    }
    

    /**
     * maximumValue and minimumValue are returned as metadata only; nothing here compares them.
     */
    public EAttribute getValidationRange_maximumValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationRange","maximumValue");
    }
    

    public EAttribute getValidationRange_minimumValue() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationRange","minimumValue");
    }
    

    public EClass getValidationRule() {
        return VRModelUtil.getEClass(eNAME,"ValidationRule");
    }
    

    public EAttribute getValidationRule_ruleExpression() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationRule","ruleExpression");
    }
    

    public EClass getValidationValue() {
        return VRModelUtil.getEClass(eNAME,"ValidationValue");
    }
    

    public EReference getValidationValue_of_ValidationList() {
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME,"ValidationValue","of_ValidationList");
    }
    

    /**
     * A third attribute named sequence, alongside those on Attribute and EntityKeyComponent. The
     * class name passed with it keeps the three lookups apart.
     */
    public EAttribute getValidationValue_sequence() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationValue","sequence");
    }
    

    /**
     * Last getter; it follows the same pattern as the rest. Any class or feature added to the
     * model needs a new getter in this form before code here can reach it.
     */
    public EAttribute getValidationValue_value() {
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,"ValidationValue","value");
    }
    
}
