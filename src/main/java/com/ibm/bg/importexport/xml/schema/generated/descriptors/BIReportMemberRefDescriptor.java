package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportMemberRef.
 */
@SuppressWarnings("all")
public class BIReportMemberRefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportMemberRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef.class, "BIReportMemberRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportMemberRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("ReportMember", "reportMember", java.lang.String.class, true);
        attribute("NameSpace", "nameSpace", java.lang.String.class, false);
        attribute("ReportModel", "reportModel", java.lang.String.class, false);
        attribute("ReportModelNameSpace", "reportModelNameSpace", java.lang.String.class, false);
        attribute("ReportCollection", "reportCollection", java.lang.String.class, false);
        attribute("ReportCollectionNameSpace", "reportCollectionNameSpace", java.lang.String.class, false);
    }

}
