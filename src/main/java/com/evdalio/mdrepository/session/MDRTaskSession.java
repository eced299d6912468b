package com.evdalio.mdrepository.session;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.services.MDRInvalidityReport;
import com.evdalio.mdrepository.services.MDRObjectFactory;
import com.evdalio.mdrepository.services.MDRObjectQuery;

/**
 * Represents the active state during which an application performs useful operations on a set of
 * persistent business objects.
 */
public interface MDRTaskSession {


    /**
     * Commits all changes made to persistent objects within this session and internal repository records.
     * After the task session has been submitted, it is no longer active.
     *
     * @throws MDRStaleObjectException if the repository has already deleted this object, or another task session
     * is trying to perform operations on the same object in the database. The object must be refreshed to see
     * its actual state in the repository.
     */
    public void commit() throws MDRStaleObjectException;


    /**
     * Rolls back all changes made to persistent objects within this session and internal
     * repository records. After the task session has been rolled back, it is no longer active.
     * If this session is not active, either because it has already been committed or rolled back, or
     * it was already suspended, the rollback attempt has no effects.
     */
    public void rollback();


    /**
     * Indicates whether or not this task session is active, because it was not already committed
     * or rolled back, and because it was not explicitly suspended by a call to
     * {@link #pauseAndReleaseDBResources()}.
     *
     * @return <code>true</code> if this session is active; <code>false</code> if it is not active, for example, because it has
     * been committed or rolled back, or because it has been explicitly suspended by a <code>pauseAndReleaseDBResources</code>
     * call.
     */
    public boolean isActive();


    /**
     * Temporarily suspends an open task session to release the resources on a database. Typically used
     * when a server container is managing the session and the session will be inactive for some time, for example,
     * when a user is looking at a web page in his or her browser. This method does not commit or roll back the
     * task session, or considerably change anything that is part of the session, except for the suspension.<p/>
     * Whenever an active MDRTaskSession is suspended and then later resumed,
     * the repository evicts all in-memory cache entries for objects previously observed in this task session.
     */
    public void pauseAndReleaseDBResources();


    /**
     * Associates a thread with the current task session. If the session is not suspended, however,
     * which is the usual convention in some environments, then the application should not use this method.
     */
    public void resumeInCurrentThread();


    /**
     * Creates a query that expects at most the given maximum number of results.
     *
     * @param metaclass the class of objects to search for.
     * @param maxElements the maximum number of objects to check for. If this is zero or less, results are
     * limited only by memory constraints.
     *
     * @return a MDRObjectQuery suitable for querying of business objects.
     */
    public MDRObjectQuery createObjectQuery(MDRMetaClass metaclass, int maxElements);


    /**
     * Returns a factory or "resource locator" capable of finding or creating business objects in
     * this session.
     *
     * @return a <code>MDRObjectFactory</code> object.
     */
    public MDRObjectFactory getObjectFactory();


    /**
     * Takes all changed objects observed within this session, and applies the data model.
     * To do this, it starts with the observed objects and navigates links from there, keeping
     * track of objects that became invalid in the process. Thus, it may seem as if it
     * considers all the objects in the reachable environment, but really it
     * considers only those objects that have turned invalid as a result of what happened in this
     * task session.
     *
     * @return the report on objects that might now be invalid.
     */
    public MDRInvalidityReport applyBusinessRules();

}
