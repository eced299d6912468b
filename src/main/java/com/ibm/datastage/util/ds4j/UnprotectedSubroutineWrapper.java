package com.ibm.datastage.util.ds4j;

import com.ascential.ds4j.Job;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.wrapper.SubroutineWrapper;
import com.ascential.uo4j.uniobjects.UniSession;

/**
 * Each method forwards unchanged to a static helper of SubroutineWrapper, exposing it as a public
 * static method of this class.
 */
public class UnprotectedSubroutineWrapper extends SubroutineWrapper {

  public static String getJobInstanceName (Job job) {
    return SubroutineWrapper.getJobInstanceName(job);
  }

  public static String getProperty (Object[] properties, int fieldNumber) {
    return SubroutineWrapper.getProperty(properties, fieldNumber);
  }

	/*******************************************************************************************
	 * Retrieves a UniSession object with the corresponding Project.
	 *	@param project The Project object associated with the SDK.
	 * @return A UniSession used by the SDK to access the UV.
	 */
  public static UniSession getUnprotectedUniSession (Project project) {
    // Forwards to getUniSession, under a different public name.
    return SubroutineWrapper.getUniSession(project); 
  }


}
