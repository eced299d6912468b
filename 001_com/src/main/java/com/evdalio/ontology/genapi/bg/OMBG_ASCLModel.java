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
	 * A compile-time constant, so classes that reference it get the text inlined and see a change
	 * only after they are recompiled.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2009  All Rights Reserved.";

	/**
	 * Created eagerly when the class is initialized. The private constructor makes this the only
	 * instance reachable from outside. It holds no lookup state, since every accessor reads the
	 * meta model afresh.
	 */
	public static OMBG_ASCLModel INSTANCE = new OMBG_ASCLModel();
	private OMBG_ASCLModel() {}
	
	/**
	 * The lookups below spell out "ASCLModel" literally inside each ID instead of reading this
	 * field, so changing it does not change which elements are found.
	 */
	public String eNAME = "ASCLModel";
	
	/**
	 * This is resolved again on every call and nothing is cached here. Each accessor therefore
	 * reads the meta model of whatever project model PersistenceUtil returns at that moment.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Access class: 'ASCLModel*Acl'.
	 */
	public OMSimpleClass getAcl() {
		// The key is the full serialized ID with its "eclass:" prefix, while the Javadoc above
		// quotes it without the prefix. The cast passes a null result through unchanged. It throws
		// ClassCastException if the ID resolves to something that is not an OMSimpleClass.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Acl"));
		// This is checked only when the JVM runs with assertions enabled (-ea). Otherwise a
		// missing element is returned as null, and the failure shows up at the caller's first use.
		// The same holds for every accessor in this class.
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Acl*has_AclEntry'.
	 */
	public OMFunction getAcl_has_AclEntry() {
		// Feature keys take the form "efeat:" followed by package*owner*feature. An ID that names
		// some other kind of element fails on the cast with ClassCastException, before the assert
		// is reached.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*has_AclEntry"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Acl*of_CommonObject'.
	 */
	public OMFunction getAcl_of_CommonObject() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*of_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AclEntry'.
	 */
	public OMSimpleClass getAclEntry() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AclEntry"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*has_Principal'.
	 */
	public OMFunction getAclEntry_has_Principal() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*has_SystemRole'.
	 */
	public OMFunction getAclEntry_has_SystemRole() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_SystemRole"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*permissions'.
	 */
	public OMFunction getAclEntry_permissions() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*permissions"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AclEntry*usedBy_Acl'.
	 */
	public OMFunction getAclEntry_usedBy_Acl() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*usedBy_Acl"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*Alias'.
	 */
	public OMSimpleClass getAlias() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Alias"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Alias*of_MainObject'.
	 */
	public OMFunction getAlias_of_MainObject() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Alias*of_MainObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias'.
	 */
	public OMFunction getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
		// An "opposite:" prefix in front of a full feature ID selects the inverse of a feature
		// declared on a class of another package, here OLAPJoinRef in ASCLBI. For these keys the
		// Javadoc quotes the string verbatim, prefix included. The method name follows the pattern
		// target_source_of_feature_inverse.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AnalysisSummaryObject'.
	 */
	public OMSimpleClass getAnalysisSummaryObject() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AnalysisSummaryObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*isViewable'.
	 */
	public OMFunction getAnalysisSummaryObject_isViewable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*isViewable"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*projectName'.
	 */
	public OMFunction getAnalysisSummaryObject_projectName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*projectName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*promotedBy_Principal'.
	 */
	public OMFunction getAnalysisSummaryObject_promotedBy_Principal() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*promotedBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*reviewDate'.
	 */
	public OMFunction getAnalysisSummaryObject_reviewDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewDate"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*AnalysisSummaryObject*reviewedBy_Principal'.
	 */
	public OMFunction getAnalysisSummaryObject_reviewedBy_Principal() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewedBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*Annotation'.
	 */
	public OMSimpleClass getAnnotation() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Annotation"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*formattedContent'.
	 */
	public OMFunction getAnnotation_formattedContent() {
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
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*of_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*Annotation*textContent'.
	 */
	public OMFunction getAnnotation_textContent() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*textContent"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*ApplicationInstall'.
	 */
	public OMSimpleClass getApplicationInstall() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ApplicationInstall"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*default_Credential'.
	 */
	public OMFunction getApplicationInstall_default_Credential() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*default_Credential"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*has_Credential'.
	 */
	public OMFunction getApplicationInstall_has_Credential() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*has_Credential"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*installationDate'.
	 */
	public OMFunction getApplicationInstall_installationDate() {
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
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installedOn_Host"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*ApplicationInstall*instanceName'.
	 */
	public OMFunction getApplicationInstall_instanceName() {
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
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*vendorName"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*AssociativeObject'.
	 */
	public OMSimpleClass getAssociativeObject() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AssociativeObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*AssociativeObject*sequence'.
	 */
	public OMFunction getAssociativeObject_sequence() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AssociativeObject*sequence"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: '4139441829590285952'.
	 */
	public OMSimpleClass getBI_Catalog() {
		// This class is looked up by a bare numeric ID rather than a prefixed name, so the method
		// name is the only readable link to it. Renaming the method leaves the lookup unchanged.
		// The digits must be kept exactly as written.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4139441829590285952"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*BusinessCategory'.
	 */
	public OMSimpleClass getBusinessCategory() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessCategory"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*contains_BusinessTerm'.
	 */
	public OMFunction getBusinessCategory_contains_BusinessTerm() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*contains_SynonymGroup'.
	 */
	public OMFunction getBusinessCategory_contains_SynonymGroup() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_SynonymGroup"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:investigate*DataValidationMaster*businessCategory'.
	 */
	public OMFunction getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
		// Inverse keys like this one name features from other packages (investigate, Insight,
		// GlossaryExtensions, ASCLRules). They are resolved against the same meta model as the
		// ASCLModel keys, and nothing in this class checks which packages that model holds.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*businessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*references_BusinessTerm'.
	 */
	public OMFunction getBusinessCategory_references_BusinessTerm() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*references_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*sub_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_sub_BusinessCategory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*sub_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessCategory*super_BusinessCategory'.
	 */
	public OMFunction getBusinessCategory_super_BusinessCategory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*super_BusinessCategory"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*BusinessTerm'.
	 */
	public OMSimpleClass getBusinessTerm() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessTerm"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*abbreviation'.
	 */
	public OMFunction getBusinessTerm_abbreviation() {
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
		// The doubled "of_of" comes from the naming pattern: "ExternalAssetReference" + "_of_" +
		// the feature name "of_BusinessTerm" + "_inverse".
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*hasRelated_BusinessTerm'.
	 */
	public OMFunction getBusinessTerm_hasRelated_BusinessTerm() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*hasRelated_BusinessTerm"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*isPreferedIn_SynonymGroup'.
	 */
	public OMFunction getBusinessTerm_isPreferedIn_SynonymGroup() {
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
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*status"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*BusinessTerm*usage'.
	 */
	public OMFunction getBusinessTerm_usage() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*usage"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*CandidateKey'.
	 */
	public OMSimpleClass getCandidateKey() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CandidateKey"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: '2201987205016170581'.
	 */
	public OMFunction getCandidateKey_has_candidateKey_inv() {
		// Numeric feature IDs, like numeric class IDs, carry no package or owner in the string.
		// That this one belongs under CandidateKey is stated only by the method name.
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
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*isPrimary"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-2317001386856483630'.
	 */
	public OMFunction getCandidateKey_PrimaryKey() {
		// The leading minus is part of the ID string and goes to deserialize unchanged. Dropping
		// it gives a different key.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2317001386856483630"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CandidateKey*referencedBy_ForeignKey'.
	 */
	public OMFunction getCandidateKey_referencedBy_ForeignKey() {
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
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CommonObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject'.
	 */
	public OMFunction getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*createdBy_Principal'.
	 */
	public OMFunction getCommonObject_createdBy_Principal() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*createdBy_Principal"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_Acl'.
	 */
	public OMFunction getCommonObject_has_Acl() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Acl"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_Annotation'.
	 */
	public OMFunction getCommonObject_has_Annotation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Annotation"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*CommonObject*has_ContactAssignment'.
	 */
	public OMFunction getCommonObject_has_ContactAssignment() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_ContactAssignment"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: '-2367440432637803605'.
	 */
	public OMFunction getCommonObject_labels() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2367440432637803605"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject'.
	 */
	public OMFunction getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
		assert prop!=null;
		return prop;
	}

}
