/*
 * Validates a label's name and description. validate(Label, boolean) runs the name checks in
 * order, stopping at the first failure. It then looks up other business domains with the same name
 * ignoring case, and it checks the description length in every case. Errors collect in instance
 * fields that nothing resets, so after one failed call later calls on the same instance fail too.
 * The EObject form of validate does nothing.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Label;
import com.ibm.is.bg.services.validator.exception.InvalidLabelException;
import com.ibm.is.bg.services.validator.exception.InvalidLengthException;
import com.ibm.is.bg.services.validator.exception.InvalidNameException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class LabelValidator extends ObjectValidator{
	
	private final int DESCRIPTION_MAX_LENGTH = 255;

	@Override
	public void validate(EObject eobj) throws ValidationException {
	}

	ValidationException exception = new ValidationException();
	boolean isLabelValid = true;
	
	/**
	 * Queries business domains by name, ignoring case. More than one hit is always a duplicate.
	 * For a new label any hit is a duplicate. For an existing label a single hit counts only when
	 * its serialized VRID differs from the label's id, since that hit may be the label itself.
	 */
	private void validateDupLabel(Label label, boolean isNew)
	{
		boolean isValid = true;
		ValidationException exc = new ValidationException();
		String labelName = label.getName();
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain());
		VRLeafCondition nameCond = VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), labelName);
		nameCond.setCaseSensitive(false);
		query.addCondition(nameCond);
		VRQueryResult result = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		List<EObject> labelsWithTheSameName = result.getAll();
		if (CollectionUtil.size(labelsWithTheSameName) > 1)
		{ // there cannot be more than 1 labels with the same name.
			exc.addException(new InvalidLabelException("duplicateLable", new String[]{labelName}));
			isValid = false;
		}else 
		{  
			if (isNew && result.size() > 0)
			{
				exc.addException(new InvalidLabelException("duplicateLable", new String[]{labelName}));
				isValid = false;
			}
			else if (!isNew && result.size() > 0 && !VRObjects.getVRID(labelsWithTheSameName.get(0)).serialize().equals(label.getId()))
			{
				exc.addException(new InvalidLabelException("duplicateLable", new String[]{labelName}));
				isValid = false;
			}
		}
		if (!isValid)
			throw exc;
	}
	
	public void validate(Label label, boolean isNew) {
		
		String labelName = label.getName();
		String labelDescription = label.getDescription();
		
		// An empty name is reported as a missing field. A non-empty name that isEmpty with the
		// flag set still counts as empty is reported as an invalid name instead.
		if(labelName.length() == 0)
		{
			exception.addException(new MissingRequiredFieldException("missingRequiredFieldName"));
			isLabelValid = false;
		}
			
		if(isLabelValid && StringUtil.isEmpty(labelName, true))
		{
			exception.addException(new InvalidNameException("invalidLabelName"));
			isLabelValid = false;
		}

		if(isLabelValid && labelName.length() > 255)
		{
			exception.addException(new InvalidLengthException("invalidLength.LabelName", new String[]{"255"}));
			isLabelValid = false;
		}
		
		if (isLabelValid)
		{
			try
			{
				validateDupLabel(label, isNew);
			} catch (ValidationException e) {
				exception.addException((List)e.getData());
				isLabelValid = false;
			}
		}
		// This runs even after a name failure, so one call can report both name and description
		// errors.
		if(labelDescription.length() > DESCRIPTION_MAX_LENGTH)
		{
			exception.addException(new InvalidLengthException("invalidLength.LabelDesc", new String[]{"255"}));
			isLabelValid = false;
		}
					
		if(!isLabelValid)
			throw exception;
	}
}
