/*
 * Runs a JUnit test with the text runner and reports a failed result either by throwing
 * AssertionFailedError or by printing a message, returning the result otherwise.
 */
package com.evdalio.test;

import com.ibm.is.vr.server.customproviders.FlowVarInflator;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestResult;
import junit.textui.TestRunner;

public class UTestRunner extends TestRunner {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008"
		+ "  All Rights Reserved.";

	public static TestResult runChecked(Test test, boolean exceptionOnFailure) {
		// With assertions enabled, this condition must hold both before and after the test run.
		assert FlowVarInflator.isAllowed_checkedInTestsOnly();
		TestResult testResult = new TestRunner().doRun(test);
		assert FlowVarInflator.isAllowed_checkedInTestsOnly();
		if (! testResult.wasSuccessful()) {
			String msg = "There were errors/failures, see stdout.";
			if (exceptionOnFailure) {
				throw new AssertionFailedError(msg);
			}
			else {
				System.out.println(msg);
			}
		}
		return testResult;
	}
}
