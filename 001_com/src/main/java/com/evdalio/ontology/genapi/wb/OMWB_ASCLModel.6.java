package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Each accessor looks up one model element by a fixed ID string and returns it cast to the
 * expected type. Nothing is cached, so every call repeats the lookup through getM2(). The method
 * name and the ID string are independent. Renaming a method leaves its lookup unchanged, and
 * editing a string changes which element comes back even if the name still fits.
 */
public class OMWB_ASCLModel {

	public OMFunction	getPrincipal_of_Directory() {
		// IDs come in two spellings. Symbolic ones start with "efeat:" for a feature or "eclass:"
		// for a class, then give model, class and feature separated by '*'. Numeric ones, as in
		// several accessors below, carry no readable name, so the method name is the only hint to
		// what they select.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*of_Directory"));
		// This check runs only when the JVM has assertions enabled. Without them, a missing
		// element makes the method return null, and the failure shows up later at the caller. The
		// cast above does not stop a null, because casting null always succeeds in Java. It does
		// throw ClassCastException if the ID names an element of another kind.
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_of_MetricComponent() {
		// Numeric ID, to be copied verbatim. A changed digit or a dropped minus sign selects a
		// different element or none. Nothing here checks which element came back beyond its type
		// and non-null.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949407755"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_of_ReportDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2015370377874233046"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_of_RuleExecutableComponent() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949456324"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_of_RuleSetComponent() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949550697"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_officePhoneNumber() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*officePhoneNumber"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_organization() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*organization"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_pagerNumber() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*pagerNumber"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_Principal_inv() {
		// Numeric, like its neighbours, although most Principal features use symbolic IDs. Both
		// kinds go through the same lookup here.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949786278"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_principalId() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*principalId"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_promoted_AnalysisSummaryObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*promoted_AnalysisSummaryObject"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_reviewed_AnalysisSummaryObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*reviewed_AnalysisSummaryObject"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_TableAnalysisMaster_of_publishedBy_Principal_inverse() {
		// The string is the ID of a feature from the investigate model with "opposite:" prepended.
		// The prefix is part of the key, so dropping it looks up a different ID.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*publishedBy_Principal"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_updated_CommonObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*updated_CommonObject"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_WorkflowRoleAssignment_of_assignedFor_Principal_inverse() {
		// Same "opposite:" form, here over a feature from the GlossaryExtensions model.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_assigns_JobDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2942881787070395194"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_CF() {
		// The x_ accessors have similar-looking numeric IDs, but each one is distinct. When moving
		// or regrouping methods, keep each string with its own method.
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139257678"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_DB() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139105848"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_DC() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139183565"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_DSStage() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439138981894"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_HostSystem() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139074019"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_Principal_Schema() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139128612"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getPrincipal_x_PrincipalTD() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139234022"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessors differ from feature accessors only in the cast to OMSimpleClass and the
	 * "eclass:" prefix. An ID that names something other than an OMSimpleClass throws
	 * ClassCastException here instead of returning null.
	 */
	public OMSimpleClass	getProviderPropertyInfo() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfo"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getProviderPropertyInfo_complexAttributeSource() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*complexAttributeSource"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_defaultValue() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*defaultValue"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_description() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*description"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_displayName() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*displayName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_has_DirectoryProviderProperty() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_DirectoryProviderProperty"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_has_ProviderPropertyInfoExtended() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_ProviderPropertyInfoExtended"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_isComplexAttribute() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isComplexAttribute"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_isEditable() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isEditable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_isRequired() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isRequired"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_isSearchable() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isSearchable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*name"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfo_propertyDataType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*propertyDataType"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getProviderPropertyInfoExtended() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfoExtended"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getProviderPropertyInfoExtended_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*name"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfoExtended_of_ProviderPropertyInfo() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*of_ProviderPropertyInfo"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyInfoExtended_strValue() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*strValue"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getProviderPropertyType() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyType"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getProviderPropertyType_description() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*description"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyType_has_DirectoryProviderProperty() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*has_DirectoryProviderProperty"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyType_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*name"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getProviderPropertyType_propertyType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*propertyType"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getRoleAssignment() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleAssignment"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getRoleAssignment_assigns_Principal() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*assigns_Principal"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getRoleAssignment_definedBy_SystemRole() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*definedBy_SystemRole"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getRoleAssignment_has_RoleContext() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*has_RoleContext"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getRoleContext() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleContext"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getRoleContext_contextId() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*contextId"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getRoleContext_defines_RoleAssignment() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*defines_RoleAssignment"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getSAP_Connection() {
		// The SAP classes and features all use numeric IDs. For these, the only thing that
		// separates a class accessor from a feature accessor is the cast and return type of each
		// method.
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604595039"));
		assert (cls != null);
		return cls;
	}

	public OMSimpleClass	getSAP_IDOC_Field() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604592454"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getSAP_IDOC_Field_of_IDocType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398971099067"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_Field_of_SegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605124301"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getSAP_IDOC_File() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604459233"));
		assert (cls != null);
		return cls;
	}

	public OMSimpleClass	getSAP_IDOC_SegmentDefHolder() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308605405483"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getSAP_IDOC_SegmentDefHolder_contains_SegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605412406"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getSAP_IDOC_SegmentDefinition() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604590331"));
		assert (cls != null);
		return cls;
	}

	public OMSimpleClass	getSAP_IDOC_SegmentType() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604591377"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getSAP_IDOC_SegmentType_contains_ChildSegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969804268"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_contains_SAPFields() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605124329"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_containsAll_allChildSegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969987210"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_definitionName() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605866249"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_occurrenceInterval() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308607360707"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_of_IDocType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398970509530"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_of_ParentSegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969804240"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_of_SegmentTypeHolder() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605412393"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_SegmentType_ofAll_ParentSegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969987197"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getSAP_IDOC_Type() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604593725"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getSAP_IDOC_Type_containsAll_Fields() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398971099099"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_Type_containsAll_SegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398970509558"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSAP_IDOC_Type_hostedBy_Server() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308606348981"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getSessionConfiguration() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SessionConfiguration"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getSessionConfiguration_maxSessions() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*maxSessions"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSessionConfiguration_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*name"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSessionConfiguration_timeToLive() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*timeToLive"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getSessionConfiguration_wakeUpInterval() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*wakeUpInterval"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass	getStage() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Stage"));
		assert (cls != null);
		return cls;
	}

	public OMFunction	getStage_has_ContainerDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*has_ContainerDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getStage_of_StageType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*of_StageType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction	getStage_uses_DataQualitySpec() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*uses_DataQualitySpec"));
		assert (prop != null);
		return prop;
	}


}
