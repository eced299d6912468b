package com.evdalio.user.authorization;

import com.evdalio.util.Command;
import com.evdalio.util.log.ULog;

import commonj.work.Work;

import org.apache.log4j.Logger;

/**
 * Use as an orthogonal way to ensure that WAS Work
 * instances have authorization  
 * @see AuthorizationManager#executeTrustedAuthenticated(Command)
 */
public abstract class AuthorizedWork implements Work, Command {
	private static final Logger LOGGER = ULog.getLogger(AuthorizedWork.class);
	
	/**
	 * @see commonj.work.Work#run()
	 */
	public void run() {
		try {
			// Each run gets a trusted login, logged out afterwards if this call made it. All
			// errors are only logged.
			AuthorizationManager.executeTrustedAuthenticated(this);
		} catch (Throwable e) {
			LOGGER.error("Error in WorkManager", e);
		}
	}
	
}
