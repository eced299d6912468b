package com.ibm.bg.web.authentication;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.SessionExpiredException;

import java.io.File;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;

import junit.framework.TestCase;

/**
 * Logs in through JAAS with the login configuration the web application ships (entry BGLogin of
 * bglogin.config), against the stand-in registry's users.
 */
public class BGLoginModuleTest extends TestCase {

	static {
		System.setProperty("java.security.auth.login.config",
				new File("src/main/resources/bglogin.config").getAbsolutePath());
	}

	private static LoginContext context(String user, String password) throws Exception {
		CallbackHandler handler = (Callback[] callbacks) -> {
			((NameCallback) callbacks[0]).setName(user);
			((PasswordCallback) callbacks[1]).setPassword(password.toCharArray());
		};
		return new LoginContext("BGLogin", new Subject(), handler);
	}

	/** Login commits the principal and one role per backbone role; logout takes them away and ends the backbone session. */
	public void testLoginAndLogout() throws Exception {
		LoginContext login = context("author", "author");
		login.login();
		Subject subject = login.getSubject();
		BGPrincipal principal = subject.getPrincipals(BGPrincipal.class).iterator().next();
		assertEquals("author", principal.getName());
		assertTrue(subject.getPrincipals().toString(), subject.getPrincipals(BGRole.class).contains(new BGRole("GlossaryAuthor")));
		ASBSession session = principal.getAsbSession();

		login.logout();
		assertEquals(0, subject.getPrincipals().size());
		AuthenticationService auth = new AuthenticationService();
		auth.setCurrentSession(session);
		try {
			auth.touchSession();
			fail("the backbone session is ended");
		} catch (SessionExpiredException e) {
		}
	}

	/** A wrong password fails the login and puts nothing in the subject. */
	public void testWrongPassword() throws Exception {
		LoginContext login = context("author", "reader");
		try {
			login.login();
			fail("wrong password");
		} catch (FailedLoginException e) {
		}
		assertTrue(login.getSubject() == null || login.getSubject().getPrincipals().isEmpty());
	}
}
