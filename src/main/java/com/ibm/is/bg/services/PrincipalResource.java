/*
 * Exposes directory searches for users and groups and a check that turns a user or group id into
 * the rid of its stored principal. Both searches delegate to ISFUserSearch or ISFGroupSearch and
 * translate a RemoteException into ISFDirectoryServiceSearchException, using one of two message
 * keys when the remote error text contains it. validatePrincipal first validates the id through
 * the directory service, then looks up the principal with a query built from PRINCIPAL_RID_XMQL;
 * each failure there surfaces as an unchecked exception.
 */
package com.ibm.is.bg.services;

import com.ascential.acs.security.EntityNotFoundException;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.exceptions.ISFDirectoryServiceSearchException;
import com.ibm.is.bg.services.isfprincipalsearch.ISFGroupSearch;
import com.ibm.is.bg.services.isfprincipalsearch.ISFUserSearch;
import com.ibm.is.bg.services.model.ISFGroup;
import com.ibm.is.bg.services.model.ISFUser;
import com.ibm.is.vr.server.ISFDirectoryServiceUtils;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

@ServiceResource
public class PrincipalResource {

	private static final String INVALID_MESSAGE_KEY1 = "CWWIM4534E";
	private static final String INVALID_MESSAGE_KEY2 = "CWWIM1029E";
	/**
	 * {0} is replaced by the quoted, escaped principal id; column 0 of each result row is the rid
	 * that validatePrincipal returns.
	 */
	static final String PRINCIPAL_RID_XMQL = "select rid(a), a.principalId from a in ASCLModel::Principal where a.principalId={0}";
	private static final Logger LOGGER = ULog.getLogger(PrincipalResource.class);	
	
	
	@Service
	public List<ISFUser> searchUsers(
			ISFUser userTemplateValueObject,
			List<String> roles,
			boolean nonWorkflowRolesOnly,
			boolean nonStewardRoleOnly,
			int maxCount) {
		
		try {
			return new ISFUserSearch().search(userTemplateValueObject, roles, nonWorkflowRolesOnly, nonStewardRoleOnly, maxCount);
		} catch (RemoteException e) {
			LOGGER.debug("Exception in DirectoryService.findUsers()", e);	
			// The first key is checked before the second, so error text containing both yields
			// INVALID_MESSAGE_KEY1; text with neither wraps the original exception instead.
			if(e.toString().contains(INVALID_MESSAGE_KEY1)) {
				throw new ISFDirectoryServiceSearchException(INVALID_MESSAGE_KEY1);
			} else if (e.toString().contains(INVALID_MESSAGE_KEY2)) {
				throw new ISFDirectoryServiceSearchException(INVALID_MESSAGE_KEY2);
			}
			throw new ISFDirectoryServiceSearchException(e);
		}
		
	}
	
	@Service
	public 	String validatePrincipal(String principalId, String type) {
		String validatedPrincipalId = null;
		// type is matched as a substring of the class's toString, e.g. "ISFUser" is found in
		// "class com.ibm.is.bg.services.model.ISFUser" and picks the user branch, while "ISFGroup"
		// is not found and falls to the group branch.
		if(ISFUser.class.toString().contains(type)) {
			try {
				validatedPrincipalId = ISFDirectoryServiceUtils.getDirectoryService().validateUserId(principalId);
			} catch (EntityNotFoundException e) {
				LOGGER.debug("EntityNotFoundException in DirectoryService.validateUserId() with principal ID "	+ principalId, e);
				// Both checked directory exceptions are logged at debug level and rethrown wrapped
				// in RuntimeException, in this branch and the group branch alike.
				throw new RuntimeException(e);
			} catch (RemoteException e) {
				LOGGER.debug("Exception in DirectoryService.validateUserId() with principal ID " + principalId, e);
				throw new RuntimeException(e);
			}
		} else {
			try {
				validatedPrincipalId = ISFDirectoryServiceUtils.getDirectoryService().validateGroupId(principalId);
			} catch (EntityNotFoundException e) {
				LOGGER.debug("EntityNotFoundException in DirectoryService.validateGroupId() with principal ID "	+ principalId, e);
				throw new RuntimeException(e);
			} catch (RemoteException e) {
				LOGGER.debug("Exception in DirectoryService.validateGroupId() with principal ID " + principalId, e);
				throw new RuntimeException(e);
			}
			
		}		
		// The validated id, not the caller's input, is SQL-escaped and wrapped in single quotes
		// before substitution into the query.
		String xmql = StringUtil.applyPattern(PRINCIPAL_RID_XMQL, new String[]{"'" + StringUtil.escapeSqlCharacters(validatedPrincipalId) + "'"});
		List<Object[]> results = MDSQueryUtils.executeXMetaQuery("ASCLModel", xmql, null);
		// If several rows match, only the first row's rid is returned; no row at all raises a
		// RuntimeException naming the original principalId.
		if (results.size() > 0)
			return (String) results.get(0)[0];
	
		throw new RuntimeException("No rid found for the principal id " + principalId);
	}

	@Service
	public List<ISFGroup> searchGroups(
			ISFGroup groupTemplateValueObject,
			List<String> roles,
			boolean nonWorkflowRolesOnly,
			boolean nonStewardRoleOnly,
			int maxCount) {
		
		try {
			return new ISFGroupSearch().search(groupTemplateValueObject, roles, nonWorkflowRolesOnly, nonStewardRoleOnly, maxCount);
		} catch (RemoteException e) {
			LOGGER.debug("Exception in DirectoryService.findGroups()", e);
			// Same key translation as searchUsers, applied to errors from the group search.
			if(e.toString().contains(INVALID_MESSAGE_KEY1)) {
				throw new ISFDirectoryServiceSearchException(INVALID_MESSAGE_KEY1);
			} else if (e.toString().contains(INVALID_MESSAGE_KEY2)) {
				throw new ISFDirectoryServiceSearchException(INVALID_MESSAGE_KEY2);
			}
			throw new ISFDirectoryServiceSearchException(e);
		}
		
	}
	
}
