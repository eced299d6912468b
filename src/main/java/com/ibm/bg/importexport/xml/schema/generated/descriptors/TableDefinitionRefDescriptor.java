package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element tableDefinitionRef.
 */
@SuppressWarnings("all")
public class TableDefinitionRefDescriptor extends AbstractGlossaryDescriptor {

    public TableDefinitionRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef.class, "tableDefinitionRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TableDefinitionRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Table", "table", java.lang.String.class, true);
        attribute("NameQualifier", "nameQualifier", java.lang.String.class, false);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
    }

}
