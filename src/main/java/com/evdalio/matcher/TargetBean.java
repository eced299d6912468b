package com.evdalio.matcher;

import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.ontology.model.FlexibleFlatMDObject;

/**
 * A target bean of the matcher engine, wrapping a flat object.
 */
public class TargetBean extends FlexibleFlatBean {

	 /**
	  * Default Ctor.
	  */
	 public TargetBean() {
	 }

	 
	 /**
	  * Unlike SourceBean, passes the wrapped object to the superclass constructor.
	  */
	 public TargetBean(FlexibleFlatMDObject MDObject) {
		super(MDObject);
	}
	
}
