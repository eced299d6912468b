package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from CustomAttributeList.
 */
@SuppressWarnings("serial")
public class CustomAttributes extends CustomAttributeList implements java.io.Serializable {

}
