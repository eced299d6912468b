package com.ibm.bg.istools.cli.utils;

import com.ibm.istools.cli.framework.InvalidCommandLineException;

import java.io.File;

/**
 * Various Util methods
 */
public class Utils {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	
	/**
	 * Determines if a file can be created, i.e. its parent directory exists.
	 * 
	 * @param filePath
	 *            file name
	 * @param errorMsg
	 *            message if file cannot be created
	 * @param checkFileExists
	 *            if true, the existence of the file is checked as well.
	 * @return true, if can create file
	 * @throws InvalidCommandLineException
	 *             the invalid command line exception
	 */
	public static boolean canCreateFile(String filePath, String errorMsg,
			boolean checkFileExists) throws InvalidCommandLineException {

		// The method either returns true or throws; it never returns false.
		File file = new File(filePath);

		// The file itself is checked only when checkFileExists is true. The parent directory is
		// always checked.
		if (checkFileExists && !file.exists()) {

			throw new InvalidCommandLineException(errorMsg);
		}

		// resolve against the working directory so bare file names have a parent
		File directory = file.getAbsoluteFile().getParentFile();

		// getParentFile returns null for a filesystem root.
		if (directory == null || !directory.exists()) {

			throw new InvalidCommandLineException(errorMsg);
		}

		return true;
	}
}
