/*
 * Builds a new Logon for UserFactory's transient system user on each call.
 */
package com.evdalio.ontology.util;

import com.evdalio.beans.authentication.Logon;
import com.evdalio.user.datalayer.UserFactory;

public class SystemLogin {
	
	
	public static Logon getSystemLogon()
	{
		return new Logon(UserFactory.getTransientSystemUser());
	}
}
