package com.ibm.is.bg.services.workflow.compare;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base for comparing one feature between a draft object and its published counterpart.
 * FeatureComparatorFactory picks the subclass.
 */
public abstract class FeatureComparator {
	/**
	 * True when exactly one value is null, when only one is a Collection, or when both are
	 * collections of different sizes. Two non-null non-collection values give false, and contents
	 * are never compared.
	 */
	protected boolean haveNullityOrSizeDifference(Object draftValue, Object publishedValue){
		return (draftValue == null && publishedValue != null)||
			(draftValue != null && publishedValue == null) ||
			(draftValue instanceof Collection && !(publishedValue instanceof Collection)) ||
			(publishedValue instanceof Collection && !(draftValue instanceof Collection)) || 
			(draftValue instanceof Collection && ((Collection)draftValue).size() != ((Collection)publishedValue).size());
	}
	
	/**
	 * Determine the difference in the given feature between the two objects.
	 * @param draftEObj the draft EObject
	 * @param publishedEObj the published EObject 
	 * @param featureToCompare the feature (property) that is compared
	 * @return a {@link PropertyDiff} with a description of the property which is different, or null if there is no difference.
	 */
	public abstract PropertyDiff getDiff(EObject draftEObj, EObject publishedEObj, EStructuralFeature featureToCompare);
}
