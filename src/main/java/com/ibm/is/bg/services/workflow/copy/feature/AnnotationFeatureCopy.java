package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.workflow.copy.AnnotationCopy;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature copy implementation for annotations. This replicates the annotation objects of the source in the destination,
 * replacing the annotations the destination had before.
 */
public class AnnotationFeatureCopy implements WorkflowFeatureCopy
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	/**
	 * Replace semantics: destination annotations are never updated in place. They are deleted and
	 * rebuilt from the source. Nothing happens when both sides are empty.
	 */
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
	{
		List<EObject> sourceAnnotations = (List<EObject>)source.eGet(feature);
		List<EObject> currentDestAnnotations = (List<EObject>)dest.eGet(feature);
		
		if((CollectionUtil.somethingIn(sourceAnnotations)) || (CollectionUtil.somethingIn(currentDestAnnotations)))
		{
			//delete all the current dest annotations and create an equivalent copy of all the source annotations
			List<EObject> destAnnotations = new ArrayList<EObject>();
			
			AnnotationCopy annotationCopier = new AnnotationCopy();
			VRWriteSession writeSession = VRSessionsTL.getWriteSession();
			
			//replicate the source obj annotations to the dest
			for(EObject sourceAnnotation: sourceAnnotations)
			{
				// Each copy is a new annotation created in the current write session, then filled
				// by AnnotationCopy.
				EObject newAnnotation = writeSession.createInstanceOf(VRBG_ASCLModel.eINSTANCE.getAnnotation());
				annotationCopier.duplicateObject(sourceAnnotation, newAnnotation, copyDirection, copyValidationMessages);
				destAnnotations.add(newAnnotation);
			}
			
			//delete the annotations in the dest object and replace it with the corresponding dest annotation
			if(CollectionUtil.somethingIn(currentDestAnnotations))
			{
				// Old annotations are deleted only after the new copies exist. An empty source
				// with a non-empty destination leaves the destination with an empty list.
				VRSessionsTL.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackage(VRBG_ASCLModel.eINSTANCE.eNAME), currentDestAnnotations);
			}
			
			dest.eSet(feature, destAnnotations);
		}
	}
}
