/*
 * Exports glossary categories to a file as XML, XMI or CSV. validateOptions checks the format and
 * that the output file can be created. doAction connects and asks the service to map the requested
 * top-level category names to rids. It calls the export method for the chosen format and writes
 * the bytes to the file name, adding an extension when it does not match the format. Requested
 * names the service did not return are printed as an informational message.
 */
package com.ibm.bg.istools.cli.commands;

import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.istools.cli.utils.Utils;
import com.ibm.istools.cli.framework.InvalidCommandLineException;
import com.ibm.istools.cli.optionSpecs.GenericBooleanOptionSpec;
import com.ibm.istools.cli.optionSpecs.GenericStringOptionSpec;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The class controls the export flow.
 */
public class ExportGlossaryCommandSet extends GlossaryAbstractCommandSet                         
{    	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

    // informational message
    private static final String NON_TOP_LEVEL_ERR = "INFO: The glossary does not contain any top-level categories with the names: {0}"; 

	/**
	 * With no format given, both the extension logic and the export branch fall through to XML.
	 */
	protected GenericStringOptionSpec fFormatOption = new GenericStringOptionSpec( //
	            "-fm",
		        "-format",
		        "Export/Import format. Supported formats are XML/XMI/CSV.",
		        0, 1 );
	
	/**
	 * When present, any -top list is ignored and getCategoryRids receives null names.
	 */
	private GenericBooleanOptionSpec fExportAllCategoriesOption = new GenericBooleanOptionSpec( //
            "-all",
            "-allcategories",
            "Export all glossary categories",
            0, 1 );

    /**
     * Accepts up to 1000 category names, used only when -all is absent.
     */
    private GenericStringOptionSpec fExportTopCategoriesOption = new GenericStringOptionSpec( //
            "-top",
            "-topcategories",
            "Export listed top-level categories", //
            0, 1000 );
    
    /**
     * Passed to the XML and XMI exports; the CSV export does not receive it.
     */
    private GenericBooleanOptionSpec fIncludeAssignedAssetsOption = new GenericBooleanOptionSpec( //
            "-incasst",
            "-includeassignedassets",
            "Include links to assigned assets",
            0, 1 );
    
    private GenericBooleanOptionSpec fIncludeStewardshipOption = new GenericBooleanOptionSpec( //
            "-incstwd",
            "-includestewardship",
            "Include stewardship links",
            0, 1 );
    

	/* (non-Javadoc)
     * @see com.ibm.istools.cli.framework.AbstractCommandSet#validateOptions()
     */
    public void validateOptions() throws InvalidCommandLineException
    {    
        // The base check runs first and requires a password option.
        super.validateOptions();
         
        if (fFormatOption.hasValue())
        {
            String format = fFormatOption.getValue();
            // Compared ignoring case, matching formatEquals in doAction, so "Xml" is accepted.
            if (! ("xml".equalsIgnoreCase(format) || "xmi".equalsIgnoreCase(format) || "csv".equalsIgnoreCase(format)))
            {
                throw new InvalidCommandLineException("Invalid format:" + format + ". Valid values are XML/XMI/CSV"); 
            }
        }
        
        String fileName = fFilenameOption.getValue();
        Utils.canCreateFile(fileName, "Failed to create file. Make sure the file is specified by full or relative path.", false);
        
    }

  
    public void buildOptions() throws InvalidCommandLineException
    {   
       super.buildOptions();
       addOptionSpec( fFormatOption );
       addOptionSpec( fExportAllCategoriesOption );
       addOptionSpec( fExportTopCategoriesOption );
       addOptionSpec( fIncludeAssignedAssetsOption );
       addOptionSpec( fIncludeStewardshipOption );
    }
    
