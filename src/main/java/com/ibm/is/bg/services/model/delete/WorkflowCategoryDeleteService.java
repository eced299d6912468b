/*
 * Deletes business categories and then cleans up what the delete leaves behind, but only when the
 * delete reports "SUCCESS" and workflow is either disabled or ignored. The cleanup first clears
 * orphan custom attribute values of the categories themselves. Unless the options ask to transfer
 * contained terms, it then collects the rids of terms held by each category and by all of its
 * child categories, and clears their orphan synonym sets and custom attribute values. The deleting
 * and cleaning calls are inherited from AssetDeleteService, while the term rids come from one
 * batched repository query.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class WorkflowCategoryDeleteService extends AssetDeleteService {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM "
		+ "\u00a9 Copyright IBM Corp. 2011  All Rights Reserved."; 
	
	@Override
	public AssetDeleteResult delete(List<String> assetIds, AssetDeleteOptions options) {
		AssetDeleteResult result = deleteAssets(assetIds);
		// Any status other than "SUCCESS", or an enabled workflow without the ignore flag, skips
		// all cleanup and returns the delete result unchanged.
		if (result.getStatus().equals("SUCCESS") && (!WorkflowUtil.isWorkflowEnabled() || isIgnoreWorkflow())) {
			cleanOrphanCustomAttributeValues(assetIds);
			boolean deleteContainedTerms = true;
			// Options that are not CategoryDeleteOptions, including null, keep the default of
			// cleaning up after the contained terms.
			if (options instanceof CategoryDeleteOptions) {
				CategoryDeleteOptions categoryOptions = (CategoryDeleteOptions) options;
				// Only the exact action "TRANSFER_CONTAINED_TERMS" turns the term cleanup off; a
				// null or any other action leaves it on.
				deleteContainedTerms = !"TRANSFER_CONTAINED_TERMS".equals(categoryOptions.getContainedTermsAction()); 
			}
			if (deleteContainedTerms) {
				List<String> allContainedTerms = getAllContainedTermRids(assetIds);
				deleteOrphanSynonymSets(allContainedTerms);
				cleanOrphanCustomAttributeValues(allContainedTerms);
			}
		}
		return result;
	}

	/**
	 * Appends the rids of the terms directly contained in one category to the shared result list;
	 * a category without terms adds nothing.
	 */
	private void addCategoryContainedTerms(EObject category, List<String> result) {
		List containedTerms =  (List) category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm());
		if (CollectionUtil.somethingIn(containedTerms))
			result.addAll(CollectionUtil.mapElements(containedTerms, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
	}
	
	/**
	 * The same term rid can appear more than once, for example when a listed category is also a
	 * child of another listed category, since both visits add its terms.
	 */
	private List<String> getAllContainedTermRids(List<String> categoryIds) {
		final List<String> result = new ArrayList<String>();
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		query.setFetchRepresentation(false);
		VRPath allChildCategoriesPath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories());
		// The three fetches load the child categories, the direct terms and the child categories'
		// terms, which the batch callback then reads through eGet.
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories(), false, false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm(), false, false);
		query.addFetch(allChildCategoriesPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm()), false, false);
		query.addCondition(VRConditions.inRIDs(categoryIds));
		final String vrql = query.toVRQL();
		// The query runs in the current thread's read session with sequential server paging, and
		// the results are handed to the callback in chunks of the recommended batch size.
		VRQueryResult queryResult = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
		VRQLUtil.doInBatches(queryResult, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			
			@SuppressWarnings("unchecked")
			public void execute(List nextQueryResults) {
				for (Iterator it = nextQueryResults.iterator(); it.hasNext();) {
					EObject category = (EObject) it.next();
					addCategoryContainedTerms(category, result);
					//load contained terms in all child categories
					List<EObject> allChildCategories = (List<EObject>) category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories());
					if (CollectionUtil.somethingIn(allChildCategories)) {
						for(EObject childCategory:allChildCategories) {
							addCategoryContainedTerms(childCategory, result);
						}
					}
				}
			}
		});
		return result;
	}
	
}
