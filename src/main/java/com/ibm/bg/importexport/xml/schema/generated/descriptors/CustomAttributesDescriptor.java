/*
 * Describes the customAttributes element with no namespace, mapped to the CustomAttributes class,
 * by reusing the customAttributeValue sequence that CustomAttributeListDescriptor builds. super()
 * runs that parent constructor, so the field and its handler exist on this instance.
 * setExtendsWithoutFlatten then names a fresh CustomAttributeListDescriptor as base without
 * flattening its fields in.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

public class CustomAttributesDescriptor extends CustomAttributeListDescriptor {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    @SuppressWarnings("deprecation")
	public CustomAttributesDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.CustomAttributeListDescriptor());
        // This private _nsURI is separate from the parent's, so getNameSpaceURI here returns null
        // even though the parent sets a namespace.
        _nsURI = null;
        _xmlName = "customAttributes";
        _elementDefinition = true;
    }

    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.CustomAttributes.class;
    }

    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
