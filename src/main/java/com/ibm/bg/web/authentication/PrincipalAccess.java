/*
 * Resolves the BGPrincipal for an HTTP request; BGServiceFilter treats null as needing no ISF
 * session.
 */
package com.ibm.bg.web.authentication;

import javax.servlet.http.HttpServletRequest;

public interface PrincipalAccess {	
	public BGPrincipal getPrincipal(HttpServletRequest request);
}
