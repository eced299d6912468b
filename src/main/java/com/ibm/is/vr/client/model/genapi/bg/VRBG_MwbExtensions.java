/*
 * Gives typed access to the classes, attributes, references and one enum type of the model package
 * whose name is held in eNAME. Each getter passes eNAME and a fixed class name to VRModelUtil, and
 * for features also a fixed feature name. Feature results are then cast to the EReference or
 * EAttribute type the getter declares. Nothing is stored here, so every call goes through
 * VRModelUtil again, and callers that need a metaobject in a loop may keep the result. Callers
 * reach the getters through eINSTANCE, and no call order is required.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRBG_MwbExtensions
{
   public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$
  
   /**
    * This is the only instance built inside this class, because the constructor is private. The
    * field is public and not final, so any code that assigns it changes which object later callers
    * reach.
    */
   public static VRBG_MwbExtensions eINSTANCE = new VRBG_MwbExtensions();
   
   /**
    * Every getter reads this field at call time as the package argument to VRModelUtil. Because it
    * is a public, mutable instance field, changing it on eINSTANCE sends every lookup below to
    * another package name, while the class and feature names stay fixed.
    */
   public String eNAME = "MwbExtensions";
   public String eNS_URI = "http:///2.2/MwbExtensions.ecore";
   public String eNS_PREFIX = "MwbExtensions";
   
   /**
    * The constructor is private, so code outside this class cannot create a second instance with
    * its own eNAME.
    */
   private VRBG_MwbExtensions()
   {
   }
   
   /**
    * Class getters return the EClass without a cast. The class name is passed unchanged, so it has
    * to be spelled exactly as the model package names it, including case and the EDS_ prefix.
    */
   public EClass getEDS_Application()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_Application");
   }

   /**
    * Feature getters name both the owning class and the feature. Here the result is cast to
    * EReference, so if the model defined holds_ObjectType as an attribute, the cast would throw
    * ClassCastException at this call.
    */
   public EReference getEDS_Application_holds_ObjectType()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_Application", "holds_ObjectType");
   }

   public EClass getEDS_File()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_File");
   }

   public EClass getEDS_InOutParameter()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_InOutParameter");
   }

   /**
    * Each EDS parameter-like class reaches a stored procedure through its own feature name:
    * heldBy_StoredProcedure_InOut, _In, _Out and _ResultColumn. Callers must pick the getter that
    * matches the object's class, because passing a feature name to another class's getter is not
    * possible here.
    */
   public EReference getEDS_InOutParameter_heldBy_StoredProcedure_InOut()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_InOutParameter", "heldBy_StoredProcedure_InOut");
   }

   public EClass getEDS_InParameter()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_InParameter");
   }

   public EReference getEDS_InParameter_heldBy_StoredProcedure_In()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_InParameter", "heldBy_StoredProcedure_In");
   }

   public EClass getEDS_InputParameter()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_InputParameter");
   }

   /**
    * EDS_InputParameter is a separate class from EDS_InParameter above. Its reference is
    * heldBy_Method_In, which ties it to the EDS_Method getters rather than the stored procedure
    * ones, so the two near-identical names must not be swapped.
    */
   public EReference getEDS_InputParameter_heldBy_Method_In()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_InputParameter", "heldBy_Method_In");
   }

   public EClass getEDS_Method()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_Method");
   }

   public EReference getEDS_Method_heldBy_ObjectType()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "heldBy_ObjectType");
   }

   public EReference getEDS_Method_holds_InputParameter()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "holds_InputParameter");
   }

   public EReference getEDS_Method_holds_OutputValue()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_Method", "holds_OutputValue");
   }

   public EClass getEDS_ObjectType()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_ObjectType");
   }

   public EReference getEDS_ObjectType_heldBy_Application()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_ObjectType", "heldBy_Application");
   }

   public EReference getEDS_ObjectType_holds_Method()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_ObjectType", "holds_Method");
   }

   public EClass getEDS_OutParameter()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_OutParameter");
   }

   public EReference getEDS_OutParameter_heldBy_StoredProcedure_Out()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_OutParameter", "heldBy_StoredProcedure_Out");
   }

   public EClass getEDS_OutputValue()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_OutputValue");
   }

   public EReference getEDS_OutputValue_heldBy_Method_Out()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_OutputValue", "heldBy_Method_Out");
   }

   public EClass getEDS_ResultColumn()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_ResultColumn");
   }

   public EReference getEDS_ResultColumn_heldBy_StoredProcedure_ResultColumn()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_ResultColumn", "heldBy_StoredProcedure_ResultColumn");
   }

   public EClass getEDS_StoredProcedure()
   {
      return VRModelUtil.getEClass(eNAME, "EDS_StoredProcedure");
   }

   /**
    * EDS_StoredProcedure has four holds_ references, one for each parameter kind plus result
    * columns, and each is looked up by its own name string.
    */
   public EReference getEDS_StoredProcedure_holds_InOutParameter()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_InOutParameter");
   }

   public EReference getEDS_StoredProcedure_holds_InParameter()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_InParameter");
   }

   public EReference getEDS_StoredProcedure_holds_OutParameter()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_OutParameter");
   }

   public EReference getEDS_StoredProcedure_holds_ResultColumn()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "EDS_StoredProcedure", "holds_ResultColumn");
   }

   /**
    * ExtensionDataSource mixes feature kinds, so the cast differs per getter. ciName, dsType,
    * name_Editable and readOnlyShortDescription are cast to EAttribute, while heldBy and holds are
    * cast to EReference.
    */
   public EClass getExtensionDataSource()
   {
      return VRModelUtil.getEClass(eNAME, "ExtensionDataSource");
   }

   public EAttribute getExtensionDataSource_ciName()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "ciName");
   }

   public EAttribute getExtensionDataSource_dsType()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "dsType");
   }

   public EReference getExtensionDataSource_heldBy()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "heldBy");
   }

   public EReference getExtensionDataSource_holds()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "holds");
   }

   public EAttribute getExtensionDataSource_name_Editable()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "name_Editable");
   }

   public EAttribute getExtensionDataSource_readOnlyShortDescription()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ExtensionDataSource", "readOnlyShortDescription");
   }

   /**
    * Data types go through getEDataType rather than getEClass. The result is narrowed to EEnum, so
    * a model that declared FlowTypeType as a plain data type would make this cast throw
    * ClassCastException.
    */
   public EEnum getFlowTypeType()
   {
      return (EEnum) VRModelUtil.getEDataType(eNAME, "FlowTypeType");
   }

   public EClass getMapping()
   {
      return VRModelUtil.getEClass(eNAME, "Mapping");
   }

   /**
    * Mapping's features split by kind: counter, description, externalID, function and xform are
    * cast to EAttribute, and mappingDoc, sources and targets are cast to EReference.
    */
   public EAttribute getMapping_counter()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "counter");
   }

   public EAttribute getMapping_description()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "description");
   }

   public EAttribute getMapping_externalID()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "externalID");
   }

   public EAttribute getMapping_function()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "function");
   }

   public EReference getMapping_mappingDoc()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "mappingDoc");
   }

   public EReference getMapping_sources()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "sources");
   }

   public EReference getMapping_targets()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "targets");
   }

   public EAttribute getMapping_xform()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Mapping", "xform");
   }

   public EClass getMappingDesignator()
   {
      return VRModelUtil.getEClass(eNAME, "MappingDesignator");
   }

   /**
    * The levelNObjectRid getters differ only in the feature name string. Numbering runs from
    * level2 to level5, and objectRid further below is a separate feature with its own getter.
    */
   public EAttribute getMappingDesignator_level2ObjectRid()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level2ObjectRid");
   }

   public EAttribute getMappingDesignator_level3ObjectRid()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level3ObjectRid");
   }

   public EAttribute getMappingDesignator_level4ObjectRid()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level4ObjectRid");
   }

   public EAttribute getMappingDesignator_level5ObjectRid()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "level5ObjectRid");
   }

   public EAttribute getMappingDesignator_objectIdentifier()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectIdentifier");
   }

   public EAttribute getMappingDesignator_objectName()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectName");
   }

   public EAttribute getMappingDesignator_objectName_Deleted()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectName_Deleted");
   }

   public EAttribute getMappingDesignator_objectRid()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "objectRid");
   }

   /**
    * sourceOf and targetOf are the only MappingDesignator features read as references. All its
    * other getters here cast to EAttribute.
    */
   public EReference getMappingDesignator_sourceOf()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "sourceOf");
   }

   public EReference getMappingDesignator_targetOf()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingDesignator", "targetOf");
   }

   public EClass getMappingDoc()
   {
      return VRModelUtil.getEClass(eNAME, "MappingDoc");
   }

   public EAttribute getMappingDoc_dirName()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "dirName");
   }

   /**
    * Both MappingDoc and Mapping have a feature named externalID, and the class name passed
    * decides which one comes back. So getMappingDoc_externalID and getMapping_externalID are not
    * interchangeable, even though the feature string is the same.
    */
   public EAttribute getMappingDoc_externalID()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "externalID");
   }

   public EAttribute getMappingDoc_flowType()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "flowType");
   }

   /**
    * hasRuns, mappings and ofDesign are MappingDoc's reference features. Its remaining getters,
    * such as dirName, flowType, mappingType, productID and the two prefixes, cast to EAttribute.
    */
   public EReference getMappingDoc_hasRuns()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "hasRuns");
   }

   public EReference getMappingDoc_mappings()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "mappings");
   }

   public EAttribute getMappingDoc_mappingType()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "mappingType");
   }

   public EReference getMappingDoc_ofDesign()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "ofDesign");
   }

   public EAttribute getMappingDoc_productID()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "productID");
   }

   public EAttribute getMappingDoc_sourcePrefix()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "sourcePrefix");
   }

   public EAttribute getMappingDoc_targetPrefix()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingDoc", "targetPrefix");
   }
}
