package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element term, whose content model comes from TermDefDescriptor.
 */
@SuppressWarnings("all")
public class TermDescriptor extends TermDefDescriptor {

    public TermDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.Term.class, "term", true);
        setExtendsWithoutFlatten(new TermDefDescriptor());
    }

}
