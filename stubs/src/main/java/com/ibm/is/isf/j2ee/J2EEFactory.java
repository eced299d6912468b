/* Stand-in for the application server client factory. The client runs actions in this process:
 * the subject becomes the caller identity of the thread for the time of the action. */
package com.ibm.is.isf.j2ee;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import stubs.backbone.CallerIdentity;

public class J2EEFactory {

	private static final J2EEClient CLIENT = new J2EEClient() {
		public Object runAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException,
				J2EEClientException {
			if (subject == null) {
				throw new J2EEClientException("No subject to run as");
			}
			if (action == null) {
				throw new J2EEClientException("No action to run");
			}
			CallerIdentity.push(subject);
			try {
				return Subject.doAs(subject, action);
			} finally {
				CallerIdentity.pop();
			}
		}
	};

	public static J2EEClient getCurrentClient() {
		return CLIENT;
	}
}
