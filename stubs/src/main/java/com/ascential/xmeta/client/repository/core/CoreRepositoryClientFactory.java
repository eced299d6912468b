/* Stand-in for the metadata repository client: creates sandbox clients over the in-process store. */
package com.ascential.xmeta.client.repository.core;

import com.ibm.xmeta.extension.impl.BmtEjbExtensionPointProvider;
import com.ibm.xmeta.extension.impl.CmtEjbExtensionPointProvider;

public final class CoreRepositoryClientFactory {

	private CoreRepositoryClientFactory() {
	}

	public static ISandboxClient createSandboxClient() {
		return new SandboxClient(Store.get());
	}

	/** A client for an EJB with bean-managed transactions; it keeps its own transactions. */
	public static ISandboxClient createSandboxClient(BmtEjbExtensionPointProvider provider, SandboxClientOptions options) {
		return createSandboxClient();
	}

	/** A client for an EJB with container-managed transactions; it keeps its own transactions. */
	public static ISandboxClient createSandboxClient(CmtEjbExtensionPointProvider provider, SandboxClientOptions options) {
		return createSandboxClient();
	}
}
