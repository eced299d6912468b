/*
 * Treats two EObjects as equal when VRObjects.getVRID returns equal values for both, whatever
 * their names; other argument types fail the cast.
 */
package com.ibm.bg.services;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.util.collections.EqualityComparator;

import org.eclipse.emf.ecore.EObject;

/**
 * Compare by VRID
 */
class VRIDComparator implements EqualityComparator
{
    public boolean areEqual(Object o1, Object o2)
    {
        return VRObjects.getVRID((EObject)o1).equals(VRObjects.getVRID((EObject)o2));
    }
}
