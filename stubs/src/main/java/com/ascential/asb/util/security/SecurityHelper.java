/* Stand-in for the services backbone's security helper: turns a container caller principal into a
 * backbone principal with the groups and roles the user registry gives that user. */
package com.ascential.asb.util.security;

import java.security.Principal;
import java.util.List;

import stubs.backbone.SecurityRealm;

public class SecurityHelper {

	/** Null for a null principal; a name the registry does not know gets no groups and no roles. */
	public static ASBPrincipal getASBPrincipal(Principal principal) {
		if (principal == null) {
			return null;
		}
		if (principal instanceof ASBPrincipal) {
			return (ASBPrincipal) principal;
		}
		SecurityRealm realm = SecurityRealm.getInstance();
		SecurityRealm.UserEntry user = realm.getUser(principal.getName());
		if (user == null) {
			return new ASBPrincipal(principal.getName(), null, null);
		}
		List<String> roles = realm.getEffectiveRoles(user);
		return new ASBPrincipal(user.id, user.groups.toArray(new String[0]), roles.toArray(new String[0]));
	}
}
