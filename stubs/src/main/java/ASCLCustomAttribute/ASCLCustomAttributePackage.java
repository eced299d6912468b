/* Stand-in for the metadata repository's model ASCLCustomAttribute (package): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The ASCLCustomAttribute package: loaded from its .ecore definition and registered by nsURI. */
public interface ASCLCustomAttributePackage extends EPackage {
	String eNAME = "ASCLCustomAttribute";
	String eNS_URI = "http:///2.0/ASCLCustomAttribute.ecore";
	String eNS_PREFIX = "ASCLCustomAttribute";

	ASCLCustomAttributePackage eINSTANCE = ASCLCustomAttribute.impl.ASCLCustomAttributePackageImpl.init();

	ASCLCustomAttributeFactory getASCLCustomAttributeFactory();

	EClass getClassDescriptor();
	EAttribute getClassDescriptor_ClassName();
	EAttribute getClassDescriptor_ModelName();
	EClass getCustomArrayVal();
	EClass getCustomAttribute();
	EClass getCustomAttributeDef();
	EReference getCustomAttributeDef_Has_ValidValues();
	EAttribute getCustomAttributeDef_Name();
	EClass getCustomAttributeTemplate();
	EClass getCustomAttributeVal();
	EReference getCustomAttributeVal_Of_CustomAttribute();
	EReference getCustomAttributeVal_Of_CustomAttributeValSet();
	EReference getCustomAttributeVal_Of_Object();
	EClass getCustomAttributeValSet();
	EReference getCustomAttributeValSet_Of_Object();
	EClass getCustomBooleanVal();
	EAttribute getCustomBooleanVal_Value();
	EClass getCustomDateVal();
	EAttribute getCustomDateVal_Value();
	EClass getCustomDoubleVal();
	EAttribute getCustomDoubleVal_Value();
	EClass getCustomIntegerVal();
	EAttribute getCustomIntegerVal_Value();
	EClass getCustomSingleVal();
	EClass getCustomStringVal();
	EAttribute getCustomStringVal_Value();
	EClass getCustomTextVal();
	EAttribute getCustomTextVal_Value();
	EClass getEnumValue();
	EClass getValidEnumeration();
	EClass getValidRange();
	EClass getValidRule();
	EClass getValueValidation();
	EEnum getDataTypeEnum();
}
