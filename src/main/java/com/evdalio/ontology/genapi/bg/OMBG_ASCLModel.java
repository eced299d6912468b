/*
 * Resolves the classes and features of the ASCLModel part of the project meta model into
 * OMSimpleClass and OMFunction objects, with one public accessor per element. Every accessor goes
 * through getM2, which fetches the meta model from the current project model on each call, and
 * then asks it for the element by a UniqueID deserialized from a fixed string. Nothing in this
 * class is cached, so repeated calls repeat the fetch and the lookup. Nearly all accessors cast
 * the result, assert that it is non-null and return it; two instead ask the class manager by a
 * dotted name. The ID strings come in four visible forms: eclass: for classes, efeat: for
 * features, opposite:efeat: for the inverse side of a feature, and bare signed numbers.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Lookup accessors that fetch ASCLModel classes and features from the project meta model by ID.
 */
public class OMBG_ASCLModel {

	/**
	 * Fixed notice text exposed as a public constant. None of the lookups below read it, and it
	 * has no bearing on which classes or features are resolved.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2009  All Rights Reserved.";

	/**
	 * Single shared instance through which callers reach the accessors, because the constructor is
	 * private. The instance holds no lookup state of its own: every accessor resolves through the
	 * static getM2. The same object therefore serves whatever project model is current when a
	 * method is called.
	 */
	public static OMBG_ASCLModel INSTANCE = new OMBG_ASCLModel();
	/**
	 * Private, so INSTANCE above is the only instance created; code outside the class cannot
	 * construct another.
	 */
	private OMBG_ASCLModel() {}
	
	/**
	 * Holds the model name that also appears after the prefix in the eclass: and efeat: ID strings
	 * below, for example "eclass:ASCLModel*Acl". The accessors spell that name out literally
	 * rather than reading this field, so changing the field does not change any lookup.
	 */
	public String eNAME = "ASCLModel";
	
