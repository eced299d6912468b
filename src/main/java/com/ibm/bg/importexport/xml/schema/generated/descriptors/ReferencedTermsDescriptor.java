package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element referencedTerms, whose content model comes from TermRefListDescriptor.
 */
@SuppressWarnings("all")
public class ReferencedTermsDescriptor extends TermRefListDescriptor {

    public ReferencedTermsDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms.class, "referencedTerms", true);
        setExtendsWithoutFlatten(new TermRefListDescriptor());
    }

}
