/*
 * Gives typed access to the Ecore metadata of the model package named by eNAME. Each getter asks
 * VRModelUtil for one EClass, one structural feature of an EClass, or one enumeration data type,
 * and casts the result to the kind the caller expects. Callers reach the getters through the
 * shared eINSTANCE object because the constructor is private. Nothing is cached here, so every
 * call repeats the lookup, and every lookup reads the same public eNAME field, the only state the
 * getters share. Class and feature names are string literals, so a name that no longer matches the
 * model is not caught at compile time and shows up only when its getter runs.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRWB_ASCLRules {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2009  All Rights Reserved.";
    /**
     * Single shared instance, created when the class is initialised. The field is public, static
     * and not final, so code that reassigns it changes the object every later caller gets.
     */
    public static VRWB_ASCLRules eINSTANCE = new VRWB_ASCLRules();
    /**
     * Passed as the first argument of every lookup in this class. It is public and not final, so
     * assigning another string redirects all getters at once: getRule() would then ask for "Rule"
     * under the new package name instead of under "ASCLRules".
     */
    public String eNAME       = "ASCLRules";
    /**
     * Namespace URI and prefix are held for callers only. No getter in this class reads them, so
     * changing either one leaves every lookup unchanged.
     */
    public String eNS_URI    = "http:///ASCLModel/3.0/ASCLRules.ecore";
    public String eNS_PREFIX = "ASCLRules";
    /**
     * Private, so the only instance this class creates is the one stored in eINSTANCE.
     */
    private VRWB_ASCLRules()
    { 
    }
    /**
     * Class getters pass the package name and a class name to VRModelUtil.getEClass. With the
     * default eNAME this call is getEClass("ASCLRules", "Constant"). The feature getters that
     * follow repeat "Constant" as their owning class.
     */
    public EClass getConstant()
    {	
        return VRModelUtil.getEClass(eNAME, "Constant");
    }
    /**
     * Feature getters pass package, owning class and feature name to getEStructuralFeature, then
     * cast the result. The cast fixes the expected kind: if constantType came back as a reference,
     * this call would throw ClassCastException. A null result passes through the cast as null.
     */
    public EAttribute getConstant_constantType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "constantType");
    }
    public EAttribute getConstant_dateValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "dateValue");
    }
    public EAttribute getConstant_numericValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "numericValue");
    }
    /**
     * This feature is cast to EReference rather than EAttribute. The long feature name, including
     * its _inverse ending, is sent to the lookup exactly as written.
     */
    public EReference getConstant_OutputColumnDefinition_of_output_Constant_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "OutputColumnDefinition_of_output_Constant_inverse");
    }
    public EReference getConstant_OutputExpression_of_refersTo_Constant_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "OutputExpression_of_refersTo_Constant_inverse");
    }
    public EAttribute getConstant_stringValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Constant", "stringValue");
    }
    /**
     * ExtendedAttribute has five features here. description, name, toolType and value are cast to
     * EAttribute, while from_ExtendedMainObject is the only one cast to EReference.
     */
    public EClass getExtendedAttribute()
    {	
        return VRModelUtil.getEClass(eNAME, "ExtendedAttribute");
    }
    public EAttribute getExtendedAttribute_description()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "description");
    }
    /**
     * Reference from an ExtendedAttribute to its owning side. The opposite direction is requested
     * separately through getExtendedMainObject_has_ExtendedAttributes, which names the other
     * class.
     */
    public EReference getExtendedAttribute_from_ExtendedMainObject()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "from_ExtendedMainObject");
    }
    public EAttribute getExtendedAttribute_name()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "name");
    }
    public EAttribute getExtendedAttribute_toolType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "toolType");
    }
    public EAttribute getExtendedAttribute_value()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "value");
    }
    /**
     * ExtendedMainObject has one feature getter in this class, the has_ExtendedAttributes
     * reference, looked up under the class name "ExtendedMainObject".
     */
    public EClass getExtendedMainObject()
    {	
        return VRModelUtil.getEClass(eNAME, "ExtendedMainObject");
    }
    public EReference getExtendedMainObject_has_ExtendedAttributes()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ExtendedMainObject", "has_ExtendedAttributes");
    }
    /**
     * PublishedRuleDef and PublishedRuleSet have class getters only. No feature getter in this
     * class uses either name as its owning class.
     */
    public EClass getPublishedRuleDef()
    {	
        return VRModelUtil.getEClass(eNAME, "PublishedRuleDef");
    }
    public EClass getPublishedRuleSet()
    {	
        return VRModelUtil.getEClass(eNAME, "PublishedRuleSet");
    }
    /**
     * Rule has more feature getters than any other class here. Each passes "Rule" as the class
     * name, and whether the result is an EAttribute or an EReference follows only from the cast in
     * that method.
     */
    public EClass getRule()
    {	
        return VRModelUtil.getEClass(eNAME, "Rule");
    }
    public EReference getRule_AbstractRuleComponent_of_refersTo_Rule_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "AbstractRuleComponent_of_refersTo_Rule_inverse");
    }
    public EAttribute getRule_confidence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "confidence");
    }
    /**
     * The name "Contact" starts with a capital letter and is passed unchanged, as are "Expression"
     * below and "Principal" under RuleBase. The lookup receives exactly these strings.
     */
    public EReference getRule_Contact()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "Contact");
    }
    public EReference getRule_contains_RuleActions()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_RuleActions");
    }
    public EReference getRule_contains_RuleExpressions()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_RuleExpressions");
    }
    public EReference getRule_contains_ruleVariables()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_ruleVariables");
    }
    /**
     * copiedFrom_RuleDefinition and copiesOf_RuleDefinition are separate feature names, so each
     * getter makes its own lookup with its own string.
     */
    public EReference getRule_copiedFrom_RuleDefinition()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "copiedFrom_RuleDefinition");
    }
    public EReference getRule_copiesOf_RuleDefinition()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "copiesOf_RuleDefinition");
    }
    /**
     * Asks for "Expression" on Rule. getRuleExpression_expression asks for lowercase "expression"
     * on RuleExpression, so the two calls pass different class and feature arguments.
     */
    public EAttribute getRule_Expression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "Expression");
    }
    public EReference getRule_from_RuleDefinition()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleDefinition");
    }
    public EReference getRule_from_RuleDiscovery()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleDiscovery");
    }
    public EReference getRule_from_RuleReference()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleReference");
    }
    public EReference getRule_from_RuleSets()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleSets");
    }
    public EReference getRule_implementedBy_RuleExecutables()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "implementedBy_RuleExecutables");
    }
    public EAttribute getRule_isPublished()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "isPublished");
    }
    public EAttribute getRule_lift()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "lift");
    }
    /**
     * Cast to EAttribute. Although a PublishedRuleDef class getter also exists, this method asks
     * for the feature named publishedRuleDef on Rule, not for that class.
     */
    public EAttribute getRule_publishedRuleDef()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "publishedRuleDef");
    }
    public EAttribute getRule_qualityMetric()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "qualityMetric");
    }
    public EAttribute getRule_ruleType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "ruleType");
    }
    public EAttribute getRule_support()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Rule", "support");
    }
    /**
     * RuleAction has four features here: action and toolType are cast to EAttribute, from_Rule and
     * partOf_RuleExecutables to EReference.
     */
    public EClass getRuleAction()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleAction");
    }
    public EAttribute getRuleAction_action()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "action");
    }
    public EReference getRuleAction_from_Rule()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "from_Rule");
    }
    public EReference getRuleAction_partOf_RuleExecutables()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "partOf_RuleExecutables");
    }
    public EAttribute getRuleAction_toolType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "toolType");
    }
    /**
     * Of the RuleBase getters, only getRuleBase_Principal casts to EReference; the other nine cast
     * to EAttribute.
     */
    public EClass getRuleBase()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleBase");
    }
    public EAttribute getRuleBase_dataStewardName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "dataStewardName");
    }
    /**
     * Like every other feature name in this class, dataStewardRid is used as it stands, with the
     * same capitalisation as in the method name.
     */
    public EAttribute getRuleBase_dataStewardRid()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "dataStewardRid");
    }
    public EAttribute getRuleBase_namespace()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "namespace");
    }
    public EReference getRuleBase_Principal()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "Principal");
    }
    public EAttribute getRuleBase_publicationDate()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publicationDate");
    }
    public EAttribute getRuleBase_published()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "published");
    }
    public EAttribute getRuleBase_publishedBy()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publishedBy");
    }
    public EAttribute getRuleBase_publishedTool()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publishedTool");
    }
    public EAttribute getRuleBase_status()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "status");
    }
    public EAttribute getRuleBase_validityStatus()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "validityStatus");
    }
    /**
     * RuleBinding's bindingTransformation is the only attribute of that class requested here. Its
     * other four getters cast to EReference.
     */
    public EClass getRuleBinding()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleBinding");
    }
    public EAttribute getRuleBinding_bindingTransformation()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "bindingTransformation");
    }
    public EReference getRuleBinding_binds_RuleVariable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "binds_RuleVariable");
    }
    public EReference getRuleBinding_boundTo_CommonObject()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "boundTo_CommonObject");
    }
    public EReference getRuleBinding_from_RuleExecutable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "from_RuleExecutable");
    }
    public EReference getRuleBinding_from_RuleVariable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "from_RuleVariable");
    }
    /**
     * RuleDefinition has five features here; fromDiscovery is the only attribute. The similarly
     * named from_RuleDiscovery is a reference and uses a different string.
     */
    public EClass getRuleDefinition()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleDefinition");
    }
    public EReference getRuleDefinition_from_RuleDiscovery()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "from_RuleDiscovery");
    }
    public EReference getRuleDefinition_from_RuleReference()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "from_RuleReference");
    }
    public EAttribute getRuleDefinition_fromDiscovery()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "fromDiscovery");
    }
    public EReference getRuleDefinition_implementedBy_Rules()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "implementedBy_Rules");
    }
    public EReference getRuleDefinition_RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse");
    }
    /**
     * RuleDiscovery has three references (two discovered_ lists and from_RuleReference) and four
     * attributes: finished, runtimeState, submitted and submittedBy.
     */
    public EClass getRuleDiscovery()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleDiscovery");
    }
    public EReference getRuleDiscovery_discovered_RuleDefinitions()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "discovered_RuleDefinitions");
    }
    public EReference getRuleDiscovery_discovered_Rules()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "discovered_Rules");
    }
    public EAttribute getRuleDiscovery_finished()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "finished");
    }
    public EReference getRuleDiscovery_from_RuleReference()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "from_RuleReference");
    }
    public EAttribute getRuleDiscovery_runtimeState()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "runtimeState");
    }
    public EAttribute getRuleDiscovery_submitted()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "submitted");
    }
    public EAttribute getRuleDiscovery_submittedBy()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "submittedBy");
    }
    /**
     * Every RuleExecutable feature getter here casts to EReference, so this group requests no
     * attribute.
     */
    public EClass getRuleExecutable()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleExecutable");
    }
    public EReference getRuleExecutable_contains_RuleBindings()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "contains_RuleBindings");
    }
    public EReference getRuleExecutable_from_Rule()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "from_Rule");
    }
    public EReference getRuleExecutable_from_RuleReference()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "from_RuleReference");
    }
    public EReference getRuleExecutable_RuleExecutableComponent_of_refersTo_RuleExecutable_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "RuleExecutableComponent_of_refersTo_RuleExecutable_inverse");
    }
    public EReference getRuleExecutable_uses_RuleAction()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "uses_RuleAction");
    }
    public EReference getRuleExecutable_uses_RuleExpression()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "uses_RuleExpression");
    }
    /**
     * RuleExpression mirrors RuleAction: an own text attribute, toolType, from_Rule and
     * partOf_RuleExecutables, looked up under "RuleExpression".
     */
    public EClass getRuleExpression()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleExpression");
    }
    public EAttribute getRuleExpression_expression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "expression");
    }
    public EReference getRuleExpression_from_Rule()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "from_Rule");
    }
    public EReference getRuleExpression_partOf_RuleExecutables()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "partOf_RuleExecutables");
    }
    public EAttribute getRuleExpression_toolType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "toolType");
    }
    /**
     * RuleReference has one refersTo_ getter per target class: Rule, RuleDefinition, RuleDiscovery
     * and RuleExecutable. Each passes its own feature name.
     */
    public EClass getRuleReference()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleReference");
    }
    public EAttribute getRuleReference_projectName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "projectName");
    }
    public EReference getRuleReference_refersTo_Rule()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_Rule");
    }
    public EReference getRuleReference_refersTo_RuleDefinition()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleDefinition");
    }
    public EReference getRuleReference_refersTo_RuleDiscovery()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleDiscovery");
    }
    public EReference getRuleReference_refersTo_RuleExecutable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleExecutable");
    }
    public EAttribute getRuleReference_toolType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "toolType");
    }
    /**
     * RuleSet and RuleSetVariable each expose a class getter and one references_ feature, both
     * cast to EReference.
     */
    public EClass getRuleSet()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleSet");
    }
    public EReference getRuleSet_references_Rules()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleSet", "references_Rules");
    }
    public EClass getRuleSetVariable()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleSetVariable");
    }
    public EReference getRuleSetVariable_references_RuleVariables()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleSetVariable", "references_RuleVariables");
    }
    /**
     * RuleVariable has attributes (hasDefaultBinding, the three is... names and variableType) cast
     * to EAttribute, and references (the bindings, from_ links and _inverse names) cast to
     * EReference.
     */
    public EClass getRuleVariable()
    {	
        return VRModelUtil.getEClass(eNAME, "RuleVariable");
    }
    public EReference getRuleVariable_boundTo_RuleBinding()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "boundTo_RuleBinding");
    }
    public EReference getRuleVariable_default_RuleBinding()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "default_RuleBinding");
    }
    public EReference getRuleVariable_from_Rule()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "from_Rule");
    }
    public EReference getRuleVariable_from_RuleSetVariable()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "from_RuleSetVariable");
    }
    public EAttribute getRuleVariable_hasDefaultBinding()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "hasDefaultBinding");
    }
    public EAttribute getRuleVariable_isJoinRelevant()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isJoinRelevant");
    }
    public EAttribute getRuleVariable_isSourceVariable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isSourceVariable");
    }
    public EAttribute getRuleVariable_isTargetVariable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isTargetVariable");
    }
    public EReference getRuleVariable_OutputColumnDefinition_of_output_RuleVariable_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "OutputColumnDefinition_of_output_RuleVariable_inverse");
    }
    public EReference getRuleVariable_OutputExpression_of_refersTo_RuleVariable_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "OutputExpression_of_refersTo_RuleVariable_inverse");
    }
    public EAttribute getRuleVariable_variableType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "variableType");
    }
    /**
     * Enumeration getters use getEDataType instead of getEClass and cast to EEnum. If the named
     * data type is not an enumeration, the cast throws ClassCastException. With the default eNAME
     * this call is getEDataType("ASCLRules", "StatusEnum").
     */
    public EEnum getStatusEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "StatusEnum");
    }
    public EEnum getValidityStatusEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "ValidityStatusEnum");
    }
    /**
     * Last of the three enumeration getters; it is looked up the same way under the name
     * "VariableTypeEnum".
     */
    public EEnum getVariableTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "VariableTypeEnum");
    }
}
