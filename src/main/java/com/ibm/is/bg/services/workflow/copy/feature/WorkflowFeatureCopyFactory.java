/*
 * Picks the copy strategy for a feature. Features registered in the constructor are keyed by their
 * readable exchange form and map to shared strategy instances. Any other feature is dispatched on
 * the runtime value it has in the source object.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * Provide context-dependent (feature-dependent) custom 1-1 object features copy
 * algorithms.
 * 
 */
public class WorkflowFeatureCopyFactory {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

	/**
	 * The constructor is private, so this is the only instance, and its map is filled once at
	 * construction.
	 */
	public static final WorkflowFeatureCopyFactory INSTANCE = new WorkflowFeatureCopyFactory();
	
	/**
	 * Map ( feature REFs to model copy strategies)
	 */
	private Map<String, WorkflowFeatureCopy> featureCopyStrategies;
	
	private static String getREF(EStructuralFeature eStructuralFeature) {
		return VRModelUtil.getReadableExchangeForm(eStructuralFeature);
	}
	
	/**
	 * Constructor, filling the strategies map with default values
	 */
	private WorkflowFeatureCopyFactory() {
		featureCopyStrategies = new HashMap<String, WorkflowFeatureCopy>();
		featureCopyStrategies.put(
				getREF(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation()),
				new AnnotationFeatureCopy());
		featureCopyStrategies.put(
				getREF(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classifies_MainObject()),
				new AssignedAssetsFeatureCopy());
		featureCopyStrategies.put(
				getREF(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_ContactAssignment()),
				new ContactAssignmentFeatureCopy());
		featureCopyStrategies.put(getREF(VRBG_ASCLModel.eINSTANCE
				.getCommonObject_CommonObjectRef_of_references_CommonObject_inverse()),
				new LabelsFeatureCopy());
		featureCopyStrategies.put(
				getREF(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet()),
				new SynonymSetFeatureCopy());
		// This key comes from a two-step path rather than a single feature. It and the next entry
		// both map to separate AssignedToTermsFeatureCopy instances.
		VRPath assignedToTermsPath = VRPaths.asPath(
				VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_Classification_of_classifies_Object_inverse())
				.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm());
		featureCopyStrategies.put(
				getREF(assignedToTermsPath),
				new AssignedToTermsFeatureCopy());
		featureCopyStrategies.put(
				getREF(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse()),
				new AssignedToTermsFeatureCopy());
		// The term's parent category uses the copy that bypasses inverse-feature updates.
		featureCopyStrategies.put(
				getREF(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory()),
				new RefValueFeaturePhysicalCopy());
	}

	/**
	 * Returns corresponding feature copy algorithm for the supplied parameter
	 * 
	 * @param feature
	 *  	feature definition
	 * @param source
	 * 		EObject containing the specified feature
	 * @return feature copy algorithm
	 */
	public WorkflowFeatureCopy getFeatureCopier(EStructuralFeature feature, EObject source) {
		
		// Registered features always win over the value-type fallback, and the same strategy
		// instance is returned on every call.
		WorkflowFeatureCopy result = featureCopyStrategies.get(getREF(feature));
		if (result != null) {
			return result;
		}
			
		// A list value gets a multi-value copier and a single EObject gets RefValueFeatureCopy,
		// each created anew. Any other value, including null, falls through to DefaultFeatureCopy.
		// For example, an unregistered single-valued reference that is null in the source gets
		// DefaultFeatureCopy.
		Object featureValue = source.eGet(feature);
		if (featureValue instanceof List<?>) {
			return new MultiValueRefFeatureCopy();
		} else if (featureValue instanceof EObject) {
			return new RefValueFeatureCopy();
		}
		
		return new DefaultFeatureCopy();
	}
}
