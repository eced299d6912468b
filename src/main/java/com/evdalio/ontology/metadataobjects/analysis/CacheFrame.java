/*
 * Caches analysis data in three maps: flat metadata objects by unique ID, query result rows by
 * XMQL text, and per-object multi-maps of property values keyed by the object's ID. Callers fill
 * it through encache, putResultRows and getOrCreateValueMap, read it back by ID or query string,
 * and merge another frame in with includeFrom, where value maps for the same object are combined
 * rather than replaced. dumpStats and dumpMdos give sizes and a sample for logging.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiSequenceCompactMap;
import com.evdalio.util.collections.MultiSequenceHashMap;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CacheFrame {

	private static final Logger LOGGER = ULog.getLogger(CacheFrame.class);

	private Map fUid2MdoMap = new HashMap(89);  // of UID --> FlatBaseMDObject

	private Map fXmql2RowsMap = new HashMap(89);  // of String (XMQL) --> List of result rows

	private Map fMapOfUid2ValueMaps = new HashMap(89);  // MDO ID --> MultiListMap of property values

	
	Map getMapOfUid2ValueMaps() {
		return fMapOfUid2ValueMaps;
	}


	public FlatBaseMDObject getByRid(String rid) {
		FlatBaseMDObject flatMDO = getByUid(toUid(rid));
		return flatMDO;
	}


	public FlatBaseMDObject getByUid(UniqueID uid) {
		FlatBaseMDObject flatMDO = (FlatBaseMDObject)fUid2MdoMap.get(uid);
		return flatMDO;
	}


	private UniqueRepositoryID toUid(String rid) {
		return UniqueID.createRepositoryID(rid);
	}


	/**
	 * Keyed by the object's ID; with assertions enabled, caching a second object under an existing
	 * ID fails, otherwise the later object replaces the earlier one.
	 */
	void encache(BaseMDObject mdo) {
		Object prev = fUid2MdoMap.put(mdo.getID(), mdo);
		assert prev == null : prev;
	}


	public int countMDOs() {
		return fUid2MdoMap.size();
	}


	public List getResultRows(String xmql) {
		return (List)fXmql2RowsMap.get(xmql);
	}


	public void putResultRows(String xmql, List rows) {
		fXmql2RowsMap.put(xmql, rows);
	}

	
	/**
	 * Objects and result rows of the other frame overwrite entries with equal keys here, while
	 * value maps are merged per key.
	 */
	public void includeFrom(CacheFrame cacheFrame) {
		fUid2MdoMap.putAll(cacheFrame.fUid2MdoMap);
		fXmql2RowsMap.putAll(cacheFrame.fXmql2RowsMap);
		mergeValueMapsFrom(cacheFrame);
	}


	/**
	 * A key missing here takes the other frame's map instance itself, so later changes through
	 * either frame show in both; a key present in both gets the other map's entries added to this
	 * frame's map.
	 */
	private void mergeValueMapsFrom(CacheFrame cacheFrame) {
		Iterator iterator = cacheFrame.fMapOfUid2ValueMaps.keySet().iterator();
		while (iterator.hasNext()) {
			final Object key = iterator.next();
			MultiListMap otherValueMap = cacheFrame.getValueMapInternal(key);
			MultiListMap thisValueMap = getValueMapInternal(key);
			if (thisValueMap == null) {
				fMapOfUid2ValueMaps.put(key, otherValueMap);
			}
			else {
				thisValueMap.addAll(otherValueMap);
			}
		}
	}


	/**
	 * Callers must make sure no map exists for the object yet, as getOrCreateValueMap does; every
	 * map created here is a CompactValueMultiMap.
	 */
	private MultiListMap createValueMap(FlatBaseMDObject flatMDO) {
		final Object key = getKeyForValueMap(flatMDO);
		assert fMapOfUid2ValueMaps.get(key) == null : flatMDO;
		MultiListMap map = new CompactValueMultiMap();
		fMapOfUid2ValueMaps.put(key, map);
		return map;
	}

	
	public MultiListMap getValueMap(FlatBaseMDObject flatMDO) {
		return getValueMapInternal(getKeyForValueMap(flatMDO));
	}


	public MultiListMap getValueMapInternal(final Object key) {
		return (MultiListMap)fMapOfUid2ValueMaps.get(key);
	}


	/**
	 * Example: two value maps holding 3 and 1 property keys with 5 values in all, plus one query
	 * with 4 rows, give "fMapOfRid2ValueMaps: 2-4->5, fXmql2RowsMap: 1->4" after the object count.
	 */
	public String dumpStats() {
		StringBuffer buf = new StringBuffer(50);
		buf.append("fRid2MdoMap: " + fUid2MdoMap.size());
		addMapOfRid2ValuesMapsStats(buf);
		addXmql2RowsStats(buf);
		return buf.toString();
	}


	private void addMapOfRid2ValuesMapsStats(StringBuffer buf) {
		int totalPropCount = 0;
		int totalValueCount = 0;
		Iterator iterator = fMapOfUid2ValueMaps.values().iterator();
		while (iterator.hasNext()) {
			final MultiListMap multiMap = (MultiListMap)iterator.next();
			totalPropCount += multiMap.getKeyCount();
			totalValueCount += multiMap.getTotalValueCount();
		}
		buf.append(", fMapOfRid2ValueMaps: " + fMapOfUid2ValueMaps.size() + "-" + totalPropCount + "->" + totalValueCount);
	}


	private void addXmql2RowsStats(StringBuffer buf) {
		int totalRowCount = 0;
		Iterator iterator = fXmql2RowsMap.values().iterator();
		while (iterator.hasNext()) {
			final Collection rows = (Collection)iterator.next();
			totalRowCount += rows.size();
		}
		buf.append(", fXmql2RowsMap: " + fXmql2RowsMap.size() + "->" + totalRowCount);
	}


	public void setValueMap(FlatBaseMDObject flatMDO, MultiListMap valuesMap) {
		fMapOfUid2ValueMaps.put(getKeyForValueMap(flatMDO), valuesMap);
	}


	public MultiListMap getOrCreateValueMap(FlatBaseMDObject flatMDO) {
		MultiListMap valueMap = getValueMap(flatMDO);
		if (valueMap == null) {
			valueMap = createValueMap(flatMDO);
		}
		return valueMap;
	}

	/**
	 * Uses the object's ID, the same key encache uses for the object map, so both maps line up per
	 * object.
	 */
	Object getKeyForValueMap(FlatBaseMDObject flatMDO) {
		return flatMDO.getID();
	}


	public String dumpMdos() {
		// At most ten objects are listed.
		return CollectionUtil.asString(fUid2MdoMap.values(), 10, null, "\n\t", "", "\n\t");
	}

	
	private static class ValueMultiMap extends MultiSequenceHashMap {

        public ValueMultiMap() {
			super(1, 1, false);
		}

		@Override
		protected int getHashSetBackingThreshold() {
			return 10;
		}


		/**
		 * Keys are properties; a key counts as single-valued when its property's target is not
		 * multi-valued.
		 */
		@Override
		protected boolean isSurelySingleValueKey(final Object key) {
			OMFunction prop = (OMFunction)key;
			return !prop.getTarget().isMultiValued();
		}

	}

	public static class CompactValueMultiMap extends MultiSequenceCompactMap {

		public CompactValueMultiMap() {
		}

		/**
		 * Same single-value rule as ValueMultiMap, applied on the compact map base.
		 */
		@Override
		protected boolean isSurelySingleValueKey(final Object key) {
			OMFunction prop = (OMFunction)key;
			return !prop.getTarget().isMultiValued();
		}

	}

}
