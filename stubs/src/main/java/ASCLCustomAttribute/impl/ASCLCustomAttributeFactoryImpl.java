/* Stand-in for the metadata repository's model ASCLCustomAttribute (factory implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import ASCLCustomAttribute.ASCLCustomAttributeFactory;
import ASCLCustomAttribute.ASCLCustomAttributePackage;
import ASCLCustomAttribute.ClassDescriptor;
import ASCLCustomAttribute.CustomAttribute;
import ASCLCustomAttribute.CustomAttributeDef;
import ASCLCustomAttribute.CustomAttributeVal;
import ASCLCustomAttribute.CustomAttributeValSet;
import ASCLCustomAttribute.CustomBooleanVal;
import ASCLCustomAttribute.EnumValue;

/** Factory of the ASCLCustomAttribute package: typed objects for the classes with a Java type. */
public class ASCLCustomAttributeFactoryImpl extends XMetaModels.ModelFactory implements ASCLCustomAttributeFactory {

	public static ASCLCustomAttributeFactory init() {
		return (ASCLCustomAttributeFactory) ASCLCustomAttributePackage.eINSTANCE.getEFactoryInstance();
	}

	public ASCLCustomAttributeFactoryImpl() {
		register("ClassDescriptor", ASCLCustomAttribute.impl.ClassDescriptorImpl::new);
		register("CustomAttribute", ASCLCustomAttribute.impl.CustomAttributeImpl::new);
		register("CustomAttributeDef", ASCLCustomAttribute.impl.CustomAttributeDefImpl::new);
		register("CustomAttributeVal", ASCLCustomAttribute.impl.CustomAttributeValImpl::new);
		register("CustomAttributeValSet", ASCLCustomAttribute.impl.CustomAttributeValSetImpl::new);
		register("CustomBooleanVal", ASCLCustomAttribute.impl.CustomBooleanValImpl::new);
		register("CustomSingleVal", ASCLCustomAttribute.impl.CustomSingleValImpl::new);
		register("EnumValue", ASCLCustomAttribute.impl.EnumValueImpl::new);
		register("ValidEnumeration", ASCLCustomAttribute.impl.ValidEnumerationImpl::new);
		register("ValueValidation", ASCLCustomAttribute.impl.ValueValidationImpl::new);
	}

	public ASCLCustomAttributePackage getASCLCustomAttributePackage() {
		return (ASCLCustomAttributePackage) getEPackage();
	}

	public ClassDescriptor createClassDescriptor() {
		return (ClassDescriptor) create((EClass) getEPackage().getEClassifier("ClassDescriptor"));
	}

	public CustomAttribute createCustomAttribute() {
		return (CustomAttribute) create((EClass) getEPackage().getEClassifier("CustomAttribute"));
	}

	public CustomAttributeDef createCustomAttributeDef() {
		return (CustomAttributeDef) create((EClass) getEPackage().getEClassifier("CustomAttributeDef"));
	}

	public CustomAttributeVal createCustomAttributeVal() {
		return (CustomAttributeVal) create((EClass) getEPackage().getEClassifier("CustomAttributeVal"));
	}

	public CustomAttributeValSet createCustomAttributeValSet() {
		return (CustomAttributeValSet) create((EClass) getEPackage().getEClassifier("CustomAttributeValSet"));
	}

	public CustomBooleanVal createCustomBooleanVal() {
		return (CustomBooleanVal) create((EClass) getEPackage().getEClassifier("CustomBooleanVal"));
	}

	public EnumValue createEnumValue() {
		return (EnumValue) create((EClass) getEPackage().getEClassifier("EnumValue"));
	}
}
