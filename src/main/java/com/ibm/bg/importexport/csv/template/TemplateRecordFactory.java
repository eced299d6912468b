/*
 * Creates empty or pre-filled category and term records for the CSV template. The generic method
 * picks the record class from a TemplateConstants record type index. The other methods call the
 * matching constructors directly, passing their arguments in the same order.
 */
package com.ibm.bg.importexport.csv.template;

import java.util.List;

/**
 * Implements a factory for generic template records.
 * 
 */
public class TemplateRecordFactory {
	
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/*------------------------------------------------------------------------*
	 * Static Methods:
	 *------------------------------------------------------------------------*/
	public static TemplateRecord createTemplateRecord(int recordType) {
		TemplateRecord record = null;
		if (recordType == TemplateConstants.TYPE_CATEGORY) {
			record = new CategoryRecord();
		} 
		if (recordType == TemplateConstants.TYPE_TERM) {
			record = new TermRecord();
		}
		// Only TYPE_CATEGORY (0) and TYPE_TERM (1) map to a record; any other index, such as
		// TYPE_CUST_ATTR_VAL (2), returns null, so callers must check the result.
		return record;
	}
	
	public static CategoryRecord createCategoryRecord() {
		return new CategoryRecord();
	}
	
	public static CategoryRecord createCategoryRecord(String name, List contextPath,
			String stewardId, String shortDescription, String longDescription,
			int lineNumber) {
		// A null context path becomes an empty list in the superclass, and this form starts the
		// record with an empty label list.
		return new CategoryRecord(name, contextPath, stewardId, shortDescription,
				longDescription, lineNumber);
	}

	public static TermRecord createTermRecord() {
		return new TermRecord();
	}

	public static TermRecord createTermRecord(String name, List contextPath,
			String stewardId, String shortDescription, String longDescription,
			String usage, String example, String status, String abbreviation1,
			String abbreviation2, String type, String isModifier, int lineNumber) {
		return new TermRecord(name, contextPath, stewardId, shortDescription,
				longDescription, usage, example, status, abbreviation1, abbreviation2,
				type, isModifier, lineNumber);
	}
	
}
