package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Internally thrown exception. Normally, users should
 * never see this exception.
 */
public class VRViewClassException extends VRRuntimeException
{

    public VRViewClassException(String msg)
    {
        // Raised by VRViews.checkViewClass when an EClass is not a view class.
        super(msg);
    }

}
