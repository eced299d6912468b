/*
 * Abstract base for validators that check one property at a time; it sets the name feature for
 * subclasses and requires validateProperty.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.model.Property;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class GlossaryObjectValidator extends ObjectValidator {
	
	protected EStructuralFeature nameFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();

	public abstract void validateProperty(VRPath resolvedPath, Property property, EObject eObj);
}
