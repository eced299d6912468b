package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a category reference: the identity path of the category and its repository id.
 */
@SuppressWarnings("all")
public class CategoryRefDefDescriptor extends AbstractGlossaryDescriptor {

    public CategoryRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.CategoryRefDef.class, "categoryRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected CategoryRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Identity", "identity", java.lang.String.class, false);
        attribute("Rid", "rid", java.lang.String.class, false);
    }

}
