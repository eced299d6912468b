/*
 * Runs the web application's security filters in-process, with no servlet container. A static
 * initializer prepares everything once: a fresh repository folder, a copy of the users file with
 * the role-less guest added, a proxy ServletContext, the start-up listener, the Spring security
 * context and its filter chain. Each test issues GETs through get(). get() builds proxy request
 * and response objects, runs the chain with a final FilterChain that records the outcome in an
 * Exchange, and then clears the security context. A one-element HttpSession array lets a test
 * carry one session across several requests.
 */
package com.ibm.bg.web;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ibm.bg.web.authentication.BGPrincipal;
import com.ibm.bg.web.servlets.MetaClassImageServlet;
import com.ibm.bg.web.startup.BootstrapContextListener;
import com.ibm.bg.web.temp.ISFAuthenticationProvider;
import com.ibm.bg.web.temp.InsufficientRolesException;
import com.ibm.is.user.ISUser;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.PasswordAccessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import junit.framework.TestCase;

import org.acegisecurity.context.SecurityContextHolder;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Drives the web application's security as web.xml joins it: the start-up listener boots the
 * application, and each request passes the filter chain bean of applicationContext-security.xml
 * (login, access check, per-request session, logout) with request, session and response objects of
 * the test's own. The users are those of the stand-in registry plus "guest", who holds no role.
 */
public class WebSecurityTest extends TestCase {

	/**
	 * Built once and shared by every test, so the filters' own state lives as long as the class.
	 */
	private static final Filter CHAIN;
	private static final ServletContext CONTEXT;

