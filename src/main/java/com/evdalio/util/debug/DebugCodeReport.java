package com.evdalio.util.debug;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Statistics for debugging: instance counts per class and maximum values per key. A maximum is
 * kept only while tracking is on for its key.
 */
public final class DebugCodeReport {

	private static final Map<String, int[]> sInstanceCounts = new TreeMap<String, int[]>();
	private static final Map<String, int[]> sMaxStats = new TreeMap<String, int[]>();

	private DebugCodeReport() {
	}

	public static synchronized void incrementInstanceCount(Class cls) {
		int[] count = sInstanceCounts.get(cls.getName());
		if (count == null) {
			count = new int[1];
			sInstanceCounts.put(cls.getName(), count);
		}
		count[0]++;
	}

	/**
	 * Turns tracking of the maximum of the key on (starting again from 0) or off (forgetting it).
	 */
	public static synchronized void setMaxStatTracking(String key, boolean enable) {
		if (enable) {
			sMaxStats.put(key, new int[1]);
		}
		else {
			sMaxStats.remove(key);
		}
	}

	/**
	 * Records the value as the maximum of the key if it is larger and the key is tracked.
	 */
	public static synchronized void updateMax(String key, int value) {
		int[] max = sMaxStats.get(key);
		if (max != null && value > max[0]) {
			max[0] = value;
		}
	}

	/**
	 * @return the tracked maxima and the instance counts, one per line
	 */
	public static synchronized String getMaxStatsAsString() {
		StringBuffer buf = new StringBuffer("Max stats:");
		for (Map.Entry<String, int[]> entry : sMaxStats.entrySet()) {
			buf.append("\n\t").append(entry.getKey()).append(" = ").append(entry.getValue()[0]);
		}
		if (!sInstanceCounts.isEmpty()) {
			buf.append("\nInstance counts:");
			for (Map.Entry<String, int[]> entry : sInstanceCounts.entrySet()) {
				buf.append("\n\t").append(entry.getKey()).append(" = ").append(entry.getValue()[0]);
			}
		}
		return buf.toString();
	}

	/**
	 * @return the message followed by the stack trace of the caller
	 */
	public static String dumpTrace(String msg) {
		StringWriter writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		pw.println(msg);
		StackTraceElement[] trace = new Throwable().getStackTrace();
		for (int i = 1; i < trace.length; i++) {
			pw.println("\tat " + trace[i]);
		}
		pw.flush();
		return writer.toString();
	}
}
