/* Stand-in for the services backbone's authorization service: roles of the current session's
 * user, in general and for an owner, and the user's stored engine credentials. */
package com.ascential.acs.security.auth;

import com.ascential.acs.security.directory.DataStageCredential;
import com.ascential.asb.util.security.SessionExpiredException;

import java.rmi.RemoteException;

public interface AuthorizationService {

	/** True when the current user holds at least one of the roles. */
	boolean isUserInRole(String[] roles) throws SessionExpiredException, RemoteException;

	String[] getUserRoles() throws SessionExpiredException, RemoteException;

	/** The roles the current user holds for the owner (for example an engine project). */
	String[] getUserRolesForOwner(String owner) throws SessionExpiredException, RemoteException;

	/** The current user's credential for the engine host, or null when none is stored. */
	DataStageCredential getDataStageCredential(String host)
			throws SessionExpiredException, RemoteException, DataStageServerNotFoundException;
}
