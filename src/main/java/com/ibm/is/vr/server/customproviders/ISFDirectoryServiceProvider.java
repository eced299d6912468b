/*
 * Fills directory details of user and group model objects as a custom value provider whose
 * definition declares an optional single string value. fillValues works in batches of BATCH_SIZE
 * objects. For each batch it maps serialized repository IDs to objects and looks up the principal
 * ID for each repository ID. It sorts the principals into users and groups by the object's class,
 * then fetches the user records and the group records with at most one call per kind. Finally it
 * writes the fields onto the matching objects, turning empty strings into null first.
 */
package com.ibm.is.vr.server.customproviders;

import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.acs.security.directory.Group;
import com.ascential.acs.security.directory.User;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.server.ISFDirectoryServiceUtils;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ISFDirectoryServiceProvider implements VRCustomValueProvider {

	/**
	 * Upper size of each batch in fillValues; each batch makes one principal ID lookup and up to
	 * two directory fetches.
	 */
	private static final int BATCH_SIZE = 500;

	private static final Logger LOGGER = ULog.getLogger(ISFDirectoryServiceProvider.class);

	/**
	 * Attributes written by fillUserEObject and fillGroupEObject; the Principal attributes are
	 * written for both users and groups, while the User and UserGroup attributes are written for
	 * one kind only.
	 */
	static final EAttribute principalIdEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId();
	static final EAttribute emailAddressEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress();
	static final EAttribute firstNameEAttr = VRBG_ASCLModel.eINSTANCE.getUser_firstName();
	static final EAttribute fullNameEAttr = VRBG_ASCLModel.eINSTANCE.getUser_ISF_fullName();
	static final EAttribute lastNameEAttr = VRBG_ASCLModel.eINSTANCE.getUser_lastName();
	static final EAttribute titleEAttr = VRBG_ASCLModel.eINSTANCE.getUser_title();
	static final EAttribute jobTitleEAttr = VRBG_ASCLModel.eINSTANCE.getUser_jobTitle();
	static final EAttribute officePhoneNumberEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_officePhoneNumber();
	static final EAttribute imIDEAttr = VRBG_ASCLModel.eINSTANCE.getUser_instantMessageID();
	static final EAttribute locationEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_location();
	static final EAttribute businessAddrEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_businessAddress();
	static final EAttribute cellPhoneEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_cellPhoneNumber();
	static final EAttribute pagerNumberEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_pagerNumber();
	static final EAttribute faxNumberEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_faxNumber();
	static final EAttribute homePhoneNumberEAttr = VRBG_ASCLModel.eINSTANCE.getUser_homePhoneNumber();
	static final EAttribute organizationEAttr = VRBG_ASCLModel.eINSTANCE.getPrincipal_organization();
	static final EAttribute webAddrEAttr = VRBG_ASCLModel.eINSTANCE.getUserGroup_webAddress();
	static final EAttribute groupNameEAttr = VRBG_ASCLModel.eINSTANCE.getUserGroup_ISF_groupName();
	static final EAttribute groupTypeEAttr = VRBG_ASCLModel.eINSTANCE.getUserGroup_groupType();
	
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010, 2012  All Rights Reserved."; //$NON-NLS-1$

	public String getInstructionText() {
		return "ISFDirectoryServiceProvider"+"\n"+"-----------------------------------------------"+"\n"+"* No Parameters.";
	}

	/**
	 * Declares the provided value as an optional single EString, with lower bound 0 and upper
	 * bound 1; the containing class, parameter and opposite definition are not read.
	 */
	public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition,
			VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException {
		// set the constraint - upper and lower bounds
		typeDefinition.setLowerBound(0);
		typeDefinition.setUpperBound(1);
		
		// set the data type of the attribute that this class will populate
		typeDefinition.setEType(VRModelUtil.getEcoreDataType("EString")); //$NON-NLS-1$
	}

	/**
	 * Maps both null and the empty string to null and leaves any other string unchanged, so ""
	 * becomes null while "x" stays "x".
	 */
	private static String normalizeIfEmptyToNull(String str) {
		String empty = null;
		return str == null ? empty : (str.length() == 0 ? empty : str);
	}
	
	/**
	 * Creates a new implementation on each call and wraps any exception from the factory in a
	 * RuntimeException; fillValues does not call it and goes through ISFDirectoryServiceUtils
	 * instead.
	 */
	public static DirectoryService getDirectoryService() {
		try {
			// Creating directory service implementation
			DirectoryServiceFactory f = new DirectoryServiceFactory();
			final DirectoryService directoryService = f.getImplementation();
			return directoryService;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The eFeatures argument is not read either: every object gets the full set of fields for its
	 * kind. The maps and lists are rebuilt for each batch, so a principal ID is only matched
	 * against objects of the same batch.
	 */
	public void fillValues(final List eObjects, final List eFeatures, List parameters) {
		// parameters are unused
		CollectionUtil.doInBatches(eObjects, BATCH_SIZE, new BatchCommand() {
			public void execute(List eObjectList) {
				Map<String, EObject> rid2EObject = new HashMap<String, EObject>();
				Map<String, EObject> principalId2EObject = new HashMap<String, EObject>();
				// list of user principal id and group principal id
				List<String> userPrincipalIds = new ArrayList<String>();
				List<String> groupPrincipalIds = new ArrayList<String>();
				// This map must be filled first, because its key set is the input to the principal
				// ID lookup and its values are what each principal is matched back to.
				fillRID2EObjectMap(eObjectList, rid2EObject);
				preparelUserAndGroupPrincipalLists(rid2EObject, principalId2EObject, userPrincipalIds, groupPrincipalIds, rid2EObject.keySet());
				// A kind with no principals in the batch makes no directory call, so a batch of
				// only groups skips the user fetch.
				if (userPrincipalIds.size()>0) {
					User[] usersData = ISFDirectoryServiceUtils.getUsersByPrincipalIds(userPrincipalIds.toArray(new String[userPrincipalIds.size()]));
					fillUserEObject(principalId2EObject, usersData);
				}
				if (groupPrincipalIds.size()>0) {
					Group[] groupsData = ISFDirectoryServiceUtils.getGroupsByPrincipalIds(groupPrincipalIds.toArray(new String[groupPrincipalIds.size()]));
					fillGroupEObject(principalId2EObject, groupsData);
				}
		    }

			// Each result row pairs a serialized repository ID with a principal ID. Objects whose
			// class is User or a subtype of it go to the user list, and every other object goes to
			// the group list.
			private void preparelUserAndGroupPrincipalLists(
					Map<String, EObject> rid2EObject,
					Map<String, EObject> principalId2EObject,
					List<String> userPrincipalIds,
					List<String> groupPrincipalIds,
					Set<String> rids) {
				List<Object[]> results = ISFDirectoryServiceUtils.fetchPrincipalIDFromRID(rids);
				for (Object[] pair: results) {
					String rid = (String)pair[0];
					String principalId = (String)pair[1];
					EObject eObject = rid2EObject.get(rid);
					principalId2EObject.put(principalId, rid2EObject.get(rid));
					if (VRBG_ASCLModel.eINSTANCE.getUser().isSuperTypeOf(eObject.eClass())) {
						userPrincipalIds.add(principalId);
					} else {
						groupPrincipalIds.add(principalId);
					}
				}
			}

			// The keys are serialized VR IDs; if two objects serialize to the same ID, only the
			// later one stays in the map.
			private void fillRID2EObjectMap(List eObjectList,
					Map<String, EObject> rid2EObject) {
				for (Object obj: eObjectList) {
					EObject e = (EObject) obj;
					rid2EObject.put(VRObjects.getVRID(e).serialize(), e);
				}
			}

			// Records whose principal ID matches no object in this batch are skipped. When the
			// directory name is null or empty, the group name falls back to the principal ID, and
			// if both are empty the name is set to null.
			private void fillGroupEObject(Map<String, EObject> principalId2EObject, Group[] groupsData) {
				for (int i = 0; i < groupsData.length; i++) {
					Group groupData = groupsData[i];
					EObject eObj = principalId2EObject.get(groupData.getPrincipalId());
					if (eObj != null) {
						eObj.eSet(emailAddressEAttr, normalizeIfEmptyToNull(groupData.getEmailAddress()));
						eObj.eSet(locationEAttr, normalizeIfEmptyToNull(groupData.getLocation()));
						String groupName = normalizeIfEmptyToNull(groupData.getName());
						if (groupName==null) {
							// if name is not found, set the principal id as a fallback
							groupName = normalizeIfEmptyToNull(groupData.getPrincipalId());
						}
						eObj.eSet(groupNameEAttr, groupName);
						eObj.eSet(groupTypeEAttr, normalizeIfEmptyToNull(groupData.getGroupType()));
						eObj.eSet(organizationEAttr, normalizeIfEmptyToNull(groupData.getOrganization()));
						eObj.eSet(webAddrEAttr, normalizeIfEmptyToNull(groupData.getWebAddress()));
					}
				}
			}
			
			// Matching works the same way as for groups, and each listed attribute is overwritten,
			// so a field that is empty in the directory replaces any earlier value with null.
			private void fillUserEObject(Map<String, EObject> principalId2EObject, User[] usersData) {
				for (int i = 0; i < usersData.length; i++) {
					User userData = usersData[i];
					EObject eObj = principalId2EObject.get(userData.getPrincipalId());
					if (eObj != null) {
						eObj.eSet(emailAddressEAttr, normalizeIfEmptyToNull(userData.getEmailAddress()));
						eObj.eSet(firstNameEAttr, normalizeIfEmptyToNull(userData.getFirstName()));
						eObj.eSet(lastNameEAttr, normalizeIfEmptyToNull(userData.getLastName()));
						eObj.eSet(titleEAttr, normalizeIfEmptyToNull(userData.getTitle()));
						eObj.eSet(jobTitleEAttr, normalizeIfEmptyToNull(userData.getJobTitle()));
						eObj.eSet(homePhoneNumberEAttr, normalizeIfEmptyToNull(userData.getHomePhoneNumber()));
						eObj.eSet(imIDEAttr, normalizeIfEmptyToNull(userData.getImName()));
						eObj.eSet(locationEAttr, normalizeIfEmptyToNull(userData.getLocation()));
						eObj.eSet(officePhoneNumberEAttr, normalizeIfEmptyToNull(userData.getOfficePhoneNumber()));
						eObj.eSet(cellPhoneEAttr, normalizeIfEmptyToNull(userData.getCellPhoneNumber()));
						eObj.eSet(pagerNumberEAttr, normalizeIfEmptyToNull(userData.getPagerNumber()));
						eObj.eSet(pagerNumberEAttr, normalizeIfEmptyToNull(userData.getPagerNumber()));
						eObj.eSet(faxNumberEAttr, normalizeIfEmptyToNull(userData.getFaxNumber()));
						eObj.eSet(businessAddrEAttr, normalizeIfEmptyToNull(userData.getBusinessAddress()));
						eObj.eSet(organizationEAttr, normalizeIfEmptyToNull(userData.getOrganization()));
						// The full name is built from the whole record by the utility and, unlike
						// the other fields, is set without empty-to-null normalization.
						eObj.eSet(fullNameEAttr, ISFDirectoryServiceUtils.generateFullName(userData, true));
					}
				}
			}
			
		});
	}
}
