/* Stand-in for the metadata repository's model ASCLCustomAttribute (package implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import ASCLCustomAttribute.ASCLCustomAttributeFactory;
import ASCLCustomAttribute.ASCLCustomAttributePackage;

/** The ASCLCustomAttribute package, filled from ASCLCustomAttribute.ecore by {@link XMetaModels}. */
public class ASCLCustomAttributePackageImpl extends XMetaModels.ModelPackage implements ASCLCustomAttributePackage {

	public static ASCLCustomAttributePackage init() {
		return (ASCLCustomAttributePackage) XMetaModels.getPackage(ASCLCustomAttributePackage.eNS_URI);
	}

	public ASCLCustomAttributePackageImpl() {
		super(new ASCLCustomAttributeFactoryImpl());
	}

	public ASCLCustomAttributeFactory getASCLCustomAttributeFactory() {
		return (ASCLCustomAttributeFactory) getEFactoryInstance();
	}

	public EClass getClassDescriptor() { return classNamed("ClassDescriptor"); }
	public EAttribute getClassDescriptor_ClassName() { return (EAttribute) feature("ClassDescriptor", "className"); }
	public EAttribute getClassDescriptor_ModelName() { return (EAttribute) feature("ClassDescriptor", "modelName"); }
	public EClass getCustomArrayVal() { return classNamed("CustomArrayVal"); }
	public EClass getCustomAttribute() { return classNamed("CustomAttribute"); }
	public EClass getCustomAttributeDef() { return classNamed("CustomAttributeDef"); }
	public EReference getCustomAttributeDef_Has_ValidValues() { return (EReference) feature("CustomAttributeDef", "has_ValidValues"); }
	public EAttribute getCustomAttributeDef_Name() { return (EAttribute) feature("CustomAttributeDef", "name"); }
	public EClass getCustomAttributeTemplate() { return classNamed("CustomAttributeTemplate"); }
	public EClass getCustomAttributeVal() { return classNamed("CustomAttributeVal"); }
	public EReference getCustomAttributeVal_Of_CustomAttribute() { return (EReference) feature("CustomAttributeVal", "of_CustomAttribute"); }
	public EReference getCustomAttributeVal_Of_CustomAttributeValSet() { return (EReference) feature("CustomAttributeVal", "of_CustomAttributeValSet"); }
	public EReference getCustomAttributeVal_Of_Object() { return (EReference) feature("CustomAttributeVal", "of_Object"); }
	public EClass getCustomAttributeValSet() { return classNamed("CustomAttributeValSet"); }
	public EReference getCustomAttributeValSet_Of_Object() { return (EReference) feature("CustomAttributeValSet", "of_Object"); }
	public EClass getCustomBooleanVal() { return classNamed("CustomBooleanVal"); }
	public EAttribute getCustomBooleanVal_Value() { return (EAttribute) feature("CustomBooleanVal", "value"); }
	public EClass getCustomDateVal() { return classNamed("CustomDateVal"); }
	public EAttribute getCustomDateVal_Value() { return (EAttribute) feature("CustomDateVal", "value"); }
	public EClass getCustomDoubleVal() { return classNamed("CustomDoubleVal"); }
	public EAttribute getCustomDoubleVal_Value() { return (EAttribute) feature("CustomDoubleVal", "value"); }
	public EClass getCustomIntegerVal() { return classNamed("CustomIntegerVal"); }
	public EAttribute getCustomIntegerVal_Value() { return (EAttribute) feature("CustomIntegerVal", "value"); }
	public EClass getCustomSingleVal() { return classNamed("CustomSingleVal"); }
	public EClass getCustomStringVal() { return classNamed("CustomStringVal"); }
	public EAttribute getCustomStringVal_Value() { return (EAttribute) feature("CustomStringVal", "value"); }
	public EClass getCustomTextVal() { return classNamed("CustomTextVal"); }
	public EAttribute getCustomTextVal_Value() { return (EAttribute) feature("CustomTextVal", "value"); }
	public EClass getEnumValue() { return classNamed("EnumValue"); }
	public EClass getValidEnumeration() { return classNamed("ValidEnumeration"); }
	public EClass getValidRange() { return classNamed("ValidRange"); }
	public EClass getValidRule() { return classNamed("ValidRule"); }
	public EClass getValueValidation() { return classNamed("ValueValidation"); }
	public EEnum getDataTypeEnum() {
		return (EEnum) getEClassifier("DataTypeEnum");
	}
}
