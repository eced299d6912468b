/*
 * Copies the "assigned to terms" references: source values are mapped through the inherited
 * getDestFeatureValues, and the resulting list goes to AssetClassifier.setAssignedToTerms rather
 * than to eSet.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature copy implementation that reacts specifically on the "assigned to terms" feature, which is set with the classificaiton API for the Classification class.
 */
public class AssignedToTermsFeatureCopy extends MultiValueRefFeatureCopy
{
    public static final String IBM_COPYRIGHT = 
        "Licensed Materials – Property of IBM " +
        "© Copyright IBM Corp. 2011  All Rights Reserved.";
    
    @Override
    public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
    {
        List sourceValues = (List) source.eGet(feature);
        List destValues = (List) dest.eGet(feature);
        
        // The call is skipped only when both source and destination are empty, so a cleared source
        // yields an empty list passed to the classifier.
        if ( (!CollectionUtil.isEmpty(sourceValues)) || (!CollectionUtil.isEmpty(destValues)) )
        {
            // A referenced term is replaced by the proxy of its mapped counterpart, or left out
            // when no mapping exists.
            List<EObject> destList = getDestFeatureValues(sourceValues, source, feature, publishedDraftMapping, copyValidationMessages);
            
            AssetClassifier.INSTANCE.setAssignedToTerms(dest, destList);
        }
    }
}
