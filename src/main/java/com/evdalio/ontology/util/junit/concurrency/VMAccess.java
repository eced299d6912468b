/*
 * Runs one test's steps across several JVMs and keeps them in lockstep through three shared files.
 * The sync file holds the number of the next step or an error or failure event name, the exception
 * file holds the failing stack trace, and the life-indication file holds the main VM's UID and its
 * timestamp serves as a heartbeat. The main VM (id 0) starts a child JVM through VMTestLauncher
 * for each access it creates after the first, and every JVM then walks the same test code. An
 * access whose id equals this VM's id runs its task, while the others only advance the step
 * counter and poll the sync file. Static state is shared by all accesses in one VM, so reinit must
 * run between tests.
 */
package com.evdalio.ontology.util.junit.concurrency;

import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.ExceptionUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.junit.concurrency.TrackEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.rmi.server.UID;
import java.util.Iterator;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

public class VMAccess extends TrackAccess {

    /**
     * Holds either a step number as text or the name of a FAILURE or ERROR event, which the
     * polling VMs tell apart.
     */
    private static final File fSyncFile = new File("c:/temp/MultiVMTestCase_next_step.txt");
    private static final File fExceptionFile = new File("c:/temp/MultiVMTestCase_last_exception.txt");
    private static final File fLifeIndicationFile = new File("c:/temp/MultiVMTestCase_life_indication.txt");
    /**
     * Set from the property that VMTestLauncher passes to a child; with no property this VM counts
     * as the main VM, id 0.
     */
    private static final int fMyVmId;
    static { //load ID from system properties
        String idString = System.getProperty(VMTestLauncher.VM_TEST_ACCESS_ID);
        fMyVmId = idString == null ? 0 : Integer.parseInt(idString);
    }
    /**
     * Each access takes the next value, so the n-th access created in every VM gets the same id,
     * and accesses match across VMs only by creation order.
     */
    private static int fNextAccessId;
    private static String fMainVmUID;
    /**
     * The access id is stored as the map's count for each spawned process, and is used to prefix
     * copied output and to log exit codes.
     */
    private static CounterMap fProcessToIdMap;//process => id of test access to use in that process
    /**
     * Every VM advances this once per step, whether or not it ran the task, so all VMs agree on
     * step numbers; it is reset to 1 by reinit.
     */
    private static int fGlobalNextStepId;

    private int fID = fNextAccessId++;
    private Thread fTaskThread;
    private TaskRunner fRunnableTask;
    /**
     * Shared by the output of all children, so a line split between two reads gets only one VM
     * prefix.
     */
    private static boolean fIsAtBeginningOfLine;

    static {
        // Static blocks run in textual order, so fMyVmId is already set when isMainVM is checked
        // here.
        fProcessToIdMap = new CounterHashMap(11);
        if (isMainVM()) {
            ensureExists(fLifeIndicationFile);
            // A fresh UID per main run lets a child from an earlier run notice in exitIfTimedOut
            // that a different main VM now owns the files.
            fMainVmUID = new UID().toString();
            try {
                IOUtil.writeToFile(fLifeIndicationFile, fMainVmUID);//force life indication for this test
            } catch (ExtendedException e) {
                assert false : e;
            }
        } else {
            try {
                // A child reads the UID the main VM wrote before spawning it.
                fMainVmUID = IOUtil.toString(fLifeIndicationFile);
            } catch (ExtendedException e) {
                assert false : e;
            }
        }

        reinit();
        fIsAtBeginningOfLine = true;
    }

