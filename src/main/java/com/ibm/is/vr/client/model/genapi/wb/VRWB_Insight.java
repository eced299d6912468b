/*
 * Resolves EMF metamodel elements of one package by name at run time: each accessor hands
 * VRModelUtil the package name held in eNAME plus a class name, and feature accessors also a
 * feature name, then returns what comes back. The private constructor leaves the static eINSTANCE
 * as the one object built here, and callers reach every accessor through it. Nothing is cached, so
 * each call repeats the lookup. EClass accessors return the result as it is, while feature
 * accessors cast it to EAttribute or EReference, so the cast in each method states which kind of
 * feature that name must resolve to.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Its only state is the three public String fields; since the accessors read eNAME on every call,
 * assigning a different value to eNAME on eINSTANCE redirects all later lookups of this class to
 * that package name.
 */
public class VRWB_Insight
{
  /******
   * Constructor
   *****/
  private VRWB_Insight()
  {
  }

  /***************************************************************************
   * MetaModel notice
   **************************************************************************/
  public static final String IBM_COPYRIGHT =
                  "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";


  /***************************************************************************
   * Singleton pattern
   **************************************************************************/
  public static VRWB_Insight eINSTANCE = new VRWB_Insight();


  /***************************************************************************
   * EModel name (namespace name) , prefix and URI
   **************************************************************************/
  public String eNAME = "Insight";
  /**
   * Callers can read this field and eNS_PREFIX directly; the accessors below key their lookups on
   * eNAME alone and pass neither of them to VRModelUtil.
   */
  public String eNS_URI = "http:///com/ascential/xmeta/model/view/1/Insight.ecore";
  public String eNS_PREFIX = "Insight";


  /***************************************************************************
   * EClass accessors
   **************************************************************************/
  public EClass getActionDescriptor()
  {
    // No cast is needed because the lookup result is returned with its own type; the class name is
    // only a String literal, so a misspelling compiles fine and is not caught until run time.
    return VRModelUtil.getEClass(eNAME, "ActionDescriptor");
  }


  /**
   * ApplicationFunction and ClassDescriptor each get their own EClass accessor; the links between
   * them are separate feature lookups further down, uses_ClassDescriptor on one side and
   * usedIn_ApplicationFunction on the other.
   */
  public EClass getApplicationFunction()
  {
    return VRModelUtil.getEClass(eNAME, "ApplicationFunction");
  }


