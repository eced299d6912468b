/*
 * Abstract JUnit base class, built on UTestCase. The first time one is constructed it runs a
 * one-time static setup. Around each test it switches the VR factory between a mock built from
 * persisted logical models and the local implementation. The choice depends on Testing.properties,
 * the test's marker interfaces and the integration-suite flag. setUp records timings and applies
 * mocking; tearDown records the net test time, checks AWT threads and appends a line to the
 * statistics file. The class also offers tolerance-based double assertions, content equality for
 * ContainerClass, and checkPerformance, which runs a task on its own thread under a wait limit and
 * retries when it is merely slow. The static fields are shared by every test in the JVM.
 */
package com.evdalio.ontology.util.junit;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRFactory;
import com.ibm.is.vr.client.impl.FileObjectStore;
import com.ibm.is.vr.client.impl.MockVRFactoryImpl;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.SafeThread;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.JreValidator;
import com.evdalio.util.RealNumberUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.UEventListenerList;
import com.evdalio.util.Utilities;
import com.evdalio.util.io.DirectoryUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base test case that switches the VR and ontology model to mocks where configured,
 * records test statistics and offers performance checks.
 */

public abstract class VRTestCase extends UTestCase {

	/**
	 * setUp fails every later test once this logger's level has been set to FATAL.
	 */
	private static Logger LOGGER = ULog.getLogger(VRTestCase.class);

	private static final String MOCK_IN_DEV_KEY = "mock.dev";
	private static final String MOCK_IN_BUILD_KEY = "mock.build";

	/**
	 * Built from Logical.ecore through VRModelPersister.
	 */
	private static MockVRFactoryImpl fMockVRFactoryImpl; // lazy-loaded whenever needed, then reused
	/**
	 * When true, setMocking turns the mock flag off regardless of the properties.
	 */
	private static boolean fRunningIntegrationTestSuite;

	private boolean fMockingVR;
	private boolean fMockingOM;

	private static boolean fStaticInitialized;

	/**
	 * The flag is set only after isNeedingStaticInit agrees. A call that returns early because it
	 * is not needed leaves the flag unset, so a later call checks again.
	 */
	public static void staticInit(boolean initDatatypeManager) {
		if (fStaticInitialized)
			return;
		if (!isNeedingStaticInit())
			return;
		fStaticInitialized = true;

		FileObjectStore.setAppPrefix("unitests");
		assert EnvUtil.assertWorkingDirectoryExceptForWebApp();
		System.setProperty("ShowXformAll", "");
		ExceptionHandler.setStoppingOnException(true);
		// The property defaults to true, so by default duplicate checking is switched off. Setting
		// it to false turns checking on.
		UEventListenerList.setCheckForDuplicates(!Utilities.getSystemFlag("unicorn.test.dependents.allowDuplicates", true));
		UEventListenerList.setKeepingStatistics(Utilities.getSystemFlag("unicorn.test.dependents.keepStatistics", false));
		// Clears statistics gathered before this run so that the tearDown logging reflects only
		// these tests.
		UEventListenerList.getStatistics().reinit();
		if (initDatatypeManager)
			DatatypeManager.init();
	}

	/**
	 * @param initDatatypeManager set to <code>true</code> to initialize the {@link DatatypeManager} also. Otherwise, it isn't initialized.
	 */
	public VRTestCase(String testName, boolean initDatatypeManager) {
		super(testName);
		staticInit(initDatatypeManager);
	}

	/**
	 * <code>DatatypeManager</code> is initialized.
	 */
	public VRTestCase(String testName) {
		this(testName, true);
	}

	public static boolean isRunningIntegrationTestSuite() {
		return fRunningIntegrationTestSuite;
	}

	public static void setRunningIntegrationTestSuite(boolean runningIntegrationTestSuite) {
		fRunningIntegrationTestSuite = runningIntegrationTestSuite;
	}

	private static void ensureLoadedTestingProperties() {
		if (fTestingProperties == null) {
			fTestingProperties = new Properties();
			// The properties are loaded once per JVM. If reading fails, the assertion reports it
			// only when assertions are enabled; otherwise the properties stay empty.
			try (InputStream inputStream = TestFileLoader.loadTestFileAsStream("Testing.properties")) {
				fTestingProperties.load(inputStream);
			} catch (IOException e) {
				assert false : e;
			}
		}
	}

