package com.evdalio.user.authorization;

import com.evdalio.util.Command;
import com.evdalio.util.log.ULog;

import commonj.timers.Timer;
import commonj.timers.TimerListener;

import org.apache.log4j.Logger;

/**
 * Use as an orthogonal way to ensure that WAS timer
 * work has authorization. 
 */
public abstract class AuthorizedTimerListener implements TimerListener, Command {
	private static final Logger LOGGER = ULog.getLogger(AuthorizedTimerListener.class);
	
	
	private boolean fUseSingleSessionPerThread = false;

	public void setUseSingleSessionPerThread(boolean useSingleSessionPerThread) {
		fUseSingleSessionPerThread = useSingleSessionPerThread;
	}
	
	/**
	 * @see commonj.timers.TimerListener#timerExpired(commonj.timers.Timer)
	 */
	public void timerExpired(Timer timer) {
		// When isActive returns false the run is skipped and no login is done.
		if (isActive()) {
			try {
				// Single-session mode keeps the trusted login on the pooled thread and never logs
				// out. Otherwise each run logs in and out as needed. execute runs even if the
				// trusted login returned null.
				if (fUseSingleSessionPerThread) {
					AuthorizationManager.ensureTrustedLoginInThread();
					execute();
				} else {
					AuthorizationManager.executeTrustedAuthenticated(this);
				}
			} catch (Throwable e) {
				LOGGER.error("Error in AuthorizedTimerListener", e);
			}
		}
	}
	
	public boolean isActive() {
	    // Subclasses may override to skip execution when the timer fires.
		return true;
	}
	
}
