/*
 * Copies a single-valued reference from source to dest by writing the inherited getRelatedObject
 * result for the source value. When both values are null or equal, dest is left untouched.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * The copy operation for EMF "1-to-1" features. The copy is skipped
 * when source and destination feature values are both empty or equal.
 *
 */
public class RefValueFeatureCopy extends DefaultFeatureCopy {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

	public RefValueFeatureCopy() {
		super();
	}

	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature,
			Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection,
			FeatureCopyValidationMessages copyValidationMessages) {

		EObject sourceF = (EObject)source.eGet(feature);
		EObject destF = (EObject)dest.eGet(feature);
		
		// Equality is EObject.equals on the two raw values. When only one side is null the copy
		// still proceeds, so a null source value is still passed to getRelatedObject.
		if (((sourceF == null) && (destF == null)) ||
			((sourceF != null) && (destF != null) && (sourceF.equals(destF)))) {
			return;
		}

		dest.eSet(feature, getRelatedObject(sourceF, publishedDraftMapping, feature, source, copyValidationMessages));
	}
	
}
