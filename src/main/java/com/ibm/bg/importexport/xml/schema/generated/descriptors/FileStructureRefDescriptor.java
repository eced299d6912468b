package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element fileStructureRef.
 */
@SuppressWarnings("all")
public class FileStructureRefDescriptor extends AbstractGlossaryDescriptor {

    public FileStructureRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.FileStructureRef.class, "fileStructureRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected FileStructureRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, false);
        attribute("FilePath", "filePath", java.lang.String.class, false);
        attribute("FileName", "fileName", java.lang.String.class, false);
        attribute("Structure", "structure", java.lang.String.class, true);
    }

}
