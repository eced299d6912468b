/*
 * Records each distinct repository query issued during test runs as a "uri, xmql" line in a file
 * under the performance statistics directory, and does nothing outside a test environment. Rows
 * are compared after normalize blanks out their ID lists and RID literals, and the set of
 * normalized rows is seeded from an existing file so a run appends only new query shapes. Inside
 * an IDE, or when no file exists yet, the file instead gets a fresh heading.
 */
package com.evdalio.persistence.hib.util;

import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.log.ULog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Logger of XMQL queries
 */
public class XMQLLogger	{
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Vendor Co. \u00a9 Copyright Vendor Co. 2006, 2008  All Rights Reserved.";	
	
	
	private static final Logger LOGGER = ULog.getLogger(XMQLLogger.class);
	
	private static final String FILENAME = "XMQL_queries_by_WB.txt";


	private File fLogFile;

	
	/**
	 * Insertion-ordered; a row is added before it is written, so one whose write failed is not
	 * retried.
	 */
	private Set <String> fLoggedRowsNormalized;
	
	
	/**
	 * Limits the error log to the first failed write.
	 */
	private boolean fFileError;
	

	public XMQLLogger()	{
		if (!UTestCase.isTestEnvRunning())	return;
		
		fLoggedRowsNormalized = new LinkedHashSet <String> (89);
		initLogFile();
	}
	
	
	public void log(String uri, String xmql)	{		
		if (!UTestCase.isTestEnvRunning())	return;
		
		String row = concat(uri, xmql);

		String normalizedRow = normalize(row);
		if (!fLoggedRowsNormalized.contains(normalizedRow))	{
			fLoggedRowsNormalized.add(normalizedRow);
			try {
				IOUtil.addToFile(fLogFile, row + "\n");
			}	
				catch (ExtendedException e) {
					if (!fFileError)	{
						fFileError = true;
						LOGGER.error(
								"Can't log anymore: " + row);
					}
			}
		}
	}

	
	// Strips varying ID values so that equivalent queries compare equal
	private String normalize(String xmql)	{
		// Each pattern's leading .* is greedy, so only the last matching construct on a line is
		// emptied; for example "o._xmeta_repos_object_id in ('a','b')" becomes
		// "o._xmeta_repos_object_id in ()".
		xmql = xmql.replaceAll(
			"(.*\\._xmeta_repos_object_id (?:not )?in \\().*?(\\).*)",
			"$1$2");
		xmql = xmql.replaceAll(
			"(.*rid\\(.*?\\) = ').*?('.*)",
			"$1$2");
		xmql = xmql.replaceAll(
			"(.*rid\\(.*?\\) in \\().*?(\\).*)",
			"$1$2");
		return xmql;
	}

	private String concat(String uri, String xmql)	{
		return StringUtil.concat(	new String[] {
			uri,
			", ",
			xmql});
	}

	private void initLogFile() {
		File perfDir = VRTestCase.getPerfTestStatDir();
		fLogFile = new File(perfDir, FILENAME);

		
		boolean initYet =
			(!TrackAccess.isRunningInIDE())
				&& fLogFile.exists();
		// Every existing line, heading lines included, is normalized into the set; a read failure
		// is reported through failOrLogError and the logger keeps whatever was read.
		if (initYet)	{
			try (BufferedReader reader =
					new BufferedReader(new FileReader(fLogFile))) {
				String line = reader.readLine();
				for (; line != null; line = reader.readLine())	{
					String normalizedLine = normalize(line);
					fLoggedRowsNormalized.add(normalizedLine);
				}
			}
			catch (FileNotFoundException e) {
				AssertionUtil.failOrLogError("", e);
			}
			catch (IOException e) {
				AssertionUtil.failOrLogError("", e);
			}
		}	else	{
			String heading =
				new Date().toString() +
					"\n" +
					"Format: Default package URI, XMQL" +
					"\n\n";
			try {
				IOUtil.writeToFile(fLogFile, heading);
			}
			catch (ExtendedException e) {
				AssertionUtil.failOrLogError("", e);
			}
		}
	}
}
