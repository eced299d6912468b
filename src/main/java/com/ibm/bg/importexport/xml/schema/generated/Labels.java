package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from LabelList.
 */
@SuppressWarnings("serial")
public class Labels extends LabelList implements java.io.Serializable {

}
