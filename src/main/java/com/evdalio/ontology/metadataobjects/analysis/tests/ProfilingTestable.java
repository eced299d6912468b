package com.evdalio.ontology.metadataobjects.analysis.tests;

import com.evdalio.ontology.util.junit.OMViewTestable;

/**
 * Interface to be implemented by tests which are run for profiling.
 * */
@SuppressWarnings( {
    "nls"
} )
public interface ProfilingTestable extends OMViewTestable {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

    // The test body that a profiling run executes; it may throw any exception.
    public void doTest() throws Exception;

}
