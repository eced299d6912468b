/*
 * Base for directory principal searches: it converts between search value objects and directory
 * Principal objects, and prunes search results by querying the repository for roles. Subclasses
 * turn their template into a Principal with mapValueObject2Principal and run the directory search.
 * They then key the hits by principal id and call filterOutPrincipalIds, which edits that map in
 * place. Last, they map the remaining hits back with mapPrincipal2ValueObject. Both role queries
 * run in the current thread's read session.
 */
package com.ibm.is.bg.services.isfprincipalsearch;

import com.ascential.acs.security.directory.Principal;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.model.ISFPrincipal;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

public abstract class ISFPrincipalSearch { 
	
	/**
	 * Placeholder written for empty template fields. The group mapper also writes it for empty
	 * fields in results.
	 */
	protected static final String DEFAULT_VALUE = "*";
	
	private static final Logger LOGGER = ULog.getLogger(ISFPrincipalSearch.class);
	

	
	/**
	 * Fields are copied exactly as they are, with no placeholder substitution, so an empty
	 * directory value stays empty here. Subclasses set their type-specific fields after this call.
	 */
	protected static void mapPrincipal2ValueObject(Principal principal, ISFPrincipal valueObject) {
    	valueObject.setBusinessAddress(principal.getBusinessAddress());
    	valueObject.setCellPhoneNumber(principal.getCellPhoneNumber());
    	valueObject.setEmailAddress(principal.getEmailAddress());
    	valueObject.setFaxNumber(principal.getFaxNumber());
    	valueObject.setLocation(principal.getLocation());
    	valueObject.setOfficePhoneNumber(principal.getOfficePhoneNumber());
    	valueObject.setOrganization(principal.getOrganization());
    	valueObject.setPagerNumber(principal.getPagerNumber());
    	valueObject.setPrincipalId(principal.getPrincipalId());
    }
    
	
	
    /**
     * Both id sets are built from the full key set before anything is removed, and then their
     * union is removed, so a principal that matches both flags is dropped once. When
     * only_steward_roles is true, principals whose contact role matches the steward setting are
     * removed, not kept. The map must support remove.
     */
    protected void filterOutPrincipalIds(boolean filter_out_workflow_roles, boolean only_steward_roles, Map<String, ? extends Principal> principals_map) {
		Set<String> filterOutPrincipalIDs = new HashSet<String>();
		
		if (only_steward_roles) {
			filterOutPrincipalIDs.addAll(fetchStewardPrincipalIds(principals_map.keySet()));
		}
		
		if (filter_out_workflow_roles) {
			filterOutPrincipalIDs.addAll(fetchWorkflowPlayersPrincipalIds(principals_map.keySet()));
		}
		
		for (String principalId : filterOutPrincipalIDs) {
			principals_map.remove(principalId);
		}
	}


    
    /**
     * Every field that StringUtil.isEmpty reports as empty becomes DEFAULT_VALUE. For example, a
     * template with only location "Lab" yields a Principal with "Lab" as its location and "*" in
     * the other eight fields, including the principal id.
     */
    protected static void mapValueObject2Principal(ISFPrincipal valueObject, Principal principal) {
    	principal.setBusinessAddress(StringUtil.isEmpty(valueObject.getBusinessAddress()) ? DEFAULT_VALUE : valueObject.getBusinessAddress());
    	principal.setCellPhoneNumber(StringUtil.isEmpty(valueObject.getCellPhoneNumber()) ? DEFAULT_VALUE : valueObject.getCellPhoneNumber());
    	principal.setEmailAddress(StringUtil.isEmpty(valueObject.getEmailAddress()) ? DEFAULT_VALUE : valueObject.getEmailAddress());
    	principal.setFaxNumber(StringUtil.isEmpty(valueObject.getFaxNumber()) ? DEFAULT_VALUE : valueObject.getFaxNumber());
    	principal.setLocation(StringUtil.isEmpty(valueObject.getLocation()) ? DEFAULT_VALUE : valueObject.getLocation());
    	principal.setOfficePhoneNumber(StringUtil.isEmpty(valueObject.getOfficePhoneNumber()) ? DEFAULT_VALUE : valueObject.getOfficePhoneNumber());
    	principal.setOrganization(StringUtil.isEmpty(valueObject.getOrganization()) ? DEFAULT_VALUE : valueObject.getOrganization());
    	principal.setPagerNumber(StringUtil.isEmpty(valueObject.getPagerNumber()) ? DEFAULT_VALUE : valueObject.getPagerNumber());
    	
    	principal.setPrincipalId(StringUtil.isEmpty(valueObject.getPrincipalId()) ? DEFAULT_VALUE : valueObject.getPrincipalId());
    }
    
    
    /**
	 * Given a set of principal ids, query the BG repository to see which principal ids have a contact role
	 * whose name contains the configured default stewardship role.
	 * 
	 * @param principalIds
	 * @return the matching principal ids
	 */
	protected Set<String> fetchStewardPrincipalIds(Set<String> principalIds) {
		
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());
		AdminResource adminssrv = new AdminResource();
		// The setting is read on every call. The name is matched by containment, so a setting of
		// "Steward" also matches a role named "Data Steward".
		String stewardRoleName = adminssrv.getApplicationSetting("defaultStewardshipRoles");
		VRPath path = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE.getPrincipal(), VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole());
		VRPath roleNamePath = path.pathByAdding(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		// A principal qualifies only if its id is in the given set and one of its contact roles
		// has a matching name.
		query.addCondition(VRConditions.and().add(VRConditions.in(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), principalIds))
				 .add(VRConditions.contains(roleNamePath,stewardRoleName)) );
		// Only the principal id is fetched, and the loop below reads it back with eGet.
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), false, false);	

		VRQueryResult vrResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		
		Set<String> ret = new HashSet<String>();
		// The cast assumes that getAll returns EObjects. Collecting into a set collapses any
		// repeated ids.
		for (EObject eobj : (List<EObject>) vrResult.getAll()) {
			ret.add((String)eobj.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId()));
		}
		return ret;
	}
	
	
	/**
	 * Given a set of principal ids, query the BG repository to see which principal ids have at least one workflow role assigned to them.
	 * 
	 * @param principalIds
	 * @return the matching principal ids
	 */
	protected Set<String> fetchWorkflowPlayersPrincipalIds(Set<String> principalIds) {
		
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());
		query.addCondition(VRConditions.in(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), principalIds));
		// A non-null inverse of the assigned-for reference selects principals that are the
		// assignee of at least one workflow role assignment.
		query.addCondition(VRConditions.isNotNull(VRBG_ASCLModel.eINSTANCE.getPrincipal_WorkflowRoleAssignment_of_assignedFor_Principal_inverse()));
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), false, false);	

		VRQueryResult vrResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		
		Set<String> ret = new HashSet<String>();
		for (EObject eobj : (List<EObject>) vrResult.getAll()) {
			ret.add((String)eobj.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId()));
		}
		
		return ret;
	}

	
}
