/*
 * Imports a glossary file in XML, XMI, CSV, LegacyCSV or NDM format. validateOptions checks the
 * format, input file, mapping file and merge method. doAction reads the whole input into memory
 * and chooses the import call by format, using XML when none is given. It passes the merge method
 * to every format except CSV, and reads the mapping file only for XMI. printResults prints either
 * counts or validation messages. When an import fails, the cause's message is checked for
 * schema-validation exceptions to print a more specific error before the generic one.
 */
package com.ibm.bg.istools.cli.commands;

import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.exception.IllegalGlossaryXMLException;
import com.ibm.bg.istools.cli.utils.Utils;
import com.ibm.istools.cli.framework.InvalidCommandLineException;
import com.ibm.istools.cli.optionSpecs.FilenameOptionSpec;
import com.ibm.istools.cli.optionSpecs.GenericStringOptionSpec;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The class controls the import flow.
 */
public class ImportGlossaryCommandSet extends GlossaryAbstractCommandSet 
{    	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * With no format given, doAction falls through to the XML import.
	 */
	protected GenericStringOptionSpec fFormatOption = new GenericStringOptionSpec( //
	            "-fm", //
		        "-format", //
		        "Export/Import format. Supported formats are XML/XMI/CSV/LegacyCSV/NDM.", //
		        0, 1 );
	
	

	/**
	 * Maps lower-case merge-method names to BaseImportOptions constants. The keys must stay lower
	 * case because doAction looks them up after toLowerCase(Locale.ROOT).
	 */
	private static final Map<String, Integer> MERGE_METHODS_MAP = new HashMap<String, Integer>(4);

	static
	{
		MERGE_METHODS_MAP.put("overwrite", BaseImportOptions.MERGE_REPLACE);
		MERGE_METHODS_MAP.put("ignore", BaseImportOptions.MERGE_IGNORE);
		MERGE_METHODS_MAP.put("mergeoverwrite", BaseImportOptions.MERGE_SOURCE_BIAS);
		MERGE_METHODS_MAP.put("mergeignore", BaseImportOptions.MERGE_TARGET_BIAS);
	}

	/**
	 * Checked whenever it is given, but read only for XMI imports.
	 */
	private FilenameOptionSpec fMappingFileOption = new FilenameOptionSpec( //
			"-map", //
			"-mapping", //
			"Mapping file name", //
			0, 1 );

	/**
	 * When absent, doAction uses MERGE_IGNORE.
	 */
	private GenericStringOptionSpec fMergeMethodOption = new GenericStringOptionSpec( //
			"-mrg", //
			"-mergemethod", //			
			"The method used to resolve conflicts between an existing and an imported assets. Available methods are ignore/overwrite/mergeignore/mergeoverwrite.\nignore - Ignore the imported asset and keep the existing asset\noverwrite - Overwrite the existing asset with the imported asset\nmergeignore - Merge the asset and ignore imported attributes that cannot be merged\nmergeoverwrite - Merge the asset and overwrite existing attributes that cannot be merged ", //
			0, 1 );

	// constructor
	public ImportGlossaryCommandSet()
	{   
	    super();
	}
	
