package com.evdalio.ontology.util;

import com.evdalio.UConcept;
import com.evdalio.beans.UConceptBean;
import com.evdalio.beans.model.ClassBean;
import com.evdalio.custom.config.CustomConfig;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.Filter;

public class ApprovedFilter implements Filter {
	private static String fApprovedMDKey;
	private static String fApprovedMDValue;

	/**
	 * The constructor writes static fields, so the static isApproved uses whatever the most
	 * recently created filter read, and sees null for both before any filter exists. The assertion
	 * runs only with assertions enabled and only when unapproved classes are hidden.
	 */
	private ApprovedFilter() {
		fApprovedMDKey = CustomConfig.getInstance().getConfigParam("approvedMDKey");
		fApprovedMDValue = CustomConfig.getInstance().getConfigParam("approvedMDValue");
		if (EnvUtil.isHideUnapprovedClasses())
			assert fApprovedMDKey != null && fApprovedMDValue != null : "approvedMDKey and approvedMDValue tags should be" +
					" populated in config.xml!";
	}

	public boolean accepts(Object o) {
		return isApproved(o);
	}
	
	/**
	 * Returns if the concept is approved according to configuration parameters in approvedMDKey and approvedMDValue,
	 * in the config.xml file. 
	 * Every object that is not one of the concept forms below is treated as APPROVED.
	 * The concept may come in any of these 4 forms:
	 *    -  as a ClassBean, 
	 *    -  as a OMFunction (e.g. a property) 
	 *    -  as a PropertyPath, whose last element is checked,
	 *    -  as a OMSimpleClass.
	 * @param o the object to check
	 * @return boolean
	 */
	public static boolean isApproved(Object o) {
		if (o instanceof ClassBean || o instanceof OMFunction || o instanceof PropertyPath 
				|| o instanceof OMSimpleClass) {
			UConcept concept;
			if (o instanceof ClassBean){
				// A ClassBean is reached through UConceptBean to get its underlying concept.
				UConceptBean uConceptBean = (UConceptBean) o;
				concept = uConceptBean.getConcept();
			} else if(o instanceof PropertyPath) {
				PropertyPath propertyPath = (PropertyPath) o;
				concept =  propertyPath.getLast();
			} else {
				// OMFunction and OMSimpleClass are used as concepts directly, without unwrapping.
				concept = (UConcept) o;
			}
			// if the concept is a SystemConcept, then always return true (approved)
			if (!concept.isSystemConcept()) {
				if (concept instanceof MDObject) {
					MDObject mdObject = (MDObject) concept;
					// A concept lacking the key meta property counts as approved. With it, only an
					// exact match of the configured value approves, and a null status is rejected.
					if (mdObject.hasMetaProp(fApprovedMDKey)) {
						String status = mdObject.getSingleStringValue(fApprovedMDKey);
						return ((status != null) && status.equals(fApprovedMDValue));
					}
				}
			}
		}

		return true;
	}

	public static ApprovedFilter createApprovedFilter() {
		return new ApprovedFilter();
	}
}
