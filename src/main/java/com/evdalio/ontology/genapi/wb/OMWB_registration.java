package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMWB_registration {

	public static final String	IBM_COPYRIGHT	= "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009  All Rights Reserved.";

	public static OMWB_registration	INSTANCE	= new OMWB_registration();
	public String eNAME = "registration";

	private OMWB_registration() {
	}

	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	//  Class definitions.
	// -------------------------------------------------------------------------

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getApplication(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*Application"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getASBApplication(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ASBApplication"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getASBApplicationType(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ASBApplicationType"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getASBBindingConfig(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ASBBindingConfig"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getASBNode(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ASBNode"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getASBServer(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ASBServer"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getConfigProperty(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ConfigProperty"));
		assert cls != null;
		return cls;
	}

	/**
	 *  @generated : class retrieval
	 */
	public OMSimpleClass getItemDetails(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:registration*ItemDetails"));
		assert cls != null;
		return cls;
	}


	// Property definitions.
	// -------------------------------------------------------------------------

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getApplication_ASBNode_of_guestApplications_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBNode*guestApplications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getApplication_engineHost(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*Application*engineHost"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_ASBApplication_of_components_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBApplication*components"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_ASBNode_of_applications_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBNode*applications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_ASBServer_of_applications_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBServer*applications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_components(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBApplication*components"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_HandlerTypeAgent_of_application_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*HandlerTypeAgent*application"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_installDate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBApplication*installDate"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_props(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBApplication*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_type(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBApplication*type"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplication_version(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBApplication*version"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBApplicationType_ASBServer_of_applicationTypes_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBServer*applicationTypes"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBBindingConfig_ASBServer_of_bindings_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBServer*bindings"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBBindingConfig_props(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBBindingConfig*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBBindingConfig_type(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBBindingConfig*type"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_applications(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*applications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_ASBServer_of_nodes_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBServer*nodes"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_guestApplications(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*guestApplications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_installDate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*installDate"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_location(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*location"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_props(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBNode_version(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBNode*version"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_applications(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*applications"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_applicationTypes(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*applicationTypes"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_bindings(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*bindings"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_installDate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*installDate"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_nodes(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*nodes"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_props(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_type(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*type"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getASBServer_version(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ASBServer*version"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getConfigProperty_ASBApplication_of_props_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBApplication*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getConfigProperty_ASBBindingConfig_of_props_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBBindingConfig*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getConfigProperty_ASBNode_of_props_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBNode*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getConfigProperty_ASBServer_of_props_inverse(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:registration*ASBServer*props"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getConfigProperty_value(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ConfigProperty*value"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getItemDetails_description(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ItemDetails*description"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getItemDetails_displayName(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ItemDetails*displayName"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getItemDetails_id(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ItemDetails*id"));
		assert prop != null;
		return prop;
	}

	/**
	 *  @generated : property retrieval
	 */
	public OMFunction getItemDetails_name(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:registration*ItemDetails*name"));
		assert prop != null;
		return prop;
	}


}
