/*
 * Serves the UI's asset search. It runs the query, keeps the result in a CachedAssetList in the
 * services session under a cache id, and returns one page at a time as a DetachedAssetList.
 * search() is the entry point: it finds or creates the cached list, reruns the query when filters
 * changed and re-sorts when sorts changed. It then stores the list and builds the page through
 * createDetachedAssetList, which fetches result properties and maps each EObject to an Asset. The
 * other stateful services look the cached list up by the cache id a stateful search stored, change
 * its added, removed or selected items, and return counts from getStats. exportSearchResults
 * streams the cached or freshly run result as CSV.
 */
package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.framework.ServicesSession;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.impl.ExportResultFormatter;
import com.ibm.is.bg.services.impl.PropertyProducerFactory;
import com.ibm.is.bg.services.impl.QueryAdapter;
import com.ibm.is.bg.services.impl.SearchFilterProvider;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetList;
import com.ibm.is.bg.services.model.AssetListStats;
import com.ibm.is.bg.services.model.CustomSearch;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.PagingInfo;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.Search;
import com.ibm.is.bg.services.model.SearchData;
import com.ibm.is.bg.services.model.SearchFilter;
import com.ibm.is.bg.services.model.SearchFilterGroup;
import com.ibm.is.bg.services.model.Sort;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Holds no per-user fields; all search state lives in the services session keyed by cache id, so
 * each method works on whatever list that id resolves to.
 */
@ServiceResource
public class SearchResource {

    private static final Logger LOGGER = ULog.getLogger(SearchResource.class);
    /**
     * Pseudo property id meaning "sort by class display name"; sort() checks for it before
     * resolving an id to a model feature, and getAvailableSorts offers it only for mixed-type
     * results.
     */
    private static final String SORT_PROPERTY_VR_ECLASS = "_vr_eclass";
    /**
     * Pseudo property id that setInitialSort gives to ranked searches as their default sort.
     */
    private static final String SORT_PROPERTY_VR_RANK = "_vr_rank";
    /**
     * Appended to a class's full name to find the meta-model class whose GUI definition lists the
     * result columns for that class, e.g. "X" becomes "X_results".
     */
    private static final String RESULTS_SUFFIX = "_results";
    public static final int INFINITE_PAGE_SIZE = Integer.MAX_VALUE - 647;

    /**
     * Produces "<current millis>-<random double>"; search() calls it only when a stateful request
     * carries no cache id of its own.
     */
    private String generateCacheId() {
        return System.currentTimeMillis() + "-" + Math.random();
    }

