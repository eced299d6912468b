/*
 * Times named checkpoints in wall-clock milliseconds and logs step and total durations at debug
 * level, to an optional local logger and to one class-wide global logger; either one can switch
 * output on. When a local logger is given, the constructor looks up a companion logger whose name
 * adds "-mem". If that logger is at debug level, it attaches a DebugMemoryTracker, which start,
 * checkpoint and end then drive as well. Times are recorded only while some logger is at debug
 * level, and start clears the list and records "init", so start should run before end or any total
 * is printed. With the StopForProfiling system property set, each checkpoint logged locally also
 * blocks on a confirmation dialog unless suspended.
 */
package com.evdalio.ontology.util.tools;

import com.evdalio.gui.GuiUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @tag debugging, timing
 */
public class DebugTimer {

    /**
     * Shared by every instance, including TIMER, so setEnabled turns output on or off for all
     * timers at once.
     */
    private static final Logger GLOBAL_LOGGER = ULog.getLogger( DebugTimer.class);
    public static final String MEM_TRACKER_SUFFIX = "-mem";
    private static JFrame fFrame;


// --------------------------------------------------------------------------------------------------
//     Fields
// --------------------------------------------------------------------------------------------------

    private List fCheckPoints = new ArrayList();
    private String fTitle;
    private Logger fLocalLogger;
    /**
     * Set only in the constructor and only if the -mem logger is at debug level then; raising that
     * level later attaches no tracker.
     */
    private DebugMemoryTracker fLocalDebugMemoryTracker;
    private Logger fMemTrackerLogger;

    private boolean fSuspendStoppingForProfiler = false;

    /**
     * Has no local logger and is not started, so it records and prints only while the global
     * logger is at debug level.
     */
    public static DebugTimer TIMER = new DebugTimer( "Global Timer");

    /** @tag debugging, timing */
    public static void setEnabled(boolean enable){
        GLOBAL_LOGGER.setLevel( enable ? Level.DEBUG: Level.INFO);
    }

// --------------------------------------------------------------------------------------------------
//     Constructor
// --------------------------------------------------------------------------------------------------

    public DebugTimer(String title, Logger logger, boolean start) {
        fTitle = title;
        fLocalLogger = logger;
        // Skipped for a null logger, a TreeLogger, or a logger already named with the suffix; the
        // last case covers the timer a DebugMemoryTracker builds for itself, so trackers never
        // nest.
        if( fLocalLogger != null && !(fLocalLogger instanceof TreeLogger) && !fLocalLogger.getName().endsWith( MEM_TRACKER_SUFFIX)){
            fMemTrackerLogger = getMemoryTrackingLogger( logger);
            if(fMemTrackerLogger.isDebugEnabled()){
                // The tracker's constructor already takes its "init" snapshot.
                fLocalDebugMemoryTracker = new DebugMemoryTracker( title, fMemTrackerLogger);
            }
        }

        if( start){
            start();
        }
    }

    /**
     * @tag debugging, timing
     */
    public static Logger getMemoryTrackingLogger(Logger logger) {
        // "com.DebugTimer" maps to "com.DebugTimer-mem"; log4j returns the same instance for a
        // name, so levels set through enableMemoryLogger reach the logger this lookup finds.
        return Logger.getLogger( logger.getName()+MEM_TRACKER_SUFFIX);
    }

    /**
     * Enables/disables a memory logger.
     * 
     * @param logger the regular logger
     * @param enable whether to enable the memory logger
     * @tag debugging, timing
     */


    public static void enableMemoryLogger(Logger logger, boolean enable) {
        Level level =enable? Level.DEBUG: Level.INFO;
        logger.setLevel( level );
        Logger memLogger = getMemoryTrackingLogger(logger);
        // Both loggers get the same level, so timing and memory output switch on or off together.
        memLogger.setLevel( level);
    }

    public DebugTimer(String title, boolean start) {
        this(title, null, start);
    }

    public DebugTimer(String title) {
        this(title, null, false);
    }

// --------------------------------------------------------------------------------------------------
//     Public methods
// --------------------------------------------------------------------------------------------------

    public void start() {
         start(true);
     }

    public void start(boolean printStartMsg){
        boolean isLoggingToGlobal = GLOBAL_LOGGER.isDebugEnabled();
        boolean isLoggingToLocal = isLoggingToLocal();

        // The start message is logged before the list is cleared; if no logger is at debug level,
        // checkpoint records nothing and the list stays empty.
        if( printStartMsg && (isLoggingToGlobal || isLoggingToLocal)){
            printMsg("Starting timer "+fTitle, isLoggingToLocal, isLoggingToGlobal);
        }
        fCheckPoints.clear();
        checkpoint( "init");

        if( isLoggingMemory()) {
            // Restarting the tracker drops its earlier snapshots along with this timer's times.
            fLocalDebugMemoryTracker.start();
        }
    }

