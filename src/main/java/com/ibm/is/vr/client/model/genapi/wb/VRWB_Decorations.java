/*
 * Exposes the classes and attributes of the model package named by eNAME through the shared
 * eINSTANCE. Each getter looks its element up in VRModelUtil by package and class name, plus the
 * feature name for attributes, then casts attributes to EAttribute. Nothing is cached, so every
 * call repeats the lookup with eNAME as it is at that moment.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public class VRWB_Decorations {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2009  All Rights Reserved.";
    /**
     * Public, static and not final; this is the instance callers use, since the constructor is
     * private.
     */
    public static VRWB_Decorations eINSTANCE = new VRWB_Decorations();
    /**
     * Package name used by every getter. With this value, getModelDecoration() calls
     * getEClass("Decorations", "ModelDecoration").
     */
    public String eNAME       = "Decorations";
    public String eNS_URI    = "http:///2.0/Decorations.ecore";
    public String eNS_PREFIX = "Decorations";
    private VRWB_Decorations()
    { 
    }
    /**
     * Every feature getter in this class casts to EAttribute. A reference returned under one of
     * these names would make the cast throw ClassCastException, and a null result would pass
     * through as null.
     */
    public EClass getInstanceDecoration()
    {	
        return VRModelUtil.getEClass(eNAME, "InstanceDecoration");
    }
    public EAttribute getInstanceDecoration_eclassName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "eclassName");
    }
    public EAttribute getInstanceDecoration_imageBytes()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageBytes");
    }
    public EAttribute getInstanceDecoration_imageDescription()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageDescription");
    }
    public EAttribute getInstanceDecoration_imageName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "imageName");
    }
    public EAttribute getInstanceDecoration_instanceRid()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "instanceRid");
    }
    /**
     * modelUri is requested on InstanceDecoration, ModelDecoration and ModelDecorationIcon. The
     * three calls differ only in the class name they pass.
     */
    public EAttribute getInstanceDecoration_modelUri()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InstanceDecoration", "modelUri");
    }
    public EClass getModelDecoration()
    {	
        return VRModelUtil.getEClass(eNAME, "ModelDecoration");
    }
    public EAttribute getModelDecoration_modelDecorationBytes()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecoration", "modelDecorationBytes");
    }
    public EAttribute getModelDecoration_modelUri()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecoration", "modelUri");
    }
    public EClass getModelDecorationIcon()
    {	
        return VRModelUtil.getEClass(eNAME, "ModelDecorationIcon");
    }
    public EAttribute getModelDecorationIcon_iconBytes()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "iconBytes");
    }
    public EAttribute getModelDecorationIcon_iconName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "iconName");
    }
    public EAttribute getModelDecorationIcon_modelUri()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationIcon", "modelUri");
    }
    /**
     * ModelDecorationsVersion exposes key and version, both looked up under the class name
     * "ModelDecorationsVersion" and cast to EAttribute.
     */
    public EClass getModelDecorationsVersion()
    {	
        return VRModelUtil.getEClass(eNAME, "ModelDecorationsVersion");
    }
    public EAttribute getModelDecorationsVersion_key()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationsVersion", "key");
    }
    public EAttribute getModelDecorationsVersion_version()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ModelDecorationsVersion", "version");
    }
}
