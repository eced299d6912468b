/*
 * Validates a label, which is stored as a business domain. Its name must be non-empty and must not
 * be used by another label, ignoring case. The name must also pass the inherited length check, and
 * the long description may hold at most DESC_MAX_SIZE characters. Uniqueness is checked with a
 * repository query run in the read session.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidLengthException;
import com.ibm.bg.services.validator.exception.InvalidNameException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.UniqueNameException;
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
import org.eclipse.emf.ecore.EStructuralFeature;

public class LabelValidator extends ObjectAPIValidator {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";
	
	/**
	 * Character limit for the long description: 255 characters pass and 256 fail.
	 */
	final int DESC_MAX_SIZE = 255;
	
	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		String name = (String)eobj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		if (StringUtil.isEmpty(name)) {
			throw new InvalidNameException(VRObjects.getVRID(eobj).serialize());
		}
		
		// make sure no other labels have the same name
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain());
		VRLeafCondition nameCond = VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getMainObject_name(),name);
		// Matching ignores case, so a new label 'Finance' clashes with an existing 'FINANCE'.
		nameCond.setCaseSensitive(false);
		query.addCondition(nameCond);
		VRQueryResult result = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		List<EObject> labelsWithTheSameName = result.getAll();
		// More than one match always fails; on create, any match fails; on update, a single match
		// fails unless it has the object's serialized VRID, so renaming a label to its own name in
		// a different case passes.
		if (CollectionUtil.size(labelsWithTheSameName) > 1) {
			// This should not happen, there should only ever be one label with a given name
			throw new UniqueNameException("label", name, null);
		} else if (create && result.size() > 0){
			throw new UniqueNameException("label", name, null);
		} else if (!create && result.size() > 0 && !VRObjects.getVRID(labelsWithTheSameName.get(0)).serialize().equals(VRObjects.getVRID(eobj).serialize())){
			throw new UniqueNameException("label", name, null);
		}
		validateLength(eobj, new EStructuralFeature[]{VRBG_ASCLModel.eINSTANCE.getMainObject_name()});
		String desc = (String)eobj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription());
		// A null description is allowed; only its length is limited.
		if (desc != null && desc.length() > DESC_MAX_SIZE) {
			throw new InvalidLengthException("label description", desc.length(), DESC_MAX_SIZE);
		}
	}
}
