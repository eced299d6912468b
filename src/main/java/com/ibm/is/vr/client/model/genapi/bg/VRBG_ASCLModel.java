/*
 * Exposes the ASCLModel metamodel's classes, structural features and enum data types as typed EMF
 * objects, resolving each by string name at call time through VRModelUtil. Callers go through the
 * eINSTANCE singleton, since the constructor is private, and get back an EClass, EAttribute,
 * EReference or EEnum. Class getters pass the namespace name eNAME and a class key to
 * VRModelUtil.getEClass. Feature getters add a feature key, call getEStructuralFeature and
 * downcast, and enum getters call getEDataType and cast to EEnum. The only state the getters read
 * is eNAME, so reassigning it on eINSTANCE changes the namespace every later lookup targets, and
 * nothing is cached here, so each call repeats its lookup.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Provides accessors for the ASCLModel metamodel's classes, attributes, references and enums,
 * looked up by name through {@link VRModelUtil}.
 */
public class VRBG_ASCLModel {
    /** Copyright notice */
    public static final String       IBM_COPYRIGHT                                                 = "Licensed Materials \u2013 Property of Acme Example \u00a9 Copyright Acme Example Inc. 2009  All Rights Reserved.";

    /** The singelton instance of the model api */
    public static VRBG_ASCLModel     eINSTANCE                                                     = new VRBG_ASCLModel();

    /** Namespace name */
    public String                    eNAME                                                         = "ASCLModel";
    /** Namespace URI */
    public String                    eNS_URI                                                       = "http:///4.0/ASCLModel.ecore";
    /** Namespace prefiex */
    public String                    eNS_PREFIX                                                    = "ASCLModel";

    /**
     * Single Constructor
     */
    private VRBG_ASCLModel() {

    }


