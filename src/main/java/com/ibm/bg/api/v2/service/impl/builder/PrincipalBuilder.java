/*
 * Copies a principal's repository attributes from an EObject into a PrincipalImpl; building an
 * EObject from a principal is refused. UserBuilder and UserGroupBuilder call buildFromEObject
 * through super before adding their own fields, so both share the contact fields, managed assets
 * and notes filled in here.
 */
package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.PrincipalImpl;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class PrincipalBuilder extends BaseObjectBuilder {

	public PrincipalBuilder() {
		super();
	}
	
	public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession,
			boolean create) {

		// Any request to write a principal back to an EObject fails here, and both subclasses
		// shown refuse it the same way.
		throw new UnsupportedOperationException();
	}

	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {

		// The cast throws ClassCastException unless obj is a PrincipalImpl.
		PrincipalImpl steward = (PrincipalImpl) obj;
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		steward.setId((String) eObj.eGet(ascl.getPrincipal_principalId()));
		steward.setOrganization((String) eObj.eGet(ascl
				.getPrincipal_organization()));
		steward.setEmailAddress((String) eObj.eGet(ascl
				.getPrincipal_emailAddress()));
		steward.setOfficePhoneNumber((String) eObj.eGet(ascl
				.getPrincipal_officePhoneNumber()));
		steward.setCellPhoneNumber((String) eObj.eGet(ascl
				.getPrincipal_cellPhoneNumber()));
		steward.setFaxNumber((String) eObj.eGet(ascl
				.getPrincipal_faxNumber()));
		steward.setLocation((String) eObj.eGet(ascl.getPrincipal_location()));
		steward.setBusinessAddress((String) eObj.eGet(ascl.getPrincipal_businessAddress()));
		// managed assets
		List objects = (List) eObj.eGet(ascl.getPrincipal_x_assigns_toCommonObject());
		steward.setManagedAssets(getReferenceList(objects, ASSET, true));

		// annotations
		List noteList = (List) eObj.eGet(ascl.getCommonObject_has_Annotation());
		steward.setNotes(GlossaryObjectBuilder.getNotes(noteList));
		
	}

}
