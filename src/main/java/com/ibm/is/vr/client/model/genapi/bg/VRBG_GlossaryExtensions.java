/*
 * Exposes the EMF metamodel elements registered under the package key "GlossaryExtensions" as
 * typed getters: classes, their attributes and references, and enum data types. Each getter passes
 * the package key held in eNAME, a class name and, for features, a feature name to VRModelUtil. It
 * then downcasts the result to EClass, EReference, EAttribute or EEnum. Nothing is cached in this
 * class, so every call repeats the lookup against whatever VRModelUtil resolves at that moment.
 * Callers reach the getters through the shared static eINSTANCE, because the constructor is
 * private.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRBG_GlossaryExtensions
{
	/**
	 * Because the constructor is private, no caller outside this class can create an instance, so
	 * eINSTANCE is the object callers use. An instance is needed at all because every getter reads
	 * the instance field eNAME rather than a static value.
	 */
	private VRBG_GlossaryExtensions()
	{
		// singleton
	}


	/**
	 * The //$NON-NLS-1$ markers follow the Eclipse convention of flagging a string literal as not
	 * meant for externalization, so string-externalization tooling leaves both literal pieces of
	 * this constant alone.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor " +					//$NON-NLS-1$ 
			"© Copyright Example Vendor 2009  All Rights Reserved."; //$NON-NLS-1$ 

	/**
	 * eNAME is the first argument of every lookup in this class and is read at call time.
	 * Assigning a different value to it on an instance therefore redirects all of that instance's
	 * getters to another registered package at once.
	 */
	public String eNAME = "GlossaryExtensions";
	/**
	 * None of the lookups below uses eNS_URI or eNS_PREFIX, since they key only on eNAME, so
	 * changing either value does not alter what any getter returns.
	 */
	public String eNS_URI = "http:///2.0/GlossaryExtensions.ecore";
	public String eNS_PREFIX = "GlossaryExtensions";

	/**
	 * Created during class initialization with the field defaults above, so eINSTANCE.eNAME starts
	 * as "GlossaryExtensions" before any caller can use it.
	 */
	public static VRBG_GlossaryExtensions eINSTANCE = new VRBG_GlossaryExtensions();

	/**
	 * Class getters pass only the package key and the class name to VRModelUtil.getEClass and
	 * return its result without a cast, because that call already yields an EClass.
	 */
	public EClass getBusinessCategory()
			{
		return VRModelUtil.getEClass(eNAME, "BusinessCategory");
	}
	/**
	 * Feature getters follow one pattern. For example, this call resolves to
	 * getEStructuralFeature("GlossaryExtensions", "BusinessCategory", "allChildCategories") and
	 * casts the result to EReference. If the registered feature were an attribute instead, the
	 * cast would throw ClassCastException when the getter is called.
	 */
	public EReference getBusinessCategory_allChildCategories()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "allChildCategories");
	}
	public EReference getBusinessCategory_allParentCategories()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "allParentCategories");
	}
	public EReference getBusinessCategory_assignedToTerms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "assignedToTerms");
	}
	public EReference getBusinessCategory_containedAndReferenced_Terms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "containedAndReferenced_Terms");
	}
	public EReference getBusinessCategory_contains_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_BusinessTerm");
	}
	/**
	 * Here the cast is EAttribute, not EReference, so the registered glossaryType feature must be
	 * an attribute. The cast in each getter has to match the kind of feature the model declares
	 * under that name.
	 */
	public EAttribute getBusinessCategory_glossaryType()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "glossaryType");
	}
	public EReference getBusinessCategory_references_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "references_BusinessTerm");
	}
	public EAttribute getBusinessCategory_super_BusinessCategoryValue()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategoryValue");
	}
	/**
	 * x_Principal and x_Principal_user are fetched with separate strings. This class does not tie
	 * one result to the other, so each getter depends only on its own name being present in the
	 * model.
	 */
	public EReference getBusinessCategory_x_Principal()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "x_Principal");
	}
	public EReference getBusinessCategory_x_Principal_user()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "x_Principal_user");
	}

	/**
	 * Although its name uses the Class_feature pattern of the feature getters, this method goes
	 * through getEClass. It fetches a class named "BusinessCategory_root", not a feature of
	 * BusinessCategory.
	 */
	public EClass getBusinessCategory_root()
			{
		return VRModelUtil.getEClass(eNAME, "BusinessCategory_root");
	}

	public EClass getBusinessContainer()
			{
		return VRModelUtil.getEClass(eNAME, "BusinessContainer");
	}
	/**
	 * sub_BusinessContainer and super_BusinessContainer are looked up independently. Any pairing
	 * between them lives in the registered model, not in this class.
	 */
	public EReference getBusinessContainer_sub_BusinessContainer()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessContainer", "sub_BusinessContainer");
	}
	public EReference getBusinessContainer_super_BusinessContainer()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessContainer", "super_BusinessContainer");
	}

	public EClass getBusinessDomain()
			{
		return VRModelUtil.getEClass(eNAME, "BusinessDomain");
	}
	/**
	 * The feature name, suffix included, is passed verbatim, so it must match the name registered
	 * for BusinessDomain character for character.
	 */
	public EReference getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "CommonObjectRef_of_referencedBy_BusinessDomain_inverse");
	}
	public EAttribute getBusinessDomain_description()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "description");
	}
	public EReference getBusinessDomain_labeledAssets()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessDomain", "labeledAssets");
	}

	/**
	 * BusinessTerm has the largest set of getters below. Because no result is stored here, callers
	 * that read many of these features in a loop may hold each returned EStructuralFeature in a
	 * local variable instead of calling the getter on every pass.
	 */
	public EClass getBusinessTerm()
			{
		return VRModelUtil.getEClass(eNAME, "BusinessTerm");
	}
	public EAttribute getBusinessTerm_abbreviation()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "abbreviation");
	}
	public EAttribute getBusinessTerm_alternateAbbreviation()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "alternateAbbreviation");
	}
	public EReference getBusinessTerm_assignedAssetsAndExternalAssetsExcludingTerms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedAssetsAndExternalAssetsExcludingTerms");
	}
	public EReference getBusinessTerm_assignedAssetsExcludingTerms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedAssetsExcludingTerms");
	}
	public EReference getBusinessTerm_assignedCategories()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedCategories");
	}
	public EReference getBusinessTerm_assignedExternalAssets()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedExternalAssets");
	}
	public EReference getBusinessTerm_assignedTerms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedTerms");
	}
	public EReference getBusinessTerm_assignedTerms_inv()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedTerms_inv");
	}
	public EReference getBusinessTerm_assignedToTermsHidden_inv()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "assignedToTermsHidden_inv");
	}
	/**
	 * classification is fetched and cast as an attribute, while the has_Classification getter
	 * below casts to EReference. These are two distinct registered features, and swapping their
	 * casts would throw at call time.
	 */
	public EAttribute getBusinessTerm_classification()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classification");
	}
	public EReference getBusinessTerm_classifies_MainObject()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classifies_MainObject");
	}
	public EReference getBusinessTerm_containingAndReferencing_Categories()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "containingAndReferencing_Categories");
	}
	public EAttribute getBusinessTerm_example()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "example");
	}
	/**
	 * BusinessTerm declares its own glossaryType feature, separate from the one fetched for
	 * BusinessCategory. Each getter names its owning class, so both lookups resolve independently
	 * even though the feature string is the same.
	 */
	public EAttribute getBusinessTerm_glossaryType()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "glossaryType");
	}
	public EReference getBusinessTerm_has_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_BusinessTerm");
	}
	public EReference getBusinessTerm_has_Classification()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "has_Classification");
	}
	public EReference getBusinessTerm_hasRelated_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "hasRelated_BusinessTerm");
	}
	public EReference getBusinessTerm_isPreferredIn_SynonymSet()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isPreferredIn_SynonymSet");
	}
	public EAttribute getBusinessTerm_isQualifier()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isQualifier");
	}
	public EReference getBusinessTerm_of_BusinessCategory()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessCategory");
	}
	public EReference getBusinessTerm_of_SynonymSet()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_SynonymSet");
	}
	public EReference getBusinessTerm_partOf_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "partOf_BusinessTerm");
	}
	public EReference getBusinessTerm_referencedBy_BusinessCategory()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "referencedBy_BusinessCategory");
	}
	public EReference getBusinessTerm_relatedTerms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatedTerms");
	}
	public EReference getBusinessTerm_relatesTo_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatesTo_BusinessTerm");
	}
	public EReference getBusinessTerm_replacedBy_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replacedBy_BusinessTerm");
	}
	public EReference getBusinessTerm_replaces_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replaces_BusinessTerm");
	}
	public EAttribute getBusinessTerm_status()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "status");
	}
	public EReference getBusinessTerm_sub_Term()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "sub_Term");
	}
	public EReference getBusinessTerm_super_Term()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "super_Term");
	}
	public EAttribute getBusinessTerm_usage()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "usage");
	}
	public EReference getBusinessTerm_x_PreferredSynonym()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_PreferredSynonym");
	}
	/**
	 * x_PreferredSynonym and x_PreferredSynonym_inv, like the other _inv pairs here, are two
	 * separate lookups by name. Neither getter derives its result from the other.
	 */
	public EReference getBusinessTerm_x_PreferredSynonym_inv()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_PreferredSynonym_inv");
	}
	public EReference getBusinessTerm_x_Principal()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Principal");
	}
	/**
	 * This feature string ends in "User" with a capital U, while the BusinessCategory getter
	 * passes "x_Principal_user". Each getter sends its own string unchanged, so the two must stay
	 * as the model registers them.
	 */
	public EReference getBusinessTerm_x_Principal_User()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Principal_User");
	}
	public EReference getBusinessTerm_x_Synonyms()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Synonyms");
	}
	public EReference getBusinessTerm_x_Synonyms_inv()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Synonyms_inv");
	}

	/**
	 * ChangeRequest getters mix attribute lookups, such as currentState and previousState, with a
	 * single reference, items. Each cast must stay aligned with the kind of feature registered
	 * under the name.
	 */
	public EClass getChangeRequest()
			{
		return VRModelUtil.getEClass(eNAME, "ChangeRequest");
	}
	public EAttribute getChangeRequest_currentState()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "currentState");
	}
	public EAttribute getChangeRequest_description()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "description");
	}
	public EReference getChangeRequest_items()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "items");
	}
	public EAttribute getChangeRequest_label()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "label");
	}
	public EAttribute getChangeRequest_modificationMessage()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "modificationMessage");
	}
	public EAttribute getChangeRequest_previousState()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "previousState");
	}
	public EAttribute getChangeRequest_stateModifiedBy()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequest", "stateModifiedBy");
	}

	public EClass getChangeRequestItem()
			{
		return VRModelUtil.getEClass(eNAME, "ChangeRequestItem");
	}
	/**
	 * itemType is fetched as an attribute. Its allowed values are not checked here, because this
	 * class only returns the feature's metadata and never reads or writes object values.
	 */
	public EAttribute getChangeRequestItem_itemType()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "itemType");
	}
	public EReference getChangeRequestItem_of_ChangeRequest()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "of_ChangeRequest");
	}
	public EReference getChangeRequestItem_of_Object()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ChangeRequestItem", "of_Object");
	}

	/**
	 * The method name and the class-name string share the same spelling. The lookup uses only the
	 * string, so renaming the method alone would not change which class is fetched, while editing
	 * the string would.
	 */
	public EClass getClassficationType()
			{
		return VRModelUtil.getEClass(eNAME, "ClassficationType");
	}
	public EReference getClassficationType_Classification_of_classificationType_inverse()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "Classification_of_classificationType_inverse");
	}
	public EAttribute getClassficationType_description()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "description");
	}
	public EAttribute getClassficationType_name()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "name");
	}
	public EAttribute getClassficationType_sequence()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "sequence");
	}
	public EAttribute getClassficationType_status()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassficationType", "status");
	}

	public EClass getClassification()
			{
		return VRModelUtil.getEClass(eNAME, "Classification");
	}
	public EReference getClassification_classificationType()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classificationType");
	}
	public EReference getClassification_classifiedBy_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classifiedBy_BusinessTerm");
	}
	public EReference getClassification_classifies_Object()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "classifies_Object");
	}
	public EReference getClassification_ExternalAssetReference_of_of_Classification_inverse()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "ExternalAssetReference_of_of_Classification_inverse");
	}
	public EReference getClassification_OSLCLink_of_of_Classification_inverse()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Classification", "OSLCLink_of_of_Classification_inverse");
	}

	/**
	 * Enum getters go through getEDataType and downcast to EEnum, which EMF defines as a subtype
	 * of EDataType. A data type registered under this name that is not an enum would make the cast
	 * throw ClassCastException.
	 */
	public EEnum getClassificationTypeStatusEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "ClassificationTypeStatusEnum");
	}

	public EClass getCommonObjectRef()
			{
		return VRModelUtil.getEClass(eNAME, "CommonObjectRef");
	}
	public EReference getCommonObjectRef_referencedBy_BusinessDomain()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObjectRef", "referencedBy_BusinessDomain");
	}
	public EReference getCommonObjectRef_references_CommonObject()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObjectRef", "references_CommonObject");
	}

	/**
	 * ExternalAssetReference mixes plain attributes, such as context, location and url, with
	 * references back to other classes. Each getter still performs one independent lookup keyed by
	 * eNAME, the class name and the feature name.
	 */
	public EClass getExternalAssetReference()
			{
		return VRModelUtil.getEClass(eNAME, "ExternalAssetReference");
	}
	public EReference getExternalAssetReference_assignedExternalAssets_inv()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "assignedExternalAssets_inv");
	}
	public EReference getExternalAssetReference_assignedToTermsHidden()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "assignedToTermsHidden");
	}
	public EAttribute getExternalAssetReference_context()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "context");
	}
	public EAttribute getExternalAssetReference_externalIdentifier()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "externalIdentifier");
	}
	public EAttribute getExternalAssetReference_location()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "location");
	}
	public EReference getExternalAssetReference_of_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "of_BusinessTerm");
	}
	public EReference getExternalAssetReference_of_Classification()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "of_Classification");
	}
	public EAttribute getExternalAssetReference_url()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExternalAssetReference", "url");
	}

	/**
	 * Like the other enum getters, this one returns the EEnum itself. Callers read its literals
	 * from the returned object rather than from any constant held in this class.
	 */
	public EEnum getGlossaryTypeEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "GlossaryTypeEnum");
	}

	public EEnum getItemTypeEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "ItemTypeEnum");
	}

	public EClass getObjectConnector()
			{
		return VRModelUtil.getEClass(eNAME, "ObjectConnector");
	}
	/**
	 * ofDraft_Object and ofPublished_Object are both EReference lookups on ObjectConnector,
	 * resolved one at a time with no shared state between them.
	 */
	public EReference getObjectConnector_ofDraft_Object()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ObjectConnector", "ofDraft_Object");
	}
	public EReference getObjectConnector_ofPublished_Object()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ObjectConnector", "ofPublished_Object");
	}

	public EClass getOSLCLink()
			{
		return VRModelUtil.getEClass(eNAME, "OSLCLink");
	}
	/**
	 * OSLCLink registers its own url attribute, distinct from the ExternalAssetReference url
	 * fetched above, because the owning class name is part of every lookup.
	 */
	public EReference getOSLCLink_of_Classification()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "OSLCLink", "of_Classification");
	}
	public EAttribute getOSLCLink_url()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "OSLCLink", "url");
	}

	public EClass getSynonymSet()
			{
		return VRModelUtil.getEClass(eNAME, "SynonymSet");
	}
	/**
	 * Both SynonymSet getters cast to EReference. The registered model must declare
	 * has_BusinessTerm and hasPreferred_BusinessTerm as references for these calls to succeed.
	 */
	public EReference getSynonymSet_has_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SynonymSet", "has_BusinessTerm");
	}
	public EReference getSynonymSet_hasPreferred_BusinessTerm()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SynonymSet", "hasPreferred_BusinessTerm");
	}

	public EEnum getTermClassEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "TermClassEnum");
	}

	public EEnum getTermStateEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "TermStateEnum");
	}

	public EEnum getTermStatusEnum()
			{
		return (EEnum)VRModelUtil.getEDataType(eNAME, "TermStatusEnum");
	}

	/**
	 * WorkflowRole getters return two attributes and one reference. The long inverse feature name
	 * is sent verbatim, like the other suffixed names in this class.
	 */
	public EClass getWorkflowRole()
			{
		return VRModelUtil.getEClass(eNAME, "WorkflowRole");
	}
	public EAttribute getWorkflowRole_description()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "description");
	}
	public EAttribute getWorkflowRole_name()
			{
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "name");
	}
	public EReference getWorkflowRole_WorkflowRoleAssignment_of_assigned_Role_inverse()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRole", "WorkflowRoleAssignment_of_assigned_Role_inverse");
	}

	public EClass getWorkflowRoleAssignment()
			{
		return VRModelUtil.getEClass(eNAME, "WorkflowRoleAssignment");
	}
	/**
	 * WorkflowRoleAssignment's two references are the last getters. Any new element added here
	 * should follow the same pattern: eNAME as the key, the exact registered names, and a cast
	 * matching the element's kind.
	 */
	public EReference getWorkflowRoleAssignment_assigned_Role()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRoleAssignment", "assigned_Role");
	}
	public EReference getWorkflowRoleAssignment_assignedFor_Principal()
			{
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "WorkflowRoleAssignment", "assignedFor_Principal");
	}

}
