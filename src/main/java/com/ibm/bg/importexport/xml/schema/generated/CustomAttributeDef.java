package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from CustomAttributeDefDef.
 */
@SuppressWarnings("serial")
public class CustomAttributeDef extends CustomAttributeDefDef implements java.io.Serializable {

}
