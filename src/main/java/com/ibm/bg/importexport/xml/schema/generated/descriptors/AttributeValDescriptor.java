package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element attributeVal, whose content model comes from AttributeValDefDescriptor.
 */
@SuppressWarnings("all")
public class AttributeValDescriptor extends AttributeValDefDescriptor {

    public AttributeValDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.AttributeVal.class, "attributeVal", true);
        setExtendsWithoutFlatten(new AttributeValDefDescriptor());
    }

}
