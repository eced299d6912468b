/* Stand-in for the services backbone's stored engine credential: a user name and its password as
 * the credential store keeps it (encrypted). */
package com.ascential.acs.security.directory;

import java.io.Serializable;

public class DataStageCredential implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fUserName;
	private final String fPassword;

	public DataStageCredential(String userName, String encryptedPassword) {
		fUserName = userName;
		fPassword = encryptedPassword;
	}

	public String getUserName() {
		return fUserName;
	}

	/** The password in the store's encrypted form. */
	public String getPassword() {
		return fPassword;
	}
}
