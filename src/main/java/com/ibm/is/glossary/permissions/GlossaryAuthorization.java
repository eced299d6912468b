package com.ibm.is.glossary.permissions;

import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.acs.security.directory.Group;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Read-permission checks for glossary categories and terms. Users in the GlossaryAdmin role skip
 * all category checks.
 */
public class GlossaryAuthorization {
   public static final String GLOSSARY_AUTHOR_ROLE = "GlossaryAuthor";
   public static final String GLOSSARY_ADMIN_ROLE = "GlossaryAdmin";
   public static final String GLOSSARY_USER_ROLE = "GlossaryUser";
   public static final String GLOSSARY_BASIC_USER_ROLE = "GlossaryBasicUser";
   
   /**
    * Runs a repository query and returns all rows. Each input parameter the query declares is
    * bound by name from queryParameters, so the map needs at least as many entries as the query
    * declares. A name absent from the map binds null.
    */
   private static List executeQuery(String query, Map queryParameters) 
      throws ServiceException, InvalidUsageException, DataAccessException, Exception {
      ISandboxClient fSandboxClient = CoreRepositoryClientFactory.createSandboxClient();
      IQuery iQuery = fSandboxClient.createQuery(query, VRWB_ASCLModel.eINSTANCE.eNS_URI);
      List inputParameters = iQuery.getInputParameters();
      if (inputParameters != null && inputParameters.size() > 0) {
         int inputParametersCount = inputParameters.size();
         int queryParametersCount = queryParameters == null ? 0 : queryParameters.size();
         // When the query declares no input parameters, queryParameters may be null. Otherwise a
         // null map fails here.
         if (queryParametersCount < inputParametersCount) {
            throw new Exception("Not enough parameters for the query were found");
         }
         Iterator ipIt = inputParameters.iterator();
         while (ipIt.hasNext()) {
            IQueryParameter param = (IQueryParameter) ipIt.next();
            Object paramValue = queryParameters.get(param.getName());
            param.bind(paramValue);
         }
      }

      IQueryResult queryResult = iQuery.execute();
      // Rows are read out before the result and query are released.
      List results = queryResult.getAll();
      queryResult.release();
      iQuery.release();

      return results;
   }

   /**
    * Admins see every category, so the per-category lookup is skipped and an empty set is
    * returned.
    */
   public static boolean canViewAll(String userId) {
      return ISUser.isCurrentUserInRole(GLOSSARY_ADMIN_ROLE);
   }
   
   public static boolean doesCurrentUserHaveRole(String... glossaryRoles) {
      return ISUser.isCurrentUserInRole(glossaryRoles, false);
   }
   
   /**
    * Get the subset of <code>categoryRids</code> that the given user has <i>not</i> been 
    * granted at least read permission.
    * 
    * @param userId  the id of the logged in user
    * @param categoryRids  the categories whose permissions need to be checked. If null or zero 
    *                      length, all categories with permissions defined will be checked.
    * @return a Set of the ids of the categories that the user doesn't have read permissions to. If
    *            categoryRids is null or zero length, this will be a complete list of the categories
    *            that user doesn't have read permissions to.
    */
   public static Set getUnpermittedCategoryList(String userId, String[] categoryRids) {
      Set unpermittedCategories = new HashSet();
      if (canViewAll(userId))
         return unpermittedCategories;

      // Get the user's associated groups
      Group[] userGroups = null;
      try {
         userGroups = new DirectoryServiceFactory().getImplementation().getUserGroups(userId);
      }
      catch (Exception e) {
         // Directory failures reach callers as unchecked exceptions.
         throw new RuntimeException(e);
      }
      
      /*
       * Restrict the results to categoryRids if it's not null or empty
       */
      boolean hasCategoryRids = categoryRids != null && categoryRids.length > 0;
      Set requestedCategoryRids = hasCategoryRids ? new HashSet(Arrays.asList(categoryRids)) : null;
 
      // Each row is one (category rid, principal id) pair from the category's ACL entries. A
      // category with no ACL entry produces no row, so it is never reported as unpermitted.
      String queryExpr = "select rid(busCat), princ.principalId "
            + "from busCat in GlossaryExtensions::BusinessCategory, acl1 in busCat->has_Acl, "
            + "aclEnt in acl1->has_AclEntry,  princ in aclEnt->has_Principal";

      List results;
      try {
         results = executeQuery(queryExpr, null);
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }

      // Maps each category rid to the set of principals, users or groups, that have an entry on
      // it.
      Map categoryPermittedUsers = new HashMap();
      Iterator it = results.iterator(); 
      while (it.hasNext()) {
         Object obj = it.next();
         Object[] objRes = (Object[]) obj;
         String categoryId = (String) objRes[0];
         // Rows for categories outside the requested set are dropped. Requested rids with no ACL
         // rows stay out of the result.
         if (hasCategoryRids && !requestedCategoryRids.contains(categoryId)) {
            continue;
         }
         HashSet users;
         if (!categoryPermittedUsers.containsKey(categoryId)) {
            users = new HashSet();
            categoryPermittedUsers.put(categoryId, users);
         }
         else {
            users = (HashSet) categoryPermittedUsers.get(categoryId);            
         }
         users.add((String) objRes[1]);
      }
      
      // Now that we've identified the users with an explicit permission to each category, determine 
      // if our target user is in that list.  If not, this category should be added to
      // unpermittedCategories
      it = categoryPermittedUsers.entrySet().iterator(); 
      while (it.hasNext()) {
         Map.Entry pair = (Map.Entry)it.next();
         
         Set currentCategoryUsers = (Set) pair.getValue();
         // Example: category C lists principals {u1, g7}. User u1 is permitted directly and a
         // member of g7 through the group. Any other user gets C in the result.
         if (!currentCategoryUsers.contains(userId)) {
            // Targeted user wasn't in the list of users for this category, so need to check if
            // they were granted the permission through any of their groups
            boolean foundPermitted = false;
            if (userGroups != null) {
               for (int groupIx = 0;  groupIx < userGroups.length; groupIx++) {
                  if (currentCategoryUsers.contains(userGroups[groupIx].getPrincipalId())) {
                     foundPermitted = true;
                     break;
                  }
               }
            }
            if (!foundPermitted) {
               unpermittedCategories.add(pair.getKey());
            }
         }
      }

      return unpermittedCategories;
   }

