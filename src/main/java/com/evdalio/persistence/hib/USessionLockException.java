package com.evdalio.persistence.hib;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * Locking an object failed.
 * 
 */
public class USessionLockException extends MDRRuntimeException {

    /**
     * Creates a new session lock exception with a message and the original cause.
     * 
     * @param message
     *            text giving more information about the cause
     * @param cause
     *            the original exception
     */
    public USessionLockException(String message, Throwable cause) {
        // Keeps the original cause so callers can inspect what made the lock fail.
        super(message,cause);
    }
}
