package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element preferredSynonym, whose content model comes from TermRefDefDescriptor.
 */
@SuppressWarnings("all")
public class PreferredSynonymDescriptor extends TermRefDefDescriptor {

    public PreferredSynonymDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym.class, "preferredSynonym", true);
        setExtendsWithoutFlatten(new TermRefDefDescriptor());
    }

}
