package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element termCustomAttributes: the custom attribute definitions that apply to terms.
 */
@SuppressWarnings("all")
public class TermCustomAttributesDescriptor extends AbstractGlossaryDescriptor {

    public TermCustomAttributesDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes.class, "termCustomAttributes", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TermCustomAttributesDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("CustomAttributeDef", "customAttributeDef", com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef.class, 0);
    }

}
