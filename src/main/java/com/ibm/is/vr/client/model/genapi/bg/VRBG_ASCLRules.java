/*
 * Gives typed access to the classes, attributes, references and enums of the ASCLRules metamodel
 * package. Each accessor passes VRModelUtil the package name held in eNAME, a class or type name
 * and, for features, a feature name, then returns the result as the Ecore type it declares.
 * Classes come from getEClass, features from getEStructuralFeature and enums from getEDataType.
 * Callers go through the single instance in eINSTANCE. The class holds no state besides three name
 * strings, so nothing is cached and every call repeats its lookup.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Accessor names follow the pattern Class_feature, but the string literals inside each method, not
 * the method name, decide what is looked up.
 */
public class VRBG_ASCLRules {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Softworks " //$NON-NLS-1$
			+ "© Copyright Acme Softworks 2009  " //$NON-NLS-1$
			+ "All Rights Reserved." ; //$NON-NLS-1$

	/** The singleton instance. */
	public static VRBG_ASCLRules eINSTANCE = new VRBG_ASCLRules();

	/**
	 * Every lookup below reads this field as its first argument, so getRule_lift() becomes
	 * getEStructuralFeature("ASCLRules", "Rule", "lift"). Because the field is read on each call,
	 * assigning it would send every later lookup to whatever package it then names.
	 */
	public String eNAME = "ASCLRules"; //$NON-NLS-1$
	/**
	 * Lookups in this class key on eNAME only; neither this URI nor the prefix below is passed to
	 * VRModelUtil.
	 */
	public String eNS_URI = "http:///ASCLModel/3.0/ASCLRules.ecore"; //$NON-NLS-1$
	public String eNS_PREFIX = "ASCLRules"; //$NON-NLS-1$

	/**
	 * The constructor is private, so eINSTANCE holds the only instance this class creates, and
	 * callers reach the accessors through it.
	 */
	private VRBG_ASCLRules() {
    }

	/**
	 * getEClass already returns an EClass, so class accessors need no cast, unlike the feature
	 * accessors.
	 */
	public EClass getConstant() {
    	// The //$NON-NLS-1$ marker tells Eclipse string externalization to leave the first literal
    	// on the line untranslated; feature accessors also carry -2$ for their second literal.
    	return VRModelUtil.getEClass(eNAME, "Constant"); //$NON-NLS-1$
	} 

    /**
     * The cast is checked at run time. If the feature found under this name is not an EAttribute,
     * a ClassCastException is thrown, and a null result passes through the cast as null.
     */
    public EAttribute getConstant_constantType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "constantType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getConstant_dateValue() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "dateValue"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getConstant_numericValue() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "numericValue"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * A feature whose name ends in _inverse is looked up by its full literal string like any
     * other; this accessor does nothing to relate it to a forward reference.
     */
    public EReference getConstant_OutputColumnDefinition_of_output_Constant_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "OutputColumnDefinition_of_output_Constant_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * This is an EReference accessor, so a feature found under this name must be an EReference or
     * the cast throws ClassCastException.
     */
    public EReference getConstant_OutputExpression_of_refersTo_Constant_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "OutputExpression_of_refersTo_Constant_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getConstant_stringValue() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Constant", "stringValue"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * Class lookup for ExtendedAttribute. Its features below pair with ExtendedMainObject through
     * from_ExtendedMainObject and has_ExtendedAttributes, each resolved by its own string.
     */
    public EClass getExtendedAttribute() {
    	return VRModelUtil.getEClass(eNAME, "ExtendedAttribute"); //$NON-NLS-1$
	} 

    public EAttribute getExtendedAttribute_description() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "description"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getExtendedAttribute_from_ExtendedMainObject() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "from_ExtendedMainObject"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getExtendedAttribute_name() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "name"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * toolType is passed under four class names: ExtendedAttribute, RuleAction, RuleExpression and
     * RuleReference. Each accessor supplies its own class name, so the four are resolved
     * separately and may return different features.
     */
    public EAttribute getExtendedAttribute_toolType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "toolType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getExtendedAttribute_value() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedAttribute", "value"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * ExtendedMainObject has one feature accessor here, the has_ExtendedAttributes reference.
     */
    public EClass getExtendedMainObject() {
    	return VRModelUtil.getEClass(eNAME, "ExtendedMainObject"); //$NON-NLS-1$
	} 

    public EReference getExtendedMainObject_has_ExtendedAttributes() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExtendedMainObject", "has_ExtendedAttributes"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * Rule has the most accessors in this class, a mix of attributes (cast to EAttribute) and
     * references (cast to EReference).
     */
    public EClass getRule() {
    	return VRModelUtil.getEClass(eNAME, "Rule"); //$NON-NLS-1$
	} 

