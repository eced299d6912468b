/*
 * Explores repository metadata by following property paths from start MDOs one metaproperty at a
 * time, and returns the reached values as analysis paths. Static entry points build a request,
 * create an analyzer and run gatherResults. For each batch seeded by the PathsExplorationState,
 * gatherResults repeatedly picks an Advance (a metaproperty plus the MDOs waiting for it), fetches
 * the targets in bulk, develops new sub-path states and records complete ones in the
 * ResultsRecord. The exploration state, its flat MDO cache and the results record are shared by
 * all instance methods, so one analyzer serves one request. Static flags, stats and the
 * optimisation config are shared across analyzers.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.services.VROutOfMemoryException;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.FlowVarInflator;
import com.ibm.is.vr.server.query.QueryFilterProvider;
import com.evdalio.decoraters.dataflow.DataFlowUtil;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.genapi.wb.OMWB_MwbExtensions;
import com.evdalio.ontology.genapi.wb.OMWB_MwbStitchingModel;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.config.TerminationFilter;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.analysis.util.DeflationUtil;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.stats.MdoStat;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.functors.ReduceFunctor;
import com.evdalio.util.junit.ExceptionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * 
 * Analyzes repository contents by following property paths from start MDOs
 * and returns the result paths.
 *
 */
public final class MDAnalyzer
{
	public static final String IBM_COPYRIGHT= //
	    /*   */ "Licensed Materials " //$NON-NLS-1$
	        + '\u2013'
	        + " Property of Example Corp " //$NON-NLS-1$
	        + '\u00A9'
	        + " Copyright Example Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

	private static final Logger LOGGER = ULog.getLogger(MDAnalyzer.class);
	/**
	 * TRACER is the parent of the other tree loggers declared here. Each constructor copies its
	 * debug state into the static fTracing flag, so isTracing() reflects the level when the most
	 * recent analyzer was created, not the level at call time.
	 */
	static final TreeLogger TRACER = TreeLogger.getLogger("aspect.MDAnalyzer");
	static final TreeLogger DROPPED_STATE_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_DroppedPathStates", TRACER);
	static final TreeLogger PATH_STATE_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_PathStates", TRACER);
	static final TreeLogger PATH_STATE_STATS_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_PathStates.Stats", TRACER);
	static final TreeLogger PATH_CONTEXT_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_PathContext", TRACER);
	static final TreeLogger CONDITIONS_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_Conditions", TRACER);
	public static final TreeLogger TIME_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_Time", TRACER);
	static final TreeLogger CACHE_STATS_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_Cache.Stats", TRACER);
	static final TreeLogger CACHE_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_Cache", TRACER);
	/** Only supported for root requests*/
	public static final Logger RootRequestResults_TRACER = TreeLogger.getLogger("aspect.MDAnalyzer_RootRequestResults");
	/**
	 * SORTER's debug level decides, at construction, whether fSorting is on. With sorting on,
	 * pending source MDOs and query targets are ordered by representation, so repeated
	 * explorations visit them in the same order.
	 */
	public static final Logger SORTER =	TreeLogger.getLogger("aspect.MDAnalyzer_Sort", TRACER);

	static final int MAX_SIMILAR_STATES = 0;

	private static final int MAX_END_RESULTS = Integer.MAX_VALUE;

	private AnalysisRequest fRequest;
	private ResultsRecord fResults;
	private PathsExplorationState fExplorationState;
	/**
	 * Set to true by getTrgMDOsForMetaclassAdjustmentNow when some reached MDOs still have a
	 * pending inferred metaclass that was not adjusted right away; fillPresentationInfo adjusts
	 * the remaining ones when the results are closed.
	 */
	private boolean fPendingInferredSubclass= false;

	/**
	 * Static: once setDefaultStats stores an object, every analyzer created afterwards records
	 * into that same AnalysisStats.
	 */
	private static AnalysisStats fDefaultStats;
	/**
	 * When null, no query statistics, timings or path state dumps are recorded;
	 * logStatsBeforeQueryReturnStartTime, logStatsAfterQuery, dumpPathStateStats and logState all
	 * check this first.
	 */
	private AnalysisStats fStats;
	/**
	 * Created per query round in logStatsBeforeQueryReturnStartTime and completed in
	 * logStatsAfterQuery. It is also handed to MDRefQuery so the bulk query can record into it,
	 * and it is null when no stats are kept.
	 */
	private QueryStat fCurrentQueryStat;

	/**
	 * Both flags are static and are rewritten by every constructor from the TRACER and SORTER
	 * levels, so constructing one analyzer changes the tracing and sorting behaviour of analyzers
	 * that already exist.
	 */
	private static volatile boolean fTracing;
	private static volatile boolean fSorting;

	/** Limit on the number of new path states kept per expansion step */
	public static final int MAX_NEW_PATH_STATES = Integer.MAX_VALUE; 
	
	/**
	 * Static counter shared by all analyzers. It is incremented once per query round, only while
	 * stats are kept, and is shown in time traces.
	 */
	public static volatile int fExpands= 0;

	/**
	 * Maps a result path to its final value; navigateToEndValues uses it as the value mapper, so
	 * each start MDO maps to the end values it reaches.
	 */
	private static final ElementMapper LAST_VALUE_OF_PATH_GETTER= 
		new ElementMapper(){
			public Object map(Object o)
			{
				return ((MDAnalysisPath) o).getLast();
			}
		}; 
	/**
	 * An instance field rather than static, because it needs this analyzer's exploration state.
	 * The first MDO of a path is the object used during exploration, and getOriginalMdo maps it
	 * back to the start MDO the caller passed in, so result maps are keyed by the caller's
	 * objects.
	 */
	private final 
	ElementMapper FIRST_MDO_OF_PATH_GETTER= 
		new ElementMapper(){
		public Object map(Object o)
		{
			BaseMDObject firstMDO= ((MDAnalysisPath) o).getFirst();
			return getExplorationState().getOriginalMdo(firstMDO);
		}
	}; 

	/**
	 * When true, getFlatMDOs also collects MDOs into an equality-based set, and addToDistinctMDOs
	 * reports any MDO that is equal to, but not the same object as, one already collected.
	 */
	private static boolean ASSERTING_FLAT_MDO_IDENTITY = false;

	/**
	 * The constructor saves the cache's preload assertion flag here before switching it off;
	 * closeAndGetCurrentResults and the cancel branch of gatherResults put it back.
	 */
	private boolean fPrevAssertingPreloadOnGetValue;

	/**
	 * The result map returned by the most recent gatherResults; dumpStats and dumpPathStateNumbers
	 * read it once the current results have been closed and nulled.
	 */
	private ResultMdoToAnalysisPathsMapImpl fLastResults;
	private int fBatchIndex;
	/**
	 * Boxed so that null means not computed yet; isRootRequest fills it on first use and keeps
	 * that answer for the analyzer's lifetime.
	 */
	private Boolean fIsRootRequest;
	/**
	 * Once set, gatherInclusions, developPathStates and makeNewStates stop developing further
	 * states. It is set when the sub-path cap in makeNewStatePerTrgValue is hit, or by
	 * cutAndAddPendingResults.
	 */
	private boolean fCut;
	/**
	 * Set by addEndResults when the number of distinct last MDOs exceeds the request's maximum
	 * number of leaves; gatherResults then discards the batch and returns an empty result.
	 */
	private boolean fCancel;
	public static final boolean TRACK_LOST_STATES = false;
	public static final boolean KEEP_ALL_PATH_STATES_NO_SCALING_TESTING_ONLY= false;
	/**
	 * Resolved lazily by getBaseStitchingArtifactClass and reused for all later checks.
	 */
	private OMSimpleClass fBaseStitchingArtifactClass;
	/**
	 * Passed to every attribute query as its text length limit. Only fillFlatMDOsByPP changes it
	 * from the unlimited default, and it must do so before gatherResults runs.
	 */
	private int fMaxTextChars = Integer.MAX_VALUE;
	private final OMWB_DataStageX omDS= OMWB_DataStageX.INSTANCE;
	private final OMWB_MwbExtensions omExt= OMWB_MwbExtensions.INSTANCE;
	/**
	 * Static switch read by makeNewStatePerTrgValue; when false, the sub-path state cap is not
	 * applied.
	 */
	private static boolean fLimitSubPaths= true;

	private static final OptimConfig DEFAULT_OPTIM_CONFIG = new OptimConfig();
	/**
	 * Shared by all analyzers; setOptimConfig replaces it and falls back to the default instance
	 * on null.
	 */
	private static OptimConfig fOptimConfig = DEFAULT_OPTIM_CONFIG;

	/**
	 * The exploration state is built from the request and owns the flat MDO cache that every later
	 * step reads. Stats come from the static default when one is set; otherwise they are created
	 * only when the time tracer is at debug level. The cache's preload assertion is switched off
	 * for the whole analysis, and its old value is kept for restoring.
	 */
	public MDAnalyzer(AnalysisRequest request)
	{
		fRequest= request;
		fExplorationState= new PathsExplorationState(request);
		fResults= new ResultsRecord();
		fTracing= TRACER.isDebugEnabled();
		fSorting= SORTER.isDebugEnabled();

		if (fDefaultStats != null)
		{
			fStats = fDefaultStats;
		}
		if (TIME_TRACER.isDebugEnabled()) keepStats();

		fPrevAssertingPreloadOnGetValue
				= fExplorationState.getFlatMdoCache().isAssertingPreloadOnGetValue();
		fExplorationState.getFlatMdoCache().setAssertingPreloadOnGetValue(false);
	}

	public static boolean isSorting()
	{
		return fSorting;
	}
	
	/**
	 * For fine-grained tests where more than one exploration is compared
	*/
	public static void setSorting_TestingOnly(boolean b)
	{
		fSorting=b;		
	}

	/**
	 * For fine-grained tests
	*/
	public static void setLimitSubPaths_TestingOnly(boolean b)
	{
		fLimitSubPaths=b;		
	}

	/**
	 * Only sets the TRACER level; isTracing() follows it for analyzers constructed after this
	 * call, since the flag is copied in the constructor.
	 */
	public static void setTracing(boolean on)
	{
		Level level= on ? Level.DEBUG : Level.INFO;
		TRACER.setLevel(level);
	}

	/**
	 * Lowers two static MDHeuristics thresholds for all later analyses in the process; nothing
	 * here sets them back.
	 */
	public static void setAlwaysSkipRidCondition_testingOnly()
	{
		MDHeuristics.MAX_RID_COUNT_FOR_ALWAYS_RIDS = 1;
		MDHeuristics.MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND = 0.000001;
	}
	
	/**
	 * Builds a single-property request in which transitive also turns on grouping of property
	 * paths and end-results-only mode, so a transitive call returns the end result set rather than
	 * every intermediate path. The analysis runs inside a path-context scope of the session's flat
	 * MDO cache, and the result classifies every path under the original start MDO it came from.
	 */
	public static MultiMap analyzeByM3Property(Collection startMDOs, OMFunction analysisM3Prop,
					   						   boolean fillingIndirectRepr, boolean fillingContext, boolean transitive)
	{
		assert analysisM3Prop != null;
		assert !analysisM3Prop.getTarget().isMultiValued() : analysisM3Prop.toStringWithTarget();

		M3PropertyRequest request= new M3PropertyRequest(startMDOs, analysisM3Prop);
		request.setTransitive(transitive);
		request.setGroupingPPs(transitive); 
		request.setEndResultsOnly(transitive); 
		request.setFillingRepresentation(fillingIndirectRepr);
		request.setFillingContext(fillingContext);

		// The scope opens before the analyzer is created, and the finally block closes it even
		// when gathering fails. If gatherResults throws, the method exits before analyzer or
		// results are read.
		FlatMdoCache flatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
		flatMdoCache.beginPathContextScope();
		MDAnalyzer analyzer;
		ResultMdoToAnalysisPathsMapImpl results;
		try
		{
			analyzer= new MDAnalyzer(request);
			results= analyzer.gatherResults();
		}
		finally
		{
			flatMdoCache.endPathContextScope();
		}

		Collection allPaths = results.getAllPaths();
		MultiMap resultMap= new MultiListHashMap(89);

		// Classification uses this analyzer's FIRST_MDO_OF_PATH_GETTER, so the keys of the list
		// multimap are the caller's start MDOs rather than exploration-time objects.
		CollectionUtil.classify(allPaths, resultMap, analyzer.FIRST_MDO_OF_PATH_GETTER, null);
		return resultMap;
	}

