package com.evdalio.util.zip;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives.
 */
public class ZipInputUtil
{
	private ZipInputUtil()
	{
	}

	/**
	 * Unpacks all entries of the archive into the directory (created if needed), keeping their
	 * paths.
	 *
	 * @return the directory
	 * @throws IOException also for an entry whose path would lead out of the directory
	 */
	public static File unzipFile(File dir, File archive) throws IOException
	{
		dir.mkdirs();
		String root = dir.getCanonicalPath() + File.separator;
		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(archive)));
		try
		{
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null)
			{
				File target = new File(dir, entry.getName());
				if (!target.getCanonicalPath().startsWith(root))
					throw new IOException("Zip entry " + entry.getName() + " lies outside " + dir);
				if (entry.isDirectory())
				{
					target.mkdirs();
				}
				else
				{
					if (target.getParentFile() != null)
						target.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(target);
					try
					{
						ZipFileUtil.copy(zis, out);
					}
					finally
					{
						out.close();
					}
				}
				zis.closeEntry();
			}
		}
		finally
		{
			zis.close();
		}
		return dir;
	}
}
