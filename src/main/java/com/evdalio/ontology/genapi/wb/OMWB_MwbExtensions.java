package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Typed accessors for the classes and functions of the MwbExtensions metamodel, each bound to one
 * fixed UniqueID string. All ID strings in this class are distinct; giving two accessors the same
 * string would make them return the same element. Some accessors come in holds/heldBy pairs, one
 * for each direction of a relation, and each direction has its own ID.
 */
public class OMWB_MwbExtensions
{
	/**
	 * This is a compile-time constant string, so Java copies its value into each class that
	 * references it when that class is compiled. Changing the text here does not reach those
	 * classes until they are recompiled.
	 */
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Corp. 2009  All Rights Reserved.";
	/**
	 * The single instance is created when the class loads. With the constructor private, outside
	 * code can reach the accessors only through this field.
	 */
	public static OMWB_MwbExtensions	INSTANCE = new OMWB_MwbExtensions();
	/**
	 * This value matches the "MwbExtensions" segment inside the textual IDs below, but no lookup
	 * reads it. Changing it does not change which elements are found.
	 */
	public String		eNAME = "MwbExtensions";
	
	/**
	 * This constructor is private so that INSTANCE remains the only object other classes can
	 * obtain.
	 */
	private OMWB_MwbExtensions()
	{
	}
	