	/**
	 * Each requested property yields result paths of exactly one step, so every path is a start
	 * MDO, a property and a value, and the value is written straight into the start MDO.
	 * Properties already set on an MDO before the call are left as they are.
	 */
	public static void fillFlatMDOs(Collection flatStartMDOs, Collection properties)
	{
		// Copying into a LinkedHashSet removes duplicate properties while keeping their order for
		// the request.
		properties= new LinkedHashSet(properties);
		M2PropListRequest request= new M2PropListRequest(flatStartMDOs, properties);
		request.setFillingRepresentation(false);
		request.setFillingContext(false);

		MDAnalyzer analyzer= new MDAnalyzer(request);
		ResultMdoToAnalysisPathsMapImpl allResults= analyzer.gatherResults();

		// Records which properties this call started filling on which MDO, so a second value for
		// the same pair is appended instead of being skipped as already set; see needsSetting.
		MultiMap srcMdo2MissingProps= new MultiSetHashMap(11,11);
		Collection allPaths= allResults.getAllPaths();
		Iterator iterator= allPaths.iterator();
		while (iterator.hasNext())
		{
			MDAnalysisPath path= (MDAnalysisPath) iterator.next();
			assert path.size() == 1 : path;
			FlatBaseMDObject srcMDO= (FlatBaseMDObject) path.getFirst();
			PropertyPath pp= path.getEdgeProperty(0);
			assert pp.size() == 1 : pp;
			OMFunction prop= pp.getFirst();
			boolean needsSetting= needsSetting(srcMDO, prop, srcMdo2MissingProps);
			if (needsSetting)
			{
				Object value= path.getLast();
				addDirectPropValue(srcMDO, prop, value);
			}
		}
		// Any requested property still unset after all paths are applied had no value, so it is
		// set to an empty list. Afterwards isSetAt is true for every requested property on every
		// start MDO.
		for (Iterator iterator1 = flatStartMDOs.iterator(); iterator1.hasNext();) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) iterator1.next();
			for (Iterator itProps = properties.iterator(); itProps.hasNext();) {
				OMFunction prop = (OMFunction) itProps.next();
				if (!flatMDO.isSetAt(prop)) {
					flatMDO.setValues(prop, Collections.EMPTY_LIST);
				}
			}
		}
	}

	/**
	 * A collection value is added element by element; any other value, including a primitive, is
	 * added as a single value.
	 */
	static void addDirectPropValue(FlatBaseMDObject srcMDO, OMFunction prop, Object value)
	{
		if (value instanceof Collection)
		{
			Collection values = (Collection) value;
			srcMDO.addValues(prop, values);
		}
		else
		{
			srcMDO.addValue(prop, value);
		}
	}

	/**
	 * Decides from the property's own path: the queryable path of its query format is checked for
	 * an inverse loop.
	 */
	private static boolean isInlinedInverseLoop(OMFunction prop)
	{
		PropertyPath queryablePP= prop.getPropertyPath().getQueryFormat().getQueryablePP();
		return queryablePP.isInverseLoop();
	}
	
	/**
	 * Fills the given flat MDOs with the values reached by following the given property path
	 * and marks the properties along the path that have no values as empty.
	 */
	public static ResultMdoToAnalysisPathsMapImpl fillFlatMDOsByPP(Collection flatStartMDOs, PropertyPath pp, int maxTextChars)
	{
		// The path's source class is narrowed first, so the request and markKnownEmptyValues work
		// on the same path. The text limit is set on the analyzer before gatherResults because
		// attribute queries read it during gathering.
		pp= pp.pathWithNarrowestNonViewSourceClass();
		List propPaths= Collections.singletonList(pp);
		M2PropPathListRequest request= new M2PropPathListRequest(flatStartMDOs, propPaths);
		MDAnalyzer analyzer= new MDAnalyzer(request);
		analyzer.fMaxTextChars = maxTextChars;
		ResultMdoToAnalysisPathsMapImpl allResults= analyzer.gatherResults();

		FlatMdoCache flatMdoCache= analyzer.fExplorationState.getFlatMdoCache();
		// The preload assertion is off while values are written into the MDOs, and the finally
		// block restores it even if filling fails.
		boolean prevPreloadAssertion= flatMdoCache.isAssertingPreloadOnGetValue();
		flatMdoCache.setAssertingPreloadOnGetValue(false);

		try {
			fillFlatMDOsFromResultPaths(allResults);
			// Runs after the result paths are applied, so only properties that received no value
			// along the path end up marked as empty.
			markKnownEmptyValues(flatStartMDOs, propPaths);
		} finally {
			flatMdoCache.setAssertingPreloadOnGetValue(prevPreloadAssertion);
		}
		return allResults;
	}

	/**
	 * Every step of every path is written into its source MDO; paths must be flat chains whose
	 * edges are single properties. For a path A -p-> B -q-> C, A gets B under p and B gets C under
	 * q, each only if needsSetting allows it.
	 */
	private static void fillFlatMDOsFromResultPaths(ResultMdoToAnalysisPathsMapImpl allResults)
	{
		MultiMap srcMdo2MissingProps= new MultiSetHashMap(11, 11);
		Collection allPaths= allResults.getAllPaths();
		for (Iterator iterator = allPaths.iterator(); iterator.hasNext();)
		{
			MDAnalysisPath path= (MDAnalysisPath) iterator.next();
			assert !path.isTree();
			for (int i= 0; i < path.size(); i++)
			{
				FlatBaseMDObject srcMDO= (FlatBaseMDObject) path.getSource(i);
				PropertyPath edgePP= path.getEdgeProperty(i);
				assert edgePP.size() == 1 : edgePP;
				OMFunction prop= edgePP.getFirst();
				boolean needsSetting= needsSetting(srcMDO, prop, srcMdo2MissingProps);
				if (needsSetting)
				{
					Object value= path.getTarget(i);
					addDirectPropValue(srcMDO, prop, value);
				}
			}
		}
	}

	/**
	 * Only start MDOs whose metaclass is a subclass of the path's source class (its non-view base
	 * class when that class is a view) are walked; other MDOs get no markings for that path.
	 */
	private static void markKnownEmptyValues(Collection flatStartMDOs, Collection propPaths)
	{
		for (Iterator iterator= flatStartMDOs.iterator(); iterator.hasNext();)
		{
			FlatBaseMDObject flatMDO= (FlatBaseMDObject) iterator.next();
			for (Iterator itProps= propPaths.iterator(); itProps.hasNext();)
			{
				PropertyPath pp= (PropertyPath) itProps.next();
				if (flatMDO.getMetaClass().isSubclassOf(pp.getSourceClass().getNonViewBaseClassIfView()))
				{
					markKnownEmptyValuesRecursion(flatMDO, pp, 0);
				}
			}
		}
	}

	/**
	 * Walks the path depth first from the given step. An unset property becomes an empty list and
	 * the walk stops there. A set, non-primitive property recurses into each target MDO for the
	 * next step, unless this is the last step. For a path a.b with a set to [X, Y], X and Y are
	 * checked for b, and each gets an empty b if b is unset.
	 */
	private static void markKnownEmptyValuesRecursion(FlatBaseMDObject srcMDO, PropertyPath pp, int curStepIdx)
	{
		assert curStepIdx < pp.size();
		PropertyPathStep step= pp.getStep(curStepIdx);
		OMFunction prop= step.getDirectProperty();
		if (!srcMDO.isSetAt(prop))
		{
			srcMDO.setValues(prop, Collections.EMPTY_LIST);
		}
		else if (!prop.isPrimitive())
		{
			if (curStepIdx < pp.size() - 1)
			{
				List values= srcMDO.getValues(prop);
				int nextStepIdx= curStepIdx + 1;
				for (int i= 0; i < values.size(); i++)
				{
					FlatBaseMDObject trgMDO= (FlatBaseMDObject) values.get(i);
					markKnownEmptyValuesRecursion(trgMDO, pp, nextStepIdx);
				}
			}
		}
	}

	/**
	 * Answers true for a pair this call is already filling, or for a property not yet set on the
	 * MDO, in which case the pair is recorded. Example: A's property p is unset and paths A->x
	 * then A->y arrive. The first call records (A, p) and returns true; the second finds the pair
	 * and returns true, so both values are added. Had p been set before, both calls return false.
	 */
	private static boolean needsSetting(FlatBaseMDObject srcMDO, OMFunction prop, MultiMap srcMdo2MissingProps)
	{
		boolean needsSetting= srcMdo2MissingProps.containsValue(srcMDO, prop);
		if (!needsSetting)
		{
			if (!srcMDO.isSetAt(prop))
			{
				srcMdo2MissingProps.add(srcMDO, prop);
				needsSetting= true;
			}
		}
		return needsSetting;
	}

	/**
	 * Same as the variant taking useTempCache, without a temporary cache.
	 */
	public static MultiMap navigateM2PP(Collection startMDOs, PropertyPath m2PP, boolean fillingIndirectRepr,
										boolean fillingContext, boolean retainOrder)
	{
		// Delegates with useTempCache false.
		return navigateM2PP(startMDOs, m2PP, fillingIndirectRepr, fillingContext, false, retainOrder);
	}

	/**
	 * Returns a map from source MDO to target values reached from that source MDO by following property path 
	 * @param startMDOs to start navigation from. May contain duplicates. 
	 * @param m2PP to follow while mapping source to target objects
	 * @param fillingIndirectRepr whether to compute values for representation properties that are not set
	 * @param fillingContext whether to compute values for context claims that are not set
	 * @param useTempCache whether the request uses a temporary flat MDO cache
	 * @param retainOrder currently not used
	 */
	public static MultiMap navigateM2PP(Collection startMDOs, PropertyPath m2PP, boolean fillingIndirectRepr,
										boolean fillingContext, boolean useTempCache, boolean retainOrder)
	{
		// The source class is narrowed to its narrowest non-view class before the request is
		// built; the result maps each of the caller's start MDOs to the end values reached from
		// it.
		m2PP= m2PP.pathWithNarrowestNonViewSourceClass();
		M2PPRequest request= new M2PPRequest(startMDOs, m2PP);
		request.setUsingTempFlatMdoCache(useTempCache);
		request.setFillingRepresentation(fillingIndirectRepr);
		request.setFillingContext(fillingContext);
		MultiMap resultMultiMap= navigateToEndValues(request);
		return resultMultiMap;
	}

	/**
	 * Navigates given request, includes and groups all paths by src MDO, returns result.
	 */
	public static MultiMap navigateToEndValues(AnalysisRequest request)
	{
		// Runs the request to completion. Each result path is classified under the caller's start
		// MDO, found by FIRST_MDO_OF_PATH_GETTER, with the path's last value as the entry, found
		// by LAST_VALUE_OF_PATH_GETTER.
		MDAnalyzer analyzer= new MDAnalyzer(request);
		ResultMdoToAnalysisPathsMapImpl allResults= analyzer.gatherResults();

		Collection allPaths= allResults.getAllPaths();
		MultiMap resultMap= new MultiSetHashMap(89);
		CollectionUtil.classify(allPaths, resultMap, analyzer.FIRST_MDO_OF_PATH_GETTER, LAST_VALUE_OF_PATH_GETTER);
		return resultMap;
	}

	public static MultiMap loadAndNavigateM2PP(Collection startRids, OMSimpleClass metaClass,
			boolean includeSubclasses, PropertyPath m2PP, boolean fillingIndirectRepr,
			boolean fillingContext, boolean retainOrder)
	{
		// The start MDOs are loaded by RID with the same representation and context filling flags
		// that the navigation then uses; includeSubclasses decides whether MDOs of subclasses of
		// metaClass match.
		MDSFlatMdoQuery mdsFlatMdoQuery= new MDSFlatMdoQuery(metaClass);
		mdsFlatMdoQuery.setIncludeSubClasses(includeSubclasses);
		mdsFlatMdoQuery.setInRIDs(startRids);
		mdsFlatMdoQuery.setFillingIndirectRepresentation(fillingIndirectRepr);
		mdsFlatMdoQuery.setFillingContext(fillingContext);
		List startMDOs = mdsFlatMdoQuery.getResult();
		return navigateM2PP(startMDOs, m2PP, fillingIndirectRepr, fillingContext, retainOrder);
	}

	/**
	 * Called when results are closed. MDOs still pending an inferred metaclass are adjusted first;
	 * start MDOs are removed from that set and left as the caller gave them. Representation is
	 * filled here unless it is deferred until after abstraction, and context filling is told which
	 * of the two applies.
	 */
	private void fillPresentationInfo(ResultMdoToAnalysisPathsMapImpl results)
	{
		AnalysisRequest request = getRequest();
		boolean fillingRepresentation = request.isFillingRepresentation();
		boolean fillingContext = request.isFillingContext();
		
		if (fillingRepresentation || fillingContext || fPendingInferredSubclass)
		{
			Set allFlatMDOs= getFlatMDOs(results.getAllPaths());
			if (fPendingInferredSubclass)
			{
				List pendingMDOs= CollectionUtil.getAllMatching(allFlatMDOs.iterator(),
												FlatBaseMDObject.IS_PENDING_INFERRED_METACLASS_FILTER);
				pendingMDOs.removeAll(new HashSet(request.getStartMDOs()));
				if (!pendingMDOs.isEmpty())
				{
					if (isTracing())
						PATH_STATE_TRACER.debug("Adjusting metaclass for:   " + pendingMDOs);
					InferredMetaclassAdjuster.adjust(pendingMDOs);
					if (isTracing())
						PATH_STATE_TRACER.debug("After adjusting metaclass: " + pendingMDOs);
				}
			}
			boolean eagerRepr= !fillRepresentationAfterAbstraction();
			if (fillingRepresentation && eagerRepr)
				MDAnalysisFacade.fillIndirectRepresentation(allFlatMDOs);
			if (fillingContext)
				MDAnalysisFacade.fillContext(allFlatMDOs, eagerRepr);
		}
	}

	private boolean fillRepresentationAfterAbstraction()
	{
		// True only when the optimisation config asks for it and the request is a flavor request
		// that builds a graph; every other request fills representation eagerly.
		if (getOptimConfig().isFillRepresentationAfterAbstraction())
		{
			if (fRequest instanceof FlavorRequest) 
			{
				FlavorRequest flavorRequest= (FlavorRequest) fRequest;
				return flavorRequest.isBuildingGraph();
			}
		}
		return false;
	}
	
	/**
	 * @param allPaths to abstract from
	 * @return a distinct set of all flat MDOs involved from all paths to abstract from
	 */
	private Set getFlatMDOs(Collection allPaths)
	{
		// An identity set, so MDOs that are equal but distinct objects are all kept. Tree-building
		// analyses collect from the root nodes instead of from the result paths.
		Set nonIdentMDOs= new IdentityHashSet(allPaths.size());
		Set nonEqualMDOs= ASSERTING_FLAT_MDO_IDENTITY ? new LinkedHashSet(89) : null;
		if (getExplorationState().isBuildingTrees())
		{
			addMDOsOfTrees(getExplorationState().getRootNodes(), nonIdentMDOs, nonEqualMDOs);
		}
		else
		{
			addMDOsOfPaths(allPaths, nonIdentMDOs, nonEqualMDOs);
		}

		if (ASSERTING_FLAT_MDO_IDENTITY)
		{
			if (nonEqualMDOs.size() != nonIdentMDOs.size())
			{
				String msg = "Some flat MDOs are equal but not identical. Not optimal."
					+ " \n\tnon-equal MDOs: " //$NON-NLS-1$
					+ nonEqualMDOs.size()
					+ "\n\tnon-identical MDOs: " //$NON-NLS-1$
					+ nonIdentMDOs.size();
				LOGGER.info(msg);
				assert AssertionUtil.assertEqualsIgnoreOrder(msg, nonEqualMDOs, nonIdentMDOs,
						ComparatorUtil.IDENTITY_COMPARATOR);
			}
		}
		return nonIdentMDOs;
	}

	private void addMDOsOfPaths(Collection allPaths, Set nonIdentMDOs, Set nonEqualMDOs)
	{
		// Adds the first MDO of each path and every target that is an MDO; primitive target values
		// are skipped.
		for (Iterator iterator= allPaths.iterator(); iterator.hasNext();)
		{
			MDAnalysisPath path= (MDAnalysisPath) iterator.next();
			int size= path.size();
			BaseMDObject first= path.getFirst();
			addToDistinctMDOs(first, nonIdentMDOs, nonEqualMDOs);
			for (int i= 0; i < size; i++)
			{
				Object node= path.getTarget(i);

				if (node instanceof BaseMDObject)
				{
					addToDistinctMDOs((BaseMDObject) node, nonIdentMDOs, nonEqualMDOs);
				}
			}
		}
	}

	private static void addMDOsOfTrees(Collection roots, Set nonIdentMDOs, Set nonEqualMDOs)
	{
		// Collects every MDO returned by each root node's MDO iterator.
		for (Iterator iterator= roots.iterator(); iterator.hasNext();)
		{
			MDTreeNode rootNode= (MDTreeNode) iterator.next();
			for (Iterator mdoIterator= rootNode.mdoIterator(); mdoIterator.hasNext();)
			{
				BaseMDObject mdo= (BaseMDObject) mdoIterator.next();
				addToDistinctMDOs(mdo, nonIdentMDOs, nonEqualMDOs);
			}
		}
	}

	private static void addToDistinctMDOs(BaseMDObject mdo, Set nonIdentMDOs, Set nonEqualMDOs)
	{
		// Compares the results of adding to the identity set and to the equality set. If only the
		// identity set accepted the MDO, an equal but different object is already present, and the
		// message lists every such existing MDO. The failure is raised as an assertion and, with
		// assertions off, logged as a warning.
		boolean noIdentical = nonIdentMDOs.add(mdo);
		if (ASSERTING_FLAT_MDO_IDENTITY)
		{
			boolean noEqual = nonEqualMDOs.add(mdo);
			if (noIdentical != noEqual)
			{
				String msg = "Equal but not identical: \n\tNew MDO:  " //$NON-NLS-1$
							 +StringUtil.toStringWithClassNameAndObjID(mdo);

				msg= addCreationInfo(mdo, msg);

				for (Iterator iterator= nonIdentMDOs.iterator(); iterator.hasNext();)
				{
					BaseMDObject nonIdentMDO = (BaseMDObject) iterator.next();
					if (nonIdentMDO != mdo && nonIdentMDO.equals(mdo))
					{
						msg += "\n\tExisting: " //$NON-NLS-1$
								+ StringUtil.toStringWithClassNameAndObjID(nonIdentMDO);

						msg= addCreationInfo(nonIdentMDO, msg);
					}
				}
				assert (false) : msg;
				LOGGER.warn(new RuntimeException(msg));
			}
		}
	}

	private static String addCreationInfo(BaseMDObject mdo, String msg)
	{
		assert mdo != null;
		return msg;
	}

	public static ResultMdoToAnalysisPathsMapImpl analyzeByFlavor(BaseMDObject rootMDO,
																  OMFunction analysisMetaprop)
	{
		// End-results-only mode is switched off, so closing the results returns the total result
		// set with every path found from the root MDO, not only end results.
		MDAnalyzer analyzer= createFlavorAnalyzer(Collections.singletonList(rootMDO), analysisMetaprop);
		analyzer.getRequest().setEndResultsOnly(false);
		return analyzer.gatherResults();
	}

	/**
	 * Finds which of given analysis start MDOs have any results by following analysis metaprop.
	 */
	public static Set getMDOsHavingResults(Collection startMDOs, OMFunction analysisMetaprop, Set resultsToExclude)
	{
		MDAnalyzer analyzer= createFlavorAnalyzer(startMDOs, analysisMetaprop);
		analyzer.getRequest().setEndResultsOnly(false);
		ResultMdoToAnalysisPathsMapImpl allResults= analyzer.gatherResults();
		Collection allPaths = allResults.getAllPaths();
		Set mdosHavingResults = new HashSet(89);
		// A start MDO counts as having results when at least one of its paths ends outside
		// resultsToExclude. Example: A reaches x and y, and x is excluded; the y path adds A. If
		// both were excluded, A would be left out.
		for (Iterator iterator = allPaths.iterator(); iterator.hasNext();)
		{
			MDAnalysisPath path= (MDAnalysisPath) iterator.next();
			BaseMDObject srcMDO = path.getFirst();
			if (!resultsToExclude.contains(path.getLast()))
			{
				mdosHavingResults.add(srcMDO);
			}
		}
		return mdosHavingResults;
	}

	public static MDAnalyzer createFlavorAnalyzer(BaseMDObject rootMDO,
												  OMFunction analysisMetaprop)
	{
		return createFlavorAnalyzer(Collections.singletonList(rootMDO), analysisMetaprop);
	}

	public static MDAnalyzer createFlavorAnalyzer(Collection rootMDOs,
												  OMFunction analysisMetaprop)
	{
		// Creates a FlavorRequest for the given roots; the caller may adjust the request through
		// getRequest before gathering.
		FlavorRequest request= new FlavorRequest(rootMDOs, analysisMetaprop);
		return new MDAnalyzer(request);
	}

	public List getResultTrees()
	{
		// Tree building must be switched on before gathering, because pickAdvance then takes the
		// breadth-first route and addEndResults skips leaf collection. The returned list is the
		// exploration state's root nodes, not the result map.
		getExplorationState().setBuildingTrees(true);
		getAllResults();
		return getExplorationState().getRootNodes();
	}

	/**
	 * Gathers all results in a single batch and clears the flat MDO cache afterwards.
	 */
	public ResultMdoToAnalysisPathsMapImpl getAllResults()
	{
		// A maximal batch size makes gathering run as one batch. Out-of-memory failures, found
		// anywhere in the cause chain, are rethrown unchanged when they are runtime exceptions or
		// errors. Other failures first clear the pending path states and are then wrapped in
		// VRCoreException. The flat MDO cache is cleared only after a successful gather.
		getRequest().setBatchSize(Integer.MAX_VALUE);
		ResultMdoToAnalysisPathsMapImpl resultSet;
		try
		{
			fExplorationState.getFlatMdoCache().setAssertingPreloadOnGetValue(false);
			resultSet= gatherResults();

			assert resultSet.getResultMDOsCount() <= Integer.MAX_VALUE : resultSet.getResultMDOsCount();

			if (isRootRequest() && RootRequestResults_TRACER.isDebugEnabled())
			{
				RootRequestResults_TRACER.debug(dumpStats());
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			if (ExceptionHandler.getOutOfMemoryError(e) != null)
			{
				if (e instanceof RuntimeException)
				{
					throw (RuntimeException) e;
				}
				if (e instanceof Error)
				{
					throw (Error) e;
				}
				throw new VRCoreException("", e);
			}

			if (fExplorationState != null)
			{
				getExplorationState().getLastMdoID2PathStatesMap().clear();
			}
			throw new VRCoreException("", e);

		}

		releaseFillingMDOsAndCache();

		return resultSet;
	}

	private void releaseFillingMDOsAndCache()
	{
		FlatMdoCache flatMdoCache= getExplorationState().getFlatMdoCache();
		flatMdoCache.clear();
	}

	private ResultMdoToAnalysisPathsMapImpl gatherResults()
	{
		// The inflation flag read here is restored on every exit, including both error paths. The
		// cache and the temp-cache flag are read before the try, so the finally block releases and
		// closes the same cache and scope that were opened.
		boolean prevAllowedMdoInflation = FlowVarInflator.isAllowed_checkedInTestsOnly();
		FlatMdoCache flatMdoCache= getFlatMdoCache();
		boolean usingTempFlatMdoCache= fRequest.isUsingTempFlatMdoCache();
		try
		{
			if (isTracing())
			{
				TRACER.debug("Analysis Request: " + getRequest()); //$NON-NLS-1$ 
			}
			TRACER.in();
			// Only the outermost request, judged by the cache frame count, refreshes the global
			// heuristics.
			if (isRootRequest())
			{
				byte[] heapHolder = new byte[500000]; // ensure a certain heap size
				assert heapHolder != null;
				MDHeuristics.update();
			}
			// A request with a temporary cache opens a request scope on it; the finally block ends
			// that scope.
			if (fRequest.isUsingTempFlatMdoCache())
			{
				getFlatMdoCache().beginRequestScope();
			}

			// Flow variable inflation is disabled while a flavor request is analyzed
			if (getRequest() instanceof FlavorRequest)
			{
				FlowVarInflator.setAllowed_checkedInTestsOnly(false);
			}

			// prepareForNextBatch asserts that no current result set is open, so gathering again
			// on the same analyzer requires the previous results to have been closed.
			getResults().prepareForNextBatch();

			// Each batch seeded by the exploration state is developed by gatherInclusions; the
			// loop ends when seedNextBatch reports no further batch.
			while (getExplorationState().seedNextBatch())
			{
				if (isTracing())
					CACHE_STATS_TRACER.debug("Batch " + (++fBatchIndex) + " of " + getRequest()); //$NON-NLS-1$

				gatherInclusions();

				if (isTracing())
					CACHE_STATS_TRACER.debug("Results: " + getResults().dumpStats()); //$NON-NLS-1$
			}

			// closeAndGetCurrentResults fills presentation info and restores the preload
			// assertion. A cancelled analysis bypasses it, so the assertion is restored here and
			// an empty map is returned.
			if (!fCancel)
				fLastResults = getResults().closeAndGetCurrentResults();
			else
			{
				getResults().fCurrentResults= null;
				getFlatMdoCache().setAssertingPreloadOnGetValue(fPrevAssertingPreloadOnGetValue);
				fLastResults= new ResultMdoToAnalysisPathsMapImpl(); // Empty result
			}

			TRACER.out();
			return fLastResults;
		}
		catch (StackOverflowError e)
		{
			throw e;
		}
		catch (OutOfMemoryError e)
		{
			// handleOutOfMemoryError always throws, so this return never completes.
			FlowVarInflator.setAllowed_checkedInTestsOnly(prevAllowedMdoInflation);
			return handleOutOfMemoryError(e);
		}
		catch (Throwable e)
		{
			// An out-of-memory error nested as a cause is handled like a direct one; any other
			// failure is wrapped together with the request and a state dump.
			FlowVarInflator.setAllowed_checkedInTestsOnly(prevAllowedMdoInflation);
			OutOfMemoryError outOfMemoryError = ExceptionHandler.getOutOfMemoryError(e);
			if (outOfMemoryError != null)
			{
				return handleOutOfMemoryError(outOfMemoryError);
			}
			throw wrapWithAllInfo(e);
		}
		finally
		{
			// A temporary cache is released, and its request scope ended, on every exit, success
			// or failure.
			FlowVarInflator.setAllowed_checkedInTestsOnly(prevAllowedMdoInflation);
			if (flatMdoCache.isTempCache())
			{
				flatMdoCache.release();
			}
			if (usingTempFlatMdoCache)
			{
				flatMdoCache.endRequestScope();
			}
		}
	}

	private ResultMdoToAnalysisPathsMapImpl handleOutOfMemoryError(OutOfMemoryError e)
	{
		// Drops the references to the results and the exploration state before building the
		// message, so their memory can be reclaimed. A root request reports the failure as
		// VROutOfMemoryException with the request text, falling back to the class name if toString
		// fails. A nested request rethrows the original error for the outer request to report.
		fResults = null;
		boolean rootRequest = isRootRequest();
		fExplorationState = null;

		if (rootRequest)
		{
			String requestAsString = fRequest.getClass().getName();
			try
			{
				// This may cause new out-of-memory errors
				requestAsString = fRequest.toString();
			}
			catch (Throwable e1)
			{}

			fRequest = null;
			throw new VROutOfMemoryException("Not enough memory for request: \n\t" //$NON-NLS-1$
					+ requestAsString, e);
		}

		fRequest = null;
		throw e;
	}
 
	private String dumpStats()
	{
		// Summarises the batch index and all result paths. For grouping requests it also shows the
		// end result paths, taken from the open batch or, after closing, from the last returned
		// results.
		StringBuffer buf= new StringBuffer(400);
		buf.append("Batch: " + fBatchIndex); //$NON-NLS-1$

		dumpResultPaths(buf, getResults().getTotalResultSet().getAllPaths(), "\nAll Result Paths: "); //$NON-NLS-1$

		if (getRequest().isGroupingPPs())
		{
			Collection endResultPaths;
			if (getResults().fCurrentResults != null)
			{
				endResultPaths = getResults().getRelevantEndResultSet().getAllPaths();
			}
			else
			{
				endResultPaths= fLastResults == null ? Collections.EMPTY_LIST : fLastResults.getAllPaths();
			}
			dumpResultPaths(buf, endResultPaths, "\nEnd Result Paths: "); //$NON-NLS-1$
		}

		buf.append(dumpPathStateNumbers("Path States")); //$NON-NLS-1$

		return buf.toString();
	}

	public static void dumpResultPaths(StringBuffer buf, Collection allResultPaths, String title)
	{
		// Reports the count, the longest and the shortest path, the average step count and the
		// number of cut paths. Example: sizes 1, 2 and 4 give an average of 7 / 3, about 2.33;
		// multiplying by 1.0 makes the division floating point.
		buf.append(title + allResultPaths.size());
		if (allResultPaths.size() > 0)
		{
			MDAnalysisPath longestPath= (MDAnalysisPath) CollectionUtil.reduce(allResultPaths, //
					new ReduceFunctor()
					{
						public Object getResultFor(Object o1, Object o2)
						{
							MDAnalysisPath p1= (MDAnalysisPath) o1;
							MDAnalysisPath p2= (MDAnalysisPath) o2;
							return p1.size() > p2.size() ? p1 : p2;
						}
					});
			MDAnalysisPath shortestPath= (MDAnalysisPath) CollectionUtil.reduce(allResultPaths, //
					new ReduceFunctor()
					{
						public Object getResultFor(Object o1, Object o2)
						{
							MDAnalysisPath p1= (MDAnalysisPath) o1;
							MDAnalysisPath p2= (MDAnalysisPath) o2;
							return p1.size() <= p2.size() ? p1 : p2;
						}
					});

			dumpPath(buf, longestPath, "Longest"); //$NON-NLS-1$
			dumpPath(buf, shortestPath, "Shortest"); //$NON-NLS-1$

			int totalStepCount= 0;
			int cutPathCount= 0;
			for (Iterator iterator= allResultPaths.iterator(); iterator.hasNext();)
			{
				MDAnalysisPath path= (MDAnalysisPath) iterator.next();
				totalStepCount += path.size();
				if (path.isCut())
					cutPathCount++;
			}

			final double average= totalStepCount / (allResultPaths.size() * 1.0);
			buf.append("\n\taverage: " + average); //$NON-NLS-1$
			buf.append("\n\tcut paths: " + cutPathCount); //$NON-NLS-1$
		}
	}

	private static void dumpPath(StringBuffer buf, MDAnalysisPath path, String title)
	{
		buf.append("\n\t" + title + " (" + path.size() + " steps): " + path); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// Grouped paths also list their contexts when they have any.
		if (path instanceof GroupedPath)
		{
			GroupedPath groupedValuePath= (GroupedPath) path;
			List ctx= groupedValuePath.getContextsOrNullIfEmpty();
			if (ctx != null)
				buf.append("\n\t\tContexts: " + ctx);
		}
	}

	public static boolean isTracing()
	{
		return fTracing;
	}

	/**
	 * One query round: the metaproperty to follow and the source MDOs whose path states wait for
	 * it, so their targets are fetched together.
	 */
	class Advance
	{
		private final OMFunction fNextMetaProp;
		private final List<BaseMDObject> fSrcMDOs;

		Advance(OMFunction nextMetaProp, List<BaseMDObject> srcMDOs)
		{
			fNextMetaProp= nextMetaProp;
			fSrcMDOs= srcMDOs;
		}

		OMFunction getNextMetaProp()
		{
			return fNextMetaProp;
		}

		List<BaseMDObject> getSrcMDOs()
		{
			return fSrcMDOs;
		}

	}

	private void gatherInclusions()
	{
		// Runs query rounds until the exploration is cut or cancelled, no MDO awaits expansion, or
		// the current batch is full. Each round picks an Advance, fetches the targets keyed by
		// source MDO ID and develops the path states. In end-results-only mode it then moves new
		// leaves into the end results, which may cut or cancel the exploration.
		while (!fCut && !fCancel && !getExplorationState()
				.getNextMetaprop2ExpandableMDOsMap().isEmpty()
				&& !getResults().isBatchFilled())
		{
			Advance advance= pickAdvance();
			MultiMap srcRid2TrgsMap= getSrcRid2TrgMDOsMap(advance.getSrcMDOs(), 
														  advance.getNextMetaProp());
			developPathStates(advance.getSrcMDOs(), srcRid2TrgsMap, 
							  advance.getNextMetaProp());
			
			if (getRequest().isEndResultsOnly())
			{
				addEndResults();
			}
		}
		logState();
	}

	private Advance pickAdvance()
	{
		// Tree building needs breadth-first rounds; other analyses group as many source MDOs as
		// possible into each query.
		if (getExplorationState().isBuildingTrees())
		{
			return pickAdvanceForBreadthFirst();
		}
		else
		{
			return pickAdvanceForMostMDOs();
		}

	}

	/**
	 * Selects the first of the shortest path states and picks all path states
	 * of at most that length waiting for the same metaproperty, so that their
	 * most recent MDOs get expanded in the same query.
	 */
	private Advance pickAdvanceForBreadthFirst()
	{
		// Example: states of lengths 2, 2 and 3 wait for p, and the first shortest state has
		// length 2. The last MDOs of both length-2 states are queried and removed from the pending
		// map, while the length-3 state keeps waiting. States waiting for another metaproperty are
		// never taken.
		SubPathState shortestState= getExplorationState().getShortestState();
		assert shortestState != null : getExplorationState().getLastMdoID2PathStatesMap();
		assert shortestState.getGroupedPath() != null : getExplorationState().getLastMdoID2PathStatesMap();
		int pathSize= shortestState.getGroupedPath().size();
		OMFunction nextMetaProp= shortestState.getCurrentMetapropForQuery();

		List<BaseMDObject> srcMDOs= new ArrayList<BaseMDObject>();
		for (Iterator iterator= getExplorationState().getLastMdoID2PathStatesMap().valueIterator(); iterator.hasNext();)
		{
			SubPathState pathState = (SubPathState) iterator.next();
			if (pathState.getCurrentMetapropForQuery().equals(nextMetaProp) && pathState.getGroupedPath().size() <= pathSize)
			{
				srcMDOs.add(pathState.getLastMDO());
				getExplorationState().getNextMetaprop2ExpandableMDOsMap().remove(nextMetaProp, pathState.getLastMDO());
			}
		}
		Advance advance= new Advance(nextMetaProp, srcMDOs);
		return advance;
	}

	/**
	 * Selects the next metaproperty where there are most mdos awaiting, allowing to
	 * include more of them in the query. Also removes the mdos from the next expandable list.
	 */
	private Advance pickAdvanceForMostMDOs()
	{
		// getPendingSrcMDOs copies the pending list before all values under the metaproperty are
		// removed, so the Advance keeps every MDO that was waiting.
		OMFunction nextMetaProp= getExplorationState().getNextMetapropWithMostSrcMDOs();
		List srcMDOs= getPendingSrcMDOs(nextMetaProp);
		getExplorationState().getNextMetaprop2ExpandableMDOsMap().removeValues(nextMetaProp);
		Advance advance= new Advance(nextMetaProp, srcMDOs);
		return advance;
	}

	/**
	 * Adds the new leaf paths to the end results, cuts the exploration if too many
	 * paths were found and cancels it if there are too many leaves.
	 */
	private void addEndResults()
	{
		assert getRequest().isGroupingPPs();
		// Tree-building analyses collect results through their trees, so new leaf paths are moved
		// only in path mode.
		if (!getExplorationState().isBuildingTrees())
		{
			addResultsForNewLeaves();
		}

		dumpPathStateStats("After addResultsForNewLeaves()");

		// In end-results-only mode results live in the end result sets, so the total set is
		// emptied after each round and holds no paths from earlier rounds.
		getResults().getTotalResultSet().getBackingMultiMap().clear();

		// Reads as fCut, or the path limit applies and the count exceeds it, since && binds
		// tighter than ||. Example: with fCut false, an M3 property request is never cut here.
		// Another request whose total path count passes MDHeuristics.MAX_PATH_COUNT has all its
		// pending states turned into cut end results.
		if (fCut || shouldLimitMaxPath()
				&& getResults().getTotalPathCount() > MDHeuristics.MAX_PATH_COUNT)
		{
			cutAndAddPendingResults();
		}

		// Counts distinct last MDOs of pending states, not the states themselves. Exceeding the
		// maximum number of leaves cancels the analysis, and gatherResults then returns an empty
		// result.
		if (getExplorationState().getLastMdoID2PathStatesMap().getKeyCount() > getRequest().getMaxLeaves())
			fCancel = true;
	}

	private boolean shouldLimitMaxPath()
	{
		// M3 property requests are exempt from both the total path cap and the sub-path state cap.
		return !(getRequest() instanceof M3PropertyRequest);
	}

	/**
	 * Gets the values of the given metaproperty for all source MDOs, keyed by source MDO ID.
	 */
	private MultiMap getSrcRid2TrgMDOsMap(List srcMDOs, OMFunction nextMetaProp)
	{
		// Custom and deflated values are filled into the MDOs before the query, so the
		// preloaded-value lookup that follows finds them. Primitive metaproperties yield attribute
		// values and other metaproperties yield flat target MDOs, in both cases keyed by source
		// MDO ID.
		long startTime= logStatsBeforeQueryReturnStartTime(nextMetaProp, srcMDOs);

		preFillDeflated(srcMDOs, nextMetaProp);
		preFillIfCustomProp(srcMDOs, nextMetaProp);

		MultiMap srcMdoRid2Trgs= nextMetaProp.isPrimitive() ? // 
				getAttributeValues(srcMDOs, nextMetaProp) : getFlatTargetMDOs(srcMDOs, nextMetaProp);

		logStatsAfterQuery(startTime, srcMDOs, srcMdoRid2Trgs, nextMetaProp);

		// The representation of all targets is filled only while tracing.
		if (isTracing())
			MDAnalysisFacade.fillIndirectRepresentation(srcMdoRid2Trgs.getAllValues());

		return srcMdoRid2Trgs;
	}

	private void preFillDeflated(List srcMDOs, final OMFunction nextMetaProp)
	{
		// Only deflated MDOs with no value for the property and no cached full MDO are treated.
		// Directly mapped properties are filled by DeflationUtil, and inverse and reference
		// mappings are set to empty. Other mapping types are left for the query.
		Collection emptyDeflatedMDOs= getEmptyDeflatedMdos(srcMDOs, nextMetaProp);
		if (!emptyDeflatedMDOs.isEmpty())
		{
			PropMappingType mappingType= nextMetaProp.getMappingType();
			if (mappingType == PropMappingType.DIRECT)
			{
				DeflationUtil.fillValues(emptyDeflatedMDOs, nextMetaProp);
			}
			else if (mappingType == PropMappingType.INVERSE_OF_DIRECT || //
					mappingType == PropMappingType.REF_BY_RID_ATTR || //
					mappingType == PropMappingType.REF_BY_KEY_ATTRS)
			{
				FlatBaseMDObject.setToEmptyValue(emptyDeflatedMDOs, nextMetaProp);
			}
		}
	}

	private List getEmptyDeflatedMdos(List srcMDOs, final OMFunction nextMetaProp)
	{
		// Matches MDOs whose ID is a deflated repository ID, whose value list for the property is
		// null rather than empty, and that have no cached full MDO.
		return CollectionUtil.getAllMatching(srcMDOs.iterator(), new Filter()
			{
				public boolean accepts(Object o)
				{
					FlatBaseMDObject mdo= (FlatBaseMDObject) o;
					return mdo.getID() instanceof UniqueDeflatedRepositoryID
							&& mdo.getValues(nextMetaProp)	== null 
							&& mdo.getCachedMDO() == null;
				}
			});
	}

    /**
     * Returns, in a mutable list, all mdos waiting in the next expandable list
     * for the specified metaproperty; sorted if sorting is on.
     */
	private List getPendingSrcMDOs(OMFunction nextMetaProp)
	{
		// Copied into a new list because the caller removes the map's entries for this
		// metaproperty right afterwards; the copy is mutable and may be sorted.
		List srcMDOs= new ArrayList<BaseMDObject>(getExplorationState().getNextMetaprop2ExpandableMDOsMap().getValues(nextMetaProp));
		if (fSorting)
			Collections.sort(srcMDOs, MDObject.REPRESENTATION_COMPARATOR);
		return srcMDOs;
	}

	private void developPathStates(List srcMDOs, MultiMap srcMdoRid2Trgs, OMFunction nextMetaProp)
	{
		Set relevantOldStates= new LinkedHashSet(89);
		List newStates= new ArrayList(srcMDOs.size());
		// Each source MDO's targets develop its relevant pending states into new candidates, and
		// those pending states are gathered for marking; the loop ends early once the exploration
		// is cut. The candidates then pass the condition check, context adjustment, removal of
		// equivalent states, loop removal for transitive requests and clipping. Finally the
		// survivors are marked for development and the old states as developed.
		for (Iterator iterator= srcMDOs.iterator(); iterator.hasNext() && !fCut;)
		{
			BaseMDObject srcMDO= (BaseMDObject) iterator.next();
			UniqueID srcMdoID= srcMDO.getID();
			Collection trgVals= srcMdoRid2Trgs.getValues(srcMdoID);
			handleQueryResult(nextMetaProp, srcMDO, srcMdoID, trgVals, relevantOldStates, newStates);
		}
		dumpPathStateStats("Before getting newCompliantStates");
		List newCompliantStates= ConditionChecker.getCompliantStates(newStates);
		dumpStates(newCompliantStates);
		logDroppedStates("ConditionChecker", newStates, newCompliantStates);
		processSpecificContextLogic(newCompliantStates);
		newCompliantStates= removeEquivalentStates(newCompliantStates);
		if (getRequest().isTransitive())
			newCompliantStates= removeStatesAlreadyInTransitivePath(newCompliantStates);
		newCompliantStates= clipExcessiveStates(newCompliantStates);

		markForDevelopment(newCompliantStates);
		dumpPathStateStats("After markForDevelopment(newCompliantStates)");
		markAsDeveloped(relevantOldStates);
		dumpPathStateStats("After markAsDeveloped(relevantOldStates)");
	}

	private void processSpecificContextLogic(List newCompliantStates)
	{
		// Adjusts each compliant state's context in place; this runs before equivalent states are
		// removed.
		for (int i= 0; i < newCompliantStates.size(); i++)
		{
			SubPathState subPathState= (SubPathState) newCompliantStates.get(i);
			processNewContext(subPathState);
		}
	}

	private void dumpStates(List newCompliantStates)
	{
		if (isTracing())
		{
			PATH_STATE_STATS_TRACER.debug("newCompliantStates after checking conditions: " + //$NON-NLS-1$ 
				newCompliantStates.size());

			if (PATH_STATE_TRACER.isDebugEnabled())
			{
				PATH_STATE_TRACER.debug("newCompliantStates after checking conditions: " + //$NON-NLS-1$ 
					CollectionUtil.asString(newCompliantStates, null, "\n\t", "\n\t", "")); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ 
			}
		}
	}


	private List clipExcessiveStates(List newCompliantStates)
	{
		// subList returns a view of the first MAX_NEW_PATH_STATES states; the rest are dropped and
		// logged.
		if (newCompliantStates.size() > MAX_NEW_PATH_STATES)
		{
			LOGGER.info("Too many new path states, limiting to " + MAX_NEW_PATH_STATES); //$NON-NLS-1$
			List results = newCompliantStates.subList(0, MAX_NEW_PATH_STATES);

			logDroppedStates("clipExcessiveStates", newCompliantStates, results);
			newCompliantStates= results;

		}
		return newCompliantStates;
	}

	private List removeStatesAlreadyInTransitivePath(List states)
	{
		// Keeps a state only if its grouped path has no node with the same last MDO and the same
		// context. Example: a transitive path A -> B that reaches A again with the same context is
		// dropped, while reaching A with a different context is kept.
		List looplessStates= new ArrayList(states.size());
		for (int i= 0; i < states.size(); i++)
		{
			SubPathState state= (SubPathState) states.get(i);
			BaseMDObject lastMDO= state.getFullValuePath().getLastMDO();
			if (!state.getGroupedPath().containsNodeWithContext(lastMDO,
							state.getContextOrNullIfEmpty()))
						{
							looplessStates.add(state);
						}
		}
		logDroppedStates("removeStatesAlreadyInTransitivePath", states, looplessStates);

		return looplessStates;
	}

	/**
	 * Keeps one state per equivalence hash.
	 */
	private List removeEquivalentStates(List newCompliantStates)
	{
		// Classifying into a LinkedHashMap keeps one entry per equivalence hash, in the order the
		// hashes first appear.
		Map equivHasher2StateMap= new LinkedHashMap(newCompliantStates.size());
		CollectionUtil.classify(newCompliantStates, equivHasher2StateMap, SubPathState.EQUIVALENCE_HASHER_GETTER, null);
		if (isTracing() && PATH_STATE_STATS_TRACER.isDebugEnabled())
			PATH_STATE_STATS_TRACER.debug("Removed equivalent path states: " + newCompliantStates.size() + " -> " + equivHasher2StateMap.size()); //$NON-NLS-1$ //$NON-NLS-2$
	
		List result = new ArrayList(equivHasher2StateMap.values());
		logDroppedStates("removeEquivalentStates", newCompliantStates, result);
		return result;
	}

	private long logStatsBeforeQueryReturnStartTime(OMFunction nextMetaProp, List srcMDOs)
	{
		if (isTracing())
			PATH_STATE_STATS_TRACER.debug("Query for metaprop=" + nextMetaProp.toStringWithTarget()); //$NON-NLS-1$

		// Without stats the start time is zero and no QueryStat is created; logStatsAfterQuery
		// checks fStats the same way, so the two calls stay consistent.
		long startTime= fStats == null ? 0 : System.currentTimeMillis();
		if (fStats != null)
		{
			fCurrentQueryStat= new QueryStat(srcMDOs.size());
			fStats.addQueryStat(fCurrentQueryStat);
		}
		return startTime;
	}

	private void logStatsAfterQuery(long startTime, List srcMDOs, MultiMap srcMdoRid2Trgs,
					OMFunction nextMetaProp)
	{
		// Record costs
		if (fStats != null)
		{
			// Records the elapsed milliseconds, the metaproperty and the total number of target
			// values on the query stat created before the query.
			fExpands++;
			long endTime= System.currentTimeMillis();
			long duration= endTime - startTime;
			fCurrentQueryStat.setMillisecs(duration);
			fCurrentQueryStat.setMetaProperty(nextMetaProp);
			fCurrentQueryStat.setTargetCount(srcMdoRid2Trgs.getTotalValueCount());

			debugTimeTrace(srcMDOs, srcMdoRid2Trgs, duration, nextMetaProp);

			TIME_TRACER.debug(dumpStats());
		}
	}

	private void cutAndAddPendingResults()
	{
		// Every pending state's grouped path is marked cut and added as an end result keyed by its
		// last value. It goes into the current batch or, when that is full, into the next one;
		// fCut then stops all further development. Example: with pending states ending at X and Y,
		// both partial paths appear in the results flagged as cut.
		ResultMdoToAnalysisPathsMapImpl endResultSet= getResults().getRelevantEndResultSet();
		Collection allPendingPathStates= getExplorationState().getLastMdoID2PathStatesMap().getAllValues();
		for (Iterator iterator= allPendingPathStates.iterator(); iterator.hasNext();)
		{
			SubPathState pathState= (SubPathState) iterator.next();
			GroupedPath pendingPath= pathState.getGroupedPath();
			pendingPath.setCut(true);
			endResultSet.addPath(pendingPath.getLast(), pendingPath);
		}
		fCut= true;
	}

	private void logState()
	{
		if (fStats != null)
			TIME_TRACER.debug(fStats);
	}

	private void preFillIfCustomProp(List srcMDOs, OMFunction nextMetaProp)
	{
		// Only CUSTOM-mapped properties are filled here, and only for MDOs that have no value yet
		// or whose path states bring contexts. Inside a path-context scope, each state's context
		// is published for its MDO. The provider then fills all needing MDOs in one call with the
		// cache in write mode, and the old mode is restored even on failure.
		if (nextMetaProp.getMappingType() == PropMappingType.CUSTOM)
		{
			List needingSrcMDOs= getMdosWithPossiblyMoreValues(srcMDOs, nextMetaProp);
			if (!CollectionUtil.isEmpty(needingSrcMDOs))
			{
				getFlatMdoCache().beginPathContextScope();
				try
				{
					// Publish the path contexts so that the provider can use them
					passDownPathContextsForRequestedMDOs(needingSrcMDOs, nextMetaProp);

					// The provider gets the MDOs as logical EObjects, plus one-element lists
					// holding the property's logical concept and its mapping parameter.
					VRCustomValueProvider valueProvider= PropMappingType.CUSTOM.getProvider(nextMetaProp);
					String param= PropMappingType.CUSTOM.getParameter(nextMetaProp);
					List srcEObjs= CollectionUtil.mapElements(needingSrcMDOs, MDObject.LOGICAL_EOBJECT_GETTER);
					boolean prevWriteMode= getFlatMdoCache().isWriteMode();
					getFlatMdoCache().setWriteMode(true);
					try
					{
						if (isTracing())
							TRACER.debug("Begin of filling values for custom property: "
											+ nextMetaProp.toStringWithTarget());
						valueProvider.fillValues(srcEObjs, //
								Collections.singletonList(nextMetaProp.getLogicalEConcept()), //
								Collections.singletonList(param));
						if (isTracing())
							TRACER.debug("End of filling values for custom property: "
											+ nextMetaProp.toStringWithTarget());
					}
					finally
					{
						getFlatMdoCache().setWriteMode(prevWriteMode);
					}

					// Must set to empty value those that providers failed to set
					for (int i= 0; i < needingSrcMDOs.size(); i++)
					{
						// A non-null empty list lets fillFromPreloadedAndReturnNonPreloaded treat
						// these MDOs as filled; for custom properties it asserts that none is left
						// for querying.
						FlatBaseMDObject srcMDO= (FlatBaseMDObject) needingSrcMDOs.get(i);
						if (!srcMDO.isSetAt(nextMetaProp))
						{
							srcMDO.setValues(nextMetaProp, Collections.EMPTY_LIST);
						}
					}
				}
				finally
				{
					getFlatMdoCache().endPathContextScope();
				}
			}
		}
	}

	/**
	 * Returns the MDOs that need a call to a custom value provider because their cached values
	 * might be missing some, as new contexts might have been passed down.
	 * @param srcMDOs to query for additional values
	 * @param customProp for which to compute new values
	 * @return a (normally small) sublist of the given mdos
	 */
	private List getMdosWithPossiblyMoreValues(List srcMDOs, final OMFunction customProp)
	{
		// An MDO with no value always needs the provider. An MDO with values still needs it if any
		// of its pending path states carries a non-empty context; only MDOs that have values and
		// only context-free states are skipped.
		List needingSrcMDOs= CollectionUtil.getAllMatching(srcMDOs.iterator(), new Filter()
			{
				public boolean accepts(Object o)
				{
					BaseMDObject srcMDO= (BaseMDObject) o;
					if (srcMDO.getValues(customProp) == null)
					{
						return true;
					}

					/*
					 * The path states can bring contexts whose values have not been computed 
					 */
					Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
					for (Iterator iterator= pathStates.iterator(); iterator.hasNext();)
					{
						SubPathState state= (SubPathState) iterator.next();
						if (state.getContextOrNullIfEmpty() != null)
							return true;
					}
					return false;
				}
			});
		return needingSrcMDOs;
	}

	private void passDownPathContextsForRequestedMDOs(List needingSrcMDOs, OMFunction nextMetaProp)
	{
		// Every pending state of each MDO publishes its context, including null for context-free
		// states.
		for (int i= 0; i < needingSrcMDOs.size(); i++)
		{
			BaseMDObject needingSrcMDO= (BaseMDObject) needingSrcMDOs.get(i);
			Collection pathStates= getExplorationState().getPathStatesByLastMDO(needingSrcMDO);
			for (Iterator itStates= pathStates.iterator(); itStates.hasNext();)
			{
				SubPathState state= (SubPathState) itStates.next();
				PathContext pathContext= state.getContextOrNullIfEmpty();
				getFlatMdoCache().addPathContextFor(needingSrcMDO, pathContext);
				if (isTracing()&& pathContext != null)
				{
					PATH_CONTEXT_TRACER.debug("Before turning over to custom prop, " //$NON-NLS-1$
									+ "publishing context:\n\tMDO: " + needingSrcMDO //$NON-NLS-1$
									+ "\n\tProp: " + nextMetaProp.toLongString() //$NON-NLS-1$
									+ "\n\tContext: " + pathContext);//$NON-NLS-1$
				}
			}
		}
	}

	private void dumpPathStateStats(String title)
	{
		// Prints only when stats are kept and tracing is on. The average divides the summed
		// full-path lengths by the exploration state's total path state count.
		if (fStats == null)
			return;
		if (isTracing())
		{
			TIME_TRACER.debug(dumpPathStateNumbers(title));

			MultiMap lastMdoID2PathStatesMap= getExplorationState().getLastMdoID2PathStatesMap();

			int totalPathLength= 0;
			MDAnalysisPath longestPath= null;
			int completePaths= 0;
			for (Iterator iterator= lastMdoID2PathStatesMap.getAllValues().iterator(); iterator.hasNext();)
			{
				SubPathState state= (SubPathState) iterator.next();
				int pathSize= state.getFullValuePath().size();
				totalPathLength += pathSize;
				if (longestPath == null || pathSize > longestPath.size())
				{
					longestPath= state.getFullValuePath();
				}
				if (state.isComplete())
				{
					completePaths++;
				}
			}
			System.out.println("completePaths: " + completePaths);
			System.out.println("longestPath: " + longestPath);

			int totalPathStateCount= getExplorationState().getTotalPathStateCount();
			if (totalPathStateCount > 0)
			{
				double averageLength= totalPathLength / (totalPathStateCount * 1.0);
				System.out.println("Average path length: " + averageLength);
			}
		}
	}

	private String dumpPathStateNumbers(String title)
	{
		StringBuffer buf= new StringBuffer(200);
		// After results are closed the current set is null, so the last returned results are shown
		// instead.
		ResultMdoToAnalysisPathsMapImpl currentResults= getResults().fCurrentResults;
		if (currentResults == null)
		{
			currentResults= fLastResults;
		}
		buf.append("*** ").append(title) //$NON-NLS-1$
			.append("\n  Path states: ").append(getExplorationState().getTotalPathStateCount()) //$NON-NLS-1$
			.append("\n  ").append(getExplorationState().dumpMapStats())//$NON-NLS-1$ 
			.append(", \n\tLast MDOs: ").append(getExplorationState().getLastMdoID2PathStatesMap().getKeyCount())//$NON-NLS-1$ 
			.append("; \n\tEnd Result MDOs: ").append(currentResults.getResultMDOsCount()) //$NON-NLS-1$
			.append(", \n\tEnd Result paths: ").append(currentResults.getTotalPathsCount()) //$NON-NLS-1$
			.append("; \n\tAll-Result MDOs: ").append(getResults().fTotalResults.getResultMDOsCount()) //$NON-NLS-1$
			.append(", \n\tAll-Result paths: ").append(getResults().fTotalResults.getTotalPathsCount()); //$NON-NLS-1$
		String pathStateStr= buf.toString();
		return pathStateStr;
	}

	private void debugTimeTrace(List srcMDOs, MultiMap srcMdoRid2Trgs, long duration,
					OMFunction nextMetaProp)
	{
		// A compact line: source count to target count, duration, cache sizes, the global expand
		// count and the property.
		StringBuffer buf = new StringBuffer();
		buf.append("src->trg: ").append(srcMDOs.size()).append("->") //$NON-NLS-1$ //$NON-NLS-2$
			.append(srcMdoRid2Trgs.getTotalValueCount())
			.append("; ").append(duration).append(" ms");

		if (getRequest().isUsingTempFlatMdoCache())
		{
			buf.append("; Temp cache: " + getExplorationState().getFlatMdoCache().countMDOs());
		}

		buf.append("; Session cache: " + PersistenceUtil.getReadSession().getFlatMdoCache().countMDOs() + " RIDs");
		buf.append("; Expands: " + fExpands); //$NON-NLS-1$

		buf.append("; prop: " + nextMetaProp.toStringWithTarget()); //$NON-NLS-1$

		TIME_TRACER.debug(buf.toString());

	}

	private RuntimeException wrapWithAllInfo(Throwable e)
	{
		// The pending path states are cleared first; the message then adds the request, a stats
		// dump and the full stack trace. If building the message fails, a generic message is used.
		// It always returns a wrapper for the caller to throw, with the original failure as the
		// cause.
		getExplorationState().getLastMdoID2PathStatesMap().clear();
		String msg;
		try
		{
			msg = "\nAnalysis Request: " + getRequest().toString() //$NON-NLS-1$
				+ "\nState at timeout: \n" + dumpStats(); //$NON-NLS-1$
			try
			{
				msg += ExceptionUtil.fullStackTraceAsString(e);
			}
			catch (Throwable e1)
			{
				// No information, giving up
			}
			return new RuntimeException(msg, e);
		}
		catch (Throwable e1)
		{
			msg= "Could not generate info about analysis invocation."; //$NON-NLS-1$
			e1.printStackTrace();
			e.printStackTrace();
			LOGGER.error(msg, e1);
			return new RuntimeException(msg, e);
		}
	}

	private MultiMap getFlatTargetMDOs(List srcMDOs, OMFunction nextMetaProp)
	{
		// Preloaded values go straight into the map. The remaining sources are grouped by backed
		// metaclass, with one chunked bulk query per class. When the query selects only the
		// targets' RIDs, a second attribute query with no primary property fills the targets'
		// additional properties. Finally only targets whose pending metaclass matters for this
		// round are adjusted; the rest wait for fillPresentationInfo.
		MultiMap totalMap= new MultiSetHashMap(128, 4);
		{
			List nonPreloadedSrcMDOs= new ArrayList(fillFromPreloadedAndReturnNonPreloaded(srcMDOs, nextMetaProp, totalMap));
			if (!nonPreloadedSrcMDOs.isEmpty())
			{
				MultiListHashMap srcCls2MDOsMap= groupByPhysicalClass(nonPreloadedSrcMDOs);
				for (Iterator iterator= srcCls2MDOsMap.keySet().iterator(); iterator.hasNext();)
				{
					OMSimpleClass physSrcCls= (OMSimpleClass) iterator.next();
					List physClsMDOs= srcCls2MDOsMap.getValueList(physSrcCls);
					fillFromBulkMdoQuery(physClsMDOs, nextMetaProp, totalMap);
				}

				if (MDRefQuery.willSelectRidsOnly(nextMetaProp))
				{
					// Targets were selected by RID only, so fill their attributes with another query
					List trgMDOs= CollectionUtil.toRandomAccessListByCastOrCopy(totalMap.getAllValues());
					MultiMap srcRid2TrgValuesMap= new MultiListHashMap(89, 1);
					fillFromAttrQuery(trgMDOs, nextMetaProp.getSimpleTargetOf(), null, srcRid2TrgValuesMap);
				}
			}

			Set pendingTrgMDOs= getTrgMDOsForMetaclassAdjustmentNow(totalMap, nextMetaProp);
			InferredMetaclassAdjuster.adjust(pendingTrgMDOs);
		}

		return totalMap;
	}

	/**
	 * Get all target MDOs having no exact metaclass yet for which one of the subpathstates has the
	 * same current metaproperty - if the metaclass of some target mdo affects either the filtering
	 * by the expected target class or the subsequent path development, then it is adjusted now.
	 * @param src2TrgMDOsMap source MDO ID to target MDOs
	 * @param metaProp directed src->trg
	 * @return the target MDOs whose metaclass must be adjusted right away
	 */
	private Set getTrgMDOsForMetaclassAdjustmentNow(MultiMap src2TrgMDOsMap, OMFunction metaProp)
	{
		// allPendingTrgMDOs gathers every reached target still pending an inferred metaclass,
		// while the other set holds only those that must be adjusted now. If the second set is
		// smaller, some targets remain pending and fPendingInferredSubclass is set. Only path
		// states whose current metaproperty is the same object as metaProp are considered.
		Set trgMDOsForAdjustmentNow = new LinkedHashSet(89);
		Set allPendingTrgMDOs = new LinkedHashSet(89);

		for (Iterator iterator= src2TrgMDOsMap.keySet().iterator(); iterator.hasNext();)
		{
			UniqueID uid = (UniqueID) iterator.next();
			FlatBaseMDObject srcMDO = getExplorationState().getFlatMdoCache().getByUID(uid);
			Collection pathStates = getExplorationState().getPathStatesByLastMDO(srcMDO);

			Collection pendingTrgMDOs = CollectionUtil.getAllMatching(src2TrgMDOsMap.getValues(uid).iterator(),
					FlatBaseMDObject.IS_PENDING_INFERRED_METACLASS_FILTER);
			if (pendingTrgMDOs.isEmpty())
			{
				continue;
			}
			allPendingTrgMDOs.addAll(pendingTrgMDOs);

			for (Iterator itStates = pathStates.iterator(); itStates.hasNext();)
			{
				SubPathState pathState = (SubPathState) itStates.next();
				if (pathState.getCurrentMetapropForQuery() == metaProp)
				{
					if (fRequest.isTransitive() 
							&& pathState.isLastStep())
					{
						/*
						 *  Adjust metaclass if there is an extra path step that follows
						 */
						addForAdjustmentWhereAffectsContinuation(pendingTrgMDOs, trgMDOsForAdjustmentNow);
					}

					/*
					 *  Adjust metaclass if the target object must be filtered by metaclass at current step. 
					 */
					addForAdjustmentWhereAffectsFilteringBySubclass(pendingTrgMDOs, pathState, trgMDOsForAdjustmentNow);
				}
			}
		}
		assert trgMDOsForAdjustmentNow.size() <= allPendingTrgMDOs.size() : allPendingTrgMDOs;
		if (trgMDOsForAdjustmentNow.size() < allPendingTrgMDOs.size())
		{
			fPendingInferredSubclass = true;
		}
		return trgMDOsForAdjustmentNow;
	}

	private void addForAdjustmentWhereAffectsFilteringBySubclass(Collection pendingTrgMDOs, SubPathState pathState,
			Set trgMDOsForAdjustmentNow)
	{
		// makeNewStatePerTrgValue drops targets whose metaclass is not a subclass of the expected
		// class. So when that class is derived, or a union of derived classes, a target that does
		// not yet match must be adjusted now, or it would be dropped before its inferred class is
		// known.
		OMSimpleClass expectedTargetClass = pathState.getExpectedTargetClass();
		if (isDerivedSubclassOrUnionOfSuch(expectedTargetClass))
		{
			for (Iterator itTrgMDOs = pendingTrgMDOs.iterator(); itTrgMDOs.hasNext();)
			{
				FlatBaseMDObject trgMDO = (FlatBaseMDObject) itTrgMDOs.next();
				if (!trgMDOsForAdjustmentNow.contains(trgMDO))
				{
					OMSimpleClass knownMetaclass = trgMDO.getMetaClass();
					if (!knownMetaclass.isSubclassOf(expectedTargetClass))
					{
						trgMDOsForAdjustmentNow.add(trgMDO);
					}
				}
			}
		}

	}

	private void addForAdjustmentWhereAffectsContinuation(Collection pendingTrgMDOs, Set trgMDOsForAdjustmentNow)
	{
		// A target is adjusted now when any derived subclass of its known metaclass has different
		// relevant outward paths, because the next step from it depends on that class. Example: if
		// the known class continues via p only and a derived subclass continues via p and q, the
		// target's class must be fixed before continuing.
		for (Iterator itTrgMDOs = pendingTrgMDOs.iterator(); itTrgMDOs.hasNext();)
		{
			FlatBaseMDObject trgMDO = (FlatBaseMDObject) itTrgMDOs.next();
			if (!trgMDOsForAdjustmentNow.contains(trgMDO))
			{
				OMSimpleClass knownMetaclass = trgMDO.getMetaClass();
				List nextPPsFromKnownCls = fRequest.getRelevantOutwardPPs(knownMetaclass);
				List allSubclasses = knownMetaclass.getAllSubclasses();
				for (int i = 0; i < allSubclasses.size(); i++)
				{
					OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
					if (subcls.isDerivedSubclass())
					{
						List nextPPsFromInferredCls = fRequest.getRelevantOutwardPPs(subcls);
						assert !(fRequest instanceof FlavorRequest)
									|| nextPPsFromInferredCls.size() >= nextPPsFromKnownCls.size() :
									"Paths not inherited!"
										+ "\n\tknownMetaclass: " + knownMetaclass
										+ "\n\tsubcls: "+ subcls
										+ "\n\tnextPPsFromKnownCls: "+ nextPPsFromKnownCls
										+ "\n\tnextPPsFromInferredCls: " + nextPPsFromInferredCls;
						if (!nextPPsFromInferredCls.equals(nextPPsFromKnownCls))
						{
							trgMDOsForAdjustmentNow.add(trgMDO);
						}
					}
				}
			}
		}
	}

	public static boolean isDerivedSubclassOrUnionOfSuch(OMSimpleClass cls)
	{
		// Recurses through union subclasses, so a union whose member is itself a union containing
		// a derived subclass also counts.
		if (cls.isDerivedSubclass())
		{
			return true;
		}
		if (cls.getMappingType() == ClassMappingType.UNION_SUPERCLASS)
		{
			List subclasses = ClassMappingType.UNION_SUPERCLASS.getSubclasses(cls);
			for (int i = 0; i < subclasses.size(); i++)
			{
				OMSimpleClass subcls = (OMSimpleClass) subclasses.get(i);
				if (isDerivedSubclassOrUnionOfSuch(subcls))
				{
					return true;
				}
			}
		}
		return false;
	}

	private void fillFromBulkMdoQuery(List nonPreloadedSrcMDOs, OMFunction nextMetaProp,
									  MultiMap totalMap)
	{
		// The chunk count is the ceiling of size over chunk size when chunking applies and the RID
		// condition is not skipped; otherwise everything goes in one chunk. Example: 250 sources
		// with a chunk size of 100 give chunks 0-100, 100-200 and 200-250, the last chunk ending
		// at the list size.
		int totalSize= nonPreloadedSrcMDOs.size();
		int maxChunkSize= MDHeuristics.getRidChunkSizeFor(nextMetaProp);
		int chunkCount;
		if (MDRefQuery.shouldBeChunked(nextMetaProp) && !MDHeuristics.shouldSkipRidCondition(totalSize, nextMetaProp))
		{
			chunkCount= totalSize / maxChunkSize;
			if (totalSize % maxChunkSize > 0)
			{
				chunkCount++;
			}
		}
		else
		{
			chunkCount= 1;
		}

		boolean isMeasuring= startMeasuring();
		int trgCount= 0;

		// Null unless the extra self-mapping designator filter applies to this metaproperty.
		List<QueryFilterProvider> additionalQueryFilters = (List<QueryFilterProvider>) getQueryFilterProviders(nextMetaProp);
		for (int chunkIdx= 0; chunkIdx < chunkCount; chunkIdx++)
		{
			int fromIdx= chunkIdx * maxChunkSize;
			boolean isLastChunk= (chunkIdx == chunkCount - 1);
			int toIdx= (isLastChunk) ? totalSize : (fromIdx + maxChunkSize);

			MultiMap chunkMap= getFlatTargetMDOsForChunk(nonPreloadedSrcMDOs, fromIdx, toIdx, nextMetaProp, additionalQueryFilters);
	
			if (isTracing())
			{
				String title= "After querying for chunk " + chunkIdx 
						+ ", " + fromIdx + "-" + toIdx + " of " + nonPreloadedSrcMDOs.size() + ":\n";
				PATH_STATE_TRACER.debug(title + toSortedStringWithRIDs(chunkMap));
			}

			totalMap.addAll(chunkMap);
			if (isMeasuring)
			{
				trgCount += chunkMap.getTotalValueCount();
			}
		}
		stopMeasuring(nonPreloadedSrcMDOs, trgCount, nextMetaProp, nextMetaProp.getSourceClass(), true);
		if (isTracing())
		{
			PATH_STATE_STATS_TRACER.debug("Stats after querying for all chunks: " + totalMap.dumpTotalStats()); //$NON-NLS-1$
			PATH_STATE_TRACER.debug("After querying for all chunks:\n" + toSortedStringWithRIDs(totalMap)); //$NON-NLS-1$
		}
	}

	private List<? extends QueryFilterProvider> getQueryFilterProviders(
			final OMFunction nextMetaProp)
	{
		// The filter applies only when the optimisation config enables it, the request is a flavor
		// request, and the property leads from a non-mapping class to a mapping designator. It
		// adds its condition for every queried class: a designator is kept only if its mapping has
		// a designator on the other side whose objectRid differs.
		if (getOptimConfig().isExcludeSelfMappingDesignatorsInQuery()
				&& getRequest() instanceof FlavorRequest
				&& isPropFromMappingAssetToMappingDesignator(nextMetaProp))
		{
			return CollectionUtil.asList(new QueryFilterProvider[] { new QueryFilterProvider()
			{
				public boolean isAddCondition(EClass eClass)
				{
					return true;
				}

				public String getConditionXMQL(String alias, EClass eClass)
				{
					// In the pattern, {0} is the reference from designator to mapping, {1} is the
					// mapping's reference to the other side's designators, and {2} is the query
					// alias. Downstream requests use sourceOf and targets; any other direction
					// uses targetOf and sources.
					final String pattern = "exists (select d1 from d1 in MwbExtensions::MappingDesignator"
							+ ",m in d1->{0},d2 in m->{1}"
							+ " where rid(d1)=rid({2}) and d1.objectRid <> d2.objectRid)";
					FlavorRequest request= (FlavorRequest) getRequest();
					String refToMapping;
					String refToOtherDesignator;
               		if (request.getDirection() == LineageDirection.DOWNSTREAM)
               		{
               			refToMapping= "sourceOf";
               			refToOtherDesignator= "targets";
               		}
               		else
               		{
               			refToMapping= "targetOf";
               			refToOtherDesignator= "sources";
               		}
					String xmql = StringUtil.applyPattern(pattern, new String[]{refToMapping, refToOtherDesignator, alias});
					return xmql;
				}
			} });
		}

		return null;
	}
	
	private boolean isPropFromMappingAssetToMappingDesignator(final OMFunction nextMetaProp)
	{
		// True when the target class belongs to the extension namespace and is a mapping
		// designator, and the source class is not a mapping.
		OMSimpleClass trgCls= nextMetaProp.getSimpleTargetOf();
		if (omExt.eNAME.equals(trgCls.getNameSpace().getName()))
		{
			OMSimpleClass srcCls= nextMetaProp.getSourceClass();
			if (trgCls.isSubclassOf(omExt.getMappingDesignator())
					&& !srcCls.isSubclassOf(omExt.getMapping()))
			{
				return true;
			}
		}
		return false;
	}

	private String toSortedStringWithRIDs(MultiMap map)
	{
		// For trace output only. Keys are sorted by mapping each UID to its MDO and comparing
		// representations; values are sorted by representation. The presenter accepts MDOs, UIDs
		// and RID strings, and prints deflated IDs as the last two dotted elements of the owner
		// RID, a tilde and the ID within the owner.
		Comparator srcUidComp= ComparatorUtil.getMapperComparator(getExplorationState().getUidToMdoMapper(), 
															MDObject.REPRESENTATION_COMPARATOR );
		map= map.getSortedCopy(srcUidComp, MDObject.REPRESENTATION_COMPARATOR);
		// Key and all value collections in smaller, one-line format
		ElementPresenter mdoWithRidPresenter= new ElementPresenter()
		{
			public String present(Object obj)
			{
				BaseMDObject mdo= null;
				if (obj instanceof BaseMDObject)
				{
					mdo= (BaseMDObject) obj;
				}
				else if (obj instanceof UniqueID)
				{
					UniqueID uid = (UniqueID) obj;
					mdo= getFlatMdoCache().getByUID(uid);
				}
				else if (obj instanceof String)
				{
					String rid= (String) obj;
					mdo= getFlatMdoCache().getByRid(rid);
				}
				else
				{
					assert false : StringUtil.toStringWithClassName(obj);
				}

				String idStr;
				if (mdo.getID() instanceof UniqueDeflatedRepositoryID)
				{
					UniqueDeflatedRepositoryID deflatedRepositoryID = (UniqueDeflatedRepositoryID) mdo.getID();
					idStr= StringUtil.lastPathElements(deflatedRepositoryID.getOwnerID().getRID(),".", 2) 
								+"~" + deflatedRepositoryID.getIdWithinOwner();
				}
				else
				{
					idStr = mdo.getRepositoryID().getRID();
				}
				return mdo.toString() + ", " + idStr; //$NON-NLS-1$
			}
		};
		return CollectionUtil.asString(map, "", "", "\n", ":\n\t", "\n\t", mdoWithRidPresenter, mdoWithRidPresenter);
	}

	private MultiMap getFlatTargetMDOsForChunk(List srcMDOs, int fromIdx, int toIdx, OMFunction nextMetaProp,
			List<QueryFilterProvider> additionalQueryFilters)
	{
		// The chunk is a view of the source list. A failure message starts with the source MDOs
		// and keeps at most the first 500 characters of the original message.
		List chunkSrcMDOs= srcMDOs.subList(fromIdx, toIdx);
		// Targets may be polymorphic, so the set of expected classes is needed
		Set trgClasses= getExpectedTargetSubclasses(chunkSrcMDOs, nextMetaProp);
		Set neededAttrsAtTrgs= getNeededAvailableAttrsAtTrgs(chunkSrcMDOs, nextMetaProp, trgClasses);
		MultiMap chunkMap= null;
		try
		{
			chunkMap= MDRefQuery.getFlatTargetMdos(chunkSrcMDOs, nextMetaProp, getFlatMdoCache(), 
									trgClasses, neededAttrsAtTrgs, additionalQueryFilters, fCurrentQueryStat);
			return chunkMap;
		}
		catch (Throwable e)
		{
			if (fStats != null)
			{
				System.out.println("Stats = " + fStats);
			}
			String msg= e.getMessage();
			if (msg != null)
			{
				// Keep the source MDOs first and cut the original message
				int msgLen= Math.min(msg.length(), 500);
				msg= "Src MDOs: " + CollectionUtil.asString(srcMDOs, 3, null, "", "", ", ") + "\n" + msg.substring(0, msgLen);
			}
			throw new MDRUnexpectedCoreException(msg, e);
		}
	}

	private Set getNeededAvailableAttrsAtTrgs(List srcMDOs, 
			OMFunction nextMetaProp, Set trgClasses)
	{
		// Collects the attributes that a path state reads at its very next step, plus the deriving
		// attributes of each expected target class and of the property's default target class, so
		// the target query can select them too.
		Set neededAttrsAtTrgs= getAttrsAtPPEnds(srcMDOs, nextMetaProp);
		
		/* The attributes deriving subclasses of any possible target class are needed too */
		addDerivingAttrsAtTargets(neededAttrsAtTrgs, trgClasses);
		neededAttrsAtTrgs.addAll(nextMetaProp.getSimpleTargetOf().getDerivingAttrs());
		return neededAttrsAtTrgs;
	}

	private void addDerivingAttrsAtTargets(Set neededAttrsInOut, Set trgClasses)
	{
		if (trgClasses != null)
		{
			for (Iterator iterator= trgClasses.iterator(); iterator.hasNext();)
			{
				OMSimpleClass cls = (OMSimpleClass) iterator.next();
				neededAttrsInOut.addAll(cls.getDerivingAttrs());
			}
		}
	}

	/**
	 * Gathers expected target subclasses of source MDOs where a property path emanates from
	 * the specified meta property but only if the default target class declares subclasses.
	 * @param srcMDOs
	 * @return a Set of all expected classes of the property or null if default target declares no subclasses
	 */
	private Set getExpectedTargetSubclasses(List srcMDOs, OMFunction metaProp)
	{
		// Returns null when the default target class has no non-inferred subclasses. Otherwise it
		// collects the expected target class of each state waiting, by identity, for this
		// metaproperty.
		OMSimpleClass defaultTrgCls= metaProp.getSimpleTargetOf();
		if (!defaultTrgCls.hasNonInferredSubclasses())
		{
			return null;
		}
		
		Set trgClasses= new LinkedHashSet(11);
		for (int i= 0; i < srcMDOs.size(); i++)
		{
			BaseMDObject srcMDO= (BaseMDObject) srcMDOs.get(i);
			Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
			for (Iterator iterator= pathStates.iterator(); iterator.hasNext();)
			{
				SubPathState pathState= (SubPathState) iterator.next();
				if (pathState.getCurrentMetapropForQuery() == metaProp)
				{
					OMSimpleClass trgClass= pathState.getExpectedTargetClass();
					assert trgClass.isSubclassOf(defaultTrgCls) :
							"\n"+ trgClass + " is not a subclass of " + defaultTrgCls +
							"\n\tSrc MDO: "+ srcMDO +
							"\n\tState: " + pathState;
					trgClasses.add(trgClass);
				}
			}
		}
		return  trgClasses;
	}

	/**
	 * @return any attributes found at the end of PPs from given MDOs
	 */
	private Set getAttrsAtPPEnds(List srcMDOs, OMFunction metaProp)
	{
		Set neededAttrs= new LinkedHashSet(11);

		// Only states one step before their end whose final step is an attribute contribute; that
		// attribute is then selected together with the target MDOs.
		for (int i= 0; i < srcMDOs.size(); i++)
		{
			BaseMDObject srcMDO= (BaseMDObject) srcMDOs.get(i);
			Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
			for (Iterator iterator= pathStates.iterator(); iterator.hasNext();)
			{
				SubPathState pathState= (SubPathState) iterator.next();

				// Both the query and the source MDO have the metaproperty
				if (pathState.getCurrentMetapropForQuery() == metaProp)
				{
					if (pathState.isSecondLastStep())
					{
						OMFunction lastStep= pathState.getQueriablePP().getLast();
						if (lastStep.isAttribute())
						{
							neededAttrs.add(lastStep);
						}
					}
				}
			}
		}
		return neededAttrs;
	}

	/**
	 * Gets the values of the given primitive metaproperty for the given MDOs,
	 * from preloaded values where possible and by query otherwise.
	 */
	private MultiMap getAttributeValues(List srcMDOs, OMFunction primMetaProp)
	{
		// Preloaded values are taken first, and only sources without a value are queried.
		assert primMetaProp.isPrimitive();
		assert primMetaProp.isWrappingEObject() || primMetaProp.getMappingType() == PropMappingType.CUSTOM : primMetaProp;

		MultiMap srcRid2TrgValuesMap= new MultiListHashMap(89, 1);
		Set srcMDOsNeedingQuery = fillFromPreloadedAndReturnNonPreloaded(srcMDOs, primMetaProp, srcRid2TrgValuesMap);
		
		if (!srcMDOsNeedingQuery.isEmpty())
		{
			fillFromAttrQuery(srcMDOsNeedingQuery, primMetaProp.getSourceClass(), primMetaProp, srcRid2TrgValuesMap);
		}
		return srcRid2TrgValuesMap;
	}

	/**
	 * Fills src rid to target values for given mdos, 
	 * @param primMetaProp is included in the query; can be null to fill only additional
	 * properties
	 */
	private void fillFromAttrQuery(Collection srcMDOsNeedingQuery, OMSimpleClass generalSrcCls, OMFunction primMetaProp, MultiMap srcRid2TrgValuesMap)
	{
		// Sources spread over more than two backed classes are covered by one query on the general
		// class, provided that class does not involve many tables; otherwise each backed class
		// gets its own query. Example: sources from three backed classes give one query, sources
		// from two classes give two queries.
		MultiMap srcCls2MDOsMap= groupByPhysicalClass(srcMDOsNeedingQuery);
		if (srcCls2MDOsMap.getKeyCount() > 2 && !MDHeuristics.isInvolvingManyTables(generalSrcCls))
		{
			fillFromAttrQuery(generalSrcCls, primMetaProp, srcMDOsNeedingQuery, srcRid2TrgValuesMap);
		}
		else
		{
			for (Iterator iterator= srcCls2MDOsMap.keySet().iterator(); iterator.hasNext();)
			{
				OMSimpleClass cls= (OMSimpleClass) iterator.next();
				Collection srcMDOs= srcCls2MDOsMap.getValues(cls);
				fillFromAttrQuery(cls, primMetaProp, srcMDOs, srcRid2TrgValuesMap);
			}
		}
	}

	private MultiListHashMap groupByPhysicalClass(Collection srcMDOsNeedingQuery)
	{
		// Groups by the class returned by BACKED_METACLASS_GETTER, into a list multimap.
		MultiListHashMap srcCls2MDOsMap= new MultiListHashMap(11, 10);
		CollectionUtil.classify(srcMDOsNeedingQuery, srcCls2MDOsMap, MDObject.BACKED_METACLASS_GETTER, null);
		return srcCls2MDOsMap;
	}

	private void fillFromAttrQuery(OMSimpleClass backedClass, OMFunction primMetaProp,
				  Collection srcMDOsNeedingQuery, MultiMap srcRid2TrgValuesMap)
	{
		// Builds a map from property to the MDOs that need it: the primary property for every
		// source, plus representation, inferring and other pending properties per MDO. One query
		// selects all these properties for all sources, including subclasses. Only the primary
		// property's values are copied into the result map, keyed by MDO ID. An empty map can
		// occur only without a primary property, and then nothing is queried.
		MultiMap propToNeedingMDOsMap= new MultiSetHashMap(11);
		if (primMetaProp != null)
		{
			propToNeedingMDOsMap.addAll(primMetaProp, srcMDOsNeedingQuery);
		}

		fillAdditionalPropsToSelect(srcMDOsNeedingQuery, backedClass, primMetaProp, propToNeedingMDOsMap);

		if (propToNeedingMDOsMap.isEmpty())
		{
			assert primMetaProp == null;
			return;
		}

		// The first property only labels the measurement.
		OMFunction firstProp= (OMFunction) propToNeedingMDOsMap.keySet().iterator().next();
		startMeasuring();
		Set mdos= new MDSFlatMdoQuery(backedClass, new ArrayList(propToNeedingMDOsMap.keySet())).
			setNeedsPresentation(false).
			setIncludeSubClasses(true).
			setMaxTextChars(fMaxTextChars).
			setInRIDs(CollectionUtil.mapElements(srcMDOsNeedingQuery, FlatBaseMDObject.RID_GETTER)).
			getResultNoDuplicates();
		stopMeasuring(srcMDOsNeedingQuery, mdos.size(), firstProp, backedClass, true);

		if (primMetaProp != null)
		{
			for (Iterator iterator= mdos.iterator(); iterator.hasNext();)
			{
				BaseMDObject mdo= (BaseMDObject) iterator.next();
				srcRid2TrgValuesMap.addAll(mdo.getID(), mdo.getValues(primMetaProp));
			}
		}
	}

	private void postprocessAttrQuery(Set rows, MultiMap srcRid2TrgValuesMap, MultiMap propToNeedingMDOsMap)
	{
		for (Iterator iterator= rows.iterator(); iterator.hasNext();)
		{
			Object[] row= (Object[]) iterator.next();
			String srcRID= (String) row[0];
			Object value= row[1];
			if (value != null)
			{
				srcRid2TrgValuesMap.add(srcRID, value);
			}
			FlatBaseMDObject srcMDO= getFlatMdoCache().getByRid(srcRID);
			if (srcMDO != null)
			{
				int propIdx= 1;
				for (Iterator itProps= propToNeedingMDOsMap.keySet().iterator(); itProps.hasNext();)
				{
					OMFunction prop= (OMFunction) itProps.next();
					Collection needingMDOs= propToNeedingMDOsMap.getValues(prop);
					Object propValue= row[propIdx];
					if (needingMDOs.contains(srcMDO))
					{
						addDirectPropValue(srcMDO, prop, propValue);
					}
					propIdx++;
				}
			}
		}
	}

	/**
	 * Collects further properties to select in the same query: missing representation,
	 * inferring and other pending primitive properties of the src MDOs.
	 */
	private void fillAdditionalPropsToSelect(Collection srcMDOsNeedingQuery, OMSimpleClass backedClass, OMFunction primMetaProp,
											MultiMap propToNeedingMDOsMap)
	{
		// Each source MDO can add its own extra properties, so the map may hold a different set of
		// MDOs per property.
		for (Iterator itSrcMDOs= srcMDOsNeedingQuery.iterator(); itSrcMDOs.hasNext();)
		{
			BaseMDObject srcMDO= (BaseMDObject) itSrcMDOs.next();
			assert srcMDO != null;
			fillRepresentationPropToSelect(srcMDO, backedClass, propToNeedingMDOsMap);
			fillInferringPropsToSelect(srcMDO, backedClass, propToNeedingMDOsMap);
			fillOtherPendingPropsToSelect(srcMDO, primMetaProp, propToNeedingMDOsMap);
		}
	}

	private void fillRepresentationPropToSelect(BaseMDObject srcMDO, OMSimpleClass backedClass,
												MultiMap propToNeedingMDOsMap)
	{
		// Added only when the class has a representation property that wraps an EObject and is
		// defined in the backed class, the MDO still awaits its exact representation, and no value
		// is loaded yet.
		OMFunction reprProp= srcMDO.getMetaClass().getRepresentationProperty();
		if (reprProp != null && srcMDO.isPendingExactRepresentation() //
				&& reprProp.isWrappingEObject() && reprProp.isDefinedIn(backedClass)
				&& srcMDO.getValues(reprProp) == null)
		{
			propToNeedingMDOsMap.add(reprProp, srcMDO);
		}
	}

	private void fillInferringPropsToSelect(BaseMDObject srcMDO, OMSimpleClass backedClass, MultiMap propToNeedingMDOsMap)
	{
		// MDOs with an exact metaclass need nothing here. Otherwise the properties that derive
		// subclasses by attribute value are added when they are defined in the backed class and
		// not yet loaded.
		if (!srcMDO.isPendingExactMetaclass())
		{
			return;
		}
		List knownDirectPropsForInferring= srcMDO.getMetaClass().getDirectPropsForByAttrValueSubclassDerivations();
		// Only the ones defined in the backed class
		for (int i= 0; i < knownDirectPropsForInferring.size(); i++)
		{
			OMFunction prop= (OMFunction) knownDirectPropsForInferring.get(i);
			if (prop.isDefinedIn(backedClass) && srcMDO.getValues(prop) == null)
			{
				propToNeedingMDOsMap.add(prop, srcMDO);
			}
		}
	}

	private void fillOtherPendingPropsToSelect(BaseMDObject srcMDO, OMFunction primMetaProp,
											MultiMap propToNeedingMDOsMap)
	{
			// Path states with other metaproperties, fill these props too
			Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
			for (Iterator itStates= pathStates.iterator(); itStates.hasNext();)
			{
				SubPathState state= (SubPathState) itStates.next();
				OMFunction currentMetaprop= state.getCurrentMetapropForQuery();
				// Primitive metaproperties that other states of this MDO wait for are selected now
				// if not loaded, so later rounds for them find preloaded values.
				if (currentMetaprop != primMetaProp  &&
					currentMetaprop.isPrimitive() && srcMDO.getValues(currentMetaprop) == null)
				{
					propToNeedingMDOsMap.add(currentMetaprop, srcMDO);
				}
			}
	
	}

	private boolean startMeasuring()
	{
		// Returns whether a current MdoStat exists and has been started.
		MdoStat mdoStat= MdoStat.getCurrentMdoStat();
		if (mdoStat != null)
		{
			mdoStat.startMeasuringForProperty();
			return true;
		}
		return false;
	}

	private void stopMeasuring(Collection srcMDOs, int trgCount, OMFunction prop, OMSimpleClass srcClass, boolean byQuery)
	{
		// Labels the measurement with the request's short class name, adding the M3 property name
		// for M3 requests and a cached prefix when no query ran. It also passes the distinct path
		// query formats of the sources' pending states.
		MdoStat mdoStat= MdoStat.getCurrentMdoStat();
		if (mdoStat != null)
		{
			AnalysisRequest request= getRequest();
			String requestType= Utilities.getShortName(request.getClass());
			if (request instanceof M3PropertyRequest)
			{
				M3PropertyRequest m3PropReq= (M3PropertyRequest) request;
				requestType += " " + m3PropReq.getM3Property().getLocalName();
			}
			if (!byQuery)
			{
				requestType = "[cached] " + requestType;
			}
			int srcCount = srcMDOs.size();
			Set ppqfs= new LinkedHashSet(89);
			for (Iterator iterator= srcMDOs.iterator(); iterator.hasNext();)
			{
				BaseMDObject srcMDO= (BaseMDObject) iterator.next();
				Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
				for (Iterator itPathStates= pathStates.iterator(); itPathStates.hasNext();)
				{
					SubPathState pathState= (SubPathState) itPathStates.next();
					PropertyPathQueryFormat ppQueryFormat= pathState.getSubPath().getPPQueryFormat();
					ppqfs.add(ppQueryFormat);
				}
			}
			mdoStat.stopMeasuring(prop, srcClass, requestType, srcCount, trgCount, ppqfs);
		}
	}

	/**
	 * Also counts the number of retrieved values.
	 * @return a Set of source mdos which were not found to have a non-null value
	 * of the passed prop.
	 */
	private Set fillFromPreloadedAndReturnNonPreloaded(List srcMDOs, OMFunction metaProp, MultiMap srcRid2TrgValuesMap)
	{
		startMeasuring();
		int trgCount= 0;
		// Starts with every source marked non-preloaded, and removes those that already have a
		// value list, adding their values to the map; full MDOs are first replaced by their unique
		// flat object from the cache. A source whose cached full MDO is transient is also removed,
		// so it is not queried and yields no values.
		Set nonPreloadedSrcMDOs= new LinkedHashSet(srcMDOs);
		FlatMdoCache flatMdoCache = getFlatMdoCache();
		for (int i= 0; i < srcMDOs.size(); i++)
		{
			BaseMDObject mdo = (BaseMDObject) srcMDOs.get(i);
			if (mdo instanceof MDObject)
			{
				MDObject fullMDO= (MDObject) mdo;
				mdo= flatMdoCache.getOrCreateUniqueFlatFor(fullMDO);
			}
			List values = mdo.getValues(metaProp);
			if (values != null)
			{
				nonPreloadedSrcMDOs.remove(mdo);
				srcRid2TrgValuesMap.addAll(mdo.getID(), values);
				trgCount += values.size();
			}
			else
			{
				FlatBaseMDObject flatMdo= (FlatBaseMDObject) mdo;
				MDObject fullMDO= flatMdo.getCachedMDO();
				if (fullMDO != null && fullMDO.isTransient()) // Never filled
				{
					nonPreloadedSrcMDOs.remove(mdo);
				}
			}
		}
		if (MdoStat.isActive())
		{
			List preloadedSrcMDOs= CollectionUtil.getWithout(srcMDOs, nonPreloadedSrcMDOs);
			stopMeasuring(preloadedSrcMDOs, trgCount, metaProp, metaProp.getSourceClass(), false);
		}
		
		// preFillIfCustomProp has already set a value on every custom-property source, so none
		// should remain; any that do are dropped rather than queried.
		if (metaProp.getMappingType() == PropMappingType.CUSTOM && !nonPreloadedSrcMDOs.isEmpty())
		{
			assert false : metaProp;
			nonPreloadedSrcMDOs.clear();
		}

		return nonPreloadedSrcMDOs;
	}
	
	private List getValuesInCurrentCacheFrame(List values, boolean areTrgValuesMDOs, FlatMdoCache flatMdoCache)	
	{
		List valuesInCurrentCacheFrame;
		if (areTrgValuesMDOs)
		{
			valuesInCurrentCacheFrame = new ArrayList(values.size());
			for (int j = 0; j < values.size(); j++)
			{
				BaseMDObject preloadedMDO = (BaseMDObject) values.get(j);
				FlatBaseMDObject mdoInCurrentFrame = flatMdoCache.getOrCreateUniqueFlatFor(preloadedMDO);
				valuesInCurrentCacheFrame.add(mdoInCurrentFrame);
			}
		}
		else
		{
			valuesInCurrentCacheFrame = values;
		}
		return valuesInCurrentCacheFrame;
	}

	private FlatMdoCache getFlatMdoCache()
	{
		return getExplorationState().getFlatMdoCache();
	}
	
	private void addResultsForNewLeaves()
	{
		// The list is cleared after copying, so the same leaf is not added again in later rounds.
		addToEndResults(getExplorationState().getNewLeafPaths());
		getExplorationState().getNewLeafPaths().clear();
	}
	
	private void addToEndResults(List paths)
	{
		// Paths go into the current batch until it is full, then into the next batch's set.
		ResultMdoToAnalysisPathsMapImpl endResultSet = getResults().getRelevantEndResultSet();
		for (int i= 0; i < paths.size(); i++)
		{
			GroupedPath leafPath= (GroupedPath) paths.get(i);
			endResultSet.addPath(leafPath.getLast(), leafPath);
		}
	}

	private void handleQueryResult(OMFunction nextMetaProp, BaseMDObject srcMDO, UniqueID srcMdoID, Collection trgValues, Collection relevantOldStatesOut, List newStatesOut)
	{
		// A source MDO may no longer have pending states, in which case its targets are ignored.
		Collection pathStates= getExplorationState().getPathStatesByLastMDO(srcMDO);
		if (pathStates.isEmpty())
		{ // no pending path states for this mdo any more
			return;
		}
		assert !pathStates.isEmpty() : srcMDO;
		assert srcMDO.getID().equals(srcMdoID);
		assert srcMDO != null;

		List trgValList= CollectionUtil.toRandomAccessListByCastOrCopy(trgValues);

		// With sorting on, primitive targets sort by their string form and MDOs by representation.
		if (fSorting)
		{
			Comparator comp= nextMetaProp.isPrimitive() ? ComparatorUtil.toStringComparator : MDObject.REPRESENTATION_COMPARATOR;
			trgValList= CollectionUtil.getSortedCopy(trgValList, comp);
		}
		
		// A source with no targets gets a null value, and makeNewStates then develops nothing for
		// it. Its relevant old states are still reported, so the caller marks them developed.
		MDTransientValue mdValue= trgValList.isEmpty() ? null : new MDTransientValue(srcMDO, nextMetaProp, trgValues);
		if (isTracing())
			PATH_STATE_TRACER.debug("Result is: " + mdValue); //$NON-NLS-1$
		TRACER.in();
		List relevantOldStates= getRelevantSubPathStates(pathStates, nextMetaProp);
		if (isTracing() && PATH_STATE_TRACER.isDebugEnabled())
			PATH_STATE_TRACER.debug("relevantOldStates: " +relevantOldStates);//$NON-NLS-1$
		newStatesOut.addAll(makeNewStates(relevantOldStates, trgValList, mdValue, nextMetaProp));
		relevantOldStatesOut.addAll(relevantOldStates);

		TRACER.out();
	}

	private void markForDevelopment(List newCompliantStates)
	{
		// Complete states become result candidates; other states are registered as expandable from
		// their last MDO. Candidates then pass the request's termination filter, and tree nodes
		// filtered out are detached from their parents. The rest are registered as results and,
		// for transitive requests, seeded again.
		List resultCandidatesOut= new ArrayList();

		for (int i= 0; i < newCompliantStates.size(); i++)
		{
			SubPathState newState= (SubPathState) newCompliantStates.get(i);
			if (isTracing())
				PATH_STATE_TRACER.debug("New subpathstate: " + newState); //$NON-NLS-1$
			handleNewSubPathState(newState, resultCandidatesOut);
		}

		List validPaths= getValidPaths(resultCandidatesOut);
		excludeNonValidPaths(validPaths, resultCandidatesOut);
		registerResultsAndSeedNext(validPaths);
	}

	/**
	 * Excludes non-valid paths also from their respective result trees 
	 */
	private void excludeNonValidPaths(List validPaths, List resultCandidatesOut)
	{
		// Only tree results are detached; rejected flat paths are simply not registered.
		if (CollectionUtil.size(validPaths) < resultCandidatesOut.size())
		{
			Set validPathSet= new HashSet(validPaths);
			for (int i= 0; i < resultCandidatesOut.size(); i++)
			{
				MDAnalysisPath path= (MDAnalysisPath) resultCandidatesOut.get(i);
				if (path.isTree())
				{
					MDTreeNodeImpl treeNode= (MDTreeNodeImpl) path;
					if (!validPathSet.contains(treeNode))
					{
						treeNode.removeFromParent();
					}
				}
			}
		}
	}

	private void registerResultsAndSeedNext(List validPaths)
	{
		if (validPaths != null)
		{
			for (int i= 0; i < validPaths.size(); i++)
			{
				MDAnalysisPath path= (MDAnalysisPath) validPaths.get(i);
				registerResultAndSeedNext(path);
			}
		}
	}

	private List getValidPaths(List newGroupedPaths)
	{
		// Without a termination config, or with no candidates, all candidates are valid and the
		// same list is returned.
		List validPaths= newGroupedPaths;
		if (!newGroupedPaths.isEmpty())
		{
			TerminationFilter terminationConfig= fRequest.getTerminationConfig();
			if (terminationConfig != null)
			{
				validPaths = terminationConfig.getWithoutTerminals(newGroupedPaths);
			}
		}
		return validPaths;
	}

	/**
	 * Picks only states whose current metaproperty for query is identical to the given one
	 * @param pathStates from which to pick
	 * @param nextMetaProp key to pick from
	 * @return the matching states
	 */
	private List getRelevantSubPathStates(Collection pathStates, OMFunction nextMetaProp)
	{
		// Compares each state's current metaproperty by identity, not by equals.
		List relevantStates= CollectionUtil.getAllMatching(pathStates.iterator(), nextMetaProp,
														   SubPathState.CURRENT_METAPROP_FOR_QUERY_GETTER, 
														   ComparatorUtil.IDENTITY_EQUALITY_COMPARATOR);
		return relevantStates;
	}

	private List makeNewStates(List pathStates, List trgValList, MDTransientValue mdValue, OMFunction nextMetaProp)
	{	
		boolean hasValues= !trgValList.isEmpty();
		// With no target values, the shared immutable empty list is returned and no state is
		// developed. With values, each state yields one new state per accepted target value.
		List newStates= hasValues ? new ArrayList(pathStates.size()) : Collections.EMPTY_LIST;
		for (int i= 0; i < pathStates.size() && !fCut; i++ )
		{
			SubPathState subPathState= (SubPathState) pathStates.get(i);
			assert !subPathState.isComplete();
			assert subPathState.getCurrentMetapropForQuery() == nextMetaProp;
			if (isTracing() && PATH_STATE_TRACER.isDebugEnabled())
				PATH_STATE_TRACER.debug("Creating new state candidate for subpathstate: " //$NON-NLS-1$
								+ subPathState); 
			boolean isNull= !hasValues;
			if (!isNull)
			{
				assert mdValue != null;
				
				makeNewStatePerTrgValue(trgValList, subPathState, mdValue, newStates);
			}
			else
			{
				if (isTracing() && PATH_STATE_TRACER.isDebugEnabled())
					PATH_STATE_TRACER.debug("No values - not developing subpathstate: " //$NON-NLS-1$
								+ subPathState); 
			}
		}
		return newStates;
	}

	private void markAsDeveloped(Collection relevantStates)
	{
		// Each state is handed to the exploration state; none may already be complete.
		TRACER.in();
		for (Iterator iterator= relevantStates.iterator(); iterator.hasNext();)
		{
			SubPathState subPathState= (SubPathState) iterator.next();
			assert !subPathState.isComplete();
			if (isTracing() && PATH_STATE_TRACER.isDebugEnabled())
				PATH_STATE_TRACER.debug("Marking subpathstate as developed: " //$NON-NLS-1$
								+ subPathState); 
			getExplorationState().markAsDeveloped(subPathState);
		}
		TRACER.out();
	}

	static Object getCompactKey(BaseMDObject mdo)
	{
		return mdo.getID();
	}
	
	private void makeNewStatePerTrgValue(List trgVals, SubPathState subPathState, MDTransientValue mdValue, List newStatesInOut)
	{
		BaseMDObject srcMDO= subPathState.getLastMDO();
		PathContext srcPathContext= subPathState.getContextOrNullIfEmpty();
		OMSimpleClass expectedTargetClass= subPathState.getExpectedTargetClass();
		// Example for the cap: if MDHeuristics.MAX_PATH_COUNT were 1000, the limit would be 4000.
		// With 3995 states in total and 6 new ones already built, the sum 4001 exceeds it, so fCut
		// is set and no more states are built. M3 property requests, and a disabled limit, skip
		// this check.
		int subPathLimit= 4 * MDHeuristics.MAX_PATH_COUNT;
		int totalPathStateCount = fExplorationState.getTotalPathStateCount(); 
		for (int i = 0; i < trgVals.size(); i++)
		{
			if (shouldLimitMaxPath() && fLimitSubPaths && newStatesInOut.size() + totalPathStateCount > subPathLimit)
			{   /* Heuristics to prevent too many path states */
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Stopped creating new SubPathStates - their number exceeds " + subPathLimit);
				fCut=true;
				return;
			}

			Object trgVal = trgVals.get(i);
			// Target MDOs whose metaclass is not a subclass of the expected class, or that point
			// back to the source only through an inlined inverse loop, are skipped; primitive
			// values are always kept.
			if (trgVal instanceof BaseMDObject)
			{
				BaseMDObject trgMDO = (BaseMDObject) trgVal;
				if (!trgMDO.getMetaClass().isSubclassOf(expectedTargetClass)
					|| isSelfRefViaInlinedInverseLoop(trgMDO, subPathState))
				{
					continue;
				}
			}

			// When the cache holds target contexts for this source, value and source context, one
			// state is created per cached context that adaptSpecificContext accepts; otherwise a
			// single state without a target context is tried.
			if (getFlatMdoCache().hasTrgPathContexts(srcMDO, trgVal, srcPathContext))
			{
				Collection trgPathContexts= getFlatMdoCache().getTrgPathContexts(srcMDO, trgVal,//
								srcPathContext);
				if (isTracing())
				{
					PATH_CONTEXT_TRACER.debug("After navigating, found relevant context in cache:" //$NON-NLS-1$
							+ "\n\tsrcMDO: "+ srcMDO 
							+ "\n\ttrgVal: "+ trgVal 
							+ "\n\tsrcPathContext: "+ srcPathContext 
							+ "\n\ttrgPathContexts: "+ trgPathContexts); 
				}
				for (Iterator iterator= trgPathContexts.iterator(); iterator.hasNext();)
				{
					PathContext trgPathContext= (PathContext) iterator.next();

					/*
					 *  Copy the cached context so that stack updates do not affect the cache
					 */
					if (trgPathContext != null)
					{
						trgPathContext = trgPathContext.createCopy();
					}

					if (adaptSpecificContext(mdValue.getMetaProp(), srcPathContext, trgPathContext))
					{
						SubPathState nextSubPathState= subPathState.stateByAddingStep(mdValue, trgVal);
						newStatesInOut.add(nextSubPathState);
						// The context is attached after the state is added; the list holds the
						// same object, so the state in the list carries the context.
						nextSubPathState.setTargetContext(trgPathContext);
					}
				}
			}
			else
			{
				if (adaptSpecificContext(mdValue.getMetaProp(), srcPathContext, null))
				{
					SubPathState nextSubPathState= subPathState.stateByAddingStep(mdValue, trgVal);
					newStatesInOut.add(nextSubPathState);
				}
			}
		}
	}

	/**
	 * Adapts the InJobRun context for properties with a job run stitch type.
	 * Returns false if the step must not be taken.
	 */
	private boolean adaptSpecificContext(OMFunction metaProp, PathContext srcPathContext, PathContext trgPathContext)
	{
		// Only the OPERATIONAL and DESIGN stitch types carry the InJobRun variable. A job-object
		// target needs a non-empty InJobRun in its target context whose top differs from the
		// source's top, and its stack is reduced to that top value; other targets have InJobRun
		// cleared. Example: source top J1 and target top J1 is rejected; target top J2 is
		// accepted, with J2 left as the only value.
		if (!hasJobRunContext(metaProp))
		{
			return true;
		}
		String varName = "InJobRun"; //$NON-NLS-1$
		if (isJobObject(metaProp.getSimpleTargetOf()))
		{
			if (trgPathContext == null || trgPathContext.isEmptyFor(varName))
			{
				return false;
			}
			Object trgTopContextVal= trgPathContext.peekValue(varName);
			if (srcPathContext != null && trgTopContextVal.equals(srcPathContext.peekValue(varName)))
			{
				return false;
			}

			ensureOnlyTopValueOnStack(trgPathContext, varName, trgTopContextVal);
		}
		else if (trgPathContext != null)
		{
			trgPathContext.clear(varName);
		}
		return true;
	}

	private void ensureOnlyTopValueOnStack(PathContext trgPathContext, String varName, Object trgTopContextVal)
	{
		// Clearing and then pushing leaves exactly one entry for the variable.
		trgPathContext.clear(varName);
		trgPathContext.pushValue(varName, trgTopContextVal, null);
	}

	private boolean hasJobRunContext(OMFunction metaProp)
	{
		StitchType stitchType= DataFlowUtil.getStitchType(metaProp);
		return stitchType == StitchType.OPERATIONAL || stitchType == StitchType.DESIGN;
	}

	private boolean isJobObject(OMSimpleClass trgCls)
	{
		// Stages, flow variables, links and job definitions count as job objects, including their
		// subclasses.
		return trgCls.isSubclassOf(omDS.getDSStage()) || //
				trgCls.isSubclassOf(omDS.getDSFlowVariable()) || //
				trgCls.isSubclassOf(omDS.getDSLink()) || //
				trgCls.isSubclassOf(omDS.getDSJobDef());
	}

	private void processNewContext(SubPathState nextSubPathState)
	{
		// Only states with a non-empty context are touched. At a stitching artifact class the
		// CalledFromStage variable is cleared; a primitive target drops the whole target context.
		PathContext newContext= nextSubPathState.getContextOrNullIfEmpty();
		if (newContext != null)
		{
			Object trgVal= nextSubPathState.getFullValuePath().getLast();
			if (trgVal instanceof BaseMDObject)
			{
				BaseMDObject trgMDO= (BaseMDObject) trgVal;
				// The CalledFromStage context ends at stitching artifacts
				String contextVar_CalledFromStage = "CalledFromStage"; //$NON-NLS-1$
				if (!newContext.isEmptyFor(contextVar_CalledFromStage)
				 && trgMDO.getMetaClass().isSubclassOf(getBaseStitchingArtifactClass()))
				{
					if (isTracing() && PATH_CONTEXT_TRACER.isDebugEnabled())
					{
						PATH_CONTEXT_TRACER.debug("Reached a subclass of " + fBaseStitchingArtifactClass + //$NON-NLS-1$
								", forgetting all context for: " +contextVar_CalledFromStage +  //$NON-NLS-1$
								"\n\tArrived at value: " + trgVal +  //$NON-NLS-1$
								"\n\tPath state: " + nextSubPathState +  //$NON-NLS-1$
								"\n\tForgotten context: " + newContext.toString(contextVar_CalledFromStage)); //$NON-NLS-1$
					}
					newContext.clear(contextVar_CalledFromStage);
				}

				// Evaluate InJobRun variable (currently disabled)
				boolean clearJobRun = false;
				if (clearJobRun)
				{
					clearInJobRunIfReachedData(newContext, trgMDO, nextSubPathState);
				}

			}
			else
			{
				/* No path context is kept for primitive values */ 
				if (isTracing() && PATH_CONTEXT_TRACER.isDebugEnabled())
					PATH_CONTEXT_TRACER.debug("Primitive value, nulling out path context." + //$NON-NLS-1$
									" Value: " + trgVal); //$NON-NLS-1$
				nextSubPathState.setTargetContext(null);
			}
		}
	}

	public static void clearInJobRunIfReachedData(PathContext newContext, final BaseMDObject trgMDO,
												  SubPathState nextSubPathState)
	{
		String contextVar_Jobrun = "InJobRun"; //$NON-NLS-1$
		
		// When InJobRun is set, and the target's class lies outside the OMWB_DataStageX namespace
		// and is not a subclass of the abstract data item binding class, the variable is cleared.
		if (!newContext.isEmptyFor(contextVar_Jobrun))
		{
			OMSimpleClass metaClass= trgMDO.getMetaClass();
			
			String ecQIdeaNS= OMWB_DataStageX.INSTANCE.eNAME;
			if (!ecQIdeaNS.equals(metaClass.getNameSpace().getName()))
			{
				OMWB_MwbStitchingModel omSM= OMWB_MwbStitchingModel.INSTANCE;
				boolean isDSStageOrDSDataObject= omSM.getAbstractDataItemBinding().isSuperclassOf(metaClass);
				if (!isDSStageOrDSDataObject)
				{
					if (isTracing() && PATH_CONTEXT_TRACER.isDebugEnabled())
					{
						PATH_CONTEXT_TRACER.debug("Target object's class is outside job run scope, forgetting all context for: " //$NON-NLS-1$
											   + contextVar_Jobrun
								+ "\n\tArrived at value: " + trgMDO //$NON-NLS-1$
								+ "\n\tPath state: " + nextSubPathState //$NON-NLS-1$
								+ "\n\tForgotten context: " + newContext.toString(contextVar_Jobrun)); //$NON-NLS-1$
					}
					newContext.clear(contextVar_Jobrun);
				}
			}
		}
	}

	private OMSimpleClass getBaseStitchingArtifactClass()
	{
		// Looked up by full name once and cached in the field.
		if (fBaseStitchingArtifactClass == null)
		{
			EClass ecBaseStitchArt= VRModelUtil.getEClassByFullName("MwbStitchingModel.BaseStitchingArtifact");
			fBaseStitchingArtifactClass= (OMSimpleClass) OM2VRConverterUtil.toOMConcept(ecBaseStitchArt);
		}
		return fBaseStitchingArtifactClass;
	}

	private static OMSimpleClass getNrmDataFieldClass()
	{
		EClass eclass= VRModelUtil.getEClassByFullName("MwbStitchingModel.NrmDataField");
		return (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eclass);
	}

	private static OMSimpleClass getPhysDataFieldClass()
	{
		EClass eclass= VRModelUtil.getEClassByFullName("ASCLModel.DataField");
		return (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eclass);
	}

	private boolean isSelfRefViaInlinedInverseLoop(BaseMDObject trgMDO, SubPathState oldSubPathState)
	{
		// A step at queryable index 0 cannot loop back. Otherwise the target counts as a
		// self-reference only if it equals the current source and the original step mapped from
		// the queryable step is an inlined inverse loop. The current source is the last value of
		// the analysis path, or the start MDO when that path is empty; an unmapped step (-1) never
		// counts.
		int queryableStepIdx= oldSubPathState.getQueryableStepIdx();
		if (queryableStepIdx == 0)
		{
			return false;
		}
		MDValuePath analysisValuePath= oldSubPathState.getAnalysisValuePath();
		BaseMDObject srcMDO= analysisValuePath.isEmpty() ? //
				oldSubPathState.getSourceMDO() : (BaseMDObject) analysisValuePath.getLast();
		if (!srcMDO.equals(trgMDO))
		{
			return false;
		}
		PropertyPathQueryFormat ppQueryFormat= oldSubPathState.getSubPath().getPPQueryFormat();
		int newOriginalStepIdx= ppQueryFormat.getNewOriginalStepIndexOrMinusOne(queryableStepIdx);
		if (newOriginalStepIdx == -1)
		{
			return false;
		}
		assert newOriginalStepIdx > -1 : "No original step index!" + //
				"\n" + ppQueryFormat+ //
				"\nqueryableStepIdx: " + queryableStepIdx + //
				"\ntrgMDO (=srcMDO): " + trgMDO+ //
				"\nanalysisValuePath: " + analysisValuePath+ //
				"\noldSubPathState: " + oldSubPathState;
		OMFunction prop= ppQueryFormat.getOriginalPP().getDirectProperty(newOriginalStepIdx);
		if (isInlinedInverseLoop(prop))
		{
			return true;
		}
		return false;
	}

	private void handleNewSubPathState(SubPathState nextSubPathState, List resultCandidatesOut)
	{
		// A complete state is new unless the grouped path already has a child for the same target
		// with the same context; an empty context list and a null context count as the same.
		// Example: an existing child for X with contexts [c1] makes a new c1 path a duplicate,
		// while a c2 path is new. The context is published to the cache for every complete state,
		// new or not.
		Object trgValue= nextSubPathState.getFullValuePath().getLast();
		if (nextSubPathState.isComplete())
		{
			boolean pathIsNew= true;
			GroupedPath prevExistingPath = nextSubPathState.getGroupedPath().getChildWithMDO(trgValue);
			PathContext newPathContext = nextSubPathState.getContextOrNullIfEmpty();
			if (prevExistingPath != null)
			{
				List contexts = prevExistingPath.getContextsOrNullIfEmpty();
				if ((contexts != null  &&  contexts.contains(newPathContext))
						|| (CollectionUtil.isEmpty(contexts)  &&  newPathContext == null))
				{
					pathIsNew= false;
					logExistingPath(nextSubPathState, prevExistingPath, contexts);
				}
			}
			MDAnalysisPath resultPath= getAnalysisPath(nextSubPathState);
			AnalysisRequest request= getRequest();
			passUpPathContextOfResultsPath(nextSubPathState, trgValue);
			// Outside end-results-only mode, a path already in the total result set is not counted
			// again. Candidates are kept unless the request is end-results-only and not
			// transitive.
			if (pathIsNew && (request.isEndResultsOnly() ||
					!getResults().getTotalResultSet().hasPath(trgValue, resultPath) ))
			{
				getResults().incrementTotalPathCount();
				traceNewRootRequestResult(resultPath);
				if (!request.isEndResultsOnly() || request.isTransitive())
				{
					resultCandidatesOut.add(resultPath);
				}
				if (request.isEndResultsOnly())
				{
					assert request.isGroupingPPs();
					// For flat end results, the head path is removed from the leaf candidates and
					// then dropped from the result path.
					if (!resultPath.isTree())
					{
						getExplorationState().excludeFromLeafCandidates(((GroupedPath) resultPath).getHeadPath());
						((GroupedPath) resultPath).nullOutHeadPath();
					}
				}
			}
		}
		else
		{
			// An incomplete state keeps waiting, registered under its last MDO.
			getExplorationState().addExpandableNodes((BaseMDObject) trgValue, nextSubPathState);
		}
	}

	private void registerResultAndSeedNext(MDAnalysisPath resultPath)
	{
		AnalysisRequest request= getRequest();
		Object trgValue= resultPath.getLast();

		// Outside end-results-only mode, each valid path is recorded in both the total set and the
		// current end result set; in that mode addEndResults collects leaves later.
		if (!request.isEndResultsOnly())
		{
			getResults().getTotalResultSet().addPath(trgValue, resultPath);
			getResults().getRelevantEndResultSet().addPath(trgValue, resultPath);
		}

		// Transitive requests re-seed the result's last MDO as expandable, carrying the result
		// path and its contexts, so the closure continues from it.
		if (request.isTransitive())
		{
			/*
			 * The result path is seeded anew as expandable, with its contexts
			 */
			assert request.isGroupingPPs();
			GroupedPath resultGroupedPath= (GroupedPath) resultPath;
			getExplorationState().addExpandableNodes(resultGroupedPath.getLastMDO(), resultGroupedPath,
								resultGroupedPath.getContextsOrNullIfEmpty());
		}
	}

	private void logExistingPath(SubPathState nextSubPathState, 
								 GroupedPath prevExistingPath,
								 List contexts)
	{
		if (isTracing() && PATH_CONTEXT_TRACER.isDebugEnabled())
		{
			String msg= "Not a new path!"
				+ "\n\tnext state: " + nextSubPathState
				+ "\n\tprev path: " + prevExistingPath
				+ "\n\tcontexts: " + contexts; //$NON-NLS-1$
			PATH_CONTEXT_TRACER.debug(msg);
		}
	}

	private void traceNewRootRequestResult(MDAnalysisPath resultPath)
	{
		if (isTracing() && isRootRequest()&& RootRequestResults_TRACER.isDebugEnabled())
		{
			RootRequestResults_TRACER.debug("New result: " + resultPath);
			if (resultPath instanceof GroupedPath)
			{
				GroupedPath groupedValuePath= (GroupedPath) resultPath;
				List ctx= groupedValuePath.getContextsOrNullIfEmpty();
				if (ctx != null)
				{
					RootRequestResults_TRACER.debug("\nContexts: " + ctx);
				}
			}
		}
	}
	
	private boolean isRootRequest()
	{
		// Decided once from the cache frame count; zero or one frame counts as a root request.
		if (fIsRootRequest == null)
		{
			 fIsRootRequest= getFlatMdoCache().getFrameCount() <= 1;
		}
		return fIsRootRequest;
	}

	private void passUpPathContextOfResultsPath(SubPathState nextSubPathState, Object trgValue)
	{
		// Stores in the cache the target context reached from the source MDO and source context;
		// later states reaching the same value from the same source context reuse it in
		// makeNewStatePerTrgValue.
		PathContext trgPathContext= nextSubPathState.getContextOrNullIfEmpty();
		PathContext srcPathContext= nextSubPathState.getSubPath().getSourceContext();
		BaseMDObject srcMDO= nextSubPathState.getSourceMDO();
		getFlatMdoCache().addTrgPathContext(srcMDO, trgValue, srcPathContext, trgPathContext);
		if (isTracing() && (srcPathContext != null || trgPathContext != null))
		{
			PATH_CONTEXT_TRACER.debug("Publishing context of result path:" //$NON-NLS-1$
					+ "\n\tsrcMDO: "+ srcMDO 
					+ "\n\ttrgValue: "+ trgValue 
					+ "\n\tsrcPathContext: "+ srcPathContext 
					+ "\n\ttrgPathContext: "+ trgPathContext);
		}
	}

	private MDAnalysisPath getAnalysisPath(SubPathState nextSubPathState)
	{
		// Grouping requests get a new grouped path that extends the state's grouped path, marked
		// uncut and carrying the state's context. Other requests get the plain value path, and
		// they must not be transitive.
		MDValuePath newValuePath= nextSubPathState.getAnalysisValuePath();


		MDAnalysisPath resultPath = newValuePath;
		
		AnalysisRequest request = getRequest();
		if (request.isGroupingPPs())
		{	
			GroupedPath newGroupedPath= nextSubPathState.getGroupedPath().pathByAdding(newValuePath);
			newGroupedPath.setCut(false);
			newGroupedPath.addContext(nextSubPathState.getContextOrNullIfEmpty());
			resultPath= newGroupedPath;
		}
		else
		{
			GroupedPath newGroupedPath= null;
			assert !request.isTransitive();
		}
		return resultPath;
	}

	public AnalysisRequest getRequest()
	{
		return fRequest;
	}
	
	ResultsRecord getResults()
	{
		return fResults;
	}

	PathsExplorationState getExplorationState()
	{
		return fExplorationState;
	}

	public AnalysisStats getStats()
	{
		return fStats;
	}

	public void keepStats()
	{
		// Creates stats only once; an object supplied through setDefaultStats is kept.
		if (fStats == null)
			 fStats= new AnalysisStats();
	}

	private void logDroppedStates(String title, Collection before, Collection after)
	{
		// Logs only at debug level and only when the later collection is smaller; it lists the
		// states before, after and dropped.
		if (isTracing() && DROPPED_STATE_TRACER.isDebugEnabled() && before.size() > after.size())
		{
			List dropped= CollectionUtil.getWithout(before, after);
			StringBuffer buf= new StringBuffer();
			buf.append(title+ ": Dropped Path States"); //$NON-NLS-1$
			buf.append(CollectionUtil.asString(before, null, "\n\tBefore:\n\t\t", "", "\n\t\t")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
			buf.append(CollectionUtil.asString(after, null, "\n\tAfter:\n\t\t", "", "\n\t\t")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
			buf.append(CollectionUtil.asString(dropped, null, "\n\tDropped:\n\t\t", "", "\n\t\t")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
			DROPPED_STATE_TRACER.debug(buf.toString());
		}
	}

	/**
	 * Holds three result sets: all paths found, the current batch's end results, and an overflow
	 * set for results beyond the batch size. Once the current batch holds batch-size result MDOs,
	 * end results go to the overflow set. The next batch starts with up to batch-size results
	 * moved back from it.
	 */
	private class ResultsRecord
	{
		/**
		 * All results gathered so far.
		 */
		private ResultMdoToAnalysisPathsMapImpl fTotalResults;
		private ResultMdoToAnalysisPathsMapImpl fCurrentResults;
		private ResultMdoToAnalysisPathsMapImpl fNextResults;
		private int fTotalPathCount= 0;

		private ResultsRecord()
		{
			fTotalResults= new ResultMdoToAnalysisPathsMapImpl();
		}

		private void prepareForNextBatch()
		{
			// The previous batch must have been closed; moving from the overflow set is capped at
			// the batch size.
			assert fCurrentResults == null;
			fCurrentResults= new ResultMdoToAnalysisPathsMapImpl();
			if (fNextResults != null)
			{
				fNextResults.moveResultsTo(fCurrentResults, getRequest().getBatchSize());
			}
		}

		private ResultMdoToAnalysisPathsMapImpl closeAndGetCurrentResults()
		{
			// End-results-only requests return the current batch, other requests the total set.
			// Current results are nulled before presentation info is filled, and the preload
			// assertion is restored.
			AnalysisRequest request= getRequest();
			ResultMdoToAnalysisPathsMapImpl results= request.isEndResultsOnly() ? fCurrentResults : fTotalResults;
			fCurrentResults= null;
			fillPresentationInfo(results);
			fExplorationState.getFlatMdoCache().setAssertingPreloadOnGetValue(fPrevAssertingPreloadOnGetValue);
			return results;
		}

		private boolean isBatchFilled()
		{
			// Counts distinct result MDOs, not paths: with a batch size of 10, ten result MDOs
			// fill the batch however many paths reach them.
			return fCurrentResults.getResultMDOsCount() >= getRequest().getBatchSize();
		}

		public ResultMdoToAnalysisPathsMapImpl getNextResultsCreateIfNull()
		{
			// The overflow set is created on first need.
			if (fNextResults == null)
				fNextResults= new ResultMdoToAnalysisPathsMapImpl();
			return fNextResults;
		}

		private ResultMdoToAnalysisPathsMapImpl getRelevantEndResultSet()
		{
			ResultMdoToAnalysisPathsMapImpl results= //
			getResults().isBatchFilled() ? getNextResultsCreateIfNull() : fCurrentResults;
			return results;
		}

		ResultMdoToAnalysisPathsMapImpl getTotalResultSet()
		{
			return fTotalResults;
		}

		public String dumpStats()
		{
			return "fTotalResults: " + ResultMdoToAnalysisPathsMapImpl.dumpStats(fTotalResults) + //
					", fCurrentResults: " + ResultMdoToAnalysisPathsMapImpl.dumpStats(fCurrentResults)+ //
					", fNextResults: " + ResultMdoToAnalysisPathsMapImpl.dumpStats(fNextResults);
		}

		public void incrementTotalPathCount()
		{
			// Counts new result paths over the whole analysis; addEndResults compares this count
			// with the path cap.
			fTotalPathCount++;
		}

		public int getTotalPathCount()
		{
			return fTotalPathCount;
		}
	}

	public static void setDefaultStats(AnalysisStats stats)
	{
		fDefaultStats = stats;
	}

	public static OptimConfig getOptimConfig()
	{
		return fOptimConfig;
	}

	public static void setOptimConfig(OptimConfig optimConfig)
	{
		// Null restores the default config.
		if (optimConfig == null)
		{
			optimConfig = DEFAULT_OPTIM_CONFIG;
		}
		fOptimConfig = optimConfig;
	}

}
