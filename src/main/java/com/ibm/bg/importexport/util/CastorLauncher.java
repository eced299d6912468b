package com.ibm.bg.importexport.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import org.exolab.castor.builder.SourceGeneratorMain;

/**
 * Responsible for programmatically running Castor on xml schemas to generate
 * class source files.
 * 
 */
public class CastorLauncher
{
	private CastorLauncher()
	{
	}

	/**
	 * Runs Castor on an input xsd and an output package to generate JavaSource
	 * files from that schema.
	 * 
	 * @param xsdPath
	 *            path to the xsd that will be parsed to generate class source
	 *            files
	 * @param targetPackage
	 *            the package that the generated source files will be put in
	 */
	public static void generateApi(String xsdPath, String targetPackage)
	{
		// Resolved against this class's package unless the path starts with '/'; a missing
		// resource only prints a message, and nothing is deleted or generated.
		URL xsdUrl = CastorLauncher.class.getResource(xsdPath);
		if (xsdUrl == null)
		{
			System.out.println("Could not load the xsd: " + xsdPath);
			return;
		}
		String xsdPathLocal = xsdUrl.getFile();
		try
		{
			String decodedPath = xsdUrl.toURI().getPath();
			if (decodedPath != null)
			{
				xsdPathLocal = decodedPath;
			}
		}
		catch (URISyntaxException e)
		{
			// keep the path as given by the URL
		}
		String forkName = "/classes/";
		// The xsd must lie under a /classes/ directory, e.g. /w/p/classes/a.xsd gives /w/p/src as
		// the output root.
		String genSrcDir = xsdPathLocal.substring(0, xsdPathLocal.indexOf(forkName));
		genSrcDir += "/src";
		generate(xsdPathLocal, targetPackage, genSrcDir);
	}

	/**
	 * Runs Castor on an input xsd (a class path resource) and writes the source files of the
	 * package beneath the given output folder.
	 */
	public static void generateApi(String xsdPath, String targetPackage, File destDir)
	{
		URL xsdUrl = CastorLauncher.class.getResource(xsdPath);
		if (xsdUrl == null)
		{
			System.out.println("Could not load the xsd: " + xsdPath);
			return;
		}
		String xsdPathLocal;
		try
		{
			xsdPathLocal = new File(xsdUrl.toURI()).getPath();
		}
		catch (Exception e)
		{
			xsdPathLocal = xsdUrl.toString(); // e.g. inside a jar: Castor reads the URL
		}
		generate(xsdPathLocal, targetPackage, destDir.getAbsolutePath());
	}

	/**
	 * @return the output folder named by the only argument of a generator main
	 */
	public static File getDestDirArg(String[] args)
	{
		if (args == null || args.length != 1)
		{
			throw new IllegalArgumentException("Usage: java <generator main class> <output folder>");
		}
		return new File(args[0]);
	}

	private static void generate(String xsdPathLocal, String targetPackage, String genSrcDir)
	{
		File genSrcPackage = new File(genSrcDir, targetPackage.replace('.', '/'));
		// Delete old generated files
		File[] files = genSrcPackage.listFiles();
		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				File file = files[i];
				file.delete();
			}
		}
		// Kick off the code generation
		String[] inputArgs = 
			{
				"-i",
				xsdPathLocal,
				"-f",
				"-nomarshall",
				"-types",
				"j2",
				"-dest",
				genSrcDir,
				"-package",
				targetPackage
			};
		SourceGeneratorMain.main(inputArgs);
	}

}
