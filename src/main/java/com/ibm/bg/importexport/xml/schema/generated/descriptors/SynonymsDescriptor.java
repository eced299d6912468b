package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element synonyms: the terms of one synonym group.
 */
@SuppressWarnings("all")
public class SynonymsDescriptor extends AbstractGlossaryDescriptor {

    public SynonymsDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Synonyms.class, "synonyms", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected SynonymsDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("TermRef", "termRef", com.ibm.bg.importexport.xml.schema.generated.TermRef.class, 0);
    }

}
