package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a physical entity reference: name, repository id and the model.
 */
@SuppressWarnings("all")
public class PhysicalModelEntityRefDefDescriptor extends AbstractGlossaryDescriptor {

    public PhysicalModelEntityRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRefDef.class, "physicalModelEntityRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected PhysicalModelEntityRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Rid", "rid", java.lang.String.class, false);
        element("PhysicalModelRef", "physicalModelRef", com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef.class, false);
    }

}
