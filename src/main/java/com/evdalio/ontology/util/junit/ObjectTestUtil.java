package com.evdalio.ontology.util.junit;

import com.evdalio.util.StringUtil;

/**
 * Utilities to produce test objects for Unit Tests. 
 * For example methods to produce descriptions of test objects
 */
public class ObjectTestUtil
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";

	public static String makeFVDescriptor(String projName, String jobName,
			String linkName, String fvName)
	{
		// Index n in the pattern is filled from element n of the array passed to applyPattern.
		String pattern = "//P:{0}/J:{1}/L:{2}/FV:{3}";
		String desc = StringUtil.applyPattern(pattern, new String[]{projName,
				jobName, linkName, fvName});

		return desc;
	}
	public static String makeJobDescriptor(String projName, String jobName)
	{
		// For example, projName "p1" and jobName "j1" give "//P:p1/J:j1".
		String pattern = "//P:{0}/J:{1}";
		String desc = StringUtil.applyPattern(pattern, new String[]{projName,
				jobName});

		return desc;
	}
	/**
	 * Returns the inquiry string of a stage
	 * @param projName the project name
	 * @param jobName the job name
	 * @param stageName the stage name
	 * @return A best guess inquiry string to our test stage.
	 */
	public static String makeStageDescriptor(String projName, String jobName,
			String stageName)
	{
		// The segments use the same order and prefix style as the job descriptor, with the stage
		// under S:.
		String pattern = "//P:{0}/J:{1}/S:{2}";
		String desc = StringUtil.applyPattern(pattern, new String[]{projName,
				jobName, stageName});

		return desc;
	}
}
