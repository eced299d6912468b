package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Class NoteListDescriptor.
 */
@SuppressWarnings("all")
public class NoteListDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
    private java.lang.String _nsURI = "http://www.ibm.com/is/bg/importexport";

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName = "noteList";

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    // ----------------/
    // - Constructors -/
    // ----------------/

    public NoteListDescriptor() {
        // Builds the Castor mapping for NoteList: one repeated "note" child element and nothing
        // else. super() runs first so the registrations below go into an initialised descriptor.
        super();
        // False because noteList is a named type, not a global element. NotesDescriptor reuses
        // this type under its own element name.
        _elementDefinition = false;
        // Child elements must follow their declared order. With a single field, this only fixes
        // that the content is a run of "note" elements.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _noteList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.ibm.bg.importexport.xml.schema.generated.Note.class, "_noteList", "note", org.exolab.castor.xml.NodeType.Element);
        // Bridges Castor to NoteList. Reads return the whole note collection, and writes add one
        // Note per parsed element.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                com.ibm.bg.importexport.xml.schema.generated.NoteList target = (com.ibm.bg.importexport.xml.schema.generated.NoteList) object;
                return target.getNote();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.ibm.bg.importexport.xml.schema.generated.NoteList target = (com.ibm.bg.importexport.xml.schema.generated.NoteList) object;
                    // Appends rather than replaces, so each "note" element read adds to the list
                    // in document order.
                    target.addNote( (com.ibm.bg.importexport.xml.schema.generated.Note) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, including a value of the wrong type in the cast, becomes an
                    // IllegalStateException that carries only the cause's text.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.ibm.bg.importexport.xml.schema.generated.NoteList target = (com.ibm.bg.importexport.xml.schema.generated.NoteList) object;
                    // Reset clears every note, not a single entry.
                    target.removeAllNote();
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Unmarshalling fills this fresh Note. The parent argument is not used.
                return new com.ibm.bg.importexport.xml.schema.generated.Note();
            }
        } );
        desc.setSchemaType("list");
        desc.setComponentType("com.ibm.bg.importexport.xml.schema.generated.Note");
        desc.setHandler(handler);
        // Marks the field as a collection, which matches the list returned by getValue and the
        // add-per-call setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Besides being a field, "note" is registered as a member of the sequence declared above.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Zero notes is valid. No upper bound is set, so any count is accepted.
            fieldValidator.setMinOccurs(0);
        }
        desc.setValidator(fieldValidator);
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
        // Always null, because nothing here assigns _identity.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.NoteList.class;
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
        // The descriptor acts as its own type validator.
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
