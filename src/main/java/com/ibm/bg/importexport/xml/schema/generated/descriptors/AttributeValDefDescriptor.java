package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of an attribute value: the attribute name and its value.
 */
@SuppressWarnings("all")
public class AttributeValDefDescriptor extends AbstractGlossaryDescriptor {

    public AttributeValDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.AttributeValDef.class, "attributeValDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected AttributeValDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Value", "value", java.lang.String.class, false);
    }

}
