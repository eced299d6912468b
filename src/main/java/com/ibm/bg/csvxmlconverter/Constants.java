/*
 * Holds the strings the CSV converter works against: header cells that key each row's column map,
 * the section marker lines, the identity path separator and the message resource keys.
 */
package com.ibm.bg.csvxmlconverter;

public interface Constants {
	
	/**
	 * Column names of the term section in the CSV file
	 */
	String S_BUSINESS_TERM = "Business term";
	String S_ABBREVIATION = "Abbreviation";
	String S_ALTERNATE_ABBREVIATION = "Alternate abbreviation";
	String S_CLASSIFICATION = "Classification";
	String S_EXAMPLE = "Example";
	String S_IS_QUALIFIER = "Is qualifier";
	String S_LONG_DESCRIPTION = "Long description";
	String S_NAME = "Name";
	String S_SHORT_DESCRIPTION = "Short description";
	String S_STATUS = "Status";
	String S_SUBTYPE = "subtype";
	String S_USAGE = "Usage";
	String S_HAS_RELATED_BUSINESS_TERM  = "Has related_Business term";
	
	/**
	 * A value here becomes the term's parent category rid, while the referenced-by column is split
	 * on "|" into several category rids.
	 */
	String S_OF_BUSINESS_CATEGORY = "Of_Business category";
	String S_REFERENCED_BY_BUSINESS_CATEGORY = "Referenced by_Business category";
	
	/**
	 * Column names of the category section in the CSV file
	 */
	String SC_BUSINESS_CATEGORY = "Business category";
	String SC_LONG_DESCRIPTION = "Long description";
	String SC_NAME = "Name";
	String SC_SHORT_DESCRIPTION ="Short description";
	String SC_SUBTYPE = "subtype";
	String SC_SUPER_BUSINESS_CATEGORY = "Super_Business category";
	
	//Section headers
	String CATEGORY_HEADER = "#################### Business category ####################";
	/**
	 * A row whose first cell starts with this marker ends the category rows; the next row is read
	 * as the term header.
	 */
	String TERM_HEADER="#################### Business term ####################";
	
	
	
	/**
	 * Joins parent identity and name, so category "Sales" under "Finance" becomes
	 * "Finance::Sales".
	 */
	String IDENTITY_SEPARATOR = "::";	
	
	/**
	 * Default delimiter in CSV
	 */
	char SEPARATOR = ',';
	
	/**
	 * Resource key for error messages
	 */
	String LCSV001 = "errors.message.LCSV001";
	String LCSV002 = "errors.message.LCSV002";
	String LCSV003 = "errors.message.LCSV003";
	String LCSV004 = "errors.message.LCSV004";
	String LCSV005 = "errors.message.LCSV005";
	String LCSV006 = "errors.message.LCSV006";
	String LCSV007 = "errors.message.LCSV007";	
}
