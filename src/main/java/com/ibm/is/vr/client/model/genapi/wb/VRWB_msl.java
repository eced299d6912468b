/*
 * Looks up metamodel classes and their structural features for the "msl" module by name and
 * returns each one typed as an EClass, EAttribute or EReference. Every getter hands VRModelUtil
 * this instance's eNAME, a fixed class name and, for features, a fixed feature name, then casts
 * the feature result to the declared type. One shared instance, eINSTANCE, is built when the class
 * loads. Nothing is cached, so each call does a fresh lookup and returns whatever VRModelUtil
 * yields for that module at that moment. The getters can be called in any order.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * The string arguments are the only link between each getter and the metamodel. Renaming a Java
 * method changes no lookup, but editing a string changes what is looked up.
 */
public class VRWB_msl 
{
	/**
	 * A static final String with a constant initializer is a compile-time constant, which Java
	 * copies into every class that references it. Callers must be recompiled to see a new value.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009  All Rights Reserved.";
	
	/**
	 * Built during class initialization. The constructor is private, so outside code cannot create
	 * its own instance and reaches the getters through this field. The field is not final, so
	 * assigning to it replaces the instance for every later reader.
	 */
	public static VRWB_msl eINSTANCE = new VRWB_msl();

	/* ESchema module name */
	public String eNAME = "msl";
	
	/* ESchema namespace URI */
	public String eNS_URI = "http:///ASCLModel/1.1.0/msl.ecore";
	
	/* ESchema namespace prefix */
	public String eNS_PREFIX = "msl";

	/**
	 * The body is empty because eNAME, eNS_URI and eNS_PREFIX are set by their field initializers,
	 * which run before it. Each instance therefore starts with the module name "msl".
	 */
	private VRWB_msl()
	{ 
	}

	/*	Class Interfaces */
	public EClass getAnnotation() 
	{
		// Every getter reads this.eNAME at call time rather than a constant. Assigning another
		// value to the public eNAME field redirects all later lookups on this instance to that
		// module.
		return VRModelUtil.getEClass(this.eNAME, "Annotation"); 
	}