	/**
	 * This is static and is the only place the metamodel is obtained. The accessors are instance
	 * methods, yet none reads instance state, so every result depends only on the project model
	 * current at the time of the call.
	 */
	private static OntologyImpl getM2() 
	{
		// This resolves the project model again on every call and keeps nothing. Each accessor
		// therefore reads whichever metamodel the project has at that moment, and two calls made
		// across a project switch may return different objects.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

			
	public OMSimpleClass getCDCMapping()
	{
		// Every accessor follows this pattern: look up the fixed ID in the current metamodel,
		// cast, assert, return. The cast runs before the assert. If the ID resolves to an element
		// of another type, a ClassCastException is thrown whether or not assertions are enabled.
		// If the ID resolves to nothing, null passes the cast, and the assert reports it only when
		// the JVM runs with -ea. Otherwise the null reaches the caller, so callers cannot rely on
		// a non-null result.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507451361764215065"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getCDCMapping()	
	
			
	public OMFunction getCDCMapping_of_MappingDocCDC()
	{
		// Function accessors differ from class accessors only in the cast target. An ID that names
		// a class rather than a function fails here with a ClassCastException.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1507451361764104831"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getCDCMapping_of_MappingDocCDC()	
	
			
	public OMSimpleClass getDWEMapping()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3203855338567175129"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getDWEMapping()	
	
			
	public OMSimpleClass getEDS_Application()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3486185125307574402"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_Application()	
	
			
	public OMFunction getEDS_Application_holds_ObjectType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030819905"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_Application_holds_ObjectType()	
	
			
	public OMSimpleClass getEDS_File()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280470"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_File()	
	
			
	public OMSimpleClass getEDS_InOutParameter()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280596"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_InOutParameter()	
	
			
	public OMFunction getEDS_InOutParameter_heldBy_StoredProcedure_InOut()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030522721"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_InOutParameter_heldBy_StoredProcedure_InOut()	
	
			
	public OMSimpleClass getEDS_InParameter()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280582"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_InParameter()	
	
			
	public OMFunction getEDS_InParameter_heldBy_StoredProcedure_In()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030574256"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_InParameter_heldBy_StoredProcedure_In()	
	
			
	public OMSimpleClass getEDS_InputParameter()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280554"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_InputParameter()	
	
			
	public OMFunction getEDS_InputParameter_heldBy_Method_In()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030667594"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_InputParameter_heldBy_Method_In()	
	
			
	public OMSimpleClass getEDS_Method()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280484"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_Method()	
	
			
	public OMFunction getEDS_Method_heldBy_ObjectType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030745773"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_Method_heldBy_ObjectType()	
	
			
	public OMFunction getEDS_Method_holds_InputParameter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030667618"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_Method_holds_InputParameter()	
	
			
	public OMFunction getEDS_Method_holds_OutputValue()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030658407"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_Method_holds_OutputValue()	
	
			
	public OMSimpleClass getEDS_ObjectType()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280526"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_ObjectType()	
	
			
	public OMFunction getEDS_ObjectType_heldBy_Application()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030819881"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_ObjectType_heldBy_Application()	
	
			
	public OMFunction getEDS_ObjectType_holds_Method()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030745797"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_ObjectType_holds_Method()	
	
			
	public OMSimpleClass getEDS_OutParameter()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280568"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_OutParameter()	
	
			
	public OMFunction getEDS_OutParameter_heldBy_StoredProcedure_Out()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030565343"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_OutParameter_heldBy_StoredProcedure_Out()	
	
			
	public OMSimpleClass getEDS_OutputValue()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280540"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_OutputValue()	
	
			
	public OMFunction getEDS_OutputValue_heldBy_Method_Out()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030658383"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_OutputValue_heldBy_Method_Out()	
	
			
	public OMSimpleClass getEDS_ResultColumn()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280498"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_ResultColumn()	
	
			
	public OMFunction getEDS_ResultColumn_heldBy_StoredProcedure_ResultColumn()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030513795"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_ResultColumn_heldBy_StoredProcedure_ResultColumn()	
	
			
	public OMSimpleClass getEDS_StoredProcedure()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3109716735737280512"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getEDS_StoredProcedure()	
	
			
	public OMFunction getEDS_StoredProcedure_holds_InOutParameter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030522745"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_StoredProcedure_holds_InOutParameter()	
	
			
	public OMFunction getEDS_StoredProcedure_holds_InParameter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030574280"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_StoredProcedure_holds_InParameter()	
	
			
	public OMFunction getEDS_StoredProcedure_holds_OutParameter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030565367"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_StoredProcedure_holds_OutParameter()	
	
			
	public OMFunction getEDS_StoredProcedure_holds_ResultColumn()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-707174025030513819"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getEDS_StoredProcedure_holds_ResultColumn()	
	
			
	public OMSimpleClass getExtensionDataSource()
	{
		// This ID is a qualified name rather than a number: "eclass:" plus "MwbExtensions*" plus
		// the class name. Textual and numeric IDs both go through UniqueID.deserialize. In this
		// class, OMSimpleClass lookups use the "eclass:" form and OMFunction lookups use the
		// "efeat:" form.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*ExtensionDataSource"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getExtensionDataSource()	
	
			
	public OMFunction getExtensionDataSource_ciName()
	{
		// A feature ID adds the owning class name and the feature name, separated by "*". The
		// string alone selects the element. Renaming this method, or the model feature it reads,
		// leaves the literal unchanged, so the lookup would then find nothing.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*ciName"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getExtensionDataSource_ciName()	
	
			
	public OMFunction getExtensionDataSource_dsType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*dsType"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getExtensionDataSource_dsType()	
	
			
	public OMFunction getExtensionDataSource_heldBy()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*heldBy"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getExtensionDataSource_heldBy()	
	
			
	public OMFunction getExtensionDataSource_holds()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*ExtensionDataSource*holds"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getExtensionDataSource_holds()	
	
			
	public OMFunction getExtensionDataSource_name_Editable()
	{
		// This member of ExtensionDataSource is looked up by a numeric ID, while its siblings
		// above use "efeat:" names. Both forms coexist for the same class, so the ID form must not
		// be inferred from the owning class.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2595779813318386700"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getExtensionDataSource_name_Editable()	
	
			
	public OMSimpleClass getMapping()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*Mapping"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMapping()	
	
			
	public OMFunction getMapping_assets()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2095026441184061071"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_assets()	
	
			
	public OMFunction getMapping_counter()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*counter"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_counter()	
	
			
	public OMFunction getMapping_description()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*description"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_description()	
	
			
	public OMFunction getMapping_externalID()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*externalID"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_externalID()	
	
			
	public OMFunction getMapping_function()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*function"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_function()	
	
			
	public OMFunction getMapping_mappingDoc()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*mappingDoc"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_mappingDoc()	
	
			
	public OMFunction getMapping_productID()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3203855338567176054"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_productID()	
	
			
	public OMFunction getMapping_RepresentationProperty()
	{
		// This accessor and RepresentationProperty1 below resolve different numeric IDs. The
		// trailing digit in the name does not relate the two elements.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1358902281450577901"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_RepresentationProperty()	
	
			
	public OMFunction getMapping_RepresentationProperty1()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057211369"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_RepresentationProperty1()	
	
			
	public OMFunction getMapping_sourceAssetContainers()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211515"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sourceAssetContainers()	
	
			
	public OMFunction getMapping_sourceAssets()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2131490863834691021"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sourceAssets()	
	
			
	public OMFunction getMapping_sourceAssets_FirstName()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1358902281450574705"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sourceAssets_FirstName()	
	
			
	public OMFunction getMapping_sourceAssets_Name()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1358902281450574502"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sourceAssets_Name()	
	
			
	public OMFunction getMapping_sources()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*sources"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sources()	
	
			
	public OMFunction getMapping_sourcesToTargetsRepr()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2131490863834691241"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_sourcesToTargetsRepr()	
	
			
	public OMFunction getMapping_targetAssetContainers()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211346"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_targetAssetContainers()	
	
			
	public OMFunction getMapping_targetAssets()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2131490863834691113"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_targetAssets()	
	
			
	public OMFunction getMapping_TargetAssets_First()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1358902281450577772"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_TargetAssets_First()	
	
			
	public OMFunction getMapping_TargetAssets_Name()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1358902281450577569"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_TargetAssets_Name()	
	
			
	public OMFunction getMapping_targets()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*targets"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_targets()	
	
			
	public OMFunction getMapping_xform()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*Mapping*xform"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMapping_xform()	
	
			
	public OMSimpleClass getMappingDesignator()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*MappingDesignator"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDesignator()	
	
			
	public OMFunction getMappingDesignator_AssetName()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057209410"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_AssetName()	
	
			
	public OMFunction getMappingDesignator_level2ObjectRid()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level2ObjectRid"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_level2ObjectRid()	
	
			
	public OMFunction getMappingDesignator_level3ObjectRid()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level3ObjectRid"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_level3ObjectRid()	
	
			
	public OMFunction getMappingDesignator_level4ObjectRid()
	{
		// The level2 to level5 ObjectRid features are named by level number and have no level1
		// counterpart among these accessors. Adding a level means adding both a textual ID here
		// and a matching mappingAssetViaContainerLevel accessor with its own numeric ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level4ObjectRid"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_level4ObjectRid()	
	
			
	public OMFunction getMappingDesignator_level5ObjectRid()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*level5ObjectRid"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_level5ObjectRid()	
	
			
	public OMFunction getMappingDesignator_mappingAsset()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2131490863834690944"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAsset()	
	
			
	public OMFunction getMappingDesignator_mappingAssetContainers()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211616"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetContainers()	
	
			
	public OMFunction getMappingDesignator_mappingAssetName()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057209147"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetName()	
	
			
	public OMFunction getMappingDesignator_mappingAssetViaContainerLevel2()
	{
		// The ViaContainerLevel accessors use numeric IDs, while the level ObjectRid accessors use
		// "efeat:" names. Matching level numbers between the two groups is by method name only.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211852"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetViaContainerLevel2()	
	
			
	public OMFunction getMappingDesignator_mappingAssetViaContainerLevel3()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211827"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetViaContainerLevel3()	
	
			
	public OMFunction getMappingDesignator_mappingAssetViaContainerLevel4()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211802"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetViaContainerLevel4()	
	
			
	public OMFunction getMappingDesignator_mappingAssetViaContainerLevel5()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2499358355913211777"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_mappingAssetViaContainerLevel5()	
	
			
	public OMFunction getMappingDesignator_objectIdentifier()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectIdentifier"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_objectIdentifier()	
	
			
	public OMFunction getMappingDesignator_objectName()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectName"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_objectName()	
	
			
	public OMFunction getMappingDesignator_objectName_Deleted()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057209300"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_objectName_Deleted()	
	
			
	public OMFunction getMappingDesignator_objectRid()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*objectRid"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_objectRid()	
	
			
	public OMFunction getMappingDesignator_sourceOf()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*sourceOf"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_sourceOf()	
	
			
	public OMFunction getMappingDesignator_targetOf()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDesignator*targetOf"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDesignator_targetOf()	
	
			
	public OMSimpleClass getMappingDoc()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbExtensions*MappingDoc"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDoc()	
	
			
	public OMFunction getMappingDoc_dirName()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*dirName"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_dirName()	
	
			
	public OMFunction getMappingDoc_externalID()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*externalID"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_externalID()	
	
			
	public OMFunction getMappingDoc_flowType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*flowType"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_flowType()	
	
			
	public OMFunction getMappingDoc_FullDescription()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2730244821849445391"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_FullDescription()	
	
			
	public OMFunction getMappingDoc_FullDescription_readonly()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3876652593554883166"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_FullDescription_readonly()	
	
			
	public OMFunction getMappingDoc_hasRuns()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*hasRuns"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_hasRuns()	
	
			
	public OMFunction getMappingDoc_mappings()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*mappings"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_mappings()	
	
			
	public OMFunction getMappingDoc_mappingType()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*mappingType"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_mappingType()	
	
			
	public OMFunction getMappingDoc_of_FolderRef()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3167688574330661795"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_of_FolderRef()	
	
			
	public OMFunction getMappingDoc_ofDesign()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*ofDesign"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_ofDesign()	
	
			
	public OMFunction getMappingDoc_productID()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*productID"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_productID()	
	
			
	public OMFunction getMappingDoc_sourcePrefix()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*sourcePrefix"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_sourcePrefix()	
	
			
	public OMFunction getMappingDoc_targetPrefix()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbExtensions*MappingDoc*targetPrefix"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_targetPrefix()	
	
			
	public OMSimpleClass getMappingDoc_CDC()
	{
		// This accessor returns a class even though its name has the owner_member shape that the
		// function accessors use. Its return type follows the cast, not the name.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507451361764216514"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDoc_CDC()	
	
			
	public OMFunction getMappingDoc_CDC_CDCMappings()
	{
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1507451361764104855"));
		assert prop != null;
		return prop;
	}
	// end of public OMFunction getMappingDoc_CDC_CDCMappings()	
	
			
	public OMSimpleClass getMappingDoc_DWE()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3876652593554747561"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDoc_DWE()	
	
			
	public OMSimpleClass getMappingDoc_External()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3876652593554742622"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDoc_External()	
	
			
	public OMSimpleClass getMappingDoc_User()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3876652593554742636"));
		assert cls != null;
		return cls;
	}
	// end of public OMSimpleClass getMappingDoc_User()	
	
		
}
// end of public class OMWB_MwbExtensions
