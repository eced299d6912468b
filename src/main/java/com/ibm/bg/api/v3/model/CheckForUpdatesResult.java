/*
 * Says whether an update is available, with counts and raw lists of modified terms and categories.
 */
package com.ibm.bg.api.v3.model;

import java.util.List;

public interface CheckForUpdatesResult {

    public boolean isUpdateAvailable();

    public int getNumModifiedTerms();

    public int getNumModifiedCategories();

    public List getModifiedTerms();

    public List getModifiedCategories();
}
