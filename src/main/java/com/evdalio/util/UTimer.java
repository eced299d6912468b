package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Named stop watches: start(key) starts, end(key) stops and print(key) logs the time taken.
 */
public final class UTimer {

	private static final Logger LOGGER = ULog.getLogger(UTimer.class);

	private static final Map<Object, long[]> sTimers = new HashMap<Object, long[]>();

	private UTimer() {
	}

	public static void start(Object key, String msg) {
		if (msg != null) {
			LOGGER.info(msg);
		}
		synchronized (sTimers) {
			sTimers.put(key, new long[] { System.currentTimeMillis(), -1 });
		}
	}

	public static void end(Object key) {
		end(key, null);
	}

	public static void end(Object key, String msg) {
		long now = System.currentTimeMillis();
		synchronized (sTimers) {
			long[] times = sTimers.get(key);
			if (times != null) {
				times[1] = now;
			}
		}
		if (msg != null) {
			LOGGER.info(msg);
		}
	}

	/**
	 * Logs the message with the time between start and end (or now, if not ended) and forgets
	 * the timer.
	 */
	public static void print(Object key, String msg) {
		long[] times;
		synchronized (sTimers) {
			times = sTimers.remove(key);
		}
		if (times == null) {
			LOGGER.warn((msg == null ? "" : msg + " ") + "(timer was not started)");
			return;
		}
		long end = times[1] >= 0 ? times[1] : System.currentTimeMillis();
		LOGGER.info((msg == null ? "" : msg + " ") + (end - times[0]) + " ms");
	}
}
