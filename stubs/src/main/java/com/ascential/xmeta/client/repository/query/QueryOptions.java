/* Stand-in for the metadata repository client: options of a query run: proxy strategy, first result and maximum number of results. */
package com.ascential.xmeta.client.repository.query;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;

public class QueryOptions {

	public static final QueryOptions ROOT_ONLY = new QueryOptions(ProxyStrategies.ROOT_ONLY);
	public static final QueryOptions CONTAINMENT_ONLY = new QueryOptions(ProxyStrategies.CONTAINMENT_ONLY);
	public static final QueryOptions NO_PROXIES = new QueryOptions(ProxyStrategies.CONTAINMENT_ONLY);

	private ProxyStrategies fProxyStrategy = ProxyStrategies.ROOT_ONLY;
	private ProxyStrategyOptions fProxyOptions;
	private int fFirstResult = 0;
	private int fMaxResults = -1;

	public QueryOptions() {
	}

	private QueryOptions(ProxyStrategies strategy) {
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

	/** Position of the first row returned, counted from 1 (0 or 1 = from the start). */
	public void setFirstResult(int firstResult) {
		fFirstResult = firstResult;
	}

	public int getFirstResult() {
		return fFirstResult;
	}

	/** Largest number of rows returned; a negative value means no limit. */
	public void setMaxResults(int maxResults) {
		fMaxResults = maxResults;
	}

	public int getMaxResults() {
		return fMaxResults;
	}
}
