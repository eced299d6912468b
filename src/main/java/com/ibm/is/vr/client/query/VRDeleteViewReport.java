package com.ibm.is.vr.client.query;

import java.util.List;

/**
 * An instance of this class can be retrieved from a
 * {@link VRDeleteViewException} to find out, which queries and/or
 * views depend on the deleted view.
 */
public class VRDeleteViewReport
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " 
            + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
    
    private final List fDependentQueries;
    private final List fDependentViews;
    
    
    /**
     * Create the report.
     * 
     * @param views all views which depend on the deleted view.
     * @param queries all queries which depend on the deleted view.
     */
    public VRDeleteViewReport(final List views, final List queries)
    {
        // Both lists are stored as given and not copied, so later changes by the caller show
        // through the getters. Note that the parameter order is views first, then queries.
        fDependentQueries = queries;
        fDependentViews = views;
    }


    /**
     * @return the queries which depend on the deleted view.
     */
    public List getDependentQueries()
    {
        return fDependentQueries;
    }


    /**
     * @return the views which depend on the deleted view.
     */
    public List getDependentViews()
    {
        return fDependentViews;
    }
    
    public String toString()
    {
        return "VRDeleteViewReport: dependent views=" + fDependentViews
            + ", dependent queries=" + fDependentQueries;
    }

    public String toTestString()
    {
        // This delegates to toString(), so test output follows any change to that method.
        return toString();
    }

}
