package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A default implementation for the feature copy mechanism. Simply copies the value of the 
 * feature from a given object to another.
 * 
 * Related categories and terms are mapped to their corresponding objects by means of the
 * published/draft objects map.
 */
public class DefaultFeatureCopy implements WorkflowFeatureCopy
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	/**
	 * Plain value copy; related objects are not mapped here, only in subclasses through
	 * getRelatedObject. The write is skipped when both values are null or equal.
	 */
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
	{
		Object sourceF = source.eGet(feature);
		Object destF = dest.eGet(feature);
		
		if((sourceF == null) && (destF == null))
			return;
		
		if((sourceF != null) && (destF != null) && sourceF.equals(destF))
			return;
		
		dest.eSet(feature, sourceF);
	}
	
	/**
	 * Mandatory means a term's category or a container's super container. Only the feature name is
	 * compared, so any feature with either name matches.
	 */
	private boolean isMandatoryFeature(EStructuralFeature feature)
	{
		String featureName = feature.getName();
		
		return (featureName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory().getName()) || 
				(featureName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer().getName())));
	}
	
	/**
	 * Null in, null out. Only categories and terms are mapped; any other object is returned
	 * unchanged.
	 */
	protected EObject getRelatedObject(EObject eObj, Map<String, EObject> publishedDraftMapping, EStructuralFeature sourceFeature, EObject sourceEObject, 
			FeatureCopyValidationMessages copyValidationMessages)
	{
		if(eObj == null)
			return null;
		
		if(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObj.eClass()) || 
		   VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObj.eClass()))
		{
			// Key is the serialized VRID of the source value, matching the RID keys of the
			// mapping.
			String rid = VRObjects.getVRID(eObj).serialize();
			
			//search for a corresponding object in the publishedDraftMapping
			EObject related = publishedDraftMapping.get(rid);
			// A mapped object is returned as a proxy. An unmapped one yields null. It raises an
			// error only when messages are given, the feature is mandatory and the message is
			// non-null.
			if(related != null)
			{
				//get the proxy of the related object to avoid loading
				related = VRObjects.getProxy(related);
			}
			else if(copyValidationMessages != null)
			{
				//if the source feature is mandatory i.e. the dest object can not exist without having a related object for that specific feature (the case of super category and category of term) then raise the appropriate exception
				if(isMandatoryFeature(sourceFeature))
				{
					ValidationException validationException = copyValidationMessages.getMissingRequiredFeatureException(sourceFeature, sourceEObject, eObj);
					if(validationException != null)
						throw validationException;
				}
			}
			
			return related;
		}
		else
			return eObj;
	}
	
}
