/*
 * Runs service calls through the same filter and servlet chain a web server would use, with every
 * servlet interface faked by a dynamic proxy over a plain map. A static boot, done once per JVM,
 * points the repository at a new temporary folder and starts the application. Then login
 * authenticates a user and initialises this fixture's own servlet. Each call builds a request map
 * (parameters, session, principal, optional multipart body) and a response map, binds the user's
 * authentication to the security context only while the filter chain runs, then reads the captured
 * output. Tests read lastContentType and lastBody right after the call that set them.
 */
package com.ibm.is.bg.services;

import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.ibm.bg.web.filters.BGServiceFilter;
import com.ibm.bg.web.startup.BootstrapContextListener;
import com.ibm.bg.web.temp.AcegiPrincipalAccess;
import com.ibm.bg.web.temp.ISFAuthenticationProvider;
import com.ibm.iis.services.framework.ServicesFrameworkServlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONObject;

import org.acegisecurity.Authentication;
import org.acegisecurity.context.SecurityContextHolder;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;

/**
 * Drives the JSON services as the web application joins them, with no web server: the start-up
 * listener boots the application once, users log in through the authentication provider, and each
 * call goes through the per-request service filter into the services servlet (configured with the
 * application's authorizer and interceptor) with request, session and response objects of its own.
 */
public class JsonServicesFixture {

	/**
	 * Read and set only inside the synchronized boot; once true, every later fixture in the JVM
	 * shares the one repository folder and started application.
	 */
	private static boolean booted;

	/**
	 * One servlet per fixture, initialised by login with the authorizer and interceptor
	 * parameters; every call of this fixture reuses it.
	 */
	private final ServicesFrameworkServlet servlet = new ServicesFrameworkServlet();
	/**
	 * Backs the session proxy of every call of this fixture, so attributes a service sets in one
	 * call are visible in the next; fixtures of different logins keep separate maps.
	 */
	private final Map<String, Object> sessionAttributes = new HashMap<String, Object>();
	/**
	 * Set by login; put into the security context and returned as the request's user principal on
	 * each call.
	 */
	private Authentication authentication;

	/** Boots the application once per JVM over a new, empty repository folder. */
	public static synchronized void boot() throws IOException {
		if (booted) {
			return;
		}
		// Only reached on the first boot, so the repository starts empty.
		File dir = Files.createTempDirectory("json-services-repo").toFile();
		// Must be set before the listener's init below, which is the step that starts the
		// application.
		System.setProperty("xmeta.repository.dir", dir.getAbsolutePath());
		Map<String, Object> context = new HashMap<String, Object>();
		context.put("loggerPrefix", "BG");
		// The context proxy answers both getInitParameter and getAttribute from this map, so the
		// listener sees loggerPrefix "BG" whichever way it asks, and anything it sets lands in the
		// same map.
		new BootstrapContextListener().init(proxy(ServletContext.class, context));
		// the decorations reloader's listeners, as the application context starts it (no timer)
		DynamicDecorationsReloader.INSTANCE.init();
		// Set only after both init steps return; if either throws, booted stays false and the next
		// login boots again over another new folder.
		booted = true;
	}

	/** Logs the given user in and returns a fixture whose calls run as that user. */
	public static JsonServicesFixture login(String user, String password) throws Exception {
		// Safe to repeat: after the first boot this returns at once.
		boot();
		JsonServicesFixture fixture = new JsonServicesFixture();
		ISFAuthenticationProvider provider = new ISFAuthenticationProvider();
		// The object the provider returns, not the token passed in, is kept for later calls; a
		// failed authentication throws here and no fixture is returned.
		fixture.authentication = provider.authenticate(new UsernamePasswordAuthenticationToken(user, password));
		Map<String, Object> init = new HashMap<String, Object>();
		init.put("authorizer", "com.ibm.bg.web.authentication.BGAuthorizer");
		init.put("interceptors", "com.ibm.is.bg.services.interceptors.BGServicesInterceptor");
		// The servlet reads these two values through getInitParameter on the config proxy.
		fixture.servlet.init(proxy(ServletConfig.class, init));
		return fixture;
	}

