package com.evdalio.util;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Delivers one event to one listener (calls the listener method that fits the event).
 */
public abstract class EventNotifier {

	public abstract void notify(EventListener listener, EventObject event);
}
