package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A list of event listeners. Firing delivers the event to a snapshot of the listeners, so
 * listeners may add or remove listeners while an event is delivered.
 */
public class UEventListenerList {

	public static final Logger LOGGER = ULog.getLogger(UEventListenerList.class);

	private static boolean sCheckForDuplicates = false;
	private static boolean sKeepingStatistics = false;
	private static final Statistics sStatistics = new Statistics();

	private final List<EventListener> fListeners = new ArrayList<EventListener>(2);

	/**
	 * Counts of the work done by all listener lists (kept only while statistics are on).
	 */
	public static class Statistics {
		private long fAdds;
		private long fRemoves;
		private long fFires;
		private long fNotifications;
		private int fMaxListeners;

		public synchronized void reinit() {
			fAdds = 0;
			fRemoves = 0;
			fFires = 0;
			fNotifications = 0;
			fMaxListeners = 0;
		}

		synchronized void added(int size) {
			fAdds++;
			fMaxListeners = Math.max(fMaxListeners, size);
		}

		synchronized void removed() {
			fRemoves++;
		}

		synchronized void fired(int listenerCount) {
			fFires++;
			fNotifications += listenerCount;
		}

		public synchronized String toString() {
			return "Listener statistics: adds=" + fAdds + ", removes=" + fRemoves + ", fires=" + fFires
			    + ", notifications=" + fNotifications + ", max listeners in one list=" + fMaxListeners;
		}
	}

	/**
	 * @param check if true, adding a listener that is already in a list is reported as an error
	 * (and not added again); if false (the default) no check is made
	 */
	public static void setCheckForDuplicates(boolean check) {
		sCheckForDuplicates = check;
	}

	public static void setKeepingStatistics(boolean keep) {
		sKeepingStatistics = keep;
	}

	public static Statistics getStatistics() {
		return sStatistics;
	}

	public synchronized void add(EventListener listener) {
		if (listener == null) {
			return;
		}
		if (sCheckForDuplicates && fListeners.contains(listener)) {
			AssertionUtil.failOrLogError("Listener added twice: " + listener);
			return;
		}
		fListeners.add(listener);
		if (sKeepingStatistics) {
			sStatistics.added(fListeners.size());
		}
	}

	public synchronized void remove(EventListener listener) {
		if (fListeners.remove(listener) && sKeepingStatistics) {
			sStatistics.removed();
		}
	}

	/**
	 * Drops the listeners that are no components. A component (a menu item, a button) is bound
	 * once when it is built and keeps following the list for as long as it lives.
	 */
	public synchronized void clearListeners() {
		for (Iterator<EventListener> it = fListeners.iterator(); it.hasNext();) {
			if (!(it.next() instanceof Component)) {
				it.remove();
			}
		}
	}

	public synchronized int getListenerCount() {
		return fListeners.size();
	}

	public synchronized EventListener[] getListeners() {
		return fListeners.toArray(new EventListener[fListeners.size()]);
	}

	/**
	 * Delivers the event to every listener through the notifier.
	 *
	 * @param source the object that fires the event
	 */
	public void fireEvent(Object source, EventObject event, EventNotifier notifier) {
		EventListener[] listeners = getListeners();
		if (sKeepingStatistics) {
			sStatistics.fired(listeners.length);
		}
		if (LOGGER.isDebugEnabled() && listeners.length > 0) {
			LOGGER.debug("Firing " + event + " from " + source + " to " + listeners.length + " listener(s)");
		}
		for (int i = 0; i < listeners.length; i++) {
			notifier.notify(listeners[i], event);
		}
	}
}
