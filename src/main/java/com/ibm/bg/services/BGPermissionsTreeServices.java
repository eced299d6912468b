/*
 * Filters glossary categories and terms by category access control lists, and reads or rewrites
 * those lists. To filter, each item is mapped to the RID of the category that governs it (the
 * category itself, or a term's parent). GlossaryAuthorization is then asked which of those RIDs
 * are unpermitted, and matching items are dropped. Users holding none of the three glossary roles
 * are further limited to the classes BGSecurityManager allows. Permission edits compare current
 * ACL entries with requested IDs, then grant or revoke READ through the ACL service, optionally
 * down the category tree. The export path prunes a glossary XML model, including cross-references,
 * using one batched term lookup; the class keeps no instance state.
 */
package com.ibm.bg.services;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.acs.security.acl.Acl;
import com.ascential.acs.security.acl.AclEntry;
import com.ascential.acs.security.acl.AclService;
import com.ascential.acs.security.acl.AclServiceFactory;
import com.ascential.acs.security.acl.IdType;
import com.ascential.acs.security.acl.InsufficientPermissionsException;
import com.ascential.acs.security.acl.Permission;
import com.ascential.acs.security.auth.AuthorizationService;
import com.ascential.acs.security.auth.AuthorizationServiceFactory;
import com.ascential.acs.security.directory.Principal;
import com.ascential.acs.security.directory.User;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.locking.LockInfo;
import com.ibm.bg.importexport.xml.schema.generated.AssignedAssets;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroups;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.glossary.permissions.GlossaryAuthorization;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Only static final fields exist, so instances hold nothing; every method obtains its services or
 * repository clients fresh on each call.
 */
public class BGPermissionsTreeServices {
	public static final String IBM_COPYRIGHT = "Licensed Materials" + " –" + " Property of Acme" +
		" ©" + " Copyright Acme Ltd. 2009"
		+ "  All Rights Reserved.";
	private static final Logger LOGGER = ULog.getLogger(BGPermissionsTreeServices.class);	
	
	/**
	 * Value stored by getCategoriesRestrictionLevel for a category that has no ACL entry rows in
	 * the repository query.
	 */
	public static final String CATEGORY_PERMITTED_ALL = "all";
	/**
	 * Value stored by getCategoriesRestrictionLevel for a category that has at least one ACL entry
	 * with a principal.
	 */
	public static final String CATEGORY_RESTRICTED_ANY = "any";
	
	/**
	 * Builds a new factory on every call and turns any checked failure into an unchecked
	 * RuntimeException, so callers need not declare factory exceptions.
	 */
	private static AclService getAclService() {
		try {
			AclServiceFactory factory = new AclServiceFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			throw new RuntimeException("Failed get the ACL service",e);
		}
	}
	
	/**
	 * Same pattern as getAclService, but for the authorization service used by the role checks
	 * isBasicOnlyUser and isAdminUser.
	 */
	private static AuthorizationService getAuthorizationService() {
		try {
			AuthorizationServiceFactory factory = new AuthorizationServiceFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			throw new RuntimeException("Failed get the ACL service",e);
		}
	}
	
	/**
	 * Runs a repository query text against the model URI and returns all rows as a fully read
	 * list. Each input parameter the query declares is bound by its name from queryParameters. The
	 * check below compares only counts: a map with enough entries but a wrong key still reaches
	 * bind with the null that Map.get returns.
	 */
	private List executeQuery (String query, Map queryParameters) throws ServiceException, InvalidUsageException, DataAccessException, Exception {
		
		ISandboxClient fSandboxClient = CoreRepositoryClientFactory.createSandboxClient();
		IQuery iQuery = fSandboxClient.createQuery(query, "http:///4.0/ASCLModel.ecore");
		
		List inputParameters = iQuery.getInputParameters();
		if (inputParameters!=null && inputParameters.size()>0) {
			
			int q_ips = inputParameters.size();
			int paramsCount = queryParameters==null?0:queryParameters.size();
			
			// Example: a query declaring :A and :B with a one-entry map fails here before anything
			// is bound or executed.
			if (paramsCount<q_ips) throw new Exception("Not enough parameters for the query were found");
			
			Iterator ipIt = inputParameters.iterator();
			while (ipIt.hasNext()) {
				IQueryParameter param = (IQueryParameter)ipIt.next();
				
				Object paramValue = queryParameters.get(param.getName());
				param.bind(paramValue);
			}
		}
		
		// Declared outside the try so the finally can tell whether execute produced a result that
		// needs releasing.
		IQueryResult queryResult = null;
		try {
			queryResult = iQuery.execute();
		
			// getAll is read before the finally runs, because the finally releases the result and
			// then the query.
			List results = queryResult.getAll();
			return results;
		} finally {
			if (queryResult!=null) queryResult.release();
			iQuery.release();
		}
	}
	
	/**
	 * Returns an array parallel to items: index i holds the category RID governing item i. For a
	 * term class that is the first target of its context path (its parent category). For a
	 * category class it is the category's own serialized VR id. Items that are null, or terms
	 * lacking a usable context, leave null at their index. If eClass is neither a term nor a
	 * category class, the method returns null.
	 */
	private String[] getCategoryRidsFromList(EClass eClass, List items) {
		String [] categoryList = null;
		if (GeneralUtils.isTermClass(eClass)) {
			categoryList = new String[items.size()];
			int categoryIx = 0;
			Iterator it = items.iterator();
			while (it.hasNext()) {
				EObject eobj = (EObject)it.next();
				if (eobj!=null) {
					VRObjectPath vrpath =  VRObjects.getContext(eobj);
					if (vrpath!=null && vrpath.size()>0) {
						Object parentCategory = vrpath.getTarget(0);
						if (parentCategory instanceof EObject) {
							categoryList[categoryIx] = VRObjects.getVRID((EObject)parentCategory).serialize();
						}
					}
				}
				// Advanced for every element, including null ones, so array positions stay aligned
				// with list positions for removeUnpermittedRids.
				categoryIx++;
			}
		}
		else if (GeneralUtils.isCategoryClass(eClass)) {
			categoryList = new String[items.size()];
			int categoryIx = 0;
			Iterator it = items.iterator();
			while (it.hasNext()) {
				EObject categoryObj = (EObject)it.next();
				if (categoryObj!=null) {
					categoryList[categoryIx] = VRObjects.getVRID(categoryObj).serialize();
				}
				categoryIx++;
			}
		}
			
		return categoryList;
	}
	
