package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element replacedByTerm, whose content model comes from TermRefDefDescriptor.
 */
@SuppressWarnings("all")
public class ReplacedByTermDescriptor extends TermRefDefDescriptor {

    public ReplacedByTermDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm.class, "replacedByTerm", true);
        setExtendsWithoutFlatten(new TermRefDefDescriptor());
    }

}
