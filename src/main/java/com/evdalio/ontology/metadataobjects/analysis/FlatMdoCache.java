package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.query.VRReachedInMemoryProcessingLimitException;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.fetch.MDCache;
import com.evdalio.ontology.model.FilteredFlatMDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.debug.DebugCodeReport;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * Cache of flat MDOs kept in a stack of frames. Lookups search from the top frame down to the base
 * frame at index 0, new objects go into the top frame, and every cached MDO in any frame is
 * counted in the read session's object count.
 */
public class FlatMdoCache implements MDCache {

	private static final Logger LOGGER = ULog.getLogger(FlatMdoCache.class);

	private ElementMapper fFullToFlatMdoMapper = new ElementMapper() {
		public Object map(Object o) {
			// Mapping through this mapper caches every object it maps as a side effect.
			return getOrCreateUniqueFlatFor((BaseMDObject) o);
		}
	};

	/**
	 * Saved path context maps of the enclosing path context scopes.
	 */
	private Stack fPathContextStack;
	private MultiMap fMdo2PathContextsMap;
	// Source   - Target   - Source Path Context - Target Path Context
	// ---------------------------------------------------------------
	// MDO/null /undefined /span                  /span
	//          /objNonMdo /diamond               /parent end
	//          /MDO       /side end              /opposite end
	//          /RID       /dangling reference    /RID of end
	private MultiMap fSrcTrgAndSrcPathContext2TrgPathContextMap;

	/**
	 * Property that controls behavior of get, getOrCreate to guarantee objects are loaded and saved.
	 */
	private boolean fAssertingPreloadOnGetValue;
	private final String fOriginLabel;
	private boolean fTempCache;

	private boolean fWriteMode;

	private Stack fFrames;
	private static final boolean NESTING_FRAMES = true;

	public static final String PUBLISHED_PATH_CONTEXTS_FOR_SPANS__TRACK_KEY = "maxPublishedPathContextsForSpans";	
	public static final String MDOS_WITH_PUBLISHED_PATH_CONTEXTS__TRACK_KEY = "maxMDOsWithPublishedPathContexts";	
	public static final String PUBLISHED_PATH_CONTEXTS_FOR_MDO__TRACK_KEY = "maxPublishedPathContextsForMDO";	
						
	public FlatMdoCache (String originLabel, boolean tempCache) {
		initMaps();
		fOriginLabel = originLabel;
		assert ! tempCache;

		// Temp caches just use FlexibleFlatMdos so won't be expanding to fill full objects from DB, so they
		// shouldn't be asserting in getValue() that they are loaded
		fTempCache = tempCache;
		fAssertingPreloadOnGetValue = ! tempCache;
	}

	private void initMaps () {
		fFrames = new Stack();
		fFrames.push(new CacheFrame());
		fPathContextStack = new Stack();
		fMdo2PathContextsMap = new MultiSetHashMap(128, 2);
		fSrcTrgAndSrcPathContext2TrgPathContextMap = new MultiSetHashMap(128, 4);
	}

	public FlatBaseMDObject getByRid(String rid) {
		// The assertion checks that parsing and re-serializing the RID reproduces it exactly.
		UniqueRepositoryID uid = UniqueID.createRepositoryID(rid);
		//Ensure round-trip doesn't change RID
		assert AssertionUtil.assertEquals(rid, uid.serialize());
		return getByUID(uid);
	}

	public FlatBaseMDObject getByUID(UniqueID uid) {
		// Searching from the top down means an entry in an inner request frame hides one for the
		// same UID in an outer frame.
		for (int i = fFrames.size() - 1; i >= 0; i--) {
			CacheFrame frame = (CacheFrame) fFrames.get(i);
			FlatBaseMDObject flatMDO = frame.getByUid(uid);
			if (flatMDO != null) {
				return flatMDO;
			}
		}
		return null;
	}