	/* (non-Javadoc)
     * @see com.ibm.istools.cli.framework.AbstractCommandSet#validateOptions()
     */
    public void validateOptions() throws InvalidCommandLineException
    {    
        super.validateOptions();
        	
		if (fFormatOption.hasValue())
		{
		  String format = fFormatOption.getValue();
		  
		  if (! ("xml".equalsIgnoreCase( format) 
		  || "xmi".equalsIgnoreCase( format)
		  || "csv".equalsIgnoreCase( format)
		  || "legacycsv".equalsIgnoreCase( format)
		  || "ndm".equalsIgnoreCase( format)))
		  {
		    throw new InvalidCommandLineException("Invalid format:" + format + ". Valid values are XML/XMI/CSV/LegacyCSV/NDM"); 
		  }
		}
			
		String fileName = fFilenameOption.getValue();
		// The input file is checked with the same true flag as the mapping file below.
		Utils.canCreateFile(fileName, "Failed to create file. Make sure the file is specified by full or relative path.", true);
		
		// check mapping file
		if (fMappingFileOption.hasValue())
		{
			Utils.canCreateFile(fMappingFileOption.getValue(), "Cannot find mapping file", true);
		}
    

		if (fMergeMethodOption.hasValue())
		{
			String fileMergeMethod = fMergeMethodOption.getValue();
			boolean exist = false;
			// Names are matched ignoring case, so "MergeIgnore" passes; the error lists the keys
			// in HashMap iteration order.
			for( String key : MERGE_METHODS_MAP.keySet())
			{
	           if (StringUtil.equalsIgnoreCase(key, fileMergeMethod))
	           {
	        	   exist = true;
	        	   break;
	           }
			}
			if (!exist)
			   throw new InvalidCommandLineException("Invalid merge method. Valid values are " + MERGE_METHODS_MAP.keySet());
		}
    }

  
    @Override
    public void buildOptions() throws InvalidCommandLineException
    {   
       super.buildOptions();
       addOptionSpec( fFormatOption );
       addOptionSpec(fMappingFileOption);
       addOptionSpec(fMergeMethodOption);
    }
    
    
    public void doAction() throws InvalidCommandLineException
    {
        try
        {
            super.getServerConnection();
                
            // get glossary service
            GlossaryService categoryService = new GlossaryServiceFactory().getImplementation();
                          
            // formatEquals compares the whole value, so "legacycsv" does not set isImportCSV.
            boolean isImportXMI = formatEquals( fFormatOption, "xmi");
            boolean isImportCSV = formatEquals( fFormatOption, "csv");
            boolean isLegacyCSV = formatEquals( fFormatOption, "legacycsv");
            boolean isImportNDM = formatEquals( fFormatOption, "ndm");

            // get import file and mapping stream/file
            byte[] bytes = IOUtil.toByteArray(new File(fFilenameOption.getValue()));
            
            byte[] mapping = null;
            // For every other format, mapping stays null.
            if (isImportXMI && fMappingFileOption.hasValue())
            {
                mapping = IOUtil.toByteArray(new File(fMappingFileOption.getValue()));
            }     
                                     
            if (isImportCSV)
            {
                // The CSV import takes only the file bytes, with no merge method or mapping.
                GlossaryCSVImportResult res = categoryService.importCSV(bytes);
                printResults(res.getResult(), res.getValidationMessages(), res.getCreatedCategoriesCount(),
                             res.getCreatedTermsCount(), res.getUpdatedCategoriesCount(),res.getUpdatedTermsCount(), 
                             res.getDeletedCategoriesCount(),res.getDeletedTermsCount());
            }
            else
            {
                // default merge method is "ignore"
                int mergeMethod = BaseImportOptions.MERGE_IGNORE;
                if ( fMergeMethodOption.hasValue())
                {
                	// Example: "MergeOverwrite" becomes "mergeoverwrite", giving
                	// MERGE_SOURCE_BIAS. This relies on validateOptions having already accepted
                	// the name.
                	mergeMethod =  MERGE_METHODS_MAP.get(fMergeMethodOption.getValue().toLowerCase(Locale.ROOT));
                }
                
                if ( isImportXMI )
                {                
                    // import XMI
                    GlossaryInterchangeImportResult res = categoryService.importXMI(bytes, mapping, mergeMethod);           
                    printResults(res.getResult(), res.getValidationMessages(), res.getCreatedCategoriesCount(), res.getCreatedTermsCount(), res.getUpdatedCategoriesCount(),
                            res.getUpdatedTermsCount(), res.getDeletedCategoriesCount(),res.getDeletedTermsCount());
                }
                else
                { 
                    // LegacyCSV, NDM and XML imports share one result type, so a single
                    // printResults call serves all three.
                    GlossaryXMLImportResult res = null;
                    if (isLegacyCSV)
                    {
                        res = categoryService.importLegacyCSV(bytes, mergeMethod);
                    }
                    else if (isImportNDM)
                    {
                        res = categoryService.importNDM(bytes, mergeMethod);
                    }
                    else 
                    {
                        res = categoryService.importXML(bytes, mergeMethod);
                    }              
                    
                    printResults(res.getResult(), res.getValidationMessages(), res.getCreatedCategoriesCount(), res.getCreatedTermsCount(), res.getUpdatedCategoriesCount(),
                            res.getUpdatedTermsCount(), res.getDeletedCategoriesCount(),res.getDeletedTermsCount());
                }
            }
        }
        catch (Exception e)
        {
        	 // Schema failures are recognised by finding the exception class name in the direct
        	 // cause's message; deeper causes are not examined.
        	 String causeMessage = e.getCause() != null ? e.getCause().getMessage() : null;
        	 if (causeMessage != null && causeMessage.indexOf(IllegalInterchangeMappingFileException.class.getName())>-1)
             {
                 System.err.println("The XML mapping file does not validate against the schema");
             }
             else if (causeMessage != null && causeMessage.indexOf(IllegalGlossaryXMLException.class.getName())>-1)
             {
                 System.err.println("The XML file does not validate against the schema");
             }
            // Every failure is logged and gets the generic message, even after a specific schema
            // message.
            log_.error("Error in glossary import", e);            
            System.out.println("Import failed. See log file for details.");
        }
    }
    
   /**
    * Status 0 means success and prints the six counts. Any other status prints a header followed
    * by any validation messages; with none, only the header appears.
    */
   private void printResults(int status, List<String>validationMessages, int createdCategoriesCount, int createdTermsCount, 
		                     int updatedCategoriesCount,int updatedTermsCount,int deletedCategoriesCount,int deletedTermsCount )
   {
       if (status == 0)
       {
           System.out.println("Import completed successfully!");
           System.out.println(createdCategoriesCount + " categories created");
           System.out.println(createdTermsCount + " terms created");
           System.out.println(updatedCategoriesCount + " categories updated");
           System.out.println(updatedTermsCount + " terms updated");
           System.out.println(deletedCategoriesCount + " categories deleted");
           System.out.println(deletedTermsCount + " terms deleted");
       }
       else
       {
    	   System.out.println("Import failed for the following reasons:");
    	   if (CollectionUtil.somethingIn(validationMessages))
    	   {
    		   for (String message : validationMessages)
    		   {
    			   System.out.println(message);
    		   }    		  
    	   }        
       }
   }
}
