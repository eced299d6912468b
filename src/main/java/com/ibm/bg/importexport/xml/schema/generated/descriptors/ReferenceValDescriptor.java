package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element referenceVal, whose content model comes from ReferenceValDefDescriptor.
 */
@SuppressWarnings("all")
public class ReferenceValDescriptor extends ReferenceValDefDescriptor {

    public ReferenceValDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.ReferenceVal.class, "referenceVal", true);
        setExtendsWithoutFlatten(new ReferenceValDefDescriptor());
    }

}
