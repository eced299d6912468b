/*
 * Matches found objects whose repository id string appears in a list of ids, wrapping a single id
 * into a one-element list. acceptsInternal tests list membership in memory. getXMQLValue writes an
 * "in" clause over the property's physical attribute, and createCopy keeps the list on a new path.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Iterator;
import java.util.List;

public class RidFindCondition extends FindCondition {
	
	public RidFindCondition(PropertyPath pp, List rids) {
		super(pp, rids);
	}
	
	public RidFindCondition(OMFunction prop, List rids) {
		this(prop.getPropertyPath(), rids);
	}
	
	public RidFindCondition(PropertyPath pp, String rid) {
		this(pp, CollectionUtil.singleList(rid));
	}
	
	public RidFindCondition(OMFunction prop, String rid) {
		this(prop.getPropertyPath(), rid);
	}

	public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
		assert foundVal instanceof String;
		
		List searchRids = (List)searchVal;
		String foundRid = (String)foundVal;
		
		// List.contains makes the match exact and case-sensitive.
		return searchRids.contains(foundRid);
	}

	public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
		List searchRids = (List)val;

		StringBuffer buf = new StringBuffer();
		// Example: target "t", attribute name "x" and ids a and b give t.x in ("a","b").
		buf.append(target + "." + getProperty().getPhysicalEAttribute().getName());
		buf.append(" in (");
		
		// An empty list still gets a placeholder value inside the parentheses.
		if (searchRids.isEmpty()) {
			buf.append("\"DUMMY_RID\"");
		} else {
			Iterator iter = searchRids.iterator();
			while (iter.hasNext()) {
				buf.append("\"");
				buf.append(iter.next());
				buf.append("\"");
				
				// The comma goes only between items, so there is no trailing comma.
				if (iter.hasNext()) {
					buf.append(",");
				}
			}
		}
		buf.append(")");
		
		return buf.toString();
	}
	
	public FindCondition createCopy(PropertyPath newPP) {
		// The value is always a list here, since a single id was wrapped at construction.
		return new RidFindCondition(newPP,(List)getValue());
	}
	
}
