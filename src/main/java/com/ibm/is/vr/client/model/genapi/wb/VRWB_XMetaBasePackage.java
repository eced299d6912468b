/*
 * Gives typed access to the Ecore classes, features and data type of the package named by eNAME,
 * through the single shared instance eINSTANCE. Each accessor passes eNAME and one or two string
 * keys to VRModelUtil, which does the actual lookup. Nothing is cached in this class, so each call
 * repeats the lookup. Feature results are cast to EReference or EAttribute to match the accessor's
 * return type. Because eNAME is a public, non-final instance field, changing it redirects every
 * accessor at once.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;

/**
 * EPackage model registry interface.<br>
 * ASBNode: EPackage [XMetaBasePackage]
 */
public class VRWB_XMetaBasePackage {

   /**
    * Static string constant; the package identity used by the lookups is carried by the eNAME,
    * eNS_URI and eNS_PREFIX instance fields below, not by this value.
    */
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 " + //$NON-NLS-1$
                                              "Copyright IBM Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

   // Public fields ----------------------------------------------------------

   /**
    * EPackage singleton instance.
    */
   public static VRWB_XMetaBasePackage eINSTANCE = new VRWB_XMetaBasePackage();

   /**
    * EPackage name.
    */
   public String eNAME = "XMetaBasePackage"; //$NON-NLS-1$

   /**
    * EPackage namespace URI.
    */
   public String eNS_URI = "http:///com/ascential/xmeta/model/3/XMetaBasePackage.ecore"; //$NON-NLS-1$

   /**
    * EPackage namespace prefix.
    */
   public String eNS_PREFIX = "XMetaBasePackage"; //$NON-NLS-1$

   // Constructors -----------------------------------------------------------

   /**
    * Singleton instance constructor.
    */
   private VRWB_XMetaBasePackage() {
      // Do nothing.
   }

   // Accessors (EClasses) ---------------------------------------------------

   public EClass getASCLHistory_Term() {
      // Class lookups take two keys, the package name and the class name, here
      // ("XMetaBasePackage", "ASCLHistory_Term"). eNAME is an instance field, so the call needs an
      // instance such as eINSTANCE. What an unknown name yields is decided by VRModelUtil.
      return VRModelUtil.getEClass(eNAME, "ASCLHistory_Term"); //$NON-NLS-1$
   }

   public EReference getASCLHistory_Term_of_ObjectEvent() {
      // Feature lookups take three keys: package, owning class and feature name. A null result
      // passes through the cast unchanged, while a feature that is not a reference throws
      // ClassCastException here, at the caller.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ASCLHistory_Term", "of_ObjectEvent"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getASCLHistory_Term_previousAttrOrRefVal() {
      // Same three-key lookup, cast to EAttribute instead. The class string repeats the literal
      // used in getASCLHistory_Term, so both lookups address the same class only while the two
      // literals stay identical.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ASCLHistory_Term", "previousAttrOrRefVal"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getASCLHistory_Term_propertyDisplayName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ASCLHistory_Term", "propertyDisplayName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getVRID() {
      // VRID and VRObjectPath are exposed here only as classes; this type declares no feature
      // accessors for either.
      return VRModelUtil.getEClass(eNAME, "VRID"); //$NON-NLS-1$
   }

   public EClass getVRObjectPath() {
      return VRModelUtil.getEClass(eNAME, "VRObjectPath"); //$NON-NLS-1$
   }

   public EClass getXMetaFolder() {
      return VRModelUtil.getEClass(eNAME, "XMetaFolder"); //$NON-NLS-1$
   }

