/*
 * Serializable search result holding its paging, a raw list of hits and the SearchInput that
 * produced them.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;
import java.util.List;

public interface SearchResult extends Serializable {

  public Pagination getPagination();

  public List getResults();

  public SearchInput getInput();

  /**
   * The query behind the result, as SearchResultImpl.setInput fills it.
   */
  public interface SearchInput extends Serializable {

    public String getPattern();

    public List getQueriedFeatures();

    public List getQueriedClasses();

    public List getStatus();

    public boolean getStopAfterFirstFieldMatch();
  }
}
