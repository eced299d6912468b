package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

/**
 * Helper class to access VRBG_ASCLHistory model.
 *
 */
public class VRBG_ASCLHistory {

	/**
	 * a convenient way to get the shared VRBG_ASCLHistory instance. 
	 */
	public static VRBG_ASCLHistory eINSTANCE = new VRBG_ASCLHistory();
	
	/**
	 * Not read by any lookup in this class; it only carries the notice text.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Northwind Labs \u00a9 Copyright Northwind Labs 2009  All Rights Reserved.";
   /**
	* the model name used to look up its classes and features.
	*/
	public String eNAME = "ASCLHistory";
	
	/**
	 * the namespace URI of the model.
	 */
	public String eNS_URI = "http:///ASCLModel/1.0/ASCLHistory.ecore";
	
	/**
	 * the namespace prefix of the model.
	 */
	public String eNS_PREFIX = "ASCLHistory";
	
	/**
	 * Private, so the only instance is the one made for eINSTANCE.
	 */
	private VRBG_ASCLHistory() {
	}
	
	/**
	 * Get EMF model class ApplicationEvent. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getApplicationEvent() {
		 // Resolved against eNAME "ASCLHistory" on every call. Reassigning the public eNAME field
		 // changes every lookup on this instance.
		 return VRModelUtil.getEClass(eNAME, "ApplicationEvent");
	 }
	
	 /**
	  * Get Attribute <code>label</code> for EMF model class ApplicationEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getApplicationEvent_label() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "label");
	 }
	
	 /**
	  * Get Attribute <code>toolType</code> for EMF model class ApplicationEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getApplicationEvent_toolType() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "toolType");
	 }
	
	 /**
	  * Get Reference <code>updatedObjects</code> for EMF model class ApplicationEvent. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getApplicationEvent_updatedObjects() {
		 // Cast to EReference, so updatedObjects must be a reference in the model. Otherwise the
		 // call throws ClassCastException.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationEvent", "updatedObjects");
	 }
	
	/**
	 * Get EMF model class AttributeUpdate. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getAttributeUpdate() {
		 return VRModelUtil.getEClass(eNAME, "AttributeUpdate");
	 }
	
	 /**
	  * Get Attribute <code>attributeName</code> for EMF model class AttributeUpdate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getAttributeUpdate_attributeName() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "attributeName");
	 }
	
	 /**
	  * Get Attribute <code>customAttributeRid</code> for EMF model class AttributeUpdate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getAttributeUpdate_customAttributeRid() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "customAttributeRid");
	 }
	
	 /**
	  * Get Attribute <code>isCustomAttribute</code> for EMF model class AttributeUpdate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getAttributeUpdate_isCustomAttribute() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "isCustomAttribute");
	 }
	
	 /**
	  * Get Reference <code>ObjectEvent_of_updatedAttributes_inverse</code> for EMF model class AttributeUpdate. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse() {
		 // The inverse-named feature is a separate lookup by its full string. It is not derived
		 // from ObjectEvent's updatedAttributes.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "ObjectEvent_of_updatedAttributes_inverse");
	 }
	
	 /**
	  * Get Attribute <code>previousVal</code> for EMF model class AttributeUpdate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getAttributeUpdate_previousVal() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AttributeUpdate", "previousVal");
	 }
	
	/**
	 * Get EMF model class HistoryEvent. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getHistoryEvent() {
		 return VRModelUtil.getEClass(eNAME, "HistoryEvent");
	 }
	
	 /**
	  * Get Attribute <code>description</code> for EMF model class HistoryEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getHistoryEvent_description() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HistoryEvent", "description");
	 }
	
	 /**
	  * Get Attribute <code>eventType</code> for EMF model class HistoryEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getHistoryEvent_eventType() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HistoryEvent", "eventType");
	 }
	
	/**
	 * Get EMF model class ObjectEvent. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getObjectEvent() {
		 return VRModelUtil.getEClass(eNAME, "ObjectEvent");
	 }
	
	 /**
	  * Get Reference <code>ApplicationEvent_of_updatedObjects_inverse</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getObjectEvent_ApplicationEvent_of_updatedObjects_inverse() {
		 // Fetched by its own name string, independently of getApplicationEvent_updatedObjects.
		 // Changing one name does not change the other.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ApplicationEvent_of_updatedObjects_inverse");
	 }
	
	 /**
	  * Get Attribute <code>hasDetails</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getObjectEvent_hasDetails() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "hasDetails");
	 }
	
	 /**
	  * Get Attribute <code>objectIdentity</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getObjectEvent_objectIdentity() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "objectIdentity");
	 }
	
	 /**
	  * Get Attribute <code>objectRid</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getObjectEvent_objectRid() {
		 // This objectRid belongs to the ASCLHistory model. It differs from CustomAttributeVal's
		 // objectRid, which is looked up under ASCLCustomAttribute.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "objectRid");
	 }
	
	 /**
	  * Get Attribute <code>ownerRid</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getObjectEvent_ownerRid() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "ownerRid");
	 }
	
	 /**
	  * Get Reference <code>updatedAttributes</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getObjectEvent_updatedAttributes() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedAttributes");
	 }
	
	 /**
	  * Get Reference <code>updatedReferences</code> for EMF model class ObjectEvent. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getObjectEvent_updatedReferences() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ObjectEvent", "updatedReferences");
	 }
	
	/**
	 * Get EMF model class Reference. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getReference() {
		 // Returns the EClass of the model class named Reference, not an EReference. Despite the
		 // name, this is a class lookup like the others.
		 return VRModelUtil.getEClass(eNAME, "Reference");
	 }
	
	 /**
	  * Get Reference <code>ReferenceUpdate_of_addedReferences_inverse</code> for EMF model class Reference. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getReference_ReferenceUpdate_of_addedReferences_inverse() {
		 // The added and removed inverse features are separate lookups. Each string has to match
		 // its own feature name exactly.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "ReferenceUpdate_of_addedReferences_inverse");
	 }
	
	 /**
	  * Get Reference <code>ReferenceUpdate_of_removedReferences_inverse</code> for EMF model class Reference. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getReference_ReferenceUpdate_of_removedReferences_inverse() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "ReferenceUpdate_of_removedReferences_inverse");
	 }
	
	 /**
	  * Get Attribute <code>refObjectIdentity</code> for EMF model class Reference. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getReference_refObjectIdentity() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refObjectIdentity");
	 }
	
	 /**
	  * Get Attribute <code>refObjectRid</code> for EMF model class Reference. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getReference_refObjectRid() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "refObjectRid");
	 }
	
	/**
	 * Get EMF model class ReferenceUpdate. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getReferenceUpdate() {
		 return VRModelUtil.getEClass(eNAME, "ReferenceUpdate");
	 }
	
	 /**
	  * Get Reference <code>addedReferences</code> for EMF model class ReferenceUpdate. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getReferenceUpdate_addedReferences() {
		 // addedReferences and removedReferences are distinct references of ReferenceUpdate. Each
		 // is fetched by its own name.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "addedReferences");
	 }
	
	 /**
	  * Get Reference <code>ObjectEvent_of_updatedReferences_inverse</code> for EMF model class ReferenceUpdate. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getReferenceUpdate_ObjectEvent_of_updatedReferences_inverse() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "ObjectEvent_of_updatedReferences_inverse");
	 }
	
	 /**
	  * Get Attribute <code>referenceName</code> for EMF model class ReferenceUpdate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getReferenceUpdate_referenceName() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "referenceName");
	 }
	
	 /**
	  * Get Reference <code>removedReferences</code> for EMF model class ReferenceUpdate. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getReferenceUpdate_removedReferences() {
		 // A cast to EReference that throws ClassCastException if the model declares
		 // removedReferences as an attribute; a null result passes through.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReferenceUpdate", "removedReferences");
	 }
	
}
