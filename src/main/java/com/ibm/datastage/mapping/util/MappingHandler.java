/*
 * Abstract base for mapping handlers that holds the EMF packages and factories of the three
 * models, the mapper and a per-class logger, plus static helpers. The helpers give null-safe
 * defaults and conversions, string length limits taken from XMeta annotations, and a marker scheme
 * that keeps trailing spaces when strings are persisted.
 */
package com.ibm.datastage.mapping.util;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import EditServ.EditServFactory;
import EditServ.EditServPackage;

import com.ibm.datastage.mapping.Mapper;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EModelElement;

public abstract class MappingHandler {

	
	/**
	 * a flag determines if convert is needed.
	 */
	protected static boolean conversionRequired( Mapper  mapper ) throws Exception
	{
		String sConversion = mapper.getCapability(DS_ENABLE_RESERVED_CHAR_CONVERT);
		if (null != sConversion && sConversion.compareToIgnoreCase("true") == 0)
		{
			return true;
		}
		return false;
	}
	
	
		
    protected ASCLModelPackage asPackage;
    protected DataStageXPackage dsPackage;
    protected EditServPackage esPackage;

    protected ASCLModelFactory asFactory;
    protected DataStageXFactory dsFactory;
    protected EditServFactory esFactory;
    
    protected Mapper m_mapper;
	protected Logger m_logger;

	public MappingHandler(Mapper mapper)
	{
		m_mapper = mapper;

		asPackage = ASCLModelPackage.eINSTANCE;
		dsPackage = DataStageXPackage.eINSTANCE;
		esPackage = EditServPackage.eINSTANCE;

		// The ASCLModel and DataStageX factories come from the mapper, while the EditServ factory
		// is the package's shared instance.
		asFactory = m_mapper.getASCLModelFactory();
		dsFactory = m_mapper.getDataStageXFactory();
		esFactory = EditServFactory.eINSTANCE;

		m_logger = Logger.getLogger(getClass().getName());
	}
	
	// general methods

	public static String nullIfEmpty(String sValue)
	{
		if (sValue != null && sValue.length() == 0) {
			return null;
		}
		else {
			return sValue;
		}
	}

	/**
	 * Any parse failure, including null input, yields null, for example "12" gives 12 and "x"
	 * gives null.
	 */
	public static Integer stringToInteger(String sValue)
	{
		Integer iValue;
		try {
			iValue = new Integer(sValue);
		}
		catch(Exception e) {
			iValue = null;
		}

		return iValue;
	}

	public static String integerToString(Integer iValue)
	{
		return iValue == null ? null : iValue.toString();
	}

	public static boolean isEmptyString(String sValue)
	{
		return safelyGet(sValue).equals("");
	}

	public static String safelyGet(String sValue)
	{
		if (sValue == null) {
			return "";
		}
		else {
			return sValue;
		}
	}

	public static Integer safelyGet(Integer iValue)
	{
		if (iValue == null) {
			return new Integer(0);
		}
		else {
			return iValue;
		}
	}

	public static Boolean safelyGet(Boolean bValue)
	{
		if (bValue == null) {
			return Boolean.FALSE;
		}
		else {
			return bValue;
		}
	}
	
	public static int safelyConvert(Integer iValue)
	{
		if (iValue == null) {
			return 0;
		}
		else {
			return iValue.intValue();
		}
	}
	
	public static boolean safelyConvert(Boolean bValue)
	{
		if (bValue == null) {
			return false;
		}
		else {
			return bValue.booleanValue();
		}
	}

	/**
	 * Non-EString attributes are unlimited; strings default to 255 unless the XMeta "length"
	 * detail overrides it, an unparsable value gives 0, and a final 255 is cut to 245.
	 */
	public static int getMaxLengthOfStringAttr(EAttribute eAttr)
	{
		int ans = Integer.MAX_VALUE;

		if (eAttr.getEType().getName().equals("EString")) {
			ans = 255;
			
			String length = getXMetaAnnotation(eAttr, "length");
			
			if (length != null) {
				try {
					ans = Integer.parseInt(length);
				}
				catch (NumberFormatException e) {
					ans = 0;
				}
			}
			
			if (ans == 255) {
				// reduce by a safety margin of 10 characters
				ans -= 10;
			}
		}

		return ans;
	}
	
	public static String getXMetaAnnotation(EModelElement eElem, String key)
	{
		String ans = null;
		EAnnotation eAnnotation = eElem.getEAnnotation("XMeta");
		
		if (eAnnotation != null) {
			ans = eAnnotation.getDetails().get(key);
		}
		
		return ans;
	}
	
	/**
	 * "ab " becomes "ab +"; strings without a trailing space, and null, give null rather than the
	 * input.
	 */
	public static String persistTrailingSpace(String transientString)
	{
		String ans = null;
		
		if (transientString != null && transientString.endsWith(" ")) {
			ans = transientString + "+";
		}
		
		return ans;
	}
	
	/**
	 * "ab +" becomes "ab "; the length check makes " +" alone give null, as does any string
	 * without the marker.
	 */
	public static String unpersistTrailingSpace(String persistedString)
	{
		String ans = null;
		
		if (persistedString != null && persistedString.endsWith(" +") && persistedString.length() > 2) {
			ans = persistedString.substring(0, persistedString.length() - 1);
		}
		
		return ans;
	}
	//constants

    // xm:reference values

    // common

    public static final String COLUMN_NAME_MAPPER = "DataStage.Column.Name";
    // Parallel Job XM:Refs

    public static final String RIRRI_NAME_MAPPER = "DataStage.RI.ColumnTable.Name";
    public static final String RIRRI_ID_MAPPER =  "DataStage.RI.Table.ID";

	/**
	 * capability that enables reserved character conversion.
	 */
	public static final String DS_ENABLE_RESERVED_CHAR_CONVERT = "DS_ENABLE_RESERVED_CHAR_CONVERT";
}
