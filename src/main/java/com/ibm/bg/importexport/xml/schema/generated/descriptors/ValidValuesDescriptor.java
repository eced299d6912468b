package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element validValues: the values a custom attribute allows.
 */
@SuppressWarnings("all")
public class ValidValuesDescriptor extends AbstractGlossaryDescriptor {

    public ValidValuesDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ValidValues.class, "validValues", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ValidValuesDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("ValidValue", "validValue", com.ibm.bg.importexport.xml.schema.generated.ValidValue.class, 0);
    }

}
