package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.is.vr.client.session.VRWriteSession;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts between API model objects and repository EObjects in both directions.
 */
public interface Builder {

    /**
     * Sets all common attributes of a new EObject.
     * @param eobj a new EObject to populate
     * @param obj BaseObject to build the EObject from
     * @param writeSession the context VRWriteSession.
     * @param create whether this is a new object or if eobj represents a modification of an existing object
     */
    public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create);

    /**
     * Fills obj from an existing EObject. This is the reverse of buildEObject.
     */
    public void buildFromEObject(EObject eobj, BaseObjectImpl obj);

}
