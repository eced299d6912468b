package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.PermissionAdminResource;
import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.delete.AssetDeleteResult.DeletionFailure;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.CategoryValidator;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementToListMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class delete a Term category. Category is may contain sub categories / contained terms /
 * referenced terms; user can choose what to do with them.
 * 
 */
public class CategoryDeleteService extends WorkflowCategoryDeleteService
{
	/**
	 * Reference from an object to its change request items, used with itemType below to build
	 * fetch paths and to filter out objects marked for delete.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
	EReference changeRequest = VRBG_ASCLModel.eINSTANCE.getMainObject_ChangeRequestItem_of_of_Object_inverse();
    EAttribute itemType = VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType();
	/**
	 * @see com.ibm.is.bg.services.model.delete.AssetDeleteService#delete(List, AssetDeleteOptions)
	 */
	@Override
	public AssetDeleteResult delete(List<String> assetIds, AssetDeleteOptions options)
	{
		// Read once here to choose the fetch set and the final delete path; the helper methods
		// query WorkflowUtil again on their own.
		boolean workflowOn = WorkflowUtil.isWorkflowEnabled();
		new CategoryValidator().authorized2Delete(assetIds);
		
		final VRBG_GlossaryExtensions bgModel = VRBG_GlossaryExtensions.eINSTANCE;
		// options must be a CategoryDeleteOptions, or this cast throws ClassCastException.
		CategoryDeleteOptions categoryOptions = (CategoryDeleteOptions) options;

		String subcategoriesAction = categoryOptions.getSubCategoriesAction();
		String containedTermsAction = categoryOptions.getContainedTermsAction();
		String referencedTermsAction = categoryOptions.getReferencedTermsAction();
		
		//fetch the sub categories/contained terms/referenced terms needed by the chosen actions
		List<EStructuralFeature> fetchFeatures = new ArrayList<EStructuralFeature>();
		
		// Fills fetchFeatures in place. Without workflow, if all three actions are the
		// delete/remove ones, the list stays empty and the category is deleted with no processing
		// of related objects.
		fetchFeaturesForActions(workflowOn, bgModel, subcategoriesAction, containedTermsAction, referencedTermsAction, fetchFeatures);
		
		//fetch only when some action needs the related objects
		if (CollectionUtil.somethingIn(fetchFeatures))
		{
			// Errors from the three transfer steps are collected, so all three steps run before
			// anything is thrown.
			ValidationException exceptions = new ValidationException();
			boolean isDelValid = true;
			
			List<VRID> assetVrids = CollectionUtil.mapElements(assetIds, VRIDs.VRID_CONVERTER);
			List<EObject> categories = VRObjects.fetchByVRIDs(assetVrids, fetchFeatures);

			PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
			// Permission is checked after the fetch and before any related object is moved.
			permissionAdminResource.checkApplyPermissionInDelete(categories,categoryOptions);

			List<DeletionFailure> failures = new ArrayList<DeletionFailure>();
			//move sub categories to top level or to a new parent
			if ("MOVE_SUBCATEGORIES_TO_TOP_LEVEL".equals(subcategoriesAction) || "TRANSFER_SUBCATEGORIES".equals(subcategoriesAction))
			{
				try
				{
					setSubcategoriesParent(categoryOptions, categories, failures);
				}
				catch (ValidationException e)
				{
					// The exception data is assumed to be a List and is merged into the combined
					// exception.
					exceptions.addException((List) e.getData());
					isDelValid = false;
				}
			}
			//remove/assign contained terms
			if ("TRANSFER_CONTAINED_TERMS".equals(containedTermsAction) && categoryOptions.getTermsNewCategoryId() != null)
			{
				try
				{
					setContainedTermsCategory(categoryOptions, categories, failures);
				}
				catch (ValidationException e)
				{
					exceptions.addException((List) e.getData());
					isDelValid = false;
				}
			}
			//remove/assign referenced terms
			if ("TRANSFER_REFERENCED_TERMS".equals(referencedTermsAction) && categoryOptions.getReferencedTermsNewCategoryId() != null)
			{
				try
				{
					setReferencedTermsCategory(categoryOptions, categories, failures);
				}
				catch (ValidationException e)
				{
					exceptions.addException((List) e.getData());
					isDelValid = false;
				}
			}
			// With workflow on, related objects are only marked for delete or given EDIT metadata
			// here. The real removal goes through the workflow.
			if (workflowOn)
			{
				//mark for delete the contained terms of parent category being deleted
				if ("DELETE_CONTAINED_TERMS".equals(containedTermsAction))
					markContainingObjectForDelete(categories, bgModel.getBusinessCategory_contains_BusinessTerm());
				
				//mark for delete the sub categories of parent category being deleted
				if ("DELETE_SUBCATEGORIES".equals(subcategoriesAction))
					markContainingObjectForDelete(categories, bgModel.getBusinessContainer_sub_BusinessContainer());
				
				//don't actually remove the referenced terms of parent category being deleted, create workflow metadata
				if ("REMOVE_REFERENCE_TO_TERMS".equals(referencedTermsAction)) {
					
					// Each referenced term gets EDIT metadata first. The category's reference list
					// is then cleared on a proxy inside a write session.
					for (final EObject category : categories) {
						List<EObject> termERefs = (List<EObject>) category.eGet(bgModel.getBusinessCategory_references_BusinessTerm());
						for (Iterator iterator = termERefs.iterator(); iterator.hasNext();) {
							EObject termRef = (EObject) iterator.next();
							new WorkflowResource().createGlossaryWorkflowMetdata(null, termRef, "EDIT");
						}				
						VRSessionsTL.runWriteSession(new Runnable() {
							@Override
							public void run() {
								VRObjects.preloadProxies(CollectionUtil.asList(new EObject[]{category}));
								EObject catToUpdate = VRObjects.getProxy(category);
								catToUpdate.eSet(bgModel.getBusinessCategory_references_BusinessTerm(), null);			 			
							}
						});
						
					}				
				}
			}
			
			// Recorded failures take precedence. A FAILURE result is returned, nothing is deleted,
			// and any collected validation exception is dropped.
			if (CollectionUtil.somethingIn(failures))
			{
				AssetDeleteResult result = new AssetDeleteResult();
				result.setFailures(failures);
				result.setStatus("FAILURE");
				return result;
			}
			
			if (!isDelValid)
				throw exceptions;
		}
		
		// With workflow on, assets go straight to deleteAssets. Otherwise the superclass handles
		// the delete.
		if (workflowOn)
			return deleteAssets(assetIds);
		else
			return super.delete(assetIds, options);
	}

