/*
 * Copies a business term's synonym sets between the draft and published sides. It first walks the
 * synonym-set closure of the source term, alternating sides through each term's counterpart, and
 * gathers every set it reaches into a draft collection and a published collection. Source sets
 * whose mapped members and preferred term match a destination set are then dropped from both
 * collections. Each remaining source set is recreated as a new set on the destination side, and
 * each remaining destination set is deleted. The publishedDraftMapping map passed in serves
 * throughout as a cache of counterparts keyed by serialized VRID.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SynonymSetFeatureCopy extends DefaultFeatureCopy {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

	/*
	 * Get related object to the specified source object. Copy direction is
	 * reduced to the boolean value isDraft. The cache stores the results of
	 * the method call for the other synset members.
	 */
	private EObject getRelatedEObject(EObject eObj,
			Map<String, EObject> publishedDraftMappingCache, boolean isDraft) {
		// The cache key is the serialized VRID. A null counterpart is also stored, but since get
		// then returns null again, such objects are looked up anew on every call.
		String objectRid = VRObjects.getVRID(eObj).serialize();
		EObject relatedEObj = publishedDraftMappingCache.get(objectRid);
		if (relatedEObj == null) {
			// A draft object is mapped to its published counterpart, and a published object to its
			// draft.
			relatedEObj = isDraft ? WorkflowUtil.getRelatedPublished(eObj)
					: WorkflowUtil.getRelatedDraft(eObj);
			publishedDraftMappingCache.put(objectRid, relatedEObj);
		}
		return relatedEObj;
	}

	/**
	 * Keeps the loaded objects in their original order; the result is empty when every element is
	 * a proxy.
	 */
	private List<EObject> getNonProxies(Collection<EObject> eObjects) {
		List<EObject> result = new ArrayList<EObject>(eObjects.size());
		for (EObject eObj : eObjects) {
			if (!eObj.eIsProxy()) {
				result.add(eObj);
			}
		}
		return result;
	}

	/**
	 * Returns the feature that points to the other side: the published link for draft objects and
	 * the draft link for published ones.
	 */
	private EStructuralFeature getRelatedObjectFeature(boolean isDraft) {
		if (isDraft) {
			return WorkflowUtil.getObjectRelatedPublishedFeature();
		} else {
			return WorkflowUtil.getObjectRelatedDraftFeature();
		}
	}

	// Pre-fetches the related object feature for the non-proxy objects
	private void fetchRelatedObjectFeature(List<EObject> eObjects, boolean isDrafts) {
		if (CollectionUtil.isEmpty(eObjects)) {
			return;
		}
		// Only loaded objects are passed to fetch; when filtering leaves nothing, the fetch is
		// skipped.
		List<EObject> nonProxies = getNonProxies(eObjects);
		if (!CollectionUtil.isEmpty(nonProxies)) {
			VRObjects.fetch(nonProxies, CollectionUtil
				.asList(getRelatedObjectFeature(isDrafts)));
		}
	}

	// Pre-fetches related synset features
	private void fetchSynSetsFeatures(List<EObject> eObjects, boolean isDrafts) {
		if (CollectionUtil.isEmpty(eObjects))
			return;
		List<EObject> nonProxies = getNonProxies(eObjects);
		if (CollectionUtil.isEmpty(nonProxies))
			return;
		EStructuralFeature synSetFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet();
		// Three features are fetched together: the term's synonym set, the members of that set
		// reached as a two-step path, and the counterpart link for the given side.
		List<EStructuralFeature> featuresToFetch = CollectionUtil
				.asList(synSetFeature);
		VRPath crItemsPath = VRPaths.asPath(synSetFeature);
		featuresToFetch.add(crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()));
		featuresToFetch.add(getRelatedObjectFeature(isDrafts));
		VRObjects.fetch(nonProxies, featuresToFetch);
	}

	// collects the (direct) synset closure for the term into the draft and
	// published synset collections
	private void getSynonymSetClosure(EObject eObj, Set<EObject> draftSynonymSets,
			Set<EObject> publishedSynonymSets, boolean isDraft,
			Map<String, EObject> publishedDraftMappingCache, Set<VRID> processedItems) {
		VRID objVrid = VRObjects.getVRID(eObj);
		// processedItems holds the VRIDs of both terms and sets from either side, so each is
		// visited once. This ends the back-and-forth recursion between a term and its counterpart.
		if (processedItems.contains(objVrid)) {
			return;
		}
		processedItems.add(objVrid);

		// A term that belongs to a set contributes that set and recurses from all its members'
		// counterparts. A term without a set only hops to its own counterpart.
		EObject synSet = (EObject)eObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());
		if (synSet != null) {
			VRID synSetVrid = VRObjects.getVRID(synSet);
			// A set already reached through another member adds nothing and its members are not
			// revisited.
			if (!processedItems.contains(synSetVrid)) {
				processedItems.add(synSetVrid);
				
				if (isDraft) {
					draftSynonymSets.add(synSet);
				} else {
					publishedSynonymSets.add(synSet);
				}

				@SuppressWarnings("unchecked")
				List<EObject> synSetTerms = (List<EObject>) synSet
						.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());
				if (!CollectionUtil.isEmpty(synSetTerms)) {
					// Pre-fetch related objects for all the items in the set
					fetchRelatedObjectFeature(synSetTerms, isDraft);
					List<EObject> relatedEObjects = new ArrayList<EObject>();
					List<EObject> relatedNoProxyEObjects = new ArrayList<EObject>();
					for (EObject term : synSetTerms) {
						EObject related = getRelatedEObject(term,
								publishedDraftMappingCache, isDraft);
						if (related != null) {
							relatedEObjects.add(related);
							if (!related.eIsProxy()) {
								relatedNoProxyEObjects.add(related);
							}
						}
					}

					// load proxies for the non-proxy related objects
					VRObjects
							.getProxies(CollectionUtil.mapElements(
									relatedNoProxyEObjects, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));

					// recursive call for the related objects
					for (EObject relatedEObj : relatedEObjects) {
						// The recursion continues from each counterpart's proxy with the side
						// flipped. Example: draft A in set {A, B}, with published A' in set {A',
						// C'}. Starting at A adds the draft set, then A' adds the published set,
						// then A is skipped as processed, and C' and B' are explored in turn.
						EObject relatedProxy = VRObjects.getProxy(relatedEObj);
						getSynonymSetClosure(relatedProxy, draftSynonymSets,
								publishedSynonymSets, !isDraft, publishedDraftMappingCache,
								processedItems);
					}
				}
			}
		} else {
			// A term with no set on this side can still lead to one through its counterpart, whose
			// set features are prefetched for the opposite side before the recursive call.
			EObject relatedEObj = getRelatedEObject(eObj, publishedDraftMappingCache,
					isDraft);
			if (relatedEObj != null) {
				fetchSynSetsFeatures(CollectionUtil.asList(relatedEObj), !isDraft);
				getSynonymSetClosure(relatedEObj, draftSynonymSets,
						publishedSynonymSets, !isDraft, publishedDraftMappingCache,
						processedItems);
			}
		}
	}

	// returns list of related eobjects for the terms that are in a synset
	private List<EObject> getSynonymSetTermsForRelated(EObject synSet,
			Map<String, EObject> publishedDraftMapping, boolean isDraft) {
		@SuppressWarnings("unchecked")
		List<EObject> sourceTerms = (List<EObject>) synSet
			.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());
		
		// Members without a counterpart are dropped. A set whose member list is empty or null
		// yields null rather than an empty list.
		if (CollectionUtil.somethingIn(sourceTerms)) {
			List<EObject> destTerms = new ArrayList<EObject>(sourceTerms.size());
			for (EObject term : sourceTerms) {
				EObject relatedEObj = getRelatedEObject(term, publishedDraftMapping, isDraft);
				if (relatedEObj != null) {
					destTerms.add(relatedEObj);
				}
			}
			return destTerms;
		}
		
		return null;
	}
	
	private boolean compare(Object obj1, Object obj2) {
		// Null-safe equality: two nulls are equal, and one null is never equal to a non-null
		// value.
		return ((obj1 == obj2) || ((obj1 != null) && (obj1.equals(obj2))));
	}
	
	// Compare source synsets to destination synsets, and remove them from being
	// copied if they're the same (member-wise)
	private void removeIdenticalSets(Set<EObject> sourceSynonymSets,
			Set<EObject> destSynonymSets, Map<String, EObject> publishedDraftMapping, boolean isSourceDraft) {
		// Matches are gathered first and removed after both loops, so neither set is modified
		// while it is being iterated.
		Collection<EObject> sourceToRemove = new HashSet<EObject>();
		Collection<EObject> destToRemove = new HashSet<EObject>();
		for (EObject sourceSynSet : sourceSynonymSets) {
			// Source members and the source preferred term are mapped to their counterparts, so
			// they can be compared against the destination set's own VRIDs. Example: source {A, B}
			// with preferred A maps to {A', B'} with preferred A'. This matches a destination set
			// {A', B'} with preferred A', and both sets are then dropped.
			List<EObject> sourceTerms = getSynonymSetTermsForRelated(sourceSynSet, publishedDraftMapping, isSourceDraft);
			List<VRID> sourceVrids = CollectionUtil.mapElements(sourceTerms, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER);
			EObject sourcePreferred = (EObject) sourceSynSet
					.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm());
			if (sourcePreferred != null) {
				sourcePreferred = getRelatedEObject(sourcePreferred, publishedDraftMapping, isSourceDraft);
			}
			VRID sourcePreferredVrid = (sourcePreferred != null) ? VRObjects.getVRID(sourcePreferred) : null;
			
			for (EObject destSynSet : destSynonymSets) {
				@SuppressWarnings("unchecked")
				List<EObject> destTerms = (List<EObject>) destSynSet
					.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());
				List<VRID> destVrids = CollectionUtil.mapElements(destTerms, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER);
				EObject destPreferred = (EObject) destSynSet
						.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm());
				VRID destPreferredVrid = (destPreferred != null) ? VRObjects.getVRID(destPreferred) : null;
				// One source set can match several destination sets, and every match is removed.
				// Sets with equal members but a different or missing preferred term do not match.
				if (CollectionUtil.compare(sourceVrids, destVrids) && compare(sourcePreferredVrid, destPreferredVrid)) {
					sourceToRemove.add(sourceSynSet);
					destToRemove.add(destSynSet);
				}
			}
		}
		sourceSynonymSets.removeAll(sourceToRemove);
		destSynonymSets.removeAll(destToRemove);
	}
	
	/**
	 * Copying of the synset means recalculating the synset closure for the
	 * source object, mapping result set to the objects in the other container,
	 * and requesting synset creation in that container, unless it will be the
	 * same as existing one (then - do nothing). Remaining old destination
	 * synsets are deleted.
	 */
	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature,
			Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection,
			FeatureCopyValidationMessages copyValidationMessages) {
		Set<EObject> draftSynonymSets = new HashSet<EObject>();
		Set<EObject> publishedSynonymSets = new HashSet<EObject>();
		// Any direction other than DRAFT_TO_PUBLISHED treats the published side as the source.
		final boolean isSourceDraft = copyDirection == WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED;

		// get the synonym sets for the source term
		getSynonymSetClosure(source, draftSynonymSets, publishedSynonymSets, isSourceDraft, publishedDraftMapping, new HashSet<VRID>());
		Set<EObject> sourceSynonymSets;
		Set<EObject> destSynonymSets;
		// After removal, the source sets left over are the ones to recreate and the destination
		// sets left over are the ones to delete.
		if (isSourceDraft) {
			sourceSynonymSets = draftSynonymSets;
			destSynonymSets = publishedSynonymSets;			
		} else {
			sourceSynonymSets = publishedSynonymSets;
			destSynonymSets = draftSynonymSets;
		}
		// discard the identical ones
		removeIdenticalSets(sourceSynonymSets, destSynonymSets, publishedDraftMapping, isSourceDraft);

		VRWriteSession writeSession = VRSessionsTL.getWriteSession();
		List<EObject> nonProxySourceSets = getNonProxies(sourceSynonymSets);
		if (!CollectionUtil.isEmpty(nonProxySourceSets)) {
			// Preferred term and members are loaded in one batch for the remaining loaded source
			// sets before they are read in the creation loop.
			VRObjects.fetch(nonProxySourceSets, CollectionUtil.asList(
					VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm(),
					VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()));
		}
		// creating the destination synsets
		for (EObject synSet : sourceSynonymSets) {
			List<EObject> destTerms = getSynonymSetTermsForRelated(synSet, publishedDraftMapping, isSourceDraft);
			
			// No set is created when no member has a counterpart on the destination side.
			if (CollectionUtil.somethingIn(destTerms)) {
				EObject destSynSet = writeSession.createInstanceOf(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet());
				
				List<EObject> destNonProxies = new ArrayList<EObject>();
				List<EObject> destProxies = new ArrayList<EObject>();
				
				// Divide related objects to proxies and non-proxies
				for (EObject eObj : destTerms) {
					if (eObj.eIsProxy()) {
						destProxies.add(eObj);
					} else {
						destNonProxies.add(eObj);
					}
				}

				// Non-proxies are converted to proxies
				destProxies.addAll(VRObjects
					.getProxies(CollectionUtil.mapElements(destNonProxies, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER)));
			
				destSynSet.eSet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm(), destProxies);
				
				EObject preferred = (EObject) synSet
						.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm());
				// The preferred term is set only when it has a counterpart, converted to a proxy
				// the same way as the members.
				if (preferred != null) {
					EObject related = getRelatedEObject(preferred, publishedDraftMapping, isSourceDraft);
					if (related != null) {
						if (!related.eIsProxy()) {
							related = (EObject) VRObjects.getProxies(CollectionUtil
								.mapElements(CollectionUtil.asList(related), OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER)).get(0);
						}
						
						destSynSet.eSet(
								VRBG_GlossaryExtensions.eINSTANCE
									.getSynonymSet_hasPreferred_BusinessTerm(), related);
					}
				}
			}
		}
		// deletion of old destination synsets
		if (!destSynonymSets.isEmpty()) {
			EPackage glossaryExtensionsPackage = VRModelUtil.getModelRegistry()
				.getEPackage(VRBG_GlossaryExtensions.eINSTANCE.eNS_URI);
			writeSession.deleteInstances(glossaryExtensionsPackage, destSynonymSets);
		}
	}
}
