/*
 * Keeps an ASBSession alive by touching it from a background thread at a fixed interval until it
 * is stopped or a call fails. When the loop ends it can log the session out. startHeartBeat sets
 * the interval and starts the thread. stopHeartBeat clears the shared m_heartBeating flag and
 * interrupts the sleep, so run leaves its loop on the next check.
 */
package com.ibm.datastage.util;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;

import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

public class AuthenticationServiceHeartBeat implements Runnable {

    private ASBSession m_asbSession = null;
    private boolean m_heartBeating = true;
    /**
     * 60000 is 60 seconds.
     */
    private int m_beatInMillis = 60000;
    private boolean m_autoLogOut = false;
    private Thread m_thread = null;
    private static Logger m_logger = Logger
            .getLogger(AuthenticationServiceHeartBeat.class.getName());

    /**
     * Constructor
     * 
     * @param asbSession the session to keep alive
     * @param autoLogOut whether to log out when the heart beat ends
     */
    public AuthenticationServiceHeartBeat(ASBSession asbSession,
            boolean autoLogOut) {
        m_asbSession = asbSession;
        m_autoLogOut = autoLogOut;
    }

    public void startHeartBeat() {
        startHeartBeat(60);
    }

    /**
     * The interval is in seconds, so 30 becomes 30000 ms. Zero or negative keeps the current
     * interval, 60000 ms by default. The one Thread object is reused, and a Thread can be started
     * only once, so this can be called only once per instance.
     */
    public void startHeartBeat(int beatInterval) {
        m_heartBeating = true;
        if (beatInterval > 0) {
            m_beatInMillis = beatInterval * 1000;
        }

        if (m_thread == null) {
            m_thread = new Thread(this);
        }
        m_thread.start();
    }

    public void stopHeartBeat() {
        m_heartBeating = false;
        // Needs a prior startHeartBeat, because m_thread is null until then.
        m_thread.interrupt();
    }

    public void run() {
        AuthenticationService authenticationService = null;
        try {
            authenticationService = new AuthenticationService();
            authenticationService.setCurrentSession(m_asbSession);
            while (m_heartBeating) {
                authenticationService.touchSession();
                try {
                    Thread.sleep(m_beatInMillis);
                } catch (InterruptedException ie) {
                    m_logger.debug(ie.getLocalizedMessage(), ie);
                }
            }
        } catch (Exception e) {
            // Any failure creating the service or touching the session ends the heartbeat for
            // good.
            m_heartBeating = false;
            m_logger.error(e.getLocalizedMessage(), e);
        } finally {
            // Logs out only if the service was created and auto-logout was requested; a logout
            // failure is logged at debug level only.
            if (authenticationService != null && m_autoLogOut) {
                try {
                    authenticationService.logout();
                } catch (LoginException le) {
                    m_logger.debug(le.getLocalizedMessage(), le);
                }
            }
        }

    }
}
