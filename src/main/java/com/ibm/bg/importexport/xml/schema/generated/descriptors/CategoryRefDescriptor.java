/*
 * Maps the categoryRef element with no namespace to the CategoryRef class for Castor, inheriting
 * all field descriptors from CategoryRefDefDescriptor through super(). A second, separate
 * CategoryRefDefDescriptor is registered via setExtendsWithoutFlatten as the base type. The
 * private fields declared here are distinct from anything the parent holds, so every getter below
 * reports this class's values, not the parent's.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

public class CategoryRefDescriptor extends CategoryRefDefDescriptor {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    @SuppressWarnings("deprecation")
	public CategoryRefDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.CategoryRefDefDescriptor());
        _nsURI = null;
        _xmlName = "categoryRef";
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
        // No code sets _identity, so the identity always comes from the parent descriptor.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.CategoryRef.class;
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
