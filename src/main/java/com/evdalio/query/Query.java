/*
 * Holds one user query or view as plain bean state that Queries fills from storage and reads back
 * when saving or deleting. The view flag decides which store Queries uses, and the id holds a
 * serialized VRID. Features and column-name overrides are parallel lists that are read by the same
 * index when a view is saved.
 */
package com.evdalio.query;

import com.evdalio.util.collections.CollectionUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class Query {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
	 /**
	  * Orders by display name ignoring case; a null display name on either side throws
	  * NullPointerException.
	  */
	 public static final Comparator DISPLAY_NAME_COMPARATOR = new Comparator() {
	        public int compare(Object o1, Object o2) {
	            return ((Query) o1).getDisplayName().compareToIgnoreCase(((Query) o2).getDisplayName());
	        }
	    };
	
	private String fDisplayName;
	private String fVrql;
	private String fUserId;
	private String fDescription;
	private String fParametersMetadata;
	/**
	 * Parallel to fFeatures when a view is saved, so entry i titles feature i. For user queries
	 * the list comes from the stored comma-joined string.
	 */
	private List fColumnNameOverrides;
	private List fFeatures;
	private boolean fView = false;
	private EClass fQueryClass;
	/**
	 * Serialized VRID, set by loads and saves in Queries and parsed back by Queries.deleteQuery.
	 */
	private String fID;
	private Date fLastModified;
	/**
	 * When a view is saved for the first time and this is null, Queries generates a name and
	 * writes it back here.
	 */
	private String fUniqueViewName;   //Name of the underlying view class

	public String getDisplayName() {
		return fDisplayName;
	}
	public void setDisplayName(String displayName) {
		this.fDisplayName = displayName;
	}
	public String getVrql() {
		return fVrql;
	}
	public void setVrql(String vrql) {
		this.fVrql = vrql;
	}
	public String getUserId() {
		return fUserId;
	}
	public void setUserId(String userId) {
		this.fUserId = userId;
	}
	public String getDescription() {
		return fDescription;
	}
	public void setDescription(String description) {
		this.fDescription = description;
	}
	public String getParametersMetadata() {
		return fParametersMetadata;
	}
	public void setParametersMetadata(String parametersMetadata) {
		this.fParametersMetadata = parametersMetadata;
	}
	public List getColumnNameOverrides() {
		return fColumnNameOverrides;
	}
	public void setColumnNameOverrides(List columnNameOverrides) {
		fColumnNameOverrides = columnNameOverrides;
	}
	public List getFeatures() {
		return fFeatures;
	}
	public void setFeatures(List features) {
		// Checked only when assertions are enabled; every element must be an EStructuralFeature,
		// and VRPath entries qualify because Queries casts them back to VRPath when saving.
		assert CollectionUtil.allMembersAreInstances(features,EStructuralFeature.class);
		this.fFeatures = features;
	}
	public boolean isView() {
		return fView;
	}
	public void setView(boolean view) {
		fView = view;
	}
	public EClass getQueryClass() {
		return fQueryClass;
	}
	
    public void setQueryClass(EClass queryClass) {
        fQueryClass = queryClass;
    }
    
    public String getID() {
        return fID;
    }
    
    public void setID(String iD) {
        fID = iD;
    }
    
    /**
     * Requires features to have been set; user queries loaded by Queries leave them null.
     */
    public int getNumFeatures() {
    	return fFeatures.size();
    }
    public Date getLastModified() {
		return fLastModified;
	}
	public void setLastModified(Date lastModified) {
		this.fLastModified = lastModified;
	}
	
	public String getUniqueViewName() {
		return fUniqueViewName;
	}
	public void setUniqueViewName(String uniqueViewName) {
		fUniqueViewName = uniqueViewName;
	}
	
	/**
	 * Multi-line debug dump; features, query class and parameters metadata are not included.
	 */
	public String toString() {
		  StringBuffer buf = new StringBuffer();
		  buf.append("[\n");
		  buf.append("name :" + getDisplayName() + "\n");			
		  buf.append("id :" + getID() + "\n");			
		  buf.append("description :" + getDescription() + "\n");			
		  buf.append("isView :" + isView() + "\n");			
		  buf.append("userId :" + getUserId() + "\n");			
		  buf.append("lastModified :" + getLastModified() + "\n");			
		  buf.append("vrql :" + getVrql() + "\n");			
		  buf.append("columnNameOverrides :" + 
        	  CollectionUtil.asString(getColumnNameOverrides(), null, "[", "]", ",") + 
        	  "\n");			
		  buf.append("uniqueViewName :" + getUniqueViewName() + "\n");			
		  buf.append("]\n");
		  
		 return buf.toString();
	}
		 
		
}
