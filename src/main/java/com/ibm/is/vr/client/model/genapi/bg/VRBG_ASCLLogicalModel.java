/*
 * Gives typed access to the classes, features and enum types of the ASCLLogicalModel Ecore
 * metamodel, looking each one up by name through VRModelUtil. Every getter passes eNAME as the
 * model name, plus a class name and, for features, a feature name. It then casts the result to
 * EClass, EAttribute, EReference or EEnum. Callers reach the getters through the eINSTANCE object,
 * because the constructor is private. No result is stored here, so each call goes back to
 * VRModelUtil and uses whatever eNAME holds at that moment.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Holds no lookup state of its own beyond the three public name strings. Each getter is a one-line
 * delegation, so adding a metamodel element means adding a getter that passes the exact class and
 * feature names to VRModelUtil.
 */
public class VRBG_ASCLLogicalModel {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Northwind \u00A9 Copyright Northwind Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Model name passed as the first argument of every lookup below. It is a public, non-final
	 * instance field, so assigning a new value makes every getter on that instance look in a
	 * different model.
	 */
	public String eNAME = "ASCLLogicalModel"; //$NON-NLS-1$
	/**
	 * Namespace URI and prefix of the metamodel, kept beside eNAME as public instance fields that
	 * callers can read or overwrite.
	 */
	public String eNS_URI = "http:///ASCLModel/2.0/ASCLLogicalModel.ecore"; //$NON-NLS-1$
	public String eNS_PREFIX = "ASCLLogicalModel"; //$NON-NLS-1$

	/**
	 * Created once when the class is initialised and the one instance the shown code builds. The
	 * field is not final, so a caller can replace it, and later callers then read that object's
	 * eNAME.
	 */
	public static VRBG_ASCLLogicalModel eINSTANCE = new VRBG_ASCLLogicalModel();

	/**
	 * Private so that instances come only from inside the class; the eINSTANCE initialiser is the
	 * only place that calls it.
	 */
	private VRBG_ASCLLogicalModel() {
		// no-op
	}

	/**
	 * Class lookups pass just the model name and class name, for example
	 * getEClass("ASCLLogicalModel", "Attribute"). The returned type is already EClass, so no cast
	 * is needed, unlike the feature getters.
	 */
	public EClass getAttribute() {
		return VRModelUtil.getEClass(eNAME, "Attribute"); //$NON-NLS-1$
	}

