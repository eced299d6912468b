/*
 * Runs transitive lineage analyses, downstream and upstream, for each tested lineage flavor on the
 * objects of the metaclasses those flavors cover. It writes a CSV row for each analysis that
 * fails, runs long, returns many objects or builds a deep tree, or for every analysis when the
 * controller level asks for it. testAllAnalysesOnAllMDOs walks the objects and passes each through
 * analyzeAndHandleErrors, analyzeAllDirections and checkTransitiveAnalysis, which runs inside the
 * test actor on a copy in the read session's cache. initStatFile must run before any analysis. On
 * an out-of-memory error the project is released and reopened, and the object is reloaded by ID
 * and analyzed again; after that, every later object is loaded by ID.
 */
package com.evdalio.ontology.metadataobjects.analysis.tests;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.IdUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.legacy.MDLineageResult;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metadataobjects.analysis.tree.TreeStats;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ProfilingTestCase;
import com.evdalio.ontology.util.junit.actor.TestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.CSVUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.debug.DebugCodeReport;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.ExtendedTestingOnly;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Profiling test that runs transitive lineage analyses on MDOs and records
 * slow, large or failing analyses in a CSV stat file.
 */
public class AnalysisProfilingTest extends ProfilingTestCase implements ExtendedTestingOnly
{
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM " + //$NON-NLS-1$
            "\u00A9 Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    private static final Logger LOGGER = ULog.getLogger( AnalysisProfilingTest.class );

    /**
     * Set only by initStatFile, which must run before dumpToStatFile appends to it.
     */
    private File fAnalysisStatFile;
    /**
     * Raised by every call to dumpToStatFile, whether or not a row is written, so the Analysis
     * Count column shows gaps where quiet analyses were left out.
     */
    private int fAnalysisIdx = 0;

    private static final String FILENAME = "AnalysisStats.csv"; //$NON-NLS-1$

    /**
     * One-based position of the current object in the full list; it stays 0 in
     * manual_testSingleMDO, so those rows show 0 as Object Count.
     */
    private int fMdoIdx = 0;
    /**
     * Set once the project has been reloaded after an out-of-memory error; the kept list is
     * dropped then, so the loop must fetch each later object by ID.
     */
    private boolean fReloaded = false;
    private static final int KB = 1024;
    private static final String KB_STR = " KB"; //$NON-NLS-1$
    /**
     * Nulled in logAndRetry so the loaded objects can be collected before the project is reopened.
     */
    public volatile List fMdoList;
    private volatile int fMdoCount;
    /**
     * Read by dumpProgressInfo; null means no object is in progress and is shown as
     * "Preparing...".
     */
    public volatile BaseMDObject fCurrentMdo;
    /**
     * Invocation type strings written into the stat rows; getLocationMsg also uses TRANSITIVE to
     * pick which analysis number to print.
     */
    public static final String DIRECT = "direct"; //$NON-NLS-1$
    public static final String TRANSITIVE = "transitive"; //$NON-NLS-1$

    /**
     * Thresholds for dumpToStatFile, among other triggers: a row is written when a run takes at
     * least 5000 ms, finds at least 50 distinct objects, or reaches tree depth 20.
     */
    private static final long MIN_DURATION = 5000;
    private static final int MIN_TOTAL_RESULT_MDOS = 50;
    private static final int MIN_LONGEST_PATH_DEPTH = 20;

    // -----------------
    // Test methods:
    // -----------------

    public AnalysisProfilingTest( String name )
    {
        super( name );
        EnvUtil.setRuntimeMWB();
    }

    public String getUsedEcorePackageURI()
    {
        return "ECORE_MODELS_ALL"; //$NON-NLS-1$
    }

    /**
     * Lifts the per-class cap before the full pass, so logSkippedMDOs can report nothing skipped;
     * the cap is not set back afterwards.
     */
    public void manual_testAllAnalysesOnAllMDOsNoInstLimit()
            throws Exception
    {
        MAX_MDOS_PER_CLASS = Integer.MAX_VALUE;
        testAllAnalysesOnAllMDOs();
    }

