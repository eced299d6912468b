package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Checks that fail in development and log in production.
 * <p>
 * Development mode is on when Java assertions are enabled for this class (<code>-ea</code>).
 * Then <code>failOrLog*</code> throw an AssertionError; otherwise they log. The
 * <code>assert*</code> methods return whether the check holds and log the details of a failed
 * check, so that they can be used as <code>assert AssertionUtil.assertEquals(a, b);</code>.
 */
public final class AssertionUtil {

	private static final Logger LOGGER = ULog.getLogger(AssertionUtil.class);

	private AssertionUtil() {
	}

	/**
	 * @return true if failures throw (assertions are enabled)
	 */
	public static boolean isFailing() {
		return AssertionUtil.class.desiredAssertionStatus();
	}

	// ----------------------------------------------------------- fail or log

	public static void failOrLogError(String msg) {
		failOrLog(msg, null, LOGGER, Level.ERROR);
	}

	public static void failOrLogError(Throwable t) {
		failOrLog(t == null ? null : t.getLocalizedMessage(), t, LOGGER, Level.ERROR);
	}

	public static void failOrLogError(String msg, Throwable t) {
		failOrLog(msg, t, LOGGER, Level.ERROR);
	}

	/**
	 * Throws an AssertionError in development mode, otherwise logs the message and the
	 * throwable with the given logger at the given level.
	 */
	public static void failOrLog(String msg, Throwable t, Logger logger, Level level) {
		if (isFailing()) {
			AssertionError error = new AssertionError(msg);
			if (t != null) {
				error.initCause(t);
			}
			throw error;
		}
		(logger != null ? logger : LOGGER).log(level != null ? level : Level.ERROR, msg, t);
	}

	/**
	 * Logs a warning when the condition does not hold.
	 */
	public static void assertOrWarn(Logger logger, boolean condition, String msg) {
		if (!condition) {
			(logger != null ? logger : LOGGER).warn(msg);
		}
	}

	// ----------------------------------------------------------- checks returning booleans

	public static boolean assertEquals(int expected, int actual) {
		return (expected == actual) || check(false, null, "expected <" + expected + "> but was <" + actual + ">");
	}

	public static boolean assertEquals(long expected, long actual) {
		return (expected == actual) || check(false, null, "expected <" + expected + "> but was <" + actual + ">");
	}

	public static boolean assertEquals(boolean expected, boolean actual) {
		return (expected == actual) || check(false, null, "expected <" + expected + "> but was <" + actual + ">");
	}

	public static boolean assertEquals(Object expected, Object actual) {
		return assertEquals(null, expected, actual);
	}

	public static boolean assertEquals(String msg, int expected, int actual) {
		return (expected == actual) || check(false, msg, "expected <" + expected + "> but was <" + actual + ">");
	}

	public static boolean assertEquals(String msg, Object expected, Object actual) {
		boolean equal = expected == null ? actual == null : expected.equals(actual);
		return (equal) || check(false, msg, "expected <" + expected + "> but was <" + actual + ">");
	}

	public static boolean assertSame(Object expected, Object actual) {
		return assertSame(null, expected, actual);
	}

	public static boolean assertSame(String msg, Object expected, Object actual) {
		return (expected == actual) || check(false, msg, "expected same <" + expected + "> but was <" + actual + ">");
	}

	/**
	 * @return true if the object is not null and an instance of the class
	 */
	public static boolean assertNonNullInstanceOf(Class cls, Object o) {
		if (o == null) {
			return check(false, null, "expected an instance of " + cls.getName() + " but was null");
		}
		return (cls.isInstance(o)) || check(false, null, makeUnexpectedClassMessage(cls, o));
	}

