/*
 * Resolves metamodel elements of a second package, named by eNAME, by string at run time through
 * VRModelUtil, in the same way as the Insight accessors: callers use the static eINSTANCE, every
 * call repeats the lookup, and feature accessors cast the result to EAttribute or EReference. It
 * covers included and excluded objects, each with a Rid attribute, two references and a type
 * attribute.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Holds no state beyond its three String fields; the private constructor leaves eINSTANCE as the
 * one object made here.
 */
public class VRWB_MwbBusinessLineage
{
  /******
   * Constructor
   *****/
  private VRWB_MwbBusinessLineage()
  {
  }

  /***************************************************************************
   * MetaModel notice
   **************************************************************************/
  public static final String IBM_COPYRIGHT =
                  "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";


  /***************************************************************************
   * Singleton pattern
   **************************************************************************/
  public static VRWB_MwbBusinessLineage eINSTANCE = new VRWB_MwbBusinessLineage();


  /***************************************************************************
   * EModel name (namespace name) , prefix and URI
   **************************************************************************/
  public String eNAME = "MwbBusinessLineage";
  /**
   * As in the Insight accessors, only eNAME feeds the lookups; this URI and the prefix are there
   * for callers to read.
   */
  public String eNS_URI = "http:///2.0/MwbBusinessLineage.ecore";
  public String eNS_PREFIX = "MwbBusinessLineage";


  /***************************************************************************
   * EClass accessors
   **************************************************************************/
  public EClass getExcludedExternalObject()
  {
    return VRModelUtil.getEClass(eNAME, "ExcludedExternalObject");
  }


  /**
   * ExcludedExternalObject and ExcludedInternalObject are looked up as class names in their own
   * right; no feature accessor here uses either as its owner, since features are fetched under
   * "ExcludedObject".
   */
  public EClass getExcludedInternalObject()
  {
    return VRModelUtil.getEClass(eNAME, "ExcludedInternalObject");
  }


  public EClass getExcludedObject()
  {
    return VRModelUtil.getEClass(eNAME, "ExcludedObject");
  }


  public EClass getIncludedObject()
  {
    return VRModelUtil.getEClass(eNAME, "IncludedObject");
  }


  /***************************************************************************
   * EStructuralFeature(EAttribute & EReference) accessors
   **************************************************************************/

  public EAttribute getExcludedObject_excludedObjectRid()
  {
    // The Rid is cast to EAttribute, while excludesObjectViaRid below is cast to EReference; the
    // two are distinct features, each fetched by its own call.
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ExcludedObject",
                                                         "excludedObjectRid");
  }


  public EReference getExcludedObject_excludesObject()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ExcludedObject",
                                                         "excludesObject");
  }


  public EReference getExcludedObject_excludesObjectViaRid()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ExcludedObject",
                                                         "excludesObjectViaRid");
  }


  /**
   * "type" appears under both ExcludedObject and IncludedObject; the owner string picks which one
   * is returned, and a result that is not an EAttribute makes the cast throw.
   */
  public EAttribute getExcludedObject_type()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "ExcludedObject",
                                                         "type");
  }


  public EAttribute getIncludedObject_includedObjectRid()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "IncludedObject",
                                                         "includedObjectRid");
  }


  public EReference getIncludedObject_includesObject()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "IncludedObject",
                                                         "includesObject");
  }


  public EReference getIncludedObject_includesObjectViaRid()
  {
    return (EReference)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "IncludedObject",
                                                         "includesObjectViaRid");
  }


  /**
   * The four IncludedObject accessors mirror the ExcludedObject ones name for name, apart from the
   * included and includes prefixes; each literal has to be edited on its own.
   */
  public EAttribute getIncludedObject_type()
  {
    return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME,
                                                         "IncludedObject",
                                                         "type");
  }
}
