/*
 * Matches found objects by repository id against either one metadata object or an array of them.
 * Only the single-object constructor asserts the meta level and target class; arrays built from
 * collections skip those checks. acceptsInternal compares ids in memory, getXMQLValue builds the
 * query text, and createCopy rebuilds the same condition on another property path.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.util.MDSUtils;

import java.util.Collection;

public class MdoFindCondition extends FindCondition {
	
	public MdoFindCondition(PropertyPath pp, BaseMDObject value) {
		super(pp, value);
		// A property path sits one meta level above the objects it points at; with assertions
		// disabled neither check runs.
		assert pp.getMetaLevel() == value.getMetaLevel() + 1;
		assert value.getMetaClass().isSameOrSubclassOf(getProperty().getSimpleTargetOf());
	}
	
	public MdoFindCondition(OMFunction prop, BaseMDObject value) {
		this(prop.getPropertyPath(), value);
	}

	/**
	 * Collections become arrays here, so the stored value is either one BaseMDObject or an
	 * Object[].
	 */
	public MdoFindCondition(PropertyPath pp, Collection value) {
		this(pp, value.toArray(new Object[value.size()]));
	}
	
	protected MdoFindCondition(PropertyPath pp, Object[] value) {
		super(pp, value);
	}
	
	public MdoFindCondition(OMFunction prop, Collection value) {
		this(prop.getPropertyPath(), value);
	}

	/**
	 * The found value is a repository id string. The search object matches when its
	 * UniqueRepositoryID's RID equals that string; an ID of another type throws
	 * ClassCastException.
	 */
	public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
		assert foundVal instanceof String;

		BaseMDObject searchMDO = (BaseMDObject)searchVal;
		String foundRid = (String)foundVal;
		UniqueRepositoryID searchUniqueID = (UniqueRepositoryID)searchMDO.getID();
		return searchUniqueID.getRID().equals(foundRid);
	}

	public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
		BaseMDObject baseMdo = (BaseMDObject)val;
		
		// Produces " rid(target) = " followed by the object's repository id as given by MDSUtils.
		return " rid(" + target + ") = " +  MDSUtils.getRepositoryID(baseMdo);
	}

	public FindCondition createCopy(PropertyPath newPP) {
		MdoFindCondition copy = null;
		// Keeps the single-object or array form of the value; only the single form reruns the
		// constructor assertions.
		if (getValue() instanceof BaseMDObject) {
			copy = new MdoFindCondition(newPP, (BaseMDObject)getValue());
		} else {
			copy = new MdoFindCondition(newPP, (Object[])getValue());
		} 
		return copy;
	}
}
