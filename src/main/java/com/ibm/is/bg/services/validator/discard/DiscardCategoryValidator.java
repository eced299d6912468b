/*
 * Validates a glossary category that is about to be discarded, running the inherited category
 * checks and then adding one rule: the category's parent must not carry a pending delete change
 * request unless that parent is also in the list being discarded. The constructor stores the
 * representation used in every message and the list of VRIDs discarded together.
 * getUniqueNameException overrides the parent's builder for duplicate-name errors so they carry
 * discard message keys.
 */
package com.ibm.is.bg.services.validator.discard;

import GlossaryExtensions.ItemTypeEnum;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.CategoryValidator;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class DiscardCategoryValidator extends CategoryValidator {

	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Corp. © Copyright Acme Corp. 2011 All Rights Reserved."; //$NON-NLS-1$


	/**
	 * Placed first in the parameters of every exception this class builds.
	 */
	private String origRepresentation;
	/**
	 * VRIDs of all objects discarded in the same operation; null is handled like an empty list, so
	 * any parent marked for delete then fails the check.
	 */
	List<VRID> allDiscardSet;
	
	public DiscardCategoryValidator(String origRepresentation, List<VRID> allDiscardSet) {
		this.origRepresentation=origRepresentation;
		this.allDiscardSet=allDiscardSet;
	}
	
	@Override
	protected ValidationException getUniqueNameException(EObject category) {
		// A null parent means the category sits at the top level, so the key without a parent is
		// used with two parameters; otherwise the parent's representation is passed as a third.
		EObject parentCategory = (EObject)category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer());
		if (parentCategory == null)
			return new UniqueNameException("discardUniqueNameCatNoParent", 
					new String[] { this.origRepresentation, (String)category.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name())});
		else
		    return new UniqueNameException("discardUniqueNameCat",
				    new String[] { this.origRepresentation, (String)category.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()), 
						      VRObjects.getRepresentation(parentCategory)});
	}

	@Override
	public void validateUnique(EObject category,boolean isCreateEdit){
		// The inherited checks run first, so their failure ends the call before the parent's
		// change request is looked up.
		super.validateUnique(category, isCreateEdit);
		EObject parentCategory = (EObject)category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer());
		String parentChangeReuqestType=WorkflowUtil.getAssociatedChangeRequest(parentCategory);
		//if the parent category has a delete change request and is not being discarded as well,
		//throw an exception
		if(parentChangeReuqestType !=null && parentChangeReuqestType.equals(ItemTypeEnum.DELETE_LITERAL.getLiteral())){
			VRID parentVrid=VRObjects.getVRID(parentCategory);
			// Example: the parent has a delete request and the list holds only the child's VRID,
			// so contains fails and the error is raised with {origRepresentation, parent
			// representation}; if the parent's VRID is listed, the discard passes.
			if(allDiscardSet ==null || !allDiscardSet.contains(parentVrid)){
				ValidationException exception = new ValidationException();

				exception.addException(new UniqueNameException("discardCategoryParentMarkedForDeleteException", 
								new String[] { this.origRepresentation, VRObjects.getRepresentation(parentCategory)}));
				exception.throwException();
			}
		}
	}


	
}
