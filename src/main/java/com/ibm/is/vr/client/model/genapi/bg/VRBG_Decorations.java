/*
 * Gives typed access to the classes and attributes of the Decorations metamodel package by passing
 * eNAME, a class name and, for attributes, a feature name to VRModelUtil. Every accessor is either
 * a class lookup or an attribute lookup cast to EAttribute; none returns a reference or an enum.
 * Nothing is cached, so each call repeats its lookup, and callers use the single instance held in
 * eINSTANCE.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public class VRBG_Decorations {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Softworks " //$NON-NLS-1$
			+ "© Copyright Acme Softworks 2009  " //$NON-NLS-1$
			+ "All Rights Reserved." ; //$NON-NLS-1$

	/** The singleton instance. */
	public static VRBG_Decorations eINSTANCE = new VRBG_Decorations();

	/**
	 * Every accessor reads this as the package argument, so getModelDecoration_modelUri() becomes
	 * getEStructuralFeature("Decorations", "ModelDecoration", "modelUri"). Lookups here use eNAME
	 * only, not the URI or prefix.
	 */
	public String eNAME = "Decorations"; //$NON-NLS-1$
	public String eNS_URI = "http:///2.0/Decorations.ecore"; //$NON-NLS-1$
	public String eNS_PREFIX = "Decorations"; //$NON-NLS-1$

	/**
	 * The constructor is private, so eINSTANCE holds the only instance this class creates.
	 */
	private VRBG_Decorations() {
    }

	public EClass getInstanceDecoration() {
    	return VRModelUtil.getEClass(eNAME, "InstanceDecoration"); //$NON-NLS-1$
	} 

    /**
     * The cast is checked at run time. A feature that is not an EAttribute throws
     * ClassCastException, and a null result passes through as null.
     */
    public EAttribute getInstanceDecoration_eclassName() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "eclassName"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getInstanceDecoration_imageBytes() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageBytes"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getInstanceDecoration_imageDescription() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageDescription"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getInstanceDecoration_imageName() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageName"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getInstanceDecoration_instanceRid() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "instanceRid"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * modelUri is passed under three class names: InstanceDecoration, ModelDecoration and
     * ModelDecorationIcon. Each accessor supplies its own class name, so the three are separate
     * lookups.
     */
    public EAttribute getInstanceDecoration_modelUri() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "modelUri"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EClass getModelDecoration() {
    	return VRModelUtil.getEClass(eNAME, "ModelDecoration"); //$NON-NLS-1$
	} 

    public EAttribute getModelDecoration_modelDecorationBytes() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecoration", "modelDecorationBytes"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getModelDecoration_modelUri() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecoration", "modelUri"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EClass getModelDecorationIcon() {
    	return VRModelUtil.getEClass(eNAME, "ModelDecorationIcon"); //$NON-NLS-1$
	} 

    public EAttribute getModelDecorationIcon_iconBytes() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "iconBytes"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getModelDecorationIcon_iconName() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "iconName"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getModelDecorationIcon_modelUri() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "modelUri"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    /**
     * ModelDecorationsVersion has two attribute accessors, key and version, resolved like the rest
     * by class name and literal feature name.
     */
    public EClass getModelDecorationsVersion() {
    	return VRModelUtil.getEClass(eNAME, "ModelDecorationsVersion"); //$NON-NLS-1$
	} 

    public EAttribute getModelDecorationsVersion_key() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationsVersion", "key"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

    public EAttribute getModelDecorationsVersion_version() {
    	return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationsVersion", "version"); //$NON-NLS-1$ //$NON-NLS-2$
	} 
}
