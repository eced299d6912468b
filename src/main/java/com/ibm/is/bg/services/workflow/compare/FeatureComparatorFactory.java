package com.ibm.is.bg.services.workflow.compare;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A factory for the comparators used to compare features in Workflow
 *
 */
public class FeatureComparatorFactory {
public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
                                            "– Property of Example Corp " + //$NON-NLS-1$
                                            "© Copyright Example Corp. 2012  " + //$NON-NLS-1$
                                            "All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Get a Comparator for the provided feature and source EObject.
	 * @param sourceEObject source EObject (draft or published)
	 * @param featureToCompare source EObject's feature
	 * @return matching comparator.
	 */
	public static FeatureComparator getFeatureComparator(EObject sourceEObject, EStructuralFeature featureToCompare){
		// The annotation feature is tested before the EReference check, so it always gets the
		// label/content comparison. Every other reference compares by RID, and every remaining
		// feature falls through to the primitive comparison.
		if (featureToCompare.equals(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation()))
			return new AnnotationFeatureComparator();
		else if (featureToCompare instanceof EReference)
			return new ReferenceFeatureComparator();
		else
			return new PrimitiveFeatureComparator();
	}
}
