/*
 * Gives typed access to the metamodel elements of the package named in eNAME. Each getter passes
 * eNAME, a class name and, for features, a feature name to VRModelUtil, then returns the result as
 * an EClass, EReference, EAttribute or EEnum. Callers reach it through the shared eINSTANCE, and
 * this class caches nothing, so each call runs a fresh lookup that reads the current eNAME.
 * Getters are grouped by class: the class getter comes first, then one getter per feature named
 * Class_feature, and the string literals carry those names.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Instances come only from the private constructor, so eINSTANCE is the copy callers normally
 * share; the fields below are its only state and are read on every call.
 */
public class VRWB_MwbExtensions {
	
	
	/**
	 * The trailing NON-NLS marker tells Eclipse's string externalization checks to leave this
	 * literal alone.
	 */
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2009  All Rights Reserved."; //$NON-NLS-1$
	
	// SINGLETON INSTANCE
	public static VRWB_MwbExtensions eINSTANCE = new VRWB_MwbExtensions();
	
	/** private constructor */
	private VRWB_MwbExtensions() {}
	
	/**
	 * This is the first argument of every lookup below. It is neither final nor static, so
	 * assigning a new value on eINSTANCE sends all later calls to another package, while the class
	 * and feature literals stay as written.
	 */
	public String eNAME = "MwbExtensions";
	/**
	 * The namespace URI, and the prefix below, sit beside the package name, but the getters in
	 * this class identify the package by eNAME alone.
	 */
	public String eNS_URI = "http:///2.2/MwbExtensions.ecore";
	public String eNS_PREFIX = "MwbExtensions";
	
