/*
 * Creates template data items from a raw value array. The EClass name picks a category record, a
 * custom attribute entry or a term record, and the new object then reads its own fields from the
 * array through fillFields. A custom attribute entry can also be built directly from its four
 * values.
 */
package com.ibm.bg.importexport.csv.template;

import com.ibm.bg.importexport.common.GlossaryModelConstants;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements a factory for generic template objects.
 * 
 */
public class TemplateDataItemFactory {
	
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	public static TemplateDataItem createTemplateDataItem(Object[] values, EClass eClass) {
		TemplateDataItem dataItem = null;
		String eClassName = eClass.getName();
		
		if(GlossaryModelConstants.BUSINESS_CATEGORY.equals(eClassName)) {
			dataItem = new CategoryRecord();
		} else if(GlossaryModelConstants.CUSTOM_ATTRIBUTE_VAL.equals(eClassName)) {
			dataItem = new CustomAttributeValEntry();
		} else if(GlossaryModelConstants.BUSINESS_TERM.equals(eClassName)) {
			dataItem = new TermRecord();
		} else {
			// Any other EClass name fails here, before fillFields runs.
			throw new IllegalArgumentException("Unexpected class");
		}
		dataItem.fillFields(values, eClass);
		
		return dataItem;
	}
	
	public static TemplateDataItem createCustomAttributeValEntry(String rid, String mainObjRID, String name, String value)		
	{
		return new CustomAttributeValEntry(rid, mainObjRID, name, value);
	}
	
}
