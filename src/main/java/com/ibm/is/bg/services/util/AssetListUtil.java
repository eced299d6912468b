/*
 * Resolves asset lists that are kept in the services session state under a cache id. Before a
 * change set is used, attachAssetListProxies replaces the detached list in each multi-valued
 * reference property with the cached list its search points to. It copies the update mode across
 * and refreshes the cached list's internal data. A list without a live cached counterpart is left
 * as it is. performAssetListAction runs a callback over the selected items of a cached list in
 * batches.
 */
package com.ibm.is.bg.services.util;

import com.ibm.iis.services.framework.ServicesSession;
import com.ibm.is.bg.services.exceptions.CachedItemNotFoundException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.model.AssetList;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.ChangeSet;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;

public class AssetListUtil {
	/**
	 * Returns null for a missing entry unless the flag asks for CachedItemNotFoundException; a
	 * session value of another type under the id fails with ClassCastException.
	 */
	public static CachedAssetList getCachedAssetList(String cacheId, boolean throwExceptionIfMissing) {
		CachedAssetList cachedAssetList = (CachedAssetList) ServicesSession.getState().get(cacheId);
		if (throwExceptionIfMissing && cachedAssetList==null)
			throw new CachedItemNotFoundException(cacheId);
		return cachedAssetList;
	}
	
	/**
	 * Returns its argument unchanged when it is not detached, has no search or cache id, or when
	 * the cached list has expired from the session.
	 */
	private static AssetList getBackedAssetList(AssetList assetList) { 
		if (!(assetList instanceof DetachedAssetList))
			return assetList;  //nothing to be done
		
		DetachedAssetList detachedList = (DetachedAssetList)assetList;
		String cacheId = detachedList.getSearch()==null ? null : detachedList.getSearch().getCacheId();
		if (cacheId==null) 
			return detachedList;  //nothing to be done
		
		CachedAssetList backedAssetList = getCachedAssetList(cacheId, false);
		if (backedAssetList==null)
			return detachedList;  //cached list no longer present
		
		// The detached list's update mode is written onto the session's cached list, so that
		// shared object changes for later users too.
		backedAssetList.setUpdateMode(detachedList.getUpdateMode()); 
		return backedAssetList;
	}

	public static void attachAssetListProxies(ChangeSet changeSet) {
		for (Property property : changeSet.getProperties()) {
			if (property instanceof MultiValueReferenceProperty) {
				MultiValueReferenceProperty multiValueReferenceProperty = (MultiValueReferenceProperty)property;
				AssetList originalAssetList = multiValueReferenceProperty.getValue();
				AssetList assetList = getBackedAssetList(originalAssetList);
				if (assetList instanceof CachedAssetList)
					((CachedAssetList)assetList).updateInternalCache(); // update the internal info before attaching
				// The value is set even when no cached list was found, which then simply stores
				// the original list again.
				multiValueReferenceProperty.setValue(assetList);
			}
		}
	}

	/**
	 * Unlike the other members this is an instance method; a missing cache id throws
	 * CachedItemNotFoundException.
	 */
	public void performAssetListAction(String cacheId, AssetListItemsCallback callback, int batchSize) {
		CachedAssetList cachedResult = getCachedAssetList(cacheId, true);
		cachedResult.forEachSelected(callback, batchSize);
	}
}