	/**
	 * The cast to EAttribute is checked at run time. A feature of another kind makes it throw
	 * ClassCastException here, while a null result passes through the cast unchanged.
	 */
	public EAttribute getAnnotation_kind() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation", "kind"); 
	}

	public EReference getAnnotation_owner() 
	{
		// References go through the same feature lookup as attributes and differ only in the cast.
		// Putting a feature under a getter of the wrong type therefore fails at the cast, not at
		// the lookup.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation", "owner"); 
	}

	public EAttribute getAnnotation_value() 
	{
		// Annotation and SimpleRefinement both have features named "kind" and "value", and the
		// class argument keeps them apart. For example, this call sends ("msl", "Annotation",
		// "value"), while getSimpleRefinement_value sends ("msl", "SimpleRefinement", "value").
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation", "value"); 
	}

	public EClass getAnnotation_BusinessRule() 
	{
		// Class lookups take only the module and the class name and need no cast, because
		// VRModelUtil.getEClass already returns an EClass type for this to compile.
		return VRModelUtil.getEClass(this.eNAME, "Annotation_BusinessRule"); 
	}

	public EReference getAnnotation_BusinessRule_Annotation_BusinessRule_inv() 
	{
		// Here the feature name repeats its class name: "Annotation_BusinessRule_inv" on class
		// "Annotation_BusinessRule". Since the method name joins class and feature with an
		// underscore, the class part appears twice.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation_BusinessRule", "Annotation_BusinessRule_inv"); 
	}

	public EClass getAnnotation_Documentation() 
	{
		return VRModelUtil.getEClass(this.eNAME, "Annotation_Documentation"); 
	}

	public EReference getAnnotation_Documentation_Annotation_Documentation_inv() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation_Documentation", "Annotation_Documentation_inv"); 
	}

	public EClass getAnnotation_Review() 
	{
		return VRModelUtil.getEClass(this.eNAME, "Annotation_Review"); 
	}

	/**
	 * Same class-plus-feature pattern as the two Annotation pairs above, applied to class
	 * "Annotation_Review".
	 */
	public EReference getAnnotation_Review_Annotation_Review_inv() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Annotation_Review", "Annotation_Review_inv"); 
	}

	public EClass getCode() 
	{
		return VRModelUtil.getEClass(this.eNAME, "Code"); 
	}

	public EAttribute getCode_externalCode() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Code", "externalCode"); 
	}

	public EAttribute getCode_internalCode() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Code", "internalCode"); 
	}

	public EAttribute getCode_languageType() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Code", "languageType"); 
	}

	public EReference getCode_refinement() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Code", "refinement"); 
	}

	/**
	 * This refinementsFunction_inv is looked up on class "Code". The similarly named
	 * refinementsFunction is looked up on "Mapping" further down, and only the class argument
	 * tells the two requests apart.
	 */
	public EReference getCode_refinementsFunction_inv() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Code", "refinementsFunction_inv"); 
	}

	public EClass getCodeRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "CodeRefinement"); 
	}

	public EReference getCodeRefinement_code() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "CodeRefinement", "code"); 
	}

	public EClass getCommon() 
	{
		return VRModelUtil.getEClass(this.eNAME, "Common"); 
	}

	public EReference getCommon_annotations() 
	{
		// Common's annotations is returned as an EReference and its tags as an EAttribute. Which
		// Java type a getter returns is fixed by its cast, not by anything the lookup decides.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Common", "annotations"); 
	}

	public EAttribute getCommon_tags() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Common", "tags"); 
	}

	public EClass getConditionRefinement() 
	{
		// ConditionRefinement, like CustomFunctionRefinement, InlineRefinement, MappingGroup,
		// MoveRefinement, NestedRefinement and Row_ID, has a class getter here but no feature
		// getter.
		return VRModelUtil.getEClass(this.eNAME, "ConditionRefinement"); 
	}

	public EClass getCustomFunctionRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "CustomFunctionRefinement"); 
	}

	public EClass getDeclarationDesignator() 
	{
		return VRModelUtil.getEClass(this.eNAME, "DeclarationDesignator"); 
	}

	public EAttribute getDeclarationDesignator_array() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "DeclarationDesignator", "array"); 
	}

	public EClass getFunctionRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "FunctionRefinement"); 
	}

	public EAttribute getFunctionRefinement_declaration() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "FunctionRefinement", "declaration"); 
	}

	public EAttribute getFunctionRefinement_refName() 
	{
		// "refName" is also requested under MappingDesignator and SubmapRefinement. Each getter
		// passes its own class name, so the three lookups resolve separately.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "FunctionRefinement", "refName"); 
	}

	public EClass getGroupRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "GroupRefinement"); 
	}

	public EReference getGroupRefinement_fields() 
	{
		// GroupRefinement and SortRefinement both request a feature called "fields", told apart by
		// the class argument as with refName.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "GroupRefinement", "fields"); 
	}

	public EClass getImport() 
	{
		return VRModelUtil.getEClass(this.eNAME, "Import"); 
	}

	public EAttribute getImport_location() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Import", "location"); 
	}

	public EReference getImport_mappingRoot() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Import", "mappingRoot"); 
	}

	public EReference getImport_MappingRoot_of_imports_inverse() 
	{
		// Import's mappingRoot and MappingRoot_of_imports_inverse, and MappingRoot's imports and
		// Import_of_mappingRoot_inverse, are four independent lookups. Nothing in this class links
		// them.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Import", "MappingRoot_of_imports_inverse"); 
	}

	public EAttribute getImport_namespace() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Import", "namespace"); 
	}

	public EClass getInlineRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "InlineRefinement"); 
	}

	public EClass getMapping() 
	{
		// Mapping has the most feature getters here, 53 of them, and each passes "Mapping" as the
		// class argument.
		return VRModelUtil.getEClass(this.eNAME, "Mapping"); 
	}

	public EReference getMapping_Annotation_BusinessRule() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_BusinessRule"); 
	}

	public EAttribute getMapping_Annotation_BusinessRulevalue() 
	{
		// The attribute name is the reference name above with "value" appended and no separator.
		// One letter-exact string decides whether the result is cast to EReference or EAttribute.
		// The same holds for the Documentation and Review pairs below.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_BusinessRulevalue"); 
	}

	public EReference getMapping_Annotation_Documentation() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_Documentation"); 
	}

	public EAttribute getMapping_Annotation_Documentationvalue() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_Documentationvalue"); 
	}

	public EReference getMapping_Annotation_Review() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_Review"); 
	}

	public EAttribute getMapping_Annotation_Reviewvalue() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Annotation_Reviewvalue"); 
	}

	public EReference getMapping_dataFlowCoarseSource() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "dataFlowCoarseSource"); 
	}

	public EReference getMapping_dataFlowCoarseTarget() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "dataFlowCoarseTarget"); 
	}

	public EReference getMapping_dataFlowSource() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "dataFlowSource"); 
	}

	public EReference getMapping_dataFlowTarget() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "dataFlowTarget"); 
	}

	public EAttribute getMapping_DisplayName() 
	{
		// "DisplayName" and, below, "Index" are passed with a capital first letter, whereas
		// MappingDesignator asks for a lowercase "index". Every string reaches the lookup exactly
		// as written.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "DisplayName"); 
	}

	public EReference getMapping_hasSubMapping() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "hasSubMapping"); 
	}

	public EReference getMapping_hasSubMapping_inv() 
	{
		// hasSubMapping and hasSubMapping_inv are both features of Mapping and both cast to
		// EReference.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "hasSubMapping_inv"); 
	}

	public EAttribute getMapping_Index() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "Index"); 
	}

	public EReference getMapping_input_DatabaseColumn() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "input_DatabaseColumn"); 
	}

	public EReference getMapping_input_Sources() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "input_Sources"); 
	}

	public EReference getMapping_inputObject_DataField() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputObject_DataField"); 
	}

	public EReference getMapping_inputs() 
	{
		// inputs is cast to EReference, while the inputs_ getters that follow (choiceRefName,
		// DSFlowVariableName, FirstDataFieldRefName, FirstDSFlowVariableName, RefName) are cast to
		// EAttribute. The exception is inputs_DSFlowVariable, which is an EReference.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs"); 
	}

	public EAttribute getMapping_inputs_choiceRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_choiceRefName"); 
	}

	public EReference getMapping_inputs_DSFlowVariable() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_DSFlowVariable"); 
	}

	public EAttribute getMapping_inputs_DSFlowVariableName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_DSFlowVariableName"); 
	}

	public EAttribute getMapping_inputs_FirstDataFieldRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_FirstDataFieldRefName"); 
	}

	public EAttribute getMapping_inputs_FirstDSFlowVariableName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_FirstDSFlowVariableName"); 
	}

	public EAttribute getMapping_inputs_RefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputs_RefName"); 
	}

	public EReference getMapping_inputsDataFieldObject() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputsDataFieldObject"); 
	}

	public EReference getMapping_inputsDataFieldObject_DField() 
	{
		// inputsDataFieldObject and inputsDataFieldObject_DField are both EReference. Swapping
		// their strings would raise no cast error and would quietly return the other feature.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputsDataFieldObject_DField"); 
	}

	public EAttribute getMapping_inputsDataFieldRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputsDataFieldRefName"); 
	}

	public EReference getMapping_inputSources_DF() 
	{
		// The input side spells this "inputSources_DF", while the output side spells it
		// "output_Sources_DF" with an extra underscore. Copying one getter to make the other needs
		// care with the string.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputSources_DF"); 
	}

	public EReference getMapping_inputsTermObject() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "inputsTermObject"); 
	}

	public EAttribute getMapping_NewDisplayName() 
	{
		// NewDisplayName is a separate attribute from DisplayName, with its own lookup.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "NewDisplayName"); 
	}

	public EReference getMapping_ofMappingSpecificationRoot() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "ofMappingSpecificationRoot"); 
	}

	public EReference getMapping_ofMappingSpecificationRoot_nature() 
	{
		// ofMappingSpecificationRoot and ofMappingSpecificationRoot_nature are distinct EReference
		// features on Mapping.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "ofMappingSpecificationRoot_nature"); 
	}

	public EReference getMapping_oppositeReference_1() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "oppositeReference_1"); 
	}

	public EReference getMapping_output_DatabaseColumn() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "output_DatabaseColumn"); 
	}

	public EReference getMapping_output_Sources() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "output_Sources"); 
	}

	public EReference getMapping_output_Sources_DF() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "output_Sources_DF"); 
	}

	public EReference getMapping_outputs() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs"); 
	}

	public EAttribute getMapping_outputs_choiceRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_choiceRefName"); 
	}

	public EReference getMapping_outputs_DataField() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_DataField"); 
	}

	public EReference getMapping_outputs_DSFlowVariable() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_DSFlowVariable"); 
	}

	public EAttribute getMapping_outputs_DSFlowVariableName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_DSFlowVariableName"); 
	}

	public EAttribute getMapping_outputs_FirstDataFieldRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_FirstDataFieldRefName"); 
	}

	public EAttribute getMapping_outputs_FirstDSFlowVariableName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_FirstDSFlowVariableName"); 
	}

	public EAttribute getMapping_outputs_RefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputs_RefName"); 
	}

	public EAttribute getMapping_outputsDataFieldRefName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputsDataFieldRefName"); 
	}

	public EReference getMapping_outputsObject_DataField() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputsObject_DataField"); 
	}

	public EReference getMapping_outputsObjectDataField() 
	{
		// outputsObject_DataField and outputsObjectDataField differ only by an underscore. Both
		// exist as separate EReference lookups on Mapping, so a typo in either still compiles and
		// casts.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputsObjectDataField"); 
	}

	public EReference getMapping_outputsObjectTerm() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "outputsObjectTerm"); 
	}

	public EReference getMapping_refinementsFunction() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "refinementsFunction"); 
	}

	public EAttribute getMapping_refinementsFunctioninternalCode() 
	{
		// This attribute is requested on Mapping under the name "refinementsFunctioninternalCode".
		// It is a separate lookup from Code's "internalCode".
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "refinementsFunctioninternalCode"); 
	}

	public EReference getMapping_sourceTerm() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "sourceTerm"); 
	}

	public EReference getMapping_targetTerm() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "targetTerm"); 
	}

	public EReference getMapping_term() 
	{
		// term, sourceTerm and targetTerm are three separate EReference features of Mapping.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "Mapping", "term"); 
	}

	public EClass getMappingContainer() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MappingContainer"); 
	}

	public EReference getMappingContainer_nested() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingContainer", "nested"); 
	}

	public EClass getMappingDeclaration() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MappingDeclaration"); 
	}

	public EReference getMappingDeclaration_LookupMappingDesignator_of_lookupDefinition_inverse() 
	{
		// The feature belongs to MappingDeclaration even though its name starts with another class
		// name. Only the second argument sets the class searched.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDeclaration", "LookupMappingDesignator_of_lookupDefinition_inverse"); 
	}

	public EAttribute getMappingDeclaration_name() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDeclaration", "name"); 
	}

	public EReference getMappingDeclaration_SubmapRefinement_of_ref_inverse() 
	{
		// SubmapRefinement_of_ref_inverse is looked up on MappingDeclaration, while the matching
		// ref feature is looked up on SubmapRefinement at the end of this class.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDeclaration", "SubmapRefinement_of_ref_inverse"); 
	}

	public EClass getMappingDesignator() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MappingDesignator"); 
	}

	public EReference getMappingDesignator_DesignatorNode_of_mappingDesignator_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "DesignatorNode_of_mappingDesignator_inverse"); 
	}

	public EReference getMappingDesignator_GroupRefinement_of_fields_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "GroupRefinement_of_fields_inverse"); 
	}

	public EAttribute getMappingDesignator_index() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "index"); 
	}

	public EAttribute getMappingDesignator_isParentDelta() 
	{
		// index and isParentDelta are attributes of MappingDesignator, cast to EAttribute like the
		// other scalar features.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "isParentDelta"); 
	}

	public EReference getMappingDesignator_Mapping_of_inputs_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "Mapping_of_inputs_inverse"); 
	}

	public EReference getMappingDesignator_Mapping_of_outputs_inverse() 
	{
		// Mapping_of_inputs_inverse and Mapping_of_outputs_inverse are looked up on
		// MappingDesignator, not on Mapping, despite their names.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "Mapping_of_outputs_inverse"); 
	}

	public EReference getMappingDesignator_MappingDesignator_of_parent_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "MappingDesignator_of_parent_inverse"); 
	}

	public EReference getMappingDesignator_object() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "object"); 
	}

	public EReference getMappingDesignator_object_DSFlowVariable() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "object_DSFlowVariable"); 
	}

	public EReference getMappingDesignator_parent() 
	{
		// parent and MappingDesignator_of_parent_inverse are both features of MappingDesignator
		// and both cast to EReference.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "parent"); 
	}

	public EAttribute getMappingDesignator_refName() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "refName"); 
	}

	public EAttribute getMappingDesignator_variable() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingDesignator", "variable"); 
	}

	public EClass getMappingGroup() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MappingGroup"); 
	}

	public EClass getMappingRoot() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MappingRoot"); 
	}

	public EAttribute getMappingRoot_domainID() 
	{
		// MappingRoot's domainID and targetNamespace are EAttribute features, while imports and
		// Import_of_mappingRoot_inverse are EReference.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingRoot", "domainID"); 
	}

	public EReference getMappingRoot_Import_of_mappingRoot_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingRoot", "Import_of_mappingRoot_inverse"); 
	}

	public EReference getMappingRoot_imports() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingRoot", "imports"); 
	}

	public EAttribute getMappingRoot_targetNamespace() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "MappingRoot", "targetNamespace"); 
	}

	public EClass getMoveRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "MoveRefinement"); 
	}

	public EClass getNestedRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "NestedRefinement"); 
	}

	public EClass getRefinableComponent() 
	{
		return VRModelUtil.getEClass(this.eNAME, "RefinableComponent"); 
	}

	public EReference getRefinableComponent_nestedIn() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "RefinableComponent", "nestedIn"); 
	}

	public EReference getRefinableComponent_refinements() 
	{
		// RefinableComponent's refinements and SemanticRefinement's
		// RefinableComponent_of_refinements_inverse are requested under different class names.
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "RefinableComponent", "refinements"); 
	}

	public EClass getRow_ID() 
	{
		// Despite the underscore, this is a class lookup for the single class name "Row_ID", not a
		// feature "ID" of a class "Row".
		return VRModelUtil.getEClass(this.eNAME, "Row_ID"); 
	}

	public EClass getSemanticRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "SemanticRefinement"); 
	}

	public EReference getSemanticRefinement_RefinableComponent_of_refinements_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "SemanticRefinement", "RefinableComponent_of_refinements_inverse"); 
	}

	public EClass getSimpleRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "SimpleRefinement"); 
	}

	public EAttribute getSimpleRefinement_kind() 
	{
		// This is the SimpleRefinement counterpart of getAnnotation_kind: same feature name,
		// different class argument.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "SimpleRefinement", "kind"); 
	}

	public EAttribute getSimpleRefinement_value() 
	{
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "SimpleRefinement", "value"); 
	}

	public EClass getSortDesignator() 
	{
		return VRModelUtil.getEClass(this.eNAME, "SortDesignator"); 
	}

	public EAttribute getSortDesignator_modifier() 
	{
		// modifier is an EAttribute of SortDesignator, while SortRefinement_of_fields_inverse is
		// an EReference on the same class.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "SortDesignator", "modifier"); 
	}

	public EReference getSortDesignator_SortRefinement_of_fields_inverse() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "SortDesignator", "SortRefinement_of_fields_inverse"); 
	}

	public EClass getSortRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "SortRefinement"); 
	}

	public EReference getSortRefinement_fields() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "SortRefinement", "fields"); 
	}

	public EClass getSubmapRefinement() 
	{
		return VRModelUtil.getEClass(this.eNAME, "SubmapRefinement"); 
	}

	public EReference getSubmapRefinement_ref() 
	{
		return (EReference)VRModelUtil.getEStructuralFeature(this.eNAME, "SubmapRefinement", "ref"); 
	}

	public EAttribute getSubmapRefinement_refName() 
	{
		// SubmapRefinement pairs an EReference "ref" with an EAttribute "refName". Each has its
		// own lookup and cast, so one can fail at the cast while the other succeeds.
		return (EAttribute)VRModelUtil.getEStructuralFeature(this.eNAME, "SubmapRefinement", "refName"); 
	}

}
