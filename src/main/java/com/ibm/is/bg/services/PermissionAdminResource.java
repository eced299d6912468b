package com.ibm.is.bg.services;

import GlossaryExtensions.ItemTypeEnum;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.acs.security.acl.InsufficientPermissionsException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.bg.services.BGServices;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.exceptions.PermissionAccessException;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.ChangeSet;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.PermissionsPrincipal;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.delete.CategoryDeleteOptions;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.CategoryValidator;
import com.ibm.is.bg.services.validator.TermValidator;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementToListMapper;
import com.evdalio.util.collections.EqualityComparator;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

@ServiceResource
public class PermissionAdminResource {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM " + //$NON-NLS-1$
			"© Copyright IBM Corp. 2010  All Rights Reserved."; //$NON-NLS-1$
	

	public static final String RESTRICTED = "restricted";
	public static final String UNRESTRICTED = "unRestricted";
	private static final Logger LOGGER = ULog.getLogger(PermissionAdminResource.class);
	
	/**
	 * @param categoryRids : category IDs to process
	 * @return restriction level of each category, in the order of the given IDs
	 */
	@Service
	public List<String> hasRestrictions(List<String> categoryRids) {
		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();
		// The service takes an array, so the IDs are copied in input order.
		String[] catIdArray = new String[categoryRids.size()];
		for (int i = 0; i < catIdArray.length; i++) {
			catIdArray[i] = categoryRids.get(i);
		}
		// The service's map replaces this one. It is keyed by category ID.
		Map resultMap = new HashMap();
		try {
			// get the permission for each category 
			resultMap = srv.getCategoriesRestrictionLevel(catIdArray);
		} catch (EntityNotFoundException e) {
			LOGGER.error("EntityNotFoundException", e);
			throw new PermissionAccessException("entityNotFoundException");
		} catch (InsufficientPermissionsException e) {
			LOGGER.error("InsufficientPermissionsException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (RemoteException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		}
		List<String> result = new ArrayList<String>();
		// collect the restriction level of each category in input order
		for (String catId : categoryRids) {
			// The output always has one entry per input ID, duplicates included. An ID missing
			// from the map yields null at its position.
			result.add((String) resultMap.get(catId));
		}
		return result;
	}
	
	/**
	 * @param categoryRid : category ID to process
	 * @return restriction level of the category
	 */
	public static String hasRestrictions(String categoryRid) {
		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();
		Map resultMap = new HashMap();
		try {
			// get the permission for the category 
			resultMap = srv.getCategoriesRestrictionLevel(new String[] { categoryRid });
		} catch (EntityNotFoundException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (InsufficientPermissionsException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (RemoteException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		}
		// Null if the service returned no entry for this ID.
		return (String) resultMap.get(categoryRid);
	}
	
	/**
	 * @param rid category ID
	 * @return list of principals permitted on the category
	 */
	public List<PermissionsPrincipal> getCategoryPermittedPrincipals(String rid) {
		Set permissionsPrincipals = null;
		try {
			permissionsPrincipals = getCategoryPermittedPrincipalsSet(rid);
		} catch (SessionLockException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (EntityNotFoundException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (RemoteException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		}
		// A null set, which callers treat as unrestricted, and an empty set both become an empty
		// list. Callers of this method cannot tell the two apart.
		return getPermissionsPrincipal(permissionsPrincipals);
	}

	private Set getCategoryPermittedPrincipalsSet(String rid) throws EntityNotFoundException, RemoteException, SessionLockException {
		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();
		Set permittedPrincipals = srv
				.getCategoryPermittedPrincipals(rid);
		return permittedPrincipals;
	}

	// Get the principals from the principal IDs:
	private List<PermissionsPrincipal> getPermissionsPrincipal(Set parentPrincipalsSet) {
		List<PermissionsPrincipal> principals = new ArrayList<PermissionsPrincipal>();
		// A null or empty set returns an empty list, and no query with an empty IN list is run.
		if(null == parentPrincipalsSet || parentPrincipalsSet.size()==0)
			return principals;
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());
		EStructuralFeature principalIDFeat = VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId();
		VRCondition condition = VRConditions.in(principalIDFeat,CollectionUtil.asList(parentPrincipalsSet.toArray()));
		query.addCondition(condition);
		// The result follows the query's order, not the set's.
		List<EObject> result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(query.toVRQL()).getAll();
		for (EObject eObject : result){
			// A principal is a group when its class is UserGroup or a subtype of it; everything
			// else is treated as a user.
			boolean isgroup = VRBG_ASCLModel.eINSTANCE.getUserGroup().isSuperTypeOf(eObject.eClass());
			principals.add(new PermissionsPrincipal((String)eObject.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId()), isgroup));
		}
		return principals;
	}
	
	public List<PermissionsPrincipal> getUserList(String cachedId) {
		List<PermissionsPrincipal> authorizedPrincipals = new ArrayList<PermissionsPrincipal>();
		// An empty cachedId means nothing was selected and yields an empty list. cachedId must not
		// be null.
		if (!cachedId.equals("")) {
			CachedAssetList cachedAssetList = AssetListUtil
					.getCachedAssetList(cachedId, true);
			ArrayList<VRID> users = new ArrayList<VRID>();
			for (VRID vrid : cachedAssetList.getSelection())
				users.add(vrid);

			// Only the principal ID attribute is fetched.
			List<Object> principals = VRObjects.fetchByVRIDs(users,
					CollectionUtil.asList(new EAttribute[] { VRBG_ASCLModel.eINSTANCE
							.getPrincipal_principalId() }));
			if (principals != null)
				for (Object ePrincipalObj : principals) {
					String userName = (String) ((EObject) ePrincipalObj)
							.eGet(VRBG_ASCLModel.eINSTANCE
									.getPrincipal_principalId());
					boolean isGroup = VRBG_ASCLModel.eINSTANCE.getUserGroup()
							.isSuperTypeOf(((EObject) ePrincipalObj).eClass());
					PermissionsPrincipal principal = new PermissionsPrincipal(
							userName, isGroup);
					authorizedPrincipals.add(principal);
				}
		}
		return authorizedPrincipals;
	}
	
	@Service(stateful = true)
	public boolean checkForUpdatePermissions(String categoryRid, String cachedId) {
		List<PermissionsPrincipal> authorizedPrincipals = null;
		boolean any2all = true;
		// An empty cachedId selects the any-to-all form, for which the pre-check always returns
		// false.
		if (!cachedId.equals("")) { // not any2all form
			any2all = false;
			authorizedPrincipals = getUserList(cachedId);
		}
		return preCheckForUpdatePermissions(any2all, categoryRid, authorizedPrincipals);
	}
	
	/**
	 * Returns true when some direct subcategory is unrestricted, or grants a principal that is
	 * neither the current user nor one of the selected principals. Returns false in the any-to-all
	 * form. The comparison is by name only; the group flag is ignored. authorizedPrincipals must
	 * be non-null when any2all is false.
	 */
	public boolean preCheckForUpdatePermissions(boolean any2all, 
			String categoryRid, List<PermissionsPrincipal> authorizedPrincipals) {
		//it means either apply any to all or any to selected
		//there are some other criteria we have to check
		//we have to check if there are other subcategory in it
		//then we have to check if the current user
	    //any 2 all or any 2 selected and currenet user is not included
		if (!any2all) {
			try {
				List<String> userNames = new ArrayList<String>();
				for (PermissionsPrincipal authorizedPrincipal : authorizedPrincipals) {
					userNames.add(authorizedPrincipal.getUserName());
				}
                //check the current cateogry's sub categories 
				//if there are some categories who have restricted and that 
				//that restricted information does not include the current user
				//then it will fail the checking
				List<EObject> childrenCategories = getChildrenCategories(
						categoryRid, false);
				// Only direct subcategories are checked, because false limits the fetch to one
				// level.
				for (EObject subCategory : childrenCategories) {
					String childCategoryRid = VRObjects.getVRID(subCategory).serialize();

					Set subPermissionsPrincipals = getCategoryPermittedPrincipalsSet(childCategoryRid);
					if(subPermissionsPrincipals == null) // all has permissions
						return true;
					
					for(Object subPermissionsPrincipal: subPermissionsPrincipals){
						// The current user is never counted as excluded, even when absent from the
						// selection.
						if (!ISUser.getCurrentUser().getUserId().equals(subPermissionsPrincipal) && !userNames.contains(subPermissionsPrincipal))
							return true;
					}
				}
			} catch (SessionLockException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (EntityNotFoundException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (RemoteException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			}
		}
		return false;
	}

	
	/**
	 * 
	 * @param categoryRid
	 *            category ID
	 * @param cachedId
	 *            ID of the cached list of selected principals
	 * @param requestType
	 *            whether the category will be restricted or unrestricted
	 * @param copyToChildren
	 *            whether the permissions are copied to the children
	 */
	@Service(stateful = true)
	public void updatePermissions(String categoryRid, String cachedId, String requestType, boolean copyToChildren) {
		List<PermissionsPrincipal> authorizedPrincipals = null;

		// An empty cachedId gives an empty principal list.
		authorizedPrincipals = getUserList(cachedId);

		updatePermissions(categoryRid, requestType, copyToChildren, authorizedPrincipals, false);

	}
	
	public void updatePermissions(String categoryRid, String requestType, boolean copyToChildren,
			List<PermissionsPrincipal> authorizedPrincipals, boolean inRecursion) {

		// test is the category is restricted and which users are allowed to
		// access it
		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();
		Map result;
		try {
			// get the restriction level of the category and test if it is "any"
			result = srv.getCategoriesRestrictionLevel(new String[] { categoryRid });
			boolean catIsRestricted = false;

			// Only the level "any" counts as restricted. An empty result leaves the category
			// treated as unrestricted.
			if ((result.size() > 0) && ((String) result.get(categoryRid)).equals("any"))
				catIsRestricted = true;

			// Any requestType other than RESTRICTED, compared case-sensitively, is handled as an
			// unrestrict request.
			if (requestType.equals(RESTRICTED)) {
				// category is not restricted
				if (!catIsRestricted) {
					// An unrestricted category becomes restricted by receiving the list. With
					// copyToChildren false, each direct child is handled by a recursive call with
					// inRecursion true. Unrestricted children take the full list and recurse
					// further down; restricted children take the intersection branch below.
					setCategoryPermittedPrincipals(categoryRid, authorizedPrincipals);
					if (!copyToChildren) {
						// apply the permission to each direct subcategory individually
						List<EObject> subCategories = getChildrenCategories(categoryRid, false);
						for (EObject subCategory : subCategories) {
							String childCategoryRid = VRObjects.getVRID(subCategory).serialize();	
							updatePermissions(childCategoryRid, requestType, copyToChildren,
									authorizedPrincipals, true);
						}
					} else {
						// The service copies this category's permissions to its children, in place
						// of the per-child recursion.
						srv.copyPermissionsToChildren(categoryRid);
					}
				} else { // category is restricted
					if (!copyToChildren) {
						// get category principals
						List<PermissionsPrincipal> oldPrincipals = getCategoryPermittedPrincipals(categoryRid);
						// added permission=authorizedPrincipals!oldPrincipals:
						List<PermissionsPrincipal> addedPrincipals = removeP2FromSum(authorizedPrincipals,
								oldPrincipals);
						// removed permission=oldPrincipals!authorizedPrincipals:
						List<PermissionsPrincipal> removedPrincipals = removeP2FromSum(oldPrincipals,
								authorizedPrincipals);
						// At the top level the category gets exactly the new list. Inside the
						// recursion a restricted subcategory only loses principals, so it ends up
						// with the intersection of its own list and the new list. For example, a
						// child list [a, b, c] with the new list [b, d] gives removed [a, c], and
						// the child becomes [b].
						if (!inRecursion) {
							// setting those who can see at current category
							// level
							setCategoryPermittedPrincipals(categoryRid, authorizedPrincipals);
						} else if (!CollectionUtil.isEmpty(removedPrincipals)) {
							removePermission(categoryRid, removedPrincipals);
						}
						// add permission: authorizedPrincipal!oldprincipals:
						if (!CollectionUtil.isEmpty(addedPrincipals)
								&& !inRecursion) {
							// when added users, we have to apply permission all parents level!
							List<EObject> parentsCategories = getContextParents(categoryRid);
							for (EObject parentCat : parentsCategories) {
								String parentCatRid = VRObjects.getVRID(parentCat).serialize();	
								appendPermission(parentCatRid,
										addedPrincipals);

							}
						}

						// removed from this level: oldPrincipal!
						// authorizedprincipals:
						if (!CollectionUtil.isEmpty(removedPrincipals)) {
							// we only cascade removal to children of this node
							List<EObject> childrenCategories = getChildrenCategories(categoryRid, true);
							for (EObject childCat : childrenCategories) {
								String childCatRid = VRObjects.getVRID(childCat).serialize();	
								removePermission(childCatRid, removedPrincipals);
							}
						}
					} else {
						// The full list is set first so that the copy spreads the new list rather
						// than the old one.
						setCategoryPermittedPrincipals(categoryRid, authorizedPrincipals);
						srv.copyPermissionsToChildren(categoryRid);
					}
				}
			} else { // request type is un-restricted, we need to un-restrict all
						// parents and children
				if (catIsRestricted) { // if not we need not un-restrict parents!
										// has no effects
					// remove the restricted for current category
					srv.unRestrictCategory(categoryRid);
					// need to un restrict parents of this node
					List<EObject> parentCategories = getContextParents(categoryRid);
					for (EObject parentCat : parentCategories) {
						String parentCatRid = VRObjects.getVRID(parentCat).serialize();	
						srv.unRestrictCategory(parentCatRid);
					}
				}
				if (copyToChildren) {
					// need to un restrict children of this node
					List<EObject> childrenCategories = getChildrenCategories(categoryRid, true);
					for (EObject childCat : childrenCategories) {
						String childCatRid = VRObjects.getVRID(childCat).serialize();	
						srv.unRestrictCategory(childCatRid);
					}
				}
			}
		} catch (IOException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (SessionLockException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (EntityNotFoundException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (InsufficientPermissionsException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		}

	}

	public void restrictCategoryByParent(String catRid, String parentCatRid) throws SessionLockException, EntityNotFoundException,
	RemoteException, InsufficientPermissionsException, RuntimeException {
		//check if the parentCat has got permissions
		List<PermissionsPrincipal> parentPrincipals = getCategoryPermittedPrincipals(parentCatRid);
		//if no for it, no need more steps
		if (!CollectionUtil.isEmpty(parentPrincipals)) {
			//check if current cat has got permissions
			List<PermissionsPrincipal> categoryPrincipals = getCategoryPermittedPrincipals(catRid);
			//if no for it, have to do it, and do change to its sub categories
			if (CollectionUtil.isEmpty(categoryPrincipals)) {
				setCategoryPermittedPrincipals(catRid, parentPrincipals);
				//apply the permission to each direct subcategory individually
				List<EObject> subCategories = getChildrenCategories(catRid, false);
				for (EObject subCategory : subCategories) {
					String childCategoryRid = VRObjects.getVRID(subCategory).serialize();	
					// Children are aligned against the same parent ID, whose list catRid now
					// carries as well.
					restrictCategoryByParent(childCategoryRid, parentCatRid);
				}
			} else {
				//remove redundant permission to keep same as parent inheritance (since parent is restricted)
				List<PermissionsPrincipal> removedPrincipals = removeP2FromSum(categoryPrincipals, parentPrincipals);
				// This is called even when nothing is removed, in which case the current list is
				// written back unchanged.
				removePermission(catRid, removedPrincipals);
				//removed from this level: oldPrincipal!authorizedprincipals:
				if (!CollectionUtil.isEmpty(removedPrincipals)) {
					//we only cascade removal to children of this node
					List<EObject> childrenCategories = getChildrenCategories(catRid, true);
					for (EObject childCat : childrenCategories) {
						String childCatRid = VRObjects.getVRID(childCat).serialize();	
						removePermission(childCatRid, removedPrincipals);
					}
				}
			}
		}
	}
	
	public void restrictCategoryByParent(String catRid) {
		// The category is read without draft filtering so that draft categories are found too.
		EObject category = (EObject) ServicesUtil.runWithoutFilteringDrafts(new Command(){
			public Object execute() throws ExtendedException {
				VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
				return readSession.getByID(VRIDs.from(catRid));
			}
		});
		
		// Only business categories that have a parent are aligned. Anything else is left
		// unchanged.
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(category.eClass())) {
			EStructuralFeature categoryParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();					
			EObject parentCategory = (EObject) category.eGet(categoryParentFeat);
			if (parentCategory != null) {
				String parentCatRid = VRObjects.getVRID(parentCategory).serialize();
				try {
					restrictCategoryByParent(catRid, parentCatRid);
				} catch (SessionLockException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (EntityNotFoundException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (RemoteException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (InsufficientPermissionsException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (RuntimeException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				}
			}
		}
	}

	// returns the principals of p1 that are not in p2, without duplicates
	private List<PermissionsPrincipal> removeP2FromSum(
			List<PermissionsPrincipal> p1, List<PermissionsPrincipal> p2) {
		// The result is p1 minus p2, in p1's order, with duplicates dropped. For example, p1 [a,
		// b, b] and p2 [b, c] concatenate to [a, b, b, b, c], deduplicate to [a, b, c], and losing
		// the p2 members leaves [a]. Matching uses the name plus the group flag.
		List<PermissionsPrincipal> result = CollectionUtil
				.getWithoutDuplicatesPreserveOriginalOrder(
						CollectionUtil.concat(p1, p2),
						principalsEqualityComparator);
		for (PermissionsPrincipal permissionsPrincipal : p2) {
			CollectionUtil.removeMatchingElements(result, permissionsPrincipal,
					principalsEqualityComparator);
		}
		return result;
	}

	private EqualityComparator principalsEqualityComparator = new EqualityComparator() {
		public boolean areEqual(Object p1, Object p2) {
			// Principals match only when both the name and the group flag are equal, so a user and
			// a group with the same name are distinct.
			if (((PermissionsPrincipal) p1).getUserName().equals(
					((PermissionsPrincipal) p2).getUserName())
					&& ((PermissionsPrincipal) p1).isGroup() == ((PermissionsPrincipal) p2)
							.isGroup())
				return true;
			else
				return false;
		}
	};

	/**
	 * Update permissions of the given categories: 
	 * find all categories which have inconsistent user list inheritance 
	 * and set the inherited user list to them (force to the parent user list)
	 */
	public int updateCategoriesPermissions(List<String> categoryRids,
			Set<String> checkedCategories) {
		int updatedCategories = 0;
		// Null or empty input returns 0 without fetching anything.
		if (categoryRids == null || categoryRids.size() == 0)
			return updatedCategories;
		if (null == checkedCategories)
			checkedCategories = new HashSet<String>(categoryRids.size());
		// A final copy is needed because the anonymous Command captures it.
		final List<String> categoryRidss = categoryRids;
		List<EObject> categoryEObjects = (List<EObject>) ServicesUtil
				.runWithoutFilteringDrafts(new Command() {
					public Object execute() throws ExtendedException {
						return VRObjects
								.fetchByVRIDs(
										CollectionUtil.mapElements(
												categoryRidss, VRIDs.VRID_CONVERTER),
										CollectionUtil
												.asList(new EReference[] { VRBG_GlossaryExtensions.eINSTANCE
														.getBusinessContainer_super_BusinessContainer() }));
					}
				});
		for (EObject categoryEObject : categoryEObjects) {
			String catRid = VRObjects.getVRID(categoryEObject).serialize();	
			// we check them already!
			if (checkedCategories.contains(catRid))
				continue;
			checkedCategories.add(catRid);
			EObject parentCatObj = (EObject) categoryEObject
					.eGet(VRBG_GlossaryExtensions.eINSTANCE
							.getBusinessContainer_super_BusinessContainer());
			// Top-level categories have no parent to align with and are not counted.
			if (parentCatObj == null)
				continue;
			String parentCatRid = VRObjects.getVRID(parentCatObj).serialize();	
			try {
				if (!isPermissionCompatible(catRid, parentCatRid)) {
					restrictCategoryByParent(catRid, parentCatRid);
					// The count covers only categories found incompatible and realigned.
					updatedCategories++;
				}
			} catch (SessionLockException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (EntityNotFoundException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (RemoteException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (InsufficientPermissionsException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			} catch (RuntimeException e) {
				LOGGER.error("RemoteException", e);
				throw new PermissionAccessException("permissionServiceException");
			}

		}
		return updatedCategories;
	}
	
	/**
	 * test if the category is compatible to the parent category: compatible if
	 * the parent is not restricted, or if every principal of the category is
	 * also a principal of the parent category
	 */
	public boolean isPermissionCompatible(String categoryRid, String parentCatRid){
		boolean result=true;
		try {
			Set catPrincipals = getCategoryPermittedPrincipalsSet(categoryRid);
			Set parentPrincipals = getCategoryPermittedPrincipalsSet(parentCatRid);
			//if parent is not restricted all ok,
			if (null == parentPrincipals || parentPrincipals.size() == 0) {
				result = true;
			} else if (null != catPrincipals) {
				for (Object principal : catPrincipals) {
					// Entries are compared as principal IDs only.
					if (!parentPrincipals.contains((String) principal)) {
						result=false; // one of the users can see the child can not see the parent
						break; // incompatible
					}
				}
			} else // category is unrestricted but parent restricted NOT compatible
				result =  false;
		} catch (SessionLockException e) {
			LOGGER.error("SessionLockException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (EntityNotFoundException e) {
			LOGGER.error("EntityNotFoundException", e);
			throw new PermissionAccessException("entityNotFoundException");
		} catch (RemoteException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		}
		return result;
	}

	
	/**
	 * Set users who can access to the selected category
	 * @param categoryRid rid of a concrete category
	 * @param authorizedPrincipals
	 * @throws EntityNotFoundException
	 * @throws SessionLockException 
	 * @throws InsufficientPermissionsException
	 */
	public void setCategoryPermittedPrincipals(String categoryRid,
			List<PermissionsPrincipal> authorizedPrincipals)
			throws SessionLockException, EntityNotFoundException, InsufficientPermissionsException, RuntimeException
			 {
		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();

		List<String> users = new ArrayList<String>(
				authorizedPrincipals.size());
		List<String> userGroups = new ArrayList<String>(
				authorizedPrincipals.size());
		Iterator<PermissionsPrincipal> it = authorizedPrincipals.iterator();
		PermissionsPrincipal principal;
		while (it.hasNext()) {
			principal = it.next();
			// Principals are split by the group flag into user and group ID arrays. An empty list
			// writes two empty arrays, and duplicates are passed through as given.
			if (principal.isGroup())
				userGroups.add(principal.getUserName());
			else
				users.add(principal.getUserName());
		}
		String[] userIds = new String[users.size()];
		String[] userGroupIds = new String[userGroups.size()];
		users.toArray(userIds);
		userGroups.toArray(userGroupIds);
		srv.setCategoryPermittedPrincipals(categoryRid, userIds, userGroupIds);
	}

	/**
	 * @param catRid
	 * @param removedPrincipals
	 * @throws EntityNotFoundException
	 * @throws InsufficientPermissionsException
	 * @throws RuntimeException
	 * @throws SessionLockException 
	 * @throws RemoteException 
	 */
	private void removePermission(String catRid,
			List<PermissionsPrincipal> removedPrincipals)
			throws EntityNotFoundException,
			InsufficientPermissionsException, RuntimeException, SessionLockException, RemoteException {
		// The current list is read, the matches are dropped by name and group flag, and the rest
		// is written back.
		List<PermissionsPrincipal> permissionsPrincipals = getCategoryPermittedPrincipals(catRid);
		for (PermissionsPrincipal permissionsPrincipal : removedPrincipals) {
			// remove permissionsPrincipal;
			CollectionUtil.removeMatchingElements(permissionsPrincipals,
					permissionsPrincipal, principalsEqualityComparator);
		}
		setCategoryPermittedPrincipals(catRid, permissionsPrincipals);
	}

	/**
	 * Permission validation when changing the parent category, adding sub-categories
	 * or adding contained terms.
	 * 
	 * @param property changed property of the category or term
	 * @param assetId rid of the changed asset
	 * @param isForcePermission whether or not to force the permission change
	 * @param inBatchEdit whether current bg edit is batch update
	 * @param isPermissionErrorFound whether a permission error had found
	 */
	private void checkApplyOneCatPermission(Property property, String assetId, boolean isForcePermission, 
											boolean inBatchEdit, boolean isPermissionErrorFound) {
		try {

			EStructuralFeature categoryParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();
			EStructuralFeature termParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
			EStructuralFeature categorySubcategoriesFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_sub_BusinessContainer();
			EStructuralFeature categoryContainedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();

			String path = property.getId();
			PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
			VRPath vrPath = null;
			try {
				vrPath = VRPaths.fromReadableExchangeForm(path);
			} catch (VRBadPathException e) {	
				LOGGER.error("Cannot update property " + path, e);
				// the save skips a property that is not a path, so there is nothing to check
				return;
			}
			EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);
			// SINGLE CASE - single parent category 
			if (property instanceof SingleValueReferenceProperty) {
				Asset asset = ((SingleValueReferenceProperty) property).getValue();
				if (asset != null) {
					// the parent category of a category is changed
					if (propertyFeat.equals(categoryParentFeat)) {
						String parentCatRid = asset.getId();
						if (parentCatRid != null) {
							new CategoryValidator().validateCateoryPermission(parentCatRid, assetId, isForcePermission, permissionAdminResource, 
									inBatchEdit,  null);
							// Permissions are applied only after validation returned without
							// throwing and no earlier error was recorded. Once an error is found,
							// later properties are only validated.
							if (!isPermissionErrorFound) {
								// align the category permission with the new parent
								restrictCategoryByParent(assetId, parentCatRid);
							}
						}
					}
					// the parent category of a term is changed
					if (propertyFeat.equals(termParentFeat)) {
						String parentCatRid = asset.getId();
						if (parentCatRid != null) {
							new TermValidator().validateParentCatPermission(parentCatRid, 
									assetId, isForcePermission, permissionAdminResource, 
									inBatchEdit, null);
						}
					}
				}
			} else if (property instanceof MultiValueReferenceProperty) {//MULTI CASE - sub-category or term associated with parent category
				// Only added values are checked. Removed ones are handled when their new parent is
				// changed.
				if (propertyFeat.equals(categorySubcategoriesFeat) && ((MultiValueReferenceProperty) property).getValue() != null) {
					//let us check the new added or moved ones (remove ones will be done by its new parent)
					List<Asset> addedSubCatAssets = ((MultiValueReferenceProperty) property).getValue().getAddedValues();
					if (addedSubCatAssets != null) {
						List<EObject> addedSubCats = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
							public Object execute() throws ExtendedException {
								return ServicesUtil.fetchEObjects(addedSubCatAssets);
							}
						});

						if (addedSubCats != null && addedSubCats.size() > 0) {
							List<String> addedSubCatsRids = CollectionUtil.mapElements(addedSubCats, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER);
							
							CategoryValidator categoryValidator = new CategoryValidator();
							// Every added subcategory is validated before any of them is changed,
							// so a failure leaves all of them untouched.
							for (String subCatRid: addedSubCatsRids){
								categoryValidator.validateCateoryPermission(assetId, subCatRid, isForcePermission, permissionAdminResource, 
										inBatchEdit, "subcatPermissionNotCompatible");
							}
							if(!isPermissionErrorFound){ //apply permission by force if OK
								for (String subCatRid: addedSubCatsRids){
									// reset category permission
									restrictCategoryByParent(subCatRid, assetId);
								}
							}
							
						}
					}
				}
				if (propertyFeat.equals(categoryContainedTermsFeat) && ((MultiValueReferenceProperty) property).getValue() != null) {
					//let us check the new added or moved ones (remove ones will be done by its new parent)
					List<Asset> addedContainedTermAssets = ((MultiValueReferenceProperty) property).getValue().getAddedValues();
					if (addedContainedTermAssets != null) {
						List<EObject> addedContainedTerms = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
							public Object execute() throws ExtendedException {
								return ServicesUtil.fetchEObjects(addedContainedTermAssets);
							}
						});

						if (addedContainedTerms != null && addedContainedTerms.size() > 0) {
							// fetch the old parent category of the terms
							VRObjects.fetch(addedContainedTerms, CollectionUtil.asList(new EStructuralFeature[] { termParentFeat }));
							
							CategoryValidator categoryValidator = new CategoryValidator();
							for (EObject containedTerm: addedContainedTerms){
								EObject oldParentCat = (EObject)containedTerm.eGet(termParentFeat);
								if (oldParentCat != null) {
									categoryValidator.validateCateoryPermission(assetId, VRObjects.getVRID(oldParentCat).serialize(), isForcePermission, permissionAdminResource, 
												inBatchEdit, "containedTermPermissionNotCompatible");
								}
							}
						}
					}
				}
			}
		}  catch (SessionLockException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (EntityNotFoundException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (RemoteException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("permissionServiceException");
		} catch (InsufficientPermissionsException e) {
			LOGGER.error("RemoteException", e);
			throw new PermissionAccessException("insufficientPermissionsException");
		} catch (ValidationException e) {
			throw e;
		}

	}
	
	public void checkApplyPermission(ChangeSet changeSet) {
			List<String> assetRids= changeSet.getAssetIds();
			// An empty or null asset list does nothing.
			if (CollectionUtil.somethingIn(assetRids)){
				// With several assets the check runs in batch mode and stops after the first asset
				// with an error. All properties of that asset are still checked, and the same
				// property list is applied to every asset.
				if (assetRids.size() > 1) {
					ValidationException exception = new ValidationException();
					boolean isPermissionErrorFound = false;
					for (String assetRid: assetRids){
						List<Property> changedProperties = changeSet.getProperties();
						if (CollectionUtil.somethingIn(changedProperties)) {
							for (Property property: changedProperties){
								try {
									checkApplyOneCatPermission(property, assetRid, changeSet.isForcePermission(), true, isPermissionErrorFound);
								}catch (ValidationException e) {
									exception.addException((List)e.getData());
									isPermissionErrorFound = true;
								}
							}
						}
						if (isPermissionErrorFound) {
							break;
						}
					}
					if (isPermissionErrorFound) {
						// Collected errors are thrown once, after the loop.
						exception.throwException();
					}
				} else {
					List<Property> changedProperties = changeSet.getProperties();
					boolean isPermissionErrorFound = false;
					ValidationException exception = new ValidationException();
					if (CollectionUtil.somethingIn(changedProperties)) {
						for (Property property: changedProperties){
							try {
								checkApplyOneCatPermission(property, assetRids.get(0), changeSet.isForcePermission(), false, isPermissionErrorFound);
							}catch (ValidationException e) {
								exception.addException((List)e.getData());
								isPermissionErrorFound = true;
							}
						}
					}
					if (isPermissionErrorFound) {
						exception.throwException();
					}
				}
			}
	}

	/**
	 * append authorized principals to the principal list of the category
	 * @param catRid
	 * @param addedPrincipals
	 * principals already present are not added twice
	 * @throws SessionLockException 
	 * @throws RuntimeException 
	 * @throws InsufficientPermissionsException 
	 * @throws EntityNotFoundException 
	 * @throws RemoteException 
	 */
	private void appendPermission(String catRid,
			List<PermissionsPrincipal> addedPrincipals) throws SessionLockException, EntityNotFoundException, InsufficientPermissionsException, RuntimeException, RemoteException {

		BGPermissionsTreeServices srv = new BGPermissionsTreeServices();

		Map result;

			// get the restriction level of the category and test if it is "any"
			result = srv.getCategoriesRestrictionLevel(new String[] { catRid });
			boolean catIsRestricted = false;

			if ((result.size() > 0) && ((String) result.get(catRid)).equals("any")) {
				catIsRestricted = true;
			}

			// Appending to an unrestricted category would restrict it, so such categories are left
			// untouched.
			if (!catIsRestricted)
				return;
			List<PermissionsPrincipal> oldPermissionsPrincipals =getCategoryPermittedPrincipals(catRid);
			// Old principals come first and new ones follow, with repeats dropped. For example,
			// old [a, b] plus added [b, c] gives [a, b, c].
			List<PermissionsPrincipal> newPermissionsPrincipals = CollectionUtil
					.getWithoutDuplicatesPreserveOriginalOrder(CollectionUtil
							.concat(oldPermissionsPrincipals, addedPrincipals),
							principalsEqualityComparator);
			setCategoryPermittedPrincipals(catRid, newPermissionsPrincipals);
			
	}

	public boolean authorized2AllSubCats(String categoryRid) {
		// sub categories are fetched without view filtering, so that those
		// the current user is not permitted to see are included too
		List<EObject> childrenWithoutView = getChildrenCategoriesWithoutViewFiltering(categoryRid, true);
		// A category with no subcategories always yields true.
		if (childrenWithoutView != null && childrenWithoutView.size() > 0) {
			// The class of the first child is used for the whole list. The children are fetched
			// across the full subtree without view filtering, so categories hidden from the
			// current user count as well.
			Set unPermittedCatRids = new BGPermissionsTreeServices().getUnpermittedItemsIds(childrenWithoutView.get(0).eClass(), childrenWithoutView);
			if (unPermittedCatRids !=null && unPermittedCatRids.size() > 0)
				return false;
		}
	
		return true;
	}
	
	private List<EObject> getChildrenCategoriesWithoutViewFiltering(
			final String categoryRid, final boolean includeFullSubcategoryTree) {
		List<EObject> subCategories = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public Object execute() throws ExtendedException {
				return (List<EObject>) ServicesUtil.runWithoutViewFiltering(new Command() {
					public Object execute() throws ExtendedException {
						BGServices services = new BGServices();
						services.getBusinessObjectsByVrids(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), new String[] { categoryRid }, null);
						List<EObject> result = services.getCategoryChildrenByRID(categoryRid, includeFullSubcategoryTree);
						Map<String, EObject> childrenChangeRequests = WorkflowUtil.getChangeRequestForObjects(CollectionUtil.mapElements(result, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
						Iterator<EObject> it = result.iterator();
						while (it.hasNext()) {
							EObject eObj = it.next();
							EObject changeRequest = childrenChangeRequests.get(VRObjects.getVRID(eObj).serialize());
							//If the change request is a delete request remove it from authorized list.
							if (changeRequest != null) {
								List requestItems = (List) changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());
								if (!CollectionUtil.isEmpty(requestItems)) {
									EObject changeRequestItem = (EObject) requestItems.get(0); 
									String requestType = changeRequestItem.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType()).toString();
									if (requestType.equals(ItemTypeEnum.DELETE_LITERAL.getLiteral())){
										it.remove();
									}
								}
							}
						}
						return result;
					}
				});
			}
		});
		return subCategories;
	}
	
	private List<EObject> getChildrenCategories(final String categoryRid, final boolean includeFullSubcategoryTree) {
		List<EObject> subCategories = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public Object execute() throws ExtendedException {
				BGServices services = new BGServices();
				return services.getCategoryChildrenByRID(categoryRid, includeFullSubcategoryTree);
			}
		});
		return subCategories;
	}
	
	private List<EObject> getContextParents(final String categoryRid) {
		List<EObject> parentCategories = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public Object execute() throws ExtendedException {
				BGServices services = new BGServices();
				List<EObject> categoryEObject = services.getBusinessObjectsByVrids(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), new String[]{categoryRid}, null);
				return BGServices.getEObjectPath(categoryEObject.get(0));
			}
		});
		return parentCategories;
	}
	
	/**
	 * Check if the delete edit is possible for the given
	 * categories, depending on subcategories and contained terms actions
	 * @param categories
	 * @param categoryOptions
	 */
	public void checkApplyPermissionInDelete( List<EObject> categories, CategoryDeleteOptions categoryOptions){
		ValidationException exceptions = new ValidationException();
		boolean isValid = true;
		// get  subcategories options
		String subcategoriesAction = categoryOptions.getSubCategoriesAction();
		// get terms options
		String containedTermsAction = categoryOptions.getContainedTermsAction();
		boolean isForcePermission = categoryOptions.isForcePermission();
		
		if (("TRANSFER_CONTAINED_TERMS").equals(containedTermsAction) && categoryOptions.getTermsNewCategoryId() != null) {
			CategoryValidator categoryValidator = new CategoryValidator();
			String newParentRid = categoryOptions.getTermsNewCategoryId();
			String messageKey = "noPermission2MoveContainedTerm";
			// A batch delete uses the plural message key.
			if ( categories.size() > 1){ // batch delete
				messageKey = "noPermission2BatchMoveContainedTerm";
			}
			for (EObject categoryEObject: categories){
				try {
					categoryValidator.validateCateoryPermission(newParentRid, VRObjects.getVRID(categoryEObject).serialize(), isForcePermission, this, false, messageKey);
				} catch (SessionLockException e) {
					LOGGER.error("SessionLockException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (EntityNotFoundException e) {
					LOGGER.error("EntityNotFoundException", e);
					throw new PermissionAccessException("entityNotFoundException");
				} catch (RemoteException e) {
					LOGGER.error("RemoteException", e);
					throw new PermissionAccessException("permissionServiceException");
				} catch (ValidationException e) {
					isValid = false;
					exceptions.addException((List)e.getData());
					// Only the first failing category is reported for the term transfer.
					break;
				}
			}
		}
		if (("MOVE_SUBCATEGORIES_TO_TOP_LEVEL").equals(subcategoriesAction) || ("TRANSFER_SUBCATEGORIES").equals(subcategoriesAction)) {
			CategoryValidator categoryValidator = new CategoryValidator();
			final VRBG_GlossaryExtensions VRASCL = VRBG_GlossaryExtensions.eINSTANCE;
			final EReference subcategoriesRef = VRASCL.getBusinessContainer_sub_BusinessContainer();
			// This is the flattened list of the direct subcategories of all deleted categories.
			List<EObject> subcategories = CollectionUtil.mapElements(categories, new ElementToListMapper<EObject, EObject>(){
				public List<EObject> mapToList(EObject o) {
					return (List<EObject>)o.eGet(subcategoriesRef);
				}
			});
			
			// Subcategories are validated and moved only for TRANSFER_SUBCATEGORIES with a target
			// parent. MOVE_SUBCATEGORIES_TO_TOP_LEVEL takes no action here.
			if (CollectionUtil.somethingIn(subcategories) && categoryOptions.getCategoriesNewParentId() != null && subcategoriesAction.equals("TRANSFER_SUBCATEGORIES")) {
				//need to check if the move permisison is compatible with the new parent category permission
				String newParentRid = categoryOptions.getCategoriesNewParentId();
				// If the target is not editable by the current user, no subcategory is validated
				// or realigned.
				if (categoryValidator.editableByCurrentUser(newParentRid)) { //we care only when it is editable
						String messageKey = "noPermission2MoveSubCat";
						if ( categories.size() > 1){
							messageKey = "noPermission2BatchMoveSubCat";
						}
						// Each subcategory is realigned right after its own validation, so
						// subcategories before a failing one have already been changed when the
						// loop breaks.
						for (EObject categoryEObject: subcategories){
							String categoryRid = VRObjects.getVRID(categoryEObject).serialize();
							try {
								//if move to another category - all the children's permission has to be compatible with the move destination category
										categoryValidator.validateCateoryPermission(newParentRid, categoryRid, isForcePermission, this, false, messageKey);
									//move sub category's permission
								restrictCategoryByParent(categoryRid, newParentRid);
							} catch (SessionLockException e) {
								LOGGER.error("SessionLockException", e);
								throw new PermissionAccessException("permissionServiceException");
							} catch (EntityNotFoundException e) {
								LOGGER.error("EntityNotFoundException", e);
								throw new PermissionAccessException("entityNotFoundException");
							} catch (RemoteException e) {
								LOGGER.error("RemoteException", e);
								throw new PermissionAccessException("permissionServiceException");
							} catch (InsufficientPermissionsException e) {
								LOGGER.error("InsufficientPermissionsException", e);
								throw new PermissionAccessException("permissionServiceException");
							} catch (ValidationException e) {
								isValid = false;
								exceptions.addException((List)e.getData());
								break;
							}
						}
				}
			}
		}
		

		// At most one error from each section is collected, and they are thrown together.
		if (!isValid) {
			throw exceptions;
		}
	}
}
