package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from TermRefDef.
 */
@SuppressWarnings("serial")
public class ReplacedByTerm extends TermRefDef implements java.io.Serializable {

}
