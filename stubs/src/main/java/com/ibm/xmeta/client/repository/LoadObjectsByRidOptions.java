/* Stand-in for the metadata repository client: options of a read of objects by RID. */
package com.ibm.xmeta.client.repository;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;

public class LoadObjectsByRidOptions {

	public static final LoadObjectsByRidOptions ROOT_ONLY = new LoadObjectsByRidOptions(ProxyStrategies.ROOT_ONLY, false);
	public static final LoadObjectsByRidOptions CONTAINMENT_ONLY = new LoadObjectsByRidOptions(ProxyStrategies.CONTAINMENT_ONLY, false);
	public static final LoadObjectsByRidOptions READ_FROM_CACHE_ONLY = new LoadObjectsByRidOptions(ProxyStrategies.ROOT_ONLY, true);

	private boolean fReadFromCacheOnly;
	private boolean fAcquireSessionLocks;
	private ProxyStrategies fProxyInflationStrategy = ProxyStrategies.ROOT_ONLY;
	private ProxyStrategyOptions fProxyInflationOptions;
	private ProxyStrategies fProxyRetrievalStrategy = ProxyStrategies.ROOT_ONLY;
	private ProxyStrategyOptions fProxyRetrievalOptions;

	public LoadObjectsByRidOptions() {
	}

	private LoadObjectsByRidOptions(ProxyStrategies strategy, boolean readFromCacheOnly) {
		fProxyRetrievalStrategy = strategy;
		fReadFromCacheOnly = readFromCacheOnly;
	}

	/** With true, only objects already in the client's cache are returned. */
	public void setReadFromCacheOnly(boolean readFromCacheOnly) {
		fReadFromCacheOnly = readFromCacheOnly;
	}

	public boolean isReadFromCacheOnly() {
		return fReadFromCacheOnly;
	}

	/** Whether the objects read are locked for the reading session. */
	public void setAcquireSessionLocks(boolean acquireSessionLocks) {
		fAcquireSessionLocks = acquireSessionLocks;
	}

	public boolean isAcquireSessionLocks() {
		return fAcquireSessionLocks;
	}

	public void setProxyInflationStrategy(ProxyStrategies strategy) {
		fProxyInflationStrategy = strategy;
	}

	public ProxyStrategies getProxyInflationStrategy() {
		return fProxyInflationStrategy;
	}

	public void setProxyInflationOptions(ProxyStrategyOptions options) {
		fProxyInflationOptions = options;
	}

	public ProxyStrategyOptions getProxyInflationOptions() {
		return fProxyInflationOptions;
	}

	public void setProxyRetrievalStrategy(ProxyStrategies strategy) {
		fProxyRetrievalStrategy = strategy;
	}

	public ProxyStrategies getProxyRetrievalStrategy() {
		return fProxyRetrievalStrategy;
	}

	public void setProxyRetrievalOptions(ProxyStrategyOptions options) {
		fProxyRetrievalOptions = options;
	}

	public ProxyStrategyOptions getProxyRetrievalOptions() {
		return fProxyRetrievalOptions;
	}
}
