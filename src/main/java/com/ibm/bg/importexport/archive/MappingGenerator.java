package com.ibm.bg.importexport.archive;

import com.ibm.bg.importexport.util.CastorLauncher;

public class MappingGenerator
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * Main method that will call the generateApi routine
	 * @param args
	 */
	public static void main(String[] args)
	{
		// The XSD source schema is given as the first argument of generateApi.
		CastorLauncher.generateApi("/resources/MappingFile.xsd", "com.ibm.bg.importexport.archive.mapping", CastorLauncher.getDestDirArg(args));
	}
}
