package com.ibm.bg.web.popper;

import java.util.List;

/**
 * Results of a popup text search.
 */
public final class PopupTextSearchResult {
	
	private String searchText;					//String searched
	private String unescapedSearchText;
	private String scriptEscapedSearchText;
	private List searchResults;					//List of MDOs 
	private String searchSubject;				//MDD ID / full name
	private int searchResultsCount;				//Retrieved from number of searchResults, set on setSearchResults
	private boolean searchedDescription;
	
	/**
	 * Results of the search. List of MDOs.
	 */
	public List getSearchResults() {
		return searchResults;
	}
	/**
	 * Results of the search. List of MDOs.
	 */
	public void setSearchResults(List searchResults) {
		this.searchResults = searchResults;
		// A null list throws NullPointerException here. The count is taken once, so later changes
		// to the list do not update it.
		this.searchResultsCount = searchResults.size();			//there is no setter for this property.
	}
	/**
	 * No. of Results.
	 */
	public int getSearchResultsCount() {
		// Stays zero until setSearchResults has been called.
		return searchResultsCount;
	}
	/**
	 * Subject of the search.
	 */
	public String getSearchSubject() {
		return searchSubject;
	}
	/**
	 * Subject of the search.
	 */
	public void setSearchSubject(String searchSubject) {
		this.searchSubject = searchSubject;
	}
	/**
	 * Text searched.
	 */
	public String getSearchText() {
		return searchText;
	}
	/**
	 * Text searched.
	 */
	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public String getUnescapedSearchText() {
		return unescapedSearchText;
	}
	public void setUnescapedSearchText(String unescapedSearchText) {
		this.unescapedSearchText = unescapedSearchText;
	}
	public String getScriptEscapedSearchText() {
		return scriptEscapedSearchText;
	}
	public void setScriptEscapedSearchText(String scriptEscapedSearchText) {
		this.scriptEscapedSearchText = scriptEscapedSearchText;
	}
	public boolean isSearchedDescription() {
		return searchedDescription;
	}
	public void setSearchedDescription(boolean searchedDescription) {
		this.searchedDescription = searchedDescription;
	}
}
