package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * An instance of this class is thrown, when a view is deleted and
 * other views or queries depend on that view.
 */
public class VRDeleteViewException extends VRRuntimeException
{

    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " 
            + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    private final VRDeleteViewReport fReport;

    /**
     * Create an exception which can be used to fix the problem later on
     * to figure out.
     * 
     * @param report the report containing the views and queries which
     * could not be deleted because of the current deletion call.
     */
    public VRDeleteViewException(VRDeleteViewReport report)
    {
        // The message is fixed from report.toString() at construction. A null report throws
        // NullPointerException here.
        super(report.toString());
        fReport = report;
    }

    /**
     * Return the report with information about the problem, including
     * all queries and views that use the deleted view.
     * 
     * @return what prevented the delete of the view from succeeding
     */
    public VRDeleteViewReport getReport()
    {
        // This returns the same report instance that was passed to the constructor.
        return fReport;
    }

}
