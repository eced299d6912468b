/*
 * Fills a UserImpl from a user EObject. PrincipalBuilder supplies the shared fields through super,
 * then the user's titles and name parts are read, and last a steward flag is found by searching
 * the list of user stewards. Building an EObject from a user is not supported.
 */
package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.UserImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class UserBuilder extends PrincipalBuilder {

	public UserBuilder() {
		super();
	}

	public void buildEObject(EObject eObj, BaseObjectImpl obj,
			VRWriteSession writeSession, boolean create) {

		throw new UnsupportedOperationException();
	}

	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
		super.buildFromEObject(eObj, obj);
		UserImpl user = (UserImpl) obj;
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		user.setTitle((String) eObj.eGet(ascl.getUser_title()));
		user.setJobTitle((String) eObj.eGet(ascl.getUser_jobTitle()));
		user.setFirstName((String) eObj.eGet(ascl.getUser_firstName()));
		user.setLastName((String) eObj.eGet(ascl.getUser_lastName()));
		// check to see if this user is a User Steward
		List userStewards = new BGServices().getStewards(null, false, VRBG_ASCLModel.eINSTANCE
				.getUser());
		// A new steward query runs on every call. Entries match when their VRIDs are equal rather
		// than by object identity, so a different EObject instance for the same repository object
		// still counts as a steward.
		boolean isSteward = CollectionUtil.contains(userStewards, eObj,
				new EqualityComparator() {

					@Override
					public boolean areEqual(Object o1, Object o2) {
						return VRObjects.getVRID((EObject) o1).equals(
								VRObjects.getVRID((EObject) o2));
					}
				});
		user.setSteward(new Boolean(isSteward));
		user.setName(VRObjects.getRepresentation(eObj));

	}

}
