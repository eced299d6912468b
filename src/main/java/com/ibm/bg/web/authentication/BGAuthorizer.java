/*
 * Decides whether a user holds at least one of the requested roles by comparing the requested Role
 * names with the role strings of the user's ASB session.
 */
package com.ibm.bg.web.authentication;

import com.ibm.iis.services.security.Authorizer;
import com.ibm.iis.services.security.Role;

import java.security.Principal;
import java.util.HashSet;

import org.acegisecurity.Authentication;

public class BGAuthorizer 
	implements Authorizer  {

	
	public boolean hasRole(Role[] roles, Principal usrPrincipal) {
		
		HashSet<String> rolsSet = new HashSet<String>(Role.values().length);
		for (Role role:roles) {
			rolsSet.add(role.name());
		}
		
		BGPrincipal bgPrincipal=null;
		// An Acegi Authentication is unwrapped to its inner principal, and any other Principal is
		// cast directly, so both must carry a BGPrincipal.
		if (usrPrincipal instanceof org.acegisecurity.Authentication) {
			bgPrincipal = (BGPrincipal) ((org.acegisecurity.Authentication) usrPrincipal).getPrincipal();
		}
		else {
			bgPrincipal = (BGPrincipal) usrPrincipal;
		}
		
		String [] isfRoles = bgPrincipal.getAsbSession().getUser().getRoles();
		boolean ret = false;
		for (String isfRole:isfRoles) {
			if (rolsSet.contains(isfRole)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

}
