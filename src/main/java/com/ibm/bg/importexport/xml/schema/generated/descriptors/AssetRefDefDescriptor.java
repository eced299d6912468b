package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a generic asset reference: the class, its package URI, and identifying attribute and reference values.
 */
@SuppressWarnings("all")
public class AssetRefDefDescriptor extends AbstractGlossaryDescriptor {

    public AssetRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.AssetRefDef.class, "assetRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected AssetRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("ClassName", "className", java.lang.String.class, true);
        attribute("PackageUri", "packageUri", java.lang.String.class, true);
        elements("AttributeVal", "attributeVal", com.ibm.bg.importexport.xml.schema.generated.AttributeVal.class, 0);
        elements("ReferenceVal", "referenceVal", com.ibm.bg.importexport.xml.schema.generated.ReferenceVal.class, 0);
    }

}
