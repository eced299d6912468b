package com.evdalio.mdrepository.session;

/**
 * Entry point for procedures that need to begin or suspend login sessions.
 */
public interface MDRSessionFactory {

    /**
     * Begins a login session associated with the current thread.
     *
     * @throws MDRLoginException if the login fails.
     */
    public MDRLoginSession beginLoginSessionInCurrentThread(String registeredUser, String clientMachineId)
            throws MDRLoginException;


    /**
     * Gets the login session associated with the current thread.
     * This method does not need to ensure that the session is unsuspended.
     *
     * @return MDRLoginSession object that represents user login session; <code>null</code> if the current thread is not
     * associated with a logged session.
     */
    public MDRLoginSession getLoginSessionInCurrentThread();

}