	static {
		try {
			// The repository and users-file properties are set before the listener boots, so
			// start-up reads them.
			File dir = Files.createTempDirectory("web-security-repo").toFile();
			System.setProperty("xmeta.repository.dir", dir.getAbsolutePath());
			// The path is relative to the working directory, so the test must run from the project
			// root.
			String users = new String(Files.readAllBytes(new File("stubs/src/main/resources/stubs/backbone/users.properties").toPath()), "UTF-8");
			File usersFile = new File(dir, "users.properties");
			// In multiline mode, the first line starting with "users=" gets ",guest" appended, and
			// a password line is added; guest receives no role.
			Files.write(usersFile.toPath(), (users.replaceFirst("(?m)^users=(.*)$", "users=$1,guest")
					+ "\nuser.guest.password=guest\n").getBytes("UTF-8"));
			System.setProperty("stubs.users.file", usersFile.getAbsolutePath());
			// Apart from the two answered calls, every call returns null. A method returning a
			// primitive would fail here, because a proxy cannot unbox null.
			CONTEXT = proxy(ServletContext.class, (m, a) -> {
				if (m.equals("getInitParameter"))
					return "loggerPrefix".equals(a[0]) ? "BG" : null;
				if (m.equals("getResource")) // the web application's folder, then 001's resources (as jetty's resource bases)
					return webResource((String) a[0]);
				return null;
			});
			new BootstrapContextListener().init(CONTEXT);
			FileSystemXmlApplicationContext spring = new FileSystemXmlApplicationContext(
					"file:src/main/webapp/WEB-INF/applicationContext-security.xml");
			CHAIN = (Filter) spring.getBean("filterChainProxy");
			CHAIN.init(proxy(FilterConfig.class, (m, a) -> m.equals("getServletContext") ? CONTEXT : null));
		} catch (Exception e) {
			// A static initializer cannot throw checked exceptions, so any failure is wrapped and
			// the class fails to load.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the file under src/main/webapp if it exists as a regular file, otherwise the
	 * classpath resource, and null when neither exists.
	 */
	private static java.net.URL webResource(String path) {
		try {
			File file = new File("src/main/webapp" + path);
			return file.isFile() ? file.toURI().toURL() : WebSecurityTest.class.getResource(path);
		} catch (java.net.MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// Dispatches by method name only, so all overloads of a name share one answer. For a call
		// with no arguments, the argument array is null.
		return (T) Proxy.newProxyInstance(WebSecurityTest.class.getClassLoader(), new Class[] { type },
				(p, m, a) -> answer.apply(m.getName(), a));
	}

	/** An HTTP session of its own: attributes, and invalidate. */
	private static HttpSession newSession() {
		// Each session has its own map. invalidate empties the map, but the session object stays
		// usable.
		Map<String, Object> attributes = new HashMap<String, Object>();
		return proxy(HttpSession.class, (m, a) -> {
			switch (m) {
			case "getAttribute": return attributes.get(a[0]);
			case "setAttribute": return attributes.put((String) a[0], a[1]);
			case "removeAttribute": return attributes.remove(a[0]);
			case "invalidate": attributes.clear(); return null;
			case "getAttributeNames": return Collections.enumeration(attributes.keySet());
			// The id is derived from the map's identity, so separate sessions normally get
			// different ids.
			case "getId": return "s" + System.identityHashCode(attributes);
			default: return m.equals("isNew") ? Boolean.FALSE : null;
			}
		});
	}

	/** What the request did: status, headers, body, whether it reached the servlet and as whom. */
	private static class Exchange {
		/**
		 * Starts at 200, so a request that never sets a status counts as a success.
		 */
		int status = 200;
		final Map<String, String> headers = new HashMap<String, String>();
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		String redirect;
		boolean served;
		/**
		 * This field, readSession and asbSession are filled inside the chain, because the thread's
		 * login state is gone once the chain returns.
		 */
		String currentUser;
		boolean readSession;
		ASBSession asbSession;
	}

	/**
	 * One GET of uri (query parameters "a=b&c=d") through the filter chain into a servlet that
	 * records the current user, backbone session and read session; header: Authorization or null.
	 */
	private static Exchange get(String uri, String query, String authorization, HttpSession[] session) throws Exception {
		// With no servlet, the end of the chain only records what it sees.
		return get(uri, query, authorization, session, null);
	}

	/** The same, with the given servlet at the end of the chain. */
	private static Exchange get(String uri, String query, String authorization, HttpSession[] session,
			HttpServlet servlet) throws Exception {
		// Splits on "&" and then at the first "=". For example, "inusr=author&inreq=author" gives
		// inusr=author and inreq=author. A Base64 value keeps its trailing "=" padding. There is
		// no URL decoding, and a pair without "=" throws.
		Map<String, String> params = new HashMap<String, String>();
		if (query != null)
			for (String pair : query.split("&"))
				params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		Map<String, Object> attributes = new HashMap<String, Object>();
		HttpServletRequest request = proxy(HttpServletRequest.class, (m, a) -> {
			switch (m) {
			case "getMethod": return "GET";
			case "getRequestURI": return uri;
			case "getRequestURL": return new StringBuffer("http://127.0.0.1:8080" + uri);
			case "getServletPath": return uri;
			case "getContextPath": return "";
			case "getQueryString": return query;
			case "getScheme": return "http";
			case "getServerName": return "127.0.0.1";
			case "getServerPort": return 8080;
			case "getParameter": return params.get(a[0]);
			case "getParameterMap":
				Map<String, String[]> map = new HashMap<String, String[]>();
				params.forEach((k, v) -> map.put(k, new String[] { v }));
				return map;
			case "getParameterValues": return params.containsKey(a[0]) ? new String[] { params.get(a[0]) } : null;
			case "getParameterNames": return Collections.enumeration(params.keySet());
			// Only the Authorization header is answered, matched case-insensitively; every other
			// header is absent.
			case "getHeader": return "Authorization".equalsIgnoreCase((String) a[0]) ? authorization : null;
			case "getHeaders": case "getHeaderNames": case "getLocales": return Collections.emptyEnumeration();
			case "getDateHeader": return -1L;
			case "getIntHeader": return -1;
			case "getLocale": return java.util.Locale.ENGLISH;
			case "getAttribute": return attributes.get(a[0]);
			case "setAttribute": return attributes.put((String) a[0], a[1]);
			case "removeAttribute": return attributes.remove(a[0]);
			// getSession() and getSession(true) create a session when none exists, while
			// getSession(false) returns null. The session created is stored in the caller's array,
			// so the next get with the same array reuses it.
			case "getSession":
				if (session[0] == null && (a == null || a.length == 0 || Boolean.TRUE.equals(a[0])))
					session[0] = newSession();
				return session[0];
			case "isRequestedSessionIdValid": return Boolean.TRUE;
			// Methods named is* answer FALSE because the proxy cannot return null for a boolean.
			default: return m.startsWith("is") ? Boolean.FALSE : null;
			}
		});
		Exchange x = new Exchange();
		// Only write(int) is overridden, so everything the servlet writes goes byte by byte into
		// the Exchange body.
		ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				x.body.write(b);
			}
		};
		HttpServletResponse response = proxy(HttpServletResponse.class, (m, a) -> {
			switch (m) {
			// Only the code is kept; the sendError message is dropped.
			case "sendError": case "setStatus": x.status = (Integer) a[0]; return null;
			case "sendRedirect": x.status = 302; x.redirect = (String) a[0]; return null;
			case "encodeRedirectURL": case "encodeURL": case "encodeRedirectUrl": case "encodeUrl": return a[0];
			// Values are stored as strings, and a later header with the same name replaces the
			// earlier one.
			case "setHeader": case "addHeader": case "setDateHeader": x.headers.put((String) a[0], String.valueOf(a[1])); return null;
			case "containsHeader": return x.headers.containsKey(a[0]);
			case "getOutputStream": return out;
			default: return m.startsWith("is") ? Boolean.FALSE : null;
			}
		});
		try {
			// The final FilterChain runs only if every filter passes the request on, which is what
			// sets served.
			CHAIN.doFilter(request, response, new FilterChain() {
				public void doFilter(ServletRequest r, ServletResponse s) throws IOException, ServletException {
					x.served = true;
					if (servlet != null)
						servlet.service(r, s);
					x.currentUser = ISUser.getCurrentUser() == null ? null : ISUser.getCurrentUser().getUserId();
					x.readSession = PersistenceUtil.isReadSessionOpen();
					x.asbSession = AuthenticationService.getCurrentSession();
				}
			});
		} finally {
			// Clearing the security context keeps one request's login from leaking into the next
			// request on the same thread.
			SecurityContextHolder.clearContext();
		}
		return x;
	}

	private static String basic(String user, String password) {
		// Encodes user:password as UTF-8 Base64 after "Basic ", the form of an HTTP Basic
		// Authorization header.
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	/** Basic login reaches the REST API as the user in a read session; a wrong password or none gets 401 with a challenge. */
	public void testBasicLogin() throws Exception {
		// A new session array per request means no earlier login can carry over.
		Exchange x = get("/bgrestapi/v3/glossary", null, basic("reader", "reader"), new HttpSession[1]);
		assertTrue(x.served);
		assertEquals("reader", x.currentUser);
		assertTrue(x.readSession);
		assertEquals("reader", x.asbSession.getUser().getUserId());
		assertNull("the user is current only during the request", ISUser.getCurrentUser());

		// A wrong password and a missing header must both end in the same challenge.
		for (String authorization : new String[] { basic("reader", "wrong"), null }) {
			x = get("/bgrestapi/v3/glossary", null, authorization, new HttpSession[1]);
			assertFalse(x.served);
			assertEquals(401, x.status);
			assertTrue(x.headers.toString(), x.headers.get("WWW-Authenticate").startsWith("Basic realm="));
		}
	}

	/** A servlet's failure on a logged-in request reaches the container, which answers with its error page. */
	public void testServletFailureReachesContainer() throws Exception {
		HttpServlet failing = new HttpServlet() {
			protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException {
				throw new ServletException("broken");
			}
		};
		// The test expects the servlet's ServletException to come out of the chain as a
		// RuntimeException whose cause carries the servlet's message.
		try {
			get("/bgrestapi/v3/glossary", null, basic("reader", "reader"), new HttpSession[1], failing);
			fail("the servlet's exception is dropped");
		} catch (RuntimeException e) {
			assertEquals("broken", e.getCause().getMessage());
		}
		assertNull("the user is current only during the request", ISUser.getCurrentUser());
	}

	/** The parameters inusr/inreq and inparams (Base64 of user&password) log in as Basic does. */
	public void testParameterLogin() throws Exception {
		// A matching inusr and inreq log in; at the end of the test, a mismatched pair gets 401.
		Exchange x = get("/services/x", "inusr=author&inreq=author", null, new HttpSession[1]);
		assertTrue(x.served);
		assertEquals("author", x.currentUser);
		String encoded = Base64.getEncoder().encodeToString("admin&admin".getBytes(StandardCharsets.UTF_8));
		x = get("/metaClassImage/x", "inparams=" + encoded, null, new HttpSession[1]);
		assertTrue(x.served);
		assertEquals("admin", x.currentUser);
		x = get("/services/x", "inusr=author&inreq=reader", null, new HttpSession[1]);
		assertEquals(401, x.status);
	}

	/** A user without a glossary role is refused by the provider, and the web application answers 401. */
	public void testUserWithoutGlossaryRole() throws Exception {
		try {
			// Calls the provider directly, to check the exception it throws, before checking how
			// the web application answers.
			new ISFAuthenticationProvider().authenticate(new UsernamePasswordAuthenticationToken("guest", "guest"));
			fail("guest has no glossary role");
		} catch (InsufficientRolesException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("GlossaryUser"));
		}
		Exchange x = get("/bgrestapi/v3/glossary", null, basic("guest", "guest"), new HttpSession[1]);
		assertFalse(x.served);
		assertEquals(401, x.status);
	}

	/**
	 * The login is kept in the HTTP session; once the backbone session has expired the next request
	 * gets 403, and /j_acegi_logout ends the backbone session and the HTTP login.
	 */
	public void testSessionExpiryAndLogout() throws Exception {
		// The same array is passed to every request below, so they all share the session created
		// by the first one.
		HttpSession[] session = new HttpSession[1];
		Exchange x = get("/bgrestapi/v3/glossary", null, basic("reader", "reader"), session);
		ASBSession expiring = x.asbSession;
		x = get("/bgrestapi/v2/glossary", null, null, session);
		assertTrue("logged in by the HTTP session", x.served);
		assertEquals(expiring, x.asbSession);
		// Ends the backbone session directly, while the HTTP session still holds the login.
		AuthenticationService auth = new AuthenticationService();
		auth.setCurrentSession(expiring);
		auth.logout();
		// With the backbone session ended, the request is refused with 403 rather than asked to
		// log in.
		x = get("/bgrestapi/v2/glossary", null, null, session);
		assertFalse(x.served);
		assertEquals(403, x.status);

		session = new HttpSession[1];
		x = get("/bgrestapi/v3/glossary", null, basic("author", "author"), session);
		ASBSession loggedIn = x.asbSession;
		// Logout answers with a redirect.
		x = get("/j_acegi_logout", null, null, session);
		assertEquals(302, x.status);
		// touchSession on an ended backbone session throws SessionExpiredException, which the test
		// expects.
		auth.setCurrentSession(loggedIn);
		try {
			auth.touchSession();
			fail("the backbone session is ended");
		} catch (com.ascential.asb.util.security.SessionExpiredException e) {
		}
		// The same HTTP session no longer carries a login, so the request without a header is
		// challenged with 401.
		x = get("/bgrestapi/v3/glossary", null, null, session);
		assertEquals(401, x.status);
	}

	/** The icon servlet answers the small and the big icon of a metaclass named by the last path element, 404 for no such class. */
	public void testMetaClassImage() throws Exception {
		MetaClassImageServlet servlet = new MetaClassImageServlet();
		// The servlet is initialised with the shared context, so its resource lookups go through
		// webResource.
		servlet.init(proxy(ServletConfig.class, (m, a) -> m.equals("getServletContext") ? CONTEXT : null));
		byte[] small = null;
		// A null query asks for the small icon, and imageSize=big for the big one.
		for (String query : new String[] { null, "imageSize=big" }) {
			Exchange x = get("/metaClassImage/GlossaryExtensions.BusinessTerm", query, basic("reader", "reader"),
					new HttpSession[1], servlet);
			assertEquals(200, x.status);
			byte[] image = x.body.toByteArray();
			// The first two bytes must match the PNG or GIF signature.
			assertTrue(query + ": " + image.length, image.length > 8 && (image[0] == (byte) 0x89 && image[1] == 'P'
					|| image[0] == 'G' && image[1] == 'I'));
			assertTrue(x.headers.toString(), x.headers.containsKey("Expires"));
			// Skipped in the first pass, when small is still null; in the second pass the big icon
			// must differ from the small one.
			assertFalse("big and small differ", small != null && java.util.Arrays.equals(small, image));
			small = image;
		}
		Exchange x = get("/metaClassImage/GlossaryExtensions.NoSuchClass", null, basic("reader", "reader"), new HttpSession[1], servlet);
		assertEquals(404, x.status);
	}

	/** The system user that the start-up reads with keeps a salted password record: the same password gives another record. */
	public void testSystemUserPasswordRecordIsSalted() throws Exception {
		// Reads the stored password record of the user that the start-up logs on with.
		byte[] stored = SystemLogin.getSystemLogon().getUserImpl().getEncryptedPassword();
		assertFalse(java.util.Arrays.equals(stored, PasswordAccessor.getEncryptedPassword("")));
	}
}
