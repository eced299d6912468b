/*
 * Gives access, through the shared eINSTANCE, to the EMF classes Folder, Folder_Root, FolderRef
 * and Project of the model keyed by eNAME, and to their features. Every getter forwards eNAME, a
 * class name and, for features, a feature name to VRModelUtil. It then casts the result to EClass,
 * EAttribute or EReference. Results are not stored, so each call performs a fresh lookup.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class VRWB_ASCLCommonProject
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Examplesoft © Copyright Examplesoft Corp. 2009  All Rights Reserved.";

	/**
	 * Get singleton.
	 */
	public static VRWB_ASCLCommonProject eINSTANCE = new VRWB_ASCLCommonProject();

	/**
	 * Model name and package context.
	 */
	public String eNAME = "ASCLCommonProject";

	/**
	 * Model name space.
	 */
	public String eNS_URI = "http:///ASCLModel/1.0/ASCLCommonProject.ecore";

	public String eNS_PREFIX = "ASCLCommonProject";

	/**
	 * Private constructor, so eINSTANCE, assigned when the class is initialised, is the only
	 * instance made here.
	 */
	private VRWB_ASCLCommonProject()
	{
	}

	/**
	 * The class: 'Folder'
	 */
	public EClass getFolder()
	{
		return VRModelUtil.getEClass(eNAME, "Folder");
	}

	/**
	 * The class: 'Folder' -> Features
	 */
	public EReference getFolder_contains_FolderRef()
	{
		return (EReference) VRModelUtil
				.getEStructuralFeature(eNAME, "Folder", "contains_FolderRef");
	}

	public EReference getFolder_contains_MainObject()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "contains_MainObject");
	}

	public EAttribute getFolder_description()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "description");
	}

	public EAttribute getFolder_name()
	{
		// For example, this call passes ("ASCLCommonProject", "Folder", "name"). getProject_name
		// below passes the same feature name with class "Project", so only the class argument
		// tells the two apart.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "name");
	}

	public EReference getFolder_of_Project()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "of_Project");
	}

	public EReference getFolder_sub_Folder()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "sub_Folder");
	}

	/**
	 * super_Folder is fetched as an EReference, while super_Folder_Value on the next getter is
	 * fetched as an EAttribute. Each cast must match the kind of feature the lookup yields, or a
	 * ClassCastException is thrown.
	 */
	public EReference getFolder_super_Folder()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "super_Folder");
	}

	public EAttribute getFolder_super_Folder_Value()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Folder", "super_Folder_Value");
	}

	/**
	 * The class: 'Folder_Root'
	 */
	public EClass getFolder_Root()
	{
		// Folder_Root is looked up under its own class name, and only getEClass is called for it
		// here, with no feature getters.
		return VRModelUtil.getEClass(eNAME, "Folder_Root");
	}

	/**
	 * The class: 'FolderRef'
	 */
	public EClass getFolderRef()
	{
		return VRModelUtil.getEClass(eNAME, "FolderRef");
	}

	/**
	 * The class: 'FolderRef' -> Features
	 */
	public EAttribute getFolderRef_displayName()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "FolderRef", "displayName");
	}

	public EReference getFolderRef_of_Folder()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FolderRef", "of_Folder");
	}

	public EReference getFolderRef_references_MainObject()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FolderRef",
				"references_MainObject");
	}

	public EReference getFolderRef_referencesMappingDoc()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FolderRef",
				"referencesMappingDoc");
	}

	/**
	 * The class: 'Project'
	 */
	public EClass getProject()
	{
		return VRModelUtil.getEClass(eNAME, "Project");
	}

	/**
	 * The class: 'Project' -> Features
	 */
	public EReference getProject_contains_Folder()
	{
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Project", "contains_Folder");
	}

	public EAttribute getProject_description()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Project", "description");
	}

	public EAttribute getProject_name()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Project", "name");
	}

	public EAttribute getProject_toolType()
	{
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Project", "toolType");
	}
}
