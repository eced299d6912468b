package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Class LogicalSubjectAreaRefDescriptor.
 */
@SuppressWarnings("all")
public class LogicalSubjectAreaRefDescriptor extends com.ibm.bg.importexport.xml.schema.generated.descriptors.LogicalDataModelEntityRefDefDescriptor {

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

    public LogicalSubjectAreaRefDescriptor() {
        // Extends the same LogicalDataModelEntityRefDef type as
        // LogicalDataModelEntityRefDescriptor, so both elements carry identical fields.
        super();
        // Names a separate parent descriptor instance as the extended type. This class declares no
        // fields of its own.
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.LogicalDataModelEntityRefDefDescriptor());
        // Only this name and the Java class set this element apart from logicalDataModelEntityRef.
        _xmlName = "logicalSubjectAreaRef";
        // True because logicalSubjectAreaRef is a global element.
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
        // The element maps to LogicalSubjectAreaRef, not to LogicalDataModelEntityRef.
        return com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef.class;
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
