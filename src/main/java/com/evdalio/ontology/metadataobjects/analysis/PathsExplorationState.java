/*
 * Tracks the frontier of a path-exploration run over start MDOs, which are taken in batches.
 * seedNextBatch closes the previous batch's cache scope and takes up to FILL_REQUEST_BATCH_SIZE
 * start MDOs, wrapping full MDOs as flat ones. It then builds an initial path per stored context
 * and seeds a SubPathState for every relevant outward property path. Each state is filed under two
 * multimaps: one keyed by the metaprop it will query next, which acts as the work queue, and one
 * keyed by its last MDO, used for duplicate checks. markAsDeveloped takes a state off the frontier
 * and lowers its head path's pending count. In end-results-only mode, a path whose count reaches
 * zero is collected in fNewLeafPaths.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDGroupedValuePath;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.collections.MultiSetMap;
import com.evdalio.util.functors.ReduceFunctor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Track state for currently expanded paths. This includes the mapping from
 * MDO keys to path states and a queue of the MDOs that still need to be processed.
 */
final class PathsExplorationState {
	/**
	 * Resolves UIDs through the same flat cache the exploration fills, so mapped MDOs are the
	 * cached flat instances.
	 */
	private final ElementMapper fUidToMdoMapper = new ElementMapper() {
		public Object map(Object o) {
			return fFlatMdoCache.getByUID((UniqueID) o);
		}
	};

	private final AnalysisRequest fRequest;

	/**
	 * Each metaprop maps to the set of source MDOs still waiting to be expanded along it.
	 */
	private MultiSetMap fNextMetaprop2ExpandableMDOsMap; // calc queue
	/**
	 * Keyed by MDAnalyzer.getCompactKey of the state's MDO, so differing MDO instances with the
	 * same key share one bucket.
	 */
	private MultiMap fLastMdoID2PathStatesMap; // for checking dups and transitivity

	private final FlatMdoCache fFlatMdoCache;

	// fNewLeafPaths is populated whenever a pending path counter goes to 0
	private List fNewLeafPaths;
	private HeadPath2PendingNextSubPathNodesCountMap fPendingPathsCountMap;

	private Set fFlatWrappersOfOriginalMDOs; // flat wrappers created for the start MDOs

	private Iterator fStartMDOsIterator;
	private List fStartMDOsInBatch; // the start MDOs used in the current batch
	private boolean fBuildingTrees;
	private List fRootNodes;

	/**
	 * Goes up in addExpandableNodes(BaseMDObject, SubPathState) and down in
	 * removeFromExpandableNodes, so it counts states currently on the frontier.
	 */
	private int fTotalPathStateCount;

	private boolean fKeepingUniqueNodesGlobally;
	/**
	 * Holds node keys from makeNodeKey. It is allocated only when fKeepingUniqueNodesGlobally is
	 * true, and is otherwise left null and never read.
	 */
	private Set fTraversedNodes;
	private int fGlobalNodeHitCount;

	PathsExplorationState(AnalysisRequest request) {
		fRequest = request;

		fNextMetaprop2ExpandableMDOsMap = new MultiSetHashMap(89, 5);
		fLastMdoID2PathStatesMap = new MultiSetHashMap(89, 5);
		fPendingPathsCountMap = new HeadPath2PendingNextSubPathNodesCountMap();
		fNewLeafPaths = new ArrayList(10);
		fFlatWrappersOfOriginalMDOs = new LinkedHashSet(11);

		fFlatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
		fStartMDOsIterator = fRequest.getStartMDOs().iterator();
		// The batch buffers are sized for one batch at most. For example, 3 start MDOs with a
		// batch size of 50 give capacity 3.
		int batchSize = Math.min(fRequest.getStartMDOs().size(), MDHeuristics.FILL_REQUEST_BATCH_SIZE);
		fStartMDOsInBatch = new ArrayList(batchSize);
		fRootNodes = new ArrayList(batchSize);

		// Global node uniqueness needs both the optimizer option and a FlavorRequest that builds a
		// graph. Any other request leaves it false.
		if (MDAnalyzer.getOptimConfig().isKeepUniqueNodesGlobally() && fRequest instanceof FlavorRequest) {
			FlavorRequest flavorRequest = (FlavorRequest) fRequest;
			fKeepingUniqueNodesGlobally = flavorRequest.isBuildingGraph();
		}
		if (fKeepingUniqueNodesGlobally) {
			fTraversedNodes = new HashSet();
		}
	}

