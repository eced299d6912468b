package com.evdalio.util.junit;

import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.apache.log4j.Logger;

/**
 * Base of the project's test cases (JUnit 3). It knows the test case that is running
 * ({@link #getCurrentTestCase()}), the run modes (minimal suite, run in the IDE, run under a
 * profiler or optimizer), and offers more assertions, errors collected during a test
 * ({@link #addError}, {@link #addFailure}), comparison of output with expected files
 * ({@link #compareOrPopulate}) and timing statistics.
 * <p>
 * Run modes come from system properties: <code>RUNNING_IN_IDE</code>, <code>MINIMAL_TEST_SUITE</code>,
 * <code>RUNNING_IN_OPTIMIZER</code>, <code>IGNORE_TIME_LIMIT</code>, <code>PROFILING</code>.
 */
public class UTestCase extends TestCase
{
	private static final Logger LOGGER = ULog.getLogger(UTestCase.class);

	/** Directory (system property) of the expected results for {@link #compareOrPopulate}. */
	public static final String EXPECTED_RESULTS_DIR_PROPERTY = "EXPECTED_RESULTS_DIR";
	/** System property: when true, {@link #compareOrPopulate} writes missing expected files. */
	public static final String POPULATE_PROPERTY = "POPULATE_EXPECTED_RESULTS";

	private static UTestCase sCurrentTestCase;
	private static boolean sTestEnvRunning;
	private static Boolean sRunningMinimalTestSuite;
	private static boolean sProfiling = Boolean.getBoolean("PROFILING");
	private static boolean sNeedingStaticInit = true;
	private static int sSuiteTestCount;
	private static int sTestsRun;
	private static boolean sLastTestSucceeded = true;

	/** Properties for tests; loaded by the subclasses that need them (null until then). */
	protected static Properties fTestingProperties;

	/** Whether a test goes on after it waited longer than the maximum time. */
	protected boolean fContinueEvenAfterMaxWaitTime = false;

	private final List fCollectedErrors = new ArrayList();
	private long fSetUpStartTime;
	private long fMethodStartTime;
	private long fNetTestMethodTime;
	private long fTotalTime;

	public UTestCase()
	{
	}

	public UTestCase(String name)
	{
		super(name);
	}

	// ------------------------------------------------------------------ running

	public void runBare() throws Throwable
	{
		UTestCase previous = sCurrentTestCase;
		sCurrentTestCase = this;
		sTestEnvRunning = true;
		fCollectedErrors.clear();
		markSetUpStartTime();
		boolean ok = false;
		try
		{
			super.runBare();
			checkCollectedErrors();
			ok = true;
		}
		finally
		{
			markTotalSetUpAndTestAndTearDownTime();
			sTestsRun++;
			sLastTestSucceeded = ok;
			sCurrentTestCase = previous;
		}
	}

	protected void runTest() throws Throwable
	{
		markMethodStartTime();
		try
		{
			super.runTest();
		}
		finally
		{
			markNetTestMethodTime();
		}
	}

	/**
	 * Public, so a test frame can tear its test down when the frame is closed.
	 */
	public void tearDown() throws Exception
	{
		super.tearDown();
	}

	/**
	 * @return the test case that is running, or null
	 */
	public static UTestCase getCurrentTestCase()
	{
		return sCurrentTestCase;
	}

	/**
	 * @return whether tests are running in this VM (a UTestCase has run, or the system property
	 * TEST_ENV is true)
	 */
	public static boolean isTestEnvRunning()
	{
		return sTestEnvRunning || Boolean.getBoolean("TEST_ENV");
	}

	public static boolean isRunningMinimalTestSuite()
	{
		if (sRunningMinimalTestSuite != null)
			return sRunningMinimalTestSuite.booleanValue();
		return Boolean.getBoolean("MINIMAL_TEST_SUITE");
	}

	public static void setRunningMinimalTestSuite(boolean b)
	{
		sRunningMinimalTestSuite = Boolean.valueOf(b);
	}

	public static boolean isRunningInIDE()
	{
		return Boolean.getBoolean("RUNNING_IN_IDE");
	}

	public static boolean isRunningInOptimizer()
	{
		return Boolean.getBoolean("RUNNING_IN_OPTIMIZER");
	}

