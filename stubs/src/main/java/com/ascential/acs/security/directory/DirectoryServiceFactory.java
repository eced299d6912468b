/* Stand-in for the services backbone's factory of the directory service. */
package com.ascential.acs.security.directory;

import stubs.backbone.RegistryDirectory;

public class DirectoryServiceFactory {

	public DirectoryServiceFactory() {
	}

	public DirectoryService getImplementation() {
		return new RegistryDirectory();
	}
}
