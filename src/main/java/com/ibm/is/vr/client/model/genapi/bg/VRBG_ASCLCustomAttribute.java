package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Helper class to access VRBG_ASCLCustomAttribute model.
 *
 */
public class VRBG_ASCLCustomAttribute {

	/**
	 * a convenient way to get the shared VRBG_ASCLCustomAttribute instance. 
	 */
	public static VRBG_ASCLCustomAttribute eINSTANCE = new VRBG_ASCLCustomAttribute();
	
	/**
	 * Not read by any lookup in this class; it only carries the notice text.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Northwind Labs \u00a9 Copyright Northwind Labs 2009  All Rights Reserved.";
   /**
	* the model name used to look up its classes and features.
	*/
	public String eNAME = "ASCLCustomAttribute";
	
	/**
	 * the namespace URI of the model.
	 */
	public String eNS_URI = "http:///2.0/ASCLCustomAttribute.ecore";
	
	/**
	 * the namespace prefix of the model.
	 */
	public String eNS_PREFIX = "ASCLCustomAttribute";
	
	/**
	 * Private, so the only instance is the one made for eINSTANCE. eINSTANCE is not final, so
	 * callers holding an older value keep that object.
	 */
	private VRBG_ASCLCustomAttribute() {
	}
	
	/**
	 * Get EMF model class ClassDescriptor. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getClassDescriptor() {
		 // Every lookup in this class passes the current value of eNAME. Because eNAME is a
		 // public, non-final field, assigning it on the shared instance redirects every getter to
		 // another model.
		 return VRModelUtil.getEClass(eNAME, "ClassDescriptor");
	 }
	
	 /**
	  * Get Attribute <code>className</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getClassDescriptor_className() {
		 // The cast assumes the model declares className as an attribute. A reference of that name
		 // would make the cast throw ClassCastException. A null result passes the cast unchanged.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "className");
	 }
	
	 /**
	  * Get Attribute <code>condition</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getClassDescriptor_condition() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "condition");
	 }
	
	 /**
	  * Get Reference <code>has_CustomAttribute</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getClassDescriptor_has_CustomAttribute() {
		 // This cast to EReference must stay in step with the model. If has_CustomAttribute were
		 // an attribute, the call would throw ClassCastException instead of returning it.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "has_CustomAttribute");
	 }
	
	 /**
	  * Get Attribute <code>modelName</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getClassDescriptor_modelName() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelName");
	 }
	
	 /**
	  * Get Attribute <code>modelURI</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getClassDescriptor_modelURI() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "modelURI");
	 }
	
	 /**
	  * Get Attribute <code>virtualClassName</code> for EMF model class ClassDescriptor. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getClassDescriptor_virtualClassName() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ClassDescriptor", "virtualClassName");
	 }
	
	/**
	 * Get EMF model class CustomArrayVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomArrayVal() {
		 // Class names are passed as plain strings and not checked at compile time. Renaming the
		 // model class without changing this string leaves the method compiling but resolving a
		 // different name.
		 return VRModelUtil.getEClass(eNAME, "CustomArrayVal");
	 }
	
	 /**
	  * Get Reference <code>has_CustomSingleVal</code> for EMF model class CustomArrayVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomArrayVal_has_CustomSingleVal() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomArrayVal", "has_CustomSingleVal");
	 }
	
	/**
	 * Get EMF model class CustomAttribute. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomAttribute() {
		 return VRModelUtil.getEClass(eNAME, "CustomAttribute");
	 }
	
	 /**
	  * Get Reference <code>CustomAttributeVal_of_of_CustomAttribute_inverse</code> for EMF model class CustomAttribute. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse() {
		 // The feature name is looked up exactly as written, including the doubled "of_of"; the
		 // string must match the model's feature name character for character.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "CustomAttributeVal_of_of_CustomAttribute_inverse");
	 }
	
	 /**
	  * Get Reference <code>has_CustomAttributeDef</code> for EMF model class CustomAttribute. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttribute_has_CustomAttributeDef() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "has_CustomAttributeDef");
	 }
	
	 /**
	  * Get Reference <code>of_ClassDescriptor</code> for EMF model class CustomAttribute. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttribute_of_ClassDescriptor() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "of_ClassDescriptor");
	 }
	
	 /**
	  * Get Attribute <code>sequence</code> for EMF model class CustomAttribute. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttribute_sequence() {
		 // The same feature name, sequence, also exists on CustomSingleVal and EnumValue. Only the
		 // class name argument keeps these lookups apart.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttribute", "sequence");
	 }
	
	/**
	 * Get EMF model class CustomAttributeDef. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomAttributeDef() {
		 return VRModelUtil.getEClass(eNAME, "CustomAttributeDef");
	 }
	
	 /**
	  * Get Attribute <code>dataType</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeDef_dataType() {
		 // dataType is fetched here as an attribute feature only. The enum type it may use is
		 // fetched separately through getDataTypeEnum.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "dataType");
	 }
	
	 /**
	  * Get Attribute <code>description</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeDef_description() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "description");
	 }
	
	 /**
	  * Get Reference <code>has_ValidValues</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeDef_has_ValidValues() {
		 // Fetched as an EReference, so has_ValidValues must be a reference in the model, not an
		 // attribute.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "has_ValidValues");
	 }
	
	 /**
	  * Get Attribute <code>isMultiValued</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeDef_isMultiValued() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "isMultiValued");
	 }
	
	 /**
	  * Get Attribute <code>name</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeDef_name() {
		 // The feature name is shared with CreationTool, EnumValue and ValueValidation. Each
		 // getter passes its own class name, so each returns the feature of that class.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "name");
	 }
	
	 /**
	  * Get Attribute <code>visibleInContainedObject</code> for EMF model class CustomAttributeDef. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeDef_visibleInContainedObject() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeDef", "visibleInContainedObject");
	 }
	
	/**
	 * Get EMF model class CustomAttributeTemplate. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomAttributeTemplate() {
		 return VRModelUtil.getEClass(eNAME, "CustomAttributeTemplate");
	 }
	
	 /**
	  * Get Reference <code>defines_CustomAttribute</code> for EMF model class CustomAttributeTemplate. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeTemplate_defines_CustomAttribute() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeTemplate", "defines_CustomAttribute");
	 }
	
	 /**
	  * Get Attribute <code>nameQualifier</code> for EMF model class CustomAttributeTemplate. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeTemplate_nameQualifier() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeTemplate", "nameQualifier");
	 }
	
	/**
	 * Get EMF model class CustomAttributeVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomAttributeVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomAttributeVal");
	 }
	
	 /**
	  * Get Attribute <code>objectRid</code> for EMF model class CustomAttributeVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomAttributeVal_objectRid() {
		 // objectRid is also a feature of ObjectEvent in the ASCLHistory model. That lookup uses a
		 // different eNAME, so the two never resolve to the same feature.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "objectRid");
	 }
	
	 /**
	  * Get Reference <code>of_CustomAttribute</code> for EMF model class CustomAttributeVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeVal_of_CustomAttribute() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_CustomAttribute");
	 }
	
	 /**
	  * Get Reference <code>of_CustomAttributeValSet</code> for EMF model class CustomAttributeVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeVal_of_CustomAttributeValSet() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_CustomAttributeValSet");
	 }
	
	 /**
	  * Get Reference <code>of_Object</code> for EMF model class CustomAttributeVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeVal_of_Object() {
		 // of_Object appears on both CustomAttributeVal and CustomAttributeValSet. The class name
		 // argument, not the feature name, decides which one is returned.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_Object");
	 }
	
	 /**
	  * Get Reference <code>of_ObjectViaRID</code> for EMF model class CustomAttributeVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeVal_of_ObjectViaRID() {
		 // Looked up separately from of_Object above. The two names resolve to two features of the
		 // same class.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeVal", "of_ObjectViaRID");
	 }
	
	/**
	 * Get EMF model class CustomAttributeValSet. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomAttributeValSet() {
		 return VRModelUtil.getEClass(eNAME, "CustomAttributeValSet");
	 }
	
	 /**
	  * Get Reference <code>has_CustomAttributeVal</code> for EMF model class CustomAttributeValSet. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeValSet_has_CustomAttributeVal() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeValSet", "has_CustomAttributeVal");
	 }
	
	 /**
	  * Get Reference <code>of_Object</code> for EMF model class CustomAttributeValSet. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomAttributeValSet_of_Object() {
		 // Same feature name as CustomAttributeVal's of_Object. This one is resolved against
		 // CustomAttributeValSet.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomAttributeValSet", "of_Object");
	 }
	
	/**
	 * Get EMF model class CustomBooleanVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomBooleanVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomBooleanVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomBooleanVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomBooleanVal_value() {
		 // Each Custom*Val class has its own value feature. For example, this call and
		 // getCustomDateVal_value pass the same feature name but different class names.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomBooleanVal", "value");
	 }
	
	/**
	 * Get EMF model class CustomDateVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomDateVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomDateVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomDateVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomDateVal_value() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomDateVal", "value");
	 }
	
	/**
	 * Get EMF model class CustomDoubleVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomDoubleVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomDoubleVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomDoubleVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomDoubleVal_value() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomDoubleVal", "value");
	 }
	
	/**
	 * Get EMF model class CustomIntegerVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomIntegerVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomIntegerVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomIntegerVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomIntegerVal_value() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomIntegerVal", "value");
	 }
	
	/**
	 * Get EMF model class CustomSingleVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomSingleVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomSingleVal");
	 }
	
	 /**
	  * Get Reference <code>of_CustomArrayVal</code> for EMF model class CustomSingleVal. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCustomSingleVal_of_CustomArrayVal() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CustomSingleVal", "of_CustomArrayVal");
	 }
	
	 /**
	  * Get Attribute <code>sequence</code> for EMF model class CustomSingleVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomSingleVal_sequence() {
		 // Distinct from CustomAttribute's and EnumValue's sequence, because the class name passed
		 // here is CustomSingleVal.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomSingleVal", "sequence");
	 }
	
	/**
	 * Get EMF model class CustomStringVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomStringVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomStringVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomStringVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomStringVal_value() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomStringVal", "value");
	 }
	
	/**
	 * Get EMF model class CustomTextVal. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCustomTextVal() {
		 return VRModelUtil.getEClass(eNAME, "CustomTextVal");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class CustomTextVal. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCustomTextVal_value() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CustomTextVal", "value");
	 }
	
	 /**
	  * Get EEnum DataTypeEnum. 
	  * 
	  * @return EEnum
	  */
	public org.eclipse.emf.ecore.EEnum getDataTypeEnum() {
		// Looked up as a data type and then cast to EEnum. If DataTypeEnum were a plain data type
		// rather than an enum, the cast would throw ClassCastException.
		return (EEnum) VRModelUtil.getEDataType(eNAME, "DataTypeEnum");
	}
	
