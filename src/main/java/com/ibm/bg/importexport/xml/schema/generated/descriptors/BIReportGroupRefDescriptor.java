package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportGroupRef, whose content model comes from BIReportGroupRefDefDescriptor.
 */
@SuppressWarnings("all")
public class BIReportGroupRefDescriptor extends BIReportGroupRefDefDescriptor {

    public BIReportGroupRefDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef.class, "BIReportGroupRef", true);
        setExtendsWithoutFlatten(new BIReportGroupRefDefDescriptor());
    }

}
