package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * A search request: the classes to search, the condition and filters to apply, the sorts, the
 * page wanted and the properties to fetch for each result. A search that is not stateless keeps
 * its result in the session under its cache id, so that later requests can page, sort and filter
 * it.
 */
@ValueObject
public class Search implements Serializable {
	private static final long serialVersionUID = -6110785251592093245L;

	/**
	 * Page size used when the request names none.
	 */
	private static final int DEFAULT_PAGE_SIZE = 20;

	private String cacheId;

	/**
	 * Full names of the classes whose instances are searched.
	 */
	private List<String> metaClassIds;

	/**
	 * Ids of the properties fetched for each result.
	 */
	private List<String> propertyIds;

	private Condition rootCondition;

	private List<SearchFilter> searchFilters;

	private List<Sort> sorts;

	private int pageSize = DEFAULT_PAGE_SIZE;

	/**
	 * Zero-based number of the requested page.
	 */
	private int pageNum;

	private boolean ranked;

	private boolean stateless;

	private boolean fetchPropertiesByType;

	private boolean bgaRankedSearch;

	private boolean bgaExtendedSearch;

	private boolean includeWorkflowMetadata;

	private boolean preselectAll;

	private List<String> preselectedIds;

	public String getCacheId() {
		return cacheId;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public List<String> getMetaClassIds() {
		return metaClassIds;
	}

	public void setMetaClassIds(List<String> metaClassIds) {
		this.metaClassIds = metaClassIds;
	}

	public List<String> getPropertyIds() {
		return propertyIds;
	}

	public void setPropertyIds(List<String> propertyIds) {
		this.propertyIds = propertyIds;
	}

	public Condition getRootCondition() {
		return rootCondition;
	}

	public void setRootCondition(Condition rootCondition) {
		this.rootCondition = rootCondition;
	}

	public List<SearchFilter> getSearchFilters() {
		return searchFilters;
	}

	public void setSearchFilters(List<SearchFilter> searchFilters) {
		this.searchFilters = searchFilters;
	}

	public List<Sort> getSorts() {
		return sorts;
	}

	public void setSorts(List<Sort> sorts) {
		this.sorts = sorts;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * @return true if the results are ordered by rank rather than sorted
	 */
	public boolean isRanked() {
		return ranked;
	}

	public void setRanked(boolean ranked) {
		this.ranked = ranked;
	}

	/**
	 * @return true if the result is not kept in the session
	 */
	public boolean isStateless() {
		return stateless;
	}

	public void setStateless(boolean stateless) {
		this.stateless = stateless;
	}

	/**
	 * @return true if the fetched properties are those of each result's class rather than the
	 *         property ids of this search
	 */
	public boolean isFetchPropertiesByType() {
		return fetchPropertiesByType;
	}

	public void setFetchPropertiesByType(boolean fetchPropertiesByType) {
		this.fetchPropertiesByType = fetchPropertiesByType;
	}

	public boolean isBgaRankedSearch() {
		return bgaRankedSearch;
	}

	public void setBgaRankedSearch(boolean bgaRankedSearch) {
		this.bgaRankedSearch = bgaRankedSearch;
	}

	public boolean isBgaExtendedSearch() {
		return bgaExtendedSearch;
	}

	public void setBgaExtendedSearch(boolean bgaExtendedSearch) {
		this.bgaExtendedSearch = bgaExtendedSearch;
	}

	public boolean isIncludeWorkflowMetadata() {
		return includeWorkflowMetadata;
	}

	public void setIncludeWorkflowMetadata(boolean includeWorkflowMetadata) {
		this.includeWorkflowMetadata = includeWorkflowMetadata;
	}

	public boolean isPreselectAll() {
		return preselectAll;
	}

	public void setPreselectAll(boolean preselectAll) {
		this.preselectAll = preselectAll;
	}

	public List<String> getPreselectedIds() {
		return preselectedIds;
	}

	public void setPreselectedIds(List<String> preselectedIds) {
		this.preselectedIds = preselectedIds;
	}
}
