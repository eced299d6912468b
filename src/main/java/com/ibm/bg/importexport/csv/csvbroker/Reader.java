package com.ibm.bg.importexport.csv.csvbroker;

import au.com.bytecode.opencsv.CSVReader;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ibm.bg.importexport.csv.exception.GlossaryTemplateFormatException;
import com.ibm.bg.importexport.csv.services.Services;
import com.ibm.bg.importexport.csv.template.CustomAttributeValEntry;
import com.ibm.bg.importexport.csv.template.MainObjectRecord;
import com.ibm.bg.importexport.csv.template.TemplateConstants;
import com.ibm.bg.importexport.csv.template.TemplateDataItem;
import com.ibm.bg.importexport.csv.template.TemplateDataItemFactory;
import com.ibm.bg.importexport.csv.template.TemplateRecord;
import com.ibm.bg.importexport.csv.template.TemplateRecordFactory;
import com.ibm.bg.importexport.csv.util.Tools;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class to read MetaData Glossary and Custom Attribute definition objects from CSV file input.
 */
public class Reader
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u00ef\u00bf\u00bd Property of IBM " + //$NON-NLS-1$
        "\u00ef\u00bf\u00bd Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Shared by every Reader in the JVM, not held per instance. When false, header and data cells
     * are used exactly as parsed, with blank and non-printable content kept.
     */
    private static boolean fRemoveIllegalChars = true;

    /**
     * The java object representing the generated CSV input.
     */
    private CSVReader fReader;

    /**
     * The MetaData Glossary resource bundle. 
     */
    private static ResourceBundle fBundle;

    /**
     * The column separator, detected from the header line of the input.
     */
    private char fSeparator;

    // Counter of the number of optional columns found in the import file,
    // used to determine where the Custom Attribute columns start.
    private int numOfOptColumn = 0;
	// Keep record of whether or not the file includes each optional column
    private boolean[] fOptColumnsArray;

    /**
     * The input is normalised to UTF-8 once, so separator detection and the CSV parser read the
     * same text. A Reader serves one readAll call, because readAll closes the parser.
     */
    public Reader(byte[] csvBytes) throws GlossaryTemplateFormatException, IOException
    {
        csvBytes = convertToUTF8(csvBytes);
        fSeparator = detectSeparator(csvBytes);
        InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(csvBytes), "UTF-8"); //$NON-NLS-1$
        fReader = new CSVReader(isr, fSeparator);

        // fBundle is static, so each new Reader replaces it for all instances. The static error
        // helper reads it from here.
        fBundle = GeneralUtils.getResourceBundle();
    }

    /**
     * Called before reading the records of a section.
     * The array holds a boolean value to keep track of whether or not
     * each of the optional columns was found in the file.
     * 
     */
    private void initNumOfOptColumnArray(int recordType)
    {
        // One flag per optional header of the section. All start false until
        // validateOptColumnOrder marks the ones found in the header row.
        fOptColumnsArray = new boolean[TemplateConstants.COLUMN_HEADERS_OPT[recordType].length];
    	for(int i =0; i< fOptColumnsArray.length;i++){
    		fOptColumnsArray[i] = false;
    	}
    }
    
    char getSeparator()
    {
        return fSeparator;
    }

    /**
     * Scans only up to the first Categories or Terms title row and takes the separator from the
     * row right after it. Null or empty input, a missing title and a blank header row all yield a
     * comma.
     */
    char detectSeparator(byte[] csvBytes) throws GlossaryTemplateFormatException, IOException
    {
        char separator = ',';

        //read each line of the file until we reach the Categories or Terms section,
        //then read the next line and use it to detect the separator.
        if (csvBytes != null && csvBytes.length > 0)
        {
            BufferedReader separatorReader =
                new BufferedReader(new InputStreamReader(new ByteArrayInputStream(csvBytes), "UTF-8")); //$NON-NLS-1$

            boolean foundSectionLine = false;
            boolean isTermHeader = false; // indicates if the section found is the Term section
            String line = null;
            // readLine runs before the flag is tested, so one more line is consumed after a match.
            // That line is never used.
            while ((line = separatorReader.readLine()) != null && !foundSectionLine)
            {
                // Quotes are removed so that a quoted title cell still matches. The header line
                // read below keeps its quotes, which the pattern allows.
                line = line.replaceAll("\"",""); //strip all quotes. 
                if (isDataSectionBoundry(line, TemplateConstants.TITLES[0]))
                {
                	foundSectionLine = true;
                }
                else if (isDataSectionBoundry(line, TemplateConstants.TITLES[1]))
                {
                    isTermHeader = true;
                    foundSectionLine = true;
                }
                
                if (foundSectionLine){
                    //We read the next line & use it to determine the separator
                    String headerLine = separatorReader.readLine();
                    if(!StringUtil.isEmpty(headerLine)) {
                    	String type = isTermHeader ? "TERM" : "CATEGORY";
                        separator = matchSeparator(headerLine,type);
                    }
                }
                
            }
            
        }
        return separator;
    }

    /**
     * The separator is the text between the "<type> NAME" and "PARENT CATEGORY" headers, matched
     * ignoring case. For Category Name;Parent Category group 2 is ";". For Term Name Parent
     * Category group 2 is empty but group 1 holds the space, so the separator is a space. Text
     * longer than one character, or nothing at all between the names, raises the format error. A
     * line lacking either name falls back to a comma.
     */
    static char matchSeparator(String headerLine, String type) throws GlossaryTemplateFormatException
    {
        // Group 2 is lazy and surrounded by optional spaces, so padding around the separator is
        // dropped: " , " gives ",".
        Pattern pattern = Pattern.compile(".*[\"]?"+type + " NAME[\"]?([ ]*(.*?)[ ]*)[\"]?PARENT CATEGORY[\"]?.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL); //$NON-NLS-1$
        Matcher matcher = pattern.matcher(headerLine);

        if (matcher.matches())
        {
            String sepString = matcher.group(2);
            if (sepString.length() == 0)
            {
                // There is no text where the column separator should be...
                // It must be a space then
                if (matcher.group(1).length() != 0)
                    return ' ';
                else
                {
                    throwInvalidCSVError();
                }
            }
            else if (sepString.length() != 1)
            {
                throwInvalidCSVError();
            }
            else
            {
                return sepString.charAt(0);
            }
        }

        return ',';
    }

    /**
     * @param csvBytes - Glossary text file data in bytes
     */
    private byte []convertToUTF8(byte []csvBytes) throws UnsupportedEncodingException
    {
        // The bytes are kept as they are when they decode as UTF-8. Otherwise they are decoded
        // with the platform default charset. Either way the result is re-encoded as UTF-8, which
        // the constructor assumes.
        CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder(); //$NON-NLS-1$
        ByteBuffer in = ByteBuffer.wrap(csvBytes);
        // UTF-8 never yields more chars than bytes, so this buffer cannot overflow. A fresh
        // decoder reports malformed or unmappable input instead of replacing it, so only bad
        // encoding sets errorResult.
        CharBuffer out = CharBuffer.allocate(csvBytes.length);
        CoderResult result = decoder.decode(in, out, true);
        boolean errorResult = result.isError() || result.isMalformed() || result.isUnmappable();
        
        // Use default OS decoder on error result
        String utf8 = errorResult ? new String(csvBytes) : new String(csvBytes, "UTF-8"); //$NON-NLS-1$
        byte [] utf8Bytes =  utf8.getBytes("UTF-8"); //$NON-NLS-1$
        
        return utf8Bytes;
    }
    
    /**
     * Close the CVS reader.
     * 
     * @throws IOException
     */
    private void close() throws IOException
    {
        fReader.close();
    }

    /**
     * Reads in the CSV file and returns a List[] structure to be initialized into
     * MetaDataObjects downstream.
     * 
     * @param sandboxClient	the session's workspace client.
     * @return List[]	categories and terms imported from CSV file.
     * @throws IOException
     * @throws GlossaryTemplateFormatException 
     * @throws DataAccessException 
     * @throws InvalidUsageException 
     * @throws ServiceException 
     */
    public List[] readAll(ISandboxClient sandboxClient, List[] custAttrDefs) throws IOException, GlossaryTemplateFormatException,
    ServiceException, DataAccessException, InvalidUsageException 
    {
        // Categories are returned at index 0 and terms at index 1. custAttrDefs uses the same
        // indexing, and when it is null it is fetched for both. The parser is closed in every
        // case, so this runs once per Reader.
        List[] templateData = null;

        try
        {
            // The whole input is parsed into rows here. Each section below rescans the full list,
            // so the two sections may appear in either order.
            List allTemplateData = fReader.readAll();
            
            // Fails unless at least one section title is the first cell of some row. A section
            // whose title never appears comes back as an empty list.
            checkTemplateFormat(allTemplateData);

            templateData = new List[2];

            if(custAttrDefs == null){
            	//No definitions were supplied, so retrieve the custom attribute definitions
            	//for the categories and terms through the services.
            	Services services = new Services(sandboxClient);
                custAttrDefs = services.getCustomAttributeDefs();
            }
            // numOfOptColumn and the flags accumulate while a header row is checked. Both must be
            // reset before each section, or the term columns would be offset by the category
            // count.
            initNumOfOptColumnArray(0); // we initialize an array of optional column headers for each section
            numOfOptColumn = 0; // reset this value for every section. 
            templateData[0] =
                readTemplateRecords(allTemplateData, 0, custAttrDefs[0]);
            initNumOfOptColumnArray(1); // we initialize an array of optional column headers for each section
            numOfOptColumn = 0; // reset this value for every section.
            templateData[1] =
                readTemplateRecords(allTemplateData, 1, custAttrDefs[1]);
        }
        finally
        {
            close();
        }

        return templateData;
    }

    /**
     * Checks if the Terms or Categories sections are present in the CSV file.
     * Throws an exception if the Categories or Terms sections are still not present after reading through the entire file.
     * 
     * @param templateData The data contained in the CVS file.
     * @throws GlossaryTemplateFormatException If the Terms or Categories sections are still not present.
     */
    private void checkTemplateFormat(List templateData)
        throws GlossaryTemplateFormatException
    {
        boolean foundSectionStart = false;

        Iterator iter = templateData.iterator();
        while (iter.hasNext())
        {
            String[] line = (String[]) iter.next();
            if (isDataSectionBoundry(line[0],TemplateConstants.TITLES[0])
                || isDataSectionBoundry(line[0],TemplateConstants.TITLES[1]))
            {
                foundSectionStart = true;
                break;
            }
        }
        
        if (!foundSectionStart)
        {
        	throwInvalidCSVError();
        }
    }

    /**
     * Reads from List containing all templateData.
     * 
     * @param recordType
     * @return List
     * @throws GlossaryTemplateFormatException
     * @throws DataAccessException 
     * @throws InvalidUsageException 
     * @throws ServiceException 
     */
    private List readTemplateRecords(List allTemplateData, int recordType, List custAttrDefs) throws GlossaryTemplateFormatException, ServiceException,
    DataAccessException, InvalidUsageException
    {
        // Collects the rows between the section title and its end marker. lineNo counts every
        // parsed row, including blank and comment rows, and is 1-based for error messages. Without
        // an end marker, every row up to the end of input becomes a record.
        List templateRecords = new ArrayList(allTemplateData.size() / 2); // initialize
                                                                          // our
                                                                          // table
                                                                          // size
                                                                          // to
                                                                          // half
                                                                          // the
                                                                          // number
                                                                          // of
                                                                          // lines

        String[] customAttributeNames = null; // array to hold the Custom
                                              // Attribute column names for each
                                              // table
        int dataStartLine = -1;
        int lineNo = 1;
        boolean columnNamesExist = false;

        Iterator iter = allTemplateData.iterator();
        while (iter.hasNext())
        {
            String[] line = (String[]) iter.next();
            // Skip if it contains no interesting data
            if (isValuable(line))
            {
                String firstEntry = line[0];
                // Skip if a comment (starts with an *)
                if (!isComment(firstEntry))
                {
                    // Look for start of the records
                    if (dataStartLine < 0)
                    {
                        if (isDataSectionBoundry(firstEntry,TemplateConstants.TITLES[recordType]))
                            dataStartLine = lineNo;
                    }
                    else
                    {
                        // Have we reached the end of this set of records, if
                        // so, we're done
                        if (isDataSectionBoundry(firstEntry,TemplateConstants.END_TITLES[recordType]))
                        {
                            // The end marker is tested before the header, so a title followed
                            // directly by its end marker is a format error.
                            if (!columnNamesExist) // never got any data
                                throwInvalidCSVError();
                            return templateRecords;
                        }
                        // Cleaning happens only after the end-marker test. It applies to the
                        // header row as well as to data rows.
                        line = removeEmptyAndIllegalValues(line);
                        // Check for non-custom (predefined) column names
                        if (lineNo == dataStartLine + 1)
                        {
                            // Skipped blank and comment rows still advance lineNo, so the header
                            // must be the very next row after the title. Otherwise the header is
                            // read as a record and columnNamesExist stays false.
                            validateColumnOrder(line, TemplateConstants.COLUMN_HEADERS[recordType], lineNo);

                            // This sets numOfOptColumn, which getCustomAttributeNames and every
                            // addCustomAttributes call below use to find the first custom column.
                            validateOptColumnOrder(line, TemplateConstants.COLUMN_HEADERS_OPT[recordType],
                            		TemplateConstants.COLUMN_HEADERS[recordType].length);

                            customAttributeNames = getCustomAttributeNames(line, recordType);
                            // Check for Custom Attrib. Definition availability
                            validateCustomAttributeDefs(customAttributeNames, recordType, custAttrDefs, lineNo); // first check if we have valid custom attribute definitions.
                            columnNamesExist = true;
                        }
                        else
                        {
                        	
                            // fOptColumnsArray tells the record which optional columns the header
                            // row contained.
                            TemplateRecord record = TemplateRecordFactory.createTemplateRecord(recordType);
                            record.fillFromCSVTemplate(line, lineNo, fOptColumnsArray);
                            // Fill in any custom attributes as well
                            addCustomAttributes((MainObjectRecord) record, customAttributeNames, line, recordType);
                            templateRecords.add(record);
                        }
                    }
                }
            }
            lineNo++;
        }
        return templateRecords;
    }

    /**
     * Static, so it uses whichever bundle the most recent Reader stored.
     */
    private static void throwInvalidCSVError() throws GlossaryTemplateFormatException
    {
        String message = GeneralUtils.getMessage(fBundle, "errors.message.GIE0014"); //$NON-NLS-1$
        throw new GlossaryTemplateFormatException(message);
    }
    
    /**
     * Blank or whitespace-only cells become null. Other cells keep only their printable characters
     * and are trimmed. When the static flag is off, the same array is returned unchanged.
     */
    private String[] removeEmptyAndIllegalValues(String [] line)
    {
        if (isRemoveIllegalChars() == false)
            return line;
        
        String [] fixedLine = new String[line.length];
        for (int i = 0; i < line.length; i++)
        {
            String entry = line[i];
            if (StringUtil.isEmpty(entry, true))
                fixedLine[i] = null;
            else
            {
                fixedLine[i] = GeneralUtils.getPrintableCharsOnly(entry);
                if (fixedLine[i] != null)
                    fixedLine[i] = fixedLine[i].trim();
            }
        }

        return fixedLine;
    }

    /**
     * Verifies that the Custom Attribute names supplied in the CSV file are all defined in the Metadata repository.
     * 
     * @param customAttributeNames
     * @param recordType
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * @throws GlossaryTemplateFormatException
     */
    void validateCustomAttributeDefs(String[] customAttributeNames, int recordType, List custAttrDefs, int lineNo)
    throws ServiceException, DataAccessException, InvalidUsageException, GlossaryTemplateFormatException
    {
        // A null result from getCustomAttributeNames means there are no custom columns, so nothing
        // is checked.
        if (isValuable(customAttributeNames))
        {
            String classDisplay = recordType == 0 ? GeneralUtils.getMessage(fBundle,
                "errors.label.categories") : GeneralUtils.getMessage(fBundle, "errors.label.terms"); //$NON-NLS-1$ //$NON-NLS-2$

            // Every name must match a definition for this record type. The first unknown name
            // aborts the import with the header's line number. Empty names are skipped.
            for (int i = 0; i < customAttributeNames.length; i++)
            {
                if (StringUtil.isEmpty(customAttributeNames[i]))
                    continue;
                CustomAttributeDef def = getMatchingCustAttrDef(custAttrDefs, customAttributeNames[i]);
                if (def == null)
                {
                    String[] args =
                    { customAttributeNames[i], classDisplay };
                    String message = GeneralUtils.getFormattedMessage(fBundle, "errors.message.GIE0007", args); //$NON-NLS-1$
                    throw new GlossaryTemplateFormatException(Tools.addLocationToMessage(message, lineNo, fBundle));
                }
            }
        }
    }

    /**
     * Returns the first definition whose trimmed name equals name, ignoring case. Returns null for
     * an empty list or no match. name itself is not trimmed here.
     */
    private CustomAttributeDef getMatchingCustAttrDef(List customAttrDefs, String name)
    {
        if (!CollectionUtil.isEmpty(customAttrDefs))
        {
            for (int i = 0; i < customAttrDefs.size(); i++)
            {
                CustomAttributeDef custAttrDef = (CustomAttributeDef) customAttrDefs.get(i);
                if (StringUtil.compareIgnoreCase(name, custAttrDef.getName().trim()) == 0)
                    return custAttrDef;
            }
        }

        return null;
    }

    /**
     * False for an empty row or one whose cells are all blank or whitespace.
     */
    private boolean isValuable(String[] line)
    {
        if (GeneralUtils.isEmpty(line))
            return false;

        int size = line.length;
        for (int i = 0; i < size; i++)
        {
            if (!StringUtil.isEmpty(line[i], true))
                return true;
        }

        return false;
    }

    /**
     * Check if the CSV file string is a comment or not
     *
     * @param string
     * @return True if string is a comment, otherwise return false
     */
    private boolean isComment(String string){
    	
    	// Trim white space so that comments starting with " * " are still valid
    	return string.trim().startsWith("*"); //$NON-NLS-1$
    }
    /**
     * Check if the CSV file string is a valid section boundary.
     * @param string
     * @param identifier
     * @return True if string is a section boundary, otherwise return false
     */
    private boolean isDataSectionBoundry(String string, String identifier){	
    	// Compare only the printable characters, ignoring case
        String fixedString = GeneralUtils.getPrintableCharsOnly(string.trim());
        // This is a prefix test, so a first cell holding the title followed by more text still
        // counts as the boundary.
        return StringUtil.startsWithIgnoreCase(fixedString, identifier); 
    }
    
    /**
     * Cells after the required ones are not checked here. The message is built first so that every
     * failure reports the header's line.
     */
    private void validateColumnOrder(String[] line, String[] columnHeaders, int lineNo) throws GlossaryTemplateFormatException
    {
        // The predefined columns must all be present at the start of the line,
        // in the order given by columnHeaders.
        String errorMessage = Tools.addLocationToMessage(
            GeneralUtils.getMessage(fBundle, "errors.message.GIE0003"), lineNo, fBundle); //$NON-NLS-1$

        int size = columnHeaders.length;
        if (line.length < size)
            throw new GlossaryTemplateFormatException(errorMessage);

        for (int i = 0; i < size; i++)
            if (line[i] == null || !line[i].trim().equalsIgnoreCase(columnHeaders[i].trim()))
                throw new GlossaryTemplateFormatException(errorMessage);
    }
    
    
    /**
     * Each optional header counts only at its own position after the required columns. With three
     * required headers and optional A, B, C, cells 3 to 5 reading A, B, X flag A and B, leave C
     * false and set numOfOptColumn to 2, so custom columns start at cell 5. Omitting A shifts B to
     * cell 3, where it no longer matches.
     */
    private void validateOptColumnOrder(String[] line, String[] columnHeaders, int startIndex) throws GlossaryTemplateFormatException
    {
    	// The rules are as follows:
    	// 1. Only compare if there are columns left after the last Required column
    	// 2. Only compare a column if it has text in its column header

    	if(line.length <= startIndex)
    		return;
    	
    	for(int i=0; i<columnHeaders.length && i+startIndex < line.length; i++){
        	String title = line[i+startIndex];
    		if (StringUtil.somethingIn(title, true) && title.trim().equalsIgnoreCase(columnHeaders[i].trim()) ){ 
    			this.fOptColumnsArray[i] = true;
    			// we add them to keep a count
    			numOfOptColumn++; 
    		}
    	}
    }
    /**
     * Returns the names of the CUstom Attributes defined on the Category and Term table.
     * 
     * @param line
     * @param recordType
     * @return String[]
     */
    private String[] getCustomAttributeNames(String[] line, int recordType)
    {
        // Custom names begin right after the required and matched optional columns. Blank header
        // cells are kept as null, so each name stays at its column's position. Null is returned
        // instead of an empty array when no name remains.
        List customAttrList = new ArrayList();

        //If one or more of the optional columns before this has not been added, then adjust our starting positions accordingly
           int startIndex = TemplateConstants.COLUMN_HEADERS[recordType].length + numOfOptColumn;
        String[] custAttrNames = null;

        int lineLength = line.length;
        if (lineLength > startIndex)
        {
            int custAttrSize = lineLength - startIndex;
            for (int i = 0; i < custAttrSize; i++)
            {
                String name = line[startIndex + i];
                if (!StringUtil.isEmpty(name, true))
                {
                    customAttrList.add(name);
                }
                else
                {
                    customAttrList.add(null);
                }
            }
        }
        custAttrNames = (String[]) customAttrList.toArray(new String[customAttrList.size()]);
        if (isValuable(custAttrNames))
            return custAttrNames;
        else
            return null;
    }

    /**
     * Fill in the custom attribute values in the template record.
     * 
     * @param record
     * @param customAttributeNames
     * @param line
     * @param recordType
     */
    private void addCustomAttributes(MainObjectRecord record, String[] customAttributeNames, String[] line, int recordType)
    {
        // The value in column i pairs with the name at i - startIndex, using the same startIndex
        // as the header row. With startIndex 4, a value in cell 6 gets customAttributeNames[2].
        // Blank values add nothing.
        if (!GeneralUtils.isEmpty(customAttributeNames))
        {
            //If one or more of the optional columns before this has not been added, then adjust our starting positions accordingly
            int startIndex = TemplateConstants.COLUMN_HEADERS[recordType].length + numOfOptColumn;
            int lineLength = line.length;
            if (lineLength > startIndex)
            {
                for (int i = startIndex; i < lineLength && i - startIndex < customAttributeNames.length; i++)
                {
                    String attrValue = line[i];
                    if (!StringUtil.isEmpty(attrValue, true) && customAttributeNames[i - startIndex] != null)
                    {
                        String attrName = customAttributeNames[i - startIndex];
                        TemplateDataItem entry =
                            TemplateDataItemFactory.createCustomAttributeValEntry(null, null, attrName, attrValue);
                        record.addCustomAttribute((CustomAttributeValEntry) entry);
                    }
                }
            }
        }
    }

    /**
     * Static, so it changes cleaning for every Reader, including ones already created.
     */
    static void setRemoveIllegalChars(boolean removeIllegalChars)
    {
        fRemoveIllegalChars = removeIllegalChars;
    }
    
    static boolean isRemoveIllegalChars()
    {
        return fRemoveIllegalChars;
    }
    
}
