package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.UserGroupImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Builder for building UserGroup object from usergroup EObject.
 * 
 */

public class UserGroupBuilder extends PrincipalBuilder {

	/**
	 * unimplemented.
	 * 
	 * @see com.ibm.bg.api.v1.service.impl.builder.PrincipalBuilder#buildEObject(EObject,
	 *      BaseObjectImpl, VRWriteSession, boolean)
	 */

	public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		// User groups are only read from the repository here; building one is not supported.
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

		UserGroupImpl userGroup = (UserGroupImpl) obj;

		userGroup.setWebAddress((String) eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_webAddress()));

		// Set after the base build, so the group name is the name the group keeps.
		userGroup.setName((String) eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName()));

		// Query the group stewards to find whether this group is one of them
		List userStewards = new BGServices().getStewards(null, false, VRBG_ASCLModel.eINSTANCE.getUserGroup());

		// Match by VRID, not object identity, so a different instance of the same stored group in
		// the stewards list still counts.
		boolean isSteward = CollectionUtil.contains(userStewards, eObj, new EqualityComparator() {
			public boolean areEqual(Object o1, Object o2) {
				return VRObjects.getVRID((EObject) o1).equals(VRObjects.getVRID((EObject) o2));
			}
		});
		// The steward list is queried again for every group built.
		userGroup.setSteward(new Boolean(isSteward));
	}
}
