package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from ItAssetRefList.
 */
@SuppressWarnings("serial")
public class AssignedAssets extends ItAssetRefList implements java.io.Serializable {

}
