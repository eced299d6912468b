/*
 * Provides stewardship services over a repository of principals, contact roles and contact
 * assignments. A steward is a principal whose has_ContactRole list contains the contact role named
 * by the "defaultStewardshipRoles" application setting, and getStewardContactRole looks that role
 * up again each time a method needs it. Reads use the thread-local read session, and fromEObject
 * turns each loaded principal into a Steward. Changes run inside runWriteSession: granting or
 * revoking the role edits the principal's role list, while transfers delete the old steward's
 * ContactAssignment instances for the selected assets and then create one for each new steward and
 * asset pair that does not exist yet.
 */
package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.ibm.is.bg.services.exceptions.AssetNotFoundException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.Steward;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@ServiceResource
public class StewardResource
{

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";

	/**
	 * Builds a Steward from a principal: the id is the serialized VRID and the name is the
	 * repository representation, while the e-mail and principal id are read straight from the
	 * attributes, so queries feeding this method fetch both. Type is USER when the class is User
	 * or a subtype of it, and GROUP for every other principal class.
	 */
	private Steward fromEObject(EObject eObjSteward)
	{
		Steward steward = new Steward();
		steward.setId(VRObjects.getVRID(eObjSteward).serialize());
		steward.setName(VRObjects.getRepresentation(eObjSteward));
		steward.setEmailAddress((String) eObjSteward.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress()));
		steward.setPrincipalId((String) eObjSteward.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId()));
		if (ServicesUtil.checkTypeOrSubType(eObjSteward.eClass(), VRBG_ASCLModel.eINSTANCE.getUser()))
		{
			steward.setType(Steward.Type.USER);
		}
		else
		{
			steward.setType(Steward.Type.GROUP);
		}
		return steward;
	}

	/**
	 * Finds the ContactRole whose name equals the "defaultStewardshipRoles" setting and returns it
	 * as a proxy. Every caller runs this query again instead of keeping the role, so a changed
	 * setting applies to the next call.
	 */
	private EObject getStewardContactRole()
	{
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getContactRole());
		String stewardRoleName = new AdminResource().getApplicationSetting("defaultStewardshipRoles");
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), stewardRoleName));
		EObject role = VRSessionsTL.getReadSession().getSingleQueryResult(query.toVRQL());
		return ServicesUtil.toProxy(role);
	}

	@Service
	public List<Steward> getStewards(Collection<String> stewardsRids)
	{
		// Ids are resolved one by one through getSteward, in input order, so one empty or unknown
		// id aborts the whole call with that exception, and a repeated id gives a repeated
		// Steward.
		List<Steward> list = new ArrayList<Steward>();
		for (String rid : stewardsRids)
		{
			list.add(getSteward(rid));
		}
		return list;
	}

	/**
	 * get the bg principal object given the RID
	 * 
	 * @param principalId
	 * @throws IllegalArgumentException
	 * @throws AssetNotFoundException
	 */
	private EObject getPrincipal(String principalId) throws IllegalArgumentException, AssetNotFoundException
	{
		// A null or empty id fails here, before any query is built.
		if (principalId == null || principalId.length() == 0)
		{
			throw new IllegalArgumentException("PrincipalID was not specified");
		}

		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());
		// Role list, principal id and e-mail are fetched together, so fromEObject and
		// hasStewardshipRole work on loaded values.
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), false, false);
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole(), false, false);
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress(), false, false);
		query.addCondition(VRConditions.inRIDs(CollectionUtil.asList(new String[] { principalId })));
		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		// A null result and an empty result both surface as AssetNotFoundException carrying the
		// requested id.
		if (vrRes == null)
		{
			throw new AssetNotFoundException(principalId);
		}
		EObject eObjSteward = vrRes.getSingle();
		if (eObjSteward == null)
		{
			throw new AssetNotFoundException(principalId);
		}
		return eObjSteward;
	}

	/**
	 * Checks if the principal has the given role in its membership
	 * 
	 * @param principalEObj
	 * @param roleEObject
	 * @return
	 */
	private boolean hasStewardshipRole(EObject principalEObj, EObject roleEObject)
	{
		boolean hasStewardshipRole = false;
		EReference principalHasContactRole = VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole();
		List contactRoles = (List) principalEObj.eGet(principalHasContactRole);
		// A principal with no roles yields false. Roles are compared by VRID, not by object
		// identity, so a proxy and a loaded copy of the same role still match.
		if (CollectionUtil.somethingIn(contactRoles))
		{
			List<VRID> roleVrids = CollectionUtil.mapElements(contactRoles, VRObjects.VRID_GETTER);
			hasStewardshipRole = roleVrids.contains(VRObjects.getVRID(roleEObject));
		}
		return hasStewardshipRole;
	}

	private void verifyStewardshipRole(EObject principalEObj, EObject roleEObject) throws ServicesRuntimeException
	{
		if (!hasStewardshipRole(principalEObj, roleEObject))
		{
			throw new ServicesRuntimeException("User " + principalEObj + " does not have a stewardship role");
		}
	}

	/**
	 * Returns true when at least one ContactAssignment links this role, asset and principal.
	 * assignStewardsToAssets uses it to skip pairs that already exist.
	 */
	boolean isStewardAssignedToAsset(EObject asset, EObject steward, EObject stewardContactRole)
	{
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getContactAssignment());
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getContactAssignment_definedBy_ContactRole(),
				stewardContactRole));
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getContactAssignment_assignedFor_CommonObject(),
				asset));
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getContactAssignment_assigns_Principal(),
				steward));
		String vrql = query.toVRQL();
		VRQueryResult result = VRSessionsTL.getReadSession().getQueryResult(vrql);
		if (result.size() > 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * 
	 * @param principal
	 * @param contactRole
	 * @param assetVrids
	 *            A list of assets to check. If empty will be ignored.
	 */
	private Collection getPrincipalManagedAssetEObjects(EObject principal, EObject contactRole, List<VRID> assetVrids)
	{
		// Returns ContactAssignment objects rather than the assets themselves. Example: with an
		// empty assetVrids list, every steward assignment of the principal comes back; with two
		// VRIDs, only assignments made for those two assets.
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getContactAssignment());
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getContactAssignment_definedBy_ContactRole(),
				contactRole));
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getContactAssignment_assigns_Principal(),
				principal));

		// The path runs from the assignment to its asset's generic RID attribute, so the condition
		// compares RID strings; this is why the VRIDs are first mapped to RIDs.
		VRPath contactAssignmentAssetRidPath = VRPaths
				.asPath(VRBG_ASCLModel.eINSTANCE.getContactAssignment_assignedFor_CommonObject()).pathByAdding(
						InternalModelUtil.getGenericRIDAttribute());
		Collection<String> assetRids = CollectionUtil.mapElements(assetVrids,
				OM2VRConverterUtil.VRID_TO_RID_MAPPER);
		// only restrict to the given assets if there are any
		if (!CollectionUtil.isEmpty(assetVrids))
		{
			query.addCondition(VRConditions.in(contactAssignmentAssetRidPath, assetRids));
		}
		String vrql = query.toVRQL();
		return VRSessionsTL.getReadSession().getQueryResult(vrql).getAll();
	}

	/**
	 * Returns the steward data associated with the specified ID.
	 * 
	 * @param id
	 *            the ID of a steward
	 * @return an instance of Steward
	 */
	@Service
	public Steward getSteward(String id) throws IllegalArgumentException, AssetNotFoundException
	{
		// Propagates IllegalArgumentException for an empty id and AssetNotFoundException when no
		// principal has that RID.
		EObject eObjSteward = getPrincipal(id);
		return fromEObject(eObjSteward);
	}

	/**
	 * Returns all stewards
	 * 
	 * @return a Collection of Stewards
	 */

	@Service
	public Collection<Steward> getAllStewards()
	{
		EObject objContactRole = getStewardContactRole();

		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());

		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), false, false);
		// fromEObject reads the e-mail address too
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress(), false, false);
		// Only principals whose role list contains the steward role are returned. The role list
		// itself is not fetched, because fromEObject does not read it.
		query.addCondition(VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole(), objContactRole));

		VRQueryResult vrRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		List allStewards = vrRes.getAll();

		Collection<Steward> result = new ArrayList<Steward>();
		Iterator it = allStewards.iterator();
		while (it.hasNext())
		{
			EObject objSteward = (EObject) it.next();
			result.add(fromEObject(objSteward));
		}
		return result;
	}

	@Service
	public void assignStewardshipRole(String principalId, String type) throws ExtendedException, IllegalArgumentException
	{
		// validatePrincipal turns the principal id and type into a repository RID, and the grant
		// then goes through the RID-based overload.
		String rid = new PrincipalResource().validatePrincipal(principalId, type);
		assignStewardshipRole(rid);
	}

	public void assignStewardshipRole(String rid) throws ExtendedException
	{
		// The grant is idempotent. A principal that already holds the role is left unchanged, so
		// calling it twice adds the role only once.
		VRSessionsTL.runWriteSession(new Runnable()
		{

			@Override
			public void run()
			{
				EObject ePrincipalObj = ServicesUtil.fetchProxyEObject(rid);
				EObject objStewardContactRole = getStewardContactRole();
				if (!hasStewardshipRole(ePrincipalObj, objStewardContactRole))
				{
					// does not have the role yet
					List contactRoles = new ArrayList((List) ePrincipalObj.eGet(VRBG_ASCLModel.eINSTANCE
							.getPrincipal_has_ContactRole()));
					// The role list is copied, extended and written back with eSet as a whole
					// list, instead of being changed in place.
					contactRoles.add(objStewardContactRole);
					ePrincipalObj.eSet(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole(), contactRoles);
				}
			}
		});
	}

	/**
	 * removes the stewardship role from all items selected in a cached asset list
	 * 
	 * @param cacheId
	 * @throws ExtendedException
	 * @throws IllegalArgumentException
	 */
	@Service(stateful = true)
	public void revokeSelectedStewardship(String cacheId) throws ExtendedException, IllegalArgumentException
	{
		CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);

		// lets do this in a series of batches of 100
		cachedList.forEachSelected(new AssetListItemsCallback()
		{
			@Override
			public void execute(List<VRID> vrids) throws ServicesRuntimeException
			{
				for (VRID vrid : vrids)
				{
					revokeStewardshipRole(vrid.serialize());
				}
			}
		}, 100);
	}

	@Service
	public void revokeStewardshipRole(final String principalId)
	{
		VRSessionsTL.runWriteSession(new Runnable()
		{

			@Override
			public void run()
			{
				EObject ePrincipalObj = ServicesUtil.fetchProxyEObject(principalId);
				EObject objStewardContactRole = getStewardContactRole();
				// Principals without the steward role are left untouched, so revoking is a no-op
				// for them.
				if (hasStewardshipRole(ePrincipalObj, objStewardContactRole))
				{
					// An empty VRID list means no asset filter, so every steward assignment of
					// this principal is deleted before the role is removed.
					unassignStewardFromAssets(ePrincipalObj, new ArrayList<VRID>());
					List contactRoles = (List) ePrincipalObj.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole());
					VRID stewardRoleVrid = VRObjects.getVRID(objStewardContactRole);
					// Every entry whose VRID matches the steward role is removed, including
					// repeated entries.
					for (Iterator it = contactRoles.iterator(); it.hasNext();)
					{
						if (stewardRoleVrid.equals(VRObjects.getVRID((EObject) it.next())))
						{
							it.remove();
						}
					}
					ePrincipalObj.eSet(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole(), contactRoles);
				}
			}
		});

	}

	/**
	 * 
	 * @param cacheId
	 *            the cached asset list whose selected assets are transferred
	 * @param stewardRid
	 *            the steward to transfer assets from
	 * @param newStewardsRids
	 *            a collection of new stewards to add assets to
	 */
	@Service(stateful = true)
	public void transferSelectedAssetsToStewards(final String cacheId, final String stewardRid,
			final Collection<String> newStewardsRids)
	{

		// Both arguments are checked before the write session starts. The cacheId is not checked
		// here.
		if (StringUtil.isEmpty(stewardRid))
		{
			throw new IllegalArgumentException("missing steward rid");
		}
		if (CollectionUtil.isEmpty(newStewardsRids))
		{
			throw new IllegalArgumentException("missing new stewards rids");
		}
		VRSessionsTL.runWriteSession(new Runnable()
		{

			@Override
			public void run()
			{
				final EObject stewardProxy = ServicesUtil.fetchProxyEObject(stewardRid);
				List<EObject> newStewardsEObjects = VRObjects.fetchByVRIDs(CollectionUtil.mapElements(newStewardsRids,
						VRIDs.VRID_CONVERTER), null);
				// If any new steward RID cannot be loaded, the counts differ and the whole
				// transfer stops before any assignment changes. For example, three RIDs with two
				// found objects throw here.
				if (CollectionUtil.size(newStewardsEObjects) != CollectionUtil.size(newStewardsRids))
				{
					throw new RuntimeException("Failed to get all new stewards from the repository");
				}
				VRObjects.preloadProxies(newStewardsEObjects);
				final List<EObject> newStewardsProxies = newStewardsEObjects;

				CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);

				// lets do this in a series of batches
				cachedList.forEachSelected(new AssetListItemsCallback()
				{
					@Override
					public void execute(List<VRID> assetVrids) throws ServicesRuntimeException
					{
						transferAssetsToStewards(assetVrids, stewardProxy, newStewardsProxies);
					}
				}, 50);
			}
		});

	}

	void transferAssetsToStewards(List<VRID> assetVrids, EObject stewardProxy, List<EObject> newStewardsProxies)
	{
		// verify the stewards
		EObject stewardContactRole = getStewardContactRole();
		// Every new steward is checked for the steward role first, so a principal without the role
		// throws before any old assignment is deleted.
		for (EObject stewardObj : newStewardsProxies)
		{
			EObject newStewardProxy = VRObjects.getProxy(stewardObj);
			verifyStewardshipRole(newStewardProxy, stewardContactRole);
		}

		// unassign the old steward from the specified assets
		unassignStewardFromAssets(stewardProxy, assetVrids);

		// The asset objects are loaded and preloaded only after the deletion, and the new
		// assignments are then created for them.
		List<EObject> assets = VRObjects.fetchByVRIDs(assetVrids, null);
		VRObjects.preloadProxies(assets);
		assignStewardsToAssets(assets, newStewardsProxies);
	}

	void unassignStewardFromAssets(EObject steward, List<VRID> assetVrids)
	{
		// The assignments to delete are found by getPrincipalManagedAssetEObjects. An empty
		// assetVrids list selects all of the steward's assignments.
		Collection<EObject> currentContactAssignments = getPrincipalManagedAssetEObjects(steward,
				getStewardContactRole(), assetVrids);
		// The write session comes from PersistenceUtil, and the callers here reach this method
		// from inside runWriteSession.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		if (!CollectionUtil.isEmpty(currentContactAssignments))
		{
			EPackage asclModelPackage = VRModelUtil.getModelRegistry().getEPackage(
					VRBG_ASCLModel.eINSTANCE.eNS_URI);
			writeSession.deleteInstances(asclModelPackage, currentContactAssignments);
		}
	}

	/**
	 * Creates one assignment for each steward and asset pair not yet linked under the steward
	 * role. Example: with 2 stewards and 3 assets, one pair already linked, the loop makes 6
	 * existence queries and 5 new assignments.
	 */
	void assignStewardsToAssets(List<EObject> assets, List<EObject> stewards)
	{
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		EObject stewardContactRole = getStewardContactRole();

		for (EObject stewardObj : stewards)
		{
			EObject stewardProxy = VRObjects.getProxy(stewardObj);
			for (EObject assetObj : assets)
			{
				EObject assetProxy = VRObjects.getProxy(assetObj);
				// The existence check receives the loaded objects, while the new assignment stores
				// their proxies.
				boolean isThisStewardAlreadyAssignedToThisAsset = isStewardAssignedToAsset(assetObj, stewardObj,
						stewardContactRole);
				if (!isThisStewardAlreadyAssignedToThisAsset)
				{
					// we need to create a new contact assignment between the
					// specified stewards and the assets
					EObject contactAssignment = writeSession.createInstanceOf(VRBG_ASCLModel.eINSTANCE
							.getContactAssignment());
					contactAssignment.eSet(
							VRBG_ASCLModel.eINSTANCE.getContactAssignment_assignedFor_CommonObject(), assetProxy);
					contactAssignment.eSet(VRBG_ASCLModel.eINSTANCE.getContactAssignment_definedBy_ContactRole(),
							stewardContactRole);
					contactAssignment.eSet(VRBG_ASCLModel.eINSTANCE.getContactAssignment_assigns_Principal(),
							stewardProxy);
				}
			}
		}

	}

	void assignStewardToAssetsByRids(List<String> stewardRids, List<String> assetRids)
	{
		// Both RID lists are converted to VRIDs and loaded. Unlike the transfer path, there is no
		// check here that every RID was found.
		List<EObject> stewards = VRObjects.fetchByVRIDs(CollectionUtil.mapElements(stewardRids, VRIDs.VRID_CONVERTER),
				null);
		List<EObject> assets = VRObjects.fetchByVRIDs(CollectionUtil.mapElements(assetRids, VRIDs.VRID_CONVERTER),
				null);
		// Stewards and assets are preloaded together in one call before the assignments are
		// created.
		Collection<EObject> objectsToPreload = new ArrayList<EObject>(stewards);
		objectsToPreload.addAll(assets);
		VRObjects.preloadProxies(objectsToPreload);

		assignStewardsToAssets(assets, stewards);

	}

}
