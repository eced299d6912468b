package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.Asset;
import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.Term;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.TermImpl;
import com.ibm.bg.api.v1.service.impl.GlossaryUtils;
import com.ibm.bg.services.validator.TermValidator;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidSynonymsException;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Builder for building Term object.
 * 
 */

public class TermBuilder extends GlossaryObjectBuilder {

	/**
	 * @see com.ibm.bg.api.v1.service.impl.builder.GlossaryObjectBuilder#buildEObject(EObject,
	 *      BaseObjectImpl, VRWriteSession, boolean)
	 */
	public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		// A set, so an object referenced from several lists (for example both a synonym and a
		// related term) is fetched only once.
		Set objVRIDs = new HashSet();

		TermImpl term = (TermImpl) obj;

		// Add the VRIDs of all the objects referenced by this term.
		addObjectVRIDs(term.getParentCategory(), objVRIDs);
		// Every rid looked up in id2eobject below must be added here first, or the lookup finds no
		// entry for it.
		addObjectVRIDs(term.getReplacedByTerm(), objVRIDs);
		addObjectVRIDs(term.getPreferredSynonym(), objVRIDs);
		addObjectVRIDs(term.getRelatedTerms(), objVRIDs);
		addObjectVRIDs(term.getReplacedTerms(), objVRIDs);
		addObjectVRIDs(term.getSynonyms(), objVRIDs);
		addObjectVRIDs(term.getAssignedAssets(), objVRIDs);
		addObjectVRIDs(term.getReferencedByCategories(), objVRIDs);

		// Fetch and preload all the proxies for the referenced objects to be
		// added to this EObject and map them by id.
		Map id2eobject = fetchAndPreloadProxies(term, objVRIDs);

		// Fetch the steward proxy and pass it to the base build method.
		EObject stewardProxy = getStewardProxy(term, id2eobject);

