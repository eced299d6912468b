package com.evdalio.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.EventObject;

/**
 * Listener support for a component: keeps listeners of one listener type and fires a generic
 * event to all of them through an event notifier.
 */
public class EventSupport {

	/** Delivers an ActionEvent to an ActionListener. */
	public static final EventNotifier ACTION_EVENT_NOTIFIER = new EventNotifier() {
		public void notify(EventListener listener, EventObject event) {
			((ActionListener) listener).actionPerformed((ActionEvent) event);
		}
	};

	private final Object fSource;
	private final Class fListenerClass;
	private final UEventListenerList fListeners = new UEventListenerList();
	private EventObject fGenericEventObject;
	private EventNotifier fEventNotifier;

	/**
	 * @param source the object the events come from
	 * @param listenerClass the type the listeners must have
	 */
	public EventSupport(Object source, Class listenerClass) {
		fSource = source;
		fListenerClass = listenerClass;
	}

	public void setGenericEventObject(EventObject event) {
		fGenericEventObject = event;
	}

	public void setEventNotifier(EventNotifier notifier) {
		fEventNotifier = notifier;
	}

	public void addEventListener(Object listener) {
		if (!fListenerClass.isInstance(listener)) {
			throw new IllegalArgumentException("Listener " + listener + " is not a " + fListenerClass.getName());
		}
		fListeners.add((EventListener) listener);
	}

	public void removeEventListener(Object listener) {
		fListeners.remove((EventListener) listener);
	}

	/**
	 * Fires the generic event object to every listener.
	 */
	public void fireGenericEvent() {
		fireEvent(fGenericEventObject != null ? fGenericEventObject : new EventObject(fSource));
	}

	public void fireEvent(EventObject event) {
		if (fEventNotifier == null) {
			throw new IllegalStateException("No event notifier set");
		}
		fListeners.fireEvent(fSource, event, fEventNotifier);
	}
}