	/**
	 * With no stored contexts, one initial path is seeded without context. Otherwise each context
	 * gets its own initial path. A null entry still seeds a path, but one without a context added.
	 */
	private void createInitialStates(BaseMDObject mdo) {
		PathContext srcPathContext = null;
		Collection pathContexts = fFlatMdoCache.getPathContextsFor(mdo);
		if (CollectionUtil.isEmpty(pathContexts)) {
			// no previous context, so start without one
			addExpandableNodes(mdo, createInitialPath(mdo), pathContexts);
		} else {
			for (Iterator iter = pathContexts.iterator(); iter.hasNext();) {
				srcPathContext = (PathContext) iter.next();
				GroupedPath initialPath = createInitialPath(mdo);
				if (srcPathContext != null) {
					if (MDAnalyzer.isTracing()) {
						MDAnalyzer.PATH_CONTEXT_TRACER.debug("Found previous context:"
								+ "\n\tMDO: " + mdo
								+ "\n\tContext: " + srcPathContext);
					}
					initialPath.addContext(srcPathContext);
				} else {
					if (MDAnalyzer.isTracing()) {
						MDAnalyzer.PATH_CONTEXT_TRACER.debug("Found null context:"
								+ "\n\tMDO: " + mdo);
					}
				}

				addExpandableNodes(mdo, initialPath, Collections.singletonList(srcPathContext));
			}
		}
	}

	private GroupedPath createInitialPath(BaseMDObject mdo) {
		// In tree mode the initial path is a new root tree node, also recorded in fRootNodes so
		// that callers can reach the built trees.
		if (isBuildingTrees()) {
			MDTreeNodeImpl rootNode = new MDTreeNodeImpl(mdo, null); // no parent
			rootNode.setCut(false);
			fRootNodes.add(rootNode);
			return rootNode;
		} else {
			return MDGroupedValuePath.getInitialPath(mdo);
		}
	}

	ElementMapper getUidToMdoMapper() {
		return fUidToMdoMapper;
	}