	/**
	 * In the deployment environment the results go to a fixed path; otherwise they go to a
	 * directory beside the working directory. mkdirs creates any missing parents.
	 */
	public static File getPerfTestStatDir() {
		String perfDirPath;
		if (EnvUtil.isDeploymentEnv())
			perfDirPath = "C:/Temp/performanceTestResults/";
		else
			perfDirPath = DirectoryUtil.getAbsolutePath("../performanceTestResults");
		File perfDir = new File(perfDirPath);
		perfDir.mkdirs();
		return perfDir;
	}

	@Override
	public void setUp() throws Exception {
		// The JRE check is skipped when fContinueEvenAfterMaxWaitTime is set.
		assert fContinueEvenAfterMaxWaitTime || JreValidator.isSupportedJRE() : "Please use IBM JVM";

		// Stops all further tests once the logger level has been set to FATAL.
		if (Level.FATAL.equals(LOGGER.getLevel()))
			fail("Stopped.");

		// The set-up start time is marked before super.setUp. The method start time is marked
		// after all preparation, so the net test time excludes set-up work.
		markSetUpStartTime();
		super.setUp();
		ExceptionHandler.setStoppingOnException(true);
		switchToMockingIfSet();
		DynamicDecorationsReloader.clearAllLocksBetweenTests();
		markMethodStartTime();
	}

	/**
	 * Runs inside the IDE use the mock.dev key; any other run uses mock.build.
	 */
	private void switchToMockingIfSet() {
		ensureLoadedTestingProperties();

		if (TrackAccess.isRunningInIDE())
			setMocking(isTrue(MOCK_IN_DEV_KEY));
		else
			setMocking(isTrue(MOCK_IN_BUILD_KEY));
	}

	private void setMocking(boolean fMock) {
		// no mocking in the integration test suite or when generating mock data
		if (isRunningIntegrationTestSuite() || System.getProperty("GenerateMockDS") != null)
			fMock = false;

		// Since && binds tighter than ||, every test that is not a ProjectTestCase mocks both VR
		// and OM. This holds even when fMock was forced to false. A ProjectTestCase mocks VR only
		// if fMock is true and it implements VRMockableTestable. It mocks OM only if fMock is true
		// with OMMockableTestable, or if it implements OMAlwaysMockTestable.
		boolean fNotOptional = !(this instanceof ProjectTestCase);
		fMockingVR = fMock && this instanceof VRMockableTestable || fNotOptional;

		fMockingOM = fMock && this instanceof OMMockableTestable
				  || fNotOptional
				  || this instanceof OMAlwaysMockTestable;

		// The repository is disabled whenever either part is mocked.
		ReadSession.setDisabledRepository_testingOnly(fMockingVR || fMockingOM);

		VRFactory factory = fMockingVR ? getOrCreateMockClient() : LocalVRFactoryImpl.getInstance();
		VRFactories.setFactory(factory);
	}

	/**
	 * The mock is created lazily once and then reused by all later tests. If loading fails with
	 * assertions disabled, the field stays null, null is returned, and the next call tries again.
	 */
	private VRFactory getOrCreateMockClient() {
		if (fMockVRFactoryImpl == null) {
			try {
				VRModelRegistry modelRepository = new VRModelPersister().loadLogicalModels();
				fMockVRFactoryImpl = new MockVRFactoryImpl(modelRepository);
			} catch (ExtendedException e) {
				assert false : e;
			}
		}
		return fMockVRFactoryImpl;
	}

	public boolean isMockingVR() {
		return fMockingVR;
	}

	public boolean isMockingOM() {
		return fMockingOM;
	}

	@Override
	public void tearDown() throws Exception {
		// Marked first so that teardown work is not counted in the net test time.
		markNetTestMethodTime();

		UEventListenerList.LOGGER.debug(UEventListenerList.getStatistics());

		if (!isAllowAwtThread())
			assertNoAwtThreadIsRunning();
		ExceptionHandler.setStoppingOnException(false);

		super.tearDown();

		// Runs after super.tearDown. As its name says, it must keep working after the test's
		// fields have been nulled.
		gatherStats_mustStillWorkAfterNullingOutAllTestFields();
	}

