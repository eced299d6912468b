/*
 * Gives access, through one shared instance, to the EMF class CreationTool of the model keyed by
 * eNAME and to its features. Each getter hands eNAME, the class name and, for a feature, the
 * feature name to VRModelUtil, then casts the result to the expected Ecore type. Nothing is cached
 * here, so every call repeats the lookup.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class VRWB_ASCLCT
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Examplesoft © Copyright Examplesoft Corp. 2009  All Rights Reserved.";

	/**
	 * Get singleton.
	 */
	public static VRWB_ASCLCT eINSTANCE = new VRWB_ASCLCT();

	/**
	 * Model name and package context.
	 */
	public String eNAME = "ASCLCT";

	/**
	 * Model name space.
	 */
	public String eNS_URI = "http:///com/ibm/xmeta/model/1.0/ASCLCT.ecore";

	public String eNS_PREFIX = "ASCLCT";

	/**
	 * Private so that eINSTANCE is the only object this class creates.
	 */
	private VRWB_ASCLCT()
	{
	}

	/**
	 * The class: 'CreationTool'
	 */
	public EClass getCreationTool()
	{
		return VRModelUtil.getEClass(eNAME, "CreationTool");
	}

	/**
	 * The class: 'CreationTool' -> Features
	 */
	public EReference getCreationTool_ImportedObjects()
	{
		// The cast throws ClassCastException if the feature found is an attribute rather than a
		// reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool",
				"ImportedObjects");
	}

	public EAttribute getCreationTool_name()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool", "name");
	}

	public EReference getCreationTool_of_DataStore()
	{
		return (EReference) VRModelUtil
				.getEStructuralFeature(eNAME, "CreationTool", "of_DataStore");
	}

	public EReference getCreationTool_of_MainObject()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool",
				"of_MainObject");
	}

	public EReference getCreationTool_of_OLAP()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool", "of_OLAP");
	}

	public EReference getCreationTool_of_ReportDef()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CreationTool", "of_ReportDef");
	}
}