	/**
	 * Only flat wrappers that seedNextBatch created for start MDOs are unwrapped back to the full
	 * MDO. Other flat MDOs are returned unchanged.
	 */
	BaseMDObject getOriginalMdo(BaseMDObject mdo) {
		if (mdo instanceof FlatBaseMDObject) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) mdo;
			if (fFlatWrappersOfOriginalMDOs.contains(flatMDO)) {
				mdo = flatMDO.getCachedMDO();
				assert mdo != null : flatMDO;
			}
		}
		return mdo;
	}


	OMFunction getNextMetapropWithMostSrcMDOs() {
		// Picks the metaprop with the largest set of waiting MDOs. Because of ">=", a tie keeps
		// the earlier key of the pair. For example, counts 4 and 4 keep o1, while 2 and 5 give o2.
		return (OMFunction) CollectionUtil.reduce(fNextMetaprop2ExpandableMDOsMap.keySet(), new ReduceFunctor() {
			public Object getResultFor(Object o1, Object o2) {
				int o1Count = fNextMetaprop2ExpandableMDOsMap.getValueCount(o1);
				int o2Count = fNextMetaprop2ExpandableMDOsMap.getValueCount(o2);
				return o1Count >= o2Count ? o1 : o2;
			}
		});
	}

	/**
	 * Scans every frontier state and keeps the first one with the smallest grouped-path size. It
	 * returns null when the frontier is empty.
	 */
	SubPathState getShortestState() {
		SubPathState shortestState = null;
		int shortestSize = 0;
		for (Iterator iter = fLastMdoID2PathStatesMap.valueIterator(); iter.hasNext();) {
			SubPathState pathState = (SubPathState) iter.next();
			int pathSize = pathState.getGroupedPath().size();
			if (shortestState == null || pathSize < shortestSize) {
				shortestState = pathState;
				shortestSize = pathSize;
			}
		}
		return shortestState;
	}

	void markAsDeveloped(SubPathState subPathState) {
		removeFromExpandableNodes(subPathState);
	}

	/**
	 * Seeds one SubPathState per relevant outward property path and per source context. Property
	 * paths that would step straight back along an inverse loop are skipped. If none remain and
	 * the request wants end results only, the non-empty current path is a leaf at once. No
	 * sub-path will ever count it down, so it must be added here.
	 */
	void addExpandableNodes(BaseMDObject newSrcMDO, GroupedPath currentPath, Collection srcContexts) {
		OMSimpleClass srcMetaClass = newSrcMDO.getMetaClass();
		List relevantSubPPs = fRequest.getRelevantOutwardPPs(srcMetaClass);

		int subPPCount = relevantSubPPs.size();
		boolean hasSubPaths = false;

		for (int i = 0; i < subPPCount; i++) {
			PropertyPathQueryFormat subPPQueryFormat = (PropertyPathQueryFormat) relevantSubPPs.get(i);
			if (!wouldReenterInverseAndBack(currentPath, subPPQueryFormat)) {

				SubPathState nextSubPathState = null;
				if (CollectionUtil.isEmpty(srcContexts)) {
					// seeding with a null context
					nextSubPathState = new SubPathState(newSrcMDO, currentPath, subPPQueryFormat, null);
					seedNextSubPathState(newSrcMDO, nextSubPathState);
				} else {
					for (Iterator iter = srcContexts.iterator(); iter.hasNext();) {
						PathContext srcContext = (PathContext) iter.next();

						nextSubPathState = new SubPathState(newSrcMDO, currentPath, subPPQueryFormat, srcContext);

						seedNextSubPathState(newSrcMDO, nextSubPathState);
					} // next srcContext
				}
				hasSubPaths = true;
			} else {
				if (MDAnalyzer.isTracing()) MDAnalyzer.PATH_STATE_TRACER.debug(
				"Not going down path: " + subPPQueryFormat
				+ " b/c it contains an inverse step already walked in existing path: " + currentPath);
			}
		}
		if (!hasSubPaths && fRequest.isEndResultsOnly() && ! isBuildingTrees() && !isEmpty(currentPath)) {
			fNewLeafPaths.add(currentPath);
		}
	}

	/**
	 * Skips the state if its node was already traversed, when keeping unique nodes globally.
	 */
	private void seedNextSubPathState(BaseMDObject newSrcMDO, SubPathState nextSubPathState) {
		// When global uniqueness is on, a state whose key was already seen is dropped and only
		// counted in fGlobalNodeHitCount. The first occurrence is recorded before the state is
		// queued.
		if (fKeepingUniqueNodesGlobally) {
			Object nodeKey = makeNodeKey(nextSubPathState);
			if (fTraversedNodes.contains(nodeKey)) {
				fGlobalNodeHitCount++;
				return;
			}
			fTraversedNodes.add(nodeKey);
		}

		addExpandableNodes(newSrcMDO, nextSubPathState);
	}

	private Object makeNodeKey(SubPathState nextSubPathState) {
		// The key combines source MDO, sub-path root MDO, context (null when empty) and original
		// property path. Equal key lists therefore mark the same node even when reached by
		// different paths.
		return CollectionUtil.asList(new Object [] {
				nextSubPathState.getSourceMDO(),
				nextSubPathState.getSubPath().getRootMDO(),
				nextSubPathState.getContextOrNullIfEmpty(),
				nextSubPathState.getSubPath().getPPQueryFormat().getOriginalPP()
		});
	}

	private boolean wouldReenterInverseAndBack(GroupedPath currentPath, PropertyPathQueryFormat nextPPQueryFormat) {
		// avoid walking an inverse loop back along the last step
		if (currentPath.isEmpty()) {
			return false;
		}
		// Returns true only when the next property path is the identical queryable property path
		// (compared with ==) as a link between the last two nodes, and it is an inverse loop. An
		// empty path never blocks.
		List propPaths = currentPath.getLinksFromSecondLastToLastNode(currentPath);
		for (int i = 0; i < propPaths.size(); i++) {
			PropertyPath pp = (PropertyPath) propPaths.get(i);
			PropertyPathQueryFormat lastPPQueryFormat = pp.getQueryFormat();
			if (lastPPQueryFormat.getQueryablePP() == nextPPQueryFormat.getQueryablePP()
					&& nextPPQueryFormat.getQueryablePP().isInverseLoop()) {
				return true;
			}
		}
		return false;
	}

	void addExpandableNodes(BaseMDObject newSrc, SubPathState subPathState) {
		// For transitive requests, an equal state already filed under the same MDO key is dropped,
		// so cycles do not requeue the same state forever.
		if (exceedsLimitForSimilarStates(newSrc, subPathState)) {
			return;
		}
		
		fLastMdoID2PathStatesMap.add(MDAnalyzer.getCompactKey(newSrc), subPathState);
		fTotalPathStateCount++;
		// Makes sure the flat cache holds a unique flat wrapper for the new source before it is
		// queued.
		fFlatMdoCache.getOrCreateUniqueFlatFor(newSrc);
		fNextMetaprop2ExpandableMDOsMap.add(subPathState.getCurrentMetapropForQuery(), newSrc);

		GroupedPath prevFullPath = subPathState.getGroupedPath();
		// Raises the head path's pending count, so that the path is not reported as a leaf while
		// this sub-path is still open. Tree mode, empty paths and excluded paths are not counted.
		if (!isBuildingTrees() && !isEmpty(prevFullPath) && !fPendingPathsCountMap.isExcluded(prevFullPath)) {
			fPendingPathsCountMap.noteAdded(subPathState); // the path now has a pending sub-path, so it is not a leaf
		}
	}

	private boolean exceedsLimitForSimilarStates(BaseMDObject newSrc, SubPathState subPathState) {
		// avoid infinite loops for transitive requests
		if (!fRequest.isTransitive()) {
			return false;
		}
		Collection states = fLastMdoID2PathStatesMap.getValues(MDAnalyzer.getCompactKey(newSrc));
		if (states != null && states.contains(subPathState)) {
			return true;
		}
		return false;
	}

	private void removeFromExpandableNodes(SubPathState subPathState) {
		BaseMDObject lastMDO = subPathState.getLastMDO();
		fLastMdoID2PathStatesMap.remove(MDAnalyzer.getCompactKey(lastMDO), subPathState);
		// This decrement matches the increment in addExpandableNodes, so the caller must pass a
		// state that is currently on the frontier.
		fTotalPathStateCount--;

		GroupedPath prevFullPath = subPathState.getGroupedPath();
		// For example, a head path with two pending sub-states goes 2, then 1, then 0, and is
		// added to fNewLeafPaths only on the last removal.
		if (fRequest.isEndResultsOnly() && !isBuildingTrees() && !isEmpty(prevFullPath) && !fPendingPathsCountMap.isExcluded(prevFullPath)) {
			int newSubPathCount = fPendingPathsCountMap.noteRemoved(subPathState);
			if (newSubPathCount == 0) {
				fNewLeafPaths.add(prevFullPath); // no pending sub-paths left, so the path is a leaf
			}
		}
	}

	void excludeFromLeafCandidates(GroupedPath path) {
		if (!isEmpty(path)) {
			fPendingPathsCountMap.exclude(path);
		}
	}

	private static boolean isEmpty(GroupedPath path) {
		return path == null || path.isEmpty();
	}

	Collection getPathStatesByLastMDO(BaseMDObject lastMDO) {
		Collection states = fLastMdoID2PathStatesMap.getValues(MDAnalyzer.getCompactKey(lastMDO));
		// An MDO key with no states yields an empty list rather than null.
		return states == null ? Collections.EMPTY_LIST : states;
	}

	MultiSetMap getNextMetaprop2ExpandableMDOsMap() {
		return fNextMetaprop2ExpandableMDOsMap;
	}

	FlatMdoCache getFlatMdoCache() {
		return fFlatMdoCache;
	}

	String getPendingSubpathCountAsString() {
		return fPendingPathsCountMap.toString();
	}

	List getNewLeafPaths() {
		return fNewLeafPaths;
	}

	MultiMap getLastMdoID2PathStatesMap() {
		return fLastMdoID2PathStatesMap;
	}

	public int getTotalPathStateCount() {
		return fTotalPathStateCount;
	}

	public boolean seedNextBatch() {
		// The previous batch's request scope must end before new start MDOs are seeded, because
		// seeding already touches the cache.
		releasePreviousBatchMDOs();

		for (int i = 0; i < MDHeuristics.FILL_REQUEST_BATCH_SIZE && fStartMDOsIterator.hasNext(); ++i) {
			BaseMDObject mdo = (BaseMDObject) fStartMDOsIterator.next();
			if (mdo instanceof MDObject) {
				MDObject fullMDO = (MDObject) mdo;
				// Start MDOs are swapped for their unique flat wrappers, which also keep the full
				// MDO so that getOriginalMdo can hand it back.
				FlatBaseMDObject flatMDO = fFlatMdoCache.getOrCreateUniqueFlatFor(fullMDO);
				fFlatWrappersOfOriginalMDOs.add(flatMDO);
				flatMDO.setFullMDO(fullMDO);
				mdo = flatMDO;
			}
			createInitialStates(mdo);
			fStartMDOsInBatch.add(mdo);
		}

		boolean hasBatch = !fStartMDOsInBatch.isEmpty();
		// A scope is opened only when the batch is non-empty. When the start MDOs are exhausted,
		// the false return ends the run, and the previous scope has already been closed above.
		if (hasBatch) {
			getFlatMdoCache().beginRequestScope(); // each batch gets its own request scope in the cache
		}
		return hasBatch;
	}

	private void releasePreviousBatchMDOs() {
		if (!fStartMDOsInBatch.isEmpty()) {
			if (MDAnalyzer.isTracing()) {
				MDAnalyzer.CACHE_STATS_TRACER.debug(
						"Before releasing batch with MDOs: "
								+ CollectionUtil.asString(fStartMDOsInBatch, 3, null, "", "", ", ")
								+ "\n\tCache: " + getFlatMdoCache().dumpStats());
				MDAnalyzer.PATH_STATE_STATS_TRACER.debug(
						dumpMapStats());
				if (MDAnalyzer.CACHE_TRACER.isDebugEnabled()) {
					MDAnalyzer.CACHE_TRACER.debug(getFlatMdoCache().dumpValueMaps());
				}
			}

			// Ends the scope that seedNextBatch opened for this batch, and clears the batch list
			// so the next call does not close it twice.
			getFlatMdoCache().endRequestScope();
			fStartMDOsInBatch.clear();

			if (MDAnalyzer.isTracing()) MDAnalyzer.CACHE_STATS_TRACER.debug(
					"After releasing, cache: \n\t" + getFlatMdoCache().dumpStats());
		}
	}

	String dumpMapStats() {
		// Reports the two frontier multimaps with at most three keys each, plus the leaf,
		// global-hit and start-wrapper counts.
		return new StringBuffer(1000)
		.append("PathExplorationState maps: ")
		.append("\n\tfNextMetaprop2ExpandableMDOsMap: ")
		.append(fNextMetaprop2ExpandableMDOsMap.dumpTotalStats())
		.append(CollectionUtil.asString(fNextMetaprop2ExpandableMDOsMap.keySet(), 3, null, " [", "]", ", "))
		.append(", \n\tfLastMdoID2PathStatesMap: ")
		.append(fLastMdoID2PathStatesMap.dumpTotalStats())
		.append(CollectionUtil.asString(fLastMdoID2PathStatesMap.keySet(), 3, null, " [", "]", ", "))
		.append(", \n\tfNewLeafPaths: ")
		.append(fNewLeafPaths.size())
		.append(", \n\tfGlobalNodeHitCount: ")
		.append(fGlobalNodeHitCount)
		.append(", \n\tfFlatWrappersOfOriginalMDOs: ")
		.append(fFlatWrappersOfOriginalMDOs.size())
		.toString();
	}

	public boolean isBuildingTrees() {
		return fBuildingTrees;
	}

	public void setBuildingTrees(boolean b) {
		fBuildingTrees = b;
	}

	public List getRootNodes() {
		return fRootNodes;
	}

	/**
	 * No map is held here. Each pending count lives on the GroupedPath itself, and -1 marks a path
	 * excluded from leaf candidates.
	 */
	private static class HeadPath2PendingNextSubPathNodesCountMap {
		// pending count value that marks a path as excluded from leaf candidates
		private static int EXCLUSION_VALUE = -1;

		/**
		 * The caller must check isExcluded first. Adding to an excluded path would turn -1 into 0
		 * and make it look like a finished leaf.
		 */
		int noteAdded(SubPathState subPathState) {
			GroupedPath path = getPath(subPathState);
			assert !isExcluded(path) : subPathState;
			return path.incrementPendingNextSubPathNodesCount(+1);
		}

		/**
		 * Returns the decremented count, and the caller treats 0 as "all sub-paths developed".
		 */
		int noteRemoved(SubPathState subPathState) {
			GroupedPath path = getPath(subPathState);
			assert !isExcluded(path) : subPathState;
			assert path.getPendingNextSubPathNodesCount() > 0 : subPathState;
			return path.incrementPendingNextSubPathNodesCount(-1);
		}

		private GroupedPath getPath(SubPathState subPathState) {
			GroupedPath path = subPathState.getGroupedPath();
			assert !PathsExplorationState.isEmpty(path) : subPathState;
			return path;
		}

		private boolean isExcluded(GroupedPath path) {
			return path.getPendingNextSubPathNodesCount() == EXCLUSION_VALUE;
		}

		/**
		 * Overwrites any pending count, so the path is no longer counted by noteAdded or
		 * noteRemoved. It therefore never reaches 0 and is never reported as a leaf.
		 */
		public void exclude(GroupedPath path) {
			assert !PathsExplorationState.isEmpty(path) : path;
			path.setPendingNextSubPathNodesCount(EXCLUSION_VALUE);
		}
	}
}
