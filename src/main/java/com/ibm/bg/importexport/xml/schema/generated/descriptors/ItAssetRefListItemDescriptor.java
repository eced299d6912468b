package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes one entry of an itAssetRefList: a container for the choice of one reference element.
 */
@SuppressWarnings("all")
public class ItAssetRefListItemDescriptor extends AbstractGlossaryDescriptor {

    public ItAssetRefListItemDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem.class, "itAssetRefListItem", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ItAssetRefListItemDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        container("ItAssetRefListChoice", com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice.class, new ItAssetRefListChoiceDescriptor(), false);
    }

}
