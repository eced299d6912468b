package com.evdalio.user.authorization.exceptions;

/**
 * Base class for authorization runtime exceptions.
 */
public class AuthorizationRuntimeException extends RuntimeException {

    /**
     * Unchecked, so authorization failures propagate without throws clauses.
     */
    public AuthorizationRuntimeException(String msg) {
        super(msg);
    }
}
