package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * A requested page lies outside the bounds of the query result.
 */
public class VRPageOutOfBoundsException extends VRRuntimeException {
    /**
     * This fixed serial version must stay unchanged for serialized instances to remain readable.
     */
    private static final long serialVersionUID = 505144579474039942L;

    /**
     * 
     * @param msg the message
     */
    public VRPageOutOfBoundsException(String msg) {
        super(msg, null);
    }
}
