package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportRef, whose content model comes from BIReportRefDefDescriptor.
 */
@SuppressWarnings("all")
public class BIReportRefDescriptor extends BIReportRefDefDescriptor {

    public BIReportRefDescriptor() {
        super(com.ibm.bg.importexport.xml.schema.generated.BIReportRef.class, "BIReportRef", true);
        setExtendsWithoutFlatten(new BIReportRefDefDescriptor());
    }

}
