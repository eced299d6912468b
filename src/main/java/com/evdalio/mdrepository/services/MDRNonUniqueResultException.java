/*
 * Unchecked repository exception that is built from a message alone, passing null as its cause.
 */
package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.util.MDRRuntimeException;

public class MDRNonUniqueResultException extends MDRRuntimeException {

    public MDRNonUniqueResultException(final String message) {
        super(message, null);
    }

}
