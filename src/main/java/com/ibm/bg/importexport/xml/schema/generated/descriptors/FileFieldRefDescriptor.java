package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element fileFieldRef.
 */
@SuppressWarnings("all")
public class FileFieldRefDescriptor extends AbstractGlossaryDescriptor {

    public FileFieldRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.FileFieldRef.class, "fileFieldRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected FileFieldRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, false);
        attribute("FilePath", "filePath", java.lang.String.class, false);
        attribute("FileName", "fileName", java.lang.String.class, false);
        attribute("Structure", "structure", java.lang.String.class, false);
        attribute("Field", "field", java.lang.String.class, true);
    }

}
