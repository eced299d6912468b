/*
 * Tree node carrying status about the children under a parent id: whether all were truncated, a
 * truncated count, and an error flag. Every field starts as false, zero or null until set.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

@ValueObject
public class TreeSystemInfo implements TreeNode
{
    private static final long serialVersionUID = 7867079334734783601L;

    private boolean allTruncated;

    private int truncatedCount;

    private String parentId;
    
    private boolean isError = false;
    
    private boolean isDisplayedAsFolder = false;

    public boolean isAllTruncated()
    {
        return allTruncated;
    }

    public void setAllTruncated(boolean allTruncated)
    {
        this.allTruncated = allTruncated;
    }

    /**
     * Reads truncatedCount; callers must use the getter and setter names exactly as spelled here.
     */
    public int getTrucatedCount()
    {
        return truncatedCount;
    }

    public void setTrucatedCount(int truncatedCount)
    {
        this.truncatedCount = truncatedCount;
    }

    public String getParentId()
    {
        return parentId;
    }

    public void setParentId(String parentId)
    {
        this.parentId = parentId;
    }

    public boolean isError()
    {
        return isError;
    }

    public void setError(boolean isError)
    {
        this.isError = isError;
    }

    /**
     * Returns the private field, which nothing in this class changes from false; a deserialized
     * instance carries whatever value was serialized.
     */
    @Override
    public boolean isDisplayedAsFolder()
    {
        return isDisplayedAsFolder;
    }
}
