package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up ontology classes and properties by their unique IDs
 * and check that each result exists.
 */
public class OMWB_ASCLModel {

	/**
	 * Every accessor in this class does the same steps: parse a fixed ID string, look it up with
	 * getByID, cast the result, and assert it is present. Accessors differ only in that string and
	 * the cast type. A mistyped ID still compiles and fails only when the lookup runs.
	 */
	public OMFunction getBusinessTerm_x_Synonyms() {
		// The cast throws ClassCastException if the ID resolves to an object of another type, but
		// a null lookup result passes through the cast unchanged. The string is parsed and looked
		// up again on every call. Nothing here caches either the ID or the result.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753746"));
		// This check runs only when the JVM has assertions enabled (-ea). Without that flag a
		// missing entry is returned as null, and the failure appears later at the caller's first
		// use of the result.
		assert result != null;
		return result;
	}
	/**
	 * This _inv accessor uses its own numeric ID rather than an opposite: prefixed name. It cannot
	 * be derived from the ID used by getBusinessTerm_x_Synonyms, so each string has to be kept
	 * right on its own.
	 */
	public OMFunction getBusinessTerm_x_Synonyms_inv() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753715"));
		assert result != null;
		return result;
	}
	/**
	 * Class accessors cast to OMSimpleClass instead of OMFunction. If one of them is given a
	 * feature ID, it fails at the cast rather than at the assert.
	 */
	public OMSimpleClass getBusinessTermCategory() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1107079389700186208"));
		assert result != null;
		return result;
	}
	public OMFunction getBusinessTermCategory_of_CustomAttributeVal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1107079389700088674"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getCandidateKey() {
		// Symbolic class IDs take the form eclass:<package>*<ClassName>, here
		// eclass:ASCLModel*CandidateKey. If the class is renamed in the model, this string must
		// change, not only the method name.
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CandidateKey"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_DataFieldName() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3562578012053887849"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_DataFieldNameFirst() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3562578012053886178"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_isPrimary() {
		// Symbolic feature IDs add the feature name after a second asterisk:
		// efeat:<package>*<ClassName>*<feature>, here efeat:ASCLModel*CandidateKey*isPrimary.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*isPrimary"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_of_databaseField_CK() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3122778470010730580"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_of_DataFieldAnalysis() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-678627050316159385"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_PrimaryKey() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640016304"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_referencedBy_DataCollection_FK() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-668157094728158130"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_referencedBy_ForeignKey() {
		// This name and getCandidateKey_referencedByForeignKey_DataField differ only by
		// underscores and a suffix, yet they resolve different IDs, one symbolic and one numeric.
		// Swapping their bodies would still compile.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*referencedBy_ForeignKey"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_referencedByForeignKey_DataField() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3648182055311632134"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_referencesCandidateKey_inv() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640007024"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_referencesKey() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2444073156799317306"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_uses_DataCollection() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2444073156799613073"));
		assert result != null;
		return result;
	}
	public OMFunction getCandidateKey_uses_DataField() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-668157094728050068"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getCommonObject() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CommonObject"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_AssignedToCommonObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1776369990726108973"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_AssignedToTerm() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1776369990725205042"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
		// The opposite: prefix wraps a complete feature ID, so this resolves the reverse direction
		// of references_CommonObject. That feature is declared on CommonObjectRef in
		// GlossaryExtensions, not on CommonObject in ASCLModel. The method name lists the owning
		// class and feature, followed by _inverse.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_createdBy_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*createdBy_Principal"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_has_Acl() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Acl"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_has_Annotation() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Annotation"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_has_ContactAssignment() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_ContactAssignment"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_Labels() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-552036258728520042"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_of_ASCLHistoryObjectEvent() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4519483475183137924"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_of_BusinessDomain() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1780341377327871043"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_referencedBy_Reference() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4485479628558112854"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
		// This uses the same opposite: form. The forward feature belongs to RuleBinding in
		// ASCLRules, so the lookup depends on entries named under that package rather than under
		// ASCLModel.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_updatedBy_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*updatedBy_Principal"));
		assert result != null;
		return result;
	}
	public OMFunction getCommonObject_x_Principal_User() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-468977829702664069"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getComplexElement() {
		// ComplexElement is looked up by a numeric ID, unlike CandidateKey or Connector. Its ID
		// cannot be rebuilt from the class name.
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2749144593500024210"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getConnector() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Connector"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_connectionType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*connectionType"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_hostedBy_HostSystem() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*hostedBy_HostSystem"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_implements_StageType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*implements_StageType"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_isDefault() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*isDefault"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_libraryPath() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*libraryPath"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_uses_DataConnection() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*uses_DataConnection"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_variant() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*variant"));
		assert result != null;
		return result;
	}
	public OMFunction getConnector_version() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*version"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getContactAssignment() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactAssignment"));
		assert result != null;
		return result;
	}
	public OMFunction getContactAssignment_assignedFor_CommonObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assignedFor_CommonObject"));
		assert result != null;
		return result;
	}
	public OMFunction getContactAssignment_assigns_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assigns_Principal"));
		assert result != null;
		return result;
	}
	public OMFunction getContactAssignment_definedBy_ContactRole() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*definedBy_ContactRole"));
		assert result != null;
		return result;
	}
	public OMFunction getContactAssignment_x_PrincipalID() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976113701"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getContactRole() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactRole"));
		assert result != null;
		return result;
	}
	public OMFunction getContactRole_ActionDescriptor_of_hasPrivilege_ContactRole_inverse() {
		// This is the reverse of hasPrivilege_ContactRole, which is declared on ActionDescriptor
		// in Insight. The method name carries that origin through the _of_ and _inverse segments.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
		assert result != null;
		return result;
	}
	public OMFunction getContactRole_assignedTo_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*assignedTo_Principal"));
		assert result != null;
		return result;
	}
	public OMFunction getContactRole_defines_ContactAssignment() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*defines_ContactAssignment"));
		assert result != null;
		return result;
	}
	public OMFunction getContactRole_is_StewardRole_of() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-468977829702664691"));
		assert result != null;
		return result;
	}
	public OMFunction getContactRole_isUserDefined() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*isUserDefined"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getContainerDef() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContainerDef"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_containedBy_DSJobDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2819997307443014417"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_contains_JobObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*contains_JobObject"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_defines_Stage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*defines_Stage"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_has_ParameterDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*has_ParameterDef"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_isShared() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*isShared"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_jobType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*jobType"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_MappingContainerSpecification_of_containerDef_inverse() {
		// This is the reverse of containerDef, which is declared on MappingContainerSpecification
		// in the fasttrack package. The package segment must be matched exactly as written here.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingContainerSpecification*containerDef"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_referencedBy_DSLocalContainerDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1659395261536814185"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_referencedBy_DSSharedContainerDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1659395261536802280"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_version() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*version"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_x_ContainerDefLocator() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452646889"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_x_Contains_DSLink() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010666670"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_x_Contains_DSStage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010608959"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_x_definesStages_DSStage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010776242"));
		assert result != null;
		return result;
	}
	public OMFunction getContainerDef_x_hasParameterDef_DSParameterDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010519692"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getCredential() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Credential"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_defaultFor_ApplicationInstall() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*defaultFor_ApplicationInstall"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_for_ApplicationInstall() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*for_ApplicationInstall"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_of_UserCredentials() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*of_UserCredentials"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_password() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*password"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_usedBy_UserCredentials() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*usedBy_UserCredentials"));
		assert result != null;
		return result;
	}
	public OMFunction getCredential_username() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*username"));
		assert result != null;
		return result;
	}
	public OMSimpleClass getDatabase() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Database"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_AnalysisMaster_of_Database_inverse() {
		// This is the reverse of a feature on AnalysisMaster in investigate. That feature is named
		// Database, the same as the class this accessor hangs off, which is why Database appears
		// twice in the method name.
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisMaster*Database"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_boundTo_ReportDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607177224368"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_CreationTool_Name() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3761743578282063067"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_DBMS() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*DBMS"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_has_DataSchema() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*has_DataSchema"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_has_OLAPCollection_isaDataCollection_Database() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2788971503093293084"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_isDBIncludedInBusinessLineage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-630816193807707983"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_of_OLAPModel() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1162602624491478507"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_server() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*server"));
		assert result != null;
		return result;
	}
	public OMFunction getDatabase_vendor() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*vendor"));
		assert result != null;
		return result;
	}

}