    public EReference getRule_AbstractRuleComponent_of_refersTo_Rule_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "AbstractRuleComponent_of_refersTo_Rule_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * confidence, lift, qualityMetric and support are all fetched as attributes of Rule by their
     * literal names.
     */
    public EAttribute getRule_confidence() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "confidence"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_contains_RuleActions() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_RuleActions"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_contains_RuleExpressions() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_RuleExpressions"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * This passes contains_ruleVariables with a lowercase r, unlike contains_RuleActions and
     * contains_RuleExpressions above. Editing the case to match them would change the name handed
     * to VRModelUtil.
     */
    public EReference getRule_contains_ruleVariables() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "contains_ruleVariables"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * containsExpressions is an attribute, distinct from the contains_RuleExpressions reference.
     * The two accessors return different Ecore types, so swapping them would fail the cast.
     */
    public EAttribute getRule_containsExpressions() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "containsExpressions"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_copiedFrom_RuleDefinition() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "copiedFrom_RuleDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_copiesOf_RuleDefinition() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "copiesOf_RuleDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * This passes Expression with a capital E. RuleExpression has its own lowercase expression
     * feature, which is resolved under a different class name.
     */
    public EAttribute getRule_Expression() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "Expression"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRule_from_expression() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_expression"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * The from_ accessors on Rule each pass a distinct feature string. from_RuleDefinition,
     * from_RuleDiscovery and from_RuleReference also appear on other classes but are resolved
     * there under those class names.
     */
    public EReference getRule_from_RuleDefinition() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_from_RuleDiscovery() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleDiscovery"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_from_RuleReference() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleReference"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_from_RuleSets() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "from_RuleSets"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRule_implementedBy_RuleExecutables() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "implementedBy_RuleExecutables"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRule_lift() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "lift"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRule_qualityMetric() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "qualityMetric"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRule_ruleType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "ruleType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRule_support() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Rule", "support"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleAction's features include from_Rule and partOf_RuleExecutables, both fetched as
     * references.
     */
    public EClass getRuleAction() {
    	return VRModelUtil.getEClass(eNAME, "RuleAction"); //$NON-NLS-1$
	} 

    public EAttribute getRuleAction_action() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "action"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * from_Rule is also passed for RuleExecutable, RuleExpression and RuleVariable. Each accessor
     * resolves it under its own class, so the four results are separate lookups.
     */
    public EReference getRuleAction_from_Rule() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "from_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleAction_partOf_RuleExecutables() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "partOf_RuleExecutables"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleAction_toolType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleAction", "toolType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * Every one of the nine RuleBase feature accessors below is an EAttribute lookup; none fetches
     * a reference.
     */
    public EClass getRuleBase() {
    	return VRModelUtil.getEClass(eNAME, "RuleBase"); //$NON-NLS-1$
	} 

    public EAttribute getRuleBase_dataStewardName() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "dataStewardName"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_dataStewardRid() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "dataStewardRid"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_namespace() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "namespace"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_publicationDate() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publicationDate"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_published() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "published"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_publishedBy() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publishedBy"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_publishedTool() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "publishedTool"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * status and validityStatus are fetched as attributes here; the enum types further down are
     * fetched separately through getEDataType.
     */
    public EAttribute getRuleBase_status() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "status"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleBase_validityStatus() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBase", "validityStatus"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleBinding mixes one attribute, bindingTransformation, with four references, each resolved
     * by its own literal.
     */
    public EClass getRuleBinding() {
    	return VRModelUtil.getEClass(eNAME, "RuleBinding"); //$NON-NLS-1$
	} 

    public EAttribute getRuleBinding_bindingTransformation() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "bindingTransformation"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * binds_RuleVariable and from_RuleVariable are two separate feature strings on RuleBinding, so
     * each accessor returns its own lookup result.
     */
    public EReference getRuleBinding_binds_RuleVariable() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "binds_RuleVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleBinding_boundTo_CommonObject() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "boundTo_CommonObject"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleBinding_from_RuleExecutable() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "from_RuleExecutable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleBinding_from_RuleVariable() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleBinding", "from_RuleVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleDefinition has one attribute accessor, fromDiscovery, and four reference accessors,
     * including the long _inverse name below.
     */
    public EClass getRuleDefinition() {
    	return VRModelUtil.getEClass(eNAME, "RuleDefinition"); //$NON-NLS-1$
	} 

    public EReference getRuleDefinition_from_RuleDiscovery() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "from_RuleDiscovery"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleDefinition_from_RuleReference() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "from_RuleReference"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * fromDiscovery (an attribute) and from_RuleDiscovery (a reference) differ only by an
     * underscore and the letter case. Each method passes its own exact string and casts to its own
     * type.
     */
    public EAttribute getRuleDefinition_fromDiscovery() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "fromDiscovery"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleDefinition_implementedBy_Rules() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "implementedBy_Rules"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleDefinition_RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDefinition", "RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleDiscovery mixes references such as discovered_Rules with attributes such as finished and
     * submitted, and each is cast by its accessor's declared type.
     */
    public EClass getRuleDiscovery() {
    	return VRModelUtil.getEClass(eNAME, "RuleDiscovery"); //$NON-NLS-1$
	} 

