package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element relatedTerms, whose content model comes from TermRefListDescriptor.
 */
@SuppressWarnings("all")
public class RelatedTermsDescriptor extends TermRefListDescriptor {

    public RelatedTermsDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.RelatedTerms.class, "relatedTerms", true);
        setExtendsWithoutFlatten(new TermRefListDescriptor());
    }

}
