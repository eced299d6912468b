/*
 * A contract for copying data between an API model object and its repository EObject, in both
 * directions.
 */
package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.is.vr.client.session.VRWriteSession;

import org.eclipse.emf.ecore.EObject;

public interface Builder
{
    public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create);
    public void buildFromEObject(EObject eObj, BaseObjectImpl obj);
}
