package com.ibm.is.bg.services.isfprincipalsearch;

import com.ascential.acs.security.directory.Group;
import com.ibm.is.bg.services.model.ISFGroup;
import com.ibm.is.vr.server.ISFDirectoryServiceUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ISFGroupSearch 
extends ISFPrincipalSearch {

	private static final Logger LOGGER = ULog.getLogger(ISFGroupSearch.class);

	


	/**
	 * Searches the directory service for groups matching the given template and filters the result.
	 * 
	 * @param groupTemplateValueObject template the groups are matched against
	 * @param roles roles to search for, or null
	 * @param nonWorkflowRolesOnly whether principals with a workflow role are left out
	 * @param nonStewardRoleOnly whether principals with the steward role are left out
	 * @param maxCount maximum number of results
	 * @return the matching groups, or null if none were found
	 * @throws RemoteException 
	 */
	public List<ISFGroup> search(ISFGroup groupTemplateValueObject, List<String> roles,
	    	boolean nonWorkflowRolesOnly, boolean nonStewardRoleOnly, int maxCount)
	    	throws RemoteException {
		
		Group groupTemplate = mapValueObject2Group(groupTemplateValueObject);

		// A null roles list is sent as a null array, but an empty list is sent as an empty array,
		// unlike ISFUserSearch.
		Group[] groups = ISFDirectoryServiceUtils.getDirectoryService().findGroups(groupTemplate, roles == null ? null : roles.toArray(new String[0]), maxCount);
		// Null is returned only when the directory finds nothing. If filtering removes every
		// group, an empty list is returned instead.
		if (groups==null || groups.length==0) {
			return null;
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("ISFGroupSearch ISFDirectoryServiceUtils.getDirectoryService().findGroups " + groups.length + " results");
		}

		// Groups are keyed by principal id, so a repeated id keeps only the last group. Null
		// entries are skipped.
		Map<String, Group> groups_map = new HashMap<String, Group>();
		
		for (int i = 0; i < groups.length; i++) {
			Group group = groups[i];
			if (group != null) {
				groups_map.put(group.getPrincipalId(), group);
			}
		}
		
		filterOutPrincipalIds(nonWorkflowRolesOnly, nonStewardRoleOnly, groups_map);
		List<ISFGroup> ret = mapGroup2ValueObject(groups_map.values());
		
		// The check uses the unfiltered array length. For example, with maxCount 50 the directory
		// returns 51, and 3 are filtered out. That gives 48 groups plus the blank marker, 49
		// entries in all.
		if (ret != null && groups.length == maxCount+1) {
			//If the original group array returned is of size maxCount+1 (original - before FILTERING ),
			//then add another empty ISFGroup to the return list
			ret.add(new ISFGroup());
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("ISFGroupSearch returned " + ret.size() + " results");
		}
		return ret;	
	}

	
    /**
     * The result follows HashMap value order, not directory order.
     */
    private List<ISFGroup> mapGroup2ValueObject(Collection<Group> groups) {
    	if (groups == null) {
    		return null;
    	}
    	
    	List<ISFGroup> retlist = new ArrayList<ISFGroup>();
    	Iterator<Group> iterator = groups.iterator();
    	while (iterator.hasNext()) {
    		Group group = iterator.next();
    		if (group != null) {
    			retlist.add(mapGroup2ValueObject(group));
    		}
    	}
		
    	return retlist;
    }
    
    	
    
    /**
     * Name, web address and group type are copied unchanged. Only the principal fields are
     * replaced with DEFAULT_VALUE when empty.
     */
    private static Group mapValueObject2Group(ISFGroup isfGroupValueObject) {
    	Group group = new Group();
    	
    	mapValueObject2Principal(isfGroupValueObject, group);

    	group.setName(isfGroupValueObject.getName());
    	group.setWebAddress(isfGroupValueObject.getWebAddress());
    	group.setGroupType(isfGroupValueObject.getGroupType());
    	
    	return group;
    }
    
    /**
     * Empty name, web address or group type come back as DEFAULT_VALUE. The principal fields are
     * copied as they are.
     */
    private static ISFGroup mapGroup2ValueObject(Group group) {
    	ISFGroup valueObj = new ISFGroup();
    	mapPrincipal2ValueObject(group, valueObj);
    	valueObj.setName(StringUtil.isEmpty(group.getName()) ? ISFPrincipalSearch.DEFAULT_VALUE : group.getName());
    	
    	valueObj.setWebAddress(StringUtil.isEmpty(group.getWebAddress()) ? ISFPrincipalSearch.DEFAULT_VALUE : group.getWebAddress());
    	valueObj.setGroupType(StringUtil.isEmpty(group.getGroupType()) ? ISFPrincipalSearch.DEFAULT_VALUE : group.getGroupType());
    	
    	return valueObj;
    }
   
}
