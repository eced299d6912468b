package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a logical entity reference: name, repository id and the model.
 */
@SuppressWarnings("all")
public class LogicalDataModelEntityRefDefDescriptor extends AbstractGlossaryDescriptor {

    public LogicalDataModelEntityRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRefDef.class, "logicalDataModelEntityRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LogicalDataModelEntityRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Rid", "rid", java.lang.String.class, false);
        element("LogicalDataModelRef", "logicalDataModelRef", com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef.class, false);
    }

}
