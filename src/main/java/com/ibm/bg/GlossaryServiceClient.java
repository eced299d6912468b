/*
 * Abstract base that ties the framework's EntryPointClient to the glossary entry point. It reports
 * the same client and entry point names as GlossaryServiceFactory and exposes the bound object
 * typed as GlossaryService.
 */
package com.ibm.bg;

import com.ascential.asb.util.invocation.CannotBindEntryPointException;
import com.ascential.asb.util.invocation.DoesNotImplementEntryPointException;
import com.ascential.asb.util.invocation.EntryPointClient;
import com.ascential.asb.util.invocation.NoImplementationClassException;
import com.ascential.asb.util.invocation.ServiceLocator;

public abstract class GlossaryServiceClient extends EntryPointClient
{
	public GlossaryServiceClient(ServiceLocator locator)
		throws DoesNotImplementEntryPointException, NoImplementationClassException,
			CannotBindEntryPointException
	{
		super(locator);
	}
	protected String getClientName()
	{
		return CLIENT_NAME;
	}

	protected String getEntryPoint()
	{
		return ENTRY_POINT;
	}
	protected GlossaryService getBinding()
	{
		// Throws ClassCastException if the bound object does not implement GlossaryService.
		return (GlossaryService)getBindingObject();
	}

	/**
	 * These values match the constants in GlossaryServiceFactory.
	 */
	private static final String CLIENT_NAME = "GlossaryBrowser.ear";
	private static final String ENTRY_POINT = "GlossaryService";
}
