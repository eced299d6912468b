package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * Raised by retrieveObject when a handle no longer resolves, for example because the object was
 * deleted.
 */
public class MDRObjectNotFoundException extends MDRRuntimeException {

    /**
     * Creates a new instance of <code>MDRObjectNotFoundException</code> class.
     *
     * @param message a short description of the cause of the error.
     * @param cause the <tt>Exception</tt> capable of providing details about the cause of the error.
     */
    public MDRObjectNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
