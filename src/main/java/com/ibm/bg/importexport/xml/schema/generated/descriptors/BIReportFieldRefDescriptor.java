package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element BIReportFieldRef: a field of a report query group.
 */
@SuppressWarnings("all")
public class BIReportFieldRefDescriptor extends AbstractGlossaryDescriptor {

    public BIReportFieldRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef.class, "BIReportFieldRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected BIReportFieldRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Field", "field", java.lang.String.class, true);
        element("BIReportGroupRef", "BIReportGroupRef", com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef.class, false);
    }

}
