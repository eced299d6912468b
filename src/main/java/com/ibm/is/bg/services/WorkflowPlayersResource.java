package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.model.WorkflowRolesChanges;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is a service library that handles the workflow roles Editor and Publisher.
 *
 * It's possible for a client to designate a principal with a role types of either Editor or Publisher.
 */
@ServiceResource
public class WorkflowPlayersResource {
	public static final String IBM_COPYRIGHT = "Licensed Materials ?Property of Acme Widgets ?Copyright Acme Widgets 2010  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Stored as the role's name attribute and matched exactly when looking the role up.
	 */
	final String editorName = "EDITOR";

	final String publisherName = "PUBLISHER";

	final VRBG_GlossaryExtensions vrbgGEModel = VRBG_GlossaryExtensions.eINSTANCE;

	final VRBG_ASCLModel vrbgAModel = VRBG_ASCLModel.eINSTANCE;

	final EReference principalRef = vrbgGEModel.getWorkflowRoleAssignment_assignedFor_Principal();

	final EReference roleRef = vrbgGEModel.getWorkflowRoleAssignment_assigned_Role();

	final EStructuralFeature roleNameFeature = vrbgGEModel.getWorkflowRole_name();

	/**
	 * Create workflow Editor and Publisher roles.
	 */
	public List<EObject> createWorkflowRoles() {
		List<EObject> roleObjs = new ArrayList<EObject>();
		// Fixed order: index 0 is the editor role, index 1 the publisher role.
		roleObjs.add(createWorkflowRole(editorName));
		roleObjs.add(createWorkflowRole(publisherName));
		return roleObjs;
	}

	/**
	 * Creates the WorkflowRole named by the input parameter and returns it.
	 * If a role with desired name is already exists then returns the role.
	 * 
	 * @param roleName name of the workflow role instance.
	 * @return WorkflowRole instance
	 * 
	 * @pre None
	 * @post new WorkflowRole instance is created and committed.
	 */
	private EObject createWorkflowRole(String roleName) {
		// Null or empty names are rejected before any repository query.
		if (StringUtil.isEmpty(roleName)) {
			throw new IllegalArgumentException("Missing role name");
		}
		// One-element array so the anonymous Runnable can hand back the role it creates; a plain
		// local cannot be assigned from inside it.
		final EObject[] newRole = new EObject[1];
		VRQuery query = VRQueries.createQuery(vrbgGEModel.getWorkflowRole());
		query.addCondition(VRConditions.equals(vrbgGEModel.getWorkflowRole_name(), roleName));
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		if (vrRes.size() == 0) {
			// Final copy so the inner Runnable can capture the parameter.
			final String fRoleName = roleName;
			VRSessionsTL.runWriteSession(new Runnable() {
				@Override
				public void run() {
					EObject role = null;
					role = VRSessionsTL.getWriteSession().createInstanceOf(vrbgGEModel.getWorkflowRole());
					role.eSet(vrbgGEModel.getWorkflowRole_name(), fRoleName);
					newRole[0] = role;
				}
			});
		} else {
			// An existing role with this name is reused, so repeated calls never create a second
			// one. If several share the name, the first query result wins.
			newRole[0] = (EObject) vrRes.getAll().get(0);
		}
		return ServicesUtil.toProxy(newRole[0]);
	}

	/**
	 * Gets the Editor role.
	 * If the editor role does not exist, this method creates one.
	 */
	private EObject getWorkflowEditorRole() {
		EObject roleObj = createWorkflowRole(editorName);
		if (roleObj == null) {
			throw new RuntimeException("Creating/Getting workflow EDITOR role failed");
		}
		return roleObj;
	}

	/**
	 * Gets the Publisher role.
	 * If the publisher role does not exist, this method creates one.
	 */
	private EObject getWorkflowPublisherRole() {
		EObject roleObj = createWorkflowRole(publisherName);
		if (roleObj == null) {
			throw new RuntimeException("Creating/Getting workflow PUBLISHER role failed");
		}
		return roleObj;
	}

