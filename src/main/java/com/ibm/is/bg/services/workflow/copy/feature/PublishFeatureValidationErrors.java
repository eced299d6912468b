/*
 * Builds the exception reported when a required feature is missing during publish. Only two
 * feature names are recognized, a term's parent category and a category's parent category, and
 * each yields a MissingRequiredFieldException with its own message key; every other feature yields
 * null.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 *
 * Publish Implementation of Feature Copy Validation messages contract
 *
 */
public class PublishFeatureValidationErrors implements FeatureCopyValidationMessages {

	public ValidationException getMissingRequiredFeatureException(EStructuralFeature feature,
			EObject sourceEObject, EObject referencedEObject) {
		// Matching is by feature name alone. The message arguments are the referenced object's
		// representation followed by the source object's.
		String featureName = feature.getName();
		
		if (featureName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory().getName())) {
			// Term must have parent category
			return new MissingRequiredFieldException("publishTermMissingParent", new String[] {
				VRObjects.getRepresentation(referencedEObject), VRObjects.getRepresentation(sourceEObject)
			});
		} else if (featureName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer().getName())) {
			// Category must have parent category
			return new MissingRequiredFieldException("publishCategoryMissingParent", new String[] {
				VRObjects.getRepresentation(referencedEObject), VRObjects.getRepresentation(sourceEObject)
			});
		}
		
		// Null signals that no publish-specific message exists for this feature.
		return null;
	}
	
}
