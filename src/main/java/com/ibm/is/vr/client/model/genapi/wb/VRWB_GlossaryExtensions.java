/*
 * Looks up metadata objects of an EMF Ecore package through VRModelUtil and returns them from
 * typed accessor methods. The package searched is the one named by the string in eNAME. Callers go
 * through the shared eINSTANCE. Each getter passes eNAME and fixed classifier and feature names to
 * one of three lookups: getEClass for classes, getEStructuralFeature for attributes and
 * references, and getEDataType for enums. Nothing is stored here, so every call repeats the
 * lookup, and the value eNAME holds at call time decides which package is searched.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

/**
 * The class holds no model state beyond the name fields and acts as a typed front for string-keyed
 * lookups. A rename in the model has to be mirrored by hand in the literal strings below, because
 * nothing at compile time links them. Getters are ordered case-insensitively by classifier name,
 * then by feature name.
 */
public class VRWB_GlossaryExtensions {
	/**
	 * Public constant holding a notice string; it plays no part in any lookup below.
	 */
	static final public String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of Acme \u00a9 Copyright Acme Corp. 2009  "
			+ "All Rights Reserved.";
	/**
	 * Shared instance, created eagerly when the class initializes; the private constructor stops
	 * outside code from making another. The field is not final, so reassigning it changes what
	 * later readers of eINSTANCE receive.
	 */
	static public VRWB_GlossaryExtensions eINSTANCE =
		new VRWB_GlossaryExtensions();
	/**
	 * Package name passed as the first argument to every lookup in this class. It is a mutable
	 * instance field, so assigning a new value on eINSTANCE redirects all later getters. For
	 * example, getBusinessTerm() becomes getEClass("GlossaryExtensions", "BusinessTerm") only
	 * while this field keeps its initial value.
	 */
	public String eNAME = "GlossaryExtensions";
	/**
	 * Namespace URI of the package; the getters here key only on eNAME, so this value does not
	 * change which classifier or feature they return.
	 */
	public String eNS_URI = "http:///2.0/GlossaryExtensions.ecore";
	/**
	 * Namespace prefix; like eNS_URI it is exposed to callers and is not passed to any lookup
	 * below.
	 */
	public String eNS_PREFIX = "GlossaryExtensions";
	/**
	 * Private, so eINSTANCE, built in the static initializer, is how outside code obtains an
	 * instance.
	 */
	private VRWB_GlossaryExtensions(){}
	/**
	 * Class getters need no cast because getEClass already declares EClass; the result comes from
	 * VRModelUtil on each call, not from a field here.
	 */
	public org.eclipse.emf.ecore.EClass getBusinessCategory(){
		return VRModelUtil.getEClass(eNAME, "BusinessCategory");
	}
	/**
	 * Feature getters pass the owning class name as well as the feature name, because feature
	 * names repeat across classes in this file. For example, glossaryType is requested under both
	 * BusinessCategory and BusinessTerm, and only the class argument tells the two apart.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessCategory_contains_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_BusinessTerm");
	}
	/**
	 * Trace: this call becomes getEStructuralFeature("GlossaryExtensions", "BusinessCategory",
	 * "glossaryType"), and the result is cast to EAttribute. If the lookup yields an EReference
	 * instead, the cast throws ClassCastException. If it yields null, the cast passes null through
	 * to the caller.
	 */
	public org.eclipse.emf.ecore.EAttribute getBusinessCategory_glossaryType(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "glossaryType");
	}
	/**
	 * Returned as EReference, so the cast succeeds only when the feature found under this name is
	 * a reference and not an attribute.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessCategory_references_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "references_BusinessTerm");
	}
	/**
	 * Looked up separately from super_BusinessCategoryValue below; the two getters share only the
	 * class argument, and each sends its own feature literal.
	 */
	public org.eclipse.emf.ecore.EAttribute getBusinessCategory_super_BusinessCategoryName(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategoryName");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessCategory_super_BusinessCategoryValue(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategoryValue");
	}
	/**
	 * BusinessCategory_Root is requested as its own classifier name, not built from
	 * BusinessCategory, and nothing here relates the two results.
	 */
	public org.eclipse.emf.ecore.EClass getBusinessCategory_Root(){
		return VRModelUtil.getEClass(eNAME, "BusinessCategory_Root");
	}
	public org.eclipse.emf.ecore.EClass getBusinessContainer(){
		return VRModelUtil.getEClass(eNAME, "BusinessContainer");
	}
	/**
	 * sub_BusinessContainer and super_BusinessContainer are fetched by distinct literals on the
	 * same class; this class does not pair or cross-check the two returned references.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessContainer_sub_BusinessContainer(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessContainer", "sub_BusinessContainer");
	}
	public org.eclipse.emf.ecore.EReference getBusinessContainer_super_BusinessContainer(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessContainer", "super_BusinessContainer");
	}
	public org.eclipse.emf.ecore.EClass getBusinessDomain(){
		return VRModelUtil.getEClass(eNAME, "BusinessDomain");
	}
	/**
	 * Feature names ending in _inverse are passed through unchanged, like any other literal. No
	 * inverse is computed here, so the name must match a feature that the package itself holds on
	 * BusinessDomain.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "CommonObjectRef_of_referencedBy_BusinessDomain_inverse");
	}
	public org.eclipse.emf.ecore.EReference getBusinessDomain_LabeledAsset(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "LabeledAsset");
	}
	public org.eclipse.emf.ecore.EReference getBusinessDomain_references_CommonObject(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "references_CommonObject");
	}
	/**
	 * BusinessTerm has the most getters in this class, from here through getBusinessTerm_usage.
	 * Each one fixes "BusinessTerm" as the class argument and differs only in the feature literal
	 * and the declared return type.
	 */
	public org.eclipse.emf.ecore.EClass getBusinessTerm(){
		return VRModelUtil.getEClass(eNAME, "BusinessTerm");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_abbreviation(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "abbreviation");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_alternateAbbreviation(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "alternateAbbreviation");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_classification(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classification");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_example(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "example");
	}
	/**
	 * Literals such as ExternalAsset are passed exactly as written, capital letters included, so
	 * changing their case or spelling changes the name requested.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessTerm_ExternalAsset(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ExternalAsset");
	}
	/**
	 * Same feature literal as getBusinessCategory_glossaryType, but "BusinessTerm" as the class
	 * argument makes it a separate lookup that can return a different feature object.
	 */
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_glossaryType(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "glossaryType");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_has_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_has_Classification(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_Classification");
	}
	/**
	 * Underscores inside a literal such as has_Classification_businessTerm are part of one feature
	 * name handed to the lookup; the getter does not split it into a path of several features.
	 */
	public org.eclipse.emf.ecore.EReference getBusinessTerm_has_Classification_businessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_Classification_businessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_has_Classification_CommonObject(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_Classification_CommonObject");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_has_Classification_PhysicalAsset(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_Classification_PhysicalAsset");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_hasRelated_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "hasRelated_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_isPreferredIn_SynonymSet(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isPreferredIn_SynonymSet");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_isQualifier(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isQualifier");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_BusinessCategory(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessCategory");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_BusinessTerm_Classifies(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessTerm_Classifies");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_BusinessTerm_Preferred(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessTerm_Preferred");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_BusinessTerm_Related(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessTerm_Related");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_objectEvent_Filtered(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_objectEvent_Filtered");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_objectEvent_Named(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_objectEvent_Named");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_SynonymSet(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_SynonymSet");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_of_TermHistory(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_TermHistory");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_ofMappingNature(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ofMappingNature");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_ofMappingNatureSource(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ofMappingNatureSource");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_ofMappingNatureTarget(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ofMappingNatureTarget");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_partOf_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "partOf_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_PreferredSynonym(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "PreferredSynonym");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_referencedBy_BusinessCategory(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "referencedBy_BusinessCategory");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_relatedTerms(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatedTerms");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_relatesTo_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatesTo_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_replacedBy_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replacedBy_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_replaces_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replaces_BusinessTerm");
	}
	/**
	 * Shares its feature literal with getClassficationType_status, but the differing class
	 * argument keeps the two lookups independent.
	 */
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_status(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "status");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_sub_Term(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "sub_Term");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_super_Term(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "super_Term");
	}
	public org.eclipse.emf.ecore.EReference getBusinessTerm_Synonyms(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "Synonyms");
	}
	public org.eclipse.emf.ecore.EAttribute getBusinessTerm_usage(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "usage");
	}
	/**
	 * ChangeRequest follows the pattern of the other classes: one EClass getter, then getters for
	 * that class's features in name order.
	 */
	public org.eclipse.emf.ecore.EClass getChangeRequest(){
		return VRModelUtil.getEClass(eNAME, "ChangeRequest");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_currentState(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "currentState");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_description(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "description");
	}
	/**
	 * items is cast to EReference, while every other ChangeRequest feature here is cast to
	 * EAttribute. Its declared return type must change if the model changes its kind.
	 */
	public org.eclipse.emf.ecore.EReference getChangeRequest_items(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "items");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_label(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "label");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_modificationMessage(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "modificationMessage");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_previousState(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "previousState");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequest_stateModifiedBy(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "stateModifiedBy");
	}
	/**
	 * ChangeRequestItem is resolved under its own name. Its of_ChangeRequest feature below is a
	 * separate lookup and does not reuse the ChangeRequest class result above.
	 */
	public org.eclipse.emf.ecore.EClass getChangeRequestItem(){
		return VRModelUtil.getEClass(eNAME, "ChangeRequestItem");
	}
	public org.eclipse.emf.ecore.EAttribute getChangeRequestItem_itemType(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "itemType");
	}
	public org.eclipse.emf.ecore.EReference getChangeRequestItem_of_ChangeRequest(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "of_ChangeRequest");
	}
	public org.eclipse.emf.ecore.EReference getChangeRequestItem_of_Object(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "of_Object");
	}
	/**
	 * The method name and the literal both use the spelling ClassficationType. The lookup receives
	 * the literal exactly as written, so editing it changes which classifier is requested.
	 */
	public org.eclipse.emf.ecore.EClass getClassficationType(){
		return VRModelUtil.getEClass(eNAME, "ClassficationType");
	}
	public org.eclipse.emf.ecore.EReference getClassficationType_Classification_of_classificationType_inverse(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "Classification_of_classificationType_inverse");
	}
	public org.eclipse.emf.ecore.EAttribute getClassficationType_description(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "description");
	}
	public org.eclipse.emf.ecore.EAttribute getClassficationType_name(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "name");
	}
	public org.eclipse.emf.ecore.EAttribute getClassficationType_sequence(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "sequence");
	}
	public org.eclipse.emf.ecore.EAttribute getClassficationType_status(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "status");
	}
	/**
	 * Classification is a different classifier name from ClassficationType above, so these getters
	 * and the ones above query separate classes.
	 */
	public org.eclipse.emf.ecore.EClass getClassification(){
		return VRModelUtil.getEClass(eNAME, "Classification");
	}
	public org.eclipse.emf.ecore.EReference getClassification_classificationType(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classificationType");
	}
	public org.eclipse.emf.ecore.EReference getClassification_classifiedBy_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classifiedBy_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getClassification_classifies_Object(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classifies_Object");
	}
	/**
	 * An _inverse literal again, passed on as a plain feature name on Classification;
	 * getOSLCLink_of_Classification_inverse below works the same way.
	 */
	public org.eclipse.emf.ecore.EReference getClassification_ExternalAssetReference_of_of_Classification_inverse(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "ExternalAssetReference_of_of_Classification_inverse");
	}
	public org.eclipse.emf.ecore.EReference getClassification_OSLCLink_of_of_Classification_inverse(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "OSLCLink_of_of_Classification_inverse");
	}
	/**
	 * Enum getters go through getEDataType and downcast to EEnum. A data type that is not an enum
	 * fails the cast with ClassCastException, while null passes through to the caller.
	 */
	public org.eclipse.emf.ecore.EEnum getClassificationTypeStatusEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "ClassificationTypeStatusEnum");
	}
	public org.eclipse.emf.ecore.EClass getCommonObjectRef(){
		return VRModelUtil.getEClass(eNAME, "CommonObjectRef");
	}
	public org.eclipse.emf.ecore.EReference getCommonObjectRef_referencedBy_BusinessDomain(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObjectRef", "referencedBy_BusinessDomain");
	}
	public org.eclipse.emf.ecore.EReference getCommonObjectRef_references_CommonObject(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObjectRef", "references_CommonObject");
	}
	/**
	 * ExternalAssetReference mixes attributes and references. The declared return type of each
	 * getter, not its position in the list, decides which cast is applied.
	 */
	public org.eclipse.emf.ecore.EClass getExternalAssetReference(){
		return VRModelUtil.getEClass(eNAME, "ExternalAssetReference");
	}
	public org.eclipse.emf.ecore.EAttribute getExternalAssetReference_context(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "context");
	}
	public org.eclipse.emf.ecore.EAttribute getExternalAssetReference_externalIdentifier(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "externalIdentifier");
	}
	public org.eclipse.emf.ecore.EAttribute getExternalAssetReference_location(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "location");
	}
	public org.eclipse.emf.ecore.EReference getExternalAssetReference_of_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "of_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getExternalAssetReference_of_BusinessTerm_ExternalAsset(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "of_BusinessTerm_ExternalAsset");
	}
	public org.eclipse.emf.ecore.EReference getExternalAssetReference_of_Classification(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "of_Classification");
	}
	/**
	 * url is requested here on ExternalAssetReference and again on OSLCLink below; the class
	 * argument keeps the two lookups apart.
	 */
	public org.eclipse.emf.ecore.EAttribute getExternalAssetReference_url(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "url");
	}
	/**
	 * Enum lookups pass the same eNAME as class and feature lookups, so reassigning that field
	 * moves these getters to the other package as well.
	 */
	public org.eclipse.emf.ecore.EEnum getGlossaryTypeEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "GlossaryTypeEnum");
	}
	public org.eclipse.emf.ecore.EEnum getItemTypeEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "ItemTypeEnum");
	}
	/**
	 * ObjectConnector sorts before OSLCLink because the ordering in this file ignores case.
	 */
	public org.eclipse.emf.ecore.EClass getObjectConnector(){
		return VRModelUtil.getEClass(eNAME, "ObjectConnector");
	}
	public org.eclipse.emf.ecore.EReference getObjectConnector_ofDraft_Object(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ObjectConnector", "ofDraft_Object");
	}
	public org.eclipse.emf.ecore.EReference getObjectConnector_ofPublished_Object(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "ObjectConnector", "ofPublished_Object");
	}
	public org.eclipse.emf.ecore.EClass getOSLCLink(){
		return VRModelUtil.getEClass(eNAME, "OSLCLink");
	}
	public org.eclipse.emf.ecore.EReference getOSLCLink_of_Classification(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "OSLCLink", "of_Classification");
	}
	public org.eclipse.emf.ecore.EAttribute getOSLCLink_url(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "OSLCLink", "url");
	}
	public org.eclipse.emf.ecore.EClass getSynonymSet(){
		return VRModelUtil.getEClass(eNAME, "SynonymSet");
	}
	public org.eclipse.emf.ecore.EReference getSynonymSet_has_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "SynonymSet", "has_BusinessTerm");
	}
	public org.eclipse.emf.ecore.EReference getSynonymSet_hasPreferred_BusinessTerm(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "SynonymSet", "hasPreferred_BusinessTerm");
	}
	/**
	 * Three enum getters in a row that differ only in the data type literal; each follows the
	 * getEDataType and EEnum cast pattern described above.
	 */
	public org.eclipse.emf.ecore.EEnum getTermClassEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "TermClassEnum");
	}
	public org.eclipse.emf.ecore.EEnum getTermStateEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "TermStateEnum");
	}
	public org.eclipse.emf.ecore.EEnum getTermStatusEnum(){
		return (org.eclipse.emf.ecore.EEnum)VRModelUtil.getEDataType(eNAME, "TermStatusEnum");
	}
	/**
	 * WorkflowRole and WorkflowRoleAssignment are distinct classifier names. Each getter below
	 * requests features only of the class named in its second argument.
	 */
	public org.eclipse.emf.ecore.EClass getWorkflowRole(){
		return VRModelUtil.getEClass(eNAME, "WorkflowRole");
	}
	public org.eclipse.emf.ecore.EAttribute getWorkflowRole_description(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "description");
	}
	public org.eclipse.emf.ecore.EAttribute getWorkflowRole_name(){
		return (org.eclipse.emf.ecore.EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "name");
	}
	/**
	 * Read on WorkflowRole, while getWorkflowRoleAssignment_assigned_Role reads assigned_Role on
	 * WorkflowRoleAssignment; this class makes no link between the two lookups.
	 */
	public org.eclipse.emf.ecore.EReference getWorkflowRole_WorkflowRoleAssignment_of_assigned_Role_inverse(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "WorkflowRoleAssignment_of_assigned_Role_inverse");
	}
	public org.eclipse.emf.ecore.EClass getWorkflowRoleAssignment(){
		return VRModelUtil.getEClass(eNAME, "WorkflowRoleAssignment");
	}
	public org.eclipse.emf.ecore.EReference getWorkflowRoleAssignment_assigned_Role(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRoleAssignment", "assigned_Role");
	}
	/**
	 * Like every getter here, this one reaches VRModelUtil on each call and casts the result, and
	 * nothing in the class keeps the returned reference between calls.
	 */
	public org.eclipse.emf.ecore.EReference getWorkflowRoleAssignment_assignedFor_Principal(){
		return (org.eclipse.emf.ecore.EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRoleAssignment", "assignedFor_Principal");
	}
}
