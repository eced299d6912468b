/*
 * Validates business terms before they are saved. validate runs the parent class checks first,
 * then requires a status and a parent category and bounds the lengths of usage and example. It
 * rejects a deprecated preferred synonym and a term that replaces itself, then checks the four
 * reference lists and the classified assets. validateUnique is a separate entry point that checks
 * name clashes among the terms of the parent category.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidPreferredSynonymException;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TermValidator extends GlossaryObjectValidator {
	private static final Logger LOGGER = ULog.getLogger(TermValidator.class);

	EStructuralFeature containedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();

	EStructuralFeature termRelatedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_relatesTo_BusinessTerm();
	EStructuralFeature termSynonymsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_x_Synonyms();
	EStructuralFeature termPreferredSynFeat;
	EStructuralFeature termReplacedByFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replacedBy_BusinessTerm();
	EStructuralFeature termReplacedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replaces_BusinessTerm();
	EStructuralFeature termParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
	EStructuralFeature termReferenceByCatFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_referencedBy_BusinessCategory();
	
	EStructuralFeature termStatusFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
	EStructuralFeature termUsageFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage();
	EStructuralFeature termExampleFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example();
	
	public void validate(EObject term, boolean create) throws InvalidRequestException, BGSecurityException {
		super.validate(term, create);
		// termName is only used to label the missing-field errors below.
		String termName = (String)term.eGet(nameFeat);
		
		if (term.eGet(termStatusFeat) == null) {
			throw new MissingRequiredFieldException("term", termName, "status");
		}
		
		if (term.eGet(termParentFeat) == null) {
			throw new MissingRequiredFieldException("term", termName, "parentCategory");
		}
		
		// The limit for each attribute is its declared string length, or 8000 when none is
		// declared. For example, a 9000-character usage with no declared length throws
		// InvalidLengthException.
		validateLength(term, new EStructuralFeature[]{termUsageFeat, termExampleFeat});
		
		validatePreferredSynonym(term);

		// The comparison uses VRIDs rather than object identity, so a separate instance of the
		// same term is still rejected as its own replacement.
		EObject replacedBy = (EObject)term.eGet(termReplacedByFeat);
		if (replacedBy != null) {
			if (VRObjects.getVRID(replacedBy).equals(VRObjects.getVRID(term))) {
				throw new InvalidRequestException("A term cannot be replaced by itself");
			}
		}

		// Every list passes allowNameDups=true, so same-named entries are allowed. Repeated VRIDs,
		// entries of the wrong class and the term itself are still rejected, and an empty list
		// returns at once.
		validateReferenceList((List)term.eGet(termRelatedTermsFeat), term, termClass, true, "relatedTerms");
		validateReferenceList((List)term.eGet(termReplacedTermsFeat), term, termClass, true, "replacedTerms");
		validateReferenceList((List)term.eGet(termReferenceByCatFeat), term, categoryClass, true, "referencedByCategories");
		validateReferenceList((List)term.eGet(termSynonymsFeat), term, termClass, true, "synonyms");
		
		validateAssignedAssets(term, create);
	}
	
	/**
	 * validate does not call this method. Suppose the category holds "Revenue" with rid A. A term
	 * "Revenue" with rid B fails, while the term with rid A passes because only a name match with
	 * a different rid counts.
	 */
	public void validateUnique(EObject term) {
		String termName = VRObjects.getRepresentation(term);
		EObject parentCategory = (EObject)term.eGet(termParentFeat);
		if (parentCategory == null) {
			throw new MissingRequiredFieldException("term", termName, "parentCategory");
		}
		
		// The siblings come from the category's side of the containment, so the term itself may
		// already be in this list.
		List containedTerms = (List)parentCategory.eGet(containedTermsFeat);
		
		String catName = VRObjects.getRepresentation(parentCategory);
		
		if (ObjectAPIValidator.containsSameNameWithDifferentRid(containedTerms, term)) {
			throw new UniqueNameException("term", termName, catName);
		}
	}
	
	/**
	 * Classified objects are keyed by their serialized VRID. When create is false, the term may
	 * not classify itself.
	 */
	public void validateAssignedAssets(EObject term, boolean create) throws InvalidRequestException {
		List<EObject> classifications = (List)term.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification());
		if (CollectionUtil.isEmpty(classifications)) {
			return;
		}
		
		Set<String> objectsRids = new HashSet<String>();
		
		for (EObject classification : classifications) {
			EObject obj = (EObject) classification.eGet(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object());
			
			// classified objects without a rid are only logged, not validated
			if ((obj == null) || (VRObjects.getVRID(obj) == null)){
				if (obj != null) {
					LOGGER.fatal("validateAssignedAssets: Failed to find rid of classified object: name="+VRObjects.getRepresentation(obj) + "; class="+
							obj.eClass().getName()+ ".\n" +
							"Classification rid="+VRObjects.getVRID(classification).serialize());
				}
				else {
					LOGGER.fatal("validateAssignedAssets: Failed to find rid of classified object.\n" +
							"Classification rid="+VRObjects.getVRID(classification).serialize());
				}
			}
			else {
				// Set.add returns false for a VRID already seen, so the second classification of
				// the same object throws.
				if (!objectsRids.add(VRObjects.getVRID(obj).serialize())) {
					throw new InvalidReferenceException("assignedAssets", InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUPS);
				}
			}
		}
		
		// On create the term's own VRID is never read, so the self-reference check runs only on
		// update.
		if (!create) {
			if (objectsRids.contains(VRObjects.getVRID(term).serialize())) {
				throw new InvalidReferenceException("assignedAssets", InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_CONTAINS_OWNER);
			}
		}		
	}
	
	/**
	 * Validates that the preferred synonym of the synonym set the term
	 * belongs to does not have DEPRECATED status.
	 * @param eObject an EObject of type BusinessTerm
	 * @throws InvalidPreferredSynonymException
	 */
	public static void validatePreferredSynonym(EObject eObject) throws InvalidPreferredSynonymException{
		// This checks the preferred term of the synonym set, not the term being validated. A term
		// with no set or no preferred member passes.
		EObject preferredSynonymInGroup = getPreferredSynonymInGroup(eObject); 
		if(preferredSynonymInGroup != null){
			if (isDeprecatedStatus(preferredSynonymInGroup)){
				throw new InvalidPreferredSynonymException(InvalidPreferredSynonymException.EXCEPTION_MSG_INVALID_STATE_STATUS_DEPRECATED);
			}
		}
	}
	
	/**
	 * Retrieves the preferred synonym associated with the specific
	 * synonymSet group
	 * @param eObject 
	 * @return the preferred Synonym in the SynonymGroup
	 */
	private static EObject getPreferredSynonymInGroup(EObject eObject){
		EStructuralFeature[] preferredSynonymSteps = new EStructuralFeature[]{VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm()};
		// The path is rooted at BusinessTerm and has two steps: term to synonym set, then set to
		// preferred term. eGet takes this path and returns a list, and only its first element is
		// used.
		VRPath preferredSynonymInGroup = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), preferredSynonymSteps);
		List eObjectList = (List)eObject.eGet(preferredSynonymInGroup);
		
		if (!CollectionUtil.isEmpty(eObjectList)){
			return (EObject)eObjectList.get(0);
		}
		return null;
	}
	
	/**
	 * Checks whether the status of the given eObject is 
	 * BusinessTermStatus.DEPRECATED
	 * @param eObject an object of type BusinessTerm
	 * @return true if the status is DEPRECATED, false otherwise.
	 */
	private static boolean isDeprecatedStatus(EObject eObject){
		// The status is compared through its string form, so any value that prints as DEPRECATED
		// matches.
		String status = eObject.eGet(
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status()).toString();
		if (status.equals("DEPRECATED")){
			return true;
		}
		return false;
	}
}