    /**
     * Prepares the requested page of the assets for the UI together with their selection state and result
     * properties.
     * 
     * @param cachedAssetList status of the complete search
     * @param search the search of the current request
     * @return Assets for the UI
     */
    private DetachedAssetList createDetachedAssetList(final CachedAssetList cachedAssetList, Search search) {

        // Stays an empty list when there is no query result or it has no rows, so the mapping
        // below yields an empty page.
        List<EObject> results;

        // The page size of the current request is set on the cached result before paging, so the
        // same cached result can be paged with a different size on each request.
        VRQueryResult vrResult = cachedAssetList.getQueryResult();
        if (vrResult != null) {
            vrResult.setPageSize(search.getPageSize());
        }
        // A null result comes from mergeResults with no queries, or from sort() on an empty list,
        // and is treated like a result with zero rows.
        if (vrResult == null || vrResult.size() <= 0) {
            results = new ArrayList<EObject>();
        } else {
            // get the requested page
            results = vrResult.getPage(search.getPageNum());
        }

        // These two fetch choices read the cached search, while page number and size come from the
        // current request. Fetching by type uses the per-class result columns; otherwise the
        // explicit property ids are used.
        if (cachedAssetList.getSearch().isFetchPropertiesByType()) {
            fetchPropertiesByType(results);
        }
        // Requests the listed features for all objects of the page in one call, ahead of the
        // per-asset mapping below that reads them.
        if (!CollectionUtil.isEmpty(cachedAssetList.getSearch().getPropertyIds())) {
            VRObjects.fetch(results, getFeaturesForPropertyIds(cachedAssetList.getSearch().getPropertyIds()));
        }

        // create the asset list which is send to the UI
        final PropertyProducerFactory producerFactory = new PropertyProducerFactory();
        // Shared by all assets of the page and keyed by class name and feature name. The answer
        // found for the first asset of a class is reused for every later asset of that class.
        final Map<String, Boolean> classContainsFeature = new HashMap<String, Boolean>();

        // Maps each page object to an Asset and attaches SearchData carrying its selection, added
        // and removed flags and its result properties.
        List<Asset> items = CollectionUtil.mapElements(results, new ElementMapper<EObject, Asset>() {

            @Override
            public Asset map(EObject source) {
                VRID vrid = VRObjects.getVRID(source);
                Asset asset = Mappers.EOBJECT_TO_ASSET_OBJECT.map(source);
                SearchData searchData = new SearchData();
                // All three flags are looked up by the object's VRID in the cached list, so they
                // reflect earlier addItems, markItemsAsRemoved and selection calls on this cache
                // id.
                searchData.setSelected(cachedAssetList.getSelection().isSelected(vrid));
                searchData.setAdded(cachedAssetList.getAddedItems().contains(vrid));
                searchData.setRemoved(cachedAssetList.getRemovedItems().contains(vrid));

                // build result properties
                asset.setSearchData(searchData);
                // Makes the same choice as the prefetch above. getFeaturesForPropertyIds returns
                // null for no ids, so in that case the check below skips it and the result
                // properties stay unset.
                List<EStructuralFeature> searchProperties =
                        cachedAssetList.getSearch().isFetchPropertiesByType() ? getFeaturesForMetaClass(asset
                                .getMetaClass().getId()) : getFeaturesForPropertyIds(cachedAssetList.getSearch()
                                .getPropertyIds());
                if (!CollectionUtil.isEmpty(searchProperties)) {
                    List<Property> resultProperties = new ArrayList<Property>();
                    EClass srcClass = source.eClass();
                    for (EStructuralFeature feature : searchProperties) {
                        String featureName = feature.getName();
                        // For class full name "X" and feature "name" the key is "X.name", so two
                        // classes with a feature of the same name are cached separately.
                        String featureKey = VRModelUtil.getFullName(srcClass) + "." + featureName;
                        Boolean featureInClass = classContainsFeature.get(featureKey);
                        if (featureInClass == null) {
                            // In a mixed-type page a listed feature may not exist on this object's
                            // class. EMF's lookup by name includes inherited features, and only
                            // features found this way are populated.
                            featureInClass = srcClass.getEStructuralFeature(featureName) != null;
                            classContainsFeature.put(featureKey, featureInClass);
                        }
                        if (featureInClass) {
                            // A failure on one property is logged and that property is left out,
                            // so the rest of the asset and the page are still returned.
                            try {
                                Property property = producerFactory.createAndPopulateProperty(source, feature, true);
                                if (property != null) {
                                    resultProperties.add(property);
                                }
                            } catch (Exception e) {
                                LOGGER.warn("Failed to create and populate search result property " + feature, e);
                            }
                        }
                    }

                    searchData.setResultProperties(resultProperties);
                }

                return asset;
            }
        });

        // Workflow change-request data is added to the already mapped assets, and only when the
        // request asks for it.
        if (search.isIncludeWorkflowMetadata()) {
            WorkflowResource workflowResource = new WorkflowResource();
            workflowResource.addChangeRequestsToAssets(items);
        }

        // create paging info
        int beginIndex = search.getPageNum() * search.getPageSize();
        // For page 2 with page size 25, beginIndex is 50. A short last page of 20 items gives
        // endIndex 70. numTotal counts the whole query result, not the page.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setBeginIndex(beginIndex);
        pagingInfo.setNumTotal((vrResult == null) ? 0 : vrResult.size());
        pagingInfo.setEndIndex(beginIndex + items.size());
        pagingInfo.setPageSize(search.getPageSize());

        DetachedAssetList result = new DetachedAssetList();
        result.setPagingInfo(pagingInfo);
        result.setObjects(items);
        result.setSearch(search);
        // Available sorts and stats are derived from the cached list, not from the current
        // request.
        result.setAvailableSorts(getAvailableSorts(cachedAssetList));
        result.setStats(this.getStats(cachedAssetList));
        return result;
    }

