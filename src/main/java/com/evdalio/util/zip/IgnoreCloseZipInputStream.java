package com.evdalio.util.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * A zip input stream that stays open when {@link #close()} is called, so that code handed the
 * stream for one entry (e.g. a parser that closes its input) cannot end the reading of the
 * following entries. {@link #reallyClose()} closes it.
 */
public class IgnoreCloseZipInputStream extends ZipInputStream
{
	public IgnoreCloseZipInputStream(InputStream in)
	{
		super(in);
	}

	/**
	 * Does not close the stream.
	 */
	public void close()
	{
	}

	public void reallyClose() throws IOException
	{
		super.close();
	}
}
