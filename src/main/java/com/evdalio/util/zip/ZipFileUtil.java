package com.evdalio.util.zip;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;

/**
 * Helpers for zip archives.
 */
public class ZipFileUtil
{
	private ZipFileUtil()
	{
	}

	/**
	 * Runs the command for every file entry (not directory) of the archive that lies in the
	 * directory (or below it).
	 *
	 * @param dirInArchive the directory in the archive, e.g. "resources/lib"
	 */
	public static void getFilesInDir(File archive, String dirInArchive, ZipEntryCommand command) throws IOException
	{
		String prefix = dirInArchive.replace('\\', '/');
		while (prefix.startsWith("/"))
			prefix = prefix.substring(1);
		if (prefix.length() > 0 && !prefix.endsWith("/"))
			prefix += "/";
		IgnoreCloseZipInputStream zis = new IgnoreCloseZipInputStream(new BufferedInputStream(new FileInputStream(archive)));
		try
		{
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null)
			{
				String name = entry.getName().replace('\\', '/');
				if (!entry.isDirectory() && name.startsWith(prefix) && name.length() > prefix.length())
					command.execute(zis, entry);
				zis.closeEntry();
			}
		}
		finally
		{
			zis.reallyClose();
		}
	}

	/**
	 * Copies the stream (e.g. of a zip entry) to the file and closes the stream.
	 */
	public static void extractCurrentEntry(File target, InputStream in) throws IOException
	{
		OutputStream out = new FileOutputStream(target);
		try
		{
			copy(in, out);
		}
		finally
		{
			out.close();
			in.close();
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
