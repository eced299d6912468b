package com.evdalio.ontology.util.junit.actor;

import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.concurrency.ThreadAccess;

/**
 * Represents an actor that might be running in parallel with other actors in a test.
 * Each such actor runs its actions through its own thread access, on which a user session
 * for the given user is initialized (see {@link OMTestCase#ensureUserSession}).
 * Different actor instances can be assigned to the same user.
 */
public abstract class ConcurrentUserActor extends TestActor {
    private ThreadAccess fThreadAccess;

    /**
     * Constructor.
     * @param userID user identifier
     */
    public ConcurrentUserActor(final int userID) {
        // The user session is set up through the actor's own thread access, so later actions run
        // there as that user. With userID 3 the name is the system user name plus "_as_user_3".
        // Actors built with the same userID share one user name.
        fThreadAccess = new ThreadAccess();
        fThreadAccess.run( new TestRunnable() {
            public void run() throws Exception {
                // initialize user session
                String userName = OMTestCase.getSystemUserName() + "_as_user_" + userID;
                OMTestCase.ensureUserSession(userName);
            }
        });
    }

    protected ThreadAccess getThreadAccess() {
        return fThreadAccess;
    }

    /**
     * Wraps the passed run into a runnable, which represents an action on behalf 
     * of this actor.
     * @param inWriteSession whether the run shall be executed in a write session
     * @param run the run to be wrapped in a session
     * @return the resulting run
     */
    protected abstract TestRunnable wrapInSession( final boolean inWriteSession, final TestRunnable run );


    @Override
    public void run( final boolean inWriteSession, final TestRunnable run ) {
        // wrapInSession is evaluated on the calling thread before the wrapped run is handed to the
        // thread access.
        getThreadAccess().run( wrapInSession(inWriteSession, run) );
    }
    
    /**
     * Same as {@link #run(boolean, TestRunnable)}, 
     * but hands the run to the thread access asynchronously.
     */
    public void runAsynchronously( final boolean inWriteSession, final TestRunnable run ) {
        getThreadAccess().runAsynchronously( wrapInSession(inWriteSession, run) );
    }

    /**
     * This is the thread access's ID, not the userID given to the constructor.
     */
    public int getID() { return fThreadAccess.getID(); }
}