    private boolean isLoggingMemory() {
        return fLocalDebugMemoryTracker != null && fMemTrackerLogger.isDebugEnabled();
    }

    public void end(){
        checkpoint("end");
        print();
        if( isLoggingMemory() ){
            fLocalDebugMemoryTracker.end();
        }
    }

    /**
     * Time entries and memory snapshots depend on different loggers, so with only the -mem logger
     * at debug level, memory is still tracked while no times are kept, as in main's "Just mem"
     * run.
     */
    public void checkpoint(String detail) {
        if( isLoggingToLocal() || GLOBAL_LOGGER.isDebugEnabled()){
            fCheckPoints.add( new Checkpoint( System.currentTimeMillis(), detail));
        }

        if( isLoggingMemory()){
            fLocalDebugMemoryTracker.checkpoint( detail );
        }

        // The dialog needs the local logger at debug level, the StopForProfiling property, and no
        // suspension.
        if( !fSuspendStoppingForProfiler && isLoggingToLocal() && isPauseMode()){
            showContinueDlg( detail );
        }
    }

    private String toStr(){
        StringBuffer buf = new StringBuffer(100*fCheckPoints.size());

        // With only "init" and "end", just the total is printed; otherwise line i gives the
        // milliseconds since entry i-1.
        if( fCheckPoints.size() > 2 ){
            long prev = -1;
            for (int i = 0; i < fCheckPoints.size(); i++) {
                Checkpoint cp = (Checkpoint) fCheckPoints.get(i);
                if (i > 0) {
                    buf.append(i + ": " + cp.getDurationText(prev) + "\n");
                }
                prev = cp.getTime();
            }
        }

        buf.append( makeTotalInfo());

        return buf.toString();
    }

    private String makeTotalInfo() {
        // With "init" at 1000 and "end" at 4200 this gives "title: Total: 3200 ms."; an empty list
        // throws here, which printTotalTime avoids by checking isEmpty first.
        long start = ((Checkpoint) fCheckPoints.get(0)).getTime();
        long end = getLast().getTime();

        String totalStr = fTitle+ ": Total: " + (end - start) + " ms.\n";
        return totalStr;
    }

    private void print() {
        boolean isLoggingToGlobal = GLOBAL_LOGGER.isDebugEnabled();
        boolean isLoggingToLocal = isLoggingToLocal();
        if( isLoggingToGlobal || isLoggingToLocal){
        String msg = toStr();
        printMsg(msg, isLoggingToLocal, isLoggingToGlobal);
        }
    }

    public void checkpointAndPrintLast(String detail){
        checkpoint(detail);
        printLast();
        if( isLoggingMemory() ){
            fLocalDebugMemoryTracker.printLast();
        }
    }

    /**
     * @tag debugging, timing
     */
    public long getElapsedTimeBetweenLastTwoCheckpoints( ){
        long secondLastTime = getSecondLastTime();
        // Fewer than two checkpoints, including an empty list, return 0 without reaching getLast.
        if (secondLastTime == 0) {
            return 0;
        } else {
            return getLast().getTime() - secondLastTime;
        }
    }

    public void printLast() {
        boolean isLoggingToGlobal = GLOBAL_LOGGER.isDebugEnabled();
        boolean isLoggingToLocal = isLoggingToLocal();
        if( (isLoggingToGlobal || isLoggingToLocal) && !fCheckPoints.isEmpty()){
        Checkpoint last = getLast();
        long beforeLastTime = getSecondLastTime();

        // The number is the one-based position of the last entry, and the duration is measured
        // from the one before it; a lone entry shows 0 ms.
        String msg = fCheckPoints.size() +": "+last.getDurationText(beforeLastTime);
        printMsg(msg, isLoggingToLocal, isLoggingToGlobal);
        }
    }

    private long getSecondLastTime() {
        Checkpoint beforeLast = getSecondLast();
        // 0 marks "no earlier checkpoint", which getDurationText and
        // getElapsedTimeBetweenLastTwoCheckpoints both test for.
        long beforeLastTime = beforeLast == null ? 0 : beforeLast.getTime();
        return beforeLastTime;
    }

    private Checkpoint getLast() {
        return (Checkpoint)fCheckPoints.get( fCheckPoints.size() -1);
    }

    /**
     * @return null if there aren't 2 checkpoints
     */
    private Checkpoint getSecondLast() {
        Checkpoint beforeLast = fCheckPoints.size() > 1 ? (Checkpoint) fCheckPoints.get(fCheckPoints.size() - 2) : null;
        return beforeLast;
    }

    private boolean isLoggingToLocal() {
        return fLocalLogger != null && fLocalLogger.isDebugEnabled();
    }

