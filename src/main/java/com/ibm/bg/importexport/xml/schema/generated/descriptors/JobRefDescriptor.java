package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element jobRef.
 */
@SuppressWarnings("all")
public class JobRefDescriptor extends AbstractGlossaryDescriptor {

    public JobRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.JobRef.class, "jobRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected JobRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Job", "job", java.lang.String.class, true);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
    }

}
