package com.ibm.bg.importexport.csv.template;

import org.eclipse.emf.ecore.EClass;

/**
 * This interface defines methods for objects that represents a generic
 * template object.
 * 
 */
public interface TemplateDataItem {
	
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/**
	 * Each implementation defines its own order for values, which need not match the Template
	 * column order.
	 */
	public void fillFields(Object[] values, EClass eClass);

	public String dump();



}
