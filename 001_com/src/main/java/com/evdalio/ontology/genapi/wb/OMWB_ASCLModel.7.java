package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up model classes and properties by their unique IDs
 * and check that each lookup succeeded.
 */
public class OMWB_ASCLModel
{
/**
 * Every getter in this file follows one pattern: build a UniqueID from a fixed string, look it up
 * in getM2(), cast the result to the expected model type, and assert that it was found. Only the
 * string decides which element comes back. The method name plays no part in the lookup, so
 * renaming a method keeps its behaviour, but editing a string changes what is returned.
 */
public OMFunction getStage_x_isSourceOf_Link() {
	// Casting null succeeds, so an ID that finds nothing passes this line and is caught only by
	// the assert below. An ID that finds an element of a different type throws ClassCastException
	// here instead.
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("3909021880854147309")); 
	// This assert runs only when assertions are enabled, for example with -ea. Without them, a
	// missing element is returned as null and the failure shows up later in the caller.
	assert ret != null;
	// Nothing is cached. Each call deserializes the ID string again and repeats the lookup, so a
	// caller that needs the same element many times can keep it in a local variable.
	return ret;
}
public OMFunction getStage_x_outputsTo_DataStageLink() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("4126931180422146195")); 
	assert ret != null;
	return ret;
}
public OMFunction getStage_x_StageLocator() {
	// Numeric IDs can be negative. The leading minus sign is part of the serialized form and has
	// to be kept.
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-4551196452648304")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStageBindingTarget() {
	// A numeric ID does not show whether it names a class or a function. The declared return type
	// and the cast have to agree with what the model holds under it.
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3590896161647423170")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStageHolder() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("3397419320403797120")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_contains_DSStage() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("3397419320403803253")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_contains_Links() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2567221832750252314")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_contains_LocalContainers() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2567221832750076986")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_containsInput_Container_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066818658889")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_of_DSFlowVariable() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-82892512289835275")); 
	assert ret != null;
	return ret;
}
/**
 * The spelling in this method name is not checked at runtime. Only the numeric ID below selects
 * the element, so fixing the name would not change the result.
 */
public OMFunction getStageHolder_of_JobOrContriner_noDeflation_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-903355574683417587")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageHolder_of_OutputMappingSpecification() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066817444264")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStageType() {
	// Class IDs take the form "eclass:", then the package, "*", and the class name. Renaming the
	// class in the model means updating this string, otherwise the lookup finds nothing.
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StageType")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_author() {
	// Feature IDs take the form "efeat:" followed by the package, owning class and feature name,
	// joined by "*". The string has to track both the class name and the feature name.
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*author")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_copyright() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*copyright")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_DLLName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*DLLName")); 
	assert ret != null;
	return ret;
}
/**
 * Both StageType and StoredProcedure have a has_ParameterDef feature. They are separate elements
 * because the owning class name is part of each ID.
 */
public OMFunction getStageType_has_ParameterDef() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*has_ParameterDef")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_hasInstance_Stage() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*hasInstance_Stage")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_implementedBy_Connector() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*implementedBy_Connector")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_maxOutputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxOutputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_maxReferenceInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxReferenceInputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_maxStreamInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxStreamInputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_minOutputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minOutputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_minReferenceInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minReferenceInputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_minStreamInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minStreamInputs")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_registrationDate() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*registrationDate")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_vendor() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*vendor")); 
	assert ret != null;
	return ret;
}
public OMFunction getStageType_version() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*version")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getSteward() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664537")); 
	assert ret != null;
	return ret;
}
public OMFunction getSteward_manages() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-468977829702664097")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStewardGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664578")); 
	assert ret != null;
	return ret;
}
public OMFunction getStewardGroup_includes_StewardUser() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-297341653062561237")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStewardUser() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664633")); 
	assert ret != null;
	return ret;
}
public OMFunction getStewardUser_includes_StewardUser_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-297341653062561213")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getStoredProcedure() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StoredProcedure")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_errorCodes() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*errorCodes")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_has_ParameterDef() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*has_ParameterDef")); 
	assert ret != null;
	return ret;
}
/**
 * This feature uses a numeric ID while its neighbours on StoredProcedure use symbolic ones. Both
 * schemes are mixed within a single class, so the ID form cannot be inferred from neighbouring
 * getters.
 */