    public EReference getRuleDiscovery_discovered_RuleDefinitions() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "discovered_RuleDefinitions"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleDiscovery_discovered_Rules() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "discovered_Rules"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleDiscovery_finished() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "finished"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleDiscovery_from_RuleReference() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "from_RuleReference"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleDiscovery_runtimeState() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "runtimeState"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleDiscovery_submitted() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "submitted"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleDiscovery_submittedBy() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleDiscovery", "submittedBy"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleExecutable has only reference accessors: bindings, its Rule, its RuleReference, an
     * _inverse link, and the uses_ links to RuleAction and RuleExpression.
     */
    public EClass getRuleExecutable() {
    	return VRModelUtil.getEClass(eNAME, "RuleExecutable"); //$NON-NLS-1$
	} 

    public EReference getRuleExecutable_contains_RuleBindings() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "contains_RuleBindings"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExecutable_from_Rule() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "from_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExecutable_from_RuleReference() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "from_RuleReference"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExecutable_RuleExecutableComponent_of_refersTo_RuleExecutable_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "RuleExecutableComponent_of_refersTo_RuleExecutable_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExecutable_uses_RuleAction() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "uses_RuleAction"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExecutable_uses_RuleExpression() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExecutable", "uses_RuleExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleExpression's partOf_RuleExecutables reference uses the same feature string as
     * RuleAction's, but it is resolved under RuleExpression.
     */
    public EClass getRuleExpression() {
    	return VRModelUtil.getEClass(eNAME, "RuleExpression"); //$NON-NLS-1$
	} 

    public EAttribute getRuleExpression_expression() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExpression_from_Rule() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "from_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleExpression_partOf_RuleExecutables() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "partOf_RuleExecutables"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleExpression_toolType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleExpression", "toolType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleReference has four refersTo_ reference accessors, one per target class, plus the
     * projectName and toolType attributes.
     */
    public EClass getRuleReference() {
    	return VRModelUtil.getEClass(eNAME, "RuleReference"); //$NON-NLS-1$
	} 

    public EAttribute getRuleReference_projectName() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleReference_refersTo_Rule() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleReference_refersTo_RuleDefinition() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleReference_refersTo_RuleDiscovery() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleDiscovery"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleReference_refersTo_RuleExecutable() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "refersTo_RuleExecutable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleReference_toolType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleReference", "toolType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleSet has a single feature accessor, the references_Rules reference.
     */
    public EClass getRuleSet() {
    	return VRModelUtil.getEClass(eNAME, "RuleSet"); //$NON-NLS-1$
	} 

    public EReference getRuleSet_references_Rules() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSet", "references_Rules"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleSetVariable has a single feature accessor, references_RuleVariables. RuleVariable's
     * from_RuleSetVariable is a separate lookup under RuleVariable.
     */
    public EClass getRuleSetVariable() {
    	return VRModelUtil.getEClass(eNAME, "RuleSetVariable"); //$NON-NLS-1$
	} 

    public EReference getRuleSetVariable_references_RuleVariables() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleSetVariable", "references_RuleVariables"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * RuleVariable mixes references to RuleBinding, Rule and RuleSetVariable with boolean-named
     * attributes such as hasDefaultBinding and isJoinRelevant.
     */
    public EClass getRuleVariable() {
    	return VRModelUtil.getEClass(eNAME, "RuleVariable"); //$NON-NLS-1$
	} 

    public EReference getRuleVariable_boundTo_RuleBinding() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "boundTo_RuleBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * default_RuleBinding and boundTo_RuleBinding are separate references of RuleVariable, each
     * looked up by its own string.
     */
    public EReference getRuleVariable_default_RuleBinding() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "default_RuleBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleVariable_from_Rule() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "from_Rule"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleVariable_from_RuleSetVariable() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "from_RuleSetVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleVariable_hasDefaultBinding() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "hasDefaultBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleVariable_isJoinRelevant() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isJoinRelevant"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleVariable_isSourceVariable() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isSourceVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleVariable_isTargetVariable() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "isTargetVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleVariable_OutputColumnDefinition_of_output_RuleVariable_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "OutputColumnDefinition_of_output_RuleVariable_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EReference getRuleVariable_OutputExpression_of_refersTo_RuleVariable_inverse() {
    	return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "OutputExpression_of_refersTo_RuleVariable_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getRuleVariable_variableType() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "RuleVariable", "variableType"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

	/**
	 * Enum types are fetched with getEDataType, which takes only the package and type name. The
	 * cast to EEnum throws ClassCastException if the data type found is not an enum, and a null
	 * result passes through as null.
	 */
	public EEnum getStatusEnum() {
    	return (EEnum)VRModelUtil.getEDataType(eNAME, "StatusEnum"); //$NON-NLS-1$
	} 

	/**
	 * ValidityStatusEnum is looked up by type name alone, independent of the validityStatus
	 * attribute accessor on RuleBase.
	 */
	public EEnum getValidityStatusEnum() {
    	return (EEnum)VRModelUtil.getEDataType(eNAME, "ValidityStatusEnum"); //$NON-NLS-1$
	} 

	/**
	 * VariableTypeEnum follows the same getEDataType lookup and EEnum cast as the two enum
	 * accessors above.
	 */
	public EEnum getVariableTypeEnum() {
    	return (EEnum)VRModelUtil.getEDataType(eNAME, "VariableTypeEnum"); //$NON-NLS-1$
	} 
}
