package com.ibm.is.bg.services.validator;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.exception.InvalidStewardException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class StewardValidator extends ObjectValidator {

	public StewardValidator()
	{
		super();
	}

	@Override
	public void validate(EObject glossaryObj) throws ValidationException
	{
	}

	/**
	 * The property value must be an Asset, or the cast throws ClassCastException.
	 */
	public void validate(Property property, EObject glossaryObj) {
		// Collects any steward validation failure into a single exception.
		ValidationException mainExcep = new ValidationException();
		boolean isValid = true;
		Asset assetToAssign = (Asset)property.getValue();
		// no steward assigned, nothing to validate
		if (null == assetToAssign)
			return;
		EObject stewardToAssign = null;
		try{
			stewardToAssign = ServicesUtil.fetchProxyEObject(assetToAssign);
			validateSteward(stewardToAssign);

		} catch(ValidationException ve){
			mainExcep.addException(ve);
			isValid = false;
		}
		// ValidationException is thrown here without a throws clause, so it is unchecked and
		// reaches callers unannounced.
		if (!isValid)
			throw mainExcep;
	}


	/**
	 * Checks that the given object is one of the known stewards.
	 * @param contactToAssign the steward to check
	 */
	private void validateSteward(EObject contactToAssign)
	{
		BGServices bgs = new BGServices();
		List knownStewards = bgs.getStewards(null, false);
		// Membership is decided by BGServices.getVridComparator(), not by equals, so an equivalent
		// but distinct object still matches.
		if(!CollectionUtil.contains(knownStewards, contactToAssign, BGServices.getVridComparator())){
			throw new InvalidStewardException("invalidSteward");
		}
	}

}
