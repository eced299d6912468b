/*
 * Specializes the term validator so that missing-parent and duplicate-name failures raised while
 * publishing carry publish-specific message keys. Both overrides take the term's name from the
 * model's main-object name feature as the first message parameter.
 */
package com.ibm.is.bg.services.validator.publish;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.validator.TermValidator;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import org.eclipse.emf.ecore.EObject;

public class PublishTermValidator extends TermValidator {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved.";

	@Override
	protected ValidationException getMissingParentException(EObject term) {
		return new MissingRequiredFieldException("publishMissingParentCat", new String[] { (String) term.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()) });
	}

	@Override
	protected ValidationException getUniqueNameException(EObject term, EObject parentCategory) {
		// The parameters are the term name followed by the representation of the supplied parent
		// category, so the message can name both the term and the category where it clashes.
		return new UniqueNameException("publishTermUniqueNameException",
				new String[] {
						(String) term.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()),
						VRObjects.getRepresentation(parentCategory) });
	}

}