	public ElementMapper getFullToFlatMdoMapper() {
		return fFullToFlatMdoMapper;
	}
	
	/**
	 * Always returns non-flexible Flat MDO if cached full at any level. Else returns flex Flat MDO
	 * and cache flex Flat mdo so it maps to the full MDO if cached full later. If any mdo (full
	 * or flat) is cached, that mdos MDO class will be updated to the mdo class (if mdo class is
	 * subclass of current metaclass, since that objects real type must be a subclass of the current meta class).
	 * If passes in Flat MDO and only Flat MDO version available, will return a flat mdo for it. If
	 * Flat MDO is cached with same RID, and mdo type is not a subclass of cached mdo, will return
	 * the cached version so there is a unique instance for each UniqueID in the cache.
	 */
	public FlatBaseMDObject getOrCreateUniqueFlatFor(BaseMDObject mdo) {
		// An existing entry is always returned in preference to the argument, so there stays one
		// instance per UniqueID across all frames.
		FlatBaseMDObject flatMDO = getByUID(mdo.getID());
		if (flatMDO == null) {
			if (mdo instanceof MDObject) {
				MDObject fullMDO = (MDObject) mdo;
				flatMDO =  getOrCreateFlatForFullMDO(fullMDO);
			} else {
				if (mdo instanceof FilteredFlatMDObject) {
					// A filtered flat MDO is not cached itself. A new flexible copy with the same
					// ID, meta level and metaclass is cached in its place.
					flatMDO = new FlexibleFlatMDObject(mdo.getID(), mdo.getMetaLevel(), mdo.getMetaClass());
					flatMDO.setPendingExactRepresentation(mdo.isPendingExactRepresentation());
					encache(flatMDO); // Cache flex FlatMDO so if accessed at later metaClass, will be full object
				} else {
					// Cache the passed in flat MDO itself
					encache(mdo);
					// Any BaseMDObject that is neither an MDObject nor a FilteredFlatMDObject is
					// assumed to be a FlatBaseMDObject here.
					flatMDO = (FlatBaseMDObject) mdo; // E.g. if passed in EXFlatMDO but not in cache, return EX flat MDO, not new flex FlatMDO
				}
			}
		} else {
			// Ensure metaclass is the subclass instead to avoid having to fetch full object in EXMDO case, or calling code having to
			// rely on getMetaClass() to be accurate.
			if (mdo.getMetaClass().isSubclassOf(flatMDO.getMetaClass())) {
				flatMDO.setMetaClass(mdo.getMetaClass());
				if (mdo instanceof MDObject) {
					MDObject fullMDO = (MDObject) mdo;
					// Replace flexible Flat MDO with MDObject
					flatMDO.setFullMDO(fullMDO);
				}
			}
		}
		return flatMDO;
	}

	private FlatBaseMDObject getOrCreateFlatForFullMDO(MDObject fullMDO) {
		FlatBaseMDObject flatMDO = getByUID(fullMDO.getID());
		if (flatMDO == null) {
			flatMDO = FlexibleFlatMDObject.getFlatMdo(fullMDO);
			encache(flatMDO);
		} else {

			flatMDO.setFullMDO(fullMDO);
		}
		return flatMDO;
	}

	private CacheFrame getTopFrame() {
		return (CacheFrame) fFrames.peek();
	}

