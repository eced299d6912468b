package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.exceptions.ValidationException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Class encapsulating additional validation messages to the caller for missing required feature information during the copy operaton. These validations are optional and the caller may provide their own messages or simplye not provide them at all to the copy API.
 *
 */
public interface FeatureCopyValidationMessages
{
	/**
	 * Returning null from getMissingRequiredFeatureException lets the copy go on without the
	 * unmapped value. Passing no implementation skips the check entirely.
	 */
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	/**
	 * Optional exception that can be raised in case some feature is not present in the data of the source object and required for creating the destination object.
	 * Any exception returned from this method will be directly re-thrown to the caller.
	 * 
	 * @param feature feature that needs to be set in the DEST but the source object doesn't have a value for that and no related value can be found for the source value
	 * @param sourceObject the source object of the copy
	 * @param sourceFeatureValue the object that is set as value of the source object that could not be mapped to a corresponding dest object.
	 * @return a valication exception
	 */
	public ValidationException getMissingRequiredFeatureException(EStructuralFeature feature, EObject sourceObject, EObject sourceFeatureValue);
}
