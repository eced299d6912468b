package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from AttributeValDef.
 */
@SuppressWarnings("serial")
public class AttributeVal extends AttributeValDef implements java.io.Serializable {

}