	/**
	 * Modify the feature set to fetch, according to the actions/workflow enabled
	 * @param workflowOn Is workflow enabled
	 * @param bgModel BG Models
	 * @param subcategoriesAction Action that defines what to do with sub categories
	 * @param containedTermsAction Action that defines what to do with contained terms
	 * @param referencedTermsAction Action that defines what to do with referenced terms
	 * @param fetchFeatures Fetch List of category features
	 */
	private void fetchFeaturesForActions(boolean workflowOn, VRBG_GlossaryExtensions bgModel, String subcategoriesAction, String containedTermsAction, String referencedTermsAction, List<EStructuralFeature> fetchFeatures) {
		// Without workflow, the relations being kept are fetched, meaning those whose action is
		// not delete/remove. With workflow, the relations to mark or transfer are fetched instead.
		if(!workflowOn){
			if (!"DELETE_SUBCATEGORIES".equals(subcategoriesAction))
				fetchFeatures.add(bgModel.getBusinessContainer_sub_BusinessContainer());
			
			if (!"DELETE_CONTAINED_TERMS".equals(containedTermsAction))
				fetchFeatures.add(bgModel.getBusinessCategory_contains_BusinessTerm());
			
			if (!"REMOVE_REFERENCE_TO_TERMS".equals(referencedTermsAction))
				fetchFeatures.add(bgModel.getBusinessCategory_references_BusinessTerm());
		}
		else{
			if ("DELETE_SUBCATEGORIES".equals(subcategoriesAction))
				fetchFeatures.add(bgModel.getBusinessContainer_sub_BusinessContainer());
			
			if ("DELETE_CONTAINED_TERMS".equals(containedTermsAction))
				fetchFeatures.add(bgModel.getBusinessCategory_contains_BusinessTerm());
			
			if ("REMOVE_REFERENCE_TO_TERMS".equals(referencedTermsAction))
				fetchFeatures.add(bgModel.getBusinessCategory_references_BusinessTerm());
			
			
			// A transfer also fetches each related object's change request item type so that
			// filterMarkedForDeleteObjects can read it. Example path: BusinessCategory ->
			// contains_BusinessTerm -> changeRequest -> itemType. changeRequest may be added more
			// than once.
			if ("TRANSFER_CONTAINED_TERMS".equals(containedTermsAction))
			{
				EReference feature = bgModel.getBusinessCategory_contains_BusinessTerm();
				fetchFeatures.add(feature);
				fetchFeatures.add(changeRequest);
				VRPath itemTypePath = VRPaths.asPath(bgModel.getBusinessCategory(),feature).pathByAdding(changeRequest).pathByAdding(itemType);
				fetchFeatures.add(itemTypePath);
			}
			
			if ("TRANSFER_SUBCATEGORIES".equals(subcategoriesAction))
			{
				EReference feature = bgModel.getBusinessContainer_sub_BusinessContainer();
				fetchFeatures.add(feature);
				fetchFeatures.add(changeRequest);
				VRPath itemTypePath = VRPaths.asPath(bgModel.getBusinessCategory(),feature).pathByAdding(changeRequest).pathByAdding(itemType);
				fetchFeatures.add(itemTypePath);
			}
			
			if ("TRANSFER_REFERENCED_TERMS".equals(referencedTermsAction))
			{
				EReference feature =  bgModel.getBusinessCategory_references_BusinessTerm();
				fetchFeatures.add(feature);
				fetchFeatures.add(changeRequest);
				VRPath itemTypePath = VRPaths.asPath(bgModel.getBusinessCategory(),feature).pathByAdding(changeRequest).pathByAdding(itemType);
				fetchFeatures.add(itemTypePath);
		
			}
		}
	}

