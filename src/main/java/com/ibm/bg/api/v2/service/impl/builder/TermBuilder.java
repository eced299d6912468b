package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.Category;
import com.ibm.bg.api.v2.model.ExternalAsset;
import com.ibm.bg.api.v2.model.Term;
import com.ibm.bg.api.v2.model.User;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.ExternalAssetImpl;
import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.TermImpl;
import com.ibm.bg.api.v2.service.impl.GlossaryUtils;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.TermValidator;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidSynonymsException;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.MultiKeyMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps API terms to business term EObjects for create and update, and maps stored terms back into
 * the API model.
 */
public class TermBuilder extends GlossaryObjectBuilder {

	public TermBuilder() {
		super();
	}

	/**
	 * Fetches proxies for all referenced elements. Sets normal attributes. Sets
	 * referenced elements and validates the term.
	 */
	public void buildEObject(EObject eobj, BaseObjectImpl obj,
			VRWriteSession writeSession, boolean create) {

		// Every rid that is looked up in id2eobject below must be collected here first. The
		// lookups depend on one preload call, and a rid that was never added is not in the map.
		Set objVRIDs = new HashSet();
		TermImpl term = (TermImpl) obj;
		/*
		 * Add the RIDs of the referenced objects to the set of VRIDs used by
		 * fetchAndPreloadProxies to create the proxies of the referenced
		 * objects. The returned maps from VRIDs to proxies.
		 */
		addObjectVRIDs(term.getParentCategory(), objVRIDs);
		addObjectVRIDs(term.getReplacedByTerm(), objVRIDs);
		addObjectVRIDs(term.getPreferredSynonym(), objVRIDs);
		addObjectVRIDs(term.getRelatedTerms(), objVRIDs);
		addObjectVRIDs(term.getReplacedTerms(), objVRIDs);
		addObjectVRIDs(term.getSynonyms(), objVRIDs);
		addObjectVRIDs(term.getAssignedAssets(), objVRIDs);
		addObjectVRIDs(term.getReferencedByCategories(), objVRIDs);

		// All reference proxies are fetched together before any reference is set.
		Map id2eobject = fetchAndPreloadProxies(term, objVRIDs);

		// The steward is resolved from the same preloaded map and passed to the superclass, which
		// sets the references inherited from the main object.
		EObject stewardProxy = getStewardProxy(term, id2eobject);

		try {

			// This will handle all the referenced objects inherited from
			// MainObject
			super.buildEObject(eobj, obj, writeSession, create, stewardProxy);

			VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;

			// Basic properties
			eobj.eSet(glossaryExtensions.getBusinessTerm_abbreviation(),
					term.getAbbreviation());
			eobj.eSet(glossaryExtensions
					.getBusinessTerm_alternateAbbreviation(), term
					.getAdditionalAbbreviation());
			eobj.eSet(glossaryExtensions.getBusinessTerm_example(), term
					.getExample());
			eobj.eSet(glossaryExtensions.getBusinessTerm_usage(), term
					.getUsage());
			eobj.eSet(glossaryExtensions.getBusinessTerm_status(), term
					.getStatus());
			// eSet takes an Object, so the primitive flag is boxed.
			Boolean isModifier = new Boolean(term.isModifier());
			eobj.eSet(glossaryExtensions.getBusinessTerm_isQualifier(),
					isModifier);
			eobj.eSet(glossaryExtensions.getBusinessTerm_classification(),
					GlossaryUtils.translateToModelTermType(term.getType()));

			EObject parentCategory = null;
			// With no parent category, null is set, which clears any previous parent reference.
			if (term.getParentCategory() != null) {
				parentCategory = VRObjects.getProxy((EObject) id2eobject
						.get(term.getParentCategory().getRid()));
			}
			eobj.eSet(glossaryExtensions.getBusinessTerm_of_BusinessCategory(),
					parentCategory);

			// replacedByTerm
			EObject replacedByTerm = null;
			if (term.getReplacedByTerm() != null) {
				replacedByTerm = VRObjects.getProxy((EObject) id2eobject
						.get(term.getReplacedByTerm().getRid()));
			}
			eobj.eSet(glossaryExtensions
					.getBusinessTerm_replacedBy_BusinessTerm(), replacedByTerm);

			List relatedTerms = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(term.getRelatedTerms()); i++) {
				relatedTerms.add(VRObjects.getProxy((EObject) id2eobject
						.get(((Term) term.getRelatedTerms().get(i)).getRid())));
			}
			eobj.eSet(glossaryExtensions
					.getBusinessTerm_relatesTo_BusinessTerm(), relatedTerms);

			List replacedTerms = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(term.getReplacedTerms()); i++) {
				replacedTerms
						.add(VRObjects.getProxy((EObject) id2eobject
								.get(((Term) term.getReplacedTerms().get(i))
										.getRid())));
			}
			eobj.eSet(glossaryExtensions
					.getBusinessTerm_replaces_BusinessTerm(), replacedTerms);

