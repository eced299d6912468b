/*
 * Resolves the Insight part of the project's meta model into typed objects. Each getter builds one
 * fixed key, turns it into a UniqueID with UniqueID.deserialize, and asks the ontology returned by
 * getM2 for that element through getByID. Keys of the form eclass:Insight*Class are cast to
 * OMSimpleClass. Feature keys are cast to OMFunction: most take the form
 * efeat:Insight*Class*feature, two are opposite:efeat: keys for reverse sides, and three are bare
 * numeric keys. Nothing is cached, so each call repeats the lookup against the current model; the
 * getters share no state, need no call order and are reached through INSTANCE.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * This class provides access to the meta model entities of the ontology:
 * Insight.
 */
public class OMBG_Insight {

  /**
   * As a static final String set from a literal, this is a compile-time constant, so the Java
   * compiler copies its text into any class that reads it; a change here is only seen by those
   * classes once they are rebuilt.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2009  All Rights Reserved.";

  /**
   * Created once during class initialisation through the private constructor; since no other
   * object can be built, outside code reaches the instance getters through this field.
   */
  public static OMBG_Insight INSTANCE = new OMBG_Insight();

  /**
   * Set to Insight by the constructor, the same word that follows the prefix in the path-form keys
   * below, for example eclass:Insight*ClassDescriptor; changing this field changes no key, because
   * each getter writes that segment into its own string literal.
   */
  public String eNAME;

  /**
   * Private, so INSTANCE stays the single object of this class.
   */
  private OMBG_Insight() {
    eNAME = "Insight";
  }

  /**
   * Fetches the meta model afresh on each call rather than keeping it in a field, so a getter
   * resolves its key against the model that PersistenceUtil.getProjectModel() hands back at that
   * moment, not one captured earlier.
   */
  private static OntologyImpl getM2() {
    return PersistenceUtil.getProjectModel().getMetaModel();
  }

  public OMSimpleClass getActionDescriptor() {
    // Class keys take the form eclass:Insight*<ClassName>; the cast throws ClassCastException if
    // the element under this key is of another type, so a class key mixed up with a feature key
    // fails here rather than later.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ActionDescriptor"));
    // A null from getByID passes the cast unchanged; this assert turns it into an AssertionError
    // only when the JVM runs with assertions enabled (-ea), otherwise the null goes back to the
    // caller, who must be ready for it.
    assert (cls != null);
    return cls;
  }

  /** getActionDescriptor_description.
   * <br>
   * The description of this action.
   * */
  public OMFunction getActionDescriptor_description() {
    // Feature keys put the feature after its owning class, efeat:Insight*<Class>*<feature>, so
    // this key is scoped to ActionDescriptor; the description features of ApplicationFunction,
    // ApplicationSetting, CustomAttributeDef, NavigationDescriptor and PropDescriptor use
    // different keys and getters, and one cannot stand in for another.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*description"));
    assert (prop != null);
    return prop;
  }

