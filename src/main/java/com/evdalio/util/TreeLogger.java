package com.evdalio.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * A tracer: a logger whose debug messages are indented by the depth of the traced call tree.
 * in() goes one level deeper, out() one level back. Tracers made with a parent tracer share its
 * depth. The depth is kept per thread.
 * <p>
 * A tracer writes through the log4j logger of the same name and takes its level from it unless
 * a level is set on the tracer.
 */
public class TreeLogger extends Logger {

	private static final String FQCN = TreeLogger.class.getName();
	private static final String INDENT = "  ";

	private static final ConcurrentMap<String, TreeLogger> sTracers = new ConcurrentHashMap<String, TreeLogger>();

	private final ThreadLocal<int[]> fDepth;

	private TreeLogger(String name, TreeLogger depthOwner) {
		super(name);
		Logger target = LogManager.getLogger(name);
		this.parent = target;
		this.repository = target.getLoggerRepository();
		fDepth = depthOwner != null ? depthOwner.fDepth : new ThreadLocal<int[]>() {
			protected int[] initialValue() {
				return new int[1];
			}
		};
	}

	public static TreeLogger getLogger(Class cls) {
		return getLogger(cls.getName());
	}

	public static TreeLogger getLogger(String name) {
		return getLogger(name, (TreeLogger) null);
	}

	/**
	 * @param depthOwner the tracer whose depth this tracer shares, or null
	 */
	public static TreeLogger getLogger(String name, TreeLogger depthOwner) {
		TreeLogger tracer = sTracers.get(name);
		if (tracer == null) {
			TreeLogger newTracer = new TreeLogger(name, depthOwner);
			tracer = sTracers.putIfAbsent(name, newTracer);
			if (tracer == null) {
				tracer = newTracer;
			}
		}
		return tracer;
	}

	/** One level deeper. */
	public void in() {
		fDepth.get()[0]++;
	}

	/** One level back. */
	public void out() {
		int[] depth = fDepth.get();
		if (depth[0] > 0) {
			depth[0]--;
		}
	}

	public void resetDepth() {
		fDepth.get()[0] = 0;
	}

	public int getDepth() {
		return fDepth.get()[0];
	}

	public void debug(Object message) {
		if (isDebugEnabled()) {
			forcedLog(FQCN, org.apache.log4j.Level.DEBUG, indent(message), null);
		}
	}

	public void debug(Object message, Throwable t) {
		if (isDebugEnabled()) {
			forcedLog(FQCN, org.apache.log4j.Level.DEBUG, indent(message), t);
		}
	}

	private String indent(Object message) {
		String indent = StringUtil.indent(INDENT, fDepth.get()[0]);
		return indent + String.valueOf(message).replace("\n", "\n" + indent);
	}
}
