/* Stand-in for the metadata repository client: options of a proxy strategy. */
package com.ascential.xmeta.proxy;

public class ProxyStrategyOptions {

	private int fControlledDepth = 1;

	public ProxyStrategyOptions() {
	}

	public void setControlledDepth(int depth) {
		fControlledDepth = depth;
	}

	public int getControlledDepth() {
		return fControlledDepth;
	}
}
