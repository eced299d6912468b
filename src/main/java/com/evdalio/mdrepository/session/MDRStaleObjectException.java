package com.evdalio.mdrepository.session;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * Signals concurrent update problems, i.e. attempts to update non-existent, moved, or concurrently
 * changed objects.
 */
public abstract class MDRStaleObjectException extends MDRRuntimeException {

    /**
     * Abstract with a protected constructor: only concrete subclasses are ever thrown.
     */
    protected MDRStaleObjectException(String message, Throwable cause) {
        super(message, cause);
    }

}
