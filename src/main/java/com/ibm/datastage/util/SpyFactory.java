package com.ibm.datastage.util;

import java.lang.reflect.Proxy;

/**
 * Wraps an object in a proxy that reports every call made through the given interfaces to a
 * spy logger before passing it on.
 */
public class SpyFactory
{
	private SpyFactory()
	{
	}

	/**
	 * @param interfaces the interfaces the proxy implements; the implementor must implement them
	 * @param implementor the object that does the work
	 * @param spyLogger where the calls are reported; null reports to standard output
	 * @return the proxy
	 */
	public static Object createSpy(Class[] interfaces, Object implementor, ISpyLogger spyLogger)
	{
		SpyInvocationHandler handler = (spyLogger == null)
				? new SpyInvocationHandler(implementor)
				: new SpyInvocationHandler(implementor, spyLogger);
		ClassLoader loader = implementor.getClass().getClassLoader();
		if (loader == null)
		{
			loader = Thread.currentThread().getContextClassLoader();
		}
		return Proxy.newProxyInstance(loader, interfaces, handler);
	}
}
