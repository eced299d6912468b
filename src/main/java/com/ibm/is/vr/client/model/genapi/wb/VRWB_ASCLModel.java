/*
 * Resolves named metadata of one registered EMF package, handing the package name in eNAME, a
 * class name and, for features, a feature name to VRModelUtil, then casting the result to EClass,
 * EReference, EAttribute or EEnum. Nothing is cached, so each call repeats its lookup, and eNAME
 * is the only value the accessors share. Callers reach the methods through the single eINSTANCE
 * object. The return type tells which lookup an accessor makes: an EClass accessor asks for the
 * whole text after get, so getBI_Catalog asks for class BI_Catalog. A feature accessor splits its
 * name at the first underscore, so getAlias_OLAPJoinRef_of_joins_Alias_inverse asks class Alias
 * for feature OLAPJoinRef_of_joins_Alias_inverse.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Singleton with accessors that look up the ASCL model's classes, references,
 * attributes and enums by name.
 */
public class VRWB_ASCLModel {

	/**
	 * As a compile-time constant String, this text is inlined into any class that refers to it, so
	 * a change here reaches those classes only when they are recompiled.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009  All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Created when the class is initialized; the constructor is private, so other classes get an
	 * instance only through this field.
	 */
	public static VRWB_ASCLModel eINSTANCE = new VRWB_ASCLModel();
	/**
	 * Passed as the first argument to every VRModelUtil call in this class. It is an instance
	 * field read at each call, so all accessors resolve against whatever package name it holds at
	 * that moment.
	 */
	public String eNAME = "ASCLModel"; //$NON-NLS-1$
	/**
	 * Held next to eNAME as package identity, but the lookups in this class select the package by
	 * eNAME alone and pass neither this URI nor the prefix below.
	 */
	public String eNS_URI = "http:///4.0/ASCLModel.ecore"; //$NON-NLS-1$
	public String eNS_PREFIX = "ASCLModel"; //$NON-NLS-1$
	

	/**
	 * Private, so outside code cannot create further instances without reflection and uses
	 * eINSTANCE instead.
	 */
	private VRWB_ASCLModel() {}
	
	
	/**
	 * Class lookup: eNAME and the class literal go to VRModelUtil.getEClass. The null assigned
	 * first is overwritten on the next line, so the method returns exactly what getEClass yields,
	 * with no check or caching added here.
	 */
	public EClass getAcl() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "Acl"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * Feature lookup: the owner class literal and the feature literal go to getEStructuralFeature
	 * and the result is cast to EReference. A null result passes through the cast unchanged, but a
	 * feature that exists and is an attribute would throw ClassCastException at this cast.
	 */
	public EReference getAcl_has_AclEntry() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Acl", "has_AclEntry"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}


