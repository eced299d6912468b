package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a custom attribute definition: identity, description and valid values.
 */
@SuppressWarnings("all")
public class CustomAttributeDefDefDescriptor extends AbstractGlossaryDescriptor {

    public CustomAttributeDefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDefDef.class, "customAttributeDefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected CustomAttributeDefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Rid", "rid", java.lang.String.class, false);
        attribute("Name", "name", java.lang.String.class, true);
        element("Description", "description", java.lang.String.class, false);
        element("ValidValues", "validValues", com.ibm.bg.importexport.xml.schema.generated.ValidValues.class, false);
    }

}
