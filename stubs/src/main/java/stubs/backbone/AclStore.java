/* Stand-in for the services backbone's access control service: keeps the access control lists of
 * this process by owner. Changing a list that already names owners needs the OWNER permission,
 * held by the current user directly, through one of its groups or through one of its roles;
 * trusted system sessions may always change lists. */
package stubs.backbone;

import com.ascential.acs.security.acl.Acl;
import com.ascential.acs.security.acl.AclEntry;
import com.ascential.acs.security.acl.AclService;
import com.ascential.acs.security.acl.IdType;
import com.ascential.acs.security.acl.InsufficientPermissionsException;
import com.ascential.acs.security.acl.Permission;
import com.ascential.acs.security.auth.ASBSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public final class AclStore implements AclService {
	private static final Logger LOGGER = Logger.getLogger(AclStore.class);

	private static final AclStore INSTANCE = new AclStore();

	/** Per owner: entry key ("USER:id") to the entry's id type, id and permissions. */
	private final Map<String, Map<String, Grant>> fAcls = new HashMap<String, Map<String, Grant>>();

	private static final class Grant {
		final IdType type;
		final String id;
		final Set<Permission> permissions = new LinkedHashSet<Permission>();

		Grant(IdType type, String id) {
			this.type = type;
			this.id = id;
		}
	}

	public static AclStore getInstance() {
		return INSTANCE;
	}

	private AclStore() {
	}

	public synchronized Acl getAclByOwner(String owner) {
		Map<String, Grant> grants = fAcls.get(owner);
		if (grants == null) {
			return null;
		}
		List<AclEntry> entries = new ArrayList<AclEntry>();
		for (Grant g : grants.values()) {
			entries.add(new AclEntry(g.id, g.type, g.permissions.toArray(new Permission[g.permissions.size()])));
		}
		return new Acl(owner, entries.toArray(new AclEntry[entries.size()]));
	}

	public synchronized void grantPermissions(String owner, String[] userIds, String[] groupIds, String[] roleIds,
			Permission[] permissions) throws InsufficientPermissionsException {
		checkMayChange(owner);
		Map<String, Grant> grants = fAcls.get(owner);
		if (grants == null) {
			grants = new LinkedHashMap<String, Grant>();
			fAcls.put(owner, grants);
		}
		grant(grants, IdType.USER, userIds, permissions);
		grant(grants, IdType.GROUP, groupIds, permissions);
		grant(grants, IdType.ROLE, roleIds, permissions);
		LOGGER.debug("Granted " + Arrays.toString(permissions) + " on " + owner);
	}

	public synchronized void revokePermissions(String owner, String[] userIds, String[] groupIds, String[] roleIds,
			Permission[] permissions) throws InsufficientPermissionsException {
		Map<String, Grant> grants = fAcls.get(owner);
		if (grants == null) {
			return;
		}
		checkMayChange(owner);
		revoke(grants, IdType.USER, userIds, permissions);
		revoke(grants, IdType.GROUP, groupIds, permissions);
		revoke(grants, IdType.ROLE, roleIds, permissions);
		LOGGER.debug("Revoked " + Arrays.toString(permissions) + " on " + owner);
	}

	public synchronized void clearAcl(String owner) throws InsufficientPermissionsException {
		if (fAcls.containsKey(owner)) {
			checkMayChange(owner);
			fAcls.remove(owner);
			LOGGER.debug("Cleared the access control list of " + owner);
		}
	}

	private static void grant(Map<String, Grant> grants, IdType type, String[] ids, Permission[] permissions) {
		if (ids == null || permissions == null) {
			return;
		}
		for (String id : ids) {
			String key = type + ":" + id;
			Grant g = grants.get(key);
			if (g == null) {
				g = new Grant(type, id);
				grants.put(key, g);
			}
			g.permissions.addAll(Arrays.asList(permissions));
		}
	}

	private static void revoke(Map<String, Grant> grants, IdType type, String[] ids, Permission[] permissions) {
		if (ids == null || permissions == null) {
			return;
		}
		for (String id : ids) {
			String key = type + ":" + id;
			Grant g = grants.get(key);
			if (g != null) {
				g.permissions.removeAll(Arrays.asList(permissions));
				if (g.permissions.isEmpty()) {
					grants.remove(key);
				}
			}
		}
	}

	/** A list that names no owner yet may be set up by any logged-in user. */
	private void checkMayChange(String owner) throws InsufficientPermissionsException {
		ASBSession session = SessionRegistry.getInstance().getCurrent();
		if (session == null) {
			throw new InsufficientPermissionsException("No current session to change the access of " + owner);
		}
		if (session.getSessionInfo().isTrusted()) {
			return;
		}
		Map<String, Grant> grants = fAcls.get(owner);
		if (grants == null) {
			return;
		}
		boolean hasOwners = false;
		List<String> groups = Arrays.asList(session.getUser().getGroups());
		List<String> roles = Arrays.asList(session.getUser().getRoles());
		for (Grant g : grants.values()) {
			if (!g.permissions.contains(Permission.OWNER)) {
				continue;
			}
			hasOwners = true;
			if ((g.type == IdType.USER && g.id.equals(session.getUser().getUserId()))
					|| (g.type == IdType.GROUP && groups.contains(g.id))
					|| (g.type == IdType.ROLE && roles.contains(g.id))) {
				return;
			}
		}
		if (hasOwners) {
			throw new InsufficientPermissionsException("User " + session.getUser().getUserId()
					+ " is not an owner of the access control list of " + owner);
		}
	}
}
