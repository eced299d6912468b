/* Stand-in for the services backbone's client configuration: which classes implement the entry
 * points of a client. */
package com.ascential.asb.util.invocation;

public interface ClientConfiguration {

	/** The class that wraps the binding for callers, or null to use the binding directly. */
	String getClientClassName(String clientName, String entryPointName);

	/** The class that binds the entry point to its implementation. */
	String getBindingClassName(String clientName, String entryPointName);
}
