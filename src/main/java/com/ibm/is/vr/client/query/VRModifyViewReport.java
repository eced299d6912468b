package com.ibm.is.vr.client.query;

import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * An instance of this class can be retrieved from a
 * {@link VRModifyViewException} to find out, which queries and/or
 * views depend on the modified view.
 */
public interface VRModifyViewReport
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " 
            + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Whether the report contains any broken views or queries.
     */
    public abstract boolean isEmpty();
    
    /**
     * These are the views that depend on the modified view. getFeaturesUsedInView gives the
     * features each one uses.
     */
    public abstract Set getBrokenViews();
    
    /**
     * These are the queries that depend on the modified view. getFeaturesUsedInQuery takes Object,
     * so its parameter is not bound to VRQuery.
     */
    public abstract Set getBrokenQueries();

    /**
     * Return the features of a view, which are used (and hence broken)
     * in a query.
     * 
     * @param view the view to find the broken features for.
     * @return the features of a view, which are used (and hence broken)
     * in a query.
     */
    public abstract Set getFeaturesUsedInView(EClass view);

    /**
     * Return the features of a query, which are used (and hence broken).
     * 
     * @param query the query to find the broken features for.
     * @return the features of a query, which are used (and hence broken).
     */
    public abstract Set getFeaturesUsedInQuery(Object query);
    
    /**
     * Create a detailed report (potential multi-line) containing all
     * information about the broken features in views and queries. 
     * 
     * @return a detailed report about the whole problem. 
     */
    public abstract String toDebugString();
}
