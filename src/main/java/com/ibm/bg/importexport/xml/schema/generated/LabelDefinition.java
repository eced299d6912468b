package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from LabelDef.
 */
@SuppressWarnings("serial")
public class LabelDefinition extends LabelDef implements java.io.Serializable {

}
