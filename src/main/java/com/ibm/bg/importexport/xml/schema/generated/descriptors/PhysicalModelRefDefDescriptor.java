package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a physical data model reference: name, namespace and repository id.
 */
@SuppressWarnings("all")
public class PhysicalModelRefDefDescriptor extends AbstractGlossaryDescriptor {

    public PhysicalModelRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRefDef.class, "physicalModelRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected PhysicalModelRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Namespace", "namespace", java.lang.String.class, false);
        attribute("Rid", "rid", java.lang.String.class, false);
    }

}