	private void encache(BaseMDObject mdo) {
		// A full MDO is routed through getOrCreateFlatForFullMDO, which calls back into this
		// method with the flat wrapper. The count is therefore raised once, for the flat object
		// only.
		if (mdo instanceof MDObject) {
			MDObject fullMDO = (MDObject) mdo;
			getOrCreateFlatForFullMDO(fullMDO);
		} else {
			FlatBaseMDObject flatMDO;
			// The limit is checked before anything is added, so a throw leaves both the frames and
			// the session count unchanged.
			checkObjectCount();
			int prevCount = countMDOs();
			int prevTopFrameCount = getTopFrame().countMDOs();
			getTopFrame().encache(mdo);
			// These assertions expect the top frame to gain exactly one entry. Caching a UID that
			// is already in the top frame would break them.
			assert AssertionUtil.assertEquals(prevCount + 1, countMDOs());
			assert AssertionUtil.assertEquals(prevTopFrameCount + 1, getTopFrame().countMDOs());
			// Every increment here is matched by a decrement in release() or endRequestScope().
			// Adding to a frame without going through encache would unbalance the session count.
			incrementObjectCount();
			if (fTempCache) {
				flatMDO = (FlatBaseMDObject) mdo;
				flatMDO.setOwnedByTempFlatMdoCache(this);
			}
		}
	}

	/**
	 * Throws when the total in-memory object count reaches the maximum configured on MDHeuristics.
	 */
	private void checkObjectCount() {
		ReadSession readSession = PersistenceUtil.getReadSession();
		// This compares the global in-memory total, not this cache's size. It throws once the
		// total reaches the maximum: with a maximum of 1000, a total of 999 allows one more object
		// and a total of 1000 throws.
		if (ReadSession.getTotalObjectsInMemoryCount() >= MDHeuristics.getMaxObjectsInMemory()) {
			throw new VRReachedInMemoryProcessingLimitException(MDHeuristics.getMaxObjectsInMemory(), readSession.getObjectCount());
		}
	}

	private void incrementObjectCount() {
		ReadSession readSession = PersistenceUtil.getReadSession();
		if (impactsObjectCount()) {
			readSession.incrementObjectCount();
			logCounterStates();
		}
		readSession.assertObjectCount();
	}

