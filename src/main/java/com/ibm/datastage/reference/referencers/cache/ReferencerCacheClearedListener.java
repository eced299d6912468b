package com.ibm.datastage.reference.referencers.cache;

import com.ibm.datastage.exception.DSException;

import java.util.EventListener;

/**
 * Notified when a referencer cache it listens to is cleared, so that data derived from the
 * cached objects can be dropped too.
 */
public interface ReferencerCacheClearedListener extends EventListener
{
	void ClearedEventOccurred(ReferencerCacheClearedEvent event) throws DSException;
}
