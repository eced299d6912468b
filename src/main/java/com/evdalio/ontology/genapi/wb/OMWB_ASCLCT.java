package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Static interface into the 'ASCLCT' package.
 *
 */
public class OMWB_ASCLCT {

	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The constructor is private, so this is the only instance the class creates.
	 */
	public static OMWB_ASCLCT INSTANCE = new OMWB_ASCLCT();
	public String eNAME = "ASCLCT";
	
	private OMWB_ASCLCT(){super();}
	
	
	/**
	 * The metamodel is looked up on every call, so getters need a loaded project model and follow
	 * it if it is replaced.
	 */
	private static OntologyImpl getM2(){ return PersistenceUtil.getProjectModel().getMetaModel(); }
	
	
	/**
	 * Gets the Class 'CreationTool' 
	 *
	 */
	public OMSimpleClass getCreationTool() { 
		// A missing class trips the assert only under -ea; otherwise null is returned. An element
		// of another type under this ID throws ClassCastException.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLCT*CreationTool"));
		assert cls != null;
		return cls; 
	}

	
	/**
	 * Gets the 'ImportedObjects' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_ImportedObjects() { 
		// A numeric ID is independent of the names here. Renaming the method or the property
		// leaves the lookup unchanged, while a changed ID in the model makes it miss.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530815433"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'name' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_name() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCT*CreationTool*name"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_DataStore' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_of_DataStore() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530939655"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_MainObject' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_of_MainObject() { 
		// This path-form ID must match package, class and feature names exactly, unlike the
		// numeric IDs beside it.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCT*CreationTool*of_MainObject"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_OLAP' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_of_OLAP() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530859827"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_ReportDef' Property of the 'CreationTool' Class.
	 *
	 */
	public OMFunction getCreationTool_of_ReportDef() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530815612"));
		assert prop != null;
		return prop;
	}
	 
}
