/*
 * Abstract base for an EMF InternalEObject.EStore in which every store operation first calls the
 * subclass hook defaultOp and then returns a fixed neutral value: null, false, 0, an empty array,
 * or nothing. A subclass supplies defaultOp and overrides whichever operations need real
 * behaviour. The base class keeps no state, so every read reports an empty, unset feature and
 * every write is discarded after the hook runs.
 */
package com.ibm.is.vr.client.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

public abstract class EStoreImplStub implements InternalEObject.EStore {

    // temporary 'default' operation
    abstract protected void defaultOp();

    @Override
    public Object get(InternalEObject owner, EStructuralFeature feature, int index) {
        // Whatever defaultOp does runs before the default is returned; if it throws, the caller
        // gets no value at all.
        defaultOp();
        return null;
    }

    @Override
    public Object set(InternalEObject owner, EStructuralFeature feature, int index, Object value) {
        defaultOp();
        return null;
    }

    @Override
    public boolean isSet(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
        return false;
    }

    @Override
    public void unset(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
    }

    @Override
    public boolean isEmpty(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
        return false;
    }

    @Override
    public int size(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
        // A size of 0 matches isEmpty, but isEmpty here returns false, so the two queries disagree
        // unless a subclass overrides them.
        return 0;
    }

    @Override
    public boolean contains(InternalEObject owner, EStructuralFeature feature, Object object) {
        defaultOp();
        return false;
    }

    @Override
    public int indexOf(InternalEObject owner, EStructuralFeature feature, Object object) {
        defaultOp();
        return 0;
    }

    @Override
    public int lastIndexOf(InternalEObject owner, EStructuralFeature feature, Object object) {
        defaultOp();
        return 0;
    }

    @Override
    public void add(InternalEObject owner, EStructuralFeature feature, int index, Object object) {
        defaultOp();
    }

    @Override
    public Object remove(InternalEObject owner, EStructuralFeature feature, int index) {
        defaultOp();
        return null;
    }

    @Override
    public Object move(InternalEObject owner, EStructuralFeature feature, int targetIndex,
            int sourceIndex) {
        defaultOp();
        return null;
    }

    @Override
    public void clear(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
    }

    @Override
    public Object[] toArray(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
        return new Object[0];
    }

    @Override
    public Object[] toArray(InternalEObject owner, EStructuralFeature feature, Object[] array) {
        defaultOp();
        // The array passed in is neither filled nor returned; a fresh zero-length array comes
        // back.
        return new Object[0];
    }

    @Override
    public int hashCode(InternalEObject owner, EStructuralFeature feature) {
        defaultOp();
        return 0;
    }

    @Override
    public InternalEObject getContainer(InternalEObject owner) {
        defaultOp();
        return null;
    }

    @Override
    public EStructuralFeature getContainingFeature(InternalEObject owner) {
        defaultOp();
        return null;
    }

    /**
     * Returns null instead of a new object, so a subclass must override create for this store to
     * build instances of eClass.
     */
    @Override
    public EObject create(EClass eClass) {
        defaultOp();
        return null;
    }

}
