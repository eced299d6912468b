/*
 * Runs a command-line command that builds a glossary from an LDM configuration through a
 * GlossaryService and reports the outcome. Options are registered in buildOptions and checked in
 * validateOptions. doAction then gets a server connection and the service, loads or creates a
 * configuration, opens any output streams before the build, runs the build, appends the result's
 * log to the log file and passes the result to one of two postProcess overloads. A non-empty
 * sample-config option switches the whole run into sample-generation mode, in which the config
 * file option is not read.
 */
package com.ibm.bg.istools.cli.commands;

import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.istools.cli.utils.Utils;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;
import com.ibm.istools.cli.framework.AbstractCommandSet;
import com.ibm.istools.cli.framework.ICommandSet;
import com.ibm.istools.cli.framework.InvalidCommandLineException;
import com.ibm.istools.cli.optionSpecs.FilenameOptionSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Command set for building the glossary from LDM.
 * 
 */
public class LDMGlossaryBuilderCommandSet extends AbstractCommandSet implements ICommandSet {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

	/**
	 * Read by validateOptions and, unless a sample file is requested, by loadConfig as the
	 * configuration to build from.
	 */
	protected FilenameOptionSpec fConfigFilePath = new FilenameOptionSpec("-cfg",
			"-config-file", "Glossary from LDM config file path.", 0, 1);
	
	/**
	 * Target of createLogStream; the result log is appended, so earlier content in the file is
	 * kept across runs.
	 */
	protected FilenameOptionSpec fLog = new FilenameOptionSpec("-log",
			"-log-file", "Log File file path", 0, 1);

	/** The sample config file path. */
	protected FilenameOptionSpec fSampleConfigFile = new FilenameOptionSpec("-cfg-sample", 
			"-config-file-sample", "Generate a sample configuration file.", 0, 1);
	
	/**
	 * Validates the options; if a configuration file is given, it must exist.
	 * 
	 * @throws InvalidCommandLineException the invalid command line exception
	 *             thrown if the configuration file cannot be found
	 */
	@Override
	public void validateOptions() throws InvalidCommandLineException {

		super.validateOptions();

		// Only a given path is checked; Utils.canCreateFile with checkFileExists true throws
		// InvalidCommandLineException with this message when the file or its parent directory is
		// missing.
		if (fConfigFilePath.hasValue()) {
			Utils.canCreateFile(fConfigFilePath.getValue(),
					"Cannot find configuration file", true);
		} 
	}
	
	public boolean needsConnection() {
		return true;
	}


	/** Build options. */
	public void buildOptions() throws InvalidCommandLineException {
		
		// Registers all three options with the framework; each is later read through getValue.
		addOptionSpec(fConfigFilePath);
		addOptionSpec(fLog);
		addOptionSpec(fSampleConfigFile);
	}

	/** Build the glossary from LDM. */
	public void doAction() throws InvalidCommandLineException {
		// Any failure getting the connection or the service implementation ends the command here
		// with a printed message, before any file is opened.
		GlossaryService categoryService = null;

		try {
			getServerConnection();
			
			GlossaryServiceFactory factory = new GlossaryServiceFactory();
			categoryService = factory.getImplementation();
			
		} catch (Exception e) {
			System.err.println("Internal error occured : " + e.getMessage());
			e.printStackTrace();
			return;
		}
		
		
		OutputStream sampleConfigStream = null;
		OutputStream previewStream = null;
		try {
			LDMGlossaryBuilderConfig config = loadConfig();
			// A non-empty value after trimming selects sample mode; the stream is opened before
			// the build, so the target file is created or truncated even if the build then fails.
			String sampleConfigFilePath = fSampleConfigFile.getValue();
			if (sampleConfigFilePath!=null && sampleConfigFilePath.trim().length()>0){
				sampleConfigStream = new FileOutputStream(sampleConfigFilePath);
			}
			
			// The preview stream is also opened before the build, so an unknown preview format
			// stops the command before buildGlossaryFromLDM runs.
			if (config.createBusinessGlossaryPreview()){
				previewStream = createPreviewStream(config);
			}
			//start the build
			LDMGlossaryBuilderResult result  = categoryService.buildGlossaryFromLDM(config);
			
			//create log file
			createLogStream(result);
			
			// Same test as above, so the sample overload gets the stream opened earlier, while the
			// other overload gets the preview stream, or null when no preview is configured.
			if (sampleConfigFilePath!=null && sampleConfigFilePath.trim().length()>0){
				postProcess(result,sampleConfigStream);
			}
			else{
				postProcess(config,result,previewStream);
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Building glossary from LDM failed "
					+ " , Error occured  : " + e.getMessage());
			// On any failure both streams are closed here; closeStream skips null and standard
			// output.
			closeStream(sampleConfigStream);
			closeStream(previewStream);
		}
	}

	private void createLogStream(LDMGlossaryBuilderResult result) {
		// Does nothing when no log path is given; errors are printed and not rethrown, so a log
		// failure does not stop post-processing.
		if (fLog.getValue()!=null && fLog.getValue().length()>0){
			try{
				// Append mode: with an existing 10-byte file and a 5-byte log, the file ends up 15
				// bytes long.
				FileOutputStream logStream = new FileOutputStream(fLog.getValue(),true);
				 
				// A null or empty log still creates the file if it is missing, but writes nothing
				// to it.
				if (result.getLog()!=null && result.getLog().length>0){
					logStream.write(result.getLog());
				}
				 
				logStream.close();
			}catch (Exception e){
				System.err.println("Error occured while saving the log file : " + e.getMessage());
			}
		}
	}

