/*
 * Specializes the category validator so that a duplicate-name failure found while publishing is
 * reported with publish-specific message keys. The override reads the category's containing
 * business container and picks the key by whether a container exists.
 */
package com.ibm.is.bg.services.validator.publish;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.validator.CategoryValidator;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EObject;

public class PublishCategoryValidator extends CategoryValidator {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved.";

	@Override
	protected ValidationException getUniqueNameException(EObject category) {
		
		EObject container = (EObject) category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer());
		// With no container, the only parameter is the category name. Otherwise the parameters are
		// the name followed by the container's representation, giving two values such as {name,
		// containerRepresentation}.
		if (container == null) {
			return new UniqueNameException("publishUniqueNameCatNoParent",
					new String[] { (String) category.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()) });
		}
		return new UniqueNameException("publishUniqueNameCat",
				new String[] {
						(String) category.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()),
						VRObjects.getRepresentation(container) });
	}
}
