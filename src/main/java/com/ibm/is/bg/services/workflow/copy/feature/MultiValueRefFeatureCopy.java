/*
 * Copies multi-valued reference features by mapping each referenced object through
 * getRelatedObject, then writing the mapped list to the destination only when it differs from what
 * is already there. Subclasses reuse getDestFeatureValues but store the result in their own way.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature copy implementation that reacts to multi valued Relationship features.
 */
public class MultiValueRefFeatureCopy extends DefaultFeatureCopy 
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	
	protected List<EObject> getDestFeatureValues(List sourceFeatureValue, EObject source, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, FeatureCopyValidationMessages copyValidationMessages)
	{
		List<EObject> destList = new ArrayList<EObject>(sourceFeatureValue.size());
		
		for ( Iterator it = sourceFeatureValue.iterator(); it.hasNext(); )
		{
			EObject refEObj = (EObject) it.next();
			// For example, with source values [category C1, category C2, asset A] and only C1
			// mapped to D1, the result is [proxy of D1, A]. C2 is dropped, unless the feature is
			// mandatory and validation messages are given, in which case an exception is thrown.
			EObject related = getRelatedObject(refEObj, publishedDraftMapping, feature, source, copyValidationMessages);
			if(related != null)
				destList.add(related);
		}
		
		return destList;
	}

	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
	{
		List featureValue = (List) source.eGet(feature);
		List<EObject> destList = getDestFeatureValues(featureValue, source, feature, publishedDraftMapping, copyValidationMessages);
		List<EObject> currentValue = (List)dest.eGet(feature);
		
		if(!CollectionUtil.compare(destList, currentValue))
			dest.eSet(feature, destList);
	}
}
