package com.ibm.bg.importexport.csv.util;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EAttribute;

/**
 * This class contains an assortment of utilities methods.
 */
public class Tools 
{
	
	/**
	 * The copyright statement for the class.
	 */
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006" +
		"  All Rights Reserved.";
	
	/**
	 * Gets the resource boolean value
	 * 
	 * @param value  The boolean value to be converted.
	 * 				 The value parameter can be null.
	 * 
	 * @return to a string true or false value.
	 * 		   If null, null will be returned
	 */
	public static String getBooleanResource(Boolean value)
	{
		// Null passes through, so an unset flag stays unset instead of becoming the false label.
		if (value == null)
			return null;
		
		String key = value.booleanValue() ? "label.true" : "label.false";
		return GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), key);
	}
	
	
	/** 
	 * Gets a boolean value from a boolean resource value
	 * 
	 * @param value the resource value that is an Boolean value
	 * 
	 * @return the Boolean value that is represented by the resource value,
	 *         false if the value is empty or null if it is not recognized
	 */
	public static Boolean getResourceBooleanValue(String value) 
	{
		// Empty input gives FALSE, but non-empty text matching neither label gives null, so
		// callers must tell these two cases apart. Matching ignores case and compares against the
		// labels of the current resource bundle.
		if (!StringUtil.isEmpty(value, true))
		{
			if (value.equalsIgnoreCase(GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), "label.true")))
				return Boolean.TRUE;
			else if (value.equalsIgnoreCase(GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), "label.false")))
				return Boolean.FALSE;
			else
				return null;	
		}	
		else
			return Boolean.FALSE;	
	}
	
	/**
	 * Gets the resource enum value
	 * 
	 * @param enumResourceKeys a Map containing the resource keys for the enum values
	 * @param enumValue the enum value
	 * @return the resource value representing the enum value
	 */
	public static String getEnumResource(Map enumResourceKeys, Integer enumValue)
	{
		String resource = null;
		// An enum value with no key in the map gives null.
		String resourceKey = (String)enumResourceKeys.get(enumValue);
		if (resourceKey != null)
			resource = GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), resourceKey);
		
		return resource;
	}	
	
	/** 
	 * Gets an enum value from a resource value
	 * 
	 * @param enumResourceKeys a Map containing the resource keys for the enum values
	 * @param enumResourceValue the resource value that is an enum value
	 * @param defaultValue the default enum value
	 * @return the enum value that is represented by the resource value 
	 *         or a default value if it is not found in the Map
	 */
	public static int getResourceEnumValue(Map enumResourceKeys,
											String enumResourceValue,
											int defaultValue) 
	{
		int value = defaultValue;
		
	    // Every entry is checked, and a later match overwrites an earlier one. If two keys resolve
	    // to the same label, the last one in map iteration order wins. With no match, defaultValue
	    // is returned. enumResourceValue must not be null.
	    Iterator iter = enumResourceKeys.entrySet().iterator();
	    while (iter.hasNext()) 
	    {
	      Map.Entry entry = (Map.Entry) iter.next();
	      if (enumResourceValue.equalsIgnoreCase(GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), (String)entry.getValue())))
	      	value = ((Integer)entry.getKey()).intValue();
	    }
		      
		return value;
	}
	
	/**
	 * Gets a String[] value at the indicated index or null if the array
	 * is null or the index is greater than the array length.
	 * 
	 * @param line contains the String values
	 * @param index the index of the String.
	 * @return the String value or null.
	 */
	public static String getValueByIndex(String[] line, int index)
	{
		if (line != null && index < line.length)
			return line[index];
		else
			return null;
	}
	
	/**
	 * Formats the message together with the line number using the
	 * CSV line number template of the bundle.
	 * 
	 * @param message the message to format
	 * @param lineNumber the line number to add
	 * @param bundle bundle containing the CSV errors template
	 * @return the newly formatted String. 
	 */	
	public static String addLocationToMessage(String message, int lineNumber, ResourceBundle bundle)
	{
		// The message is the first template argument and the line number the second.
		String [] args = {message, String.valueOf(lineNumber)};
		return GeneralUtils.getFormattedMessage(bundle, "errors.message.GIE0012", args);
	}	
	
	/**
	 * Gets the max length from the EAttribute annotation and if it is unbounded,
	 * then it returns the max length of the database column for unbounded strings
	 * 
	 * @param attribute the attribute containing the annotation  
	 * @return the max attribute length
	 */
	public static int getGlossaryAttributeMaxLength(EAttribute attribute)
	{
		int length = GeneralUtils.getEAttributeMaxLength(attribute);
		// -1 marks an unbounded attribute, and 8000 is then used as the limit.
		if (length == -1)
			return 8000;
		else
			return length;
	}
	
}
