package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element validValue: one allowed value.
 */
@SuppressWarnings("all")
public class ValidValueDescriptor extends AbstractGlossaryDescriptor {

    public ValidValueDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ValidValue.class, "validValue", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ValidValueDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Value", "value", java.lang.String.class, true);
    }

}
