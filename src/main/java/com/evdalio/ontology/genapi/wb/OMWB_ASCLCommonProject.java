package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Static interface into the 'ASCLCommonProject' package.
 *
 */
public class OMWB_ASCLCommonProject {

	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The constructor is private, so this is the only instance the class creates.
	 */
	public static OMWB_ASCLCommonProject INSTANCE = new OMWB_ASCLCommonProject();
	public String eNAME = "ASCLCommonProject";
	
	private OMWB_ASCLCommonProject(){super();}
	
	
	/**
	 * The metamodel is fetched per call rather than cached, so a project model must be loaded
	 * before any getter runs.
	 */
	private static OntologyImpl getM2(){ return PersistenceUtil.getProjectModel().getMetaModel(); }
	
	
	/**
	 * Gets the Class 'Folder' 
	 *
	 */
	public OMSimpleClass getFolder() { 
		// The "eclass:Package*Class" ID must match the model's names. A missing element yields
		// null when assertions are off, and an element of another type throws ClassCastException.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLCommonProject*Folder"));
		assert cls != null;
		return cls; 
	}

	
	/**
	 * Gets the 'contains_FolderRef' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_contains_FolderRef() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*contains_FolderRef"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'contains_MainObject' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_contains_MainObject() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*contains_MainObject"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'description' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_description() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*description"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'name' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_name() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*name"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_Project' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_of_Project() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*of_Project"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'sub_Folder' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_sub_Folder() { 
		// sub_Folder and super_Folder are separate features with separate IDs. Looking up one
		// never returns the other.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*sub_Folder"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'super_Folder' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_super_Folder() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Folder*super_Folder"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'super_Folder_Value' Property of the 'Folder' Class.
	 *
	 */
	public OMFunction getFolder_super_Folder_Value() { 
		// This feature uses a numeric ID while the other Folder features use the path form.
		// Renaming the feature does not affect this lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3952790333473155091"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'Root' entry of the 'Folder' Class ( unique identifier : -3952790333473154991).
	 *
	 */
	public OMSimpleClass getFolder_Root() { 
		// The Javadoc repeats this ID, so keep the two in sync. The element stored under it is
		// cast to OMSimpleClass, which throws ClassCastException if it is of another type.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3952790333473154991"));
		assert cls != null;
		return cls; 
	}
    
	
	/**
	 * Gets the Class 'FolderRef' 
	 *
	 */
	public OMSimpleClass getFolderRef() { 
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLCommonProject*FolderRef"));
		assert cls != null;
		return cls; 
	}
    
	
	/**
	 * Gets the 'displayName' Property of the 'FolderRef' Class.
	 *
	 */
	public OMFunction getFolderRef_displayName() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*FolderRef*displayName"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'of_Folder' Property of the 'FolderRef' Class.
	 *
	 */
	public OMFunction getFolderRef_of_Folder() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*FolderRef*of_Folder"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'references_MainObject' Property of the 'FolderRef' Class.
	 *
	 */
	public OMFunction getFolderRef_references_MainObject() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*FolderRef*references_MainObject"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'referencesMappingDoc' Property of the 'FolderRef' Class.
	 *
	 */
	public OMFunction getFolderRef_referencesMappingDoc() { 
		// This is a numeric ID among path-form siblings. It is unaffected by renaming
		// referencesMappingDoc, but misses if the model stores it under another ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3167688574330661819"));
		assert prop != null;
		return prop;
	}
    
	/**
	 * Gets the Class 'Project' 
	 *
	 */
	public OMSimpleClass getProject() { 
		// Project's features below use the "efeat:ASCLCommonProject*Project*feature" form.
		// Renaming the class in the model requires updating every one of those strings.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLCommonProject*Project"));
		assert cls != null;
		return cls; 
	}
    
	
	/**
	 * Gets the 'contains_Folder' Property of the 'Project' Class.
	 *
	 */
	public OMFunction getProject_contains_Folder() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Project*contains_Folder"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'description' Property of the 'Project' Class.
	 *
	 */
	public OMFunction getProject_description() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Project*description"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'name' Property of the 'Project' Class.
	 *
	 */
	public OMFunction getProject_name() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Project*name"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Gets the 'toolType' Property of the 'Project' Class.
	 *
	 */
	public OMFunction getProject_toolType() { 
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLCommonProject*Project*toolType"));
		assert prop != null;
		return prop;
	}
    
}
