package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element sharedContainerRef.
 */
@SuppressWarnings("all")
public class SharedContainerRefDescriptor extends AbstractGlossaryDescriptor {

    public SharedContainerRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef.class, "sharedContainerRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected SharedContainerRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Container", "container", java.lang.String.class, true);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
    }

}
