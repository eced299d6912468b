package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element columnDefinitionRef.
 */
@SuppressWarnings("all")
public class ColumnDefinitionRefDescriptor extends AbstractGlossaryDescriptor {

    public ColumnDefinitionRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ColumnDefinitionRef.class, "columnDefinitionRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ColumnDefinitionRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Column", "column", java.lang.String.class, true);
        attribute("Table", "table", java.lang.String.class, false);
        attribute("TableNameQualifier", "tableNameQualifier", java.lang.String.class, false);
        attribute("TableNameSpace", "tableNameSpace", java.lang.String.class, false);
    }

}
