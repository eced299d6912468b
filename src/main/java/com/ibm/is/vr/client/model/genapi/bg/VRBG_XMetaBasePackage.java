/*
 * Gives typed access to the base classes, features and text data type of the model package named
 * by eNAME. Each getter passes eNAME with a fixed class name, and for features also a feature
 * name, to VRModelUtil. Feature results are cast to the EReference or EAttribute that the getter
 * declares. Most getters target XMetaRepositoryObject, and each call repeats the lookup because
 * nothing is cached in this class.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;

public class VRBG_XMetaBasePackage
{
   public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$
  
   /**
    * The constructor is private, so this field holds the only instance created here. Because eNAME
    * below is public and mutable, changing it on this object retargets every getter.
    */
   public static VRBG_XMetaBasePackage eINSTANCE = new VRBG_XMetaBasePackage();
   
   public String eNAME = "XMetaBasePackage";
   public String eNS_URI = "http:///com/ascential/xmeta/model/3/XMetaBasePackage.ecore";
   public String eNS_PREFIX = "XMetaBasePackage";
   
   private VRBG_XMetaBasePackage()
   {
   }
   
   /**
    * VRID and VRObjectPath are exposed only as classes. This accessor offers no feature getters
    * for them, so their features have to be looked up another way.
    */
   public EClass getVRID()
   {
      return VRModelUtil.getEClass(eNAME, "VRID");
   }

   public EClass getVRObjectPath()
   {
      return VRModelUtil.getEClass(eNAME, "VRObjectPath");
   }

   public EClass getXMetaFolder()
   {
      return VRModelUtil.getEClass(eNAME, "XMetaFolder");
   }

   /**
    * XMetaFolder's contentExpression, description, dynamic and name are cast to EAttribute, while
    * xmetaObjects is cast to EReference.
    */
   public EAttribute getXMetaFolder_contentExpression()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "contentExpression");
   }

   public EAttribute getXMetaFolder_description()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "description");
   }

   public EAttribute getXMetaFolder_dynamic()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "dynamic");
   }

   public EAttribute getXMetaFolder_name()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "name");
   }

   public EReference getXMetaFolder_xmetaObjects()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "xmetaObjects");
   }

   public EClass getXMetaReference()
   {
      return VRModelUtil.getEClass(eNAME, "XMetaReference");
   }

   public EAttribute getXMetaReference_name()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaReference", "name");
   }

   public EReference getXMetaReference_referencedObject()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaReference", "referencedObject");
   }

   public EClass getXMetaRepositoryObject()
   {
      return VRModelUtil.getEClass(eNAME, "XMetaRepositoryObject");
   }

   /**
    * The double underscore comes from joining the class name, a separator underscore and a feature
    * name that itself starts with an underscore. For example, XMetaRepositoryObject plus
    * _vr_context gives getXMetaRepositoryObject__vr_context.
    */
   public EReference getXMetaRepositoryObject__vr_context()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_context");
   }

   public EReference getXMetaRepositoryObject__vr_id()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_id");
   }

   /**
    * Among the _vr_ features, _vr_context and _vr_id are cast to EReference, while
    * _vr_representation and _vr_retired are cast to EAttribute. A caller switching between them
    * must use the matching return type.
    */
   public EAttribute getXMetaRepositoryObject__vr_representation()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_representation");
   }

   public EAttribute getXMetaRepositoryObject__vr_retired()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_retired");
   }

   /**
    * All six _xmeta_ features on XMetaRepositoryObject are read as attributes, from the created
    * and modified user and timestamp through the lock and object ids.
    */
   public EAttribute getXMetaRepositoryObject__xmeta_created_by_user()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_created_by_user");
   }

   public EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_creation_timestamp");
   }

   public EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_modification_timestamp");
   }

   public EAttribute getXMetaRepositoryObject__xmeta_modified_by_user()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_modified_by_user");
   }

   public EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_optimistic_lock_id");
   }

   public EAttribute getXMetaRepositoryObject__xmeta_repos_object_id()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_repos_object_id");
   }

   /**
    * The _inv and _inverse getters are all cast to EReference and looked up on
    * XMetaRepositoryObject. XMetaFolder_of_xmetaObjects_inverse, for instance, is a separate
    * feature of this class, not the xmetaObjects feature of XMetaFolder.
    */
   public EReference getXMetaRepositoryObject_assignedAssetsAndExternalAssetsExcludingTerm_inv()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "assignedAssetsAndExternalAssetsExcludingTerm_inv");
   }

   public EReference getXMetaRepositoryObject_assignedAssetsExcludingTerms_inv()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "assignedAssetsExcludingTerms_inv");
   }

   public EReference getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "BusinessTerm_of_classifies_MainObject_inverse");
   }

   public EReference getXMetaRepositoryObject_Classification_of_classifies_Object_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "Classification_of_classifies_Object_inverse");
   }

   public EReference getXMetaRepositoryObject_CustomAttributeVal_of_of_Object_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "CustomAttributeVal_of_of_Object_inverse");
   }

   public EReference getXMetaRepositoryObject_CustomAttributeValSet_of_of_Object_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "CustomAttributeValSet_of_of_Object_inverse");
   }

   public EReference getXMetaRepositoryObject_has_CustomAttributeValues()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "has_CustomAttributeValues");
   }

   public EReference getXMetaRepositoryObject_XMetaFolder_of_xmetaObjects_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "XMetaFolder_of_xmetaObjects_inverse");
   }

   public EReference getXMetaRepositoryObject_XMetaReference_of_referencedObject_inverse()
   {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "XMetaReference_of_referencedObject_inverse");
   }

   /**
    * Unlike getFlowTypeType in the extensions accessor, this getter returns the EDataType without
    * narrowing it, so no cast can fail here.
    */
   public EDataType getXMetaText()
   {
      return VRModelUtil.getEDataType(eNAME, "XMetaText");
   }
}
