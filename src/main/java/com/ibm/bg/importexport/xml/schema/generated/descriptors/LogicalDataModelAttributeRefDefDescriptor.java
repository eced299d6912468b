package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a logical attribute reference: name, repository id and the entity.
 */
@SuppressWarnings("all")
public class LogicalDataModelAttributeRefDefDescriptor extends AbstractGlossaryDescriptor {

    public LogicalDataModelAttributeRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRefDef.class, "logicalDataModelAttributeRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LogicalDataModelAttributeRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Rid", "rid", java.lang.String.class, false);
        element("LogicalDataModelEntityRef", "logicalDataModelEntityRef", com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef.class, false);
    }

}
