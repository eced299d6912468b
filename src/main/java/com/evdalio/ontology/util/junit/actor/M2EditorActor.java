/*
 * Acts as the metamodel editor: building the actor makes sure a user session exists for the system
 * user name with a metamodel-editor suffix. Its actions then run on the calling thread as write or
 * read API actions. Objects are stored in a session-safe wrapper and unwrapped again on lookup.
 */
package com.evdalio.ontology.util.junit.actor;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.TestRunnable;

public class M2EditorActor extends TestActor {

    public M2EditorActor() {

        // initialize user session
        try {
            String userName = OMTestCase.getSystemUserName() + "_as_Metamodel_Editor";
            OMTestCase.ensureUserSession(userName);
        }
        catch (ExtendedException ex) {
            // The constructor does not declare the checked exception; it passes it to
            // AssertionUtil.failOrLogError with an empty message.
            AssertionUtil.failOrLogError("", ex);
        }
    }

    @Override
    public MDObject getMDObject( String refLabel ) {
        SessionSafeWrapper ssw = (SessionSafeWrapper) getRefLabel2ObjectHandleMap().get(refLabel);
        assert ssw!=null : "No MDO with refLabel=" + refLabel;
        // The cast holds because putMDObject only stores wrapped MDObjects under these labels.
        return (MDObject) ssw.getHibUConcept();
    }

    @Override
    public void putMDObject( String refLabel, MDObject mdo ) {
        getRefLabel2ObjectHandleMap().put( refLabel, new SessionSafeWrapper(mdo) );
    }

    @Override
    public void run( boolean inWriteSession, TestRunnable run ) {
        try {
            if ( inWriteSession ) {
                ApiAction.execute( asCommand(run), null, this );
            }
            else {
                ApiAction.executeInReadSession( asCommand(run), this );
            }
        }
        catch (ExtendedException ex) { assert false : ex; }
    }
}
