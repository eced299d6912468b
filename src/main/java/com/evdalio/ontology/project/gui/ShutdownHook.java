package com.evdalio.ontology.project.gui;

import com.ascential.acs.security.auth.client.AuthenticationService;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.log.ULog;

import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

/**
 * The Shutdown Hook.
 */
public class ShutdownHook {
	private static final Logger LOGGER = ULog.getLogger(ShutdownHook.class);
	private ShutdownHook() {
		// not instantiable.
	}

	/**
	 * Registers a shutdown hook that, if the application was not shut down in an
	 * orderly manner, ends any open read session, and then logs the user out.
	 */
	public static void addShutdownHook() {
		Thread saveThread = new SaveThread();
		// The hook thread runs when the JVM exits, whether through System.exit or normal
		// termination.
		Runtime.getRuntime().addShutdownHook(saveThread);
	}

	/**
	 * Thread run at shutdown to clean up the session and log out.
	 */
	private static class SaveThread extends Thread {

		public SaveThread() {
			super("SaveThread");
		}

		public void run() {
			try {
				// The open read session is ended only when the editor did not record an orderly
				// shutdown. Logout runs in both cases.
				if (!Editor.didOrderlyShutdown()) {
					if (PersistenceUtil.isReadSessionOpen()) {
						PersistenceUtil.getReadSession().endSession();
					}

					LOGGER.info("Unexpected shutdown of application");
				}
				LOGGER.info("Logging out");

				// A shared login session is obtained before logout is requested.
				AuthorizationManager.createOrReuseSharedLoginSession(true);
				AuthenticationService as = new AuthenticationService();
				as.logout();

			}
			catch (LoginException e) {
				LOGGER.error("Error on logging out", e);
			}
			finally {
				LOGGER.info("Shutdown complete");
			}
		}

	}
}
