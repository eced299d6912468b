package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element terms: every term of the glossary.
 */
@SuppressWarnings("all")
public class TermsDescriptor extends AbstractGlossaryDescriptor {

    public TermsDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Terms.class, "terms", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TermsDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("Term", "term", com.ibm.bg.importexport.xml.schema.generated.Term.class, 0);
    }

}