	private void gatherStats_mustStillWorkAfterNullingOutAllTestFields() throws Exception {
		markTotalSetUpAndTestAndTearDownTime();
		addStatFileEntry();
		if (isProfiling() && isLastTestInSuite())
			DebugTimer.showContinueDlg("End?");

	}

	/**
	 * Each entry starts with the previous test's success indicator, followed by a newline, this
	 * test's name and its times. A test's outcome therefore lands at the start of the next test's
	 * line, and the first test in a suite writes none.
	 */
	protected void addStatFileEntry() throws Exception {
		if (getStatFile() == null)
			return;

		StringBuffer buf = new StringBuffer(60);
		if (!isFirstTestInSuite())
			appendSuccessIndicatorForPreviousTest(buf);
		buf.append('\n');
		appendName(buf);
		appendTimeStats(buf);
		if (this instanceof ProjectTestCase) {
			ProjectTestCase thisPTC = (ProjectTestCase) this;
			thisPTC.logProjectReloading(buf);
		}
		IOUtil.addToFile(getStatFile(), buf.toString());
	}

	/** Asserts two <code>Double</code> values to be equal as compared by {@link RealNumberUtil#areEqual}. */
	public static void assertEquals(Double expected, Double actual) {
		// Delegates to the tolerance-based primitive overload; a null argument throws a
		// NullPointerException on unboxing.
		assertEquals(expected.doubleValue(), actual.doubleValue());
	}

	/** Asserts two doubles to be equal as compared by {@link RealNumberUtil#areEqual}. */
	public static void assertEquals(double expected, double actual) {
		if (!RealNumberUtil.areEqual(expected, actual))
			fail("expected: " + expected + " but was: " + actual);
	}

	/**
	 * Asserts 2 instances of <code>ContainerClass</code> to be equal by content.
	 * If either is <code>null</code>, plain equality is asserted.
	 *
	 * @param message the message to be output to indicate the assertion failure.
	 * @param expected the expected value of the <code>ContainerClass</code>
	 * @param actual the actual value of the <code>ContainerClass</code>
	 */
	public static void assertEqualsByContent(String message, ContainerClass expected, ContainerClass actual) {
		// When either side is null, the inherited object equality decides, so two nulls pass.
		if (expected == null || actual == null)
			assertEquals(message, expected, actual);
		else {
			if (!expected.equalsByContent(actual)) {
				fail(message + "\nExpected: " + expected + "; actual: " + actual);
			}
		}
	}

	/**
	 * @param maxSecondsToWait time after which the task is no longer waited for
	 */
	protected final void checkPerformance(Runnable task, long maxSecondsToPass, long maxSecondsToWait) {
		checkPerformance("", task, maxSecondsToPass, maxSecondsToWait, 0);
	}

	protected final void checkPerformance(String taskName, Runnable task, long maxSecondsToPass, long maxSecondsToWait) {
		checkPerformance(taskName, task, maxSecondsToPass, maxSecondsToWait, 0);
	}

	/** 
	 * prerun, run, TEST
	 */
	protected final void checkPerformanceAfterPreRunning(Runnable initTask, Runnable mainTask, long maxSecondsToPass, long maxSecondsToWait) {
		// A try value of -1 makes the measured call run both tasks once as a warm-up before
		// timing.
		checkPerformance("", initTask, mainTask, maxSecondsToPass, maxSecondsToWait, -1);
	}

	/**
	 * Tries that go through this overload run without an init task, so retries do not repeat the
	 * preparation.
	 */
	private void checkPerformance(String taskName, Runnable task, long maxSecondsToPass, long maxSecondsToWait, int trial) {
		checkPerformance(taskName, null, task, maxSecondsToPass, maxSecondsToWait, trial);
	}

