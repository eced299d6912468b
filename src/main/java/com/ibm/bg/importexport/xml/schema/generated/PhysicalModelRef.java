package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from PhysicalModelRefDef.
 */
@SuppressWarnings("serial")
public class PhysicalModelRef extends PhysicalModelRefDef implements java.io.Serializable {

}
