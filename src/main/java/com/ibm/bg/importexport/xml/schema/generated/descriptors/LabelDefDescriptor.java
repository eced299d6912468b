package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a label definition: identity and description.
 */
@SuppressWarnings("all")
public class LabelDefDescriptor extends AbstractGlossaryDescriptor {

    public LabelDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.LabelDef.class, "labelDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected LabelDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Rid", "rid", java.lang.String.class, false);
        attribute("Name", "name", java.lang.String.class, true);
        element("Description", "description", java.lang.String.class, false);
    }

}
