/* Stand-in for the services backbone's factory of the access control service. */
package com.ascential.acs.security.acl;

import stubs.backbone.AclStore;

public class AclServiceFactory {

	public AclServiceFactory() {
	}

	public AclService getImplementation() {
		return AclStore.getInstance();
	}
}
