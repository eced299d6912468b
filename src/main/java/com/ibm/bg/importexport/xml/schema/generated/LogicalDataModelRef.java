package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from LogicalDataModelRefDef.
 */
@SuppressWarnings("serial")
public class LogicalDataModelRef extends LogicalDataModelRefDef implements java.io.Serializable {

}
