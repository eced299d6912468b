package com.evdalio.util.io;

import com.evdalio.util.ExtendedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

/**
 * Reading and writing files and streams. Text is UTF-8.
 */
public final class IOUtil {

	public static final Charset UTF_8_CHARSET = StandardCharsets.UTF_8;

	private static final int BUFFER_SIZE = 8192;

	/**
	 * An input/output failure that need not be declared.
	 */
	public static class ExtendedIOException extends UncheckedIOException {
		public ExtendedIOException(String message) {
			super(message, new IOException(message));
		}

		public ExtendedIOException(IOException cause) {
			super(cause.getMessage(), cause);
		}
	}

	private IOUtil() {
	}

	// ------------------------------------------------------------------ reading

	public static String toString(File file) throws ExtendedException {
		return new String(toByteArray(file), UTF_8_CHARSET);
	}

	/**
	 * Reads the stream to its end and closes it.
	 */
	public static String toString(InputStream in) throws ExtendedException {
		try {
			return new String(toByteArray(in), UTF_8_CHARSET);
		}
		catch (IOException e) {
			throw new ExtendedException("Cannot read stream: " + e.getMessage(), e);
		}
	}

	/**
	 * Reads the characters to their end and closes the reader.
	 */
	public static String toString(Reader reader) throws ExtendedException {
		try {
			StringBuilder buf = new StringBuilder(BUFFER_SIZE);
			char[] chars = new char[BUFFER_SIZE];
			int n;
			while ((n = reader.read(chars)) >= 0) {
				buf.append(chars, 0, n);
			}
			return buf.toString();
		}
		catch (IOException e) {
			throw new ExtendedException("Cannot read: " + e.getMessage(), e);
		}
		finally {
			safeClose(reader);
		}
	}

	public static byte[] toByteArray(File file) throws ExtendedException {
		try {
			return toByteArray(new FileInputStream(file));
		}
		catch (IOException e) {
			throw new ExtendedException("Cannot read " + file.getAbsolutePath() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Reads the stream to its end and closes it.
	 */
	public static byte[] toByteArray(InputStream in) throws IOException {
		return readAll(in);
	}

	/**
	 * @param compress if true, the UTF-8 bytes are compressed as by compress(String)
	 */
	public static byte[] toByteArray(String text, boolean compress) {
		return compress ? compress(text) : text.getBytes(UTF_8_CHARSET);
	}

	public static InputStream toInputStream(byte[] bytes) {
		return new ByteArrayInputStream(bytes);
	}

	public static InputStream getInputStream(File file) throws ExtendedException {
		try {
			return new FileInputStream(file);
		} catch (IOException e) {
			throw new ExtendedException("Cannot open file " + file, e);
		}
	}

	/**
	 * @param cls the class whose class loader finds the resource
	 * @return the contents of the text resource
	 * @throws ExtendedIOException if there is no such resource or it cannot be read
	 */
	public static String getFileContentsFromClassPath(String path, Class cls) {
		InputStream in = (cls != null ? cls : IOUtil.class).getResourceAsStream(path);
		if (in == null) {
			throw new ExtendedIOException("Resource not found on the class path: " + path);
		}
		try {
			return new String(readAll(in), UTF_8_CHARSET);
		}
		catch (IOException e) {
			throw new ExtendedIOException(e);
		}
	}

	// ------------------------------------------------------------------ writing

	/**
	 * Writes the text to the file, replacing its contents (the folder must exist).
	 */
	public static void writeToFile(File file, String text) throws ExtendedException {
		write(file, text, false);
	}

	/**
	 * Appends the text to the file (created if needed).
	 */
	public static void addToFile(File file, String text) throws ExtendedException {
		write(file, text, true);
	}

	private static void write(File file, String text, boolean append) throws ExtendedException {
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file, append), UTF_8_CHARSET);
			writer.write(text == null ? "" : text);
			writer.close();
			writer = null;
		}
		catch (IOException e) {
			throw new ExtendedException("Cannot write " + file.getAbsolutePath() + ": " + e.getMessage(), e);
		}
		finally {
			safeClose(writer);
		}
	}

	/**
	 * Writes the stream to the file and closes the stream.
	 */
	public static void toFile(InputStream in, File file) throws IOException {
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			copy(in, out);
		}
		finally {
			safeClose(in);
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * Writes the characters to the file in UTF-8 and closes the reader.
	 */
	public static void toFile(Reader reader, File file) throws IOException {
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8_CHARSET);
			char[] buf = new char[BUFFER_SIZE];
			int n;
			while ((n = reader.read(buf)) >= 0) {
				writer.write(buf, 0, n);
			}
		}
		finally {
			safeClose(reader);
			if (writer != null) {
				writer.close();
			}
		}
	}

	/**
	 * Copies the rest of the stream to the output stream; closes neither.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[BUFFER_SIZE];
		int n;
		while ((n = in.read(buf)) >= 0) {
			out.write(buf, 0, n);
		}
	}

	/**
	 * Copies the file; the target is replaced.
	 */
	public static void copy(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				copy(in, out);
			}
			finally {
				out.close();
			}
		}
		finally {
			in.close();
		}
		to.setLastModified(from.lastModified());
	}

	/**
	 * @return the UTF-8 bytes of the text, compressed with the deflate method (read them back
	 * through an InflaterInputStream)
	 */
	public static byte[] compress(String text) {
		return compress(text.getBytes(UTF_8_CHARSET));
	}

	/**
	 * @return the bytes compressed with the deflate method
	 */
	public static byte[] compress(byte[] bytes) {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.max(64, bytes.length / 4));
			DeflaterOutputStream out = new DeflaterOutputStream(buf);
			out.write(bytes);
			out.close();
			return buf.toByteArray();
		}
		catch (IOException e) {
			throw new ExtendedIOException(e);
		}
	}

	// ------------------------------------------------------------------ files

	/**
	 * @param suffix the extension of the file, with or without the dot
	 * @return a new empty temporary file, deleted when the JVM exits
	 */
	public static File createTempFile(String suffix) {
		try {
			File file = File.createTempFile("tmp", suffix.startsWith(".") ? suffix : "." + suffix);
			file.deleteOnExit();
			return file;
		}
		catch (IOException e) {
			throw new ExtendedIOException(e);
		}
	}

	/**
	 * @param prefix the prefix of a new temporary folder
	 * @param relativePath the path of the file in that folder (may hold subfolders, which the
	 * caller creates)
	 * @param deleteOnExit whether the file is deleted when the JVM exits
	 * @return the (not yet created) file in a new temporary folder
	 */
	public static File createTempFile(String prefix, String relativePath, boolean deleteOnExit) {
		try {
			File dir = java.nio.file.Files.createTempDirectory(prefix).toFile();
			File file = new File(dir, relativePath);
			if (deleteOnExit) {
				dir.deleteOnExit();
				file.deleteOnExit();
			}
			return file;
		}
		catch (IOException e) {
			throw new ExtendedIOException(e);
		}
	}

	/**
	 * @return the file name without its last extension
	 */
	public static String stripFileNameSuffix(String fileName) {
		int dot = fileName.lastIndexOf('.');
		int sep = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return dot > sep ? fileName.substring(0, dot) : fileName;
	}

	/**
	 * Closes without throwing; null is ignored.
	 */
	public static void safeClose(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			}
			catch (IOException e) {
				// nothing to do
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(BUFFER_SIZE, in.available()));
			copy(in, out);
			return out.toByteArray();
		}
		finally {
			in.close();
		}
	}
}