	/**
	 * @return whether time limits of tests are off (e.g. while debugging)
	 */
	public static boolean isIgnoringTimeLimit()
	{
		return Boolean.getBoolean("IGNORE_TIME_LIMIT") || isRunningInIDE();
	}

	public static boolean isProfiling()
	{
		return sProfiling;
	}

	public static void setProfiling(boolean profiling)
	{
		sProfiling = profiling;
	}

	public static boolean isNeedingStaticInit()
	{
		return sNeedingStaticInit;
	}

	public static void setNeedingStaticInit(boolean needingStaticInit)
	{
		sNeedingStaticInit = needingStaticInit;
	}

	/**
	 * Sets the number of tests of the suite that runs, for {@link #isLastTestInSuite()}.
	 */
	public static void setSuiteTestCount(int count)
	{
		sSuiteTestCount = count;
		sTestsRun = 0;
	}

	public boolean isFirstTestInSuite()
	{
		return sTestsRun == 0;
	}

	public boolean isLastTestInSuite()
	{
		return sSuiteTestCount > 0 && sTestsRun == sSuiteTestCount - 1;
	}

	/**
	 * @return whether AWT threads may still run when the test ends (default false)
	 */
	protected boolean isAllowAwtThread()
	{
		return false;
	}

	/**
	 * Fails if the AWT event thread is running (a window was left open).
	 */
	public void assertNoAwtThreadIsRunning()
	{
		if (isAllowAwtThread())
			return;
		Thread[] threads = new Thread[Thread.activeCount() + 10];
		int n = Thread.enumerate(threads);
		for (int i = 0; i < n; i++)
		{
			if (threads[i].getName().startsWith("AWT-EventQueue") && threads[i].isAlive() && !EventQueue.isDispatchThread())
				fail("An AWT event thread is running: close the windows the test opened");
		}
	}

	/**
	 * @return whether the testing property is "true" (see {@link #fTestingProperties})
	 */
	protected static boolean isTrue(String key)
	{
		return fTestingProperties != null && Boolean.valueOf(fTestingProperties.getProperty(key, "false").trim()).booleanValue();
	}

	/**
	 * Opens a frame for showing a component in a test, titled with the test's name.
	 *
	 * @param testCase the test, or null for the current one
	 * @param content the component shown, or null
	 */
	public static JFrame createTestFrame(UTestCase testCase, Component content)
	{
		UTestCase test = testCase != null ? testCase : getCurrentTestCase();
		JFrame frame = new JFrame(test != null ? test.getClass().getName() + "." + test.getName() : "Test");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		if (content != null)
			frame.getContentPane().add(content);
		frame.setSize(600, 400);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		return frame;
	}

	public Logger getLogger(String name)
	{
		return ULog.getLogger(name);
	}

	// ------------------------------------------------------------------ collected errors

	/**
	 * Records an error; the test fails at its end with all recorded errors.
	 */
	public void addError(String msg, Throwable t)
	{
		LOGGER.error(msg, t);
		fCollectedErrors.add(msg + ": " + ExceptionUtil.getMessageForLogging(false, t));
	}

	/**
	 * Records a failure; the test fails at its end with all recorded failures.
	 */
	public void addFailure(String msg)
	{
		LOGGER.error(msg);
		fCollectedErrors.add(msg);
	}

	private void checkCollectedErrors()
	{
		if (fCollectedErrors.isEmpty())
			return;
		StringBuffer buf = new StringBuffer(fCollectedErrors.size() + " problem(s) in " + getName() + ":");
		for (Iterator it = fCollectedErrors.iterator(); it.hasNext();)
			buf.append("\n").append(it.next());
		fCollectedErrors.clear();
		throw new AssertionFailedError(buf.toString());
	}

	// ------------------------------------------------------------------ assertions

	public static void assertNotEquals(String notExpected, String actual)
	{
		if (notExpected == null ? actual == null : notExpected.equals(actual))
			fail("Expected something other than <" + notExpected + ">");
	}

	public static void assertEqualsIgnoreCase(String expected, String actual)
	{
		if (expected == null ? actual != null : !expected.equalsIgnoreCase(actual))
			failNotEquals("(ignoring case)", expected, actual);
	}

