/* Stand-in for the services backbone's service locator: the configuration and the entry point
 * interface that an implementation of an entry point is found with. */
package com.ascential.asb.util.invocation;

public class ServiceLocator {
	private final ClientConfiguration fConfiguration;
	private final Class fEntryPointInterface;

	public ServiceLocator(ClientConfiguration configuration, Class entryPointInterface)
			throws ClientConfigurationException {
		if (configuration == null) {
			throw new ClientConfigurationException("No client configuration");
		}
		if (entryPointInterface == null || !entryPointInterface.isInterface()) {
			throw new ClientConfigurationException("Not an entry point interface: " + entryPointInterface);
		}
		fConfiguration = configuration;
		fEntryPointInterface = entryPointInterface;
	}

	public ClientConfiguration getConfiguration() {
		return fConfiguration;
	}

	public Class getEntryPointInterface() {
		return fEntryPointInterface;
	}
}
