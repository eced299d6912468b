/*
 * Describes one search: the input that was queried, a pagination object and the list of results.
 * setInput wraps its five arguments in a new SearchInputImpl, replacing any earlier input.
 * preSerialization passes only to that input, which swaps its list fields for LinkedList copies,
 * and leaves pagination and results untouched. setInput must therefore be called before
 * serialization.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Pagination;
import com.ibm.bg.api.v1.model.SearchResult;

import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of the SearchResult resource.
 * This is a standard search result structure for the glossary API.
 * This class is not exposed via the public API.
 *
 * @ibm-private
 */
public final class SearchResultImpl extends Resource implements SearchResult
{
  private static final long serialVersionUID = -3851763423758241782L;
  private SearchInputImpl searchInput;

  /**
   * Holds the search pattern, the classes, features and statuses that were queried, and whether
   * matching stops after the first matching field; lists are stored as passed, without copying.
   */
  public static class SearchInputImpl implements SearchInput
  {
    private static final long serialVersionUID = -7663106984552806532L;
    private String pattern;
    private List queriedClasses;
    private List queriedFeatures;
    private List status;
    private boolean stopAfterFirstFieldMatch;

    public SearchInputImpl()
    {
    }

    public SearchInputImpl(String pattern, List queriedClasses,
                           List queriedFeatures, List status,
                           boolean stopAfterFirstFieldMatch)
    {
      this.pattern = pattern;
      this.queriedClasses = queriedClasses;
      this.queriedFeatures = queriedFeatures;
      this.status = status;
      this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
    }
    
    @Override
    public String getPattern()
    {
      return pattern;
    }

    public void setPattern(String pattern)
    {
      this.pattern = pattern;
    }

    @Override
    public List getQueriedClasses()
    {
      return queriedClasses;
    }

    @Override
    public List getQueriedFeatures()
    {
      return queriedFeatures;
    }

    @Override
    public List getStatus()
    {
      return status;
    }

    @Override
    public boolean getStopAfterFirstFieldMatch()
    {
      return stopAfterFirstFieldMatch;
    }

    public void setQueriedClasses(List queriedClasses)
    {
      this.queriedClasses = queriedClasses;
    }

    public void setQueriedFeatures(List queriedFeatures)
    {
      this.queriedFeatures = queriedFeatures;
    }

    public void setStatus(List status)
    {
      this.status = status;    
    }

    public void setStopAfterFirstFieldMatch(boolean stopAfterFirstFieldMatch)
    {
      this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
    }

    /**
     * Example: a list from Arrays.asList("a", "b") is replaced by a new LinkedList with the same
     * two elements, while a list that is already a LinkedList keeps its identity, so later changes
     * by the caller still show through; null lists stay null.
     */
    public void preSerialization()
    {
      if (status != null && !(status instanceof LinkedList))
      {
        status = new LinkedList(status);
      }
      if (queriedClasses != null && !(queriedClasses instanceof LinkedList))
      {
        queriedClasses = new LinkedList(queriedClasses);
      }
      if (queriedFeatures != null && !(queriedFeatures instanceof LinkedList))
      {
        queriedFeatures = new LinkedList(queriedFeatures);
      }
    }
  }

  private Pagination pagination;
  private List results;
 
  /**
   * {@inheritDoc}
   */
  @Override
  public Pagination getPagination()
  {
    return pagination;
  } 

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  public void setPagination(Pagination pagination)
  {
    this.pagination = pagination;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getResults()
  {
    // Returns the live list as set; preSerialization does not prepare the results.
    return results;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  public void setResults(List results)
  {
    this.results = results;
  }


  /**
   * @ibm-private-in-use
   */
  public void setInput(String pattern, List queriedClasses,
                       List queriedFeatures, List status,
                       boolean stopAfterFirstFieldMatch)
  {
    // Each call builds a fresh input object, so setters called on an earlier input obtained from
    // getInput no longer affect this result.
    this.searchInput = new SearchInputImpl(pattern, queriedClasses,
                                           queriedFeatures, status,
                                           stopAfterFirstFieldMatch);
  }

  /**
   * @ibm-private-in-use
   */
  public void preSerialization()
  {
    // Throws NullPointerException if setInput was never called, since searchInput starts out null.
    searchInput.preSerialization();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchInput getInput()
  {
    return searchInput;
  }
}