	/**
	 * Resolves term RID to parent category RID in one VR query. Terms whose generic RID is in
	 * termRids are selected with context and representation fetching turned off, and only the
	 * term-to-category reference is requested. The query runs in the current thread's read
	 * session. RIDs that match no term are simply absent from the returned map.
	 */
	public Map  getBusinessTermsParentRids(List termRids) {
		VRCondition condition = VRConditions.in(InternalModelUtil.getGenericRIDAttribute(), termRids);
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);

		EStructuralFeature term_ofCategory = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
		// Adds the term-to-category feature to the fetch so the eGet on each result below reads
		// the parent category.
		query.addFetch(term_ofCategory,true,false);
		query.addCondition(condition);
		String vrql = query.toVRQL();
		List results = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql).getAll();
		Map parentMapping = new HashMap();
		Iterator it = results.iterator();
		while (it.hasNext()) {
			EObject term = (EObject)it.next();
			if (term!=null) {
				String rid = VRObjects.getVRID(term).serialize();
				Object cat = term.eGet(term_ofCategory);
				parentMapping.put(rid,VRObjects.getVRID((EObject)cat).serialize());
			}
		}
		
		return parentMapping;
	}
	
	
	/**
	 * MDO counterpart of getCategoryRidsFromList, giving an array parallel to items; an empty list
	 * returns null, which removeUnpermittedRids treats as nothing to filter. Terms whose context
	 * path is null are not resolved one by one. Their index and RID are recorded and all are
	 * resolved by a single getBusinessTermsParentRids call afterwards. Elements that are not
	 * BaseMDObject leave null at their index.
	 */
	private String[] getCategoryRidsFromMDOs(List items) {
		if (items.isEmpty()) return null;
		String[] rids = new String[items.size()];
		Object obj;
		BaseMDObject mdObj,mdo;
		Map missingTermParentIndexes = new HashMap();
		List missingTermParentRids = new ArrayList();
		int ridIx=0;
		Iterator it = items.iterator();
		while (it.hasNext()) {
			obj = it.next();
			
			if (obj instanceof BaseMDObject) {
				mdObj = (BaseMDObject)obj;
				if (GeneralUtils.isTermClass(mdObj.getMetaClass().getLogicalEClass())) {
					// No context loaded: remember position and term RID so the batched lookup can
					// fill this slot later.
					if (mdObj.getContextPath()==null) {
						String rid = mdObj.getID().serialize();
						missingTermParentIndexes.put(new Integer(ridIx), rid);
						missingTermParentRids.add(rid);
					}
					else {
						// A non-empty context path gives the parent at target 0; an empty one
						// falls back to getFirst for the RID.
						if (mdObj.getContextPath().size()>0) {
							mdo = (BaseMDObject)mdObj.getContextPath().getTarget(0);
							rids[ridIx] = mdo.getID().serialize();
						}
						else {
							rids[ridIx] = mdObj.getContextPath().getFirst().getID().serialize();
						}
					}
				}
				else if (GeneralUtils.isCategoryClass(mdObj.getMetaClass().getLogicalEClass())) {
					rids[ridIx] = mdObj.getID().serialize();
				}
				else {
					// Objects that are neither terms nor categories get an empty string, so their
					// slot is not null.
					rids[ridIx] = "";
				}
			}
			// Incremented for every element, matched or not, to keep rids aligned with items.
			ridIx++;
			
		}
		
		// Example: items [cat C1, term T2 without context] gives rids ["C1", null] and map {1:
		// "T2"}. If the lookup returns {"T2": "C5"}, rids becomes ["C1", "C5"]. A term with no
		// parent in the lookup keeps null.
		if (!missingTermParentRids.isEmpty()) {
			Map termParents = getBusinessTermsParentRids(missingTermParentRids);
			
			// now copy missing ids to the result array
			Iterator it1 = missingTermParentIndexes.entrySet().iterator();
			while (it1.hasNext()) {
				 Map.Entry pair = (Map.Entry)it1.next();
				 String termRid = (String)pair.getValue();
				 String parentId = (String)termParents.get(termRid);
				 if (parentId!=null) {
					 rids[((Integer)pair.getKey()).intValue()] = parentId;
				 }
			}
		}
	
		return rids;
	}
	
	/**
	 * True when isUserInRole reports false for the array GlossaryAdmin, GlossaryAuthor,
	 * GlossaryUser. The remote call is made on every invocation, and session-expiry and remote
	 * failures become RuntimeException.
	 */
	public static boolean isBasicOnlyUser() {
		try {
			
			if (getAuthorizationService().isUserInRole(new String[] {"GlossaryAdmin","GlossaryAuthor","GlossaryUser"} )) {
				return false;
			}
			else {
				return true;
			}
		} catch (SessionExpiredException e) {
			throw new RuntimeException(e);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}

	}
	
	/**
	 * Checks only the GlossaryAdmin role; failures are wrapped exactly as in isBasicOnlyUser.
	 */
	public static boolean isAdminUser() {
		
		try {
			
			return getAuthorizationService().isUserInRole(new String[] {"GlossaryAdmin"} );

		} catch (SessionExpiredException e) {
			throw new RuntimeException(e);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}

	}
	
	/**
	 * the list of unpermitted categories
	 * @param eClass
	 * @param items
	 */
	public Set getUnpermittedItemsIds(EClass eClass, List items) {
		
		// categoryList is null when eClass is neither a term nor a category class, and that null
		// is passed straight to the authorization call. The returned set holds category RIDs, the
		// same values removeUnpermittedRids matches against.
		String [] categoryList = getCategoryRidsFromList(eClass, items);
		
		Set unpermittedItems = GlossaryAuthorization.getUnpermittedCategoryList(categoryList);
		
		return unpermittedItems;
		
	}
	
	
	/**
	 * Two-stage filter over items, with rids parallel to items. In the first stage an item is
	 * dropped when its RID is in the unpermitted category set. If rids is null or empty, or
	 * nothing is restricted, the input list object itself passes through. In the second stage,
	 * basic-only users keep only items whose class name BGSecurityManager permits. Example: items
	 * [t1, c2, t3], rids ["C1","C2","C1"] and restricted {"C1"} leave [c2].
	 */
	private List removeUnpermittedRids(List items, String [] rids) {
		
		List result = items;
		if (rids!=null && rids.length>0) {
		
			Set restrictedCategories = GlossaryAuthorization.getUnpermittedCategoryList(rids);
			
			if (restrictedCategories!=null && !restrictedCategories.isEmpty()) {
				result = new ArrayList(items.size());
				Object item = null;
				Iterator it = items.iterator();
				// Stops at whichever is shorter, the RID array or the list, so trailing items past
				// the array length are not copied.
				for (int i=0;i<rids.length && it.hasNext();i++) {
					item = it.next();
					if (!restrictedCategories.contains(rids[i])) result.add(item);
				}
			}
		}
		
		// Applied after the category filter, whether or not that filter removed anything; it costs
		// a remote role check per call.
		if (isBasicOnlyUser()) {
			List filteredResult=new ArrayList(result.size());
			Iterator it = result.iterator();
			while (it.hasNext()) {
				Object item = it.next();
				String itemClass;
				
				// For metadata objects the simple EClass name of the logical EObject is used; for
				// anything else the fully qualified Java class name is used.
				if (item instanceof BaseMDObject) {
					EObject eObject = ((BaseMDObject)item).getLogicalEObject();
					itemClass = eObject.eClass().getName();
					
				}
				else {
					itemClass = item.getClass().getName();
				}
				
				if (BGSecurityManager.isInPermissibleClassesToDisplay(itemClass)) {
					filteredResult.add(item);
				}
			}
			
			result = filteredResult;
		}
		
		return result;
	}
	
	/**
	 * a list of the categories and terms that belong to permitted categories
	 * @param eClass
	 * @param items
	 */
	public List removeUnpermittedItems(EClass eClass, List items) {
		
		// eClass decides how every element is interpreted, so the list must hold objects of that
		// one kind (all terms or all categories).
		String[] categoryRids = getCategoryRidsFromList(eClass, items);
		
		List result = removeUnpermittedRids(items, categoryRids);
		
		return result;
	}
	
	
	/**
	 * a list of the categories and terms that belong to permitted categories
	 * @param items
	 */
	public List removeUnpermittedMDOs(List items) {
		
		// Unlike removeUnpermittedItems, the term or category decision is made per element from
		// each object's own meta class, so mixed lists are handled.
		String [] categoryList = getCategoryRidsFromMDOs(items);

		List result = removeUnpermittedRids(items, categoryList);
		
		return result;
	}
	
	/**
	 * True when filtering removes the single object, whether through a restricted category or the
	 * basic-only class rule.
	 */
	public boolean mdoObjectIsRestricted(BaseMDObject mdObj) {
		
		List objList = CollectionUtil.asList(new BaseMDObject[]{mdObj});
		objList = removeUnpermittedMDOs(objList);
		return objList.isEmpty();

	}

	/**
	 * Uses the object's own EClass. An object that is neither a term nor a category gives a null
	 * RID array, so only the basic-only class rule can remove it.
	 */
	public boolean eObjectIsRestricted(EObject eObj) {
		
		List objList = CollectionUtil.asList(new EObject[]{eObj});
		objList = removeUnpermittedItems(eObj.eClass(), objList);
		return objList.isEmpty();

	}
	
	/**
	 * Clearing the whole ACL leaves the category with no entries, which
	 * getCategoriesRestrictionLevel reports as CATEGORY_PERMITTED_ALL.
	 */
	public void unRestrictCategory(String categoryRid) throws EntityNotFoundException, InsufficientPermissionsException, SessionLockException {
		clearAllCategoryRef(categoryRid);
	}
	
	/**
	 * Returns IDs of the ACL's user and group entries, skipping role entries. It returns null when
	 * the category has no ACL or the owner is not found, and an empty set when the ACL has no
	 * entries. A remote failure whose nested cause mentions SessionLockException is rethrown as
	 * that exception with no lock info. Any other remote failure becomes RuntimeException.
	 */
	public Set getCategoryPermittedPrincipals(String categoryRid) throws SessionLockException {
		try {
			AclService m_service = getAclService();
			Acl acl = m_service.getAclByOwner(categoryRid);
			if (acl==null) return null;
			AclEntry[] entries = acl.getEntries();
			if (entries==null) return new HashSet();
			Set result = new HashSet(entries.length);
			for (int i=0;i<entries.length;i++) {
				if (entries[i].getIdType()!=IdType.ROLE) {
					result.add(entries[i].getId());
				}
			}
			return result;
		} 
		catch (EntityNotFoundException e) {
			return null;
		} 
		catch (RemoteException e){
			// The lock condition is looked for two levels down, in the cause of the cause, and
			// recognised only by the class name appearing in its message.
			Throwable rootCause = e.getCause()==null ? null : e.getCause().getCause();
			if (rootCause!=null && rootCause.getMessage()!=null && rootCause.getMessage().indexOf(SessionLockException.class.getName())>0 ) {
				throw new SessionLockException(new LockInfo[0]);
			}
			throw new RuntimeException("Failed to call clearAcl",e);
		}
	}

    /**
     * Same result as getCategoryPermittedPrincipals, minus every ID returned by
     * BGDirectoryServices.getBGAdminIds. Example: entries user u1, group g1 and a role, with
     * admins {u1}, give {g1}.
     */
    public Set getCategoryPermittedPrincipalsWithoutAdmin(String categoryRid) 
    	throws SessionLockException {
        try {
            AclService m_service = getAclService();
            Acl acl = m_service.getAclByOwner(categoryRid);
            if (acl == null) {
                return null;
            }
            AclEntry[] entries = acl.getEntries();
            if (entries == null) {
                return new HashSet();
            }
            Set result = new HashSet(entries.length);
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].getIdType() != IdType.ROLE) {
                    result.add(entries[i].getId());
                }
            }
            
    		Collection adminIDs = BGDirectoryServices.getBGAdminIds();
    		Iterator it = adminIDs.iterator();
    		while (it.hasNext()) {
    			Object adminID = it.next();
                if (result != null && result.contains(adminID)) {
                	result.remove(adminID);
                }
    		}

            
            return result;
            
        } catch (EntityNotFoundException e) {
            return null;

        } catch (RemoteException e) {
            Throwable rootCause = e.getCause() == null ? null : e.getCause().getCause();
            if (rootCause != null && rootCause.getMessage() != null && rootCause.getMessage().indexOf(SessionLockException.class.getName()) > 0) {
                throw new SessionLockException(new LockInfo[0]);
            }
            throw new RuntimeException("Failed to call clearAcl", e);
        }
    }
	
	/**
	 * Fills the caller's lists with group and user IDs from the category ACL; role entries go to
	 * neither list. Both lists are cleared first, so reused lists hold only this category. It
	 * returns false when either list is null or no ACL exists, and true otherwise, even when the
	 * ACL has no entries. copyPermissionsToChildren uses that boolean as its "restricted" flag.
	 * EntityNotFoundException propagates here instead of becoming null.
	 */
	public boolean getCategoryPermittedPrincipalsByType(String categoryRid, List userIds, List groupIds) throws EntityNotFoundException, InsufficientPermissionsException {
		try {
			if (userIds==null || groupIds==null) return false;
			userIds.clear();
			groupIds.clear();
			AclService m_service = getAclService();
			Acl acl = m_service.getAclByOwner(categoryRid);
			if (acl==null) return false;
			AclEntry[] entries = acl.getEntries();
			if (entries==null) return true;
			for (int i=0;i<entries.length;i++) {
				if (entries[i].getIdType()==IdType.GROUP) {
					groupIds.add(entries[i].getId());
				}
				else if (entries[i].getIdType()==IdType.USER) {
					userIds.add(entries[i].getId());
				}
			}
		} catch (RemoteException e){
			throw new RuntimeException("Failed to call clearAcl",e);
		}
		return true;
	}
	
	/**
	 * Compares currentIds with newPermittedIds and fills both output lists. Revoke gets current
	 * IDs not in the new set, except IDs BGDirectoryServices.getAdminIds marks as admins, which
	 * are only looked up for user lists. Grant gets new IDs not yet current. A null
	 * newPermittedIds counts as empty, so every non-admin current ID is revoked. Example: current
	 * [a, b, adm], new [b, c], admins {adm} gives revoke [a], grant [c].
	 */
	private void getIdsDelta(List currentIds, String[] newPermittedIds, boolean isUserList, List<String> idsToRevoke, List<String> idsToGrant) throws RemoteException, SessionExpiredException, EntityNotFoundException {
		idsToRevoke.clear();
		Set<String> newIdSet = new HashSet<String>();
		if (newPermittedIds!=null) {
			for (String id : newPermittedIds) {
				newIdSet.add(id);
			}
		}

		// Sized for all current IDs, but only filled when the list holds users, since only users
		// go to the admin lookup.
		Principal[] principals = new Principal[currentIds.size()];
		int i=0;
		Set<String> adminUserIds;
		if (isUserList) {
			Iterator it1 = currentIds.iterator();
			while (it1.hasNext()) {
				String id = (String)it1.next();
				principals[i] = new User();
				principals[i].setPrincipalId(id);
				i++;
			}
			
			// get the ids of other admins
			adminUserIds = BGDirectoryServices.getAdminIds(principals);
		}
		else {
			adminUserIds = new HashSet<String>();
		}
		
		// collect all the ids that have to be revoked
		Iterator it = currentIds.iterator();
		while (it.hasNext()) {
			String id = (String)it.next();
			Principal princ = new Principal();
			princ.setPrincipalId(id);
			if (!newIdSet.contains(id) && !adminUserIds.contains(id)) {
				idsToRevoke.add(id);
			}
		}
		
		// collect all the ids to be granted with READ
		idsToGrant.clear();
		if (newPermittedIds!=null) {
			for (String id : newPermittedIds) {
				if (!currentIds.contains(id)) {
					idsToGrant.add(id);
				}
			}
		}
	
	}
	
	private String[] listToStrings(List<String> lst) {
		String[] result = new String[lst.size()];
		lst.toArray(result);
		return result;
	}
	
	/**
	 * Applies the requested users and groups as the category's READ set through deltas against the
	 * current ACL. New IDs are granted before removed ones are revoked, and no ACL call is made
	 * when nothing changes. InsufficientPermissionsException is rethrown as is. Remote failures
	 * map to SessionLockException or RuntimeException as elsewhere. Any other exception, including
	 * an EntityNotFoundException raised inside, is wrapped by the final catch as RuntimeException.
	 */
	public void setCategoryPermittedPrincipals(String categoryRid, String[] userIds, String[] groupIds) throws EntityNotFoundException, InsufficientPermissionsException, SessionLockException, RuntimeException {
		try {
			List currentUsers = new ArrayList();
			List currentGroups = new ArrayList();
			getCategoryPermittedPrincipalsByType(categoryRid, currentUsers, currentGroups);

			List<String> usersToRevoke = new ArrayList<String>();
			List<String> usersToGrant =  new ArrayList<String>();
			List<String> groupsToRevoke = new ArrayList<String>();
			List<String> groupsToGrant = new ArrayList<String>();
			getIdsDelta(currentUsers, userIds, true, usersToRevoke, usersToGrant);
			
			getIdsDelta(currentGroups, groupIds, false, groupsToRevoke, groupsToGrant);
			
			AclService srv = getAclService();
			
			if (!usersToGrant.isEmpty() || !groupsToGrant.isEmpty()) {
				
				// Each grant also gives READ to the GlossaryUser and GlossaryAdmin roles, then
				// OWNER to GlossaryAdmin. Those roles therefore keep access whenever users or
				// groups are added.
				srv.grantPermissions(categoryRid, listToStrings(usersToGrant), listToStrings(groupsToGrant), new String[] {"GlossaryUser", "GlossaryAdmin"}, new Permission[] {Permission.READ});
				srv.grantPermissions(categoryRid, null, null, new String[] {"GlossaryAdmin"}, new Permission[] {Permission.OWNER});
			}

			if (!usersToRevoke.isEmpty() || !groupsToRevoke.isEmpty()) {
				// Roles are passed as null here, so revoking removes READ only from the listed
				// users and groups, never from the roles granted above.
				srv.revokePermissions(categoryRid, listToStrings(usersToRevoke), listToStrings(groupsToRevoke), null, new Permission[] {Permission.READ});
			}
			
		}
		catch (RemoteException e) {
			Throwable rootCause = e.getCause() == null ? null : e.getCause().getCause();
			if (rootCause != null && rootCause.getMessage() != null && rootCause.getMessage().indexOf(SessionLockException.class.getName()) > 0) {
				throw new SessionLockException(new LockInfo[0]);
			}
			throw new RuntimeException("Failed to call clearAcl", e);
		}	
		catch (InsufficientPermissionsException e) {
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Deletes the whole ACL of the category through the ACL service, with the same lock detection
	 * on remote failures as the read methods.
	 */
	public void clearAllCategoryRef(String categoryRid) throws EntityNotFoundException, InsufficientPermissionsException, SessionLockException {
		try {
			AclService m_service = getAclService();
			m_service.clearAcl(categoryRid);
		}
		catch (RemoteException e){
			Throwable rootCause = e.getCause()==null ? null : e.getCause().getCause();
			if (rootCause!=null && rootCause.getMessage()!=null && rootCause.getMessage().indexOf(SessionLockException.class.getName())>0 ) {
				throw new SessionLockException(new LockInfo[0]);
			}
			throw new RuntimeException("Failed to call clearAcl",e);
		}	
	}
	
	/**
	 * Walks the category tree depth first below categoryRid. Each child either gets the same users
	 * and groups through setCategoryPermittedPrincipals or has its ACL cleared, then its own
	 * children are processed. Recursion depth equals the depth of the subtree.
	 */
	private void applyPermissionsToSubCategories(String categoryRid, BGServices services, boolean isRestricted, String[] permittedUserIds, String[] permittedUserGroupIds) 
		throws EntityNotFoundException, InsufficientPermissionsException,SessionLockException, RemoteException {
		List categories = services.getCategoryChildrenByRID(categoryRid);
		Iterator iter = categories.iterator();
		while (iter.hasNext()) {
			EObject category = (EObject)iter.next();
			String childCategoryRid =VRObjects.getVRID(category).serialize();
			if (isRestricted) {
				setCategoryPermittedPrincipals(childCategoryRid, permittedUserIds, permittedUserGroupIds);
			}
			else {
				unRestrictCategory(childCategoryRid);
			}
			applyPermissionsToSubCategories(childCategoryRid, services, isRestricted,permittedUserIds, permittedUserGroupIds);
		}
	}
	
	/**
	 * The parent's ACL is copied down. When getCategoryPermittedPrincipalsByType finds no ACL,
	 * isRestricted is false and every descendant's ACL is cleared. An ACL with no user or group
	 * entries still counts as restricted, so descendants get empty arrays and lose all non-admin
	 * principals.
	 */
	public void copyPermissionsToChildren(String categoryRid) throws EntityNotFoundException, InsufficientPermissionsException,SessionLockException, RemoteException {
		BGServices services = new BGServices();
		ArrayList restrictedUsers = new ArrayList();
		ArrayList restrictedGroups = new ArrayList();
		boolean isRestricted = getCategoryPermittedPrincipalsByType(categoryRid, restrictedUsers, restrictedGroups);
		
		String[] userIds = null;
		String[] userGroupIds = null;
		
		if (isRestricted) {
			userIds = new String[restrictedUsers.size()];
			userGroupIds = new String[restrictedGroups.size()];
			restrictedUsers.toArray(userIds);
			restrictedGroups.toArray(userGroupIds);
		}
		
		applyPermissionsToSubCategories(categoryRid, services, isRestricted, userIds, userGroupIds);
	}
	
	// param: an array of ids; result: a map (mapping: [rid] -> [restriction type])
	// rid is the rid of the category, restriction type is either ANY or ALL
	public Map getCategoriesRestrictionLevel(String[] categoryRids) throws EntityNotFoundException, InsufficientPermissionsException, RemoteException {
		String queryExpr;
		// Null or empty input returns an empty map without querying.
		if (categoryRids==null || categoryRids.length==0) return new HashMap();
		
		String inExp="";
		Map expressionParams = new HashMap();
		for (int i=0;i<categoryRids.length;i++) {
			if (i!=0) inExp+=", ";
			String paramName = "CATEGORY_RID_" + i;
			inExp+=":"+paramName;
			expressionParams.put(paramName, categoryRids[i]);
		}
		
		queryExpr = "select rid(busCat), princ.principalId from busCat in GlossaryExtensions::BusinessCategory, acl1 in busCat->has_Acl, aclEnt in acl1->has_AclEntry,  princ in aclEnt->has_Principal where rid(busCat) in (" + inExp + ")";
		
		List results;
		try {
			results = executeQuery(queryExpr, expressionParams);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		Map result = new HashMap();
		Object obj, objRes[];
		String categoryId,principalId;
		Iterator it = results.iterator();
		while (it.hasNext()) {
			obj = it.next();
			// obtain category id and add the association if does not exist yet
			objRes = (Object[])obj;
			categoryId = (String)objRes[0];
			principalId = (String)objRes[1];
			// A single row is enough to mark a category ANY; further rows for the same category
			// change nothing.
			if (result.get(categoryId) != CATEGORY_RESTRICTED_ANY)  {
				result.put(categoryId, CATEGORY_RESTRICTED_ANY);
			}
		}
		
		// any category not in the result set is permitted to all
		for (String catRid : categoryRids) {
			if (null==result.get(catRid)) result.put(catRid, CATEGORY_PERMITTED_ALL);
		}
		
		return result;
	}

	/**
	 * Removes a category's ACL by editing repository objects directly in a sandbox, not through
	 * the ACL service. One query returns a row for each ACL entry, holding the ACL RID and the
	 * entry RID. The method returns early when there are no rows. Repository failures become
	 * RuntimeException.
	 */
	public void clearCategoryPermissions(String categoryRid) {
		String queryExpr;

		queryExpr = "select rid(acl1), rid(aclEnt) from busCat in GlossaryExtensions::BusinessCategory, acl1 in busCat->has_Acl, aclEnt in acl1->has_AclEntry where rid(busCat)=:CATEGORY_RID";
		Map expressionParams = new HashMap();
		expressionParams.put("CATEGORY_RID",categoryRid);
		

		List rows;
		try {
			rows = executeQuery(queryExpr, expressionParams);
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		if (rows==null || rows.isEmpty()) return;
		
		List acls = new ArrayList();
		List aclEntries = new ArrayList();
		Object obj,columns[];
		Iterator it = rows.iterator();
		while (it.hasNext()) {
			obj = it.next();
			columns = (Object[])obj;
			// Rows with fewer than two columns are skipped. The ACL RID is added once per entry
			// row, so an ACL with several entries appears several times in acls.
			if (columns!=null && columns.length>1) {
				acls.add(columns[0]);
				aclEntries.add(columns[1]);
			}
		}
		
		try {	
			ISandboxClient sandboxClient = CoreRepositoryClientFactory.createSandboxClient();
			// Entries are marked before the ACLs that hold them, and one save commits both
			// deletions together.
			sandboxClient.markForDeleteByRid(aclEntries, "ASCLModel");
			sandboxClient.markForDeleteByRid(acls,"ASCLModel");
			sandboxClient.save();
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Each category runs its own query and save, so a failure midway leaves the earlier categories
	 * already cleared.
	 */
	public void clearCategoriesPermissions(List categoryRids) {
		Iterator it = categoryRids.iterator();
		while (it.hasNext()) {
			String rid = (String)it.next();
			clearCategoryPermissions(rid);
		}
	}

	/**
	 * Remove the unpermitted Categories and Terms from the glossary object.
	 * @param glossary
	 */
	public void removeUnpermittedItems(Glossary glossary, boolean removeUnpermittedReferences) {
		if (glossary==null) return;
				
		Categories glossaryCategories = glossary.getCategories();
		Terms glossaryTerms = glossary.getTerms();
		
		Set<String> unpermittedCategoryRids = (Set)ServicesUtil.runWithoutViewFiltering(new Command() {
			public Object execute() throws ExtendedException {
				return GlossaryAuthorization.getUnpermittedCategoryList(null);
			}
		});
		
		Categories permittedCategories = new Categories();
		Category cat;
		
		// A missing Categories or Terms container counts as zero items and is replaced with an
		// empty container at the end.
		int glossaryCategoriesCount = (glossaryCategories==null)?0:glossaryCategories.getCategoryCount();
		for (int i=0;i<glossaryCategoriesCount;i++) { 
			cat = glossaryCategories.getCategory(i);
			if (!(unpermittedCategoryRids.contains(cat.getRid()))) permittedCategories.addCategory(cat);
		}
		
		
		Terms permittedTerms = new Terms();
		Term term;
		
		int termCount = (glossaryTerms==null)?0:glossaryTerms.getTermCount(); 
		for (int i=0;i<termCount;i++) {
			term = glossaryTerms.getTerm(i);
		
			// the term parent category is not in the unpermitted list  => the term is permitted
			if (!(unpermittedCategoryRids.contains(term.getParentCategory().getRid()))) {
				permittedTerms.addTerm(term);
			}
		}
		
		if (removeUnpermittedReferences) {
			// query to obtain unpermitted term AND term SR references 
			Set<String> unpermittedTermRefRids = getUnpermittedTermRefRids(glossary, permittedCategories, permittedTerms);
			
			
			
			// Assigned assets keep term references not in the unpermitted term set, category
			// references not in the unpermitted category set, and every other kind of reference
			// unchanged.
			if (permittedTerms.getTermCount()>0) 
				for (Term term1 : permittedTerms.getTerm()) {
					// assigned assets of the term can refer to something
					// All references are validated against the list of unpermitted categories
					if (term1.getAssignedAssets()!=null && term1.getAssignedAssets().getItAssetRefListItemCount()>0) {
						ItAssetRefListItem origItems[] = term1.getAssignedAssets().getItAssetRefListItem();
						AssignedAssets newAssignedAssets = new AssignedAssets();
						for (ItAssetRefListItem item : origItems) {
							// is it a term reference (which can possibly refer to a sr)
							if (item.getItAssetRefListChoice().getTermRef()!=null) {
								// but is it restricted
								if (!unpermittedTermRefRids.contains(item.getItAssetRefListChoice().getTermRef().getRid())) {
									newAssignedAssets.addItAssetRefListItem(item);
								}
							}
							// or category ref
							else if (item.getItAssetRefListChoice().getCategoryRef()!=null) {
								if (!unpermittedCategoryRids.contains(item.getItAssetRefListChoice().getCategoryRef().getRid())) {
									newAssignedAssets.addItAssetRefListItem(item);
								}
							}
							else {
								// a different type of reference, simply add to keep
								newAssignedAssets.addItAssetRefListItem(item);
							}
						}
						
						// Setting null when every asset was removed drops the element instead of
						// writing an empty container.
						if (newAssignedAssets.getItAssetRefListItemCount()>0) {
							term1.setAssignedAssets(newAssignedAssets);
						}
						else  {
							term1.setAssignedAssets(null); // remove the AssignedAssets tag
						}
					}
					
					// all categories which reference this term are validated against the list of unpermitted categories
					if (term1.getReferencedByCategories()!=null && term1.getReferencedByCategories().getCategoryRefCount()>0) {
						// Referencing categories are checked against the unpermitted category set,
						// not the term set.
						CategoryRef[] origCatRefs = term1.getReferencedByCategories().getCategoryRef();
						
						ReferencedByCategories newReferencedByCategories = new ReferencedByCategories();
						for (CategoryRef catRef : origCatRefs) {
							// but is it restricted
							if (!unpermittedCategoryRids.contains(catRef.getRid())) {
								newReferencedByCategories.addCategoryRef(catRef);
							}
						}
						
						if (newReferencedByCategories.getCategoryRefCount()>0) {
							term1.setReferencedByCategories(newReferencedByCategories);
						}
						else {
							term1.setReferencedByCategories(null); // remove the ReferencedByCategories tag
						}
					}
					
					// the list of related terms is validated against the list of unpermitted TERMS
					if (term1.getRelatedTerms()!=null && term1.getRelatedTerms().getTermRefCount()>0) {
						TermRef[] origTermRefs = term1.getRelatedTerms().getTermRef();
						
						RelatedTerms newRelatedTerms = new RelatedTerms();
						for (TermRef termRef : origTermRefs) {
							// but is it restricted
							if (!unpermittedTermRefRids.contains(termRef.getRid())) {
								newRelatedTerms.addTermRef(termRef);
							}
						}
						
						if (newRelatedTerms.getTermRefCount()>0) {
							term1.setRelatedTerms(newRelatedTerms);
						}
						else {
							term1.setRelatedTerms(null); // remove the RelatedTerms tag
						}
					}
					
					// the replacing term is validated against the list of unpermitted TERMS
					if (term1.getReplacedByTerm()!=null) {
						if (unpermittedTermRefRids.contains(term1.getReplacedByTerm().getRid())) {
							term1.setReplacedByTerm(null);
						}
					}
				}
			
			if (permittedCategories.getCategoryCount()>0) 
				for (Category cat1 : permittedCategories.getCategory()) {
					
					// there are reference to terms that the user is unpermitted from seeing
					if (cat1.getReferencedTerms()!=null && cat1.getReferencedTerms().getTermRefCount()>0) {
						
						ReferencedTerms referencedTerms = new ReferencedTerms();
						for (TermRef termRef : cat1.getReferencedTerms().getTermRef()) {
							if (!unpermittedTermRefRids.contains(termRef.getRid())) {
								referencedTerms.addTermRef(termRef);
							}
						}
						
						if (referencedTerms.getTermRefCount()>0) {
							
							cat1.setReferencedTerms(referencedTerms);
						}
						else {
							
							cat1.setReferencedTerms(null);
						}
					}
				}
			
			
			// Every synonym group is rebuilt from its permitted synonyms, and a group survives
			// only if more than one remains. Example: group {t1, t2, t3} with t2 and t3
			// unpermitted leaves one synonym, so the group is dropped. The preferred synonym is
			// copied only when it is itself permitted.
			SynonymGroups synGroups = glossary.getSynonymGroups();
			if (synGroups!=null && synGroups.getSynonymGroupCount()>0) {
				SynonymGroups synGroupsToExport = new SynonymGroups();
				
				for (SynonymGroup synGroup : synGroups.getSynonymGroup()) {
					SynonymGroup synGroupToExport = new SynonymGroup();
					
					Synonyms synonymsToExport = new Synonyms();
					
					if (synGroup.getSynonyms().getTermRefCount()>0) {
						for (TermRef synRef : synGroup.getSynonyms().getTermRef()) {
							if (!unpermittedTermRefRids.contains(synRef.getRid())) {
								synonymsToExport.addTermRef(synRef);
							}
						}
						
						if (synonymsToExport.getTermRefCount()>1) {
							synGroupToExport.setSynonyms(synonymsToExport);
						
							// set the preferredSynonym if it is permitted
							if (synGroup.getPreferredSynonym()!=null && !unpermittedTermRefRids.contains(synGroup.getPreferredSynonym().getRid())) 
								synGroupToExport.setPreferredSynonym(synGroup.getPreferredSynonym());
							
							synGroupsToExport.addSynonymGroup(synGroupToExport);
						}
					}
						
				}
				
				// Replaced even when every group was dropped, which leaves an empty SynonymGroups
				// container.
				glossary.setSynonymGroups(synGroupsToExport);
				
			}
		}// removing unpermitted SR references
		
		// Installed last because the reference pruning above works on the new containers. Terms
		// under unpermitted categories are removed whether or not references are pruned.
		glossary.setTerms(permittedTerms);
		glossary.setCategories(permittedCategories);
	}

	// collect the rids of all referenced terms that are not among the permitted terms and return those that are unpermitted
	private Set<String> getUnpermittedTermRefRids(Glossary glossary, Categories permittedCategories, Terms permittedTerms) {
		
		// create a set with the rids of all permitted terms - no need to query against something that is still there
		int permittedTermsCount = (permittedTerms==null)?0:permittedTerms.getTermCount();
		Set<String> permittedTermsRids = new HashSet<String>(permittedTermsCount);
		
		if (permittedTermsCount>0)  {
			for (Term permittedTerm : permittedTerms.getTerm()) {
				permittedTermsRids.add(permittedTerm.getRid());
			}
		}
		
		
		// collect the rids of all necessary refs in a single collection to query
		Set<String> allTermRefRids = new HashSet<String>();
		
		
		// check the references of the current permitted terms
		int permittedTermsCount1 = (permittedTerms==null)?0:permittedTerms.getTermCount();
		if (permittedTermsCount1>0) {
			for (Term term : permittedTerms.getTerm()) { 
				// assigned assets can refer to terms
				if (term.getAssignedAssets()!=null && term.getAssignedAssets().getItAssetRefListItemCount()>0) {
					
					ItAssetRefListItem origItems[] = term.getAssignedAssets().getItAssetRefListItem();
					
					for (ItAssetRefListItem item : origItems) {
						// Only term references among assigned assets are collected; category
						// references are checked against the category set by the caller.
						if (item.getItAssetRefListChoice().getTermRef()!=null)
							addTermRefIfPermissionIsUnknown(allTermRefRids, 
									permittedTermsRids, item.getItAssetRefListChoice().getTermRef().getRid());
					}
				}
				
				
				
				// the list of related terms can refer to simple SRs
				if (term.getRelatedTerms()!=null && term.getRelatedTerms().getTermRefCount()>0) {
					TermRef[] origTermRefs = term.getRelatedTerms().getTermRef();
					
					for (TermRef termRef : origTermRefs) {
						addTermRefIfPermissionIsUnknown(allTermRefRids, 
								permittedTermsRids, termRef.getRid());
					}
					
				}
				
				// the replacing term
				if (term.getReplacedByTerm()!=null) {
					addTermRefIfPermissionIsUnknown(allTermRefRids, 
							permittedTermsRids, term.getReplacedByTerm().getRid());
				}
			}
		} // checking permitted terms
		
		// All synonym groups of the glossary are scanned here, not only groups tied to kept terms.
		SynonymGroups synGroups = glossary.getSynonymGroups();
		if (synGroups!=null && synGroups.getSynonymGroupCount()>0) {			
			for (SynonymGroup synGroup : synGroups.getSynonymGroup()) {
				if (synGroup.getSynonyms().getTermRefCount()>0) {
					for (TermRef synRef : synGroup.getSynonyms().getTermRef()) {
						
						addTermRefIfPermissionIsUnknown(allTermRefRids, 
								permittedTermsRids, synRef.getRid());
					}
				}
					
			}
		}
		
		
		// check the references of the current permitted categories
		int permittedCategoriesCount = (permittedCategories==null)?0:permittedCategories.getCategoryCount();
		if (permittedCategoriesCount>0) {
			
			for (Category cat2 : permittedCategories.getCategory()) {
				if (cat2.getReferencedTerms()!=null && cat2.getReferencedTerms().getTermRefCount()>0) {
					for (TermRef termRef : cat2.getReferencedTerms().getTermRef()) {
						addTermRefIfPermissionIsUnknown(allTermRefRids, 
								permittedTermsRids, termRef.getRid());
					}
				}
			}
			
		} // checking permitted categories
		
		
		// now, run the composite query and collect the rids of the unpermitted references
		Set<String> unpermittedTermRids = (Set)ServicesUtil.runWithoutViewFiltering(new Command() {
			public Object execute() throws ExtendedException {
				return GlossaryAuthorization.getUnpermittedTermList(allTermRefRids);
			}
		});

		return unpermittedTermRids;
		
	}
	

	/**
	 * A term already kept in the export needs no check; the set also collapses repeated references
	 * to one query entry.
	 */
	private void addTermRefIfPermissionIsUnknown(Set<String> allTermRefRids, Set<String> permittedTermsRids, String rid) {
		if (!permittedTermsRids.contains(rid)) {
			allTermRefRids.add(rid);
		}
	}

}