			// referencedByCategories
			List referencedByCategories = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(term
					.getReferencedByCategories()); i++) {
				referencedByCategories.add(VRObjects
						.getProxy((EObject) id2eobject.get(((Category) term
								.getReferencedByCategories().get(i)).getRid())));
			}

			eobj.eSet(glossaryExtensions
					.getBusinessTerm_referencedBy_BusinessCategory(),
					referencedByCategories);

			List assignedAssets = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(term.getAssignedAssets()); i++) {
				assignedAssets.add(VRObjects
						.getProxy((EObject) id2eobject.get(((Asset) term
								.getAssignedAssets().get(i)).getRid())));
			}
			/* Fetch the Assigned External Assets */
			List<EObject> externalAssetsToSave = getExternalAssignedAssetsListToSave(
					term, eobj, create, writeSession);
			/* Make a combined list of Assets and External Assets */
			List<EObject> allAssignedAssetsToSet = new ArrayList<EObject>();
			// Internal assets come first, then external ones. Both kinds go to the classifier in
			// one call.
			allAssignedAssetsToSet.addAll(assignedAssets);
			allAssignedAssetsToSet.addAll(externalAssetsToSave);
			AssetClassifier.INSTANCE.setAssignedAssets(eobj,
					allAssignedAssetsToSet); 
			
			/*
			 * We now have either the synonym EObject(s) or rids for the synonym
			 * members. So set the members of the synonym memberlist.
			 */
			// Check the preferred synonym in the group flag vs the
			// preferredSynonym
			// member. Both cannot be present for an update. If we don't have
			// any synonyms:
			// no need to set preferredSynonym.
			if (CollectionUtil.isEmpty(term.getSynonyms())
					&& (term.isPreferredInGroup() || term
							.getPreferredSynonym() != null)) {
				throw new InvalidSynonymsException(
						InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS);
			}

			List synonymEObjects = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(term.getSynonyms()); i++) {
				String synRid = ((Term) term.getSynonyms().get(i)).getRid();
				// If we are creating a term, we must already have it prefetched
				// in the id2eobjects map (this is required by the
				// fetchAndPreloadProxies method.)
				// If not creating, the synonym load will return a condition for
				// the rids of the synonym members. So no need to add the term
				// being updated to the list.
				if (create || !synRid.equals(term.getRid())) {
					synonymEObjects.add(VRObjects.getProxy((EObject) id2eobject
							.get(synRid)));
				}
			}
			EObject preferredSynonym = null;
			if (term.getPreferredSynonym() != null) {
				preferredSynonym = VRObjects.getProxy((EObject) id2eobject
						.get(term.getPreferredSynonym().getRid()));
			}

			// On create, the preferred-in-group flag makes the new term its own preferred synonym.
			// Passing an explicit preferredSynonym as well is rejected, even if it names the same
			// term.
			if (create) {
				if (term.isPreferredInGroup()) {
					if (preferredSynonym != null) {
						throw new InvalidSynonymsException(
								"create: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
					}
					preferredSynonym = eobj;
				}
				// Create the synonym members ( N synonyms at once) - the
				// preferredSynonym eobject can be null
				bgservices.createSynonymsForNewTerm(eobj, synonymEObjects,
						preferredSynonym, writeSession);
			} else {
				// See if the isPreferred in group flag matches the
				// preferredSynonym --either both null, or the instance
				// matches.
				if (term.isPreferredInGroup()) {
					// On update, the flag may be combined with a preferredSynonym only when that
					// synonym is this term. A different term conflicts.
					if (preferredSynonym != null
							&& !preferredSynonym.equals(eobj)) {
						throw new InvalidSynonymsException(
								"update: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
					}
					preferredSynonym = eobj;
				}
				// UPDATE the N synonym members at once - the preferredSynonym
				// eobject can be null
				bgservices.updateSynonymsForTerm(eobj, synonymEObjects,
						preferredSynonym, writeSession);
			}

			// Validate the term before returning
			new TermValidator().validate(eobj, create);

		} catch (IllegalArgumentException ie) {
			// This catch must stay ahead of the RuntimeException catch. An
			// IllegalArgumentException raised while a reference is set is reported as an invalid
			// reference.
			throw new InvalidReferenceException(
					"Failed to set an object referenced by this term EObject.",
					ie);

		} catch (RuntimeException re) {
			// Other runtime exceptions are logged and rethrown unchanged.
			re.printStackTrace();
			throw re;
		} catch (Exception e) {
			// Checked exceptions are wrapped as an invalid request.
			throw new InvalidRequestException(
					"Error occurred while building a term EObject.", e);
		}

	}

	/*
	 * 
	 * Basically, If a user wants to update, need to pass the complete list of
	 * all external assigned assets they want after they have updated the entity.
	 * The API then takes care of deleting a link etc.
	 * 
	 * Throws an exception if the External Asset objects do not have a name or
	 * are duplicated.
	 */
	private List<EObject> getExternalAssignedAssetsListToSave(
			TermImpl termObj, EObject eobj, boolean create,
			VRWriteSession writeSession) {

		/* Check Exceptions - Is Name availible? Is Name Duplicated? */
		MultiKeyMap externalAssetMap = new MultiKeyMap();
		// Duplicates are detected on name, type and context only. Two assets named "Orders" of
		// type "table" with the same context collide even if their URL or description differ.
		List externalAssetList = new LinkedList();
		if (!CollectionUtil.isEmpty(termObj.getAssignedExternalAssets())) {
			Iterator it = termObj.getAssignedExternalAssets().iterator();
			while (it.hasNext()) {

				ExternalAsset externalAssetObj = (ExternalAsset) it.next();
				// Create BGServices.externalAsset object
				BGServices.ExternalAsset externalAsset = new BGServices.ExternalAsset(
						externalAssetObj.getName(), externalAssetObj.getType(),
						externalAssetObj.getLocation(),
						externalAssetObj.getDescription(),
						externalAssetObj.getExternalIdentifier(),
						externalAssetObj.getUrl(), externalAssetObj.getContext());

				// A null or empty name rejects the whole list. The service object built just above
				// is discarded.
				if (externalAssetObj.getName() == null
						|| externalAssetObj.getName().length() == 0) {
					throw new InvalidRequestException(
							"Assigned external asset list contains asset with empty name");
				}
				if (externalAssetMap.containsKey(externalAssetObj.getName(),
						externalAssetObj.getType(),
						externalAssetObj.getContext())) {
					throw new InvalidRequestException(
							"Assigned external asset list contains duplicate external assets ");
				}
				externalAssetMap.put(externalAsset.getName(), externalAsset
						.getType(), externalAsset.getContext(), externalAsset);
				externalAssetList.add(externalAsset);
			}
		}
		// Create hands over the list in input order. Update hands over the map keyed by name, type
		// and context.
		if (create) {
			return new BGServices()
					.createExternalAssetsListToSave(eobj, writeSession,
							externalAssetList);
		} else {
			return new BGServices().updateExternalAssetsListToSave(
					eobj, writeSession, externalAssetMap);
		}

	}

	/**
	 * The superclass fills the inherited fields first. This method then adds the term-specific
	 * ones.
	 */
	public void buildFromEObject(EObject termEObject, BaseObjectImpl obj) {
		super.buildFromEObject(termEObject, obj);

		TermImpl term = (TermImpl) obj;

		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;

		term.setAbbreviation((String) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_abbreviation()));
		term.setAdditionalAbbreviation((String) termEObject
				.eGet(glossaryExtensions
						.getBusinessTerm_alternateAbbreviation()));
		term.setExample((String) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_example()));
		term.setUsage((String) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_usage()));

		Object statusObj = termEObject.eGet(
				glossaryExtensions.getBusinessTerm_status());
		// All Term objects must have a status
		if (statusObj != null) {
			// Modifier and type are read only when a status exists. A missing modifier flag reads
			// as false.
			term.setStatus(statusObj.toString());
			Object isModifier = termEObject.eGet(glossaryExtensions
					.getBusinessTerm_isQualifier());
			if (isModifier != null) {
				term.setModifier(((Boolean) isModifier).booleanValue());
			} else {
				term.setModifier(false);
			}
			
			// The classification is read with toString, so a term with a status must also have a
			// classification.
			term.setType(GlossaryUtils.translateFromModelTermType(termEObject.eGet(
					glossaryExtensions.getBusinessTerm_classification())
					.toString()));
			

		} else {
			throw new IllegalStateException("Term: " + term.getName() + "; rid="
					+ term.getRid() + " is missing status");
		}
		
		EObject parentCategory = (EObject) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_of_BusinessCategory());
		// As with replacedBy, a missing parent category is read as null.
		Category ref = null;
		if (parentCategory != null)
			ref = GlossaryFactory.getGlossaryFactory()
					.createCategory(VRObjects.getVRID(parentCategory).serialize(),
							VRObjects.getRepresentation(parentCategory));
		term.setParentCategory(ref);

		List terms = (List) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_x_Synonyms());
		term.setSynonyms(getReferenceList(terms, TERM, true));
		// plus the preferred synonym in group flag. A property of the group.
		List prefSyn = (List) termEObject.eGet(VRPaths.asPath(
				glossaryExtensions.getBusinessTerm_of_SynonymSet()).pathByAdding(
								glossaryExtensions
										.getSynonymSet_hasPreferred_BusinessTerm()));
		Term preferred = null;
		// For term rid A: preferred A gives flag true; preferred B gives flag false with
		// preferredSynonym B; no preferred gives flag false and preferredSynonym null.
		if (CollectionUtil.size(prefSyn) > 0) {
			preferred = (Term) getReferenceList(prefSyn, TERM, true).get(0);

			if (preferred.getRid().equals(term.getRid())) {
				term.setPreferredSynonymInGroup(true);
			} else {
				term.setPreferredSynonymInGroup(false);
			}
		} else {
			term.setPreferredSynonymInGroup(false);
		}
		term.setPreferredSynonym(preferred);

		EObject replByTerm = (EObject) termEObject
				.eGet(glossaryExtensions
						.getBusinessTerm_replacedBy_BusinessTerm());

		// replacedBy term
		Term refTerm = null;
		// replacedBy is optional, and null stays null in the API object.
		if (replByTerm != null)
			refTerm = GlossaryFactory.getGlossaryFactory().createTerm(
					VRObjects.getVRID(replByTerm).serialize(),
					VRObjects.getRepresentation(replByTerm));

		term.setReplacedByTerm(refTerm);

		terms = (List) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_relatedTerms());
		term.setRelatedTerms(getReferenceList(terms, TERM, true));

		terms = (List) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_replaces_BusinessTerm());
		term.setReplacedTerms(getReferenceList(terms, TERM, true));

		List objects = (List) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_classifies_MainObject());
		term.setAssignedAssets(getReferenceList(objects, ASSET, true));

		/* External Assets */
		List assignedExternalAssets = (List) termEObject.eGet(
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets());
		// A null feature value yields null here, not an empty list.
		term
				.setAssignedExternalAssets(getExternalAssignedAssets(
						assignedExternalAssets));

		List categories = (List) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_referencedBy_BusinessCategory());
		term.setReferencedByCategories(getReferenceList(categories, CATEGORY, true));
	}

	private static List getExternalAssignedAssets(List externalAssignedAssetList) {
		// A null input returns null rather than an empty list.
		if (externalAssignedAssetList == null) {
			return null;
		}

		List tmpExternalAssignedAssets = new LinkedList();

		Iterator externalAssetIt = externalAssignedAssetList.iterator();
		while (externalAssetIt.hasNext()) {

			EObject externalAssignedAssetObj = (EObject) externalAssetIt.next();
			String name = (String) externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE
					.getMainObject_name());
			String description = (String) externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE
					.getMainObject_longDescription());
			String type = (String) externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE
					.getMainObject_subtype());
			String url = (String) externalAssignedAssetObj.eGet(VRBG_GlossaryExtensions.eINSTANCE
					.getExternalAssetReference_url());
			String location = (String) externalAssignedAssetObj
					.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_location());
			String externalIdentifier = (String) externalAssignedAssetObj
					.eGet(VRBG_GlossaryExtensions.eINSTANCE
							.getExternalAssetReference_externalIdentifier());
			String context = (String) externalAssignedAssetObj
					.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_context());

			/* Setup the User that Created this External Assets */
			User createdBy = GlossaryFactory.getGlossaryFactory().createUser(
					(String) externalAssignedAssetObj
							.eGet(VRBG_XMetaBasePackage.eINSTANCE
									.getXMetaRepositoryObject__xmeta_created_by_user()));
			Date createdOn = (Date) externalAssignedAssetObj
					.eGet(VRBG_XMetaBasePackage.eINSTANCE
							.getXMetaRepositoryObject__xmeta_creation_timestamp());

			// Set External Asset
			ExternalAssetImpl externalAsset = (ExternalAssetImpl) GlossaryFactory
					.getGlossaryFactory().createExternalAsset(name, type, url,
							context, externalIdentifier, description, location,
							createdBy, createdOn);
			tmpExternalAssignedAssets.add(externalAsset);
		}
		return tmpExternalAssignedAssets;

	}

}