	/**
	 * Returns all of the principal IDs that are assigned to the workflow role.
	 *
	 * @param roleObj The workflow role
	 */
	private List<String> getPrincipalIdsHasWorkflowRole(EObject roleObj) {
		EReference principalRef = vrbgGEModel.getWorkflowRoleAssignment_assignedFor_Principal();
		EReference roleRef = vrbgGEModel.getWorkflowRoleAssignment_assigned_Role();
		VRQuery query = VRQueries.createQuery(vrbgGEModel.getWorkflowRoleAssignment());
		query.addFetch(principalRef, false, false);
		query.addCondition(VRConditions.equals(roleRef, roleObj));
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		if (vrRes.size() > 0) {
			List<EObject> wfRoleAssignmentObjs = vrRes.getAll();
			List<String> principalIds = new ArrayList<String>();
			for (EObject wfRoleAssignmentObj : wfRoleAssignmentObjs) {
				EObject principalObj = (EObject) ServicesUtil.toProxy(wfRoleAssignmentObj).eGet(principalRef);
				String principalId = VRObjects.getVRID(ServicesUtil.toProxy(principalObj)).serialize();
				// Principals whose serialized ID is empty are left out of the result.
				if (!StringUtil.isEmpty(principalId)) {
					principalIds.add(principalId);
				}
			}
			return principalIds;
		} else {
			// Always a list, never null, so callers can pass it straight to removeAll and
			// retainAll.
			return new ArrayList<String>(0);
		}
	}

	/**
	 * Update the workflow role designations.
	 *
	 * assigned editor and publisher list gets validated and if a principal from this list does not have
	 * editor/publisher role then it gets an editor/publisher role assignment.
	 *
	 * For removed editor and publisher list, if a principal from this list has an editor/publisher role assignment
	 * then that role assignment gets deleted.
	 *
	 * @param wfRolesChanges updates set of principal ids for assigned/removed editors and publishers
	 *
	 * @pre None
	 * @post Role assignments gets created or delete according to the contents of wfRolesChanges object.
	 */
	@Service
	public void updateWorkflowRoles(final WorkflowRolesChanges wfRolesChanges) {
		// Rejected before any write session is opened.
		if (wfRolesChanges == null) {
			throw new IllegalArgumentException("Null input parameter is detected");
		}
		VRSessionsTL.runWriteSession(new Runnable() {
			@Override
			public void run() {
				// A set, so a principal named in several lists is fetched only once during
				// preloading.
				Set<String> principalIds = new HashSet<String>();
				EObject editorRoleProxy = getWorkflowEditorRole();
				// Both roles are created here if missing, inside the same write session as the
				// assignment changes.
				EObject publisherRoleProxy = getWorkflowPublisherRole();
				// Get the current set of editors and publishers
				List<String> editorPrincipalIds = getPrincipalIdsHasWorkflowRole(editorRoleProxy);
				List<String> publisherPirncipalIds = getPrincipalIdsHasWorkflowRole(publisherRoleProxy);
				List<String> assignedEditors = new ArrayList<String>();
				List<String> assignedPublishers = new ArrayList<String>();
				List<String> removedEditors = new ArrayList<String>();
				List<String> removedPublishers = new ArrayList<String>();
				List<String> tempList;
				// find only additional user that needs to be assigned an editor role
				tempList = wfRolesChanges.getAssignedEditors();
				if (!CollectionUtil.isEmpty(tempList)) {
					assignedEditors.addAll(tempList);
					// Drops principals that already hold the role so no second assignment is
					// created. Duplicates within the request itself are not collapsed here;
					// ["a","a"] with no current editors yields two assignments.
					assignedEditors.removeAll(editorPrincipalIds);
					principalIds.addAll(assignedEditors);
				}
				// find only additional user that needs to be assigned a publisher role
				tempList = wfRolesChanges.getAssignedPublishers();
				if (!CollectionUtil.isEmpty(tempList)) {
					assignedPublishers.addAll(tempList);
					assignedPublishers.removeAll(publisherPirncipalIds);
					principalIds.addAll(assignedPublishers);
				}
				// find only user that needs to be removed from editors role if they are actually part of the editors
				// role list
				tempList = wfRolesChanges.getRemovedEditors();
				if (!CollectionUtil.isEmpty(tempList)) {
					removedEditors.addAll(tempList);
					// Keeps only principals that currently hold the role, so removals never target
					// absent assignments. Example: requested [a,b], current [b,c] gives [b].
					removedEditors.retainAll(editorPrincipalIds);
					principalIds.addAll(removedEditors);
				}
				// find only user that needs to be removed from publishers role if they are actually part of the
				// publishers role list
				tempList = wfRolesChanges.getRemovedPublishers();
				if (!CollectionUtil.isEmpty(tempList)) {
					removedPublishers.addAll(tempList);
					removedPublishers.retainAll(publisherPirncipalIds);
					principalIds.addAll(removedPublishers);
				}
				// Nothing would change, so the prefetch and all writes are skipped.
				if (CollectionUtil.isEmpty(principalIds)) {
					return;
				}
				// Prefetch principals to enhance performance.
				List<EObject> objectsToPreload = new ArrayList<EObject>(VRObjects.fetchByVRIDs(CollectionUtil.mapElements(principalIds,
						VRIDs.VRID_CONVERTER), null));
				VRObjects.preloadProxies(objectsToPreload);

				// Both lists for a role are computed against the same snapshot: assign lists drop
				// current holders and remove lists keep only current holders. So no principal is
				// both assigned and removed for one role in a single update.
				assignWorkflowRoleToPrincipals(assignedEditors, editorRoleProxy);
				assignWorkflowRoleToPrincipals(assignedPublishers, publisherRoleProxy);
				removeWorkflowRoleFromPrincipals(removedEditors, editorRoleProxy);
				removeWorkflowRoleFromPrincipals(removedPublishers, publisherRoleProxy);
			}
		});
	}

