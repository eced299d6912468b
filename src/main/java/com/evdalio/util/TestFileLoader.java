package com.evdalio.util;

import java.io.File;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Finds test data files. A relative path is looked up first in the test data directory named by
 * the system property <code>TEST_DATA_DIR</code>, then on the class path under
 * <code>/testdata/</code> and at the class path root.
 */
public class TestFileLoader
{
	public static final String TEST_DATA_DIR_PROPERTY = "TEST_DATA_DIR";
	public static final String CLASS_PATH_DIR = "/testdata/";

	private TestFileLoader()
	{
	}

	/**
	 * @return the URL of the test file, or null if there is none
	 */
	public static URL loadTestFileAsURL(String relativePath)
	{
		String path = strip(relativePath);
		String dir = System.getProperty(TEST_DATA_DIR_PROPERTY);
		if (dir != null)
		{
			File file = new File(dir, path);
			if (file.exists())
			{
				try
				{
					return file.toURI().toURL();
				}
				catch (java.net.MalformedURLException e)
				{
					// cannot happen for a file
				}
			}
		}
		URL url = TestFileLoader.class.getResource(CLASS_PATH_DIR + path);
		if (url == null)
			url = TestFileLoader.class.getResource("/" + path);
		return url;
	}

	/**
	 * @return the test file (or directory)
	 * @throws ExtendedException if there is no such file, or it is not a file of the file system
	 */
	public static File loadTestFileAsFile(String relativePath) throws ExtendedException
	{
		URL url = loadTestFileAsURL(relativePath);
		if (url == null)
			throw new ExtendedException("Test file not found: " + relativePath);
		if (!"file".equals(url.getProtocol()))
			throw new ExtendedException("Test file " + relativePath + " is not in the file system: " + url);
		try
		{
			return new File(url.toURI());
		}
		catch (URISyntaxException e)
		{
			throw new ExtendedException("Bad test file location " + url, e);
		}
	}

	/**
	 * @return a stream of the test file, or null if there is none
	 */
	public static InputStream loadTestFileAsStream(String relativePath)
	{
		URL url = loadTestFileAsURL(relativePath);
		if (url == null)
			return null;
		try
		{
			return url.openStream();
		}
		catch (java.io.IOException e)
		{
			throw new java.io.UncheckedIOException("Cannot read test file " + url, e);
		}
	}

	/**
	 * @return the test directory; when it does not exist yet, where it would be in the test data
	 * directory (the caller creates it)
	 * @throws ExtendedException if there is no test data directory to put it in
	 */
	public static File loadTestFileDirAsFile(String relativePath) throws ExtendedException
	{
		URL url = loadTestFileAsURL(relativePath);
		if (url != null && "file".equals(url.getProtocol()))
			return loadTestFileAsFile(relativePath);
		String dir = System.getProperty(TEST_DATA_DIR_PROPERTY);
		if (dir == null)
			throw new ExtendedException("Test directory " + relativePath + " not found and no " + TEST_DATA_DIR_PROPERTY + " set");
		return new File(dir, strip(relativePath));
	}

	private static String strip(String path)
	{
		String p = path.replace('\\', '/');
		while (p.startsWith("/"))
			p = p.substring(1);
		return p;
	}
}
