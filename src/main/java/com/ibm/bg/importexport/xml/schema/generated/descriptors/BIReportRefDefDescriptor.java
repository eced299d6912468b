package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a BI report reference.
 */
@SuppressWarnings("all")
public class BIReportRefDefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportRefDef.class, "BIReportRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Report", "report", java.lang.String.class, true);
        attribute("ReportNameSpace", "reportNameSpace", java.lang.String.class, false);
    }

}
