/* Stand-in for the application server client: runs actions under a given security subject. */
package com.ibm.is.isf.j2ee;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public interface J2EEClient {

	/** Runs the action as the subject; a checked failure of the action comes wrapped. */
	Object runAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException,
			J2EEClientException;
}
