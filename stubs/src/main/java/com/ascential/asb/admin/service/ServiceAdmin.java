/* Stand-in for the services backbone's administration service: the applications deployed with
 * the services. */
package com.ascential.asb.admin.service;

public interface ServiceAdmin {

	/** The deployed applications whose names match the pattern ("*" is a wildcard), ignoring case. */
	String[] getApplicationNames(String pattern);
}
