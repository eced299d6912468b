package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * Raised by MDRObject setters when data model restrictions or other reasons block the change.
 */
public class MDRCannotChangeObjectException extends MDRRuntimeException {

    /**
     * @param message  exception description
     * @param e the original exception
     */
    public MDRCannotChangeObjectException(final String message, final Throwable e) {
        super(message, e);
    }

}
