package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element customAttributeValue: the name of the custom attribute and its value.
 */
@SuppressWarnings("all")
public class CustomAttributeValueDescriptor extends AbstractGlossaryDescriptor {

    public CustomAttributeValueDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue.class, "customAttributeValue", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected CustomAttributeValueDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("CustomAttribute", "customAttribute", java.lang.String.class, true);
        element("Value", "value", java.lang.String.class, false);
    }

}
