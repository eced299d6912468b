/*
 * Sends each write and flush to every stream in a copy of the given array, in array order; an
 * IOException from one stream stops the call, so later streams miss that write.
 */
package com.evdalio.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes everything to several output streams at once.
 */
public class CompoundOutputStream extends OutputStream {

	private final OutputStream[] fStreams;

	public CompoundOutputStream(OutputStream[] streams) {
		fStreams = streams.clone();
	}

	public void write(int b) throws IOException {
		for (int i = 0; i < fStreams.length; i++) {
			fStreams[i].write(b);
		}
	}

	public void write(byte[] b, int off, int len) throws IOException {
		for (int i = 0; i < fStreams.length; i++) {
			fStreams[i].write(b, off, len);
		}
	}

	public void flush() throws IOException {
		for (int i = 0; i < fStreams.length; i++) {
			fStreams[i].flush();
		}
	}

	/**
	 * Closes every stream except the standard output and error streams.
	 */
	public void close() throws IOException {
		for (int i = 0; i < fStreams.length; i++) {
			fStreams[i].flush();
			// The standard streams are only flushed, so closing this stream leaves the console
			// usable.
			if (fStreams[i] != System.out && fStreams[i] != System.err) {
				fStreams[i].close();
			}
		}
	}
}