	/**
	 * Shared entry point to the meta model for every accessor. It asks PersistenceUtil for the
	 * project model and then for that model's meta model on each call instead of keeping a
	 * reference, so each accessor call repeats both steps. A caller that needs the same element
	 * several times in a row can keep the returned object rather than call the accessor again.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Access class: 'ASCLModel*Acl'.
	 */
	public OMSimpleClass getAcl() {
		// Resolves the class in three steps: deserialize the fixed ID string into a UniqueID, look
		// it up in the meta model, and cast the found element to OMSimpleClass. If the meta model
		// holds a different kind of element under this ID, the cast throws ClassCastException. A
		// null result passes through the cast unchanged.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Acl"));
		// Guards against an ID that the meta model does not know. With assertions enabled (java
		// -ea), a missing class raises AssertionError here. With them disabled, which is the JVM
		// default, the check is skipped and null goes back to the caller, which then fails at its
		// first use of the result.
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Acl*has_AclEntry'.
	 */
	public OMFunction getAcl_has_AclEntry() {
		// Features are looked up the same way as classes, but with the efeat: prefix and a third
		// '*' segment naming the feature on the class, here has_AclEntry on Acl. The result is
		// cast to OMFunction, the type this class uses for every feature.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*has_AclEntry"));
		// Same null guard as for classes. It only acts under -ea, so with assertions off an
		// unknown feature ID yields a null OMFunction instead of an error at this point.
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Acl*of_CommonObject'.
	 */
	public OMFunction getAcl_of_CommonObject() {
		// Same feature segment as the string used by getAnnotation_of_CommonObject, but with Acl
		// as the owner. The two ID strings differ only in the middle segment, so they resolve
		// separately.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*of_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AclEntry'.
	 */
	public OMSimpleClass getAclEntry() {
		// Class lookup for AclEntry. The accessors whose ID strings name AclEntry as the owner
		// segment follow, and each one resolves independently from its own full string.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AclEntry"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*has_Principal'.
	 */
	public OMFunction getAclEntry_has_Principal() {
		// The string names has_Principal on AclEntry. Directory also has a feature string ending
		// in has_Principal (see getDirectory_has_Principal); the differing owner segment keeps the
		// two IDs apart.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*has_SystemRole'.
	 */
	public OMFunction getAclEntry_has_SystemRole() {
		// Principal has a string with the same last segment, has_SystemRole (see
		// getPrincipal_has_SystemRole). Each accessor passes its own full string, so the two
		// lookups never collide.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_SystemRole"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*permissions'.
	 */
	public OMFunction getAclEntry_permissions() {
		// Returns the feature definition for permissions from the meta model, not any value held
		// by a particular AclEntry instance.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*permissions"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*usedBy_Acl'.
	 */
	public OMFunction getAclEntry_usedBy_Acl() {
		// This string names AclEntry as owner and usedBy_Acl as feature, while getAcl_has_AclEntry
		// names Acl and has_AclEntry. They are two distinct strings and therefore two separate
		// lookups, and nothing here keeps them in step.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*usedBy_Acl"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*Alias'.
	 */
	public OMSimpleClass getAlias() {
		// Class lookup for Alias, by its eclass: string.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Alias"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Alias*of_MainObject'.
	 */
	public OMFunction getAlias_of_MainObject() {
		// Feature of Alias whose last segment is of_MainObject. The string with MainObject as
		// owner and has_Alias as feature is resolved by getMainObject_has_Alias further down.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Alias*of_MainObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias'.
	 */
	public OMFunction getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
		// Inverse-side lookup: the ID is the efeat: string of a feature owned by OLAPJoinRef in
		// ASCLBI, with opposite: put in front. The method name groups it under Alias, but the
		// string itself names ASCLBI rather than ASCLModel.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AnalysisSummaryObject'.
	 */
	public OMSimpleClass getAnalysisSummaryObject() {
		// Class lookup for AnalysisSummaryObject. The five accessors after it resolve features
		// whose strings name this class as owner.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AnalysisSummaryObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*isViewable'.
	 */
	public OMFunction getAnalysisSummaryObject_isViewable() {
		// Feature isViewable on AnalysisSummaryObject. Like every accessor here, it returns the
		// meta-model feature and reads no data.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*isViewable"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*projectName'.
	 */
	public OMFunction getAnalysisSummaryObject_projectName() {
		// Feature projectName on AnalysisSummaryObject, resolved by its efeat: string.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*projectName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*promotedBy_Principal'.
	 */
	public OMFunction getAnalysisSummaryObject_promotedBy_Principal() {
		// The Principal-side string with the last segment promoted_AnalysisSummaryObject is
		// resolved by getPrincipal_promoted_AnalysisSummaryObject, which makes a separate lookup.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*promotedBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*reviewDate'.
	 */
	public OMFunction getAnalysisSummaryObject_reviewDate() {
		// Feature reviewDate on AnalysisSummaryObject.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewDate"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*reviewedBy_Principal'.
	 */
	public OMFunction getAnalysisSummaryObject_reviewedBy_Principal() {
		// The Principal-side string with the last segment reviewed_AnalysisSummaryObject is
		// resolved by getPrincipal_reviewed_AnalysisSummaryObject, which makes a separate lookup.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewedBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*Annotation'.
	 */
	public OMSimpleClass getAnnotation() {
		// Class lookup for Annotation. The eight accessors below resolve features owned by it
		// under this same owner segment.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Annotation"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*formattedContent'.
	 */
	public OMFunction getAnnotation_formattedContent() {
		// formattedContent and formattingScheme, in the next accessor, are separate features with
		// separate ID strings.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattedContent"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*formattingScheme'.
	 */
	public OMFunction getAnnotation_formattingScheme() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattingScheme"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*noteLabel'.
	 */
	public OMFunction getAnnotation_noteLabel() {
		// The four note features, noteLabel, noteStatus, noteSubject and noteType, each make their
		// own meta-model lookup; fetching all four costs four calls to getM2.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteLabel"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*noteStatus'.
	 */
	public OMFunction getAnnotation_noteStatus() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteStatus"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*noteSubject'.
	 */
	public OMFunction getAnnotation_noteSubject() {
		// Feature noteSubject on Annotation.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteSubject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*noteType'.
	 */
	public OMFunction getAnnotation_noteType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteType"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*of_CommonObject'.
	 */
	public OMFunction getAnnotation_of_CommonObject() {
		// The string with CommonObject as owner and has_Annotation as feature is resolved by
		// getCommonObject_has_Annotation.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*of_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*textContent'.
	 */
	public OMFunction getAnnotation_textContent() {
		// Feature textContent on Annotation, resolved by its efeat: string.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*textContent"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*ApplicationInstall'.
	 */
	public OMSimpleClass getApplicationInstall() {
		// Class lookup for ApplicationInstall. The features that follow mix links to other classes
		// with plain attributes, all resolved the same way.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ApplicationInstall"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*default_Credential'.
	 */
	public OMFunction getApplicationInstall_default_Credential() {
		// default_Credential and has_Credential, in the next accessor, are two features of
		// ApplicationInstall. The Credential-side strings defaultFor_ApplicationInstall and
		// for_ApplicationInstall are resolved by getCredential_defaultFor_ApplicationInstall and
		// getCredential_for_ApplicationInstall.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*default_Credential"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*has_Credential'.
	 */
	public OMFunction getApplicationInstall_has_Credential() {
		// Feature has_Credential on ApplicationInstall.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*has_Credential"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*installationDate'.
	 */
	public OMFunction getApplicationInstall_installationDate() {
		// installationDate and installationPath, in the next accessor, share a prefix in their
		// names but are unrelated IDs in the meta model.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationDate"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*installationPath'.
	 */
	public OMFunction getApplicationInstall_installationPath() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationPath"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*installedOn_Host'.
	 */
	public OMFunction getApplicationInstall_installedOn_Host() {
		// The string ends in installedOn_Host. The HostSystem-side string uses
		// has_ApplicationInstall (see getHostSystem_has_ApplicationInstall); the two are resolved
		// independently.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installedOn_Host"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*instanceName'.
	 */
	public OMFunction getApplicationInstall_instanceName() {
		// Feature instanceName on ApplicationInstall.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*instanceName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*locationName'.
	 */
	public OMFunction getApplicationInstall_locationName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*locationName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*platformIdentifier'.
	 */
	public OMFunction getApplicationInstall_platformIdentifier() {
		// Feature platformIdentifier on ApplicationInstall.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*platformIdentifier"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*releaseNumber'.
	 */
	public OMFunction getApplicationInstall_releaseNumber() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*releaseNumber"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*vendorName'.
	 */
	public OMFunction getApplicationInstall_vendorName() {
		// Feature vendorName on ApplicationInstall. Database, Function and StageType each have a
		// separate string ending in vendor.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*vendorName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AssociativeObject'.
	 */
	public OMSimpleClass getAssociativeObject() {
		// Class lookup for AssociativeObject. Only one feature of it, sequence, is resolved in
		// this class.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AssociativeObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AssociativeObject*sequence'.
	 */
	public OMFunction getAssociativeObject_sequence() {
		// Feature sequence on AssociativeObject.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AssociativeObject*sequence"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: '4139441829590285952'.
	 */
	public OMSimpleClass getBI_Catalog() {
		// Unlike its neighbours, this class is found by a bare numeric ID rather than an eclass:
		// string. The ID therefore gives no class name to check against, and a wrong number shows
		// up only as a null result or a ClassCastException.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4139441829590285952"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*BusinessCategory'.
	 */
	public OMSimpleClass getBusinessCategory() {
		// Class lookup for BusinessCategory. Its features follow, including several opposite:
		// lookups from other models.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessCategory"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*contains_BusinessTerm'.
	 */
	public OMFunction getBusinessCategory_contains_BusinessTerm() {
		// The BusinessTerm-side string with the last segment of_BusinessCategory is resolved by
		// getBusinessTerm_of_BusinessCategory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*contains_SynonymGroup'.
	 */
	public OMFunction getBusinessCategory_contains_SynonymGroup() {
		// The SynonymGroup-side string with the last segment of_BusinessCategory is resolved by
		// getSynonymGroup_of_BusinessCategory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_SynonymGroup"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:investigate*DataValidationMaster*businessCategory'.
	 */
	public OMFunction getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
		// Inverse of a feature owned by DataValidationMaster in the investigate model. The
		// opposite: prefix marks the other side of that feature, not a feature declared on
		// BusinessCategory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*businessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
		// Inverse of a feature in the Insight model. Like the other opposite: lookups, it depends
		// on that feature's efeat: string matching exactly.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*references_BusinessTerm'.
	 */
	public OMFunction getBusinessCategory_references_BusinessTerm() {
		// The BusinessTerm-side string referencedBy_BusinessCategory is resolved by
		// getBusinessTerm_referencedBy_BusinessCategory. It is distinct from contains_BusinessTerm
		// above, which is a separate feature.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*references_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*sub_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_sub_BusinessCategory() {
		// Both this string and the next, super_BusinessCategory, name BusinessCategory as owner
		// and as target, so they link categories to other categories.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*sub_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*super_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_super_BusinessCategory() {
		// Feature super_BusinessCategory on BusinessCategory.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*super_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*BusinessTerm'.
	 */
	public OMSimpleClass getBusinessTerm() {
		// Class lookup for BusinessTerm. The accessors that follow resolve its features.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessTerm"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*abbreviation'.
	 */
	public OMFunction getBusinessTerm_abbreviation() {
		// abbreviation and alternateAbbreviation, in the next accessor, are separate features with
		// separate strings.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*abbreviation"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*alternateAbbreviation'.
	 */
	public OMFunction getBusinessTerm_alternateAbbreviation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*alternateAbbreviation"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*classification'.
	 */
	public OMFunction getBusinessTerm_classification() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classification"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*classifies_MainObject'.
	 */
	public OMFunction getBusinessTerm_classifies_MainObject() {
		// The same efeat: string, with opposite: in front, is looked up by
		// getMainObject_classifies_MainObject_inv, so the two accessors return the two sides of
		// one feature.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classifies_MainObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*example'.
	 */
	public OMFunction getBusinessTerm_example() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*example"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_ExternalAssetReference_of_of_BusinessTerm_inverse() {
		// Inverse of a feature owned by ExternalAssetReference in GlossaryExtensions, addressed
		// through the opposite: prefix.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*hasRelated_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_hasRelated_BusinessTerm() {
		// hasRelated_BusinessTerm and relatesTo_BusinessTerm further down both link BusinessTerm
		// to BusinessTerm, but they are two different strings and two different features.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*hasRelated_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*isPreferedIn_SynonymGroup'.
	 */
	public OMFunction getBusinessTerm_isPreferedIn_SynonymGroup() {
		// The ID string is matched as written. The SynonymGroup-side string uses
		// hasPreferred_BusinessTerm (see getSynonymGroup_hasPreferred_BusinessTerm), and each must
		// stay exactly as it is for its lookup to succeed.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isPreferedIn_SynonymGroup"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*isQualifier'.
	 */
	public OMFunction getBusinessTerm_isQualifier() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isQualifier"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*of_BusinessCategory'.
	 */
	public OMFunction getBusinessTerm_of_BusinessCategory() {
		// The BusinessCategory-side string with the last segment contains_BusinessTerm is resolved
		// by getBusinessCategory_contains_BusinessTerm.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*of_SynonymGroup'.
	 */
	public OMFunction getBusinessTerm_of_SynonymGroup() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_SynonymGroup"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*referencedBy_BusinessCategory'.
	 */
	public OMFunction getBusinessTerm_referencedBy_BusinessCategory() {
		// Counterpart string to references_BusinessTerm on BusinessCategory. Only the meta model,
		// not this class, connects the two.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*referencedBy_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*relatesTo_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_relatesTo_BusinessTerm() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*relatesTo_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*replacedBy_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_replacedBy_BusinessTerm() {
		// replacedBy_BusinessTerm and replaces_BusinessTerm, in the next accessor, are separate
		// features on the same class.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replacedBy_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*replaces_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_replaces_BusinessTerm() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replaces_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*status'.
	 */
	public OMFunction getBusinessTerm_status() {
		// Feature status on BusinessTerm.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*status"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*usage'.
	 */
	public OMFunction getBusinessTerm_usage() {
		// Feature usage on BusinessTerm. FilterConstraint, ParameterDef and ParameterVal each have
		// their own string ending in usage, so picking the right owner is what selects the
		// feature.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*usage"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*CandidateKey'.
	 */
	public OMSimpleClass getCandidateKey() {
		// Class lookup for CandidateKey. Most of its features below use bare numeric IDs.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CandidateKey"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: '2201987205016170581'.
	 */
	public OMFunction getCandidateKey_has_candidateKey_inv() {
		// Numeric-ID feature lookup. Nothing in the string ties it to CandidateKey, so the method
		// name is the only label to check it against.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2201987205016170581"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '3701890767351323327'.
	 */
	public OMFunction getCandidateKey_has_ImplementationCandidateKey_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3701890767351323327"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CandidateKey*isPrimary'.
	 */
	public OMFunction getCandidateKey_isPrimary() {
		// One of only two CandidateKey features here found by an efeat: string; the other is
		// referencedBy_ForeignKey.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*isPrimary"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-2317001386856483630'.
	 */
	public OMFunction getCandidateKey_PrimaryKey() {
		// Numeric ID with a leading minus sign. The whole signed text goes to UniqueID.deserialize
		// as is.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2317001386856483630"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CandidateKey*referencedBy_ForeignKey'.
	 */
	public OMFunction getCandidateKey_referencedBy_ForeignKey() {
		// The ForeignKey-side string with the last segment references_CandidateKey is resolved by
		// getForeignKey_references_CandidateKey.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*referencedBy_ForeignKey"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '1850649944686782993'.
	 */
	public OMFunction getCandidateKey_referencedByPrimaryKey_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1850649944686782993"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-1760632663620922467'.
	 */
	public OMFunction getCandidateKey_referencesCandidateKey_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1760632663620922467"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '3701890767351550409'.
	 */
	public OMFunction getCandidateKey_uses_DataField() {
		// Numeric-ID lookup cast to OMFunction. A number that belongs to a class would fail at the
		// cast rather than at the assert.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3701890767351550409"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-112365252172601974'.
	 */
	public OMFunction getCandidateKey_x_DataField() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172601974"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-112365252172850421'.
	 */
	public OMFunction getCandidateKey_x_PrimaryKey() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172850421"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*CommonObject'.
	 */
	public OMSimpleClass getCommonObject() {
		// Class lookup for CommonObject. Many features below, and several on Principal and User,
		// have CommonObject in their strings.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CommonObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject'.
	 */
	public OMFunction getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
		// Inverse of a feature owned by CommonObjectRef in GlossaryExtensions.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*createdBy_Principal'.
	 */
	public OMFunction getCommonObject_createdBy_Principal() {
		// The Principal-side string created_CommonObject is resolved by
		// getPrincipal_created_CommonObject. updatedBy_Principal, below, pairs with
		// updated_CommonObject the same way.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*createdBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_Acl'.
	 */
	public OMFunction getCommonObject_has_Acl() {
		// The Acl-side string with the last segment of_CommonObject is resolved by
		// getAcl_of_CommonObject.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Acl"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_Annotation'.
	 */
	public OMFunction getCommonObject_has_Annotation() {
		// The Annotation-side string of_CommonObject is resolved by getAnnotation_of_CommonObject.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Annotation"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_ContactAssignment'.
	 */
	public OMFunction getCommonObject_has_ContactAssignment() {
		// The ContactAssignment-side string assignedFor_CommonObject is resolved by
		// getContactAssignment_assignedFor_CommonObject.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_ContactAssignment"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-2367440432637803605'.
	 */
	public OMFunction getCommonObject_labels() {
		// Numeric-ID lookup for the accessor named labels.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2367440432637803605"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject'.
	 */
	public OMFunction getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
		// Inverse of a feature owned by RuleBinding in ASCLRules.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Feature lookup by a bare numeric ID. The result goes through the same cast and assert as the
	 * string-based accessors.
	 */
	public OMFunction getCommonObject_Stewards() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4132011272031209940"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Feature updatedBy_Principal on CommonObject, resolved by its efeat: string.
	 */
	public OMFunction getCommonObject_updatedBy_Principal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*updatedBy_Principal"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Numeric IDs for this and the next three accessors. Their method names are the only guide to
	 * which feature each returns.
	 */
	public OMFunction getCommonObject_x_assigned_byPrincipal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3973444627179130140"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCommonObject_x_assigned_byUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139271235"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCommonObject_XPrincipal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2242019553632750395"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCommonObject_XPrincipal_User() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2242019553632750324"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for Connector. Its eight features follow.
	 */
	public OMSimpleClass getConnector() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Connector"));
		assert (cls != null);
		return cls;
	}
	/**
	 * Feature connectionType on Connector.
	 */
	public OMFunction getConnector_connectionType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*connectionType"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The HostSystem-side string hosts_Connector is resolved by getHostSystem_hosts_Connector.
	 */
	public OMFunction getConnector_hostedBy_HostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*hostedBy_HostSystem"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The StageType-side string implementedBy_Connector is resolved by
	 * getStageType_implementedBy_Connector.
	 */
	public OMFunction getConnector_implements_StageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*implements_StageType"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getConnector_isDefault() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*isDefault"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getConnector_libraryPath() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*libraryPath"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The DataConnection-side string usedBy_Connector is resolved by
	 * getDataConnection_usedBy_Connector.
	 */
	public OMFunction getConnector_uses_DataConnection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*uses_DataConnection"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getConnector_variant() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*variant"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Feature version owned by Connector. ContainerDef, Database, Function, JobDef and StageType
	 * each have their own string ending in version, so the owner segment is what tells them apart.
	 */
	public OMFunction getConnector_version() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*version"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for ContactAssignment.
	 */
	public OMSimpleClass getContactAssignment() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactAssignment"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getContactAssignment_assignedFor_CommonObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assignedFor_CommonObject"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Principal-side string assignedBy_ContactAssignment is resolved by
	 * getPrincipal_assignedBy_ContactAssignment.
	 */
	public OMFunction getContactAssignment_assigns_Principal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assigns_Principal"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The ContactRole-side string defines_ContactAssignment is resolved by
	 * getContactRole_defines_ContactAssignment.
	 */
	public OMFunction getContactAssignment_definedBy_ContactRole() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*definedBy_ContactRole"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Numeric-ID lookup among otherwise string-based ContactAssignment features.
	 */
	public OMFunction getContactAssignment_x_PrincipalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976113701"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for ContactRole.
	 */
	public OMSimpleClass getContactRole() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactRole"));
		assert (cls != null);
		return cls;
	}
	/**
	 * Inverse of a feature owned by ActionDescriptor in Insight.
	 * getSystemRole_ActionDescriptor_of_hasPrivilege_SystemRole_inverse follows the same pattern
	 * with a different last segment.
	 */
	public OMFunction getContactRole_ActionDescriptor_of_hasPrivilege_ContactRole_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Principal-side string has_ContactRole is resolved by getPrincipal_has_ContactRole.
	 */
	public OMFunction getContactRole_assignedTo_Principal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*assignedTo_Principal"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContactRole_defines_ContactAssignment() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*defines_ContactAssignment"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContactRole_has_stewardRole_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1193439007898055531"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The capitalisation in this string differs from DataClass*isUSerDefined. Lookups match the
	 * exact text, so each string must be kept as written.
	 */
	public OMFunction getContactRole_isUserDefined() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*isUserDefined"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for ContainerDef.
	 */
	public OMSimpleClass getContainerDef() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContainerDef"));
		assert (cls != null);
		return cls;
	}
	/**
	 * JobDef has a string with the same last segment, contains_JobObject. The JobObject-side
	 * strings of_ContainerDef and of_JobDef are resolved separately further down.
	 */
	public OMFunction getContainerDef_contains_JobObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*contains_JobObject"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Stage-side string has_ContainerDef is resolved by getStage_has_ContainerDef.
	 */
	public OMFunction getContainerDef_defines_Stage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*defines_Stage"));
		assert (prop != null);
		return prop;
	}
	/**
	 * One of six has_ParameterDef strings in this class, owned by ContainerDef, Function, JobDef,
	 * ParameterSet, StageType and StoredProcedure. The ParameterDef-side string of_ContainerDef is
	 * resolved by getParameterDef_of_ContainerDef.
	 */
	public OMFunction getContainerDef_has_ParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*has_ParameterDef"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContainerDef_isShared() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*isShared"));
		assert (prop != null);
		return prop;
	}
	/**
	 * JobDef has its own string ending in jobType (see getJobDef_jobType), resolved separately.
	 */
	public OMFunction getContainerDef_jobType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*jobType"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContainerDef_version() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*version"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContainerDef_x_of_JobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2243170407299533694"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for Credential.
	 */
	public OMSimpleClass getCredential() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Credential"));
		assert (cls != null);
		return cls;
	}
	/**
	 * defaultFor_ApplicationInstall and for_ApplicationInstall, in the next accessor, are the
	 * Credential-side strings matching ApplicationInstall's default_Credential and has_Credential.
	 */
	public OMFunction getCredential_defaultFor_ApplicationInstall() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*defaultFor_ApplicationInstall"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCredential_for_ApplicationInstall() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*for_ApplicationInstall"));
		assert (prop != null);
		return prop;
	}
	/**
	 * of_UserCredentials and usedBy_UserCredentials, below, are two Credential features.
	 * UserCredentials has asb_Credential and external_Credential, resolved near the end of the
	 * class.
	 */
	public OMFunction getCredential_of_UserCredentials() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*of_UserCredentials"));
		assert (prop != null);
		return prop;
	}
	/**
	 * DataConnection has its own password and username strings. These resolve only the
	 * Credential-owned features and return definitions, not stored values.
	 */
	public OMFunction getCredential_password() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*password"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCredential_usedBy_UserCredentials() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*usedBy_UserCredentials"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getCredential_username() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*username"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for Database. Many of its features below use numeric IDs.
	 */
	public OMSimpleClass getDatabase() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Database"));
		assert (cls != null);
		return cls;
	}
	/**
	 * Inverse of a feature owned by AnalysisMaster in the investigate model.
	 */
	public OMFunction getDatabase_AnalysisMaster_of_Database_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisMaster*Database"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Resolved by a bare numeric ID.
	 */
	public OMFunction getDatabase_boundTo_ReportDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663621356292"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Feature DBMS on Database, resolved by its efeat: string.
	 */
	public OMFunction getDatabase_DBMS() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*DBMS"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Feature has_DataSchema on Database.
	 */
	public OMFunction getDatabase_has_DataSchema() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*has_DataSchema"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_has_OLAPCollection_isaDataCollection_Database_inv_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4394364107177803167"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_of_Database_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4394364107177840347"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_of_OLAPModel() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663621218470"));
		assert (prop != null);
		return prop;
	}
	/**
	 * server, vendor and version are looked up by efeat: strings, while the Database features
	 * after them use numeric IDs.
	 */
	public OMFunction getDatabase_server() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*server"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_vendor() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*vendor"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_version() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*version"));
		assert (prop != null);
		return prop;
	}
	/**
	 * This and the following Database accessors up to getDatabase_x_Steward all resolve by numeric
	 * ID.
	 */
	public OMFunction getDatabase_x_contains_DatabaseTable() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2114769978485872904"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_contains_StoredProcedure() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3164563113746308999"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_hostedBy_HostServer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3299399639096626023"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_hostedBy_Server() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4031094970292076347"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_of_DataConnection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2923016081572549459"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_of_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("138243952685603550"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_of_ReportDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4327809747108240436"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_Principal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139105817"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_Principal_User() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648895923167"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_x_Steward() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2907525075139993123"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class accessor with a numeric ID. The return type and the OMSimpleClass cast, not the ID
	 * form, mark it as a class.
	 */
	public OMSimpleClass getDatabaseField() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1285117043294205849"));
		assert (cls != null);
		return cls;
	}
	/**
	 * Numeric-ID feature lookups for DatabaseField start here.
	 */
	public OMFunction getDatabaseField_implementedBy_Column_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016395559"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_implementedBy_Field_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312740245"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_Length() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-61290733768314741"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_referencesCandidateKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663620922498"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_referencesCandidateKey_primaryKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856462666"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_referencesForeginKey_DatabaseColumn() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856295756"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseField_referencesForeignKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663620856084"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Another class found by a numeric ID.
	 */
	public OMSimpleClass getDatabaseTable() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1285117043294110273"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getDatabaseTable_has_ImplementationCandidateKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3701890767351323303"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseTable_implementedBy_Table_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2525199612900214011"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseTable_referencedBy_ForeginKey_DatabaseColumn() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1680028705324922308"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Returns an OMSimpleClass even though its name has the Owner_feature shape used by feature
	 * accessors. The return type and cast are what decide it.
	 */
	public OMSimpleClass getDatabaseTable_View() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2201987205016070186"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getDatabaseTable_View_ImplementedBy_DatabaseTable_View_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016312203"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabaseTable_View_implementedBy_DatabaseTableView_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016094156"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for DataClass.
	 */
	public OMSimpleClass getDataClass() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataClass"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getDataClass_classCode() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classCode"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The DataField-side string classifiedBy_DataClass is resolved by
	 * getDataField_classifiedBy_DataClass.
	 */
	public OMFunction getDataClass_classifies_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classifies_DataField"));
		assert (prop != null);
		return prop;
	}
	/**
	 * hasSub_DataClass and isSubOf_DataClass, below, both name DataClass as owner and target.
	 */
	public OMFunction getDataClass_hasSub_DataClass() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*hasSub_DataClass"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The DFAnalysisSummary-side string inferred_DataClass is resolved by
	 * getDFAnalysisSummary_inferred_DataClass.
	 */
	public OMFunction getDataClass_inferredBy_DFAnalysisSummary() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*inferredBy_DFAnalysisSummary"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataClass_isSubOf_DataClass() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isSubOf_DataClass"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Matched character for character. This capitalisation differs from ContactRole*isUserDefined,
	 * and each string must stay as written for its own lookup.
	 */
	public OMFunction getDataClass_isUSerDefined() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isUSerDefined"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Class lookup for DataCollection, which has the longest run of features in this class.
	 */
	public OMSimpleClass getDataCollection() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataCollection"));
		assert (cls != null);
		return cls;
	}
	/**
	 * The DataField-side string of_DataCollection is resolved by getDataField_of_DataCollection.
	 */
	public OMFunction getDataCollection_contains_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*contains_DataField"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Inverses of features in ASCLAnalysis and, in the next accessor, ASCLLogicalModel, each built
	 * from that feature's efeat: string.
	 */
	public OMFunction getDataCollection_DataCollectionAnalysis_of_of_DataCollection_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataCollectionAnalysis*of_DataCollection"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataCollection_Entity_of_implementedBy_DataCollection_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The DCAnalysisSummary-side string of_DataCollection is resolved by
	 * getDCAnalysisSummary_of_DataCollection.
	 */
	public OMFunction getDataCollection_has_DCAnalysisSummary() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_DCAnalysisSummary"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Index-side string of_DataCollection is resolved by getIndex_of_DataCollection.
	 */
	public OMFunction getDataCollection_has_Index() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Index"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The Key-side string of_DataCollection is resolved by getKey_of_DataCollection.
	 */
	public OMFunction getDataCollection_has_Key() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Key"));
		assert (prop != null);
		return prop;
	}
	/**
	 * Three numeric-ID lookups in a row. Their names differ only in suffix, so the ID inside each
	 * method is what must be checked when one is changed.
	 */
	public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollection_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629465644"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollectionUNIONINV() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629465777"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataCollection_has_OLAPCollectionSource_repetition_isaDataCollection_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629377894"));
		assert (prop != null);
		return prop;
	}


    /**
     * Only the indentation changes from here on; the lookup pattern is the same.
     */
    public OMFunction getDataCollection_has_ReportDataSetOLAPCollectionDataCollection_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663621369708"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_InferredForeignKey_of_references_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_InferredKey_of_for_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature isView on DataCollection. viewExpression is resolved separately further down.
     */
    public OMFunction getDataCollection_isView() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*isView"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup.
     */
    public OMFunction getDataCollection_of_DataCollection_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647927641"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature of_DataFile on DataCollection.
     */
    public OMFunction getDataCollection_of_DataFile() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*of_DataFile"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_of_ReportDefUnion() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629513761"));
        assert (prop != null);
        return prop;
    }

    /**
     * Inverse of a feature owned by OLAPCollectionSource in ASCLBI.
     */
    public OMFunction getDataCollection_OLAPCollectionSource_of_isa_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_OLAPJoinRef_of_joins_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup for the accessor named oppositeImplementedBy. It does not use the
     * opposite: string form.
     */
    public OMFunction getDataCollection_oppositeImplementedBy() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312816086"));
        assert (prop != null);
        return prop;
    }

    /**
     * The ForeignKey-side string references_DataCollection is resolved by
     * getForeignKey_references_DataCollection. CandidateKey also has a string ending in
     * referencedBy_ForeignKey.
     */
    public OMFunction getDataCollection_referencedBy_ForeignKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*referencedBy_ForeignKey"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_ReportDataSetSource_of_isa_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * The StoredProcedure-side string produces_DataCollection is resolved by
     * getStoredProcedure_produces_DataCollection.
     */
    public OMFunction getDataCollection_resultOf_StoredProcedure() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*resultOf_StoredProcedure"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_TableAnalysisMaster_of_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature usedAs_DataItemDef on DataCollection.
     */
    public OMFunction getDataCollection_usedAs_DataItemDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*usedAs_DataItemDef"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature viewExpression on DataCollection.
     */
    public OMFunction getDataCollection_viewExpression() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*viewExpression"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_has_ReportDataSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3646113811663047795"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_Database() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2114769978485872873"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_DataConnection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980881006"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_DataSchema() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2778930996989423888"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_OLAPCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436359228152"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_ReportDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373551390"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_ofIndex() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976239908"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_ofKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976244014"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_PrimaryKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172434903"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_PrimaryKey_Table_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3646113811662990997"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139183534"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_Principal_User() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896436598"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_UsesDataField_DCollection_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-576577598767365019"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for DataConnection.
     */
    public OMSimpleClass getDataConnection() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataConnection"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature accesses_DataStore on DataConnection.
     */
    public OMFunction getDataConnection_accesses_DataStore() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*accesses_DataStore"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature connectionString on DataConnection.
     */
    public OMFunction getDataConnection_connectionString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*connectionString"));
        assert (prop != null);
        return prop;
    }

    /**
     * This and the next accessor are inverses of two different features of the same
     * DataValidationMaster class. Only the last segment of the two strings differs.
     */
    public OMFunction getDataConnection_DataValidationMaster_of_discoveryConnection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*discoveryConnection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_DataValidationMaster_of_validationConnection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*validationConnection"));
        assert (prop != null);
        return prop;
    }

    /**
     * The ParameterVal-side string for_DataConnection is resolved by
     * getParameterVal_for_DataConnection.
     */
    public OMFunction getDataConnection_has_ParameterVal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }

    /**
     * The HostSystem-side string hosts_DataConnection is resolved by
     * getHostSystem_hosts_DataConnection.
     */
    public OMFunction getDataConnection_hostedBy_HostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*hostedBy_HostSystem"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature imports_DataGroup on DataConnection.
     */
    public OMFunction getDataConnection_imports_DataGroup() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*imports_DataGroup"));
        assert (prop != null);
        return prop;
    }

    /**
     * Owned by DataConnection, so it is a different feature from the Credential password, even
     * though the last segment matches.
     */
    public OMFunction getDataConnection_password() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*password"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_usedBy_Connector() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*usedBy_Connector"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_username() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*username"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for DataField, whose features are mixed string and numeric IDs.
     */
    public OMSimpleClass getDataField() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataField"));
        assert (cls != null);
        return cls;
    }

    /**
     * Inverse of a feature owned by Attribute in ASCLLogicalModel.
     */
    public OMFunction getDataField_Attribute_of_implementedBy_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Attribute*implementedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_basedOn_OLAPMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331373"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_businessPriority() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*businessPriority"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_classifiedBy_DataClass() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*classifiedBy_DataClass"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ColumnAnalysisMaster_of_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisMaster*DataField"));
        assert (prop != null);
        return prop;
    }

    /**
     * FlowVariable has its own string ending in createdFrom_DataField (see
     * getFlowVariable_createdFrom_DataField). Only the owner segment differs.
     */
    public OMFunction getDataField_createdFrom_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*createdFrom_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_DataClassification_of_for_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataClassification*for_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_DataFieldAnalysis_of_of_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataFieldAnalysis*of_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_has_DFAnalysisSummary() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*has_DFAnalysisSummary"));
        assert (prop != null);
        return prop;
    }

    /**
     * implementedBy_DataField and implements_DataField, in the next accessor, both link DataField
     * to DataField.
     */
    public OMFunction getDataField_implementedBy_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*implementedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_implements_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*implements_DataField"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup. The next accessor differs only in its name's suffix and in its number.
     */
    public OMFunction getDataField_inferredBy_DataField_ValidityRange_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430769946"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_inferredBy_DataField_ValidityTable_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430853949"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_InferredKeyComponent_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKeyComponent*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_isa_DataFieldDirect_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173654365"));
        assert (prop != null);
        return prop;
    }

    /**
     * The DataCollection-side string contains_DataField is resolved by
     * getDataCollection_contains_DataField.
     */
    public OMFunction getDataField_of_DataCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*of_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647782846"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_DataItemDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*of_DataItemDef"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_ReportFieldUnion() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301413723"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_OLAPFilter_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPFilter*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_OLAPMemberSource_of_isa_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPMemberSource*isa_DataField"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup for oppositeImplementedBy; DataCollection and MainObject have accessors
     * with the same suffix and other numbers.
     */
    public OMFunction getDataField_oppositeImplementedBy() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312726533"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_PrimaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856483599"));
        assert (prop != null);
        return prop;
    }

    /**
     * redefinedBy_DataField and redefines_DataField, below, both name DataField as owner and
     * target.
     */
    public OMFunction getDataField_redefinedBy_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*redefinedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_redefines_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*redefines_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencedBy_ForeginKey_DatabaseColumn_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1680028705324922277"));
        assert (prop != null);
        return prop;
    }

    /**
     * The KeyComponent-side string references_DataField is resolved by
     * getKeyComponent_references_DataField.
     */
    public OMFunction getDataField_referencedBy_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*referencedBy_KeyComponent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencesCandidateKey_primaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856462635"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencesForeginKey_DatabaseColumn_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856295725"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ReportDataItemSource_of_isa_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataItemSource*isa_DataField"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature usedAs_DataField on DataField.
     */
    public OMFunction getDataField_usedAs_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedAs_FlowVariable() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_FlowVariable"));
        assert (prop != null);
        return prop;
    }

    /**
     * The IndexMember-side string uses_DataField is resolved by getIndexMember_uses_DataField.
     */
    public OMFunction getDataField_usedAs_IndexMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_IndexMember"));
        assert (prop != null);
        return prop;
    }

    /**
     * The KeyComponent-side string uses_DataField is resolved by getKeyComponent_uses_DataField.
     * KeyComponent thus has two strings, references_DataField and uses_DataField, that point at
     * DataField.
     */
    public OMFunction getDataField_usedAs_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_KeyComponent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedBY_OLAPMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331499"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_uses_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3701890767351550436"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ValidityTable_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*ValidityTable*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup.
     */
    public OMFunction getDataField_ValidValueList() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-98522254756741699"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_Boundto_OLAPMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436359423933"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_DataCollectionName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2293025966741397409"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172601943"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172581966"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_Database() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("138243952685603519"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportDataItem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373612368"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportDataItemSource() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775850913"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775770783"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_ofDataCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976244054"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_PrimaryKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172505920"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_PrimaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172434862"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139205059"));
        assert (prop != null);
        return prop;
    }


	/**
	 * Feature lookup owned by DataValues. The local is named property here, but the cast, assert
	 * and return match the other accessors.
	 */
	public OMFunction getDataValues_validates_DataItemBase() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataValues*validates_DataItemBase"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for DCAnalysisSummary.
	 */
	public OMSimpleClass getDCAnalysisSummary() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DCAnalysisSummary"));
		assert cls != null;
		return cls;
	}

	/**
	 * fieldCount, FKViolationCount, PKDuplicateCount and rowCount are four separate feature
	 * strings on DCAnalysisSummary.
	 */
	public OMFunction getDCAnalysisSummary_fieldCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*fieldCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_FKViolationCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*FKViolationCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_inferredForeignKeys() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*inferredForeignKeys"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_inferredPrimaryKeys() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*inferredPrimaryKeys"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_of_DataCollection() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*of_DataCollection"));
		assert property != null;
		return property;
	}

	/**
	 * Feature PKDuplicateCount on DCAnalysisSummary.
	 */
	public OMFunction getDCAnalysisSummary_PKDuplicateCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*PKDuplicateCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_rowCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*rowCount"));
		assert property != null;
		return property;
	}

	/**
	 * Inverse of a feature owned by TableAnalysisMaster in the investigate model.
	 */
	public OMFunction getDCAnalysisSummary_TableAnalysisMaster_of_publishedTo_DCAnalysisSummary_inverse() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*publishedTo_DCAnalysisSummary"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for Derivation.
	 */
	public OMSimpleClass getDerivation() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Derivation"));
		assert cls != null;
		return cls;
	}

	/**
	 * Feature derives_FlowVariable on Derivation.
	 */
	public OMFunction getDerivation_derives_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*derives_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMFunction getDerivation_expression() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*expression"));
		assert property != null;
		return property;
	}

	/**
	 * The FunctionCall-side string usedIn_Derivation is resolved by
	 * getFunctionCall_usedIn_Derivation.
	 */
	public OMFunction getDerivation_has_FunctionCall() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*has_FunctionCall"));
		assert property != null;
		return property;
	}

	/**
	 * The FlowVariable-side string hasLookup_Derivation is resolved by
	 * getFlowVariable_hasLookup_Derivation.
	 */
	public OMFunction getDerivation_lookupFor_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*lookupFor_FlowVariable"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for DFAnalysisSummary, with more than twenty features after it.
	 */
	public OMSimpleClass getDFAnalysisSummary() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DFAnalysisSummary"));
		assert cls != null;
		return cls;
	}

	/**
	 * Feature averageValue on DFAnalysisSummary.
	 */
	public OMFunction getDFAnalysisSummary_averageValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*averageValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_constantFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*constantFlag"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_domainType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*domainType"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_formatMask() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*formatMask"));
		assert property != null;
		return property;
	}

	/**
	 * The DataClass-side string inferredBy_DFAnalysisSummary is resolved by
	 * getDataClass_inferredBy_DFAnalysisSummary.
	 */
	public OMFunction getDFAnalysisSummary_inferred_DataClass() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferred_DataClass"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredDataType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredDataType"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredFormat() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredFormat"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredLength() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredLength"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredPrecision() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredPrecision"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredScale() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredScale"));
		assert property != null;
		return property;
	}

	/**
	 * ValueRange has its own maximumValue and minimumValue strings, so the owner segment alone
	 * keeps these apart.
	 */
	public OMFunction getDFAnalysisSummary_maximumValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*maximumValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_minimumValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*minimumValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_nullabilityFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*nullabilityFlag"));
		assert property != null;
		return property;
	}

