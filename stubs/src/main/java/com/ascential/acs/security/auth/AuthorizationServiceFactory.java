/* Stand-in for the services backbone's factory of the authorization service. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.invocation.CannotBindEntryPointException;
import com.ascential.asb.util.invocation.CannotLoadPropertiesException;
import com.ascential.asb.util.invocation.ClientConfigurationException;
import com.ascential.asb.util.invocation.DoesNotImplementEntryPointException;
import com.ascential.asb.util.invocation.EntryPointClientNotFoundException;
import com.ascential.asb.util.invocation.NoImplementationClassException;

import stubs.backbone.RegistryAuthorization;

public class AuthorizationServiceFactory {

	public AuthorizationServiceFactory() throws EntryPointClientNotFoundException, NoImplementationClassException,
			CannotBindEntryPointException, DoesNotImplementEntryPointException, ClientConfigurationException,
			CannotLoadPropertiesException {
	}

	public AuthorizationService getImplementation() {
		return new RegistryAuthorization();
	}
}
