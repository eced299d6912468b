package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element labelDefinitions: every label defined in the glossary.
 */
@SuppressWarnings("all")
public class LabelDefinitionsDescriptor extends AbstractGlossaryDescriptor {

    public LabelDefinitionsDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions.class, "labelDefinitions", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LabelDefinitionsDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("LabelDefinition", "labelDefinition", com.ibm.bg.importexport.xml.schema.generated.LabelDefinition.class, 0);
    }

}
