/*
 * Checks the steward assigned to a glossary object. validate follows the object's contact
 * assignments to the principals they assign and rejects the object when that path yields more than
 * one principal. A single principal is handed to validateSteward, which requires it to appear,
 * matched by VRID, in the steward list obtained from BGServices.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidStewardException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class StewardValidator extends ObjectAPIValidator {

	public void validate(EObject eobj, boolean create) throws InvalidRequestException, BGSecurityException {
		EStructuralFeature commonObjContactAssignmentFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_ContactAssignment();
		EStructuralFeature contactAssignementAssignsPrincipalFeat = VRBG_ASCLModel.eINSTANCE.getContactAssignment_assigns_Principal();
		// Chaining the two features into one path lets a single navigation call gather principals
		// across every contact assignment of the object.
		VRPath commonObjectStewardFeat = VRPaths.asPath(commonObjContactAssignmentFeat).pathByAdding(contactAssignementAssignsPrincipalFeat);

		List stewards = VRObjects.eGetByNavigating(eobj, commonObjectStewardFeat);
		
		// No steward passes. Two or more throw before the steward list is ever requested.
		if (CollectionUtil.size(stewards) > 1) {
			throw new InvalidStewardException(InvalidStewardException.EXCEPTION_MSG_BAD_CARDINALITY);
		}
		
		if (CollectionUtil.size(stewards) == 1) {
			EObject steward = (EObject) stewards.get(0);
			validateSteward(steward);
		}	
	}
		
	public static void validateSteward(EObject stewardToAssign) {
		// getStewards is called on a new BGServices instance on every check.
		List stewards = (new BGServices()).getStewards(null, false);
		
		if (!CollectionUtil.contains(stewards, stewardToAssign, BGServices.getVridComparator())) {
			throw new InvalidStewardException(InvalidStewardException.EXCEPTION_MSG_INVALID_STEWARD);
		}		
	}
	
		
}
