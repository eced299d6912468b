package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from ReferenceValDef.
 */
@SuppressWarnings("serial")
public class ReferenceVal extends ReferenceValDef implements java.io.Serializable {

}
