package com.ibm.is.bg.services.validator.publish;

import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.ObjectValidatorFactory;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 *         Factory for creating appropriate ObjectValidator depending on
 *         object type.
 */
public class PublishObjectValidatorFactory {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved.";

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private PublishObjectValidatorFactory() {
	};

	/**
	 * Instance of factory
	 */
	public final static PublishObjectValidatorFactory INSTANCE = new PublishObjectValidatorFactory();

	/**
	 * Get proper object validator for the given glossary object.
	 * 
	 * @param object
	 *            glossary object
	 * @return publish validator for categories and terms, otherwise the
	 *         default validator
	 */
	public ObjectValidator getGlossaryObjectValidator(EObject object) {
		// isSuperTypeOf also matches subclasses; categories are tested before terms, so a class
		// deriving from both gets the category validator. A null object fails here.
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(object.eClass())) {
			return new PublishCategoryValidator();
		}
		else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(object.eClass())) {
			return new PublishTermValidator();
		}
		// Any other type gets the default factory's validator.
		return ObjectValidatorFactory.INSTANCE.getGlossaryObjectValidator(object);
	}

}
