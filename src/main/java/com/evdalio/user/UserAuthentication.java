/*
 * Reads the logon kept by PersistenceUtil and that logon's user, and logs a user in through an
 * ApiAction command that creates a secure context.
 */
package com.evdalio.user;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class UserAuthentication {
	
	public static Logon getCurrentLogon() {
		return PersistenceUtil.getLogon();
	}

	public static User getCurrentUser() {
		// Returns null when there is no current logon.
		return getCurrentLogon() == null ? null : getCurrentLogon().getUserImpl();
	}

	public static User login(final String userName, final String password, final boolean checkPassword) throws ExtendedException {
		return (User)ApiAction.execute(
			new Command() {
				public Object execute() throws ExtendedException {
					Logon logon = new Logon();
					// A null password is encrypted as the empty string, and the encrypted result
					// is turned into a String before the secure context is created.
					AuthorizationManager.createSecureContext(userName, new String(
						PasswordAccessor.getEncryptedPassword((password == null) ? "" : password)));

					if (logon.equals(PersistenceUtil.getLogon())) {
						// Return the user information
						return PersistenceUtil.getLogon().getUserImpl();
					}

					return getCurrentLogon().getUserImpl();
				}
			});
	}
}