  /** getActionDescriptor_displayName.
   * <br>
   * The display name of this action.
   * */
  public OMFunction getActionDescriptor_displayName() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*displayName"));
    assert (prop != null);
    return prop;
  }

  /** getActionDescriptor_hasPrivilege_ContactRole.
   * <br>
   * Privilege to this action for contact roles.
   * */
  public OMFunction getActionDescriptor_hasPrivilege_ContactRole() {
    // The two privilege keys differ only in the suffix after hasPrivilege_, ContactRole here and
    // SystemRole in the next getter, so each role kind resolves through its own key.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
    assert (prop != null);
    return prop;
  }

  /** getActionDescriptor_hasPrivilege_SystemRole.
   * <br>
   * Privilege to this action for system roles.
   * */
  public OMFunction getActionDescriptor_hasPrivilege_SystemRole() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getActionDescriptor_instanceConstraintExpression() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*instanceConstraintExpression"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getActionDescriptor_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*name"));
    assert (prop != null);
    return prop;
  }

  /**
   * The name-matched key written from the other side, ClassDescriptor*has_ActionDescriptor, is
   * resolved separately by getClassDescriptor_has_ActionDescriptor; neither getter calls the
   * other, so both must be fetched when both are needed.
   */
  public OMFunction getActionDescriptor_of_ClassDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*of_ClassDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getActionDescriptor_operation() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*operation"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getActionDescriptor_parameters() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ActionDescriptor*parameters"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getApplicationFunction() {
    // Like each class getter here, this makes one getM2 call and one getByID call per invocation,
    // so calling it inside a loop repeats that lookup on every pass.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ApplicationFunction"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getApplicationFunction_description() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationFunction*description"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getApplicationFunction_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationFunction*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getApplicationFunction_uses_ClassDescriptor() {
    // Written from the ApplicationFunction side; the name-matched key on the ClassDescriptor side,
    // usedIn_ApplicationFunction, is a different string with its own getter further down.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationFunction*uses_ClassDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getApplicationSetting() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ApplicationSetting"));
    assert (cls != null);
    return cls;
  }

  /** getApplicationSetting_description.
   * <br>
   * Description of this setting.
   * */
  public OMFunction getApplicationSetting_description() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationSetting*description"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getApplicationSetting_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationSetting*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getApplicationSetting_value() {
    // Returns the meta model element for the value feature as an OMFunction, not a value held by
    // any particular setting object.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ApplicationSetting*value"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getClassDescriptor() {
    // Eleven getters below use keys under efeat:Insight*ClassDescriptor*, the most of any class in
    // this file.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ClassDescriptor"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getClassDescriptor_className() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*className"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_has_ActionDescriptor.
   * <br>
   * Action descriptors associated with this class.
   * */
  public OMFunction getClassDescriptor_has_ActionDescriptor() {
    // has_ActionDescriptor, has_CustomAttributeDef, has_NavigationDescriptor and
    // has_PropDescriptor each have a name-matched of_ClassDescriptor key on the other class; those
    // keys are fetched by their own getters, and nothing here ties the two lookups together.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_ActionDescriptor"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_has_CustomAttributeDef.
   * <br>
   * The custom attribute definitions associated with this class.
   * */
  public OMFunction getClassDescriptor_has_CustomAttributeDef() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_CustomAttributeDef"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_has_NavigationDescriptor.
   * <br>
   * Navigation descriptors associated with this class.
   * */
  public OMFunction getClassDescriptor_has_NavigationDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_NavigationDescriptor"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_has_PropDescriptor.
   * <br>
   * Property descriptors associated with this class.
   */
  public OMFunction getClassDescriptor_has_PropDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_PropDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getClassDescriptor_identifierAttribute() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*identifierAttribute"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getClassDescriptor_longDescriptionAttribute() {
    // The long and short description attribute features use distinct keys but share the return
    // type OMFunction, so swapping the two key literals would silently hand callers the other
    // element, as nothing here tells them apart.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*longDescriptionAttribute"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_modelName.
   * <br>
   * Name of the parent model of this class.
   * */
  public OMFunction getClassDescriptor_modelName() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*modelName"));
    assert (prop != null);
    return prop;
  }

  /** getClassDescriptor_modelURI.
   * <br>
   * URI of the parent model of this class.
   * */
  public OMFunction getClassDescriptor_modelURI() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*modelURI"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getClassDescriptor_shortDescriptionAttribute() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*shortDescriptionAttribute"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getClassDescriptor_usedIn_ApplicationFunction() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ClassDescriptor*usedIn_ApplicationFunction"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getCustomAttributeDef() {
    // Two feature getters of this class, appliesTo and typeDisplayName, use bare numeric keys
    // while the rest use efeat:Insight*CustomAttributeDef*, so a search for that path form does
    // not list every feature of this class.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*CustomAttributeDef"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getCustomAttributeDef_appliesTo() {
    // This key is a plain numeric string with no prefix, so neither the owning class nor the
    // feature can be read from it; the method name is its only label, and only a getByID lookup
    // shows which element it reaches.
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("395195342473896380"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeDef_dataType() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*dataType"));
    assert (prop != null);
    return prop;
  }

  /** getCustomAttributeDef_description.
   * <br>
   * Description of this custom attribute.
   * */
  public OMFunction getCustomAttributeDef_description() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*description"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeDef_has_CustomAttributeVal() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_CustomAttributeVal"));
    assert (prop != null);
    return prop;
  }

  /** getCustomAttributeDef_has_DataValues.
   * <br>
   * Data values associated with this custom attribute.
   * */
  public OMFunction getCustomAttributeDef_has_DataValues() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_DataValues"));
    assert (prop != null);
    return prop;
  }

  /** getCustomAttributeDef_has_ValidValues.
   * <br>
   * Valid values associated with this custom attribute.
   * */
  public OMFunction getCustomAttributeDef_has_ValidValues() {
    // This feature also has a reverse-side key, the same text prefixed with opposite:, resolved by
    // getValidValues_CustomAttributeDef_of_has_ValidValues_inverse; the two getters pass different
    // keys built on one base string.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_ValidValues"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeDef_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeDef_of_ClassDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeDef*of_ClassDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeDef_typeDisplayName() {
    // Second bare numeric key in this class; like appliesTo, it carries no class or feature text,
    // so a wrong digit cannot be caught by comparing the key with the method name.
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("295902403080567845"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getCustomAttributeVal() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*CustomAttributeVal"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getCustomAttributeVal_of_CustomAttributeDef() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeVal*of_CustomAttributeDef"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeVal_of_MainObject() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeVal*of_MainObject"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeVal_value() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*CustomAttributeVal*value"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getCustomAttributeVal_x_CustomAttributeName() {
    // The leading minus sign is part of this numeric key and goes to UniqueID.deserialize as
    // written; without it the string is a different key.
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3923208647451693035"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getNavigationDescriptor() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*NavigationDescriptor"));
    assert (cls != null);
    return cls;
  }

  /** getNavigationDescriptor_description.
   * <br>
   * The description of this navigation descriptor.
   * */
  public OMFunction getNavigationDescriptor_description() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*NavigationDescriptor*description"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getNavigationDescriptor_displayName() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*NavigationDescriptor*displayName"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getNavigationDescriptor_expression() {
    // Fetches only the feature element named expression; it neither reads nor evaluates any
    // expression text.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*NavigationDescriptor*expression"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getNavigationDescriptor_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*NavigationDescriptor*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getNavigationDescriptor_of_ClassDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*NavigationDescriptor*of_ClassDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getPrimaryCategory() {
    // PrimaryCategory has four feature keys (color, icon, name and uses_BusinessCategory), each
    // fetched by its own getter and its own lookup.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*PrimaryCategory"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getPrimaryCategory_color() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PrimaryCategory*color"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPrimaryCategory_icon() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PrimaryCategory*icon"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPrimaryCategory_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PrimaryCategory*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPrimaryCategory_uses_BusinessCategory() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getPropDescriptor() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*PropDescriptor"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getPropDescriptor_attributeName() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*attributeName"));
    assert (prop != null);
    return prop;
  }

  /** getPropDescriptor_description.
   * <br>
   * Property description.
   */
  public OMFunction getPropDescriptor_description() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*description"));
    assert (prop != null);
    return prop;
  }

  /** getPropDescriptor_displayName.
   * <br>
   * The display name of the property.
   * */
  public OMFunction getPropDescriptor_displayName() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*displayName"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPropDescriptor_isAttribute() {
    // isAttribute is one of several flag-style feature names here, along with isMaxInclusive,
    // isMinInclusive, isCaseSensitive and isNot; each of these getters returns the feature
    // element, not a true or false value.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*isAttribute"));
    assert (prop != null);
    return prop;
  }

  /** getPropDescriptor_name.
   * <br>
   * Name of the property.
   */
  public OMFunction getPropDescriptor_name() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*name"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPropDescriptor_of_ClassDescriptor() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*of_ClassDescriptor"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPropDescriptor_valueExpression() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*valueExpression"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getPropDescriptor_valueType() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*PropDescriptor*valueType"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getValidValueList() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ValidValueList"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getValidValueList_contains_ValidValues() {
    // contains_ValidValues also has a reverse-side key, this same text prefixed with opposite:,
    // resolved by the last getter in this class.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueList*contains_ValidValues"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getValidValueRange() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ValidValueRange"));
    assert (cls != null);
    return cls;
  }

  /** getValidValueRange_isMaxInclusive.
   * <br>
   * Specifies whether the maximum value is included in the range.
   * */
  public OMFunction getValidValueRange_isMaxInclusive() {
    // isMaxInclusive and isMinInclusive are separate features from maximumValue and minimumValue
    // below; each of the four is looked up on its own, so code that needs all of them makes four
    // lookups.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRange*isMaxInclusive"));
    assert (prop != null);
    return prop;
  }

  /** getValidValueRange_isMinInclusive.
   * <br>
   * Specifies whether the minimum value is included in the range.
   * */
  public OMFunction getValidValueRange_isMinInclusive() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRange*isMinInclusive"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValueRange_maximumValue() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRange*maximumValue"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValueRange_minimumValue() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRange*minimumValue"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getValidValueRule() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ValidValueRule"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getValidValueRule_ruleCode() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRule*ruleCode"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValueRule_ruleType() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValueRule*ruleType"));
    assert (prop != null);
    return prop;
  }

  public OMSimpleClass getValidValues() {
    // ValidValues has three efeat keys of its own (isCaseSensitive, isNot, sequence) plus two
    // opposite: keys built on features of CustomAttributeDef and ValidValueList; all five getters
    // carry the ValidValues prefix in their names.
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
        UniqueID.deserialize("eclass:Insight*ValidValues"));
    assert (cls != null);
    return cls;
  }

  public OMFunction getValidValues_CustomAttributeDef_of_has_ValidValues_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("opposite:efeat:Insight*CustomAttributeDef*has_ValidValues"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValues_isCaseSensitive() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValues*isCaseSensitive"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValues_isNot() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValues*isNot"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValues_sequence() {
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("efeat:Insight*ValidValues*sequence"));
    assert (prop != null);
    return prop;
  }

  public OMFunction getValidValues_ValidValueList_of_contains_ValidValues_inverse() {
    // Uses the same opposite: scheme as the earlier inverse getter, built on
    // ValidValueList*contains_ValidValues; neither string is derived from the other, so if the
    // forward key changes, this literal must change with it.
    OMFunction prop = (OMFunction) getM2().getByID(
        UniqueID.deserialize("opposite:efeat:Insight*ValidValueList*contains_ValidValues"));
    assert (prop != null);
    return prop;
  }

}
