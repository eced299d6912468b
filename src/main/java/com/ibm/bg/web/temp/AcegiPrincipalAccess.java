package com.ibm.bg.web.temp;

import com.ibm.bg.web.authentication.BGPrincipal;
import com.ibm.bg.web.authentication.PrincipalAccess;

import javax.servlet.http.HttpServletRequest;

import org.acegisecurity.Authentication;
import org.acegisecurity.context.SecurityContextHolder;

public class AcegiPrincipalAccess implements PrincipalAccess {
	/**
	 * @see com.ibm.bg.web.authentication.PrincipalAccess#getPrincipal(javax.servlet.http.HttpServletRequest)
	 */
	public BGPrincipal getPrincipal(HttpServletRequest request) {
		// Under Acegi this will either be null (no one logged in) or 
		// the BGPrincipal for the current user
		
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		return auth != null && auth.getPrincipal() instanceof BGPrincipal 
				? (BGPrincipal) auth.getPrincipal() : null;
	}
}
