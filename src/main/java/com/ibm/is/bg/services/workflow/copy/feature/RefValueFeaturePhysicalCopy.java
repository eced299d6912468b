/*
 * Copies a single-valued reference whose write must not trigger inverse-feature updates. The
 * counterpart is resolved first through the inherited getRelatedObject, then dest.eSet runs inside
 * a Command handed to ServicesUtil.runWithSkipInverseUpdate.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * The copy operation for EMF "1-to-1" features created in a way
 * that bypasses inverse features update (by skipping those updates).
 * 
 */
public class RefValueFeaturePhysicalCopy extends DefaultFeatureCopy {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011, 2012  All Rights Reserved.";

	public RefValueFeaturePhysicalCopy() {
		super();
	}

	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature,
			Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection,
			FeatureCopyValidationMessages copyValidationMessages) {
		EObject sourceF = (EObject)source.eGet(feature);
		// There is no equality shortcut here: a null source value unsets dest, and any other value
		// is always rewritten.
		if (sourceF == null) {
			dest.eUnset(feature);
			return;
		}
		
		// Resolved outside the command, so only the eSet runs under the skip-inverse wrapper; the
		// local is final for use in the anonymous class.
		final EObject relatedObject = getRelatedObject(sourceF, publishedDraftMapping, feature, source, copyValidationMessages);
		ServicesUtil.runWithSkipInverseUpdate(new Command() {
			@Override
			public VRQueryResult execute() throws ExtendedException {
				dest.eSet(feature, relatedObject);
				return null;
			}
		});
	}
}
