package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed lookups into the model returned by getM2(). Each accessor deserializes a fixed key string
 * and fetches that element by ID. Nothing is cached, so every call repeats the lookup. Only the
 * key string decides what is found; the method name plays no part. Renaming a method is harmless,
 * but editing a key points it at a different element or at none.
 */
public class OMBG_ASCLModel
{
	/**
	 * This element is looked up by a bare numeric key, so the target cannot be read off the method
	 * name. Keys here come in several shapes: numeric, "eclass:", "efeat:" and "opposite:efeat:".
	 * A new accessor must copy the exact key of its element rather than build one from the name.
	 */
	public OMFunction getCommonObject_Stewards() {
		// The cast runs before the null check. A null lookup passes the cast, while an element of
		// another type throws ClassCastException here instead of reaching the assert.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4132011272031209940"));
		// This is checked only when assertions are enabled (java -ea). Without that, a missing
		// element is returned as null and the caller fails later, at first use.
		assert (prop != null);
		return prop;
	}
	public OMFunction getCommonObject_updatedBy_Principal() {
		// The key has the shape "efeat:<model>*<class>*<name>"; every part must match the stored
		// element exactly.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*updatedBy_Principal"));
		assert (prop != null);
		return prop;
	}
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
	public OMSimpleClass getConnector() {
		// Class keys mostly have the form "eclass:<model>*<class>", but not all. The database
		// field, table and view classes further down are keyed by numbers.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Connector"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getConnector_connectionType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*connectionType"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getConnector_hostedBy_HostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*hostedBy_HostSystem"));
		assert (prop != null);
		return prop;
	}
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
	public OMFunction getConnector_version() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*version"));
		assert (prop != null);
		return prop;
	}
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
	public OMFunction getContactAssignment_assigns_Principal() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assigns_Principal"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContactAssignment_definedBy_ContactRole() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*definedBy_ContactRole"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContactAssignment_x_PrincipalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976113701"));
		assert (prop != null);
		return prop;
	}
	public OMSimpleClass getContactRole() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactRole"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getContactRole_ActionDescriptor_of_hasPrivilege_ContactRole_inverse() {
		// The "opposite:" prefix wraps a key whose model part is not ASCLModel ("Insight" here),
		// so this accessor reaches an element keyed under another model name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
		assert (prop != null);
		return prop;
	}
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
		// A name ending in "_inv" does not imply an "opposite:" key. This accessor and several
		// others use numeric keys, so the suffix says nothing about the key form.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1193439007898055531"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContactRole_isUserDefined() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*isUserDefined"));
		assert (prop != null);
		return prop;
	}
	public OMSimpleClass getContainerDef() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContainerDef"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getContainerDef_contains_JobObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*contains_JobObject"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getContainerDef_defines_Stage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*defines_Stage"));
		assert (prop != null);
		return prop;
	}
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
	public OMSimpleClass getCredential() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Credential"));
		assert (cls != null);
		return cls;
	}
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
	public OMFunction getCredential_of_UserCredentials() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*of_UserCredentials"));
		assert (prop != null);
		return prop;
	}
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
	public OMSimpleClass getDatabase() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Database"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getDatabase_AnalysisMaster_of_Database_inverse() {
		// As with the other "opposite:" keys, the wrapped key names a different model, here
		// "investigate".
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisMaster*Database"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_boundTo_ReportDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663621356292"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_DBMS() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*DBMS"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDatabase_has_DataSchema() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*has_DataSchema"));
		assert (prop != null);
		return prop;
	}
	/**
	 * This accessor and the next have numeric keys that differ only in their last digits. They are
	 * separate elements, so copying one key for the other silently returns the wrong function.
	 */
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
	/**
	 * HostServer and Server are reached through different numeric keys and are not
	 * interchangeable.
	 */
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
	public OMSimpleClass getDatabaseField() {
		// This class is fetched by a numeric key, and the cast to OMSimpleClass still applies, so
		// the ID must name a class and not a function.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1285117043294205849"));
		assert (cls != null);
		return cls;
	}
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
	public OMSimpleClass getDatabaseTable_View() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2201987205016070186"));
		assert (cls != null);
		return cls;
	}
	/**
	 * This accessor and the next differ in name only by case and an underscore, yet fetch
	 * different elements by distinct keys. Choose between them by key, not by name.
	 */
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
	public OMFunction getDataClass_classifies_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classifies_DataField"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataClass_hasSub_DataClass() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*hasSub_DataClass"));
		assert (prop != null);
		return prop;
	}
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
	public OMFunction getDataClass_isUSerDefined() {
		// The key text, including the capital S, is exactly what is looked up; changing its
		// spelling or case changes the lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isUSerDefined"));
		assert (prop != null);
		return prop;
	}
	public OMSimpleClass getDataCollection() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataCollection"));
		assert (cls != null);
		return cls;
	}
	public OMFunction getDataCollection_contains_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*contains_DataField"));
		assert (prop != null);
		return prop;
	}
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
	public OMFunction getDataCollection_has_DCAnalysisSummary() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_DCAnalysisSummary"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataCollection_has_Index() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Index"));
		assert (prop != null);
		return prop;
	}
	public OMFunction getDataCollection_has_Key() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Key"));
		assert (prop != null);
		return prop;
	}
	/**
	 * The three OLAPCollectionSource accessors here use distinct numeric keys for different
	 * functions, despite their similar names.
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

}