	/** Closes the given stream unless it is null or standard output. */
	private void closeStream(OutputStream stream) {
		// Skipping System.out keeps standard output usable when the SYSTEMOUT preview format was
		// chosen.
		if (stream != null && stream != System.out) {
			try {
				stream.close();
			} catch (Exception e) {
				System.err.println("Error occured while closing file : " + e.getMessage());
			}
		}
	}

	/**
	 * Creates the preview stream.
	 * 
	 * @param config the config
	 * @return the output stream
	 * @throws Exception the exception
	 */
	private OutputStream createPreviewStream(LDMGlossaryBuilderConfig config) throws Exception{
		OutputStream previewStream = null;
		// The comparison is exact and case-sensitive, so a format of "csv" falls through to the
		// else branch and throws.
		if (config.getBusinessGlossaryPreviewFormat().equals("CSV")){
			try{
				// Overwrite mode, so an existing CSV preview is replaced rather than appended to.
				previewStream = new FileOutputStream(config.getBusinessGlossaryPreviewCSVFilePath(),false);
				 
			}catch (Exception e){
				throw new InvalidCommandLineException("Error on creating CSV preview file : " + e.getMessage());
			}
		}else if (config.getBusinessGlossaryPreviewFormat().equals("SYSTEMOUT")){
			previewStream = System.out;
		}
		else{
			throw new InvalidCommandLineException("Preview type is incorrect ,only correct values are " +
					" CSV or SYSTEMOUT . ");
		}
		
		return previewStream;
	}

	/**
	 * Load config.
	 * 
	 * @return the glossary config
	 * @throws Exception the exception
	 */
	private LDMGlossaryBuilderConfig loadConfig() throws Exception{

		try{
			LDMGlossaryBuilderConfig config = null ;

			// A sample request wins over any config file: a default-constructed config is used and
			// the config file option is not read.
			if (fSampleConfigFile.getValue()!=null && fSampleConfigFile.getValue().length()>0){
				
				config = new LDMGlossaryBuilderConfig();
				config.setGenerateSampleConfigFile(true);
			
			}
			else{
				// Absolute, so the file checked in validateOptions is the one read (the config
				// reads relative names from the classpath).
				config = new LDMGlossaryBuilderConfig(new File(fConfigFilePath
						.getValue()).getAbsolutePath());
			}

			return config;
		}catch (Exception e){
			e.printStackTrace();
			throw new InvalidCommandLineException("Error parsing config file : "
					+ " " + e.getMessage());
		}
	}
	
	/**
	 * Post process.
	 * 
	 * @param result the result
	 * @param sampleConfigStream the sample config stream
	 */
	private void postProcess(LDMGlossaryBuilderResult result, OutputStream sampleConfigStream){
		try{
			byte [] output = result.getSampleConfig();
			if (output!=null){
				// Writes the sample bytes produced by the build to the file opened in doAction;
				// the stream is closed after either branch.
				sampleConfigStream.write(result.getSampleConfig());
				System.out.println("Sample Glossary configuration file: " + 
						fSampleConfigFile.getValue() + " is generated");
			}
			else {
				System.out.println("Content Sample Glossary configuration is not generated");
			}
			
			sampleConfigStream.close();
			
		}catch (Exception e){
			System.err.println("Error occured while generating sample configuration file : " + e.getMessage());
		}
	}
	
	/**
	 * Post process.
	 * 
	 * @param config the config
	 * @param result the result
	 * @param previewStream the preview stream
	 */
	private void postProcess(LDMGlossaryBuilderConfig config, LDMGlossaryBuilderResult result, OutputStream previewStream) {
		// Only a SUCCESS status leads to counts or preview output; any other status closes the
		// preview stream and points the user to the log.
		if (result.getStatus()==LDMGlossaryBuilderResult.SUCCESS){
			
			if (!config.createBusinessGlossaryPreview()){
				System.out.println("ldm2bg completed successfully!");
				
				// With no import result, all six counts are printed as zero, so the output keeps
				// the same shape.
				if (result.getImportResult()!=null){
					System.out.println(result.getImportResult().getCreatedCategoriesCount() + " categories created");
					System.out.println(result.getImportResult().getCreatedTermsCount() + " terms created");
					System.out.println(result.getImportResult().getUpdatedCategoriesCount() + " categories updated");
					System.out.println(result.getImportResult().getUpdatedTermsCount() + " terms updated");
					System.out.println(result.getImportResult().getDeletedCategoriesCount() + " categories deleted");
					System.out.println(result.getImportResult().getDeletedTermsCount() + " terms deleted");
				}else{
					System.out.println("0 categories created");
					System.out.println("0 terms created");
					System.out.println("0 categories updated");
					System.out.println("0 terms updated");
					System.out.println("0 categories deleted");
					System.out.println("0 terms deleted");
				}
			}else{//write the preview
				try{
					if (config.createBusinessGlossaryPreview()){
						
						previewStream.write(result.getImportPreview());
						// Only a CSV file stream is closed here; for SYSTEMOUT the stream is
						// System.out and stays open.
						if (config.getBusinessGlossaryPreviewFormat().equals("CSV")){
							previewStream.close();
							System.out.println("Glossary preview file is generated!");
						}
					}
				}catch (Exception e){
					System.err.println("Error occured while generating preview file : " + e.getMessage());
				}	
			}
			
		}else{
			System.out.println("LDM to Glossary build failed! see the log ..");
			closeStream(previewStream);
		}
	}
	
}