	/**
	 * Same owner literal as getAcl_has_AclEntry with a different feature literal; each accessor
	 * holds its own strings, so a feature renamed in the model needs only its own literal changed
	 * here.
	 */
	public EReference getAcl_of_CommonObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Acl", "of_CommonObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Uses the same AclEntry literal as the four feature accessors below, and that shared string
	 * is all that ties them to this class.
	 */
	public EClass getAclEntry() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "AclEntry"); //$NON-NLS-1$
		return retValue;
	}

	public EReference getAclEntry_has_Principal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "has_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getAclEntry_has_SystemRole() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "has_SystemRole"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * First attribute accessor: the lookup is identical to the reference ones, only the cast is
	 * EAttribute. Both casts compile from EStructuralFeature, so choosing the wrong one shows up
	 * only at runtime.
	 */
	public EAttribute getAclEntry_permissions() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "permissions"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getAclEntry_usedBy_Acl() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "usedBy_Acl"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Alias has two feature accessors below, both cast to EReference.
	 */
	public EClass getAlias() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "Alias"); //$NON-NLS-1$
		return retValue;
	}

	public EReference getAlias_of_MainObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Alias", "of_MainObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}



	/**
	 * The feature literal is passed whole, underscores included; only the first underscore of the
	 * method name separates the class Alias from the feature OLAPJoinRef_of_joins_Alias_inverse.
	 */
	public EReference getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Alias", "OLAPJoinRef_of_joins_Alias_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Five feature accessors use this literal: isViewable, projectName and reviewDate are cast to
	 * EAttribute, promotedBy_Principal and reviewedBy_Principal to EReference.
	 */
	public EClass getAnalysisSummaryObject() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "AnalysisSummaryObject"); //$NON-NLS-1$
		return retValue;
	}

	public EAttribute getAnalysisSummaryObject_isViewable() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "isViewable"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnalysisSummaryObject_projectName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}



	/**
	 * A feature name ending in _Principal is cast as a reference here; the cast follows each
	 * feature's kind, never the wording of its name.
	 */
	public EReference getAnalysisSummaryObject_promotedBy_Principal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "promotedBy_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnalysisSummaryObject_reviewDate() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "reviewDate"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getAnalysisSummaryObject_reviewedBy_Principal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "reviewedBy_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Eight Annotation feature accessors follow, and all of them except of_CommonObject cast to
	 * EAttribute.
	 */
	public EClass getAnnotation() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "Annotation"); //$NON-NLS-1$
		return retValue;
	}

	public EAttribute getAnnotation_formattedContent() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "formattedContent"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_formattingScheme() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "formattingScheme"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_noteLabel() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteLabel"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_noteStatus() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteStatus"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_noteSubject() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteSubject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_noteType() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteType"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * of_CommonObject is also the feature literal in getAcl_of_CommonObject, but the owner literal
	 * differs, so the two calls resolve features of different classes.
	 */
	public EReference getAnnotation_of_CommonObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "of_CommonObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getAnnotation_textContent() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "textContent"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Ten ApplicationInstall features follow: default_Credential, has_Credential and
	 * installedOn_Host are cast to EReference, the other seven to EAttribute.
	 */
	public EClass getApplicationInstall() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "ApplicationInstall"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * default_Credential and has_Credential are separate feature literals, so each method makes
	 * its own lookup and returns its own feature.
	 */
	public EReference getApplicationInstall_default_Credential() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "default_Credential"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getApplicationInstall_has_Credential() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "has_Credential"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_installationDate() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installationDate"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_installationPath() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installationPath"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getApplicationInstall_installedOn_Host() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installedOn_Host"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_instanceName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "instanceName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_locationName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "locationName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_platformIdentifier() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "platformIdentifier"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_releaseNumber() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "releaseNumber"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getApplicationInstall_vendorName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "vendorName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * AssociativeObject has one feature accessor here, sequence, cast to EAttribute.
	 */
	public EClass getAssociativeObject() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "AssociativeObject"); //$NON-NLS-1$
		return retValue;
	}

	public EAttribute getAssociativeObject_sequence() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AssociativeObject", "sequence"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Although the name has an underscore, this is a class accessor: the whole literal BI_Catalog
	 * goes to getEClass rather than a class BI being asked for a feature Catalog.
	 */
	public EClass getBI_Catalog() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BI_Catalog"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * Only the EClass is resolved for BIRootConcept; no method in this class looks up one of its
	 * features.
	 */
	public EClass getBIRootConcept() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BIRootConcept"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * Eleven BusinessCategory features follow; super_BusinessCategoryName and
	 * super_BusinessCategoryValue are cast to EAttribute and the other nine to EReference.
	 */
	public EClass getBusinessCategory() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BusinessCategory"); //$NON-NLS-1$
		return retValue;
	}

	public EReference getBusinessCategory_contains_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessCategory_contains_SynonymGroup() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_SynonymGroup"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The literal is passed as written, including the lower-case b inside it, so it must match the
	 * feature name exactly as the lookup receives it.
	 */
	public EReference getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "DataValidationMaster_of_businessCategory_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessCategory_includesTerms() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "includesTerms"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "PrimaryCategory_of_uses_BusinessCategory_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessCategory_references_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "references_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The feature literal begins with a capital letter, unlike most here; it is handed over
	 * unchanged.
	 */
	public EReference getBusinessCategory_ReportGlossary() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "ReportGlossary"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessCategory_sub_BusinessCategory() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "sub_BusinessCategory"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Shares its leading text with the two attribute features below, but this one is cast to
	 * EReference, so swapping these literals between accessors would fail at the cast.
	 */
	public EReference getBusinessCategory_super_BusinessCategory() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategory"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The literal's trailing Name makes it a different feature from super_BusinessCategory, and
	 * this one is cast to EAttribute.
	 */
	public EAttribute getBusinessCategory_super_BusinessCategoryName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategoryName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessCategory_super_BusinessCategoryValue() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategoryValue"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Class accessor again: BusinessCategory_Root is passed whole to getEClass, so it resolves a
	 * class and not a feature named Root.
	 */
	public EClass getBusinessCategory_Root() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BusinessCategory_Root"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * BusinessTerm has the most feature accessors in this class, twenty-four, mixing attributes
	 * such as abbreviation and status with many references.
	 */
	public EClass getBusinessTerm() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BusinessTerm"); //$NON-NLS-1$
		return retValue;
	}

	public EAttribute getBusinessTerm_abbreviation() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "abbreviation"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessTerm_alternateAbbreviation() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "alternateAbbreviation"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessTerm_classification() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classification"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_classifies_MainObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classifies_MainObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The _inv suffix is part of the feature literal; the pairing with any other feature lives in
	 * the model, not in this accessor.
	 */
	public EReference getBusinessTerm_CommonObject_Term_inv() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "CommonObject_Term_inv"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessTerm_example() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "example"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_ExternalAssetReference_of_of_BusinessTerm_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ExternalAssetReference_of_of_BusinessTerm_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * hasRelated_BusinessTerm, hasRelatedTerms, relatedTerms and relatesTo_BusinessTerm are four
	 * distinct literals, each with its own lookup.
	 */
	public EReference getBusinessTerm_hasRelated_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "hasRelated_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_hasRelatedTerms() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "hasRelatedTerms"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_includedTerms() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "includedTerms"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_isPreferedIn_SynonymGroup() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isPreferedIn_SynonymGroup"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * isQualifier is an attribute even though nearby accessors return references, so this cast is
	 * EAttribute.
	 */
	public EAttribute getBusinessTerm_isQualifier() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isQualifier"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_of_BusinessCategory() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessCategory"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_of_objectEvent_Named() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_objectEvent_Named"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_of_SynonymGroup() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_SynonymGroup"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_referencedBy_BusinessCategory() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "referencedBy_BusinessCategory"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_relatedTerms() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatedTerms"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_relatesTo_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatesTo_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * replacedBy_BusinessTerm and replaces_BusinessTerm are fetched independently; nothing here
	 * relates one result to the other.
	 */
	public EReference getBusinessTerm_replacedBy_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replacedBy_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_replaces_BusinessTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replaces_BusinessTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessTerm_status() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "status"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getBusinessTerm_usage() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "usage"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_usedInSpecification() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "usedInSpecification"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The x_ prefix belongs to the feature literal itself; x_PreferredSynonym and
	 * x_PreferredSynonym_inv are two separate lookups.
	 */
	public EReference getBusinessTerm_x_PreferredSynonym() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_PreferredSynonym"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_x_PreferredSynonym_inv() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_PreferredSynonym_inv"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_x_Synonyms() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Synonyms"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getBusinessTerm_x_Synonyms_inv() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "x_Synonyms_inv"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EClass getBusinessTermCategory() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "BusinessTermCategory"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * The sole BusinessTermCategory feature accessor, cast to EReference.
	 */
	public EReference getBusinessTermCategory_of_CustomAttributeVal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BusinessTermCategory", "of_CustomAttributeVal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Enum lookup goes through getEDataType and is cast to EEnum; a null result passes through,
	 * but a data type of that name that is not an enum would throw ClassCastException.
	 */
	public EEnum getCallContextEnum() {
		EEnum retValue = null;
		retValue = (EEnum) VRModelUtil.getEDataType(eNAME, "CallContextEnum"); //$NON-NLS-1$
		return retValue;
	}

	public EClass getCandidateKey() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "CandidateKey"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * DataFieldName and DataFieldNameFirst start with capitals; the literals are passed exactly as
	 * written.
	 */
	public EAttribute getCandidateKey_DataFieldName() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "DataFieldName"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getCandidateKey_DataFieldNameFirst() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "DataFieldNameFirst"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * isPrimary is an attribute, while PrimaryKey below is a reference of the same class, so each
	 * accessor keeps its own cast.
	 */
	public EAttribute getCandidateKey_isPrimary() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "isPrimary"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_of_databaseField_CK() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "of_databaseField_CK"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_of_DataFieldAnalysis() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "of_DataFieldAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_PrimaryKey() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "PrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_referencedBy_DataCollection_FK() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencedBy_DataCollection_FK"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_referencedBy_ForeignKey() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencedBy_ForeignKey"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_referencedByForeignKey_DataField() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencedByForeignKey_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_referencesCandidateKey_inv() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencesCandidateKey_inv"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Unlike the surrounding references... accessors, referencesKey is cast to EAttribute.
	 */
	public EAttribute getCandidateKey_referencesKey() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencesKey"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}



	public EReference getCandidateKey_uses_DataCollection() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "uses_DataCollection"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCandidateKey_uses_DataField() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "uses_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * CommonObject has fourteen feature accessors below, and every one of them casts to
	 * EReference.
	 */
	public EClass getCommonObject() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "CommonObject"); //$NON-NLS-1$
		return retValue;
	}

	public EReference getCommonObject_AssignedToCommonObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "AssignedToCommonObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_AssignedToTerm() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "AssignedToTerm"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "CommonObjectRef_of_references_CommonObject_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_createdBy_Principal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "createdBy_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_has_Acl() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_Acl"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_has_Annotation() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_Annotation"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_has_ContactAssignment() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_ContactAssignment"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Labels begins with a capital; the literal goes to the lookup unchanged.
	 */
	public EReference getCommonObject_Labels() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "Labels"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * ASCLHistoryObjectEvent appears only inside this feature literal; no class accessor here
	 * resolves it.
	 */
	public EReference getCommonObject_of_ASCLHistoryObjectEvent() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "of_ASCLHistoryObjectEvent"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_of_BusinessDomain() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "of_BusinessDomain"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_referencedBy_Reference() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "referencedBy_Reference"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "RuleBinding_of_boundTo_CommonObject_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_updatedBy_Principal() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "updatedBy_Principal"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getCommonObject_x_Principal_User() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "x_Principal_User"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Only the EClass is resolved for DataFile; no feature of it is fetched in this class.
	 */
	public EClass getDataFile() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "DataFile"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * No EClass accessor here returns DataItemBase; the four features below reach it by the owner
	 * literal alone.
	 */
	public EAttribute getDataItemBase_isNullable() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItemBase", "isNullable"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getDataItemBase_maximumLength() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItemBase", "maximumLength"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getDataItemBase_minimumLength() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItemBase", "minimumLength"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * The lookup result is returned as is, and nothing here reads or checks the attribute's type.
	 */
	public EAttribute getDataItemBase_ODBCType() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItemBase", "ODBCType"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Only the EClass is resolved for DataSchema.
	 */
	public EClass getDataSchema() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "DataSchema"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * The single Derivation lookup; the owner class is named only in this string.
	 */
	public EAttribute getDerivation_expression() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Derivation", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * FlowVariable has two reference features below, hasValue_Derivation and of_JobObject.
	 */
	public EClass getFlowVariable() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "FlowVariable"); //$NON-NLS-1$
		return retValue;
	}

	public EReference getFlowVariable_hasValue_Derivation() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FlowVariable", "hasValue_Derivation"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Separate lookup from getJobObject_contains_FlowVariable further down; each accessor fetches
	 * only its own feature.
	 */
	public EReference getFlowVariable_of_JobObject() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FlowVariable", "of_JobObject"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * JobComponent is named only as the owner literal of has_InputPin and has_OutputPin, both cast
	 * to EReference.
	 */
	public EReference getJobComponent_has_InputPin() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "JobComponent", "has_InputPin"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getJobComponent_has_OutputPin() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "JobComponent", "has_OutputPin"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EReference getJobObject_contains_FlowVariable() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "JobObject", "contains_FlowVariable"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * MainObject is named only as an owner literal; its three attribute accessors follow this
	 * reference accessor.
	 */
	public EReference getMainObject_CustomAttributeVal_of_of_MainObject_inverse() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "CustomAttributeVal_of_of_MainObject_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getMainObject_longDescription() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "longDescription"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Resolves the feature named name on MainObject, cast to EAttribute.
	 */
	public EAttribute getMainObject_name() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "name"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	public EAttribute getMainObject_shortDescription() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "shortDescription"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Principal is named only in this owner literal, and principalId is cast to EAttribute.
	 */
	public EAttribute getPrincipal_principalId() {
		EAttribute retValue = null;
		retValue = (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Principal", "principalId"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * contains_DSStage of StageHolder is cast to EReference; the owner is named only here.
	 */
	public EReference getStageHolder_contains_DSStage() {
		EReference retValue = null;
		retValue = (EReference) VRModelUtil.getEStructuralFeature(eNAME, "StageHolder", "contains_DSStage"); //$NON-NLS-1$ //$NON-NLS-2$
		return retValue;
	}

	/**
	 * Class lookup like the others, repeated on every call because this class caches nothing.
	 */
	public EClass getUser() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "User"); //$NON-NLS-1$
		return retValue;
	}

	/**
	 * The last accessor; as with all of them, its result is exactly what VRModelUtil returns for
	 * eNAME and this literal.
	 */
	public EClass getUserGroup() {
		EClass retValue = null;
		retValue = VRModelUtil.getEClass(eNAME, "UserGroup"); //$NON-NLS-1$
		return retValue;
	}
}
