/* Stand-in for the services backbone's subject helper: the security subject of the current
 * caller. */
package com.ascential.asb.util.common;

import javax.security.auth.Subject;

import stubs.backbone.CallerIdentity;

public class SubjectUtil {

	/** The subject the thread runs as, else one for the current session's user, else null. */
	public static Subject getCurrentSubject() {
		return CallerIdentity.getCurrentSubject();
	}
}
