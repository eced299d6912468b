package com.ibm.bg.importexport.csv.csvbroker;

import au.com.bytecode.opencsv.CSVWriter;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ibm.bg.importexport.csv.template.TemplateConstants;
import com.ibm.bg.importexport.csv.template.TemplateRecord;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Class to write Metadata Glossary and Custom Attribute definition objects to CSV format.
 */
public class Writer 
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u00ef\u00bf\u00bd Property of IBM " + //$NON-NLS-1$
		"\u00ef\u00bf\u00bd Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Maps each CustomAttributeDef to its name for the header row.
     */
    private final static ElementMapper fDef2NameMapper = new ElementMapper()
    {
        public Object map(Object o)
        {
            return ((CustomAttributeDef) o).getName();
        }
    };

    /**
     * The java object representing the generated CSV file. 
     * For more info on the CSV file format, see http://opencsv.sourceforge.net 
     */
    private CSVWriter fWriter; 

    /**
     * The MetaData Glossary resource bundle. 
     */
    private static ResourceBundle fBundle;

    /**
     * The column separator. The value is locale dependent.
     */
    char fSeparator;

    /**
     * Constructor
     * @param out Outputstream to write to
     * @param encodingType Character encoding identifier
     * @throws IOException
     */
    public Writer(OutputStream out, String encodingType) throws IOException
    {
    	// The bundle is static and shared by all Writers, so each constructor replaces it.
    	fBundle = GeneralUtils.getResourceBundle();
    	
        fSeparator = ',';        
        // With "UTF-8" the separator is always a comma. Any other encodingType, null included,
        // writes in the platform default charset. It then uses the bundle's "list.separator" when
        // that is exactly one character, and a comma otherwise.
        if ("UTF-8".equals(encodingType)) {
        	fWriter = new CSVWriter(new OutputStreamWriter(out, "UTF-8"), fSeparator);
        } else {
        	if (fBundle != null)
        	{
        		String separatorValue =
				GeneralUtils.getMessage(fBundle, "list.separator");
        		if (!StringUtil.isEmpty(separatorValue) && (separatorValue.length() == 1))
        		{
        			fSeparator = separatorValue.charAt(0);
        		}
        	}
        	fWriter = new CSVWriter(new OutputStreamWriter(out), fSeparator);
        }
    }

    char getSeparator()
    {
        return fSeparator;
    }

    /**
     * @param glossaryData
     * @param customAttrDefs
     * @throws IOException
     */
	public void writeAll(List[] glossaryData, List[] customAttrDefs) throws IOException
    {
        // Get the names of the Custom Attributes for the Category and Term records
        String[] categoryDefNames = getCutomAttributeNames(customAttrDefs[0]);
        String[] termDefNames = getCutomAttributeNames(customAttrDefs[1]);

        // Categories are written before terms, taking index 0 and then index 1 of both arrays.
        // close() then ends the stream, so each Writer allows one writeAll.
        writeCategories(glossaryData[0], categoryDefNames);
        writeTerms(glossaryData[1], termDefNames);
        
        close();
    }

	/**
	 * @param custAttrDefs
	 * @return sorted array of custom attribute names
	 */
    private String[] getCutomAttributeNames(List custAttrDefs)
    {
        // Names are sorted case-sensitively. The same array drives both the header row and each
        // record's values, which keeps every value under its own header.
        List names = CollectionUtil.mapElements(custAttrDefs , fDef2NameMapper);
        CollectionUtil.safeSort(names, GeneralUtils.caseSensitiveStringComparator);
        return (String[]) names.toArray(new String[names.size()]);
    }
    
    /**
     * Close the CVS writer.
     * 
     * @throws IOException
     */
    private void close() throws IOException
    {
        fWriter.close();
    }

    /**
     * Write the categories.
     * 
     * @param categoriesData - The Metadata objects representing the categories of interest
     * @param categoryDefNames - The custom attribute names defined for the categories
     */
    private void writeCategories(List categoriesData, String[] categoryDefNames)
    {
        // The section layout is title row, header row, records, then end marker. Reader expects
        // the header directly after the title. The capacity is only a sizing hint.
        List writerData = new ArrayList(categoriesData.size() + 2); // batch up all output data at once for a minimum of file I/O
        
        // Add the table markers
        writerData.add(new String [] { TemplateConstants.TITLES[0] });
        // All optional headers are always written, in order. Reader therefore finds each one at
        // its own position, and custom columns start after them.
        writerData.add(getColumnHeaders(TemplateConstants.CATEGORY_COLUMN_HEADERS, 
        		TemplateConstants.CATEGORY_COLUMN_HEADERS_OPT, categoryDefNames));

        if (!CollectionUtil.isEmpty(categoriesData))
        {
            List categoriesInTemplateFormat = toTemplateFormat(categoriesData, categoryDefNames);
            writerData.addAll(categoriesInTemplateFormat);
        }

        writerData.add(new String [] { TemplateConstants.END_TITLES[0] });

        // Now Write out all the data at once
        fWriter.writeAll(writerData);
    }
    
    /** 
     * @param columnHeaders
     * @param optColumnHeaders
     * @param custAttrNames
     * @return String []
     */
    private String[] getColumnHeaders(String[] columnHeaders, String [] optColumnHeaders, String[] custAttrNames)
    {
    	// Headers run required, then optional, then custom. For example, 3 required, 2 optional
    	// and 1 custom name give 6 cells, with the custom name at index 5.
    	String[] headers = new String[columnHeaders.length + optColumnHeaders.length + custAttrNames.length];
        System.arraycopy(columnHeaders, 0, headers, 0, columnHeaders.length);
        System.arraycopy(optColumnHeaders, 0, headers, columnHeaders.length, optColumnHeaders.length);
        System.arraycopy(custAttrNames, 0, headers, columnHeaders.length + optColumnHeaders.length, custAttrNames.length);
        return headers;
    }

    /**
     * @param columnHeaders
     * @param custAttrNames
     * @return String []
     */
    private String [] getColumnHeaders(String[] columnHeaders, String[] custAttrNames)
    {
        // Same layout without the optional headers.
        String[] headers = new String[columnHeaders.length + custAttrNames.length];
        System.arraycopy(columnHeaders, 0, headers, 0, columnHeaders.length);
        System.arraycopy(custAttrNames, 0, headers, columnHeaders.length, custAttrNames.length);
        
        return headers;
    }
    
    /**
     * @param templateData - The list of MetaData objects to convert
     * @param custAttrNames - A list of all the Custom Attribute names for the Category or Term table
     * @return The list of the converted MetaData objects to comma delimited templates.
     */
    private List toTemplateFormat(List templateData, final String [] custAttrNames)
    {
        // Each record becomes one row, with its custom attribute values in the order of
        // custAttrNames.
        return CollectionUtil.mapElements(templateData, new ElementMapper(){
            public Object map(Object o)
            {
                return ((TemplateRecord)o).toCSVTemplateFormat(custAttrNames);
            }
        });
    }

    /**
     * Write out the Terms.
     * 
     * @param termsData - The Term MetaData objects to write out
     * @param termDefNames - The custom attribute names defined for the terms
     */
    private void writeTerms(List termsData, String[] termDefNames)
    {
        // Same layout as writeCategories, using the term title, headers and end marker.
        List writerData = new ArrayList(termsData.size() + 2); // batch up all output data at once for a minimum of file I/O

        // Add the table markers
        writerData.add(new String [] { TemplateConstants.TITLES[1] });
        writerData.add(getColumnHeaders(TemplateConstants.TERM_COLUMN_HEADERS, 
        		TemplateConstants.TERM_COLUMN_HEADERS_OPT, termDefNames));

        if (!CollectionUtil.isEmpty(termsData))
        {
            List termsInTemplateFormat = toTemplateFormat(termsData, termDefNames);
            writerData.addAll(termsInTemplateFormat);
        }

        writerData.add(new String [] { TemplateConstants.END_TITLES[1] });

        // Now Write out all the data at once
        fWriter.writeAll(writerData);   
    }    

}
