package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from TermRefList.
 */
@SuppressWarnings("serial")
public class ReferencedTerms extends TermRefList implements java.io.Serializable {

}
