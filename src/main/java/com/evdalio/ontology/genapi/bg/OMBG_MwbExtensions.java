/*
 * Resolves classes and functions of the MwbExtensions part of the project meta-model from fixed
 * identifiers, through one shared instance. Each getter fetches the meta-model through getM2,
 * turns a constant string into a UniqueID, looks it up with getByID, casts the result to
 * OMSimpleClass or OMFunction and asserts it is non-null. Nothing is cached, so every call repeats
 * the lookup against whatever project model PersistenceUtil returns at that moment. A project
 * model with a meta-model has to exist before any getter runs, since getM2 dereferences both
 * without a check. IDs come in two forms: numeric strings and textual keys such as
 * eclass:MwbExtensions*Mapping.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * A utility class for the BG model in the MwbExtensions namespace.
 */
public class OMBG_MwbExtensions {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
	/**
	 * Single instance shared by all callers; the private constructor makes it the only one, and
	 * since it keeps no state tied to the model, every call through it sees the same meta-model as
	 * any other call.
	 */
	public static OMBG_MwbExtensions INSTANCE = new OMBG_MwbExtensions();
	
	/**
	 * Private, so code outside this class reaches the getters only through INSTANCE.
	 */
	private OMBG_MwbExtensions(){}
	
	/**
	 * Namespace name matching the MwbExtensions segment of the textual IDs below; no getter in
	 * this class reads it, so editing it leaves every lookup unchanged.
	 */
	public String eNAME = "MwbExtensions";
	
	/**
	 * Called afresh by each getter rather than stored, so a getter always queries the meta-model
	 * of the project model current at call time; if another project model is loaded, later calls
	 * look into that one.
	 */
	private static OntologyImpl getM2(){
		return PersistenceUtil.getProjectModel().getMetaModel();
	}
	
	public OMSimpleClass getEDS_Application(){
		// The cast throws ClassCastException if the ID resolves to something that is not an
		// OMSimpleClass, such as one of the OMFunction entries below; a null result passes the
		// cast unchanged.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3486185125307574402"));
		// Checked only when the JVM runs with assertions enabled (-ea); with them off, a null
		// lookup result is returned to the caller as is, so callers cannot count on a non-null
		// value unless assertions are on.
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_Application_holds_ObjectType(){
		// Same lookup as the class getters, but the result is cast to OMFunction; passing a class
		// ID through this path would fail the cast rather than return null.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030819905"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_File(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280470"));
		assert cls != null;
		return cls;
	}
	
	public OMSimpleClass getEDS_InOutParameter(){
		// The numeric IDs of these getters differ only in their last digits, so a one-digit slip
		// when editing would resolve to a different meta-model element or to none; compare each
		// string carefully.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280596"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_InOutParameter_heldBy_StoredProcedure_InOut(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030522721"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_InParameter(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280582"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_InParameter_heldBy_StoredProcedure_In(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030574256"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_InputParameter(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280554"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_InputParameter_heldBy_Method_In(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030667594"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_Method(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280484"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_Method_heldBy_ObjectType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030745773"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_Method_holds_InputParameter(){
		// Uses its own ID, distinct from that of getEDS_InputParameter_heldBy_Method_In, so the
		// two getters look up separately and changing one ID does not affect the other.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030667618"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_Method_holds_OutputValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030658407"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_ObjectType(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280526"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_ObjectType_heldBy_Application(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030819881"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_ObjectType_holds_Method(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030745797"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_OutParameter(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280568"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_OutParameter_heldBy_StoredProcedure_Out(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030565343"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_OutputValue(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280540"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_OutputValue_heldBy_Method_Out(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030658383"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_ResultColumn(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280498"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_ResultColumn_heldBy_StoredProcedure_ResultColumn(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030513795"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getEDS_StoredProcedure(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280512"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getEDS_StoredProcedure_holds_InOutParameter(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030522745"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_StoredProcedure_holds_InParameter(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030574280"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_StoredProcedure_holds_OutParameter(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030565367"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getEDS_StoredProcedure_holds_ResultColumn(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030513819"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getExtensionDataSource(){
		// Textual ID form for a class: the eclass: prefix, then namespace and class name joined by
		// an asterisk. The whole string is passed to UniqueID.deserialize as written and is not
		// built from eNAME or the method name, so renaming either leaves the lookup key as it is.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*ExtensionDataSource"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getExtensionDataSource_ciName(){
		// Feature keys add a third segment, the feature name after its owning class:
		// efeat:MwbExtensions*ExtensionDataSource*ciName.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*ciName"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getExtensionDataSource_dsType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*dsType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getExtensionDataSource_heldBy(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*heldBy"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getExtensionDataSource_holds(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*holds"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getExtensionDataSource_name_Editable(){
		// Unlike its sibling ExtensionDataSource getters this one uses a numeric ID, so both ID
		// forms occur within one class; keep each ID in the form written, since the form is part
		// of the string handed to deserialize.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2595779813318386700"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getExtensionDataSource_readOnlyShortDescription(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3984522385064870518"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getMapping(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*Mapping"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getMapping_counter(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*counter"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_description(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*description"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_externalID(){
		// Shares the feature name externalID with getMappingDoc_externalID, but the owning class
		// segment differs (Mapping versus MappingDoc), so the two keys and their lookups are
		// distinct.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*externalID"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_function(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*function"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_mappingDoc(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*mappingDoc"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_sources(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*sources"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_targets(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*targets"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMapping_xform(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*xform"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getMappingDesignator(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*MappingDesignator"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getMappingDesignator_level2ObjectRid(){
		// The level2 to level5 ObjectRid getters differ only in the digit inside the feature
		// segment, for example efeat:MwbExtensions*MappingDesignator*level3ObjectRid for
		// getMappingDesignator_level3ObjectRid.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level2ObjectRid"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_level3ObjectRid(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level3ObjectRid"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_level4ObjectRid(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level4ObjectRid"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_level5ObjectRid(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level5ObjectRid"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_objectIdentifier(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectIdentifier"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_objectName(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectName"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_objectName_Deleted(){
		// Numeric ID, separate from the textual key of getMappingDesignator_objectName, so the two
		// getters do independent lookups despite their shared name stem.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057209300"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_objectRid(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectRid"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_sourceOf(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*sourceOf"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDesignator_targetOf(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*targetOf"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getMappingDoc(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*MappingDoc"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getMappingDoc_dirName(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*dirName"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_externalID(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*externalID"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_flowType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*flowType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_hasRuns(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*hasRuns"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_mappings(){
		// getMapping and this getter look up different IDs: the first an eclass: key for the
		// class, this one an efeat: key for a feature of MappingDoc, hence the different cast
		// types.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*mappings"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_mappingType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*mappingType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_ofDesign(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*ofDesign"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_productID(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*productID"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_sourcePrefix(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*sourcePrefix"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getMappingDoc_targetPrefix(){
		// Last getter; nothing in this class enumerates the namespace, so an element is reachable
		// through this class only by a getter of its own with a fixed ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*targetPrefix"));
		assert prop != null;
		return prop;
	}
	
}
