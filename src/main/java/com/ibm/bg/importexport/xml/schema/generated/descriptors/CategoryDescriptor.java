/*
 * Describes the top-level category element to Castor by reusing the CategoryDefDescriptor field
 * set and overriding only the naming data. The super() call builds the parent's fields, and
 * setExtendsWithoutFlatten records a separate parent instance as the base descriptor. The getters
 * below then report this class's own element name, null namespace and Category as the Java class.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

public class CategoryDescriptor extends CategoryDefDescriptor {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    @SuppressWarnings("deprecation")
	public CategoryDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.CategoryDefDescriptor());
        _nsURI = null;
        _xmlName = "category";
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
        // _identity is never assigned here, so this always falls back to the parent descriptor's
        // identity.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.Category.class;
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
