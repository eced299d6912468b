package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element assetRef, whose content model comes from AssetRefDefDescriptor.
 */
@SuppressWarnings("all")
public class AssetRefDescriptor extends AssetRefDefDescriptor {

    public AssetRefDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.AssetRef.class, "assetRef", true);
        setExtendsWithoutFlatten(new AssetRefDefDescriptor());
    }

}
