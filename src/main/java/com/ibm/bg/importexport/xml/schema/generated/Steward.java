package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from StewardRef.
 */
@SuppressWarnings("serial")
public class Steward extends StewardRef implements java.io.Serializable {

}
