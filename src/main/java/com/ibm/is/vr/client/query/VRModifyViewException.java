package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * An instance of this class is thrown, when a view is modified and
 * other views or queries depend on that view. The modification of views
 * triggers a deletion and creation of the respective views preserving
 * RIDs. Modifications leading to queries cannot be handled gracefully,
 * like tree structures within views, since query result trees cannot
 * be recreated automagically.
 */
public class VRModifyViewException extends VRRuntimeException
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " 
            + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * The report is fixed at construction and returned unchanged by getReport().
     */
    private final VRModifyViewReport fReport;
    
    /**
     * Create an exception which can be used to fix the problem later on
     * to figure out.
     * 
     * @param report the report containing the views and queries which
     * could not be modified because of the current modification call.
     */
    public VRModifyViewException(VRModifyViewReport report)
    {
        // The exception message is taken once from report.toString(). A null report throws
        // NullPointerException before the field is assigned.
        super(report.toString());
        fReport = report;
    }

    /**
     * @return what prevented the modification of a view from succeeding
     */
    public VRModifyViewReport getReport()
    {
        return fReport;
    }

}
