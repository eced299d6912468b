/*
 * Copies a set of features from a source glossary object onto a destination object, one feature at
 * a time, through copiers chosen by WorkflowFeatureCopyFactory. Before copying, it collects every
 * term and category the features reference and looks up their counterparts in the other state
 * according to the copy direction. These are stored by serialized id, so copiers and getRelatedObj
 * can link to the counterpart instead of the source. prepareForCopy batch-fetches the needed
 * features, and setDraftPublishMappingOfNewObjects must be called before duplicateObject for its
 * entries to be merged in.
 */
package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.workflow.copy.feature.FeatureCopyValidationMessages;
import com.ibm.is.bg.services.workflow.copy.feature.WorkflowFeatureCopy;
import com.ibm.is.bg.services.workflow.copy.feature.WorkflowFeatureCopyFactory;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CommonObjectCopy implements GlossaryObjectDuplicator {

	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
	"– Property of Example Corp " + //$NON-NLS-1$
	"© Copyright Example Corp. 2011  " + //$NON-NLS-1$
	"All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Keys are serialized repository ids of terms and categories, and values are their
	 * counterparts in the destination state. The map is filled by prepareFeaturesForCopy.
	 */
	private Map<String, EObject> publishedDraftMapping;
	/**
	 * Id-to-object entries for newly created objects. They are merged over the looked-up mapping,
	 * so an entry here wins on a shared key.
	 */
	private Map<String, EObject> additionalPublishedDraftMapping = null;
	private WorkflowUtil.WorkflowMappingDirection copyDirection;

	public void duplicateObject(EObject source, EObject dest, WorkflowUtil.WorkflowMappingDirection copyDirection,FeatureCopyValidationMessages copyValidationMessages) {
		// Stored before prepareFeaturesForCopy runs, because that method reads it through
		// getCopyDirection to choose the lookup direction.
		this.copyDirection=copyDirection;

		List<EStructuralFeature> featuresToCopy = getFeaturesToCopy(source.eClass());
		prepareFeaturesForCopy(featuresToCopy, source);
		// Validation failures are gathered rather than thrown at once, so one failing feature does
		// not stop the remaining features from being copied. All gathered failures are raised
		// together after the loop.
		ValidationException exceptions = null;
		for (EStructuralFeature  feature :featuresToCopy)
		{
			WorkflowFeatureCopy copier = WorkflowFeatureCopyFactory.INSTANCE.getFeatureCopier(feature, source);
			try {
				copier.copyFeature(source, dest, feature, publishedDraftMapping, copyDirection,copyValidationMessages);
			} catch (ValidationException e) {
				if (exceptions == null)
					exceptions = new ValidationException();
				exceptions.addException(e);
			}
		}

		if(exceptions!= null)
			exceptions.throwException();
	}

	public void prepareForCopy(Collection<EObject> sourceEObjects,
			Collection<EObject> destEObjects) {

		if(!CollectionUtil.isEmpty(sourceEObjects))
		{
			// The first object's class decides the features fetched for the whole collection.
			// GlossaryCopyUtils therefore passes terms and categories as separate groups.
			EClass sourceEClass = sourceEObjects.iterator().next().eClass();
			List<EStructuralFeature> featuresToCopy = getFeaturesToCopy(sourceEClass);
			// getFeaturesToCopy builds a new list on each call here, so adding the fetch-only path
			// does not change the copy list.
			featuresToCopy.addAll(getAdditionalFeaturesToFetch(sourceEClass));
			VRObjects.fetch(sourceEObjects, featuresToCopy);
		}
	}

	public void setDraftPublishMappingOfNewObjects(
			Map<String, EObject> newPublishedDraftMapping) {
		this.additionalPublishedDraftMapping = newPublishedDraftMapping;
	}

	protected WorkflowUtil.WorkflowMappingDirection getCopyDirection() {
		return copyDirection;
	}

	protected List<EStructuralFeature> getFeaturesToCopy(EClass eClass) {

		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>(3);
		result.add(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		result.add(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
		result.add(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription());
		result.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_ContactAssignment());
		result.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation());
		result.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_CommonObjectRef_of_references_CommonObject_inverse());
		result.addAll(ModelTempUtil.getDynamicCustomAttributes(eClass));

		return result;
	}

	/**
	 * @param eClass
	 * @return the list of features that needs to be fetched from the source objects.
	 */
	protected List<EStructuralFeature> getAdditionalFeaturesToFetch(EClass eClass) {
		// Builds a path from the inverse reference feature on to the referencing business domain,
		// so that fetching the sources also loads this second hop.
		VRPath labelsPath = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE.getCommonObject_CommonObjectRef_of_references_CommonObject_inverse());
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
		result.add(labelsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_referencedBy_BusinessDomain()));
		return result;
	}

	/**
	 * This method iterates through all features of the given object and identifies the terms and categories referenced by them.
	 * This list is used to look up the matching terms and categories. It is later used when copying features to determine
	 * which objects should be used for the created one or to link to.
	 * @param featuresToCopy
	 * @param sourceEObject
	 */
	private void prepareFeaturesForCopy(List<EStructuralFeature> featuresToCopy, EObject sourceEObject) {


		List<VRID> termsAndCategories = new ArrayList<VRID>();
		for (EStructuralFeature feature : featuresToCopy)
			termsAndCategories.addAll(getFeatureTermsAndCategories(sourceEObject, feature));

		if (!termsAndCategories.isEmpty()) {
			// Copying from published to draft looks up draft counterparts. Any other direction
			// looks up published counterparts of drafts.
			if (getCopyDirection() == WorkflowUtil.WorkflowMappingDirection.PUBLISHED_TO_DRAFT)
				publishedDraftMapping = WorkflowUtil.getDraftEObjectsForPublished(termsAndCategories);
			else
				publishedDraftMapping = WorkflowUtil.getPublishedEObjectsForDrafts(termsAndCategories);

			VRObjects.preloadProxies(publishedDraftMapping.values());
		}

		// When no terms or categories were found and nothing set the map before, an empty map is
		// used so that later get and putAll calls need no null check.
		if (publishedDraftMapping == null)
			publishedDraftMapping = new HashMap<String, EObject>();
		if (additionalPublishedDraftMapping != null)
			publishedDraftMapping.putAll(additionalPublishedDraftMapping);

	}



	protected EObject getRelatedObj(EObject eObj) {

		// Objects other than terms and categories, or their subtypes, are returned unchanged. A
		// term or category yields its mapped counterpart as a proxy, or null when the mapping has
		// no entry for it.
		if (!VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObj.eClass()) && 
				!VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObj.eClass()))
			return eObj;
		String rid = VRObjects.getVRID(eObj).serialize();
		EObject related = this.publishedDraftMapping.get(rid);

		if (related != null) {
			related = VRObjects.getProxy(related);

		}
		return related;
	}

	private List<VRID> getFeatureTermsAndCategories(EObject eObject, EStructuralFeature feature) {

		List<VRID> result = new ArrayList<VRID>();
		Object featureValue = eObject.eGet(feature);

		// A list value contributes each element that is a term or category, and a single EObject
		// value contributes itself if it is one. Other values, such as strings, contribute
		// nothing.
		if (featureValue instanceof List) {
			List featureValues = (List) featureValue;
			if (!CollectionUtil.isEmpty(featureValues)) {
				for (Iterator it = featureValues.iterator(); it.hasNext();) {
					EObject eObj = (EObject) it.next();
					if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObj.eClass()) || VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObj.eClass()))
						result.add(VRObjects.getVRID(eObj));
				}
			}
		} else if (featureValue instanceof EObject) {
			EObject eObj = (EObject) featureValue;
			if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObj.eClass()) || VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObj.eClass()))
				result.add(VRObjects.getVRID(eObj));
		}

		return result;
	}

}
