package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.QueryImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * This class holds static methods useful for creating
 * {@link VRQuery}s.
 */
public class VRQueries
{

    /**
     * The private constructor prevents instances, so only the static factories are used.
     */
    private VRQueries()
    {
    }

    /**
     * Creates a new query for the given eClass.
     * 
     * @param eClass
     *            eClass on which the query will be performed.
     * @return a VRQuery for the newly created query.
     * 
     * @see VRQueries#fromVRQL(String)
     */
    public static VRQuery createQuery(EClass eClass)
    {

        // Each call creates a new, independent query. Nothing is shared between calls.
        return QueryImpl.createFromScratch(eClass);
    }

    /**
     * Creates a new {@link VRQuery} object from valid VRQL.
     * 
     * @param vrql
     *            the VRQL on which the query will be performed.
     * @return a VRQuery for the newly created query.
     * 
     * @see VRQueries#createQuery(EClass)
     * 
     */
    public static VRQuery fromVRQL(String vrql)
    {
        // Each call builds a new query from the VRQL text.
        return QueryImpl.createFromVRQL(vrql);
    }

}
