package com.evdalio.util.zip;

import java.io.IOException;
import java.util.zip.ZipEntry;

/**
 * Something done for an entry of a zip archive; the stream is positioned at the entry's data.
 */
public abstract class ZipEntryCommand
{
	public ZipEntryCommand()
	{
	}

	public abstract void execute(IgnoreCloseZipInputStream zis, ZipEntry entry) throws IOException;
}
