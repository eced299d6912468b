/*
 * Plain result holder that says whether updates exist, with counts and lists of modified terms and
 * categories. Its getters skip any state check, and preSerialization does nothing, so null lists
 * stay null.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.CheckForUpdatesResult;

import java.util.List;

public class CheckForUpdatesResultImpl extends Resource implements 
                                                        CheckForUpdatesResult {
    
    boolean updateAvailable;
    /**
     * Counts start at zero and are set separately from the lists; nothing here keeps them equal to
     * the list sizes.
     */
    int numModifiedTerms=0;
    int numModifiedCategories=0;
    List modifiedTerms;
    List modifiedCategories;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
    
    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
    
    public int getNumModifiedTerms() {
        return numModifiedTerms;
    }
    
    public void setNumModifiedTerms(int modifiedTerms) {
        this.numModifiedTerms = modifiedTerms;
    }
    
    public int getNumModifiedCategories() {
        return numModifiedCategories;
    }
    
    public void setNumModifiedCategories(int modifiedCategories) {
        this.numModifiedCategories = modifiedCategories;
    }
    
    public List getModifiedTerms() {
        return modifiedTerms;
    }
    
    public void setModifiedTerms(List modifiedTerms) {
        this.modifiedTerms = modifiedTerms;
    }
    
    public List getModifiedCategories() {
        return modifiedCategories;
    }
    
    public void setModifiedCategories(List modifiedCategories) {
        this.modifiedCategories = modifiedCategories;
    }
    
    public CheckForUpdatesResultImpl() {
        updateAvailable = false;
    }
    
    /**
     * Empty: unlike the model classes, no null field is filled before serialization.
     */
    public void preSerialization() {
    }
}
