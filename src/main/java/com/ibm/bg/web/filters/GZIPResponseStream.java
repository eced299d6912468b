/*
 * Compresses everything written into an in-memory buffer. On the first close it sends the finished
 * gzip bytes, with Content-Length and Content-Encoding headers, to the wrapped response's output
 * stream.
 */
package com.ibm.bg.web.filters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * Special GZIP output stream that buffers the compressed content and only
 * sets the response headers and writes it out on close.
 */
public class GZIPResponseStream extends ServletOutputStream {

	protected ByteArrayOutputStream fByteStream = null;
	
	protected GZIPOutputStream fZipStream = null;

	protected boolean fClosed = false;

	protected HttpServletResponse fResponse = null;

	protected ServletOutputStream fOutputStream = null;


	public GZIPResponseStream(HttpServletResponse response) throws IOException {
		super();
		
		fClosed = false;
		this.fResponse = response;
		// The real output stream is taken up front, so the wrapped response can no longer hand out
		// a writer.
		this.fOutputStream = response.getOutputStream();
		this.fByteStream = new ByteArrayOutputStream();
		this.fZipStream = new GZIPOutputStream(fByteStream);
	}

	public void close() throws IOException {
		if (fClosed) {
			return;
    	}

		// finish writes the gzip trailer, so the buffer holds a complete archive whose size
		// becomes the header value. A second close has no effect.
		fZipStream.finish();

		byte[] bytes = fByteStream.toByteArray();

		// Commit the response headers with supplied content length
		fResponse.addHeader ("Content-Length", Integer.toString(bytes.length));
		fResponse.addHeader ("Content-Encoding", "gzip");
			
		// Send the compressed content to the client.
		fOutputStream.write(bytes);
		fOutputStream.flush();
		fOutputStream.close();

		fClosed = true;
	}

	/**
	 * Flushing only moves data into the memory buffer; nothing reaches the client before close.
	 */
	public void flush() throws IOException {
		if (fClosed) {
			return;
    	}

		fZipStream.flush();
	}

	public void write (int b) throws IOException {
		if (fClosed) {
			throw new IOException ("Cannot write to a closed output stream");
    	}

		// Only the low eight bits of b are written, as OutputStream requires.
		fZipStream.write((byte)b);
    }
   
	public void write(byte b[]) throws IOException {
		write(b, 0, b.length);
    }

	public void write(byte b[], int off, int len) throws IOException {
		if (fClosed) {
			throw new IOException ("Cannot write to a closed output stream");
    	}

		fZipStream.write(b, off, len);
	}

	public boolean closed() {
		return (this.fClosed);
	}

	public void reset() {
	}
}
