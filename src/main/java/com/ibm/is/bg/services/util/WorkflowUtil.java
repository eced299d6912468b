/*
 * Links draft and published repository objects through ObjectConnector instances and manages the
 * change requests that track drafts. Mapping lookups split the input ids into chunks, run one
 * connector query per chunk with getDraftPublishedQuery, and let a ConnectorResultMapper subclass
 * turn each connector into a key and value in the chosen direction.
 * generateChangeRequestsForDrafts creates or updates one change request per draft, using
 * getChangeRequestForObjects to find existing ones. Other helpers compare draft and published
 * features, filter feature values down to workflow classes and read change request item types.
 * Most methods read through the read session bound to the current thread, so callers must already
 * have one.
 */
package com.ibm.is.bg.services.util;

import GlossaryExtensions.ItemTypeEnum;
import GlossaryExtensions.TermStateEnum;

import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.workflow.compare.FeatureComparator;
import com.ibm.is.bg.services.workflow.compare.FeatureComparatorFactory;
import com.ibm.is.bg.services.workflow.compare.PropertyDiff;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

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

public class WorkflowUtil {
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011  All Rights Reserved.";
	/**
	 * The logger is obtained for WorkflowResource.class, so this class's messages are logged under
	 * that category.
	 */
	private final static Logger LOGGER = ULog.getLogger(WorkflowResource.class);

	public enum WorkflowMappingDirection {
		DRAFT_TO_PUBLISHED, 
		PUBLISHED_TO_DRAFT
	}
	
	/**
	 * Template for turning a query result of ObjectConnector instances into a map: mapResults
	 * walks the connectors and hands each complete draft and published pair to addResult, and each
	 * subclass decides the key, the value and their form.
	 */
	private static abstract class ConnectorResultMapper<S, T> {
		protected abstract void addResult(Map<S, T> result, EObject published, EObject draft);