	/**
	 * Asserts that both collections hold the same elements, with the same counts, in any order.
	 *
	 * @param comparator tells equal elements (compare gives 0); null uses equals
	 */
	public static void assertEqualsIgnoreOrder(String msg, Collection expected, Collection actual, Comparator comparator)
	{
		List rest = new ArrayList(actual);
		List missing = new ArrayList();
		for (Iterator it = expected.iterator(); it.hasNext();)
		{
			Object e = it.next();
			int found = -1;
			for (int i = 0; i < rest.size() && found < 0; i++)
			{
				Object a = rest.get(i);
				boolean same = comparator != null ? comparator.compare(e, a) == 0 : (e == null ? a == null : e.equals(a));
				if (same)
					found = i;
			}
			if (found >= 0)
				rest.remove(found);
			else
				missing.add(e);
		}
		if (!missing.isEmpty() || !rest.isEmpty())
			fail(msg + " missing: " + missing + ", unexpected: " + rest);
	}

	/**
	 * Runs the code and asserts that it throws the exception class (or a subclass, unless
	 * exactClass) with a message that contains the given text.
	 *
	 * @return the exception thrown
	 */
	public static Throwable assertThrows(Class exceptionClass, String messagePart, boolean exactClass, TestRunnable runnable)
	{
		try
		{
			runnable.run();
		}
		catch (Throwable t)
		{
			boolean classOk = exactClass ? t.getClass() == exceptionClass : exceptionClass.isInstance(t);
			if (!classOk)
			{
				if (t instanceof AssertionFailedError)
					throw (AssertionFailedError) t;
				AssertionFailedError e = new AssertionFailedError("Expected " + exceptionClass.getName() + " but got " + t);
				e.initCause(t);
				throw e;
			}
			if (messagePart != null && messagePart.length() > 0)
			{
				String msg = t.getMessage();
				if (msg == null || msg.indexOf(messagePart) < 0)
					fail("Expected a message with <" + messagePart + "> but got <" + msg + ">");
			}
			return t;
		}
		fail("Expected " + exceptionClass.getName() + " to be thrown");
		return null;
	}

	// ------------------------------------------------------------------ expected results

	/**
	 * Compares text with the expected result file dir/fileName (dir relative to the directory in
	 * the system property EXPECTED_RESULTS_DIR, or to the working directory). When the file is
	 * missing and the system property POPULATE_EXPECTED_RESULTS is true, the file is written
	 * instead and the test passes. Line ends and surrounding whitespace are ignored.
	 */
	public static void compareOrPopulate(String actual, String dir, String fileName)
	{
		compareOrPopulate(actual, dir, fileName, null);
	}

	/**
	 * Like {@link #compareOrPopulate(String, String, String)}, comparing the texts after the
	 * normalizer was applied to both (e.g. to drop lines that change from run to run).
	 *
	 * @param normalizer maps a text (String) to the text to compare; may be null
	 */
	public static void compareOrPopulate(String actual, String dir, String fileName, ElementPresenter normalizer)
	{
		File file = new File(new File(System.getProperty(EXPECTED_RESULTS_DIR_PROPERTY, "."), dir), fileName);
		if (!file.exists())
		{
			if (Boolean.getBoolean(POPULATE_PROPERTY))
			{
				writeFile(file, actual);
				LOGGER.info("Populated expected result " + file);
				return;
			}
			fail("Expected result file " + file.getAbsolutePath() + " is missing");
		}
		String expected = readFile(file);
		String exp = normalize(normalizer == null ? expected : normalizer.present(expected));
		String act = normalize(normalizer == null ? actual : normalizer.present(actual));
		if (!exp.equals(act))
		{
			if (isRunningInIDE())
				openDiffTool(fileName + "-expected", expected, fileName + "-actual", actual);
			assertEquals("Compared with " + file.getAbsolutePath(), exp, act);
		}
	}

	private static String normalize(String s)
	{
		return s == null ? "" : s.replaceAll("\r\n?", "\n").trim();
	}