    /**
     * Groups the page objects by class full name, then fetches each class's result columns for
     * just that group. For every reference feature it also fetches the path from the reference to
     * the generic representation attribute of the referenced objects.
     */
    private void fetchPropertiesByType(List<EObject> results) {
        Map<String, List<EObject>> map = new HashMap<String, List<EObject>>();
        Iterator<EObject> iterator = results.iterator();
        while (iterator.hasNext()) {
            EObject eObj = iterator.next();
            String className = VRModelUtil.getFullName(eObj.eClass());
            List<EObject> eObjects = map.get(className);
            if (eObjects != null) {
                eObjects.add(eObj);
                map.put(className, eObjects);
            } else {
                eObjects = new ArrayList<EObject>();
                eObjects.add(eObj);
                map.put(className, eObjects);
            }
        }
        Iterator<String> classNameIterator = map.keySet().iterator();
        while (classNameIterator.hasNext()) {
            String className = classNameIterator.next();
            List<EStructuralFeature> features = getFeaturesForMetaClass(className);
            // The fetch list is a copy because paths are added to it while the original feature
            // list is being iterated; adding to the iterated list itself would throw a
            // ConcurrentModificationException.
            List<EStructuralFeature> featuresToFetch = new ArrayList<EStructuralFeature>(features);
            for (EStructuralFeature eFeature : features) {
                if (eFeature instanceof EReference) {
                    featuresToFetch.add(VRPaths.asPath(eFeature).pathByAdding(
                            InternalModelUtil.getGenericRepresentationEAttribute()));
                }
            }
            List<EObject> assets = map.get(className);
            VRObjects.fetch(assets, featuresToFetch);
        }
    }

    /**
     * Always offers representation ascending and descending. An ascending sort by type
     * (SORT_PROPERTY_VR_ECLASS) is added only when mixedTypesPossible reports that results may mix
     * classes.
     */
    private List<Sort> getAvailableSorts(CachedAssetList cachedAssetList) {
        // create the sorted properties
        List<Sort> sorts = new ArrayList<Sort>();
        // sort representation
        Sort representationAscending = new Sort();
        representationAscending.setAscending(true);
        representationAscending.setPropertyId(VRModelUtil.getReadableExchangeForm(InternalModelUtil
                .getGenericRepresentationEAttribute()));
        sorts.add(representationAscending);
        Sort representationDescending = new Sort();
        representationDescending.setAscending(false);
        representationDescending.setPropertyId(VRModelUtil.getReadableExchangeForm(InternalModelUtil
                .getGenericRepresentationEAttribute()));
        sorts.add(representationDescending);
        if (mixedTypesPossible(cachedAssetList.getSearch())) {
            // sort by type for mixed type scenarios
            Sort typeAscending = new Sort();
            typeAscending.setAscending(true);
            typeAscending.setPropertyId(SORT_PROPERTY_VR_ECLASS);
            sorts.add(typeAscending);
        }
        return sorts;
    }

