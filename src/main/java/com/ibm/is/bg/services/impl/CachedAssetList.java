package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetList;
import com.ibm.is.bg.services.model.AssetListEObjectsCallback;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.bg.services.model.Search;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Asset list backed by a query result plus pending added and removed VRID sets. Added and removed
 * values are resolved from those sets; getValues always throws.
 */
public class CachedAssetList implements AssetList{

    private static final long serialVersionUID = -4856182358455212128L;
	public static final Logger LOGGER = ULog.getLogger(CachedAssetList.class);
	
	/**
	 * The selected items in this list.
	 */
	private Selection selection;
	
	/**
	 * The search object that holds the query condition for this asset list.
	 */
	private Search search;
	
	/**
	 * The result object holding the items returned by the search query, merged with
	 * the results for items added through {@link #addItems(List)}.
	 */
	private VRQueryResult queryResult;
	
	/**
	 * Used to store the assets which have been added to this asset list, but have not been
	 * committed as part of the search or the original set (i.e., created from original query
	 * results or the queryResult). 
	 */
	private Set<VRID> addedItems = new HashSet<VRID>();
	/**
	 * Used to store the assets which have been removed from this asset list.
	 */
	private Set<VRID> removedItems = new HashSet<VRID>();
	
	private List<MetaClass> metaClasses;
	
	@SuppressWarnings("unused")
	private String updateMode = "additive";
	
	/**
	 * Filled lazily by updateInternalCache and never reset when the added or removed sets change,
	 * so call updateInternalCache after such changes to see them.
	 */
	private List<Asset> cachedAddedValues;
	private List<Asset> cachedRemovedValues;
	
    public String getUpdateMode() {
		return updateMode;
	}

	public void setUpdateMode(String updateMode) {
		this.updateMode = updateMode;
	}
	
	/**
	 * Constructs a new asset list from the given search and query result.
	 * 
	 * @param search
	 * @param queryResult
	 */
	public CachedAssetList(Search search, VRQueryResult queryResult){
		this.queryResult = queryResult;
		this.search = search;
		// The selection keeps a back-reference to this list, so selectAll always reads the current
		// queryResult.
		this.selection = new Selection(this);
	}
	
	/**
	 * @see com.ibm.is.bg.services.model.AssetList#getSelection()
	 */
	public Selection getSelection() {
		return this.selection;		
	}
	
	/**
	 * @see com.ibm.is.bg.services.model.AssetList#getSearch()
	 */
	public Search getSearch() {
		return search;
	}
	
	/**
	 * @see com.ibm.is.bg.services.model.AssetList#setSearch(Search)
	 */
	public void setSearch(Search search) {
		this.search = search;
	}

	/**
	 * @return The {@link VRQueryResult} made with the search involved.
	 */
	public VRQueryResult getQueryResult() {
		return queryResult;
	}

	/**
	 * @param queryResult The {@link VRQueryResult} to set for this object.
	 */
	public void setQueryResult(VRQueryResult queryResult) {
		this.queryResult = queryResult;
	}

	/**
	 * @return Returns the added items that are not part of the query results
	 */
	public Set<VRID> getAddedItems() {
		// Returns the live set rather than a copy; changes made by the caller change this list's
		// state.
		return addedItems;
	}

	/**
	 * This method sets the added items to the set of items provided.
	 * 
	 * @param addedItems
	 */
	public void setAddedItems(Set<VRID> addedItems) {
		this.addedItems = addedItems;
	}
	
	/**
	 * @return the removed items list.
	 */
	public Set<VRID> getRemovedItems() {
		return removedItems;
	}

	/**
	 * Set the removed items list to the given set of VRIDs.
	 * 
	 * @param removedItems
	 */
	public void setRemovedItems(Set<VRID> removedItems) {
		this.removedItems = removedItems;
	}

	/**
	 * @see com.ibm.is.bg.services.model.AssetList#forEachSelected(com.ibm.is.bg.services.model.AssetListItemsCallback, int)
	 */
	public void forEachSelected(AssetListItemsCallback callback, int batchSize) { 
		forEachSelected(callback, batchSize, false);
	}
	
    public void forEachSelected(AssetListItemsCallback callback, int batchSize, boolean clearCaches) {
        // Hands the selected VRIDs to the callback in batches of at most batchSize.
        int numSelected = this.selection.getNumSelected();
        // numSelected is taken before the loop, so the last partial batch is flushed on the last
        // item. Example: 2500 selected with batchSize 1000 gives batches of 1000, 1000 and 500.
        // With nothing selected, the callback is never called.
        int numProcessed = 0;
        List<VRID> batch = new ArrayList<VRID>(batchSize);
        try {
            for (VRID vrid : selection) {
                batch.add(vrid);
                numProcessed++;
                if (numProcessed == numSelected || batch.size() == batchSize) {
                    callback.execute(batch);
                    if (clearCaches == true) {
                        // Runs after the callback, so each batch is fully processed before the read
                        // session caches are cleared.
                        PersistenceUtil.getReadSession().clearCaches();
                    } 
                    batch = new ArrayList<VRID>(batchSize);
                }
            }
        } finally {
            // Closes the query result even though only the selection was iterated, including when
            // nothing is selected or a callback throws.
            queryResult.closeRead();        
        }
    }
    
