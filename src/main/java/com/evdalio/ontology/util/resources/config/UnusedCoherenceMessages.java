/*
 * Reports constants that no Java source mentions. Every file under ../src is first loaded into
 * memory as a name/content pair. Then each file in the constants directory named by the first
 * argument is read line by line, and each line is treated as one constant. A constant is written
 * to the output file named by the second argument when no loaded file passes the .java test while
 * containing it. The number of reported constants is printed at the end.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnusedCoherenceMessages
{
	public static void main(String[] args) throws ExtendedException, IOException
	{
		// Exactly two arguments are required; any other count prints usage and creates no output
		// file.
		if (args.length != 2)
		{
			usage();
			return;
		}
		String constantsDir = args[0];
		String outFile = args[1];

		List files = new ArrayList();
		File unicornSrcCode = new File("../src");
		assert unicornSrcCode.exists();

		// Sources are loaded before the constants directory is checked, so a bad directory is only
		// caught after the whole of ../src has been read.
		fillFiles(unicornSrcCode, files);

		File dir = new File(constantsDir);
		if (!dir.isDirectory())
		{
			usage();
			return;
		}

		System.out.println("searching...");
		FileWriter writer = new FileWriter(outFile);
		int results = searchDir(dir, files, writer);
		System.out.println("results = " + results);
		writer.close();

	}

	/**
	 * Recurses depth-first and keeps only the bare file name with the full content, so the .java
	 * test later looks at names such as "Foo.java".
	 */
	private static void fillFiles(File dir, List srcFiles) throws IOException, ExtendedException
	{
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			File file = files[i];
			if (file.isDirectory())
			{
				fillFiles(file, srcFiles);
				continue;
			}
			srcFiles.add(new FilePairX(file.getName(), IOUtil.toString(file)));
		}
	}


	private static int searchDir(File dir, List fileContents, FileWriter writer) throws IOException
	{
		int results = 0;
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			File file = files[i];
			if (file.isDirectory())
			{
				// Counts from subdirectories are added to this directory's total.
				results += searchDir(file, fileContents, writer);
				continue;
			}

			FileReader fileReader = new FileReader(file);
			BufferedReader reader = new BufferedReader(fileReader);
			String constant = reader.readLine();
			while (constant != null)
			{
				boolean found = false;
				Iterator it = fileContents.iterator();
				while (it.hasNext())
				{
					FilePairX filePair = (FilePairX) it.next();
					// The search goes on until a file contains the constant that is a .java file
					// other than CoherenceConstants.java; only such a file counts as a use.
					if (filePair.getContent().indexOf(constant) == -1)
						continue;

					if (filePair.getPath().endsWith(".java") && !filePair.getPath().endsWith("CoherenceConstants.java"))
					{
						found = true;
						break;
					}
				}

				if (!found)
				{
					results++;
					writer.write(constant + "\r\n");
				}

				constant = reader.readLine();
			}
			reader.close();
		}
		return results;
	}



	private static void usage()
	{
		System.out.println("Usage: UnusedImageLister [imagesDir] [outFile]");
	}


}
