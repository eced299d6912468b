/*
 * Gives typed access to the EMF metadata of the package named by eNAME. Each getter passes that
 * package name and a class name, plus a feature name for features, to VRModelUtil, then casts the
 * result to EReference or EAttribute to match the feature's kind. Nothing is cached, so every call
 * repeats its lookup, and callers reach the getters through the single eINSTANCE object.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class VRWB_project {

	/**
	 * Default constructor.
	 */
	private VRWB_project ()
	{
	}


	/**
	 * The singleton instance of this class.
	 */
	public static VRWB_project eINSTANCE = new VRWB_project() ;
	/**
	 * Every getter reads this field at call time rather than a literal, so the value held by
	 * eINSTANCE decides which package all lookups in this class go to; eNS_URI and eNS_PREFIX
	 * below are not read by any code in this class.
	 */
	public String eNAME = "project";
	public String eNS_URI = "http:///ASCLModel/1.1.0/project.ecore";
	public String eNS_PREFIX = "project";


	/**
	 * static copyright string.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials" 				//$NON-NLS-1$
		+ " \u2013 Property of Example Vendor" 							//$NON-NLS-1$
		+ " "+'\u00a9'+" Copyright Example Vendor 2009 "						//$NON-NLS-1$
		+ " All Rights Reserved." ; 					//$NON-NLS-1$


	public EClass getProject() { 
		return VRModelUtil.getEClass(eNAME, "Project"); }
	public EReference getProject_containsGenerationTask() { 
		// The cast assumes containsGenerationTask is a reference feature; if the lookup returned
		// an attribute instead, the cast would throw ClassCastException, and the same rule holds
		// for every cast getter in this class.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "containsGenerationTask"); }
	public EReference getProject_containsMappingContainers() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "containsMappingContainers"); }
	public EReference getProject_containsMappingSpecification() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "containsMappingSpecification"); }
	public EAttribute getProject_FullDescription() { 
		// FullDescription is the only feature of Project fetched as an EAttribute, so it describes
		// plain data rather than a link to another model object.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Project", "FullDescription"); }
	public EReference getProject_generatedJobs() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "generatedJobs"); }
	public EReference getProject_groupsInScope() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "groupsInScope"); }
	public EReference getProject_projectNatures() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "projectNatures"); }
	public EReference getProject_ReportOnFastTrackProject() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "ReportOnFastTrackProject"); }
	public EReference getProject_template() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Project", "template"); }
	
	/**
	 * The class name string is repeated in each feature getter of ProjectNature and
	 * ProjectTemplate, so a class renamed in the model means changing every matching literal here.
	 */
	public EClass getProjectNature() { 
		return VRModelUtil.getEClass(eNAME, "ProjectNature"); }
	public EReference getProjectNature_project() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ProjectNature", "project"); }
	public EReference getProjectNature_projectTemplate() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ProjectNature", "projectTemplate"); }
	
	public EClass getProjectTemplate() { 
		return VRModelUtil.getEClass(eNAME, "ProjectTemplate"); }
	public EReference getProjectTemplate_project() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ProjectTemplate", "project"); }
	public EReference getProjectTemplate_projectNatures() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ProjectTemplate", "projectNatures"); }

}