   /**
    * @see getUnpermittedCategoryList(String userId, String[] categoryRids)
    */
   public static Set getUnpermittedCategoryList(String[] categoryRids){
      // Uses the current session's user, as getUnpermittedTermList also does.
      String userId = ISUser.getCurrentUser().getUserId();
      if (userId == null) {
          throw new RuntimeException("Failed to retrieve current userId");
      }
      return getUnpermittedCategoryList(userId, categoryRids);
   }
   
   /**
    * Get the subset of <code>termRids</code> which the current user has <i>not</i> been 
    * granted at least read permission.  This check does not verify any explicit permissions
    * on the terms themselves, just their categories.
    * 
    * @param  termRids  the terms whose permissions need to be checked. Must not be null.
    * @return a Set of the ids of the terms that the user doesn't have read permissions to.
    */
   public static Set getUnpermittedTermList(Collection termRids){
       if (termRids == null) throw new IllegalArgumentException("termRids is null");
       // An empty collection returns early without touching the repository or the user session.
       if (termRids.size() == 0) return new HashSet();
       String userId = ISUser.getCurrentUser().getUserId();
       if (userId == null) throw new RuntimeException("Failed to retrieve current userId");
       if (canViewAll(userId)) return new HashSet();

       
       EStructuralFeature parentFeat = VRWB_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
       // Terms are fetched together with their parent category feature so each parent rid can be
       // read below.
       List termsWithParents = VRObjects.fetchByVRIDs(termRids, CollectionUtil.asList(new EStructuralFeature[]{parentFeat}));
       
       int size = CollectionUtil.size(termsWithParents);
       Set categoryRids = new HashSet(size);

       Map term2parent = new HashMap();
       
       for (int i = 0; i < size; i++) {
          EObject term = (EObject)termsWithParents.get(i);
          String parentRid = VRObjects.getVRID((EObject)term.eGet(parentFeat)).serialize();
          // Terms that share a category add its rid once, so each category is checked only once.
          categoryRids.add(parentRid);
          
          // Keyed by the fetched term object, whose parent rid is looked up again below.
          term2parent.put(term, parentRid);
       }
       
       // Empty only when no terms were fetched, in which case nothing can be restricted.
       if (categoryRids.size() > 0) {
          String arr[] = new String[categoryRids.size()];
          Set restrictedCategories = getUnpermittedCategoryList((String[])categoryRids.toArray(arr));          
          Set ret = new HashSet(size);
          for (int i = 0; i < size; i++) {
             EObject term = (EObject)termsWithParents.get(i);
             // A term is restricted exactly when its parent category is. Example: T1 and T2 sit
             // under C and T3 under D. If only C is unpermitted, T1 and T2 are returned.
             if (restrictedCategories.contains(term2parent.get(term))) {
                ret.add(VRObjects.getVRID(term).serialize());
             }
          }
          return ret;
       }
       else return new HashSet();
   }

};