	/**
	 * Feature lookups take three strings, so this call becomes
	 * getEStructuralFeature("ASCLLogicalModel", "Attribute", "datatype"). The cast to EAttribute
	 * is checked by Java at run time: a result of another feature kind throws ClassCastException
	 * here, while a null result passes through the cast unchanged.
	 */
	public EAttribute getAttribute_datatype() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "datatype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_defaultValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "defaultValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_derivation() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "derivation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Same pattern as the attribute getters, but the cast is to EReference. The declared return
	 * type must match the feature kind in the metamodel, or the cast fails at the call.
	 */
	public EReference getAttribute_discriminates_Generalization() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "discriminates_Generalization"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_has_Domain() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "has_Domain"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_has_ValidationConstraint() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "has_ValidationConstraint"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * implementedBy and the three implementedBy_ getters below are separate lookups with different
	 * feature name strings. Each returns only the feature whose name matches exactly.
	 */
	public EReference getAttribute_implementedBy() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "implementedBy"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_implementedBy_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "implementedBy_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_implementedBy_DataField() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "implementedBy_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_implementedBy_Field() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "implementedBy_Field"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only the string argument decides which feature is fetched. Renaming the Java method changes
	 * nothing at run time, but editing the string changes the lookup.
	 */
	public EAttribute getAttribute_isDerived() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "isDerived"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_isRequired() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "isRequired"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_isSurrogate() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "isSurrogate"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Attribute has its own length and scale features, and Domain has features with the same
	 * names. They are fetched separately because the class name argument differs.
	 */
	public EAttribute getAttribute_length() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "length"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_nativeType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "nativeType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAttribute_nullValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "nullValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_of_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "of_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The feature name string sits on the continuation line. Java joins the two lines into one
	 * call with the usual three arguments, so the lookup matches the one-line getters.
	 */
	public EReference getAttribute_referencedBy_EntityKeyComponent() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
				"referencedBy_EntityKeyComponent"); //$NON-NLS-1$
	}

	public EAttribute getAttribute_scale() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "scale"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Attribute, EntityKeyComponent and ValidationValue each have a feature called sequence. The
	 * class name given with it picks which one is returned.
	 */
	public EAttribute getAttribute_sequence() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "sequence"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAttribute_usedAs_EntityKeyComponent() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute", "usedAs_EntityKeyComponent"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Enum types are fetched with getEDataType and a single type name, with no owning class. The
	 * cast to EEnum succeeds only when the named data type is an enum, since EEnum is a subtype of
	 * EDataType in EMF.
	 */
	public EEnum getConnectivityTypeEnum() {
		return (EEnum) VRModelUtil.getEDataType(eNAME, "ConnectivityTypeEnum"); //$NON-NLS-1$
	}

	/**
	 * Same two-argument data-type lookup as the other enum getters. A wrong name or a non-enum
	 * type shows up at this cast, not at the caller.
	 */
	public EEnum getConstraintOptionEnum() {
		return (EEnum) VRModelUtil.getEDataType(eNAME, "ConstraintOptionEnum"); //$NON-NLS-1$
	}

	/**
	 * Start of the Diagram group. Its features are fetched with "Diagram" as the class name in
	 * every call that follows.
	 */
	public EClass getDiagram() {
		return VRModelUtil.getEClass(eNAME, "Diagram"); //$NON-NLS-1$
	}

	public EAttribute getDiagram_author() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Diagram", "author"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDiagram_contents() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Diagram", "contents"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Diagram has two of_ references, one to LogicalModel and one to SubjectArea. Each is a
	 * distinct feature name, so each must be fetched on its own.
	 */
	public EReference getDiagram_of_LogicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Diagram", "of_LogicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getDiagram_of_SubjectArea() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Diagram", "of_SubjectArea"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDiagram_title() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Diagram", "title"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the Domain group. Several of its feature names repeat ones on Attribute, and the
	 * class argument keeps them apart.
	 */
	public EClass getDomain() {
		return VRModelUtil.getEClass(eNAME, "Domain"); //$NON-NLS-1$
	}

	public EAttribute getDomain_datatype() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "datatype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_defaultValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "defaultValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getDomain_defines_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "defines_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_derivation() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "derivation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getDomain_has_ValidationConstraint() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "has_ValidationConstraint"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * hasChild_Domain and hasParent_Domain are fetched as two independent features. Nothing in
	 * this class links one lookup to the other.
	 */
	public EReference getDomain_hasChild_Domain() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "hasChild_Domain"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getDomain_hasParent_Domain() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "hasParent_Domain"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getDomain_implementedBy_DataItemDef() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "implementedBy_DataItemDef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_isDerived() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "isDerived"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Uses the same three-argument call as the others. The feature name must match the metamodel's
	 * spelling and case exactly, as all these strings are compared by name.
	 */
	public EAttribute getDomain_isTypeDef() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "isTypeDef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_length() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "length"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_nameQualifier() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "nameQualifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_nativeType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "nativeType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_nullValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "nullValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getDomain_scale() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Domain", "scale"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the Entity group, the longest feature set in the class. Every getter up to the
	 * EntityConstraint group passes "Entity" as the class name.
	 */
	public EClass getEntity() {
		return VRModelUtil.getEClass(eNAME, "Entity"); //$NON-NLS-1$
	}

	public EReference getEntity_contains_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "contains_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This name starts with a capital C, unlike most feature names here. The string must keep that
	 * case for the lookup to match.
	 */
	public EReference getEntity_Contains_Entities_inv() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "Contains_Entities_inv"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntity_entityType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "entityType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_has_EntityConstraint() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "has_EntityConstraint"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_has_EntityKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "has_EntityKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_has_Generalization() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "has_Generalization"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_implementedBy() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "implementedBy"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Another capitalised feature name, ImplementedBy_DatabaseTable_View. Case is part of the name
	 * passed to VRModelUtil.
	 */
	public EReference getEntity_ImplementedBy_DatabaseTable_View() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "ImplementedBy_DatabaseTable_View"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_implementedBy_DataCollection() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "implementedBy_DataCollection"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_implementedBy_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "implementedBy_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_implementedBy_Table() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "implementedBy_Table"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntity_importedFrom() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "importedFrom"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Capitalised like Contains_Entities_inv. Its pairing with SubjectArea's Includes_Entities
	 * comes only from the names, not from this code.
	 */
	public EReference getEntity_Includes_Entities_inv() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "Includes_Entities_inv"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_isa_Subtype() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "isa_Subtype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntity_isAbstract() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "isAbstract"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_owns_Relationship() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "owns_Relationship"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntity_referencedBy_RelationshipEnd() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Entity", "referencedBy_RelationshipEnd"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the EntityConstraint group. Its getters pass "EntityConstraint", so of_Entity here
	 * is a different lookup from the of_Entity features under Attribute, EntityKey and
	 * Generalization.
	 */
	public EClass getEntityConstraint() {
		return VRModelUtil.getEClass(eNAME, "EntityConstraint"); //$NON-NLS-1$
	}

	public EAttribute getEntityConstraint_expression() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EntityConstraint", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntityConstraint_language() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EntityConstraint", "language"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntityConstraint_of_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityConstraint", "of_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntityConstraint_physicalOption() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EntityConstraint", "physicalOption"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the EntityKey group. Its has_EntityKeyComponent reference is fetched separately
	 * from the EntityKeyComponent class getter below.
	 */
	public EClass getEntityKey() {
		return VRModelUtil.getEClass(eNAME, "EntityKey"); //$NON-NLS-1$
	}

	public EReference getEntityKey_has_EntityKeyComponent() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKey", "has_EntityKeyComponent"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntityKey_of_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKey", "of_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntityKey_usedAs_RelationshipEnd() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKey", "usedAs_RelationshipEnd"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Class getter for EntityKeyComponent. Its features follow, each passed with
	 * "EntityKeyComponent" as the class name.
	 */
	public EClass getEntityKeyComponent() {
		return VRModelUtil.getEClass(eNAME, "EntityKeyComponent"); //$NON-NLS-1$
	}

	public EReference getEntityKeyComponent_of_EntityKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKeyComponent", "of_EntityKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * references_Attribute and uses_Attribute are two distinct feature names on the same class.
	 * Each getter returns only its own.
	 */
	public EReference getEntityKeyComponent_references_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKeyComponent", "references_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getEntityKeyComponent_sequence() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EntityKeyComponent", "sequence"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEntityKeyComponent_uses_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EntityKeyComponent", "uses_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the Generalization group. It follows the same class-then-features layout as the
	 * other groups.
	 */
	public EClass getGeneralization() {
		return VRModelUtil.getEClass(eNAME, "Generalization"); //$NON-NLS-1$
	}

	public EReference getGeneralization_discriminator_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Generalization", "discriminator_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getGeneralization_has_Subtype() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Generalization", "has_Subtype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getGeneralization_isComplete() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Generalization", "isComplete"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getGeneralization_isDisjoint() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Generalization", "isDisjoint"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getGeneralization_of_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Generalization", "of_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Enum getter placed in alphabetical order among the class getters. Like the other enum
	 * getters, it passes no class name.
	 */
	public EEnum getIntegrityRuleEnum() {
		return (EEnum) VRModelUtil.getEDataType(eNAME, "IntegrityRuleEnum"); //$NON-NLS-1$
	}

	/**
	 * Class getter for InversionKey. This class has one feature getter below.
	 */
	public EClass getInversionKey() {
		return VRModelUtil.getEClass(eNAME, "InversionKey"); //$NON-NLS-1$
	}

	public EAttribute getInversionKey_indexOption() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InversionKey", "indexOption"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * LogicalConstruct has a class getter and two reference getters. Its of_LogicalModel is looked
	 * up separately from the of_LogicalModel features of Diagram and SubjectArea.
	 */
	public EClass getLogicalConstruct() {
		return VRModelUtil.getEClass(eNAME, "LogicalConstruct"); //$NON-NLS-1$
	}

	public EReference getLogicalConstruct_of_LogicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalConstruct", "of_LogicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalConstruct_usedIn_SubjectArea() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalConstruct", "usedIn_SubjectArea"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only the class is exposed for LogicalElement. No feature getter in this file passes
	 * "LogicalElement" as the class name.
	 */
	public EClass getLogicalElement() {
		return VRModelUtil.getEClass(eNAME, "LogicalElement"); //$NON-NLS-1$
	}

	/**
	 * Start of the LogicalModel group, which runs until LogicalModel_root. Every getter in it
	 * passes "LogicalModel" as the class name.
	 */
	public EClass getLogicalModel() {
		return VRModelUtil.getEClass(eNAME, "LogicalModel"); //$NON-NLS-1$
	}

	public EAttribute getLogicalModel_author() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "author"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Contains_Entities and contains_LogicalConstruct differ in both case and target. They are two
	 * lookups with their own names.
	 */
	public EReference getLogicalModel_Contains_Entities() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "Contains_Entities"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_contains_LogicalConstruct() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "contains_LogicalConstruct"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The feature name mixes capitals and an underscore, CreationTool_Name, and the string must
	 * match it exactly.
	 */
	public EAttribute getLogicalModel_CreationTool_Name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "CreationTool_Name"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalModel_designTool() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "designTool"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_has_Diagram() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "has_Diagram"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_has_SubjectArea() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "has_SubjectArea"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * hasSub_LogicalModel and isSubOf_LogicalModel are separate features. Each getter fetches only
	 * the one its string names.
	 */
	public EReference getLogicalModel_hasSub_LogicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "hasSub_LogicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_implementedBy() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "implementedBy"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The three implementedBy getters of LogicalModel each send their own feature name string.
	 */
	public EReference getLogicalModel_implementedBy_DataSchema() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "implementedBy_DataSchema"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_implementedBy_PhysicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "implementedBy_PhysicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getLogicalModel_isSubOf_LogicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "isSubOf_LogicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalModel_modelParadigm() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "modelParadigm"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalModel_namespace() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "namespace"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalModel_parentModelName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "parentModelName"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalModel_version() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalModel", "version"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Despite the underscore, this is a class getter, not a feature getter. It calls getEClass
	 * with the single name "LogicalModel_root", breaking the naming pattern in which an underscore
	 * marks a feature of the class before it.
	 */
	public EClass getLogicalModel_root() {
		return VRModelUtil.getEClass(eNAME, "LogicalModel_root"); //$NON-NLS-1$
	}

	/**
	 * LogicalObject exposes three string-like features. As with every getter, the result type is
	 * fixed by the cast, not by the model.
	 */
	public EClass getLogicalObject() {
		return VRModelUtil.getEClass(eNAME, "LogicalObject"); //$NON-NLS-1$
	}

	public EAttribute getLogicalObject_abbreviation() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalObject", "abbreviation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalObject_businessName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalObject", "businessName"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getLogicalObject_physicalName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LogicalObject", "physicalName"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * ReferenceKey and UniqueKey below each have a reference toward the other's class name, and
	 * each is fetched with its own owning class name.
	 */
	public EClass getReferenceKey() {
		return VRModelUtil.getEClass(eNAME, "ReferenceKey"); //$NON-NLS-1$
	}

	public EReference getReferenceKey_references_UniqueKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceKey", "references_UniqueKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getReferenceKey_usedBy_Subtype() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceKey", "usedBy_Subtype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the Relationship group. Every getter in it passes "Relationship" as the class name.
	 */
	public EClass getRelationship() {
		return VRModelUtil.getEClass(eNAME, "Relationship"); //$NON-NLS-1$
	}

	public EAttribute getRelationship_connectivityType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "connectivityType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationship_existenceDependency() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "existenceDependency"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Relationship holds both EAttribute and EReference getters in one group. Changing a feature's
	 * kind in the metamodel requires changing the cast and return type here.
	 */
	public EReference getRelationship_has_RelationshipEnd() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "has_RelationshipEnd"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRelationship_implementedBy_ForeignKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "implementedBy_ForeignKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationship_isEnforced() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "isEnforced"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationship_isPersistent() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "isPersistent"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRelationship_owner_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "owner_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationship_relationshipType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Relationship", "relationshipType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the RelationshipEnd group, which has the most attribute getters of any group. All
	 * pass "RelationshipEnd".
	 */
	public EClass getRelationshipEnd() {
		return VRModelUtil.getEClass(eNAME, "RelationshipEnd"); //$NON-NLS-1$
	}

	public EAttribute getRelationshipEnd_deleteRule() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "deleteRule"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_insertRule() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "insertRule"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_isDerived() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "isDerived"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_isNavigable() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "isNavigable"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_isOrdered() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "isOrdered"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * maximumCardinality and minimumCardinality are two separate lookups. No range between them is
	 * checked in this class.
	 */
	public EAttribute getRelationshipEnd_maximumCardinality() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "maximumCardinality"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_minimumCardinality() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "minimumCardinality"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRelationshipEnd_of_Relationship() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "of_Relationship"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRelationshipEnd_references_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "references_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRelationshipEnd_updateRule() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "updateRule"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Last RelationshipEnd getter. It pairs by name with EntityKey's usedAs_RelationshipEnd, but
	 * each is looked up on its own.
	 */
	public EReference getRelationshipEnd_uses_EntityKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RelationshipEnd", "uses_EntityKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Enum getter in the same two-argument form as the others, cast to EEnum.
	 */
	public EEnum getRelationshipTypeEnum() {
		return (EEnum) VRModelUtil.getEDataType(eNAME, "RelationshipTypeEnum"); //$NON-NLS-1$
	}

	/**
	 * Start of the SubjectArea group. Its of_LogicalModel and has_Diagram share names with
	 * features of other classes but are looked up with "SubjectArea".
	 */
	public EClass getSubjectArea() {
		return VRModelUtil.getEClass(eNAME, "SubjectArea"); //$NON-NLS-1$
	}

	public EAttribute getSubjectArea_author() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SubjectArea", "author"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubjectArea_has_Diagram() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SubjectArea", "has_Diagram"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubjectArea_Includes_Entities() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SubjectArea", "Includes_Entities"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubjectArea_includes_LogicalConstruct() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SubjectArea", "includes_LogicalConstruct"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubjectArea_of_LogicalModel() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SubjectArea", "of_LogicalModel"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the Subtype group. It has one attribute getter followed by three reference getters.
	 */
	public EClass getSubtype() {
		return VRModelUtil.getEClass(eNAME, "Subtype"); //$NON-NLS-1$
	}

	public EAttribute getSubtype_discriminator() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Subtype", "discriminator"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubtype_isa_Entity() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Subtype", "isa_Entity"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubtype_of_Generalization() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Subtype", "of_Generalization"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getSubtype_uses_ReferenceKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Subtype", "uses_ReferenceKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * UniqueKey exposes one attribute and one reference. The class name is passed as "UniqueKey"
	 * in both.
	 */
	public EClass getUniqueKey() {
		return VRModelUtil.getEClass(eNAME, "UniqueKey"); //$NON-NLS-1$
	}

	public EAttribute getUniqueKey_isPrimary() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "UniqueKey", "isPrimary"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getUniqueKey_referencedBy_ReferenceKey() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "UniqueKey", "referencedBy_ReferenceKey"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Start of the ValidationConstraint group. for_Attribute and for_Domain are separate
	 * references, each with its own name.
	 */
	public EClass getValidationConstraint() {
		return VRModelUtil.getEClass(eNAME, "ValidationConstraint"); //$NON-NLS-1$
	}

	public EReference getValidationConstraint_for_Attribute() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidationConstraint", "for_Attribute"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getValidationConstraint_for_Domain() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidationConstraint", "for_Domain"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getValidationConstraint_isNot() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationConstraint", "isNot"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getValidationConstraint_nameQualifier() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationConstraint", "nameQualifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * ValidationList exposes only its has_ValidationValue reference after the class itself.
	 */
	public EClass getValidationList() {
		return VRModelUtil.getEClass(eNAME, "ValidationList"); //$NON-NLS-1$
	}

	public EReference getValidationList_has_ValidationValue() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidationList", "has_ValidationValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * ValidationRange has paired minimumValue and maximumValue features. They are fetched
	 * separately, and no relation between them is enforced here.
	 */
	public EClass getValidationRange() {
		return VRModelUtil.getEClass(eNAME, "ValidationRange"); //$NON-NLS-1$
	}

	public EAttribute getValidationRange_maximumValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationRange", "maximumValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getValidationRange_minimumValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationRange", "minimumValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * ValidationRule exposes one attribute, ruleExpression.
	 */
	public EClass getValidationRule() {
		return VRModelUtil.getEClass(eNAME, "ValidationRule"); //$NON-NLS-1$
	}

	public EAttribute getValidationRule_ruleExpression() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationRule", "ruleExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * ValidationValue closes the file. Its sequence feature is fetched with "ValidationValue" as
	 * the class name, which keeps it apart from the sequence features of Attribute and
	 * EntityKeyComponent.
	 */
	public EClass getValidationValue() {
		return VRModelUtil.getEClass(eNAME, "ValidationValue"); //$NON-NLS-1$
	}

	public EReference getValidationValue_of_ValidationList() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidationValue", "of_ValidationList"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getValidationValue_sequence() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationValue", "sequence"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Final getter, following the same pattern as the rest. New getters added here must keep the
	 * three-string call and a cast that matches the feature kind.
	 */
	public EAttribute getValidationValue_value() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidationValue", "value"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
