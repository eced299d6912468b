package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * Reference to an {@link ExternalAsset} located in a previous version of the
 * metadata catalog.
 */
@ValueObject
public class HistoryReference extends Asset implements Serializable {

    /**
     * Extends Asset and adds three fields that are set independently of each other.
     */
    private static final long serialVersionUID = -1890661881543144515L;
    
    /**
     * Nothing here keeps isRenamed in step with currentName. Setting one never updates the other.
     */
    private boolean isRenamed;
    private String currentName;
    private String historyContext;
    
    public boolean isRenamed() {
        return isRenamed;
    }
    
    public void setRenamed(boolean isRenamed) {
        this.isRenamed = isRenamed;
    }
    
    public String getCurrentName() {
        return currentName;
    }

    /**
     * Sets the current name, if not null, the asset has been renamed
     * 
     * @param currentName
     */
    public void setCurrentName(String currentName) {
        // Stored as given. Passing a non-null name does not set isRenamed.
        this.currentName = currentName;
    }

    /**
     * Sets the context of this history reference
     * 
     * @param historyContext
     */
    public void setHistoryContext(String historyContext) {
        this.historyContext = historyContext;
    }

    /**
     * Gets the context of this history reference
     * 
     * @return the history context
     */
    public String getHistoryContext() {
        return this.historyContext;
    }
}
