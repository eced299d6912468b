/*
 * Wraps a response so that its body, whether written as bytes or as text, goes through a
 * GZIPResponseStream. finish must be called after the chain writes, since the compressed bytes and
 * headers reach the client only when the stream closes. The stream is created on first use and
 * sits beneath the writer.
 */
package com.ibm.bg.web.filters;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * 
 * Response wrapper that gzips everything written through it; finish() completes the compressed output.
 */
public class GZIPResponse extends HttpServletResponseWrapper {
	private HttpServletResponse fResponse;

	protected ServletOutputStream fOutputStream = null;
	protected PrintWriter fWriter = null;

	public GZIPResponse (HttpServletResponse response) {
		super(response);
		fResponse = response;
	}
	
	public ServletOutputStream createOutputStream() throws IOException {
		return (new GZIPResponseStream(fResponse));
	}

	public void finish() {
		try {
			if (fWriter != null) {
				fWriter.close();
			} else {
				if (fOutputStream != null) {
					fOutputStream.close();
				}
			}
		} catch (IOException e) {
		}
	}

	public void flushBuffer() throws IOException {
		if (fOutputStream != null) {
			fOutputStream.flush();
		}
	}

	/**
	 * Byte access and text access exclude each other, as with a plain servlet response.
	 */
	public ServletOutputStream getOutputStream() throws IOException {
		if (fWriter != null) {
			throw new IllegalStateException("getWriter() has already been called!");
    	}

    	if (fOutputStream == null) {
			fOutputStream = createOutputStream();
		}

		return (fOutputStream);
	}

	public PrintWriter getWriter() throws IOException {
		
		if (fWriter != null) {
			return (fWriter);
    	} else {
			if (fOutputStream != null) {
				throw new IllegalStateException("getOutputStream() has already been called!");
			}
		}

		fOutputStream = createOutputStream();
		// Text is always encoded as UTF-8 before compression, whatever character encoding the
		// response declares.
		fWriter = new PrintWriter(new OutputStreamWriter(fOutputStream, "UTF-8"));
		
		return (fWriter);
	}

	/**
	 * Ignored because the stream sets Content-Length to the compressed size when it closes.
	 */
	public void setContentLength(int length) {
	}
}
