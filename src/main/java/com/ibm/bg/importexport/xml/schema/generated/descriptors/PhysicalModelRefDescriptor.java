package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Class PhysicalModelRefDescriptor.
 */
@SuppressWarnings("all")
public class PhysicalModelRefDescriptor extends com.ibm.bg.importexport.xml.schema.generated.descriptors.PhysicalModelRefDefDescriptor {

    // --------------------------------/
    // - Class/Member Variables ------/
    // --------------------------------/

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    // ----------------/
    // - Constructors -/
    // ----------------/

    public PhysicalModelRefDescriptor() {
        // Runs the parent constructor, so the fields of the PhysicalModelRefDef type are
        // registered on this descriptor as well.
        super();
        // Names a separate parent descriptor instance as the extended type. This class contributes
        // no fields.
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.PhysicalModelRefDefDescriptor());
        // Sets this class's private _xmlName, which shadows the parent's field of the same name.
        _xmlName = "physicalModelRef";
        // True because physicalModelRef is a global element built on the parent type.
        _elementDefinition = true;
    }
    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never assigned here, so this always defers to the parent's getIdentity().
        return _identity == null ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        // The element maps to PhysicalModelRef, not to the parent descriptor's class.
        return com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns this class's own _nsURI, which is never assigned, so the result is null.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
