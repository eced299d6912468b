/* Stand-in for the metadata repository client: options of a read by RID. */
package com.ascential.xmeta.client.repository.query;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;

public class QueryByRidOptions {

	public static final QueryByRidOptions ROOT_ONLY = new QueryByRidOptions(ProxyStrategies.ROOT_ONLY);
	public static final QueryByRidOptions CONTAINER = new QueryByRidOptions(ProxyStrategies.CONTAINMENT_ONLY);

	private ProxyStrategies fProxyStrategy = ProxyStrategies.ROOT_ONLY;
	private ProxyStrategyOptions fProxyOptions;
	private boolean fAcquireLocks;

	public QueryByRidOptions() {
	}

	private QueryByRidOptions(ProxyStrategies strategy) {
		fProxyStrategy = strategy;
	}

	public void setProxyStrategy(ProxyStrategies strategy) {
		fProxyStrategy = strategy;
	}

	public ProxyStrategies getProxyStrategy() {
		return fProxyStrategy;
	}

	public void setProxyOptions(ProxyStrategyOptions options) {
		fProxyOptions = options;
	}

	public ProxyStrategyOptions getProxyOptions() {
		return fProxyOptions;
	}

	/** Whether the objects read are locked for the reading session. */
	public void setAcquireLocks(boolean acquireLocks) {
		fAcquireLocks = acquireLocks;
	}

	public boolean isAcquireLocks() {
		return fAcquireLocks;
	}
}
