/*
 * Holds the name of a single query parameter, set once when constructed and returned unchanged by
 * getParamName; no other state is kept.
 */
package com.ibm.is.vr.client.query.impl;

/**
 * A named parameter of a query.
 */
public class VRQueryParameter {


    // -----------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved.";

    // -----------------------------------------------------------------------
    // Variables
    // -----------------------------------------------------------------------

    private final String fParamName;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------

    public VRQueryParameter(String paramName) {
        // The name is stored exactly as given, with no check, so a null or empty name is kept and
        // returned as it is.
        fParamName = paramName;
    }

    // -----------------------------------------------------------------------
    // Public methods
    // -----------------------------------------------------------------------

    /**
     * @return fParamName
     */
    public String getParamName() {
        return fParamName;
    }
}
