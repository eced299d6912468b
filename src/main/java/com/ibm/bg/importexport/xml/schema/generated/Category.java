package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from CategoryDef.
 */
@SuppressWarnings("serial")
public class Category extends CategoryDef implements java.io.Serializable {

}
