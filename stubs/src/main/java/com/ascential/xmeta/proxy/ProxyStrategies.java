/* Stand-in for the metadata repository client: how far the objects around a queried object are read at once (every strategy reads lazily here). */
package com.ascential.xmeta.proxy;

public enum ProxyStrategies {
	ROOT_ONLY,
	CONTAINMENT_ONLY,
	CONTROLLED_DEPTH
}