    /**
     * @return {EClass} Acl
     */
    public EClass getAcl() {
        // Resolves the class by the key "Acl" within whatever namespace eNAME holds at call time;
        // the result is not stored in this class.
        return VRModelUtil.getEClass(eNAME, "Acl");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAcl_has_AclEntry() {
        // Shares the class key "Acl" with getAcl, so renaming that class in the metamodel means
        // updating both string literals.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Acl", "has_AclEntry");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAcl_of_CommonObject() {
        // The cast to EReference throws ClassCastException if this name resolves to an attribute
        // instead; a null result passes the cast unchanged.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Acl", "of_CommonObject");
    }

    /**
     * @return {EClass} AclEntry
     */
    public EClass getAclEntry() {
        // Class key "AclEntry" is reused by the four feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "AclEntry");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAclEntry_has_Principal() {
        // The feature key is looked up under AclEntry only; a feature of the same name on another
        // class needs its own getter.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "has_Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAclEntry_has_SystemRole() {
        // Same three-string lookup as the other AclEntry getters: namespace, class key, feature
        // key, then a downcast to EReference.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "has_SystemRole");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAclEntry_permissions() {
        // Cast to EAttribute rather than EReference, so "permissions" must resolve to a plain
        // attribute; a reference under that name would fail the cast.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "permissions");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAclEntry_usedBy_Acl() {
        // Like every getter here, this reads eNAME at call time, so reassigning that field on
        // eINSTANCE redirects this lookup too.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AclEntry", "usedBy_Acl");
    }

    /**
     * @return {EClass} Alias
     */
    public EClass getAlias() {
        // Alias is resolved as a class; the two feature getters below reuse the same class key.
        return VRModelUtil.getEClass(eNAME, "Alias");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAlias_of_MainObject() {
        // The result describes the feature itself; reading a value from an Alias instance goes
        // through EMF's reflective eGet with this descriptor.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Alias", "of_MainObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
        // The long feature key is passed verbatim; the string, not the method name, decides what
        // is found.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Alias", "OLAPJoinRef_of_joins_Alias_inverse");
    }

    /**
     * @return {EClass} AnalysisSummaryObject
     */
    public EClass getAnalysisSummaryObject() {
        // AnalysisSummaryObject has five feature getters below, mixing attributes and references,
        // each cast to match its kind.
        return VRModelUtil.getEClass(eNAME, "AnalysisSummaryObject");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnalysisSummaryObject_isViewable() {
        // isViewable is cast as an attribute; the value type it carries comes from the metamodel,
        // readable through getEAttributeType on the result.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "isViewable");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnalysisSummaryObject_projectName() {
        // A null from VRModelUtil is returned as-is, since casting null never throws.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "projectName");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAnalysisSummaryObject_promotedBy_Principal() {
        // The reference's target class is not fixed here; getEReferenceType on the returned
        // EReference reports it from the metamodel.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "promotedBy_Principal");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnalysisSummaryObject_reviewDate() {
        // Returns only the attribute descriptor; any conversion of date values happens in code
        // that reads through it.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "reviewDate");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAnalysisSummaryObject_reviewedBy_Principal() {
        // An independent lookup from promotedBy_Principal despite the similar naming; only the
        // feature key differs.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisSummaryObject", "reviewedBy_Principal");
    }

    /**
     * @return {EClass} Annotation
     */
    public EClass getAnnotation() {
        // Annotation is the class key for the eight feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "Annotation");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_formattedContent() {
        // If the metamodel defined formattedContent as a reference, the EAttribute cast here would
        // throw ClassCastException.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "formattedContent");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_formattingScheme() {
        // Attribute lookup under Annotation; the result can be compared by identity with features
        // obtained from an Annotation instance's eClass().
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "formattingScheme");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_noteLabel() {
        // Feature key "noteLabel" is matched against the Annotation class resolved in the eNAME
        // namespace.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteLabel");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_noteStatus() {
        // Another Annotation attribute; the lookup repeats on every call, so callers in hot loops
        // may hold the returned descriptor.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteStatus");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_noteSubject() {
        // Same shape as the other note attributes, differing only in the feature key string.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteSubject");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_noteType() {
        // noteType is cast as an attribute; whether its values are enum literals is defined by the
        // metamodel, not here.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "noteType");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getAnnotation_of_CommonObject() {
        // The only reference among the Annotation getters, so it is the one cast to EReference.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "of_CommonObject");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAnnotation_textContent() {
        // Last Annotation attribute; with formattedContent and formattingScheme it forms the set
        // of content-related keys under this class.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Annotation", "textContent");
    }

    /**
     * @return {EClass} ApplicationInstall
     */
    public EClass getApplicationInstall() {
        // ApplicationInstall is the class key for the ten feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "ApplicationInstall");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getApplicationInstall_default_Credential() {
        // Reference lookup; the key "default_Credential" differs from "has_Credential" below, so
        // the two return separate descriptors.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "default_Credential");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getApplicationInstall_has_Credential() {
        // Cast to EReference; a many-valued reference reports that through isMany on the result,
        // not through this getter.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "has_Credential");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_installationDate() {
        // Attribute descriptor for the install date; the stored value type is taken from the
        // metamodel.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installationDate");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_installationPath() {
        // Feature key "installationPath" under ApplicationInstall; unrelated to the "path" key
        // looked up under DataStore further down.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installationPath");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getApplicationInstall_installedOn_Host() {
        // Reference getter; its target type is obtained from getEReferenceType on the returned
        // descriptor.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "installedOn_Host");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_instanceName() {
        // Attribute lookup; the three-string key is namespace, class and feature.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "instanceName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_locationName() {
        // Another ApplicationInstall attribute, resolved the same way as instanceName above.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "locationName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_platformIdentifier() {
        // Cast to EAttribute; a reference under this name would throw ClassCastException here.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "platformIdentifier");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_releaseNumber() {
        // Attribute lookup keyed by "releaseNumber"; the method name and key differ only by the
        // get prefix and class prefix.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "releaseNumber");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getApplicationInstall_vendorName() {
        // Last ApplicationInstall getter; the class key literal repeats across all ten, so a
        // rename touches each one.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationInstall", "vendorName");
    }

    /**
     * @return {EClass} AssociativeObject
     */
    public EClass getAssociativeObject() {
        // AssociativeObject is resolved as a class with one feature getter below.
        return VRModelUtil.getEClass(eNAME, "AssociativeObject");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getAssociativeObject_sequence() {
        // The ordering attribute's descriptor only; no ordering is applied by this class.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AssociativeObject", "sequence");
    }

    /**
     * @return {EClass} BI_Catalog
     */
    public EClass getBI_Catalog() {
        // Resolves a class with no feature getters in this file; only the EClass itself is
        // exposed.
        return VRModelUtil.getEClass(eNAME, "BI_Catalog");
    }

    /**
     * @return {EClass} BusinessCategory
     */
    public EClass getBusinessCategory() {
        // BusinessCategory is the class key for the seven feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "BusinessCategory");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_contains_BusinessTerm() {
        // Reference cast; if "contains_BusinessTerm" resolves to nothing, a null is returned
        // unchanged.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_BusinessTerm");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_contains_SynonymGroup() {
        // Separate lookup from contains_BusinessTerm, differing only in the feature key string.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "contains_SynonymGroup");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
        // The long key is passed exactly as written; shortening the method name would not affect
        // the lookup.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "DataValidationMaster_of_businessCategory_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
        // Another long-key reference lookup under BusinessCategory, resolved in the eNAME
        // namespace.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "PrimaryCategory_of_uses_BusinessCategory_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_references_BusinessTerm() {
        // Reference getter; the key starts with "references_" and is distinct from
        // "contains_BusinessTerm" above.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "references_BusinessTerm");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_sub_BusinessCategory() {
        // The sub_ and super_ keys are looked up independently; this class does not link the two
        // results.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "sub_BusinessCategory");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessCategory_super_BusinessCategory() {
        // Reference getter paired by name with sub_BusinessCategory above; both resolve under the
        // same class key.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessCategory", "super_BusinessCategory");
    }

    /**
     * @return {EClass} BusinessTerm
     */
    public EClass getBusinessTerm() {
        // BusinessTerm is the class key for the fifteen feature getters that follow, the largest
        // group in this file after its class getter.
        return VRModelUtil.getEClass(eNAME, "BusinessTerm");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_abbreviation() {
        // Attribute lookup keyed by "abbreviation"; alternateAbbreviation below is a separate
        // feature.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "abbreviation");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_alternateAbbreviation() {
        // Cast to EAttribute; a reference with this name would fail the cast.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "alternateAbbreviation");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_classification() {
        // Attribute descriptor; any allowed values for classification come from the metamodel, not
        // from this getter.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classification");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_classifies_MainObject() {
        // Reference from BusinessTerm keyed by "classifies_MainObject"; the target class comes
        // from the metamodel.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "classifies_MainObject");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_example() {
        // Attribute lookup; returns the feature descriptor, not any example text.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "example");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_ExternalAssetReference_of_of_BusinessTerm_inverse() {
        // Long-key reference lookup; the literal must match the metamodel exactly for VRModelUtil
        // to find it.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "ExternalAssetReference_of_of_BusinessTerm_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_hasRelated_BusinessTerm() {
        // hasRelated_ and relatesTo_ below are separate keys and return separate descriptors.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "hasRelated_BusinessTerm");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_isPreferedIn_SynonymGroup() {
        // The key spells "isPrefered" as written; the string, not an expected spelling, is what
        // VRModelUtil receives.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isPreferedIn_SynonymGroup");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_isQualifier() {
        // Attribute cast; a boolean-like name does not fix the type, which comes from the
        // metamodel's EAttribute.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "isQualifier");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_of_BusinessCategory() {
        // Reference keyed by "of_BusinessCategory"; unrelated in this code to BusinessCategory's
        // contains_BusinessTerm getter.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_BusinessCategory");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_of_SynonymGroup() {
        // Reference lookup under BusinessTerm; isPreferedIn_SynonymGroup above is a different key
        // under the same class.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "of_SynonymGroup");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_referencedBy_BusinessCategory() {
        // Reference getter; its name mirrors BusinessCategory's references_BusinessTerm but the
        // two lookups are independent.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "referencedBy_BusinessCategory");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_relatesTo_BusinessTerm() {
        // Separate from hasRelated_BusinessTerm; each call resolves its own key.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "relatesTo_BusinessTerm");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_replacedBy_BusinessTerm() {
        // The replacedBy_ and replaces_ keys are looked up independently; nothing here relates
        // their results.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replacedBy_BusinessTerm");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getBusinessTerm_replaces_BusinessTerm() {
        // Reference cast; a null from VRModelUtil passes through unchanged.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "replaces_BusinessTerm");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_status() {
        // Attribute lookup for status; any status values are defined by the metamodel.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "status");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getBusinessTerm_usage() {
        // Last BusinessTerm getter; the class key "BusinessTerm" repeats in each of the fifteen
        // lookups.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "BusinessTerm", "usage");
    }

    /**
     * @return {EEnum} from Org::Eclipse::EMF::Ecore::EEnum
     */
    public EEnum getCallContextEnum() {
        // Data types go through getEDataType, not getEClass; the cast to EEnum throws
        // ClassCastException if the named type is not an enum, and its literals are then read with
        // getEEnumLiterals.
        return (EEnum)VRModelUtil.getEDataType(eNAME, "CallContextEnum");
    }

    /**
     * @return {EClass} CandidateKey
     */
    public EClass getCandidateKey() {
        // CandidateKey is the class key for the nine feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "CandidateKey");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_has_candidateKey_inv() {
        // Reference keyed with an _inv suffix; the suffix is part of the literal and must match
        // the metamodel exactly.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "has_candidateKey_inv");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_has_ImplementationCandidateKey_inv() {
        // Separate _inv reference lookup, differing from has_candidateKey_inv only in its key.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "has_ImplementationCandidateKey_inv");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getCandidateKey_isPrimary() {
        // Attribute descriptor for the primary flag; distinct from the PrimaryKey reference below.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "isPrimary");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_PrimaryKey() {
        // Capitalised key "PrimaryKey" is passed as written, unlike the lowercase keys elsewhere
        // under this class.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "PrimaryKey");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_referencedBy_ForeignKey() {
        // Reference lookup keyed by "referencedBy_ForeignKey" under CandidateKey.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencedBy_ForeignKey");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_referencedByPrimaryKey_inv() {
        // Another _inv reference; only the key literal distinguishes it from the others in this
        // group.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencedByPrimaryKey_inv");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_referencesCandidateKey_inv() {
        // Reference cast; a null from VRModelUtil is returned unchanged.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "referencesCandidateKey_inv");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_uses_DataField() {
        // Reference keyed by "uses_DataField"; x_DataField below is a separate key on the same
        // class.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "uses_DataField");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCandidateKey_x_DataField() {
        // The x_ prefix is part of the key; it is resolved like any other feature name.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "x_DataField");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getCandidateKey_x_PrimaryKey() {
        // Unlike PrimaryKey above, the key "x_PrimaryKey" is cast to EAttribute, so it must
        // resolve to an attribute.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CandidateKey", "x_PrimaryKey");
    }

    /**
     * @return {EClass} CommonObject
     */
    public EClass getCommonObject() {
        // CommonObject is the class key for the thirteen feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "CommonObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
        // The long key is passed verbatim under CommonObject; shortening the method name would not
        // change the lookup.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "CommonObjectRef_of_references_CommonObject_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_createdBy_Principal() {
        // Reference from CommonObject keyed by "createdBy_Principal"; updatedBy_Principal below is
        // separate.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "createdBy_Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_has_Acl() {
        // Reference lookup; Acl's of_CommonObject getter above is a different class and key, and
        // this code does not link them.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_Acl");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_has_Annotation() {
        // Reference keyed by "has_Annotation"; Annotation's of_CommonObject is looked up
        // separately.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_Annotation");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_has_ContactAssignment() {
        // Reference keyed by "has_ContactAssignment"; its target type comes from getEReferenceType
        // on the result.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "has_ContactAssignment");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_labels() {
        // Cast to EReference, so "labels" must resolve to a reference here, not an attribute.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "labels");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
        // Long-key reference lookup, resolved in the eNAME namespace like the others.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "RuleBinding_of_boundTo_CommonObject_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_Stewards() {
        // Capitalised key "Stewards" is passed as written; lookup keys here keep the metamodel's
        // exact case.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "Stewards");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_updatedBy_Principal() {
        // Reference keyed by "updatedBy_Principal", independent of createdBy_Principal above.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "updatedBy_Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_x_assigned_byPrincipal() {
        // x_ prefixed reference; x_assigned_byUser below differs only in its final segment.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "x_assigned_byPrincipal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_x_assigned_byUser() {
        // Separate lookup from x_assigned_byPrincipal; each returns its own descriptor.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "x_assigned_byUser");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_XPrincipal() {
        // Key "XPrincipal" has no underscore after X, unlike the x_ keys above, and is passed
        // exactly as written.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "XPrincipal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getCommonObject_XPrincipal_User() {
        // Last CommonObject getter; the key "XPrincipal_User" is separate from "XPrincipal".
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CommonObject", "XPrincipal_User");
    }

    /**
     * @return {EEnum} from Org::Eclipse::EMF::Ecore::EEnum
     */
    public EEnum getConnectionPropertyEnum() {
        // Enum data type resolved via getEDataType; a non-enum data type under this name would
        // fail the cast.
        return (EEnum)VRModelUtil.getEDataType(eNAME, "ConnectionPropertyEnum");
    }

    /**
     * @return {EClass} Connector
     */
    public EClass getConnector() {
        // Connector is the class key for the eight feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "Connector");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getConnector_connectionType() {
        // Attribute descriptor for the connection type; allowed values come from the metamodel.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "connectionType");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getConnector_hostedBy_HostSystem() {
        // Reference keyed by "hostedBy_HostSystem"; the HostSystem class itself has its own getter
        // further down.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "hostedBy_HostSystem");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getConnector_implements_StageType() {
        // Reference lookup under Connector; cast throws if the name resolves to an attribute.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "implements_StageType");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getConnector_isDefault() {
        // Attribute cast for isDefault; its value type is read through getEAttributeType on the
        // result.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "isDefault");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getConnector_libraryPath() {
        // Attribute lookup; no path handling happens here, only descriptor resolution.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "libraryPath");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getConnector_uses_DataConnection() {
        // Reference keyed by "uses_DataConnection" under Connector.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "uses_DataConnection");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getConnector_variant() {
        // Attribute lookup keyed by "variant"; version below is a separate key.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "variant");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getConnector_version() {
        // Last Connector getter, resolved the same way as variant above.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Connector", "version");
    }

    /**
     * @return {EEnum} from Org::Eclipse::EMF::Ecore::EEnum
     */
    public EEnum getConstraintUsageEnum() {
        // Enum resolved by name through getEDataType, then cast to EEnum.
        return (EEnum)VRModelUtil.getEDataType(eNAME, "ConstraintUsageEnum");
    }

    /**
     * @return {EClass} ContactAssignment
     */
    public EClass getContactAssignment() {
        // ContactAssignment is the class key for the four feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "ContactAssignment");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactAssignment_assignedFor_CommonObject() {
        // Reference from ContactAssignment; CommonObject's has_ContactAssignment is looked up
        // separately by its own key.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactAssignment", "assignedFor_CommonObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactAssignment_assigns_Principal() {
        // Reference keyed by "assigns_Principal"; Principal's assignedBy_ContactAssignment is a
        // distinct lookup.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactAssignment", "assigns_Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactAssignment_definedBy_ContactRole() {
        // Reference keyed by "definedBy_ContactRole"; its target type comes from the metamodel.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactAssignment", "definedBy_ContactRole");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getContactAssignment_x_PrincipalID() {
        // Attribute cast, unlike the three references above; the x_ prefix is part of the key.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ContactAssignment", "x_PrincipalID");
    }

    /**
     * @return {EClass} ContactRole
     */
    public EClass getContactRole() {
        // ContactRole is the class key for the five feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "ContactRole");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactRole_ActionDescriptor_of_hasPrivilege_ContactRole_inverse() {
        // Long-key reference lookup passed verbatim under ContactRole.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactRole", "ActionDescriptor_of_hasPrivilege_ContactRole_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactRole_assignedTo_Principal() {
        // Reference keyed by "assignedTo_Principal"; Principal's has_ContactRole is resolved
        // independently.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactRole", "assignedTo_Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactRole_defines_ContactAssignment() {
        // Reference lookup; ContactAssignment's definedBy_ContactRole is a separate key on another
        // class.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactRole", "defines_ContactAssignment");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContactRole_has_stewardRole_inv() {
        // The _inv suffix is part of the literal key and must match the metamodel exactly.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContactRole", "has_stewardRole_inv");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getContactRole_isUserDefined() {
        // Only attribute among the ContactRole getters, so it alone is cast to EAttribute.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ContactRole", "isUserDefined");
    }

    /**
     * @return {EClass} ContainerDef
     */
    public EClass getContainerDef() {
        // ContainerDef is resolved as a class with two reference getters below.
        return VRModelUtil.getEClass(eNAME, "ContainerDef");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContainerDef_contains_JobObject() {
        // Reference keyed by "contains_JobObject" under ContainerDef.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContainerDef", "contains_JobObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getContainerDef_defines_Stage() {
        // Reference lookup; the Stage target type is taken from the metamodel, not named here.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ContainerDef", "defines_Stage");
    }

    /**
     * @return {EClass} Database
     */
    public EClass getDatabase() {
        // Database is the class key for the three feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "Database");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getDatabase_DBMS() {
        // Uppercase key "DBMS" is passed as written; the case of the literal is what VRModelUtil
        // receives.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Database", "DBMS");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getDatabase_server() {
        // Attribute lookup keyed by "server"; the x_hostedBy_HostServer reference below is a
        // separate feature.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Database", "server");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDatabase_x_hostedBy_HostServer() {
        // Reference cast for the x_ prefixed key; a null result is returned unchanged.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Database", "x_hostedBy_HostServer");
    }

    /**
     * @return {EClass} DatabaseField
     */
    public EClass getDatabaseField() {
        // Class-only getter; no DatabaseField feature getters exist in this file.
        return VRModelUtil.getEClass(eNAME, "DatabaseField");
    }

    /**
     * @return {EClass} DatabaseTable
     */
    public EClass getDatabaseTable() {
        // Class-only getter, resolved in the eNAME namespace like the others.
        return VRModelUtil.getEClass(eNAME, "DatabaseTable");
    }

    /**
     * @return {EClass} DataCollection
     */
    public EClass getDataCollection() {
        // DataCollection is the class key for the two reference getters below.
        return VRModelUtil.getEClass(eNAME, "DataCollection");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataCollection_x_of_Database() {
        // x_ prefixed reference; DataField has its own x_of_Database key looked up separately.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataCollection", "x_of_Database");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataCollection_x_of_DataSchema() {
        // Reference keyed by "x_of_DataSchema", distinct from x_of_Database above.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataCollection", "x_of_DataSchema");
    }

    /**
     * @return {EClass} DataField
     */
    public EClass getDataField() {
        // DataField is the class key for the four feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "DataField");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataField_inferredBy_DataField_ValidityRange_inv() {
        // Long _inv key passed verbatim; ValidityRange and ValidityTable below are separate
        // literals.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataField", "inferredBy_DataField_ValidityRange_inv");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataField_inferredBy_DataField_ValidityTable_inv() {
        // Separate from the ValidityRange lookup above; only the key literal differs.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataField", "inferredBy_DataField_ValidityTable_inv");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataField_of_DataCollection() {
        // Reference keyed by "of_DataCollection" under DataField.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataField", "of_DataCollection");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataField_x_of_Database() {
        // Same key "x_of_Database" as DataCollection's getter but under a different class key, so
        // a different descriptor.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataField", "x_of_Database");
    }

    /**
     * @return {EClass} DataFile
     */
    public EClass getDataFile() {
        // Class-only getter; DataFile has no feature getters in this file.
        return VRModelUtil.getEClass(eNAME, "DataFile");
    }

    /**
     * @return {EClass} DataFileAttribute
     */
    public EClass getDataFileAttribute() {
        // Class-only getter resolved by the key "DataFileAttribute".
        return VRModelUtil.getEClass(eNAME, "DataFileAttribute");
    }

    /**
     * @return {EClass} DataFileElement
     */
    public EClass getDataFileElement() {
        // Class-only getter resolved by the key "DataFileElement".
        return VRModelUtil.getEClass(eNAME, "DataFileElement");
    }

    /**
     * @return {EClass} DataGroup
     */
    public EClass getDataGroup() {
        // DataGroup is resolved as a class with one reference getter below.
        return VRModelUtil.getEClass(eNAME, "DataGroup");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataGroup_of_PhysicalModel() {
        // Reference keyed by "of_PhysicalModel"; PhysicalModel's own class getter appears further
        // down.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataGroup", "of_PhysicalModel");
    }

    /**
     * @return {EClass} DataSchema
     */
    public EClass getDataSchema() {
        // DataSchema is resolved as a class with one reference getter below.
        return VRModelUtil.getEClass(eNAME, "DataSchema");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getDataSchema_of_Database() {
        // Reference keyed by "of_Database" under DataSchema, distinct from the x_of_Database keys
        // on other classes.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataSchema", "of_Database");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getDataStore_path() {
        // Looks up the "path" attribute under the class key "DataStore"; no EClass getter for that
        // class key appears in this file.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataStore", "path");
    }

    /**
     * @return {EClass} Directory
     */
    public EClass getDirectory() {
        // Class-only getter resolved by the key "Directory".
        return VRModelUtil.getEClass(eNAME, "Directory");
    }

    /**
     * @return {EClass} HostSystem
     */
    public EClass getHostSystem() {
        // Class-only getter; the key matches the target named in Connector's hostedBy_HostSystem.
        return VRModelUtil.getEClass(eNAME, "HostSystem");
    }

    /**
     * @return {EClass} MainObject
     */
    public EClass getMainObject() {
        // MainObject is the class key for the eight feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "MainObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getMainObject_ChangeRequestItem_of_of_Object_inverse() {
        // Long-key reference lookup; the doubled "of_of" is part of the literal and must match as
        // written.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "ChangeRequestItem_of_of_Object_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getMainObject_CustomAttributeVal_of_of_MainObject_inverse() {
        // Another long-key reference with "of_of" in the literal, resolved under MainObject.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "CustomAttributeVal_of_of_MainObject_inverse");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getMainObject_editable_subtype() {
        // Attribute keyed by "editable_subtype", separate from the subtype attribute below.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "editable_subtype");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getMainObject_longDescription() {
        // Attribute lookup; shortDescription below is a separate key.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "longDescription");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getMainObject_name() {
        // Attribute descriptor keyed by "name"; it describes the feature only and holds no name
        // value itself.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "name");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getMainObject_ObjectConnector_of_ofDraft_Object_inverse() {
        // Draft and published keys below differ only in "ofDraft" versus "ofPublished".
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "ObjectConnector_of_ofDraft_Object_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getMainObject_ObjectConnector_of_ofPublished_Object_inverse() {
        // Separate lookup from the draft variant above; each returns its own descriptor.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "ObjectConnector_of_ofPublished_Object_inverse");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getMainObject_shortDescription() {
        // Attribute lookup, resolved the same way as longDescription above.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "shortDescription");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getMainObject_subtype() {
        // Last MainObject getter; distinct from editable_subtype despite the shared word.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MainObject", "subtype");
    }

    /**
     * @return {EClass} PhysicalAttribute
     */
    public EClass getPhysicalAttribute() {
        // Class-only getter resolved by the key "PhysicalAttribute".
        return VRModelUtil.getEClass(eNAME, "PhysicalAttribute");
    }

    /**
     * @return {EClass} PhysicalEntity
     */
    public EClass getPhysicalEntity() {
        // Class-only getter resolved by the key "PhysicalEntity".
        return VRModelUtil.getEClass(eNAME, "PhysicalEntity");
    }

    /**
     * @return {EClass} PhysicalModel
     */
    public EClass getPhysicalModel() {
        // PhysicalModel is resolved as a class with one attribute getter below.
        return VRModelUtil.getEClass(eNAME, "PhysicalModel");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPhysicalModel_namespace() {
        // Attribute keyed by "namespace"; unrelated to the eNAME namespace this class uses for
        // lookups.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PhysicalModel", "namespace");
    }

    /**
     * @return {EClass} Principal
     */
    public EClass getPrincipal() {
        // Principal is the class key for the fourteen feature getters that follow.
        return VRModelUtil.getEClass(eNAME, "Principal");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getPrincipal_assignedBy_ContactAssignment() {
        // Reference lookup under Principal, independent of ContactAssignment's assigns_Principal.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "assignedBy_ContactAssignment");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_businessAddress() {
        // Attribute descriptor only; no address value is read or stored here.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "businessAddress");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_cellPhoneNumber() {
        // Attribute lookup; the phone-number keys under Principal are separate literals.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "cellPhoneNumber");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_emailAddress() {
        // Attribute descriptor keyed by "emailAddress"; it returns the feature, not any value.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "emailAddress");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_faxNumber() {
        // Another Principal attribute resolved by its own key literal.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "faxNumber");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getPrincipal_has_ContactRole() {
        // Reference lookup; ContactRole's assignedTo_Principal is resolved separately.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "has_ContactRole");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_location() {
        // Attribute keyed by "location", unrelated to ApplicationInstall's locationName.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "location");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_officePhoneNumber() {
        // Attribute lookup; distinct from cellPhoneNumber and faxNumber above.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "officePhoneNumber");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_organization() {
        // Attribute descriptor keyed by "organization" under Principal.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "organization");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_pagerNumber() {
        // Attribute lookup, resolved the same way as the other Principal number keys.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "pagerNumber");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getPrincipal_principalId() {
        // Attribute keyed by "principalId"; ContactAssignment's x_PrincipalID is a different key
        // under another class.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "principalId");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getPrincipal_WorkflowRoleAssignment_of_assignedFor_Principal_inverse() {
        // Long-key reference passed verbatim; the method name mirrors it but only the string
        // matters.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "WorkflowRoleAssignment_of_assignedFor_Principal_inverse");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getPrincipal_x_assigns_MainObject() {
        // x_ prefixed reference; x_assigns_toCommonObject below is a separate key.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "x_assigns_MainObject");
    }

    /**
     * @return {EReference} from Org::Eclipse::EMF::Ecore::EReference
     */
    public EReference getPrincipal_x_assigns_toCommonObject() {
        // Last Principal getter, resolved independently of x_assigns_MainObject.
        return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Principal", "x_assigns_toCommonObject");
    }

    /**
     * @return {EClass} Steward
     */
    public EClass getSteward() {
        // Class-only getter; CommonObject's Stewards reference is looked up separately.
        return VRModelUtil.getEClass(eNAME, "Steward");
    }

    /**
     * @return {EClass} StewardGroup
     */
    public EClass getStewardGroup() {
        // Class-only getter resolved by the key "StewardGroup".
        return VRModelUtil.getEClass(eNAME, "StewardGroup");
    }

    /**
     * @return {EClass} StewardUser
     */
    public EClass getStewardUser() {
        // Class-only getter resolved by the key "StewardUser".
        return VRModelUtil.getEClass(eNAME, "StewardUser");
    }

    /**
     * @return {EClass} User
     */
    public EClass getUser() {
        // User is the class key for the seven attribute getters that follow, all cast to
        // EAttribute.
        return VRModelUtil.getEClass(eNAME, "User");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_firstName() {
        // Attribute descriptor only; no person data is read or held by this getter.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "firstName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_homePhoneNumber() {
        // Attribute lookup; distinct from Principal's phone-number keys because the class key
        // differs.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "homePhoneNumber");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_instantMessageID() {
        // Attribute keyed by "instantMessageID" as written, including its capitalisation.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "instantMessageID");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_ISF_fullName() {
        // The ISF_ prefix is part of the key; UserGroup has its own ISF_groupName key.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "ISF_fullName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_jobTitle() {
        // Attribute lookup keyed by "jobTitle", separate from title below.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "jobTitle");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_lastName() {
        // Attribute lookup, resolved the same way as firstName above.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "lastName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUser_title() {
        // Last User getter; "title" and "jobTitle" are separate literals and separate descriptors.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "User", "title");
    }

    /**
     * @return {EClass} UserGroup
     */
    public EClass getUserGroup() {
        // UserGroup is the class key for the four attribute getters that follow.
        return VRModelUtil.getEClass(eNAME, "UserGroup");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUserGroup_groupName() {
        // Attribute keyed by "groupName"; ISF_groupName below is a different feature.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "UserGroup", "groupName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUserGroup_groupType() {
        // Attribute lookup; any allowed group types come from the metamodel.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "UserGroup", "groupType");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUserGroup_ISF_groupName() {
        // Separate from groupName above; the ISF_ prefix is part of the literal key.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "UserGroup", "ISF_groupName");
    }

    /**
     * @return {EAttribute} from Org::Eclipse::EMF::Ecore::EAttribute
     */
    public EAttribute getUserGroup_webAddress() {
        // Attribute descriptor only; no address value is read here.
        return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "UserGroup", "webAddress");
    }

    /**
     * @return {EClass} x_DCView
     */
    public EClass getx_DCView() {
        // The lowercase x in the method name follows the class key "x_DCView" as written; the key
        // string is what is looked up.
        return VRModelUtil.getEClass(eNAME, "x_DCView");
    }

}
