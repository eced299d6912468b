/*
 * Fills a UserGroupImpl from a user-group EObject. PrincipalBuilder supplies the shared fields,
 * then the web address and group name are read. The group is marked as steward when it appears in
 * the list of user-group stewards. Building an EObject from a group is not supported.
 */
package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.UserGroupImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class UserGroupBuilder extends PrincipalBuilder {

	public UserGroupBuilder() {
		super();
	}

	public void buildEObject(EObject eObj, BaseObjectImpl obj,
			VRWriteSession writeSession, boolean create) {

		throw new UnsupportedOperationException();
	}

	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
		super.buildFromEObject(eObj, obj);
		UserGroupImpl userGroup = (UserGroupImpl)obj;		
		userGroup.setWebAddress((String)eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_webAddress()));
		// Unlike UserBuilder, the name comes from the groupName attribute rather than from the
		// object's representation.
		userGroup.setName((String) eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName()));
		// check to see if this is a user group steward
		List userStewards = new BGServices().getStewards(null, false, VRBG_ASCLModel.eINSTANCE
				.getUserGroup());
		// As in UserBuilder, entries match when their VRIDs are equal.
		boolean isSteward = CollectionUtil.contains(userStewards, eObj, new EqualityComparator() {
			
			@Override
			public boolean areEqual(Object o1, Object o2) {
				return VRObjects.getVRID((EObject) o1).equals(
						VRObjects.getVRID((EObject) o2));
			}
		});
		userGroup.setSteward(new Boolean(isSteward));
	}
	
}
