/*
 * Builds a JUnit suite that first sets the shared ProfilingTestCase controller to
 * ONE_MDO_PER_CLASS_INDICATOR and then returns the tests of AnalysisProfilingTest.
 */
package com.evdalio.ontology.metadataobjects.analysis.tests;

import com.evdalio.ontology.util.junit.ProfilingTestCase;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ShortAnalysisProfilingTest extends TestCase {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. "
	        + "© Copyright Example Corp. 2006, 2008  All Rights Reserved.";
	
	public ShortAnalysisProfilingTest(String name) {
		super(name);
	}
	
	public static Test suite() {
		// The level is set on a static controller before the suite is built, so it is in place for
		// every test the suite then runs.
		ProfilingTestCase.CONTROLLER
		        .setLevel(ProfilingTestCase.ONE_MDO_PER_CLASS_INDICATOR);
		return new TestSuite(AnalysisProfilingTest.class);
	}
}
