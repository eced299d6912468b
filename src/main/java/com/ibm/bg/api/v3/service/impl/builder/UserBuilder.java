package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.UserImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Read-only builder for users. Writing always throws UnsupportedOperationException.
 */
public class UserBuilder extends PrincipalBuilder {

    /** {@inheritDoc} */
    @Override
    public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
        // do not support any sort of update
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc} */
    @Override
    public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
        // Principal fields are filled first; this method adds the user-specific fields on top.
        super.buildFromEObject(eObj, obj);
        
        UserImpl user = (UserImpl) obj;
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
        
        user.setTitle((String) eObj.eGet(ascl.getUser_title()));
        user.setJobTitle((String) eObj.eGet(ascl.getUser_jobTitle()));
        user.setFirstName((String) eObj.eGet(ascl.getUser_firstName()));
        user.setLastName((String) eObj.eGet(ascl.getUser_lastName()));
        
        // fetch the user stewards from the backend
        List<EObject> userStewards = new BGServices().getStewards(null, false, VRBG_ASCLModel.eINSTANCE.getUser());
        // see if we can find this user among the stewards
        boolean isSteward = CollectionUtil.contains(userStewards, eObj, new EqualityComparator() {
            
            // Each call fetches the full list of user stewards. A user counts as a steward only if
            // its VRID matches an entry, because the fetched list may hold different EObject
            // instances for the same user.
            @Override
            public boolean areEqual(Object o1, Object o2) {
                // check steward's VRID to see if they match
                return VRObjects.getVRID((EObject)o1).equals(VRObjects.getVRID((EObject)o2));
            }
        });
        
        // finally, we can determine if this user is also a steward
        user.setSteward(new Boolean(isSteward));
        
        // The name is the repository representation of the user, not a combination of first and
        // last name.
        user.setName(VRObjects.getRepresentation(eObj));
    }
}
