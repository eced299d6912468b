/*
 * Treats two objects as equal when VRObjects.getRepresentation gives equal strings for both; each
 * argument must be an EObject, or the cast throws ClassCastException.
 */
package com.ibm.bg.services;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.util.collections.EqualityComparator;

import org.eclipse.emf.ecore.EObject;

/**
 * Compare by name
 */
class NameComparator implements EqualityComparator
{
    public boolean areEqual(Object o1, Object o2)
    {
        return VRObjects.getRepresentation((EObject)o1).equals(VRObjects.getRepresentation((EObject)o2));
    }
}
