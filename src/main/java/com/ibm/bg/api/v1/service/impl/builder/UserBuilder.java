package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.UserImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Builder for building User object from person EObject.
 * 
 */
public class UserBuilder extends PrincipalBuilder {

	/**
	 * Unimplemented.
	 * 
	 * @see com.ibm.bg.api.v1.service.impl.builder.PrincipalBuilder#buildEObject(EObject,
	 *      BaseObjectImpl, VRWriteSession, boolean)
	 */
	public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		// Users are only read from the repository here; building a person EObject is not
		// supported.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.ibm.bg.api.v1.service.impl.builder.PrincipalBuilder#buildFromEObject(EObject,
	 *      BaseObjectImpl)
	 */
	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {

		// First use base class to fill in the common fields from the
		// EObject.
		super.buildFromEObject(eObj, obj);

		UserImpl user = (UserImpl) obj;

		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

		user.setTitle((String) eObj.eGet(ascl.getUser_title()));

		user.setJobTitle((String) eObj.eGet(ascl.getUser_jobTitle()));

		user.setFirstName((String) eObj.eGet(ascl.getUser_firstName()));

		user.setLastName((String) eObj.eGet(ascl.getUser_lastName()));

		// Query the user stewards to find whether this user is one of them
		List userStewards = new BGServices().getStewards(null, false, VRBG_ASCLModel.eINSTANCE.getUser());

		// Match by VRID, not object identity, so a different instance of the same stored user in
		// the stewards list still counts.
		boolean isSteward = CollectionUtil.contains(userStewards, eObj, new EqualityComparator() {
			public boolean areEqual(Object o1, Object o2) {
				return VRObjects.getVRID((EObject) o1).equals(VRObjects.getVRID((EObject) o2));
			}
		});
		// The steward list is fetched again for every user built, since it comes from a fresh
		// BGServices query each call.
		user.setSteward(new Boolean(isSteward));

		// Set last, so the repository representation is the name the user keeps.
		user.setName(VRObjects.getRepresentation(eObj));
	}
}
