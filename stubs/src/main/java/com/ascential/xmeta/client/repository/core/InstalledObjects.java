/* Stand-in for the metadata repository's installed content: the objects a repository holds from
 * its installation on, which the glossary finds by name (the security directory that stewards
 * are listed in, and the steward contact role). A new store gets them once. As the services
 * backbone keeps its directory's principals in the repository, the users and groups of the
 * backbone stand-in's registry are kept as User/UserGroup objects of the security directory:
 * those missing are added whenever a store is opened. */
package com.ascential.xmeta.client.repository.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ASCLModel.ASCLModelPackage;
import stubs.backbone.SecurityRealm;

final class InstalledObjects {

	private InstalledObjects() {
	}

	/** Saves the installed objects into the (new) store. */
	static void create() {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			client.beginTransaction();
			client.markForSave(create("Directory", "Security Directory"));
			client.markForSave(create("ContactRole", "Steward"));
			client.save();
			client.commitTransaction();
		} finally {
			client.release();
		}
	}

	/** Adds the registry's users and groups that the repository does not hold yet to the security directory. */
	@SuppressWarnings("unchecked")
	static void addDirectoryPrincipals() {
		SecurityRealm realm = SecurityRealm.getInstance();
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			List<EObject> found = client.query("select d from d in Directory where d.name='Security Directory'",
					ASCLModelPackage.eNS_URI).getAll();
			if (found.isEmpty()) {
				return;
			}
			EObject directory = found.get(0);
			// principals of the directory, or made elsewhere (an import's stewards) with the same id
			List<EObject> held = client.query("select p from p in Principal", ASCLModelPackage.eNS_URI).getAll();
			Map<String, EObject> byId = new HashMap<String, EObject>();
			for (EObject p : held) {
				byId.put((String) p.eGet(feature(p, "principalId")), p);
			}
			boolean changed = false;
			for (SecurityRealm.GroupEntry entry : realm.getGroups()) {
				if (!byId.containsKey(entry.id)) {
					EObject group = principal("UserGroup", entry.id, directory);
					String name = entry.get("name");
					set(group, "groupName", name == null ? entry.id : name);
					for (String a : new String[] { "groupType", "webAddress" }) {
						set(group, a, entry.get(a));
					}
					setDetails(group, entry.get("businessAddress"), entry.get("cellPhoneNumber"), entry.get("emailAddress"),
							entry.get("faxNumber"), entry.get("location"), entry.get("officePhoneNumber"),
							entry.get("organization"), entry.get("pagerNumber"));
					byId.put(entry.id, group);
					changed = true;
				}
			}
			for (SecurityRealm.UserEntry entry : realm.getUsers()) {
				if (byId.containsKey(entry.id)) {
					continue;
				}
				EObject user = principal("User", entry.id, directory);
				for (String a : new String[] { "firstName", "lastName", "title", "jobTitle", "homePhoneNumber" }) {
					set(user, a, entry.get(a));
				}
				set(user, "instantMessageID", entry.get("imName"));
				setDetails(user, entry.get("businessAddress"), entry.get("cellPhoneNumber"), entry.get("emailAddress"),
						entry.get("faxNumber"), entry.get("location"), entry.get("officePhoneNumber"),
						entry.get("organization"), entry.get("pagerNumber"));
				for (String groupId : entry.groups) {
					EObject group = byId.get(groupId);
					if (group != null && ((EClass) feature(group, "includes_Principal").getEType()).isInstance(user)) {
						((List<EObject>) group.eGet(feature(group, "includes_Principal"))).add(user);
						if (user.eGet(feature(user, "memberOf_UserGroup")) == null) {
							user.eSet(feature(user, "memberOf_UserGroup"), group);
						}
					}
				}
				byId.put(entry.id, user);
				changed = true;
			}
			if (changed) {
				client.beginTransaction();
				client.markForSave(directory);
				client.save();
				client.commitTransaction();
			}
		} finally {
			client.release();
		}
	}

	/** A new principal of the directory, named by its id. */
	@SuppressWarnings("unchecked")
	private static EObject principal(String className, String id, EObject directory) {
		EObject p = create(className, id);
		set(p, "principalId", id);
		p.eSet(feature(p, "of_Directory"), directory);
		((List<EObject>) directory.eGet(feature(directory, "has_Principal"))).add(p);
		return p;
	}

	private static void setDetails(EObject p, String... values) {
		String[] names = { "businessAddress", "cellPhoneNumber", "emailAddress", "faxNumber", "location",
				"officePhoneNumber", "organization", "pagerNumber" };
		for (int i = 0; i < names.length; i++) {
			set(p, names[i], values[i]);
		}
	}

	private static void set(EObject o, String name, String value) {
		if (value != null) {
			o.eSet(feature(o, name), value);
		}
	}

	private static EStructuralFeature feature(EObject o, String name) {
		return o.eClass().getEStructuralFeature(name);
	}

	private static EObject create(String className, String name) {
		EClass eClass = (EClass) ASCLModelPackage.eINSTANCE.getEClassifier(className);
		EObject object = EcoreUtil.create(eClass);
		object.eSet(eClass.getEStructuralFeature("name"), name);
		return object;
	}
}
