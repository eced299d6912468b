package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element categories: every category of the glossary.
 */
@SuppressWarnings("all")
public class CategoriesDescriptor extends AbstractGlossaryDescriptor {

    public CategoriesDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Categories.class, "categories", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected CategoriesDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("Category", "category", com.ibm.bg.importexport.xml.schema.generated.Category.class, 0);
    }

}
