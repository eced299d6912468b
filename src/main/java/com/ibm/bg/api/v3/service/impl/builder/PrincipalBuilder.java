/*
 * Reads a principal's repository EObject into a model object but never writes one back.
 * buildEObject always throws UnsupportedOperationException. buildFromEObject copies the contact
 * string attributes, then the assigned-asset references and the annotations as notes. A subclass
 * such as UserBuilder calls it first and then adds its own fields.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.PrincipalImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class PrincipalBuilder extends BaseObjectBuilder {

    /** {@inheritDoc} */
    @Override
    public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
        // do not support any sort of update
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc} */
    @Override
    public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
        // The caller must pass a PrincipalImpl, or the cast fails. This method does not call the
        // base builder's buildFromEObject, so only the fields set below are filled here.
        PrincipalImpl steward = (PrincipalImpl) obj;
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

        // The repository principal id becomes the model object's id.
        steward.setId((String) eObj.eGet(ascl.getPrincipal_principalId()));
        steward.setOrganization((String) eObj.eGet(ascl.getPrincipal_organization()));
        steward.setEmailAddress((String) eObj.eGet(ascl.getPrincipal_emailAddress()));
        steward.setOfficePhoneNumber((String) eObj.eGet(ascl.getPrincipal_officePhoneNumber()));
        steward.setCellPhoneNumber((String) eObj.eGet(ascl.getPrincipal_cellPhoneNumber()));
        steward.setFaxNumber((String) eObj.eGet(ascl.getPrincipal_faxNumber()));
        steward.setLocation((String) eObj.eGet(ascl.getPrincipal_location()));
        steward.setBusinessAddress((String) eObj.eGet(ascl.getPrincipal_businessAddress()));

        @SuppressWarnings("unchecked")
        List<EObject> objects = (List<EObject>) eObj.eGet(ascl.getPrincipal_x_assigns_toCommonObject());
        // Objects assigned to the principal are turned into asset references, which are exposed as
        // the managed assets.
        steward.setManagedAssets(getReferenceList(objects, GlossaryUtils.ASSET_REF, true));
        
        @SuppressWarnings("unchecked")
        List<EObject> noteList = (List<EObject>) eObj.eGet(ascl.getCommonObject_has_Annotation());
        // Annotations are converted by the same static helper that glossary-object builders use.
        steward.setNotes(GlossaryObjectBuilder.getNotes(noteList));
    }

}
