/*
 * Logs a user in on the calling thread and returns PersistenceUtil's Logon as the login session.
 * The lookup method returns that same Logon without logging in again.
 */
package com.evdalio.publicapiimpl;

import com.evdalio.beans.authentication.Logon;
import com.evdalio.mdrepository.session.MDRLoginException;
import com.evdalio.mdrepository.session.MDRLoginSession;
import com.evdalio.mdrepository.session.MDRSessionFactory;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.UserAuthentication;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.ExtendedException;

/**
 * Default implementation of the MDRSessionFactory.
 * 
 */
public class MDRDefaultSessionFactory implements MDRSessionFactory
{

    public MDRDefaultSessionFactory()
    {
    }

    public MDRLoginSession beginLoginSessionInCurrentThread(String userName, String password)
            throws MDRLoginException
    {
        // Multi-user JVM mode is switched on at each login attempt, even one that then fails.
        PersistenceUtil.setMultiUserJvmMode(true);

        try
        {
            User user = UserAuthentication.login(userName, password, true);

            Logon logon = PersistenceUtil.getLogon();
            // The Logon read back must belong to the user just logged in. The check runs only when
            // assertions are enabled.
            assert (logon.getUserImpl() == user);
            return logon;

        }
        catch (ExtendedException e)
        {
            // Login failures reach callers only as MDRLoginException.
            throw new MDRLoginException("Login Error", e);
        }
    }

    public MDRLoginSession getLoginSessionInCurrentThread()
    {
        return PersistenceUtil.getLogon();
    }

}
