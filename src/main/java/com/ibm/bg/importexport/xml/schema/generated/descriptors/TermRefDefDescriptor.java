package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a term reference: the identity path of the term and its repository id.
 */
@SuppressWarnings("all")
public class TermRefDefDescriptor extends AbstractGlossaryDescriptor {

    public TermRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.TermRefDef.class, "termRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TermRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Identity", "identity", java.lang.String.class, false);
        attribute("Rid", "rid", java.lang.String.class, false);
    }

}
