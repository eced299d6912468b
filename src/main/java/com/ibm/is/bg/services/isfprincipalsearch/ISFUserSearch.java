package com.ibm.is.bg.services.isfprincipalsearch;

import com.ascential.acs.security.directory.User;
import com.ibm.is.bg.services.model.ISFUser;
import com.ibm.is.vr.server.ISFDirectoryServiceUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ISFUserSearch 
extends ISFPrincipalSearch {

	private static final Logger LOGGER = ULog.getLogger(ISFUserSearch.class);

	/**
	 * Searches the directory service for users matching the given template and filters the result.
	 * 
	 * @param userTemplateValueObject template the users are matched against
	 * @param roles roles to search for, or null or empty for none
	 * @param nonWorkflowRolesOnly whether principals with a workflow role are left out
	 * @param nonStewardRoleOnly whether principals with the steward role are left out
	 * @param maxCount maximum number of results
	 * @return the matching users, or null if none were found
	 * @throws RemoteException 
	 */
	public List<ISFUser> search(ISFUser userTemplateValueObject, List<String> roles,
	    	boolean nonWorkflowRolesOnly, boolean nonStewardRoleOnly, int maxCount)
	    	throws RemoteException {
	
		User userTemplate = mapValueObject2User(userTemplateValueObject);

		// Null and empty roles are both sent as a null array.
		User[] users = ISFDirectoryServiceUtils.getDirectoryService().findUsers(userTemplate, CollectionUtil.isEmpty(roles) ? null : roles.toArray(new String[0]), maxCount);
		// Null is returned only when the directory finds nothing. If filtering removes every user,
		// an empty list is returned instead.
		if (users==null || users.length==0) {
			return null;
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("ISFUserSearch ISFDirectoryServiceUtils.getDirectoryService().findUsers " + users.length + " results");
		}

		// Users are keyed by principal id, so a repeated id keeps only the last user. Null entries
		// are skipped.
		Map<String, User> users_map = new HashMap<String, User>();
		
		for (int i = 0; i < users.length; i++) {
			User user = users[i];
			if (user != null) {
				users_map.put(user.getPrincipalId(), user);
			}
		}
		
		filterOutPrincipalIds(nonWorkflowRolesOnly, nonStewardRoleOnly, users_map);
		List<ISFUser> ret = mapUser2ValueObject(users_map.values());
		
		// The check uses the unfiltered array length. For example, with maxCount 20 the directory
		// returns 21, and 5 are filtered out. That gives 16 users plus the blank marker, 17
		// entries in all.
		if (ret != null && users.length == maxCount+1) {
			//If the original users array returned is of size maxCount+1 (original - before FILTERING ),
			//then add another empty users to the return list
			ret.add(new ISFUser());
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("ISFUserSearch returned " + ret.size() + " results");
		}
		return ret;

	}
	

	
    /**
     * Every empty user field, and every principal field through mapValueObject2Principal, becomes
     * DEFAULT_VALUE in the template.
     */
    private User mapValueObject2User(ISFUser isfUserValueObject) {
    	User user = new User();
    	
    	mapValueObject2Principal(isfUserValueObject, user);
    	
    	user.setFirstName(StringUtil.isEmpty(isfUserValueObject.getFirstName()) ? DEFAULT_VALUE : isfUserValueObject.getFirstName());
    	user.setLastName(StringUtil.isEmpty(isfUserValueObject.getLastName()) ? DEFAULT_VALUE : isfUserValueObject.getLastName());
    	user.setHomePhoneNumber(StringUtil.isEmpty(isfUserValueObject.getHomePhoneNumber()) ? DEFAULT_VALUE : isfUserValueObject.getHomePhoneNumber());
    	user.setImName(StringUtil.isEmpty(isfUserValueObject.getImName()) ? DEFAULT_VALUE : isfUserValueObject.getImName());
    	user.setJobTitle(StringUtil.isEmpty(isfUserValueObject.getJobTitle()) ? DEFAULT_VALUE : isfUserValueObject.getJobTitle());
    	user.setTitle(StringUtil.isEmpty(isfUserValueObject.getTitle()) ? DEFAULT_VALUE : isfUserValueObject.getTitle());
    	
    	return user;
    }
    
   /**
    * Values are copied unchanged. Unlike the group mapping, empty fields are not replaced with
    * DEFAULT_VALUE.
    */
   private ISFUser mapUser2ValueObject(User user) {
    	ISFUser valueObj = new ISFUser();
    	mapPrincipal2ValueObject(user, valueObj);
    	valueObj.setFirstName(user.getFirstName());
    	valueObj.setLastName(user.getLastName());
    	valueObj.setHomePhoneNumber(user.getHomePhoneNumber());
    	valueObj.setImName(user.getImName());
    	valueObj.setJobTitle(user.getJobTitle());
    	valueObj.setTitle(user.getTitle());

    	return valueObj;
    }
    
    
	/**
	 * The result follows HashMap value order, not directory order, and null users are skipped.
	 */
	private List<ISFUser> mapUser2ValueObject(Collection<User> users) {
		if (users == null) {
			return null;
		}
		
		List<ISFUser> retlist = new ArrayList<ISFUser>();
		Iterator<User> it = users.iterator();
		while (it.hasNext()) {
			User user = it.next();
			if (user != null) {
				retlist.add(mapUser2ValueObject(user));
			}
		}
		
		return retlist;
	}
}