public OMFunction getStoredProcedure_Parameters() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("494677975540669650")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_produces_DataCollection() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*produces_DataCollection")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_RepresentationProperty() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-3793591039939222815")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_sourceCode() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*sourceCode")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_x_DataSchema() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("2778930996989423949")); 
	assert ret != null;
	return ret;
}
public OMFunction getStoredProcedure_x_of_Database() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-3164563113746309030")); 
	assert ret != null;
	return ret;
}
/**
 * This getter returns a class, not a function, even though its name has the underscore that marks
 * features elsewhere in this file. The cast to OMSimpleClass has to match whatever element is
 * stored under this ID.
 */
public OMSimpleClass getStoredProcedure_Schema() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("896321208531257451")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getSynonymGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SynonymGroup")); 
	assert ret != null;
	return ret;
}
public OMFunction getSynonymGroup_has_BusinessTerm() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*has_BusinessTerm")); 
	assert ret != null;
	return ret;
}
public OMFunction getSynonymGroup_hasPreferred_BusinessTerm() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*hasPreferred_BusinessTerm")); 
	assert ret != null;
	return ret;
}
public OMFunction getSynonymGroup_of_BusinessCategory() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*of_BusinessCategory")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getSystemRole() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SystemRole")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_ActionDescriptor_of_hasPrivilege_SystemRole_inverse() {
	// The "opposite:" prefix wraps a feature ID from the Insight package, not ASCLModel. This
	// returns the inverse of ActionDescriptor's hasPrivilege_SystemRole feature, so the string
	// follows the names in that package rather than this one.
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_defines_RoleAssignment() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*defines_RoleAssignment")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_of_AclEntry() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_AclEntry")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_of_Principal() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_Principal")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_product() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*product")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_roleId() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleId")); 
	assert ret != null;
	return ret;
}
public OMFunction getSystemRole_roleType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleType")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getUser() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*User")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_firstName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*firstName")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_fullName() {
	// fullName is looked up by a numeric ID, while the other User features use "efeat:" strings. A
	// change to one of them says nothing about the form of the others.
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("4529666709494028159")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_has_ContactRoleName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2270769463403246829")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_has_UserCredentials() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*has_UserCredentials")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_homePhoneNumber() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*homePhoneNumber")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_initials() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*initials")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_instantMessageID() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*instantMessageID")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_isSystemUser() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*isSystemUser")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_jobTitle() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*jobTitle")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_lastName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*lastName")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_nickname() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*nickname")); 
	assert ret != null;
	return ret;
}
public OMFunction getUser_title() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*title")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getUserCredentials() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserCredentials")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserCredentials_asb_Credential() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*asb_Credential")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserCredentials_external_Credential() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*external_Credential")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserCredentials_of_User() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*of_User")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getUserGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserGroup")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserGroup_groupName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupName")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserGroup_groupType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupType")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserGroup_includes_Principal() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*includes_Principal")); 
	assert ret != null;
	return ret;
}
public OMFunction getUserGroup_webAddress() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*webAddress")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getValueList() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueList")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueList_contains_DataValues() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueList*contains_DataValues")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getValueRange() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRange")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRange_isMaxInclusive() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMaxInclusive")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRange_isMinInclusive() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMinInclusive")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRange_maximumValue() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*maximumValue")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRange_minimumValue() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*minimumValue")); 
	assert ret != null;
	return ret;
}
public OMSimpleClass getValueRule() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRule")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRule_ruleCode() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleCode")); 
	assert ret != null;
	return ret;
}
public OMFunction getValueRule_ruleType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleType")); 
	assert ret != null;
	return ret;
}
/**
 * This getter returns a class, so the result is cast to OMSimpleClass even though the name is
 * built like a feature accessor. The return type must match the element held under this ID.
 */
public OMSimpleClass getx_DCView() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-867089124256645177")); 
	assert ret != null;
	return ret;
}
public OMFunction getx_DCView_of_DataSchema_View() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038234343")); 
	assert ret != null;
	return ret;
}
}
