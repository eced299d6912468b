package com.ibm.is.bg.services.interceptors;

import com.ibm.iis.services.framework.ServicesInterceptor;
import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.ReadSession;

/**
 * Services interceptor for this application.
 * 
 * Switches the current read session into draft glossary mode when the call
 * happens in the draft perspective context.
 */
public class BGServicesInterceptor
implements ServicesInterceptor {

	public static final String IBM_COPYRIGHT  = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	/**
	 * This always returns true, so it never blocks a call. Its only effect is to set draft
	 * glossary mode on the current read session, which is cast to ReadSession, in the draft
	 * perspective context.
	 */
	public boolean intercept(Object service, String methodName,
			Object[] javaParams) {

		WorkflowResource bgServicesResource = new WorkflowResource();
		
		if(bgServicesResource.inDraftPerspectiveContext()){
			ReadSession readSession = (ReadSession)VRSessionsTL.getReadSession();
			readSession.setInDraftGlossaryMode(true);
		}
		
		
		return true;
	}

}
