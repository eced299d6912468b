package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EObject;

/**
 * Class for selecting the appropriate duplicator for the specific types of objects.
 */
public class GlossaryObjectCopyFactory
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	/**
	 * Single shared factory; the private constructor keeps this the only instance. Each call below
	 * still returns a new duplicator.
	 */
	public final static GlossaryObjectCopyFactory INSTANCE = new GlossaryObjectCopyFactory();
	
	private GlossaryObjectCopyFactory()
	{
	}

	/**
	 * Create the duplicator that may be used for copying data of the given object
	 */
	public GlossaryObjectDuplicator getGlossaryObjectDuplicator(EObject eObj)
	{
		// Checks run in this order, so an object matching more than one type gets the first match.
		// isSuperTypeOf also accepts subclasses. Anything else falls back to CommonObjectCopy.
		if(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObj.eClass()))
			return new CategoryCopy();
		else if(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObj.eClass()))
			return new TermCopy();
		else if(VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eObj.eClass()))
			return new AnnotationCopy();
		else
			return new CommonObjectCopy();
	}

}
