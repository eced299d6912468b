/* Stand-in for the metadata repository client: options of a new sandbox client. */
package com.ascential.xmeta.client.repository.core;

public class SandboxClientOptions {

	public static final SandboxClientOptions DEFAULT = new SandboxClientOptions();

	public SandboxClientOptions() {
	}
}
