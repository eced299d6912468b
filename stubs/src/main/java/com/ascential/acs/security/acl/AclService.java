/* Stand-in for the services backbone's access control service: access control lists by owner,
 * with grant, revoke and clear. */
package com.ascential.acs.security.acl;

import com.ascential.acs.security.EntityNotFoundException;

import java.rmi.RemoteException;

public interface AclService {

	/** The owner's list, or null when the owner has none. */
	Acl getAclByOwner(String owner) throws EntityNotFoundException, RemoteException;

	/** Adds the permissions to each listed user, group and role; null arrays add nothing. */
	void grantPermissions(String owner, String[] userIds, String[] groupIds, String[] roleIds, Permission[] permissions)
			throws EntityNotFoundException, InsufficientPermissionsException, RemoteException;

	/** Removes the permissions from each listed user, group and role; empty entries go away. */
	void revokePermissions(String owner, String[] userIds, String[] groupIds, String[] roleIds, Permission[] permissions)
			throws EntityNotFoundException, InsufficientPermissionsException, RemoteException;

	/** Removes the owner's whole list. */
	void clearAcl(String owner) throws EntityNotFoundException, InsufficientPermissionsException, RemoteException;
}
