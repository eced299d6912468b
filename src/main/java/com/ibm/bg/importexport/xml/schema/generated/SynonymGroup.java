package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from SynonymGroupDef.
 */
@SuppressWarnings("serial")
public class SynonymGroup extends SynonymGroupDef implements java.io.Serializable {

}
