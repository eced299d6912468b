/*
 * Resolves EMF metadata for the "Insight" model by name: each getter asks VRModelUtil for an
 * EClass or one of its structural features. The getters identify the model by the instance field
 * eNAME and the class by a string literal. Feature getters also pass the feature name and cast the
 * result to EAttribute or EReference. Nothing is cached here, so each call repeats the lookup. The
 * getters share no state besides eNAME and may be called in any order through the single
 * eINSTANCE.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class VRBG_Insight
{
  /**
   * Public constant string that none of the lookup methods read.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";

  /**
   * Shared instance that callers use to reach the getters; since the constructor is private, the
   * class itself creates no other instance.
   */
  public static VRBG_Insight eINSTANCE       = new VRBG_Insight();

  /**
   * Model name passed as the first argument of every lookup below; reassigning it on eINSTANCE
   * redirects all later getter calls to whatever model that name resolves to.
   */
  public String              eNAME                                               = "Insight";
  /**
   * Namespace URI kept alongside the name; the getters resolve by eNAME alone and do not pass this
   * value.
   */
  public String              eNS_URI                                             = "http:///com/ascential/xmeta/model/view/1/Insight.ecore";
  public String              eNS_PREFIX                                          = "Insight";


  /**
   * Private so that instances come only from eINSTANCE.
   */
  private VRBG_Insight() {
  }

  /**
   * Class getters pass only the model and class names and return VRModelUtil's EClass uncast; for
   * example, this call becomes getEClass("Insight", "ActionDescriptor").
   */
  public EClass getActionDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "ActionDescriptor");
  }

  /**
   * Attribute getters cast the looked-up EStructuralFeature to EAttribute. A null result passes
   * through the cast as null, while a feature that is actually a reference throws
   * ClassCastException.
   */
  public EAttribute getActionDescriptor_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "description");
  }

  public EAttribute getActionDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "displayName");
  }

  /**
   * Reference getters follow the same lookup but cast to EReference, so a feature registered as an
   * attribute under this name would throw ClassCastException here.
   */
  public EReference getActionDescriptor_hasPrivilege_ContactRole()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "hasPrivilege_ContactRole");
  }

  public EReference getActionDescriptor_hasPrivilege_SystemRole()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "hasPrivilege_SystemRole");
  }

  public EAttribute getActionDescriptor_instanceConstraintExpression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "instanceConstraintExpression");
  }

  public EAttribute getActionDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "name");
  }

  /**
   * The feature string is passed exactly as written, with its mixed case and underscore, so it
   * must match the registered feature name character for character.
   */
  public EReference getActionDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "of_ClassDescriptor");
  }

  public EAttribute getActionDescriptor_operation()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "operation");
  }

  public EAttribute getActionDescriptor_parameters()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ActionDescriptor", "parameters");
  }

  /**
   * Same pattern for ApplicationFunction: class lookup, then one getter per feature, each with the
   * class name repeated as a literal.
   */
  public EClass getApplicationFunction()
  {
    return VRModelUtil.getEClass(eNAME, "ApplicationFunction");
  }

  public EAttribute getApplicationFunction_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationFunction", "description");
  }

  public EAttribute getApplicationFunction_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationFunction", "name");
  }

  /**
   * The feature name and the method suffix are identical, so renaming a feature in the model means
   * changing both the string and the method name.
   */
  public EReference getApplicationFunction_uses_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationFunction", "uses_ClassDescriptor");
  }

  public EClass getApplicationSetting()
  {
    return VRModelUtil.getEClass(eNAME, "ApplicationSetting");
  }

  public EAttribute getApplicationSetting_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationSetting", "description");
  }

  public EAttribute getApplicationSetting_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationSetting", "name");
  }

  public EAttribute getApplicationSetting_value()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ApplicationSetting", "value");
  }

  /**
   * ClassDescriptor has the most getters here. Several of its feature names, such as
   * has_ActionDescriptor, echo names on other classes, such as ActionDescriptor's
   * of_ClassDescriptor, but each is looked up independently.
   */
  public EClass getClassDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "ClassDescriptor");
  }

  public EAttribute getClassDescriptor_className()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "className");
  }

  /**
   * Resolves to getEStructuralFeature("Insight", "ClassDescriptor", "has_ActionDescriptor") and
   * returns it as an EReference.
   */
  public EReference getClassDescriptor_has_ActionDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "has_ActionDescriptor");
  }

  public EReference getClassDescriptor_has_CustomAttributeDef()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "has_CustomAttributeDef");
  }

  public EReference getClassDescriptor_has_NavigationDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "has_NavigationDescriptor");
  }

  public EReference getClassDescriptor_has_PropDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "has_PropDescriptor");
  }

  public EAttribute getClassDescriptor_identifierAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "identifierAttribute");
  }

  public EAttribute getClassDescriptor_longDescriptionAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "longDescriptionAttribute");
  }

  public EAttribute getClassDescriptor_modelName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelName");
  }

  public EAttribute getClassDescriptor_modelURI()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelURI");
  }

  public EAttribute getClassDescriptor_shortDescriptionAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "shortDescriptionAttribute");
  }

  /**
   * Looked up under ClassDescriptor even though its text names ApplicationFunction; the second
   * argument, not the feature string, picks the owning class.
   */
  public EReference getClassDescriptor_usedIn_ApplicationFunction()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "usedIn_ApplicationFunction");
  }

  public EClass getCustomAttributeDef()
  {
    return VRModelUtil.getEClass(eNAME, "CustomAttributeDef");
  }

  /**
   * CustomAttributeDef getters mix attributes and references. Which cast each method applies
   * decides the declared return type, so the cast must match how the feature is registered.
   */
  public EAttribute getCustomAttributeDef_appliesTo()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "appliesTo");
  }

  public EAttribute getCustomAttributeDef_dataType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "dataType");
  }

  public EAttribute getCustomAttributeDef_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "description");
  }

  /**
   * Returned as an EReference; the feature string is the whole name, not split into parts.
   */
  public EReference getCustomAttributeDef_has_CustomAttributeVal()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "has_CustomAttributeVal");
  }

  public EReference getCustomAttributeDef_has_DataValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "has_DataValues");
  }

  public EReference getCustomAttributeDef_has_ValidValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "has_ValidValues");
  }

  public EAttribute getCustomAttributeDef_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "name");
  }

  public EReference getCustomAttributeDef_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "of_ClassDescriptor");
  }

  public EAttribute getCustomAttributeDef_typeDisplayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "typeDisplayName");
  }

  public EClass getCustomAttributeVal()
  {
    return VRModelUtil.getEClass(eNAME, "CustomAttributeVal");
  }

  /**
   * CustomAttributeVal features are resolved with "CustomAttributeVal" as the class argument,
   * distinct from the "CustomAttributeDef" literal used above.
   */
  public EReference getCustomAttributeVal_of_CustomAttributeDef()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_CustomAttributeDef");
  }

  public EReference getCustomAttributeVal_of_MainObject()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_MainObject");
  }

  public EAttribute getCustomAttributeVal_value()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "value");
  }

  /**
   * The leading x_ is part of the registered feature name and is passed unchanged.
   */
  public EAttribute getCustomAttributeVal_x_CustomAttributeName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "x_CustomAttributeName");
  }

  public EClass getNavigationDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "NavigationDescriptor");
  }

  public EAttribute getNavigationDescriptor_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "NavigationDescriptor", "description");
  }

  public EAttribute getNavigationDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "NavigationDescriptor", "displayName");
  }

  /**
   * NavigationDescriptor getters repeat the attribute pattern; each call returns the current
   * lookup result, not a stored one.
   */
  public EAttribute getNavigationDescriptor_expression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "NavigationDescriptor", "expression");
  }

  public EAttribute getNavigationDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "NavigationDescriptor", "name");
  }

  public EReference getNavigationDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "NavigationDescriptor", "of_ClassDescriptor");
  }

  public EClass getPrimaryCategory()
  {
    return VRModelUtil.getEClass(eNAME, "PrimaryCategory");
  }

  public EAttribute getPrimaryCategory_color()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PrimaryCategory", "color");
  }

  public EAttribute getPrimaryCategory_icon()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PrimaryCategory", "icon");
  }

  public EAttribute getPrimaryCategory_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PrimaryCategory", "name");
  }

  /**
   * Returned as an EReference under PrimaryCategory; the type named in the feature string is not
   * resolved here.
   */
  public EReference getPrimaryCategory_uses_BusinessCategory()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "PrimaryCategory", "uses_BusinessCategory");
  }

  public EClass getPropDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "PropDescriptor");
  }

  public EAttribute getPropDescriptor_attributeName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "attributeName");
  }

  public EAttribute getPropDescriptor_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "description");
  }

  public EAttribute getPropDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "displayName");
  }

  /**
   * Cast to EAttribute like the other PropDescriptor features except of_ClassDescriptor.
   */
  public EAttribute getPropDescriptor_isAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "isAttribute");
  }

  public EAttribute getPropDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "name");
  }

  public EReference getPropDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "of_ClassDescriptor");
  }

  /**
   * PropDescriptor attribute lookup, for example getEStructuralFeature("Insight",
   * "PropDescriptor", "valueExpression").
   */
  public EAttribute getPropDescriptor_valueExpression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "valueExpression");
  }

  public EAttribute getPropDescriptor_valueType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "PropDescriptor", "valueType");
  }

  public EClass getValidValueList()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueList");
  }

  /**
   * ValidValueList's only getter besides its class, cast to EReference.
   */
  public EReference getValidValueList_contains_ValidValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueList", "contains_ValidValues");
  }

  public EClass getValidValueRange()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueRange");
  }

  /**
   * ValidValueRange's four getters differ only in the feature string; all are cast to EAttribute.
   */
  public EAttribute getValidValueRange_isMaxInclusive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRange", "isMaxInclusive");
  }

  public EAttribute getValidValueRange_isMinInclusive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRange", "isMinInclusive");
  }

  public EAttribute getValidValueRange_maximumValue()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRange", "maximumValue");
  }

  public EAttribute getValidValueRange_minimumValue()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRange", "minimumValue");
  }

  public EClass getValidValueRule()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueRule");
  }

  /**
   * ValidValueRule features resolve under "ValidValueRule", so a typo in either literal makes the
   * lookup target a different or absent class or feature.
   */
  public EAttribute getValidValueRule_ruleCode()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRule", "ruleCode");
  }

  public EAttribute getValidValueRule_ruleType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValueRule", "ruleType");
  }

  public EClass getValidValues()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValues");
  }

  /**
   * The method name carries the full feature string after the class prefix, so this resolves as
   * getEStructuralFeature("Insight", "ValidValues",
   * "CustomAttributeDef_of_has_ValidValues_inverse").
   */
  public EReference getValidValues_CustomAttributeDef_of_has_ValidValues_inverse()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidValues", "CustomAttributeDef_of_has_ValidValues_inverse");
  }

  /**
   * ValidValues attributes: isCaseSensitive, isNot and sequence are each a separate lookup cast to
   * EAttribute.
   */
  public EAttribute getValidValues_isCaseSensitive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValues", "isCaseSensitive");
  }

  public EAttribute getValidValues_isNot()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValues", "isNot");
  }

  public EAttribute getValidValues_sequence()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidValues", "sequence");
  }

  /**
   * Same long-name form as the other _inverse getter, here naming ValidValueList; it is resolved
   * under ValidValues and cast to EReference.
   */
  public EReference getValidValues_ValidValueList_of_contains_ValidValues_inverse()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidValues", "ValidValueList_of_contains_ValidValues_inverse");
  }

}