		public Map<S, T> mapResults(VRQueryResult queryRes) {
			final Map<S, T> result = new HashMap<S, T>();
			// The result is consumed in pages of the recommended batch size instead of being
			// loaded whole.
			VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
				public void execute(List nextQueryResults) {
					for (Iterator it = nextQueryResults.iterator(); it.hasNext();) {
						EObject connector = (EObject) it.next();
						EObject draft = (EObject) connector.eGet(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object());
						EObject published = (EObject) connector.eGet(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object());
						// A connector that lacks either end adds nothing, so its item is absent
						// from the map. If two connectors share a key, the one read later
						// overwrites the earlier one.
						if (published != null && draft != null) {
							addResult(result, published, draft);
						}
					}
				}
			});
			return result;
		}
	}
	
	/**
	 * Keys are serialized draft VRIDs and values are the published objects.
	 */
	private static class DraftToPublishedEObjectMapper extends ConnectorResultMapper<String, EObject> {
		@Override
		protected void addResult(Map<String, EObject> result, EObject published, EObject draft) {
			result.put(VRObjects.getVRID(draft).serialize(), published);
		}
	}
	
	/**
	 * Keys are serialized draft VRIDs and values are serialized published VRIDs.
	 */
	private static class DraftToPublishedRidMapper extends ConnectorResultMapper<String, String> {
		@Override
		protected void addResult(Map<String, String> result, EObject published, EObject draft) {
			result.put(VRObjects.getVRID(draft).serialize(), VRObjects.getVRID(published).serialize());
		}
	}	

	/**
	 * Keys are serialized published VRIDs and values are the draft objects.
	 */
	private static class PublishedToDraftEObjectMapper extends ConnectorResultMapper<String, EObject> {
		@Override
		protected void addResult(Map<String, EObject> result, EObject published, EObject draft) {
			result.put(VRObjects.getVRID(published).serialize(), draft);
		}
	}
	
	/**
	 * Keys are serialized published VRIDs and values are serialized draft VRIDs.
	 */
	private static class PublishedToDraftRidMapper extends ConnectorResultMapper<String, String> {
		@Override
		protected void addResult(Map<String, String> result, EObject published, EObject draft) {
			result.put(VRObjects.getVRID(published).serialize(), VRObjects.getVRID(draft).serialize());
		}
	}

	/**
	 * Builds a query over ObjectConnector restricted to the given items: with draftToPublished
	 * true the items are matched against the draft end, otherwise against the published end. Both
	 * ends are fetched so that the mappers can read them from each connector.
	 */
	private static VRQueryResult getDraftPublishedQuery(Collection items, boolean draftToPublished) {
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);

		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object(), false, false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object(), false, false);

		if (draftToPublished) {
			query.addCondition(VRConditions
					.in(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object(), items));
		} else {
			query.addCondition(VRConditions
					.in(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object(), items));			
		}

		String vrql = query.toVRQL();
		// Requires a read session bound to the current thread; the query runs with lossless
		// sequential server paging.
		VRQueryResult queryRes = VRFactories.getFactory().getReadSessionInCurrentThread()
				.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

		return queryRes;
	}

	/**
	 * The draft VRIDs are split into chunks of MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, so each IN
	 * condition stays bounded; if that limit were 100, 250 ids would run three queries of 100, 100
	 * and 50. The per-chunk maps are merged, and drafts without a connector get no key.
	 */
	public static Map<String, EObject> getPublishedEObjectsForDrafts(List<VRID> draftItems) {
		final Map<String, EObject> result = new HashMap<String, EObject>();
		final DraftToPublishedEObjectMapper mapper = new DraftToPublishedEObjectMapper();
		CollectionUtil.doInBatches(draftItems, MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, new BatchCommand() {
			public void execute(List subList) {
				VRQueryResult queryRes = getDraftPublishedQuery(subList, true);
				result.putAll(mapper.mapResults(queryRes));
			}
		});
		return result;
	}

	/**
	 * Same chunked lookup as getPublishedEObjectsForDrafts, but the input and output are
	 * serialized rids. The single mapper is reused for every chunk because mapResults builds a new
	 * map on each call.
	 */
	public static Map<String, String> getPublishedRidsForDrafts(List<String> draftItems) {
		final Map<String, String> result = new HashMap<String, String>();
		final DraftToPublishedRidMapper mapper = new DraftToPublishedRidMapper();
		CollectionUtil.doInBatches(draftItems, MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, new BatchCommand() {
			public void execute(List subList) {
				VRQueryResult queryRes = getDraftPublishedQuery(subList, true);
				result.putAll(mapper.mapResults(queryRes));
			}
		});
		return result;
	}

	/**
	 * Reverse direction: published VRIDs are matched against the connector's published end, and
	 * the result maps each serialized published VRID to its draft object.
	 */
	public static Map<String, EObject> getDraftEObjectsForPublished(List<VRID> publishedItems) {
		final Map<String, EObject> result = new HashMap<String, EObject>();
		final PublishedToDraftEObjectMapper mapper = new PublishedToDraftEObjectMapper();
		CollectionUtil.doInBatches(publishedItems, MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, new BatchCommand() {
			public void execute(List subList) {
				VRQueryResult queryRes = getDraftPublishedQuery(subList, false);
				result.putAll(mapper.mapResults(queryRes));
			}
		});
		return result;
	}
	
	/**
	 * Reverse direction with rids: the result maps serialized published VRIDs to serialized draft
	 * VRIDs.
	 */
	public static Map<String, String> getDraftRidsForPublished(List<String> publishedItems) {
		final Map<String, String> result = new HashMap<String, String>();
		final PublishedToDraftRidMapper mapper = new PublishedToDraftRidMapper();
		CollectionUtil.doInBatches(publishedItems, MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, new BatchCommand() {
			public void execute(List subList) {
				VRQueryResult queryRes = getDraftPublishedQuery(subList, false);
				result.putAll(mapper.mapResults(queryRes));
			}
		});
		return result;
	}

	/**
	 * Path feature that goes from a published object through the inverse of the connector's
	 * published reference to the connector's draft end, so reading it on a published object yields
	 * its related drafts.
	 */
	public static EStructuralFeature getObjectRelatedDraftFeature() {
		VRPath crItemsPath = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE
				.getMainObject_ObjectConnector_of_ofPublished_Object_inverse());
		return crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object());
	}

	/**
	 * Mirror path: from a draft through the inverse of the connector's draft reference to the
	 * connector's published end.
	 */
	public static EStructuralFeature getObjectRelatedPublishedFeature() {
		VRPath crItemsPath = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE
				.getMainObject_ObjectConnector_of_ofDraft_Object_inverse());
		return crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object());
	}
	
	/**
	 * Finds an instance to which given draftEObj was mapped to (by creating a logical working copy object
	 * instance). The assumption is that there is at most one such related object.
	 * Returns null if there is no such related object.
	 */
	public static EObject getRelatedPublished(EObject draftEObj) {
		// The path feature is fetched only when the object is not a proxy; for a proxy the value
		// is read directly.
		EStructuralFeature realtedPublishedFeature =  WorkflowUtil.getObjectRelatedPublishedFeature();
		if (!draftEObj.eIsProxy()) {
			VRObjects.fetch(
					CollectionUtil.asList(draftEObj), 
					CollectionUtil.asList(realtedPublishedFeature));
		}
		List relatedPublished = (List) draftEObj.eGet(realtedPublishedFeature);
		if (CollectionUtil.isEmpty(relatedPublished)) {
			return null;
		}
		// Only the first related object is returned; any others are ignored.
		return (EObject) relatedPublished.get(0);
	}
	
	/**
	 * Finds an instance which was mapped from given publishedEObj (by creating a logical working copy object
	 * instance). The assumption is that there is at most one such related object.
	 * Returns null if there is no such related object.
	 */
	public static EObject getRelatedDraft(EObject publishedEObj) {
		// Unlike getRelatedPublished, nothing is fetched first; the path value is read straight
		// from the object.
		List relatedDraft = (List) publishedEObj.eGet(WorkflowUtil.getObjectRelatedDraftFeature());
		if (CollectionUtil.isEmpty(relatedDraft)) {
			return null;
		}
		return (EObject) relatedDraft.get(0);
	}

	public static boolean isWorkflowEnabled() {
		// Reads the "enableWorkflow" application setting through a new AdminResource on every
		// call.
		return (new AdminResource()).isApplicationSettingEnabled("enableWorkflow");
	}
	
	/**
	 * For given map of draft-to-published rids creates corresponding change requests.   
	 * Checks if Change Requests already exist for the drafts - if they do existing change request is 
	 * updated, otherwise a new change request is created.
	 * @param draftToPublishedRids  map of draft item rid to published item rid (if there is none is null)
	 */
	public static void generateChangeRequestsForDrafts(final Map<String, String> draftToPublishedRids) {
		// A null or empty map returns at once, without opening a write session.
		if (CollectionUtil.isEmpty(draftToPublishedRids)) {
			return;
		}
		// The work runs in a write session and inside ServicesUtil.runWithoutFilteringDrafts.
		VRSessionsTL.runWriteSession(new Runnable() {
			public void run() {
				ServicesUtil.runWithoutFilteringDrafts(new Command() {
					public Object execute() throws ExtendedException {
						VRWriteSession writeSession = PersistenceUtil.getWriteSession();
						VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
						// The map keys are rids: they are loaded as proxies and also converted to
						// VRIDs to look up existing change requests in one batched call.
						List drafts = readSession.getProxies(draftToPublishedRids.keySet());
						Map<String, EObject> currentChangeRequests = getChangeRequestForObjects(CollectionUtil.mapElements(
								draftToPublishedRids.keySet(), OM2VRConverterUtil.RID_TO_VRID_MAPPER));
						// Existing change requests are preloaded together so that the loop does
						// not load them one at a time.
						VRObjects.preloadProxies(currentChangeRequests.values());
						for (Iterator it = drafts.iterator(); it.hasNext();) {
							EObject draftObj = (EObject) it.next();
								String draftRid = VRObjects.getVRID(draftObj).serialize();
								// This lookup relies on the serialized draft VRID matching the rid
								// key built by getChangeRequestForObjects.
								EObject changeRequest = currentChangeRequests.get(draftRid);
								// A missing published rid and an explicit null value both count as
								// no published counterpart.
								boolean publishedExists = draftToPublishedRids.get(draftRid) != null;
								EObject changeRequestItem;
								// New case: a change request and a single item linking it to the
								// draft are created. The item type set here is overwritten a few
								// lines below.
								if (changeRequest == null) {
									changeRequest = writeSession.createInstanceOf(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequest());
									changeRequestItem = writeSession.createInstanceOf(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequestItem());
									changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequestItem_of_ChangeRequest(), changeRequest);
									changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequestItem_of_Object(), draftObj);
									changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequestItem_itemType(), ItemTypeEnum.NEW_LITERAL);
								} else {
									// Existing case: the request was found through one of its
									// items, so its item list is not empty and the first item is
									// reused.
									changeRequest = VRObjects.getProxy(changeRequest);
									List changeRequestItems = (List) changeRequest
											.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());
									changeRequestItem = (EObject) changeRequestItems.get(0);
								}
								// Both the current and the previous state are reset to DRAFT on
								// every call, for new and existing requests alike.
								changeRequest.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState(),
										TermStateEnum.DRAFT_LITERAL);
								changeRequest.eSet(
										VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_previousState(),
										TermStateEnum.DRAFT_LITERAL);
								// EDIT when the draft has a published counterpart, otherwise NEW;
								// for example {d1→p1, d2→null} gives d1 EDIT and d2 NEW.
								if (publishedExists) {
									changeRequestItem.eSet(
											VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType(),
											ItemTypeEnum.EDIT_LITERAL);
								} else {
									changeRequestItem.eSet(
											VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType(),
											ItemTypeEnum.NEW_LITERAL);
								}
								// The request records the current user as the one who last changed
								// its state.
								changeRequest.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_stateModifiedBy(),
										ISUser.getCurrentUser().getUserId());								
						}
						// One flush after all drafts are processed writes every change at once.
						writeSession.flush();
						return null;
					}});
				}
		});
	}

	
	/**
	 * Produces a map of rid of each given object (keys) to its corresponding change request (values).
	 * If a given object does not have a change request (via a change request item) then it is not added to the map.
	 */
	public static Map<String, EObject> getChangeRequestForObjects(final List<VRID> objectVRIDs) {
		// Empty or null input yields a new empty map and runs no query.
		if (CollectionUtil.isEmpty(objectVRIDs)) {
			return new HashMap<String, EObject>();
		}
		final Map<String, EObject> itemRID2Request = new HashMap<String, EObject>(objectVRIDs.size());
		// The VRIDs are processed in chunks of the same bounded size as the connector lookups, and
		// every chunk adds to the shared map.
		CollectionUtil.doInBatches(objectVRIDs, MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES, new BatchCommand() {
			public void execute(List subList) {
				VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest());
				query.setFetchRepresentation(false);
				VRPath crItemsPath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());				
				EStructuralFeature crItemOfObject = crItemsPath.pathByAdding(
						VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_Object());
				// The condition matches change requests having an item whose object is in the
				// current chunk.
				query.addCondition(VRConditions.in(crItemOfObject, subList));

				// State, item types, items and item objects are fetched with each request so that
				// later reads, such as the item type in getChangeRequestItemType, can use them.
				query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState(), false, false);
				query.addFetch(
						crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType()),
						false, false);
				query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items(), false, false);
				query.addFetch(crItemOfObject, false, false);

				String vrql = query.toVRQL();
				VRQueryResult queryRes = VRFactories.getFactory().getReadSessionInCurrentThread()
						.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

				VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(),
						new BatchCommand() {
							public void execute(List nextQueryResults) {
								for (Iterator it = nextQueryResults.iterator(); it.hasNext();) {
									EObject changeRequest = (EObject) it.next();
									// Only the first related object of each request becomes its
									// key. If two requests point at the same object, the one read
									// later replaces the earlier one.
									List relatedObjects = (List) changeRequest.eGet(crItemOfObject);
									if (!CollectionUtil.isEmpty(relatedObjects)) {
										EObject relatedObject = (EObject) relatedObjects.get(0);
										itemRID2Request.put(OM2VRConverterUtil.toRID(relatedObject), changeRequest);
									}
								}
							}
						});
			}
		});
		return itemRID2Request;
	}

	/**
	 * Creates the connector in the caller's write session and sets both ends; it does not flush,
	 * so persisting the change is left to the caller.
	 */
	public static void CreatObjectConnector(EObject draftObj, EObject publishedObj) {
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		EObject connector = writeSession.createInstanceOf(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector());
		connector.eSet(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object(), draftObj);
		connector.eSet(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object(), publishedObj);
	}

	/**
	 * Returns the item type, as a string, of the first change request item pointing at the object,
	 * or null when the object is null or has no such item.
	 */
	public static String getAssociatedChangeRequest(EObject draftObj) {
		if (draftObj == null) {
			return null;
		}
		List changeRequestItems = (List) draftObj.eGet(VRBG_ASCLModel.eINSTANCE
				.getMainObject_ChangeRequestItem_of_of_Object_inverse());
		if (!CollectionUtil.isEmpty(changeRequestItems)) {
			EObject changeRequestItem = (EObject) changeRequestItems.get(0);
			return changeRequestItem.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType()).toString();
		}
		return null;
	}

	/**
	 * True when the class is BusinessCategory, BusinessTerm or Annotation, or a subclass of any of
	 * them.
	 */
	public static boolean isWorkflowClass(EClass eClass) {
		return VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eClass) 
		|| VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eClass)
		|| VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eClass);
	}
	
	/**
	 * The creator, creation time, modifier and modification time features are left out of
	 * comparisons, so differences in these four audit values never produce a diff.
	 */
	private static Set<EStructuralFeature> getFeaturesToIgnoreInCompare() {
		Set<EStructuralFeature> result = new HashSet<EStructuralFeature>(4);
		result.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user());
		result.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp());
		result.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user());
		result.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());
		return result;
	}
	
	/**
	 * Compares given draft and published EObjects based on given property ids. 
	 * Returns a List of PropertyDiff objects describing differences between the features (if any). If there are no differences
	 * an empty list is returned.
	 */
	public static List<PropertyDiff> compareDraftAndPublishedEObjects(EObject draftEObj, EObject publishedEObj, 
			List<String> propertyIds) {
		List<PropertyDiff> result = new ArrayList<PropertyDiff>();
		Set<EStructuralFeature> featuresToIgnore = getFeaturesToIgnoreInCompare();
		// Each property id is converted to a feature from its readable exchange form, and the
		// diffs follow the order of propertyIds.
		List<EStructuralFeature> featuresToCompare = CollectionUtil.mapElements(propertyIds, 
				new ElementMapper<String, EStructuralFeature>() {
					public EStructuralFeature map(String propertyId) {
						return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(propertyId);
					}
				});
		// Both objects are fetched for the compared features, each only when it is not a proxy.
		if (!draftEObj.eIsProxy()) {
			VRObjects.fetch(CollectionUtil.asList(draftEObj), featuresToCompare);
		}
		if (!publishedEObj.eIsProxy()) {
			VRObjects.fetch(CollectionUtil.asList(publishedEObj), featuresToCompare);
		}
		for (EStructuralFeature feature : featuresToCompare) {
			// The try block wraps each feature on its own, so one failing comparison is logged and
			// the remaining features are still compared.
			try {
				if (!featuresToIgnore.contains(feature)) {
					// The comparator is chosen from the draft object and the feature, and a null
					// diff means the feature is unchanged.
					FeatureComparator comparator = FeatureComparatorFactory.getFeatureComparator(draftEObj,
							feature);
					PropertyDiff featureDiff = comparator.getDiff(draftEObj, publishedEObj, feature);
					if (featureDiff != null) {
						result.add(featureDiff);
					}
				}
			} catch (Exception e) {
				// Log the exception but return the changes that may have been collected 
				LOGGER.error("Error when getting property diff for " + feature, e);
			}
		}
		return result;
	}

	/**
	 * Strategy that decides how a matching object is added to the result: as a serialized rid
	 * string or as a VRID.
	 */
	private static abstract class EObjectResultListProducer {
		public abstract void addResult(List resultContainer, EObject eObj);
	}

	private static class EObjectRidsResultProducer extends EObjectResultListProducer {
		public void addResult(List resultContainer, EObject eObj) {
			resultContainer.add(VRObjects.getVRID(eObj).serialize());
		}		
	}

	private static class EObjectVridResultProducer extends EObjectResultListProducer {
		public void addResult(List resultContainer, EObject eObj) {
			resultContainer.add(VRObjects.getVRID(eObj));
		}		
	}

	/**
	 * A multi-valued feature contributes each element that is an EObject of a workflow class. A
	 * single EObject value contributes itself under the same test, and any other value, including
	 * null, yields an empty list.
	 */
	private static List getFeatureWorkflowItems(EObject eObject, EStructuralFeature feature,
			EObjectResultListProducer resultProducer) {
		List result = new ArrayList();
		Object featureValue = eObject.eGet(feature);
		if (featureValue instanceof List) {
			List featureValues = (List) featureValue;
			if (!CollectionUtil.isEmpty(featureValues)) {
				for (Iterator it = featureValues.iterator(); it.hasNext();) {
					Object val = it.next();
					if (val instanceof EObject) {
						EObject eObj = (EObject) val;
						if (isWorkflowClass(eObj.eClass())) {
							resultProducer.addResult(result, eObj);
						}
					}
				}
			}
		} else if (featureValue instanceof EObject) {
			EObject eObj = (EObject) featureValue;
			if (isWorkflowClass(eObj.eClass())) {
				resultProducer.addResult(result, eObj);
			}
		}

		return result;
	}

	/**
	 * List of VRIDs of the workflow objects referenced by the feature.
	 */
	public static List<VRID> getFeatureWorkflowVrids(EObject eObject, EStructuralFeature feature) {
		return getFeatureWorkflowItems(eObject, feature, new EObjectVridResultProducer());
	}
	
	/**
	 * List of serialized rids of the workflow objects referenced by the feature.
	 */
	public static List<String> getFeatureWorkflowRids(EObject eObject, EStructuralFeature feature) {
		return getFeatureWorkflowItems(eObject, feature, new EObjectRidsResultProducer());
	}

	/**
	 * The type comes from the first item only and is found by matching the item type's string form
	 * with ItemTypeEnum.get; a request with no items returns null.
	 */
	public static ItemTypeEnum getChangeRequestItemType(EObject changeRequest) {		
		List crItems = (List) changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());
		if (!CollectionUtil.isEmpty(crItems)) {
			EObject crItem = (EObject) crItems.get(0);
			Object requestType = crItem.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType());
			ItemTypeEnum itemType = ItemTypeEnum.get(requestType.toString());
			return itemType;
		}
		return null;
	}
}
