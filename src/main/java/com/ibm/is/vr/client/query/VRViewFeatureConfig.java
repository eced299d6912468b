/*
 * Pairs an EMF structural feature with a display name, both fixed at construction with no setters;
 * VRViewPathConfig adds a spanning feature name, and VRViewClassConfig.toStringDump casts the
 * stored feature to VRPath.
 */
package com.ibm.is.vr.client.query;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base class for features of a view class.
 */
public class VRViewFeatureConfig
{
    private EStructuralFeature fEStructuralFeature;
    private String fDisplayName;
    
    public VRViewFeatureConfig(EStructuralFeature eStructuralFeature, String displayName)
    {
        fEStructuralFeature = eStructuralFeature;
        fDisplayName = displayName;
    }
    
    public String getDisplayName()
    {
        return fDisplayName;
    }
    
    public EStructuralFeature getEStructuralFeature()
    {
        return fEStructuralFeature;
    }
            
}
