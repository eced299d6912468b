/* Stand-in for the services backbone's authorization service over the user registry file and the
 * current session. Owner roles come from "user.<id>.ownerRoles.<owner>"; engine hosts from
 * "engines", their credentials from "engine.<host>.user" and ".password", or per user from
 * "user.<id>.engine.<host>.user" and ".password". */
package stubs.backbone;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.AuthorizationService;
import com.ascential.acs.security.auth.DataStageServerNotFoundException;
import com.ascential.acs.security.directory.DataStageCredential;
import com.ascential.asb.util.security.DSEncryption;
import com.ascential.asb.util.security.SessionExpiredException;

import java.util.Arrays;
import java.util.List;

public class RegistryAuthorization implements AuthorizationService {

	private final SecurityRealm fRealm = SecurityRealm.getInstance();

	private ASBSession session() throws SessionExpiredException {
		ASBSession session = SessionRegistry.getInstance().getCurrent();
		if (session == null) {
			throw new SessionExpiredException("There is no current session");
		}
		return session;
	}

	public boolean isUserInRole(String[] roles) throws SessionExpiredException {
		List<String> held = Arrays.asList(session().getUser().getRoles());
		if (roles != null) {
			for (String role : roles) {
				if (held.contains(role)) {
					return true;
				}
			}
		}
		return false;
	}

	public String[] getUserRoles() throws SessionExpiredException {
		return session().getUser().getRoles();
	}

	public String[] getUserRolesForOwner(String owner) throws SessionExpiredException {
		SecurityRealm.UserEntry user = fRealm.getUser(session().getUser().getUserId());
		if (user == null) {
			return new String[0];
		}
		return SecurityRealm.splitList(user.get("ownerRoles." + owner)).toArray(new String[0]);
	}

	public DataStageCredential getDataStageCredential(String host)
			throws SessionExpiredException, DataStageServerNotFoundException {
		ASBSession session = session();
		String known = null;
		for (String engine : fRealm.getSettingList("engines")) {
			if (engine.equalsIgnoreCase(host)) {
				known = engine;
			}
		}
		if (known == null) {
			throw new DataStageServerNotFoundException("The engine host " + host + " is not registered");
		}
		SecurityRealm.UserEntry user = fRealm.getUser(session.getUser().getUserId());
		String name = user == null ? null : user.get("engine." + known + ".user");
		String password = user == null ? null : user.get("engine." + known + ".password");
		if (name == null) {
			name = fRealm.getSetting("engine." + known + ".user");
			password = fRealm.getSetting("engine." + known + ".password");
		}
		if (name == null) {
			return null;
		}
		return new DataStageCredential(name, DSEncryption.encrypt(password == null ? "" : password));
	}
}
