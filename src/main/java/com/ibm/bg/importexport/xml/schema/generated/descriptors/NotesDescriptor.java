package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Class NotesDescriptor.
 */
@SuppressWarnings("all")
public class NotesDescriptor extends com.ibm.bg.importexport.xml.schema.generated.descriptors.NoteListDescriptor {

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

    public NotesDescriptor() {
        // Runs NoteListDescriptor's constructor, so this descriptor carries the same "note" field
        // and sequence setup.
        super();
        // Names a separate NoteListDescriptor instance as the extended type. This class adds no
        // fields of its own.
        setExtendsWithoutFlatten(new com.ibm.bg.importexport.xml.schema.generated.descriptors.NoteListDescriptor());
        // Assigns this class's own private field, which hides the parent's. The parent's
        // "noteList" name is left untouched.
        _xmlName = "notes";
        // True because notes is a global element built on the noteList type.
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
        // _identity is never assigned in this class, so this always defers to the parent, which
        // returns null.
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
        // Notes, not NoteList, is the class created and read for this element.
        return com.ibm.bg.importexport.xml.schema.generated.Notes.class;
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
        // Reads this class's own _nsURI, which is never assigned. It returns null, not the
        // parent's namespace.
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
