package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element schemaRef.
 */
@SuppressWarnings("all")
public class SchemaRefDescriptor extends AbstractGlossaryDescriptor {

    public SchemaRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.SchemaRef.class, "schemaRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected SchemaRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, false);
        attribute("DatabaseName", "databaseName", java.lang.String.class, false);
        attribute("DatabaseInstance", "databaseInstance", java.lang.String.class, false);
        attribute("DatabaseDBMS", "databaseDBMS", java.lang.String.class, false);
        attribute("DatabasePath", "databasePath", java.lang.String.class, false);
        attribute("Schema", "schema", java.lang.String.class, true);
    }

}
