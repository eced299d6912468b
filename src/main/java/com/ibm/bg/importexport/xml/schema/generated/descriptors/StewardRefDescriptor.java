package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a steward reference: the user or user group name and which of the two it is.
 */
@SuppressWarnings("all")
public class StewardRefDescriptor extends AbstractGlossaryDescriptor {

    public StewardRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.StewardRef.class, "stewardRef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected StewardRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("UserName", "userName", java.lang.String.class, true);
        attribute("Type", "type", com.ibm.bg.importexport.xml.schema.generated.types.StewardType.class, true);
    }

}
