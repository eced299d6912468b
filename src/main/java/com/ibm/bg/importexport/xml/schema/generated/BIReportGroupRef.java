package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from BIReportGroupRefDef.
 */
@SuppressWarnings("serial")
public class BIReportGroupRef extends BIReportGroupRefDef implements java.io.Serializable {

}