    /**
     * In every VM this resets the access and step counters; in the main VM it first waits for the
     * previous test's children to exit, then empties the shared files and publishes step 1, so the
     * first run call does not block.
     */
    public static void reinit() { //must clear inter-VM files along the chain to multiple tests
        fNextAccessId = 0;
        fGlobalNextStepId = 1;
        if (isMainVM()) {
            cleanupVMs();
            // Emptying this file also removes the UID, so it is written back right after.
            reinitFile(fLifeIndicationFile);
            try {
                IOUtil.writeToFile(fLifeIndicationFile, fMainVmUID);//keep life indication for this test
            } catch (ExtendedException e) {
                assert false : e;
            }
            reinitFile(fSyncFile);
            reinitFile(fExceptionFile);
            markNextStep();
        }
    }
    /**
     * Leaves the file present and empty.
     */
    private static void reinitFile(File file) {
        file.delete();
        ensureExists(file);
    }
    /**
     * Besides creating a missing file, this always truncates it to empty content.
     */
    private static void ensureExists(File file) {
        if (! file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                assert false : e;
            }
        }
        try {
            IOUtil.writeToFile(file, "");
        } catch (ExtendedException e) {
            assert false : e;
        }
    }

    /**
     * Copies this VM's property to the child; an unset property yields the literal text null
     * through string concatenation.
     */
    public String makeParamForKey(String key)  {
        return "-D" + key + "=" + System.getProperty(key);
    }
    /**
     * Access 0 belongs to the main VM itself, so only later accesses spawn a process; in a child
     * VM the constructor starts nothing.
     */
    public VMAccess(TestCase testCase, String[] additionalVmParams) {
        if (isMainVM() && fID != 0) {
            String javaPath = System.getProperty("java.home") + File.separatorChar + "bin" + File.separatorChar + "javaw";
                                                                                                                
            try {
                String[] cmdarray = {
                    javaPath,//NEVER BIND TO A PARTICULAR VERSION!
                    "-Dlog4j.configuration=logger.properties",
                    "-Xmx256M",
                    "-ea",
                    "-Duser.timezone=Asia/Jerusalem",
 
                    "-DRUNNING_IN_IDE=" + isRunningInIDE(),
                    "-DActualUnitTestResultLocation", "-DTempDeployLocation", "-DUnicornDebug", "-DAutoLogin",
                    makeParamForKey("decorationsKey"), makeParamForKey("app-environment"),
                    makeParamForKey("java.security.auth.login.config"),
                    makeParamForKey("com.ibm.SSL.ConfigURL"), makeParamForKey("com.ibm.CORBA.ConfigURL"),
                    makeParamForKey("com.ibm.CORBA.enableClientCallbacks"), makeParamForKey("com.ibm.CORBA.FragmentSize"),
                    makeParamForKey("java.naming.provider.url")
                };
                // Extra options go before the classpath and main class because the java launcher
                // treats everything after the class name as program arguments.
                cmdarray = (String[]) CollectionUtil.concat(cmdarray, additionalVmParams);
                // These last three arguments are exactly what VMTestLauncher.main reads; the
                // access id becomes the child's VM id.
                cmdarray = (String[]) CollectionUtil.concat(cmdarray, new String[] {
                    "-cp", System.getProperty("java.class.path"),
                    VMTestLauncher.class.getName(),
                    testCase.getClass().getName(),
                    testCase.getName(),
                    "" + fID});
                LOGGER.info("VM-" + fMyVmId + ", access-" + fID + " Instantiating a new VM, cmd:\n"
                    + CollectionUtil.asString(cmdarray, null, "", "", ", "));
                File dir = new File(System.getProperty("user.dir"));
                LOGGER.info("dir: " + dir.getPath());
                // The child uses the same working directory, so relative paths resolve the same
                // way.
                Process subProcess = Runtime.getRuntime().exec(/*command*/cmdarray, /*envp*/null, /*dir*/dir);
                fProcessToIdMap.setCount(subProcess, fID);
            } catch (IOException e) {
                assert false : e;
            }
        }
    }

    /**
     * Example with step 2 owned by VM-1: the main VM advances to 3 and waits for the sync file to
     * reach 3, while VM-1 waits for 2, runs the task, advances to 3 and writes 3, releasing the
     * main VM.
     */
    public void run(TestRunnable task) {
        if (isActiveForThisVM()) {
            info("Ready to run task " + fGlobalNextStepId
                + (fGlobalNextStepId > 1 ? ", waiting for previous task to complete... " : ""));
            waitForStepCompletion();
            info("Running task " + fGlobalNextStepId + " ...");
            performTask(task);
        } else {
            // Incrementing before waiting makes the wait end only once the skipped task has been
            // published as done.
            debug("Waiting for VM-" + fID + " to complete task " + fGlobalNextStepId + " ...");
            fGlobalNextStepId++;
            waitForStepCompletion();
            if (isMainVM()) {
                copyOutputOfOtherVMs();
            }
        }
    }

    /**
     * The owning VM runs without waiting for the previous step, and the other VMs advance the
     * counter without waiting, so the next synchronous run call waits for this step to be
     * published.
     */
    public void runAsynchronously(TestRunnable task) {
        if (isActiveForThisVM()) {
            info("Running task, asynchronously: " + fGlobalNextStepId + " ...");
            performTask(task);
        } else {
            debug("NOT waiting for VM-" + fID + " to complete task " + fGlobalNextStepId + " ...");
            fGlobalNextStepId++;

            if (isMainVM()) {
                copyOutputOfOtherVMs();
            }
        }
    }

    /**
     * On success the step counter advances and is published; any throwable goes to the inherited
     * handleTaskError.
     */
    private void performTask(TestRunnable task) {
        Throwable exception = runTaskWithTimeLimit(task);
        if (exception == null) {
            info("Completed task " + fGlobalNextStepId + ", no errors.");
            fGlobalNextStepId++;
            debug("Next task is " + fGlobalNextStepId);
            // Writes only if the file holds a lower number, so a higher step already published is
            // not lowered.
            markNextStepIfGreater();
        } else { 
            handleTaskError(exception);
        }
    }

    /**
     * Returns null when the task finished in time without error; otherwise returns the task's
     * throwable, or an AssertionError when the step reached the time limit and its thread was
     * stopped.
     */
    private Throwable runTaskWithTimeLimit(TestRunnable task) {
        long maxMillisToWait = getMaxMillisecondsPerStep();
        long startTime = System.currentTimeMillis();
        if (fRunnableTask == null) {
            fRunnableTask = new TaskRunner(task);
            fTaskThread = new Thread(fRunnableTask, "MultiVMStepTask");//fRunnableTask ensures run of correct test code
            fTaskThread.start();
        } else {
            fRunnableTask = new TaskRunner(task);
            fTaskThread = new Thread(fRunnableTask, "MultiVMStepTask");
            fTaskThread.start();
        }
        try {
            // A timeout of 0 makes join wait with no limit, used when time limits are ignored.
            fTaskThread.join(/*millis*/UTestCase.isIgnoringTimeLimit() ? 0 : maxMillisToWait);
        } catch (InterruptedException e) {
            int br = 0;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        Throwable exception = fRunnableTask.getThrowable();
        // A task that threw is reported by its own throwable even if it also ran past the limit.
        if (exception == null && !UTestCase.isIgnoringTimeLimit() && duration >= maxMillisToWait) {
            fTaskThread.stop();
            exception = new AssertionError("Stopping step " + fGlobalNextStepId
                + ". It takes longer than the maximum " + getMaxMillisecondsPerStep() + " milliseconds.");
        }
        return exception;
    }

    /**
     * The trace is written before the event name, so a VM that sees the event in the sync file
     * also finds the trace already present.
     */
    protected void commonProcessBeforeThrowing(Throwable e) {
        TrackEvent event = (e instanceof AssertionFailedError ? TrackEvent.FAILURE : TrackEvent.ERROR);
        info(StringUtil.capitalize(event.getName()) + " while running task "
            + fGlobalNextStepId + ", notifying other VMs ...");
        try {
            IOUtil.writeToFile(fExceptionFile, getTrackIdLabel() + '\n' + ExceptionUtil.fullStackTraceAsString(e));
            IOUtil.writeToFile(fSyncFile, event.getName());
        } catch (ExtendedException ioex) {
            assert false : ioex;
        }
    }

    public boolean isActiveForThisVM() {
        return fID == fMyVmId;
    }
                                                                                       
    private static boolean isMainVM() { return fMyVmId == 0; }

    protected String getTrackIdLabel() {return "VM-" + fMyVmId + ", access-" + fID; }

    /** Records the current step if it is greater than the recorded one. This method must be called in
     * a way that ensures that no other VM might change the recorded fSyncFile value in parallel, or else the
     * highest value might accidentally be lost!
     */
    private static void markNextStepIfGreater() {
        // When the sync file holds an event name, parsing fails and nothing is written, so the
        // recorded failure stays visible to the other VMs.
        try {
            if (Integer.parseInt(IOUtil.toString(fSyncFile).trim()) < fGlobalNextStepId) {
                markTaskNumber(fGlobalNextStepId);
            }
        } catch (NumberFormatException e) {
        } catch (ExtendedException e) {
            assert false : e;
        }
    }

    private static void markNextStep() {
        markTaskNumber(fGlobalNextStepId);
    }

    private static void markTaskNumber(int stepNumber) {
        try {
            IOUtil.writeToFile(fSyncFile, "" + stepNumber);
        } catch (ExtendedException e) {
            assert false : e;
        }
    }

    /** Sleeps/waits, polling fSyncFile, until the step whose ID is one before fGlobalNextStepId completes:
     * <ul>
     * <li>The recorded step reaches <code>fGlobalNextStepId</code>: return</li>
     * <li>Another VM recorded an error or failure: let that event react to the recorded exception</li>
     * </ul>
     */
    private void waitForStepCompletion() {
        // Used only in log messages; the exit condition compares against fGlobalNextStepId itself.
        final int taskToWaitFor = fGlobalNextStepId - 1;
        while (true) {

            if (isMainVM()) {
                // Touching the file each poll, about every 500 ms, keeps child VMs from hitting
                // their 60-minute timeout while the main VM is waiting.
                fLifeIndicationFile.setLastModified(System.currentTimeMillis());
                copyOutputOfOtherVMs();
            }
            try {
                if (! isMainVM()) {
                    exitIfTimedOut();
                }
                String s = IOUtil.toString(fSyncFile);
                if (StringUtil.somethingIn(s)) {
                    s = s.trim();
                    if (s.equals(TrackEvent.ERROR.getName()) || s.equals(TrackEvent.FAILURE.getName())) {
                        String ex = IOUtil.toString(fExceptionFile);
                        assert StringUtil.somethingIn(ex);
                        TrackEvent event = TrackEvent.getByName(s);
                        debug("Notified about " + event.getName()
                            + " in task " + taskToWaitFor + ", run in another VM: \n"
                            + StringUtil.clip(ex, 200, "..."));
                        // The loop keeps polling after react returns, since the sync file still
                        // holds the event name.
                        event.react(ex);
                    } else if (Integer.parseInt(s) >= fGlobalNextStepId) {
                        debug("Notified that task " + fGlobalNextStepId + " can be started.");
                        return;
                    } else if (! isMainVM()) {
                        debug("Still waiting for task " + taskToWaitFor + ". Currently run task: " + s);
                    }
                }
            } catch (ExtendedException e) {
                // A failed read is logged and retried on the next poll.
                debug(e.toString());
            }
            try {
                Thread.sleep(/*millis*/500);
            } catch (InterruptedException e) {
                debug(e.toString());
            }
        }
    }

    /**
     * Example: if the life file was last touched 3,700 seconds ago, 3700 > 3600 and the child
     * exits with -1; it also exits when the file's UID no longer matches the one read at startup,
     * and both checks are skipped when running in the optimizer.
     */
    private void exitIfTimedOut() throws ExtendedException  {
        if (UTestCase.isRunningInOptimizer()) {
            return;
        }
        final long maxMinutesToWait = 60;
        long timeSinceLastHeardFromMainVmInSec = (System.currentTimeMillis() - fLifeIndicationFile.lastModified()) / 1000;
        if (timeSinceLastHeardFromMainVmInSec > (maxMinutesToWait*60)) {
            info("Has not heard from main VM for " + timeSinceLastHeardFromMainVmInSec
                + " seconds, exiting...");
            System.exit(-1);
        }
        String currentMainVmUid = IOUtil.toString(fLifeIndicationFile);
        if (! currentMainVmUid.equals(fMainVmUID)) {
            info("Noticed that the main VM has changed, exiting...");
            System.exit(-1);
        }
    }

    /** Reads whatever is available in System.out and System.err of each subprocess VM and prints it to the
     * console of <u>this</u> VM, each line with a prefix identifying the source VM. Only done in the main VM.
     */
    private static void copyOutputOfOtherVMs() {
        if (! isMainVM()) {
            return;
        }
        // Runs on every poll of the main VM, so child output appears while steps are still
        // running.
        Iterator it = fProcessToIdMap.keySet().iterator();
        while (it.hasNext()) {
            Process process = (Process) it.next();
            int id = fProcessToIdMap.getCount(process);
            try {
                copyAvailableOutput(process, id);
            } catch (IOException e) {
                AssertionUtil.failOrLogError(e);
            }
        }
    }

    private static void copyAvailableOutput(Process process, int vmID) throws IOException {
        copyAvailableBytes(vmID, process.getInputStream(), System.out);
        copyAvailableBytes(vmID, process.getErrorStream(), System.err);
    }
    
    /**
     * Reads only the bytes already available, so the call never blocks on a child that is still
     * running.
     */
    private static void copyAvailableBytes(int vmID, InputStream inputStream, PrintStream out) throws IOException {
        ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(300);
        while (inputStream.available() > 0) {
            int b = inputStream.read();
            byteBuf.write((char) b);
        }
        String text = byteBuf.toString();
        if (! StringUtil.somethingIn(text)) {
            return;
        }

        text = StringUtil.normalizeLineBreaks(text);
        // Example for VM-2 at a line start with text "a\nb\n": the prefix is printed, the final
        // newline is removed and the flag set, and the rest prints as "a\n* VM-2 * b" followed by
        // a newline, giving two prefixed lines.
        String idText = "\n* VM-" + vmID + " * ";
        if (fIsAtBeginningOfLine) {
            out.print(idText);
            fIsAtBeginningOfLine = false;
        }
        // The trailing newline is held back so the next chunk, possibly from another VM, prints
        // its own prefix instead of reusing this one.
        if (text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
            fIsAtBeginningOfLine = true;
        }
        text = StringUtil.replaceAllOccurences(text, /*oldSubs*/"\n", /*newSubs*/idText);
        out.print(text);
        if (fIsAtBeginningOfLine) {
            out.println();
        }

        out.flush();
    }

    /**
     * Blocks until every child has exited, copying output meanwhile, then clears the map so the
     * next test starts with no children.
     */
    private static void cleanupVMs() {
        if (! isMainVM()) {
            return;
        }
        if (fProcessToIdMap == null) {
            return;
        }

        copyOutputOfOtherVMs();
        Iterator it = fProcessToIdMap.keySet().iterator();
        while (it.hasNext()) {
            Process process = (Process) it.next();
            int id = fProcessToIdMap.getCount(process);
            LOGGER.info("Waiting for VM-" + id + " to finish execution...");

            int exitCode = waitForProcessToEnd(process, id);
            LOGGER.info("After waiting for VM-" + id + ", exit code = " + exitCode);
        }
        fProcessToIdMap.clear();
    }

    /**
     * Polls about once a second; exitValue throws IllegalThreadStateException while the process
     * runs, and after exit the remaining output is copied before the streams are closed.
     */
    private static int waitForProcessToEnd(Process process, int vmID) {
        int exitValue = 100;
        boolean isRunning = true;
        while (isRunning) {
            try {
                copyAvailableOutput(process, vmID);
                exitValue = process.exitValue();//IllegalThreadStateException if process has not terminated
                copyAvailableOutput(process, vmID);

                process.getInputStream().close();
                process.getOutputStream().close();
                process.getErrorStream().close();

                isRunning = false;
            } catch (IllegalThreadStateException e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ingore) {
                }
            } catch (IOException e) {
                AssertionUtil.failOrLogError(e);
            }
        }
        return exitValue;
    }

    /**
     * Catches every throwable from the task so runTaskWithTimeLimit can read it after join, except
     * ThreadDeath, which is rethrown so a stopped thread still ends.
     */
    private static class TaskRunner implements Runnable {
        private Throwable fThrowable;
        private TestRunnable fNestedRunnable;

        public TaskRunner(TestRunnable nestedRunnable) {fNestedRunnable = nestedRunnable;}
        public Throwable getThrowable() { return fThrowable; }

        public void run() {
            try {
                fNestedRunnable.run();
            } catch (ThreadDeath e) {
                e.printStackTrace();
                throw e;
            } catch (Throwable e) {
                fThrowable = e;
            }
        }
    }
}
