package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Constants for package ASCLCT
 * 
 */
public class OMBG_ASCLCT
{
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009  All Rights Reserved.";

	/**
	 * Global instance of this package
	 */
	public static OMBG_ASCLCT INSTANCE = new OMBG_ASCLCT();

	public String eNAME;
   
	/**
	 * Constructor 
	 */
	private OMBG_ASCLCT()
	{
	  // Matches the package segment of every ID this class looks up, as in
	  // "eclass:ASCLCT*CreationTool".
	  eNAME = "ASCLCT";
	}
      

	/**
	 * Returns the meta-model
	 * 
	 * @return The meta-model
	 */
	private static OntologyImpl getMetaModel()
	{
		// Resolved on every call and never cached, so each getter sees the project model that
		// PersistenceUtil returns at that moment.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}
   
   
	/**
	 * Getter for "CreationTool" in context "ASCLCT"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCreationTool()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCT*CreationTool"));
	  // Checked only when assertions are enabled; without them a missing ID comes back as null.
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "name" in context "CreationTool"
	 * @return OMFunction
	 */
	public OMFunction getCreationTool_name()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCT*CreationTool*name"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_MainObject" in context "CreationTool"
	 * @return OMFunction
	 */
	public OMFunction getCreationTool_of_MainObject()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCT*CreationTool*of_MainObject"));
	  assert(prop != null);
	  return prop;
	}
   
	
}
