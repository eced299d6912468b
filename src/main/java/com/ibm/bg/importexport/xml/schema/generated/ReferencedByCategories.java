package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from CategoryRefList.
 */
@SuppressWarnings("serial")
public class ReferencedByCategories extends CategoryRefList implements java.io.Serializable {

}
