/*
 * Carries the result of an update check: a flag saying whether an update exists, the counts of
 * modified terms and categories, and the lists of them. Each field is set on its own through its
 * setter, and nothing ties a count to the size of its list, so callers must keep the two in step.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.CheckForUpdatesResult;

import java.util.List;

public class CheckForUpdatesResultImpl extends Resource
                                       implements CheckForUpdatesResult
{
  boolean updateAvailable;
  int numModifiedTerms = 0;
  int numModifiedCategories = 0;
  List modifiedTerms;
  List modifiedCategories;

  public boolean isUpdateAvailable()
  {
    return updateAvailable;
  }

  public void setUpdateAvailable(boolean updateAvailable)
  {
    this.updateAvailable = updateAvailable;
  }

  public int getNumModifiedTerms()
  {
    return numModifiedTerms;
  }

  public void setNumModifiedTerms(int modifiedTerms)
  {
    this.numModifiedTerms = modifiedTerms;
  }

  public int getNumModifiedCategories()
  {
    return numModifiedCategories;
  }

  public void setNumModifiedCategories(int modifiedCategories)
  {
    this.numModifiedCategories = modifiedCategories;
  }

  public List getModifiedTerms()
  {
    return modifiedTerms;
  }

  public void setModifiedTerms(List modifiedTerms)
  {
    this.modifiedTerms = modifiedTerms;
  }

  public List getModifiedCategories()
  {
    return modifiedCategories;
  }

  public void setModifiedCategories(List modifiedCategories)
  {
    this.modifiedCategories = modifiedCategories;
  }

  public CheckForUpdatesResultImpl()
  {
    updateAvailable = false;
  }

  /**
   * Empty override: unlike the other resources, null lists are not replaced with empty ones before
   * serialization, so they stay null.
   */
  public void preSerialization()
  {
  }
  
}
