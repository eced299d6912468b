package com.evdalio.mdrepository.session;

import com.evdalio.mdrepository.util.MDRException;

/**
 * Signals invalid login credentials or similar errors. If no external authentication is used, this is because
 * of either an invalid login name or an invalid password.
 */
public class MDRLoginException extends MDRException {

    /**
     * Creates a new instance of <code>MDRLoginException</code> class.
     *
     * @param message short description of the error.
     * @param e the <code>Exception</code> providing more information about error.
     */
    public MDRLoginException(final String message, final Throwable e) {
        // Unlike its siblings it extends MDRException, and beginLoginSessionInCurrentThread
        // declares it in its throws clause.
        super(message, e);
    }

}
