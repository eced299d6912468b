package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from TermRefDef.
 */
@SuppressWarnings("serial")
public class PreferredSynonym extends TermRefDef implements java.io.Serializable {

}
