package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * Simple Value object for data returned in a {@link SearchResults} object; used 
 * to indicate the values of fields for a returned {@link Asset asset}
 * 
 */
@ValueObject
public class SearchData implements Serializable
{
    private static final long serialVersionUID = 8222406076702916419L;
    
    private List<Property> resultProperties;
    
    /**
     * selected, added and removed are independent flags that all start false. Nothing here stops
     * more than one of them being true at once.
     */
    private boolean selected;

	private boolean added;
    
    private boolean removed;

    
    public List<Property> getResultProperties() {
        return resultProperties;
    }
    
    public void setResultProperties(List<Property> resultProperties) {
        this.resultProperties = resultProperties;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

	public void setRemoved(boolean removed) {
		this.removed = removed;
	}
    
    public boolean isRemoved() {
    	return removed;
    }

	public void setAdded(boolean added) {
		this.added = added;
	}
	
	public boolean isAdded() {
		return added;
	}
}
