/*
 * Records memory snapshots at named checkpoints and logs, at debug level on the given logger, how
 * used heap changed between them. Each checkpoint reads runtime memory, forces garbage collection
 * and reads it again, so every entry holds a before-GC and an after-GC state. A DebugTimer built
 * on the same logger reports how long each snapshot took. The constructor calls start, which
 * clears the list and adds "init", so index 0 exists once construction finishes. checkpoint
 * returns the new entry's index for later printDiff calls, and end adds "end" and logs every step
 * and the total. Snapshots are taken whether or not debug is on; only printing depends on the
 * logger level.
 */
package com.evdalio.ontology.util.tools;

import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DebugMemoryTracker {
public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
// --------------------------------------------------------------------------------------------------
//     Fields
// --------------------------------------------------------------------------------------------------

    private static final Logger LOGGER = ULog.getLogger(DebugMemoryTracker.class);
    /**
     * Checkpoints in creation order; the position of each entry is the index that checkpoint
     * returned for it.
     */
    private final List fCheckPoints = new ArrayList();
    private final String fTitle;
    private final Logger fLocalLogger;
    private final DebugTimer fDebugTimer;

// --------------------------------------------------------------------------------------------------
//     Constructor
// --------------------------------------------------------------------------------------------------

    public DebugMemoryTracker(String title, Logger logger){
        fTitle = title;
        fLocalLogger = logger;
        // When this logger's name already ends in DebugTimer.MEM_TRACKER_SUFFIX, the timer
        // attaches no memory tracker of its own, so trackers do not nest.
        fDebugTimer = new DebugTimer("Memory tracker delays", logger, true);
        // Running start here puts "init" at index 0, which toStr, printLast and printDiff read.
        start();
    }

// --------------------------------------------------------------------------------------------------
//     Public methods
// --------------------------------------------------------------------------------------------------

    public void start() {
        boolean loggingToLocal = isLoggingToLocal();
        if( loggingToLocal){
        printMsg("Starting timer "+fTitle, loggingToLocal);
        }
        // Clearing makes indexes returned before a restart point at different entries.
        fCheckPoints.clear();
        checkpoint( "init");
    }

    public void end(){
        checkpoint("end");
        print();
    }

    public int checkpoint(String detail) {
        // Building a Checkpoint runs gc(), which sleeps four times for 100 ms, so each call blocks
        // for at least about 400 ms.
        Checkpoint checkpoint = new Checkpoint(detail);

        fCheckPoints.add( checkpoint);

        // records how long creating the memory checkpoint (including the gc) took
        fDebugTimer.checkpointAndPrintLast("Delay creating memory checkpoint for: "+detail);

        // Because "init" sits at index 0, the first caller checkpoint returns 1; in main, idx1 is
        // 1 and idx2 is 3.
        return fCheckPoints.size()-1;
    }

    private String toStr(){
        StringBuffer buf = new StringBuffer(100*fCheckPoints.size());
        buf.append('\n');

        // With only "init" and "end" the per-step lines are skipped, because the total says the
        // same thing; otherwise line i shows the change since entry i-1.
        if( fCheckPoints.size() > 2 ){
            Checkpoint prev = null;
            for (int i = 0; i < fCheckPoints.size(); i++) {
                Checkpoint cp = (Checkpoint) fCheckPoints.get(i);
                if (i > 0) {
                    buf.append(i + ":" + cp.getDetail() + " (" + cp.getDiff(prev) + ")\n");
                }
                prev = cp;
            }
        }

        // append total
        Checkpoint first = (Checkpoint) fCheckPoints.get(0);
        // The total compares the last entry with the first, normally "init", so it covers
        // everything since start.
        Checkpoint last = (Checkpoint) fCheckPoints.get(fCheckPoints.size() - 1);
        buf.append(fTitle+ ": Total: " + last.getDiff(first) + ".\n");

        return buf.toString();
    }

    private void print() {
        boolean isLoggingToLocal = isLoggingToLocal();
        if( isLoggingToLocal){
        String msg = toStr();
        printMsg(msg, isLoggingToLocal);
        }
    }

    public int checkpointAndPrintLast(String detail){
        int idx = checkpoint(detail);
        printLast();
        return idx;

    }

    void printLast() {
        boolean isLoggingToLocal = isLoggingToLocal();
        if (isLoggingToLocal) {
            Checkpoint beforeLast = fCheckPoints.size() > 1 ? (Checkpoint) fCheckPoints.get(fCheckPoints.size() - 2) : null;
            Checkpoint last = (Checkpoint) fCheckPoints.get(fCheckPoints.size() - 1);
            // The printed number is the list size, one above the index checkpoint returned; the
            // entry at index 2 prints as "3.:".
            int idx = fCheckPoints.size();
            String msg = idx + ".:" + last.getDetail() + last.getDiff(beforeLast);
            printMsg(msg, isLoggingToLocal);
        }
    }

    private boolean isLoggingToLocal() {
        // The local logger is dereferenced without a null check, so the constructor needs a
        // non-null logger.
        return fLocalLogger.isDebugEnabled();
    }

    private void printMsg(String msg, boolean loggingToLocal) {
        if (loggingToLocal) {
            fLocalLogger.debug("MEM " + msg);
        }
    }

// --------------------------------------------------------------------------------------------------
//     Private methods
// --------------------------------------------------------------------------------------------------

    private static void gc() {
        // Two rounds of collection and finalization with 100 ms pauses let finalizers run and
        // their objects be reclaimed before the after-GC reading; an exception ends the sequence
        // early and is only printed.
        try {
            System.gc();
            Thread.sleep(100);
            System.runFinalization();
            Thread.sleep(100);
            System.gc();
            Thread.sleep(100);
            System.runFinalization();
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        // Forces debug output so the demo prints even under a quieter logger configuration.
        LOGGER.setLevel(Level.DEBUG);
        DebugMemoryTracker memTracker = new DebugMemoryTracker("My Memory Tracker", LOGGER);
        int idx1 = memTracker.checkpoint("first");

        List list = new ArrayList();

        memTracker.checkpoint("created array");

        list = null;

        int idx2 = memTracker.checkpoint("nulled out array variable");
        memTracker.end();
        memTracker.printDiff(idx1, idx2);

        assert list == null : list;
    }

    /**
     * The two indexes may come in either order, because min and max put the earlier one first; an
     * index outside the list makes get throw IndexOutOfBoundsException.
     */
    public void printDiff(int idx1, int idx2) {
        boolean isLoggingToLocal = isLoggingToLocal();
        if (isLoggingToLocal) {
            int fromIdx = Math.min(idx1, idx2);
            int toIdx = Math.max(idx1, idx2);
            Checkpoint from = getCheckpoint(fromIdx);
            Checkpoint to = getCheckpoint(toIdx);
            String msg = from.getDetail() + " to "+to.getDetail()+": \n\t"+to.getDiff(from)+"\n";
            printMsg( msg, isLoggingToLocal);
        }

    }

    private Checkpoint getCheckpoint(int idx) {
        return (Checkpoint) fCheckPoints.get(idx);
    }

// --------------------------------------------------------------------------------------------------
//     Inner classes
// --------------------------------------------------------------------------------------------------

    private static class Checkpoint {

        private String fDetail;
        /**
         * Read before gc() runs, so it still includes garbage that the collection then removes.
         */
        private MemoryState fBeforeGC;
        private MemoryState fAfterGC;


        private Checkpoint(String detail) {
            fDetail = detail;
            fBeforeGC = new MemoryState();
            gc();
            fAfterGC = new MemoryState();
        }


        private String getDetail() {
            return fDetail;
        }

        /**
         * Both of this entry's states are compared with the previous entry's after-GC state, so
         * the before-GC delta counts garbage made since then and the after-GC delta shows what
         * survived.
         */
        public String getDiff(Checkpoint prev) {
            StringBuffer buf = new StringBuffer(80);
            appendMemState(buf, "\n\tBefore GC: ", fBeforeGC, prev.fAfterGC);
            buf.append( "; ");
            appendMemState(buf, "\n\tAfter GC: ", fAfterGC, prev.fAfterGC);
            return buf.toString();
        }


        /**
         * Appends "label[+delta]used/total"; a negative delta keeps its own minus sign, so with
         * used 1500000, previous used 1000000 and total 8000000 it gives
         * "[+500,000]1,500,000/8,000,000".
         */
        private void appendMemState(StringBuffer buf, String label, MemoryState memState, MemoryState prevMemState) {
            buf.append(label);

            long usedDiff = memState.getUsed() - prevMemState.getUsed();
            buf.append('[');
            if( usedDiff >= 0){
                buf.append( '+');
            }
            buf.append( format(usedDiff));
            buf.append(']');

            String used = format(memState.getUsed());
            String total = format(memState.getTotal());

            buf.append(used).append("/").append(total);

        }

        // inserts a ',' between every group of three digits
        private String format(long bytes) {

            String bytesAsString = "" + bytes;

            int size = bytesAsString.length();
            StringBuffer buf = new StringBuffer(size + 10);
            for (int i = 0; i < size; i++) {
                int idx = size - i - 1;
                char c = bytesAsString.charAt(idx);
                // Characters are visited from the right, and a comma goes before every third
                // digit; the isDigit test keeps a comma off a leading minus sign, so -123456
                // becomes "-123,456" and not "-,123,456".
                if (i > 0 && i % 3 == 0 && Character.isDigit(c)) {
                    buf.append(',');
                }
                buf.append(c);
            }
            // The buffer was filled right to left, so reversing it restores the normal order.
            buf.reverse();
            return buf.toString();
        }

    }

    private static class MemoryState {

        private long fFree;
        private long fTotal;
        private long fMax;

        public MemoryState() {
            // Total is the heap currently reserved and free is the unused part of it, so used is
            // their difference and not a share of maxMemory.
            Runtime runtime = Runtime.getRuntime();
            fFree = runtime.freeMemory();
            fTotal = runtime.totalMemory();
            fMax = runtime.maxMemory();
        }

        public long getFree() {
            return fFree;
        }

        public long getMax() {
            return fMax;
        }

        public long getTotal() {
            return fTotal;
        }

        public long getUsed() {
            return fTotal - fFree;
        }


    }
}
