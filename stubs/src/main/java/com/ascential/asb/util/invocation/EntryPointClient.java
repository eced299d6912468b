/* Stand-in for the services backbone's entry point client: a client-side wrapper that creates the
 * binding object its configuration names for the entry point. */
package com.ascential.asb.util.invocation;

public abstract class EntryPointClient {
	private final Object fBinding;

	protected EntryPointClient(ServiceLocator locator) throws DoesNotImplementEntryPointException,
			NoImplementationClassException, CannotBindEntryPointException {
		String bindingClassName = locator.getConfiguration().getBindingClassName(getClientName(), getEntryPoint());
		if (bindingClassName == null) {
			throw new NoImplementationClassException("No binding class for entry point " + getEntryPoint() + " of "
					+ getClientName());
		}
		Class binding;
		try {
			binding = Implementations.load(bindingClassName);
		} catch (ClassNotFoundException e) {
			throw new NoImplementationClassException("Binding class " + bindingClassName + " not found", e);
		}
		Implementations.checkImplements(binding, locator);
		try {
			fBinding = Implementations.create(Implementations.locatorConstructor(binding), locator);
		} catch (CannotBindEntryPointException e) {
			throw e;
		} catch (Exception e) {
			throw new CannotBindEntryPointException("Cannot bind entry point " + getEntryPoint() + " with "
					+ bindingClassName, e);
		}
	}

	protected abstract String getClientName();

	protected abstract String getEntryPoint();

	protected Object getBindingObject() {
		return fBinding;
	}
}
