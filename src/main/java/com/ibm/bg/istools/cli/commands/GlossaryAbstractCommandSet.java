/*
 * Base for the glossary import and export commands: it registers the required file-name option,
 * requires a password beyond the framework's own checks, reports that a server connection is
 * needed, and provides a case-insensitive format test. Subclasses call super.buildOptions and
 * super.validateOptions before adding their own options and checks.
 */
package com.ibm.bg.istools.cli.commands;

import com.ibm.istools.cli.framework.AbstractCommandSet;
import com.ibm.istools.cli.framework.ICommandSet;
import com.ibm.istools.cli.framework.InvalidCommandLineException;
import com.ibm.istools.cli.optionSpecs.FilenameOptionSpec;
import com.ibm.istools.cli.optionSpecs.GenericStringOptionSpec;

/**
 * This class provides the minimum attributes to make a command-line run e.g.
 * login and password
 */
public abstract class GlossaryAbstractCommandSet extends AbstractCommandSet implements ICommandSet
{

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

    /**
     * Exactly one value is required (minimum and maximum are both 1).
     */
    protected FilenameOptionSpec fFilenameOption = new FilenameOptionSpec( //
            "-f", //
            "-filename", //
            "Input/output file name",//
            1, 1 );
    
	    
    /* (non-Javadoc)
     * @see com.ibm.istools.cli.framework.AbstractCommandSet#validateOptions()
     */
    public void validateOptions() throws InvalidCommandLineException
    {    
        super.validateOptions();
        
        if (!passwordOption_.hasValue())
        {
            // The error names the option by its long name.
            throw new InvalidCommandLineException("Missing required option(s): " + passwordOption_.getLongName());
        }
    }
    
    public void buildOptions() throws InvalidCommandLineException
    {         
       addOptionSpec( fFilenameOption );
    }
	
	/* (non-Javadoc)
     * @see com.ibm.istools.cli.framework.ICommandSet#needsConnection()
     */
    public boolean needsConnection()
    {
        return true;
    }
    
    /**
     * Returns false when the option is absent, so callers treat a missing format as their default.
     */
    protected boolean formatEquals( GenericStringOptionSpec fFormatOption, String extension)
    {
        return fFormatOption.hasValue() && fFormatOption.getValue().equalsIgnoreCase(extension);
    }

	
}
