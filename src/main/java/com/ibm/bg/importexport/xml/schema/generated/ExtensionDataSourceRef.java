package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from ExtensionDataSourceRefDef.
 */
@SuppressWarnings("serial")
public class ExtensionDataSourceRef extends ExtensionDataSourceRefDef implements java.io.Serializable {

}
