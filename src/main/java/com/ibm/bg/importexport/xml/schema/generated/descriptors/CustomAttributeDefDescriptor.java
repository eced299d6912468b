/*
 * Lets Castor treat the customAttributeDef element, unqualified by namespace, as a
 * CustomAttributeDef object whose content is described by CustomAttributeDefDefDescriptor. The
 * super() call builds the parent's fields, then a new parent instance is linked with
 * setExtendsWithoutFlatten so those fields are not copied into this descriptor. The overriding
 * getters report only this class's name, class and namespace.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

public class CustomAttributeDefDescriptor extends CustomAttributeDefDefDescriptor {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    /**
     * The annotation only silences deprecation warnings for this constructor's body.
     */
    @SuppressWarnings("deprecation")
	public CustomAttributeDefDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.CustomAttributeDefDefDescriptor());
        _nsURI = null;
        _xmlName = "customAttributeDef";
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
        // Because _identity stays null, identity lookup is delegated to the parent.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef.class;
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