	/**
	 * @return true if the object is not null and an instance of one of the classes
	 */
	public static boolean assertNonNullInstanceOf(Class[] classes, Object o) {
		if (o != null) {
			for (int i = 0; i < classes.length; i++) {
				if (classes[i].isInstance(o)) {
					return true;
				}
			}
		}
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < classes.length; i++) {
			names.append(i == 0 ? "" : ", ").append(classes[i].getName());
		}
		return check(false, null, "expected an instance of one of " + names + " but was "
		    + (o == null ? "null" : o.getClass().getName() + " (" + o + ")"));
	}

	public static String makeUnexpectedClassMessage(Class expectedClass, Object o) {
		return "expected an instance of " + expectedClass.getName() + " but was "
		    + (o == null ? "null" : o.getClass().getName() + " (" + o + ")");
	}

	public static boolean assertLessOrEqual(int value, int max) {
		return (value <= max) || check(false, null, "expected <" + value + "> to be at most <" + max + ">");
	}

	public static boolean assertNotDiscarded(Discardable discardable) {
		// The message is built only on failure: toString of a concept still under construction fails.
		boolean ok = discardable != null && !discardable.isDiscarded();
		return ok || check(false, null, "object is discarded: " + discardable);
	}

	/**
	 * Compares two collections as bags: every element of one must match one element of the
	 * other.
	 *
	 * @param comparator decides when two elements match (compare gives 0); null to use equals
	 */
	public static boolean assertEqualsIgnoreOrder(String msg, Collection expected, Collection actual, Comparator comparator) {
		List missing = new ArrayList();
		List extra = new ArrayList(actual == null ? new ArrayList() : actual);
		if (expected != null) {
			for (Iterator it = expected.iterator(); it.hasNext();) {
				Object e = it.next();
				int idx = indexOfMatch(extra, e, comparator);
				if (idx < 0) {
					missing.add(e);
				}
				else {
					extra.remove(idx);
				}
			}
		}
		return (missing.isEmpty() && extra.isEmpty()) || check(false, msg, "collections differ; missing: " + missing + ", unexpected: " + extra);
	}

	private static int indexOfMatch(List list, Object o, Comparator comparator) {
		for (int i = 0; i < list.size(); i++) {
			Object candidate = list.get(i);
			boolean match = comparator != null ? comparator.compare(o, candidate) == 0
			    : (o == null ? candidate == null : o.equals(candidate));
			if (match) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Checks that the method calling this method is called from the friend class.
	 */
	public static boolean assertFriend(Class friend) {
		return assertFriend(friend, null);
	}

	/**
	 * Checks that the method calling this method is called from the friend class (and, if the
	 * method name is given, from that method of it).
	 */
	public static boolean assertFriend(Class friend, String methodName) {
		StackTraceElement[] trace = new Throwable().getStackTrace();
		// trace[0]: this method (or the one-argument one), then the guarded method, then its caller
		int idx = 0;
		while (idx < trace.length && AssertionUtil.class.getName().equals(trace[idx].getClassName())) {
			idx++;
		}
		int callerIdx = idx + 1;
		if (callerIdx >= trace.length) {
			return check(false, null, "no caller found");
		}
		StackTraceElement caller = trace[callerIdx];
		String callerClass = caller.getClassName();
		boolean classOk = callerClass.equals(friend.getName()) || callerClass.startsWith(friend.getName() + "$");
		boolean methodOk = methodName == null || methodName.equals(caller.getMethodName());
		return (classOk && methodOk) || check(false, null, trace[idx].getClassName() + "." + trace[idx].getMethodName()
		    + " may only be called from " + friend.getName() + (methodName == null ? "" : "." + methodName)
		    + ", but was called from " + callerClass + "." + caller.getMethodName());
	}

	// ----------------------------------------------------------- string diffs

	/**
	 * @return a description of where the two strings first differ, each line starting with the
	 * prefix
	 */
	public static String getStringDiff(String s1, String s2, String prefix) {
		String diff = getStringDiffOrNullIfEqual(s1, s2, prefix);
		return diff == null ? prefix + "strings are equal" : diff;
	}

	/**
	 * @return null if the strings are equal, else a description of where they first differ
	 */
	public static String getStringDiffOrNullIfEqual(String s1, String s2, String prefix) {
		if (s1 == null ? s2 == null : s1.equals(s2)) {
			return null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (s1 == null || s2 == null) {
			return prefix + "first: " + s1 + "\n" + prefix + "second: " + s2;
		}
		int len = Math.min(s1.length(), s2.length());
		int pos = 0;
		while (pos < len && s1.charAt(pos) == s2.charAt(pos)) {
			pos++;
		}
		int line = 1;
		for (int i = 0; i < pos; i++) {
			if (s1.charAt(i) == '\n') {
				line++;
			}
		}
		int from = Math.max(0, pos - 20);
		return prefix + "strings differ at index " + pos + " (line " + line + ")\n"
		    + prefix + "first:  ..." + s1.substring(from, Math.min(s1.length(), pos + 40)) + "...\n"
		    + prefix + "second: ..." + s2.substring(from, Math.min(s2.length(), pos + 40)) + "...";
	}

	private static boolean check(boolean ok, String msg, String details) {
		if (!ok) {
			LOGGER.error((StringUtil.isEmpty(msg) ? "" : msg + ": ") + details);
		}
		return ok;
	}
}
