package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportCollectionRef.
 */
@SuppressWarnings("all")
public class BIReportCollectionRefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportCollectionRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef.class, "BIReportCollectionRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportCollectionRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("ReportCollection", "reportCollection", java.lang.String.class, true);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
        attribute("ReportModel", "reportModel", java.lang.String.class, false);
        attribute("ReportModelNameSpace", "reportModelNameSpace", java.lang.String.class, false);
    }

}