  public EClass getApplicationSetting()
  {
    return VRModelUtil.getEClass(eNAME, "ApplicationSetting");
  }

  
  /**
   * "ClassDescriptor" reappears as the owner string in many feature accessors below, each a
   * separate literal, so a change to this class name has to be repeated in every one of them.
   */
  public EClass getClassDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "ClassDescriptor");
  }


  /**
   * Despite the getOwner_feature shape used by the feature accessors, this returns an EClass: the
   * whole string "ClassDescriptor_Category", underscore included, is passed to getEClass as one
   * class name.
   */
  public EClass getClassDescriptor_Category()
  {
    return VRModelUtil.getEClass(eNAME, "ClassDescriptor_Category");
  }


  /**
   * As with getClassDescriptor_Category, the full underscored string is the class name here, and
   * no feature lookup takes place.
   */
  public EClass getClassDescriptor_Term()
  {
    return VRModelUtil.getEClass(eNAME, "ClassDescriptor_Term");
  }


  /**
   * Third underscored class name in this group; it goes through getEClass, not
   * getEStructuralFeature, so the result is an EClass and no cast applies.
   */
  public EClass getClassDescriptor_Union()
  {
    return VRModelUtil.getEClass(eNAME, "ClassDescriptor_Union");
  }


  /**
   * CustomAttributeDef and CustomAttributeVal are looked up as two distinct class names; their
   * feature accessors below include has_CustomAttributeVal under the first and
   * of_CustomAttributeDef under the second.
   */
  public EClass getCustomAttributeDef()
  {
    return VRModelUtil.getEClass(eNAME, "CustomAttributeDef");
  }


  public EClass getCustomAttributeVal()
  {
    return VRModelUtil.getEClass(eNAME, "CustomAttributeVal");
  }


  public EClass getNavigationDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "NavigationDescriptor");
  }


  public EClass getPrimaryCategory()
  {
    return VRModelUtil.getEClass(eNAME, "PrimaryCategory");
  }


  public EClass getPropDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "PropDescriptor");
  }


  /**
   * The four ValidValue class names differ only in their endings (List, Range, Rule and the plural
   * Values), and each literal must be spelled exactly as the model names it, since the compiler
   * cannot check it.
   */
  public EClass getValidValueList()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueList");
  }


  public EClass getValidValueRange()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueRange");
  }


  public EClass getValidValueRule()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValueRule");
  }


  public EClass getValidValues()
  {
    return VRModelUtil.getEClass(eNAME, "ValidValues");
  }


  /***************************************************************************
   * EStructuralFeature(EAttribute & EReference) accessors
   **************************************************************************/
  public EAttribute getActionDescriptor_description()
  {
    // Feature accessors take three arguments: package name, owning class name and feature name.
    // The result is cast to EAttribute, so if the name resolves to an EReference the cast throws
    // ClassCastException right here, while a null result passes the cast and reaches the caller as
    // null.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "description");
  }


  /**
   * "displayName" is looked up against ActionDescriptor only; the same feature name under
   * CustomAttributeVal, NavigationDescriptor and PropDescriptor comes from its own accessor with
   * its own owner string.
   */
  public EAttribute getActionDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "displayName");
  }


  /**
   * The method name splits at its first underscore only: the owner is "ActionDescriptor" and the
   * feature is "hasPrivilege_ContactRole", whose own underscore stays part of the feature name
   * passed to the lookup.
   */
  public EReference getActionDescriptor_hasPrivilege_ContactRole()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "hasPrivilege_ContactRole");
  }


  /**
   * Same split as the ContactRole accessor; the lookup receives "hasPrivilege_SystemRole" whole
   * and casts to EReference, so this name must not resolve to an attribute.
   */
  public EReference getActionDescriptor_hasPrivilege_SystemRole()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "hasPrivilege_SystemRole");
  }


  public EAttribute getActionDescriptor_instanceConstraintExpression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "instanceConstraintExpression");
  }


  public EAttribute getActionDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "name");
  }


  /**
   * This asks ActionDescriptor for of_ClassDescriptor, while
   * getClassDescriptor_has_ActionDescriptor asks ClassDescriptor for has_ActionDescriptor; nothing
   * in this class ties the two results together, each being its own lookup.
   */
  public EReference getActionDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "of_ClassDescriptor");
  }


  public EAttribute getActionDescriptor_operation()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "operation");
  }


  public EAttribute getActionDescriptor_parameters()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ActionDescriptor",
                                                         "parameters");
  }


  /**
   * "description" is passed with a different owner in six accessors here, so the owner string, not
   * the feature name, selects which class's feature comes back.
   */
  public EAttribute getApplicationFunction_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationFunction",
                                                         "description");
  }


  public EAttribute getApplicationFunction_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationFunction",
                                                         "name");
  }


  public EReference getApplicationFunction_uses_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationFunction",
                                                         "uses_ClassDescriptor");
  }


  public EAttribute getApplicationSetting_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationSetting",
                                                         "description");
  }


  public EAttribute getApplicationSetting_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationSetting",
                                                         "name");
  }


  public EAttribute getApplicationSetting_value()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ApplicationSetting",
                                                         "value");
  }


  /**
   * Lower-case "className" on ClassDescriptor; CustomAttributeDef's accessor below asks for
   * "ClassName" with a capital C, and each literal goes to the lookup unchanged.
   */
  public EAttribute getClassDescriptor_className()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "className");
  }


  /**
   * All four has_ accessors of ClassDescriptor cast to EReference, so each of those names must not
   * resolve to an attribute, or the cast throws ClassCastException.
   */
  public EReference getClassDescriptor_has_ActionDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "has_ActionDescriptor");
  }


  public EReference getClassDescriptor_has_CustomAttributeDef()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "has_CustomAttributeDef");
  }


  public EReference getClassDescriptor_has_NavigationDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "has_NavigationDescriptor");
  }


  public EReference getClassDescriptor_has_PropDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "has_PropDescriptor");
  }


  /**
   * Like the two DescriptionAttribute accessors below, identifierAttribute is cast to EAttribute,
   * so the feature itself is expected to be an attribute even though its name speaks of one.
   */
  public EAttribute getClassDescriptor_identifierAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "identifierAttribute");
  }


  public EAttribute getClassDescriptor_longDescriptionAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "longDescriptionAttribute");
  }


  /**
   * modelName and modelURI are two distinct features of ClassDescriptor, each fetched by its own
   * call; they are unrelated to the eNAME and eNS_URI fields of this class, which name the package
   * being searched.
   */
  public EAttribute getClassDescriptor_modelName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "modelName");
  }


  public EAttribute getClassDescriptor_modelURI()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "modelURI");
  }


  public EAttribute getClassDescriptor_shortDescriptionAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "shortDescriptionAttribute");
  }


  public EReference getClassDescriptor_usedIn_ApplicationFunction()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ClassDescriptor",
                                                         "usedIn_ApplicationFunction");
  }


  /**
   * The literal "ClassName" starts with a capital letter and is passed exactly so; the method name
   * copies that casing.
   */
  public EAttribute getCustomAttributeDef_ClassName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "ClassName");
  }


  public EAttribute getCustomAttributeDef_dataType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "dataType");
  }


  public EAttribute getCustomAttributeDef_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "description");
  }


  /**
   * "Displayname" here has a lower-case n, unlike the "displayName" literals of the other classes;
   * the string is sent to the lookup as written.
   */
  public EAttribute getCustomAttributeDef_Displayname()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "Displayname");
  }


  public EReference getCustomAttributeDef_has_CustomAttributeVal()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "has_CustomAttributeVal");
  }


  public EReference getCustomAttributeDef_has_DataValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "has_DataValues");
  }


  /**
   * "has_ValidValues" is resolved on CustomAttributeDef; the ValidValues side has
   * getValidValues_CustomAttributeDef_of_has_ValidValues_inverse further down, a lookup under its
   * own full name.
   */
  public EReference getCustomAttributeDef_has_ValidValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "has_ValidValues");
  }


  public EAttribute getCustomAttributeDef_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "name");
  }


  public EReference getCustomAttributeDef_of_AttributeUpdate()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "of_AttributeUpdate");
  }


  public EReference getCustomAttributeDef_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "of_ClassDescriptor");
  }


  /**
   * "ValidValueRuleCode" is an attribute of CustomAttributeDef, cast to EAttribute; ValidValueRule
   * has its own lower-case "ruleCode" attribute further down, fetched separately.
   */
  public EAttribute getCustomAttributeDef_ValidValueRuleCode()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeDef",
                                                         "ValidValueRuleCode");
  }


  public EReference getCustomAttributeVal_classified_MainObject()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeVal",
                                                         "classified_MainObject");
  }


  public EAttribute getCustomAttributeVal_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeVal",
                                                         "displayName");
  }


  /**
   * Cast to EReference; the lookup names only the owner and the feature, and which class the
   * reference points to is fixed by the model, not by anything in this method.
   */
  public EReference getCustomAttributeVal_of_BusinessTermCategory()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
      "CustomAttributeVal",
      "of_BusinessTermCategory");
  }

  public EReference getCustomAttributeVal_of_CustomAttributeDef()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeVal",
                                                         "of_CustomAttributeDef");
  }

  public EReference getCustomAttributeVal_of_MainObject()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
      "CustomAttributeVal",
      "of_MainObject");
  }

  /**
   * Despite the of_ prefix that the reference names carry, this one is cast to EAttribute; the
   * whole string "of_MainObject_Name" is the feature name, and CustomAttributeVal is its owner.
   */
  public EAttribute getCustomAttributeVal_of_MainObject_Name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
      "CustomAttributeVal",
      "of_MainObject_Name");
  }


  public EAttribute getCustomAttributeVal_value()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "CustomAttributeVal",
                                                         "value");
  }


  public EAttribute getNavigationDescriptor_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
      "NavigationDescriptor",
      "description");
  }


  public EAttribute getNavigationDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
      "NavigationDescriptor",
      "displayName");
  }


  /**
   * The accessor returns the feature definition, not a stored expression; reading the expression
   * of a given NavigationDescriptor needs that object plus this feature, for example through EMF's
   * eGet.
   */
  public EAttribute getNavigationDescriptor_expression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "NavigationDescriptor",
                                                         "expression");
  }


  public EAttribute getNavigationDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "NavigationDescriptor",
                                                         "name");
  }


  public EReference getNavigationDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "NavigationDescriptor",
                                                         "of_ClassDescriptor");
  }


  public EAttribute getPrimaryCategory_color()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PrimaryCategory",
                                                         "color");
  }


  public EAttribute getPrimaryCategory_icon()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PrimaryCategory",
                                                         "icon");
  }


  public EAttribute getPrimaryCategory_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PrimaryCategory",
                                                         "name");
  }


  /**
   * The only reference among PrimaryCategory's four feature accessors; color, icon and name are
   * cast to EAttribute.
   */
  public EReference getPrimaryCategory_uses_BusinessCategory()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PrimaryCategory",
                                                         "uses_BusinessCategory");
  }


  public EAttribute getPropDescriptor_attributeName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "attributeName");
  }


  public EAttribute getPropDescriptor_description()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "description");
  }


  public EAttribute getPropDescriptor_displayName()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "displayName");
  }


  public EAttribute getPropDescriptor_isAttribute()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "isAttribute");
  }


  public EAttribute getPropDescriptor_name()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "name");
  }


  public EReference getPropDescriptor_of_ClassDescriptor()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "of_ClassDescriptor");
  }


  /**
   * valueExpression and valueType are separate attributes, so code that needs both makes two
   * lookups.
   */
  public EAttribute getPropDescriptor_valueExpression()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "valueExpression");
  }


  public EAttribute getPropDescriptor_valueType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "PropDescriptor",
                                                         "valueType");
  }


  public EReference getValidValueList_contains_ValidValues()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueList",
                                                         "contains_ValidValues");
  }


  /**
   * Each bound and each inclusiveness flag of ValidValueRange has its own accessor, so code that
   * reads a full range (minimum, maximum and both flags) makes four separate lookups.
   */
  public EAttribute getValidValueRange_isMaxInclusive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRange",
                                                         "isMaxInclusive");
  }


  public EAttribute getValidValueRange_isMinInclusive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRange",
                                                         "isMinInclusive");
  }


  public EAttribute getValidValueRange_maximumValue()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRange",
                                                         "maximumValue");
  }


  public EAttribute getValidValueRange_minimumValue()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRange",
                                                         "minimumValue");
  }


  public EAttribute getValidValueRule_ruleCode()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRule",
                                                         "ruleCode");
  }


  public EAttribute getValidValueRule_ruleType()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValueRule",
                                                         "ruleType");
  }


  /**
   * The whole string, "_inverse" suffix included, is the feature name looked up on ValidValues,
   * and the result is cast to EReference, like the has_ValidValues accessor of CustomAttributeDef.
   */
  public EReference getValidValues_CustomAttributeDef_of_has_ValidValues_inverse()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValues",
                                                         "CustomAttributeDef_of_has_ValidValues_inverse");
  }


  /**
   * isCaseSensitive, isNot and sequence are all cast to EAttribute and each is resolved by its own
   * call.
   */
  public EAttribute getValidValues_isCaseSensitive()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValues",
                                                         "isCaseSensitive");
  }


  public EAttribute getValidValues_isNot()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValues",
                                                         "isNot");
  }


  public EAttribute getValidValues_sequence()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValues",
                                                         "sequence");
  }


  /**
   * Second _inverse name on ValidValues; like the CustomAttributeDef one above it passes the full
   * suffixed string, whose front part repeats the ValidValueList feature name
   * contains_ValidValues.
   */
  public EReference getValidValues_ValidValueList_of_contains_ValidValues_inverse()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ValidValues",
                                                         "ValidValueList_of_contains_ValidValues_inverse");
  }
}
