/*
 * Treats two EObjects as equal when their VRObjects.getRepresentation strings match ignoring case,
 * so "Customer" and "customer" count as equal; other argument types fail the cast.
 */
package com.ibm.bg.services;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.util.collections.EqualityComparator;

import org.eclipse.emf.ecore.EObject;

/**
 * Compare by name (case insensitive)
 */
class NameComparatorIgnoreCase implements EqualityComparator
{
    public boolean areEqual(Object o1, Object o2)
    {
        return VRObjects.getRepresentation((EObject)o1).equalsIgnoreCase(
            VRObjects.getRepresentation((EObject)o2)); 
    }
}
