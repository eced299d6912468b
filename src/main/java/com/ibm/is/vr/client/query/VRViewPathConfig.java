package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.model.VRPath;

/**
 * Configuration information for a path in a view class.
 */
public class VRViewPathConfig extends VRViewFeatureConfig
{
    private String fSpanningEFeatureName;

    public VRViewPathConfig(VRPath path, String spanningEFeatureName, String displayName)
    {
        // The path becomes the base feature, so getEStructuralFeature returns it and callers cast
        // it back to VRPath.
        super(path, displayName);
        fSpanningEFeatureName = spanningEFeatureName;
    }
    
    /**
     * Returns the name of the feature that this path spans.
     * @return name.
     */
    public String getSpanningEFeatureName()
    {
        return fSpanningEFeatureName;
    }

}
