/*
 * Lists image files that no searched text refers to. It loads name/content pairs from several
 * source trees relative to the working directory, skipping binary extensions. Four classpath
 * resources and ProjectBrowser.xml are added to that list. It then walks the images directory from
 * the first argument and tests each image file name as a substring of every loaded content. Names
 * found nowhere are written with their absolute path to the output file named by the second
 * argument, and their count is printed. A match inside a .java file other than
 * CoherenceConstants.java is also printed as a hardcoded image.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.ontology.util.resources.config.editor.CoherenceMessagesEditor;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnusedImageLister
{
	public static void main(String[] args) throws ExtendedException, IOException
	{
		if (args.length != 2)
		{
			usage();
			return;
		}
		String imagesDir = args[0];
		String outFile = args[1];

		List files = new ArrayList();
		// The path is absolute, so the class used for the lookup only chooses the class loader.
		String resourceStr = IOUtil.toString(CoherenceMessagesEditor.class.getResourceAsStream("/resources/coherence_constants.xml"));
		String menuStr = IOUtil.toString(UnusedImageLister.class.getResourceAsStream("/resources/menu.xml"));
		String toolbarStr = IOUtil.toString(UnusedImageLister.class.getResourceAsStream("/resources/toolbar.xml"));
		String about = IOUtil.toString(UnusedImageLister.class.getResourceAsStream("/resources/about.htm"));

		traverseDir("../../publicAPIs/core/src", files);
		traverseDir("../../util/src", files);
		traverseDir("../../WB/datastage/src", files);
		traverseDir("../src", files);
		traverseDir("../config", files);
		traverseDir("../../WB/webapp/src", files);
		traverseDir("../../WB/ThinClient/webapps", files);
		traverseDir("../../WB/MasterTest/src", files);

		// These entries get fixed labels instead of source file names; none ends in .java, so a
		// match here never prints a hardcoded warning.
		files.add(new FilePair("coherence_constants.xml", resourceStr));
		files.add(new FilePair("menu.xml", menuStr));
		files.add(new FilePair("toolbar.xml", toolbarStr));
		files.add(new FilePair("../resources/about.htm", about));

		File projBrowser = new File("../classes/resources/ProjectBrowser.xml");
		assert projBrowser.exists();
		String s = IOUtil.toString(projBrowser);
		files.add(new FilePair("projBrowser", s));

		// The images directory is validated only after all sources have been loaded.
		File dir = new File(imagesDir);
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

	private static void traverseDir(String dirName, List files) throws IOException, ExtendedException
	{
		File dir = new File(dirName);
		assert dir.exists();
		fillFiles(dir, files);
	}

	private static void fillFiles(File dir, List srcFiles) throws IOException, ExtendedException
	{
		// The list is rebuilt on every recursive call. The test is case-insensitive and also
		// applies to directories, so both "Logo.PNG" and a folder named "x.jar" are skipped.
		List ignoredExtensions = new ArrayList();
		ignoredExtensions.add(".class");
		ignoredExtensions.add(".jar");
		ignoredExtensions.add(".gif");
		ignoredExtensions.add(".jpeg");
		ignoredExtensions.add(".jpg");
		ignoredExtensions.add(".png");

		File[] files = dir.listFiles();

		for (int i = 0; i < files.length; i++)
		{
			boolean ignore = false;
			File file = files[i];

			Iterator iterator = ignoredExtensions.iterator();
			while (iterator.hasNext())
			{
				String ext = (String) iterator.next();
				if (file.getName().toLowerCase().endsWith(ext))
					ignore = true;
			}

			if (!ignore)
			{
				if (file.isDirectory())
					fillFiles(file, srcFiles);
				else
				{
					System.out.println("adding " + file.getName());
					// Only the bare name, such as "Foo.java", is stored as the path, and the .java
					// test in searchDir uses it.
					srcFiles.add(new FilePair(file.getName(), IOUtil.toString(file)));
				}
			}


		}
	}


	private static int searchDir(File dir, List fileContents, FileWriter writer) throws IOException
	{
		int results = 0;
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			File file = files[i];
			// Thumbs.db is the Windows thumbnail cache, not an image, so it is never reported.
			if (file.getName().equals("Thumbs.db"))
				continue;
			if (!file.isDirectory())
			{
				boolean found = false;
				System.out.println("looking for " + file.getName());
				Iterator it = fileContents.iterator();
				while (it.hasNext())
				{
					FilePair filePair = (FilePair) it.next();
					// Matching is a plain substring test, so "add.gif" counts as used when any
					// content contains "fileadd.gif".
					if (filePair.getContent().indexOf(file.getName()) == -1)
						continue;

					if (filePair.getPath().endsWith(".java") && !filePair.getPath().endsWith("CoherenceConstants.java"))
						System.out.println("HARDCODED image " + file.getName() + " in " + filePair.getPath());

					// Any containing file counts as a use here; the .java check above only decides
					// whether a warning is printed.
					found = true;
					break;
				}

				if (!found)
				{
					results++;
					writer.write(file.getAbsolutePath() + "\r\n");
				}
			}
			else
				results += searchDir(file, fileContents, writer);
		}
		return results;
	}



	private static void usage()
	{
		System.out.println("Usage: UnusedImageLister [imagesDir] [outFile]");
	}


}
