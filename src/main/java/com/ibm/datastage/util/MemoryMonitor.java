package com.ibm.datastage.util;

import com.ibm.datastage.g11n.Messages;

import java.text.MessageFormat;
import java.text.NumberFormat;

import org.apache.log4j.Logger;

/**
 * The MemoryMonitor class provides a means to monitor the memory usage of the
 * current JVM.
 */
public class MemoryMonitor {

    /** The default interval (in ms) to check the memory usage. */
    private static final int DEFAULT_TEST_INTERVAL = 250;

    /** The memory usage threshold. */
    private int memoryUsageThreshold_;

    /**
     * The last time (in ms since Jan 1, 1970) that the memory usage was
     * tested.
     */
    private long lastTestTime_ = -1;

    /** The result of the last memory usage test. */
    private boolean lastTestResult_;

    /** The logger. */
    private Logger logger_ = Logger.getLogger(this.getClass());

    /** The test interval. */
    private int testInterval_;

    /**
     * Creates a new MemoryMonitor object and sets the memory usage threshold
     * to 100%.
     */
    public MemoryMonitor() {
        // A threshold of 100 turns the check off, because the exceeded rule never fires at 100.
        this(100);
    }

    /**
     * Creates a new MemoryMonitor object.
     * 
     * @param memoryUsageThreshold The memory usage threshold.
     */
    public MemoryMonitor(int memoryUsageThreshold) {
        // The threshold is stored without a range check. 0 always reports exceeded and 100 never
        // does.
        memoryUsageThreshold_ = memoryUsageThreshold;
        testInterval_ = DEFAULT_TEST_INTERVAL;
    }

    /**
     * Asserts that the memory threshold has not been exceeded.
     * 
     * @param forceImmediateCheck If true, force a memory threshold check to
     *            occur. If false, a check will only occur if the test interval
     *            has expired (since last test).
     * 
     * @exception MemoryThresholdExceededException If the memory usage
     *                exceeds the memory threshold.
     */
    public void assertMemoryThresholdNotExceeded(boolean forceImmediateCheck)
        throws MemoryThresholdExceededException {

        if (isMemoryThresholdExceeded(forceImmediateCheck))
        {
            String msg = MessageFormat.format(Messages.getString("MemoryMonitor_EXCEEDED"), new Object[] {new Integer(memoryUsageThreshold_)});
            throw new MemoryThresholdExceededException(msg);
        }
    }

    /**
     * Returns the total memory usage threshold to allow before reporting an
     * error.
     * 
     * @return The memory usage threshold.
     */
    public int getMemoryUsageThreshold() {
        return memoryUsageThreshold_;
    }

    /**
     * Returns the current memory usage percentage. This will take the
     * following equation, where:
     * <ul>
     * <li>Mf: Free memory
     * <li>Ma: Memory that the process has currently allocated
     * <li>Mm: Maximum memory that can be allocated for the process
     * <ul> Mu = ((Ma - Mf) / Mm) * 100.0
     * 
     * @return The memory usage.
     */
    public float getMemoryUsagePercent() {

        // When the JVM has no heap limit, maxMemory is Long.MAX_VALUE and the percentage comes out
        // close to 0.
        float maxMemory = Runtime.getRuntime().maxMemory();
        float totalMemory = Runtime.getRuntime().totalMemory();
        float freeMemory = Runtime.getRuntime().freeMemory();
        float usedMemory = (totalMemory - freeMemory);
        // Example: max 1024 MB, allocated 512 MB and free 128 MB gives used 384 MB, which is
        // 37.5%.
        float usagePercent = (usedMemory / maxMemory) * 100.0F;

        // This is the same rule isMemoryThresholdExceeded applies and must stay in step with it.
        // The comparison is strict, so usage of exactly 80.0 against a threshold of 80 is not
        // exceeded.
        boolean exceeded =
            ((memoryUsageThreshold_ != 100)
                && ((usagePercent > memoryUsageThreshold_)
                    || (memoryUsageThreshold_ == 0)));

        // The text is built only when it will be logged, so normal calls skip the formatting cost.
        if (exceeded || logger_.isDebugEnabled()) {
            String memoryUsageInfo;
            // Converts bytes to megabytes, so 1048576 bytes shows as 1.
            float mbDivisor = 1024.0F * 1024.0F;
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(2);

            memoryUsageInfo =
                "Max:" + formatter.format(maxMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo +=
                "Alloc:" + formatter.format(totalMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo +=
                "Used:" + formatter.format(usedMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo += "(Usage:" + formatter.format(usagePercent) + "%  ";
            memoryUsageInfo += "Threshold=" + memoryUsageThreshold_ + "%)";

            if (exceeded) {
                logger_.warn(
                    "Memory threshold exceeded. Current memory usage: "
                        + memoryUsageInfo);
            }
            else {
                logger_.debug("Current memory usage: " + memoryUsageInfo);
            }
        }
        return usagePercent;
    }

    /**
     * Returns the test interval to limit memory usage checks.
     * 
     * @return The test interval, in milliseconds.
     */
    public int getTestInterval() {
        return testInterval_;
    }

    /**
     * Returns whether or not the total memory threshold has been exceeded.
     * 
     * @param forceImmediateCheck If true, force a memory threshold check to
     *            occur. If false, a check will only occur if the test interval
     *            has expired (since last test).
     * 
     * @return true if the memory usage has exceeded the current memory
     *         threshold. false if the memory usage is under the memory
     *         threshold.
     */
    public boolean isMemoryThresholdExceeded(boolean forceImmediateCheck) {
        long now = System.currentTimeMillis();
        boolean checkMemoryUsage = false;

        // First check - always force check memory
        if (forceImmediateCheck) {
            checkMemoryUsage = true;
        }
        else if (lastTestTime_ == -1){
            // No last check, so just perform it.
            checkMemoryUsage = true;
        }
        // If the check interval has expired, check
        else if ((now - lastTestTime_) > testInterval_) {
            checkMemoryUsage = true;
        }

        // Either do memory usage check or cache the result if it was too soon
        // to do it again.
        if (checkMemoryUsage) {

            // Check to see if we've exceeded the threshold
            lastTestTime_ = now;
            // lastTestTime_ is updated before the measurement, so the next interval is timed from
            // the start of this check.
            float usagePercent = getMemoryUsagePercent();

            // Repeats the rule from getMemoryUsagePercent. The result is cached for later
            // non-forced calls inside the interval.
            lastTestResult_ =
                ((memoryUsageThreshold_ != 100)
                    && ((usagePercent > memoryUsageThreshold_)
                        || (memoryUsageThreshold_ == 0)));
        }

        // Return the memory threshold check.
        return lastTestResult_;
    }

    /**
     * Sets the memory usage threshold at which to report failure.
     * 
     * @param memoryUsageThreshold The memory usage threshold.
     */
    public void setMemoryUsageThreshold(int memoryUsageThreshold) {
        // Invalidate the cache for the next memory test.
        lastTestTime_ = -1;

        // override the memory threshold.
        memoryUsageThreshold_ = memoryUsageThreshold;
    }

    /**
     * Sets the test interval to limit memory usage checks.
     * 
     * @param testInterval The test interval, in milliseconds.
     */
    public void setTestInterval(int testInterval) {
        // Invalidate the cache for the next memory test.
        lastTestTime_ = -1;
        // With 0, a call within the same millisecond still reuses the cached result. A negative
        // interval makes every call check.
        testInterval_ = testInterval;
    }
}
