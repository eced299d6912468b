/*
 * Loads the values named by a fetch list of feature paths into the flat metadata objects behind a
 * set of thin query results, and returns the logical EObjects of those results. getResults first
 * turns the fetch list into logical VRPaths and resolves the root MDOs. It then works one path
 * depth at a time: it groups source MDOs by the property to fetch, bulk-fills them, and exposes
 * the targets as the sources of the next depth through the prefix maps. In filtered mode,
 * per-query filtered MDOs wrap shared cached ones: values are loaded into the shared objects, then
 * copied or mapped back, and a fetch filter restricts reference targets. Representation and
 * context pseudo-features are collected across all depths and filled in one pass at the end.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.impl.FetchConfig;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.M2PPRequest;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.model.FilteredFlatMDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class QueryResultFetcher {
	
	private static final Logger LOGGER = ULog.getLogger(QueryResultFetcher.class);
	
	/**
	 * Query results as given; the first one selects the cache, and each is mapped to its backing
	 * MDO to form the roots.
	 */
	private final List /*EObject*/ fRequestedThinResults;
	
	private FetchConfig fFetchConfig;
	
	/**
	 * Targets reached through each path prefix at the current depth, rebuilt by
	 * exposeTrgMDOsForNextPathLevel; they are the next depth's sources, and an empty map ends the
	 * loop in getResults.
	 */
	private MultiMap /*PropertyPath -> FlatBaseMdo*/ fPathPrefix2TrgMDOsMap;
	/**
	 * Sources keyed by the prefix ending at the current depth's feature, rebuilt per depth and
	 * read when targets are exposed.
	 */
	private MultiMap /*PropertyPath -> FlatBaseMdo*/ fPathPrefix2SrcMDOsMap;
	
	/**
	 * Sources keyed by the property fetched at the current depth, so each property gets one bulk
	 * fill however many paths use it.
	 */
	private MultiMap /*OMFunction -> FlatBaseMdo*/ fNextProp2SrcMDOsMap;
	
	/**
	 * Identity sets collect MDOs over all depths and are filled once in fillPresentation; an MDO
	 * reached by several paths is filled only once.
	 */
	private Set /*FlatBaseMdo*/ fAllMDOsForRepr = new IdentityHashSet(64);
	private Set /*FlatBaseMdo*/ fAllMDOsForContext = new IdentityHashSet(64);
	
	/**
	 * Built lazily by ensureRootMDOsList; in filtered mode it holds the filtered MDOs, not the
	 * backing ones.
	 */
	private List /*BaseMDObject*/ fRootMDOs;

	private FlatMdoCache fFlatMdoCache;
	
	/**
	 * Null unless the fetch is filtered; isFetchFiltering tests exactly this.
	 */
	private FetchFilter fFetchFilter;
	
	/**
	 * Gives each shared target one filtered wrapper, so a target reached from several sources or
	 * depths is the same object everywhere.
	 */
	private Map fShared2FilteredMdoMap = new HashMap();
	
	public QueryResultFetcher(List /*EObject*/ requestedThinResults, FetchConfig config) {
		fRequestedThinResults = requestedThinResults;
		fFetchConfig = config;
	}
	
	
	
	/**
	 * An empty request returns at once without touching the config. The order below matters: the
	 * cache lookup throws on a non-flat first result, and determineRootPresentationRequest casts
	 * entries to VRPath, so the fetch list must be normalized first.
	 */
	public List getResults() {
		if(CollectionUtil.isEmpty(fRequestedThinResults)) {
			return Collections.EMPTY_LIST;
		}
		
		constructFetchFilter();
		
		determineFlatMdoCache();
		
		ensureRootMDOsList();
		ensureAllFetchFeaturesArePaths();
		
		determineRootPresentationRequest();
		
		unravelViewPaths();
		
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug(CollectionUtil.asString(getFetchList(), DebugUtil.MODEL_ELEMENT_DEBUG_PRESENTER, "Fetch list:\n\t", "", "\n\t"));
		}
		
		if(!CollectionUtil.isEmpty(getFetchList())) {
			// Depth 0 always runs; a later depth runs only if the previous one exposed targets.
			// For paths a.b (b primitive) and a.d.e, depth 0 fetches a, depth 1 fetches b and d,
			// and depth 2 fetches e; after that no targets remain and the loop ends.
			for(int ppLevel = 0; ppLevel == 0 || !fPathPrefix2TrgMDOsMap.isEmpty(); ppLevel++) {
				fetchLevel(ppLevel);
			}
		}
		
		
		fillPresentation();
		
		// Yields the logical EObject of each root MDO, one per requested result.
		return CollectionUtil.mapElements(fRootMDOs, MDObject.LOGICAL_EOBJECT_GETTER);
	}



	private void fillPresentation() {
		// Unfiltered MDOs are filled directly; filtered ones go through their shared counterparts.
		if(!fFetchConfig.isFetchFiltered()) {
			MDAnalysisFacade.fillIndirectRepresentation(fAllMDOsForRepr);
			MDAnalysisFacade.fillContext(fAllMDOsForContext);
		} else {
			fillRepresentationInFilteredMDOs();
			fillContextsInFilteredMDOs();
		}
	}



	private void fillRepresentationInFilteredMDOs() {
		Set /*FlatBaseMDObject*/ sharedMDOs = new HashSet();
		// The HashSet drops duplicates when several filtered MDOs back onto one shared MDO, so the
		// bulk fill sees each shared object once.
		CollectionUtil.mapElementsAdding(fAllMDOsForRepr, sharedMDOs, FilteredFlatMDObject.SHARED_MDO_GETTER_OR_CREATOR);
		MDAnalysisFacade.fillIndirectRepresentation(sharedMDOs);
		
		for(Iterator iterator = fAllMDOsForRepr.iterator(); iterator.hasNext();) {
			// The cast means that, in filtered mode, every MDO collected for representation must
			// be a FilteredFlatMDObject.
			FilteredFlatMDObject mdo = (FilteredFlatMDObject) iterator.next();
			FlatBaseMDObject sharedMDO = mdo.getBackingSharedMDO();
			assert sharedMDO != null : DebugUtil.dump(mdo, true, true, true);
			mdo.setRepresentation(sharedMDO.getRepresentation());
			
			// If sorting is done using a function other than the repr function 
			// we need to set sort-by value in the filtered MDO so that when
			// something is added to / removed from a list attribute we have 
			// enough properties set to recompute proper position inside the list.
			copySortByPropValueFromSharedMDO(mdo, sharedMDO);
		}
	}
	
	// If sorting is done using a function other than the repr function 
	// we need to set sort-by value in the filtered MDO so that when
	// something is added to / removed from a list attribute we have 
	// enough properties set to recompute proper position inside the list.
	private void copySortByPropValueFromSharedMDO(FilteredFlatMDObject filteredMDO, FlatBaseMDObject sharedMDO) {
		// Null means no separate sort key; when the sort key is the representation property, the
		// representation has just been copied, so no extra copy is needed.
		OMFunction sortByProperty = filteredMDO.getMetaClass().getSortByProperty();
		if(sortByProperty != null && sortByProperty != filteredMDO.getMetaClass().getRepresentationProperty()) {
			filteredMDO.setValues(sortByProperty, sharedMDO.getValues(sortByProperty));
		}
	}
	
	
	
	private void fillContextsInFilteredMDOs() {
		Set /*FlatBaseMDObject*/ sharedMDOs = new HashSet();
		// Same pattern as representations: bulk-fill the shared objects, then copy the context
		// path to each filtered MDO.
		CollectionUtil.mapElementsAdding(fAllMDOsForContext, sharedMDOs, FilteredFlatMDObject.SHARED_MDO_GETTER_OR_CREATOR);
		MDAnalysisFacade.fillContext(sharedMDOs);
		
		for(Iterator iterator = fAllMDOsForContext.iterator(); iterator.hasNext();) {
			FilteredFlatMDObject mdo = (FilteredFlatMDObject) iterator.next();
			FlatBaseMDObject sharedMDO = mdo.getBackingSharedMDO();
			assert sharedMDO != null : DebugUtil.dump(mdo, true, true, true);
			mdo.setContextPath(sharedMDO.getContextPath());
		}
	}



	private void constructFetchFilter() {
		if(fFetchConfig.isFetchFiltered()) {
			QueryExecutor queryExecutor = new QueryExecutor(fFetchConfig.getVrql());
			// Runs only in filtered mode; otherwise fFetchFilter stays null.
			fFetchFilter = queryExecutor.constructFetchFilter(fFetchConfig);
		}
	}



	private void unravelViewPaths() {
		for(int i = 0; i < getFetchList().size(); i++) {
			VRPath vrPath = (VRPath) getFetchList().get(i);
			
			// An empty path is skipped before the last feature is read, which would otherwise use
			// index -1.
			if (vrPath.isEmpty()) {
				continue;
			}
			
			VRPath convertableVrPath = vrPath;
			EStructuralFeature lastFeat = vrPath.getEStructuralFeature(vrPath.size()-1);
			boolean addGenericLastFeat = false;
			
			// For x.y.g with g generic, x.y is converted and unravelled to the narrowest non-view
			// source class, and then g is appended again.
			if(InternalModelUtil.isGeneric(lastFeat)) {			
				// Generic last features are not unraveled, only re-appended
				convertableVrPath = vrPath.subPath(0, vrPath.size()-1);
				addGenericLastFeat = true;
			}
			// A path made only of a generic feature is left unchanged.
			if(convertableVrPath.isEmpty()) {
				continue;
			}
			
			PropertyPath pp = OM2VRConverterUtil.toPropertyPath(convertableVrPath);
			PropertyPath unraveledPP = pp.pathWithNarrowestNonViewSourceClass();
			vrPath = unraveledPP.toLogicalPath();

			if (addGenericLastFeat) {
				vrPath = vrPath.pathByAdding(lastFeat);
			}
			
			getFetchList().set(i, vrPath);
		}
	}



	private void determineRootPresentationRequest() {
		for(int i = 0; i < getFetchList().size(); i++) {
			VRPath path = (VRPath) getFetchList().get(i);
			// Only one-feature pseudo-paths act on the roots here; ensureRootMDOsList is
			// idempotent, so calling it on every branch is harmless.
			if(path.size() == 1) {
				String featName = path.getEStructuralFeature(0).getName();
				if("_vr_representation".equals(featName)) {
					ensureRootMDOsList();
					fAllMDOsForRepr.addAll(fRootMDOs);
				} else if("_vr_context".equals(featName)) {
					ensureRootMDOsList();
					fAllMDOsForContext.addAll(fRootMDOs);
				} else if("_vr_retired".equals(featName)) {
					ensureRootMDOsList();
					// Retired status is only computed for roots; groupSrcMDOsForBulkQueries skips
					// _vr_retired at every depth.
					markRetired(getLiveRids());
				}
			}
		}
	}



	private void ensureRootMDOsList() {
		if(fRootMDOs == null) {
			fRootMDOs = CollectionUtil.mapElements(fRequestedThinResults, OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
			
			if(fFetchConfig.isFetchFiltered()) {
				// Re-maps each backing MDO with NON_SHARED_FILTERED_MDO_CREATOR, so later casts to
				// FilteredFlatMDObject hold for roots.
				fRootMDOs = CollectionUtil.mapElements(fRootMDOs, FilteredFlatMDObject.NON_SHARED_FILTERED_MDO_CREATOR);
			}
		}
	}



	/**
	 * Groups root RIDs by physical class and, for each class, queries in batches of the class's
	 * chunk size which of the RIDs still exist; the RIDs returned form the live set.
	 */
	private Set getLiveRids() {
		List rids = CollectionUtil.mapElements(fRootMDOs, MDObject.RID_GETTER);
		MultiListHashMap physClassToRIDsMap = MDSQueryUtils.createPhysClassToRIDsMap(rids);
		
		final Set liveRids = new HashSet(rids.size());
		for(Iterator iterator = physClassToRIDsMap.keySet().iterator(); iterator.hasNext();) {
			final OMSimpleClass cls = (OMSimpleClass) iterator.next();
			
			List clsRids = physClassToRIDsMap.getValueList(cls);
			
			CollectionUtil.doInBatches(clsRids, MDHeuristics.getRidChunkSizeFor(cls), new BatchCommand() {
				public void execute(List subList) {
					// The batch becomes a quoted in-list; RIDs r1 and r2 give "('r1','r2')".
					String xmql = "select rid(x) from x in " + cls.getPhysicalName() + " where rid(x) in " + CollectionUtil.asString(subList, null, "('", "')", "','");
					List results = MDSQueryUtils.getByOneColumnReportQuery(cls.getPhysicalEPackage().getName(), xmql);
					liveRids.addAll(results);
				}
			});
		}
		
		return liveRids;
	}



	private void markRetired(Set /*String*/ liveRids) {
		for(Iterator iterator = fRootMDOs.iterator(); iterator.hasNext();) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) iterator.next();
			// Deflated MDOs are left as they are; any other root whose RID the query did not
			// return is marked retired.
			if(!flatMDO.isDeflated()) {
				if(!liveRids.contains(flatMDO.getRepositoryID().getRID())) {
					flatMDO.setRetired(true);
				}
			}
		}
	}



	private void determineFlatMdoCache() {
		// Only the first result is inspected, and its owning cache serves all later shared
		// lookups; a first result that is not a FlatBaseMDObject is rejected.
		EObject firstEObj = (EObject) fRequestedThinResults.get(0);
		BaseMDObject firstMDO = OM2VRConverterUtil.getBackingMDO(firstEObj);
		
		if(firstMDO instanceof FlatBaseMDObject) {
			FlatBaseMDObject mdo = (FlatBaseMDObject) firstMDO;
			fFlatMdoCache = mdo.getOwningFlatMdoCache();
		} else {
			throw new VRRuntimeException("Proxy, not from query result: " + StringUtil.toStringWithClassName(firstEObj));
		}
	}



	private void fetchLevel(int ppLevel) {
		groupSrcMDOsForBulkQueries(ppLevel);
		
		populateCurrentPathLevel();
		
		// While targets are exposed, the cache asserts that read values were preloaded, which
		// flags any value populateCurrentPathLevel did not fill; the previous setting is restored
		// in finally even if exposure throws.
		boolean prevPreloadAssertion = fFlatMdoCache.isAssertingPreloadOnGetValue();
		fFlatMdoCache.setAssertingPreloadOnGetValue(true);
		try {
			exposeTrgMDOsForNextPathLevel();
		} finally {
			fFlatMdoCache.setAssertingPreloadOnGetValue(prevPreloadAssertion);
		}
	}



	private void groupSrcMDOsForBulkQueries(int ppLevel) {
		fNextProp2SrcMDOsMap = createMultiMap();
		fPathPrefix2SrcMDOsMap = createMultiMap();
		
		for (Iterator iterator = getFetchList().iterator(); iterator.hasNext();) {
			VRPath vrPath = (VRPath) iterator.next();
			// Paths shorter than this depth are done and take no part.
			if(ppLevel >= vrPath.size()) {
				continue;
			}
			
			EStructuralFeature feat = vrPath.getEStructuralFeature(ppLevel);
			
			Collection srcMDOs = getSrcMDOs(vrPath, ppLevel);
			if(CollectionUtil.isEmpty(srcMDOs)) {
				continue;
			}

			String featName = feat.getName();
			// The id needs no fetch, and retired status is only handled for roots.
			if("_vr_id".equals(featName) ||
					"_vr_retired".equals(featName)) {
				continue;
			} else if("_vr_representation".equals(featName)) {
				// Pseudo-features are collected and not added to the prefix map, so a path never
				// continues past them.
				fAllMDOsForRepr.addAll(srcMDOs);
			} else if("_vr_context".equals(featName)) {
				fAllMDOsForContext.addAll(srcMDOs);
			} else {
				OMConcept prop = OM2VRConverterUtil.toOMConcept(feat);
				fNextProp2SrcMDOsMap.addAll(prop, srcMDOs);
				
				// At depth 1, path a.b gives property b and prefix a.b; targets exposed under a.b
				// become depth 2's sources.
				PropertyPath nextPrefix = OM2VRConverterUtil.toPropertyPath(vrPath.subPath(0, ppLevel+1));
				fPathPrefix2SrcMDOsMap.addAll(nextPrefix, srcMDOs);
			}
		}
	}



	private MultiMap createMultiMap() {
		return new MultiSetHashMap(89, 11);
	}



	private Collection getSrcMDOs(VRPath vrPath, int ppLevel) {
		Collection srcMDOs;
		// Depth 0 sources are the roots; deeper sources are the targets exposed under the prefix
		// one feature shorter, which may be null if that prefix exposed none.
		if(ppLevel == 0) {
			ensureRootMDOsList();
			srcMDOs = fRootMDOs;
		} else {
			PropertyPath prevPrefix = OM2VRConverterUtil.toPropertyPath(vrPath.subPath(0, ppLevel));
			srcMDOs = fPathPrefix2TrgMDOsMap.getValues(prevPrefix);
			if(CollectionUtil.size(srcMDOs) > 1) {
				// An identity set keeps one copy of a target reached from several sources, so it
				// is filled once.
				srcMDOs = new IdentityHashSet(srcMDOs); 
			}
		}
		return srcMDOs;
	}



	private void populateCurrentPathLevel() {
		for(Iterator iterator = fNextProp2SrcMDOsMap.keySet().iterator(); iterator.hasNext();) {
			OMFunction nextProp = (OMFunction) iterator.next();
			Collection srcMDOs = fNextProp2SrcMDOsMap.getValues(nextProp);
			assert srcMDOs != null;
			
			if(CollectionUtil.isEmpty(srcMDOs)) {
				continue;
			}
			
			// In filtered mode, values are loaded into the shared objects, not the filtered ones.
			Collection sharedSrcMDOs = getSharedMDOsFor(srcMDOs);
			
			if(nextProp.isTransitive() && (nextProp.isIndirectPhantom() || nextProp.isIndirectPhantomInverse())) {
				// A transitive reference (e.g. sub-categories at any depth) repeats its one-level
				// path while new objects appear, as RepetitionReference navigates.
				M2PPRequest request = new M2PPRequest(sharedSrcMDOs, nextProp.getPropertyPath().getQueryFormat().getQueryablePP());
				request.setTransitive(true);
				request.setGroupingPPs(true);
				MultiMap src2TrgMDOs = MDAnalyzer.navigateToEndValues(request);
				for(Iterator itSrcMDOs = sharedSrcMDOs.iterator(); itSrcMDOs.hasNext();) {
					FlatBaseMDObject srcMDO = (FlatBaseMDObject) itSrcMDOs.next();
					Collection trgMDOs = src2TrgMDOs.getValues(srcMDO);
					// A source with no targets gets an empty list rather than none, so
					// getFilteredTrgMDOs later reads a non-null value.
					srcMDO.setValues(nextProp, trgMDOs == null ? Collections.EMPTY_LIST : trgMDOs);
				}
			} else {
				// Non-transitive properties are bulk-filled along their property path, with text
				// values limited by getMaxTextChars.
				MDAnalyzer.fillFlatMDOsByPP(sharedSrcMDOs, nextProp.getPropertyPath(), getMaxTextChars());
			}

			// Primitive values are copied from shared to filtered MDOs here; reference values
			// reach filtered MDOs later through getFilteredTrgMDOs and the fetch filter.
			if(isFetchFiltering() && nextProp.isPrimitive()) {
				for(Iterator itSrcMDOs = srcMDOs.iterator(); itSrcMDOs.hasNext();) {
					FilteredFlatMDObject filteredMDO = (FilteredFlatMDObject) itSrcMDOs.next();
					
					FlatBaseMDObject sharedMDO = filteredMDO.getBackingSharedMDO();
					if(sharedMDO == null) {
						// A filtered MDO without a shared backing is reported and skipped, so one
						// bad object does not stop the copy for the rest.
						UAssert.fail(DebugUtil.dump(filteredMDO, true, true, true));
						continue;
					}
					
					if(nextProp.isDefinedIn(sharedMDO.getMetaClass())) {
						filteredMDO.setValues(nextProp, sharedMDO.getValues(nextProp));
					}
				}
			}
		}
	}



	private boolean isFetchFiltering() {
		return fFetchFilter != null;
	}



	private Collection getSharedMDOsFor(Collection /*FlatBaseMDObject | FilteredFlatMDObject*/ mdos) {
		if(fFetchConfig.isFetchFiltered()) {
			// Each MDO is swapped for the cache's unique flat MDO, so bulk fills land on the
			// shared instances.
			return CollectionUtil.mapElements(mdos, new ElementMapper() {
				public Object map(Object o) {
					FlatBaseMDObject mdo = (FlatBaseMDObject) o;
					return fFlatMdoCache.getOrCreateUniqueFlatFor(mdo);
				}});
		} else {
			return mdos;
		}
	}
	
	
	
	private FlatBaseMDObject getSharedMdoFor(FlatBaseMDObject mdo) {
		if(fFetchConfig.isFetchFiltered()) {
			return fFlatMdoCache.getOrCreateUniqueFlatFor(mdo);
		} else {
			return mdo;
		}
	}




	private int getMaxTextChars() {
		int max = Integer.MAX_VALUE;
		// Unlimited display means no text limit; otherwise the asset-page limit applies.
		if(!fFetchConfig.isShowingUnlimitedObjectsPerRef()) {
			max = MDHeuristics.getMaxCharsPerAttrInAssetPage();
		}
		return max;
	}
	
	
	
	private void exposeTrgMDOsForNextPathLevel() {
		fPathPrefix2TrgMDOsMap = createMultiMap();
		
		for(Iterator iterator = fPathPrefix2SrcMDOsMap.keySet().iterator(); iterator.hasNext();) {
			PropertyPath nextPrefix = (PropertyPath) iterator.next();
			OMFunction lastProp = nextPrefix.getLast();
			// A prefix ending in a primitive target has no objects to navigate, so it exposes
			// nothing.
			if(nextPrefix.getSimpleTargetOf().isPrimitive()) {
				continue;
			}
			
			Collection srcMDOs = fPathPrefix2SrcMDOsMap.getValues(nextPrefix);
			for(Iterator itSrcMDOs = srcMDOs.iterator(); itSrcMDOs.hasNext();) {
				FlatBaseMDObject srcMDO = (FlatBaseMDObject) itSrcMDOs.next();
				
				// Sources whose class lacks the property are skipped, since no value was loaded
				// for them.
				if(lastProp.isDefinedIn(srcMDO.getMetaClass())) {
					List filteredTrgMDOs = getFilteredTrgMDOs(srcMDO, lastProp, nextPrefix);
					
					// The full target list is stored before sortAndClipResults, which sorts the
					// source's stored values through sortValues; only the clipped list continues
					// to the next depth.
					srcMDO.setValues(lastProp, filteredTrgMDOs);
					
					filteredTrgMDOs = sortAndClipResults(srcMDO, lastProp, filteredTrgMDOs);
					
					fPathPrefix2TrgMDOsMap.addAll(nextPrefix, filteredTrgMDOs);
				}
			}
			
			logExposingNextLevel(srcMDOs, lastProp, nextPrefix);
		}
	}



	private void logExposingNextLevel(Collection srcMDOs, OMFunction lastProp, PropertyPath nextPrefix) {
		if(LOGGER.isDebugEnabled()) {
			// A prefix whose sources exposed nothing has no entry, hence emptyIfNull.
			Collection trgMDOs = CollectionUtil.emptyIfNull(fPathPrefix2TrgMDOsMap.getValues(nextPrefix));
			LOGGER.debug("Exposing next path level: " +
					"\n\tnextPrefix: " + nextPrefix + 
					"\n\tlastProp: " + lastProp + 
					"\n\tsrcMDOs: " + CollectionUtil.asString(srcMDOs, 10, null, "", "", ", ") + 
					"\n\ttrgMDOs: " + CollectionUtil.asString(trgMDOs, 10, null, "", "", ", "));
		}
	}



	private List /*FlatBaseMDObject | FilteredFlatMDObject*/ sortAndClipResults(FlatBaseMDObject srcMDO, OMFunction lastProp, List filteredTrgMDOs) {
		// Sorting and clipping happen only when the list is longer than the maximum and every item
		// has its sort key; otherwise the list continues unclipped. With a maximum of 20 and 25
		// sortable targets, items 20 to 24 are flagged as clipped and the first 20 are returned.
		if(filteredTrgMDOs.size() > getMaxShownObjectsPerRef() && canBeSorted(filteredTrgMDOs)) {
			filteredTrgMDOs = srcMDO.sortValues(lastProp);
			
			logClipping(srcMDO, lastProp, filteredTrgMDOs);
			
			filteredTrgMDOs = clipMDOs(filteredTrgMDOs, getMaxShownObjectsPerRef());
		}
		return filteredTrgMDOs;
	}



	private List /*FlatBaseMDObject | FilteredFlatMDObject*/ getFilteredTrgMDOs(
			FlatBaseMDObject srcMDO,
			OMFunction lastProp, PropertyPath nextPrefix) {
		
		FlatBaseMDObject sharedSrcMDO = getSharedMdoFor(srcMDO);
		
		// Values are always read from the shared MDO, where populateCurrentPathLevel loaded them.
		List sharedTrgMDOs = sharedSrcMDO.getValues(lastProp);
		assert sharedTrgMDOs != null : srcMDO + " -" + lastProp + "-> null";
		
		
		if(fFetchConfig.isFetchFiltered()) {
			// The fetch filter keeps a subset of the shared targets for this prefix and shared
			// source.
			List restrictedSharedVals = fFetchFilter.getAcceptedMDOs(nextPrefix, sharedSrcMDO, sharedTrgMDOs);
			
			List filteredTrgMDOs = CollectionUtil.mapElements(restrictedSharedVals, new ElementMapper() {
				public Object map(Object o) {
					FlatBaseMDObject sharedTrgMdo = (FlatBaseMDObject) o;
					// The wrapper is looked up first, so a shared target gets one filtered MDO per
					// fetch even when several sources reach it.
					FlatBaseMDObject filteredTrgMdo = (FlatBaseMDObject) fShared2FilteredMdoMap.get(sharedTrgMdo);
					if(filteredTrgMdo == null) {
						filteredTrgMdo = FilteredFlatMDObject.createFilteredMdo(sharedTrgMdo);
						fShared2FilteredMdoMap.put(sharedTrgMdo, filteredTrgMdo);
					}
					return filteredTrgMdo;
				}});
			return filteredTrgMDOs;
		} else {
			return sharedTrgMDOs;
		}
	}

	
	
	private List /*FlatBaseMDObject*/ clipMDOs(List /*FlatBaseMDObject*/ mdos, int firstIdxOfClippedMDOs) {
		// The caller guarantees the list is longer than the index, so at least one item is
		// flagged.
		assert firstIdxOfClippedMDOs < mdos.size() : mdos.size();
		for(int i = firstIdxOfClippedMDOs; i < mdos.size(); i++) {
			FlatBaseMDObject mdo = (FlatBaseMDObject) mdos.get(i);
			mdo.setClippedValues(true);
		}
		// The result is a subList view over the sorted list, holding only the shown items.
		return mdos.subList(0, firstIdxOfClippedMDOs);
	}



	private void logClipping(FlatBaseMDObject srcMDO, OMFunction lastProp, List trgMDOs) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Clipping list for:" +
					"\n\tsrcMDO: " + srcMDO + " - " + srcMDO.getID() +
					"\n\tprop: " + lastProp + 
					"\n\toriginal size: " + trgMDOs.size());
			// Logs the items beyond the shown maximum, up to 100 of them.
			LOGGER.debug("Clipped instances: " + 
					CollectionUtil.asString(trgMDOs.subList(getMaxShownObjectsPerRef(), trgMDOs.size()), 100, 
							null, "\n\t", "", "\n\t"));
		}
	}



	private boolean canBeSorted(List /*FlatBaseMDObject*/ mdos) {
		for(int i = 0; i < mdos.size(); i++) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) mdos.get(i);
			OMSimpleClass metaClass = flatMDO.getMetaClass();
			
			// An item sorted by representation needs its exact representation; any other item
			// needs its sort property set. One failing item makes the whole list unsortable.
			if(metaClass.isSortedByRepresentation()) {
				if(flatMDO.isPendingExactRepresentation()) {
					return false;
				}
			} else {
				if(!flatMDO.isSetAt(metaClass.getSortByProperty())) {
					return false;
				}
			}
		}
		return true;
	}



	private void ensureAllFetchFeaturesArePaths() {
		for(int i = 0; i < getFetchList().size(); i++) {
			EStructuralFeature feature = (EStructuralFeature) getFetchList().get(i);
			// Bare features become one-feature paths in the fetch list, so later code can treat
			// every entry as a VRPath.
			if(!(feature instanceof VRPath)) {
				getFetchList().set(i, VRPaths.asPath(feature));
			}
		}
	}
	
	
	
	private int getMaxShownObjectsPerRef() {
		return fFetchConfig.getMaxShownObjectsPerRef();
	}
	
	private List getFetchList() {
		return fFetchConfig.getFetchList();
	}
	
}