    private void printMsg(String msg, boolean loggingToLocal, boolean loggingToGlobal) {
        if ( loggingToLocal ) {
            fLocalLogger.debug(msg);
        }
        if (loggingToGlobal) {
            GLOBAL_LOGGER.debug(msg);
        }
    }

/**
* Show a confirmation dialog, but only in pause mode.
*
* @param msg
*            text message to display
* @tag debugging, timing
*/
    public static void showContinueDlg(String msg) {
        if( !isPauseMode()){
            return;
        }

        // The answer is ignored; the call only blocks the current thread until the dialog is
        // closed.
        JOptionPane.showConfirmDialog(
                getTestFrame(),
                "Press OK to continue from: "+msg+".",
                "Hi There",
                JOptionPane.YES_NO_OPTION);

    }

    /**
     * @tag debugging, timing
     */
    public static JFrame getTestFrame() {
        if( fFrame == null) {
            // Created on first use and then reused as the parent for every dialog.
            fFrame = GuiUtil.createTestFrame();
        }
        return fFrame;
    }

    /**
     * @tag debugging, timing
     */
    public static boolean isPauseMode () {
        // Only the presence of the property matters, not its value.
        return System.getProperty("StopForProfiling") != null;
    }

    public static void main1(String[] args) {
        DebugTimer timer = new DebugTimer("title", true);
        try {
            Thread.sleep( 1000);
        } catch (InterruptedException e) {
        }

        timer.checkpoint("cp1");
        try {
            Thread.sleep( 1000);
        } catch (InterruptedException e) {
        }

        timer.checkpoint("cp2");
        timer.checkpoint("cp3");
        timer.end();
    }

    /**
     * Runs the four combinations of regular and -mem logger levels; testCPs always passes the
     * regular logger, and memory tracking follows the -mem level at the moment each timer is
     * constructed.
     */
    public static void main(String[] args) {
        Logger logger = ULog.getLogger("com.DebugTimer");
        Logger loggerMem = ULog.getLogger("com.DebugTimer" + MEM_TRACKER_SUFFIX);

        logger.setLevel( Level.DEBUG);
        testCPs(logger, "W/O mem");

        loggerMem.setLevel(Level.DEBUG);
        testCPs(logger, "With mem");

        logger.setLevel( Level.INFO);
        testCPs(logger, "Just mem");

        loggerMem.setLevel( Level.INFO);
        testCPs(logger, "Nothing");


    }

    private static void testCPs(Logger logger, String title) {
        DebugTimer timer = new DebugTimer(title, logger, true);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {}
        timer.checkpointAndPrintLast("cp1");
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {}
        timer.checkpointAndPrintLast("cp2");
        timer.checkpoint("cp3");
        timer.end();
    }

    /** @tag debugging, timing */
    public static boolean isEnabled() {
        return GLOBAL_LOGGER.isDebugEnabled();
    }

    /**
     * @tag debugging, timing
     */
    public void printTotalTime() {
        boolean isLoggingToGlobal = GLOBAL_LOGGER.isDebugEnabled();
        boolean isLoggingToLocal = isLoggingToLocal();
        if( (isLoggingToGlobal || isLoggingToLocal) && !fCheckPoints.isEmpty()){
            printMsg( makeTotalInfo(), isLoggingToLocal, isLoggingToGlobal);
        }
    }

    public boolean isSuspendStoppingForProfiler() {
        return fSuspendStoppingForProfiler;
    }

    /**
     * Tells the timer to suspend stopping at checkpoints even if isPauseMode() is true.
     */
    public void setSuspendStoppingForProfiler(boolean suspendStoppingForProfiler) {
        fSuspendStoppingForProfiler = suspendStoppingForProfiler;
    }

// --------------------------------------------------------------------------------------------------
//     Inner classes
// --------------------------------------------------------------------------------------------------

    private static class Checkpoint {

        private long fTime;
        private String fDetail;


        private Checkpoint(long time, String detail) {
            fTime = time;
            fDetail = detail;
        }


        private long getTime() {
            return fTime;
        }

        private String getDetail() {
            return fDetail;
        }

        /**
        * @param prevMs time (in millis) of the last checkpoint (which happens before this one) or 0 if there
        *            was no prior checkpoint.
        * @return the detail of this checkpoint, together with the number of millis passed since prevMs. 
        *          Also if the number of millis is over a minute, includes also minutes/seconds.
        */
        public String getDurationText(long prevMs) {
            // A prevMs of 0 gives 0 ms; for 125000 ms the text is "cp1 (125000 ms = 2 min, 5
            // sec)", while exactly 60000 ms adds no minute part because the test is strictly
            // greater.
            long ms = prevMs==0 ? 0 : getTime() - prevMs;
            String minuteStr = "";

            if (ms > 60*1000) {
                long minutes = ms / 60000;
                long seconds = (ms % 60000)/1000;
                minuteStr = StringUtil.concat(new String[] { " = "+minutes, 
                                                    " min, "+seconds, 
                                                    " sec" });
            }
            return StringUtil.concat(new String[] { getDetail(), 
                                                    " ("+ms, 
                                                    " ms", 
                                                    minuteStr, 
                                                    ")" });
        }
    }

}
