/* Stand-in for the services backbone's configuration of clients that reach entry points through
 * enterprise beans: the naming environment and the names the beans' homes are bound under. */
package com.ascential.asb.util.invocation.ejb;

import com.ascential.asb.util.invocation.ClientConfiguration;

import java.util.Hashtable;

public interface EJBClientConfiguration extends ClientConfiguration {

	Hashtable getEnvironment();

	/** The name of the entry point's remote home. */
	String getJndiName(String entryPointName);

	/** The name of the remote home of the bean that implements the entry point. */
	String getImplJndiName(String entryPointName);

	/** The name of the entry point's local home, or null when it has none. */
	String getLocalJndiName(String entryPointName);
}
