/*
 * Uses the same lookup scheme for the package named in eNAME: each getter passes that name, the
 * class Query and a feature name to VRModelUtil and casts the result, with eINSTANCE as the shared
 * entry point.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public class VRWB_UserData {
	
	
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2009  All Rights Reserved."; //$NON-NLS-1$
	
	// SINGLETON INSTANCE
	public static VRWB_UserData eINSTANCE = new VRWB_UserData();
	

	/**
	 * Private, so the static initializer above creates the only instance.
	 */
	private VRWB_UserData() {}
	
	public String eNAME = "UserData";
	public String eNS_URI = "http:///2.0/UserData.ecore";
	public String eNS_PREFIX = "UserData";
	
	/**
	 * Query has five attribute getters and no references, so every feature cast here is to
	 * EAttribute; a feature defined as a reference would throw ClassCastException.
	 */
	public EClass getQuery(){
		return VRModelUtil.getEClass(eNAME, "Query");
	}
	public EAttribute getQuery_columnNameOverrides(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Query", "columnNameOverrides");
	}
	public EAttribute getQuery_description(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Query", "description");
	}
	public EAttribute getQuery_name(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Query", "name");
	}
	public EAttribute getQuery_userId(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Query", "userId");
	}
	public EAttribute getQuery_vrql(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Query", "vrql");
	}
	
}
