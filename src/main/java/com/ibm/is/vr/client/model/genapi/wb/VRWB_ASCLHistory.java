/*
 * Exposes the classes and features of the ASCLHistory EMF model as typed Ecore handles: EClass,
 * EAttribute and EReference. Callers go through the single shared instance in eINSTANCE. Each
 * getter passes the model name held in eNAME, plus literal class and feature names, to
 * VRModelUtil, which performs the lookup. No result is cached here, so each call repeats the
 * lookup and returns whatever VRModelUtil resolves at that moment. Feature getters narrow the
 * result by cast, so each feature's kind in the model must match the getter's return type.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Generated API class to access model elements of ASCLHistory model.
 */
public class VRWB_ASCLHistory {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Private, so callers reach the class only through eINSTANCE. The instance holds no state
	 * besides the three name fields, which are set by their initializers.
	 */
	private VRWB_ASCLHistory() {
	}

	/**
	 * Shared entry point for all lookups. The field is not final, so code that reassigns it
	 * changes the instance every later caller sees.
	 */
	public static VRWB_ASCLHistory eINSTANCE = new VRWB_ASCLHistory();

	/**
	 * Model name passed as the first argument of every lookup below. It is a public, mutable
	 * instance field rather than a constant. Changing it on eINSTANCE would send all getters to a
	 * different model while the class and feature literals stay the same.
	 */
	public String eNAME = "ASCLHistory"; //$NON-NLS-1$

	/**
	 * Namespace URI of the model. No method in this class reads it, so lookups depend on eNAME
	 * alone, not on this value.
	 */
	public String eNS_URI = "http:///ASCLModel/1.0/ASCLHistory.ecore"; //$NON-NLS-1$

	/**
	 * Namespace prefix, which holds the same text as eNAME here. Like eNS_URI, it is not consulted
	 * by the getters.
	 */
	public String eNS_PREFIX = "ASCLHistory"; //$NON-NLS-1$

	/**
	 * Class lookups return the result of VRModelUtil.getEClass unchanged, with no cast. Whatever
	 * that method yields for an unknown class name reaches the caller as is.
	 */
	public EClass getApplicationEvent() {
		// The //$NON-NLS-n$ markers tell Eclipse string externalization to skip the literals on
		// that line, numbered in the order they appear. These strings are model identifiers, not
		// user-facing text.
		return VRModelUtil.getEClass(eNAME, "ApplicationEvent"); //$NON-NLS-1$
	}

	/**
	 * Feature getters pass the owning class name and the feature name, for example
	 * ApplicationEvent and label, and both must match the model. The cast to EAttribute throws
	 * ClassCastException if the model declares the feature as a reference. A null lookup result
	 * would pass through the cast as null.
	 */
	public EAttribute getApplicationEvent_label() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "label"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getApplicationEvent_toolType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "toolType"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Returned as EReference. getObjectEvent_ApplicationEvent_of_updatedObjects_inverse looks up
	 * the feature named for the opposite direction, owned by ObjectEvent.
	 */
	public EReference getApplicationEvent_updatedObjects() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "updatedObjects"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getAttributeUpdate() {
		return VRModelUtil.getEClass(eNAME, "AttributeUpdate"); //$NON-NLS-1$
	}

	public EAttribute getAttributeUpdate_attributeDisplayName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "attributeDisplayName"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getAttributeUpdate_attributeName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "attributeName"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * This feature literal starts with a capital letter, CustomAttributeDef, unlike its
	 * neighbours. The string must stay exactly as the model spells it, whatever the method is
	 * named.
	 */
	public EReference getAttributeUpdate_CustomAttributeDef() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "CustomAttributeDef"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getAttributeUpdate_customAttributeRid() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "customAttributeRid"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getAttributeUpdate_isCustomAttribute() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "isCustomAttribute"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Named as the inverse of ObjectEvent.updatedAttributes (see
	 * getObjectEvent_updatedAttributes), but looked up from the AttributeUpdate end.
	 */
	public EReference getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "ObjectEvent_of_updatedAttributes_inverse"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getAttributeUpdate_of_EntityAttribute_filtered() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "of_EntityAttribute_filtered"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getAttributeUpdate_previousVal() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "previousVal"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * previousVal, previousVal_subString and previousVal_subString_Changed are three separate
	 * attributes looked up by distinct names. None is computed from another in this class.
	 */
	public EAttribute getAttributeUpdate_previousVal_subString() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "previousVal_subString"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getAttributeUpdate_previousVal_subString_Changed() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "previousVal_subString_Changed"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getHistoryEvent() {
		return VRModelUtil.getEClass(eNAME, "HistoryEvent"); //$NON-NLS-1$
	}

	public EAttribute getHistoryEvent_description() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HistoryEvent", "description"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getHistoryEvent_eventType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HistoryEvent", "eventType"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getObjectEvent() {
		return VRModelUtil.getEClass(eNAME, "ObjectEvent"); //$NON-NLS-1$
	}

