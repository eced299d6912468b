/* Stand-in for the services backbone's session management: logs users in against the user
 * registry, keeps the live sessions with their last use, lets them expire after the configured
 * idle time (touching or using a session counts as use), and holds the current session of each
 * thread. */
package stubs.backbone;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.SessionInfo;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ascential.asb.util.security.SessionId;
import com.ascential.asb.util.security.SessionUser;

import java.net.InetAddress;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

public final class SessionRegistry {
	private static final Logger LOGGER = Logger.getLogger(SessionRegistry.class);

	private static final SessionRegistry INSTANCE = new SessionRegistry();

	private static String fNodeName;

	/** Last use per live session id. */
	private final Map<String, Long> fLastAccess = new HashMap<String, Long>();
	private final ThreadLocal<ASBSession> fCurrent = new ThreadLocal<ASBSession>();

	public static SessionRegistry getInstance() {
		return INSTANCE;
	}

	public static synchronized String getNodeName() {
		if (fNodeName == null) {
			try {
				fNodeName = InetAddress.getLocalHost().getHostName();
			} catch (Exception e) {
				fNodeName = "localhost";
			}
		}
		return fNodeName;
	}

	private SessionRegistry() {
	}

	/** Password login; the new session becomes the thread's current session. */
	public ASBSession login(String userId, char[] password, String host, int port, ClientInfo clientInfo)
			throws LoginException {
		SecurityRealm realm = SecurityRealm.getInstance();
		SecurityRealm.UserEntry user = realm.getUser(userId);
		if (user == null || !realm.checkPassword(user, password)) {
			LOGGER.info("Login failed for user '" + userId + "'");
			throw new FailedLoginException("Invalid user name or password for user '" + userId + "'");
		}
		return open(user, host, port, clientInfo, false, false);
	}

	/**
	 * Login without a password for code of this process. A user of the registry needs its
	 * "trusted" flag; a name the registry does not know is accepted only for a system session,
	 * which gets the roles of the "system.roles" setting. The new session becomes the thread's
	 * current session.
	 */
	public ASBSession trustedLogin(String userId, boolean system, ClientInfo clientInfo) throws LoginException {
		SecurityRealm realm = SecurityRealm.getInstance();
		SecurityRealm.UserEntry user = realm.getUser(userId);
		if (user == null && system && userId != null && userId.length() > 0) {
			SessionUser sessionUser = new SessionUser(userId, null, null, new String[0],
					realm.getSettingList("system.roles").toArray(new String[0]));
			return open(sessionUser, null, -1, clientInfo, true, true);
		}
		if (user == null || !user.trusted) {
			LOGGER.info("Trusted login refused for user '" + userId + "'");
			throw new FailedLoginException("User '" + userId + "' may not open a trusted session");
		}
		return open(user, null, -1, clientInfo, true, system);
	}

	private ASBSession open(SecurityRealm.UserEntry user, String host, int port, ClientInfo clientInfo,
			boolean trusted, boolean system) {
		List<String> roles = SecurityRealm.getInstance().getEffectiveRoles(user);
		SessionUser sessionUser = new SessionUser(user.id, user.get("firstName"), user.get("lastName"),
				user.groups.toArray(new String[0]), roles.toArray(new String[0]));
		return open(sessionUser, host, port, clientInfo, trusted, system);
	}

	private ASBSession open(SessionUser sessionUser, String host, int port, ClientInfo clientInfo, boolean trusted,
			boolean system) {
		String id = UUID.randomUUID().toString();
		ClientInfo client = clientInfo == null ? new ClientInfo(null) : clientInfo;
		SessionInfo info = new SessionInfo(client, getNodeName(), trusted, system, trusted ? id : null);
		ASBSession session = new ASBSession(new SessionId(id), sessionUser, new Date(),
				host == null ? getNodeName() : host, port, info);
		synchronized (fLastAccess) {
			purgeExpired();
			fLastAccess.put(id, Long.valueOf(System.currentTimeMillis()));
		}
		fCurrent.set(session);
		LOGGER.debug("Opened " + session + (trusted ? " (trusted)" : ""));
		return session;
	}

	/** True when the session is logged in and has not been idle longer than the time-out. */
	public boolean isAlive(ASBSession session) {
		if (session == null) {
			return false;
		}
		synchronized (fLastAccess) {
			Long last = fLastAccess.get(session.getSessionId().getId());
			if (last == null) {
				return false;
			}
			if (System.currentTimeMillis() - last.longValue() > SecurityRealm.getInstance().getSessionTimeoutMillis()) {
				fLastAccess.remove(session.getSessionId().getId());
				LOGGER.debug("Expired " + session);
				return false;
			}
			return true;
		}
	}

	/**
	 * The thread's session, or null when it has none or it is no longer alive. Using the session
	 * counts as activity, so a session in use does not expire.
	 */
	public ASBSession getCurrent() {
		ASBSession session = fCurrent.get();
		if (session == null) {
			return null;
		}
		synchronized (fLastAccess) {
			if (!isAlive(session)) {
				fCurrent.remove();
				return null;
			}
			fLastAccess.put(session.getSessionId().getId(), Long.valueOf(System.currentTimeMillis()));
		}
		return session;
	}

	public void setCurrent(ASBSession session) {
		if (session == null) {
			fCurrent.remove();
		} else {
			fCurrent.set(session);
		}
	}

	/** Marks the thread's session as used now, or throws when it is missing or expired. */
	public void touchCurrent() throws SessionExpiredException {
		ASBSession session = fCurrent.get();
		if (session == null) {
			throw new SessionExpiredException("There is no current session");
		}
		synchronized (fLastAccess) {
			if (!isAlive(session)) {
				fCurrent.remove();
				throw new SessionExpiredException("The session " + session.getSessionId() + " has expired");
			}
			fLastAccess.put(session.getSessionId().getId(), Long.valueOf(System.currentTimeMillis()));
		}
	}

	/** Ends the thread's session, if any, and clears it from the thread. */
	public void logout() {
		ASBSession session = fCurrent.get();
		fCurrent.remove();
		if (session != null) {
			synchronized (fLastAccess) {
				fLastAccess.remove(session.getSessionId().getId());
			}
			LOGGER.debug("Closed " + session);
		}
	}

	private void purgeExpired() {
		long now = System.currentTimeMillis();
		long timeout = SecurityRealm.getInstance().getSessionTimeoutMillis();
		for (Iterator<Long> it = fLastAccess.values().iterator(); it.hasNext();) {
			if (now - it.next().longValue() > timeout) {
				it.remove();
			}
		}
	}
}
