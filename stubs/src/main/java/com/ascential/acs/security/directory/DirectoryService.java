/* Stand-in for the services backbone's directory service: users and groups of the user registry,
 * their roles, searches by template, and validation of ids. */
package com.ascential.acs.security.directory;

import com.ascential.acs.security.EntityNotFoundException;

import java.rmi.RemoteException;

public interface DirectoryService {

	/** The known users among the ids, in the order given; unknown ids are left out. */
	User[] getUsersById(String[] userIds) throws RemoteException;

	/** The known groups among the ids, in the order given; unknown ids are left out. */
	Group[] getGroupsById(String[] groupIds) throws RemoteException;

	/** The groups the user belongs to. */
	Group[] getUserGroups(String userId) throws EntityNotFoundException, RemoteException;

	/** The roles of the user, its own and those of its groups. */
	Role[] getUserRoles(String userId) throws EntityNotFoundException, RemoteException;

	Role[] getGroupRoles(String groupId) throws EntityNotFoundException, RemoteException;

	/** Users and groups that hold the role themselves. */
	Principal[] getPrincipalsByRole(String roleId) throws EntityNotFoundException, RemoteException;

	/** The registry's spelling of the user id; throws when there is no such user. */
	String validateUserId(String userId) throws EntityNotFoundException, RemoteException;

	String validateGroupId(String groupId) throws EntityNotFoundException, RemoteException;

	/**
	 * Users whose fields match the template ("*" is a wildcard, a null or "*" field matches
	 * anything) and that hold one of the roles (null or empty: any). At most maxCount + 1 users
	 * come back, so a caller can tell that there are more; maxCount 0 or less means no limit.
	 */
	User[] findUsers(User template, String[] roles, int maxCount) throws RemoteException;

	/** Groups matching the template, as findUsers. */
	Group[] findGroups(Group template, String[] roles, int maxCount) throws RemoteException;
}