   public EAttribute getXMetaFolder_contentExpression() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "contentExpression"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaFolder_description() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "description"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaFolder_dynamic() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "dynamic"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaFolder_name() {
      // The feature name "name" also occurs under XMetaReference below. Only the class string
      // tells the two lookups apart: (eNAME, "XMetaFolder", "name") versus (eNAME,
      // "XMetaReference", "name").
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "name"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaFolder_xmetaObjects() {
      // XMetaRepositoryObject has a separate accessor whose feature string is
      // "XMetaFolder_of_xmetaObjects_inverse". Nothing here links the two lookups; each literal is
      // kept on its own.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaFolder", "xmetaObjects"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getXMetaReference() {
      return VRModelUtil.getEClass(eNAME, "XMetaReference"); //$NON-NLS-1$
   }

   public EAttribute getXMetaReference_name() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaReference", "name"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaReference_referencedObject() {
      // Its counterpart by name is
      // getXMetaRepositoryObject_XMetaReference_of_referencedObject_inverse at the end of the
      // class. It is a separate string lookup, so renaming one feature string does not update the
      // other.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaReference", "referencedObject"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getXMetaRepositoryObject() {
      return VRModelUtil.getEClass(eNAME, "XMetaRepositoryObject"); //$NON-NLS-1$
   }

   public EReference getXMetaRepositoryObject__vr_context() {
      // The feature name begins with an underscore. The method name joins the class name, one
      // underscore and the feature name, so XMetaRepositoryObject + "_" + "_vr_context" gives the
      // double underscore.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_context"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject__vr_id() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_id"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__vr_representation() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_representation"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__vr_retired() {
      // Attributes and references of XMetaRepositoryObject are interleaved. For each accessor the
      // declared return type, not its position in the list, decides the cast applied to the lookup
      // result.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_vr_retired"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_created_by_user() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "_xmeta_created_by_user"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "_xmeta_creation_timestamp"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "_xmeta_modification_timestamp"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_modified_by_user() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "_xmeta_modified_by_user"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "_xmeta_optimistic_lock_id"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject__xmeta_repos_object_id() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "_xmeta_repos_object_id"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_Classification_of_classifies_Object_inverse() {
      // Features ending in _inverse are looked up by their full literal name. Nothing derives them
      // from the forward feature they mention, so each name string must match the model on its
      // own.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "Classification_of_classifies_Object_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_CustomAttributeVal_of_of_Object_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "CustomAttributeVal_of_of_Object_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_CustomAttributeValSet_of_of_Object_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "CustomAttributeValSet_of_of_Object_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_DataSource_of_object_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "DataSource_of_object_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_has_CustomAttributeValues() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "has_CustomAttributeValues"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_inclusionMarkerViaRid() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "inclusionMarkerViaRid"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getXMetaRepositoryObject_isExplicitlyIncludedInLineage() {
      // This is an attribute amid a run of reference accessors; the EAttribute cast fails with
      // ClassCastException if the model declares the feature as a reference.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "isExplicitlyIncludedInLineage"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_MappingDesignator_of_object_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "MappingDesignator_of_object_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_of_MappingDataFieldOutput() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "of_MappingDataFieldOutput"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofColumnPairFK() {
      // ofColumnPairFK and ofColumnPairPK below differ only in their last letters. Copying one
      // accessor to make the other means changing both the method name and the feature literal, or
      // both methods return the same feature.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "ofColumnPairFK"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofColumnPairPK() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "ofColumnPairPK"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofMapping_DataField() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "ofMapping_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofMapping_OutputTerm() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "ofMapping_OutputTerm"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofMapping_Term() {
      // The feature string "ofMapping_Term" contains its own underscore. The method name therefore
      // cannot be split at its first underscore to recover the feature name; the literal is the
      // only source.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "XMetaRepositoryObject", "ofMapping_Term"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofMappingSpecificationInputs() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "ofMappingSpecificationInputs"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_ofMappingSpecificationOutputs() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "ofMappingSpecificationOutputs"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_output_Sources_Back() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "output_Sources_Back"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_Reference_of_target_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "Reference_of_target_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_XMetaFolder_of_xmetaObjects_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "XMetaFolder_of_xmetaObjects_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getXMetaRepositoryObject_XMetaReference_of_referencedObject_inverse() {
      // This is the last feature accessor; the feature string is passed verbatim, mixed case and
      // underscores included.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "XMetaRepositoryObject",
                                                            "XMetaReference_of_referencedObject_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   // Accessors (EDataTypes) -------------------------------------------------

   public EDataType getXMetaText() {
      // Data types are looked up with two keys, package name and type name. No cast is applied
      // because VRModelUtil.getEDataType's result is returned directly as an EDataType.
      return VRModelUtil.getEDataType(eNAME, "XMetaText"); //$NON-NLS-1$
   }
}