	/** Calls a service method with JSON parameters and returns the reply. */
	public JSONObject call(String service, String method, String params) throws Exception {
		return call(service, method, params, null, null);
	}

	/**
	 * Calls a service method; context is the JSON services context, upload (when not null) the
	 * bytes of a multipart upload of field uploadField.
	 */
	public JSONObject call(String service, String method, String params, String context, String[] upload) throws Exception {
		final Map<String, Object> request = new HashMap<String, Object>();
		// A short name gets the services package in front, so "SearchResource" becomes
		// "com.ibm.is.bg.services.SearchResource"; a name that already contains a dot is passed
		// unchanged.
		request.put("param.service", service.indexOf('.') < 0 ? "com.ibm.is.bg.services." + service : service);
		request.put("param.method", method);
		request.put("param.params", params);
		// With no context the services get an empty JSON object; the workflow tests pass null this
		// way for the published perspective.
		request.put("param.context", context == null ? "{}" : context);
		// Derived from the method alone, e.g. "progress-importXML", so it is the same for every
		// call of one method.
		request.put("param.cacheId", "progress-" + method);
		request.put("session", proxy(HttpSession.class, sessionAttributes));
		request.put("principal", authentication);
		// upload holds the field name, the file name and the content, in that order.
		if (upload != null) {
			String boundary = "----fixtureBoundary";
			// A one-part multipart body built by hand: "--" plus the boundary opens the part, and
			// "--" plus the boundary plus "--" closes the body; the content goes in as text and is
			// encoded as UTF-8.
			String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + upload[0]
				+ "\"; filename=\"" + upload[1] + "\"\r\nContent-Type: application/octet-stream\r\n\r\n"
				+ upload[2] + "\r\n--" + boundary + "--\r\n";
			// The presence of "body" also makes the request report POST and the body's byte
			// length; without an upload the request is a GET with content length -1.
			request.put("body", body.getBytes("UTF-8"));
			request.put("contentType", "multipart/form-data; boundary=" + boundary);
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final Map<String, Object> response = new HashMap<String, Object>();
		response.put("out", out);
		final HttpServletRequest req = proxy(HttpServletRequest.class, request);
		final HttpServletResponse resp = proxy(HttpServletResponse.class, response);
		// Bound just before the filter runs and cleared in finally, even when the call throws, so
		// one fixture's user never remains on the thread for the next call.
		SecurityContextHolder.getContext().setAuthentication(authentication);
		try {
			BGServiceFilter filter = new BGServiceFilter();
			filter.setPrincipalAccess(new AcegiPrincipalAccess());
			// The chain passes straight on to the servlet; a ServletException is wrapped because
			// this doFilter declares only IOException.
			filter.doFilter(req, resp, new FilterChain() {
				public void doFilter(ServletRequest r, ServletResponse s) throws IOException {
					try {
						servlet.service(r, s);
					} catch (javax.servlet.ServletException e) {
						throw new IOException(e);
					}
				}
			});
		} finally {
			SecurityContextHolder.clearContext();
		}
		// Set when a component calls sendError on the response proxy; such a reply throws instead
		// of being parsed.
		if (response.containsKey("error")) {
			throw new IllegalStateException("HTTP error " + response.get("error"));
		}
		String text = out.toString("UTF-8");
		lastContentType = (String) response.get("contentType");
		lastBody = text;
		// Upload replies come wrapped in an HTML textarea: the known prefix is cut off, and the
		// suffix's length is cut from the end without checking it, so
		// "<html><body><textarea>{...}</textarea></body></html>" gives "{...}"; lastBody keeps the
		// wrapper.
		if (text.startsWith("<html><body><textarea>")) {
			text = text.substring("<html><body><textarea>".length(), text.length() - "</textarea></body></html>".length());
		}
		// Only text/json and text/html replies are parsed; any other type, such as an export's
		// text/xml download, gives null and leaves the bytes in lastBody.
		return "text/json".equals(lastContentType) || "text/html".equals(lastContentType) ? JSONObject.fromObject(text) : null;
	}

	/** Content type and body of the last reply (a download's bytes as text). */
	public String lastContentType;
	public String lastBody;

	/** Returns the content of a reply, failing with the fault when there is one. */
	public static Object content(JSONObject reply) {
		// Fails the test with the fault's text, so callers that expect a fault check the reply's
		// "fault" key directly instead.
		if (reply.has("fault")) {
			throw new AssertionError("fault: " + reply.get("fault"));
		}
		return reply.opt("content");
	}

	/** A plain map-backed implementation of a servlet interface for the few calls made here. */
	@SuppressWarnings("unchecked")
	static <T> T proxy(Class<T> type, final Map<String, Object> state) {
		return (T) Proxy.newProxyInstance(JsonServicesFixture.class.getClassLoader(), new Class<?>[] { type },
			new InvocationHandler() {
				public Object invoke(Object self, Method m, Object[] a) throws Throwable {
					String n = m.getName();
					// Parameters are stored under a "param." prefix, so they cannot clash with
					// keys such as "session", "body" or "contentType" in the same map.
					if (n.equals("getParameter")) {
						return state.get("param." + a[0]);
					} else if (n.equals("getInitParameter")) {
						return state.get(a[0]);
					} else if (n.equals("getSession")) {
						return state.get("session");
					} else if (n.equals("getUserPrincipal")) {
						return state.get("principal");
					} else if (n.equals("getAttribute")) {
						return state.get(a[0]);
					} else if (n.equals("setAttribute")) {
						state.put((String) a[0], a[1]);
						return null;
					} else if (n.equals("removeAttribute")) {
						state.remove(a[0]);
						return null;
					} else if (n.equals("getAttributeNames") || n.equals("getParameterNames") || n.equals("getHeaders") || n.equals("getLocales")) {
						return Collections.enumeration(Collections.emptyList());
					} else if (n.equals("getContentType")) {
						return state.get("contentType");
					} else if (n.equals("setContentType")) {
						state.put("contentType", a[0]);
						return null;
					} else if (n.equals("getMethod")) {
						return state.containsKey("body") ? "POST" : "GET";
					} else if (n.equals("getCharacterEncoding")) {
						return "UTF-8";
					} else if (n.equals("getContentLength")) {
						return state.containsKey("body") ? ((byte[]) state.get("body")).length : -1;
					} else if (n.equals("getInputStream")) {
						final ByteArrayInputStream in = new ByteArrayInputStream((byte[]) state.get("body"));
						return new ServletInputStream() {
							public int read() {
								return in.read();
							}
						};
					} else if (n.equals("getOutputStream")) {
						// Writes go into the output stream that call placed in the response map
						// and reads once the chain returns.
						final ByteArrayOutputStream out = (ByteArrayOutputStream) state.get("out");
						return new ServletOutputStream() {
							public void write(int b) {
								out.write(b);
							}
						};
					} else if (n.equals("sendError")) {
						// Records the status code passed to sendError; call checks for this key
						// after the filter returns.
						state.put("error", a[0]);
						return null;
					} else if (n.equals("getLocale")) {
						return java.util.Locale.ENGLISH;
					} else if (n.equals("getServletContext")) {
						return null;
					} else if (n.equals("hashCode")) {
						// Identity-based hashCode and equals, so a proxy equals only itself.
						return System.identityHashCode(self);
					} else if (n.equals("equals")) {
						return self == a[0];
					} else if (n.equals("toString")) {
						return type.getSimpleName() + state.keySet();
					}
					// Any other method gets a default by return type: false for boolean, zero for
					// int and long, null otherwise.
					Class<?> r = m.getReturnType();
					if (r == boolean.class) {
						return Boolean.FALSE;
					} else if (r == int.class) {
						return Integer.valueOf(0);
					} else if (r == long.class) {
						return Long.valueOf(0);
					}
					return null;
				}
			});
	}
}
