package com.ibm.datastage.reference.referencers.cache;

import java.util.EventObject;

/**
 * Tells the listeners of a referencer cache that the cache has been cleared.
 */
public class ReferencerCacheClearedEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param cache the cache that was cleared
	 */
	public ReferencerCacheClearedEvent(ReferencerCache cache)
	{
		super(cache);
	}

	/**
	 * @return the cache that was cleared
	 */
	public ReferencerCache getReferencerCache()
	{
		return (ReferencerCache) getSource();
	}
}
