/*
 * Adds no members of its own; all behavior comes from LogicalDataModelEntityRefDef.
 */
package com.ibm.bg.importexport.xml.schema.generated;

@SuppressWarnings("serial")
public class LogicalDataModelEntityRef extends LogicalDataModelEntityRefDef implements java.io.Serializable {

}