	/**
	 * @param initTask               null or a preparation run before the measured task
	 * @param task                   the task whose duration is measured
	 * @param maxSecondsToPass       maximum time for the task to pass
	 * @param maxSecondsToWait       maximum time to wait for the task before failing
	 * @param currentTry             current try (0 on first), or -1 to pre-run the tasks once before measuring
	 */
	private void checkPerformance(String taskName, Runnable initTask, Runnable task, long maxSecondsToPass, long maxSecondsToWait, int currentTry) {
		// Inside the optimizer, dialogs frame the critical part and the timing never fails the
		// test.
		boolean stopBeforeExecution = isRunningInOptimizer();
		boolean failOnTimeout = !isRunningInOptimizer() && !fContinueEvenAfterMaxWaitTime;
		// The test name is prefixed only on the first call (0 or -1); retries receive the already
		// prefixed name. For example, test "testLoad" with "" becomes "testLoad-".
		if (currentTry <= 0)
			taskName = getName() + "-" + taskName;

		// After the warm-up the same call continues as try 0, so the init task runs again before
		// the timed run.
		if (currentTry == -1) {
			if (initTask != null)
				initTask.run();
			task.run(); // runner
			currentTry = 0;
		}
		if (initTask != null)
			initTask.run();

		final long maxMillisToPass = 1000 * maxSecondsToPass;
		final long maxMillisToWait = 1000 * maxSecondsToWait;

		// A one-element array lets the anonymous Runnable hand a caught throwable back to this
		// method.
		final Throwable[] taskException = { null }; // to receive exceptions if thrown
		Runnable taskWithExcHandling = new Runnable() {
			public void run() {
				try {
					task.run();
				} catch (Throwable e) {
					taskException[0] = e;
				}
			}
		};
		SafeThread taskThread = new SafeThread("CriticalPerformanceTaskThread") {
			@Override
			protected void doRun() throws Exception {
				taskWithExcHandling.run();
			}
		};
		// The caller's MDR login and task sessions are passed to the worker thread, so the task
		// runs in the same repository context.
		if (MDRSessionFacade.getLoginSessionInCurrentThread() != null)
			taskThread.setMDRContext(MDRSessionFacade.getLoginSessionInCurrentThread(), MDRSessionFacade.getTaskSessionInCurrentThread());
		// The start time is taken before the optimizer dialog, but in that mode failOnTimeout is
		// false, so the waiting time cannot cause a failure.
		long startTime = System.currentTimeMillis();

		JFrame frame = null;
		if (stopBeforeExecution) {
			frame = createTestFrame(null, null);
			JOptionPane.showConfirmDialog(frame, "Press OK to start the critical part of " + taskName, "Start?", JOptionPane.YES_NO_OPTION);
		}

		taskThread.start();
		// A join time of 0 waits without limit. This is used whenever timeouts do not fail the
		// test.
		long joinMillis = failOnTimeout ? maxMillisToWait : 0;
		try {
			taskThread.join(joinMillis);
		} catch (InterruptedException e) {
		}
		// A throwable recorded by the SafeThread takes precedence over the one caught inside the
		// task.
		Throwable taskExc = taskThread.getThrowable();
		if (taskExc == null)
			taskExc = taskException[0];
		if (taskExc != null)
			assert false : new Exception("Exception while executing the critical task: " + taskName, taskExc);

		if (stopBeforeExecution) {
			JOptionPane.showConfirmDialog(frame, "Press OK to end.", "End?", JOptionPane.YES_NO_OPTION);
		}

		// When the join times out, the thread may still be running and is not waited for further;
		// the duration then comes out near maxMillisToWait.
		long endTime = System.currentTimeMillis();
		long duration = endTime - startTime;

		// Example with pass 5 s and wait 20 s. A 7 s run logs the slow try and retries, allowing
		// three timed tries (0, 1 and 2) before the failure is added. A run still going at 20 s
		// fails at once, without retries.
		if (failOnTimeout && duration > maxMillisToWait) {
			addFailure("\n" + taskName + "\nExpected maximum time: " + maxSecondsToPass + " seconds, but was longer than: " + duration / 1000.0
					+ " seconds." + "\n\n!!! If you are debugging: to switch off killing of the working thread, \n"
					+ "!!! run with JVM parameter -DcontinueEvenAfterMaxWaitTime");
		}
		else if (failOnTimeout && duration > maxMillisToPass) {
			if (currentTry < 2) {
				LOGGER.info(taskName + ": Performance failed on try " + (currentTry + 1) + "\nExpected maximum time: " + maxSecondsToPass
						+ " seconds, but was: " + duration / 1000.0 + " seconds.");
				checkPerformance(taskName, task, maxSecondsToPass, maxSecondsToWait, currentTry + 1);
			}
			else
				addFailure("\n" + taskName + "\nExpected maximum time: " + maxSecondsToPass + " seconds, but was: " + duration / 1000.0 + " seconds.");
		}
		else {
			LOGGER.info(taskName + ": Completed after " + (duration / 1000.0) + " seconds.");
		}
	}
}
