package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessor methods that look up ontology classes and features by their unique IDs
 * and return them, asserting each result is not null.
 */
public class OMBG_ASCLModel 
{
     // OMFunction-s
     
     public OMFunction getSessionConfiguration_wakeUpInterval()
     {
     	// The assert runs only when the JVM has assertions enabled. Without them, an ID that is
     	// not found returns null to the caller, and the failure surfaces later, at first use. A
     	// cast of null succeeds, so it is the assert, not the cast, that catches a missing entry.
     	// If the ID resolves to an object that is not an OMFunction, the cast throws
     	// ClassCastException whatever the assertion setting. Every accessor in this class follows
     	// this pattern and deserializes and looks up the ID again on each call; nothing is cached
     	// here.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*wakeUpInterval"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getStage_uses_DataQualitySpec()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*uses_DataQualitySpec"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getStageType_implementedBy_Connector()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*implementedBy_Connector"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getStoredProcedure_sourceCode()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*sourceCode"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getStoredProcedure_x_of_Database()
     {
     	// This key is a bare numeric string, not the efeat:ASCLModel*Class*feature form, so the
     	// method name cannot be checked against it. Renaming the method leaves the lookup
     	// unchanged. A changed digit still compiles and fails only at lookup time.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3164563113746309030"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getSynonymGroup_has_BusinessTerm()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*has_BusinessTerm"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getSystemRole_ActionDescriptor_of_hasPrivilege_SystemRole_inverse()
     {
     	// This is the only key here that carries the opposite: prefix in front of an efeat: key,
     	// and the only one under Insight rather than ASCLModel. The method name reads from the
     	// SystemRole side, but the key names the ActionDescriptor feature, so both parts of the
     	// string must be kept as written.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getSystemRole_of_Principal()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_Principal"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getUser_firstName()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*firstName"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getUser_ISF_fullName()
     {
     	// Like the other numeric keys, this string must match the key the model object is stored
     	// under. The ISF part of the method name has no counterpart in the string.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2047153782243058309"));
     	assert prop != null;
     	return prop;
     }
     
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
     	// The name reads like an ordinary User feature, but the lookup uses a numeric key rather
     	// than efeat:ASCLModel*User*managedTermsAndCategories. Switching to the named form would
     	// look up a different key.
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
     
     public OMFunction getUser_x_assigns_CommonObject()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139271204"));
     	assert prop != null;
     	return prop;
     }
     
     public OMFunction getUser_x_BusinessCategory_User()
     {
     	// Several numeric keys in this block share their leading digits and differ only near the
     	// end. A slip in the trailing digits still yields a well-formed ID, so compare the whole
     	// string when editing.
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
     	// The Includes accessors here and the UserGroup ones further down each look up their own
     	// numeric key. The _inv suffix in a name has no effect on which object is returned; only
     	// the string decides that.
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
     
     public OMFunction getUser_x_Principal_User_inv()
     {
     	// The Principal and PrincipalID accessors both use numeric keys. Their names share words,
     	// but their strings differ entirely, so one cannot be derived from the other.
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
     
     public OMFunction getUserCredentials_of_User()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*of_User"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getUserGroup_x_Includes_User()
     {
     	// The key differs from the User-side Includes key above only in its last digits. Mixing
     	// the two up returns the other direction without any error.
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
     
     public OMFunction getValueList_contains_DataValues()
     {
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueList*contains_DataValues"));
     	assert prop != null;
     	return prop;
     }
     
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
     
     public OMFunction getValueRule_ValidValueList_inv()
     {
     	// The key is numeric although the neighbouring ValueRule accessors use named efeat: keys.
     	// The two styles are not interchangeable for the same feature.
     	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-98522254756741671"));
     	assert prop != null;
     	return prop;
     }
    
     // OMSimpleClass-es
     
     public OMSimpleClass getStage()
     {
     	// Class accessors use the eclass:ASCLModel*Name form and cast to OMSimpleClass. An ID that
     	// resolves to anything else fails the cast rather than the assert.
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
    
     public OMSimpleClass getSteward()
     {
     	// Steward, StewardGroup, StewardUser and x_DCView are looked up by numeric keys, unlike
     	// the named eclass: keys around them.
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1193439007897904566"));
     	assert cls != null;
     	return cls;
     }
     
     public OMFunction getSteward_Stewards_inv()
     {
     	// Although it sits among the class accessors, this returns an OMFunction and follows the
     	// feature pattern above.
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
	
     public OMSimpleClass getSystemRole()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SystemRole"));
     	assert cls != null;
     	return cls;
     }
	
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
     
     public OMSimpleClass getx_DCView()
     {
     	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-867089124256645177"));
     	assert cls != null;
     	return cls;
     }
}
