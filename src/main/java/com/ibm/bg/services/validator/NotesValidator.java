/*
 * Rejects an update whose note list holds two notes with the same label, ignoring case; creates
 * are not checked.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class NotesValidator extends ObjectAPIValidator
{
	EStructuralFeature hasNotesFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
	EStructuralFeature noteLabelFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel();
	
	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		List newNoteList = (List)eobj.eGet(hasNotesFeat);
		
		//are we adding any duplicate notes??
		if(VRObjects.getVRID(eobj)==null)
		{
			return; //its a create, rules for create cannot be broken.
		}
		
		//duplicate annotations are ok, provided different name?
		EqualityComparator noteLabelComparator = new EqualityComparator()
		{
			public boolean areEqual(Object o1, Object o2) {	
				// Labels are compared ignoring case, so notes labelled 'Review' and 'review' count
				// as duplicates.
				return ((String)((EObject)o1).eGet(noteLabelFeat)).equalsIgnoreCase((String)((EObject)o2).eGet(noteLabelFeat));	
			}			
		};		
		
		List noDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(newNoteList, noteLabelComparator);
		
		// Removing duplicates shortens the list: for the two notes above, one remains, 1 < 2, and
		// the request fails.
		if(noDups.size()<newNoteList.size())
		{
			throw new InvalidRequestException("Note list contains label duplications");			
		}
		
		
	}

}
