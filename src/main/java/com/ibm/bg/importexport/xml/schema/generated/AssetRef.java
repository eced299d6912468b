package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from AssetRefDef.
 */
@SuppressWarnings("serial")
public class AssetRef extends AssetRefDef implements java.io.Serializable {

}
