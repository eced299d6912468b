package com.ibm.bg.importexport.csv.template;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines constants used in the CSV Template 
 * 
 */
public class TemplateConstants {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u00ef\u00bf\u00bd Property of Example Corp. \u00ef\u00bf\u00bd Copyright Example Corp. 2006  All Rights Reserved.";
	
	/*------------------------------------------------------------------------*
	 * Pick the default character set:
	 *------------------------------------------------------------------------*/
	public static final String DEFAULT_CHARSET_NAME = "UTF-8";
	
    /*------------------------------------------------------------------------*
     * Indices of possible records types in the template: 
     *------------------------------------------------------------------------*/	
	public static final int TYPE_CATEGORY = 0;
	/**
	 * The TYPE_ values index TITLES, END_TITLES, COLUMN_HEADERS and COLUMN_HEADERS_OPT. Those
	 * arrays have entries only for TYPE_CATEGORY and TYPE_TERM, so TYPE_CUST_ATTR_VAL must not be
	 * used as an index there.
	 */
	public static final int TYPE_TERM = 1;
	public static final int TYPE_CUST_ATTR_VAL = 2;

    /*------------------------------------------------------------------------*
     * Separators and Comment Mark: 
     *------------------------------------------------------------------------*/	
	public static final String HIERARCHY_SEPARATOR = ">>";
	/**
	 * LABEL_SEPARATOR must stay one character, because getLabelTemplateFormat cuts one character
	 * off the end and getLabelName hard-codes the comma. HIERARCHY_SEPARATOR above is passed to
	 * String.split, so it must not gain regex metacharacters.
	 */
	public static final String LABEL_SEPARATOR = ",";
	public static final String COMMENT_MARK = "*";
	
    /*------------------------------------------------------------------------*
     * The Section name formats
     * (indices correspond to the indices: TYPE_CATEGORY...)
     *------------------------------------------------------------------------*/	
	public static final String[] TITLES = {
		"+++ Import Categories - Begin +++",
		"+++ Import Terms - Begin +++"};
	
	/**
	 * END_TITLES must stay in the same order as TITLES.
	 */
	public static final String[] END_TITLES = {
		"+++ Import Categories - End +++",
		"+++ Import Terms - End +++"};

	/*------------------------------------------------------------------------*
	 * Available Column Titles for both Categories and Terms (in the true order):
	 *------------------------------------------------------------------------*/
	public static final String[] CATEGORY_COLUMN_HEADERS = {
		"Category Name",
		"Parent Category",
		"Steward",
		"Short Description",
		"Long Description"
	};
	
	/**
	 * Optional columns follow the required ones, and their index here is the index of their flag
	 * in optColumnArray. Merging the two category arrays gives six headers, with Label at
	 * CategoryRecord.LABELS (5).
	 */
	public static final String[] CATEGORY_COLUMN_HEADERS_OPT = {
		"Label"
	};
	
	public static final String TERM_STATUS 			= "Status";
	public static final String TERM_TYPE  			= "Type";
	public static final String TERM_IS_MODIFIER		= "Is Modifier";
		
	public static final String[] TERM_COLUMN_HEADERS = {
		"Term Name",
		"Parent Category",
		"Steward",
		"Short Description",
		"Long Description",
		"Usage",
		"Example",
		TERM_STATUS,
		"Abbreviation 1",
		"Abbreviation 2",
		TERM_IS_MODIFIER,
		TERM_TYPE
	};
	public static final String[] TERM_COLUMN_HEADERS_OPT = {
		"Label"
	};	
	
	// indexed by TYPE_CATEGORY, TYPE_TERM:
	public static final String[][] COLUMN_HEADERS = {
		CATEGORY_COLUMN_HEADERS,
		TERM_COLUMN_HEADERS
	};
	
	public static final String[][] COLUMN_HEADERS_OPT = {
		CATEGORY_COLUMN_HEADERS_OPT,
		TERM_COLUMN_HEADERS_OPT
	};	
	
	/*------------------------------------------------------------------------*
	 * Available Column Types (Term status, types and is modifier).
	 *  rem: the following strings are just placeholders which define placeholder keys
     *------------------------------------------------------------------------*/
	// is modifier values
	public static final String IS_MODIFIER 				  = "label.true";
	public static final String IS_NOT_MODIFIER 			  = "label.false";

	// term type codes mapped to their label keys
	public static final Map TERM_TYPES_MAP   = new HashMap(3); 
	static{
		TERM_TYPES_MAP.put(new Integer(2), "label.term.type.class");
		TERM_TYPES_MAP.put(new Integer(0), "label.term.type.none");
		TERM_TYPES_MAP.put(new Integer(1), "label.term.type.prime");
	}
	// term status codes mapped to their label keys
	public static final Map TERM_STATUS_MAP  = new HashMap(4); 
	static{
		TERM_STATUS_MAP.put(new Integer(2), "label.term.status.accepted");
		TERM_STATUS_MAP.put(new Integer(1), "label.term.status.candidate");
		TERM_STATUS_MAP.put(new Integer(4), "label.term.status.deprecated");
		TERM_STATUS_MAP.put(new Integer(3), "label.term.status.standard");
	}

	/*------------------------------------------------------------------------*
	 * Multi-Value Separator.
     *------------------------------------------------------------------------*/
	public static final String LIST_SEPARATOR 				  = "list.separator";
	public static final char DEFAULT_SEPARATOR 			  = ',';

	/** Concatenates two arrays. */ 
	public static String[] merge(String[] arr1, String[] arr2) {
		// Neither argument may be null. The result holds arr1 followed by arr2; merging 5 headers
		// with 1 gives 6.
		String[] result = new String[arr1.length + arr2.length];
		System.arraycopy(arr1, 0, result, 0, arr1.length);
		System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
		return result;
	}

}
