/*
 * Base for glossary delete services, with shared protected steps behind the abstract delete.
 * deleteAssets fetches the requested assets and reports ids it could not fetch as failures. It
 * then either deletes the assets directly or, when workflow applies, validates their workflow
 * states and marks them for delete. cleanOrphanCustomAttributeValues and deleteOrphanSynonymSets
 * remove data tied to deleted terms; both query in batches sized by the SQL IN-list limit, so
 * large id lists do not exceed it.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.model.delete.AssetDeleteResult.DeletionFailure;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.BatchEditValidator;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public abstract class AssetDeleteService {

	/**
	 * When true, deleteAssets deletes directly even if workflow is enabled.
	 */
	private boolean ignoreWorkflow = false;

	public boolean isIgnoreWorkflow() {
		return ignoreWorkflow;
	}

	public void setIgnoreWorkflow(boolean ignoreWorkflow) {
		this.ignoreWorkflow = ignoreWorkflow;
	}

	public abstract AssetDeleteResult delete(List<String> collection,
			AssetDeleteOptions options)

	;

	protected Logger LOGGER = ULog.getLogger(getClass());

	protected AssetDeleteResult deleteAssets(final List<String> assetIds) {

		AssetDeleteResult result = new AssetDeleteResult();

		final List<VRID> assetVrids = CollectionUtil.mapElements(assetIds, VRIDs.VRID_CONVERTER);

		List<EObject> eObjects = null;

		eObjects = (List<EObject>) ServicesUtil
				.runWithoutFilteringDrafts(new Command() {
					public Object execute() throws ExtendedException {
						return VRObjects.fetchByVRIDs(assetVrids, Collections.EMPTY_LIST);
					}

				});

		// Missing assets are detected only by count, for example ids [a, b, c] with two fetched
		// objects; the fetched objects are then mapped back to rids and diffed against the
		// requested ids to name the absent ones.
		if (CollectionUtil.size(eObjects) != CollectionUtil.size(assetIds)) {
			// some of the objects to be deleted weren't found
			List<String> objectsToDelete = CollectionUtil.mapElements(eObjects, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER);

			List<String>[] ridsDiff = CollectionUtil.findDiff(assetIds, objectsToDelete);

			// those are the non existing rids
			List<String> nonExistingRids = CollectionUtil.concat(ridsDiff[0], ridsDiff[1]);

			// the failures
			List<DeletionFailure> failures = CollectionUtil.mapElements(nonExistingRids,
					new ElementMapper<String, DeletionFailure>() {
						@Override
						public DeletionFailure map(String source) {
							DeletionFailure failure = new DeletionFailure();
							failure.setAssetId(source);
							failure.setCause(DeletionFailure.REMOVED_ASSET_DO_NOT_EXIST);
							return failure;
						}
					});

			result.setFailures(failures);
		}

		// Classes are gathered before the branch because the validator inside the write session
		// needs them; the direct path does not use them.
		final List<EClass> editedClasses = getEditedClasses(assetVrids);

		// On the direct path, every requested id, including any reported missing above, is passed
		// to deleteEObjectsByRid in the glossary package that holds BusinessCategory.
		if (isIgnoreWorkflow() || !WorkflowUtil.isWorkflowEnabled()) {
			VRSessionsTL.getWriteSession().deleteEObjectsByRid(
					VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().getEPackage(), assetIds);
		}
		else {

			VRSessionsTL.runWriteSession(new Runnable() {

				@Override
				public void run() {
					// markForDelete runs only after validateWorkflowStatesByVrids returns, and
					// both run inside one write session.
					BatchEditValidator validator = new BatchEditValidator(editedClasses);
					validator.validateWorkflowStatesByVrids(assetVrids, false, true);
																				
					WorkflowResource workflowResource = new WorkflowResource();
					workflowResource.markForDelete(assetIds);
				}
			});

		}

		// Status is SUCCESS on both paths, even when failures were recorded.
		result.setStatus(AssetDeleteResult.SUCCESS);
		return result;
	}

	/**
	 * A set removes repeats, so the list has one entry per physically backed class; three terms
	 * and one category give two classes.
	 */
	private List<EClass> getEditedClasses(List<VRID> assetVrids) {
		Set<EClass> editedClasses = new HashSet<EClass>();
		for (VRID vrid : assetVrids) {
			editedClasses.add(ModelTempUtil.getPhysicallyBackedClass(vrid));
		}

		return new ArrayList<EClass>(editedClasses);
	}

	protected void cleanOrphanCustomAttributeValues(List<String> termIds) {

		final VRBG_Insight vrInsight = VRBG_Insight.eINSTANCE;
		final EPackage insightPackage = vrInsight.getCustomAttributeVal().getEPackage();
		// Term ids are split into batches no larger than the SQL IN limit. For each batch, custom
		// attribute values whose main object is one of the ids are queried and deleted through the
		// write session in result batches of the recommended size.
		CollectionUtil.doInBatches(termIds, MDHeuristics.getMaxItemsSQLInStatement(), new BatchCommand() {

			@Override
			public void execute(final List subList) {

				ServicesUtil.runWithoutFilteringDrafts(new Command() {
					@Override
					public Object execute() throws ExtendedException {
						VRQuery query = VRQueries.createQuery(vrInsight.getCustomAttributeVal());
						query.addCondition(VRConditions.in(vrInsight.getCustomAttributeVal_of_MainObject(),
								subList));
						VRQueryResult queryResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
						VRQLUtil.doInBatches(queryResult, MDHeuristics.getQueryResultRecommendedBatchSize(),
								new BatchCommand() {
									@Override
									public void execute(List nextQueryResults) {
										VRWriteSession writeSession = VRSessionsTL.getWriteSession();
										writeSession.deleteInstances(insightPackage, nextQueryResults);

									}
								});
						return null;
					}
				});
			}

		});
	}

	protected AssetDeleteResult deleteOrphanSynonymSets(List<String> termIds) {

		// A hash set keeps each membership check below constant time regardless of how many terms
		// are deleted.
		final Set<String> hashedTerms = new HashSet<String>(termIds);

		final List<String> synonymsToDel = new ArrayList<String>();
		// A set holding terms from several id batches is returned by several queries; recording
		// its rid here makes it counted once.
		final Set<String> processedSynonyms = new HashSet<String>();
		CollectionUtil.doInBatches(termIds, MDHeuristics.getMaxItemsSQLInStatement(), new BatchCommand() {

			@Override
			public void execute(final List subList) {
				final VRQueryResult queryRes = (VRQueryResult) ServicesUtil.runWithoutFilteringDrafts(new Command() {
					@Override
					public Object execute() throws ExtendedException {
						VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet());
						query.setFetchRepresentation(false);
						query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm(), false,
								false);
						query.addCondition(VRConditions.in(VRBG_GlossaryExtensions.eINSTANCE
								.getSynonymSet_has_BusinessTerm(), subList));

						String vrql = query.toVRQL();

						return VRFactories.getFactory()
								.getReadSessionInCurrentThread()
								.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

					}
				});

				VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {

					@Override
					public void execute(List nextQueryResults) {

						for (Iterator it = nextQueryResults.iterator(); it.hasNext();) {

							EObject synonym = (EObject) it.next();
							String synonymRid = VRObjects.getVRID(synonym).serialize();
							if (!processedSynonyms.contains(synonymRid)) {
								processedSynonyms.add(synonymRid);
								List<EObject> synTerms = (List<EObject>) synonym
										.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());

								if (CollectionUtil.isEmpty(synTerms)) {
									// a SynonymSet without any BusinessTerm is deleted
									synonymsToDel.add(VRObjects.getVRID(synonym).serialize());
									continue;
								}
								// Is synonym orphan?
								int remainCount = synTerms.size();
								// remainCount ends as the number of members not being deleted.
								// Example: members {t1, t2, t3} with t1 and t2 deleted leave 1, so
								// the set goes; with only t1 deleted, 2 remain and the set stays.
								for (Iterator synTermsIt = synTerms.iterator(); synTermsIt.hasNext();) {
									EObject term = (EObject) synTermsIt.next();
									if (hashedTerms.contains(VRObjects.getVRID(term).serialize())) {
										remainCount--;
									}
								}
								if (remainCount <= 1) {
									synonymsToDel.add(synonymRid);
								}
							}
						}

					}

				});

			}
		});

		// All orphan sets are deleted by rid in one call, after every batch has been scanned.
		if (!synonymsToDel.isEmpty()) {
			VRSessionsTL.getWriteSession().deleteEObjectsByRid(
					VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().getEPackage(), synonymsToDel);

		}

		// Always reports SUCCESS; no failures are collected.
		return new AssetDeleteResult("SUCCESS");
	}

}
