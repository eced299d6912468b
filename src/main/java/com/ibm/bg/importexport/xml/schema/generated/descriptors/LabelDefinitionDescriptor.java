package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element labelDefinition, whose content model comes from LabelDefDescriptor.
 */
@SuppressWarnings("all")
public class LabelDefinitionDescriptor extends LabelDefDescriptor {

    public LabelDefinitionDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.LabelDefinition.class, "labelDefinition", true);
        setExtendsWithoutFlatten(new LabelDefDescriptor());
    }

}
