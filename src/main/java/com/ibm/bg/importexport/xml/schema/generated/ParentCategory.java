package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from CategoryRefDef.
 */
@SuppressWarnings("serial")
public class ParentCategory extends CategoryRefDef implements java.io.Serializable {

}
