/*
 * Looks up the UserData Query class and its features in the project's metamodel, through one
 * shared instance. Each getter deserializes a fixed string ID, looks it up in the metamodel from
 * getM2, casts the result and asserts it is present. Nothing is cached.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessor representation UserData
 */
public class OMWB_UserData {

	public static final String IBM_COPYRIGHT = "Licensed Materials "
			+ "\u2013 Property of Example Vendor "
			+ "\u00A9 Copyright Example Vendor Ltd. 2009  All Rights Reserved.";

	/**
	 * Created when the class is initialised; the private constructor stops other classes from
	 * creating more.
	 */
	public static OMWB_UserData INSTANCE = new OMWB_UserData();

	/**
	 * Matches the package segment that comes before the asterisk in every ID below.
	 */
	public String eNAME = "UserData";

	private OMWB_UserData() {

	}

	/**
	 * Fetched again on every call, so lookups follow whatever project model PersistenceUtil holds
	 * at that moment.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	public OMSimpleClass getQuery() {
		// A class ID has the form eclass:Package*Class. A wrong entry type fails the cast, and
		// without -ea a missing entry returns null.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:UserData*Query"));
		assert cls != null;
		return cls;
	}

	public OMFunction getQuery_columnNameOverrides() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:UserData*Query*columnNameOverrides"));
		assert prop != null;
		return prop;
	}

	public OMFunction getQuery_description() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:UserData*Query*description"));
		assert prop != null;
		return prop;
	}

	public OMFunction getQuery_name() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:UserData*Query*name"));
		assert prop != null;
		return prop;
	}

	public OMFunction getQuery_userId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:UserData*Query*userId"));
		assert prop != null;
		return prop;
	}

	public OMFunction getQuery_vrql() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:UserData*Query*vrql"));
		assert prop != null;
		return prop;
	}

}
