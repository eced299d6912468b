/*
 * Runs the inherited query with a select of only the target's rid and turns every returned row
 * into that single String value.
 */
package com.evdalio.persistence.hib.query;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.List;

/**
 * query for a list of rids (String Uuids).
 */
public class MDSRidQuery extends MDSQuery {

	public MDSRidQuery(OMSimpleClass originalClass) {
		super(originalClass);
	}

	protected String getSelect() {
		return "rid(target0)";
	}
	protected boolean getInstances() {
		return false;
	}
	public List getResult() {
		List result = super.getResult();
		return CollectionUtil.mapElements(result, new ElementMapper() {
			public Object map(Object o) {
				Object[] result = (Object[])o;
				// Each row is an Object[] whose first element is the rid from the "rid(target0)"
				// select.
				return (String)result[0];
			}
		});
	}
}
