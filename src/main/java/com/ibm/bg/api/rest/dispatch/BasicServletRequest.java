package com.ibm.bg.api.rest.dispatch;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * In-memory HttpServletRequest for a request that does not come over HTTP. Method, URL, context
 * path, servlet path, headers and body are given by the caller; the query parameters are read
 * from the URL's query string. The request has no cookies, no user principal and no HTTP session.
 */
public class BasicServletRequest implements HttpServletRequest, Serializable {
	private static final long serialVersionUID = -4102458915542235306L;
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	private static final String DEFAULT_ENCODING = "UTF-8";

	private String method;
	private URL url;
	private String contextPath;
	private String servletPath;
	/**
	 * Header names are matched ignoring case; each name keeps its values in the given order.
	 */
	private Map<String, List<String>> headerMap = new LinkedHashMap<String, List<String>>();
	private Map<String, String[]> parameterMap = new LinkedHashMap<String, String[]>();
	private Map<String, Object> attributes = new HashMap<String, Object>();
	private String characterEncoding;
	private byte[] inputStreamBytes = new byte[0];
	private boolean bodyRead = false;

	/**
	 * @param method the HTTP method, e.g. "GET" or "POST"
	 * @param url the full request URL; its path is the request URI and its query the query string
	 * @param contextPath the context path; "/" stands for the root context
	 * @param servletPath the servlet path; "/" stands for a servlet mapped to the whole context
	 * @param headers header values by name, or null for a request without headers
	 */
	public BasicServletRequest(String method, URL url, String contextPath, String servletPath, Map<String, String> headers) {
		this.method = method;
		this.url = url;
		this.contextPath = contextPath;
		this.servletPath = servletPath;

		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				addHeader(header.getKey(), header.getValue());
			}
		}

		parseParameters(url.getQuery());
	}

	/**
	 * Sets the request body. Content length follows the body's size.
	 */
	public void setInputStreamBytes(byte[] bytes) {
		this.inputStreamBytes = (bytes == null ? new byte[0] : bytes);
		this.bodyRead = false;
	}

	public void addHeader(String name, String value) {
		String key = findHeaderKey(name);
		List<String> values = (key == null ? null : headerMap.get(key));

		if (values == null) {
			values = new ArrayList<String>(1);
			headerMap.put(name, values);
		}

		values.add(value);
	}

	private String findHeaderKey(String name) {
		for (String key : headerMap.keySet()) {
			if (key.equalsIgnoreCase(name)) {
				return key;
			}
		}
		return null;
	}

	/**
	 * Splits the query string at '&' and each pair at its first '='; names and values are
	 * URL-decoded as UTF-8. A name without '=' gets the empty value, and a repeated name keeps all
	 * its values in order.
	 */
	private void parseParameters(String queryString) {
		if (queryString == null || queryString.length() == 0) {
			return;
		}

		Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
		for (String pair : queryString.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = decode(eq == -1 ? pair : pair.substring(0, eq));
			String value = (eq == -1 ? "" : decode(pair.substring(eq + 1)));

			List<String> list = values.get(name);
			if (list == null) {
				list = new ArrayList<String>(1);
				values.put(name, list);
			}
			list.add(value);
		}

		for (Map.Entry<String, List<String>> entry : values.entrySet()) {
			parameterMap.put(entry.getKey(), entry.getValue().toArray(new String[entry.getValue().size()]));
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, DEFAULT_ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String normalizePath(String path) {
		// "/" and null both stand for the empty path.
		if (path == null || path.equals("/")) {
			return "";
		}
		return path;
	}

	// --------------------------------
	// HttpServletRequest
	// --------------------------------

	public String getAuthType() {
		return null;
	}

	/**
	 * The request carries no cookies, so this is null as the servlet API specifies.
	 */
	public Cookie[] getCookies() {
		return null;
	}

	/**
	 * Parses the header as an HTTP date; -1 when the header is missing.
	 */
	public long getDateHeader(String name) {
		String value = getHeader(name);
		if (value == null) {
			return -1;
		}
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		try {
			return format.parse(value).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException("Header " + name + " is not a date: " + value);
		}
	}

	public String getHeader(String name) {
		String key = findHeaderKey(name);
		if (key == null) {
			return null;
		}
		List<String> values = headerMap.get(key);
		return values.isEmpty() ? null : values.get(0);
	}

	public Enumeration getHeaders(String name) {
		String key = findHeaderKey(name);
		if (key == null) {
			return Collections.enumeration(Collections.<String> emptyList());
		}
		return Collections.enumeration(headerMap.get(key));
	}

	public Enumeration getHeaderNames() {
		return Collections.enumeration(headerMap.keySet());
	}

	/**
	 * -1 when the header is missing; a value that is not a number throws NumberFormatException.
	 */
	public int getIntHeader(String name) {
		String value = getHeader(name);
		if (value == null) {
			return -1;
		}
		return Integer.parseInt(value.trim());
	}

	public String getMethod() {
		return method;
	}

	/**
	 * The part of the request URI after the context path and the servlet path, or null when
	 * nothing follows them.
	 */
	public String getPathInfo() {
		String uri = getRequestURI();
		String prefix = normalizePath(contextPath) + normalizePath(servletPath);
		if (!uri.startsWith(prefix)) {
			return null;
		}
		String pathInfo = uri.substring(prefix.length());
		return pathInfo.length() == 0 ? null : pathInfo;
	}

	public String getPathTranslated() {
		return null;
	}

	public String getContextPath() {
		return contextPath;
	}

	public String getQueryString() {
		return url.getQuery();
	}

	public String getRemoteUser() {
		return null;
	}

	public boolean isUserInRole(String role) {
		return false;
	}

	public java.security.Principal getUserPrincipal() {
		return null;
	}

	public String getRequestedSessionId() {
		return null;
	}

	/**
	 * The URL's path without query string, e.g. "/bgrestapi/v2/term/12".
	 */
	public String getRequestURI() {
		return url.getPath();
	}

	public StringBuffer getRequestURL() {
		StringBuffer buf = new StringBuffer();
		buf.append(url.getProtocol()).append("://").append(url.getHost());
		if (url.getPort() != -1) {
			buf.append(':').append(url.getPort());
		}
		buf.append(url.getPath());
		return buf;
	}

	public String getServletPath() {
		return servletPath;
	}

	/**
	 * There is no HTTP session: without create this is null, and a session cannot be created.
	 */
	public HttpSession getSession(boolean create) {
		if (create) {
			throw new UnsupportedOperationException("An in-memory request has no HTTP session");
		}
		return null;
	}

	public HttpSession getSession() {
		return getSession(true);
	}

	public boolean isRequestedSessionIdValid() {
		return false;
	}

	public boolean isRequestedSessionIdFromCookie() {
		return false;
	}

	public boolean isRequestedSessionIdFromURL() {
		return false;
	}

	public boolean isRequestedSessionIdFromUrl() {
		return false;
	}

	// --------------------------------
	// ServletRequest
	// --------------------------------

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public Enumeration getAttributeNames() {
		return Collections.enumeration(attributes.keySet());
	}

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public void setCharacterEncoding(String env) throws UnsupportedEncodingException {
		// Fails early for a charset the JVM does not know.
		"".getBytes(env);
		this.characterEncoding = env;
	}

	public int getContentLength() {
		return inputStreamBytes.length;
	}

	public String getContentType() {
		return getHeader("Content-Type");
	}

	/**
	 * The body can be read once, through this stream or through getReader.
	 */
	public ServletInputStream getInputStream() throws IOException {
		if (bodyRead) {
			throw new IllegalStateException("The request body has already been read");
		}
		bodyRead = true;
		return new ByteArrayServletInputStream(inputStreamBytes);
	}

	public String getParameter(String name) {
		String[] values = parameterMap.get(name);
		return (values == null || values.length == 0) ? null : values[0];
	}

	public Enumeration getParameterNames() {
		return Collections.enumeration(parameterMap.keySet());
	}

	public String[] getParameterValues(String name) {
		return parameterMap.get(name);
	}

	public Map getParameterMap() {
		return Collections.unmodifiableMap(parameterMap);
	}

	public String getProtocol() {
		return "HTTP/1.1";
	}

	public String getScheme() {
		return url.getProtocol();
	}

	public String getServerName() {
		return url.getHost();
	}

	public int getServerPort() {
		return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
	}

	/**
	 * Decodes the body with the request's character encoding, UTF-8 when none is set.
	 */
	public BufferedReader getReader() throws IOException {
		String encoding = (characterEncoding != null ? characterEncoding : DEFAULT_ENCODING);
		return new BufferedReader(new InputStreamReader(getInputStream(), encoding));
	}

	public String getRemoteAddr() {
		return "127.0.0.1";
	}

	public String getRemoteHost() {
		return "localhost";
	}

	public void setAttribute(String name, Object value) {
		// As the servlet API specifies, a null value removes the attribute.
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	public void removeAttribute(String name) {
		attributes.remove(name);
	}

	public Locale getLocale() {
		return Locale.getDefault();
	}

	public Enumeration getLocales() {
		return Collections.enumeration(Collections.singletonList(Locale.getDefault()));
	}

	public boolean isSecure() {
		return "https".equalsIgnoreCase(url.getProtocol());
	}

	public RequestDispatcher getRequestDispatcher(String path) {
		return null;
	}

	public String getRealPath(String path) {
		return null;
	}

	public int getRemotePort() {
		return 0;
	}

	public String getLocalName() {
		return url.getHost();
	}

	public String getLocalAddr() {
		return "127.0.0.1";
	}

	public int getLocalPort() {
		return getServerPort();
	}

	/**
	 * Body source over a byte array.
	 */
	private static class ByteArrayServletInputStream extends ServletInputStream {
		private ByteArrayInputStream byteStream;

		public ByteArrayServletInputStream(byte[] bytes) {
			byteStream = new ByteArrayInputStream(bytes);
		}

		public int read() throws IOException {
			return byteStream.read();
		}

		public int read(byte[] b, int off, int len) throws IOException {
			return byteStream.read(b, off, len);
		}

		public int available() throws IOException {
			return byteStream.available();
		}
	}
}
