/*
 * Sets up the top-level test suite once. When the outermost suite() call reaches
 * prepareForMinTestSuite, it turns on decoration caching and the test-case flags, reads switches
 * from a properties file into static fields, quiets three loggers and hands the suite to a sorter
 * set up with those switches. Nested suite() calls get their suite back untouched, so all this
 * runs once per run. setupByProperties must fill the static flags before the sorter reads them.
 */
package com.evdalio.ontology.util.junit;

import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.decorations.ModelAccessHub;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.test.TestSuiteSorter;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.junit.UTestCase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestSuite;

import org.apache.log4j.Level;

/**
 * Utilities related to OMTestCase test suite setup.
 * 
 */
public class TestSuiteUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private static Properties fProperties;
	private static boolean fIgnoreProjectTests;
	private static boolean fIgnoreKnownFailingMethods;
	private static boolean fIncludeAllTestMethodsPerClass;
	private static List fExcludedTestNameComponents = new ArrayList();

	/**
	 * Constructor.
	 */
	private TestSuiteUtil() {
		super();
	}

	/**
	 * Prepares the top-level test suite: sets up caching, logging and the
	 * suite properties, and orders the tests. Nested calls return the suite
	 * unchanged.
	 * 
	 * @param unsortedSuite
	 * @return the ordered suite.
	 */
	public static TestSuite prepareForMinTestSuite(TestSuite unsortedSuite) {
		// Inner suites return early so that caching, logging and sorting are set up only by the
		// outermost suite.
		if (!isForTopLevelSuite()) {
			return unsortedSuite;
		}

		// cache changes
		DecorationsIOUtil.setCaching(true);
		VRTestCase.setRunningMinimalTestSuite(true);
		VRTestCase.setRunningIntegrationTestSuite(true);
		UTestCase.logStatsToFile("Stats_" + unsortedSuite.getName());

		// Must run before the sorter is configured below, because it fills the three static flags
		// the sorter reads.
		setupByProperties();
		OntologyFactory.LOGGER.setLevel(Level.WARN);
		MDSSession.LOGGER.setLevel(Level.WARN);
		ModelAccessHub.LOGGER.setLevel(Level.WARN);
		TestSuiteSorter testSuiteSorter = new TestSuiteSorter();
		testSuiteSorter.setIgnoreKnownFailingMethods(fIgnoreKnownFailingMethods);
		testSuiteSorter.setIgnoreProjectTests(fIgnoreProjectTests);
		testSuiteSorter
				.setIncludeAllTestMethodsPerClass(fIncludeAllTestMethodsPerClass);
		return testSuiteSorter.orderByIntegrationWeightThenName(unsortedSuite);
	}

	public static List getExcludedTestNameComponents() {
		return fExcludedTestNameComponents;
	}

	/**
	 * How to tell whether the current test case's 'suite()' method is the first
	 * one called, the top-level test suite which is run? Collect stack trace;
	 * see if find 'suite()' method twice.
	 */
	private static boolean isForTopLevelSuite() {
		StackTraceElement[] stackTrace = (new Throwable("for stack trace"))
				.getStackTrace();
		boolean inSuite = false;
		// Scans every frame for a method named suite. A second match means an enclosing suite() is
		// already running: frames [suite, suite, main] give false, while [suite, main] give true.
		for (int i = 0; i < stackTrace.length; i++) {
			StackTraceElement stackTraceElement = stackTrace[i];
			String methodName = stackTraceElement.getMethodName();
			if ("suite".equals(methodName)) {
				if (inSuite) {
					// second suite found;
					return false;
				} else {
					inSuite = true;
				}
			}
		}
		// suite not found twice.
		return true;
	}

	private static void setupByProperties() {
		try {
			loadSuiteProperties();
		} catch (IOException e) {
			AssertionUtil.failOrLogError("", e);
		}

		setupProfiling();
		setupDbUsage();

		// A missing key counts as false, because isTrue compares the property value with "true"
		// ignoring case, and a null value never matches.
		fIgnoreProjectTests = isTrue("ignoreProjectTests");
		fIgnoreKnownFailingMethods = isTrue("ignoreKnownFailingMethods");
		fIncludeAllTestMethodsPerClass = isTrue("includeAllTestMethodsPerClass");
	}

	private static void setupDbUsage() {
	    boolean isDisabledRepository = isTrue("isDisabledRepository");
	    if (isDisabledRepository) {
			ReadSession.setDisabledRepository_testingOnly(true);
	    }
		// Runs whether or not the repository is disabled; only the ReadSession switch depends on
		// the property.
		VRTestCase.staticInit(true);
	}

	private static void setupProfiling() {
		boolean isProfiling = isTrue("isProfiling");
		if (isProfiling) {
			UTestCase.setProfiling(true);
			// When profiling is on, execution waits on a continue dialog before the suite is
			// sorted and run.
			DebugTimer.showContinueDlg("Start?");
		}
	}

	private static boolean isTrue(String key) {
		String value = fProperties.getProperty(key);
		return "true".equalsIgnoreCase(value);
	}

	private static void loadSuiteProperties() throws IOException {
		InputStream inputStream = TestFileLoader

		.loadTestFileAsStream(("MinPrePromoteTestSuite.properties"));
		// The finally block closes the stream whether or not loading succeeds.
		try {
			fProperties = new Properties();
			fProperties.load(inputStream);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	/**
	 * @return true if running build sanity
	 */
	public static boolean isRunningBuildSanity() {
		List excludedTestNameComponents = TestSuiteUtil
				.getExcludedTestNameComponents();
		// Build sanity is detected only by the "_SkipInBuildSanity" entry being in the excluded
		// list.
		return (excludedTestNameComponents
				.contains("_SkipInBuildSanity"));
	}
}
