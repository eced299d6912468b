package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a logical data model reference: name, namespace, repository id and the containing model.
 */
@SuppressWarnings("all")
public class LogicalDataModelRefDefDescriptor extends AbstractGlossaryDescriptor {

    public LogicalDataModelRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRefDef.class, "logicalDataModelRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LogicalDataModelRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Namespace", "namespace", java.lang.String.class, false);
        attribute("Rid", "rid", java.lang.String.class, false);
        element("LogicalDataModelRef", "logicalDataModelRef", com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef.class, false);
    }

}
