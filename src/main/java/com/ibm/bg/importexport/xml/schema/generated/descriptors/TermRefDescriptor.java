package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element termRef, whose content model comes from TermRefDefDescriptor.
 */
@SuppressWarnings("all")
public class TermRefDescriptor extends TermRefDefDescriptor {

    public TermRefDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.TermRef.class, "termRef", true);
        setExtendsWithoutFlatten(new TermRefDefDescriptor());
    }

}
