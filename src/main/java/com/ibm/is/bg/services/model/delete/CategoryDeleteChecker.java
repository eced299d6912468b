/*
 * Before categories are deleted, works out whether they still have subcategories, contained terms
 * or referenced terms, and records these flags with the authorization outcome on a
 * CategoryDeletionCheck. check first runs the inherited authorization check. It then builds three
 * queries over the given categories, each requiring one reference to be non-null. Without
 * workflow, a non-zero query count sets the flag. With workflow, containsNonMarkedForDeleteItems
 * walks the results and ignores related objects that are already in the delete set or whose change
 * request item is a DELETE.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Checks the deletion policy before a category (or a set of categories) is actually deleted.
 */
public class CategoryDeleteChecker
  extends AssetDeleteChecker {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  /**
   * Batch size for reading query results. For example, 1200 rows are read as the ranges (0,500),
   * (500,500) and (1000,200).
   */
  private static final int QUERY_PROCESS_SIZE = 500;

  /**
   * Package-private, so instances are only created from within this package.
   */
  CategoryDeleteChecker() {
    super();
  }
  
  @Override
  public AssetDeletionCheck check(List<VRID> assetVrids) {
    CategoryDeletionCheck checkResult = new CategoryDeletionCheck();
    
    // Fills the authorization and mixed-type state on checkResult, which the early exit below
    // reads.
    checkUserAuthorized(assetVrids, checkResult);
    
    // Forced workflow mode takes precedence over the global workflow setting.
    boolean workflowEnabled = isForceWorkflowMode() ? true : WorkflowUtil.isWorkflowEnabled();

    // exit if the asset types are mixed and the user may not delete them
    if((checkResult.isMixedAssetsType()) && (!checkResult.isUserAuthorizedToDelete())) {
      // Returns with only the authorization state, without running any of the relation queries.
      return checkResult;
    }
        
    // query for sub categories of the categories to delete
    VRBG_GlossaryExtensions bgModel = VRBG_GlossaryExtensions.eINSTANCE;
    VRQuery subcategoriesQuery = VRQueries.createQuery(bgModel.getBusinessCategory());
    VRCompositeCondition andCond = VRConditions.and();
    andCond.add(VRConditions.isNotNull(bgModel.getBusinessContainer_sub_BusinessContainer()));
    andCond.add(VRConditions.inRIDs(assetVrids));
    subcategoriesQuery.addCondition(andCond);
    
    // In workflow mode each related subcategory is inspected; otherwise any category with a
    // subcategory counts, even one that is itself being deleted.
    boolean hasSubCategories = workflowEnabled ? containsNonMarkedForDeleteItems(subcategoriesQuery,
      bgModel.getBusinessContainer_sub_BusinessContainer())
      : VRSessionsTL.getReadSession().getQueryCount(subcategoriesQuery.toVRQL()) > 0;

    // query for terms contained by the categories to delete
    VRQuery termsQuery = VRQueries.createQuery(bgModel.getBusinessCategory());
    andCond = VRConditions.and();
    andCond.add(VRConditions.isNotNull(bgModel.getBusinessCategory_contains_BusinessTerm()));
    andCond.add(VRConditions.inRIDs(assetVrids));
    termsQuery.addCondition(andCond);
    
    boolean hasTerms = workflowEnabled ? containsNonMarkedForDeleteItems(termsQuery,
      bgModel.getBusinessCategory_contains_BusinessTerm())
      : VRSessionsTL.getReadSession().getQueryCount(termsQuery.toVRQL()) > 0;

    // query for terms referenced by the category to delete
    VRQuery referencedTermsQuery = VRQueries.createQuery(bgModel.getBusinessCategory());
    andCond = VRConditions.and();
    andCond.add(VRConditions.isNotNull(bgModel.getBusinessCategory_references_BusinessTerm()));
    andCond.add(VRConditions.inRIDs(assetVrids));
    referencedTermsQuery.addCondition(andCond);
    
    boolean hasReferencedTerms = workflowEnabled ? containsNonMarkedForDeleteItems(referencedTermsQuery,
      bgModel.getBusinessCategory_references_BusinessTerm())
      : VRSessionsTL.getReadSession().getQueryCount(referencedTermsQuery.toVRQL()) > 0;

    // All three flags are set only after every query has run, so callers see them together.
    checkResult.setHasSubCategories(hasSubCategories);
    checkResult.setHasContainedTerms(hasTerms);
    checkResult.setHasReferencedTerms(hasReferencedTerms);

    return checkResult;
  }
  
  /**
   * Returns true as soon as one object reached through feature from a category in the query result
   * is neither in the delete set nor pending deletion. The query is modified by adding a fetch.
   */
  private boolean containsNonMarkedForDeleteItems(VRQuery query, EReference feature) {
    EReference changeRequestItemFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_ChangeRequestItem_of_of_Object_inverse();

    EAttribute itemType = VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType();
    VRPath itemTypePath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), feature)
      .pathByAdding(changeRequestItemFeature).pathByAdding(itemType);
    // Asks the query to also fetch each related object's change request item type, which the loop
    // below reads through eGet.
    query.addFetch(itemTypePath, false, false);
    
    VRQueryResult queryRes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());

    int size = queryRes.size();

    Set<String> objectsToBeDeleted = getObjectsToBeDeleted();
    // Checked once so that VRIDs are serialized only when there is a delete set to compare
    // against.
    boolean hasObjectsToBeDeleted = !CollectionUtil.isEmpty(objectsToBeDeleted);
    for (int index = 0; index < size; index += QUERY_PROCESS_SIZE) {
      List<?> categories = queryRes.getRange(index, Math.min(size - index, QUERY_PROCESS_SIZE));
      for (Object currentObject : categories) {
        EObject current = (EObject) currentObject;
        if(current != null) {
          List<EObject> containingItems = (List<EObject>)current.eGet(feature);
          for (EObject res : containingItems) {   
            // Matches on the serialized VRID, so the delete set must hold serialized IDs; such
            // objects are going away with this delete and do not block it.
            if(hasObjectsToBeDeleted && objectsToBeDeleted.contains(VRObjects.getVRID(res).serialize())){
              continue;
            }
            List<EObject> items = (List<EObject>)res.eGet(changeRequestItemFeature);
            if(!CollectionUtil.isEmpty(items)) {
              // Only the first change request item is consulted; any later ones are ignored.
              EObject changeRequestItem = items.get(0);
              EEnumLiteral type = (EEnumLiteral) changeRequestItem.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType());
              // A pending change of any type other than DELETE means the object stays, so the
              // category still has a live child.
              if (!"DELETE".equals(type.getLiteral())) {
                return true;
              }
            } else {
              // An object with no change request item is not pending deletion, so it blocks.
              return true;
            }
          }
        } else {
          // Null rows in the result are skipped.
          continue;
        }
      }
    }
    
    // Reached when the result is empty or every related object is either in the delete set or
    // pending DELETE.
    return false;
  }
}
