package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from TermDef.
 */
@SuppressWarnings("serial")
public class Term extends TermDef implements java.io.Serializable {

}
