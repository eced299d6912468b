package com.evdalio.ontology.util.junit.actor;

import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents an actor, which performs operations in the usecases being tested.
 * All actions performed on an actor are run inside the corresponding 
 * API action. The test code should declare when it wants to extend the session scope,
 * i.e. expects the next action to run in the same session.
 * This is done by calling {@link #extendSessionScopeToNext()} right after
 * executing an action on this actor; {@link #checkNewSession()} then asserts at 
 * the beginning of the next action whether the session is the same as before.
 */
public abstract class TestActor {
    /**
     * Insertion order is kept. The value type depends on the subclass and must match between
     * getMDObject and putMDObject.
     */
    private Map fRefLabel2ObjectHandleMap = new LinkedHashMap(11);
    private Map fRefLabel2SerializedEObjectVRIDMap = new LinkedHashMap(11);

    /**
     * True while the current action was declared to continue the previous action's session.
     */
    private boolean fExtendingSessionScopeFromPrevious;
    /**
     * Set by extendSessionScopeToNext; consumed when the next action starts.
     */
    private boolean fExtendingSessionScopeToNext;
    /**
     * Starts as null, so the first action is expected to get a session different from this.
     */
    private VRReadSession fLastReadSession;
    // used if the test case mocks VR
    private VRReadSession fMockReadSession;
    // used if the test case mocks VR
    private VRWriteSession fMockWriteSession;

    /* -------------------------------------------------------------------------
     * M E T A   O B J E C T   S T O R I N G
     * ------------------------------------------------------------------------- */

    /**
     * Provides access to the underlying reference map from this actor's identifier
     * to the object-specific handle, which must be implemented in {@link #getMDObject}
     * and {@link #putMDObject} depending on the actual situation.
     */
    protected final Map getRefLabel2ObjectHandleMap() { return fRefLabel2ObjectHandleMap; }

    /**
     * Accesses this actor's object with a previously assigned reference identifier.
     * Identifier searches are case-sensitive.
     */
    public abstract MDObject getMDObject( String refLabel );

    /**
     * Saves this actor's object under a specific reference identifier.
     * Identifier searches are case-sensitive.
     */
    public abstract void putMDObject( String refLabel, MDObject mdo );

    /* -------------------------------------------------------------------------
     * S E S S I O N   S C O P E   H A N D L I N G
     * ------------------------------------------------------------------------- */

    /**
     * @return true, if the next action of this actor is expected to run in the current session
     */
    public final boolean isExtendingSessionScopeToNext() { return fExtendingSessionScopeToNext; }

    public boolean isExtendingSessionScopeFromPrevious() { return fExtendingSessionScopeFromPrevious; }

    /**
     * Declares that the following action of this actor is expected to run in the current session scope.
     */
    public final void extendSessionScopeToNext() { fExtendingSessionScopeToNext = true; }

    /**
     * Lets this actor know that we have left the previous session scope entering a new one.
     */
    protected final void enteredNewSessionScope() {
        // The flag is moved, then cleared, so one call to extendSessionScopeToNext covers only the
        // next action.
        fExtendingSessionScopeFromPrevious = fExtendingSessionScopeToNext;
        fExtendingSessionScopeToNext = false;
    }

    protected final void checkNewSession() {
        // This must run after enteredNewSessionScope, because the assertion reads the flag it has
        // just updated. For example, if actions A, B and C run and extendSessionScopeToNext is
        // called only after A, then B must see A's session and C must see a new one.
        VRReadSession newReadSession = getVRReadSession();
        // assert that the session is reused exactly when the scope was extended
        assert AssertionUtil.assertEquals( isExtendingSessionScopeFromPrevious(), fLastReadSession==newReadSession );
        fLastReadSession = newReadSession;
    }

    /**
     * Wraps the test runnable with a standard implementation of {@link Command}, in which
     * {@link #enteredNewSessionScope()} gets called before actually executing the runnable's code. 
     * @param run this actor's action to be wrapped
     * @return the wrapping command
     */
    protected Command asCommand( final TestRunnable run ) {
        return new Command() {
            public Object execute() {
                // The order of these two calls matters; swapping them would check against the
                // previous action's flag.
                enteredNewSessionScope();

                checkNewSession();

                // Errors and runtime exceptions propagate unchanged. Checked exceptions fail the
                // test only when assertions are enabled.
                try { run.run(); }
                catch (Error ex) { throw ex; }
                catch (RuntimeException ex) { throw ex; }
                catch (Exception ex) { assert false : ex; }

                // The command's result is always null.
                return null;
            }
        };
    }

    /**
     * Forwards to {@link #run(boolean, TestRunnable)} in a read session.
     */
    public void run( final TestRunnable run ) {
        // With no flag given, the action runs in a read session.
        run( false, run );
    }


    /**
     * Executes this actor's action encapsulated into a test runnable in a write session.
     * @param run the actor's runnable
     */
    public void runInWriteSession( TestRunnable run ) {
        run( true, run );
    }

    /**
     * Executes this actor's action in a read or write session.
     * @param run the actor's test to execute.
     */
    public abstract void run( final boolean inWriteSession, final TestRunnable run );

    /* -------------------------------------------------------------------------
     * P E R S I S T E N C E   S U P P O R T
     * ------------------------------------------------------------------------- */

    /** Returns a map from this actor's refLabel (e.g. "Integer") to the serialized VR ID of the corresponding EObject. */
    protected Map getRefLabel2SerializedEObjectVRIDMap() { return fRefLabel2SerializedEObjectVRIDMap; }

    /**
     * Acquires a VR session based on the current test case. This session is either the one of the currently executing
     * thread or a mock session stored locally per actor. A custom {@link TestActor}
     * shall invoke this method if it works with VR content in the test case.
     * @return a VR read session
     */
    public VRReadSession getVRReadSession() {
        VRReadSession result;

        // The mock session is used only for a VRTestCase that mocks VR. Every other case uses the
        // thread's read session.
        UTestCase currentTestCase = UTestCase.getCurrentTestCase();
        if (currentTestCase instanceof VRTestCase) {
            VRTestCase vrTestCase = (VRTestCase) currentTestCase;
            if (vrTestCase.isMockingVR()) {
                // use the mock session
                result = getMockReadSession();
            } else {
                result = PersistenceUtil.getReadSession();
            }
        } else {
            // fallback: default read session
            result = PersistenceUtil.getReadSession();
        }

        return result;
    }

    /**
     * Acquires a VR session based on the current test case. This session is either the one of the currently executing
     * thread or a mock session stored locally per actor. A custom {@link TestActor}
     * shall invoke this method if it works with VR content in the test case.
     * @return a VR write session, or null if the current test case is no VR test case
     */
    public VRWriteSession getVRWriteSession() {
        VRWriteSession result;

        UTestCase currentTestCase = UTestCase.getCurrentTestCase();
        // Unlike getVRReadSession, there is no fallback here. Outside a VRTestCase this returns
        // null.
        if (currentTestCase instanceof VRTestCase) {
            VRTestCase vrTestCase = (VRTestCase) currentTestCase;
            if (vrTestCase.isMockingVR()) {
                // use the mock session
                result = getMockWriteSession();
            } else {
                result = PersistenceUtil.getWriteSession();
            }
        } else {
            // no VR test case: no write session
            result = null;
        }

        return result;
    }

    /** Returns the mock read session of this actor, used if the test case mocks VR. */
    protected VRReadSession getMockReadSession() {
        // This is null until setMockReadSession is called.
        return fMockReadSession;
    }

    /** Returns the mock write session of this actor, used if the test case mocks VR. */
    protected VRWriteSession getMockWriteSession() {
        return fMockWriteSession;
    }

    /** Sets a mock read session on this test actor. */
    protected void setMockReadSession(VRReadSession mockReadSession) {
        fMockReadSession = mockReadSession;
    }

    /** Sets a mock write session on this test actor. */
    protected void setMockWriteSession(VRWriteSession mockWriteSession) {
        fMockWriteSession = mockWriteSession;
    }
}
