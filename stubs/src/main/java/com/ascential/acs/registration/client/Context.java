/* Stand-in for the services backbone's registration context: where a client finds the services.
 * Everything runs in this process, so a context carries nothing. */
package com.ascential.acs.registration.client;

public class Context {

	public Context() {
	}
}
