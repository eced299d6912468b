package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from BIReportRefDef.
 */
@SuppressWarnings("serial")
public class BIReportRef extends BIReportRefDef implements java.io.Serializable {

}