    /**
     * @return true if a collection which contains asset objects of different types may exist in the search result -
     *         otherwise false
     */
    private boolean mixedTypesPossible(Search search) {
        List<String> metaclassIds = search.getMetaClassIds();
        // With no meta class ids or with two or more, the result may mix types.
        if (metaclassIds == null || metaclassIds.size() != 1) {
            return true;
        } else {
            EClass queriedEClass = VRModelUtil.getEClassByFullName(metaclassIds.get(0));
            // EMF's isSuperTypeOf is true when the queried class is the main object class or one
            // of its supertypes, so a query for such a class can return objects of its many
            // subclasses.
            if (queriedEClass.isSuperTypeOf(VRBG_ASCLModel.eINSTANCE.getMainObject())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns null, not an empty list, for null or empty ids; both callers guard with
     * CollectionUtil.isEmpty. Each id is resolved from its readable exchange form, in the given
     * order.
     */
    protected List<EStructuralFeature> getFeaturesForPropertyIds(List<String> propertyIds) {
        List<EStructuralFeature> features = new ArrayList<EStructuralFeature>();
        if (CollectionUtil.isEmpty(propertyIds)) {
            return null;
        }
        for (String propertyPath : propertyIds) {
            features.add(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(propertyPath));
        }
        return features;
    }

    /**
     * Looks for the "<className>_results" class, then falls back to the main object class's
     * results class. It returns an empty list when neither exists. Otherwise it returns one
     * feature per property in the first GUI section, in section order.
     */
    private List<EStructuralFeature> getFeaturesForMetaClass(String className) {
        OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
        OMSimpleClass simpleClass = classManager.getSimpleClass(className + RESULTS_SUFFIX);
        List<EStructuralFeature> features = new ArrayList<EStructuralFeature>();

        if (simpleClass == null) {
            String defaultResultsClass =
                    VRModelUtil.getFullName(VRBG_ASCLModel.eINSTANCE.getMainObject()) + RESULTS_SUFFIX;
            simpleClass = classManager.getSimpleClass(defaultResultsClass);
        }

        if (simpleClass != null) {
            ClassMDGUIDef classGUIDef = simpleClass.getGuiDef();
            // Only the first section of the results class's GUI definition is read; any further
            // sections add no columns.
            List<PropertyMDGUIDef> properties = classGUIDef.getFirstSection().getPropertyGUIDefs();
            Iterator propertyIterator = properties.iterator();
            while (propertyIterator.hasNext()) {
                PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) propertyIterator.next();
                OMFunction omFunction = propertyMDGUIDef.getPropertyToDisplay();
                omFunction.getLogicalEStructuralFeature();
                features.add(omFunction.getLogicalEStructuralFeature());
            }
        }
        return features;
    }

    /**
     * @param search search request from the UI
     * @param addedVrids of the assets that have been added before filtering. Arg is only used for ranked searches.
     * @return VR query result
     */
    private VRQueryResult executeSearch(final Search search, final Set<VRID> addedVrids) {
        // Dispatch order matters: a CustomSearch runs itself even when ranked. A ranked search
        // goes through QueryAdapter with the added items. Any other search becomes one or more VR
        // queries, each run in the read session with lossy random paging, and their results are
        // merged unsorted.
        if (search instanceof CustomSearch) {
            CustomSearch customSearch = (CustomSearch) search;
            return customSearch.executeCustomSearch();
        }
        if (search.isRanked()) {
            return new QueryAdapter().executeSearch(search, addedVrids);
        }
        List<VRQuery> vrQueries = QueryAdapter.INSTANCE.convertToVRQueries(search);
        List<VRQueryResult> vrResults = new ArrayList<VRQueryResult>(vrQueries.size());
        for (VRQuery vrQuery : vrQueries) {
            String vrql = vrQuery.toVRQL();
            VRQueryResult vrResult =
                    VRSessionsTL.getReadSession().getQueryResult(vrql, VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
            vrResults.add(vrResult);
        }
        // Merged without sorting; ordering is applied afterwards by
        // applyCustomPostSearchSortIfNecessary or by sort().
        return mergeResults(vrResults, false);
    }

    /**
     * Used for new searches and stateless exports, where there are no added items to pass.
     */
    private VRQueryResult executeSearch(final Search search) {
        return executeSearch(search, null);
    }

    /**
     * Create a new VRQueryResult out of the given ones.
     * 
     * @param vrResults List of query results
     * @param doSort indicating whether the merged result should be sorted
     * @return VRQueryResult created by merging the given results
     */
    public VRQueryResult mergeResults(List<VRQueryResult> vrResults, boolean doSort) {
        // Returns null for no results, which createDetachedAssetList treats as empty. A single
        // result is returned as is. Three results A, B, C give A.createByMerging([B, C], doSort).
        // The list is copied so remove(0) does not alter the caller's list.
        if (CollectionUtil.isEmpty(vrResults)) {
            return null;
        } else if (vrResults.size() == 1) {
            // no need to create an artificial merged query result in this case
            return vrResults.get(0);
        } else {
            // merge the first result with the remaining ones
            List<VRQueryResult> copy = new ArrayList<VRQueryResult>(vrResults);
            VRQueryResult firstResult = copy.remove(0);
            VRQueryResult ret = firstResult.createByMerging(copy, doSort);
            return ret;
        }
    }

    /**
     * Handle a search request from the UI
     * 
     * @param search search request from the UI
     * @return Assets of the desired page of the search result
     */
    @Service(stateful = true)
    public AssetList search(Search search) {
        // For a stateless search both stay null, so every call runs a new query, nothing is stored
        // in the session, and the filter and sort checks below are skipped.
        String cacheId = null;
        CachedAssetList cachedAssetList = null;
        if (!search.isStateless()) {
            // A client-sent cache id that is not in the session also leads to a new search, which
            // is then stored under that same id.
            cacheId = search.getCacheId() == null ? generateCacheId() : search.getCacheId();
            cachedAssetList = (CachedAssetList) ServicesSession.getState().get(cacheId);
        }

        if (cachedAssetList == null) {
            // new search: execute search and sort result
            VRQueryResult vrResult = executeSearch(search);
            cachedAssetList = new CachedAssetList(search, vrResult);
            // Runs before the default sort is set, so it can only act on sorts the request itself
            // carried.
            applyCustomPostSearchSortIfNecessary(search, cachedAssetList);
            // The default sort is set on the cached search and then copied onto the request's
            // sorts, so the page returned to the UI shows the sort in effect.
            if (cachedAssetList.getSearch().getSorts() == null) {
                setInitialSort(cachedAssetList.getSearch());
                // Set the newly set default sort also on the Search object of the current request in order to return it
                // with the AssetList
                search.setSorts(cachedAssetList.getSearch().getSorts());
            }
        }

        // search can still be modified:
        if (!search.isStateless()) {
            // The filter check comes first. filter() resets the request's sorts to the initial
            // sort, so a sort sent together with a filter change is replaced and is not applied in
            // that request.
            if (filterChanged(cachedAssetList.getSearch(), search)) {
                filter(cachedAssetList, search);
            }
            if (sortChanged(cachedAssetList.getSearch(), search)) {
                sort(cachedAssetList, search);
            }

            // Stored after filtering and sorting so that later calls with this cache id see the
            // updated list; the id is also recorded on the cached search.
            ServicesSession.getState().put(cacheId, cachedAssetList, true);
            cachedAssetList.getSearch().setCacheId(cacheId);

            // Preselection must follow the put above, because selectAll and updateSelection look
            // the list up again by cacheId. The preselected ids are cleared on the request object
            // once applied.
            if (search.isPreselectAll()) {
                selectAll(cacheId);
            } else if (search.getPreselectedIds() != null) {
                updateSelection(cacheId, search.getPreselectedIds(), new ArrayList<String>());
                search.setPreselectedIds(null);
            }
        }

        // The page is built from the current request's page number and size, but from the cached
        // list's result, selection and settings.
        return createDetachedAssetList(cachedAssetList, search);
    }

    /**
     * Sorts the result of a new, non-ranked search if its first sort is descending or by the representation.
     * 
     * @param search current search object
     * @param cachedAssetList cached asset List
     */
    private void applyCustomPostSearchSortIfNecessary(Search search, CachedAssetList cachedAssetList) {
        // Ranked results keep their query order. For other searches a full sort runs only when the
        // first sort is descending or by representation. For example, a first sort ascending on
        // another property leaves the merged order as it is.
        if (search.isRanked()) {
            return;
        }
        if (search.getSorts() != null && !search.getSorts().isEmpty()) {
            Sort sort = search.getSorts().get(0);
            String representationPropertyId =
                    VRModelUtil
                            .getReadableExchangeForm(InternalModelUtil.getGenericRepresentationEAttribute());
            if (!sort.isAscending() || sort.getPropertyId().equals(representationPropertyId)) {
                sort(cachedAssetList, search);
            }
        }
    }

    /**
     * Replaces the whole sort list with a single sort: rank for ranked searches, otherwise the
     * generic representation attribute. The direction is left at the Sort default.
     */
    private void setInitialSort(Search search) {
        // default sort
        Sort initialSort = new Sort();
        if (search.isRanked()) {
            initialSort.setPropertyId(SORT_PROPERTY_VR_RANK);
        } else {
            initialSort.setPropertyId(VRModelUtil.getReadableExchangeForm(InternalModelUtil
                    .getGenericRepresentationEAttribute()));
        }
        search.setSorts(CollectionUtil.asList(initialSort));
    }

    private boolean sortChanged(Search cachedSearch, Search currentSearch) {
        // A cached null with a current null or empty list counts as unchanged. Exactly one null
        // counts as changed, and addItems relies on this by setting the cached sorts to null.
        if (cachedSearch.getSorts() == null && CollectionUtil.isEmpty(currentSearch.getSorts())) {
            return false;
        } else if (cachedSearch.getSorts() == null || currentSearch.getSorts() == null) {
            return true;
        } else {
            // The comparator answers only "same" (0) or "different" (1). Two sorts match when both
            // property id and direction are equal.
            return CollectionUtil.areDiff(cachedSearch.getSorts(), currentSearch.getSorts(), new Comparator<Sort>() {
                @Override
                public int compare(Sort sort1, Sort sort2) {
                    return sort1.getPropertyId().equals(sort2.getPropertyId())
                            && sort1.isAscending() == sort2.isAscending() ? 0 : 1;
                }
            });
        }
    }

    /**
     * Filters are matched by property id, not by position. Any size difference or missing id
     * counts as a change, and so does any difference in values.
     */
    private boolean filterChanged(Search cachedSearch, Search currentSearch) {
        List<SearchFilter> cachedSearchFilters = cachedSearch.getSearchFilters();
        List<SearchFilter> currentSearchFilters = currentSearch.getSearchFilters();
        if (cachedSearchFilters == null && currentSearchFilters == null) {
            return false;
        } else if (cachedSearchFilters == null || currentSearchFilters == null) {
            // at least one of them is not null
            return true;
        }
        // compare all filters
        if (cachedSearchFilters.size() != currentSearchFilters.size()) {
            return true;
        }
        Map<String, SearchFilter> cachedFilters = createFilterMap(cachedSearchFilters);
        for (SearchFilter currentFilter : currentSearchFilters) {
            SearchFilter cachedFilter = cachedFilters.get(currentFilter.getProperty().getId());
            if (cachedFilter == null) {
                return true;
            }
            if (CollectionUtil.areDiff(cachedFilter.getValues(), currentFilter.getValues(), new Comparator() {
                @Override
                public int compare(Object object1, Object object2) {
                    // The first object's type decides the comparison: Property, MetaClass and
                    // Asset compare by id, EnumValue by name, and anything else by equals.
                    if (object1 instanceof Property) {
                        return ((Property) object1).getId().equals(((Property) object2).getId()) ? 0 : 1;
                    } else if (object1 instanceof MetaClass) {
                        return ((MetaClass) object1).getId().equals(((MetaClass) object2).getId()) ? 0 : 1;
                    } else if (object1 instanceof EnumValue) {
                        return ((EnumValue) object1).getName().equals(((EnumValue) object2).getName()) ? 0 : 1;
                    } else if (object1 instanceof Asset) {
                        return ((Asset) object1).getId().equals(((Asset) object2).getId()) ? 0 : 1;
                    } else {
                        return object1.equals(object2) ? 0 : 1;
                    }
                }
            })) {
                return true;
            }
        }
        return false;
    }

    /**
     * If two filters share a property id, the later one overwrites the earlier in the map.
     */
    private Map<String, SearchFilter> createFilterMap(List<SearchFilter> filters) {
        Map<String, SearchFilter> filterMap = new HashMap<String, SearchFilter>();
        for (SearchFilter filter : filters) {
            filterMap.put(filter.getProperty().getId(), filter);
        }
        return filterMap;
    }

    /**
     * Sort of the complete search result
     * 
     * @param cachedAssetList current results of the search
     * @param search sort parameter
     */
    private void sort(CachedAssetList cachedAssetList, Search search) {
        // A missing result stays null, but the sorts are still recorded on the cached search
        // below, so sortChanged will not fire again for the same sorts.
        if (cachedAssetList.getQueryResult() == null) {
            // there are not results
            cachedAssetList.setQueryResult(null);
        } else {
            // switch to a cached instance of the result before sorting it
            cachedAssetList.setQueryResult(cachedAssetList.getQueryResult().getCachedResult());
            // The sorts below are applied to the cached instance now held by the list, so later
            // paging uses the sorted order.
            VRQueryResult queryResult = cachedAssetList.getQueryResult();
            // Sorts are applied one after another in list order. The type pseudo id sorts by class
            // display name; any other id is resolved to a feature.
            for (Sort sort : search.getSorts()) {
                if (sort.getPropertyId().equals(SORT_PROPERTY_VR_ECLASS)) {
                    queryResult.sortByClassDisplayName(sort.isAscending());
                } else {
                    EStructuralFeature sortEFeature =
                            VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(sort.getPropertyId());
                    queryResult.sortBy(sortEFeature, sort.isAscending());
                }
            }
        }
        cachedAssetList.getSearch().setSorts(search.getSorts());
    }

    /**
     * Apply changed search filter
     * 
     * @param search Search object from UI containing new filter data
     */
    private void filter(CachedAssetList cachedAssetList, Search search) {
        // The selection is cleared because the new result replaces the one it referred to. The
        // added items are passed on, and removed items are kept.
        cachedAssetList.getSelection().clearSelection();
        VRQueryResult vrResult = executeSearch(search, cachedAssetList.getAddedItems());
        cachedAssetList.setQueryResult(vrResult);
        cachedAssetList.getSearch().setSearchFilters(search.getSearchFilters());
        // reset sort to initial sort
        setInitialSort(search);
        setInitialSort(cachedAssetList.getSearch());
    }

    @Service(stateful = true)
    public AssetListStats addItems(String cacheId, List<String> vrids) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);

        // Ids arrive as strings and are converted to VRIDs before being added.
        cachedList.addItems(CollectionUtil.mapElements(vrids, VRIDs.VRID_CONVERTER));
        // reset the sort so that the result gets sorted again
        cachedList.getSearch().setSorts(null);

        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats markSelectedItemsAsRemoved(String cacheId) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        // Acts on the current selection of the cached list, so it depends on earlier selection
        // calls on the same cache id.
        cachedList.markSelectedItemsAsRemoved();
        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats markItemsAsRemoved(String cacheId, List<String> vrids) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        // Unlike addItems, this leaves the sort in place.
        cachedList.markItemsAsRemoved(CollectionUtil.mapElements(vrids, VRIDs.VRID_CONVERTER));
        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats restoreItems(String cacheId, List<String> vrids) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        // Takes string ids, converted to VRIDs like the other item services.
        cachedList.restoreItems(CollectionUtil.mapElements(vrids, VRIDs.VRID_CONVERTER));
        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats selectAll(String cacheId) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        // Returns the new counts so the UI can update without reloading the page.
        cachedList.getSelection().selectAll();
        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats clearAll(String cacheId) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        // Only the selection is cleared; added and removed items are kept.
        cachedList.getSelection().clearSelection();
        return getStats(cachedList);
    }

    @Service(stateful = true)
    public AssetListStats updateSelection(String cacheId, List<String> selectedVrids, List<String> deselectedVrids) {
        CachedAssetList cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        List<VRID> selected = CollectionUtil.mapElements(selectedVrids, VRIDs.VRID_CONVERTER);
        List<VRID> deselected = CollectionUtil.mapElements(deselectedVrids, VRIDs.VRID_CONVERTER);
        // Selection is applied before deselection. search() calls this with an empty deselection
        // list for preselected ids.
        cachedList.getSelection().select(selected);
        cachedList.getSelection().deselect(deselected);
        return getStats(cachedList);
    }

    /**
     * Allows to enable/disable asset list actions dynamically. Currently all given actions are enabled.
     * 
     * @param cacheId of the searched asset list
     * @param givenActions possible actions
     * @return list of enabled actions (subset of the actions given in the arg)
     */
    @Service(stateful = true)
    public List<String> getEnabledAssetListActions(String cacheId, List<String> givenActions) {
        // Returns the given list unchanged, so every offered action is enabled.
        return givenActions;
    }

    /**
     * The added and removed counts are the sizes of the cached list's collections, and the
     * selected count comes from its selection.
     */
    private AssetListStats getStats(CachedAssetList cachedList) {
        AssetListStats stats = new AssetListStats();
        stats.setNumSelected(cachedList.getSelection().getNumSelected());
        stats.setNumAdded(cachedList.getAddedItems().size());
        stats.setNumRemoved(cachedList.getRemovedItems().size());
        return stats;
    }

    @Service(fileDownload = true, stateful = true)
    public void exportSearchResults(String fileName, Search search, MultiValueReferenceProperty property) {
        CachedAssetList cachedList;
        // A stateless export runs a fresh, unsorted query. A stateful export uses the cached list
        // with its filters, sort, selection and added or removed items.
        if (search.isStateless()) {
            VRQueryResult vrResult = executeSearch(search);
            cachedList = new CachedAssetList(search, vrResult);
        } else {
            String cacheId = search.getCacheId();
            cachedList = AssetListUtil.getCachedAssetList(cacheId, true);
        }

        // Content type and file name are set before the output stream is requested.
        ServicesSession.getStreamer().setContentType("text/csv");
        ServicesSession.getStreamer().setFileName(fileName);
        OutputStream outputStream = ServicesSession.getStreamer().getOutputStream();
        PrintWriter writer = new PrintWriter(outputStream);
        // Passed to the formatter as its row limit for the export.
        int maxNumberOfALlExportRows = 500;
        ExportResultFormatter.writeSearchResultToCSV(writer, cachedList, property, maxNumberOfALlExportRows);
        // Closing the PrintWriter flushes it and also closes the response output stream beneath
        // it.
        writer.close();
    }

    @Service
    public List<SearchFilterGroup> getSearchFilterGroups(List<String> metaClassIds, boolean filterMode) {
        // A new SearchFilterProvider is created on each call; this service keeps no session state.
        return new SearchFilterProvider().getSearchFilterGroups(metaClassIds, filterMode);
    }

}
