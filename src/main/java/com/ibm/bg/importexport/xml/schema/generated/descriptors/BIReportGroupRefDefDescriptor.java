package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a BI report query group reference: the group, the enclosing group and the report.
 */
@SuppressWarnings("all")
public class BIReportGroupRefDefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportGroupRefDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRefDef.class, "BIReportGroupRefDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportGroupRefDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Group", "group", java.lang.String.class, true);
        attribute("GroupNameSpace", "groupNameSpace", java.lang.String.class, false);
        element("BIReportGroupRef", "BIReportGroupRef", com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef.class, false);
        element("BIReportRef", "BIReportRef", com.ibm.bg.importexport.xml.schema.generated.BIReportRef.class, false);
    }

}
