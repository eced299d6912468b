package com.ibm.bg.importexport.csv.template;

/**
 * This interface defines methods for objects that represents a template record.
 * 
 */
public interface TemplateRecord extends TemplateDataItem {
	
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/**
	 * Records are printed in raws of a table with pre-defined number of columns.
	 * This method "Builds" a line from the record by adding appropriate values 
	 * into the columns.
	 * @param customAttrNames - an array of all known Custom Attribute Names. Each column 
	 * that corresponds to a name from this array will be filled in with an appropriate value   
	 * @return  A string representation of the value
	 */
	public String [] toCSVTemplateFormat(String[] customAttrNames);
	
	/**
	 * This is the line number in the CSV, as passed to fillFromCSVTemplate or to the constructors.
	 */
	public int getLineNumber();
	
    /**
     * Initializes the entries from the values that were read from csv file.
     * 
     * @param values
     */
    public void fillFromCSVTemplate (String[] values, int lineNumber, boolean[] optColumnArray);    


}
