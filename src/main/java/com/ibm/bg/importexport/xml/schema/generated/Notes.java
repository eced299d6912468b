package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Declares no members of its own; everything comes from NoteList.
 */
@SuppressWarnings("serial")
public class Notes extends NoteList implements java.io.Serializable {

}