	/**
	 * Get EMF model class EnumValue. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getEnumValue() {
		 return VRModelUtil.getEClass(eNAME, "EnumValue");
	 }
	
	 /**
	  * Get Attribute <code>description</code> for EMF model class EnumValue. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getEnumValue_description() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "description");
	 }
	
	 /**
	  * Get Attribute <code>name</code> for EMF model class EnumValue. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getEnumValue_name() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "name");
	 }
	
	 /**
	  * Get Reference <code>of_ValidEnumeration</code> for EMF model class EnumValue. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getEnumValue_of_ValidEnumeration() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "of_ValidEnumeration");
	 }
	
	 /**
	  * Get Attribute <code>sequence</code> for EMF model class EnumValue. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getEnumValue_sequence() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "sequence");
	 }
	
	 /**
	  * Get Attribute <code>value</code> for EMF model class EnumValue. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getEnumValue_value() {
		 // The attribute named value here belongs to EnumValue. It is separate from the value
		 // attributes of the Custom*Val classes.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EnumValue", "value");
	 }
	
	/**
	 * Get EMF model class ValidEnumeration. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getValidEnumeration() {
		 return VRModelUtil.getEClass(eNAME, "ValidEnumeration");
	 }
	
	 /**
	  * Get Reference <code>contains_EnumValue</code> for EMF model class ValidEnumeration. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getValidEnumeration_contains_EnumValue() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValidEnumeration", "contains_EnumValue");
	 }
	
	/**
	 * Get EMF model class ValidRange. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getValidRange() {
		 return VRModelUtil.getEClass(eNAME, "ValidRange");
	 }
	
	 /**
	  * Get Attribute <code>isMaxInclusive</code> for EMF model class ValidRange. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRange_isMaxInclusive() {
		 // isMaxInclusive and isMinInclusive are two separate features. Each must be fetched by
		 // its own name.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "isMaxInclusive");
	 }
	
	 /**
	  * Get Attribute <code>isMinInclusive</code> for EMF model class ValidRange. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRange_isMinInclusive() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "isMinInclusive");
	 }
	
	 /**
	  * Get Attribute <code>maximumValue</code> for EMF model class ValidRange. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRange_maximumValue() {
		 // Only the feature's metadata is returned; reading the bound itself from an object is
		 // left to the caller.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "maximumValue");
	 }
	
	 /**
	  * Get Attribute <code>minimumValue</code> for EMF model class ValidRange. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRange_minimumValue() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRange", "minimumValue");
	 }
	
	/**
	 * Get EMF model class ValidRule. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getValidRule() {
		 return VRModelUtil.getEClass(eNAME, "ValidRule");
	 }
	
	 /**
	  * Get Attribute <code>ruleCode</code> for EMF model class ValidRule. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRule_ruleCode() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRule", "ruleCode");
	 }
	
	 /**
	  * Get Attribute <code>ruleType</code> for EMF model class ValidRule. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValidRule_ruleType() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValidRule", "ruleType");
	 }
	
	/**
	 * Get EMF model class ValueValidation. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getValueValidation() {
		 return VRModelUtil.getEClass(eNAME, "ValueValidation");
	 }
	
	 /**
	  * Get Attribute <code>description</code> for EMF model class ValueValidation. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValueValidation_description() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "description");
	 }
	
	 /**
	  * Get Reference <code>for_CustomAttribuetDef</code> for EMF model class ValueValidation. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getValueValidation_for_CustomAttribuetDef() {
		 // The string is used exactly as it stands, "for_CustomAttribuetDef". The lookup is by
		 // exact name, so this string must match the model's spelling.
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "for_CustomAttribuetDef");
	 }
	
	 /**
	  * Get Attribute <code>isCaseSensitive</code> for EMF model class ValueValidation. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValueValidation_isCaseSensitive() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "isCaseSensitive");
	 }
	
	 /**
	  * Get Attribute <code>isNot</code> for EMF model class ValueValidation. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValueValidation_isNot() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "isNot");
	 }
	
	 /**
	  * Get Attribute <code>name</code> for EMF model class ValueValidation. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValueValidation_name() {
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "name");
	 }
	
	 /**
	  * Get Attribute <code>nameQualifier</code> for EMF model class ValueValidation. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getValueValidation_nameQualifier() {
		 // nameQualifier also exists on CustomAttributeTemplate. This call resolves the one owned
		 // by ValueValidation.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ValueValidation", "nameQualifier");
	 }
	
}
