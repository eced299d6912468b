package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element tableRef.
 */
@SuppressWarnings("all")
public class TableRefDescriptor extends AbstractGlossaryDescriptor {

    public TableRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.TableRef.class, "tableRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TableRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, false);
        attribute("DatabaseName", "databaseName", java.lang.String.class, false);
        attribute("DatabaseInstance", "databaseInstance", java.lang.String.class, false);
        attribute("DatabaseDBMS", "databaseDBMS", java.lang.String.class, false);
        attribute("DatabasePath", "databasePath", java.lang.String.class, false);
        attribute("Schema", "schema", java.lang.String.class, false);
        attribute("Table", "table", java.lang.String.class, true);
    }

}
