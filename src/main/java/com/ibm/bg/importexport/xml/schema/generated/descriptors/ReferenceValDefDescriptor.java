package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a reference value: the reference name and the asset it leads to.
 */
@SuppressWarnings("all")
public class ReferenceValDefDescriptor extends AbstractGlossaryDescriptor {

    public ReferenceValDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ReferenceValDef.class, "referenceValDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ReferenceValDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Reference", "reference", java.lang.String.class, true);
        element("AssetRef", "assetRef", com.ibm.bg.importexport.xml.schema.generated.AssetRef.class, true);
    }

}
