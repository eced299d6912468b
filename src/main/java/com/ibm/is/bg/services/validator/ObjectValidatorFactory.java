/*
 * Chooses a validator for a glossary object by testing its EClass against four model types in a
 * fixed order. Each call returns a new validator, and callers share the single INSTANCE.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EObject;

public class ObjectValidatorFactory {

	/**
	 * The singleton instance of the ObjectValidatorFactory
	 */
	public static final ObjectValidatorFactory INSTANCE = new ObjectValidatorFactory();;
	/**
	 * The copyright statement
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";


	private ObjectValidatorFactory()
	{
		super();
	}

	/**
	 * The order of the checks matters: if the object's class extends more than one of these types,
	 * the first one tested wins.
	 */
	public ObjectValidator getGlossaryObjectValidator(EObject glossaryObj){
		// based on the type, return the corresponding object validator.
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(glossaryObj.eClass())) {
			return (new CategoryValidator());
		}
		else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(glossaryObj.eClass())) {
			return (new TermValidator());
		}
		else if (VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(glossaryObj.eClass())) {
			return (new NoteValidator());
		}
		else if(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().isSuperTypeOf(glossaryObj.eClass())){
			return (new ExternalAssetValidator());
		}
		// Objects of any other type get no validator, so callers must handle null.
		return null;
	}

}
