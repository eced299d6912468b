/*
 * Binds the extensionDataSourceRef element, which has no namespace, to the ExtensionDataSourceRef
 * class for Castor. Its content comes from ExtensionDataSourceRefDefDescriptor: super() builds the
 * parent's fields, and a separately constructed parent is set as base with
 * setExtendsWithoutFlatten. Only naming, class and validator data are overridden, each read from
 * this class's own private fields.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

public class ExtensionDataSourceRefDescriptor extends ExtensionDataSourceRefDefDescriptor {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    @SuppressWarnings("deprecation")
	public ExtensionDataSourceRefDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.ExtensionDataSourceRefDefDescriptor());
        _nsURI = null;
        _xmlName = "extensionDataSourceRef";
        _elementDefinition = true;
    }

    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null is returned, so no access mode is specified by this descriptor.
        return null;
    }

    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never set, so the parent's identity is always used.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef.class;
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
