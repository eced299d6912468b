package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * Raised by createObject for a retired metaclass, or one outside the user model.
 */
public class MDRCannotCreateObjectException extends MDRRuntimeException {

    /**
     * @param message exception description
     * @param e the original exception
     */
    public MDRCannotCreateObjectException(final String message, final Throwable e) {
        super(message, e);
    }

}
