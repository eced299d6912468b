/*
 * An EMF object extended with a VRID, path navigation, a clipped-values flag and a string
 * representation; VRObjects stops navigating into unset features of clipped ones.
 */
package com.ibm.is.vr.client;

import com.ibm.is.vr.client.model.VRPath;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface VRObject extends EObject {

    String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    VRID getVRID();
    
    List eGetByNavigating(VRPath path);

    boolean hasClippedValues();

    String getRepresentation();
}
