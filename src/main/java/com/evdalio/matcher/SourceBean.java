package com.evdalio.matcher;

import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.model.FlexibleFlatMDObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A source bean of the matcher engine, wrapping a flat object.
 *
 */
public class SourceBean extends FlexibleFlatBean {

	//a list of RIDs used for auto matching for storing the detected Target match
	private List fMatchingIds = null;
	
	//a list of target beans that are associated with it
	private List fMatchingTargetBeans = new ArrayList(); 

	//one of the enum instances in BindingType
	private BindingType fBindingType;

	 /**
	  * Wraps the given flat object with this bean.
	  */
	 public SourceBean(FlexibleFlatMDObject flatObj) {
		 // Sets the wrapped object through the setter instead of the superclass constructor.
		 super.setFlatMDObject(flatObj);
	 }
	
	public List getMatchingIds() {
		// Created lazily, so the getter never returns null and the caller can add entries to the
		// returned list.
		if (fMatchingIds == null) {
			fMatchingIds = new ArrayList();
		}
		return fMatchingIds;
	}
	
	/**
	 * 
	 * Adds a 'matchingId' to "matchingIds" list
	 * 
	 * @param matchingId
	 */
	public void addMatchingId(UniqueRepositoryID matchingId) {
		if (fMatchingIds == null) {
			fMatchingIds = new ArrayList();
		}

		fMatchingIds.add(matchingId);
	}

	/**
	 * Getter
	 * 
	 * @return the binding type
	 */
	public BindingType getBindingType() {
		return fBindingType;
	}

	/**
	 * Setter
	 * 
	 * @param bindingType
	 */
	public void setBindingType(BindingType bindingType) {
		// Null until set; nothing here assigns a default value.
		fBindingType = bindingType;
	}
	
	/**
	 * Get the associated list of target beans
	 * 
	 * @return the list of matching target beans
	 */
	public List getMatchingTargetBeans() {
		// Returns the live list, not a copy.
		return fMatchingTargetBeans;
	}
	
	/**
	 * Add a instance of target bean
	 * 
	 * @param matchingTargetBean
	 */
	public void addMatchingTargetBean(TargetBean matchingTargetBean) {
		fMatchingTargetBeans.add(matchingTargetBean);
	}

}
