/*
 * Looks up the Query class of the UserData namespace and five of its functions by textual ID,
 * through the single INSTANCE. Each getter asks the current project meta-model via getM2, casts
 * the result and asserts it is non-null, with no caching between calls.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * A utility class for the BG model in the UserData namespace.
 */
public class OMBG_UserData {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
	public static OMBG_UserData INSTANCE = new OMBG_UserData();
	
	private OMBG_UserData(){}
	
	/**
	 * Matches the UserData segment of every ID below; no getter here reads it, so the lookups do
	 * not depend on it.
	 */
	public String eNAME = "UserData";
	
	private static OntologyImpl getM2(){
		return PersistenceUtil.getProjectModel().getMetaModel();
	}
	
	public OMSimpleClass getQuery(){
		// Class key with the eclass: prefix; the cast throws ClassCastException if the element
		// found is not an OMSimpleClass, and a null passes through unless assertions are enabled.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:UserData*Query"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getQuery_columnNameOverrides(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:UserData*Query*columnNameOverrides"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getQuery_description(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:UserData*Query*description"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getQuery_name(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:UserData*Query*name"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getQuery_userId(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:UserData*Query*userId"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getQuery_vrql(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:UserData*Query*vrql"));
		assert prop != null;
		return prop;
	}
	
}