		// The catches below sort failures: IllegalArgumentException becomes
		// InvalidReferenceException, other runtime exceptions pass through unchanged, and checked
		// exceptions become InvalidRequestException.
		try {
			// First use base class to create things from the external object
			// and set them into the EObject.
			super.buildEObject(eobj, obj, writeSession, create, stewardProxy);

			VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;

			eobj.eSet(glossaryExtensions.getBusinessTerm_abbreviation(), term.getAbbreviation());
			eobj.eSet(glossaryExtensions.getBusinessTerm_alternateAbbreviation(), term.getAdditionalAbbreviation());
			eobj.eSet(glossaryExtensions.getBusinessTerm_example(), term.getExample());
			eobj.eSet(glossaryExtensions.getBusinessTerm_usage(), term.getUsage());
			eobj.eSet(glossaryExtensions.getBusinessTerm_status(), term.getStatus());

			// eSet takes an Object, so the primitive flag is boxed.
			Boolean isModifier = new Boolean(term.isModifier());
			eobj.eSet(glossaryExtensions.getBusinessTerm_isQualifier(), isModifier);
			// Translate Term type from our naming to naming on the Repository
			// ("actual type").
			eobj.eSet(glossaryExtensions.getBusinessTerm_classification(),
					GlossaryUtils.translateToModelTermType(term.getType()));
			// Left null when the term has no parent, so on update the eSet below clears any
			// earlier parent link.
			EObject parentCategory = null;
			if (term.getParentCategory() != null)
				parentCategory = VRObjects.getProxy((EObject) id2eobject.get(term.getParentCategory().getRid()));
			eobj.eSet(glossaryExtensions.getBusinessTerm_of_BusinessCategory(), parentCategory);

			// As with the parent, a null value clears the reference.
			EObject replacedByTerm = null;
			if (term.getReplacedByTerm() != null)
				replacedByTerm = VRObjects.getProxy((EObject) id2eobject.get(term.getReplacedByTerm().getRid()));
			eobj.eSet(glossaryExtensions.getBusinessTerm_replacedBy_BusinessTerm(), replacedByTerm);

			// Related Terms.

			// First create a list of EObjects such that we could set this list
			// in the EObject.
			List relatedTerms = new LinkedList();

			// Each rid resolves through id2eobject to the preloaded object, and its proxy is what
			// gets stored.
			for (int i = 0; i < CollectionUtil.size(term.getRelatedTerms()); i++) {
				relatedTerms.add(VRObjects.getProxy((EObject) id2eobject.get(((Term) term.getRelatedTerms().get(i))
						.getRid())));
			}

			eobj.eSet(glossaryExtensions.getBusinessTerm_relatesTo_BusinessTerm(), relatedTerms);

			// Replaced Terms.

			// First create a list of EObjects such that we could set this list
			// in the EObject.
			List replacedTerms = new LinkedList();

			for (int i = 0; i < CollectionUtil.size(term.getReplacedTerms()); i++) {
				replacedTerms.add(VRObjects.getProxy((EObject) id2eobject.get(((Term) term.getReplacedTerms().get(i))
						.getRid())));
			}

			eobj.eSet(glossaryExtensions.getBusinessTerm_replaces_BusinessTerm(), replacedTerms);

			// Referenced by Categories

			// Create a list of EObjects such that we could set this list in the
			// EObject.
			List referencedByCategories = new LinkedList();

			for (int i = 0; i < CollectionUtil.size(term.getReferencedByCategories()); i++) {
				referencedByCategories.add(VRObjects.getProxy((EObject) id2eobject.get(((Category) term
						.getReferencedByCategories().get(i)).getRid())));
			}

			eobj.eSet(glossaryExtensions.getBusinessTerm_referencedBy_BusinessCategory(), referencedByCategories);

			// Assigned Assets

			// Create a list of EObjects such that we could set this list in the
			// EObject.
			List assignedAssets = new LinkedList();

			for (int i = 0; i < CollectionUtil.size(term.getAssignedAssets()); i++) {
				assignedAssets
						.add(VRObjects.getProxy((EObject) id2eobject.get(((Asset) term.getAssignedAssets().get(i))
								.getRid())));
			}

			// Assets are written through AssetClassifier instead of a direct eSet on the term.
			AssetClassifier.INSTANCE.setAssignedAssets(eobj, assignedAssets);

			// Set synonyms.
			if (CollectionUtil.isEmpty(term.getSynonyms())
					&& (term.isPreferredInGroup() || term.getPreferredSynonym() != null)) {
				// Marking the term preferred, or naming a preferred synonym, requires at least one
				// synonym; this is checked before any synonym proxy is resolved.
				throw new InvalidSynonymsException(InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS);
			}

			// First create a list of EObjects such that we could set this list
			// in the EObject.
			List synonymEObjects = new LinkedList();

			for (int i = 0; i < CollectionUtil.size(term.getSynonyms()); i++) {
				// Synonyms are matched by rid, so the term itself is recognised by comparing rids.
				String synRid = ((Term) term.getSynonyms().get(i)).getRid();

				// On update, skip the term itself in its own synonym list
				if (!create && synRid.equals(term.getRid())) {
					// Keeps the term from being listed as its own synonym when an update sends
					// back a list that includes it.
					continue;
				}

				synonymEObjects.add(VRObjects.getProxy((EObject) id2eobject.get(synRid)));
			}

			EObject preferredSynonym = null;

			if (term.getPreferredSynonym() != null)
				preferredSynonym = VRObjects.getProxy((EObject) id2eobject.get(term.getPreferredSynonym().getRid()));

			// On create, a term marked preferred must not also name a preferred synonym, even
			// itself; the term's own EObject is then used as the preferred member.
			if (create) {
				// Validation: If term.isPreferredInGroup == true, preferredSyn
				// cannot be set. This will result in a exception.
				if (term.isPreferredInGroup()) {
					// Exception.
					if (preferredSynonym != null) {
						throw new InvalidSynonymsException(
								"create: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
					}
					// The term itself becomes the preferred synonym
					preferredSynonym = eobj;
				}
				bgservices.createSynonymsForNewTerm(eobj, synonymEObjects, preferredSynonym, writeSession);
			} else {
				// Validation: If term.isPreferredInGroup == true, preferredSyn
				// may only be unset or the term itself.
				if (term.isPreferredInGroup() && (preferredSynonym != null) && !preferredSynonym.equals(eobj)) {
					// On update, a term marked preferred may name no preferred synonym or itself,
					// but no other term.
					throw new InvalidSynonymsException(
							"update: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
				}
				if (term.isPreferredInGroup()) {
					preferredSynonym = eobj;
				}
				bgservices.updateSynonymsForTerm(eobj, synonymEObjects, preferredSynonym, writeSession);
			}

			// Validate the term.
			new TermValidator().validate(eobj, create);
		}

		catch (IllegalArgumentException ie) {
			// Raised when eSet rejects a value, such as a proxy of the wrong type for the feature.
			throw new InvalidReferenceException("Failed to set an object referenced by this term EObject.", ie);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		} catch (Exception e) {
			// Reached only by checked exceptions, since runtime ones are rethrown above.
			throw new InvalidRequestException("Error occurred while building a term EObject.", e);
		}
	}

	/**
	 * @see com.ibm.bg.api.v1.service.impl.builder.GlossaryObjectBuilder#buildFromEObject(EObject,
	 *      BaseObjectImpl)
	 */
	public void buildFromEObject(EObject termEObject, BaseObjectImpl obj) {
		// First use base class to fill in the common fields from the
		// EObject.
		super.buildFromEObject(termEObject, obj);

		TermImpl t = (TermImpl) obj;

		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;

		t.setAbbreviation((String) termEObject.eGet(glossaryExtensions.getBusinessTerm_abbreviation()));

		t.setAdditionalAbbreviation((String) termEObject.eGet(glossaryExtensions
				.getBusinessTerm_alternateAbbreviation()));

		t.setExample((String) termEObject.eGet(glossaryExtensions.getBusinessTerm_example()));

		t.setUsage((String) termEObject.eGet(glossaryExtensions.getBusinessTerm_usage()));

		Object statusObj = termEObject.eGet(glossaryExtensions.getBusinessTerm_status());

		// Status is required: without it no term-specific field is filled and the else branch
		// throws.
		if (statusObj != null) {
			t.setStatus(statusObj.toString());

			Object isModifier = termEObject.eGet(glossaryExtensions.getBusinessTerm_isQualifier());

			if (isModifier != null) {
				t.setModifier(((Boolean) isModifier).booleanValue());
			} else {
				// An unset qualifier flag reads as false.
				t.setModifier(false);
			}

			// Translate Term type from naming on the Repository ("actual type")
			// to our naming.
			t.setType(GlossaryUtils.translateFromModelTermType(termEObject
					.eGet(glossaryExtensions.getBusinessTerm_classification()).toString()));

			EObject parentCategory = (EObject) termEObject.eGet(glossaryExtensions
					.getBusinessTerm_of_BusinessCategory());

			Category ref = null;
			if (parentCategory != null)
				ref = GlossaryFactory.getGlossaryFactory().createCategory(
						VRObjects.getVRID(parentCategory).serialize(), VRObjects.getRepresentation(parentCategory));
			t.setParentCategory(ref);

			List terms = (List) termEObject.eGet(glossaryExtensions.getBusinessTerm_x_Synonyms());

			// The second argument to getReferenceList is 0 for terms, 1 for categories and 2 for
			// assets throughout this method.
			t.setSynonyms(getReferenceList(terms, TERM, true));

			// steps to get preferred synonym
			List prefSyn = (List) termEObject.eGet(VRPaths.asPath(glossaryExtensions.getBusinessTerm_of_SynonymSet())
					.pathByAdding(glossaryExtensions.getSynonymSet_hasPreferred_BusinessTerm()));

			Term preferred = null;

			// The preferred synonym is reached through the term's synonym set. Only the first
			// entry is used. The term counts as preferred in its group when that entry's rid
			// equals its own rid.
			if (CollectionUtil.size(prefSyn) > 0) {
				preferred = (Term) getReferenceList(prefSyn, TERM, true).get(0);
				if (preferred.getRid().equals(t.getRid())) {
					t.setPreferredSynonymInGroup(true);
				} else {
					t.setPreferredSynonymInGroup(false);
				}
			} else {
				t.setPreferredSynonymInGroup(false);
			}
			// Stays null when the synonym set has no preferred member.
			t.setPreferredSynonym(preferred);
			EObject replByTerm = (EObject) termEObject.eGet(glossaryExtensions
					.getBusinessTerm_replacedBy_BusinessTerm());

			Term refTerm = null;

			// Without a replacing term the field is set to null, not left at a previous value.
			if (replByTerm != null) {
				refTerm = GlossaryFactory.getGlossaryFactory().createTerm(VRObjects.getVRID(replByTerm).serialize(),
						VRObjects.getRepresentation(replByTerm));
			}

			t.setReplacedByTerm(refTerm);

			terms = (List) termEObject.eGet(glossaryExtensions.getBusinessTerm_relatedTerms());

			t.setRelatedTerms(getReferenceList(terms, TERM, true));

			terms = (List) termEObject.eGet(glossaryExtensions.getBusinessTerm_replaces_BusinessTerm());

			t.setReplacedTerms(getReferenceList(terms, TERM, true));

			// Assets are read from the classifies reference, the counterpart of what
			// AssetClassifier writes when building.
			List objects = (List) termEObject.eGet(glossaryExtensions.getBusinessTerm_classifies_MainObject());

			t.setAssignedAssets(getReferenceList(objects, ASSET, true));

			List categories = (List) termEObject.eGet(glossaryExtensions
					.getBusinessTerm_referencedBy_BusinessCategory());

			t.setReferencedByCategories(getReferenceList(categories, CATEGORY, true));

		} else {
			// Thrown after the base fields are filled, so the name and rid in the message are
			// already available.
			throw new IllegalStateException("Term: " + t.getName() + "; rid=" + t.getRid() + " is missing status");
		}
	}
}
