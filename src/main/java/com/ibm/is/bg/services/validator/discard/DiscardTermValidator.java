/*
 * Validates a glossary term that is about to be discarded, running the inherited term checks and
 * then refusing the discard when the term's owning category has a pending delete change request
 * and that category is not itself in the discard list. Duplicate-name errors are rebuilt with the
 * discard message key and the stored representation.
 */
package com.ibm.is.bg.services.validator.discard;

import GlossaryExtensions.ItemTypeEnum;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.TermValidator;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class DiscardTermValidator extends TermValidator {


	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Corp. © Copyright Acme Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

	private String origRepresentation;
	/**
	 * Null means no parent can count as discarded alongside the term.
	 */
	List<VRID> allDiscardSet;
	
	public DiscardTermValidator(String origRepresentation, List<VRID> allDiscardSet) {
		this.origRepresentation=origRepresentation;
		this.allDiscardSet=allDiscardSet;
	}
	
	@Override
  	protected ValidationException getUniqueNameException(EObject term, EObject parentCategory) {
		// Parameters: the stored representation, the term's name, and the representation of the
		// category passed in.
		return new UniqueNameException("discardTermUniqueNameException",
									   new String[] { this.origRepresentation, (String)term.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()), 
											          VRObjects.getRepresentation(parentCategory)});
	}

	@Override
	public void validateUnique(EObject term) throws ValidationException {
		super.validateUnique(term);
		// The parent is the term's owning category; a term and its category discarded together
		// pass, since the category's VRID is then in the list.
		EObject parentCategory = (EObject)term.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory());
		String parentChangeReuqestType=WorkflowUtil.getAssociatedChangeRequest(parentCategory);
		//if the parent category has a delete change request and is not being discarded as well,
		//throw an exception
		if(parentChangeReuqestType !=null && parentChangeReuqestType.equals(ItemTypeEnum.DELETE_LITERAL.getLiteral())){
			VRID parentVrid=VRObjects.getVRID(parentCategory);
			if(allDiscardSet ==null || !allDiscardSet.contains(parentVrid)){
				ValidationException exception = new ValidationException();

				exception.addException(new UniqueNameException("discardTermParentMarkedForDeleteException", 
								new String[] { this.origRepresentation, VRObjects.getRepresentation(parentCategory)}));
				exception.throwException();
			}
		}
	}

	
}
