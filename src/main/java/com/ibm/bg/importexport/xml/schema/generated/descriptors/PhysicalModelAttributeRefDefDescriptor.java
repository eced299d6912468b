package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a physical attribute reference: name, repository id and the entity.
 */
@SuppressWarnings("all")
public class PhysicalModelAttributeRefDefDescriptor extends AbstractGlossaryDescriptor {

    public PhysicalModelAttributeRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRefDef.class, "physicalModelAttributeRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected PhysicalModelAttributeRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Rid", "rid", java.lang.String.class, false);
        element("PhysicalModelEntityRef", "physicalModelEntityRef", com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef.class, false);
    }

}
