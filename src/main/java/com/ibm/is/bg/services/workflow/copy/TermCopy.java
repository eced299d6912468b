/*
 * Widens the inherited duplicator's lists so that business terms also carry their own attributes,
 * their category and synonym-set links, their term-to-term relationships and their classification
 * links. getFeaturesToCopy names what the copy writes to the destination, and
 * getAdditionalFeaturesToFetch adds the synonym-set members to what is loaded alongside the term.
 * Both methods append to the list returned by the superclass method, so that list must be
 * modifiable, and the inherited entries come first.
 */
package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Duplicator for Term objects
 */
public class TermCopy extends CommonObjectCopy
{

	public static final String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";

	@Override
	protected List<EStructuralFeature> getFeaturesToCopy(EClass eClass)
	{
		List<EStructuralFeature> result = super.getFeaturesToCopy(eClass);
		
		result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_isQualifier());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classification());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status());
        
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());
        
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_hasRelated_BusinessTerm());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_relatesTo_BusinessTerm());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replacedBy_BusinessTerm());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replaces_BusinessTerm());
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_referencedBy_BusinessCategory());
        
        result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classifies_MainObject());
        // The "assigned to terms" link is not a direct feature of the term but a two-step path:
        // from the object to the classifications that point at it, then from each classification
        // to its business term. It is built with VRPaths and added as one entry.
        EStructuralFeature feature = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_Classification_of_classifies_Object_inverse();
        VRPath assignedToTermsPath = VRPaths.asPath(feature);
		feature = VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm();
        assignedToTermsPath = assignedToTermsPath.pathByAdding(feature);
        result.add(assignedToTermsPath);
        
		return result;
	}

	@Override
	protected List<EStructuralFeature> getAdditionalFeaturesToFetch(EClass eClass)
	{
		List<EStructuralFeature> result = super.getAdditionalFeaturesToFetch(eClass);
		
		// Both fetched paths start at the term's synonym set, so the set's member terms and its
		// preferred term are brought along with the term being copied.
		VRPath termSynSetPath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());

		result.add(termSynSetPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()));
        result.add(termSynSetPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm()));
        
        return result;
	}
	
	
}
