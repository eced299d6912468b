/* Stand-in for the services backbone's loading of entry point implementation classes: finds a
 * class by name, checks that it implements the entry point and creates it with the locator. */
package com.ascential.asb.util.invocation;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

final class Implementations {

	private Implementations() {
	}

	static Class load(String className) throws ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = Implementations.class.getClassLoader();
		}
		return Class.forName(className, true, loader);
	}

	static void checkImplements(Class implementation, ServiceLocator locator)
			throws DoesNotImplementEntryPointException {
		if (!locator.getEntryPointInterface().isAssignableFrom(implementation)) {
			throw new DoesNotImplementEntryPointException(implementation.getName() + " does not implement "
					+ locator.getEntryPointInterface().getName());
		}
	}

	static Constructor locatorConstructor(Class implementation) throws CannotBindEntryPointException {
		try {
			return implementation.getConstructor(new Class[] { ServiceLocator.class });
		} catch (NoSuchMethodException e) {
			throw new CannotBindEntryPointException(implementation.getName()
					+ " has no public constructor taking a ServiceLocator", e);
		}
	}

	/** Creates the implementation; its own unchecked failures pass through. */
	static Object create(Constructor constructor, ServiceLocator locator) throws Exception {
		try {
			return constructor.newInstance(new Object[] { locator });
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception) {
				throw (Exception) cause;
			}
			throw (Error) cause;
		}
	}
}
