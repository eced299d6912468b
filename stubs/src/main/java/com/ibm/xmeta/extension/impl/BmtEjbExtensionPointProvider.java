/* Stand-in for the metadata repository client: ties a sandbox client to the bean-managed transaction of an EJB session; the in-process store keeps its own transactions. */
package com.ibm.xmeta.extension.impl;

import javax.ejb.SessionContext;

public class BmtEjbExtensionPointProvider {

	private final SessionContext fSessionContext;

	public BmtEjbExtensionPointProvider(SessionContext sessionContext) {
		fSessionContext = sessionContext;
	}

	public SessionContext getSessionContext() {
		return fSessionContext;
	}
}
