/*
 * Validates notes attached to a glossary object. validateProperty checks one property at a time:
 * text length, whitespace rules for the note label, and whether the object being linked already
 * has a note with the same name ignoring case. validate then checks the notes on the note's owner
 * for a repeated name, using the case-sensitive name comparator. noteTitle is set only when the
 * label property is checked, so duplicate messages carry the title only if the label was validated
 * earlier on the same instance. The field-level exception collects every property failure, and
 * validate throws it again.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.validator.exception.InvalidNameException;
import com.ibm.is.bg.services.validator.exception.InvalidNoteException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class NoteValidator extends ObjectValidator {

	EStructuralFeature noteLabelFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel();
	EStructuralFeature noteOfCommonObjectFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_of_CommonObject();
	EStructuralFeature hasNotesFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
	ValidationException exceptions = new ValidationException();
	boolean isNoteValid = true;
	/**
	 * This stays empty until validateProperty sees the label feature; duplicate messages use
	 * whatever value it holds at that point.
	 */
	String noteTitle = "";
	
	@SuppressWarnings("unchecked")
	public void validateProperty(VRPath vrPath, Property property, EObject note) {
		// This local exception holds only this call's errors and is the one thrown; the copy in
		// the field keeps them for validate.
		ValidationException exception = new ValidationException();
		boolean isPropertyValid = true;
		EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);
		
		//Validate text field length
		if ((property instanceof TextProperty) && ((TextProperty)property).getValue() != null)
		{
			try {
				validateLength(((TextProperty) property).getValue().getValue(),
						propertyFeat, "note");
			} catch (ValidationException e) {
				exception.addException((List)e.getData());
				isPropertyValid = false;
			}

			if (propertyFeat.equals(noteLabelFeat)) {
				noteTitle = ((TextValue) property.getValue()).getValue();
				try {
						validateLable(noteTitle);
					} catch (ValidationException e) {
						exception.addException((List)e.getData());
						isPropertyValid = false;
					}
			}
		}
	
		if (propertyFeat.equals(noteOfCommonObjectFeat)) {
			// A property for this feature is cast to SingleValueReferenceProperty; with no object
			// set the duplicate lookup is skipped.
			Asset mainObjAsset = ((SingleValueReferenceProperty) property).getValue();
			if (mainObjAsset != null)
			{
				List<VRID> vrids = CollectionUtil.mapElements(CollectionUtil.asList(mainObjAsset), Mappers.ASSET_TO_VRID);

				List<EObject> objects = VRSessionsTL.getReadSession().fetchByVRIDs(vrids, new ArrayList<EStructuralFeature>());

				if (!CollectionUtil.isEmpty(objects)) {
					EObject mainObject = objects.get(0);
					// Get current list of relationship 
					VRObjects.fetch(CollectionUtil.asList(mainObject),
							CollectionUtil.asList(hasNotesFeat));
					// The owner's current notes, loaded just above, are compared with this note by
					// name ignoring case.
					List newNoteList = (List) mainObject.eGet(hasNotesFeat);
					if (CollectionUtil.contains(newNoteList, note, BGServices.getNameComparatorIgnoreCase())) {
						exception.addException(new InvalidNoteException("duplicateNote", new String[]{noteTitle}));
						isPropertyValid = false;
					}
				}
			}
		}
		
		if (!isPropertyValid)
		{
			isNoteValid = false;
			exceptions.addException((List)exception.getData());
			throw exception;
		}
	}
	
	public void validateLable(String label) throws ValidationException
	{
		ValidationException exceptions = new ValidationException();
		boolean isValid = true;
		// Labels that isEmpty counts as empty are rejected first, then labels with leading or
		// trailing whitespace: " Memo" trims to length 4, less than 5, so it gets
		// invalidNoteLabel.
		if (StringUtil.isEmpty(label, true))
		{
			exceptions.addException(new MissingRequiredFieldException("emptyNoteLabel"));
			isValid = false;
		}
		else if (label.trim().length() < label.length())
		{
			exceptions.addException(new InvalidNameException("invalidNoteLabel"));
			isValid = false;
		}
		if (!isValid)
			throw exceptions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void validate(EObject note) throws ValidationException {
		// Get current list of relationship 
		VRPath siblingNotesPath = VRPaths.asPath(noteOfCommonObjectFeat).pathByAdding(hasNotesFeat);
		// Path from note to owner to the owner's notes, so the list holds every note on the same
		// owner.
		List<EObject> siblingNotes = (List<EObject>) note.eGet(siblingNotesPath);
		if (siblingNotes != null && siblingNotes.size() > 0)
		{				
			List noDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(siblingNotes, BGServices.getNameComparator());
			if (noDups.size() < siblingNotes.size())
			{				 
				exceptions.addException(new InvalidNoteException("duplicateNote", new String[]{noteTitle}));
				isNoteValid = false;
			}
		}
		
		// This also throws for failures that earlier validateProperty calls recorded on this
		// instance.
		if (!isNoteValid)
		{
			throw exceptions;
		}
	}
}
