package com.evdalio.mdrepository.session;

/**
 * Represents a user login session associated with the current Java thread. Task sessions must
 * be started within a login session.
 */
public interface MDRLoginSession {

    /**
     * Returns the user object that represents the user involved in this login session.
     *
     * @return <code>MDRUser</code> object representing user logged in.
     */
    public MDRUser getUser();


    /**
     * Associates a thread with the current session.
     * The application calls this when a single user works with a more than one Java thread.
     * If the <tt>LoginSession</tt> is not suspended, however, then it is not necessary to use this method.
     */
    public void resumeInCurrentThread();


    /**
     * Returns object that conveys admin rights to the current thread.
     *
     * @return MDRAdminController object control allowing current thread to start or stop a task session and create a new repository.
     */
    public MDRAdminController getAdminController();


    /**
     * Starts a task session for the current thread within this login session. The current thread
     * does not need to be suspended for this operation.
     *
     * @return MDRTaskSession object package providing a set of resources, needed to work on an MDR Repository.
     */
    public MDRTaskSession beginTaskSessionInCurrentThread();


    /**
     * Gets the task session associated with the current thread. If no task session has been associated,
     * then this method returns <code>null</code>.
     *
     * @return MDRTaskSession object package providing a set of resources, needed to work on an MDR Repository.
     */
    public MDRTaskSession getTaskSessionInCurrentThread();

}
