/*
 * Error reply with an error type, a message, the stack trace as text, and the exception type.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;

public interface ErrorResource extends Serializable {
    /**
     * Fixed error type strings, written as plain English phrases.
     */
    public static final String BAD_REQUEST_ERROR = "Bad request";
    public static final String AUTHORIZATION_ERROR = "Authorization failed";
    public static final String UNSUPPORTED_OPERATION_ERROR = "Unsupported operation";
    public static final String NOT_FOUND_ERROR = "Not found";
    public static final String INTERNAL_ERROR = "Internal error";
 
    public String getErrorType();

    public String getErrorMessage();

    public String getStackTrace();

    public String getExceptionType();
}
