package com.ibm.bg.importexport.csv.template;

import java.io.Serializable;

import org.eclipse.emf.ecore.EClass;

/**
 * This class encapsulates the content of the Custom Attribute entry as defined
 * in the Template.   
 *  
 */
public class CustomAttributeValEntry implements TemplateDataItem, Serializable {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/** Required for serialization */ 
	private static final long serialVersionUID = 2433611287611919283L;

	/*------------------------------------------------------------------------*
	 * translation from array of values to attributes order:  
	 *------------------------------------------------------------------------*/
	/** Attribute Name index in array */
	public static final int NAME = 1;
	/** Attribute Value index in array */
	public static final int VALUE = 2;
	/** Relationship to the Main Object index in array */
	public static final int MAIN_OBJ_RID = 3;

	/*------------------------------------------------------------------------*
	 * Fields 
	 *------------------------------------------------------------------------*/
	private String fRID;
	private String fMainObjRID;
	private String fName;
	private String fValue;

    /*------------------------------------------------------------------------*
     * Construction
     *------------------------------------------------------------------------*/	
	CustomAttributeValEntry() {
	}
	/**
	 * This constructor is package-private; callers outside the package go through
	 * TemplateDataItemFactory.createCustomAttributeValEntry.
	 */
	CustomAttributeValEntry(String rid, String mainObjRID, String name, String value) {
		fRID = rid;
		fMainObjRID = mainObjRID;
		fName = name;
		fValue = value;
	}
	
	/*------------------------------------------------------------------------*
	 * Custom Attribute's methods
	 *------------------------------------------------------------------------*/
	public void fillFields(Object[] values, EClass eClass) {
		// Index 0 always holds the RID, which is why NAME starts at 1. The array needs at least
		// four elements.
		fRID = (String) values[0];
		fName = (String) values[NAME];
		fValue = (String) values[VALUE];
		fMainObjRID = (String) values[MAIN_OBJ_RID];
	}

	/**
	 * This is the RID of the Category or Term record that this value belongs to.
	 */
	public String getMainObjRID() {
		return fMainObjRID;
	}
	public String getName() {
		return fName;
	}
	public String getRID() {
		return fRID;
	}

	public String getValue() {
		return fValue;
	}
	
	/**
	 * Ends with a blank line so that consecutive entries inside CategoryRecord.dump stay apart.
	 */
	public String dump() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("rid=" + getRID() + '\n');
		buffer.append("name=" + getName() + '\n');
		buffer.append("value=" + getValue() + '\n');
		buffer.append("MainObject RID=" + getMainObjRID() + '\n');
		buffer.append('\n');
		return buffer.toString();
	}

}
