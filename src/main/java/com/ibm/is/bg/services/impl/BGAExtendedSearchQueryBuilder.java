package com.ibm.is.bg.services.impl;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class extends the BGAQueryBuilder to add the name to the search query.  An extra object is created
 * rather than a flag so that this separate logic is cleaned apart from the normal logic of searching
 *
 */
public class BGAExtendedSearchQueryBuilder extends BGAQueryBuilder {
	
  public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2012 All Rights Reserved.";

	/**
	 * Replaces the overridden method in the parent BGAQueryBuilder class; runs the low rank
	 * queries against the name feature only.
	 */
	@Override
	protected void queryLowRankOnName(String searchString){
	    EStructuralFeature nameFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_name();

	    // The two rank values go unchanged to the parent's execute, the higher one first.
	    execute(searchString, 1024, nameFeature);
	    execute(searchString, 128, nameFeature);
	}
	
	/**
	 * Replaces the overridden method in the parent BGAQueryBuilder class; the given feature is
	 * ignored and the split words are always ranked against the name feature.
	 */
	@Override
	protected void queryFeatureOnSplitWords(String searchString, EStructuralFeature f){
	    // Always ranks against the name feature, whatever feature the parent passes.
	    queryRankingOnSplitWords(searchString, VRBG_ASCLModel.eINSTANCE.getMainObject_name());
	}
}