	/**
	 * Class getters return whatever VRModelUtil.getEClass yields without a cast, so an unknown
	 * class name comes back in whatever form that call gives it.
	 */
	public EClass getCDCMapping(){
		return VRModelUtil.getEClass(eNAME, "CDCMapping");
	}
	/**
	 * Feature getters cast the looked-up EStructuralFeature to the kind they expect. If the model
	 * defines the feature as the other kind, the cast throws ClassCastException; a null result
	 * passes through the cast as null.
	 */
	public EReference getCDCMapping_of_MappingDocCDC(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "CDCMapping", "of_MappingDocCDC");
	}
	
	/**
	 * DWEMapping has only a class getter here, as do EDS_File and the MappingDoc subtypes further
	 * down; no feature lookups are offered for them.
	 */
	public EClass getDWEMapping(){
		return VRModelUtil.getEClass(eNAME, "DWEMapping");
	}
	
	public EClass getEDS_Application(){
		return VRModelUtil.getEClass(eNAME, "EDS_Application");
	}
	/**
	 * Features named holds_X on one class and heldBy_Y on another are fetched by separate lookups,
	 * and nothing in this class ties the two together.
	 */
	public EReference getEDS_Application_holds_ObjectType(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_Application", "holds_ObjectType");
	}
	
	public EClass getEDS_File(){
		return VRModelUtil.getEClass(eNAME, "EDS_File");
	}
	
	public EClass getEDS_InOutParameter(){
		return VRModelUtil.getEClass(eNAME, "EDS_InOutParameter");
	}
	public EReference getEDS_InOutParameter_heldBy_StoredProcedure_InOut(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_InOutParameter", "heldBy_StoredProcedure_InOut");
	}
	
	public EClass getEDS_InParameter(){
		return VRModelUtil.getEClass(eNAME, "EDS_InParameter");
	}
	public EReference getEDS_InParameter_heldBy_StoredProcedure_In(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_InParameter", "heldBy_StoredProcedure_In");
	}
	
	public EClass getEDS_InputParameter(){
		return VRModelUtil.getEClass(eNAME, "EDS_InputParameter");
	}
	public EReference getEDS_InputParameter_heldBy_Method_In(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_InputParameter", "heldBy_Method_In");
	}
	
	public EClass getEDS_Method(){
		return VRModelUtil.getEClass(eNAME, "EDS_Method");
	}
	/**
	 * EDS_Method has three reference getters, each with its own feature-name literal, so renaming
	 * a feature in the model means editing the matching string here as well.
	 */
	public EReference getEDS_Method_heldBy_ObjectType(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "heldBy_ObjectType");
	}
	public EReference getEDS_Method_holds_InputParameter(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "holds_InputParameter");
	}
	public EReference getEDS_Method_holds_OutputValue(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "holds_OutputValue");
	}
	
	public EClass getEDS_ObjectType(){
		return VRModelUtil.getEClass(eNAME, "EDS_ObjectType");
	}
	public EReference getEDS_ObjectType_heldBy_Application(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_ObjectType", "heldBy_Application");
	}
	public EReference getEDS_ObjectType_holds_Method(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_ObjectType", "holds_Method");
	}
	
	public EClass getEDS_OutParameter(){
		return VRModelUtil.getEClass(eNAME, "EDS_OutParameter");
	}
	public EReference getEDS_OutParameter_heldBy_StoredProcedure_Out(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_OutParameter", "heldBy_StoredProcedure_Out");
	}
	
	public EClass getEDS_OutputValue(){
		return VRModelUtil.getEClass(eNAME, "EDS_OutputValue");
	}
	public EReference getEDS_OutputValue_heldBy_Method_Out(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_OutputValue", "heldBy_Method_Out");
	}
	
	public EClass getEDS_ResultColumn(){
		return VRModelUtil.getEClass(eNAME, "EDS_ResultColumn");
	}
	public EReference getEDS_ResultColumn_heldBy_StoredProcedure_ResultColumn(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_ResultColumn", "heldBy_StoredProcedure_ResultColumn");
	}
	
	public EClass getEDS_StoredProcedure(){
		return VRModelUtil.getEClass(eNAME, "EDS_StoredProcedure");
	}
	/**
	 * EDS_StoredProcedure has four reference getters, one for each of the InOut, In and Out
	 * parameter kinds and one for ResultColumn. Their literals are the only link to the model, so
	 * a typo shows up only when the lookup runs.
	 */
	public EReference getEDS_StoredProcedure_holds_InOutParameter(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_InOutParameter");
	}
	public EReference getEDS_StoredProcedure_holds_InParameter(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_InParameter");
	}
	public EReference getEDS_StoredProcedure_holds_OutParameter(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_OutParameter");
	}
	public EReference getEDS_StoredProcedure_holds_ResultColumn(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_ResultColumn");
	}
	
	public EClass getExtensionDataSource(){
		return VRModelUtil.getEClass(eNAME, "ExtensionDataSource");
	}
	/**
	 * ExtensionDataSource mixes kinds, so each cast must match the model: ciName, dsType and
	 * name_Editable are cast to EAttribute, and heldBy and holds to EReference.
	 */
	public EAttribute getExtensionDataSource_ciName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "ciName");
	}
	public EAttribute getExtensionDataSource_dsType(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "dsType");
	}
	public EReference getExtensionDataSource_heldBy(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "heldBy");
	}
	public EReference getExtensionDataSource_holds(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "holds");
	}
	public EAttribute getExtensionDataSource_name_Editable(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "name_Editable");
	}
	
	/**
	 * Enumerations go through getEDataType rather than getEClass and are then cast to EEnum. A
	 * data type of that name that is not an enumeration would make the cast throw
	 * ClassCastException.
	 */
	public EEnum getFlowTypeType(){
		return (EEnum)VRModelUtil.getEDataType(eNAME, "FlowTypeType");
	}
	
	/**
	 * Mapping has the largest set of getters. Method names keep the model's casing exactly, such
	 * as RepresentationProperty and TargetAssets_First, because each name mirrors its literal.
	 */
	public EClass getMapping(){
		return VRModelUtil.getEClass(eNAME, "Mapping");
	}
	public EReference getMapping_assets(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "assets");
	}
	public EAttribute getMapping_counter(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "counter");
	}
	public EAttribute getMapping_description(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "description");
	}
	public EAttribute getMapping_externalID(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "externalID");
	}
	public EAttribute getMapping_function(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "function");
	}
	public EReference getMapping_mappingDoc(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "mappingDoc");
	}
	public EAttribute getMapping_productID(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "productID");
	}
	public EAttribute getMapping_RepresentationProperty(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "RepresentationProperty");
	}
	/**
	 * RepresentationProperty1 is its own feature with its own literal, not a second lookup of
	 * RepresentationProperty.
	 */
	public EAttribute getMapping_RepresentationProperty1(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "RepresentationProperty1");
	}
	public EReference getMapping_sourceAssetContainers(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sourceAssetContainers");
	}
	public EReference getMapping_sourceAssets(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sourceAssets");
	}
	public EAttribute getMapping_sourceAssets_FirstName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sourceAssets_FirstName");
	}
	public EAttribute getMapping_sourceAssets_Name(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sourceAssets_Name");
	}
	public EReference getMapping_sources(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sources");
	}
	public EAttribute getMapping_sourcesToTargetsRepr(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sourcesToTargetsRepr");
	}
	public EReference getMapping_targetAssetContainers(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "targetAssetContainers");
	}
	public EReference getMapping_targetAssets(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "targetAssets");
	}
	/**
	 * TargetAssets_First and sourceAssets_FirstName follow different casing and suffixes, so
	 * neither literal can be built from the other's pattern.
	 */
	public EAttribute getMapping_TargetAssets_First(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "TargetAssets_First");
	}
	public EAttribute getMapping_TargetAssets_Name(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "TargetAssets_Name");
	}
	public EReference getMapping_targets(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "targets");
	}
	public EAttribute getMapping_xform(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "xform");
	}
	
	/**
	 * MappingDesignator mixes attributes and references and needs no enum lookup; as elsewhere,
	 * each getter's cast kind must match the feature's kind in the model.
	 */
	public EClass getMappingDesignator(){
		return VRModelUtil.getEClass(eNAME, "MappingDesignator");
	}
	public EAttribute getMappingDesignator_AssetName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "AssetName");
	}
	/**
	 * The level attributes level2ObjectRid to level5ObjectRid run parallel to the
	 * mappingAssetViaContainerLevel references, both numbered 2 to 5. Neither series has a level 1
	 * getter, and the unnumbered objectRid stands apart from both.
	 */
	public EAttribute getMappingDesignator_level2ObjectRid(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level2ObjectRid");
	}
	public EAttribute getMappingDesignator_level3ObjectRid(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level3ObjectRid");
	}
	public EAttribute getMappingDesignator_level4ObjectRid(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level4ObjectRid");
	}
	public EAttribute getMappingDesignator_level5ObjectRid(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level5ObjectRid");
	}
	public EReference getMappingDesignator_mappingAsset(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAsset");
	}
	public EReference getMappingDesignator_mappingAssetContainers(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetContainers");
	}
	public EAttribute getMappingDesignator_mappingAssetName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetName");
	}
	public EReference getMappingDesignator_mappingAssetViaContainerLevel2(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetViaContainerLevel2");
	}
	public EReference getMappingDesignator_mappingAssetViaContainerLevel3(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetViaContainerLevel3");
	}
	public EReference getMappingDesignator_mappingAssetViaContainerLevel4(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetViaContainerLevel4");
	}
	public EReference getMappingDesignator_mappingAssetViaContainerLevel5(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "mappingAssetViaContainerLevel5");
	}
	public EAttribute getMappingDesignator_objectIdentifier(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectIdentifier");
	}
	public EAttribute getMappingDesignator_objectName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectName");
	}
	public EAttribute getMappingDesignator_objectName_Deleted(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectName_Deleted");
	}
	public EAttribute getMappingDesignator_objectRid(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectRid");
	}
	public EReference getMappingDesignator_sourceOf(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "sourceOf");
	}
	public EReference getMappingDesignator_targetOf(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "targetOf");
	}
	
	/**
	 * MappingDoc's getters cover both attributes and references; flowType is fetched as an
	 * EAttribute, and this class does not check its value type against FlowTypeType.
	 */
	public EClass getMappingDoc(){
		return VRModelUtil.getEClass(eNAME, "MappingDoc");
	}
	public EAttribute getMappingDoc_dirName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "dirName");
	}
	public EAttribute getMappingDoc_externalID(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "externalID");
	}
	public EAttribute getMappingDoc_flowType(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "flowType");
	}
	public EAttribute getMappingDoc_FullDescription(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "FullDescription");
	}
	public EAttribute getMappingDoc_FullDescription_readonly(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "FullDescription_readonly");
	}
	public EReference getMappingDoc_hasRuns(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "hasRuns");
	}
	public EReference getMappingDoc_mappings(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "mappings");
	}
	public EAttribute getMappingDoc_mappingType(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "mappingType");
	}
	public EReference getMappingDoc_of_FolderRef(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "of_FolderRef");
	}
	public EReference getMappingDoc_ofDesign(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "ofDesign");
	}
	public EAttribute getMappingDoc_productID(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "productID");
	}
	public EAttribute getMappingDoc_sourcePrefix(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "sourcePrefix");
	}
	public EAttribute getMappingDoc_targetPrefix(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "targetPrefix");
	}
	
	/**
	 * Four MappingDoc_ subtypes each get a class getter, and only MappingDoc_CDC also has a
	 * feature getter. Because this class name itself contains an underscore, only the two
	 * literals, not the method name, show where class ends and feature begins in
	 * getMappingDoc_CDC_CDCMappings.
	 */
	public EClass getMappingDoc_CDC(){
		return VRModelUtil.getEClass(eNAME, "MappingDoc_CDC");
	}
	public EReference getMappingDoc_CDC_CDCMappings(){
		 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc_CDC", "CDCMappings");
	}
	
	public EClass getMappingDoc_DWE(){
		return VRModelUtil.getEClass(eNAME, "MappingDoc_DWE");
	}
	
	public EClass getMappingDoc_External(){
		return VRModelUtil.getEClass(eNAME, "MappingDoc_External");
	}
	
	/**
	 * This is the last getter. The class has no static accessors, so every lookup goes through an
	 * instance, normally eINSTANCE.
	 */
	public EClass getMappingDoc_User(){
		return VRModelUtil.getEClass(eNAME, "MappingDoc_User");
	}
	
}
