package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type itAssetRefList: any number of asset references, each one of the reference elements.
 */
@SuppressWarnings("all")
public class ItAssetRefListDescriptor extends AbstractGlossaryDescriptor {

    public ItAssetRefListDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ItAssetRefList.class, "itAssetRefList", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ItAssetRefListDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        container("ItAssetRefListItem", com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem.class, new ItAssetRefListItemDescriptor(), true);
    }

}
