package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element synonymGroup, whose content model comes from SynonymGroupDefDescriptor.
 */
@SuppressWarnings("all")
public class SynonymGroupDescriptor extends SynonymGroupDefDescriptor {

    public SynonymGroupDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.SynonymGroup.class, "synonymGroup", true);
        setExtendsWithoutFlatten(new SynonymGroupDefDescriptor());
    }

}