	/**
	 * Delete all of the workflow roles (EDITOR and PUBLISHER) instances from repository.
	 *
	 * Method delete all workflow role assignments before deleting the roles.
	 * Role assignments must be deleted.
	 *
	 * @pre None
	 * @post All of the workflow roles instances are deleted if one is available
	 */
	public void deleteWorkflowRoles() {
		// Delete all workflow role assignment first (role assignments must be
		// deleted before deleting role instances)
		deleteAllWorkflowRoleAssignments();

		VRQuery query = VRQueries.createQuery(vrbgGEModel.getWorkflowRole());
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		// Roles are only deleted when at least one exists; assignments were already removed above.
		if (vrRes.size() > 0) {
			VRSessionsTL.getWriteSession().deleteInstances(
					VRModelUtil.getModelRegistry().getEPackage(vrbgGEModel.eNS_URI), vrRes.getAll());
		}
	}

	/**
	 * Delete all the workflow role assignments.
	 * 
	 * @pre None
	 * @post All of the WorkflowRoleAssignment instances are deleted if one is available
	 */
	public void deleteAllWorkflowRoleAssignments() {
		VRQuery query = VRQueries.createQuery(vrbgGEModel.getWorkflowRoleAssignment());
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		// An empty query result leaves the repository untouched.
		if (vrRes.size() > 0) {
			VRSessionsTL.getWriteSession().deleteInstances(
					VRModelUtil.getModelRegistry().getEPackage(vrbgGEModel.eNS_URI), vrRes.getAll());
		}

	}

	/**
	 * Assuming that assignedPrincipalIds are valid and do not have any role assignment with passed role instance.
	 *
	 * @param assignedPrincipalIds - principal IDs to which role have to be assigned.
	 * @param roleProxy - role instance proxy.
	 */
	private void assignWorkflowRoleToPrincipals(List<String> assignedPrincipalIds, EObject roleProxy) {
		if (CollectionUtil.isEmpty(assignedPrincipalIds)) {
			return;
		}
		// Creates one assignment per entry without checking for existing ones; callers must first
		// remove principals that already hold the role.
		for (String principalId : assignedPrincipalIds) {
			EObject roleAssignment = VRSessionsTL.getWriteSession().createInstanceOf(
					vrbgGEModel.getWorkflowRoleAssignment());
			roleAssignment.eSet(vrbgGEModel.getWorkflowRoleAssignment_assigned_Role(), roleProxy);
			roleAssignment.eSet(vrbgGEModel.getWorkflowRoleAssignment_assignedFor_Principal(),
					ServicesUtil.fetchProxyEObject(principalId));
		}
	}

	/**
	 * 	Removes role from the given principals.
	 * 
	 * @param removedPrincipalsIds IDs of the assignee.
	 * @param roleProxy - role of the assignee.
	 */
	private void removeWorkflowRoleFromPrincipals(List<String> removedPrincipalsIds, EObject roleProxy) {
		if (CollectionUtil.isEmpty(removedPrincipalsIds)) {
			return;
		}
		VRQuery query = VRQueries.createQuery(vrbgGEModel.getWorkflowRoleAssignment());
		query.addCondition(VRConditions.equals(vrbgGEModel.getWorkflowRoleAssignment_assigned_Role(), roleProxy));
		// Restricts the deletion to the given role and to these principals only, leaving their
		// other role assignments in place.
		query.addCondition(VRConditions.in(vrbgGEModel.getWorkflowRoleAssignment_assignedFor_Principal(),
				VRObjects.getProxies(removedPrincipalsIds)));
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		// Nothing is deleted when no matching assignment exists.
		if (vrRes.size() > 0) {
			VRSessionsTL.getWriteSession().deleteInstances(
					VRModelUtil.getModelRegistry().getEPackage(vrbgGEModel.eNS_URI), vrRes.getAll());
		}
	}

}
