/*
 * Chooses the validator for an object being discarded. Categories and terms get discard-specific
 * validators built with the caller's representation and discard list. Every other object type
 * falls back to the general validator factory, which receives only the object.
 */
package com.ibm.is.bg.services.validator.discard;

import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.ObjectValidatorFactory;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class DiscardObjectValidatorFactory {

	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Corp. © Copyright Acme Corp. 2011 All Rights Reserved."; //$NON-NLS-1$


	/**
	 * Private constructor; callers use the shared INSTANCE.
	 */
	private DiscardObjectValidatorFactory()
	{
	}

	// static instance
	public static final DiscardObjectValidatorFactory INSTANCE = new DiscardObjectValidatorFactory();
	/**
	 * isSuperTypeOf matches the class itself and its subclasses; the category test runs first, so
	 * it wins for a class matching both.
	 */
	public ObjectValidator getGlossaryObjectValidator(EObject eObject, String origRepresentation, List<VRID> allDiscardSet) {

		
		// get the category validator as extension
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObject.eClass())) 
		{
			return new DiscardCategoryValidator(origRepresentation,allDiscardSet);
		}
		
		
		// get the term validator as extension
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass())) 
		{
			return new DiscardTermValidator(origRepresentation,allDiscardSet);
		}
		
		return ObjectValidatorFactory.INSTANCE.getGlossaryObjectValidator(eObject);
    

	
	}


}
