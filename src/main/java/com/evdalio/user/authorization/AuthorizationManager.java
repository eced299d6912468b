package com.evdalio.user.authorization;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ascential.asb.util.security.SessionUser;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.user.UserAuthentication;
import com.evdalio.user.authorization.exceptions.AccessDeniedException;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import javax.security.auth.login.LoginException;

import org.acegisecurity.Authentication;
import org.acegisecurity.GrantedAuthority;
import org.acegisecurity.context.SecurityContext;
import org.acegisecurity.context.SecurityContextHolder;
import org.apache.log4j.Logger;
import com.evdalio.ontology.model.Ontology;

/**
 * Static helpers for role checks against the thread's Acegi security context and for running work
 * under a system login. Per-thread state lives in ThreadLocals, so each request or pool thread
 * sees only its own.
 */
public class AuthorizationManager {
	private static final Logger LOGGER = ULog.getLogger(AuthorizationManager.class);

	/**
	 * Flag that indicates that the current thread is doing some work for an user that should be Authorized as system
	 */
	private static ThreadLocal<Boolean> fRunAsSystem = new ThreadLocal<Boolean>();

    /**
     * Trusted session kept per thread by ensureTrustedLoginInThread, so a pooled thread reuses it
     * on its next run instead of logging in again.
     */
    private static ThreadLocal<com.ascential.acs.security.auth.ASBSession> fCurrentASBSession = new ThreadLocal<com.ascential.acs.security.auth.ASBSession>();

	public static Authentication getCurrentUserAuth() {
		return SecurityContextHolder.getContext().getAuthentication();
	}
	
	public static User getCurrentUser() {
		// Throws NullPointerException when the thread has no authentication. An authentication
		// from createAuthenticationContext has a null principal, so getCurrentUserId then fails.
		return (User) getCurrentUserAuth().getPrincipal();
	}
	
	public static String getCurrentUserId() {
		return getCurrentUser().getLoginName();
	}

	/**
	 *
	 * @return the current IIS user's id or NULL if there's no IIS information in the current session.
	 */
	public static String getCurrentISFUserId() {
		SessionUser currentUser = getCurrentISFUser();
		return currentUser == null ? null : currentUser.getUserId();
	}

	/**
	 *
	 * @return the current IIS user's roles or NULL if there's no IIS information in the current session.
	 */
	public static String[] getCurrentISFUserRoles() {
		SessionUser currentUser = getCurrentISFUser();
		return currentUser == null ? null : currentUser.getRoles();
	}
	
	public static String[]  getGroupsCurrentUserBelongsTo(){
		 SessionUser currentUser = getCurrentISFUser();
		return currentUser == null ? null : currentUser.getGroups();
		
	}

	/**
	 *
	 * @return the current session user or NULL if there's no IIS information in the current session.
	 */
	public static SessionUser getCurrentISFUser() {
		ASBSession session;
		session = AuthenticationService.getCurrentSession();
		return session == null ? null : session.getUser();
	}

