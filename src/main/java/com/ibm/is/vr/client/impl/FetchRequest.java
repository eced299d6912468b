/*
 * Holds one fetch instruction: a structural feature plus two flags saying whether to fetch its
 * representation and its context. The feature is fixed at construction, while both flags can be
 * changed later through their setters.
 */
package com.ibm.is.vr.client.impl;

import org.eclipse.emf.ecore.EStructuralFeature;

public class FetchRequest
{
    private EStructuralFeature fFeature; //predicate for fetch
    private boolean fFetchRepresentation;
    private boolean fFetchContext;

    /**
     * The flags come in the order representation, then context.
     */
    public FetchRequest(EStructuralFeature feature, boolean fetchRepresentation, boolean fetchContext)
    {
        fFeature = feature;
        fFetchContext = fetchContext;
        fFetchRepresentation = fetchRepresentation;
    }

    public EStructuralFeature getFeature()
    {
        return fFeature;
    }

    public boolean isFetchRepresentation()
    {
        return fFetchRepresentation;
    }

    public boolean isFetchContext()
    {
        return fFetchContext;
    }

    public void setFetchRepresentation(boolean fetchRepresentation)
    {
        fFetchRepresentation = fetchRepresentation;
    }

    public void setFetchContext(boolean fetchContext)
    {
        fFetchContext = fetchContext;
    }
}
