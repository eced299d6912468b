/*
 * Keeps the authenticated user for the current thread in a ThreadLocal, built from either an
 * ASBPrincipal or a SessionUser. getCurrentUser fills an empty slot from AuthenticationService's
 * current session, so the role checks work without an explicit set call whenever a session exists.
 * The value stays on the thread until clearCurrentUser removes it, so a later task on a reused
 * thread would otherwise see the same user.
 */
package com.ibm.is.user;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ASBPrincipal;
import com.ascential.asb.util.security.SessionUser;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Get and set the user information for the current authenticated user of the request. This 
 * uses a Thread local variable to store the user on the thread servicing the current request.  
 */
public class ISUser {
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Each thread sees only its own ISUser; nothing here is shared across threads.
	 */
	static private ThreadLocal<ISUser> currentUser = new ThreadLocal<ISUser>();
	
	private  String	  userId;
	private  String[] groups;
	private  String[] roles;
	private  String   firstName;
	private  String   lastName;
	
	/**
	 * Instances are made only by the static setCurrentUser factories below.
	 */
	private ISUser() {}
	
	/**
	 * The principal path leaves firstName and lastName null.
	 */
	public static ISUser setCurrentUser(ASBPrincipal asbPrincipal) {
		ISUser user = new ISUser();
		user.userId = asbPrincipal.getUniqueName();
		user.groups = asbPrincipal.getGroups();
		user.roles  = asbPrincipal.getRoles();

		setCurrentUser(user);
		return user;
	}
	
	public static ISUser setCurrentUser(SessionUser sessionUser) {
		ISUser user = new ISUser();
		user.userId = sessionUser.getUniqueUserId();
		user.groups = sessionUser.getGroups();
		user.roles  = sessionUser.getRoles();
		user.firstName = sessionUser.getFirstName();
		user.lastName  = sessionUser.getLastName();

		setCurrentUser(user);
		return user;
	}
	
	/**
	 * When the slot is empty and no session exists, this returns null; otherwise the ThreadLocal
	 * is read again so the caller gets exactly what setCurrentUser stored.
	 */
	public static ISUser getCurrentUser() {
		ISUser user = currentUser.get();
		if (user == null){
			ASBSession asbSession = AuthenticationService.getCurrentSession();
			if (asbSession != null){
				ISUser.setCurrentUser(asbSession.getUser());
			}			
		}
		return currentUser.get();
	}
	
	public static void setCurrentUser(ISUser user) {
		currentUser.set(user);
	}
	
	public static void clearCurrentUser() {
		currentUser.remove();
	}
	
	public String getFirstName() { return firstName; }
	public String[] getGroups()  { return groups;    }
	public String getLastName()  { return lastName;  }
	public String[] getRoles()   { return roles;     }
	public String getUserId()    { return userId;    }
	
	public static boolean isCurrentUserInRole(String role) {
		 String[] roles = getCurrentUser().getRoles();
		 // A null roles array counts as holding no role, so the result is false.
		 if (roles != null) {
			 for (String r : roles)
				 if (r.equals(role)) return true;
		 }
		 return false;
	}
	
	/**
	 * Example with current roles {"a"} and requested {"a","b"}: matchAll false returns true at
	 * "a"; matchAll true passes "a", then returns false at "b".
	 */
	public static boolean isCurrentUserInRole(String[] roles, boolean matchAll) {
		 // Copied into a set so each requested role is a constant-time lookup.
		 Set<String> curRoles = new HashSet<String> (CollectionUtil.createList(getCurrentUser().getRoles()));
		 if (roles != null) {
			 for (String r : roles) {
				 if (curRoles.contains(r) && !matchAll)
					 return true;
    			 if (!curRoles.contains(r) && matchAll)
					 return false;
			 }
		 }
		 // Reached when no role decided early, including a null or empty request, so it returns
		 // true for matchAll and false otherwise.
		 return matchAll;
	}
}
