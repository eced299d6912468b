/*
 * Exposes the EMF metadata of the package named by eNAME as typed getters. Class getters call
 * VRModelUtil.getEClass, feature getters call getEStructuralFeature and cast to EReference or
 * EAttribute, and the two enum getters call getEDataType and cast to EEnum. All class and feature
 * names are string literals, so a getter returns the intended metadata only while its literal
 * matches the model the lookup reads. Each call performs its lookup afresh, and callers use the
 * one instance held in eINSTANCE.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRWB_registration {

	/**
	 * Default constructor.
	 */
	private VRWB_registration ()
	{
	}


	/**
	 * The singleton instance of this class.
	 */
	public static VRWB_registration eINSTANCE = new VRWB_registration() ;
	/**
	 * Passed as the package name by every getter and read on each call, so changing it redirects
	 * all lookups; the namespace URI and prefix fields are not used by any code in this class.
	 */
	public String eNAME = "registration";
	public String eNS_URI = "http:///com/ascential/asb/persistence/registration.ecore";
	public String eNS_PREFIX = "registration";


	/**
	 * static copyright string.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials" 				//$NON-NLS-1$
		+ " \u2013 Property of Example Vendor" 							//$NON-NLS-1$
		+ " "+'\u00a9'+" Copyright Example Vendor 2009 "						//$NON-NLS-1$
		+ " All Rights Reserved." ; 					//$NON-NLS-1$


	public EClass getApplication() { 
		return VRModelUtil.getEClass(eNAME, "Application"); }
	public EReference getApplication_ASBNode_of_guestApplications_inverse() { 
		// Feature names ending in _inverse are looked up like any other reference, so the literal
		// must match the model name exactly, underscores included.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Application", "ASBNode_of_guestApplications_inverse"); }
	public EAttribute getApplication_engineHost() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Application", "engineHost"); }
	
	public EClass getASBApplication() { 
		return VRModelUtil.getEClass(eNAME, "ASBApplication"); }
	public EReference getASBApplication_ASBApplication_of_components_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "ASBApplication_of_components_inverse"); }
	public EReference getASBApplication_ASBNode_of_applications_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "ASBNode_of_applications_inverse"); }
	public EReference getASBApplication_ASBServer_of_applications_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "ASBServer_of_applications_inverse"); }
	public EReference getASBApplication_components() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "components"); }
	public EReference getASBApplication_HandlerTypeAgent_of_application_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "HandlerTypeAgent_of_application_inverse"); }
	/**
	 * ASBApplication mixes kinds: installDate, type and version come back as attributes while
	 * components and props are references, and the declared return type tells callers which kind
	 * each getter yields.
	 */
	public EAttribute getASBApplication_installDate() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "installDate"); }
	public EReference getASBApplication_props() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "props"); }
	public EAttribute getASBApplication_type() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "type"); }
	public EAttribute getASBApplication_version() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplication", "version"); }
	
	public EClass getASBApplicationType() { 
		return VRModelUtil.getEClass(eNAME, "ASBApplicationType"); }
	public EReference getASBApplicationType_ASBServer_of_applicationTypes_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBApplicationType", "ASBServer_of_applicationTypes_inverse"); }
	
	public EClass getASBBindingConfig() { 
		return VRModelUtil.getEClass(eNAME, "ASBBindingConfig"); }
	public EReference getASBBindingConfig_ASBServer_of_bindings_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBBindingConfig", "ASBServer_of_bindings_inverse"); }
	public EReference getASBBindingConfig_props() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBBindingConfig", "props"); }
	public EAttribute getASBBindingConfig_type() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBBindingConfig", "type"); }
	/**
	 * Enum types are fetched through getEDataType, not getEClass; the EEnum cast throws
	 * ClassCastException if the name resolves to a data type that is not an enumeration.
	 */
	public EEnum getASBBindingType() { 
		return (EEnum)VRModelUtil.getEDataType(eNAME, "ASBBindingType"); }
	
	public EClass getASBNode() { 
		return VRModelUtil.getEClass(eNAME, "ASBNode"); }
	public EReference getASBNode_applications() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "applications"); }
	public EReference getASBNode_ASBServer_of_nodes_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "ASBServer_of_nodes_inverse"); }
	public EReference getASBNode_guestApplications() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "guestApplications"); }
	public EAttribute getASBNode_installDate() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "installDate"); }
	public EAttribute getASBNode_location() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "location"); }
	public EReference getASBNode_props() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "props"); }
	public EAttribute getASBNode_version() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBNode", "version"); }
	
	/**
	 * Each getter does its own lookup and shares no state but eNAME, so the getters may be called
	 * in any order and one failing lookup does not affect the others.
	 */
	public EClass getASBServer() { 
		return VRModelUtil.getEClass(eNAME, "ASBServer"); }
	public EReference getASBServer_applications() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "applications"); }
	public EReference getASBServer_applicationTypes() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "applicationTypes"); }
	public EReference getASBServer_bindings() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "bindings"); }
	public EAttribute getASBServer_installDate() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "installDate"); }
	public EReference getASBServer_nodes() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "nodes"); }
	public EReference getASBServer_props() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "props"); }
	public EAttribute getASBServer_type() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "type"); }
	public EAttribute getASBServer_version() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ASBServer", "version"); }
	/**
	 * Resolved the same way as getASBBindingType: by name through getEDataType and then cast to
	 * EEnum.
	 */
	public EEnum getASBServerType() { 
		return (EEnum)VRModelUtil.getEDataType(eNAME, "ASBServerType"); }
	
	public EClass getConfigProperty() { 
		return VRModelUtil.getEClass(eNAME, "ConfigProperty"); }
	/**
	 * ConfigProperty has a separate reference getter for each of four _inverse features, and
	 * getters exist only for the literals written here, so a feature added to the model has no
	 * accessor in this class until one is added.
	 */
	public EReference getConfigProperty_ASBApplication_of_props_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ConfigProperty", "ASBApplication_of_props_inverse"); }
	public EReference getConfigProperty_ASBBindingConfig_of_props_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ConfigProperty", "ASBBindingConfig_of_props_inverse"); }
	public EReference getConfigProperty_ASBNode_of_props_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ConfigProperty", "ASBNode_of_props_inverse"); }
	public EReference getConfigProperty_ASBServer_of_props_inverse() { 
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ConfigProperty", "ASBServer_of_props_inverse"); }
	public EAttribute getConfigProperty_value() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ConfigProperty", "value"); }
	
	public EClass getItemDetails() { 
		return VRModelUtil.getEClass(eNAME, "ItemDetails"); }
	/**
	 * ItemDetails exposes only attributes, so each getter here casts to EAttribute;
	 * getItemDetails_id returns the attribute's metadata, not any item's id value.
	 */
	public EAttribute getItemDetails_description() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ItemDetails", "description"); }
	public EAttribute getItemDetails_displayName() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ItemDetails", "displayName"); }
	public EAttribute getItemDetails_id() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ItemDetails", "id"); }
	public EAttribute getItemDetails_name() { 
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ItemDetails", "name"); }

}
