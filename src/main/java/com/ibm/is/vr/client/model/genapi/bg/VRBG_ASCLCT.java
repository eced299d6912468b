package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

/**
 * Helper class to access VRBG_ASCLCT model.
 *
 */
public class VRBG_ASCLCT {

	/**
	 * a convenient way to get the shared VRBG_ASCLCT instance. 
	 */
	public static VRBG_ASCLCT eINSTANCE = new VRBG_ASCLCT();
	
	/**
	 * Not read by any lookup in this class; it only carries the notice text.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Northwind Labs \u00a9 Copyright Northwind Labs 2009  All Rights Reserved.";
   /**
	* the model name used to look up its classes and features.
	*/
	public String eNAME = "ASCLCT";
	
	/**
	 * the namespace URI of the model.
	 */
	public String eNS_URI = "http:///com/ibm/xmeta/model/1.0/ASCLCT.ecore";
	
	/**
	 * the namespace prefix of the model.
	 */
	public String eNS_PREFIX = "ASCLCT";
	
	/**
	 * Private, so the only instance is the one made for eINSTANCE.
	 */
	private VRBG_ASCLCT() {
	}
	
	/**
	 * Get EMF model class CreationTool. 
	 * 
	 * @return EClass
	 */
	 public org.eclipse.emf.ecore.EClass getCreationTool() {
		 // The class is resolved from eNAME and the class name on every call; this class keeps no
		 // copy of the result.
		 return VRModelUtil.getEClass(eNAME, "CreationTool");
	 }
	
	 /**
	  * Get Attribute <code>name</code> for EMF model class CreationTool. 
	  * 
	  * @return EAttribute
	  */
	 public org.eclipse.emf.ecore.EAttribute getCreationTool_name() {
		 // If the named feature turns out to be a reference, this cast throws ClassCastException;
		 // a null result passes the cast unchanged.
		 return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool", "name");
	 }
	
	 /**
	  * Get Reference <code>of_MainObject</code> for EMF model class CreationTool. 
	  * 
	  * @return EReference
	  */
	 public org.eclipse.emf.ecore.EReference getCreationTool_of_MainObject() {
		 return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool", "of_MainObject");
	 }
}
