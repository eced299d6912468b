package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportModelRef.
 */
@SuppressWarnings("all")
public class BIReportModelRefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportModelRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef.class, "BIReportModelRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportModelRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("ReportModel", "reportModel", java.lang.String.class, true);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
    }

}
