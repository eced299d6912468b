/*
 * Gives access, through the shared eINSTANCE, to the EMF classes and the DataTypeEnum enum of the
 * model keyed by eNAME, together with their features. Class getters call VRModelUtil.getEClass.
 * Feature getters call getEStructuralFeature with a class and feature name and cast to EAttribute
 * or EReference, and the enum getter calls getEDataType and casts to EEnum. No result is cached
 * here, so callers that need a class or feature repeatedly can keep the returned object
 * themselves. Feature names such as value, sequence, name and of_Object recur across classes and
 * are told apart only by the class name passed with them.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRWB_ASCLCustomAttribute
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Examplesoft © Copyright Examplesoft Corp. 2009  All Rights Reserved.";

	/**
	 * Get singleton.
	 */
	public static VRWB_ASCLCustomAttribute eINSTANCE = new VRWB_ASCLCustomAttribute();

	/**
	 * Model name and package context.
	 */
	public String eNAME = "ASCLCustomAttribute";

	/**
	 * Model name space.
	 */
	public String eNS_URI = "http:///2.0/ASCLCustomAttribute.ecore";

	public String eNS_PREFIX = "ASCLCustomAttribute";

	/**
	 * Private so that no instance other than eINSTANCE can be made; that field is assigned when
	 * the class is initialised.
	 */
	private VRWB_ASCLCustomAttribute()
	{
	}

	/**
	 * The class: 'ClassDescriptor'
	 */
	public EClass getClassDescriptor()
	{
		// Class getters need no cast, because the result of VRModelUtil.getEClass is returned
		// directly as EClass, so its declared type is already EClass or a subtype.
		return VRModelUtil.getEClass(eNAME, "ClassDescriptor");
	}

	/**
	 * The class: 'ClassDescriptor' -> Features
	 */
	public EAttribute getClassDescriptor_className()
	{
		// Example: this passes ("ASCLCustomAttribute", "ClassDescriptor", "className").
		// getCustomAttribute_className sends the same feature name with class "CustomAttribute",
		// so the two return features of different classes.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "className");
	}

	public EAttribute getClassDescriptor_condition()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "condition");
	}

	public EReference getClassDescriptor_has_CustomAttribute()
	{
		// The cast to EReference throws ClassCastException if the named feature is an attribute,
		// so the declared return type must match how the feature is modelled.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor",
				"has_CustomAttribute");
	}

	public EAttribute getClassDescriptor_modelName()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelName");
	}

	public EAttribute getClassDescriptor_modelURI()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelURI");
	}

	public EAttribute getClassDescriptor_virtualClassName()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor",
				"virtualClassName");
	}

	/**
	 * The class: 'CustomArrayVal'
	 */
	public EClass getCustomArrayVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomArrayVal");
	}

	/**
	 * The class: 'CustomArrayVal' -> Features
	 */
	public EReference getCustomArrayVal_has_CustomSingleVal()
	{
		// This reference and CustomSingleVal's of_CustomArrayVal further down are both returned as
		// EReferences, each looked up under its own class name.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomArrayVal",
				"has_CustomSingleVal");
	}

	/**
	 * The class: 'CustomAttribute'
	 */
	public EClass getCustomAttribute()
	{
		return VRModelUtil.getEClass(eNAME, "CustomAttribute");
	}

	/**
	 * The class: 'CustomAttribute' -> Features
	 */
	public EAttribute getCustomAttribute_className()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "className");
	}

	public EReference getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse()
	{
		// Looked up under class CustomAttribute with the full string shown. The related
		// getCustomAttributeVal_of_CustomAttribute below instead looks up of_CustomAttribute under
		// class CustomAttributeVal.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute",
				"CustomAttributeVal_of_of_CustomAttribute_inverse");
	}

	public EReference getCustomAttribute_has_CustomAttributeDef()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute",
				"has_CustomAttributeDef");
	}

	public EReference getCustomAttribute_of_ClassDescriptor()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute",
				"of_ClassDescriptor");
	}

	public EAttribute getCustomAttribute_sequence()
	{
		// sequence is requested under CustomAttribute here and again under CustomSingleVal and
		// EnumValue, and each call resolves it against its own class.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "sequence");
	}

	/**
	 * The class: 'CustomAttributeDef'
	 */
	public EClass getCustomAttributeDef()
	{
		return VRModelUtil.getEClass(eNAME, "CustomAttributeDef");
	}

	/**
	 * The class: 'CustomAttributeDef' -> Features
	 */
	public EAttribute getCustomAttributeDef_dataType()
	{
		// dataType is fetched as an EAttribute; the EEnum returned by getDataTypeEnum further down
		// comes from a separate getEDataType lookup, not from this feature.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "dataType");
	}

	public EAttribute getCustomAttributeDef_description()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef",
				"description");
	}

	public EReference getCustomAttributeDef_has_ValidValues()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef",
				"has_ValidValues");
	}

	public EAttribute getCustomAttributeDef_isMultiValued()
	{
		// Returns the EAttribute itself, not the value it holds on any object. Reading a value for
		// a particular object needs that object plus this feature, for example through EMF's eGet.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef",
				"isMultiValued");
	}

	public EAttribute getCustomAttributeDef_name()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "name");
	}

	public EAttribute getCustomAttributeDef_visibleInContainedObject()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef",
				"visibleInContainedObject");
	}

	/**
	 * The class: 'CustomAttributeTemplate'
	 */
	public EClass getCustomAttributeTemplate()
	{
		return VRModelUtil.getEClass(eNAME, "CustomAttributeTemplate");
	}

	/**
	 * The class: 'CustomAttributeTemplate' -> Features
	 */
	public EReference getCustomAttributeTemplate_defines_CustomAttribute()
	{
		// defines_CustomAttribute is the only EReference of CustomAttributeTemplate here;
		// nameQualifier, next, is an EAttribute.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeTemplate",
				"defines_CustomAttribute");
	}

	public EAttribute getCustomAttributeTemplate_nameQualifier()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeTemplate",
				"nameQualifier");
	}

	/**
	 * The class: 'CustomAttributeVal'
	 */
	public EClass getCustomAttributeVal()
	{
		// The class itself comes from getEClass without a cast. Its five features below are
		// objectRid, returned as an EAttribute, and four EReferences.
		return VRModelUtil.getEClass(eNAME, "CustomAttributeVal");
	}

	/**
	 * The class: 'CustomAttributeVal' -> Features
	 */
	public EAttribute getCustomAttributeVal_objectRid()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "objectRid");
	}

	public EReference getCustomAttributeVal_of_CustomAttribute()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal",
				"of_CustomAttribute");
	}

	public EReference getCustomAttributeVal_of_CustomAttributeValSet()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal",
				"of_CustomAttributeValSet");
	}

	public EReference getCustomAttributeVal_of_Object()
	{
		// of_Object is also defined on CustomAttributeValSet; passing "CustomAttributeVal" here
		// selects this class's feature rather than that one.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal",
				"of_Object");
	}

	public EReference getCustomAttributeVal_of_ObjectViaRID()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal",
				"of_ObjectViaRID");
	}

	/**
	 * The class: 'CustomAttributeValSet'
	 */
	public EClass getCustomAttributeValSet()
	{
		return VRModelUtil.getEClass(eNAME, "CustomAttributeValSet");
	}

	/**
	 * The class: 'CustomAttributeValSet' -> Features
	 */
	public EReference getCustomAttributeValSet_has_CustomAttributeVal()
	{
		// This and CustomAttributeVal's of_CustomAttributeValSet are each fetched as EReferences
		// under their own class names.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeValSet",
				"has_CustomAttributeVal");
	}

	public EReference getCustomAttributeValSet_of_Object()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeValSet",
				"of_Object");
	}

	/**
	 * The class: 'CustomBooleanVal'
	 */
	public EClass getCustomBooleanVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomBooleanVal");
	}

	/**
	 * The class: 'CustomBooleanVal' -> Features
	 */
	public EAttribute getCustomBooleanVal_value()
	{
		// Each of CustomBooleanVal, CustomDateVal, CustomDoubleVal, CustomIntegerVal,
		// CustomStringVal and CustomTextVal exposes a feature named value. This one resolves
		// ("ASCLCustomAttribute", "CustomBooleanVal", "value").
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomBooleanVal", "value");
	}

	/**
	 * The class: 'CustomDateVal'
	 */
	public EClass getCustomDateVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomDateVal");
	}

	/**
	 * The class: 'CustomDateVal' -> Features
	 */
	public EAttribute getCustomDateVal_value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomDateVal", "value");
	}

	/**
	 * The class: 'CustomDoubleVal'
	 */
	public EClass getCustomDoubleVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomDoubleVal");
	}

	/**
	 * The class: 'CustomDoubleVal' -> Features
	 */
	public EAttribute getCustomDoubleVal_value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomDoubleVal", "value");
	}

	/**
	 * The class: 'CustomIntegerVal'
	 */
	public EClass getCustomIntegerVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomIntegerVal");
	}

	/**
	 * The class: 'CustomIntegerVal' -> Features
	 */
	public EAttribute getCustomIntegerVal_value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomIntegerVal", "value");
	}

	/**
	 * The class: 'CustomSingleVal'
	 */
	public EClass getCustomSingleVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomSingleVal");
	}

	/**
	 * The class: 'CustomSingleVal' -> Features
	 */
	public EReference getCustomSingleVal_of_CustomArrayVal()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomSingleVal",
				"of_CustomArrayVal");
	}

	public EAttribute getCustomSingleVal_sequence()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomSingleVal", "sequence");
	}

	/**
	 * The class: 'CustomStringVal'
	 */
	public EClass getCustomStringVal()
	{
		return VRModelUtil.getEClass(eNAME, "CustomStringVal");
	}

	/**
	 * The class: 'CustomStringVal' -> Features
	 */
	public EAttribute getCustomStringVal_value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomStringVal", "value");
	}

	/**
	 * The class: 'CustomTextVal'
	 */
	public EClass getCustomTextVal()
	{
		// CustomTextVal and CustomStringVal are distinct classes looked up by separate names, each
		// with its own value attribute.
		return VRModelUtil.getEClass(eNAME, "CustomTextVal");
	}

	/**
	 * The class: 'CustomTextVal' -> Features
	 */
	public EAttribute getCustomTextVal_value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomTextVal", "value");
	}

	/**
	 * The enum: 'DataTypeEnum'
	 */
	public EEnum getDataTypeEnum()
	{
		// getEDataType yields a data type, and the cast narrows it to EEnum; a data type that is
		// not an enum makes the cast throw ClassCastException.
		return (EEnum) VRModelUtil.getEDataType(eNAME, "DataTypeEnum");
	}

	/**
	 * The class: 'EnumValue'
	 */
	public EClass getEnumValue()
	{
		return VRModelUtil.getEClass(eNAME, "EnumValue");
	}

	/**
	 * The class: 'EnumValue' -> Features
	 */
	public EAttribute getEnumValue_description()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "description");
	}

	public EAttribute getEnumValue_name()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "name");
	}

	public EReference getEnumValue_of_ValidEnumeration()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue",
				"of_ValidEnumeration");
	}

	public EAttribute getEnumValue_sequence()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "sequence");
	}

	public EAttribute getEnumValue_value()
	{
		// EnumValue has both name and value attributes, fetched by separate lookups under the same
		// class.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "value");
	}

	/**
	 * The class: 'ValidEnumeration'
	 */
	public EClass getValidEnumeration()
	{
		return VRModelUtil.getEClass(eNAME, "ValidEnumeration");
	}

	/**
	 * The class: 'ValidEnumeration' -> Features
	 */
	public EReference getValidEnumeration_contains_EnumValue()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidEnumeration",
				"contains_EnumValue");
	}

	/**
	 * The class: 'ValidRange'
	 */
	public EClass getValidRange()
	{
		return VRModelUtil.getEClass(eNAME, "ValidRange");
	}

	/**
	 * The class: 'ValidRange' -> Features
	 */
	public EAttribute getValidRange_isMaxInclusive()
	{
		// Both inclusivity flags and both bounds of ValidRange are separate attributes, each
		// resolved by its own lookup on every call.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "isMaxInclusive");
	}

	public EAttribute getValidRange_isMinInclusive()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "isMinInclusive");
	}

	public EAttribute getValidRange_maximumValue()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "maximumValue");
	}

	public EAttribute getValidRange_minimumValue()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "minimumValue");
	}

	/**
	 * The class: 'ValidRule'
	 */
	public EClass getValidRule()
	{
		return VRModelUtil.getEClass(eNAME, "ValidRule");
	}

	/**
	 * The class: 'ValidRule' -> Features
	 */
	public EAttribute getValidRule_ruleCode()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRule", "ruleCode");
	}

	public EAttribute getValidRule_ruleType()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRule", "ruleType");
	}

	/**
	 * The class: 'ValueValidation'
	 */
	public EClass getValueValidation()
	{
		return VRModelUtil.getEClass(eNAME, "ValueValidation");
	}

	/**
	 * The class: 'ValueValidation' -> Features
	 */
	public EAttribute getValueValidation_description()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "description");
	}

	public EReference getValueValidation_for_CustomAttribuetDef()
	{
		// This is the only ValueValidation feature returned as an EReference; its other getters
		// return EAttributes.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation",
				"for_CustomAttribuetDef");
	}

	public EAttribute getValueValidation_isCaseSensitive()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation",
				"isCaseSensitive");
	}

	public EAttribute getValueValidation_isNot()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "isNot");
	}

	public EAttribute getValueValidation_name()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "name");
	}

	public EAttribute getValueValidation_nameQualifier()
	{
		// nameQualifier also appears on CustomAttributeTemplate; the class argument
		// ValueValidation picks this one.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation",
				"nameQualifier");
	}
}