	public EReference getObjectEvent_ApplicationEvent_of_updatedObjects_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ApplicationEvent_of_updatedObjects_inverse"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Capitalization differs between features of the same class, ChangeDate versus changedBy. The
	 * literal, not the Java method name, decides which feature is found.
	 */
	public EAttribute getObjectEvent_ChangeDate() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ChangeDate"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_changedBy() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "changedBy"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_changedProperties() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "changedProperties"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_changedProperties_Filtered() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "changedProperties_Filtered"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_ChangedProperty() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ChangedProperty"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_changedPropertyDisplayNames() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "changedPropertyDisplayNames"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_comment() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "comment"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_CommonObject() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "CommonObject"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_CommonObject_Term() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "CommonObject_Term"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_hasDetails() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "hasDetails"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_objectEvent() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "objectEvent"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_objectIdentity() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "objectIdentity"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_objectRid() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "objectRid"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_ownerRid() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ownerRid"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_PreviousValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "PreviousValue"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_RepresentationProperty() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "RepresentationProperty"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_RepresentationProperty1() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "RepresentationProperty1"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * updatedAttributes is cast as a reference, but updatedAttributes_Changed, _Name,
	 * _ValsubString and _Value are cast as attributes, while updatedAttributes_filtered is a
	 * reference again. Each getter's cast must match its own feature's kind, not the kind of the
	 * feature it is named after.
	 */
	public EReference getObjectEvent_updatedAttributes() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedAttributes_Changed() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes_Changed"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_updatedAttributes_filtered() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes_filtered"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedAttributes_Name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes_Name"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedAttributes_ValsubString() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes_ValsubString"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedAttributes_Value() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes_Value"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_updatedReferences() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedReferences"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedReferences_Name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedReferences_Name"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_updatedReferences_Reference() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedReferences_Reference"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_Value() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "Value"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Despite the underscore naming used by feature getters, this returns a class. The literal
	 * ObjectEvent_Filtered goes to getEClass as a class name, not as a feature of ObjectEvent.
	 */
	public EClass getObjectEvent_Filtered() {
		return VRModelUtil.getEClass(eNAME, "ObjectEvent_Filtered"); //$NON-NLS-1$
	}

	public EReference getObjectEvent_Filtered_from_BusinessTerm() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent_Filtered", "from_BusinessTerm"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * has_Comment is looked up on both ObjectEvent_Filtered and ObjectEvent_Named. Only the class
	 * name literal tells the two lookups apart, so a getter copied from one to the other must
	 * change that argument.
	 */
	public EAttribute getObjectEvent_Filtered_has_Comment() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent_Filtered", "has_Comment"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getObjectEvent_Named() {
		return VRModelUtil.getEClass(eNAME, "ObjectEvent_Named"); //$NON-NLS-1$
	}

	/**
	 * Same pattern as getObjectEvent_Filtered_from_BusinessTerm, but against the ObjectEvent_Named
	 * class with a differently named feature. The two are not interchangeable lookups.
	 */
	public EReference getObjectEvent_Named_belongingTo_BusinessTerm() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent_Named", "belongingTo_BusinessTerm"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getObjectEvent_Named_has_Comment() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent_Named", "has_Comment"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getObjectEvent_Named_of_BusinessTerm_ObjectEvent() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent_Named", "of_BusinessTerm_ObjectEvent"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getReference() {
		return VRModelUtil.getEClass(eNAME, "Reference"); //$NON-NLS-1$
	}

	/**
	 * Reference carries several similarly named identity attributes: Added_ObjectIdentity,
	 * Object_Identity, refObjectIdentity and RemovedObjectIdentity. Each is resolved only by its
	 * exact literal.
	 */
	public EAttribute getReference_Added_ObjectIdentity() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "Added_ObjectIdentity"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_Object_Identity() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "Object_Identity"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_ObjectName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "ObjectName"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * refCommonObject is cast as a reference, while refCommonObject_Name, just below, is cast as a
	 * separate attribute of Reference.
	 */
	public EReference getReference_refCommonObject() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refCommonObject"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_refCommonObject_Name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refCommonObject_Name"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Two features back toward ReferenceUpdate are named as inverses, one per direction. This one
	 * is named after addedReferences, and the next after removedReferences.
	 */
	public EReference getReference_ReferenceUpdate_of_addedReferences_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "ReferenceUpdate_of_addedReferences_inverse"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getReference_ReferenceUpdate_of_removedReferences_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "ReferenceUpdate_of_removedReferences_inverse"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_refObjectIdentity() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refObjectIdentity"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_refObjectRid() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refObjectRid"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReference_RemovedObjectIdentity() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "RemovedObjectIdentity"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EClass getReferenceUpdate() {
		return VRModelUtil.getEClass(eNAME, "ReferenceUpdate"); //$NON-NLS-1$
	}

	/**
	 * AddedReference is cast as an attribute, while addedReferences below is cast as a reference.
	 * The two names differ only in case and plural, so each literal must stay paired with its
	 * return type as written.
	 */
	public EAttribute getReferenceUpdate_AddedReference() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "AddedReference"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getReferenceUpdate_addedReferences() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "addedReferences"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EReference getReferenceUpdate_ObjectEvent_of_updatedReferences_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "ObjectEvent_of_updatedReferences_inverse"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * The feature literal Reference matches the name of the Reference class, but here it is looked
	 * up as an attribute of ReferenceUpdate, not as that class.
	 */
	public EAttribute getReferenceUpdate_Reference() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "Reference"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReferenceUpdate_referenceDisplayName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "referenceDisplayName"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReferenceUpdate_referenceName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "referenceName"); //$NON-NLS-1$//$NON-NLS-2$
	}

	public EAttribute getReferenceUpdate_RemovedReference() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "RemovedReference"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Like every getter here, it repeats the lookup on each call, because nothing in this class
	 * stores the returned handle.
	 */
	public EReference getReferenceUpdate_removedReferences() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "removedReferences"); //$NON-NLS-1$//$NON-NLS-2$
	}

}
