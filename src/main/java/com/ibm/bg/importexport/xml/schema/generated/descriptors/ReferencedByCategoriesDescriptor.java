/*
 * Reuses the CategoryRefListDescriptor content model but reports its own class, element name, a
 * null namespace and element-definition status through overridden getters.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element referencedByCategories, whose content model comes from
 * CategoryRefListDescriptor.
 */
@SuppressWarnings("all")
public class ReferencedByCategoriesDescriptor extends CategoryRefListDescriptor {

    /**
     * Calls the no-argument super, so the getters below are what set this element's identity.
     */
    public ReferencedByCategoriesDescriptor() {
        super();
        setExtendsWithoutFlatten(new CategoryRefListDescriptor());
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories.class;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return null;
    }

    @Override
    public java.lang.String getXMLName() {
        return "referencedByCategories";
    }

    @Override
    public boolean isElementDefinition() {
        return true;
    }

}