	private void logCounterStates() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("-----------------");
			LOGGER.debug("PersistenceUtil.getReadSession().getObjectCount() = " + PersistenceUtil.getReadSession().getObjectCount());
			LOGGER.debug("ReadSession.getTotalObjectsInMemoryCount() = " + ReadSession.getTotalObjectsInMemoryCount());
			LOGGER.debug("getMdoCount() = " + countMDOs());
			LOGGER.debug("dumpStats() = " + dumpStats());
		}
	}

	public boolean isTempCache() {
		return fTempCache;
	}

	public String getOriginLabel() {
		return fOriginLabel;
	}

	public boolean isAssertingPreloadOnGetValue() {
		return fAssertingPreloadOnGetValue;
	}

	public void setAssertingPreloadOnGetValue(boolean assertingPreloadOnGetValue) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Setting assert from " + fAssertingPreloadOnGetValue + " to " + assertingPreloadOnGetValue  + "\n\t" + fOriginLabel, new Exception("Stack"));
		}
		fAssertingPreloadOnGetValue = assertingPreloadOnGetValue;
	}

	/**
	 * release() must run before initMaps(), because it reads the MDO count of the frames that
	 * initMaps() discards.
	 */
	public void clear() {
		release();
		initMaps();
		PersistenceUtil.getReadSession().assertObjectCount();
	}

	public void release() {

		// Include sub frames when releasing the MDO references as an MDO in any frame is
		// counted in the session's object count
		ReadSession readSession = PersistenceUtil.getReadSession();
		readSession.assertObjectCount();
		if (impactsObjectCount()) {
			// The count covers all frames, not just the top one.
			readSession.decrementObjectCount(countMDOs());
		}
	}

	public int countMDOs() {
		int totalCnt = 0;
		for (int i = 0; i < fFrames.size(); i++) {
			CacheFrame cacheFrame = (CacheFrame) fFrames.get(i);
			totalCnt += cacheFrame.countMDOs();
		}
		return totalCnt;
	}

	/**
	 * @return the fWriteMode
	 */
	public boolean isWriteMode() {
		return fWriteMode;
	}

	/**
	 * See isWriteMode()
	 * @param writeMode the fWriteMode to set
	 */
	public void setWriteMode(boolean writeMode) {
		fWriteMode = writeMode;
	}

	@Override
	public String toString() {
		return getOriginLabel() + "\n" +
			   "\tasserting preloaded: " + isAssertingPreloadOnGetValue() + "\n" +
			   "\twrite mode: " + isWriteMode();
	}

	void addTrgPathContext(BaseMDObject srcMDO, Object trgObj, PathContext srcPathContext, PathContext trgPathContext) {
		// Source   - Target   - Source Path Context - Target Path Context
		// ---------------------------------------------------------------
		// MDO/null /undefined /span                  /span
		//          /objNonMdo /diamond               /parent end
		//          /MDO       /side end              /opposite end
		//          /RID       /dangling reference    /RID of end
		List compoundKey = getCompoundKey(srcMDO, trgObj, srcPathContext);
		fSrcTrgAndSrcPathContext2TrgPathContextMap.add(compoundKey, trgPathContext);
		DebugCodeReport.updateMax(PUBLISHED_PATH_CONTEXTS_FOR_SPANS__TRACK_KEY, fSrcTrgAndSrcPathContext2TrgPathContextMap.getKeyCount());
	}

	Collection getTrgPathContexts(BaseMDObject srcMDO, Object trgObj, PathContext srcPathContext) {
		// Source   - Target   - Source Path Context - Target Path Context
		// ---------------------------------------------------------------
		// MDO/null /undefined /span                  /span
		//          /objNonMdo /diamond               /parent end
		//          /MDO       /side end              /opposite end
		//          /RID       /dangling reference    /RID of end
		List compoundKey = getCompoundKey(srcMDO, trgObj, srcPathContext);
		return fSrcTrgAndSrcPathContext2TrgPathContextMap.getValues(compoundKey);
	}

	boolean hasTrgPathContexts(BaseMDObject srcMDO, Object trgObj, PathContext srcPathContext) {
		// The empty check skips building a key when nothing has been published.
		if (fSrcTrgAndSrcPathContext2TrgPathContextMap.isEmpty()) {
			return false;
		} else {
			List compoundKey = getCompoundKey(srcMDO, trgObj, srcPathContext);
			return fSrcTrgAndSrcPathContext2TrgPathContextMap.containsKey(compoundKey);
		}
	}

	/**
	 * The key is a three-element list compared element by element, so the same source, target and
	 * source path context always hit the same entry. Per the table above, the source may be null.
	 */
	private List getCompoundKey(BaseMDObject srcMDO, Object trgObj, PathContext srcPathContext) {
		List compoundKey = CollectionUtil.asList((new Object [] {srcMDO, trgObj, srcPathContext}));
		return compoundKey;
	}

	public void addPathContextFor(BaseMDObject mdo, PathContext pathContext) {
		fMdo2PathContextsMap.add(mdo, pathContext);
		DebugCodeReport.updateMax(MDOS_WITH_PUBLISHED_PATH_CONTEXTS__TRACK_KEY, fMdo2PathContextsMap.getKeyCount());
		DebugCodeReport.updateMax(PUBLISHED_PATH_CONTEXTS_FOR_MDO__TRACK_KEY, fMdo2PathContextsMap.getValueCount(mdo));
	}

	public Collection getPathContextsFor(BaseMDObject mdo) {
		return fMdo2PathContextsMap.getValues(mdo);
	}

	public void removePathContextsFor(BaseMDObject mdo) {
		fMdo2PathContextsMap.removeValues(mdo);
	}

	/**
	 * Each path context scope starts with an empty map, and the enclosing map is restored by
	 * endPathContextScope(). Calls must be paired: an unmatched end pops an empty Stack and throws
	 * EmptyStackException.
	 */
	public void beginPathContextScope() {
		fPathContextStack.push(fMdo2PathContextsMap);
		fMdo2PathContextsMap = new MultiSetHashMap(11, 1);
	}

	public void endPathContextScope() {
		fMdo2PathContextsMap = (MultiMap) fPathContextStack.pop();
	}

	/**
	 * Every frame of the other cache, base first, is merged into this cache's current top frame,
	 * so the other cache's frame structure is not kept.
	 */
	public void includeFrom(FlatMdoCache cache) {
		Stack otherCacheFrames = cache.fFrames;
		for (int i = 0; i < otherCacheFrames.size(); i++) {
			CacheFrame cacheFrame = (CacheFrame) otherCacheFrames.get(i);
			getTopFrame().includeFrom(cacheFrame);
		}
	}

	public List getResultRows(String xmql) {
		for (int i = fFrames.size() - 1; i >= 0; i--) {
			CacheFrame frame = (CacheFrame) fFrames.get(i);
			List resultRows = frame.getResultRows(xmql);
			if (resultRows != null) {
				return resultRows;
			}
		}
		return null;
	}

	public void putResultRows(String xmql, List rows) {
		getTopFrame().putResultRows(xmql, rows);
	}

	public void beginRequestScope () {
		fFrames.push(new CacheFrame());
	}

	/**
	 * The top frame's MDOs are subtracted from the session count before the frame is popped.
	 * Popping first would subtract the wrong frame's count.
	 */
	public void endRequestScope () {
		ReadSession readSession = PersistenceUtil.getReadSession();
		if (impactsObjectCount()) {
			readSession.decrementObjectCount(getTopFrame().countMDOs());
		}
		fFrames.pop();
		readSession.assertObjectCount();
	}

	private boolean impactsObjectCount() {
		return true;
	}

	public MultiListMap getValueMap(FlatBaseMDObject flatMDO, OMFunction prop) {
		// Properties held in the base frame are read only from there. Other properties are
		// searched from the top down, and a frame counts only if its value map already holds this
		// property.
		if (alwaysInBaseFrame(prop)) {
			return getBaseFrame().getValueMap(flatMDO);
		} else {
			for (int i = fFrames.size() - 1; i >= 0; i--) {
				CacheFrame frame = (CacheFrame) fFrames.get(i);
				MultiListMap valueMap = frame.getValueMap(flatMDO);
				if (valueMap != null && valueMap.containsKey(prop)) {
					return valueMap;
				}
			}
			return null;
		}
	}

	/**
	 * Values of properties derived by a deflated object provider or physically queried are kept in the base frame.
	 */
	private boolean alwaysInBaseFrame(OMFunction prop) {
		if (prop.isDerivedByCustomProviderOrSubclassOf(VRDeflatedObjectProvider.class)) {
			return true;
		}
		return prop.isPhysQueried();
	}

	public MultiListMap getOrCreateValueMap(FlatBaseMDObject flatMDO, OMFunction prop) {
		// Values are created in the same frame that getValueMap() reads for this property, so
		// reads and writes agree.
		CacheFrame frame = alwaysInBaseFrame(prop) ? getBaseFrame() : getTopFrame();
		return frame.getOrCreateValueMap(flatMDO);
	}

	public String dumpStats() {
		StringBuffer buf = new StringBuffer(200);
		buf.append("Total MDOs: " + countMDOs());
		buf.append(", fPathContextStack: " + fPathContextStack.size());
		buf.append(", fMdo2PathContextsMap: " + fMdo2PathContextsMap.dumpTotalStats());
		buf.append(", fSrcTrgAndSrcPathContext2TrgPathContextMap: " + fSrcTrgAndSrcPathContext2TrgPathContextMap.dumpTotalStats());
		buf.append("\tFrames:");
		for (int i = fFrames.size() -1; i >= 0; i--) {
			CacheFrame frame = (CacheFrame) fFrames.get(i);
			buf.append("\n\t\t" + i + ". " + frame.dumpStats() + "; ");
		}
		return buf.toString();
	}

	/**
	 * Resident MDOs of this cache don't know a priori who the attribute values belong to so
	 * we patch them in here so the FlatMDOs can perform physical queries for properties.
	 */
	public void transferValuesToFlatMDOs() {
		// Only value maps in the base frame are transferred. Maps held in request frames are not
		// attached to their flat MDOs.
		CacheFrame baseCacheFrame = getBaseFrame();
		for (Iterator iterator = baseCacheFrame.getMapOfUid2ValueMaps().keySet().iterator(); iterator.hasNext();) {
			 UniqueID uid = (UniqueID) iterator.next();
			FlatBaseMDObject flatMDO = getByUID(uid);
			if (flatMDO != null) {
				MultiListMap valueMap = baseCacheFrame.getValueMap(flatMDO);
				if (valueMap != null) {
					flatMDO.setOffSessionValueMap(valueMap);
				}
			}
		}
	}

	/**
	 * Physical queries are only routed to the base frame.
	 */
	private CacheFrame getBaseFrame() {
		CacheFrame baseCacheFrame = (CacheFrame) fFrames.get(0);
		return baseCacheFrame;
	}

	/**
	 * ONLY for initing the cache from a master cache. Otherwise use getOrCreateValueMap().
	 * @param flatMDO
	 * @param valuesMap
	 */
	public void setValuesMap(FlatBaseMDObject flatMDO, MultiListMap valuesMap) {
		// The value map is stored under the passed flatMDO in the top frame, even when the cache
		// already holds another instance for its UID.
		getOrCreateUniqueFlatFor(flatMDO); // Ensure in cache and check mdo class
		getTopFrame().setValueMap(flatMDO, valuesMap);
	}

	public String dumpValueMapsFor(FlatBaseMDObject flatMDO) {
		return dumpValueMaps(flatMDO);
	}

	public String dumpValueMaps() {
		return dumpValueMaps(null);
	}

	private String dumpValueMaps(FlatBaseMDObject flatMDO) {
		TreeStringBuffer buf = new TreeStringBuffer(500);
		buf.indent();

		for (int i = fFrames.size() -1; i >= 0; i--) {
			CacheFrame frame = (CacheFrame) fFrames.get(i);
			buf.append("" + i + ". " + frame.dumpStats());
			buf.indent();
			if (flatMDO != null) {
				MultiListMap valueMap = frame.getValueMap(flatMDO);
				if (valueMap != null) {
					buf.append(valueMap.toSortedString());
				}
			} else {
				for (Iterator iterator = frame.getMapOfUid2ValueMaps().keySet().iterator(); iterator.hasNext();) {
					UniqueID curUID = (UniqueID) iterator.next();
					FlatBaseMDObject mdo = getByUID(curUID);
					// A UID with values but no cached MDO is described by its class and UID. Its
					// value map is read straight from the frame's raw map.
					String mdoRepr = mdo != null ? "" + mdo : "<not cached>, " + getM2().getClassManager().getClassFromInstanceRID(curUID.serialize()) + ", " + curUID;
					MultiListMap valueMap = mdo != null ? frame.getValueMap(mdo) : (MultiListMap) frame.getMapOfUid2ValueMaps().get(curUID);
					assert valueMap != null : mdoRepr;
					buf.append("" + mdoRepr + "\n");
					buf.indent();
					buf.append(valueMap.toSortedString());
					buf.dedent();
				}
			}
			buf.dedent();
		}
		buf.dedent();
		return buf.toString();
	}

	private OntologyImpl getM2() {
		OntologyImpl getM2 = PersistenceUtil.getProjectModel().getMetaModel();
		return getM2;
	}

	public int getFrameCount() {
		return fFrames.size();
	}

	public String dumpMdos() {
		StringBuffer buf = new StringBuffer();


		// Only the top frame is dumped.
		buf.append(getTopFrame().dumpMdos());
		return buf.toString();
	}

}
