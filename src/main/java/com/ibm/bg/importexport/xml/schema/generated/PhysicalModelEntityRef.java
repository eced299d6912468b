package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from PhysicalModelEntityRefDef.
 */
@SuppressWarnings("serial")
public class PhysicalModelEntityRef extends PhysicalModelEntityRefDef implements java.io.Serializable {

}
