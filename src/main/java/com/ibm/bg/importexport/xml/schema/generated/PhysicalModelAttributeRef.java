package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from PhysicalModelAttributeRefDef.
 */
@SuppressWarnings("serial")
public class PhysicalModelAttributeRef extends PhysicalModelAttributeRefDef implements java.io.Serializable {

}