	/**
	 * For every category, mark for delete a list of objects of class 'reference'
	 * @param categories Categories to delete
	 * @param reference Objects to mark for delete
	 */
	private void markContainingObjectForDelete(List<EObject> categories, EReference reference) {
		// markForDelete is called once per category, after the related objects are mapped from
		// VRIDs to RIDs.
		for(EObject category : categories){
			List<EObject> eObjs = (List<EObject>) category.eGet(reference);
			List<VRID> vrids = CollectionUtil.mapElements(eObjs, VRObjects.VRID_GETTER);
	    	new WorkflowResource().markForDelete(CollectionUtil.mapElements(vrids, OM2VRConverterUtil.VRID_TO_RID_MAPPER));
		}
	}

	/**
	 * Set the parent of sub categories of a category to be deleted
	 * @param categoryOptions Options for the action; includes a link to the new parent the sub categories  
	 * @param categories Categories to perform action on
	 * @param failures List of objects that failed processing
	 */
	private void setSubcategoriesParent(CategoryDeleteOptions categoryOptions, List<EObject> categories, List<DeletionFailure> failures)
    {
		VRBG_GlossaryExtensions VRASCL = VRBG_GlossaryExtensions.eINSTANCE;
		
		final EReference subcategoriesRef = VRASCL.getBusinessContainer_sub_BusinessContainer();
		
		CategoryValidator categoryValidator = new CategoryValidator();

		//get list of sub categories of categories
		List<EObject> subcategories = CollectionUtil.mapElements(categories, 
				new ElementToListMapper<EObject, EObject>()
				{
					@Override
					public List<EObject> mapToList(EObject o)
					{
						return (List<EObject>) o.eGet(subcategoriesRef);
					}
				});
		
		if (CollectionUtil.somethingIn(subcategories))
		{
			//should not do checkin-checkout for subcategories under marked for delete categories
			if(WorkflowUtil.isWorkflowEnabled())
				filterMarkedForDeleteObjects(subcategories ,  VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), subcategoriesRef);
		
			// The caller only gets here for MOVE_SUBCATEGORIES_TO_TOP_LEVEL or
			// TRANSFER_SUBCATEGORIES, so the action is not null.
			if (categoryOptions.getSubCategoriesAction().equals("MOVE_SUBCATEGORIES_TO_TOP_LEVEL"))
			{
				List<EObject> subcategoryProxies = ServicesUtil.toProxies(subcategories);
				for (EObject eObject : subcategoryProxies)
				{
					//moving to top level is just unsetting the parent link
					eObject.eUnset(VRASCL.getBusinessContainer_super_BusinessContainer());
					// After unsetting the parent, each moved category is checked for uniqueness.
					categoryValidator.validateUnique(eObject, false);
				}
			}
			else
			{
				// A null new parent id makes this a silent no-op. An empty id, or one that cannot
				// be fetched, is recorded as TARGET_ASSET_DO_NOT_EXIST.
				if (categoryOptions.getCategoriesNewParentId() != null)
				{
					EObject newParentCategory = null;
					if (!StringUtil.isEmpty(categoryOptions.getCategoriesNewParentId()))
					{
						String newParentRid = categoryOptions.getCategoriesNewParentId();
						newParentCategory = ServicesUtil.fetchProxyEObject(newParentRid);
					}
					if (newParentCategory == null)
					{
						DeletionFailure failure = new DeletionFailure();
						failure.setAssetId(categoryOptions.getCategoriesNewParentId());
						failure.setCause("TARGET_ASSET_DO_NOT_EXIST");
						failures.add(failure);
					}
					else
					{
						List<EObject> subcategoryProxies = ServicesUtil.toProxies(subcategories); 
						// This runs before the subcategories are attached to the new parent.
						categoryValidator.newParentInSubCat(newParentCategory, categories, "_InDeleteCats");

						// The moved subcategories are appended to the parent's existing children,
						// not used to replace them.
						List<EObject> existingSubCategories = ServicesUtil.getModifiableReferenceList(newParentCategory, subcategoriesRef);
						existingSubCategories.addAll(subcategoryProxies);
						newParentCategory.eSet(subcategoriesRef, existingSubCategories);
						
						categoryValidator.checkSubCategories(newParentCategory, false);
					}
				}
			}
		}
    }


	/**
	 * Removes matching objects from the given list in place, so the list must be modifiable. Only
	 * the first change request item is checked, which means every object must have at least one.
	 */
	private void filterMarkedForDeleteObjects(List<EObject> objects, EClass eClass, EReference feature){
		
		VRPath itemTypePath = VRPaths.asPath(eClass,changeRequest).pathByAdding(itemType);
		for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
			EObject eObject = (EObject) iterator.next();
			EEnumLiteral type = (EEnumLiteral)((java.util.ArrayList)eObject.eGet(itemTypePath)).get(0);
			if("DELETE".equals(type.getLiteral()))
				iterator.remove();
		
		}
    }
	
	/**
	 * Sets the category in all the terms marked as to be transferred
	 * @param categoryOptions Options for the action; includes a link to the new category for the terms  
	 * @param categories Categories to perform action on
	 * @param failures List of objects that failed processing
	 */ 
	private void setContainedTermsCategory(CategoryDeleteOptions categoryOptions, List<EObject> categories, List<DeletionFailure> failures)
    {
		transferTermsToAnotherCategory(categoryOptions.getTermsNewCategoryId(), categories, failures, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm(), categoryOptions.getSubCategoriesAction());
    }

	/**
	 * Sets the category of all the terms of type @eReference marked as to be transferred
	 * @param newCategoryId Id of the category that the terms should be in
	 * @param categories Categories to perform action on
	 * @param failures List of objects that failed processing
	 * @param eReference Type of terms. Can be contained/ referenced terms
	 * @param subCategoriesAction Action chosen for the sub categories
	 */
	private void transferTermsToAnotherCategory(String newCategoryId, 
			final List<EObject> categories,
			List<DeletionFailure> failures, final EReference eReference, String subCategoriesAction)
	{
		CategoryValidator categoryValidator = new CategoryValidator();
		
		// Terms from all categories are flattened into one list. If that list is empty, no failure
		// is recorded, even for a bad target id.
		List<EObject> terms = CollectionUtil.mapElements(categories, 
			new ElementToListMapper<EObject, EObject>()
			{
				@Override
				public List<EObject> mapToList(EObject o)
				{
					return (List<EObject>) o.eGet(eReference);
				}
			});
	
		if (CollectionUtil.somethingIn(terms))
		{	
			//should not do checkin-checkout for terms marked for delete
			if(WorkflowUtil.isWorkflowEnabled())
				filterMarkedForDeleteObjects(terms ,  VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), eReference);
			
			List<EObject> termProxies = ServicesUtil.toProxies(terms);
			EObject newCategory = null;
			// A target that exists but is not editable by the current user is also reported as
			// TARGET_ASSET_DO_NOT_EXIST.
			if (!StringUtil.isEmpty(newCategoryId) && categoryValidator.editableByCurrentUser(newCategoryId))
			{
				newCategory = ServicesUtil.fetchProxyEObject(newCategoryId);
			}
			if (newCategory == null)
			{
				DeletionFailure failure = new DeletionFailure();
				failure.setAssetId(newCategoryId);
				failure.setCause("TARGET_ASSET_DO_NOT_EXIST");
				failures.add(failure);
			}
			else
			{
				List existingTerms = ServicesUtil.getModifiableReferenceList(newCategory, eReference);
				existingTerms.addAll(termProxies);
				// After the merge, duplicates are removed, so a term already in the target appears
				// only once.
				ServicesUtil.removeDuplicates(existingTerms);
				newCategory.eSet(eReference, existingTerms);

				
				if (WorkflowUtil.isWorkflowEnabled()){
					//create workflow metadata for the transferred terms
					for (EObject eObject : termProxies)
						new WorkflowResource().createGlossaryWorkflowMetdata(null, eObject, "EDIT");
					// Under workflow, references_BusinessTerm is cleared on every deleted
					// category, whichever reference is being transferred.
					VRSessionsTL.runWriteSession(new Runnable() {
						@Override
						public void run() {
							for (EObject category : categories) {
								VRObjects.preloadProxies(CollectionUtil.asList(new EObject[]{category}));
								EObject catToUpdate = VRObjects.getProxy(category);
								catToUpdate.eSet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm(), null);			 			
							}
						}
					});
					
				}
				// subCategoriesAction must be non-null. The postfix shows which transfer found the
				// new category among the categories being deleted.
				if(subCategoriesAction.equals("DELETE_SUBCATEGORIES")){
					String postFix =  "_DeletedInTransRefTerm";
					if(eReference.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm()))
						postFix = "_DeletedInTransContainedTerm";
					
					categoryValidator.newParentInSubCat(newCategory, categories, postFix);
				}
				categoryValidator.dupInConRefTerms(newCategory, false);
			}
		}
	}

	
	
	/**
	 * Sets the category in all the referenced terms  marked as to be transferred
	 * @param categoryOptions Options for the action; includes a link to the new category for the terms  
	 * @param categories Categories to perform action on
	 * @param failures List of objects that failed processing
	 */ 
	private void setReferencedTermsCategory(CategoryDeleteOptions categoryOptions, List<EObject> categories, List<DeletionFailure> failures)
	{
		transferTermsToAnotherCategory(categoryOptions.getReferencedTermsNewCategoryId(), categories, failures, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm(), categoryOptions.getSubCategoriesAction());
	}

}
