package com.ibm.is.bg.services.impl;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Query builder that ranks matches on the main object name.
 */
public class BGAQueryBuilder extends QueryBuilder {
	
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2012 All Rights Reserved."; //$NON-NLS-1$

	protected void queryLowRankOnName(String value) {
		EStructuralFeature name = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
		
		// Queries only the main object name feature, passing the fixed value 1024 to execute.
		execute(value, 1024, name);
	}
	
	/**
	 * Overridden as a no-op, so no per-word query is run for any feature.
	 */
	protected void queryFeatureOnSplitWords(String value, EStructuralFeature feature) {
		// feature boosting in queryLowRankOnName is used instead
	}
}
