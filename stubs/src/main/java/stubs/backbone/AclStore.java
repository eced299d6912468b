/* Stand-in for the services backbone's access control service: keeps the access control lists by
 * owner. As the backbone does, the list of an owner that is a repository object is kept in the
 * repository too (the owner's Acl with one AclEntry per user, group or role, naming the directory's
 * principal or a SystemRole), where queries find it and later processes read it back. Changing a list that already names owners needs the OWNER permission,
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;

import ASCLModel.ASCLModelPackage;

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
		Map<String, Grant> grants = grants(owner);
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
		Map<String, Grant> grants = grants(owner);
		if (grants == null) {
			grants = new LinkedHashMap<String, Grant>();
			fAcls.put(owner, grants);
		}
		grant(grants, IdType.USER, userIds, permissions);
		grant(grants, IdType.GROUP, groupIds, permissions);
		grant(grants, IdType.ROLE, roleIds, permissions);
		store(owner, grants);
		LOGGER.debug("Granted " + Arrays.toString(permissions) + " on " + owner);
	}

	public synchronized void revokePermissions(String owner, String[] userIds, String[] groupIds, String[] roleIds,
			Permission[] permissions) throws InsufficientPermissionsException {
		Map<String, Grant> grants = grants(owner);
		if (grants == null) {
			return;
		}
		checkMayChange(owner);
		revoke(grants, IdType.USER, userIds, permissions);
		revoke(grants, IdType.GROUP, groupIds, permissions);
		revoke(grants, IdType.ROLE, roleIds, permissions);
		store(owner, grants);
		LOGGER.debug("Revoked " + Arrays.toString(permissions) + " on " + owner);
	}

	public synchronized void clearAcl(String owner) throws InsufficientPermissionsException {
		if (grants(owner) != null) {
			checkMayChange(owner);
			fAcls.remove(owner);
			store(owner, null);
			LOGGER.debug("Cleared the access control list of " + owner);
		}
	}

	/** The grants of the owner: those of this process, else those kept in the repository, else null. */
	private Map<String, Grant> grants(String owner) {
		Map<String, Grant> grants = fAcls.get(owner);
		if (grants != null || fAcls.containsKey(owner)) {
			return grants;
		}
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			EObject ownerObject = repositoryOwner(client, owner);
			if (ownerObject != null) {
				for (EObject acl : list(ownerObject, "has_Acl")) {
					for (EObject entry : list(acl, "has_AclEntry")) {
						String text = (String) entry.eGet(feature(entry, "permissions"));
						List<Permission> permissions = new ArrayList<Permission>();
						for (String name : text == null ? new String[0] : text.split(",")) {
							if (name.equals(Permission.READ.toString()) || name.equals(Permission.OWNER.toString())) {
								permissions.add(name.equals(Permission.READ.toString()) ? Permission.READ : Permission.OWNER);
							}
						}
						Permission[] p = permissions.toArray(new Permission[permissions.size()]);
						if (grants == null) {
							grants = new LinkedHashMap<String, Grant>();
						}
						for (EObject principal : list(entry, "has_Principal")) {
							IdType type = ((EClass) ASCLModelPackage.eINSTANCE.getEClassifier("UserGroup")).isInstance(principal)
									? IdType.GROUP : IdType.USER;
							grant(grants, type, new String[] { (String) principal.eGet(feature(principal, "principalId")) }, p);
						}
						for (EObject role : list(entry, "has_SystemRole")) {
							grant(grants, IdType.ROLE, new String[] { (String) role.eGet(feature(role, "roleId")) }, p);
						}
					}
				}
			}
		} finally {
			client.release();
		}
		fAcls.put(owner, grants);
		return grants;
	}

	/** Writes the owner's list (null: none) into the repository when the owner is a repository object. */
	private static void store(String owner, Map<String, Grant> grants) {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			EObject ownerObject = repositoryOwner(client, owner);
			if (ownerObject == null) {
				return;
			}
			client.beginTransaction();
			List<EObject> acls = list(ownerObject, "has_Acl");
			for (EObject acl : new ArrayList<EObject>(acls)) {
				for (EObject entry : list(acl, "has_AclEntry")) {
					client.markForDelete(list(entry, "has_SystemRole"));
				}
				acls.remove(acl);
				client.markForDelete(acl);
			}
			if (grants != null && !grants.isEmpty()) {
				Map<String, EObject> principals = new HashMap<String, EObject>();
				for (Object p : client.query("select p from p in Principal", ASCLModelPackage.eNS_URI).getAll()) {
					principals.put((String) ((EObject) p).eGet(feature((EObject) p, "principalId")), (EObject) p);
				}
				EObject acl = create("Acl");
				acls.add(acl);
				for (Grant g : grants.values()) {
					EObject entry = create("AclEntry");
					StringBuilder text = new StringBuilder();
					for (Permission p : g.permissions) {
						text.append(text.length() == 0 ? "" : ",").append(p);
					}
					entry.eSet(feature(entry, "permissions"), text.toString());
					if (g.type == IdType.ROLE) {
						EObject role = create("SystemRole");
						role.eSet(feature(role, "roleId"), g.id);
						list(entry, "has_SystemRole").add(role);
						client.markForSave(role);
					} else if (principals.containsKey(g.id)) {
						list(entry, "has_Principal").add(principals.get(g.id));
					} else {
						LOGGER.warn("No principal " + g.id + " in the repository for the access control list of " + owner);
					}
					list(acl, "has_AclEntry").add(entry);
				}
			}
			client.markForSave(ownerObject);
			client.save();
			client.commitTransaction();
		} finally {
			client.release();
		}
	}

	/** The repository object whose RID is the owner, if it can hold access control lists. */
	private static EObject repositoryOwner(ISandboxClient client, String owner) {
		EObject o = client.queryByRid(owner, null);
		return o != null && feature(o, "has_Acl") != null ? o : null;
	}

	@SuppressWarnings("unchecked")
	private static List<EObject> list(EObject o, String name) {
		return (List<EObject>) o.eGet(feature(o, name));
	}

	private static EStructuralFeature feature(EObject o, String name) {
		return o.eClass().getEStructuralFeature(name);
	}

	private static EObject create(String className) {
		return EcoreUtil.create((EClass) ASCLModelPackage.eINSTANCE.getEClassifier(className));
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
		Map<String, Grant> grants = grants(owner);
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
