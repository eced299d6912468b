/*
 * Copies a stored user-group EObject into a UserGroupImpl and refuses the reverse direction. After
 * the inherited principal fields are filled, the web address and group name are read from their
 * model features. The steward flag is then set by checking whether this object appears among the
 * stewards of the UserGroup class, matching entries by repository ID.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.UserGroupImpl;
import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class UserGroupBuilder extends PrincipalBuilder {

	/**
	 * Any call throws UnsupportedOperationException, so user groups cannot be written through this
	 * builder.
	 */
	@Override
	public void buildEObject(EObject eObj, BaseObjectImpl obj,
			VRWriteSession writeSession, boolean create) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void buildFromEObject(EObject eObj, BaseObjectImpl obj) {
		super.buildFromEObject(eObj, obj);
		UserGroupImpl userGroup = (UserGroupImpl)obj;
		userGroup.setWebAddress((String)eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_webAddress()));
		userGroup.setName((String)eObj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName()));
		
		// A new BGServices is created and the steward list is fetched again for every object
		// built, so each conversion pays for a full lookup.
		BGServices bgServices = new BGServices();
		List userStewards = bgServices.getStewards(null, false, VRBG_ASCLModel.eINSTANCE.getUserGroup());
		// Entries are compared by repository ID, not by reference, so a separately loaded instance
		// of the same group still counts as a steward.
		boolean isSteward = CollectionUtil.contains(userStewards,eObj,new EqualityComparator()
				{

					@Override
					public boolean areEqual(Object o1, Object o2) {
						return VRObjects.getVRID((EObject)o1).equals(VRObjects.getVRID((EObject)o2));
					}					
				});	
		
		userGroup.setSteward(new Boolean(isSteward));
	}

}