	/**
	 * The number* features here are each a separate ID; reading several of them means one full
	 * lookup apiece.
	 */
	public OMFunction getDFAnalysisSummary_numberCompleteValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberCompleteValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberDistinctValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberDistinctValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberEmptyValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberEmptyValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberFormats() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberFormats"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberNullValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberNullValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberPatterns() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberPatterns"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberValidValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValidValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValues"));
		assert property != null;
		return property;
	}

	/**
	 * The DataField-side string has_DFAnalysisSummary is resolved by
	 * getDataField_has_DFAnalysisSummary.
	 */
	public OMFunction getDFAnalysisSummary_of_DataField() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*of_DataField"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_uniqueFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*uniqueFlag"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for Dimension.
	 */
	public OMSimpleClass getDimension() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Dimension"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDimension_lowerBound() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*lowerBound"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_maximumSize() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*maximumSize"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_minimumSize() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*minimumSize"));
		assert property != null;
		return property;
	}

	/**
	 * next_Dimension and previous_Dimension, further down, both name Dimension as owner and
	 * target.
	 */
	public OMFunction getDimension_next_Dimension() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*next_Dimension"));
		assert property != null;
		return property;
	}

	/**
	 * Feature of_DataItemBase on Dimension.
	 */
	public OMFunction getDimension_of_DataItemBase() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*of_DataItemBase"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_previous_Dimension() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*previous_Dimension"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for Directory.
	 */
	public OMSimpleClass getDirectory() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Directory"));
		assert cls != null;
		return cls;
	}

	/**
	 * The DirectoryProviderConfiguration-side string of_Directory is resolved by
	 * getDirectoryProviderConfiguration_of_Directory.
	 */
	public OMFunction getDirectory_has_DirectoryProviderConfiguration() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_DirectoryProviderConfiguration"));
		assert property != null;
		return property;
	}

	/**
	 * The Principal-side string of_Directory is resolved by getPrincipal_of_Directory.
	 */
	public OMFunction getDirectory_has_Principal() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_Principal"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for DirectoryProviderConfiguration.
	 */
	public OMSimpleClass getDirectoryProviderConfiguration() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderConfiguration"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDirectoryProviderConfiguration_description() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*description"));
		assert property != null;
		return property;
	}

	/**
	 * The DirectoryProviderProperty-side string of_DirectoryProviderConfiguration is resolved by
	 * getDirectoryProviderProperty_of_DirectoryProviderConfiguration.
	 */
	public OMFunction getDirectoryProviderConfiguration_has_DirectoryProviderProperty() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*has_DirectoryProviderProperty"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderConfiguration_of_Directory() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*of_Directory"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderConfiguration_providerName() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*providerName"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for DirectoryProviderProperty.
	 */
	public OMSimpleClass getDirectoryProviderProperty() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderProperty"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDirectoryProviderProperty_of_DirectoryProviderConfiguration() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_DirectoryProviderConfiguration"));
		assert property != null;
		return property;
	}

	/**
	 * The ProviderPropertyInfo-side string has_DirectoryProviderProperty is resolved by
	 * getProviderPropertyInfo_has_DirectoryProviderProperty.
	 */
	public OMFunction getDirectoryProviderProperty_of_ProviderPropertyInfo() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyInfo"));
		assert property != null;
		return property;
	}

	/**
	 * The ProviderPropertyType-side string has_DirectoryProviderProperty is resolved by
	 * getProviderPropertyType_has_DirectoryProviderProperty.
	 */
	public OMFunction getDirectoryProviderProperty_of_ProviderPropertyType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyType"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderProperty_value() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*value"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for FilterConstraint.
	 */
	public OMSimpleClass getFilterConstraint() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FilterConstraint"));
		assert cls != null;
		return cls;
	}

	public OMFunction getFilterConstraint_filterExpression() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*filterExpression"));
		assert property != null;
		return property;
	}

	/**
	 * The FunctionCall-side string usedIn_FilterConstraint is resolved by
	 * getFunctionCall_usedIn_FilterConstraint.
	 */
	public OMFunction getFilterConstraint_has_FunctionCall() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*has_FunctionCall"));
		assert property != null;
		return property;
	}

	/**
	 * The Link-side string has_FilterConstraint is resolved by getLink_has_FilterConstraint.
	 */
	public OMFunction getFilterConstraint_of_Link() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*of_Link"));
		assert property != null;
		return property;
	}

	/**
	 * Feature usage owned by FilterConstraint, distinct from the usage strings on BusinessTerm,
	 * ParameterDef and ParameterVal.
	 */
	public OMFunction getFilterConstraint_usage() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*usage"));
		assert property != null;
		return property;
	}

	/**
	 * The FlowVariable-side string usedIn_FilterConstraint is resolved by
	 * getFlowVariable_usedIn_FilterConstraint.
	 */
	public OMFunction getFilterConstraint_uses_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*uses_FlowVariable"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for FlowVariable.
	 */
	public OMSimpleClass getFlowVariable() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FlowVariable"));
		assert cls != null;
		return cls;
	}

	public OMFunction getFlowVariable_createdFrom_DataField() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*createdFrom_DataField"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_hasLookup_Derivation() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasLookup_Derivation"));
		assert property != null;
		return property;
	}

	/**
	 * hasSource_FlowVariable and isSourceOf_FlowVariable both name FlowVariable as owner and
	 * target.
	 */
	public OMFunction getFlowVariable_hasSource_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasSource_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_hasValue_Derivation() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasValue_Derivation"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_isSourceOf_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*isSourceOf_FlowVariable"));
		assert property != null;
		return property;
	}

	/**
	 * The JobObject-side string contains_FlowVariable is resolved by
	 * getJobObject_contains_FlowVariable.
	 */
	public OMFunction getFlowVariable_of_JobObject() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*of_JobObject"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_usedIn_FilterConstraint() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*usedIn_FilterConstraint"));
		assert property != null;
		return property;
	}

	/**
	 * Class lookup for ForeignKey. Further ForeignKey accessors appear again after the Link
	 * section.
	 */
	public OMSimpleClass getForeignKey() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ForeignKey"));
		assert cls != null;
		return cls;
	}

	/**
	 * deleteRule and updateRule are separate features with separate strings.
	 */
	public OMFunction getForeignKey_deleteRule() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*deleteRule"));
		assert property != null;
		return property;
	}

	/**
	 * Numeric-ID lookup.
	 */
	public OMFunction getForeignKey_DisplayName() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("-959030460474597694"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_hasForeignKey_inv() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("329856305678610625"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_references_CandidateKey() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_CandidateKey"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_references_DataCollection() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_DataCollection"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_referencesForeignKey_inv() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663620856057"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_referencesForeignKeys_inv() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("1850649944686857613"));
		assert property != null;
		return property;
	}

	/**
	 * Inverse of a feature owned by Relationship in ASCLLogicalModel.
	 */
	public OMFunction getForeignKey_Relationship_of_implementedBy_ForeignKey_inverse() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_updateRule() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*updateRule"));
		assert property != null;
		return property;
	}

	/**
	 * Numeric-ID lookup.
	 */
	public OMFunction getForeignKey_x_KeyComponent_Sort() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("2429203367996083696"));
		assert property != null;
		return property;
	}


    // CLASSLIST:
    public OMSimpleClass getFunction() {
        // Class lookup for Function. The order of methods in this class has no effect on
        // behaviour, because each accessor is independent and only calls getM2.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Function"));
        assert cls != null;
        return cls;
    }
    /**
     * Class lookup for FunctionCall. The classes from here to Link are resolved in one block, and
     * their features follow in later blocks.
     */
    public OMSimpleClass getFunctionCall() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FunctionCall"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getHostSystem() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*HostSystem"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getIndex() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Index"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getIndexMember() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*IndexMember"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getInputPin() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*InputPin"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJob() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Job"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobComponent"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobDef"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobObject() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobObject"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getKey() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Key"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getKeyComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*KeyComponent"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getLink() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Link"));
        assert cls != null;
        return cls;
    }

    // FUNCTION PROPERTYLIST:
    public OMFunction getFunction_externalName() {
        // Feature externalName on Function.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*externalName"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*version"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_isInline() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*isInline"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_vendor() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*vendor"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_language() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*language"));
        assert prop != null;
        return prop;
    }
    /**
     * The FunctionCall-side string executes_Function is resolved by
     * getFunctionCall_executes_Function.
     */
    public OMFunction getFunction_executedBy_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*executedBy_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_author() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*author"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_moduleName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*moduleName"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_platformType() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*platformType"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_modulePath() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*modulePath"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_sourceCode() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*sourceCode"));
        assert prop != null;
        return prop;
    }
    /**
     * The FunctionCall-side string usedIn_Function is resolved by getFunctionCall_usedIn_Function.
     */
    public OMFunction getFunction_has_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    /**
     * has_ParameterDef and returns_ParameterDef are two Function features. The ParameterDef-side
     * strings of_Function and isReturnOf_Function are resolved by their own accessors.
     */
    public OMFunction getFunction_has_ParameterDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_ParameterDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_returns_ParameterDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*returns_ParameterDef"));
        assert prop != null;
        return prop;
    }

    // FUNCTIONCALL PROPERTYLIST:
    public OMFunction getFunctionCall_executes_Function() {
        // Feature executes_Function on FunctionCall.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*executes_Function"));
        assert prop != null;
        return prop;
    }
    /**
     * The ParameterVal-side string for_FunctionCall is resolved by
     * getParameterVal_for_FunctionCall.
     */
    public OMFunction getFunctionCall_has_ParameterVal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*has_ParameterVal"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_callContext() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*callContext"));
        assert prop != null;
        return prop;
    }
    /**
     * The JobDef-side string has_FunctionCall is resolved by getJobDef_has_FunctionCall.
     */
    public OMFunction getFunctionCall_usedIn_JobDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_Function() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Function"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_Derivation() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Derivation"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_FilterConstraint() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_FilterConstraint"));
        assert prop != null;
        return prop;
    }
    /**
     * The ParameterVal-side string has_FunctionCall is resolved by
     * getParameterVal_has_FunctionCall.
     */
    public OMFunction getFunctionCall_usedIn_ParameterVal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_ParameterVal"));
        assert prop != null;
        return prop;
    }
    /**
     * The JobComponent-side string has_FunctionCall is resolved by
     * getJobComponent_has_FunctionCall.
     */
    public OMFunction getFunctionCall_usedIn_JobComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobComponent"));
        assert prop != null;
        return prop;
    }

    // HOSTSYSTEM PROPERTYLIST:
    public OMFunction getHostSystem_location() {
        // Principal has its own string ending in location, resolved separately.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*location"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_networkNode() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*networkNode"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature hosts_DataStore on HostSystem.
     */
    public OMFunction getHostSystem_hosts_DataStore() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataStore"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_DataConnection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataConnection"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_has_ApplicationInstall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*has_ApplicationInstall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_Connector() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Connector"));
        assert prop != null;
        return prop;
    }
    /**
     * The Job-side string hostedBy_HostSystem is resolved by getJob_hostedBy_HostSystem.
     */
    public OMFunction getHostSystem_hosts_Job() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Job"));
        assert prop != null;
        return prop;
    }

    // INDEX PROPERTYLIST:
    public OMFunction getIndex_of_DataCollection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*of_DataCollection"));
        assert prop != null;
        return prop;
    }
    /**
     * isUnique and isClustered are separate Index features.
     */
    public OMFunction getIndex_isUnique() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isUnique"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndex_isClustered() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isClustered"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndex_has_IndexMember() {
        // The IndexMember-side string of_Index is resolved by getIndexMember_of_Index.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*has_IndexMember"));
        assert prop != null;
        return prop;
    }

    // INDEXMEMBER PROPERTYLIST:
    public OMFunction getIndexMember_uses_DataField() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*uses_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndexMember_of_Index() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*of_Index"));
        assert prop != null;
        return prop;
    }

    // INPUTPIN PROPERTYLIST:
    public OMFunction getInputPin_of_JobComponent() {
        // The JobComponent-side string has_InputPin is resolved by getJobComponent_has_InputPin.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*of_JobComponent"));
        assert prop != null;
        return prop;
    }
    public OMFunction getInputPin_isTargetOf_Link() {
        // The Link-side string to_InputPin is resolved by getLink_to_InputPin.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*isTargetOf_Link"));
        assert prop != null;
        return prop;
    }

    // JOB PROPERTYLIST:
    public OMFunction getJob_hostedBy_HostSystem() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*hostedBy_HostSystem"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJob_releaseStatus() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*releaseStatus"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJob_has_JobDef() {
        // The JobDef-side string compilesInto_Job is resolved by getJobDef_compilesInto_Job.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*has_JobDef"));
        assert prop != null;
        return prop;
    }

    // JOBCOMPONENT PROPERTYLIST:
    public OMFunction getJobComponent_has_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobComponent_has_OutputPin() {
        // The OutputPin-side string of_JobComponent is resolved by getOutputPin_of_JobComponent.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_OutputPin"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobComponent_has_InputPin() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_InputPin"));
        assert prop != null;
        return prop;
    }

    // JOBDEF PROPERTYLIST:
    public OMFunction getJobDef_jobType() {
        // Owned by JobDef, so it is separate from getContainerDef_jobType even though the last
        // segment matches.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*jobType"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*version"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_businessName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*businessName"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_compilesInto_Job() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*compilesInto_Job"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_has_ParameterDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_ParameterDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_has_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_contains_JobObject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*contains_JobObject"));
        assert prop != null;
        return prop;
    }

    // JOBOBJECT PROPERTYLIST:
    public OMFunction getJobObject_has_ParameterVal() {
        // The ParameterVal-side string for_JobObject is resolved by getParameterVal_for_JobObject.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*has_ParameterVal"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_contains_FlowVariable() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*contains_FlowVariable"));
        assert prop != null;
        return prop;
    }

    // KEY PROPERTYLIST:
    public OMFunction getKey_of_DataCollection() {
        // Feature of_Key on KeyComponent? No: this string is of_DataCollection owned by Key;
        // getDataCollection_has_Key resolves the DataCollection-side string.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*of_DataCollection"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_isIndexed() {
        // isIndexed and deferrable are separate Key features.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*isIndexed"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_deferrable() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*deferrable"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_has_KeyComponent() {
        // The KeyComponent-side string of_Key is resolved by getKeyComponent_of_Key.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*has_KeyComponent"));
        assert prop != null;
        return prop;
    }

    // KEYCOMPONENT PROPERTYLIST:
    public OMFunction getKeyComponent_references_DataField() {
        // KeyComponent has two strings ending in DataField, references_DataField and
        // uses_DataField, and they resolve to different features.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*references_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_sortingOrder() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*sortingOrder"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_uses_DataField() {
        // Feature uses_DataField on KeyComponent.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*uses_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_of_Key() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*of_Key"));
        assert prop != null;
        return prop;
    }

    // LINK PROPERTYLIST:
    public OMFunction getLink_from_OutputPin() {
        // The OutputPin-side string isSourceOf_Link is resolved by getOutputPin_isSourceOf_Link.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*from_OutputPin"));
        assert prop != null;
        return prop;
    }
    public OMFunction getLink_has_FilterConstraint() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*has_FilterConstraint"));
        assert prop != null;
        return prop;
    }
    public OMFunction getLink_linkType() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*linkType"));
        assert prop != null;
        return prop;
    }

    /**
     * ForeignKey accessors resume here by numeric ID; their position after the Link block has no
     * effect on behaviour.
     */
    public OMFunction getForeignKey_x_UsesDataField() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172567865"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_UsesDataField_DCollection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-576577598767365050"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_UsesDataFieldName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-959030460474597842"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_PrimaryKey_Table() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3646113811662990966"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_ReferencesDataField() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172564167"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric-ID lookups for HostSystem, ending with getHostSystem_x_Principal_User.
     */
    public OMFunction getHostSystem_x_of_DataConnection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980877744"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_ofDataSchema() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980843735"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_HostsDatabase() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4031094970292076374"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_hosts_DataStore_Database() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096626046"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_hosts_DataStore_DataFile() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096600121"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_Principal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139073988"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_Principal_User() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("47622648896912040"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric-ID lookup, resolved like the string-based ones.
     */
    public OMFunction getJobDef_defines_JobDef_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2930479884325357980"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_x_of_ContainerDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2243170407299533677"));
        assert prop != null;
        return prop;
    }
    /**
     * The JobDef-side string contains_JobObject is resolved by getJobDef_contains_JobObject.
     */
    public OMFunction getJobObject_of_JobDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_JobDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_of_ContainerDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_ContainerDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_x_createdBy_TableDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2951936293238186826"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_x_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172581935"));
        assert prop != null;
        return prop;
    }


    /**
     * The extra parentheses around the cast do not change what is evaluated; the lookup and cast
     * run exactly as in the other accessors.
     */
    public OMFunction getLink_to_InputPin() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*to_InputPin")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for MainObject.
     */
    public OMSimpleClass getMainObject() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*MainObject")));
        assert (cls != null);
        return cls;
    }

    /**
     * Numeric-ID lookup for the accessor named BusinessName.
     */
    public OMFunction getMainObject_BusinessName() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015840189")));
        assert (prop != null);
        return prop;
    }

    /**
     * Inverse of a feature owned by ChangeRequestItem in GlossaryExtensions.
     */
    public OMFunction getMainObject_ChangeRequestItem_of_of_Object_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ChangeRequestItem*of_Object")));
        assert (prop != null);
        return prop;
    }

    /**
     * Inverse lookup built by putting opposite: in front of the exact efeat: string that
     * getBusinessTerm_classifies_MainObject resolves, so the two accessors return the two sides of
     * one feature.
     */
    public OMFunction getMainObject_classifies_MainObject_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLModel*BusinessTerm*classifies_MainObject")));
        assert (prop != null);
        return prop;
    }

    /**
     * Inverse of a feature owned by CreationTool in ASCLCT.
     */
    public OMFunction getMainObject_CreationTool_of_of_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLCT*CreationTool*of_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_CustomAttributeVal_of_of_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*CustomAttributeVal*of_MainObject")));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup.
     */
    public OMFunction getMainObject_editable_subtype() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4237801191269773807")));
        assert (prop != null);
        return prop;
    }

    /**
     * The Alias-side string of_MainObject is resolved by getAlias_of_MainObject.
     */
    public OMFunction getMainObject_has_Alias() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*has_Alias")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_isSystem() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*isSystem")));
        assert (prop != null);
        return prop;
    }

    /**
     * longDescription and shortDescription are separate features. The accessors with suffixes such
     * as _Descs_Not_Equal use numeric IDs instead.
     */
    public OMFunction getMainObject_longDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*longDescription")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_longDescription_Descs_Not_Equal() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471595")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_managedTermsAndCategories_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("1152229133867741712")));
        assert (prop != null);
        return prop;
    }

    /**
     * Several other classes have their own string ending in name, such as ProviderPropertyInfo,
     * ProviderPropertyType and SessionConfiguration.
     */
    public OMFunction getMainObject_name() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*name")));
        assert (prop != null);
        return prop;
    }

    /**
     * This and the next accessor are inverses of two features of ObjectConnector in
     * GlossaryExtensions; the strings differ only in the last segment.
     */
    public OMFunction getMainObject_ObjectConnector_of_ofDraft_Object_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ObjectConnector*ofDraft_Object")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_ObjectConnector_of_ofPublished_Object_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ObjectConnector*ofPublished_Object")));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup for oppositeImplementedBy.
     */
    public OMFunction getMainObject_oppositeImplementedBy() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-2525199612900649127")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_overviewDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4366723443577156910")));
        assert (prop != null);
        return prop;
    }

    /**
     * The string is opposite: plus the exact efeat: string that getPolicy_governs_MainObject
     * resolves, both in ASCLModel.
     */
    public OMFunction getMainObject_Policy_of_governs_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLModel*Policy*governs_MainObject")));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric-ID lookup.
     */
    public OMFunction getMainObject_readOnlyName() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-2044342827080366541")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_readOnlyShortDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4449741227180068325")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_short_LongDesc() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471843")));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature shortDescription on MainObject.
     */
    public OMFunction getMainObject_shortDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*shortDescription")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_shortDescription_Descs_Not_Equal() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471677")));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature subtype on MainObject. editable_subtype above uses a numeric ID instead.
     */
    public OMFunction getMainObject_subtype() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*subtype")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_x_assignedFor_User() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("1995822433384288335")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_x_assigns_MainObject_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-875534150942951574")));
        assert (prop != null);
        return prop;
    }

    /**
     * This and the next two class accessors resolve by numeric ID and cast to OMSimpleClass.
     */
    public OMSimpleClass getNonSteward() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4274936507138395404")));
        assert (cls != null);
        return cls;
    }

    public OMSimpleClass getNonStewardGroup() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("3747551453711930707")));
        assert (cls != null);
        return cls;
    }

    public OMSimpleClass getNonStewardUser() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("3747551453711929692")));
        assert (cls != null);
        return cls;
    }

    /**
     * Class lookup for OutputPin.
     */
    public OMSimpleClass getOutputPin() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*OutputPin")));
        assert (cls != null);
        return cls;
    }

    /**
     * The Link-side string from_OutputPin is resolved by getLink_from_OutputPin.
     */
    public OMFunction getOutputPin_isSourceOf_Link() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*OutputPin*isSourceOf_Link")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getOutputPin_of_JobComponent() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*OutputPin*of_JobComponent")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for ParameterDef.
     */
    public OMSimpleClass getParameterDef() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterDef")));
        assert (cls != null);
        return cls;
    }

    /**
     * connectionProperty and isConnectionProperty are two separate strings and two separate
     * features.
     */
    public OMFunction getParameterDef_connectionProperty() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*connectionProperty")));
        assert (prop != null);
        return prop;
    }

    /**
     * The ParameterVal-side string binds_ParameterDef is resolved by
     * getParameterVal_binds_ParameterDef.
     */
    public OMFunction getParameterDef_defines_ParameterVal() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*defines_ParameterVal")));
        assert (prop != null);
        return prop;
    }

    /**
     * The ParameterSet-side string usedAs_ParameterDef is resolved by
     * getParameterSet_usedAs_ParameterDef, while of_ParameterSet below pairs with ParameterSet
     * has_ParameterDef.
     */
    public OMFunction getParameterDef_is_ParameterSet() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*is_ParameterSet")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_isConnectionProperty() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*isConnectionProperty")));
        assert (prop != null);
        return prop;
    }

    /**
     * The Function-side string returns_ParameterDef is resolved by
     * getFunction_returns_ParameterDef.
     */
    public OMFunction getParameterDef_isReturnOf_Function() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*isReturnOf_Function")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_ContainerDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_ContainerDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_Function() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_Function")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_JobDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_JobDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_ParameterSet() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_ParameterSet")));
        assert (prop != null);
        return prop;
    }

    /**
     * The StageType-side string has_ParameterDef is resolved by getStageType_has_ParameterDef.
     */
    public OMFunction getParameterDef_of_StageType() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_StageType")));
        assert (prop != null);
        return prop;
    }

    /**
     * The StoredProcedure-side string has_ParameterDef is resolved by
     * getStoredProcedure_has_ParameterDef.
     */
    public OMFunction getParameterDef_of_StoredProcedure() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_StoredProcedure")));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature usage owned by ParameterDef.
     */
    public OMFunction getParameterDef_usage() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*usage")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for ParameterSet.
     */
    public OMSimpleClass getParameterSet() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterSet")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getParameterSet_has_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterSet*has_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterSet_usedAs_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterSet*usedAs_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for ParameterVal.
     */
    public OMSimpleClass getParameterVal() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterVal")));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature binds_ParameterDef on ParameterVal.
     */
    public OMFunction getParameterVal_binds_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*binds_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_DataConnection() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_DataConnection")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_FunctionCall() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_FunctionCall")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_JobObject() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_JobObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_has_FunctionCall() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*has_FunctionCall")));
        assert (prop != null);
        return prop;
    }

    /**
     * parameterName and valueExpression are ParameterVal features, resolved separately.
     */
    public OMFunction getParameterVal_parameterName() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*parameterName")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_usage() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*usage")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_valueExpression() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*valueExpression")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class found by a numeric ID. All of its features below also use numeric IDs.
     */
    public OMSimpleClass getPhysicalAttribute() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-48967609312913619")));
        assert (cls != null);
        return cls;
    }

    /**
     * The trailing underscores are part of the method name only; the lookup uses just the numeric
     * ID.
     */
    public OMFunction getPhysicalAttribute_formula_expression___() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678783087")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_hasForeignKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678610597")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_implementedBy_Attribute_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312726681")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_implementedBy_Column() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016395535")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_isForeignKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678795581")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_isPrimaryKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678389933")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_Length() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-61290733768280300")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class found by a numeric ID; its features below also use numeric IDs.
     */
    public OMSimpleClass getPhysicalEntity() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-48967609313146730")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPhysicalEntity_contains_Entity_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015761757")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_CreateionTool_Name() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016216643")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_has_candidateKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016170557")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_implementedBy_DatabaseTableView() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016094132")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_implementedBy_Entity_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312816585")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for PhysicalModel.
     */
    public OMSimpleClass getPhysicalModel() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*PhysicalModel")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPhysicalModel_author() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*author")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_contains_DataGroup() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*contains_DataGroup")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_contains_DataItemDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*contains_DataItemDef")));
        assert (prop != null);
        return prop;
    }

    /**
     * The only PhysicalModel feature here found by a numeric ID rather than an efeat: string.
     */
    public OMFunction getPhysicalModel_contains_Entity() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015761733")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_creationTool() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*creationTool")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_implementedBy_DataFile() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*implementedBy_DataFile")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_implementedBy_DataSchema() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*implementedBy_DataSchema")));
        assert (prop != null);
        return prop;
    }

    /**
     * Inverse of a feature owned by LogicalModel in ASCLLogicalModel.
     */
    public OMFunction getPhysicalModel_LogicalModel_of_implementedBy_PhysicalModel_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*LogicalModel*implementedBy_PhysicalModel")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_namespace() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*namespace")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for Policy.
     */
    public OMSimpleClass getPolicy() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Policy")));
        assert (cls != null);
        return cls;
    }

    /**
     * effectiveDate and terminationDate are separate Policy features.
     */
    public OMFunction getPolicy_effectiveDate() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*effectiveDate")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_governs_MainObject() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*governs_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_policyNumber() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*policyNumber")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_terminationDate() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*terminationDate")));
        assert (prop != null);
        return prop;
    }

    /**
     * Class lookup for Principal, which has the largest group of features in this class.
     */
    public OMSimpleClass getPrincipal() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Principal")));
        assert (cls != null);
        return cls;
    }

    /**
     * Inverses of two features of AnalysisProject in the investigate model, owner here and
     * primaryContact next.
     */
    public OMFunction getPrincipal_AnalysisProject_of_owner_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisProject*owner")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPrincipal_AnalysisProject_of_primaryContact_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisProject*primaryContact")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPrincipal_assignedBy_ContactAssignment() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*assignedBy_ContactAssignment")));
        assert (prop != null);
        return prop;
    }

    /**
     * The RoleAssignment-side string assigns_Principal is resolved by
     * getRoleAssignment_assigns_Principal.
     */
    public OMFunction getPrincipal_assignedBy_RoleAssignment() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*assignedBy_RoleAssignment")));
        assert (prop != null);
        return prop;
    }


  /**
   * ID opposite:efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal
   */
  public OMFunction getPrincipal_BaselineAnalysisObject_of_analyzedBy_Principal_inverse() {
    // From here the local is declared final and named ff. That only stops reassignment inside the
    // method; the lookup, cast and assert match the earlier accessors.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal
   */
  public OMFunction getPrincipal_BaselineAnalysisObject_of_reviewedBy_Principal_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*businessAddress
   */
  public OMFunction getPrincipal_businessAddress() {
    // The contact features from businessAddress to pagerNumber are each a separate ID and need one
    // lookup apiece.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*businessAddress"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*cellPhoneNumber
   */
  public OMFunction getPrincipal_cellPhoneNumber() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*cellPhoneNumber"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_CompletenessAnalysisReviewUser_inverse() {
    // Seven accessors in a row are inverses of features of ColumnAnalysisStatus, with strings
    // differing only in the last segment.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*CompletenessAnalysisReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_DataClassificationReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*DataClassificationReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_DomainAnalysisReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*DomainAnalysisReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_FormatAnalysisReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_FrequencyDistributionReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_PatternAnalysisReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser
   */
  public OMFunction getPrincipal_ColumnAnalysisStatus_of_PropertiesAnalysisReviewUser_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*created_CommonObject
   */
  public OMFunction getPrincipal_created_CommonObject() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*created_CommonObject"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*DataRulesMaster*BusinessContact
   */
  public OMFunction getPrincipal_DataRulesMaster_of_BusinessContact_inverse() {
    // Four inverses of DataRulesMaster features follow, again differing only in the last segment.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataRulesMaster*BusinessContact"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*DataRulesMaster*DataSecurityContact
   */
  public OMFunction getPrincipal_DataRulesMaster_of_DataSecurityContact_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataRulesMaster*DataSecurityContact"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*DataRulesMaster*DataStewardContact
   */
  public OMFunction getPrincipal_DataRulesMaster_of_DataStewardContact_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataRulesMaster*DataStewardContact"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*DataRulesMaster*DBAContact
   */
  public OMFunction getPrincipal_DataRulesMaster_of_DBAContact_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataRulesMaster*DBAContact"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*DataValidationMaster*Principal
   */
  public OMFunction getPrincipal_DataValidationMaster_of_Principal_inverse() {
    // Inverse of a feature owned by DataValidationMaster in the investigate model.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*emailAddress
   */
  public OMFunction getPrincipal_emailAddress() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*emailAddress"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*faxNumber
   */
  public OMFunction getPrincipal_faxNumber() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*faxNumber"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*has_ContactRole
   */
  public OMFunction getPrincipal_has_ContactRole() {
    // The ContactRole-side string assignedTo_Principal is resolved by
    // getContactRole_assignedTo_Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*has_ContactRole"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -4274936507138395464
   */
  public OMFunction getPrincipal_has_nonStewardRole() {
    // Numeric-ID lookup, as is has_stewardRole next.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-4274936507138395464"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -1193439007898055554
   */
  public OMFunction getPrincipal_has_stewardRole() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-1193439007898055554"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*has_SystemRole
   */
  public OMFunction getPrincipal_has_SystemRole() {
    // The SystemRole-side string of_Principal is resolved by getSystemRole_of_Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*has_SystemRole"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*location
   */
  public OMFunction getPrincipal_location() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*location"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*memberOf_UserGroup
   */
  public OMFunction getPrincipal_memberOf_UserGroup() {
    // The UserGroup-side string includes_Principal is resolved by getUserGroup_includes_Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*memberOf_UserGroup"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*of_AclEntry
   */
  public OMFunction getPrincipal_of_AclEntry() {
    // The AclEntry-side string has_Principal is resolved by getAclEntry_has_Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*of_AclEntry"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*of_Directory
   */
  public OMFunction getPrincipal_of_Directory() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*of_Directory"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*officePhoneNumber
   */
  public OMFunction getPrincipal_officePhoneNumber() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*officePhoneNumber"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*organization
   */
  public OMFunction getPrincipal_organization() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*organization"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*pagerNumber
   */
  public OMFunction getPrincipal_pagerNumber() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*pagerNumber"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2849072264633684760
   */
  public OMFunction getPrincipal_permittedToCategory() {
    // Numeric-ID lookup.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2849072264633684760"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*principalId
   */
  public OMFunction getPrincipal_principalId() {
    // Feature principalId on Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*principalId"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*promoted_AnalysisSummaryObject
   */
  public OMFunction getPrincipal_promoted_AnalysisSummaryObject() {
    // The AnalysisSummaryObject-side string promotedBy_Principal is resolved by
    // getAnalysisSummaryObject_promotedBy_Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*promoted_AnalysisSummaryObject"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*reviewed_AnalysisSummaryObject
   */
  public OMFunction getPrincipal_reviewed_AnalysisSummaryObject() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*reviewed_AnalysisSummaryObject"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*TableAnalysisMaster*publishedBy_Principal
   */
  public OMFunction getPrincipal_TableAnalysisMaster_of_publishedBy_Principal_inverse() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*publishedBy_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*updated_CommonObject
   */
  public OMFunction getPrincipal_updated_CommonObject() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*updated_CommonObject"));
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal
   */
  public OMFunction getPrincipal_WorkflowRoleAssignment_of_assignedFor_Principal_inverse() {
    // Inverse of a feature owned by WorkflowRoleAssignment in GlossaryExtensions.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2315751918593643837
   */
  public OMFunction getPrincipal_workflowRoleName() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2315751918593643837"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2942881787070395194
   */
  public OMFunction getPrincipal_x_assigns_JobDef() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2942881787070395194"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -875534150942951602
   */
  public OMFunction getPrincipal_x_assigns_MainObject() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-875534150942951602"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -3973444627179130166
   */
  public OMFunction getPrincipal_x_assigns_toCommonObject() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-3973444627179130166"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139263953
   */
  public OMFunction getPrincipal_x_Principal_BC() {
    // Numeric-ID lookups through getPrincipal_XPrincipal_CO; each suffix picks a different number.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139263953"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139260808
   */
  public OMFunction getPrincipal_x_Principal_BT() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139260808"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139257678
   */
  public OMFunction getPrincipal_x_Principal_CF() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139257678"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139105848
   */
  public OMFunction getPrincipal_x_Principal_DB() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139105848"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139183565
   */
  public OMFunction getPrincipal_x_Principal_DC() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139183565"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139205090
   */
  public OMFunction getPrincipal_x_Principal_DF() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139205090"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139074019
   */
  public OMFunction getPrincipal_x_Principal_HostSystem() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139074019"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139128612
   */
  public OMFunction getPrincipal_x_Principal_Schema() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139128612"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3592517144581744982
   */
  public OMFunction getPrincipal_x_PrincipalRoleName() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3592517144581744982"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2242019553632750369
   */
  public OMFunction getPrincipal_XPrincipal_CO() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2242019553632750369"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*ProviderPropertyInfo
   */
  public OMSimpleClass getProviderPropertyInfo() {
    // Class lookup for ProviderPropertyInfo. The local is named sc, but the cast and assert match
    // the other class accessors.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfo"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*complexAttributeSource
   */
  public OMFunction getProviderPropertyInfo_complexAttributeSource() {
    // complexAttributeSource and isComplexAttribute, further down, are separate features.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*complexAttributeSource"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*defaultValue
   */
  public OMFunction getProviderPropertyInfo_defaultValue() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*defaultValue"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*description
   */
  public OMFunction getProviderPropertyInfo_description() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*description"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*displayName
   */
  public OMFunction getProviderPropertyInfo_displayName() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*displayName"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*has_DirectoryProviderProperty
   */
  public OMFunction getProviderPropertyInfo_has_DirectoryProviderProperty() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_DirectoryProviderProperty"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*has_ProviderPropertyInfoExtended
   */
  public OMFunction getProviderPropertyInfo_has_ProviderPropertyInfoExtended() {
    // The ProviderPropertyInfoExtended-side string of_ProviderPropertyInfo is resolved by
    // getProviderPropertyInfoExtended_of_ProviderPropertyInfo.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_ProviderPropertyInfoExtended"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*isComplexAttribute
   */
  public OMFunction getProviderPropertyInfo_isComplexAttribute() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isComplexAttribute"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*isEditable
   */
  public OMFunction getProviderPropertyInfo_isEditable() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isEditable"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*isRequired
   */
  public OMFunction getProviderPropertyInfo_isRequired() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isRequired"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*isSearchable
   */
  public OMFunction getProviderPropertyInfo_isSearchable() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isSearchable"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*name
   */
  public OMFunction getProviderPropertyInfo_name() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*name"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*propertyDataType
   */
  public OMFunction getProviderPropertyInfo_propertyDataType() {
    // Feature propertyDataType owned by ProviderPropertyInfo. ProviderPropertyType has
    // propertyType, a different string.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*propertyDataType"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*ProviderPropertyInfoExtended
   */
  public OMSimpleClass getProviderPropertyInfoExtended() {
    // Class lookup for ProviderPropertyInfoExtended.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfoExtended"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfoExtended*name
   */
  public OMFunction getProviderPropertyInfoExtended_name() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*name"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfoExtended*of_ProviderPropertyInfo
   */
  public OMFunction getProviderPropertyInfoExtended_of_ProviderPropertyInfo() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*of_ProviderPropertyInfo"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfoExtended*strValue
   */
  public OMFunction getProviderPropertyInfoExtended_strValue() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*strValue"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*ProviderPropertyType
   */
  public OMSimpleClass getProviderPropertyType() {
    // Class lookup for ProviderPropertyType.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyType"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyType*description
   */
  public OMFunction getProviderPropertyType_description() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*description"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyType*has_DirectoryProviderProperty
   */
  public OMFunction getProviderPropertyType_has_DirectoryProviderProperty() {
    // Feature has_DirectoryProviderProperty owned by ProviderPropertyType, separate from the
    // ProviderPropertyInfo string with the same last segment.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*has_DirectoryProviderProperty"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyType*name
   */
  public OMFunction getProviderPropertyType_name() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*name"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyType*propertyType
   */
  public OMFunction getProviderPropertyType_propertyType() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*propertyType"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*RoleAssignment
   */
  public OMSimpleClass getRoleAssignment() {
    // Class lookup for RoleAssignment.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleAssignment"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*RoleAssignment*assigns_Principal
   */
  public OMFunction getRoleAssignment_assigns_Principal() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*assigns_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*RoleAssignment*definedBy_SystemRole
   */
  public OMFunction getRoleAssignment_definedBy_SystemRole() {
    // The SystemRole-side string defines_RoleAssignment is resolved by
    // getSystemRole_defines_RoleAssignment.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*definedBy_SystemRole"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*RoleAssignment*has_RoleContext
   */
  public OMFunction getRoleAssignment_has_RoleContext() {
    // The RoleContext-side string defines_RoleAssignment is resolved by
    // getRoleContext_defines_RoleAssignment.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*has_RoleContext"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*RoleContext
   */
  public OMSimpleClass getRoleContext() {
    // Class lookup for RoleContext.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleContext"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*RoleContext*contextId
   */
  public OMFunction getRoleContext_contextId() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*contextId"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*RoleContext*defines_RoleAssignment
   */
  public OMFunction getRoleContext_defines_RoleAssignment() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*defines_RoleAssignment"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*SessionConfiguration
   */
  public OMSimpleClass getSessionConfiguration() {
    // Class lookup for SessionConfiguration.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SessionConfiguration"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*SessionConfiguration*maxSessions
   */
  public OMFunction getSessionConfiguration_maxSessions() {
    // maxSessions, name, timeToLive and wakeUpInterval are four separate SessionConfiguration
    // strings.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*maxSessions"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*SessionConfiguration*name
   */
  public OMFunction getSessionConfiguration_name() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*name"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*SessionConfiguration*timeToLive
   */
  public OMFunction getSessionConfiguration_timeToLive() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*timeToLive"));
    assert ff != null;
    return ff;
  }

     // OMFunction-s
     
     public OMFunction getSessionConfiguration_wakeUpInterval()
     {
     	// Feature wakeUpInterval on SessionConfiguration.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*wakeUpInterval"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The ContainerDef-side string defines_Stage is resolved by getContainerDef_defines_Stage.
      */
     public OMFunction getStage_has_ContainerDef()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*has_ContainerDef"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStage_of_StageType()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*of_StageType"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature uses_DataQualitySpec on Stage.
      */
     public OMFunction getStage_uses_DataQualitySpec()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*uses_DataQualitySpec"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature author on StageType. Function and PhysicalModel have their own strings ending in
      * author.
      */
     public OMFunction getStageType_author()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*author"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_copyright()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*copyright"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature DLLName on StageType.
      */
     public OMFunction getStageType_DLLName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*DLLName"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_has_ParameterDef()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*has_ParameterDef"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_hasInstance_Stage()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*hasInstance_Stage"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The Connector-side string implements_StageType is resolved by
      * getConnector_implements_StageType.
      */
     public OMFunction getStageType_implementedBy_Connector()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*implementedBy_Connector"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Six min/max features follow, each with its own string; reading all six costs six lookups.
      */
     public OMFunction getStageType_maxOutputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxOutputs"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_maxReferenceInputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxReferenceInputs"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_maxStreamInputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxStreamInputs"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_minOutputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minOutputs"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_minReferenceInputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minReferenceInputs"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_minStreamInputs()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minStreamInputs"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature registrationDate on StageType.
      */
     public OMFunction getStageType_registrationDate()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*registrationDate"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_vendor()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*vendor"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStageType_version()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*version"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature errorCodes on StoredProcedure.
      */
     public OMFunction getStoredProcedure_errorCodes()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*errorCodes"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStoredProcedure_has_ParameterDef()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*has_ParameterDef"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStoredProcedure_produces_DataCollection()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*produces_DataCollection"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Function has its own sourceCode string, resolved separately.
      */
     public OMFunction getStoredProcedure_sourceCode()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*sourceCode"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookup.
      */
     public OMFunction getStoredProcedure_x_of_Database()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3164563113746309030"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The BusinessTerm-side string of_SynonymGroup is resolved by
      * getBusinessTerm_of_SynonymGroup.
      */
     public OMFunction getSynonymGroup_has_BusinessTerm()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*has_BusinessTerm"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * This string uses hasPreferred, while the BusinessTerm-side accessor uses isPreferedIn.
      * Lookups match the exact text, so each string must stay as written.
      */
     public OMFunction getSynonymGroup_hasPreferred_BusinessTerm()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*hasPreferred_BusinessTerm"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getSynonymGroup_of_BusinessCategory()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*of_BusinessCategory"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Inverse of a feature owned by ActionDescriptor in Insight, parallel to the ContactRole
      * accessor with hasPrivilege_ContactRole.
      */
     public OMFunction getSystemRole_ActionDescriptor_of_hasPrivilege_SystemRole_inverse()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature defines_RoleAssignment on SystemRole.
      */
     public OMFunction getSystemRole_defines_RoleAssignment()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*defines_RoleAssignment"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getSystemRole_of_AclEntry()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_AclEntry"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The Principal-side string has_SystemRole is resolved by getPrincipal_has_SystemRole.
      */
     public OMFunction getSystemRole_of_Principal()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_Principal"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * product, roleId and roleType are separate SystemRole features.
      */
     public OMFunction getSystemRole_product()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*product"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getSystemRole_roleId()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleId"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getSystemRole_roleType()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleType"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature firstName on User, the first of the User accessors.
      */
     public OMFunction getUser_firstName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*firstName"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The UserCredentials-side string of_User is resolved by getUserCredentials_of_User.
      */
     public OMFunction getUser_has_UserCredentials()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*has_UserCredentials"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_homePhoneNumber()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*homePhoneNumber"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_initials()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*initials"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_instantMessageID()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*instantMessageID"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookup.
      */
     public OMFunction getUser_ISF_fullName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2047153782243058309"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature isSystemUser on User.
      */
     public OMFunction getUser_isSystemUser()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*isSystemUser"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_jobTitle()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*jobTitle"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_lastName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*lastName"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_managedTermsAndCategories()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1152229133867741699"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_nickname()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*nickname"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_title()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*title"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookups continue through getUser_XCommonObject_User.
      */
     public OMFunction getUser_x_assigns_CommonObject()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139271204"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_BusinessCategory_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896575288"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_BusinessTerm_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896631364"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_ContactAssignment_MainObject()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1995822433384288308"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_DataCollection_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896436621"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_DataFile_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896336332"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_HostSystem_user()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896912063"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_Includes_User_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-388862378838733930"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_OLAPCollction_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896779289"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_OLAPModel_Principal()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896871086"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookup.
      */
     public OMFunction getUser_x_Principal_User_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4264268693143885222"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_PrincipalID()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976127822"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_ReportDef_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648897023946"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_Steward_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2907525075139993100"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_User_Database()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648895923190"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_XCommonObject_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2242019553632750297"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * asb_Credential and external_Credential, next, are two UserCredentials features.
      */
     public OMFunction getUserCredentials_asb_Credential()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*asb_Credential"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserCredentials_external_Credential()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*external_Credential"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature of_User on UserCredentials.
      */
     public OMFunction getUserCredentials_of_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*of_User"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * groupName and groupType are separate UserGroup features.
      */
     public OMFunction getUserGroup_groupName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupName"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserGroup_groupType()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupType"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * The Principal-side string memberOf_UserGroup is resolved by
      * getPrincipal_memberOf_UserGroup.
      */
     public OMFunction getUserGroup_includes_Principal()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*includes_Principal"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserGroup_ISF_groupName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2047153782243058652"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserGroup_webAddress()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*webAddress"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookups through getUserGroup_x_Includes_UserGroup_inv.
      */
     public OMFunction getUserGroup_x_Includes_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-388862378838733947"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserGroup_x_Includes_UserGroup()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-388862378838733861"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUserGroup_x_Includes_UserGroup_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-388862378838733844"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Feature contains_DataValues on ValueList.
      */
     public OMFunction getValueList_contains_DataValues()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueList*contains_DataValues"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * isMaxInclusive and isMinInclusive are separate ValueRange features.
      */
     public OMFunction getValueRange_isMaxInclusive()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMaxInclusive"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getValueRange_isMinInclusive()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMinInclusive"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Owned by ValueRange, so it is separate from the DFAnalysisSummary feature with the same
      * last segment.
      */
     public OMFunction getValueRange_maximumValue()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*maximumValue"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getValueRange_minimumValue()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*minimumValue"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * ruleCode and ruleType are separate ValueRule features.
      */
     public OMFunction getValueRule_ruleCode()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleCode"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getValueRule_ruleType()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleType"));
     	assert prop != null;
     	return prop;
     }
     
     /**
      * Numeric-ID lookup.
      */
     public OMFunction getValueRule_ValidValueList_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-98522254756741671"));
     	assert prop != null;
     	return prop;
     }
    
     // OMSimpleClass-es
     
     public OMSimpleClass getStage()
     {
     	// Class lookup for Stage. It comes after its features in the file, which has no effect
     	// because accessors do not depend on one another.
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Stage"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getStageType()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StageType"));
     	assert cls != null;
     	return cls;
     }
    
     /**
      * Class found by a numeric ID, as are StewardGroup and StewardUser below.
      */
     public OMSimpleClass getSteward()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1193439007897904566"));
     	assert cls != null;
     	return cls;
     }
     
     /**
      * Numeric-ID feature lookup.
      */
     public OMFunction getSteward_Stewards_inv()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4132011272031209964"));
     	assert prop != null;
     	return prop;
     }
	
     public OMSimpleClass getStewardGroup()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1193439007897904992"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getStewardUser()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1193439007897997707"));
     	assert cls != null;
     	return cls;
     }
	
     /**
      * Class lookup for StoredProcedure.
      */
     public OMSimpleClass getStoredProcedure()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StoredProcedure"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getSynonymGroup()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SynonymGroup"));
     	assert cls != null;
     	return cls;
     }
	
     /**
      * Class lookup for SystemRole.
      */
     public OMSimpleClass getSystemRole()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SystemRole"));
     	assert cls != null;
     	return cls;
     }
	
     /**
      * Class lookup for User.
      */
     public OMSimpleClass getUser()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*User"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getUserCredentials()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserCredentials"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getUserGroup()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserGroup"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getValueList()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueList"));
     	assert cls != null;
     	return cls;
     }
     
     /**
      * Class lookup for ValueRange.
      */
     public OMSimpleClass getValueRange()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRange"));
     	assert cls != null;
     	return cls;
     }
     
     public OMSimpleClass getValueRule()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRule"));
     	assert cls != null;
     	return cls;
     }
     
     /**
      * Class found by a numeric ID.
      */
     public OMSimpleClass getx_DCView()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-867089124256645177"));
     	assert cls != null;
     	return cls;
     }

	/**
	 * Access class: 'ASCLModel*DataFile'.
	 */
	public OMSimpleClass getDataFile() {
		// Class lookup for DataFile by its eclass: string.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataFile"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel.DataFileAttribute', defined on the model by the
	 * decorations and found by its full name.
	 */
	public OMSimpleClass getDataFileAttribute() {
		// Finds the class through the meta model's class manager by a dotted full name instead of
		// by UniqueID, so no cast is needed. The name uses '.' where the ID strings use '*', and a
		// missing class is caught only by the assert under -ea.
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ASCLModel.DataFileAttribute");
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel.DataFileElement', defined on the model by the
	 * decorations and found by its full name.
	 */
	public OMSimpleClass getDataFileElement() {
		// Same name-based lookup through the class manager as getDataFileAttribute, with a
		// different class name.
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ASCLModel.DataFileElement");
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*DataSchema'.
	 */
	public OMSimpleClass getDataSchema() {
		// Class lookup for DataSchema by its eclass: string, back to the ID-based form.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataSchema"));
		assert cls!=null;
		return cls;
	}
}
