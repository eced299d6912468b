package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors for classes and functions of the ASCLModel ontology, looked up by their IDs.
 */
public class OMBG_ASCLModel {

  /**
   * ID opposite:efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal
   */
  public OMFunction getPrincipal_BaselineAnalysisObject_of_analyzedBy_Principal_inverse() {
    // Each call deserializes the ID and repeats the lookup; nothing is cached, so hot paths should
    // keep the returned function. If the ID resolves to something other than an OMFunction, this
    // cast throws ClassCastException. A missing ID gives null, which the cast lets through.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisObject*analyzedBy_Principal"));
    // This check runs only when the JVM has assertions enabled (-ea). Without them a missing ID
    // returns null, and the caller fails on first use instead of here.
    assert ff != null;
    return ff;
  }

  /**
   * ID opposite:efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal
   */
  public OMFunction getPrincipal_BaselineAnalysisObject_of_reviewedBy_Principal_inverse() {
    // Methods ending in _inverse use IDs with the opposite: prefix. The owner named in the string
    // is the other end of the link (here BaselineAnalysisObject, under investigate), not
    // Principal.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*BaselineAnalysisObject*reviewedBy_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*businessAddress
   */
  public OMFunction getPrincipal_businessAddress() {
    // Path-form IDs read kind:namespace*owner*feature, and the method name mirrors the owner and
    // feature parts. When either the string or the name changes, change the other to match.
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
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*has_ContactRole"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -4274936507138395464
   */
  public OMFunction getPrincipal_has_nonStewardRole() {
    // This ID is a bare signed decimal string, not the path form, so it names no class or feature.
    // The method name is the only link to what it resolves to. The string must match the stored ID
    // exactly, leading minus sign included.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-4274936507138395464"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -1193439007898055554
   */
  public OMFunction getPrincipal_has_stewardRole() {
    // Numeric ID, while has_ContactRole and has_SystemRole beside it use path-form IDs. Both forms
    // go through the same deserialize-and-lookup call.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-1193439007898055554"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*has_SystemRole
   */
  public OMFunction getPrincipal_has_SystemRole() {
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
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*memberOf_UserGroup"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*of_AclEntry
   */
  public OMFunction getPrincipal_of_AclEntry() {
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
    // Numeric ID. The name cannot be checked against the string, so verify it against the model
    // before reusing it.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2849072264633684760"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*principalId
   */
  public OMFunction getPrincipal_principalId() {
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*principalId"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*Principal*promoted_AnalysisSummaryObject
   */
  public OMFunction getPrincipal_promoted_AnalysisSummaryObject() {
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
    // This opposite: ID names GlossaryExtensions rather than investigate, unlike the other inverse
    // lookups in this class.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2315751918593643837
   */
  public OMFunction getPrincipal_workflowRoleName() {
    // Numeric ID. Only the method name ties it to a role-name feature.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2315751918593643837"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2942881787070395194
   */
  public OMFunction getPrincipal_x_assigns_JobDef() {
    // Numeric ID, one of three x_assigns_ lookups. Each has its own unrelated number, so they
    // cannot be derived from one another.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2942881787070395194"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -875534150942951602
   */
  public OMFunction getPrincipal_x_assigns_MainObject() {
    // Numeric ID. It shares the x_assigns_ naming with its neighbours but not their ID.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-875534150942951602"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -3973444627179130166
   */
  public OMFunction getPrincipal_x_assigns_toCommonObject() {
    // Numeric ID. The toCommonObject suffix comes only from the method name.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-3973444627179130166"));
    assert ff != null;
    return ff;
  }

  /**
   * ID 3086147439139263953
   */
  public OMFunction getPrincipal_x_Principal_BC() {
    // The numeric IDs of the x_Principal_ methods differ only in their last digits. Pasting one
    // into the wrong method still compiles and resolves to a real but different function, and the
    // non-null assert would not catch it.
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
    // Numeric ID from a different range than the x_Principal_ group above. Do not assume it
    // follows their pattern.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("3592517144581744982"));
    assert ff != null;
    return ff;
  }

  /**
   * ID -2242019553632750369
   */
  public OMFunction getPrincipal_XPrincipal_CO() {
    // Numeric ID. The XPrincipal spelling here differs from x_Principal_ above; use the name as it
    // stands when calling it.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("-2242019553632750369"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*ProviderPropertyInfo
   */
  public OMSimpleClass getProviderPropertyInfo() {
    // Class accessors cast to OMSimpleClass instead of OMFunction. An eclass ID bound to an
    // eclass-returning method keeps the cast valid; an efeat ID here would throw
    // ClassCastException.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfo"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*ProviderPropertyInfo*complexAttributeSource
   */
  public OMFunction getProviderPropertyInfo_complexAttributeSource() {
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
    // Counterpart of getProviderPropertyInfoExtended_of_ProviderPropertyInfo. Each is resolved on
    // its own, so keep the two ID strings consistent when either changes.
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
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*propertyDataType"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*ProviderPropertyInfoExtended
   */
  public OMSimpleClass getProviderPropertyInfoExtended() {
    // ProviderPropertyInfoExtended is a separate class from ProviderPropertyInfo. Its features are
    // looked up under their own owner segment, not under ProviderPropertyInfo.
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
    // This function and has_ProviderPropertyInfoExtended are fetched independently by separate
    // IDs. Nothing in this class checks that they describe the same link from opposite sides.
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
    // Class lookup. Its features (description, name, propertyType, has_DirectoryProviderProperty)
    // are separate accessors below, each doing its own lookup.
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
    // Class lookup for RoleAssignment. Its links to Principal, SystemRole and RoleContext each
    // resolve through their own ID below.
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
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*definedBy_SystemRole"));
    assert ff != null;
    return ff;
  }

  /**
   * ID efeat:ASCLModel*RoleAssignment*has_RoleContext
   */
  public OMFunction getRoleAssignment_has_RoleContext() {
    // Paired with RoleContext*defines_RoleAssignment. The two are resolved separately, and this
    // class does not enforce that they agree.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*has_RoleContext"));
    assert ff != null;
    return ff;
  }

  /**
   * ID eclass:ASCLModel*RoleContext
   */
  public OMSimpleClass getRoleContext() {
    // Class lookup. Like every accessor here, it returns null rather than throwing when the ID is
    // absent and assertions are off.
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
    // Class lookup for SessionConfiguration. The accessors after it return the features of that
    // class, not any configuration's stored values.
    final OMSimpleClass sc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SessionConfiguration"));
    assert sc != null;
    return sc;
  }

  /**
   * ID efeat:ASCLModel*SessionConfiguration*maxSessions
   */
  public OMFunction getSessionConfiguration_maxSessions() {
    // Returns the maxSessions feature definition as an OMFunction. Any numeric limit lives in the
    // data it is applied to, not here.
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
    // Returns the timeToLive feature itself. No unit or value is attached by this accessor.
    final OMFunction ff = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*timeToLive"));
    assert ff != null;
    return ff;
  }
}
