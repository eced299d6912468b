package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * This exception is thrown, if a VR usage error occurred when processing the VRQL, 
 * for example setting an illegal fetch mode for a certain {@link EStructuralFeature}.
 */
public class VRQLLogicException extends VRRuntimeException {

    /**
     * Create an instance of this exception which is thrown when 
     * using an illegal VRQL logic.
     * @param vrql The actual vrql
     * @param msg The problem why this vrql could not be used.
     */
    public VRQLLogicException(String vrql, String msg) {
        // The problem description comes first, and the full VRQL follows after a "VRQL:" line. No
        // cause is attached.
        super( msg + "\nVRQL: \n" + vrql);
    }
    
}
