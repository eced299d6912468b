package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element steward, whose content model comes from StewardRefDescriptor.
 */
@SuppressWarnings("all")
public class StewardDescriptor extends StewardRefDescriptor {

    public StewardDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.Steward.class, "steward", true);
        setExtendsWithoutFlatten(new StewardRefDescriptor());
    }

}
