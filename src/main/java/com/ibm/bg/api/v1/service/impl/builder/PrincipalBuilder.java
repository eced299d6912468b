/*
 * Reads a repository principal EObject into a PrincipalImpl, and only in that direction, since
 * building an EObject is refused. It copies the principal id and contact fields, turns the objects
 * assigned to the principal into a reference list, and reuses GlossaryObjectBuilder.getNotes for
 * its attached annotations.
 */
package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.PrincipalImpl;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class PrincipalBuilder extends BaseObjectBuilder
{

	@Override
	public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		// Any call to create or update a principal through this builder fails, so callers must not
		// route principal writes here.
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
		// The cast assumes obj is a PrincipalImpl; any other subtype fails with
		// ClassCastException.
		PrincipalImpl steward = (PrincipalImpl) obj;
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

        // ID
        steward.setId((String) eObj.eGet(ascl.getPrincipal_principalId()));
        // Organization
        steward.setOrganization((String) eObj.eGet(ascl.getPrincipal_organization()));
        // Email
        steward.setEmailAddress((String) eObj.eGet(ascl.getPrincipal_emailAddress()));
        //Office Number
        steward.setOfficePhoneNumber((String) eObj.eGet(ascl.getPrincipal_officePhoneNumber()));
        // Cell Number
        steward.setCellPhoneNumber((String) eObj.eGet(ascl.getPrincipal_cellPhoneNumber()));
        // Fax Number
        steward.setFaxNumber((String) eObj.eGet(ascl.getPrincipal_faxNumber()));
        // Location
        steward.setLocation((String) eObj.eGet(ascl.getPrincipal_location()));
        // Business Address
        steward.setBusinessAddress((String) eObj.eGet(ascl.getPrincipal_businessAddress()));
        // Managed Assets
        // Sets all associated object ids as the managed assets

    	// Get managed objects
        List objects = (List) eObj.eGet(ascl.getPrincipal_x_assigns_toCommonObject());

        List referenceList = getReferenceList(objects, ASSET, true);
        steward.setManagedAssets(referenceList);
        // Get Notes
        List noteList = (List) eObj.eGet(ascl.getCommonObject_has_Annotation());
        // getNotes passes a null annotation list through as null; otherwise it yields one note per
        // annotation, each carrying the current user's R, RW or RWD authorization.
        steward.setNotes(GlossaryObjectBuilder.getNotes(noteList));
	}

}
