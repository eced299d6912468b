package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type termRefList: a run of termRef elements.
 */
@SuppressWarnings("all")
public class TermRefListDescriptor extends AbstractGlossaryDescriptor {

    public TermRefListDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.TermRefList.class, "termRefList", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TermRefListDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("TermRef", "termRef", com.ibm.bg.importexport.xml.schema.generated.TermRef.class, 0);
    }

}
