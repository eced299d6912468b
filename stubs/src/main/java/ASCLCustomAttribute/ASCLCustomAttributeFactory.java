/* Stand-in for the metadata repository's model ASCLCustomAttribute (factory): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the ASCLCustomAttribute model. */
public interface ASCLCustomAttributeFactory extends EFactory {
	ASCLCustomAttributeFactory eINSTANCE = ASCLCustomAttribute.impl.ASCLCustomAttributeFactoryImpl.init();

	ASCLCustomAttributePackage getASCLCustomAttributePackage();

	ClassDescriptor createClassDescriptor();
	CustomAttribute createCustomAttribute();
	CustomAttributeDef createCustomAttributeDef();
	CustomAttributeVal createCustomAttributeVal();
	CustomAttributeValSet createCustomAttributeValSet();
	CustomBooleanVal createCustomBooleanVal();
	EnumValue createEnumValue();
}
