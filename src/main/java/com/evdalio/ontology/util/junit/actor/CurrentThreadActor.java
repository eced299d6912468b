/*
 * Runs each action on the calling thread as an API action, in a write session when asked and a
 * read session otherwise, using the command built by asCommand. Objects are kept as handles
 * holding a unique ID and meta level, so every lookup fetches the object again by that ID.
 */
package com.evdalio.ontology.util.junit.actor;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.TestRunnable;

public class CurrentThreadActor extends TestActor {

    @Override
    public MDObject getMDObject( String refLabel ) {
        UserRequestActor.CrossSessionObjectHandle handle = (UserRequestActor.CrossSessionObjectHandle) getRefLabel2ObjectHandleMap().get(refLabel);
        assert handle!=null : "No MDO with refLabel=" + refLabel;
        return MDFinder.getMDObjectByUID( handle.getUid(), handle.getMetaLevel() );
    }

    @Override
    public void putMDObject( String refLabel, MDObject mdo ) {
        // Putting under an existing label replaces the earlier handle.
        getRefLabel2ObjectHandleMap().put( refLabel, new UserRequestActor.CrossSessionObjectHandle(mdo) );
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
