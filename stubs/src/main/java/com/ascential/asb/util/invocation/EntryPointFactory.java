/* Stand-in for the services backbone's entry point factory: reads the client configuration,
 * finds the class that implements the entry point (a client class, or else the binding class)
 * and creates implementations of it in this process. */
package com.ascential.asb.util.invocation;

import com.ascential.acs.registration.client.Context;

import java.lang.reflect.Constructor;

public abstract class EntryPointFactory {
	private final ClientConfiguration fConfiguration;
	private final Context fContext;
	private final ServiceLocator fLocator;
	private final Constructor fConstructor;

	protected EntryPointFactory(String configurationClassName, Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
		this(loadConfiguration(configurationClassName), context);
	}

	protected EntryPointFactory(ClientConfiguration configuration) throws EntryPointClientNotFoundException,
			NoImplementationClassException, CannotBindEntryPointException, DoesNotImplementEntryPointException,
			ClientConfigurationException {
		this(configuration, null);
	}

	protected EntryPointFactory(ClientConfiguration configuration, Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException {
		if (configuration == null) {
			throw new ClientConfigurationException("No client configuration");
		}
		fConfiguration = configuration;
		fContext = context;
		fLocator = createLocator();
		String clientClassName = configuration.getClientClassName(getClientName(), getEntryPoint());
		Class implementation;
		if (clientClassName != null) {
			try {
				implementation = Implementations.load(clientClassName);
			} catch (ClassNotFoundException e) {
				throw new EntryPointClientNotFoundException("Client class " + clientClassName + " not found", e);
			}
		} else {
			String bindingClassName = configuration.getBindingClassName(getClientName(), getEntryPoint());
			if (bindingClassName == null) {
				throw new NoImplementationClassException("No implementation class for entry point "
						+ getEntryPoint() + " of " + getClientName());
			}
			try {
				implementation = Implementations.load(bindingClassName);
			} catch (ClassNotFoundException e) {
				throw new NoImplementationClassException("Binding class " + bindingClassName + " not found", e);
			}
		}
		Implementations.checkImplements(implementation, fLocator);
		fConstructor = Implementations.locatorConstructor(implementation);
	}

	private static ClientConfiguration loadConfiguration(String className) throws ClientConfigurationException {
		try {
			Object configuration = Implementations.load(className).getDeclaredConstructor().newInstance();
			if (!(configuration instanceof ClientConfiguration)) {
				throw new ClientConfigurationException(className + " is not a client configuration");
			}
			return (ClientConfiguration) configuration;
		} catch (ClientConfigurationException e) {
			throw e;
		} catch (Exception e) {
			throw new ClientConfigurationException("Cannot create the client configuration " + className, e);
		}
	}

	protected abstract ServiceLocator createLocator() throws ClientConfigurationException;

	protected abstract String getClientName();

	protected abstract String getEntryPoint();

	protected ClientConfiguration getClientConfiguration() {
		return fConfiguration;
	}

	protected Context getContext() {
		return fContext;
	}

	/** A new implementation of the entry point. */
	protected Object createImplementation() throws EntryPointInstantiationException {
		try {
			return Implementations.create(fConstructor, fLocator);
		} catch (EntryPointInstantiationException e) {
			throw e;
		} catch (Exception e) {
			throw new EntryPointInstantiationException("Cannot create the implementation of entry point "
					+ getEntryPoint() + " with " + fConstructor.getDeclaringClass().getName(), e);
		}
	}
}
