package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element assignedAssets, whose content model comes from ItAssetRefListDescriptor.
 */
@SuppressWarnings("all")
public class AssignedAssetsDescriptor extends ItAssetRefListDescriptor {

    public AssignedAssetsDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.AssignedAssets.class, "assignedAssets", true);
        setExtendsWithoutFlatten(new ItAssetRefListDescriptor());
    }

}
