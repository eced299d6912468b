/*
 * Creates GlossaryService implementations through the framework's EntryPointFactory. The
 * no-argument and Context constructors name DefaultConfiguration as the configuration class, while
 * the others take a ClientConfiguration directly. createLocator builds a ServiceLocator from the
 * active configuration and the GlossaryService interface class, which is loaded once and cached in
 * a static field. getImplementation casts the object the factory creates to that interface.
 */
package com.ibm.bg;

import com.ascential.acs.registration.client.Context;
import com.ascential.asb.util.invocation.CannotBindEntryPointException;
import com.ascential.asb.util.invocation.CannotLoadPropertiesException;
import com.ascential.asb.util.invocation.ClientConfiguration;
import com.ascential.asb.util.invocation.ClientConfigurationException;
import com.ascential.asb.util.invocation.DoesNotImplementEntryPointException;
import com.ascential.asb.util.invocation.EntryPointClientNotFoundException;
import com.ascential.asb.util.invocation.EntryPointFactory;
import com.ascential.asb.util.invocation.EntryPointInstantiationException;
import com.ascential.asb.util.invocation.NoImplementationClassException;
import com.ascential.asb.util.invocation.ServiceLocator;

public final class GlossaryServiceFactory extends EntryPointFactory
{
	public GlossaryServiceFactory() throws EntryPointClientNotFoundException,
		NoImplementationClassException, CannotBindEntryPointException,
		DoesNotImplementEntryPointException, ClientConfigurationException,
		CannotLoadPropertiesException
	{
		// The cast is needed because a bare null matches both the Context and the
		// ClientConfiguration constructors.
		this((Context)null);
	}

	public GlossaryServiceFactory(Context context) throws EntryPointClientNotFoundException,
		NoImplementationClassException, CannotBindEntryPointException,
		DoesNotImplementEntryPointException, ClientConfigurationException,
		CannotLoadPropertiesException
	{
		// The configuration class is given as a string, so the compiler does not check it against
		// DefaultConfiguration.
		super("com.ibm.bg.DefaultConfiguration", context);
	}

	public GlossaryServiceFactory(ClientConfiguration clientConfiguration)
		throws EntryPointClientNotFoundException, NoImplementationClassException,
			CannotBindEntryPointException, DoesNotImplementEntryPointException,
			ClientConfigurationException
	{
		super(clientConfiguration);
	}

	public GlossaryServiceFactory(ClientConfiguration clientConfiguration, Context context)
		throws EntryPointClientNotFoundException, NoImplementationClassException,
			CannotBindEntryPointException, DoesNotImplementEntryPointException,
			ClientConfigurationException
	{
		super(clientConfiguration, context);
	}

	protected ServiceLocator createLocator() throws ClientConfigurationException
	{
		// The first call loads the interface class and stores it in glossaryServiceClass, and
		// later calls reuse that stored value.
		return new ServiceLocator(getClientConfiguration(), (glossaryServiceClass == null? (glossaryServiceClass = classForName("com.ibm.bg.GlossaryService")) : glossaryServiceClass));
	}

	protected String getClientName()
	{
		return CLIENT_NAME;
	}

	protected String getEntryPoint()
	{
		return ENTRY_POINT;
	}

	public GlossaryService getImplementation() throws EntryPointInstantiationException
	{
		return (GlossaryService)createImplementation();
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
			// keeps the original as its cause, so callers need no catch.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
		}
	}

	private static final String CLIENT_NAME = "GlossaryBrowser.ear";
	private static final String ENTRY_POINT = "GlossaryService";
	/**
	 * Shared by all instances and null until the first createLocator call.
	 */
	static Class glossaryServiceClass;
}
