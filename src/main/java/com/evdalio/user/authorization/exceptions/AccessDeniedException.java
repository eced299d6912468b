/*
 * Unchecked authorization exception carrying only a message, which it passes unchanged to its
 * superclass.
 */
package com.evdalio.user.authorization.exceptions;

public class AccessDeniedException extends AuthorizationRuntimeException {

    public AccessDeniedException(String msg) {
        super(msg);
    }
}
