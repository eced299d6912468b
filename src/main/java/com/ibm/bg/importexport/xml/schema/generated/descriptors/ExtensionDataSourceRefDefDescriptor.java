package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of an extension data source reference: name, type and the containing source.
 */
@SuppressWarnings("all")
public class ExtensionDataSourceRefDefDescriptor extends AbstractGlossaryDescriptor {

    public ExtensionDataSourceRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRefDef.class, "extensionDataSourceRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ExtensionDataSourceRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Type", "type", java.lang.String.class, false);
        element("ExtensionDataSourceRef", "extensionDataSourceRef", com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef.class, false);
    }

}
