/*
 * Exposes the Query class of the model package named by eNAME, along with its five attributes.
 * Each getter hands eNAME and fixed class and feature names to VRModelUtil, and every feature
 * result is cast to EAttribute. Any feature the model defined as a reference would therefore fail
 * the cast when its getter is called.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public class VRBG_UserData
{
   public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2009  All Rights Reserved."; //$NON-NLS-1$
  
   /**
    * This is the single instance reached by callers. Reassigning eNAME on it changes the package
    * that all six getters look up.
    */
   public static VRBG_UserData eINSTANCE = new VRBG_UserData();
   
   public String eNAME = "UserData";
   public String eNS_URI = "http:///2.0/UserData.ecore";
   public String eNS_PREFIX = "UserData";
   
   private VRBG_UserData()
   {
   }
   
   public EClass getQuery()
   {
      return VRModelUtil.getEClass(eNAME, "Query");
   }

   public EAttribute getQuery_columnNameOverrides()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Query", "columnNameOverrides");
   }

   public EAttribute getQuery_description()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Query", "description");
   }

   public EAttribute getQuery_name()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Query", "name");
   }

   public EAttribute getQuery_userId()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Query", "userId");
   }

   public EAttribute getQuery_vrql()
   {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Query", "vrql");
   }
}
