package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from LogicalDataModelAttributeRefDef.
 */
@SuppressWarnings("serial")
public class LogicalDataModelAttributeRef extends LogicalDataModelAttributeRefDef implements java.io.Serializable {

}
