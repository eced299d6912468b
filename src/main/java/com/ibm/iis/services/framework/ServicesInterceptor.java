/*
 * Called before each service invocation; returning false skips the call.
 */
package com.ibm.iis.services.framework;

public interface ServicesInterceptor {
	public boolean intercept(Object service, String method, Object[] params);
}
