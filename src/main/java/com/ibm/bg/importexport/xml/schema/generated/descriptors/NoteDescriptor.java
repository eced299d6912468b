package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element note: its label and comment.
 */
@SuppressWarnings("all")
public class NoteDescriptor extends AbstractGlossaryDescriptor {

    public NoteDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Note.class, "note", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected NoteDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Label", "label", java.lang.String.class, false);
        element("Comment", "comment", java.lang.String.class, false);
    }

}
