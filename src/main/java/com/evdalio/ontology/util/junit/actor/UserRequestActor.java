package com.evdalio.ontology.util.junit.actor;

import com.ibm.is.vr.client.VRFactories;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.Command;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Concurrent actor, whose actions are each executed in a user request on the actor's thread.
 * If the current test case mocks VR, the actions run in mock VR sessions opened per action;
 * otherwise they run as API actions.
 * Objects are stored across sessions by their unique ID and meta level.
 */
public class UserRequestActor extends ConcurrentUserActor {
    @SuppressWarnings( { "UNUSED_SYMBOL" } )
    private static final Logger LOGGER = ULog.getLogger( UserRequestActor.class );


    /**
     * Constructor.
     * @param userID user identifier
     */
    public UserRequestActor(final int userID) {
        super(userID);
    }

    @Override
    protected TestRunnable wrapInSession(final boolean inWriteSession, final TestRunnable run) {
        // This is called from ConcurrentUserActor on the caller's thread, so the test case checked
        // is the caller's. The chosen runnable then runs on the actor's thread.
        UTestCase currentTestCase = UTestCase.getCurrentTestCase();
        if (currentTestCase instanceof VRTestCase && ((VRTestCase) currentTestCase).isMockingVR()) {
            return createMockTestRunnable(run, inWriteSession);
        } else {
            return createRealTestRunnable(run, inWriteSession);
        }
    }

    private TestRunnable createMockTestRunnable(final TestRunnable run, final boolean inWriteSession) {
        return new TestRunnable() {
            public void run() throws Exception {
                final Command command = asCommand(run);

                // A fresh mock read session is opened per action on the actor's thread. It is
                // stored on the actor so that getVRReadSession inside the command returns it.
                setMockReadSession(VRFactories.getFactory().openReadSessionInCurrentThread());

                if (inWriteSession) {
                    // A write session is opened only for write actions, and it comes from the read
                    // session.
                    setMockWriteSession(getMockReadSession().openWriteSession());
                }

                try {
                    command.execute();
                } finally {
                    // The write session is closed before the read session it was opened from. It
                    // is reset to null so a later read-only action does not see a closed write
                    // session.
                    if (getMockWriteSession() != null) {
                        getMockWriteSession().close();
                        setMockWriteSession(null);
                    }
                    getMockReadSession().close();
                }
            }
        };
    }

    private TestRunnable createRealTestRunnable(final TestRunnable run, final boolean inWriteSession) {
        return new TestRunnable() {
            public void run() throws Exception {
                final Command command = asCommand(run);
                if (inWriteSession) {
                    // This actor is passed as the context of the API action.
                    ApiAction.execute(command, null, UserRequestActor.this);
                }
                else {
                    ApiAction.executeInReadSession(command, UserRequestActor.this);
                }
            }
        };
    }

    @Override
    public MDObject getMDObject( String refLabel ) {
        // The object is looked up by ID and meta level in the session current on the calling
        // thread.
        CrossSessionObjectHandle handle = (CrossSessionObjectHandle) getRefLabel2ObjectHandleMap().get(refLabel);
        assert handle!=null : "No MDO with refLabel=" + refLabel;
        return MDFinder.getMDObjectByUID( handle.getUid(), handle.getMetaLevel() );
    }

    @Override
    public void putMDObject( String refLabel, MDObject mdo ) {
        getRefLabel2ObjectHandleMap().put( refLabel, new CrossSessionObjectHandle(mdo) );
    }
    
    /**
     * This submits an empty read action through this actor's thread access only.
     */
    public void syncAllActors() {
        run(new TestRunnable() {
            public void run() throws Exception {
                // do nothing; running an empty action waits until the actor's thread has processed it
            }
        });
    }
    
    /**
     * Only the ID and meta level are kept, not the object itself, so the handle stays usable after
     * the session that loaded the object is gone.
     */
    static class CrossSessionObjectHandle {
        /** unique ID of the mdo */ 
        private UniqueID fUid;
        /** metalevel for the mdo */
        private int metaLevel;
        
        public CrossSessionObjectHandle(MDObject mdo) {
            fUid = mdo.getID();
            metaLevel = mdo.getMetaLevel();
        }
        
        public UniqueID getUid() {
            return fUid;
        }
        
        public int getMetaLevel() {
            return metaLevel;
        }
    }
}
