package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Contract of the feature copying strategies
 *
 */
public interface WorkflowFeatureCopy {

	/**
	 * Strategies registered in WorkflowFeatureCopyFactory are single shared instances, so an
	 * implementation must keep no per-call state in fields; everything it needs arrives through
	 * the copyFeature parameters.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

	/**
	 * Performs the actual copy operation
	 * 
	 * @param source 
	 *         source object
	 * @param dest
	 *         destination object
	 * @param feature
	 *         actual feature value
	 * @param publishedDraftMapping
	 *         temporal cache ensuring consistency of navigation
	 *         during the object/feature navigation/modification
	 * @param copyDirection
	 *         the direction of the copy (draft to published, or published to
	 *         draft)
	 * @param copyValidationMessages
	 *         the messages to be shown in case of feature copy process failure 
	 *         due to validation failure 
	 */
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature,
			Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection,
			FeatureCopyValidationMessages copyValidationMessages);
	
}
