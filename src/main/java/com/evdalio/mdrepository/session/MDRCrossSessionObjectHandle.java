package com.evdalio.mdrepository.session;

import com.evdalio.mdrepository.metamodel.MDRObject;

/**
 * Supports an effective method to move an object from one
 * session to another in cases where it is not possible to serialize the stored object
 * into a string using the {@link MDRTaskSessionBoundObject#getSerializedHandle()} method.
 */
public interface MDRCrossSessionObjectHandle {

    /**
     * Retrieves an object which is represented by the handle. The object is retrieved
     * from the session that this handle is obtained from.
     *
     * @return the object referenced by the handle.
     */
    public MDRObject retrieveObject();

}