	/**
	 * Writes both texts to temporary files and opens them in the diff tool named by the system
	 * property DIFF_TOOL (nothing happens if it is not set).
	 */
	public static void openDiffTool(String label1, String text1, String label2, String text2)
	{
		String tool = System.getProperty("DIFF_TOOL");
		try
		{
			File f1 = File.createTempFile(safe(label1), ".txt");
			File f2 = File.createTempFile(safe(label2), ".txt");
			writeFile(f1, text1);
			writeFile(f2, text2);
			if (tool == null)
			{
				LOGGER.info("Differences written to " + f1 + " and " + f2 + " (set DIFF_TOOL to open them)");
				return;
			}
			new ProcessBuilder(new String[] {tool, f1.getAbsolutePath(), f2.getAbsolutePath()}).start();
		}
		catch (IOException e)
		{
			LOGGER.error("Cannot open the diff tool", e);
		}
	}

	private static String safe(String label)
	{
		String s = label.replaceAll("[^A-Za-z0-9_.-]", "_");
		return s.length() < 3 ? s + "___" : s;
	}

	private static void writeFile(File file, String text)
	{
		try
		{
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			try (FileWriter w = new FileWriter(file))
			{
				w.write(text);
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}

	private static String readFile(File file)
	{
		try
		{
			try (FileInputStream in = new FileInputStream(file))
			{
				byte[] bytes = in.readAllBytes();
				return new String(bytes, "UTF-8");
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	// ------------------------------------------------------------------ timing

	protected void markSetUpStartTime()
	{
		fSetUpStartTime = System.currentTimeMillis();
	}

	protected void markMethodStartTime()
	{
		fMethodStartTime = System.currentTimeMillis();
	}

	protected void markNetTestMethodTime()
	{
		fNetTestMethodTime = System.currentTimeMillis() - fMethodStartTime;
	}

	protected void markTotalSetUpAndTestAndTearDownTime()
	{
		fTotalTime = System.currentTimeMillis() - fSetUpStartTime;
	}

	protected void appendName(StringBuffer buf)
	{
		buf.append(getClass().getName()).append('.').append(getName());
	}

	protected void appendSuccessIndicatorForPreviousTest(StringBuffer buf)
	{
		buf.append(sLastTestSucceeded ? "ok" : "FAILED");
	}

	protected void appendTimeStats(StringBuffer buf)
	{
		buf.append(" test ").append(fNetTestMethodTime).append(" ms, total ").append(fTotalTime).append(" ms");
	}

	/**
	 * @return the file the timing statistics are appended to (system property TEST_STAT_FILE), or
	 * null if statistics are not kept
	 */
	public static File getStatFile()
	{
		String path = System.getProperty("TEST_STAT_FILE");
		return path == null ? null : new File(path);
	}

	/**
	 * Appends a line to the statistics file, if statistics are kept.
	 */
	public static void logStatsToFile(String line)
	{
		if (getStatFile() == null)
			return;
		try
		{
			PrintWriter out = new PrintWriter(new FileWriter(getStatFile(), true));
			out.println(line);
			out.close();
		}
		catch (IOException e)
		{
			LOGGER.warn("Cannot write the test statistics", e);
		}
	}

	// ------------------------------------------------------------------ text runner

	public static void runInTextRunner(Class testClass)
	{
		TestResult result = junit.textui.TestRunner.run(new TestSuite(testClass));
		if (!result.wasSuccessful())
			LOGGER.error(result.failureCount() + " failures, " + result.errorCount() + " errors");
	}

	/**
	 * Runs one test method of the class.
	 */
	public static void runInTextRunner(Class testClass, String methodName)
	{
		Test test = TestSuite.createTest(testClass, methodName);
		junit.textui.TestRunner.run(test);
	}

	/**
	 * Runs the tests named in the system property TESTS (comma separated), or all tests.
	 */
	public static void runSelectedTestsInTextRunner(Class testClass)
	{
		String names = System.getProperty("TESTS");
		if (names == null || names.trim().length() == 0)
		{
			runInTextRunner(testClass);
			return;
		}
		TestSuite suite = new TestSuite(testClass.getName());
		String[] split = names.split(",");
		for (int i = 0; i < split.length; i++)
			suite.addTest(TestSuite.createTest(testClass, split[i].trim()));
		junit.textui.TestRunner.run(suite);
	}

}
