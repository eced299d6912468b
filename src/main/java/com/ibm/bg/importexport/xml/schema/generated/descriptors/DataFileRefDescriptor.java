package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element dataFileRef.
 */
@SuppressWarnings("all")
public class DataFileRefDescriptor extends AbstractGlossaryDescriptor {

    public DataFileRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.DataFileRef.class, "dataFileRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected DataFileRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, false);
        attribute("Path", "path", java.lang.String.class, false);
        attribute("File", "file", java.lang.String.class, true);
    }

}