	public void forEach(AssetListEObjectsCallback callback, int batchSize) {
		// Walks the whole query result, not the selection or the pending added and removed sets.
		// closeRead is reached on every path, including an empty result.
		try {
			int numTotal = this.queryResult.size();
			if (numTotal == 0) {
				return;
			}
			for (int fromIndex = 0; fromIndex < numTotal ? true : false; fromIndex += batchSize) {
				// getRange takes a start and a count here. Example: 2500 items with batchSize 1000
				// gives (0,1000), (1000,1000), (2000,500).
				callback.execute(queryResult.getRange(fromIndex, Math.min(batchSize, numTotal - fromIndex)));
			}
		} finally {
			queryResult.closeRead();
		}
	}

    /**
     * Finds the EClasses of the selected repository objects.
     * 
     * @return Set<EClass> which is the unique set of EClasses related to the list of RepositoryObjects represented by the set of VRIDs selected.
     */
	public Set<EClass> getUniqueSelectedEClasses() {
        final Set<EClass> eClasses = new HashSet<EClass>();
	    // Uses batches of 1000 with cache clearing, and fetches no extra paths for each object.
	    forEachSelected(new AssetListItemsCallback() {
            @Override
            public void execute(List<VRID> vrids) {
                List<EObject> eObjects = VRSessionsTL.getReadSession().fetchByVRIDs(vrids, Collections.EMPTY_LIST);
                for (EObject eObj : eObjects) {
                    eClasses.add(eObj.eClass());
                }                
            }
	    }, 1000, true);
	    return eClasses;
	}
	
	/**
	 * @see com.ibm.is.bg.services.model.AssetList#addItems(List)
	 */
	public void addItems(List<VRID> vrids) {
		/* First add the items to the addedItems, then construct a query with inRIDs and
		 * merge its result into the current query result.
		 */
		this.addedItems.addAll(vrids);

		// The VRIDs are recorded as added before querying, even if they are already part of the
		// search result.
		VRQuery query = VRQueries.createQuery(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject());
		query.setFetchRepresentation(true);
		query.setFetchContext(true);
		query.addCondition(VRConditions.inRIDs(CollectionUtil.mapElements(vrids, OM2VRConverterUtil.VRID_TO_RID_MAPPER)));
		VRQueryResult addedItemsQueryResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
		// The merged result replaces queryResult, so later forEach and selectAll calls also see
		// the added items.
		this.queryResult = addedItemsQueryResult.createByMerging(CollectionUtil.asList(new VRQueryResult[] { this.queryResult }), false);
	}

	/**
	 * Marks the selected items for deletion i.e. they will be removed from the asset list.
	 */
	public void markSelectedItemsAsRemoved() {
		// Selected items that were added but not committed leave addedItems and stay in
		// removedItems, so they are reported as removed values.
		this.removedItems.addAll(this.selection.selectedItems);
		this.addedItems.removeAll(this.selection.selectedItems);
	}

	/**
	 * Marks the given <code>VRID</code>s as removed. This assumes the passed in <code>VRID</code>
	 * are part of the asset list including the asset values that have been added but have not
	 * been committed.
	 * 
	 * @param vrids The <code>List</code> of <code>VRID</code> being marked as deleted.  
	 */
	public void markItemsAsRemoved(List<VRID> vrids){
		// Unlike markSelectedItemsAsRemoved, addedItems is left unchanged. A VRID in both sets
		// cancels out and is reported as neither added nor removed.
		this.removedItems.addAll(vrids);
	}
	
	/**
	 * Restores the given <code>VRID</code>s back into the asset list.
	 * 
	 * @param vrids
	 */
	public void restoreItems(List<VRID> vrids){
		// Only undoes a removal; an uncommitted addition is not recreated.
		this.removedItems.removeAll(vrids);
	}

	/**
	 * This method gets the list of added asset values. 
	 * 
	 * @return The <code>List<Asset></code> of un-committed added asset values.
	 */
	public List<Asset> getAddedValues(){
		if(this.cachedAddedValues == null){
			updateInternalCache();
		}		
		return cachedAddedValues;
	}
	
