/*
 * Rejects an object whose notes repeat a label, compared ignoring case. Each call uses a fresh
 * exception, so no state carries between calls.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.validator.exception.InvalidNoteException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class NotesValidator extends ObjectValidator {

	EStructuralFeature hasNotesFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
	EStructuralFeature noteLabelFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel();
	
	@Override
	public void validate(EObject eobj) throws ValidationException {
		boolean isValid = true;
		ValidationException exceptions = new ValidationException();
		
		// Get current list of relationship 
		List newNoteList = (List) eobj.eGet(hasNotesFeat);

		VRID vrid = VRObjects.getVRID(eobj);
		// Objects without a VRID are skipped and pass, even though their notes list has already
		// been read.
		if (vrid == null) // Object has no VRID
			return;
		
		EqualityComparator noteLabelComparator = new EqualityComparator() {
			public boolean areEqual(Object o1, Object o2) {
				return 
				((String)((EObject)o1).eGet(noteLabelFeat)).
					equalsIgnoreCase((String)((EObject)o2).eGet(noteLabelFeat));
			}
		};
		
		List noDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(newNoteList, noteLabelComparator);
		if (noDups.size() < newNoteList.size())
		{				 
			exceptions.addException(new InvalidNoteException("duplicateNoteList"));
			isValid = false;
		}

		if (!isValid)
		{
			throw exceptions;
		}
	}
}
