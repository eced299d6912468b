/*
 * Builds a business glossary from a BI configuration file through the glossary service, then
 * writes the log, duplicates and preview outputs. The framework registers the config and log
 * options in buildOptions and checks the config path in validateOptions. doAction then connects,
 * gets the service, loads the config and opens whichever output stream the config asks for. It
 * runs buildGlossaryFromBI, appends the result's log, and hands the result and open streams to
 * postProcess, which writes them and prints the outcome. Failures in doAction are printed to
 * standard error and end the action instead of propagating.
 */
package com.ibm.bg.istools.cli.commands;

import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.istools.cli.utils.Utils;
import com.ibm.istools.cli.framework.AbstractCommandSet;
import com.ibm.istools.cli.framework.ICommandSet;
import com.ibm.istools.cli.framework.InvalidCommandLineException;
import com.ibm.istools.cli.optionSpecs.FilenameOptionSpec;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BIGlossaryBuilderCommandSet extends AbstractCommandSet implements ICommandSet {
    
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	/**
	 * Optional path (zero or one value) to the BI configuration file; loadConfig passes its value
	 * straight to the BIGlossaryBuilderConfig constructor.
	 */
	protected FilenameOptionSpec fConfigFilePath = new FilenameOptionSpec( //
            "-cfg",
            "-config-file",
            "Glossary from BI config file path.",
            0, 1 );
	
	
	/**
	 * Optional log file path; createLogStream appends each build's log to it after every build
	 * call.
	 */
	protected FilenameOptionSpec fLog = new FilenameOptionSpec( //
			"-log", "-log-file", "Log File file path", //
			0, 1 );

	public BIGlossaryBuilderCommandSet() {
		super();
	}

	/**
	 * Runs the framework checks first, then checks the config file with Utils.canCreateFile only
	 * when the option was given.
	 */
	public void validateOptions() throws InvalidCommandLineException {
		super.validateOptions();
		
		if (fConfigFilePath.hasValue())
		    Utils.canCreateFile(fConfigFilePath.getValue(), "Cannot find configuration file", true);
	}

	/**
	 * Returns true; doAction still requests the connection itself before using the service.
	 */
	public boolean needsConnection() {
		return true;
	}

	public void buildOptions() throws InvalidCommandLineException {
		addOptionSpec(fConfigFilePath);
		addOptionSpec(fLog);
	}
	
	public void doAction() throws InvalidCommandLineException
	{
		// The service is obtained in its own try block, so a connection or factory failure prints
		// an internal error with a stack trace and returns before the config is read.
		GlossaryService categoryService = null;
		
		try {
			super.getServerConnection();
			GlossaryServiceFactory factory = new GlossaryServiceFactory();
			categoryService = factory.getImplementation();
			
		} catch (Exception internalError)
		{
			System.err.println("Internal error occured : "+ internalError.getMessage());
			internalError.printStackTrace();
			return;
		}
		
		try
		{
			BIGlossaryBuilderConfig config = loadConfig();
			FileOutputStream dupFile = null;
			OutputStream previewFile = null;
			
			// Output files are opened before the build, so an existing target file stops the run
			// before the service does any work. A preview writes no duplicates file, so it opens
			// none and leaves an existing one as it is.
			if ( config.checkForDuplicateTerms() && !config.createBusinessGlossaryPreview())
			    dupFile = createDupFile(config);
			
			if ( config.createBusinessGlossaryPreview())
			    previewFile  = createPreviewStream(config);
			
			// The build runs only after the output streams are open, and its result goes to both
			// the log writer and postProcess.
			BIGlossaryBuilderResult result =  categoryService.buildGlossaryFromBI(config);
			
			// The log is appended whatever the result status, before the success or failure
			// messages are printed.
			createLogStream( result); // if any
			
			postProcess( config, result, dupFile, previewFile);
			
		} catch (Exception ex)
		{
			// Config, file-existence and build failures, including the InvalidCommandLineException
			// thrown by the helpers, end here as a printed message and are not rethrown.
			System.err.println("Building glossary from BI failed  "+ ", " + "Error occured  : " + ex.getMessage());
			
		}
	
	}

	/**
	 * Opens the log in append mode, so logs from repeated runs pile up in one file; the file is
	 * opened even when the result carries no log bytes. Errors are printed and swallowed, so
	 * postProcess still runs.
	 */
	private void createLogStream( BIGlossaryBuilderResult result)
	{
		
		try
		{
			FileOutputStream log = new FileOutputStream(fLog.getValue(), true);
			if ( result.getLog() != null)
			   log.write( result.getLog());
			log.close();
		
		} catch (Exception ex)
		{
			System.err.println("Error occured while saving the log file : " + ex.getMessage());
		}
		
			
	}

	/**
	 * The format check uses case-sensitive equals, so "csv" in lower case falls to the last branch
	 * and is rejected as an incorrect preview type. A CSV preview gets a new, truncating file
	 * stream, and SYSTEMOUT reuses System.out.
	 */
	private OutputStream createPreviewStream(BIGlossaryBuilderConfig config)
			throws Exception {
		OutputStream preview =null;
		if ( config.getBusinessGlossaryPreviewFormat().equals("CSV"))
		{
			// An existing CSV preview file stops the run instead of being overwritten.
			if ( config.createBusinessGlossaryPreview() && (new File( config.getBusinessGlossaryPreviewCSVFilePath()).exists()) )
            throw new InvalidCommandLineException("Can't create preview file , file already exist! ");
		
		
			try {
				
				preview = new FileOutputStream (config.getBusinessGlossaryPreviewCSVFilePath(),false);
					
			} catch (Exception ex)
			{
				// Open failures are rethrown as InvalidCommandLineException, which doAction
				// prints.
				throw new InvalidCommandLineException("Error on creating CSV preview file : " + ex.getMessage());
			}
		}
		else if ( config.getBusinessGlossaryPreviewFormat().equals("SYSTEMOUT"))
		{
            preview=System.out;
		}
		else
		{
		    throw new InvalidCommandLineException("Preview type is incorrect ,only correct values are  CSV or SYSTEMOUT . ");				
		}
		
		return preview;
	}

	/**
	 * Returns a fresh, truncating stream on the duplicates file named in the config; postProcess
	 * writes and closes it.
	 */
	private FileOutputStream createDupFile(BIGlossaryBuilderConfig config)
			throws Exception {
		
	   FileOutputStream dupFile =null;
	   
	   // An existing duplicates file is rejected only outside preview mode; doAction opens it only
	   // outside preview mode, where postProcess writes the duplicates.
	   if ( (new File(config.getDuplicateTermsFileName()).exists()) && (!config.createBusinessGlossaryPreview()) )
	     throw new InvalidCommandLineException("Can't create duplicate file , file already exist! ");
		   
		
	   
	   try {
		   
		 dupFile = new FileOutputStream(config.getDuplicateTermsFileName());
		   
		    
	   } catch ( FileNotFoundException ex)
	   {
		   // A path that cannot be opened for writing surfaces as an InvalidCommandLineException,
		   // which doAction prints.
		   throw new InvalidCommandLineException("Can't create duplication file !");
	   }
	   
		return dupFile;
	}

	/**
	 * Any parse failure is wrapped with the parser's message, so doAction reports it as a config
	 * parsing error.
	 */
	private BIGlossaryBuilderConfig loadConfig() throws Exception
	{
		BIGlossaryBuilderConfig config =null;
		try {
			
			config = new BIGlossaryBuilderConfig( fConfigFilePath.getValue());
			
		} catch (Exception ex)
		{
			throw new InvalidCommandLineException("Error parsing config file :  "+ ex.getMessage());
		}
		
		return config;
	}
	
	
	/**
	 * Only a SUCCESS status leads to output. Outside preview mode it writes the duplicates and
	 * prints six counts; in preview mode it writes the preview bytes. Any other status prints only
	 * a failure line that points to the log.
	 */
	private void postProcess( BIGlossaryBuilderConfig config, BIGlossaryBuilderResult result, FileOutputStream dupFile, OutputStream previewFile)
	{
		if ( result.getStatus() == BIGlossaryBuilderResult.SUCCESS)
		{
		    if (! config.createBusinessGlossaryPreview() ) // if not just preview
		    {
		    	
		    	try
		    	{
		        if ( config.checkForDuplicateTerms())
		        {	
		        	// dupFile is non-null here because doAction opened it whenever
		        	// checkForDuplicateTerms is true outside preview mode.
		        	if ( result.getDuplicates() != null)
		        	   dupFile.write(result.getDuplicates());
		        	dupFile.close();
		        }
		    	}
		    	catch ( Exception ex)
		    	{
		    		// A failed duplicates write is reported, but the success message and counts
		    		// below are still printed.
		    		System.err.println("Error occured creating duplication file!");
		    	}
		    	
		    	System.out.println("bi2bg completed successfully!");
		    	
		    	
		   	 
		    	// A missing import result prints the same six lines with zero counts, so the
		    	// output format stays fixed.
		    	if  ( result.getImportResult() != null)
		    	{
                System.out.println( result.getImportResult().getCreatedCategoriesCount()  + " categories created");
        	    System.out.println( result.getImportResult().getCreatedTermsCount() + " terms created");
        	    System.out.println( result.getImportResult().getUpdatedCategoriesCount()  + " categories updated");
        	    System.out.println( result.getImportResult().getUpdatedTermsCount() + " terms updated");
        	    System.out.println( result.getImportResult().getDeletedCategoriesCount()  + " categories deleted");
        	    System.out.println( result.getImportResult().getDeletedTermsCount() + " terms deleted");
    		    }
		    	else
		    	{
		    		System.out.println( 0  + " categories created");
	        	    System.out.println( 0 + " terms created");
	        	    System.out.println( 0  + " categories updated");
	        	    System.out.println( 0 + " terms updated");
	        	    System.out.println( 0  + " categories deleted");
	        	    System.out.println( 0 + " terms deleted");
		    	}
		    }
		    else
		    {
		    	try
		    	{
		    	   if (config.createBusinessGlossaryPreview())
				   {
					 // Preview bytes are written unchanged; only the CSV file stream is closed,
					 // and System.out is left open for later output.
					 previewFile.write( result.getImportPreview());
   	                 if ( config.getBusinessGlossaryPreviewFormat().equals("CSV"))
   	                 {
						previewFile.close();
					    System.out.println("Glossary preview file is generated!");
   	                 }
				   }
		    	}
		    	catch( Exception ex)
		    	{
		    		System.err.println("Error occured while generating preview file : "+ ex.getMessage());
		    	}
		    }
		}
		else
		{
			System.out.println("BI to Glossary build failed! see the log ..");
		}
	}
}
