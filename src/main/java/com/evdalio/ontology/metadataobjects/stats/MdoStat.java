/*
 * Collects timing statistics for loading one metadata object and for the property queries run
 * while it is built, and appends them as CSV rows to two stat files shared by all instances. Each
 * instance registers itself as its thread's current stat on construction, so query code can reach
 * it through getCurrentMdoStat. All timings are consecutive slices cut from one running timestamp
 * by updateDurations. The expected order is construction, stopMeasuringLoading, pairs of
 * startMeasuringForProperty and stopMeasuring (which may nest), then dumpToStatFiles, and finally
 * clearLast to detach the thread.
 */
package com.evdalio.ontology.metadataobjects.stats;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.CSVUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class MdoStat {

    public static final Logger TIMER = ULog.getLogger(MdoStat.class);
    private static final String DEFAULT_STAT_FILE_NAME = "MdoStats.csv";

    /**
     * When false, each written object gets only its loading row, with no per-query rows.
     */
    private static boolean fReportingDurationPerQuery = false;
    private BaseMDObject fMDO;
    private long fTotalDurationMillis;

    /**
     * Gap measured in milliseconds.
     */
    private long fGapDurationMillis;

    /**
     * End of the previous slice; every updateDurations call measures from here and then moves it
     * to the current time.
     */
    private long fLastMillis;

    /**
     * Duration is measured in milliseconds.
     */
    private long fLoadingDurationMillis;
    /**
     * Finished query stats in write order: each outermost query followed by the sub-queries that
     * finished while it was open.
     */
    private final List fPropValueStats;

    /**
     * Nesting depth of the property queries now open; zero means no query is running.
     */
    private int fPendingStatCount = 0;
    /**
     * Sub-query stats finished while an outer query is still open; they move into fPropValueStats
     * when that outer query stops.
     */
    private final List fPendingStats;
    /**
     * Slices measured just before each nested query start; stopMeasuring adds them to the outer
     * query's consumed time.
     */
    private final List fPendingDurations;
    private OMSimpleClass fMetaClass;

    private static File fByQueryStatFile;
    private static File fByVisiblePropStatFile;

    private int fCount = 0;
    /**
     * Shared by all threads and incremented under the class lock, so each instance gets its own
     * number for the Count column.
     */
    private static int fGlobalMdoCounter = 0;
    /**
     * Holds each thread's current MdoStat, so measurements on different threads do not mix.
     */
    private static ThreadLocal fCurrentMdoStatTL = new ThreadLocal();
    private long fLastLeadingGap;
    private ClassMDGUIDef fGuidef;
    private SectionMDGUIDef fSection;
    /**
     * Objects whose total duration is at or below this many milliseconds are not written.
     */
    private long fDurationReportThresholdMillis = 800;

    /**
     * Stat files are created on the first construction unless reinit already made them. The timer
     * starts here, so the first slice runs up to stopMeasuringLoading.
     */
    public MdoStat() {
        synchronized ( MdoStat.class ) {
            fCount = ++fGlobalMdoCounter;
        }
        setCurrentMdoStat( this );
        if ( fByQueryStatFile == null ) {
            initStatFiles( DEFAULT_STAT_FILE_NAME );
        }
        fPropValueStats = new ArrayList( 20 );
        fPendingStats = new ArrayList( 5 );
        fPendingDurations = new ArrayList( 5 );
        fLastMillis = System.currentTimeMillis();
    }

    public void setDurationReportThresholdMillis( long durationReportThresholdMillis ) {
        fDurationReportThresholdMillis = durationReportThresholdMillis;
    }

    public static void setReportingDurationPerQuery( boolean reportingDurationPerQuery ) {
        fReportingDurationPerQuery = reportingDurationPerQuery;
    }

    /**
     * Restarts numbering so the next instance gets Count 1, and writes fresh headings into new
     * files; for example "run1" becomes "run1.csv".
     */
    public static void reinit( String fileName ) {
        fGlobalMdoCounter = 0;
        if ( !fileName.endsWith( ".csv" ) ) {
            fileName += ".csv";
        }
        initStatFiles( fileName );
    }

    public static File getByQueryStatFile() {
        return fByQueryStatFile;
    }

    public static MdoStat getCurrentMdoStat() {
        return (MdoStat) fCurrentMdoStatTL.get();
    }

    public static boolean isActive() {
        return getCurrentMdoStat() != null;
    }

    public long getTotalDurationMillis() {
        return fTotalDurationMillis;
    }

    public int getCount() {
        return fCount;
    }

    public List getPropValueStats() {
        return fPropValueStats;
    }

    private static void initStatFiles( String fileName ) {
		File perfDir = VRTestCase.getPerfTestStatDir();
		initQueryStatFile(perfDir, fileName);
		initPropStatFile(perfDir, fileName);
    }

	/**
	 * The heading's column order must match the cells appended by appendMdoHead, dumpQueryStats
	 * and PropValuesStat.dumpTo; write failures go to failOrLogError instead of being thrown.
	 */
	private static void initQueryStatFile( File perfDir, String fileName ) {
		fByQueryStatFile = new File( perfDir, fileName );
        String heading =
            new Date().toString() + "; Time unit = milliseconds" + "\n\n"
            + "Count," + "Class,"
            + "Instance," + "Guidef," + "Section," + "Total Time," + "Total Gap Time,"
            + "Query Count," + "Queried Prop," + "Source Class," + "Query Time,"
            + "Leading Gap Time," + "Request," + "Src->Trg Count,"
            + "Visible Prop - Flattened PP - Conditions," + "ID" + "\n\n";
        try {
			IOUtil.writeToFile( fByQueryStatFile, heading );
		} catch ( ExtendedException e ) {
			AssertionUtil.failOrLogError( "", e );
		}
	}

    private static void initPropStatFile( File perfDir, String fileName ) {
    	// The analysis file takes its name from the query file name plus a "_cost_analysis.csv"
    	// suffix and sits in the same directory.
    	fileName = StringUtil.getNameWithoutExt( fileName ) + "_cost_analysis.csv";
       	fByVisiblePropStatFile = new File( perfDir, fileName );
        String heading =
            new Date().toString() + "; Time unit = milliseconds" + "\n\n"
            + "Count," + "Class,"
            + "Instance," + "Total Time," + "If Hid Properties,"
            + "Would Save Time," + "Instance ID" + "\n\n";
        try {
			IOUtil.writeToFile( fByVisiblePropStatFile, heading );
		} catch ( ExtendedException e ) {
			AssertionUtil.failOrLogError( "", e );
		}
    }

    /**
     * Closes the last slice into the total before the threshold check: with the default of 800, a
     * total of 800 ms is skipped and 801 ms is written. Both exception types go to failOrLogError,
     * so callers never see them.
     */
    public void dumpToStatFiles() {
        try {
            updateDurations();
            if ( fTotalDurationMillis > fDurationReportThresholdMillis ) {
				dumpQueryStats();
                dumpAnalysisStats();
            }
        } catch ( IOException e ) {
            AssertionUtil.failOrLogError( "", e );
        } catch ( ExtendedException e ) {
            AssertionUtil.failOrLogError( "", e );
        }
    }

    private void dumpAnalysisStats() {
    }

    /**
     * Builds every row in one buffer and appends them with a single addToFile call. Needs
     * stopMeasuringLoading to have run first, because the row head and tail read the object, its
     * class and its guidef.
     */
    private void dumpQueryStats() throws IOException, ExtendedException {
        StringBuffer out = new StringBuffer( 1000 );
		appendMdoHead(out);

        // Instance load duration row.
		out.append( "0, Loading Instance," ).append( ",") ;
		out.append( fLoadingDurationMillis ).append( "," );
		out.append( "," + fPropValueStats.size() + ",,," );
		appendMdoTail(out);
	
		if ( fReportingDurationPerQuery ) {
			for ( int i = 0; i < fPropValueStats.size(); i++ ) {
				PropValuesStat valuesStat = (PropValuesStat) fPropValueStats.get( i );
				appendMdoHead(out);
				// Query rows are numbered from 1, which keeps 0 for the loading row.
				out.append( i + 1 ).append( ',' );
				valuesStat.dumpTo(out);
				appendMdoTail(out);
			}
			out.append( '\n' );
		}
	    IOUtil.addToFile( fByQueryStatFile, out.toString() );
	}

	private void appendMdoTail( StringBuffer out ) {
		out.append( fMDO.getID().serialize() );
		out.append( '\n' );
	}

	/**
	 * Seven cells that start every row; text passes through makeOneLineWithoutCommas so it cannot
	 * break a CSV cell or row, and durations are cast to int.
	 */
	private void appendMdoHead( StringBuffer out ) {
		out.append( fCount ).append( ',' );
		out.append( fMetaClass.toString() + " (" + CSVUtil.makeOneLineWithoutCommas( fMetaClass.getDisplayName()) + ")").append( ',' );
		out.append( CSVUtil.makeOneLineWithoutCommas( fMDO.getRepresentation()) ).append( ',' );
		out.append( fGuidef.isMainGuidef() ? "(main)" : fGuidef.getGraphicallyDefinedClass().getName() ).append( ',' );
		out.append( fSection == null ? "(all)" : CSVUtil.makeOneLineWithoutCommas( fSection.getName())).append( ',' );
		out.append( (int) fTotalDurationMillis ).append( ',' );
		out.append( (int) fGapDurationMillis ).append( ',' );    
	}
	
	/**
	 * The slice since the last event counts as idle gap only when no query is open. Inside an open
	 * query, that slice is the outer query's own time before this nested start, so it is kept in
	 * fPendingDurations.
	 */
	public void startMeasuringForProperty() {
		final long lastDuration = updateDurations(); 
        if ( fPendingStatCount == 0 ) {
            fLastLeadingGap = lastDuration;
            fGapDurationMillis += fLastLeadingGap;
        } else {
           	fPendingDurations.add( new Long( lastDuration ) );
        }
        fPendingStatCount++;
	}

    public BaseMDObject getMDO() {
        return fMDO;
    }

    /**
     * When the outermost query closes, its consumed time is its final slice plus the slices saved
     * before each nested start, without the nested queries' own slices. Example: the outer query
     * starts, an inner one starts 5 ms later, the inner stops after 20 ms and the outer stops 3 ms
     * after that. The sub stat gets 20, the outer stat gets 3 + 5 = 8, and the total grows by 28.
     * A nested stop records a "sub " request with a leading gap of 0.
     */
    public void stopMeasuring( OMFunction metaProp, OMSimpleClass srcClass, 
                String requestType, int srcCount, int trgCount, Set ppqfs ) {
		final long lastDuration = updateDurations();
        fPendingStatCount--;
        if ( fPendingStatCount == 0 ) {
            long durationSum = lastDuration;
            // collect the leading gaps of the sub-queries
            // as a part of the round trip time
            for ( int i = 0; i < fPendingDurations.size(); i++ ) {
                Long duration = (Long)fPendingDurations.get( i );
                durationSum += duration;
            }
            PropValuesStat propValuesStat = new PropValuesStat( metaProp,
                    srcClass, requestType, srcCount, trgCount, ppqfs,
                    durationSum, fLastLeadingGap );
            fPropValueStats.add( propValuesStat );
            for ( int i = 0; i < fPendingStats.size(); i++ ) {
                PropValuesStat stat = (PropValuesStat) fPendingStats.get( i );
                fPropValueStats.add( stat );
            }
            fPendingStats.clear();
            fPendingDurations.clear();
        } else {
            PropValuesStat propValuesStat =
                new PropValuesStat( metaProp, srcClass, "sub " + requestType,
                                               srcCount, trgCount, ppqfs, lastDuration, 0 );
            fPendingStats.add( propValuesStat );
        }
        // Restarting the timer here keeps the time spent building stat objects out of the next
        // slice.
        fLastMillis = System.currentTimeMillis();
	}

	/**
	 * Adds the time since fLastMillis to the total and restarts from now, so the slices never
	 * overlap and always add up to the total.
	 */
	private long updateDurations() {
		long currentMillis = System.currentTimeMillis();
		long lastDuration = currentMillis - fLastMillis;
		fTotalDurationMillis += lastDuration ;
		fLastMillis = currentMillis;
		return lastDuration;
	}

    /**
     * Records the first slice as loading time and stores the context that appendMdoHead and
     * appendMdoTail print.
     */
    public void stopMeasuringLoading( BaseMDObject mdo, ClassMDGUIDef guidef, SectionMDGUIDef section ) {
		fLoadingDurationMillis = updateDurations();
		fMDO = mdo;
        fMetaClass = fMDO.getMetaClass();
        fSection = section;
        fGuidef = guidef;
	}

	public static void setCurrentMdoStat( MdoStat currentMdoStat ) {
		fCurrentMdoStatTL.set( currentMdoStat );
	}

    /**
     * Empties the current thread's stat and detaches it, so isActive returns false on this thread
     * afterwards.
     */
    public static void clearLast() {
        MdoStat stat = getCurrentMdoStat();
        if ( stat != null ) {
            stat.clear();
        }
        setCurrentMdoStat( null );
    }

    private void clear() {
        fPropValueStats.clear();
        fPendingDurations.clear();
        fPendingStats.clear();
    }
}
