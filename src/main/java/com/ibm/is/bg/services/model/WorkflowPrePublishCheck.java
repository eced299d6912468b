/*
 * Serializable result of a check made before publishing in a workflow, holding one flag for
 * whether terms are contained. The flag is false until set.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

@ValueObject
public class WorkflowPrePublishCheck implements Serializable
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Widgets © Copyright Acme Widgets 2013  All Rights Reserved.";
    private static final long serialVersionUID = -4652952373707111502L;
    private boolean containsTerms;

    public boolean isContainsTerms()
    {
        return containsTerms;
    }

    public void setContainsTerms(boolean containsTerms)
    {
        this.containsTerms = containsTerms;
    }
}
