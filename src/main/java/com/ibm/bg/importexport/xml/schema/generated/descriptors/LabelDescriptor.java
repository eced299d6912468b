package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element label: the name of a label set on a category or term.
 */
@SuppressWarnings("all")
public class LabelDescriptor extends AbstractGlossaryDescriptor {

    public LabelDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Label.class, "label", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LabelDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
    }

}
