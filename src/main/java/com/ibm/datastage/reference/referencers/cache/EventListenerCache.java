package com.ibm.datastage.reference.referencers.cache;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners by listener type. A listener is registered at most once per type; listeners are
 * returned in the order they were added.
 */
public class EventListenerCache
{
	private final Map m_listeners = new HashMap();

	public EventListenerCache()
	{
	}

	public synchronized void add(Class listenerType, EventListener listener)
	{
		if (listener == null)
		{
			return;
		}
		List list = (List) m_listeners.get(listenerType);
		if (list == null)
		{
			list = new ArrayList();
			m_listeners.put(listenerType, list);
		}
		if (!list.contains(listener))
		{
			list.add(listener);
		}
	}

	public synchronized void remove(Class listenerType, EventListener listener)
	{
		List list = (List) m_listeners.get(listenerType);
		if (list != null)
		{
			list.remove(listener);
			if (list.isEmpty())
			{
				m_listeners.remove(listenerType);
			}
		}
	}

	/**
	 * @return a copy of the listeners of the type, so that listeners may add or remove listeners
	 *         while being notified; empty when there are none
	 */
	public synchronized List getListeners(Class listenerType)
	{
		List list = (List) m_listeners.get(listenerType);
		return (list == null) ? new ArrayList() : new ArrayList(list);
	}
}
