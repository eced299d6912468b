/*
 * Captures a servlet response in memory instead of sending it. Status, message, redirect target,
 * cookies, headers, content metadata and body bytes are kept in fields, and a caller reads them
 * back through the getters or dumpContents. Body output from getOutputStream and getWriter goes
 * into one byte buffer held by the inner stream class. getOutputBytes flushes that stream's writer
 * before copying the buffer. Custom writeObject and readObject carry the transient body through
 * Java serialization as a byte array written after the default fields.
 */
package com.ibm.bg.api.rest.dispatch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class BasicServletResponse implements HttpServletResponse, Serializable {
	private static final long serialVersionUID = 2802724795217338717L;
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	/**
	 * Returned as is by getCookies, so callers see and can change the live list.
	 */
	private List<Cookie> cookies = new ArrayList<Cookie>();
	/**
	 * Maps each header name to every value added under it, in call order. Date and int values are
	 * stored boxed as Long and Integer next to String values, and names match case-sensitively
	 * because this is a plain HashMap.
	 */
	private Map<String, List<Object>> headerMap = new HashMap<String, List<Object>>();
	/**
	 * Starts at 200, so a handler that never sets a status reads as OK.
	 */
	private int statusCode = HttpServletResponse.SC_OK;
	private String statusMessage;
	private String redirect;
	private String characterEncoding;
	private String contentType;
	private Locale locale;
	/**
	 * -1 means no content length was set.
	 */
	private int contentLength = -1;
	/**
	 * Transient because the stream class is not serializable; writeObject and readObject carry the
	 * body across as its bytes.
	 */
	private transient ByteArrayServletOutputStream outputStream = new ByteArrayServletOutputStream();

	public BasicServletResponse() {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// The byte array must follow the default fields, matching the read order in readObject.
		out.defaultWriteObject();
		out.writeObject(getOutputBytes());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Needed because a deserialized object does not run this class's field initializers, so
		// the transient stream would otherwise be null.
		outputStream = new ByteArrayServletOutputStream();
		outputStream.write((byte[]) in.readObject());
	}

	public byte[] getOutputBytes() {
		// Copies the buffer after flushing the writer, so text printed through getWriter is
		// included; later writes do not change the returned array.
		return outputStream.getBytes();
	}

	public List<Cookie> getCookies() {
		return cookies;
	}

	public Map<String, List<Object>> getHeaderMap() {
		return headerMap;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public String getRedirect() {
		return redirect;
	}

	public void addCookie(Cookie cookie) {
		cookies.add(cookie);
	}

	private void addHeaderInternal(String key, Object value) {
		// Creates the list on the first use of a name. For example, addIntHeader("X", 5) followed
		// by addHeader("X", "a") leaves X mapped to [5, "a"].
		List<Object> values = headerMap.get(key);

		if (values == null) {
			values = new ArrayList<Object>(1);
			headerMap.put(key, values);
		}

		values.add(value);
	}

	public void addDateHeader(String key, long value) {
		addHeaderInternal(key, value);
	}

	public void addHeader(String key, String value) {
		addHeaderInternal(key, value);
	}

	public void addIntHeader(String key, int value) {
		addHeaderInternal(key, value);
	}

	public boolean containsHeader(String key) {
		return headerMap.containsKey(key);
	}

	public String encodeRedirectURL(String url) {
		throw new RuntimeException("Not implemented!");
	}

	public String encodeRedirectUrl(String url) {
		throw new RuntimeException("Not implemented!");
	}

	public String encodeURL(String url) {
		throw new RuntimeException("Not implemented!");
	}

	public String encodeUrl(String url) {
		throw new RuntimeException("Not implemented!");
	}

	public void sendError(int code) throws IOException {
		// Only the code is kept; no message is stored and nothing is written to the body.
		statusCode = code;
	}

	public void sendError(int code, String message) throws IOException {
		statusCode = code;
		statusMessage = message;
	}

	public void sendRedirect(String redirect) throws IOException {
		// The status becomes 302 and the target is stored unchanged for getRedirect; no Location
		// header is added.
		statusCode = HttpServletResponse.SC_MOVED_TEMPORARILY;
		this.redirect = redirect;
	}

	public void setDateHeader(String key, long value) {
		addHeaderInternal(key, value);
	}

	public void setHeader(String key, String value) {
		addHeaderInternal(key, value);
	}

	public void setIntHeader(String key, int value) {
		addHeaderInternal(key, value);
	}

	public void setStatus(int code) {
		statusCode = code;
	}

	public void setStatus(int code, String message) {
		statusCode = code;
		statusMessage = message;
	}

	public void flushBuffer() throws IOException {
	}

	public int getBufferSize() {
		return 0;
	}

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public String getContentType() {
		return contentType;
	}

	public Locale getLocale() {
		return locale;
	}

	public ServletOutputStream getOutputStream() throws IOException {
		return outputStream;
	}

	public PrintWriter getWriter() throws IOException {
		// Uses the same buffer as getOutputStream, with text encoded as UTF-8 by the inner
		// stream's writer.
		return outputStream.getWriter();
	}

	public boolean isCommitted() {
		return false;
	}

	public void reset() {
	}

	public void resetBuffer() {
	}

	public void setBufferSize(int size) {
	}

	public void setCharacterEncoding(String characterEncoding) {
		this.characterEncoding = characterEncoding;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void setContentLength(int contentLength) {
		this.contentLength = contentLength;
	}

	public int getContentLength() {
		return contentLength;
	}

	public String dumpContents() throws Exception {
		// Builds a plain-text report one line per field. Header lines show only each name's value
		// list, in HashMap order, and the body is decoded as UTF-8, the writer's charset.
		StringBuilder buf = new StringBuilder();
		buf.append("status code :" + this.getStatusCode() + "\n");
		buf.append("status message :" + this.getStatusMessage() + "\n");
		buf.append("redirect :" + this.getRedirect() + "\n");
		buf.append("character encoding :" + this.getCharacterEncoding() + "\n");
		buf.append("content type :" + this.getContentType() + "\n");
		buf.append("content length :" + this.getContentLength() + "\n");
		buf.append("locale :" + this.getLocale() + "\n");

		buf.append("cookies :" + "\n");
		for (Cookie cookie : this.getCookies()) {
			buf.append("\t" + cookie.toString() + "\n");
		}

		buf.append("headers :" + "\n");
		for (String headerName : this.getHeaderMap().keySet()) {
			buf.append("\t" + this.getHeaderMap().get(headerName) + "\n");
		}

		buf.append("content :" + "\n");
		buf.append(new String(this.getOutputBytes(), "UTF-8"));

		return buf.toString();
	}

	/**
	 * Buffers all body output in byteStream. print and println go through the UTF-8 writer, which
	 * holds text until it is flushed, while the write methods go straight to byteStream. Text and
	 * raw bytes therefore keep their relative order only if the writer is flushed between them.
	 */
	private class ByteArrayServletOutputStream extends ServletOutputStream {
		private ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		private PrintWriter writer = new PrintWriter(new OutputStreamWriter(byteStream, Charset.forName("UTF-8")));

		public byte[] getBytes() {
			writer.flush();
			return byteStream.toByteArray();
		}

		public PrintWriter getWriter() {
			return writer;
		}

		public void print(boolean b) throws IOException {
			writer.print(b);
		}

		public void print(char c) throws IOException {
			writer.print(c);
		}

		public void print(double d) throws IOException {
			writer.print(d);
		}

		public void print(float f) throws IOException {
			writer.print(f);
		}

		public void print(int i) throws IOException {
			writer.print(i);
		}

		public void print(long l) throws IOException {
			writer.print(l);
		}

		public void print(String s) throws IOException {
			writer.print(s);
		}

		public void println() throws IOException {
			writer.println();
		}

		public void println(boolean b) throws IOException {
			writer.println(b);
		}

		public void println(char c) throws IOException {
			writer.println(c);
		}

		public void println(double d) throws IOException {
			writer.println(d);
		}

		public void println(float f) throws IOException {
			writer.println(f);
		}

		public void println(int i) throws IOException {
			writer.println(i);
		}

		public void println(long l) throws IOException {
			writer.println(l);
		}

		public void println(String s) throws IOException {
			writer.println(s);
		}

		/**
		 * Closing the writer also closes byteStream, and that close has no effect, so getBytes
		 * still returns what was written.
		 */
		public void close() throws IOException {
			writer.close();
		}

		public void flush() throws IOException {
			writer.flush();
		}

		public void write(byte[] b, int off, int len) throws IOException {
			byteStream.write(b, off, len);
		}

		public void write(byte[] b) throws IOException {
			byteStream.write(b);
		}

		public void write(int b) throws IOException {
			byteStream.write(b);
		}
	}

}
