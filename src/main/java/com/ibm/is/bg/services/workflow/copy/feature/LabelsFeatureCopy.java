/*
 * Copies assigned labels by reading, from each source reference object, the object behind its
 * referencedBy_BusinessDomain link, then passing proxies of those objects to
 * LabelAssigner.setAssignedToLabels on the destination. Labels are not looked up in
 * publishedDraftMapping, so the destination gets the same label objects as the source.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.classify.LabelAssigner;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature copy implementation that reacts specifically on the assigned labels of the VR object.
 */
public class LabelsFeatureCopy extends DefaultFeatureCopy
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
	{
		List sourceValues = (List) source.eGet(feature);
		List destValues = (List) dest.eGet(feature);
		
		// Skipped only when both lists are empty; an empty source with a labelled destination
		// sends an empty list to the assigner.
		if ( (!CollectionUtil.isEmpty(sourceValues)) || (!CollectionUtil.isEmpty(destValues)) )
		{
			List<VRID> destLabels = new ArrayList<VRID>(sourceValues.size());
			
			// Copy all the labels to the other object for each label that exists in source.
			for ( Iterator it = sourceValues.iterator(); it.hasNext(); )
			{
				EObject refEObj = (EObject) it.next();
				
				// For example, two source references yield two VRIDs in source order, and
				// therefore two proxies.
				destLabels.add(VRObjects.getVRID((EObject) refEObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_referencedBy_BusinessDomain())));
			}
			
			LabelAssigner.INSTANCE.setAssignedToLabels(dest, VRObjects.getProxies(destLabels));
		}
	}
}
