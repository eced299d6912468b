package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element hostRef.
 */
@SuppressWarnings("all")
public class HostRefDescriptor extends AbstractGlossaryDescriptor {

    public HostRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.HostRef.class, "hostRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected HostRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Host", "host", java.lang.String.class, true);
    }

}
