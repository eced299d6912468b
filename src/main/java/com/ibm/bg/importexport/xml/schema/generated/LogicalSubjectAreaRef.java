/*
 * Adds no members of its own, so all of its state and behaviour come from
 * LogicalDataModelEntityRefDef.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class LogicalSubjectAreaRef extends LogicalDataModelEntityRefDef implements java.io.Serializable {

}