    public void doAction() throws InvalidCommandLineException
    {
        try
        {
            super.getServerConnection();
                                   
            GlossaryServiceFactory factory = new GlossaryServiceFactory();         
            GlossaryService categoryService = factory.getImplementation();
            
            // When both flags are false, including when no format is given, the XML export is
            // used.
            boolean isExportXMI = formatEquals( fFormatOption, "xmi");
            boolean isExportCSV = formatEquals( fFormatOption, "csv");
            
            //check if the extension of the file as specified by the user matches the format; if not append the format to the name
            String fileName = adjustExtensionIfDiffersFromFormat();
                      
            List<String> topCategoryNames = null;
            if (!fExportAllCategoriesOption.hasValue() && fExportTopCategoriesOption.hasValue())
            {
                topCategoryNames = fExportTopCategoriesOption.getValues();
            }
            // Keys are used as rids for export, and values are compared with the requested names
            // when finding missing categories.
            Map<String,String> topCategoryRids = categoryService.getCategoryRids(topCategoryNames);
            // Computed before the export, so the informational message appears even when nothing
            // is exported.
            List<String> nonTopCategoryNames = getNonTopLevelCategories( topCategoryNames, topCategoryRids);
            
            boolean includeAssignedAssets = fIncludeAssignedAssetsOption.hasValue();
            boolean includeStewardship = fIncludeStewardshipOption.hasValue();
            byte[] exportBytes = null;
            
            // With an empty map no export call is made, no file is written and success is
            // not printed.
            if ( !CollectionUtil.isEmpty(topCategoryRids))
            {
                // The rid list follows the map's iteration order.
                List<String> topLevelCategoryRids = new ArrayList<String>(topCategoryRids.keySet());
                
                if (isExportCSV)
                {
                    // CSV export gets a null second argument and ignores the assigned-asset and
                    // stewardship flags.
                    GlossaryCSVExportResult csvres = categoryService.exportCSV(topLevelCategoryRids,null);
                    exportBytes = csvres.getBytes();
                    
                }
                else if (isExportXMI)
                {                
                    GlossaryInterchangeExportResult res = categoryService.exportXMI(topLevelCategoryRids, includeAssignedAssets, includeStewardship);
                    exportBytes = res.getBytes();
                }
                else
                {
                    GlossaryXMLExportResult res = categoryService.exportXML(topLevelCategoryRids, includeAssignedAssets, includeStewardship);
                    exportBytes = res.getBytes();
                }
            }            
                        
            // Example: requesting "A" and "B" when the map holds only "A" prints the message with
            // "B".
            if ( CollectionUtil.somethingIn(nonTopCategoryNames))
            {
                String categoryNamesStr = CollectionUtil.asString(nonTopCategoryNames, null, "", "", ", ");
                System.out.println(StringUtil.formatMessage(NON_TOP_LEVEL_ERR, categoryNamesStr));
            }
            // exportBytes stays null when the rid map was empty, so no file is written.
            if (exportBytes!=null)
            {
                // The bytes go to the adjusted file name, not the raw -f value.
                IOUtil.toFile(new ByteArrayInputStream(exportBytes), new File(fileName));
                System.out.println("Export completed successfully!");
            }
            else
            {
                System.out.println("No categories were exported.");
            }
        }
        catch (Exception e)
        {
            // The full error goes to the log, and the console shows only a short message; nothing
            // is rethrown.
            log_.error("Error in glossary export", e);            
            System.out.println("Export failed. See log file for details.");
        }
        
    }

    /**
     * Appends rather than replaces the extension, comparing it ignoring case. For example,
     * "out.txt" with csv gives "out.txt.csv", "out.XML" with no format stays unchanged, and
     * "report" with no format gives "report.xml".
     */
    private String adjustExtensionIfDiffersFromFormat()
    {
        String fileName = fFilenameOption.getValue();
        int dotIndex = fileName.lastIndexOf(".");
        String fileExtension = (dotIndex == -1) ? null : fileName.substring(dotIndex + 1);

        String format =  (fFormatOption.hasValue() ) ? fFormatOption.getValue() : "xml";

        if (fileExtension == null || !fileExtension.equalsIgnoreCase(format))
        {
            fileName += "." + format.toLowerCase();
        }
        return fileName;
    }
    
    /**
     * Returns the requested names that are not among the map's values, keeping the request order.
     * The list is empty when nothing was requested or when the map has as many entries as
     * requested names. A null map (nothing found) counts as empty.
     */
    private List<String> getNonTopLevelCategories( List<String> topLevelCategories, Map<String, String> topCategoryRids)
    {
        List<String> nonTopLevelCategories = new ArrayList<String>();
        if ( CollectionUtil.somethingIn(topLevelCategories) 
                && (topCategoryRids == null || topLevelCategories.size() != topCategoryRids.size()))
        {
            Collection<String> actaulTopCategoryNames = topCategoryRids == null ? new ArrayList<String>() : topCategoryRids.values();
            for (String name : topLevelCategories)
            {
                // Matching uses exact, case-sensitive String equality against the map's values.
                if (!actaulTopCategoryNames.contains(name))
                {
                    nonTopLevelCategories.add(name);
                }
            }
        }
        return nonTopLevelCategories;
    }
   
   
}
