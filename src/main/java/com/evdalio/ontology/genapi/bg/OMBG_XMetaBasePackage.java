package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Static interface into the 'XMetaBasePackage' package.
 *
 */
public class OMBG_XMetaBasePackage {

	/**
	 * The trailing marker tells Eclipse string externalization not to flag this text for
	 * translation.
	 */
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The constructor is private, so this is the only instance the class creates, and all getters
	 * are reached through it.
	 */
	public static OMBG_XMetaBasePackage INSTANCE = new OMBG_XMetaBasePackage();
	public String eNAME = "XMetaBasePackage";
	
	private OMBG_XMetaBasePackage(){super();}
	
	
	/**
	 * The metamodel is fetched on every call rather than cached. Each getter uses whatever project
	 * model PersistenceUtil holds at that moment, so a project model must be loaded before any
	 * getter runs.
	 */
	private static OntologyImpl getM2(){ return PersistenceUtil.getProjectModel().getMetaModel(); }
	
	
	/**
	 * Gets the 'XMetaFolder' Class.
	 *
	 */
	public OMSimpleClass getXMetaFolder() { 
		// The ID spells out package and class as "eclass:Package*Class". Renaming either in the
		// metamodel without changing this string makes the lookup miss. An element of another type
		// under this ID throws ClassCastException at the cast.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:XMetaBasePackage*XMetaFolder"));
		// This check runs only with assertions enabled (-ea). Without them, a missing class comes
		// back to the caller as null.
		assert cls != null;
		return cls; 
	}

	
	/**
	 * Gets the 'contentExpression' Property of the 'XMetaFolder' Class.
	 *
	 */
	public OMFunction getXMetaFolder_contentExpression() { 
		// Feature IDs add the feature name after the class: "efeat:Package*Class*feature". This
		// string must match the model's spelling exactly.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*contentExpression"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'description' Property of the 'XMetaFolder' Class.
	 *
	 */
	public OMFunction getXMetaFolder_description() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*description"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'dynamic' Property of the 'XMetaFolder' Class.
	 *
	 */
	public OMFunction getXMetaFolder_dynamic() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*dynamic"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'name' Property of the 'XMetaFolder' Class.
	 *
	 */
	public OMFunction getXMetaFolder_name() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*name"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'xmetaObjects' Property of the 'XMetaFolder' Class.
	 *
	 */
	public OMFunction getXMetaFolder_xmetaObjects() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*xmetaObjects"));
		assert prop != null;
		return prop;
	}
    
	/**
	 * Gets the Class 'XMetaReference' 
	 *
	 */
	public OMSimpleClass getXMetaReference() { 
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:XMetaBasePackage*XMetaReference"));
		assert cls != null;
		return cls; 
	}
    
	
	/**
	 * Gets the 'name' Property of the 'XMetaReference' Class.
	 *
	 */
	public OMFunction getXMetaReference_name() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaReference*name"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'referencedObject' Property of the 'XMetaReference' Class.
	 *
	 */
	public OMFunction getXMetaReference_referencedObject() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaReference*referencedObject"));
		assert prop != null;
		return prop;
	}
	
	
	/**
	 * Gets the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMSimpleClass getXMetaRepositoryObject() { 
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:XMetaBasePackage*XMetaRepositoryObject"));
		assert cls != null;
		return cls; 
	}

	
	/**
	 * Gets the '_xmeta_created_by_user' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_created_by_user() { 
		// The ID keeps the feature's leading underscore. Only the method name inserts "A" before
		// it, so the two names differ on purpose.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_created_by_user"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the '_xmeta_creation_timestamp' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_creation_timestamp() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_creation_timestamp"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the '_xmeta_modification_timestamp' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_modification_timestamp() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_modification_timestamp"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the '_xmeta_modified_by_user' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_modified_by_user() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_modified_by_user"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the '_xmeta_optimistic_lock_id' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_optimistic_lock_id() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_optimistic_lock_id"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the '_xmeta_repos_object_id' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_A_xmeta_repos_object_id() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_repos_object_id"));
		assert prop != null;
		return prop;
	}
	

	/**
	 * Gets the 'assignedAssetsAndExternalAssetsExcludingTerm_inv' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_assignedAssetsAndExternalAssetsExcludingTerm_inv() { 
		// A numeric ID carries no name. Renaming the property or this method leaves the lookup
		// unchanged, but it misses if the model stores the property under a different ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1073465040775415429"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'assignedAssetsExcludingTerms_inv' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_assignedAssetsExcludingTerms_inv() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-784592328776301883"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'BusinessTerm_of_classifies_MainObject_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4185531510168783872"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'Classification_of_classifies_Object_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_Classification_of_classifies_Object_inverse() { 
		// The "opposite:" prefix addresses the inverse of the forward feature named after it. This
		// inverse is reached from XMetaRepositoryObject, but its ID follows Classification's
		// feature in GlossaryExtensions, so renaming that feature changes this ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*Classification*classifies_Object"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'CustomAttributeVal_of_of_Object_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_CustomAttributeVal_of_of_Object_inverse() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLCustomAttribute*CustomAttributeVal*of_Object"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'CustomAttributeValSet_of_of_Object_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_CustomAttributeValSet_of_of_Object_inverse() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLCustomAttribute*CustomAttributeValSet*of_Object"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'has_CustomAttributeValues' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_has_CustomAttributeValues() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1289980552588769445"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'XMetaFolder_of_xmetaObjects_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_XMetaFolder_of_xmetaObjects_inverse() { 
		// This is the inverse of the feature returned by getXMetaFolder_xmetaObjects. Both IDs
		// embed "XMetaFolder*xmetaObjects" and must change together.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:XMetaBasePackage*XMetaFolder*xmetaObjects"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'XMetaReference_of_referencedObject_inverse' Property of the 'XMetaRepositoryObject' Class.
	 *
	 */
	public OMFunction getXMetaRepositoryObject_XMetaReference_of_referencedObject_inverse() { 
		// This pairs with getXMetaReference_referencedObject in the same way. Both IDs embed
		// "XMetaReference*referencedObject".
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:XMetaBasePackage*XMetaReference*referencedObject"));
		assert prop != null;
		return prop;
	}
	 
}