	/**
	 * Gets the list of removed values that is a subset of the original asset list including
	 * the asset values that have been added but not committed.
	 * 
	 * @return The <code>List<Asset></code> of asset values that correspond to the removed 
	 * entries.
	 */
	public List<Asset> getRemovedValues(){
		if(this.cachedRemovedValues == null){
			updateInternalCache();
		}
		return this.cachedRemovedValues;
	}
	
	/**
	 * Updates the internal caches used by this list. The internal caches are used by the 
	 * {@link #getAddedValues()} and {@link #getRemovedValues()} method calls.  
	 */
	public void updateInternalCache() {
		// Works on copies so the recorded sets stay unchanged. VRIDs in both sets cancel out:
		// added {a,b} and removed {b,c} give added values [a] and removed values [c].
		Set<VRID> actualAddedItems = new HashSet<VRID>(this.addedItems);
		Set<VRID> actualRemovedItems = new HashSet<VRID>(this.removedItems);
		
		actualAddedItems.removeAll(this.removedItems);
		actualRemovedItems.removeAll(this.addedItems);

		this.cachedAddedValues = getAssetList(actualAddedItems);
		this.cachedRemovedValues = getAssetList(actualRemovedItems);
	}
	
	/**
	 * Not supported on a cached list; always throws.
	 * 
	 * @return never returns normally.
	 */
	@Override
	public List<Asset> getValues() {
		throw new RuntimeException("List<Asset> getValues() should not be called on cached list!");
	}
	
	/**
	 * A helper method that takes a collection of VRIDs and gets an asset list for those VRIDS
	 * 
	 * @param vrids
	 * @return the assets for the given VRIDs.
	 */
	private List<Asset> getAssetList(Collection<VRID> vrids){
	    // The order follows fetchByVRIDs over a HashSet, so it is unspecified.
	    List<EObject> eObjects = VRSessionsTL.getReadSession().fetchByVRIDs(vrids, new ArrayList<>());
		return CollectionUtil.mapElements(eObjects, Mappers.EOBJECT_TO_ASSET_OBJECT);
	}

	/**
	 * A class that represents the item selection of an {@link AssetList}.
	 */
	public static class Selection implements Serializable, Iterable<VRID>{
		
		private static final long serialVersionUID = 4107901711061455685L;
		
        /**
         * Caps selectAll only; select() accepts any number of VRIDs.
         */
        private static final int MAX_SELECTED = 100000;
		
		/**
		 * The list of items that are currently selected in the asset list.
		 */
		private Set<VRID> selectedItems = new HashSet<VRID>();
		
		/**
		 * The asset list whose selection is being represented here.
		 */
		private CachedAssetList assetList;
		
		private Selection(CachedAssetList assetList){
			this.assetList = assetList;
		}
		
		/**
		 * Selects the given items.
		 * 
		 * @param vrids
		 */
		public void select(List<VRID> vrids){
			selectedItems.addAll(vrids);
		}
		
		/**
		 * Deselects the given items.
		 * 
		 * @param vrids
		 */
		public void deselect(List<VRID> vrids){
			selectedItems.removeAll(vrids);
		}
		
		/**
		 * Returns <code>true</code> if the given <code>VRID</code> is selected, <code>false</code>
		 * otherwise.
		 * 
		 * @param vrid The <code>VRID</code> to check.
		 * @return whether the item is selected.
		 */
		public boolean isSelected(VRID vrid){
			return this.selectedItems.contains(vrid);
		}
		
		/**
		 * Clear the selections.
		 */
		public void clearSelection(){
			this.selectedItems.clear();
		}
		
		/**
		 * Returns the count of selected items.
		 * 
		 * @return An <code>int</code> with the number of items currently selected.
		 */
		public int getNumSelected(){
			return selectedItems.size();
		}

        /**
         * A hard coded limit on the number of items that can be selected.  
         * 
         * @return The maximum number of items that can be selected by a call to selectAll().  
         */
        public int getMaxSelected() {
            return MAX_SELECTED;
        }

        /**
         * Selects the items of the query result, page by page, up to getMaxSelected() items.
         */
        public void selectAll() {
            // The previous selection is always dropped first; with a null query result, the
            // selection stays empty.
            this.clearSelection();            
            VRQueryResult result = this.assetList.queryResult;
            if (result != null) {
                // Pages through at most MAX_SELECTED items. Example: 1230 results with pageSize
                // 500 select (0,500), (500,500) and (1000,230).
                int count = Math.min(result.size(), getMaxSelected());
                int pageSize = result.getPageSize();
                int currentPageSize;
                for (int i = 0; i < count; i += pageSize) {                   
                    currentPageSize = Math.min(pageSize, count - i);
                    this.select(result.getVrids(i, currentPageSize));
                }
            }
        }
		
        @Override
        public Iterator<VRID> iterator() {
            return selectedItems.iterator();
        }
		
	}
}