	/**
	 * Does the given authentication's role(s) contain the given role
	 * 
	 * @param roleName
	 *            The name of the role
	 * @param auth
	 *            The authentication to test, may be null
	 * @return true if the authentication's role(s) contain the given role
	 */
	public static boolean supportsRole(String roleName, Authentication auth) {
		// A null authentication means no role rather than an error, so callers can pass the raw
		// context value.
		if (auth == null) {
			return false;
		}
		GrantedAuthority[] auths = auth.getAuthorities();
		for (int i = 0; i < auths.length; i++) {
			// Role names compare ignoring case, so "role_admin" matches "ROLE_ADMIN".
			if (auths[i].getAuthority().equalsIgnoreCase(roleName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Does the current user's role(s) contain any of the roles listed in
	 * commaDelimitedRoleNames
	 * 
	 * @param commaDelimitedRoleNames
	 *            The role(s) to test for.
	 * @return true if the current user's role(s) contain any of the roles
	 *         listed in commaDelimitedRoleNames
	 */
	public static boolean isCurrentUserHasRole(String commaDelimitedRoleNames) {
		return isCurrentUserHasRole(commaDelimitedRoleNames, false);
	}

	/**
	 * Does the current user's role(s) contain the given role
	 * 
	 * @param role
	 *            The role to test for.
	 * @return true if the current user's role(s) contain the given role
	 */
	public static boolean doesCurrentUserHaveRole(String role) {
		return doesCurrentUserHaveAnyRoles(new String[] { role });
	}

	/**
	 * Does the current user's role(s) contain any of the roles listed in
	 * roleNames
	 * 
	 * @param roleNames
	 *            The role(s) to test for.
	 * @return true if the current user's role(s) contain any of the roles
	 *         listed in roleNames
	 */
	public static boolean doesCurrentUserHaveAnyRoles(String[] roleNames) {
		return doesCurrentUserHaveAnyRoles(roleNames, false);
	}

	/**
	 * Does the current user's role(s) contain any of the roles listed in
	 * roleNames, and optionally throw an exception if not
	 * 
	 * @param roleNames
	 *            The role(s) to test for.
	 * @throws AccessDeniedException
	 *             If the current user's doesn`t have any of the listed roles
	 */
	public static boolean doesCurrentUserHaveAnyRoles(String[] roleNames,
			boolean throwException) {

		Authentication auth = getCurrentUserAuth();
		// Unlike isCurrentUserHasRole, system users get no pass here and are checked like anyone
		// else. An empty array yields false, or the exception.
		for (int i = 0; i < roleNames.length; i++) {
			if (supportsRole(roleNames[i], auth)) {
				return true;
			}
		}
		if (throwException) {
			throw new AccessDeniedException("User does not have role: "
					+ CollectionUtil.asString(roleNames, null, "[", "]", ","));
		}
		return false;
	}

	/**
	 * Does the current user's role(s) contain any of the roles listed in
	 * commaDelimitedRoleNames, and optionally throw an exception if not
	 * 
	 * @param commaDelimitedRoleNames
	 *            The role(s) to test for.
	 * @param throwException
	 *            If true, an exception will be thrown if the current user is
	 *            not in any of the required roles
	 * @throws AccessDeniedException
	 *             If the current user's role doesn`t match one of the listed
	 *             roles
	 */
	public static boolean isCurrentUserHasRole(String commaDelimitedRoleNames,
			boolean throwException) {

		// if current user is system, allow access.
		if(isCurrentUserSystem()){
			return true;
		}
		Authentication auth = getCurrentUserAuth();
		// Roles are split on commas with empty parts skipped, so "ROLE_A,,ROLE_B" tests two roles.
		// An input holding no role denies access unless the user is system.
		String[] roleNames = StringUtil.splitNoEmpties(
				commaDelimitedRoleNames, ",");
		for (int i = 0; i < roleNames.length; i++) {
			if (supportsRole(roleNames[i], auth)) {
				return true;
			}
		}
		if (throwException) {
			throw new AccessDeniedException("User does not have role: "
					+ CollectionUtil.asString(roleNames, null, "[", "]", ","));
		}
		return false;
	}

	/**
	 * Throws an AccessDeniedException if the current user is not the given role
	 * 
	 * @param commaDelimitedRoleNames
	 *            The role(s) to test for.
	 */
	public static void authorize(String commaDelimitedRoleNames) {
		// Checks with throwException false and throws its own message, so this exception text
		// lists no roles.
		if (!isCurrentUserHasRole(commaDelimitedRoleNames)) {
			throw new AccessDeniedException(
					"User is not authorized to perform action!");
		}
	}

	/**
	 * Sets an Authentication for the given user on the current security
	 * context and returns that context.
	 */
	public static SecurityContext createSecureContext(String username,
			String password) {
		// Replaces the current thread's authentication. The new one carries no authorities, so
		// every role check on it fails.
		Authentication auth = createAuthenticationContext(username, password);
		SecurityContext context = SecurityContextHolder.getContext();
		context.setAuthentication(auth);
		return context;
	}

	/**
	 * Returns an unauthenticated Authentication object that only carries the
	 * name of the specified user.
	 */
	public static Authentication createAuthenticationContext(
			final String username, final String password) {
		// The password is ignored and only getName carries data. setAuthenticated does nothing, so
		// isAuthenticated stays false.
		return new Authentication() {

			public GrantedAuthority[] getAuthorities() {
				return new GrantedAuthority[0];
			}

			public Object getCredentials() {
				return null;
			}

			public Object getDetails() {
				return null;
			}

			public Object getPrincipal() {
				return null;
			}

			public boolean isAuthenticated() {
				return false;
			}

			public void setAuthenticated(boolean isAuthenticated)
					throws IllegalArgumentException {
			}

			public String getName() {
				return username;
			}
		};
	}

	/**
	 * check if the current user has administrator permissions
	 * 
	 * @return true if the current user has administrator privileges
	 */
	public static boolean hasAdminPermission(boolean throwException) {
		return isCurrentUserHasRole("ROLE_ADMIN", throwException);
	}

	/**
	 * check if the current user have write permissions for MM
	 * 
	 * @return true if the current user is has write permissions for MM
	 */
	public static boolean hasMMWritePermission(boolean throwException) {
		return isCurrentUserHasRole("ROLE_MM_WRITE", throwException);
	}

	/**
	 * check if the current user have write permissions
	 * 
	 * @return true if the current user is has write permissions
	 */
	public static boolean hasWritePermission(boolean throwException) {
		return isCurrentUserHasRole("ROLE_WRITE", throwException);
	}

	public static boolean isCurrentUserSystem() {
		// && binds tighter than ||. True when the run-as-system flag is set, or when the current
		// logon equals the system logon.
		return isRunAsSystem()
				|| UserAuthentication.getCurrentLogon() != null
				&& UserAuthentication.getCurrentLogon().equals(
						SystemLogin.getSystemLogon());
	}

	/**
	 * Failing checks throw AccessDeniedException. Levels other than 1 and 3 are not checked at
	 * all.
	 */
	public static void authorizeWrite(int metaLevel) {
		if (metaLevel == Ontology.MODEL) {
			hasWritePermission(true);
		} else if (metaLevel == Ontology.METAMETAMODEL) {
			hasMMWritePermission(true);
		}
	}

	private static boolean isRunAsSystem() {
		Boolean runAsSystem = fRunAsSystem.get();
		// An unset flag (null) counts as false.
		return runAsSystem != null && runAsSystem.booleanValue();
	}

	/**
	 * Marks whether the current thread runs as system.
	 * @param runAsSystem
	 */
	public static void setRunAsSystem(boolean runAsSystem) {
		// The value stays on the thread until set again, so pooled threads keep it for later
		// tasks.
		fRunAsSystem.set(Boolean.valueOf(runAsSystem));
	}

	/**
	 * Sets the given authentication on the current thread's security context.
	 * @param authentication
	 */
	public static void transferAcegiAuthenticationToCurrentThread(Authentication authentication) {
		SecurityContextHolder.getContext().setAuthentication(authentication);
	}
	
    /**
     * Read once at class load. True only when app-environment is "tomcat" in any case; the default
     * "websphere" gives false.
     */
    private static final boolean DEV_MODE = (System.getProperty("app-environment", "websphere").equalsIgnoreCase("tomcat"));
	/**
	 * Credentials for the non-trusted login loop, read once from system properties at class load.
	 */
	private static final String DEV_USER = System.getProperty("mockUsername", "builder");
	private static final String DEV_PASSWORD = System.getProperty("mockPassword", "CHANGE_ME");

	/**
	 * Integer is immutable, so each increment replaces the object under the class lock. Ids only
	 * tag log lines.
	 */
	private static Integer TRACKING_ID = new Integer(0);
	private static int getLoginTrackingId() {
		synchronized (AuthorizationManager.class) {
			TRACKING_ID = new Integer(TRACKING_ID.intValue() + 1);
			return TRACKING_ID.intValue();
		}
	}

	/**
	 * Builds text for debug logs. Each field is skipped when null, but the port is always printed.
	 */
	public static String currentSessionDump() {
		ASBSession s = AuthenticationService.getCurrentSession();
		if (s == null) {
			return "null session";
		}
		StringBuffer b = new StringBuffer("CURRENT SESSION:\n");
		if (s.getCreationDate() != null) {
			b.append("creation date = " + s.getCreationDate());
		}
		if (s.getServerName() != null) {
			b.append("\nserver name = " + s.getServerName());
		}
		b.append("\nport = " + s.getServerPort());
		if (s.getSessionId() != null) {
			b.append("\nsessionId = " + s.getSessionId().toString());
		}
		if (s.getUser() != null) {
			b.append("\nsession user = " + s.getUser().getUserId());
		}
		if (s.getSessionInfo() != null) {
			b	.append("\nis system = " + s.getSessionInfo().isSystem())
				.append("\nis trusted = " + s.getSessionInfo().isTrusted())
				.append("\nclient id = " + s.getSessionInfo().getClientId())
				.append("\nclient type = " + s.getSessionInfo().getClientType())
				.append("\nnode name = " + s.getSessionInfo().getNodeName())
				.append("\ntrusted sessionid = " + s.getSessionInfo().getTrustedSessionId());
		}
		return b.toString();
	}

	private static void loginDebug(int trackingId, String message) {
		loginDebug(trackingId, message, null);
	}

	/**
	 * Lines are prefixed "id:", e.g. "7:Doing dev system login here", so lines of one login can be
	 * grouped.
	 */
	private static void loginDebug(int trackingId, String message, Throwable exception) {
		if (LOGGER.isDebugEnabled()) {
			if (exception == null) {
				LOGGER.debug(trackingId + ":" + message);
			} else {
				LOGGER.debug(trackingId + ":" + message, exception);
			}
		}
	}

	private static void loginWarn(int trackingId, String message, Throwable exception) {
		if (exception == null) {
			LOGGER.warn(trackingId + ":" + message);
		} else {
			LOGGER.warn(trackingId + ":" + message, exception);
		}
	}



	/**
	 * requiresLogout is true only when the thread had no session on entry. In production with
	 * allowTrusted false and no session, no login happens, yet requiresLogout is still true.
	 */
	private static SystemLoginResult systemLogin(boolean allowTrusted)
			throws ExtendedException {

		int trackingId = 0;
		boolean requiresLogout = false;

		// The counter only advances when debug logging is on; otherwise the id stays 0.
		if (LOGGER.isDebugEnabled()) {
			trackingId = getLoginTrackingId();
		}
		
		AuthenticationService authService = new AuthenticationService();

		ASBSession currentSession = AuthenticationService.getCurrentSession();
		try {
			if (currentSession == null) {
				requiresLogout = true;				
				if (DEV_MODE) {
					if (isSharingLoginSessions()) {
						requiresLogout = false;
						createOrReuseSharedLoginSession(false);
					} else {
						systemLoginInternal(authService, trackingId);
					}
				} else {
					if (allowTrusted) {
						loginDebug(trackingId, "Doing prod system login here");
						authService.doTrustedLogin("InformationServerSystemUser", true, new ClientInfo(ClientType.SERVER));
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("TRUSTED SYSTEM LOGIN:\n" + currentSessionDump());
						}
					}
				}				
			} else {
				if (isSharingLoginSessions()) {
					createOrReuseSharedLoginSession(false);
				} else {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("ISF session already exists: " + currentSession.getUser().getFirstName() + " creation date: " + 
							currentSession.getCreationDate().toString());
					}
				}				
			}
		} catch (LoginException e) {

			loginWarn(trackingId, "Error loggin in", e);
			// LoginException is wrapped, so callers only ever see ExtendedException.
			throw new ExtendedException("Login Error", e);
		}
		return new SystemLoginResult(trackingId, requiresLogout);
	}

	/**
	 * One session shared by all threads while sharing is on. Volatile so every thread sees the
	 * latest reference and touch time.
	 */
	private static volatile ASBSession fSharedLoginSession;
	private static volatile long fMillisOfLastLoginSessionTouch;
	public static synchronized void createOrReuseSharedLoginSession(boolean alwaysTouch) throws LoginException {
		if ( ReadSession.isDisabledRepository_testingOnly()) {
			return;
		}
		
		if (!isSharingLoginSessions()) {
			return;
		}
		
		AuthenticationService authService = new AuthenticationService();
		
		// The first call logs in on this thread and stores the session. Later calls bind the
		// stored session to the calling thread.
		if (fSharedLoginSession == null) {
			
			systemLoginInternal(authService, 0);
			fSharedLoginSession = AuthenticationService.getCurrentSession();
			assert (fSharedLoginSession !=null);
			// The touch timer starts at the session's creation time.
			fMillisOfLastLoginSessionTouch = fSharedLoginSession.getCreationDate().getTime();
		} else {
			authService.setCurrentSession(fSharedLoginSession);
			long now = System.currentTimeMillis();
			// Touches when forced or after more than 20 minutes (1,200,000 ms). Last touch at
			// 10:00 and a call at 10:21 gives a touch.
			if (alwaysTouch || (now - fMillisOfLastLoginSessionTouch) > (20 * 60 * 1000)) {
				if (!alwaysTouch) {
					LOGGER.info("Login session close to be timed out, touching.");
				}
				try {
					authService.touchSession();
					fMillisOfLastLoginSessionTouch = now;
				} catch (SessionExpiredException e) {
					LOGGER.error("Error when touching shared login session", e);
					fSharedLoginSession = null;
					createOrReuseSharedLoginSession(false);
				}
			}
		}
		
	}

	private static boolean isSharingLoginSessions() {
		// Sharing is on in MME environments, or in test runs unless turned off with
		// setShareLoginSessionInTests.
		return ((fShareLoginSessionInTests && UTestCase.isTestEnvRunning())
				|| EnvUtil.isMme());
	}
	
	/**
	 * Whether a single login session is shared while tests are running.
	 */
	private static boolean fShareLoginSessionInTests = true;
	public static void setShareLoginSessionInTests(boolean shareLoginSessionInTests) {
		fShareLoginSessionInTests = shareLoginSessionInTests;
	} 

    static void systemLoginInternal(AuthenticationService authService, int trackingId) throws LoginException {
        loginDebug(trackingId, "Doing dev system login here");
        // At most three attempts, retried at once with no delay. Only the third failure is
        // rethrown; earlier ones are logged.
        final int NUM_RETRIES = 3;
        boolean loggedIn = false;
        for (int tryCount=0; (!loggedIn) && (tryCount<NUM_RETRIES); tryCount ++) {
            try {
                authService.doLogin(DEV_USER, DEV_PASSWORD.toCharArray(), new ClientInfo(ClientType.SERVER));
                loggedIn = true;
            } catch (LoginException l) {
                String message = "Received login error on try " + (tryCount + 1) + " - ";
                if (tryCount >= NUM_RETRIES - 1) {
                    loginWarn(trackingId, message+" LOGIN FAILED.", l);
                    throw l;
                } else {
                    loginWarn(trackingId, message+"trying again.", l);
                }
            }
        }
    }

	public static void attemptSystemLogout(SystemLoginResult loginResult) {
		if (!loginResult.isRequiresLogout()) return;
	}

	/**
	 * Runs the given command after an untrusted system login.
	 * 
	 * @param task Some work to do as system user.
	 * @return Whatever result your task generates.
	 * @throws ExtendedException
	 *             generally a failure to log in as system.
	 */
	public static Object executeAuthenticated(Command task)
			throws ExtendedException {

		// Untrusted: in production with no session, no login is done and the task runs with
		// whatever the thread has.
		SystemLoginResult loginResult = systemLogin(false);

		try {
			return task.execute();
		} finally {

			attemptSystemLogout(loginResult);
		}
	}
	
	/**
	 * Ensures that the current thread runs in a trusted session. If the thread
	 * already has one, it is reused; otherwise a new trusted login is done.
	 * @return the login result, or null if the trusted login failed or the
	 *         thread's session was reused
	 * @throws ExtendedException
	 */
	public static SystemLoginResult ensureTrustedLoginInThread() throws  ExtendedException {
		// Dev mode goes through systemLogin, so the per-thread session cache is not used.
		if (DEV_MODE) {
			return systemLogin(true);
		} else {
			SystemLoginResult result = null;
			AuthenticationService authService = new AuthenticationService();
			boolean isValid = false;
			try {
				
				// Any error while binding the cached session triggers a logout and falls through
				// to a fresh trusted login.
				ASBSession currentASBSession = getCurrentASBSession();
				if (currentASBSession != null) {
					authService.setCurrentSession(currentASBSession);
					isValid = true;
				}
			} catch (Throwable t) {
				try {
					t.printStackTrace();
					authService.logout();
				} catch (Throwable t1) {
					t1.printStackTrace();
				}
			}
			if (!isValid) {
				int trackingId = getLoginTrackingId();
				loginDebug(trackingId, "Doing prod system login here");
				try {
					ASBSession asbSession = authService.doTrustedLogin("InformationServerSystemUser", true, new ClientInfo(ClientType.SERVER));
					// Cached for this thread so later calls reuse it. This class never clears it.
					setCurrentASBSession(asbSession); 
					LOGGER.info("Login to trusted session in thread :" + Thread.currentThread().getId() + " new session is :" + asbSession.getSessionId().getId());
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("TRUSTED SYSTEM LOGIN:\n" + currentSessionDump());
					}
					result = new SystemLoginResult(trackingId, true);
				} catch (Throwable t) {
					LOGGER.error("Trusted login failed", t);
					result = null;
				}
			}
			return result;
		}
	}

	/**
	 * Runs the given command in a trusted system session. If the session was
	 * created for this call, it is logged out afterwards.
	 * 
	 * @param task Some work to do as system user.
	 * @return Whatever result your task generates.
	 * @throws ExtendedException
	 *             generally a failure to log in as system.
	 */
	public static Object executeTrustedAuthenticated(Command task) throws ExtendedException {

		SystemLoginResult loginResult = systemLogin(true);
		
		// Only logs; the task runs either way.
		if (!loginResult.isRequiresLogout()) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("TRUSTED SESSION ALREADY EXISTS:\n" +  currentSessionDump());
			}
		}
		try {
			return task.execute();
		} finally {
			// Logs out only if this call created the session, so an outer caller's session
			// survives. Logout errors are logged, not thrown, so the task's own result or
			// exception wins.
			if (loginResult.isRequiresLogout()) {
				try {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("TRUSTED SYSTEM LOGOUT:\n" +  currentSessionDump());
					}
					new AuthenticationService().logout();
				} catch (Throwable t) {
					LOGGER.error("Error on trusted system logout", t);
				}
			}
		}
	}

	/**
	 * This method for client applications - or other places authorization is not sought
	 * but validity of a session is wanted.
	 * 
	 * NOTE: THE CALLER MUST CHECK THE RESULTING OBJECT'S SESSION DATA AND MANUALLY LOGOUT
	 * IF NECESSARY!
	 * 
	 * @throws ExtendedException
	 */
	public static SystemLoginResult doUntrustedLogin() throws ExtendedException {
		return systemLogin(false);
	}

	/**
	 * Immutable outcome of systemLogin. The tracking id is 0 when debug logging was off.
	 */
	public static class SystemLoginResult {
		private int fTrackingId;
		private boolean fRequiresLogout;

		public SystemLoginResult(int trackingId, boolean requiresLogout) {
			this.fTrackingId = trackingId;
			this.fRequiresLogout = requiresLogout;
		}

		public int getTrackingId() {
			return fTrackingId;
		}

		public boolean isRequiresLogout() {
			return fRequiresLogout;
		}
	}

    private static void setCurrentASBSession(ASBSession currentASBSession) {
        fCurrentASBSession.set(currentASBSession);
    }
    private static ASBSession getCurrentASBSession() {
        return fCurrentASBSession.get();
    }
    
}