    /**
     * Loads the object list as the real run does, then returns the setup stat file with each comma
     * turned into a colon and line break, so "a,b" becomes "a: " and "b" on the next line. A read
     * failure returns the exception text instead.
     */
    @Override
	public String dumpSetupInfo()
    {
        TestActor actor = createCurrentThreadActor();

        getAllMDOsWithAnalysis( actor );

        String csv;
        try
        {
            csv = IOUtil.toString( getSetupStatFile() );
        }
        catch ( ExtendedException e )
        {
            return e.toString();
        }

        return StringUtil.replaceAllOccurences( csv, ",", ": \n" ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void testAllAnalysesOnAllMDOs()
            throws Exception
    {
        if ( shouldStop() )
            return;

        // The heading must exist before the loop, because every analysis appends to this file.
        initStatFile();

        TestActor actor = createCurrentThreadActor();

        fMdoList = getAllMDOsWithAnalysis( actor );
        fMdoCount = fMdoList.size();

        // IDs are taken up front because logAndRetry drops fMdoList; after a reload, each object
        // is fetched again from this list by index.
        List mdoIDs = CollectionUtil.mapElements( fMdoList, IdUtil.ID_GETTER );

        for ( int i = 0; i < fMdoCount; i++ )
        {
            if ( fReloaded )
            {
                fCurrentMdo = loadMDO( actor, (UniqueID) mdoIDs.get( i ) );
            }
            else
            {
                fCurrentMdo = (BaseMDObject) fMdoList.get( i );
            }

            // Objects whose metaclass has an empty GUI definition are passed over before fMdoIdx
            // is updated.
            if ( fCurrentMdo.getMetaClass().getGuiDef().isEmpty() )
            {
                continue;
            }

            if ( isBeyondClassQuota( fCurrentMdo ) )
            {
                continue;
            }

            if ( shouldStop() )
                return;

            // Only objects past the GUI and quota checks update fMdoIdx, so after those skips it
            // still names the last counted object; objects rejected by shouldSkip do update it.
            fMdoIdx = i + 1;
            boolean shouldDisplay = shouldDisplay( i, fCurrentMdo );

            if ( shouldSkip( fCurrentMdo ) )
            {
                continue;
            }

            // A failure for one object, including a second out-of-memory error during the retry,
            // is logged here and the loop moves on. Clearing fCurrentMdo makes progress show
            // "Preparing..." until the next object is set.
            try
            {
                analyzeAndHandleErrors( fCurrentMdo, shouldDisplay, fMdoCount, actor );
            }
            catch ( Throwable e )
            {
                fCurrentMdo = null;
                LOGGER.error( "", e ); //$NON-NLS-1$

            }
        }

        logSkippedMDOs();
    }

    /**
     * Analyzes one fixed object given by its serialized ID, always logging its steps and reporting
     * it as object 1 of 1.
     */
    public void manual_testSingleMDO()
            throws Exception
    {
        String idStr = "rid:http:///1.1/DataStageX.ecore*c2e76d84.9f91cbaf.1c3157d6.64c50964-55d8-4847.93c3.f09647f0c326"; //$NON-NLS-1$

        initStatFile();

        TestActor actor = createCurrentThreadActor();
        BaseMDObject mdo = loadMDO( actor, UniqueID.deserialize( idStr ) );
        analyzeAndHandleErrors( mdo, true, 1, actor );
    }

    /**
     * Runs all flavors and directions for one object. An out-of-memory error, whether thrown
     * directly or as the cause of a runtime exception, becomes a project reload and one retry
     * through logAndRetry; other runtime exceptions go to the caller. The local reference is
     * nulled before the retry so only the ID is held here.
     */
    private void analyzeAndHandleErrors( BaseMDObject mdo, boolean shouldDisplay, int mdoCount, TestActor actor )
    {
        UniqueID mdoID = mdo.getID();

        if ( shouldDisplay )
        {
            LOGGER.info( "======================================================================" ); //$NON-NLS-1$
            LOGGER.info( fMdoIdx + "./" + mdoCount + ": MDO=" + mdo + ", ID=" + mdoID ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        try
        {
            analyzeAllDirections( mdo, shouldDisplay, actor );

            if ( shouldDisplay )
            {
                LOGGER.info( DebugCodeReport.getMaxStatsAsString() );
            }
        }
        catch ( OutOfMemoryError e )
        {
            mdo = null;
            logAndRetry( mdoID, shouldDisplay, actor );
        }
        catch( RuntimeException e )
        {
            if ( e.getCause() instanceof OutOfMemoryError )
            {
                mdo = null;
                logAndRetry( mdoID, shouldDisplay, actor );
            }
            else
            {
                throw e;
            }
        }
    }

    /**
     * Reads the volatile field once into a local, so the null check and the printed object agree
     * even if the loop changes the field meanwhile.
     */
    @Override
	public String dumpProgressInfo()
    {
        BaseMDObject currentMdo = fCurrentMdo;
        if ( currentMdo == null )
            return "Preparing..."; //$NON-NLS-1$

        return fMdoIdx + "./" + fMdoCount + ": MDO=" + currentMdo + ", ID=" + currentMdo.getID(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * For each class in the per-class count map, logs how many objects went over
     * MAX_MDOS_PER_CLASS; for example, 130 counted against a cap of 100 logs "Skipped 30".
     */
    private void logSkippedMDOs()
    {
        Set clsIDs = fClassID2ObjectIdxMap.keySet();
        for ( Iterator iter = clsIDs.iterator(); iter.hasNext(); )
        {
            UniqueID clsID = (UniqueID) iter.next();
            int mdoCnt = fClassID2ObjectIdxMap.getCount( clsID );
            if ( mdoCnt > MAX_MDOS_PER_CLASS )
            {
                LOGGER.info( "Skipped " + ( mdoCnt - MAX_MDOS_PER_CLASS ) + " MDOs in class " + getM2().getByID( clsID ) ); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    // -----------------------------------------------------------------------------------

    private List getAllMDOsWithAnalysis( TestActor actor )
    {
        // Gets the metaclasses covered by the tested flavors, prints them, and then loads their
        // objects with getAllMDOs.
        List allClassesWithAnalysis = getAllClassesWithAnalysis( actor );

        System.out.println( "allClassesWithAnalysis: " + allClassesWithAnalysis.size() + //$NON-NLS-1$
                CollectionUtil.asString( allClassesWithAnalysis, null, "\n\t", "", "\n\t" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        System.out.println( "Getting all MDOs for classes with analyses..." ); //$NON-NLS-1$

        List allMDOs = getAllMDOs( actor, allClassesWithAnalysis );

        return allMDOs;
    }

    /**
     * The list is final so the anonymous runnable can fill it inside the actor and this method can
     * return it afterwards.
     */
    private List getAllClassesWithAnalysis( TestActor actor )
    {
        final List allClassesWithAnalysis = new ArrayList( 1000 );

        actor.run( new TestRunnable()
        {
            public void run()
                    throws Exception
            {
                Collection flavors = getTestedFlavors( null );

                // A linked set drops classes that are subclasses of more than one flavor; the
                // resulting order is then replaced by the name sort.
                Set classesWithNonHiddenFlavors = new LinkedHashSet( 89 );

                for ( Iterator iter = flavors.iterator(); iter.hasNext(); )
                {
                    OMSimpleClass flavor = (OMSimpleClass) iter.next();
                    classesWithNonHiddenFlavors.addAll( flavor.getDirectSubclasses() );
                }

                classesWithNonHiddenFlavors.removeAll( LineageUtil.getNeverMembers() );
                allClassesWithAnalysis.addAll( classesWithNonHiddenFlavors );

                Collections.sort( allClassesWithAnalysis, ConceptNameComparator.instance );
            }
        } );

        return allClassesWithAnalysis;
    }

    /**
     * With a null object, returns a new list of all lineage flavor classes minus the dependency
     * analysis flavor, used to pick the classes to test. With an object, returns the flavors
     * LineageUtil gives for that object.
     */
    private List getTestedFlavors( BaseMDObject mdo )
    {
        if ( mdo == null )
        {
            // A new list, so removing the dependency flavor leaves the collection from LineageUtil
            // untouched.
            List flavors = new ArrayList( LineageUtil.getAllLineageFlavorClasses() );

            flavors.remove( LineageUtil.getDependencyAnalysisFlavor() );

            return flavors;
        }

        return LineageUtil.getLineageFlavorClasses( mdo );
    }

    /**
     * Turns a numeric resident ID into a UniqueResidentID and looks the flavor class up in the
     * current project's metamodel.
     */
    private static OMSimpleClass getLineageFlavor( long lineageFlavorClassID )
    {
        UniqueResidentID id = UniqueID.createResidentID( lineageFlavorClassID );

        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();

        OMSimpleClass lineage = (OMSimpleClass) metaModel.getConceptByID( id );

        return lineage;
    }

    /**
     * Releases and reopens the project after an out-of-memory error, logging memory after each
     * step, then reloads the object by ID and runs its analyses again. Errors from this second run
     * are not caught here. fReloaded is set so the main loop also loads later objects by ID, since
     * fMdoList is cleared.
     */
    private void logAndRetry( UniqueID mdoID, boolean shouldDisplay, TestActor actor )
    {
        log( "OutOfMemoryError - reloading project and retrying..." ); //$NON-NLS-1$
        log( getMemReportAfterGC( "After getting OutOfMemoryError" ) ); //$NON-NLS-1$
        fMdoList = null;

        releaseProjectForGC();

        log( getMemReportAfterGC( "After releasing project" ) ); //$NON-NLS-1$
        log( getMemReportAfterGC( "After reinit of xmeta sandboxes" ) ); //$NON-NLS-1$

        // Called for its side effect of opening the project again; the returned model is not kept.
        PersistenceUtil.getProjectModel();

        log( getMemReportAfterGC( "After reopening project" ) ); //$NON-NLS-1$

        fReloaded = true;
        BaseMDObject mdo = loadMDO( actor, mdoID );
        analyzeAllDirections( mdo, shouldDisplay, actor );
    }

    /**
     * Converts the serialized ID to a VRID, fetches it inside the actor and takes the backing
     * object of the first fetched EObject. The one-element array carries the result out of the
     * anonymous runnable.
     */
    private BaseMDObject loadMDO( TestActor actor, final UniqueID mdoID )
    {
        final BaseMDObject[] mdo = new BaseMDObject[1];
        actor.run( new TestRunnable()
        {
            public void run()
                    throws Exception
            {
                VRID vrid = VRIDs.from( mdoID.serialize() );
                List list = VRObjects.fetchByVRIDs( Collections.singletonList( vrid ), Collections.EMPTY_LIST );
                EObject eobj = (EObject) list.get( 0 );
                BaseMDObject backingmdo = OM2VRConverterUtil.getBackingMDO( eobj );
                mdo[0] = backingmdo;
            }

        } );
        return mdo[0];
    }

    // ----------
    // Utility:
    // ----------

    private void log( String msg )
    {
        // Writes to stdout, stderr and the error log, so the message shows up in whichever output
        // is being watched.
        System.out.println( msg );
        System.err.println( msg );
        LOGGER.error( msg );
    }

    /**
     * Integer division by 1024, so 1536 bytes shows as "1 KB".
     */
    private String format( long bytes )
    {
        return bytes / KB + KB_STR;
    }

    /**
     * Runs gc, then finalization, then gc again, so objects freed by finalizers are also collected
     * before the numbers are read; used memory is total minus free.
     */
    private String getMemReportAfterGC( String prefixText )
    {
        Runtime runtime = Runtime.getRuntime();
        runtime.gc();
        runtime.runFinalization();
        runtime.gc();

        StringBuffer buf = new StringBuffer( 100 );
        String sep = "\n\t"; //$NON-NLS-1$

        buf.append( prefixText ).append( " - Memory state:" ).append( sep ); //$NON-NLS-1$
        buf.append( "Total: " ).append( format( runtime.totalMemory() ) ).append( sep ); //$NON-NLS-1$
        buf.append( "Free:  " ).append( format( runtime.freeMemory() ) ).append( sep ); //$NON-NLS-1$
        buf
                .append( "Used:  " ).append( format( runtime.totalMemory() - runtime.freeMemory() ) ).append( sep ); //$NON-NLS-1$
        buf.append( "Max:   " ).append( format( runtime.maxMemory() ) ).append( sep ); //$NON-NLS-1$

        return buf.toString();
    }

    // -----------------------------------------------------------------------------------

    private void analyzeAllDirections( BaseMDObject mdo, boolean shouldDisplay, TestActor actor )
    {
        // For each flavor of the object, runs a downstream and then an upstream transitive
        // analysis; a stop request is checked before each flavor and ends the method.
        List lineageFlavorClasses = getTestedFlavors( mdo );

        for ( int j = 0; j < lineageFlavorClasses.size(); j++ )
        {
            OMSimpleClass flavor = (OMSimpleClass) lineageFlavorClasses.get( j );
            if ( shouldStop() )
                return;

            if ( shouldDisplay )
            {
                LOGGER.info( "-------------------------" ); //$NON-NLS-1$
                LOGGER.info( "  " + ( j + 1 ) + "./" + lineageFlavorClasses.size() + " Flavor=" + flavor.getDisplayName() ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            checkTransitiveAnalysis( actor, mdo, flavor, LineageDirection.DOWNSTREAM );
            checkTransitiveAnalysis( actor, mdo, flavor, LineageDirection.UPSTREAM );
        }
    }

    /**
     * Times one transitive analysis on a cache copy of the object and checks that it issued no
     * duplicate queries. The stat row is written after a success or a handled error; if
     * handleError rethrows an out-of-memory error, no row is written. The duration is measured
     * when the row is written, so for a failure it also covers the error handling.
     */
    private void checkTransitiveAnalysis( TestActor actor, final BaseMDObject mdo, final OMSimpleClass flavor,
            final LineageDirection direction )
            throws OutOfMemoryError
    {
        actor.run( new TestRunnable()
        {
            public void run()
                    throws Exception
            {
                FlatBaseMDObject srcMDO = PersistenceUtil.getReadSession()
                        .createCopyInCurrentCache( mdo );

                List queryHistory = beginQueryHistory();

                long prevMillis = System.currentTimeMillis();
                MDTreeNode resultTree = null;
                Throwable exception = null;
                String queryStats = ""; //$NON-NLS-1$

                try
                {
                    throwErrorIfAsked();
                    resultTree = LineageTreeFacade.getTransitiveAnalyzer( srcMDO, flavor, direction ).getResultTree();

                    // Query stats are taken before the duplicate check, so a failure in that check
                    // still records them in the row.
                    queryStats = MDSQueryUtils.dumpQueryHistoryStats();
                    endQueryHistoryAndCheckNoDuplicateQueries( queryHistory );

                    if ( LOGGER.isDebugEnabled() )
                    {
                        LOGGER.debug( direction.getName() + " transitive results = \n" + resultTree.toSortedString() ); //$NON-NLS-1$
                    }
                }
                catch ( Throwable e )
                {
                    exception = e;
                    handleError( e, prevMillis, srcMDO, flavor, direction, TRANSITIVE, queryStats );
                }

                dumpToStatFile( srcMDO, flavor, direction, TRANSITIVE, prevMillis, null, resultTree, queryStats, exception );
            }
        } );
    }

    /**
     * Runs the one-step analysis for one direction and compares it with the transitive results. If
     * exactly one of the two is empty, the test fails unless the direct result is a single path
     * back to its start. Its stat row is written right after the analysis, always without an
     * exception, so a failure in the analysis itself writes no row. The Assert.fail is caught
     * below and reported through handleError.
     */
    private void checkOneStepAnalysis( TestActor actor, final BaseMDObject mdo, final OMSimpleClass flavor,
            final LineageDirection direction, final ResultMdoToAnalysisPathsMap transitResults )
            throws OutOfMemoryError
    {
        actor.run( new TestRunnable()
        {
            public void run()
                    throws Exception
            {
                FlatBaseMDObject srcMDO = PersistenceUtil.getReadSession()
                        .createCopyInCurrentCache( mdo );

                long prevMillis = System.currentTimeMillis();
                List queryHistory = beginQueryHistory();
                String queryStats = ""; //$NON-NLS-1$

                try
                {
                    throwErrorIfAsked();
                    MDLineageResult result = LineageTreeFacade.getResults( srcMDO, flavor,
                            new LineageDirection[] { direction }, false );

                    queryStats = MDSQueryUtils.dumpQueryHistoryStats();
                    dumpToStatFile( srcMDO, flavor, direction, DIRECT, prevMillis, result, null, queryStats, null );

                    if ( LOGGER.isDebugEnabled() )
                    {
                        LOGGER.debug( direction.getName() + " direct results = " + result ); //$NON-NLS-1$
                    }

                    MultiMap directResults = result.getResults( direction );

                    if ( directResults.isEmpty() != transitResults.isEmpty() )
                    {
                        if ( !isSingleLoop( directResults ) )
                        {
                            Assert.fail( "Transitive results don't match direct ones." ); //$NON-NLS-1$
                        }
                    }

                    endQueryHistoryAndCheckNoDuplicateQueries( queryHistory );
                }
                catch ( Throwable e )
                {
                    handleError( e, prevMillis, srcMDO, flavor, direction, DIRECT, queryStats );
                }
            }
        } );
    }

    /**
     * True only for a non-empty result with at most one path whose first and last objects are
     * equal, such as a single path from A back to A. This is the accepted case of direct results
     * existing while transitive results are empty.
     */
    private boolean isSingleLoop( MultiMap directResults )
    {
        if ( directResults.getTotalValueCount() <= 1 && !directResults.isEmpty() )
        {
            MDAnalysisPath path = (MDAnalysisPath) directResults.getAllValues().iterator().next();
            return path.getFirst().equals( path.getLastMDO() );
        }

        return false;
    }

    /**
     * Clears the flat object cache, logs the error, and passes out-of-memory errors up so
     * analyzeAndHandleErrors can reload and retry. A direct one is rethrown, a runtime exception
     * caused by one is rethrown as is, and any other wrapper is replaced by its cause. Other
     * errors are recorded with addError together with the location text, and the run goes on.
     */
    private void handleError( Throwable e, long prevMillis, BaseMDObject mdo, OMSimpleClass flavor,
            LineageDirection direction, String type, String queryStats )
    {
        PersistenceUtil.getReadSession().getFlatMdoCache().clear();

        // A failure while logging is ignored, so the checks below still run.
        try
        {
            e.printStackTrace();
            LOGGER.error( "", e ); //$NON-NLS-1$
        }
        catch ( Throwable e1 )
        {
        }

        if ( e instanceof OutOfMemoryError )
            throw (OutOfMemoryError) e;

        if ( e.getCause() instanceof OutOfMemoryError )
        {
            if ( e instanceof RuntimeException )
            {
                RuntimeException runtimeException = (RuntimeException) e;
                throw runtimeException;
            }
            throw (OutOfMemoryError) e.getCause();
        }

        StringBuffer buf = getLocationMsg( mdo, flavor, direction, type );

        addError( e.getMessage() + "\nIn running: " + buf.toString(), e ); //$NON-NLS-1$
    }

    /**
     * Builds a comma-separated locator for error messages: object index, analysis number,
     * metaclass, object, flavor, direction, invocation type and object ID.
     */
    private StringBuffer getLocationMsg( BaseMDObject mdo, OMSimpleClass flavor, LineageDirection direction, String type )
    {
        StringBuffer buf = new StringBuffer( 150 );

        buf.append( fMdoIdx );

        buf.append( ',' );
        // A failed transitive analysis gets its row after this message, once the count is incremented.
        buf.append( TRANSITIVE.equals( type ) ? fAnalysisIdx + 1 : fAnalysisIdx );
        buf.append( ',' );
        buf.append( mdo.getMetaClass().toString() );

        buf.append( ',' );
        buf.append( CSVUtil.makeOneLineWithoutCommas( mdo.toString() ) );

        buf.append( ',' );
        buf.append( CSVUtil.makeOneLineWithoutCommas( flavor.getDisplayName() ) + " (" + flavor.getName() + ")" ); //$NON-NLS-1$ //$NON-NLS-2$

        buf.append( ',' );
        buf.append( direction.getName() );

        buf.append( ',' );
        buf.append( type );

        buf.append( ',' );
        buf.append( mdo.getID() );

        return buf;
    }

    /**
     * Creates the stat file in the perf stat directory with a heading of 14 column names; a write
     * failure goes to AssertionUtil.failOrLogError.
     */
    private void initStatFile()
    {
        File perfDir = getPerfTestStatDir();
        fAnalysisStatFile = new File( perfDir, FILENAME );

        String heading = "Object Count,Analysis Count,Start Object,Flavor,Direction,Invocation Type,Total Duration,Query Stats,Distinct Results,Max Length,Longest Path Endpoint,Nodes | Links | Cut,Instance ID,Exception,\n";
        try
        {
            IOUtil.writeToFile( fAnalysisStatFile, heading );
        }
        catch ( ExtendedException e )
        {
            AssertionUtil.failOrLogError( "", e ); //$NON-NLS-1$
        }
    }

    /**
     * Counts results either from a direct result, as the number of keys for the direction, or from
     * a transitive tree through TreeStats, which also gives the depth, the deepest leaf and node
     * figures. The counter rises on every call, but a row is appended only under one of the listed
     * triggers. For example, a 3000 ms run with 12 results at depth 4 and no error raises the
     * counter but writes nothing.
     */
    private void dumpToStatFile( BaseMDObject mdo, OMSimpleClass flavor, LineageDirection direction, String type,
            long prevMillis, MDLineageResult lineageResult, MDTreeNode rootNode, String queryStats, Throwable exception )
            throws ExtendedException
    {
        long duration = System.currentTimeMillis() - prevMillis;
        int resultMdoCount = 0;
        int maxDepth = 0;
        TreeStats treeStats = null;
        if ( lineageResult != null )
        {
            MultiMap results = lineageResult.getResults( direction );
            resultMdoCount = results.getKeyCount();
        }
        else if ( rootNode != null )
        {
            treeStats = new TreeStats( rootNode );
            treeStats.compute();
            resultMdoCount = treeStats.getDistinctMdoCount();
            maxDepth = treeStats.getMaxDepth();
        }

        fAnalysisIdx++;

        if ( ( exception != null ) || ( duration >= MIN_DURATION ) || ( maxDepth >= MIN_LONGEST_PATH_DEPTH )
                || ( resultMdoCount >= MIN_TOTAL_RESULT_MDOS )
                || ONE_MDO_PER_CLASS_INDICATOR.equals( CONTROLLER.getLevel() ) )
        {
            StringBuffer buf = new StringBuffer( 150 );

            buf.append( fMdoIdx );

            buf.append( ',' );
            buf.append( fAnalysisIdx );

            buf.append( ',' );
            appendMdoWithContext( mdo, buf );

            buf.append( ',' );
            buf.append( CSVUtil.makeOneLineWithoutCommas( flavor.getDisplayName() ) + " (" + flavor.getName() + ")" ); //$NON-NLS-1$ //$NON-NLS-2$

            buf.append( ',' );
            buf.append( direction.getName() );

            buf.append( ',' );
            buf.append( type );

            buf.append( ',' );
            buf.append( duration );
            buf.append( ',' );
            buf.append( CSVUtil.makeOneLineWithoutCommas( queryStats ) );

            buf.append( ',' );
            buf.append( resultMdoCount );

            buf.append( ',' );
            buf.append( maxDepth );

            buf.append( ',' );
            // Direct results have no tree, so their endpoint and node columns stay empty and Max
            // Length stays 0.
            if ( treeStats != null )
                appendDeepestLeafMDO( treeStats, buf );

            buf.append( ',' );
            if ( treeStats != null )
                appendMiscStats( treeStats, buf );

            buf.append( ',' );
            buf.append( mdo.getID() );

            // The Exception column is added only on failure; other rows end after the instance ID.
            if ( exception != null )
            {
                buf.append( ',' );
                String excStr = exception.toString();
                excStr = CSVUtil.makeOneLineWithoutCommas( excStr );
                buf.append( excStr );
            }

            buf.append( '\n' );

            IOUtil.addToFile( fAnalysisStatFile, buf.toString() );
        }
    }

    /**
     * Writes the node count, the link count and the number of nodes not fully developed; 40 nodes,
     * 52 links and 35 fully developed nodes give "40 | 52 | 5".
     */
    private void appendMiscStats( TreeStats treeStats, StringBuffer buf )
    {
        buf.append( treeStats.getNodeCount() );
        buf.append( " | " ).append( treeStats.getLinkCount() ); //$NON-NLS-1$
        buf.append( " | " ).append( treeStats.getNodeCount() - treeStats.getFullyDevelopedNodes() ); //$NON-NLS-1$
    }

    /**
     * Leaves the field empty when the tree has no deepest leaf.
     */
    private void appendDeepestLeafMDO( TreeStats treeStats, StringBuffer buf )
    {
        MDTreeNode deepestLeaf = treeStats.getDeepestLeaf();
        if ( deepestLeaf != null )
        {
            BaseMDObject deepestMDO = deepestLeaf.getMDO();
            appendMdoWithContext( deepestMDO, buf );
        }
    }

    /**
     * Writes the metaclass display name and a context dump of the object's logical EObject, each
     * passed through makeOneLineWithoutCommas so the pair stays in one CSV field.
     */
    private void appendMdoWithContext( BaseMDObject mdo, StringBuffer buf )
    {
        buf.append( CSVUtil.makeOneLineWithoutCommas( mdo.getMetaClass().getDisplayName() ) );
        buf.append( ": " ); //$NON-NLS-1$
        buf.append( CSVUtil.makeOneLineWithoutCommas( DebugUtil.dumpWithContext( mdo.getLogicalEObject() ) ) );
    }

    /**
     * Runs the same full pass as testAllAnalysesOnAllMDOs.
     */
    public void doTest()
            throws Exception
    {
        testAllAnalysesOnAllMDOs();
    }



}
